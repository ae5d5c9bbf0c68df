/*
 * Lazily created singleton that sends a phone payment request to NldPaySDK and maps the SDK's
 * result onto an ObjectCallback listener. A successful NldPhoneResult goes to onSuccess. A failure
 * drops the result code and message and only calls onComplete, so the listener cannot tell why the
 * payment failed.
 */
package com.sytadex.top.hsjshpos.barcode;

import com.newland.newpaysdk.NldPaySDK;
import com.newland.newpaysdk.OnResultListener;
import com.newland.newpaysdk.model.NldPhonePay;
import com.newland.newpaysdk.model.NldPhoneResult;
import com.sytadex.top.hsjshpos.api.ObjectCallback;

public class NldPhonePayClient implements ObjectCallback {
    private static NldPhonePayClient instance;

    private NldPhonePayClient() {
    }

    public static NldPhonePayClient getInstance() {
        if (instance == null) {
            instance = new NldPhonePayClient();
        }
        return instance;
    }

    public void requestPay(NldPhonePay nldPhonePay, final ObjectCallback.Listener listener) {
        NldPaySDK.getInstance().requestPhonePay(nldPhonePay, new OnResultListener<NldPhoneResult>() {
            @Override
            public void onFailure(int resultCode, String msg) {
                listener.onComplete();
            }

            @Override
            public void onSuccess(NldPhoneResult result) {
                listener.onSuccess(result);
            }
        });
    }
}
