/*
 * Looks up member info by card face number, and results arrive through StringCallback with errors
 * given as string codes.
 */
package com.sytadex.top.hsjshpos.api;

public interface LoginService {

    void readVipInfo(String cardFaceNo, StringCallback callback);

    interface StringCallback {
        void onSuccess(Object object);

        void onError(String errorCode);
    }

}
