package com.sytadex.top.hsjshpos.api;

public interface ShopService {

    /**
     * Both fetch methods report here: onError gets a message string, onSuccess an untyped Object.
     */
    interface StringCallback {
        void onSuccess(Object response);

        void onError(String errorMessage);
    }

    void fetchShop(String memberNumber, StringCallback callback);

    void fetchShopDetail(String action, String shopCodeLike, String fastId, String memberNumber, StringCallback callback);

}
