/*
 * Result model for a revoke. It extends the common response data with a result text, a log number,
 * a payment channel, the amounts and the echoed descriptive fields, but no order number. One
 * thirteen-argument constructor sets all of them. Unlike most of the other result models, this
 * class is not final, so it can be subclassed, and its public fields can be changed directly or
 * through the setters.
 */
package com.newland.newpaysdk.model;

public class NldRevokeResult extends NldBaseResponse {
    public String result;  //交易结果
    public String total_amount;   //订单总金额
    /**
     * Named payChannel, as in NldQueryResult, rather than payCode as in NldPosResult.
     */
    public String payChannel;    //支付方式
    public String amount;        //交易金额
    public String logNo;    //流水号
    public String subject;    //订单标题
    public String goodsTag;    //商品标记
    public String selOrderNo;    //外部订单号
    public String attach;    //附加数据


    /**
     * After the base four, the order is logNo, result, payChannel, amount, total_amount, subject,
     * selOrderNo, goodsTag and attach. This matches NldQueryResult without its orderNo slot, so
     * arguments copied from a query-result call shift by one position after payChannel.
     */
    public NldRevokeResult(String tradeNo, String sysTime, String message, String mercId, String logNo,
                           String result, String payChannel, String amount, String total_amount, String subject,
                           String selOrderNo, String goodsTag, String attach) {
        super(tradeNo, sysTime, message, mercId);
        this.logNo = logNo;
        this.result = result;
        this.payChannel = payChannel;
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

    public String getPayChannel() {
        return payChannel;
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

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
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
