/*
 * Holds one payment-amount record of a sale as a mutable bean. It carries the sale totals, the
 * cashier, the customer card, one payment method with its amount, and the upload flags and dates.
 * It has no logic of its own: callers fill it through the full constructor, or through the empty
 * constructor and then setters, and read it back through getters. Amounts and scores are doubles,
 * so sums of them carry floating-point rounding, and nothing here checks ranges, signs or nulls.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 支付金额表
 */

public class SumBean {
    /**
     * A plain int, so an instance built with the empty constructor holds 0 here until setIno is
     * called; it is the seventh argument of the full constructor, not the first.
     */
    private int ino;
    private String LsNo;    //流水号
    private String sDateTime;   //销售日期
    private String TradeFlag;   //销售类型
    private int CashierId;  //收银员编号
    private String CashierCode; //收银员编号（机构内）
    private String CashierName; //收银员姓名
    private double DscTotal;    //商品单品优惠总金额
    private double AutoDscTotal;    //整单优惠总金额
    private double Total;   //销售总零售价
    private double TotalPay;    //付款总金额
    private double Change;  //找零
    private String CustType;    //客户类型
    private String CustCode;    //卡号
    private String InvCode; //发票号码
    private int PayId;  //付款方式编号
    private String PayCode; //付款方式代码（机构内）
    private double Amount;  //付款金额
    private double OldAmount;   //付款外币金额
    private String TendPayCode; //其他信息
    private double VipTotal;    //会员消费总金额
    private double TScore;  //积累积分
    private double VipSCore;    //会员积分数
    private String InnerNo; //单据上传号
    private String TransFlag;   //上传符号
    private String TransDateTime;   //上传日期
    private String YWDate;  //业务日期
    /**
     * A boxed Long, unlike the int fields, so it stays null until set. That lets an unkeyed record
     * be told apart from key 0. It is declared last but is the first constructor argument.
     */
    private Long id;

    /**
     * Leaves numeric fields at 0 or 0.0 and Strings and id at null; super() only runs the Object
     * constructor, which Java would call implicitly anyway.
     */
    public SumBean(){
        super();
    }

    /**
     * Parameter order does not follow field order: id comes first and ino sits between CashierCode
     * and CashierName. Neighbouring parameters often share a type, such as the run of doubles, so
     * two swapped arguments still compile and silently land in each other's fields.
     */
    public SumBean(Long id,String LsNo, String sDateTime, String TradeFlag, int CashierId, String CashierCode,
                   int ino, String CashierName , double DscTotal, double AutoDscTotal, double Total,
                           double TotalPay, double Change , String CustType, String CustCode, String InvCode,
                   int PayId, String PayCode, double Amount, double OldAmount, String TendPayCode,
                   double VipTotal, double TScore, double VipSCore, String InnerNo, String TransFlag,
                   String TransDateTime, String YWDate) {
        // Every parameter has its field's name, so each assignment needs this.; without it,
        // CashierId = CashierId would assign the parameter to itself and leave the field at 0.
        this.id = id;
        this.LsNo = LsNo;
        this.sDateTime = sDateTime;
        this.TradeFlag = TradeFlag;
        this.CashierId = CashierId;
        this.CashierCode = CashierCode;
        this.ino = ino;
        this.CashierName = CashierName;
        this.DscTotal = DscTotal;
        this.AutoDscTotal = AutoDscTotal;
        this.Total = Total;
        this.TotalPay = TotalPay;
        // Stored as given, not derived: TotalPay 100.0 with Total 85.5 does not make Change 14.5
        // unless the caller passes 14.5.
        this.Change = Change;
        this.CustType = CustType;
        this.CustCode = CustCode;
        this.InvCode = InvCode;
        this.PayId = PayId;
        this.PayCode = PayCode;
        this.Amount = Amount;
        this.OldAmount = OldAmount;
        this.TendPayCode = TendPayCode;
        this.VipTotal = VipTotal;
        this.TScore = TScore;
        this.VipSCore = VipSCore;
        this.InnerNo = InnerNo;
        this.TransFlag = TransFlag;
        this.TransDateTime = TransDateTime;
        this.YWDate = YWDate;
    }

