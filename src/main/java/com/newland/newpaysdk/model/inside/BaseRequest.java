/*
 * Base for outgoing requests: public String fields hold the terminal, merchant, location, time and
 * trade data that each request carries, with defaults for operating system, charset, sign type and
 * version. BaseNet signs public String fields by reflection, so every field here and in subclasses
 * enters the signature, defaults included. setRequestSignValue must run after the last field
 * change, because any later setter call leaves signValue stale.
 */
package com.newland.newpaysdk.model.inside;

import java.io.UnsupportedEncodingException;

public class BaseRequest extends BaseNet {

    // option %经纬度信息
    public String latitude;
    // option %经纬度信息
    public String longitude;
    //mandatory 商户名称
    public String mercId;
    //mandatory 终端 ID
    public String trmNo;
    //mandatory 操作员
    public String oprId;
    //mandatory 交易流水号，需要商户上送唯一
    public String tradeNo;
    //mandatory 系统参考号
    public String orgNo;
    //mandatory 终端MAC 标识号
    public String trmTyp;
    //mandatory 交易时间：格式（yyyyMMddHHmmss）
    public String txnTime;


    //mandatory 设备操作系统	0表示Android
    public String opSys = "0";
    //mandatory 字符集 “01”表示“UTF-8”,“02”表示“GBK”
    public String characterSet = "01";
    //mandatory 签名类型
    public String signType = "MD5";
    //mandatory 版本号:V1.0.0
    public String version = "V1.0.0";

    /**
     * Parameter order differs from field order: orgNO comes third, and txnTime precedes tradeNo.
     * Subclasses pass their arguments through in this order, and opSys, characterSet, signType and
     * version keep their defaults.
     */
    public BaseRequest(String latitude, String longitude, String orgNO,
                       String mercId, String trmNo,String oprId, String trmTyp,String txnTime, String tradeNo){
        this.latitude = latitude;
        this.longitude = longitude;
        this.orgNo = orgNO;
        this.mercId = mercId;
        this.trmNo = trmNo;
        this.oprId = oprId;
        this.trmTyp = trmTyp;
        this.tradeNo = tradeNo;
        this.txnTime = txnTime;
    }

    public String getCharacterSet() {
        return characterSet;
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

    public String getOpSys() {
        return opSys;
    }

    public String getOprId() {
        return oprId;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public String getSignType() {
        return signType;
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

    public String getVersion() {
        return version;
    }

    public void setCharacterSet(String characterSet) {
        this.characterSet = characterSet;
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

    /**
     * Changing any of the four defaulted fields changes the signed string, so set them before
     * setRequestSignValue.
     */
    public void setOpSys(String opSys) {
        this.opSys = opSys;
    }

    public void setOprId(String oprId) {
        this.oprId = oprId;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    /**
     * Signs the current field values with mdKey and stores the result. If mdKey is empty or every
     * field is empty, an empty string is stored and no exception is thrown.
     */
    public void setRequestSignValue(String mdKey) throws UnsupportedEncodingException, IllegalAccessException {
        this.setSignValue(getOrderedClientSignValue(mdKey));
    }


    public void setSignType(String signType) {
        this.signType = signType;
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

    public void setVersion(String version) {
        this.version = version;
    }
}
