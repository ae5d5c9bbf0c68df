/*
 * Looks up products by code or by price or weight barcode, and adjusts one DetailBean or a whole
 * list for a customer type; the member discount instead takes a ReadVipInfoBean row and signals
 * the end through EmptyCallback.
 */
package com.sytadex.top.hsjshpos.api;

import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;

import java.util.List;

public interface VipRepository {

    <T> void queryProduct(String code, ResultCallback callback);

    void queryPriceBarcode(String barcode, VoidCallback callback);

    void queryWeightBarcode(String barcode, VoidCallback callback);

    <T> void applyDpDiscount(String custTypeCode, DetailBean detailBean);

    <T> void applyBgDiscount(String custTypeCode, DetailBean detailBean);

    <T> void applyMjDiscount(String custTypeCode, List<DetailBean> details);

    <T> void applyGsDiscount(String custTypeCode, List<DetailBean> details);

    <T> void applyVipDiscount(DetailBean detailBean, ReadVipInfoBean.TblRowBean tblRowBean, EmptyCallback emptyCallback);

    <T> void applyEoDiscount(String custTypeCode, List<DetailBean> details);

    interface VoidCallback {
        void onSuccess(Object obj);
    }

    /**
     * Has three outcomes: success with an Object, an error code as a String, or a failure carrying
     * an Object.
     */
    interface ResultCallback {
        void onSuccess(Object obj);

        void onError(String errorCode);

        void onFailure(Object msg);
    }

    interface EmptyCallback {
        void onComplete();
    }

}
