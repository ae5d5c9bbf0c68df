package com.sytadex.top.hsjshpos.presenter;

import com.sytadex.top.hsjshpos.api.VipRepository;
import com.sytadex.top.hsjshpos.barcode.DiscountProcessor;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.view.MessageHandler;

import java.util.List;

/**
 * Synchronized methods lock on this presenter, so calls to them from different threads on one
 * instance run one at a time. queryProduct does not take this lock.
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
        detailRepository.applyVipDiscount(details, vipInfo, new VipRepository.EmptyCallback() {
            @Override
            public void onComplete() {
                view.onVipApplied();
            }
        });
    }

    public void queryProduct(String barcode) {
        // Success, error and failure each go to a different view method: addProduct,
        // showMessage and chooseProduct.
        detailRepository.queryProduct(barcode, new VipRepository.ResultCallback() {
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

    public synchronized void applyDpDiscount(String custTypeCode, DetailBean detail) {
        detailRepository.applyDpDiscount(custTypeCode, detail);
    }

    public synchronized void applyMjDiscount(String custTypeCode, List<DetailBean> details) {
        detailRepository.applyMjDiscount(custTypeCode, details);
    }


    /**
     * 根据编码长度（13位或18位）分别查询，其他长度不处理
     *
     * @param barCode 编码
     */
    public synchronized void queryScaleBarcode(String barCode) {
        // A null barCode throws NullPointerException here. A code of any length other than 13 or
        // 18 gives no callback at all.
        int length = barCode.length();
        if (length == 13) {
            // A 13-character code goes to queryPriceBarcode, and an 18-character code goes to
            // queryWeightBarcode. Both results are delivered through view.addProduct.
            detailRepository.queryPriceBarcode(barCode, new VipRepository.VoidCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.addProduct(result);
                }
            });
        } else if (length == 18) {
            detailRepository.queryWeightBarcode(barCode, new VipRepository.VoidCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.addProduct(result);
                }
            });
        }
    }

    public synchronized void applyBgDiscount(String custTypeCode, DetailBean detail) {
        detailRepository.applyBgDiscount(custTypeCode, detail);
    }

    public synchronized void applyGsDiscount(String custTypeCode, List<DetailBean> details) {
        detailRepository.applyGsDiscount(custTypeCode, details);
    }

    public synchronized void applyEoDiscount(String custTypeCode, List<DetailBean> details) {
        detailRepository.applyEoDiscount(custTypeCode, details);
    }

}
