/*
 * Holds one row of values as a mutable bean with twenty-one private fields, a no-argument
 * constructor, an all-arguments constructor, and one plain getter and setter for each field.
 * Values go in either all at once through the constructor or one at a time through the setters,
 * and come out only through the getters. No method reads one field to compute another, so nothing
 * keeps related fields such as DepCode, UpCode, DepLevel and the six depcode fields consistent
 * with each other. Nulls, negative rates and any level number are stored as given.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TDscSetBean {
    private int Pid;
    private String DepCode;
    private String DepName;
    private String AidCode;
    private String SubCode;
    private String DepMemo;
    /**
     * Stored as an int, unlike IsDel and IsPosShow, which are Strings, so a check on IsLeaf
     * compares numbers while a check on those two compares strings.
     */
    private int SpecTag;
    private int IsLeaf;
    private double ProfitRate;
    private double GatherRate;
    private int DepLevel;
    private String IsDel;
    private double tcRate;
    private String IsPosShow;
    private String UpCode;
    /**
     * depcode1 to depcode6 are six independent Strings, each with its own getter and setter.
     * Nothing here fills them from DepCode, and nothing clears the higher-numbered ones when a
     * lower-numbered one changes.
     */
    private String depcode1;
    private String depcode2;
    private String depcode3;
    private String depcode4;
    private String depcode5;
    private String depcode6;

    /**
     * Leaves every String field null and every int and double field zero. A caller that reads a
     * value never set gets null, 0 or 0.0, and cannot tell that 0 from a stored zero.
     */
    public TDscSetBean() {
    }

    /**
     * Takes all twenty-one values positionally, in field declaration order. Neighbouring
     * parameters often share a type, such as profitRate and gatherRate as doubles or depcode1 to
     * depcode6 as Strings, so swapped arguments compile without error and land in the wrong
     * fields.
     */
    public TDscSetBean(int pid, String depCode, String depName, String aidCode, String subCode, String depMemo, int specTag, int isLeaf, double profitRate, double gatherRate, int depLevel, String isDel, double tcRate, String isPosShow, String upCode, String depcode1, String depcode2, String depcode3, String depcode4, String depcode5, String depcode6) {
        Pid = pid;
        DepCode = depCode;
        DepName = depName;
        AidCode = aidCode;
        SubCode = subCode;
        DepMemo = depMemo;
        SpecTag = specTag;
        IsLeaf = isLeaf;
        ProfitRate = profitRate;
        GatherRate = gatherRate;
        DepLevel = depLevel;
        IsDel = isDel;
        // The parameter has the same name as the field, so this. is required here and for the
        // depcode lines below. Without it the parameter would be assigned to itself and the field
        // would keep its default.
        this.tcRate = tcRate;
        IsPosShow = isPosShow;
        UpCode = upCode;
        this.depcode1 = depcode1;
        this.depcode2 = depcode2;
        this.depcode3 = depcode3;
        this.depcode4 = depcode4;
        this.depcode5 = depcode5;
        this.depcode6 = depcode6;
    }

    public String getAidCode() {
        return AidCode;
    }

    public String getDepCode() {
        return DepCode;
    }

    public int getDepLevel() {
        return DepLevel;
    }

    public String getDepMemo() {
        return DepMemo;
    }

    public String getDepName() {
        return DepName;
    }

    public String getDepcode1() {
        return depcode1;
    }

    public String getDepcode2() {
        return depcode2;
    }

    public String getDepcode3() {
        return depcode3;
    }

    public String getDepcode4() {
        return depcode4;
    }

    public String getDepcode5() {
        return depcode5;
    }

    public String getDepcode6() {
        return depcode6;
    }

    public double getGatherRate() {
        return GatherRate;
    }

    public String getIsDel() {
        return IsDel;
    }

    public int getIsLeaf() {
        return IsLeaf;
    }

    public String getIsPosShow() {
        return IsPosShow;
    }

    public int getPid() {
        return Pid;
    }

    public double getProfitRate() {
        return ProfitRate;
    }

    public int getSpecTag() {
        return SpecTag;
    }

    public String getSubCode() {
        return SubCode;
    }

    public double getTcRate() {
        return tcRate;
    }

    public String getUpCode() {
        return UpCode;
    }

    /**
     * Setters assign without any check, so a null or empty string replaces the previous value and
     * later getters return it unchanged.
     */
    public void setAidCode(String aidCode) {
        AidCode = aidCode;
    }

    public void setDepCode(String depCode) {
        DepCode = depCode;
    }

    public void setDepLevel(int depLevel) {
        DepLevel = depLevel;
    }

    public void setDepMemo(String depMemo) {
        DepMemo = depMemo;
    }

    public void setDepName(String depName) {
        DepName = depName;
    }

    public void setDepcode1(String depcode1) {
        this.depcode1 = depcode1;
    }

    public void setDepcode2(String depcode2) {
        this.depcode2 = depcode2;
    }

    public void setDepcode3(String depcode3) {
        this.depcode3 = depcode3;
    }

    public void setDepcode4(String depcode4) {
        this.depcode4 = depcode4;
    }

    public void setDepcode5(String depcode5) {
        this.depcode5 = depcode5;
    }

    public void setDepcode6(String depcode6) {
        this.depcode6 = depcode6;
    }

    public void setGatherRate(double gatherRate) {
        GatherRate = gatherRate;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public void setIsLeaf(int isLeaf) {
        IsLeaf = isLeaf;
    }

    public void setIsPosShow(String isPosShow) {
        IsPosShow = isPosShow;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public void setProfitRate(double profitRate) {
        ProfitRate = profitRate;
    }

    public void setSpecTag(int specTag) {
        SpecTag = specTag;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public void setTcRate(double tcRate) {
        this.tcRate = tcRate;
    }

    public void setUpCode(String upCode) {
        UpCode = upCode;
    }
}
