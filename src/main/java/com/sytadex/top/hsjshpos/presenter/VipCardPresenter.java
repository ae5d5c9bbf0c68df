/*
 * Handles member-card screens: it looks up member details by card number and pays with a
 * stored-value card through the StoredValueCardService singleton, with a loading state around each
 * call. Results arrive through ShopService.StringCallback and reach the ItemCallback view as a
 * single row or as a message.
 */
package com.sytadex.top.hsjshpos.presenter;

import com.sytadex.top.hsjshpos.api.ShopService;
import com.sytadex.top.hsjshpos.barcode.StoredValueCardService;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.bean.response.StoredValueCardBean;
import com.sytadex.top.hsjshpos.view.ItemCallback;

import java.util.List;

public class VipCardPresenter extends BasePresenter<ItemCallback> {

    private final ShopService vipService;

    public VipCardPresenter(ItemCallback view) {
        super.attachView(view);//绑定View

        // Both calls go through this service, which is fixed at construction.
        vipService = StoredValueCardService.getInstance();
    }

    /**
     * 查询会员信息
     * @param vipCardNo 会员卡号
     */
    public void queryVipInfo(String vipCardNo) {
        view.showLoading();

        vipService.readVipInfo(vipCardNo, new ShopService.StringCallback() {
            @Override
            public void onSuccess(Object data) {
                ReadVipInfoBean readVipInfoBean = (ReadVipInfoBean) data;
                // retcode 1 means success, but only a result with exactly one row is shown; zero
                // or several rows report the server message as a failed balance query. A null
                // result only hides the loading state.
                if (readVipInfoBean!=null && readVipInfoBean.getRetcode() == 1){
                    List<ReadVipInfoBean.TblRowBean> resultList = readVipInfoBean.getTblRow();
                    if (resultList != null && resultList.size() == 1){
                        view.onVipInfo(resultList.get(0));
                    } else {
                        view.showMessage("查询余额失败:" + readVipInfoBean.getMsg());
                    }
                }else if (readVipInfoBean!=null && readVipInfoBean.getRetcode() != 1) {
                    view.showMessage(readVipInfoBean.getMsg());
                }
                view.hideLoading();
            }

            @Override
            public void onError(String msg) {
                // Errors only hide the loading indicator; the message is not shown.
                view.hideLoading();
            }
        });
    }

    /**
     * 储值卡支付
     */
    public void payByStoredValueCard(String cardFaceNo, String cardPwd, String orderTotal, String saleTotal) {
        view.showLoading();
        vipService.payByStoredValueCard(cardFaceNo, cardPwd, orderTotal, saleTotal,new ShopService.StringCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        StoredValueCardBean storedValueCardBean = (StoredValueCardBean) data;
                        // On success the first row goes to the view; a success with no rows only
                        // ends loading.
                        if (1 == storedValueCardBean.getRetcode()) {
                            List<StoredValueCardBean.TblRowBean> tblRow = storedValueCardBean.getTblRow();
                            if (tblRow != null && tblRow.size()>0){
                                view.onCardPaid(tblRow.get(0));
                            }
                        } else {
                            view.showMessage(storedValueCardBean.getMsg());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(String msg) {
                        view.hideLoading();
                    }
                });

    }
}
