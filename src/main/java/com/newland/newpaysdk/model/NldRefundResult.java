/*
 * Result model for a refund. It extends the common response data with a result text, a log number,
 * the refunded txnAmt alongside amount and total_amount, and the echoed descriptive fields. Unlike
 * the payment and query results, it carries no order number and no payment-method field. One
 * thirteen-argument constructor fills every field, and the public fields and accessors share
 * storage.
 */
package com.newland.newpaysdk.model;

public final class NldRefundResult extends NldBaseResponse {

    public String result;  //交易结果
    /**
     * txnAmt and amount are separate fields, both described as a transaction amount. Each is set
     * from its own constructor argument and never derived from the other.
     */
    public String txnAmt;        //交易金额
    public String total_amount;   //订单总金额
    public String amount;   //交易金额
    public String logNo;    //流水号
    public String subject;    //订单标题
    public String goodsTag;    //商品标记
    public String selOrderNo;    //外部订单号
    public String attach;    //附加数据


    /**
     * After the base four, the order is logNo, result, txnAmt, amount, total_amount, subject,
     * selOrderNo, goodsTag and attach. Because txnAmt and amount sit next to each other as
     * strings, swapping them compiles silently.
     */
    public NldRefundResult(String tradeNo, String sysTime, String message, String mercId, String logNo,
                           String result, String txnAmt, String amount, String total_amount, String subject,
                           String selOrderNo, String goodsTag, String attach) {
        super(tradeNo, sysTime, message, mercId);
        this.logNo = logNo;
        this.result = result;
        this.txnAmt = txnAmt;
        this.amount = amount;
        this.total_amount = total_amount;
        this.subject = subject;
        this.selOrderNo = selOrderNo;
        this.goodsTag = goodsTag;
        this.attach = attach;
    }

    public String getAmount() {
        return amount;
    }

    public String getAttach() {
        return attach;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public String getLogNo() {
        return logNo;
    }

    public String getResult() {
        return result;
    }

    public String getSelOrderNo() {
        return selOrderNo;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSelOrderNo(String selOrderNo) {
        this.selOrderNo = selOrderNo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }
}
