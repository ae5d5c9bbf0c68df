/*
 * Pairs one plan number with one customer type, given by both code and name, as a three-field
 * mutable bean.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 用于表示方案适用的客户类型
 */

public class TDscCustBean {

    private String FormNo; //方案号
    private String CustTypeName;   //客户类别名称
    private String CustTypeCode;   //客户类别编号


    public TDscCustBean() {
    }

    /**
     * The arguments are all Strings, in the order plan number, type name, type code, so swapping
     * name and code compiles unnoticed.
     */
    public TDscCustBean(String formNo, String custTypeName, String custTypeCode) {
        FormNo = formNo;
        CustTypeName = custTypeName;
        CustTypeCode = custTypeCode;
    }

    public String getCustTypeCode() {
        return CustTypeCode;
    }

    public String getCustTypeName() {
        return CustTypeName;
    }

    public String getFormNo() {
        return FormNo;
    }

    public void setCustTypeCode(String custTypeCode) {
        CustTypeCode = custTypeCode;
    }

    public void setCustTypeName(String custTypeName) {
        CustTypeName = custTypeName;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }
}
