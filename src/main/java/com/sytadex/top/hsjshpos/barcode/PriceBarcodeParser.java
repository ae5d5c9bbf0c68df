/*
 * Splits a price-embedded scale barcode into its PLU code and total price. isScaleBarcode looks
 * only at the two-character prefix. getPluCode reads the PLU length from the ScalePluLength
 * option, stores it, and cuts that many characters after the prefix. getTotalPrice reuses that
 * stored length and scales the price digits by the BARDEGREE unit.
 */
package com.sytadex.top.hsjshpos.barcode;

import android.text.TextUtils;

import com.sytadex.top.hsjshpos.bean.db.KGtoptBean;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.dao.KGtoptBeanDao;
import com.sytadex.top.hsjshpos.dao.PosOptBeanDao;
import com.sytadex.top.hsjshpos.util.DecimalUtil;
import com.sytadex.top.hsjshpos.util.StringUtil2;

public class PriceBarcodeParser {
    private String barcode;
    private String pluLength;

    public PriceBarcodeParser(String barcode) {
        this.barcode = barcode;
    }

    public boolean isScaleBarcode() {
        String prefix = StringUtil2.safeSubstring(0, 2, this.barcode);
        // Barcodes starting with "27" or "13" count as scale codes; every other prefix, including
        // a code shorter than two characters, does not.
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
        // With length 5, "2712345002508" gives characters 2 to 6, "12345"; the stored length also
        // fixes where the price starts.
        return StringUtil2.safeSubstring(2, Integer.parseInt(this.pluLength) + 2, this.barcode);
    }

    /**
     * getPluCode must run first, or pluLength is null and Integer.parseInt throws. The price digits
     * run from the end of the PLU to index 12: with PLU length 5, "00250" at 0.01 gives 2.50.
     */
    public String getTotalPrice() {
        String barDegree;
        String priceDigits;
        PosOptBean optBean = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("BARDEGREE")).unique();
        if (optBean != null) {
            barDegree = optBean.getOptValue();
            priceDigits = StringUtil2.safeSubstring(Integer.parseInt(this.pluLength) + 2, 12, this.barcode);
            // Empty or 分 means 0.01, 角 means 0.1 and 元 means 1; any other value is passed to
            // multiply3 unchanged.
            if (TextUtils.isEmpty(barDegree) || "分".equals(barDegree)) {
                barDegree = "0.01";
            } else if ("角".equals(barDegree)) {
                barDegree = "0.1";
            } else if ("元".equals(barDegree)) {
                barDegree = "1";
            }
        } else {
            // Without a BARDEGREE row the unit is 0.01, the same as an empty value.
            barDegree = "0.01";
            priceDigits = StringUtil2.safeSubstring(Integer.parseInt(this.pluLength) + 2, 12, this.barcode);
        }
        return String.valueOf(DecimalUtil.multiply3(barDegree, priceDigits, 2));
    }
}
