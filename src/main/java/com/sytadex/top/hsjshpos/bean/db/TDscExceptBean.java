/*
 * Records one product excluded from discounts under a plan, with its code, name, standard retail
 * price and an optional boxed key, as a mutable bean.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 非优惠商品表
 */

public class TDscExceptBean{

    /**
     * Null unless passed to the constructor or set later.
     */
    private Long id;    //主键
    private String FormNo;  //方案号
    private double StdPrice;   //零售标准售价
    private String ProdName;//商品名称
    private String ProdCode; //商品编码
    private String Remark;      //备注
    public TDscExceptBean() {
    }

    /**
     * Arguments follow field order; prodName and prodCode are adjacent Strings, so swapping them
     * compiles and misfiles both.
     */
    public TDscExceptBean(Long id, String formNo, double stdPrice, String prodName, String prodCode, String remark) {
        this.id = id;
        FormNo = formNo;
        StdPrice = stdPrice;
        ProdName = prodName;
        ProdCode = prodCode;
        Remark = remark;
    }

    public String getFormNo() {
        return FormNo;
    }

    public Long getId() {
        return id;
    }

    public String getProdCode() {
        return ProdCode;
    }

    public String getProdName() {
        return ProdName;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Returns the stored price with no rounding or sign check.
     */
    public double getStdPrice() {
        return StdPrice;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProdCode(String prodCode) {
        ProdCode = prodCode;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setStdPrice(double stdPrice) {
        StdPrice = stdPrice;
    }
}
