/*
 * Refund request that adds to BaseRequest the platform order number to refund and the amount
 * txnAmt; both enter the signature like every other public String field.
 */
package com.newland.newpaysdk.model.inside;

/**
 * 退款
 */
public final class RefundPay extends BaseRequest {
    //mandatory 支付平台生成的订单编号，平台流水号

    public String orderNo;
    //mandatory 交易金额
    public String txnAmt;

    /**
     * orderNo and txnAmt come after trmTyp and before txnTime and tradeNo.
     */
    public RefundPay(String latitude, String longitude, String orgNO,
                     String mercId, String trmNo,String oprId, String trmTyp,
                     String orderNo,String txnAmt, String txnTime,String tradeNo){
        super( latitude,  longitude,  orgNO,
                mercId,  trmNo,  oprId,  trmTyp,txnTime,tradeNo);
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
