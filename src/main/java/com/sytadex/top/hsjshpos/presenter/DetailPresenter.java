package com.sytadex.top.hsjshpos.presenter;

import com.sytadex.top.hsjshpos.api.VipRepository;
import com.sytadex.top.hsjshpos.barcode.DiscountProcessor;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.view.MessageHandler;

import java.util.List;

/**
 * Synchronized methods lock on this presenter, so calls to them from different threads on one
 * instance run one at a time. queryDetail does not take this lock.
 */
public class DetailPresenter extends BasePresenter<MessageHandler> {

    private VipRepository detailRepository;

    public DetailPresenter(MessageHandler view) {
        super.attachView(view);
        detailRepository = DiscountProcessor.getInstance();
    }

    /**
     * 将会员信息应用到明细中
     *
     * @param details 明细
     * @param vipInfo 会员信息
     */
    public synchronized void applyVipToDetail(DetailBean details, ReadVipInfoBean.TblRowBean vipInfo) {
        // The view hears onVipApplied when the repository is done. No result is passed back.
        detailRepository.queryDetail(details, vipInfo, new VipRepository.EmptyCallback() {
            @Override
            public void onComplete() {
                view.onVipApplied();
            }
        });
    }

    public void queryDetail(String barcode) {
        // Success, error and failure each go to a different view method: addProduct,
        // showMessage and chooseProduct.
        detailRepository.queryVip(barcode, new VipRepository.ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                view.addProduct(result);
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onFailure(Object result) {
                view.chooseProduct(result);
            }
        });
    }

    public synchronized void saveDetail(String userNo, DetailBean DetailBean) {
        detailRepository.saveDetail(userNo, DetailBean);
    }

    public synchronized void saveDetails(String userNo, List<DetailBean> details) {
        detailRepository.saveDetails(userNo, details);
    }


    /**
     * 根据编码长度（13位或18位）分别查询，其他长度不处理
     *
     * @param barCode 编码
     */
    public synchronized void queryByCode(String barCode) {
        // A null barCode throws NullPointerException here. A code of any length other than 13 or
        // 18 gives no callback at all.
        int length = barCode.length();
        if (length == 13) {
            // A 13-character code goes to queryVipList, and an 18-character code goes to
            // queryBalance. Both results are delivered through view.addProduct.
            detailRepository.queryVipList(barCode, new VipRepository.VoidCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.addProduct(result);
                }
            });
        } else if (length == 18) {
            detailRepository.queryBalance(barCode, new VipRepository.VoidCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.addProduct(result);
                }
            });
        }
    }

    public synchronized void updateDetail(String userNo, DetailBean detail) {
        detailRepository.removeDetail(userNo, detail);
    }

    public synchronized void updateDetails(String userNo, List<DetailBean> details) {
        detailRepository.removeDetails(userNo, details);
    }

    public synchronized void deleteDetails(String userNo, List<DetailBean> details) {
        detailRepository.updateDetails(userNo, details);
    }

}