    public double getAmount() {
        return Amount;
    }

    public double getAutoDscTotal() {
        return AutoDscTotal;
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

    public double getChange() {
        return Change;
    }

    public String getCustCode() {
        return CustCode;
    }

    public String getCustType() {
        return CustType;
    }

    public double getDscTotal() {
        return DscTotal;
    }

    /**
     * Returns null if the record came from the empty constructor and setId was never called, so
     * unboxing the result into a long would throw NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getInnerNo() {
        return InnerNo;
    }

    public int getIno() {
        return ino;
    }

    public String getInvCode() {
        return InvCode;
    }

    public String getLsNo() {
        return LsNo;
    }

    public double getOldAmount() {
        return OldAmount;
    }

    public String getPayCode() {
        return PayCode;
    }

    public int getPayId() {
        return PayId;
    }

    /**
     * Reads the same sDateTime field as getsDateTime, so either getter gives the same value.
     */
    public String getSDateTime() {
        return sDateTime;
    }

    public double getTScore() {
        return TScore;
    }

    public String getTendPayCode() {
        return TendPayCode;
    }

    public double getTotal() {
        return Total;
    }

    public double getTotalPay() {
        return TotalPay;
    }

    public String getTradeFlag() {
        return TradeFlag;
    }

    public String getTransDateTime() {
        return TransDateTime;
    }

    public String getTransFlag() {
        return TransFlag;
    }

    public double getVipSCore() {
        return VipSCore;
    }

    public double getVipTotal() {
        return VipTotal;
    }

    public String getYWDate() {
        return YWDate;
    }

    public String getsDateTime() {
        return sDateTime;
    }

    /**
     * Setters here assign the argument as is: negative amounts, NaN and null Strings are all
     * stored without complaint.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setAutoDscTotal(double autoDscTotal) {
        AutoDscTotal = autoDscTotal;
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

    public void setChange(double change) {
        Change = change;
    }

    public void setCustCode(String custCode) {
        CustCode = custCode;
    }

    public void setCustType(String custType) {
        CustType = custType;
    }

    public void setDscTotal(double dscTotal) {
        DscTotal = dscTotal;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInnerNo(String innerNo) {
        InnerNo = innerNo;
    }

    public void setIno(int ino) {
        this.ino = ino;
    }

    public void setInvCode(String invCode) {
        InvCode = invCode;
    }

    public void setLsNo(String lsNo) {
        LsNo = lsNo;
    }

    public void setOldAmount(double oldAmount) {
        OldAmount = oldAmount;
    }

    public void setPayCode(String payCode) {
        PayCode = payCode;
    }

    public void setPayId(int payId) {
        PayId = payId;
    }

    /**
     * Writes the same field as setsDateTime, so whichever of the two runs last wins.
     */
    public void setSDateTime(String sDateTime) {
        this.sDateTime = sDateTime;
    }

    /**
     * The parameter shadows the field, hence this.; setIno, setId, setSDateTime, setYWDate and
     * setsDateTime share this need, while the other setters rely on a lowercase parameter
     * differing from a capitalised field.
     */
    public void setTScore(double TScore) {
        this.TScore = TScore;
    }

    public void setTendPayCode(String tendPayCode) {
        TendPayCode = tendPayCode;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public void setTotalPay(double totalPay) {
        TotalPay = totalPay;
    }

    public void setTradeFlag(String tradeFlag) {
        TradeFlag = tradeFlag;
    }

    public void setTransDateTime(String transDateTime) {
        TransDateTime = transDateTime;
    }

    public void setTransFlag(String transFlag) {
        TransFlag = transFlag;
    }

    public void setVipSCore(double vipSCore) {
        VipSCore = vipSCore;
    }

    public void setVipTotal(double vipTotal) {
        VipTotal = vipTotal;
    }

    public void setYWDate(String YWDate) {
        this.YWDate = YWDate;
    }

    public void setsDateTime(String sDateTime) {
        this.sDateTime = sDateTime;
    }
}
