/*
 * Mutable holder for three String values (FormNo, ShopName and ShopCode), filled by the
 * three-argument constructor or the setters and read back through the getters, with no check for
 * null or empty values.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TDscShopBean {
    private String FormNo;
    private String ShopName;
    private String ShopCode;

    public TDscShopBean() {
    }

    /**
     * Argument order is formNo, shopName, shopCode. All three are Strings, so a swap compiles
     * without error.
     */
    public TDscShopBean(String formNo, String shopName, String shopCode) {

        FormNo = formNo;
        ShopName = shopName;
        ShopCode = shopCode;
    }

    public String getFormNo() {
        return FormNo;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }
}
