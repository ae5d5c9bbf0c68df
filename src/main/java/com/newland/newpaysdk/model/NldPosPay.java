/*
 * Request model for a payment that is identified by channel and amounts only. Unlike NldPhonePay,
 * it has no authorisation code field. The short constructor sets just the base identifiers,
 * channel, amounts, time and trade number, leaving coordinates, operator, terminal type and the
 * descriptive fields null. The full constructor forwards every base field.
 */
package com.newland.newpaysdk.model;

public final class NldPosPay extends NldBaseRequest {

    public String selOrderNo;    //外部订单号
    public String payChannel;    //交易渠道
    public String total_amount;   //订单总金额
    /**
     * amount and total_amount are both free-form strings; nothing here checks that amount is at
     * most total_amount.
     */
    public String amount;        //本次交易金额
    public String subject;    //订单标题
    public String goods_tag;    //商品标记
    public String attach;    //附加信息


    /**
     * Here payChannel comes before amount and total_amount, which is the reverse of NldPhonePay's
     * short constructor, where the amounts come first.
     */
    public NldPosPay(String orgNo, String mercId, String trmNo, String payChannel, String amount,
                     String total_amount, String txnTime, String tradeNo) {
        super(null, null, orgNo, mercId, trmNo, null, null, txnTime, tradeNo);
        this.payChannel = payChannel;
        this.amount = amount;
        this.total_amount = total_amount;
    }

    /**
     * The full form keeps the same channel-then-amounts order, followed by subject, selOrderNo,
     * goods_tag and attach, with txnTime and tradeNo last.
     */
    public NldPosPay(String latitude, String longitude, String orgNo, String mercId, String trmNo, String oprId,
                     String trmTyp, String payChannel, String amount, String total_amount,
                     String subject, String selOrderNo, String goods_tag, String attach, String txnTime, String tradeNo) {
        super(latitude, longitude, orgNo, mercId, trmNo, oprId, trmTyp, txnTime, tradeNo);
        this.payChannel = payChannel;
        this.amount = amount;
        this.total_amount = total_amount;
        this.subject = subject;
        this.selOrderNo = selOrderNo;
        this.goods_tag = goods_tag;
        this.attach = attach;
    }

    public String getAmount() {
        return amount;
    }

    public String getAttach() {
        return attach;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public String getPayChannel() {
        return payChannel;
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

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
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
