/*
 * Robolectric tests of CashierPresenter against the app's real DAO session and cache. setUp stores
 * a local Url, initialises the API client and builds a presenter with a null view. The option
 * helper replaces a PosOpt row by name, so each test can set the settings it needs. The lines
 * helper builds one-unit DetailBeans whose price equals their total, and assertLines checks each
 * line's total and automatic discount to within 1e-9.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.bean.db.SumBean;
import com.sytadex.top.hsjshpos.dao.PosOptBeanDao;
import com.sytadex.top.hsjshpos.presenter.CashierPresenter;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The cashier's rules: automatic rounding spread over the lines, and the rows a paid sale writes. */
@RunWith(RobolectricTestRunner.class)
public class CashierPresenterTest {
    @Rule
    public final Device device = new Device(System.out);

    private CashierPresenter cashier;

    @Before
    public void setUp() {
        AppHelper.putCache("Url", "http://127.0.0.1:1");
        ApiClient.getInstance().init(AppHelper.getAppContext());
        cashier = new CashierPresenter(null);
    }

    private static void option(String name, String value) {
        PosOptBeanDao dao = AppHelper.getDaoSession().getPosOptBeanDao();
        // Deleting by name first keeps exactly one row per option, so a later call overrides an
        // earlier one, as the CUTLEVEL change below does.
        dao.queryBuilder().where(PosOptBeanDao.Properties.OptName.eq(name)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(new PosOptBean("", name, value, ""));
    }

    private static List<DetailBean> lines(double... totals) {
        List<DetailBean> lines = new ArrayList<>();
        for (double total : totals) {
            DetailBean line = new DetailBean();
            // lines.size() before the add is the new line's index, so the names run P0, P1 and so
            // on.
            line.setProdName("P" + lines.size());
            line.setAmount(1);
            line.setPrice(total);
            line.setTotal(total);
            lines.add(line);
        }
        return lines;
    }

    /**
     * Only as many entries as there are lines are checked, so both arrays must be at least that
     * long.
     */
    private static void assertLines(List<DetailBean> lines, double[] totals, double[] autoDsc) {
        for (int i = 0; i < lines.size(); i++) {
            assertEquals(totals[i], lines.get(i).getTotal(), 1e-9);
            assertEquals(autoDsc[i], lines.get(i).getAutoDscTotal(), 1e-9);
        }
    }

    @Test
    public void roundingToTheJiaoIsSpreadOverTheLines() {
        option("CUTLEVEL", "0");
        option("AUTOCUT", "1");
        option("CUTDEGREE", "1");
        // Down: 3.34 is paid as 3.30; each line gives up its share of the 0.04.
        List<DetailBean> down = lines(2.34, 1.00);
        // The expected values match shares in proportion to line totals, rounded to cents.
        // 2.34/3.34 × 0.04 ≈ 0.028 gives 0.03 and 1.00/3.34 × 0.04 ≈ 0.012 gives 0.01, and
        // together they make the full 0.04.
        assertEquals(0.04, cashier.calculateAutoDiscount(down, 3.34), 1e-9);
        assertLines(down, new double[]{2.31, 0.99}, new double[]{0.03, 0.01});
        // Up: 3.06 is paid as 3.10; the shares come to 0.03, so the last line takes the rest.
        List<DetailBean> up = lines(1.02, 1.02, 1.02);
        assertEquals(-0.04, cashier.calculateAutoDiscount(up, 3.06), 1e-9);
        // Each share is 1.02/3.06 × 0.04 ≈ 0.013, which rounds to 0.01. Three of those make 0.03,
        // so the last line takes 0.04 − 0.02 = 0.02 and its total becomes 1.04.
        assertLines(up, new double[]{1.03, 1.03, 1.04}, new double[]{-0.01, -0.01, -0.02});
        // A total not above CUTLEVEL is left as it is.
        option("CUTLEVEL", "5");
        List<DetailBean> small = lines(2.34);
        // AUTOCUT and CUTDEGREE keep their values from above. Only CUTLEVEL has changed.
        assertEquals(0, cashier.calculateAutoDiscount(small, 2.34), 1e-9);
        assertLines(small, new double[]{2.34}, new double[]{0});
    }

    @Test
    public void paymentWritesOneSumRowAndItsDetailRows() {
        AppHelper.putCache("posCode", "01");
        PayMethodBean method = new PayMethodBean("储值卡", 5.5);
        method.setPayCode("01");
        List<DetailBean> lines = lines(2.0, 3.5);
        cashier.submitPayment(lines, 0.0, method, 0.5, 5.5, "2", "8800001");
        // The size check of 1 relies on no other sale being in the database when this test runs.
        List<SumBean> sums = AppHelper.getDaoSession().getSumBeanDao().loadAll();
        assertEquals(1, sums.size());
        SumBean sum = sums.get(0);
        // The expected sale number is posCode "01" followed by an eight-digit sequence. The cache
        // afterwards holds the next one, 0100000002.
        assertEquals("0100000001", sum.getLsNo());
        assertEquals(5.5, sum.getTotal(), 1e-9);
        assertEquals("01", sum.getPayCode());
        assertEquals("8800001", sum.getCustCode());
        assertNull(sum.getTransFlag());
        List<DetailBean> details = AppHelper.getDaoSession().getDetailBeanDao().loadAll();
        assertEquals(2, details.size());
        for (int i = 0; i < details.size(); i++) {
            assertEquals(sum.getLsNo(), details.get(i).getLsNo());
            assertEquals(sum.getInnerNo(), details.get(i).getInnerNo());
            // OrderNo is the line's one-based position as text, "1" then "2", in the order the
            // lines were passed.
            assertEquals(String.valueOf(i + 1), details.get(i).getOrderNo());
            assertNull(details.get(i).getTransFlag());
        }
        assertEquals("0100000002", AppHelper.getCache("LsNo", ""));
    }
}
