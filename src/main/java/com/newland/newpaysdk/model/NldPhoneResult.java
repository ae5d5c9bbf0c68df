/*
 * Result model for the authorisation-code payment. It adds an order number, a result text, a log
 * number and the echoed order fields to the common response data. Its single constructor needs all
 * thirteen values, and nulls are accepted where a value is absent. Like the base class, it exposes
 * public fields and getters and setters over the same storage.
 */
package com.newland.newpaysdk.model;

public final class NldPhoneResult extends NldBaseResponse {

    public String orderNo;    //订单号
    public String result;  //交易结果
    public String total_amount;   //订单总金额
    public String amount;        //本次交易金额
    public String logNo;    //流水号
    public String subject;   //订单标题
    public String selOrderNo;    //外部订单号
    /**
     * This is camel-case goodsTag, while the matching request field is goods_tag, so any mapping
     * between them has to rename it.
     */
    public String goodsTag;    //商品标记
    public String attach;    //附加数据

    /**
     * The four base values come first. They are followed by logNo, result and orderNo, then amount
     * before total_amount. Swapping same-typed string arguments compiles without error, so the
     * order must be checked by eye.
     */
    public NldPhoneResult(String tradeNo, String sysTime, String message, String mercId, String logNo, String result,
                          String orderNo, String amount, String total_amount, String subject, String selOrderNo, String goodsTag, String attach) {
        super(tradeNo, sysTime, message, mercId);
        this.logNo = logNo;
        this.result = result;
        this.orderNo = orderNo;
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

    public String getOrderNo() {
        return orderNo;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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
}
