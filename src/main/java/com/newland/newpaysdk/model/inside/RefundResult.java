/*
 * Reply to a refund. It adds log number, merchant order number, subject, original and refunded
 * amounts, goods description and extra info to BaseResponse, without the platform orderNo or
 * payChannel found in some other replies.
 */
package com.newland.newpaysdk.model.inside;

/**
 * 退款返回结果
 */
public final class RefundResult extends BaseResponse {
    //mandatory 商户（新大陆）返回流水号
    public String logNo;
    //mandatory 退款的订单号
    public String selOrderNo;
    //mandatory 订单标题
    public String subject;
    //mandatory 订单原价 1.80元
    public String total_amount;
    //mandatory 实收款，即退款金额 1.80
    public String amount;
    //mandatory 实收款，即退款金额 1.80
    public String txnAmt;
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

    public String getGoodsTag() {
        return goodsTag;
    }

    public String getLogNo() {
        return logNo;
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

    /**
     * txnAmt and amount are separate fields with the same described meaning; each is set and read
     * on its own, and neither is derived from the other.
     */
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
