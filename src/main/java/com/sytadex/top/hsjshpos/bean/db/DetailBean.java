/*
 * Holds one sale line as a mutable bean: cashier and clerk, product, price and amount, the
 * discount amounts split by kind, promotion form numbers and flags. Lines are equal, and hash
 * alike, when their Pid matches, while natural ordering sorts them by price times amount, largest
 * first. The long constructor fills most fields in declaration order and the rest start at
 * defaults; several fields have two getter or setter names for the same value.
 */
package com.sytadex.top.hsjshpos.bean.db;

import com.sytadex.top.hsjshpos.util.DecimalUtil;

/**
 * Equality and ordering use different keys: two lines with the same Pid are equal even when their
 * totals differ, and lines with the same rounded product compare as 0 whatever their Pid, so
 * sorted and hash collections may group the same lines differently.
 */
public class DetailBean implements Comparable<DetailBean> {
    /**
     * Orders by the multiply2 product at scale 2, largest first; equal products compare as 0. For
     * example, this 2.5 × 4 = 10.00 against o 3 × 3 = 9.00 gives -1; with the two swapped it gives 1.
     */
    @Override
    public int compareTo(DetailBean o) {
        // 按商品总金额（单价 × 数量）比较
        return Double.compare(DecimalUtil.multiply2(o.getPrice(), o.getAmount(), 2), DecimalUtil.multiply2(this.getPrice(), this.getAmount(), 2));
    }

    /**
     * Only Pid is read, so price, amount and discounts may all differ between equal lines.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof DetailBean)) {
            return false;
        }
        DetailBean detailBean = (DetailBean) obj;
        // Compares the int Pid directly: Pid 7 against 7 is true, 7 against 8 is false.
        return this.Pid == detailBean.getPid();
    }

    /**
     * Returns Pid itself, matching equals; in a HashSet two lines with Pid 7 share a bucket and
     * only the first one added is kept.
     */
    @Override
    public int hashCode() {
        return Pid;
    }

    /**
     * gsAmount, EOAmount and the three flags below are not parameters of the long constructor, so
     * they start at 0.0 or false until a setter runs.
     */
    private double gsAmount;
    /**
     * A boxed Long, so it stays null until the constructor or setId supplies a value, unlike the
     * primitive fields, which start at 0.
     */
    private Long id;
    private double EOAmount;
    private boolean isGs;
    private boolean isEo;
    /**
     * isDp is read by both getIsDp and isDp and written by both setDp and setIsDp.
     */
    private boolean isDp;
    private String LsNo;
    /**
     * Reached through two accessor pairs, getSDateTime/setSDateTime and getsDateTime/setsDateTime,
     * which share this one field.
     */
    private String sDateTime;
    private String TradeFlag;
    private int CashierId;
    private String CashierCode;
    private String CashierName;
    private int ClerkId;
    private String ClerkCode;
    /**
     * The only key of equals and hashCode; if it changes while the line is in a HashSet or is a
     * HashMap key, the line stays in the bucket of its old value.
     */
    private int Pid;
    private String BarCode;
    private String ClerkName;
    private String ProdCode;
    private String ProdName;
    private String DepCode;
    /**
     * Price and Amount are the two values multiplied in compareTo; as primitives they start at
     * 0.0, so a line with neither set sorts with a product of 0.00.
     */
    private double Price;
    private double Amount;
    /**
     * The bean stores DscTotal and each discount kind below as given and never sums them, so
     * keeping DscTotal consistent with them is left to the code that sets them.
     */
    private double DscTotal;
    /**
     * Stored as given and never recomputed from Price and Amount; compareTo does not read it.
     */
    private double Total;
    private double AutoDscTotal;
    private double HandDsc;
    private double CxDsc;
    private double EvenDsc;
    private double MljDsc;//毛利价优惠
    private double OverDsc;
    private double OtherDsc;
    private double TranDsc;
    private double VipDsc;
    private String InnerNo;
    private String OrderNo;
    private String TransFlag;//是否有暂时终止操作
    private String TransDateTime;
    private double BrandDsc;
    //记录每条销售数据的会员价
    private double VipPrice1;
    /**
     * With VipPrice1 above, VipPrice2 and VipPrice3 are left out of the long constructor and read
     * 0.0 until set.
     */
    private double VipPrice2;
    private double VipPrice3;

    /**
     * isSubProd and isMinus are Strings, not booleans like isGs, so their getters return the
     * stored text.
     */
    private String isSubProd;
    private String isMinus;

    /**
     * Not a constructor parameter, so it stays 0.0 unless setWPrice is called.
     */
    private double WPrice;//加工费

