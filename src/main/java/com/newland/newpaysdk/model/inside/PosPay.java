/*
 * Payment request initiated by the terminal. It extends BaseRequest with channel, merchant order
 * number, subject, both amounts, goods description and extra info, and unlike PhonePay it has no
 * authCode. The constructor passes location, merchant, terminal, time and trade number to
 * BaseRequest and keeps the rest. Signing covers every non-empty public String field here and in
 * the base.
 */
package com.newland.newpaysdk.model.inside;

/**
 * POS主扫
 */
public final class PosPay extends BaseRequest {
    //mandatory 支付渠道
    public String payChannel;
    //mandatory 订单号 需要商户上送唯一
    public String selOrderNo;
    //mandatory 订单标题
    public String subject;
    //mandatory 订单原价 1.80元
    public String total_amount;
    //mandatory 交易金额 1.80
    public String amount;
    //mandatory 商品说明
    public String goods_tag;
    //option 附加信息
    public String attach;

    /**
     * Same argument order as PhonePay without authCode: paycode_type follows total_amount and is
     * stored as payChannel.
     */
    public PosPay(String latitude, String longitude, String orgNO,
                  String mercId, String trmNo,String oprId, String trmTyp,
                  String amount,String total_amount,String paycode_type,
                  String subject,String selOrderNo, String goods_tag,
                  String attach,String txnTime, String tradeNo){
        super( latitude,  longitude,  orgNO,
                mercId,  trmNo,  oprId,  trmTyp,txnTime,tradeNo);
        // amount and total_amount are plain Strings, so the caller alone decides their format,
        // such as "1.80" as in the field comments.
        this.amount = amount;
        this.total_amount = total_amount;
        this.payChannel = paycode_type;
        this.subject = subject;
        this.selOrderNo = selOrderNo;
        this.goods_tag = goods_tag;
        this.attach = attach;
        this.txnTime = txnTime;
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
