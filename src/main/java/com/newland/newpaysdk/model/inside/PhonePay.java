/*
 * Request for a payment that carries an encrypted pay code in authCode. On top of BaseRequest it
 * adds order number, channel, subject, both amounts, goods description and extra info. The
 * constructor hands location, merchant, terminal, time and trade number to BaseRequest and stores
 * the rest. setRequestSignValue then signs every non-empty public String field.
 */
package com.newland.newpaysdk.model.inside;

/**
 * 手机刷卡支付
 */
public final class PhonePay extends BaseRequest {

    //mandtatory 订单 需要商户上送唯一

    public String selOrderNo;

    /**
     * Filled from the constructor's paycode_type argument and signed under the name payChannel.
     */
    public String payChannel;
    //mandtatory 加密的二维码支 付串码
    public String authCode;
    //mandatory 订单标题
    public String subject;
    //mandatory 订单原价 1.80
    public String total_amount;
    //mandatory 交易金额(单位 分)
    public String amount;
    //mandatory 商品说明
    public String goods_tag;
    //option 附加信息
    public String attach;

    /**
     * After trmTyp the arguments run amount, total_amount, authCode, paycode_type, subject,
     * selOrderNo, goods_tag and attach, then txnTime and tradeNo, which go to super. amount and
     * total_amount are both Strings, so swapping them still compiles.
     */
    public PhonePay(String latitude, String longitude, String orgNO,
                    String mercId, String trmNo, String oprId, String trmTyp,
                    String amount,String total_amount,String authCode,String paycode_type,
                    String subject,String selOrderNo, String goods_tag,
                    String attach,String txnTime, String tradeNo){
        super( latitude,  longitude,  orgNO,
                mercId,  trmNo,  oprId,  trmTyp,txnTime,tradeNo);
        this.amount = amount;
        this.total_amount = total_amount;
        this.authCode = authCode;
        this.payChannel = paycode_type;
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
