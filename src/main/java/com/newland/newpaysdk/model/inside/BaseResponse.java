/*
 * Common reply fields: merchant, return code and its description, result message, server time and
 * trade number, held as public Strings with plain accessors. As a BaseNet, a reply also has
 * signValue and can run the same reflective signing over its public String fields, subclass fields
 * included.
 */
package com.newland.newpaysdk.model.inside;

public class BaseResponse extends BaseNet{
    //mandatory 商户名称
    public String mercId;
    //mandatory 返回商户结 果描述
    public String message;
    //mandatory 返回码描述
    public String result;
    //mandatory 返回码
    public String returnCode;
    //mandatory 返回商户端 系统时间
    public String sysTime;
    //mandatory 交易流水号，需要商户上送唯一
    public String tradeNo;


    public String getMercId() {
        return mercId;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getSysTime() {
        return sysTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
