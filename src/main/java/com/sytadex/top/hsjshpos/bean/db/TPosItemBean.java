/*
 * Mutable holder for fourteen values, thirteen Strings and one int, with a no-argument
 * constructor, a fourteen-argument constructor, and one getter and setter for each field. Values
 * go in through the constructor or the setters and come out only through the getters. None of the
 * methods derives or validates anything, so fields such as PosState, BindState and IsDel accept
 * any string, including null.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TPosItemBean {
    private String SysGuid;
    private String MachName;
    private String StoreName;
    /**
     * This field name is lower-case, unlike its neighbours, which is why the constructor and
     * setPid write it through this. The accessors are still named getPid and setPid.
     */
    private int pid;
    private String AidCode;
    private String PosState;
    private String StoreCode;
    private String BindState;
    private String PosCode;
    private String BindMac;
    private String CheckType;
    private String PosMemo;
    private String IsDel;
    private String ShopCode;

    /**
     * Every String starts null and pid starts at 0.
     */
    public TPosItemBean() {
    }

    /**
     * Parameters follow field declaration order, which places the int pid fourth among String
     * values. The other thirteen are Strings, so passing storeCode where storeName is expected
     * compiles and stores the values swapped.
     */
    public TPosItemBean(String sysGuid, String machName, String storeName, int pid, String aidCode, String posState, String storeCode, String bindState, String posCode, String bindMac, String checkType, String posMemo, String isDel, String shopCode) {
        SysGuid = sysGuid;
        MachName = machName;
        StoreName = storeName;
        this.pid = pid;
        AidCode = aidCode;
        PosState = posState;
        StoreCode = storeCode;
        BindState = bindState;
        PosCode = posCode;
        BindMac = bindMac;
        CheckType = checkType;
        PosMemo = posMemo;
        IsDel = isDel;
        ShopCode = shopCode;
    }

    public String getAidCode() {
        return AidCode;
    }

    public String getBindMac() {
        return BindMac;
    }

    public String getBindState() {
        return BindState;
    }

    public String getCheckType() {
        return CheckType;
    }

    public String getIsDel() {
        return IsDel;
    }

    public String getMachName() {
        return MachName;
    }

    public int getPid() {
        return pid;
    }

    public String getPosCode() {
        return PosCode;
    }

    public String getPosMemo() {
        return PosMemo;
    }

    public String getPosState() {
        return PosState;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public String getStoreCode() {
        return StoreCode;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getSysGuid() {
        return SysGuid;
    }

    public void setAidCode(String aidCode) {
        AidCode = aidCode;
    }

    public void setBindMac(String bindMac) {
        BindMac = bindMac;
    }

    public void setBindState(String bindState) {
        BindState = bindState;
    }

    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public void setMachName(String machName) {
        MachName = machName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public void setPosMemo(String posMemo) {
        PosMemo = posMemo;
    }

    public void setPosState(String posState) {
        PosState = posState;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setSysGuid(String sysGuid) {
        SysGuid = sysGuid;
    }


}
