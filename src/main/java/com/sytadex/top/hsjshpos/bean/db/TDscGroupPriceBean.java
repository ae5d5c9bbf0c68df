/*
 * Stores a combined price for a product group in a plan: the group number, the total charged when
 * the group qualifies, and the minimum quantity GroupCountN. Nothing here compares a purchase
 * against these values.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 组合商品价格表
 */

public class TDscGroupPriceBean {


    private String GroupNo; //商品组号 自定义组号，只要相同组合商品的组号一致即可。
    private double GroupTotal;    //组合总价，即此组符合条件时的组合价格
    private String FormNo; //方案号
    private int GroupCountN; //表示该组商品的采购数量至少需大于等于此数量，此次方案的优惠价格才成立。


    public TDscGroupPriceBean() {
    }

    /**
     * Parameter order (plan, total, group, count) differs from field order (group, total, plan,
     * count); formNo and groupNo are both Strings, so swapping them compiles.
     */
    public TDscGroupPriceBean(String formNo, double groupTotal, String groupNo, int groupCountN) {
        FormNo = formNo;
        GroupTotal = groupTotal;
        GroupNo = groupNo;
        GroupCountN = groupCountN;
    }

    public String getFormNo() {
        return FormNo;
    }

    public int getGroupCountN() {
        return GroupCountN;
    }

    public String getGroupNo() {
        return GroupNo;
    }

    public double getGroupTotal() {
        return GroupTotal;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setGroupCountN(int groupCountN) {
        GroupCountN = groupCountN;
    }

    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    public void setGroupTotal(double groupTotal) {
        GroupTotal = groupTotal;
    }
}
