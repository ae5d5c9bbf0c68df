/*
 * Holds one product row of a discount plan. It covers identity and descriptive data (codes,
 * barcode, name, spec, origin, supplier, brand, department), several prices, three Curr values,
 * tax rates and int flags. It has no behaviour: values go in through the 31-argument constructor
 * or setters and come out unchanged, and no price is derived from another or from a rate.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 即为商品折扣表
 */

public class TDscProdBean {
    private String FormNo;  //方案号
    private String SuppName;   //供应商名称
    private double Curr3;   //当前策略3
    private String BarCode;    //条形码
    private double DscOPrice;   //折扣原价
    private double Curr2;   //当前策略2
    private String BrandCode;    //品牌编号
    private String DepName;    //部门名称
    private double DscOutOPrice;   //允许折扣时折扣最终自动起作用的折扣价格
    private String Remark;      //备注
    private String BrandName;   //品牌名
    private double StdPrice;    //标准售价
    private String ProdName;    //商品名称
    private double DscPrice;    //最终折扣
    /**
     * Stored as a raw int; no range of allowed values is enforced.
     */
    private int TimeMark;    //会员价标志
    private String Str3;    //其他信息3
    private String Str2;    //其他信息2
    private String ProdType;   //商品类型
    private String Str1;    //其他信息1
    private double DscValue;    //折扣率
    /**
     * 0 when unset; nothing here keeps it consistent with the String ProdCode.
     */
    private int Pid;    //商品编号
    private String ProdCode;    //商品编码
    private String SuppCode;    //供应商编号
    private String DscType; //折扣类型
    private String DepCode; //部门编号
    private double Curr1;   //当前策略1
    /**
     * Tax rates are ints, so only whole numbers fit; a fractional rate would have to be rounded
     * before it is stored.
     */
    private int OTax;   //进项税率
    /**
     * An int rather than a boolean, so any int is accepted, not only two states.
     */
    private int Tag;    //是否允许做单品折扣
    private String Spec;    //规格
    private String ProdAdr; //产地
    private int STax;   //销项税率

    /**
     * Leaves doubles at 0.0, ints at 0 and Strings at null, so an unfilled bean reads as zero
     * prices and rates.
     */
    public TDscProdBean() {
    }

    /**
     * Arguments follow field declaration order, which is not grouped by meaning: Curr3 comes
     * before Curr2, and Curr1 is near the end. Runs of same-typed arguments, such as curr3,
     * dscOPrice and curr2, mean a shifted or swapped argument still compiles, so check positions
     * when adding a field.
     */
    public TDscProdBean(String formNo, String suppName, double curr3, String barCode, double dscOPrice, double curr2, String brandCode, String depName, double dscOutOPrice, String remark, String brandName, double stdPrice, String prodName, double dscPrice, int timeMark, String str3, String str2, String prodType, String str1, double dscValue, int pid, String prodCode, String suppCode, String dscType, String depCode, double curr1, int OTax, int tag, String spec, String prodAdr, int STax) {
        FormNo = formNo;
        SuppName = suppName;
        Curr3 = curr3;
        BarCode = barCode;
        DscOPrice = dscOPrice;
        Curr2 = curr2;
        BrandCode = brandCode;
        DepName = depName;
        DscOutOPrice = dscOutOPrice;
        Remark = remark;
        BrandName = brandName;
        StdPrice = stdPrice;
        ProdName = prodName;
        DscPrice = dscPrice;
        TimeMark = timeMark;
        Str3 = str3;
        Str2 = str2;
        ProdType = prodType;
        Str1 = str1;
        DscValue = dscValue;
        Pid = pid;
        ProdCode = prodCode;
        SuppCode = suppCode;
        DscType = dscType;
        DepCode = depCode;
        Curr1 = curr1;
        // OTax and STax are the only parameters named exactly like their fields, so these two
        // assignments need this.; without it each would assign the parameter to itself and leave
        // the field at 0.
        this.OTax = OTax;
        Tag = tag;
        Spec = spec;
        ProdAdr = prodAdr;
        this.STax = STax;
    }

