/*
 * Holds one record of named values as plain mutable state, reached only through one getter and one
 * setter per field. The no-arg constructor leaves every field at its Java default, and the full
 * constructor fills all seventeen at once. No method reads another field or validates or converts
 * a value, so whatever a caller stores comes back unchanged. Equality is inherited from Object, so
 * two instances with identical values are still unequal, and both stay in a HashSet.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class KGtuserBean {
    private String BarCode;
    private String EditDateTime;
    /**
     * HDscRate is the only floating-point field and is never rounded here, so a stored 0.1 comes
     * back as the same binary double.
     */
    private double HDscRate;
    /**
     * The Is* fields are Strings, not booleans, and nothing here parses them. Case variants and
     * null stay distinct values, so callers must compare them consistently.
     */
    private String IsCashier;
    private String IsClerk;
    private String IsDel;
    private String IsStationCtrl;
    private String OPriceRight;
    private String PSPriceRight;
    /**
     * pid is a primitive, so it reads 0 both after the no-arg constructor and after an explicit
     * setPid(0). A 0 therefore cannot mark a missing value.
     */
    private int pid;
    private String PriceRight;
    private String Statues;
    private String UserCode;
    private String UserMemo;
    private String UserName;
    private String UserPwd;
    private String VPriceRight;

    /**
     * Leaves every String field null and pid and HDscRate at 0, so callers must null-check getter
     * results before calling String methods on them.
     */
    public KGtuserBean() {
    }

    /**
     * The parameters run in a different order from the field declarations, with UserPwd first and
     * PSPriceRight last. All but pid and HDscRate are String, so swapped positional arguments
     * still compile and land in the wrong fields. Match this signature, not the field list.
     */
    public KGtuserBean(String UserPwd, String IsStationCtrl, String UserName, String BarCode, String UserCode, int pid, String EditDateTime, String Statues, String PriceRight, String IsClerk, String IsCashier, String OPriceRight, String UserMemo, String VPriceRight, String IsDel, double HDscRate, String PSPriceRight) {
        this.UserPwd = UserPwd;
        this.IsStationCtrl = IsStationCtrl;
        this.UserName = UserName;
        this.BarCode = BarCode;
        this.UserCode = UserCode;
        this.pid = pid;
        this.EditDateTime = EditDateTime;
        this.Statues = Statues;
        this.PriceRight = PriceRight;
        this.IsClerk = IsClerk;
        this.IsCashier = IsCashier;
        this.OPriceRight = OPriceRight;
        this.UserMemo = UserMemo;
        this.VPriceRight = VPriceRight;
        this.IsDel = IsDel;
        this.HDscRate = HDscRate;
        this.PSPriceRight = PSPriceRight;
    }

    public String getBarCode() {
        return this.BarCode;
    }

    public String getEditDateTime() {
        return this.EditDateTime;
    }

    public double getHDscRate() {
        return this.HDscRate;
    }

    public String getIsCashier() {
        return this.IsCashier;
    }

    public String getIsClerk() {
        return this.IsClerk;
    }

    public String getIsDel() {
        return this.IsDel;
    }

    public String getIsStationCtrl() {
        return this.IsStationCtrl;
    }

    public String getOPriceRight() {
        return this.OPriceRight;
    }

    public String getPSPriceRight() {
        return this.PSPriceRight;
    }

    public int getPid() {
        return this.pid;
    }

    public String getPriceRight() {
        return this.PriceRight;
    }

    public String getStatues() {
        return this.Statues;
    }

    public String getUserCode() {
        return this.UserCode;
    }

    public String getUserMemo() {
        return this.UserMemo;
    }

    public String getUserName() {
        return this.UserName;
    }

    /**
     * Returns the stored reference exactly as set; nothing in this class transforms UserPwd.
     */
    public String getUserPwd() {
        return this.UserPwd;
    }

    public String getVPriceRight() {
        return this.VPriceRight;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public void setEditDateTime(String EditDateTime) {
        this.EditDateTime = EditDateTime;
    }

    public void setHDscRate(double HDscRate) {
        this.HDscRate = HDscRate;
    }

    public void setIsCashier(String IsCashier) {
        this.IsCashier = IsCashier;
    }

    public void setIsClerk(String IsClerk) {
        this.IsClerk = IsClerk;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public void setIsStationCtrl(String IsStationCtrl) {
        this.IsStationCtrl = IsStationCtrl;
    }

    public void setOPriceRight(String OPriceRight) {
        this.OPriceRight = OPriceRight;
    }

    public void setPSPriceRight(String PSPriceRight) {
        this.PSPriceRight = PSPriceRight;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPriceRight(String PriceRight) {
        this.PriceRight = PriceRight;
    }

    /**
     * Like every setter here, it accepts null, and the matching getter then returns null.
     */
    public void setStatues(String Statues) {
        this.Statues = Statues;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    public void setUserMemo(String UserMemo) {
        this.UserMemo = UserMemo;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserPwd(String UserPwd) {
        this.UserPwd = UserPwd;
    }

    public void setVPriceRight(String VPriceRight) {
        this.VPriceRight = VPriceRight;
    }
}
