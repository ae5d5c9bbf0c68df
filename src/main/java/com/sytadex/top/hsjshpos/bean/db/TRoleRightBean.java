/*
 * Mutable holder that pairs a String FuncCode and a String RoleCode with an int Pid and eleven int
 * fields whose names start with Is. All fourteen are set through the fourteen-argument constructor
 * or individual setters and read through getters. No method combines these fields, so IsEdit can
 * be set while IsEnter is 0, and any int value, not only 0 or 1, is stored as given.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TRoleRightBean {
    private String FuncCode;
    private int IsPrint; //打印
    private int IsSpec;  //特权
    private int Pid;
    private int IsEnter;
    private String RoleCode;
    private int IsAdd;
    private int IsQuery;
    private int IsExport;
    private int IsEdit;
    private int IsWrite;
    /**
     * An int here, whereas IsDel in TDscSetBean and TPosItemBean is a String, so code handling
     * several of these beans cannot compare the three the same way.
     */
    private int IsDel;
    private int IsCheck;
    private int IsPrnSet;

    /**
     * With this constructor every Is field starts at 0, Pid at 0, and both codes start null.
     */
    public TRoleRightBean() {
    }

    /**
     * Twelve of the fourteen parameters are ints: every Is value plus pid, which sits fourth. Two
     * adjacent ints passed in the wrong order compile and silently move a value between fields.
     */
    public TRoleRightBean(String funcCode, int isPrint, int isSpec, int pid, int isEnter, String roleCode, int isAdd, int isQuery, int isExport, int isEdit, int isWrite, int isDel, int isCheck, int isPrnSet) {
        FuncCode = funcCode;
        IsPrint = isPrint;
        IsSpec = isSpec;
        Pid = pid;
        IsEnter = isEnter;
        RoleCode = roleCode;
        IsAdd = isAdd;
        IsQuery = isQuery;
        IsExport = isExport;
        IsEdit = isEdit;
        IsWrite = isWrite;
        IsDel = isDel;
        IsCheck = isCheck;
        IsPrnSet = isPrnSet;
    }

    public String getFuncCode() {
        return FuncCode;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public int getIsCheck() {
        return IsCheck;
    }

    public int getIsDel() {
        return IsDel;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public int getIsEnter() {
        return IsEnter;
    }

    public int getIsExport() {
        return IsExport;
    }

    public int getIsPrint() {
        return IsPrint;
    }

    public int getIsPrnSet() {
        return IsPrnSet;
    }

    public int getIsQuery() {
        return IsQuery;
    }

    public int getIsSpec() {
        return IsSpec;
    }

    public int getIsWrite() {
        return IsWrite;
    }

    public int getPid() {
        return Pid;
    }

    public String getRoleCode() {
        return RoleCode;
    }

    public void setFuncCode(String funcCode) {
        FuncCode = funcCode;
    }

    public void setIsAdd(int isAdd) {
        IsAdd = isAdd;
    }

    public void setIsCheck(int isCheck) {
        IsCheck = isCheck;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }

    public void setIsEdit(int isEdit) {
        IsEdit = isEdit;
    }

    public void setIsEnter(int isEnter) {
        IsEnter = isEnter;
    }

    public void setIsExport(int isExport) {
        IsExport = isExport;
    }

    public void setIsPrint(int isPrint) {
        IsPrint = isPrint;
    }

    public void setIsPrnSet(int isPrnSet) {
        IsPrnSet = isPrnSet;
    }

    public void setIsQuery(int isQuery) {
        IsQuery = isQuery;
    }

    public void setIsSpec(int isSpec) {
        IsSpec = isSpec;
    }

    public void setIsWrite(int isWrite) {
        IsWrite = isWrite;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public void setRoleCode(String roleCode) {
        RoleCode = roleCode;
    }
}
