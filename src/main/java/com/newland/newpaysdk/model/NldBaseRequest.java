/*
 * Holds the identifying fields that the request models here share: organisation, merchant,
 * terminal and operator codes, coordinates, terminal type, transaction time and trade number. Each
 * subclass fills these through the nine-argument constructor and adds its own operation fields.
 * The shorter subclass constructors pass null for latitude, longitude, operator and terminal type.
 * Every value is kept as a plain string with no parsing or checking, so any format rule must be
 * enforced by whoever builds or sends the request.
 */
package com.newland.newpaysdk.model;

public class NldBaseRequest {
    /**
     * These fields are private and reachable only through the getters and setters below, unlike
     * the response models, whose fields are public.
     */
    private String orgNo;    //组织机构号
    private String mercId;    //商户编号
    private String trmNo;    //终端号
    private String oprId;    //操作员号
    private String latitude; //纬度
    private String longitude;   //经度
    private String trmTyp;
    private String txnTime;    //交易时间
    private String tradeNo;


    /**
     * The parameter order differs from the field order: latitude and longitude come first, and
     * txnTime comes before tradeNo. Positional calls from subclasses must follow this signature
     * rather than the field list.
     */
    public NldBaseRequest(String latitude, String longitude, String orgNo, String mercId, String trmNo, String oprId, String trmTyp, String txnTime, String tradeNo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.orgNo = orgNo;
        this.mercId = mercId;
        this.trmNo = trmNo;
        this.oprId = oprId;
        this.trmTyp = trmTyp;
        this.txnTime = txnTime;
        this.tradeNo = tradeNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMercId() {
        return mercId;
    }

    public String getOprId() {
        return oprId;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTrmNo() {
        return trmNo;
    }

    public String getTrmTyp() {
        return trmTyp;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setOprId(String oprId) {
        this.oprId = oprId;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTrmNo(String trmNo) {
        this.trmNo = trmNo;
    }

    public void setTrmTyp(String trmTyp) {
        this.trmTyp = trmTyp;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }
}
