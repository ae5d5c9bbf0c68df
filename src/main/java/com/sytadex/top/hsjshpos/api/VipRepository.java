package com.sytadex.top.hsjshpos.api;

import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;

import java.util.List;

public interface VipRepository {

    <T> void queryVip(String vipCardNo, ResultCallback callback);

    /**
     * VoidCallback has only onSuccess, so a failed query cannot be reported through it.
     */
    void queryVipList(String vipCardNumber, VoidCallback callback);

    void queryBalance(String vipCardNo, VoidCallback callback);

    <T> void saveDetail(String vipCardNo, DetailBean detailBean);

    <T> void removeDetail(String vipCardNo, DetailBean detailBean);

    <T> void saveDetails(String vipCardNo, List<DetailBean> detailBean);

    <T> void removeDetails(String vipCardNo, List<DetailBean> detailBean);

    <T> void queryDetail(DetailBean detailBean, ReadVipInfoBean.TblRowBean tblRowBean, EmptyCallback emptyCallback);

    <T> void updateDetails(String vipCard, List<DetailBean> detailBeanService);

    interface VoidCallback {
        void onSuccess(Object obj);
    }

    /**
     * onError receives a String code, while onFailure receives an Object; the two are separate
     * paths.
     */
    interface ResultCallback {
        void onSuccess(Object obj);

        void onError(String errorCode);

        void onFailure(Object msg);
    }

    /**
     * Signals completion only; no data and no error are passed.
     */
    interface EmptyCallback {
        void onComplete();
    }

}
