/*
 * Holds one department-discount row of a plan: the department, its rate, the price mode the rate
 * uses, the plan's discount type and an optional boxed key. It only stores and returns these
 * values; nothing here applies the discount to a price.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 用于表示部门折扣
 */

public class TDscDepBean {

    /**
     * Null until set, so unboxing the value from an unset bean throws NullPointerException.
     */
    private Long id;
    private String FormNo;  //方案号
    private String DepCode; //部门编码
    /**
     * A double here, so fractional rates fit, unlike the int rate in TDscBrandBean.
     */
    private double DscValue;   //折扣比率
    private String DepName;//部门名称
    private String DscType; //此优惠方案属于哪种折扣类型，有： 单品、分类、部门、品牌、买赠等
    private String Remark;      //备注
    private String PriceMode;   //售价方式
    public TDscDepBean() {
    }

    /**
     * Arguments follow field order; apart from id and dscValue all are Strings, so depCode and
     * depName can be swapped without a compile error.
     */
    public TDscDepBean(Long id, String formNo, String depCode, double dscValue, String depName, String dscType, String remark, String priceMode) {
        this.id = id;
        FormNo = formNo;
        DepCode = depCode;
        DscValue = dscValue;
        DepName = depName;
        DscType = dscType;
        Remark = remark;
        PriceMode = priceMode;
    }

    public String getDepCode() {
        return DepCode;
    }

    public String getDepName() {
        return DepName;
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

    public Long getId() {
        return id;
    }

    public String getPriceMode() {
        return PriceMode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setDepCode(String depCode) {
        DepCode = depCode;
    }

    public void setDepName(String depName) {
        DepName = depName;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setPriceMode(String priceMode) {
        PriceMode = priceMode;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