    public String getBarCode() {
        return BarCode;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public String getBrandName() {
        return BrandName;
    }

    /**
     * Curr1, Curr2 and Curr3 are read independently; nothing here ties one to another.
     */
    public double getCurr1() {
        return Curr1;
    }

    public double getCurr2() {
        return Curr2;
    }

    public double getCurr3() {
        return Curr3;
    }

    public String getDepCode() {
        return DepCode;
    }

    public String getDepName() {
        return DepName;
    }

    public double getDscOPrice() {
        return DscOPrice;
    }

    public double getDscOutOPrice() {
        return DscOutOPrice;
    }

    /**
     * Returns the stored value, not one computed from StdPrice and DscValue: StdPrice 20.0 with
     * DscValue 0.8 still leaves DscPrice at 0.0 unless it was set.
     */
    public double getDscPrice() {
        return DscPrice;
    }

    public String getDscType() {
        return DscType;
    }

    public double getDscValue() {
        return DscValue;
    }

    public String getFormNo() {
        return FormNo;
    }

    public int getOTax() {
        return OTax;
    }

    public int getPid() {
        return Pid;
    }

    public String getProdAdr() {
        return ProdAdr;
    }

    public String getProdCode() {
        return ProdCode;
    }

    public String getProdName() {
        return ProdName;
    }

    public String getProdType() {
        return ProdType;
    }

    public String getRemark() {
        return Remark;
    }

    public int getSTax() {
        return STax;
    }

    public String getSpec() {
        return Spec;
    }

    public double getStdPrice() {
        return StdPrice;
    }

    public String getStr1() {
        return Str1;
    }

    public String getStr2() {
        return Str2;
    }

    public String getStr3() {
        return Str3;
    }

    public String getSuppCode() {
        return SuppCode;
    }

    public String getSuppName() {
        return SuppName;
    }

    public int getTag() {
        return Tag;
    }

    public int getTimeMark() {
        return TimeMark;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setCurr1(double curr1) {
        Curr1 = curr1;
    }

    public void setCurr2(double curr2) {
        Curr2 = curr2;
    }

    public void setCurr3(double curr3) {
        Curr3 = curr3;
    }

    public void setDepCode(String depCode) {
        DepCode = depCode;
    }

    public void setDepName(String depName) {
        DepName = depName;
    }

    public void setDscOPrice(double dscOPrice) {
        DscOPrice = dscOPrice;
    }

    public void setDscOutOPrice(double dscOutOPrice) {
        DscOutOPrice = dscOutOPrice;
    }

    /**
     * Changing DscPrice does not update DscValue, DscOPrice or DscOutOPrice, so a caller who needs
     * them to agree must set each one.
     */
    public void setDscPrice(double dscPrice) {
        DscPrice = dscPrice;
    }

    public void setDscType(String dscType) {
        DscType = dscType;
    }

    public void setDscValue(double dscValue) {
        DscValue = dscValue;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    /**
     * The parameter shadows the field, hence this.; setSTax needs the same.
     */
    public void setOTax(int OTax) {
        this.OTax = OTax;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public void setProdAdr(String prodAdr) {
        ProdAdr = prodAdr;
    }

    public void setProdCode(String prodCode) {
        ProdCode = prodCode;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSTax(int STax) {
        this.STax = STax;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public void setStdPrice(double stdPrice) {
        StdPrice = stdPrice;
    }

    public void setStr1(String str1) {
        Str1 = str1;
    }

    public void setStr2(String str2) {
        Str2 = str2;
    }

    public void setStr3(String str3) {
        Str3 = str3;
    }

    public void setSuppCode(String suppCode) {
        SuppCode = suppCode;
    }

    public void setSuppName(String suppName) {
        SuppName = suppName;
    }

    /**
     * Any int is stored; no mapping to allowed or not allowed is applied here.
     */
    public void setTag(int tag) {
        Tag = tag;
    }

    public void setTimeMark(int timeMark) {
        TimeMark = timeMark;
    }
}
