/*
 * Holds one whole-order discount condition of a plan, with the two numeric thresholds Con1 and
 * Con2, and makes instances comparable by Con1 so a list of conditions can be sorted.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 整单优惠表
 */

public class TDscConditionBean implements Comparable<TDscConditionBean> {
    private String FormNo;  //方案号
    private String cxConType; //优惠限定条件类型
    private String ConType;  //优惠生效条件名称
    private double Con1;   //优惠生效条件1
    private double Con2;   //优惠生效条件2
    private String Remark;    //备注

    public TDscConditionBean() {
    }

    /**
     * Con2 is the first argument and con1 the fifth, the reverse of their field order, so callers
     * holding (Con1, Con2) pairs must swap them here.
     */
    public TDscConditionBean(double con2, String formNo, String cxConType, String conType, double con1, String remark) {
        Con2 = con2;
        FormNo = formNo;
        // This field and its parameter share the name cxConType, so this. is needed here, while
        // the capitalised fields are assigned directly.
        this.cxConType = cxConType;
        ConType = conType;
        Con1 = con1;
        Remark = remark;
    }

    /**
     * Sorts ascending by Con1: values 200.0, 50.0 and 100.0 come out as 50.0, 100.0, 200.0.
     * Double.compare also orders NaN and -0.0 consistently. Two conditions with equal Con1 compare
     * as 0 even if their other fields differ, so a sorted set keyed on them keeps only one.
     */
    @Override
    public int compareTo(TDscConditionBean o) {
        return Double.compare(this.getCon1(), o.getCon1());
    }

    public double getCon1() {
        return Con1;
    }

    public double getCon2() {
        return Con2;
    }

    public String getConType() {
        return ConType;
    }

    public String getCxConType() {
        return cxConType;
    }

    public String getFormNo() {
        return FormNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setCon1(double con1) {
        Con1 = con1;
    }

    public void setCon2(double con2) {
        Con2 = con2;
    }

    public void setConType(String conType) {
        ConType = conType;
    }

    public void setCxConType(String cxConType) {
        this.cxConType = cxConType;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
