/*
 * Splits a 17-character weighing barcode into PLU, weight and total price. The PLU length comes
 * from ScalePluLength (default 5) and is stored by getPluCode. The weight length comes from
 * WEIGHTLEN and is stored by getWeight. SCALEBARMODE chooses whether the weight or the price
 * directly follows the PLU. getTotalPrice parses both stored lengths, so it needs getPluCode and
 * getWeight called first. A code shorter than 17 characters makes substring throw.
 */
package com.sytadex.top.hsjshpos.barcode;

import android.text.TextUtils;

import com.sytadex.top.hsjshpos.bean.db.KGtoptBean;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.dao.KGtoptBeanDao;
import com.sytadex.top.hsjshpos.dao.PosOptBeanDao;
import com.sytadex.top.hsjshpos.util.DecimalUtil;
import com.sytadex.top.hsjshpos.util.NumberParser;
import com.sytadex.top.hsjshpos.util.StringUtil2;

public class WeightBarcodeParser {
    private String barcode;
    private String pluLength;
    /**
     * Null until getWeight runs; getTotalPrice parses it with Integer.parseInt.
     */
    private String weightLength;

    public WeightBarcodeParser(String barcode) {
        this.barcode = barcode;
    }

    // Mode "0": the weight follows the PLU and the price ends the code; otherwise the price follows the PLU and the weight ends the code.
    private String getScaleBarMode() {
        // Read again on every call. Only the exact value "0" selects weight-first, so an empty or
        // null value selects price-first.
        PosOptBean optBean = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("SCALEBARMODE")).unique();
        if (optBean != null) {
            return optBean.getOptValue();
        }
        return "0";
    }

    public boolean isScaleBarcode() {
        String prefix = StringUtil2.safeSubstring(0, 2, this.barcode);
        // Same prefix rule as the price parser: only "27" or "13" counts.
        if ("27".equals(prefix)) {
            return true;
        }
        return "13".equals(prefix);
    }

    public String getPluCode() {
        KGtoptBean optBean = DbSession.getInstance().getDaoSession().getKGtoptBeanDao().queryBuilder().where(KGtoptBeanDao.Properties.OptName.eq("ScalePluLength")).unique();
        if (optBean != null) {
            this.pluLength = optBean.getOptValue();
            if (TextUtils.isEmpty(this.pluLength)) {
                this.pluLength = "5";
            }
        } else {
            this.pluLength = "5";
        }
        // With length 5 the PLU is characters 2 to 6.
        return StringUtil2.safeSubstring(2, Integer.parseInt(this.pluLength) + 2, this.barcode);
    }

    public String getTotalPrice() {
        String barDegree;
        PosOptBean optBean = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("BARDEGREE")).unique();
        if (optBean != null) {
            barDegree = optBean.getOptValue();
            // Empty or 分 means 0.01, 角 means 0.1 and 元 means 1; any other value is parsed by
            // NumberParser as it stands.
            if (TextUtils.isEmpty(barDegree) || "分".equals(barDegree)) {
                barDegree = "0.01";
            } else if ("角".equals(barDegree)) {
                barDegree = "0.1";
            } else if ("元".equals(barDegree)) {
                barDegree = "1";
            }
        } else {
            barDegree = "0.01";
        }
        String price;
        if ("0".equals(getScaleBarMode())) {
            // Weight-first: with PLU 5 and weight 5 the price is characters 12 to 16, so "00250"
            // at 0.01 gives 2.5.
            price = "" + DecimalUtil.multiply2(NumberParser.parse(this.barcode.substring(Integer.parseInt(this.pluLength) + 2 + Integer.parseInt(this.weightLength), 17)), NumberParser.parse(barDegree), 2);
        } else {
            // Price-first: the price runs from after the PLU up to the weight at the end, which is
            // characters 7 to 11 for PLU 5 and weight 5.
            price = "" + DecimalUtil.multiply2(NumberParser.parse(this.barcode.substring(Integer.parseInt(this.pluLength) + 2, 17 - Integer.parseInt(this.weightLength))), NumberParser.parse(barDegree), 2);
        }
        return price;
    }

    /**
     * Sets weightLength, which getTotalPrice relies on: WEIGHTLEN, or 5 when missing or empty. If
     * the option lookup throws, the error is printed and the defaults stay: length 5, scale 0.01.
     */
    public double getWeight() {
        this.weightLength = "5";
        PosOptBean optBeanLen = null;
        PosOptBean optBeanWeight = null;
        try {
            optBeanLen = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("WEIGHTLEN")).unique();
            if (optBeanLen != null && !TextUtils.isEmpty(optBeanLen.getOptValue())) {
                this.weightLength = optBeanLen.getOptValue();
            } else {
                this.weightLength = "5";
            }
            optBeanWeight = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("WEIGHTQTY")).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // WEIGHTQTY gives decimal places: 0 to 3 map to 1, 0.1, 0.01 and 0.001, and any other
        // non-empty value maps to 0.0001. An empty value gives 0.001, and a missing row gives
        // 0.01.
        String weightScale = "";
        if (optBeanWeight != null) {
            String weightPoint = optBeanWeight.getOptValue();
            if (!TextUtils.isEmpty(weightPoint)) {
                if ("0".equals(weightPoint)) {
                    weightScale = "1";
                } else if ("1".equals(weightPoint)) {
                    weightScale = "0.1";
                } else if ("2".equals(weightPoint)) {
                    weightScale = "0.01";
                } else if ("3".equals(weightPoint)) {
                    weightScale = "0.001";
                } else {
                    weightScale = "0.0001";
                }
            } else {
                weightScale = "0.001";
            }
        } else {
            weightScale = "0.01";
        }
        double weight;
        if ("0".equals(getScaleBarMode())) {
            // Weight-first: with PLU 5 and weight 5 the weight is characters 7 to 11, so "01250"
            // with WEIGHTQTY 3 gives 1250 × 0.001 = 1.25.
            weight = DecimalUtil.multiply2(NumberParser.parse(this.barcode.substring(Integer.parseInt(this.pluLength) + 2, Integer.parseInt(this.pluLength) + 2 + Integer.parseInt(this.weightLength))), NumberParser.parse(weightScale), 2);
        } else {
            // The weight sits at the end of the 17-character code. With PLU 5 and weight 5, the price
            // length is 5, so the weight starts at index 12.
            int priceLength = (15 - Integer.parseInt(this.pluLength)) - Integer.parseInt(this.weightLength);
            // 15 is the 17 characters less the two-character prefix. The start index works out to
            // 17 minus the weight length, the same boundary getTotalPrice uses for the end of the
            // price.
            weight = DecimalUtil.multiply2(NumberParser.parse(this.barcode.substring(Integer.parseInt(this.pluLength) + 2 + priceLength, 17)), NumberParser.parse(weightScale), 2);
        }
        return weight;
    }
}
