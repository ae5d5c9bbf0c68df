/*
 * Checks how PriceBarcodeParser and WeightBarcodeParser read scale labels under the scale options
 * stored in the database. Each step rewrites the options with options(), then parses a fixed label
 * through price() or weight(). Those helpers join the parsed fields with spaces, so one
 * assertEquals checks them all.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.barcode.PriceBarcodeParser;
import com.sytadex.top.hsjshpos.barcode.WeightBarcodeParser;
import com.sytadex.top.hsjshpos.bean.db.KGtoptBean;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.dao.PosDaoSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scale-label rules: PLU length, price unit, weight position, length and decimals. */
@RunWith(RobolectricTestRunner.class)
public class ScaleBarcodeTest {
    @Rule
    public final Device device = new Device(System.out);

    /** Replaces the scale options: ScalePluLength goes to kgtopt, the others to PosOpt. */
    private static void options(String... nameValue) {
        // Both tables are cleared before inserting, so each call fully replaces the previous
        // step's options; arguments must come as name, value pairs, as the loop reads i and i + 1.
        PosDaoSession session = DbSession.getInstance().getDaoSession();
        session.getKGtoptBeanDao().deleteAll();
        session.getPosOptBeanDao().deleteAll();
        for (int i = 0; i < nameValue.length; i += 2) {
            if ("ScalePluLength".equals(nameValue[i])) {
                session.getKGtoptBeanDao().insert(new KGtoptBean(nameValue[i], nameValue[i + 1]));
            } else {
                session.getPosOptBeanDao().insert(new PosOptBean("", nameValue[i], nameValue[i + 1], ""));
            }
        }
    }

    private static String price(String code) {
        PriceBarcodeParser parser = new PriceBarcodeParser(code);
        return parser.getPluCode() + " " + parser.getTotalPrice();
    }

    private static String weight(String code) {
        WeightBarcodeParser parser = new WeightBarcodeParser(code);
        String plu = parser.getPluCode();
        double weight = parser.getWeight();
        return plu + " " + weight + " " + parser.getTotalPrice();
    }

    @Test
    public void scalePrefixes() {
        // Labels with the prefixes used here count as scale labels; an ordinary product code does
        // not.
        assertTrue(new PriceBarcodeParser("2710001002509").isScaleBarcode());
        assertTrue(new WeightBarcodeParser("131000101250012500").isScaleBarcode());
        assertFalse(new PriceBarcodeParser("6901234567892").isScaleBarcode());
    }

    @Test
    public void priceLabelPluLengthAndUnit() {
        options();
        assertEquals("no options: PLU 5, cents", "10001 2.5", price("2710001002509"));
        // Empty values read the same as absent ones, giving the same result as the no-options
        // step.
        options("ScalePluLength", "", "BARDEGREE", "");
        assertEquals("empty options: PLU 5, cents", "10001 2.5", price("2710001002509"));
        options("ScalePluLength", "4", "BARDEGREE", "角");
        assertEquals("1001 25.0", price("2710010002509"));
        // Taken together, these steps show the unit scaling one price reading of 250: 2.5 at
        // cents, 250.0 at 元 and 125.0 at 0.5.
        options("BARDEGREE", "元");
        assertEquals("10001 250.0", price("2710001002509"));
        options("BARDEGREE", "0.5");
        assertEquals("a number is the unit itself", "10001 125.0", price("2710001002509"));
    }

    @Test
    public void weightLabelModeLengthAndDecimals() {
        options();
        // In mode 0 the weight digits read 1250, giving 12.5 at the default 0.01 and 1.25 at
        // WEIGHTQTY 3.
        assertEquals("no options: mode 0, weight 5 places at 0.01", "10001 12.5 12.5", weight("271000101250012500"));
        options("SCALEBARMODE", "0", "WEIGHTLEN", "5", "WEIGHTQTY", "3");
        assertEquals("10001 1.25 12.5", weight("271000101250012500"));
        options("SCALEBARMODE", "0", "WEIGHTLEN", "5", "WEIGHTQTY", "");
        assertEquals("empty WEIGHTQTY: 0.001", "10001 1.25 12.5", weight("271000101250012500"));
        options("WEIGHTLEN", "");
        assertEquals("empty WEIGHTLEN: 5 places", "10001 12.5 12.5", weight("271000101250012500"));
        options("SCALEBARMODE", "1", "WEIGHTLEN", "4", "WEIGHTQTY", "2", "BARDEGREE", "角");
        // In mode 1 with four weight places and 角, the total 12.0 is 120 tenths and the weight 2.5
        // is 250 hundredths.
        assertEquals("mode 1: price first, weight last", "10001 2.5 12.0", weight("271000100012002500"));
        // Each pair is a WEIGHTQTY and the weight it gives from the same 250, that is 250 × 10^-q;
        // 0.025 at q = 4 is shown as 0.03. Without BARDEGREE the total falls back to cents, giving
        // 1.2.
        for (String[] q : new String[][]{{"0", "250.0"}, {"1", "25.0"}, {"4", "0.03"}}) {
            options("SCALEBARMODE", "1", "WEIGHTLEN", "4", "WEIGHTQTY", q[0]);
            assertEquals("WEIGHTQTY " + q[0], "10001 " + q[1] + " 1.2", weight("271000100012002500"));
        }
    }
}