    /**
     * Not a constructor parameter and null until setBrandCode; it is separate from BrandDsc, which
     * the constructor does set.
     */
    private String BrandCode;
    //    商品分销价格标识(面价，分销，全部)
    private String SaleType;
    /**
     * DscMZ, GatherType, GatherRate and SuppCode, like SaleType above, are not constructor
     * parameters: the doubles start at 0.0 and the Strings at null.
     */
    private double DscMZ;
    private String GatherType;
    private double GatherRate;
    private String SuppCode;

    private String BuyPresentCode;//搭赠活动编号
    private String BuyPresentGroupNo;//搭赠组合 编号
    /**
     * Kept as a String, while the similar GSUsedCountN below is a double, so any arithmetic on it
     * needs parsing first.
     */
    private String BPUsedCountN;//已使用数量
    private String DscFormNo;//常规优惠编号
    private String DscMJFormNo;//满减活动编号
    private String SSID;//折扣编号
    private String DscMZFormNo;//明折活动编号
    private String DscGSFormNo;//过手活动编号
    private double GSUsedCountN;//已享受优惠数量

    private String YWDate;//  营业日期

    private String DscType;//手工打折方式   //   折扣,折扣率，金额。
    /**
     * The last field left out of the long constructor; it reads 0.0 until setStdOPrice runs.
     */
    private double StdOPrice;

    /**
     * Leaves every field at its default: id and the Strings null, numbers 0, flags false.
     */
    public DetailBean() {
    }

    /**
     * Arguments follow field declaration order, starting with id; thirteen doubles in a row, price
     * through vipDsc, are told apart only by position, so a swap compiles silently. gsAmount,
     * EOAmount, isGs, isEo, isDp, VipPrice1 to VipPrice3, WPrice, BrandCode, SaleType, DscMZ,
     * GatherType, GatherRate, SuppCode and StdOPrice are not set here.
     */
    public DetailBean(Long id, String lsNo, String sDateTime, String tradeFlag, int cashierId, String cashierCode, String cashierName, int clerkId, String clerkCode, int pid, String barCode, String clerkName, String prodCode, String prodName, String depCode, double price, double amount, double dscTotal, double total, double autoDscTotal, double handDsc, double cxDsc, double evenDsc, double mljDsc, double overDsc, double otherDsc, double tranDsc, double vipDsc, String innerNo, String orderNo, String transFlag, String transDateTime, double brandDsc, String isSubProd, String isMinus, String buyPresentCode, String buyPresentGroupNo, String BPUsedCountN, String DscFormNo, String DscMJFormNo, String SSID, String DscMZFormNo, String DscGSFormNo, double GSUsedCountN, String YWDate, String DscType) {
        this.id = id;
        LsNo = lsNo;
        this.sDateTime = sDateTime;
        TradeFlag = tradeFlag;
        CashierId = cashierId;
        CashierCode = cashierCode;
        CashierName = cashierName;
        ClerkId = clerkId;
        ClerkCode = clerkCode;
        Pid = pid;
        BarCode = barCode;
        ClerkName = clerkName;
        ProdCode = prodCode;
        ProdName = prodName;
        DepCode = depCode;
        Price = price;
        Amount = amount;
        DscTotal = dscTotal;
        Total = total;
        AutoDscTotal = autoDscTotal;
        HandDsc = handDsc;
        CxDsc = cxDsc;
        EvenDsc = evenDsc;
        MljDsc = mljDsc;
        OverDsc = overDsc;
        OtherDsc = otherDsc;
        TranDsc = tranDsc;
        VipDsc = vipDsc;
        InnerNo = innerNo;
        OrderNo = orderNo;
        TransFlag = transFlag;
        TransDateTime = transDateTime;
        BrandDsc = brandDsc;
        this.isSubProd = isSubProd;
        this.isMinus = isMinus;
        BuyPresentCode = buyPresentCode;
        BuyPresentGroupNo = buyPresentGroupNo;
        this.BPUsedCountN = BPUsedCountN;
        this.DscFormNo = DscFormNo;
        this.DscMJFormNo = DscMJFormNo;
        this.SSID = SSID;
        this.DscMZFormNo = DscMZFormNo;
        this.DscGSFormNo = DscGSFormNo;
        this.GSUsedCountN = GSUsedCountN;
        this.YWDate = YWDate;
        this.DscType = DscType;
    }

    public double getAmount() {
        return Amount;
    }

    public double getAutoDscTotal() {
        return AutoDscTotal;
    }

    public String getBPUsedCountN() {
        return BPUsedCountN;
    }

