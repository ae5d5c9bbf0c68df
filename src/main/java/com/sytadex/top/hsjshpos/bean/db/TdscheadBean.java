/*
 * Mutable holder for thirty-nine values of one record: thirty-four Strings, three doubles
 * (DscValue, Con1, Con2) and two ints (PrnTimes, Tag). Data goes in all at once through the
 * all-arguments constructor or field by field through setters, and comes out only through getters.
 * Every field has both a getter and a setter, and sDateTime has two of each. No method computes,
 * validates or cross-checks anything, so keeping related fields such as the check, stop and date
 * Strings consistent is left to callers.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TdscheadBean {
    private String FormNo;
    private String dtAll;
    private String UserCode;
    private String FormMaker;
    private String Remark;
    private String AutoMulti;
    /**
     * The five str fields are declared in the order 5, 3, 4, 1, 2, and the all-arguments
     * constructor takes them in that same order. A caller that passes the str values in numeric
     * order therefore fills the wrong fields.
     */
    private String str5;
    private String str3;
    private String str4;
    private String str1;
    private String str2;
    private String CheckCode;
    /**
     * WriteDate, FormDate, StopDate and sDateTime are all plain Strings. No parsing or format
     * check happens here, so any text, including null, is stored as given.
     */
    private String WriteDate;
    private String FormName;
    /**
     * Read and written by two accessor pairs, getSDateTime/setSDateTime and
     * getsDateTime/setsDateTime, which all touch this one field. A value set through either pair
     * is returned by both getters.
     */
    private String sDateTime;
    private String allPF;
    private String MakeShop;
    private String MakeShopTblCode;
    private String CheckName;
    private String UserName;
    private String dtCust;
    private String StopCode;
    /**
     * DscValue, Con1 and Con2 are doubles kept exactly as set. Nothing here relates them to
     * DscType, ConditionType or PriceMode, or bounds their range.
     */
    private double DscValue;
    private String FormType;
    private String dtDep;
    private String dtProd;
    private String ywRange;
    private String DscType;
    private String dtBrand;
    private double Con1;
    private double Con2;
    /**
     * PrnTimes and Tag are ints that start at 0 with the no-argument constructor. No method here
     * increments PrnTimes, so any count comes from a caller through the setter or constructor.
     */
    private int PrnTimes;
    private String CheckType;
    private String StopDate;
    private int Tag;
    private String ConditionType;
    private String dtSupp;
    private String FormDate;
    private String PriceMode;

    /**
     * Every String starts null, DscValue, Con1 and Con2 start at 0.0, and PrnTimes and Tag start
     * at 0.
     */
    public TdscheadBean() {
    }

    /**
     * Takes thirty-nine arguments positionally, in field declaration order. Thirty-four of them
     * are Strings, so a misplaced argument compiles and lands in a neighbouring field. For
     * example, if values a, b, c, d, e meant for str1 to str5 are passed in that order, str5 gets
     * a, str3 gets b, str4 gets c, str1 gets d and str2 gets e.
     */
    public TdscheadBean(String formNo, String dtAll, String userCode, String formMaker, String remark, String autoMulti, String str5, String str3, String str4, String str1, String str2, String checkCode, String writeDate, String formName, String sDateTime, String allPF, String makeShop, String makeShopTblCode, String checkName, String userName, String dtCust, String stopCode, double dscValue, String formType, String dtDep, String dtProd, String ywRange, String dscType, String dtBrand, double con1, double con2, int prnTimes, String checkType, String stopDate, int tag, String conditionType, String dtSupp, String formDate, String priceMode) {
        FormNo = formNo;
        this.dtAll = dtAll;
        UserCode = userCode;
        FormMaker = formMaker;
        Remark = remark;
        AutoMulti = autoMulti;
        this.str5 = str5;
        this.str3 = str3;
        this.str4 = str4;
        this.str1 = str1;
        this.str2 = str2;
        CheckCode = checkCode;
        WriteDate = writeDate;
        FormName = formName;
        this.sDateTime = sDateTime;
        this.allPF = allPF;
        MakeShop = makeShop;
        MakeShopTblCode = makeShopTblCode;
        CheckName = checkName;
        UserName = userName;
        this.dtCust = dtCust;
        StopCode = stopCode;
        DscValue = dscValue;
        FormType = formType;
        this.dtDep = dtDep;
        this.dtProd = dtProd;
        this.ywRange = ywRange;
        DscType = dscType;
        this.dtBrand = dtBrand;
        Con1 = con1;
        Con2 = con2;
        PrnTimes = prnTimes;
        CheckType = checkType;
        StopDate = stopDate;
        Tag = tag;
        ConditionType = conditionType;
        this.dtSupp = dtSupp;
        FormDate = formDate;
        PriceMode = priceMode;
    }

    public String getAllPF() {
        return allPF;
    }

    public String getAutoMulti() {
        return AutoMulti;
    }


    public String getCheckCode() {
        return CheckCode;
    }

    public String getCheckName() {
        return CheckName;
    }

    public String getCheckType() {
        return CheckType;
    }

    public double getCon1() {
        return Con1;
    }

    public double getCon2() {
        return Con2;
    }

    public String getConditionType() {
        return ConditionType;
    }

    public String getDscType() {
        return DscType;
    }

    public double getDscValue() {
        return DscValue;
    }

    public String getDtAll() {
        return dtAll;
    }

    public String getDtBrand() {
        return dtBrand;
    }

    public String getDtCust() {
        return dtCust;
    }

    public String getDtDep() {
        return dtDep;
    }

    public String getDtProd() {
        return dtProd;
    }

    public String getDtSupp() {
        return dtSupp;
    }

    public String getFormDate() {
        return FormDate;
    }

    public String getFormMaker() {
        return FormMaker;
    }

    public String getFormName() {
        return FormName;
    }

    public String getFormNo() {
        return FormNo;
    }

    public String getFormType() {
        return FormType;
    }

    public String getMakeShop() {
        return MakeShop;
    }

    public String getMakeShopTblCode() {
        return MakeShopTblCode;
    }

    public String getPriceMode() {
        return PriceMode;
    }

    public int getPrnTimes() {
        return PrnTimes;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSDateTime() {
        return sDateTime;
    }

    public String getStopCode() {
        return StopCode;
    }

    public String getStopDate() {
        return StopDate;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getStr3() {
        return str3;
    }

    public String getStr4() {
        return str4;
    }

    public String getStr5() {
        return str5;
    }

    public int getTag() {
        return Tag;
    }

    public String getUserCode() {
        return UserCode;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWriteDate() {
        return WriteDate;
    }

    public String getYwRange() {
        return ywRange;
    }

    public String getsDateTime() {
        return sDateTime;
    }

    /**
     * Setters store the argument as given with no check, so a null or empty string replaces the
     * previous value and later getters return it unchanged.
     */
    public void setAllPF(String allPF) {
        this.allPF = allPF;
    }

    public void setAutoMulti(String autoMulti) {
        AutoMulti = autoMulti;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public void setCheckName(String checkName) {
        CheckName = checkName;
    }

    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    public void setCon1(double con1) {
        Con1 = con1;
    }

    public void setCon2(double con2) {
        Con2 = con2;
    }

    public void setConditionType(String conditionType) {
        ConditionType = conditionType;
    }

    public void setDscType(String dscType) {
        DscType = dscType;
    }

    public void setDscValue(double dscValue) {
        DscValue = dscValue;
    }

    public void setDtAll(String dtAll) {
        this.dtAll = dtAll;
    }

    public void setDtBrand(String dtBrand) {
        this.dtBrand = dtBrand;
    }

    public void setDtCust(String dtCust) {
        this.dtCust = dtCust;
    }

    public void setDtDep(String dtDep) {
        this.dtDep = dtDep;
    }

    public void setDtProd(String dtProd) {
        this.dtProd = dtProd;
    }

    public void setDtSupp(String dtSupp) {
        this.dtSupp = dtSupp;
    }

    public void setFormDate(String formDate) {
        FormDate = formDate;
    }

    public void setFormMaker(String formMaker) {
        FormMaker = formMaker;
    }

    public void setFormName(String formName) {
        FormName = formName;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setFormType(String formType) {
        FormType = formType;
    }

    public void setMakeShop(String makeShop) {
        MakeShop = makeShop;
    }

    public void setMakeShopTblCode(String makeShopTblCode) {
        MakeShopTblCode = makeShopTblCode;
    }

    public void setPriceMode(String priceMode) {
        PriceMode = priceMode;
    }

    public void setPrnTimes(int prnTimes) {
        PrnTimes = prnTimes;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSDateTime(String sDateTime) {
        this.sDateTime = sDateTime;
    }

    public void setStopCode(String stopCode) {
        StopCode = stopCode;
    }

    public void setStopDate(String stopDate) {
        StopDate = stopDate;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public void setTag(int tag) {
        Tag = tag;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWriteDate(String writeDate) {
        WriteDate = writeDate;
    }

    public void setYwRange(String ywRange) {
        this.ywRange = ywRange;
    }

    /**
     * Writes the same field as setSDateTime, so calling both leaves whichever value was set last.
     */
    public void setsDateTime(String sDateTime) {
        this.sDateTime = sDateTime;
    }
}
