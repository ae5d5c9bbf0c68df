/*
 * Reply to a payment made with a pay code. Beyond BaseResponse it holds the platform order number,
 * the returned log number, the merchant order number, subject, both amounts, goods description and
 * extra info, all as public Strings with plain accessors. Amounts stay as received strings, so any
 * arithmetic needs parsing by the caller.
 */
package com.newland.newpaysdk.model.inside;

/**
 * 手机刷卡支付返回结果
 */
public final class PhoneResult extends BaseResponse {
    //mandtatory 支付平台返回流水 将作为退款的订单 号，作为其它接口的 订单号
    public String orderNo;
    //mandatory 商户（新大陆）返 回流水号，唯一
    public String logNo;
    //mandatory 商户订单号，需要商 户上送唯一
    public String selOrderNo;
    //mandatory 订单标题
    public String subject;
    //mandatory 订单原价 1.80元
    public String total_amount;
    //mandatory 实收款，即付款金 额 1.80
    public String amount;
    //mandatory 商品说明
    public String goodsTag;
    //option 附加信息
    public String attach;

    public String getAmount() {
        return amount;
    }

    public String getAttach() {
        return attach;
    }

    /**
     * Named goodsTag, unlike goods_tag on the request classes, so any by-name copying between a
     * request and this reply has to map the two names.
     */
    public String getGoodsTag() {
        return goodsTag;
    }

    public String getLogNo() {
        return logNo;
    }

    public String getOrderNo() {
        return orderNo;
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
