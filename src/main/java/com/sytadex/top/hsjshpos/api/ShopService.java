package com.sytadex.top.hsjshpos.api;

public interface ShopService {

    /**
     * Both methods report here: onError gets a message string, onSuccess an untyped Object.
     */
    interface StringCallback {
        void onSuccess(Object response);

        void onError(String errorMessage);
    }

    void readVipInfo(String cardFaceNo, StringCallback callback);

    void payByStoredValueCard(String cardFaceNo, String cardPwd, String orderTotal, String saleTotal, StringCallback callback);

}
