/*
 * Mutable holder for seventeen values describing one record: eleven Strings, five ints and one
 * double, filled by the seventeen-argument constructor or the setters and read through the
 * getters. FatherNodeId, SortNo and ShopLevel are plain ints with no link to any other object.
 * Nothing here checks that a parent id exists or that level and sort numbers agree with each
 * other.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TShopItemBean {
    private String UniqueCode;
    private String ShopName;
    private String Address;
    private String LinkMan;
    private int FatherNodeId;
    private int Pid;
    private String AidCode;
    /**
     * The field name starts with two capitals, so the accessors are getEMail and setEMail. The
     * constructor and setter parameter is also named EMail and shadows the field, which is why
     * both assign through this.
     */
    private String EMail;
    private int SortNo;
    private String ShopMemo;
    private String PhoneNo;
    private int ShopLevel;
    private String FaxNo;
    /**
     * A double, so it can hold fractional values. No range is enforced, so zero or negative
     * numbers are kept.
     */
    private double ShopSquare;
    private String SubCode;
    private int PersonNum;
    private String ShopCode;

    /**
     * Every String starts null, every int at 0, and ShopSquare at 0.0.
     */
    public TShopItemBean() {
    }

    /**
     * Parameters follow field declaration order. Adjacent Strings such as shopName, address and
     * linkMan, or adjacent ints such as fatherNodeId and pid, can be swapped without a compile
     * error.
     */
    public TShopItemBean(String uniqueCode, String shopName, String address, String linkMan, int fatherNodeId, int pid, String aidCode, String EMail, int sortNo, String shopMemo, String phoneNo, int shopLevel, String faxNo, double shopSquare, String subCode, int personNum, String shopCode) {

        UniqueCode = uniqueCode;
        ShopName = shopName;
        Address = address;
        LinkMan = linkMan;
        FatherNodeId = fatherNodeId;
        Pid = pid;
        AidCode = aidCode;
        this.EMail = EMail;
        SortNo = sortNo;
        ShopMemo = shopMemo;
        PhoneNo = phoneNo;
        ShopLevel = shopLevel;
        FaxNo = faxNo;
        ShopSquare = shopSquare;
        SubCode = subCode;
        PersonNum = personNum;
        ShopCode = shopCode;
    }

    public String getAddress() {
        return Address;
    }

    public String getAidCode() {
        return AidCode;
    }

    public String getEMail() {
        return EMail;
    }

    public int getFatherNodeId() {
        return FatherNodeId;
    }

    public String getFaxNo() {
        return FaxNo;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public int getPersonNum() {
        return PersonNum;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public int getPid() {
        return Pid;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public int getShopLevel() {
        return ShopLevel;
    }

    public String getShopMemo() {
        return ShopMemo;
    }

    public String getShopName() {
        return ShopName;
    }

    public double getShopSquare() {
        return ShopSquare;
    }

    public int getSortNo() {
        return SortNo;
    }

    public String getSubCode() {
        return SubCode;
    }

    public String getUniqueCode() {
        return UniqueCode;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAidCode(String aidCode) {
        AidCode = aidCode;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public void setFatherNodeId(int fatherNodeId) {
        FatherNodeId = fatherNodeId;
    }

    public void setFaxNo(String faxNo) {
        FaxNo = faxNo;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public void setPersonNum(int personNum) {
        PersonNum = personNum;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public void setShopLevel(int shopLevel) {
        ShopLevel = shopLevel;
    }

    public void setShopMemo(String shopMemo) {
        ShopMemo = shopMemo;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public void setShopSquare(double shopSquare) {
        ShopSquare = shopSquare;
    }

    public void setSortNo(int sortNo) {
        SortNo = sortNo;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public void setUniqueCode(String uniqueCode) {
        UniqueCode = uniqueCode;
    }
}
