/*
 * Holds fifty-three values as plain mutable state: String codes and flags, double prices, rates,
 * limits and taxes, and two int fields. One constructor assigns every field from a long positional
 * argument list. The other leaves every String null and every number 0. Each getter or setter
 * touches exactly one field. No method compares LowPrice with HighPrice or LLimit with HLimit, or
 * applies any VipPrice or tax, so such rules belong to the code that reads these values. Equality
 * is Object identity, so two instances with the same ProdCode are different HashMap keys.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class ProductBean {
    private String AidCode;
    private String BarCode;
    /**
     * BestKC is a double with no bounds, so a negative value or NaN is kept as given.
     */
    private double BestKC;
    private String BoxCode;
    private String BrandCode;
    private String DepCode;
    private String FNoCD;
    private String FNoCG;
    /**
     * The FNo* fields and FUseSalePrice are Strings, not booleans, and no method in this class
     * reads them. Callers must apply whatever encoding they use consistently.
     */
    private String FNoPromotion;
    private String FNoSale;
    private String FNoTH;
    private String FNoYH;
    private String FUseSalePrice;
    /**
     * This GatherRate is double, while PayInfoBean.GatherRate is int. Copying into the int drops
     * the fraction, so 12.5 becomes 12.
     */
    private double GatherRate;
    private String GatherType;
    /**
     * HLimit and LLimit are independent, and nothing here enforces LLimit <= HLimit. Calling
     * setLLimit(10) and then setHLimit(5) both succeed, and both values read back unchanged.
     */
    private double HLimit;
    /**
     * HighPrice and LowPrice are likewise never compared, so an inverted pair is stored as set.
     */
    private double HighPrice;
    private String IsDel;
    private String IsIntCount;
    private double LLimit;
    private double LowPrice;
    private double OTax;
    private String OperRange;
    private String OtherCode;
    /**
     * No method reads PUnitAmt and PUnit together, so keeping them consistent is up to callers.
     */
    private double PUnitAmt;
    private String PUnit;
    /**
     * PicInfo is an int, so the no-arg constructor gives 0, the same value an explicit
     * setPicInfo(0) gives.
     */
    private int PicInfo;
    private String PriceFlag;
    private String ProdAdr;
    private String ProdCode;
    private String ProdMemo;
    private String ProdMemo1;
    private String ProdMemo2;
    private String ProdMemo3;
    private String ProdName;
    private String ProdType;
    private double STax;
    private String SaleType;
    private String SeasonCode;
    private String ShortName;
    private String Spec;
    private double StdOPrice;
    private double StdOutOPrice;
    /**
     * The price fields are doubles with no rounding. A caller summing 0.1 and 0.2 gets
     * 0.30000000000000004, so rounding to currency places has to happen outside this class.
     */
    private double StdPrice;
    private String SuppCode;
    private double TakeRate;
    private String TakeType;
    private String Unit;
    /**
     * VipPrice1, VipPrice2 and VipPrice3 are separate fields with no fallback between them. An
     * unset one reads 0.0, not StdPrice.
     */
    private double VipPrice1;
    private double VipPrice2;
    private double VipPrice3;
    private double WPrice;
    /**
     * Pid is capitalised, unlike pid in KGtuserBean and PayInfoBean, but its accessors are still
     * getPid and setPid.
     */
    private int Pid;

    /**
     * Leaves all 34 String fields null and the 17 double and 2 int fields at 0. Reading a price
     * right after this constructor returns 0.0, not an error.
     */
    public ProductBean() {
    }

    /**
     * The 53 parameters follow neither the field order nor any grouping: SaleType comes first, Pid
     * is 39th and FUseSalePrice is last. Runs of same-typed neighbours, such as VipPrice2 and
     * VipPrice3, mean a shifted argument still compiles. Passing values in field-declaration order
     * would put the AidCode value into SaleType. When only a few values are known, the no-arg
     * constructor plus setters avoids relying on this positional order.
     */
    public ProductBean(String SaleType, String PriceFlag, String BrandCode, String FNoYH, String ShortName, String Unit, String ProdMemo2, int PicInfo, String ProdMemo1, String ProdMemo3, String OtherCode, double StdPrice, double WPrice, String FNoTH, String ProdMemo, String ProdType, String SuppCode, double LowPrice, String FNoCG, double PUnitAmt, String SeasonCode, String DepCode, String FNoCD, String BoxCode, double GatherRate, double BestKC, String BarCode, double TakeRate, String GatherType, String FNoPromotion, String ProdName, String IsDel, String OperRange, double LLimit, String FNoSale, String IsIntCount, double VipPrice2, double VipPrice3, int Pid, String AidCode, String ProdCode, double VipPrice1, String TakeType, double StdOPrice, double HLimit, double StdOutOPrice, double HighPrice, double OTax, String PUnit, String Spec, String ProdAdr, double STax, String FUseSalePrice) {
        this.SaleType = SaleType;
        this.PriceFlag = PriceFlag;
        this.BrandCode = BrandCode;
        this.FNoYH = FNoYH;
        this.ShortName = ShortName;
        this.Unit = Unit;
        this.ProdMemo2 = ProdMemo2;
        this.PicInfo = PicInfo;
        this.ProdMemo1 = ProdMemo1;
        this.ProdMemo3 = ProdMemo3;
        this.OtherCode = OtherCode;
        this.StdPrice = StdPrice;
        this.WPrice = WPrice;
        this.FNoTH = FNoTH;
        this.ProdMemo = ProdMemo;
        this.ProdType = ProdType;
        this.SuppCode = SuppCode;
        this.LowPrice = LowPrice;
        this.FNoCG = FNoCG;
        this.PUnitAmt = PUnitAmt;
        this.SeasonCode = SeasonCode;
        this.DepCode = DepCode;
        this.FNoCD = FNoCD;
        this.BoxCode = BoxCode;
        this.GatherRate = GatherRate;
        this.BestKC = BestKC;
        this.BarCode = BarCode;
        this.TakeRate = TakeRate;
        this.GatherType = GatherType;
        this.FNoPromotion = FNoPromotion;
        this.ProdName = ProdName;
        this.IsDel = IsDel;
        this.OperRange = OperRange;
        this.LLimit = LLimit;
        this.FNoSale = FNoSale;
        this.IsIntCount = IsIntCount;
        this.VipPrice2 = VipPrice2;
        this.VipPrice3 = VipPrice3;
        this.Pid = Pid;
        this.AidCode = AidCode;
        this.ProdCode = ProdCode;
        this.VipPrice1 = VipPrice1;
        this.TakeType = TakeType;
        this.StdOPrice = StdOPrice;
        this.HLimit = HLimit;
        this.StdOutOPrice = StdOutOPrice;
        this.HighPrice = HighPrice;
        this.OTax = OTax;
        this.PUnit = PUnit;
        this.Spec = Spec;
        this.ProdAdr = ProdAdr;
        this.STax = STax;
        this.FUseSalePrice = FUseSalePrice;
    }

    public String getAidCode() {
        return this.AidCode;
    }

    public String getBarCode() {
        return this.BarCode;
    }

    public double getBestKC() {
        return this.BestKC;
    }

    public String getBoxCode() {
        return this.BoxCode;
    }

    public String getBrandCode() {
        return this.BrandCode;
    }

    public String getDepCode() {
        return this.DepCode;
    }

    public String getFNoCD() {
        return this.FNoCD;
    }

    public String getFNoCG() {
        return this.FNoCG;
    }

    public String getFNoPromotion() {
        return this.FNoPromotion;
    }

    public String getFNoSale() {
        return this.FNoSale;
    }

    public String getFNoTH() {
        return this.FNoTH;
    }

    public String getFNoYH() {
        return this.FNoYH;
    }

    /**
     * Returns the stored String as is; no getter in this class consults it when returning a price.
     */
    public String getFUseSalePrice() {
        return this.FUseSalePrice;
    }

    public double getGatherRate() {
        return this.GatherRate;
    }

    public String getGatherType() {
        return this.GatherType;
    }

    public double getHLimit() {
        return this.HLimit;
    }

    public double getHighPrice() {
        return this.HighPrice;
    }

    public String getIsDel() {
        return this.IsDel;
    }

    public String getIsIntCount() {
        return this.IsIntCount;
    }

    public double getLLimit() {
        return this.LLimit;
    }

    public double getLowPrice() {
        return this.LowPrice;
    }

    /**
     * Returns OTax exactly as stored; this class computes no tax from any price field, and getSTax
     * behaves the same way.
     */
    public double getOTax() {
        return this.OTax;
    }

    public String getOperRange() {
        return this.OperRange;
    }

    public String getOtherCode() {
        return this.OtherCode;
    }

    public String getPUnit() {
        return this.PUnit;
    }

    public double getPUnitAmt() {
        return this.PUnitAmt;
    }

    public int getPicInfo() {
        return this.PicInfo;
    }

    public int getPid() {
        return this.Pid;
    }

    public String getPriceFlag() {
        return this.PriceFlag;
    }

    public String getProdAdr() {
        return this.ProdAdr;
    }

    public String getProdCode() {
        return this.ProdCode;
    }

    public String getProdMemo() {
        return this.ProdMemo;
    }

    public String getProdMemo1() {
        return this.ProdMemo1;
    }

    public String getProdMemo2() {
        return this.ProdMemo2;
    }

    public String getProdMemo3() {
        return this.ProdMemo3;
    }

    public String getProdName() {
        return this.ProdName;
    }

    public String getProdType() {
        return this.ProdType;
    }

    public double getSTax() {
        return this.STax;
    }

    public String getSaleType() {
        return this.SaleType;
    }

    public String getSeasonCode() {
        return this.SeasonCode;
    }

    public String getShortName() {
        return this.ShortName;
    }

    public String getSpec() {
        return this.Spec;
    }

    public double getStdOPrice() {
        return this.StdOPrice;
    }

    public double getStdOutOPrice() {
        return this.StdOutOPrice;
    }

    /**
     * Returns only StdPrice; it does not look at WPrice, any VipPrice or FUseSalePrice.
     */
    public double getStdPrice() {
        return this.StdPrice;
    }

    public String getSuppCode() {
        return this.SuppCode;
    }

    public double getTakeRate() {
        return this.TakeRate;
    }

    public String getTakeType() {
        return this.TakeType;
    }

    public String getUnit() {
        return this.Unit;
    }

    public double getVipPrice1() {
        return this.VipPrice1;
    }

    public double getVipPrice2() {
        return this.VipPrice2;
    }

    public double getVipPrice3() {
        return this.VipPrice3;
    }

    public double getWPrice() {
        return this.WPrice;
    }

    public void setAidCode(String AidCode) {
        this.AidCode = AidCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public void setBestKC(double BestKC) {
        this.BestKC = BestKC;
    }

    public void setBoxCode(String BoxCode) {
        this.BoxCode = BoxCode;
    }

    public void setBrandCode(String BrandCode) {
        this.BrandCode = BrandCode;
    }

    public void setDepCode(String DepCode) {
        this.DepCode = DepCode;
    }

    public void setFNoCD(String FNoCD) {
        this.FNoCD = FNoCD;
    }

    public void setFNoCG(String FNoCG) {
        this.FNoCG = FNoCG;
    }

    public void setFNoPromotion(String FNoPromotion) {
        this.FNoPromotion = FNoPromotion;
    }

    public void setFNoSale(String FNoSale) {
        this.FNoSale = FNoSale;
    }

    public void setFNoTH(String FNoTH) {
        this.FNoTH = FNoTH;
    }

    public void setFNoYH(String FNoYH) {
        this.FNoYH = FNoYH;
    }

    public void setFUseSalePrice(String FUseSalePrice) {
        this.FUseSalePrice = FUseSalePrice;
    }

    public void setGatherRate(double GatherRate) {
        this.GatherRate = GatherRate;
    }

    public void setGatherType(String GatherType) {
        this.GatherType = GatherType;
    }

    public void setHLimit(double HLimit) {
        this.HLimit = HLimit;
    }

    public void setHighPrice(double HighPrice) {
        this.HighPrice = HighPrice;
    }

    /**
     * Only records the String. It clears no other field, and the getters keep returning stored
     * values whatever IsDel holds.
     */
    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public void setIsIntCount(String IsIntCount) {
        this.IsIntCount = IsIntCount;
    }

    public void setLLimit(double LLimit) {
        this.LLimit = LLimit;
    }

    public void setLowPrice(double LowPrice) {
        this.LowPrice = LowPrice;
    }

    public void setOTax(double OTax) {
        this.OTax = OTax;
    }

    public void setOperRange(String OperRange) {
        this.OperRange = OperRange;
    }

    public void setOtherCode(String OtherCode) {
        this.OtherCode = OtherCode;
    }

    public void setPUnit(String PUnit) {
        this.PUnit = PUnit;
    }

    public void setPUnitAmt(double PUnitAmt) {
        this.PUnitAmt = PUnitAmt;
    }

    public void setPicInfo(int PicInfo) {
        this.PicInfo = PicInfo;
    }

    /**
     * Accepts any int, including negatives and 0. Nothing here checks that the value is unique
     * across instances.
     */
    public void setPid(int Pid) {
        this.Pid = Pid;
    }

    public void setPriceFlag(String PriceFlag) {
        this.PriceFlag = PriceFlag;
    }

    public void setProdAdr(String ProdAdr) {
        this.ProdAdr = ProdAdr;
    }

    public void setProdCode(String ProdCode) {
        this.ProdCode = ProdCode;
    }

    public void setProdMemo(String ProdMemo) {
        this.ProdMemo = ProdMemo;
    }

    public void setProdMemo1(String ProdMemo1) {
        this.ProdMemo1 = ProdMemo1;
    }

    public void setProdMemo2(String ProdMemo2) {
        this.ProdMemo2 = ProdMemo2;
    }

    public void setProdMemo3(String ProdMemo3) {
        this.ProdMemo3 = ProdMemo3;
    }

    public void setProdName(String ProdName) {
        this.ProdName = ProdName;
    }

    public void setProdType(String ProdType) {
        this.ProdType = ProdType;
    }

    public void setSTax(double STax) {
        this.STax = STax;
    }

    public void setSaleType(String SaleType) {
        this.SaleType = SaleType;
    }

    public void setSeasonCode(String SeasonCode) {
        this.SeasonCode = SeasonCode;
    }

    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
    }

    public void setSpec(String Spec) {
        this.Spec = Spec;
    }

    public void setStdOPrice(double StdOPrice) {
        this.StdOPrice = StdOPrice;
    }

    public void setStdOutOPrice(double StdOutOPrice) {
        this.StdOutOPrice = StdOutOPrice;
    }

    /**
     * Changing StdPrice does not update StdOPrice, StdOutOPrice or any VipPrice, because each
     * setter writes a single field.
     */
    public void setStdPrice(double StdPrice) {
        this.StdPrice = StdPrice;
    }

    public void setSuppCode(String SuppCode) {
        this.SuppCode = SuppCode;
    }

    public void setTakeRate(double TakeRate) {
        this.TakeRate = TakeRate;
    }

    public void setTakeType(String TakeType) {
        this.TakeType = TakeType;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public void setVipPrice1(double VipPrice1) {
        this.VipPrice1 = VipPrice1;
    }

    public void setVipPrice2(double VipPrice2) {
        this.VipPrice2 = VipPrice2;
    }

    public void setVipPrice3(double VipPrice3) {
        this.VipPrice3 = VipPrice3;
    }

    /**
     * Like every other setter, it stores its argument without checks, so NaN and negative values
     * pass through to getWPrice.
     */
    public void setWPrice(double WPrice) {
        this.WPrice = WPrice;
    }
}
