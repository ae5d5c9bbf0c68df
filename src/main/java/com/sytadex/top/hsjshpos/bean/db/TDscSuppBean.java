/*
 * Mutable holder for seven values, six Strings and one double, written through the seven-argument
 * constructor or the setters and read through the getters. No method checks or relates the values,
 * so DscValue is kept exactly as given whatever DscType or PriceMode hold.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TDscSuppBean {
    private String FormNo;
    private String SuppName;
    private double DscValue;
    private String SuppCode;
    private String DscType;
    private String Remark;
    private String PriceMode;

    /**
     * Leaves DscValue at 0.0 and every String null until set.
     */
    public TDscSuppBean() {
    }

    /**
     * Positional order is formNo, suppName, dscValue, suppCode, dscType, remark, priceMode. The
     * six String parameters can be swapped among themselves without a compile error, and the value
     * is then stored in the wrong field.
     */
    public TDscSuppBean(String formNo, String suppName, double dscValue, String suppCode, String dscType, String remark, String priceMode) {

        FormNo = formNo;
        SuppName = suppName;
        DscValue = dscValue;
        SuppCode = suppCode;
        DscType = dscType;
        Remark = remark;
        PriceMode = priceMode;
    }

    public String getDscType() {
        return DscType;
    }

    public double getDscValue() {
        return DscValue;
    }

    public String getFormNo() {
        return FormNo;
    }

    public String getPriceMode() {
        return PriceMode;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSuppCode() {
        return SuppCode;
    }

    public String getSuppName() {
        return SuppName;
    }

    public void setDscType(String dscType) {
        DscType = dscType;
    }

    public void setDscValue(double dscValue) {
        DscValue = dscValue;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setPriceMode(String priceMode) {
        PriceMode = priceMode;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSuppCode(String suppCode) {
        SuppCode = suppCode;
    }

    public void setSuppName(String suppName) {
        SuppName = suppName;
    }
}