    public String getBarCode() {
        return BarCode;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public double getBrandDsc() {
        return BrandDsc;
    }

    public String getBuyPresentCode() {
        return BuyPresentCode;
    }

    public String getBuyPresentGroupNo() {
        return BuyPresentGroupNo;
    }

    public String getCashierCode() {
        return CashierCode;
    }

    public int getCashierId() {
        return CashierId;
    }

    public String getCashierName() {
        return CashierName;
    }

    public String getClerkCode() {
        return ClerkCode;
    }

    public int getClerkId() {
        return ClerkId;
    }

    public String getClerkName() {
        return ClerkName;
    }

    public double getCxDsc() {
        return CxDsc;
    }

    public String getDepCode() {
        return DepCode;
    }

    public String getDscFormNo() {
        return DscFormNo;
    }

    public String getDscGSFormNo() {
        return DscGSFormNo;
    }

    public String getDscMJFormNo() {
        return DscMJFormNo;
    }

    public double getDscMZ() {
        return DscMZ;
    }

    public String getDscMZFormNo() {
        return DscMZFormNo;
    }

    public double getDscTotal() {
        return DscTotal;
    }

    public String getDscType() {
        return DscType;
    }

    public double getEOAmount() {
        return EOAmount;
    }

    public double getEvenDsc() {
        return EvenDsc;
    }

    public double getGSUsedCountN() {
        return GSUsedCountN;
    }

    public double getGatherRate() {
        return GatherRate;
    }

    public String getGatherType() {
        return GatherType;
    }

    public double getGsAmount() {
        return gsAmount;
    }

    public double getHandDsc() {
        return HandDsc;
    }

    /**
     * May return null; assigning the result to a long unboxes it and throws NullPointerException
     * in that case.
     */
    public Long getId() {
        return id;
    }

    public String getInnerNo() {
        return InnerNo;
    }

    /**
     * Returns the same field as isDp().
     */
    public boolean getIsDp() {
        return isDp;
    }

    public String getIsMinus() {
        return isMinus;
    }

    public String getIsSubProd() {
        return isSubProd;
    }

    public String getLsNo() {
        return LsNo;
    }

    public double getMljDsc() {
        return MljDsc;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public double getOtherDsc() {
        return OtherDsc;
    }

    public double getOverDsc() {
        return OverDsc;
    }

    public int getPid() {
        return Pid;
    }

    public double getPrice() {
        return Price;
    }

    public String getProdCode() {
        return ProdCode;
    }

    public String getProdName() {
        return ProdName;
    }

    /**
     * Returns the same field as getsDateTime().
     */
    public String getSDateTime() {
        return sDateTime;
    }

    public String getSSID() {
        return SSID;
    }

    public String getSaleType() {
        return SaleType;
    }

    public double getStdOPrice() {
        return StdOPrice;
    }

    public String getSuppCode() {
        return SuppCode;
    }

    public double getTotal() {
        return Total;
    }

    public String getTradeFlag() {
        return TradeFlag;
    }

    public double getTranDsc() {
        return TranDsc;
    }

    public String getTransDateTime() {
        return TransDateTime;
    }

    public String getTransFlag() {
        return TransFlag;
    }

    public double getVipDsc() {
        return VipDsc;
    }

    public double getVipPrice1() {
        return VipPrice1;
    }

    public double getVipPrice2() {
        return VipPrice2;
    }

    public double getVipPrice3() {
        return VipPrice3;
    }

    public double getWPrice() {
        return WPrice;
    }

    public String getYWDate() {
        return YWDate;
    }

    public String getsDateTime() {
        return sDateTime;
    }

    public boolean isDp() {
        return isDp;
    }

    public boolean isEo() {
        return isEo;
    }

    public boolean isGs() {
        return isGs;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setAutoDscTotal(double autoDscTotal) {
        AutoDscTotal = autoDscTotal;
    }

    public void setBPUsedCountN(String BPUsedCountN) {
        this.BPUsedCountN = BPUsedCountN;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public void setBrandDsc(double brandDsc) {
        BrandDsc = brandDsc;
    }

    public void setBuyPresentCode(String buyPresentCode) {
        BuyPresentCode = buyPresentCode;
    }

    public void setBuyPresentGroupNo(String buyPresentGroupNo) {
        BuyPresentGroupNo = buyPresentGroupNo;
    }

    public void setCashierCode(String cashierCode) {
        CashierCode = cashierCode;
    }

    public void setCashierId(int cashierId) {
        CashierId = cashierId;
    }

    public void setCashierName(String cashierName) {
        CashierName = cashierName;
    }

    public void setClerkCode(String clerkCode) {
        ClerkCode = clerkCode;
    }

    public void setClerkId(int clerkId) {
        ClerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        ClerkName = clerkName;
    }

    public void setCxDsc(double cxDsc) {
        CxDsc = cxDsc;
    }

    public void setDepCode(String depCode) {
        DepCode = depCode;
    }

    /**
     * Has the same effect as setIsDp; the last call of either one wins.
     */
    public void setDp(boolean dp) {
        isDp = dp;
    }

    public void setDscFormNo(String dscFormNo) {
        DscFormNo = dscFormNo;
    }

    public void setDscGSFormNo(String dscGSFormNo) {
        DscGSFormNo = dscGSFormNo;
    }

    public void setDscMJFormNo(String dscMJFormNo) {
        DscMJFormNo = dscMJFormNo;
    }

    public void setDscMZ(double dscMZ) {
        DscMZ = dscMZ;
    }

    public void setDscMZFormNo(String dscMZFormNo) {
        DscMZFormNo = dscMZFormNo;
    }

    public void setDscTotal(double dscTotal) {
        DscTotal = dscTotal;
    }

    public void setDscType(String dscType) {
        DscType = dscType;
    }

    public void setEOAmount(double EOAmount) {
        this.EOAmount = EOAmount;
    }

    public void setEo(boolean eo) {
        isEo = eo;
    }

    public void setEvenDsc(double evenDsc) {
        EvenDsc = evenDsc;
    }

    public void setGSUsedCountN(double GSUsedCountN) {
        this.GSUsedCountN = GSUsedCountN;
    }

    public void setGatherRate(double gatherRate) {
        GatherRate = gatherRate;
    }

    public void setGatherType(String gatherType) {
        GatherType = gatherType;
    }

    public void setGs(boolean gs) {
        isGs = gs;
    }

    public void setGsAmount(double gsAmount) {
        this.gsAmount = gsAmount;
    }

    public void setHandDsc(double handDsc) {
        HandDsc = handDsc;
    }

    /**
     * Accepts null, which clears the id again.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setInnerNo(String innerNo) {
        InnerNo = innerNo;
    }

    public void setIsDp(boolean isDp) {
        this.isDp = isDp;
    }

    public void setIsMinus(String isMinus) {
        this.isMinus = isMinus;
    }

    public void setIsSubProd(String isSubProd) {
        this.isSubProd = isSubProd;
    }

    public void setLsNo(String lsNo) {
        LsNo = lsNo;
    }

    public void setMljDsc(double mljDsc) {
        MljDsc = mljDsc;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setOtherDsc(double otherDsc) {
        OtherDsc = otherDsc;
    }

    public void setOverDsc(double overDsc) {
        OverDsc = overDsc;
    }

    /**
     * Changes the key of equals and hashCode, so a line already held in a hash-based collection
     * should be taken out before this call and put back after it.
     */
    public void setPid(int pid) {
        Pid = pid;
    }

    /**
     * Changing Price or Amount moves the line's sort position: Amount 4 with Price 2 gives 8.00
     * and with Price 3 gives 12.00; a line already inside a TreeSet is not re-sorted.
     */
    public void setPrice(double price) {
        Price = price;
    }

    public void setProdCode(String prodCode) {
        ProdCode = prodCode;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    /**
     * Has the same effect as setsDateTime.
     */
    public void setSDateTime(String sDateTime) {
        this.sDateTime = sDateTime;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setSaleType(String saleType) {
        SaleType = saleType;
    }

    public void setStdOPrice(double stdOPrice) {
        StdOPrice = stdOPrice;
    }

    public void setSuppCode(String suppCode) {
        SuppCode = suppCode;
    }

    /**
     * Sets only Total; Price, Amount and the discounts are left unchanged.
     */
    public void setTotal(double total) {
        Total = total;
    }

    public void setTradeFlag(String tradeFlag) {
        TradeFlag = tradeFlag;
    }

    public void setTranDsc(double tranDsc) {
        TranDsc = tranDsc;
    }

    public void setTransDateTime(String transDateTime) {
        TransDateTime = transDateTime;
    }

    public void setTransFlag(String transFlag) {
        TransFlag = transFlag;
    }

    public void setVipDsc(double vipDsc) {
        VipDsc = vipDsc;
    }

    public void setVipPrice1(double vipPrice1) {
        VipPrice1 = vipPrice1;
    }

    public void setVipPrice2(double vipPrice2) {
        VipPrice2 = vipPrice2;
    }

    public void setVipPrice3(double vipPrice3) {
        VipPrice3 = vipPrice3;
    }

    public void setWPrice(double WPrice) {
        this.WPrice = WPrice;
    }

    public void setYWDate(String YWDate) {
        this.YWDate = YWDate;
    }

    public void setsDateTime(String sDateTime) {
        this.sDateTime = sDateTime;
    }
}
