package com.sytadex.top.hsjshpos.api;

import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;

import java.util.List;

public interface OrderService {

    /**
     * Inside OrderService the nested name ObjectCallback hides the top-level api.ObjectCallback,
     * so this parameter is the single-method nested type.
     */
    void placeOrder(String jsonData, String shopCode, String memberNumber, String orderNumber, String payMethod, ObjectCallback callback);

    void payOrder(List<DetailBean> detail, double extraPrice, PayMethodBean payMethodBean, double fullPayment, double change, String vipMemberNumber, String TblRow, PayCallback callback);

    interface PayCallback {

    }

    interface ObjectCallback {
        void onSuccess(Object object);
    }
}
