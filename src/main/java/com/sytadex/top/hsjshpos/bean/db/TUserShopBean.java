/*
 * Mutable pair of a user code and a shop code, both Strings, set by the constructor or setters and
 * read by getters. Nothing checks for null, empty or duplicate pairs, and without an equals
 * override two pairs with the same codes are still distinct objects.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TUserShopBean {
    private String UserCode;
    private String ShopCode;

    public TUserShopBean() {
    }

    public TUserShopBean(String userCode, String shopCode) {
        UserCode = userCode;
        ShopCode = shopCode;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }
}
