/*
 * Revoke request that adds a single qryNo to the base identifiers. It has the same shape as
 * NldQueryPay, but its full constructor puts qryNo last.
 */
package com.newland.newpaysdk.model;

public class NldRevoke extends NldBaseRequest {
    public String qryNo;

    public NldRevoke(String orgNo, String mercId, String trmNo, String tradeNo, String qryNo, String txnTime) {
        super(null, null, orgNo, mercId, trmNo, null, null, txnTime, tradeNo);
        this.qryNo = qryNo;
    }

    /**
     * The full form takes txnTime, tradeNo and then qryNo, whereas NldQueryPay's full form takes
     * qryNo first. Calls copied between the two types must be reordered.
     */
    public NldRevoke(String latitude, String longitude, String orgNo, String mercId, String trmNo, String oprId, String trmTyp, String txnTime, String tradeNo, String qryNo) {
        super(latitude, longitude, orgNo, mercId, trmNo, oprId, trmTyp, txnTime, tradeNo);
        this.qryNo = qryNo;
    }

    public String getQryNo() {
        return qryNo;
    }

    public void setQryNo(String qryNo) {
        this.qryNo = qryNo;
    }
}
