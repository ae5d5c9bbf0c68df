/*
 * Holds a response with a return code, a message and two row lists, one describing shops and one
 * describing POS terminals. Each list uses its own nested row type, and the two types share only a
 * ShopCode field, which this class never compares. Getters hand back the stored references and
 * setters assign without checks.
 */
package com.sytadex.top.hsjshpos.bean.response;

import java.util.List;

public class ShopInfoBean {

    /**
     * Reads 0 until set, and because an int cannot hold null, an absent value and 0 look the same
     * here.
     */
    private int retcode;
    private String msg;
    /**
     * Shop rows, null until set, so callers must check for null before iterating.
     */
    private List<TblRowBean> TblRow;
    /**
     * POS terminal rows, kept apart from TblRow, so an empty or null list here says nothing about
     * TblRow.
     */
    private List<TblRow1Bean> TblRow1;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this bean's contents.
     */
    public List<TblRowBean> getTblRow() {
        return TblRow;
    }

    public void setTblRow(List<TblRowBean> TblRow) {
        this.TblRow = TblRow;
    }

    public List<TblRow1Bean> getTblRow1() {
        return TblRow1;
    }

    public void setTblRow1(List<TblRow1Bean> TblRow1) {
        this.TblRow1 = TblRow1;
    }

    /**
     * One shop row in which the int fields start at 0, ShopSquare starts at 0.0 and the strings
     * start at null until their setters run.
     */
    public static class TblRowBean {

        private String ShopCode;
        private String ShopName;
        private String Address;
        private String LinkMan;
        private String EMail;
        private int SortNo;
        /**
         * A double, so a value such as 120.5 keeps its fraction, unlike the int count fields
         * beside it.
         */
        private double ShopSquare;
        private int PersonNum;
        /**
         * Pid and FatherNodeId are ints, so before they are set both read 0, the same as an
         * explicit 0.
         */
        private int Pid;
        private int FatherNodeId;
        private String AidCode;
        private String SubCode;
        private String PhoneNo;
        private String FaxNo;
        private int ShopLevel;
        private String ShopMemo;
        /**
         * Stored as a String, and no format or uniqueness is checked here.
         */
        private String UniqueCode;

        public String getShopCode() {
            return ShopCode;
        }

        public void setShopCode(String ShopCode) {
            this.ShopCode = ShopCode;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getEMail() {
            return EMail;
        }

        public void setEMail(String EMail) {
            this.EMail = EMail;
        }

        public int getSortNo() {
            return SortNo;
        }

        public void setSortNo(int SortNo) {
            this.SortNo = SortNo;
        }

        public double getShopSquare() {
            return ShopSquare;
        }

        public void setShopSquare(double ShopSquare) {
            this.ShopSquare = ShopSquare;
        }

        public int getPersonNum() {
            return PersonNum;
        }

        public void setPersonNum(int PersonNum) {
            this.PersonNum = PersonNum;
        }

        public int getPid() {
            return Pid;
        }

        public void setPid(int Pid) {
            this.Pid = Pid;
        }

        public int getFatherNodeId() {
            return FatherNodeId;
        }

        public void setFatherNodeId(int FatherNodeId) {
            this.FatherNodeId = FatherNodeId;
        }

        public String getAidCode() {
            return AidCode;
        }

        public void setAidCode(String AidCode) {
            this.AidCode = AidCode;
        }

        public String getSubCode() {
            return SubCode;
        }

        public void setSubCode(String SubCode) {
            this.SubCode = SubCode;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getFaxNo() {
            return FaxNo;
        }

        public void setFaxNo(String FaxNo) {
            this.FaxNo = FaxNo;
        }

        public int getShopLevel() {
            return ShopLevel;
        }

        public void setShopLevel(int ShopLevel) {
            this.ShopLevel = ShopLevel;
        }

        public String getShopMemo() {
            return ShopMemo;
        }

        public void setShopMemo(String ShopMemo) {
            this.ShopMemo = ShopMemo;
        }

        public String getUniqueCode() {
            return UniqueCode;
        }

        public void setUniqueCode(String UniqueCode) {
            this.UniqueCode = UniqueCode;
        }
    }

    /**
     * One POS terminal row in which every field except the int pid is a String, so state fields
     * such as PosState, BindState and IsDel compare as text.
     */
    public static class TblRow1Bean {

        private String PosMemo;
        private String PosCode;
        /**
         * Held as plain text with no format check.
         */
        private String BindMac;
        private String PosState;
        /**
         * Repeats the ShopCode field of TblRowBean, and matching a terminal to its shop means
         * comparing the two strings, which this class does not do.
         */
        private String ShopCode;
        private String StoreCode;
        private String StoreName;
        private String SysGuid;
        /**
         * Spelled pid in lower case, unlike Pid in TblRowBean, so reflection sees two different
         * field names.
         */
        private int pid;
        private String MachName;
        private String AidCode;
        private String BindState;
        private String IsDel;
        private String CheckType;

        public String getPosMemo() {
            return PosMemo;
        }

        public void setPosMemo(String PosMemo) {
            this.PosMemo = PosMemo;
        }

        public String getPosCode() {
            return PosCode;
        }

        public void setPosCode(String PosCode) {
            this.PosCode = PosCode;
        }

        public String getBindMac() {
            return BindMac;
        }

        public void setBindMac(String BindMac) {
            this.BindMac = BindMac;
        }

        public String getPosState() {
            return PosState;
        }

        public void setPosState(String PosState) {
            this.PosState = PosState;
        }

        public String getShopCode() {
            return ShopCode;
        }

        public void setShopCode(String ShopCode) {
            this.ShopCode = ShopCode;
        }

        public String getStoreCode() {
            return StoreCode;
        }

        public void setStoreCode(String StoreCode) {
            this.StoreCode = StoreCode;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getSysGuid() {
            return SysGuid;
        }

        public void setSysGuid(String SysGuid) {
            this.SysGuid = SysGuid;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getMachName() {
            return MachName;
        }

        public void setMachName(String MachName) {
            this.MachName = MachName;
        }

        public String getAidCode() {
            return AidCode;
        }

        public void setAidCode(String AidCode) {
            this.AidCode = AidCode;
        }

        public String getBindState() {
            return BindState;
        }

        public void setBindState(String BindState) {
            this.BindState = BindState;
        }

        public String getIsDel() {
            return IsDel;
        }

        public void setIsDel(String IsDel) {
            this.IsDel = IsDel;
        }

        public String getCheckType() {
            return CheckType;
        }

        public void setCheckType(String CheckType) {
            this.CheckType = CheckType;
        }
    }

    /**
     * Concatenates the fields, and the lists print through List.toString; since neither row class
     * overrides toString, each row appears as its class name followed by @ and a hex hash. With
     * retcode 0, msg ok and both lists unset, the result is ShopInfoBean{retcode=0, msg='ok',
     * TblRow=null, TblRow1=null}.
     */
    @Override
    public String toString() {
        return "ShopInfoBean{" +
                "retcode=" + retcode +
                ", msg='" + msg + '\'' +
                ", TblRow=" + TblRow +
                ", TblRow1=" + TblRow1 +
                '}';
    }
}
