/*
 * Reply to a terminal-initiated payment. Besides the BaseResponse fields it carries the platform
 * order number, the returned log number, a payCode string, the merchant order number, subject,
 * both amounts, goods description and extra info, all as public Strings with plain accessors.
 */
package com.newland.newpaysdk.model.inside;

/**
 * POS主扫返回结果
 */
public final class PosResult extends BaseResponse {


    //mandatory 支付平台返回流水号，将目前作为退款的订 单号
    public String orderNo;
    //mandatory 商户（新大陆）返回交易流水号。
    public String logNo;
    //mandatory 返回二维码支付串码
    public String payCode;
    //mandatory 商户下单时上传的订单号
    public String selOrderNo;
    //mandatory 订单标题
    public String subject;
    //mandatory 订单原价 1.80
    public String total_amount;
    //mandatory 交易金额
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
     * Spelled goodsTag here, while PosPay uses goods_tag.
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

    /**
     * payCode appears in no other result class; it holds the returned pay code string as-is, with
     * no parsing.
     */
    public String getPayCode() {
        return payCode;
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

    public void setPayCode(String payCode) {
        this.payCode = payCode;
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
