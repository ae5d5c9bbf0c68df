/*
 * Declares order operations that upload member points or pay a list of detail lines with totals, a
 * customer type and a customer code.
 */
package com.sytadex.top.hsjshpos.api;

import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;

import java.util.List;

public interface OrderService {

    /**
     * Inside this interface, ObjectCallback resolves to the nested OrderService.ObjectCallback,
     * which shadows the package-level ObjectCallback and has only onSuccess.
     */
    void uploadVipPoints(String reqCode, String cardFaceNo, String orderTotal, String saleTotal, String jfValue, ObjectCallback callback);

    void payOrder(List<DetailBean> details, double autoDscTotal, PayMethodBean payMethod, double dscTotal, double total, String custType, String custCode, PayCallback callback);

    interface PayCallback {

    }

    interface ObjectCallback {
        void onSuccess(Object object);
    }
}
