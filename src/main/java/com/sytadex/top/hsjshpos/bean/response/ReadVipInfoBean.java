/*
 * Holds a response made of a return code, a message, a row count and a list of member rows;
 * VipRepository's member discount consumes those rows. The class only stores what its setters
 * receive, and it neither fills nor checks any value, so the count and the list are set
 * separately.
 */
package com.sytadex.top.hsjshpos.bean.response;

import java.util.List;

public class ReadVipInfoBean {

    /**
     * Reads 0 until setRetcode is called, so an unset bean cannot be told apart from one that
     * received 0.
     */
    private int retcode;
    private String msg;
    /**
     * Set independently of TblRow, and nothing here keeps it equal to the list's size, so a count
     * of 2 beside a one-element list stays as set.
     */
    private int tblRowCount;
    private List<TblRowBean> TblRow;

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

    public int getTblRowCount() {
        return tblRowCount;
    }

    public void setTblRowCount(int tblRowCount) {
        this.tblRowCount = tblRowCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this bean; it is
     * null until set.
     */
    public List<TblRowBean> getTblRow() {
        return TblRow;
    }

    public void setTblRow(List<TblRowBean> TblRow) {
        this.TblRow = TblRow;
    }

    /**
     * One member row, whose numeric fields start at 0 or 0.0 and whose strings start at null until
     * their setters run.
     */
    public static class TblRowBean {

        private int VipInfoNo;
        private int VipCardNo;
        private String ValidDate;
        /**
         * The Is flags are Strings rather than booleans, so any test of them is a string
         * comparison.
         */
        private String IsPre;
        private String IsFix;
        private String IsDsc;
        private String IsJf;
        private String IsSave;
        private String IsLend;
        /**
         * Kept as a double while BasePrice is a String, so arithmetic with the rate needs no
         * parsing but arithmetic with BasePrice does.
         */
        private double DscRate;
        private String BasePrice;
        private double JfBal;
        private double BalanceTotal;
        private String CardTypeCode;
        private String CardTypeName;
        private String CardFaceNo;
        private String VipName;
        private String pwd;
        /**
         * An unparsed String, so no date format is enforced.
         */
        private String birthday;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getVipName() {
            return VipName;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment reaches the
         * field without this.
         */
        public void setVipName(String vipName) {
            VipName = vipName;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public int getVipInfoNo() {
            return VipInfoNo;
        }

        public void setVipInfoNo(int VipInfoNo) {
            this.VipInfoNo = VipInfoNo;
        }

        public int getVipCardNo() {
            return VipCardNo;
        }

        public void setVipCardNo(int VipCardNo) {
            this.VipCardNo = VipCardNo;
        }

        public String getValidDate() {
            return ValidDate;
        }

        public void setValidDate(String ValidDate) {
            this.ValidDate = ValidDate;
        }

        public String getIsPre() {
            return IsPre;
        }

        public void setIsPre(String IsPre) {
            this.IsPre = IsPre;
        }

        public String getIsFix() {
            return IsFix;
        }

        public void setIsFix(String IsFix) {
            this.IsFix = IsFix;
        }

        public String getIsDsc() {
            return IsDsc;
        }

        public void setIsDsc(String IsDsc) {
            this.IsDsc = IsDsc;
        }

        public String getIsJf() {
            return IsJf;
        }

        public void setIsJf(String IsJf) {
            this.IsJf = IsJf;
        }

        public String getIsSave() {
            return IsSave;
        }

        public void setIsSave(String IsSave) {
            this.IsSave = IsSave;
        }

        public String getIsLend() {
            return IsLend;
        }

        public void setIsLend(String IsLend) {
            this.IsLend = IsLend;
        }

        public double getDscRate() {
            return DscRate;
        }

        public void setDscRate(double DscRate) {
            this.DscRate = DscRate;
        }

        public String getBasePrice() {
            return BasePrice;
        }

        public void setBasePrice(String BasePrice) {
            this.BasePrice = BasePrice;
        }

        public double getJfBal() {
            return JfBal;
        }

        public void setJfBal(double JfBal) {
            this.JfBal = JfBal;
        }

        public double getBalanceTotal() {
            return BalanceTotal;
        }

        public void setBalanceTotal(double BalanceTotal) {
            this.BalanceTotal = BalanceTotal;
        }

        public String getCardTypeCode() {
            return CardTypeCode;
        }

        public void setCardTypeCode(String CardTypeCode) {
            this.CardTypeCode = CardTypeCode;
        }

        public String getCardTypeName() {
            return CardTypeName;
        }

        public void setCardTypeName(String CardTypeName) {
            this.CardTypeName = CardTypeName;
        }

        public String getCardFaceNo() {
            return CardFaceNo;
        }

        public void setCardFaceNo(String CardFaceNo) {
            this.CardFaceNo = CardFaceNo;
        }
    }
}
