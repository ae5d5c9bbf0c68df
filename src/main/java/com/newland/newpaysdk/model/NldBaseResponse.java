/*
 * Carries the fields common to the result models here: trade number, system time, message text and
 * merchant number. Each result subclass sets them once through this four-argument constructor.
 */
package com.newland.newpaysdk.model;

public class NldBaseResponse {
    /**
     * The fields are public and also exposed through getters and setters, so both paths read and
     * change the same value.
     */
    public String tradeNo;
    public String sysTime;   //系统时间
    public String message;    //返回说明
    public String mercId;    //商户号

    public NldBaseResponse(String tradeNo, String sysTime, String message, String mercId) {
        this.tradeNo = tradeNo;
        this.sysTime = sysTime;
        this.message = message;
        this.mercId = mercId;
    }

    public String getMercId() {
        return mercId;
    }

    public String getMessage() {
        return message;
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

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
