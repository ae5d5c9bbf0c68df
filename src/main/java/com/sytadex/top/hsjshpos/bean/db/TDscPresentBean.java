/*
 * Describes one gift line of a plan: the product, its standard price, the count given, its group
 * number and a PlanNo code. Values go in through the full constructor or setters and come back
 * unchanged through getters.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 赠品明细POJO，一种赠送商品作为一条
 */

public class TDscPresentBean {

    private String FormNo;  //方案号
    private double StdPrice;   //标准售价
    private String GroupNo; //商品组号
    private String ProdName;    //商品名称
    /**
     * An int with no bounds check, so 0 or a negative count is stored as given.
     */
    private int CountN; //赠送数量
    private String PlanNo;  //送货方式编号
    private String ProdCode;  //商品编码
    private String Remark;    //备注

    public TDscPresentBean() {
    }

    /**
     * Arguments follow field order; six of them are Strings, so mixing up groupNo and planNo
     * compiles and misfiles both.
     */
    public TDscPresentBean(String formNo, double stdPrice, String groupNo, String prodName, int countN, String planNo, String prodCode, String remark) {
        FormNo = formNo;
        StdPrice = stdPrice;
        GroupNo = groupNo;
        ProdName = prodName;
        CountN = countN;
        PlanNo = planNo;
        ProdCode = prodCode;
        Remark = remark;
    }

    public int getCountN() {
        return CountN;
    }

    public String getFormNo() {
        return FormNo;
    }

    public String getGroupNo() {
        return GroupNo;
    }

    public String getPlanNo() {
        return PlanNo;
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

    public double getStdPrice() {
        return StdPrice;
    }

    public void setCountN(int countN) {
        CountN = countN;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    public void setPlanNo(String planNo) {
        PlanNo = planNo;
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
