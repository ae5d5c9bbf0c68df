/*
 * Carries thirteen values as mutable state. The full constructor sets each one, and the no-arg
 * constructor leaves the Strings null and the three ints at 0. Each getter and setter reads or
 * writes a single field with no checks. No method combines fields, so any relation between
 * ExchgRate, GatherRate and the flag Strings has to be kept by callers.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class PayInfoBean {
    private String ChangeCode;
    /**
     * ExchgRate and GatherRate are int, so a caller holding a fractional value must narrow it
     * first, and (int) 0.95 stores 0. ProductBean declares GatherRate as double, so copying
     * between the two classes needs an explicit conversion.
     */
    private int ExchgRate;
    private int GatherRate;
    private String IsChange;
    private String IsDel;
    private String IsGetCode;
    private String IsSystem;
    private String NoDsc;
    private String PayCode;
    private String PayMemo;
    private String PayName;
    private int pid;
    private String ShortCut;


    public PayInfoBean() {
    }

    /**
     * Unlike the field list, this signature starts with pid and ends with PayMemo. Most
     * neighbouring parameters share the String type, so positional callers must follow this order
     * exactly.
     */
    public PayInfoBean(int pid, String PayCode, String PayName, int ExchgRate, String IsChange, String IsGetCode, String ChangeCode, int GatherRate, String NoDsc, String IsDel, String IsSystem, String ShortCut, String PayMemo) {
        this.pid = pid;
        this.PayCode = PayCode;
        this.PayName = PayName;
        this.ExchgRate = ExchgRate;
        this.IsChange = IsChange;
        this.IsGetCode = IsGetCode;
        this.ChangeCode = ChangeCode;
        this.GatherRate = GatherRate;
        this.NoDsc = NoDsc;
        this.IsDel = IsDel;
        this.IsSystem = IsSystem;
        this.ShortCut = ShortCut;
        this.PayMemo = PayMemo;
    }

    public String getChangeCode() {
        return this.ChangeCode;
    }

    public int getExchgRate() {
        return this.ExchgRate;
    }

    public int getGatherRate() {
        return this.GatherRate;
    }

    public String getIsChange() {
        return this.IsChange;
    }

    public String getIsDel() {
        return this.IsDel;
    }

    public String getIsGetCode() {
        return this.IsGetCode;
    }

    public String getIsSystem() {
        return this.IsSystem;
    }

    public String getNoDsc() {
        return this.NoDsc;
    }

    public String getPayCode() {
        return this.PayCode;
    }

    public String getPayMemo() {
        return this.PayMemo;
    }

    public String getPayName() {
        return this.PayName;
    }

    public int getPid() {
        return this.pid;
    }

    public String getShortCut() {
        return this.ShortCut;
    }

    public void setChangeCode(String ChangeCode) {
        this.ChangeCode = ChangeCode;
    }

    public void setExchgRate(int ExchgRate) {
        this.ExchgRate = ExchgRate;
    }

    public void setGatherRate(int GatherRate) {
        this.GatherRate = GatherRate;
    }

    public void setIsChange(String IsChange) {
        this.IsChange = IsChange;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public void setIsGetCode(String IsGetCode) {
        this.IsGetCode = IsGetCode;
    }

    public void setIsSystem(String IsSystem) {
        this.IsSystem = IsSystem;
    }

    /**
     * As with the other flag-like setters, any string, including null, is stored as given.
     */
    public void setNoDsc(String NoDsc) {
        this.NoDsc = NoDsc;
    }

    public void setPayCode(String PayCode) {
        this.PayCode = PayCode;
    }

    public void setPayMemo(String PayMemo) {
        this.PayMemo = PayMemo;
    }

    public void setPayName(String PayName) {
        this.PayName = PayName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setShortCut(String ShortCut) {
        this.ShortCut = ShortCut;
    }
}
