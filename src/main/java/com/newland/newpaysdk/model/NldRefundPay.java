/*
 * Refund request naming the order to refund, plus an optional transaction amount. The short
 * constructor leaves txnAmt null, as well as the coordinate, operator and terminal type fields.
 */
package com.newland.newpaysdk.model;

public class NldRefundPay extends NldBaseRequest {
    public String txnAmt;
    public String orderNo;

    public NldRefundPay(String orgNo, String mercId, String trmNo, String orderNo, String txnTime, String tradeNo) {
        super(null, null, orgNo, mercId, trmNo, null, null, txnTime, tradeNo);
        this.orderNo = orderNo;
    }

    /**
     * The full form takes orderNo before txnAmt, followed by txnTime and tradeNo. There is no form
     * that sets txnAmt without also supplying the location and operator fields, short of calling
     * setTxnAmt afterwards.
     */
    public NldRefundPay(String latitude, String longitude, String orgNo, String mercId, String trmNo, String oprId, String trmTyp, String orderNo, String txnAmt, String txnTime, String tradeNo) {
        super(latitude, longitude, orgNo, mercId, trmNo, oprId, trmTyp, txnTime, tradeNo);
        this.orderNo = orderNo;
        this.txnAmt = txnAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }
}
