/*
 * Carries one brand-discount row of a plan, keyed by plan number and brand code, as a mutable bean
 * with getters and setters only.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 品牌折扣表
 */

public class TDscBrandBean {
    private String BrandName;   //品牌名称
    private String FormNo; //方案号
    private String PriceMode;  //用什么来计算 类型有： 标准售价、会员价、营销价
    /**
     * An int, so a rate with a fractional part cannot be held here, unlike the double DscValue in
     * TDscDepBean.
     */
    private int DscValue;  //折扣比率
    private String BrandCode;    //品牌编号
    private String DscType;  //整个方案的折扣类型
    private String Remark;    //备注

    public TDscBrandBean() {
    }

    /**
     * Arguments follow field order, and six of the seven are Strings, so swapping brandName and
     * brandCode compiles and stores each in the other's field. The parameters are lowercase and
     * the fields capitalised, so no this. is needed.
     */
    public TDscBrandBean(String brandName, String formNo, String priceMode, int dscValue, String brandCode, String dscType, String remark) {
        BrandName = brandName;
        FormNo = formNo;
        PriceMode = priceMode;
        DscValue = dscValue;
        BrandCode = brandCode;
        DscType = dscType;
        Remark = remark;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getDscType() {
        return DscType;
    }

    public int getDscValue() {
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

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setDscType(String dscType) {
        DscType = dscType;
    }

    public void setDscValue(int dscValue) {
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
}
