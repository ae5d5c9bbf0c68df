/*
 * The contract that NldPaySDK forwards every request to after its init check, implemented by the
 * PaymentsProviderImpl it builds. Each method pairs a request entity with an OnResultListener
 * typed by its result entity and returns nothing, so the outcome reaches the caller only through
 * the listener.
 */
package com.newland.newpaysdk.cores;

import com.newland.newpaysdk.OnResultListener;
import com.newland.newpaysdk.model.NldPhonePay;
import com.newland.newpaysdk.model.NldPhoneResult;
import com.newland.newpaysdk.model.NldPosPay;
import com.newland.newpaysdk.model.NldPosResult;
import com.newland.newpaysdk.model.NldQueryPay;
import com.newland.newpaysdk.model.NldQueryResult;
import com.newland.newpaysdk.model.NldRefundPay;
import com.newland.newpaysdk.model.NldRefundResult;
import com.newland.newpaysdk.model.NldRevoke;
import com.newland.newpaysdk.model.NldRevokeResult;

public interface PaymentsProvider {

    void requestPhonePay(NldPhonePay phonePay, OnResultListener<NldPhoneResult> callback);

    void requestPosPay(NldPosPay posPay, OnResultListener<NldPosResult> callback);

    void requestQueryPay(NldQueryPay queryPay, OnResultListener<NldQueryResult> callback);

    void requestRefundPay(NldRefundPay refundPay, OnResultListener<NldRefundResult> callback);

    void requestRevoke(NldRevoke revoke, OnResultListener<NldRevokeResult> callback);

    /**
     * Takes the same request and result types as requestQueryPay. Only the method chosen separates
     * a single query from a polled one.
     */
    void requestRollQueryPay(NldQueryPay queryPay, OnResultListener<NldQueryResult> callback);
}
