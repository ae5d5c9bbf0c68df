/*
 * Holds four String values, set together by the constructor or one at a time by the setters, and
 * returns them unchanged. OptValue is never looked up or parsed here, and the no-arg constructor
 * leaves all four fields null.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class PosOptBean {
    private String OptName;
    private String OptValue;
    private String PosCode;
    private String ShopCode;

    /**
     * The order is PosCode, OptName, OptValue, ShopCode. All four are String, so a swap compiles
     * without error.
     */
    public PosOptBean(String PosCode, String OptName, String OptValue, String ShopCode) {
        this.PosCode = PosCode;
        this.OptName = OptName;
        this.OptValue = OptValue;
        this.ShopCode = ShopCode;
    }

    public PosOptBean() {
    }

    public String getOptName() {
        return this.OptName;
    }

    public String getOptValue() {
        return this.OptValue;
    }

    public String getPosCode() {
        return this.PosCode;
    }

    public String getShopCode() {
        return this.ShopCode;
    }

    public void setOptName(String OptName) {
        this.OptName = OptName;
    }

    public void setOptValue(String OptValue) {
        this.OptValue = OptValue;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

    public void setShopCode(String ShopCode) {
        this.ShopCode = ShopCode;
    }
}
