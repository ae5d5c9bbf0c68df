/*
 * Holds two int codes and three String codes as mutable state behind getters and setters, with no
 * validation or derived logic. The full constructor fills every field, and the no-arg constructor
 * leaves the Strings null and the ints 0.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class KeyDefBean {
    private int FuncCode;
    private int KeyCode;
    private String PosCode;
    private String ShopCode;
    private String UserCode;

    /**
     * The argument order interleaves types: PosCode, FuncCode, UserCode, KeyCode, ShopCode. Mixing
     * up the two int positions or any two of the three String positions still compiles.
     */
    public KeyDefBean(String PosCode, int FuncCode, String UserCode, int KeyCode, String ShopCode) {
        this.PosCode = PosCode;
        this.FuncCode = FuncCode;
        this.UserCode = UserCode;
        this.KeyCode = KeyCode;
        this.ShopCode = ShopCode;
    }

    public KeyDefBean() {
    }

    public int getFuncCode() {
        return this.FuncCode;
    }

    public int getKeyCode() {
        return this.KeyCode;
    }

    public String getPosCode() {
        return this.PosCode;
    }

    public String getShopCode() {
        return this.ShopCode;
    }

    public String getUserCode() {
        return this.UserCode;
    }

    public void setFuncCode(int FuncCode) {
        this.FuncCode = FuncCode;
    }

    public void setKeyCode(int KeyCode) {
        this.KeyCode = KeyCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

    public void setShopCode(String ShopCode) {
        this.ShopCode = ShopCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }
}
