/*
 * Request model for a payment that carries an authorisation code alongside the order amounts,
 * payment channel and optional descriptive data. The full constructor forwards all nine base
 * fields. The short one leaves coordinates, operator and terminal type null in the base, and
 * leaves selOrderNo, subject, goods_tag and attach null here; the setters can fill these in later.
 */
package com.newland.newpaysdk.model;

public final class NldPhonePay extends NldBaseRequest {

    public String selOrderNo;    //外部订单号
    public String payChannel;    //支付方式
    /**
     * Both amounts are strings with no numeric check, so their unit and format are whatever the
     * caller supplies.
     */
    public String total_amount;   //订单总金额
    public String amount;        //本次交易金额
    public String subject;    //订单标题
    public String authCode;    //支付授权码
    /**
     * Named goods_tag, with getter getGoods_tag, whereas the result models use goodsTag. Code
     * copying between a request and its result must map the two names by hand.
     */
    public String goods_tag;   //商品标记
    public String attach;     //附加数据

    /**
     * After the seven base fields, the order is amount before total_amount, then authCode,
     * payChannel, subject, selOrderNo, goods_tag and attach, with txnTime and tradeNo last, as in
     * the base signature.
     */
    public NldPhonePay(String latitude, String longitude, String orgNo, String mercId, String trmNo, String oprId, String trmTyp, String amount, String total_amount, String authCode,
                       String payChannel, String subject, String selOrderNo, String goods_tag, String attach, String txnTime, String tradeNo) {
        super(latitude, longitude, orgNo, mercId, trmNo, oprId, trmTyp, txnTime, tradeNo);
        this.amount = amount;
        this.total_amount = total_amount;
        this.authCode = authCode;
        this.payChannel = payChannel;
        this.subject = subject;
        this.selOrderNo = selOrderNo;
        this.goods_tag = goods_tag;
        this.attach = attach;
    }

    /**
     * In this short form, amount and total_amount come before authCode and payChannel. This is not
     * the order NldPosPay uses in its short constructor, where payChannel comes first.
     */
    public NldPhonePay(String orgNo, String mercId, String trmNo, String amount, String total_amount,
                       String authCode, String payChannel, String txnTime, String tradeNo) {
        super(null, null, orgNo, mercId, trmNo, null, null, txnTime, tradeNo);
        this.amount = amount;
        this.total_amount = total_amount;
        this.authCode = authCode;
        this.payChannel = payChannel;
    }

    public String getAmount() {
        return amount;
    }

    public String getAttach() {
        return attach;
    }

    public String getAuthCode() {
        return authCode;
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

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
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
