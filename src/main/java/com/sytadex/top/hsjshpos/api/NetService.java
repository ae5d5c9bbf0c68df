/*
 * Submits orders and checks for updates, and both calls report to StringCallback as an Object or
 * an error-code string.
 */
package com.sytadex.top.hsjshpos.api;

public interface NetService {

    interface StringCallback {
        void onSuccess(Object stringBean);

        void onError(String errorCode);
    }

    void submitOrder(String posCode, String shopCode, String memberNumber, StringCallback callback);

    void checkUpdate(StringCallback callback);

}
