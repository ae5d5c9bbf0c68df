/*
 * Holds five String fields, DefFlag, ItemValue, ItemType, ItemName and ShopCode, with plain
 * getters and setters and no logic of its own.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class DefPrnFmtBean {
    private String DefFlag;
    private String ItemValue;
    private String ItemType;
    private String ItemName;
    private String ShopCode;

    public DefPrnFmtBean() {
    }

    /**
     * Parameters follow field declaration order (defFlag, itemValue, itemType, itemName,
     * shopCode); all five are Strings, so swapping two arguments compiles without error.
     */
    public DefPrnFmtBean(String defFlag, String itemValue, String itemType, String itemName, String shopCode) {
        DefFlag = defFlag;
        ItemValue = itemValue;
        ItemType = itemType;
        ItemName = itemName;
        ShopCode = shopCode;
    }

    public String getDefFlag() {
        return DefFlag;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getItemType() {
        return ItemType;
    }

    public String getItemValue() {
        return ItemValue;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setDefFlag(String defFlag) {
        DefFlag = defFlag;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public void setItemValue(String itemValue) {
        ItemValue = itemValue;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }
}
