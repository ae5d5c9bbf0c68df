/*
 * Tests DiscountProcessor's pricing passes by inserting promotion rows into the local tables
 * through DbSession's dao session, building basket lines the way a scan fills them, then running
 * the passes and checking each line's total and the discount and form-number fields it records.
 * Rows are written as JSON with the downloaded field names and turned into beans by Gson. form()
 * pairs each head with a plan that is valid at all times, while plansByDateTimeAndWeekday writes
 * its own plans. The Device rule is never started here; it is used only for its after() reset
 * between tests.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.barcode.DiscountProcessor;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.TDscBrandBean;
import com.sytadex.top.hsjshpos.bean.db.TDscConditionBean;
import com.sytadex.top.hsjshpos.bean.db.TDscCustBean;
import com.sytadex.top.hsjshpos.bean.db.TDscDepBean;
import com.sytadex.top.hsjshpos.bean.db.TDscExceptBean;
import com.sytadex.top.hsjshpos.bean.db.TDscGroupPriceBean;
import com.sytadex.top.hsjshpos.bean.db.TDscPlanBean;
import com.sytadex.top.hsjshpos.bean.db.TDscProdBean;
import com.sytadex.top.hsjshpos.bean.db.TDscSuppBean;
import com.sytadex.top.hsjshpos.bean.db.TdscheadBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.dao.PosDaoSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The promotion rules of DiscountProcessor on rows written to the local tables, one test per kind
 * (DP, BG, MJ, GS, EO), then the plan, customer and member branches.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountProcessorTest {
    /**
     * After each test, after() sets the static instance fields of DbSession, DiscountProcessor and
     * the other listed classes to null, so a test does not reach the previous test's objects
     * through those fields.
     */
    @Rule
    public final Device device = new Device(System.out);
    private final Gson gson = new Gson();
    /**
     * Fetched when JUnit builds the test instance for each test method, which happens after the
     * previous test's after() reset.
     */
    private final DiscountProcessor processor = DiscountProcessor.getInstance();

    private static PosDaoSession db() {
        return DbSession.getInstance().getDaoSession();
    }

    /** Inserts rows given as JSON with the downloaded field names. */
    private void put(Class<?> type, String... rows) {
        for (String row : rows) {
            // Each row becomes a bean of the given type before it is inserted; the rows here use
            // unquoted names and single-quoted strings, which Gson's fromJson(String) accepts.
            db().insert(gson.fromJson(row, type));
        }
    }

    /** A promotion head valid at every date, time and weekday; a later WriteDate wins. */
    private void form(String head) {
        TdscheadBean bean = gson.fromJson(head, TdscheadBean.class);
        db().insert(bean);
        // The plan spans 2020 to 2099, from 00:00:00 to 23:59:59, with all seven weekday places
        // set, so for these tests date, time and weekday do not exclude the form.
        plan(bean.getFormNo(), "2020-01-01", "2099-12-31", "00:00:00", "23:59:59", "1111111");
    }

    private void plan(String formNo, String beginDate, String endDate, String beginTime, String endTime, String week) {
        // The JSON is built by concatenation, so the values passed in must not contain a single
        // quote.
        put(TDscPlanBean.class, "{FormNo:'" + formNo + "',BeginDate:'" + beginDate + "',EndDate:'" + endDate
                + "',BeginTime:'" + beginTime + "',EndTime:'" + endTime + "',VldWeek:'" + week + "'}");
    }

    /** A fresh line as a scan makes it: amount units at price, total price × amount. */
    private static DetailBean line(int pid, String dep, String brand, String supp, double price, double amount) {
        DetailBean d = new DetailBean();
        d.setPid(pid);
        // ProdCode is "P" plus pid, so a rule row with ProdCode 'P1', or an exception with 'P2',
        // matches the line built with pid 1 or 2.
        d.setProdCode("P" + pid);
        d.setDepCode(dep);
        d.setBrandCode(brand);
        d.setSuppCode(supp);
        d.setPrice(price);
        d.setAmount(amount);
        // The total starts undiscounted, e.g. 10 × 5 = 50; a test that sets a member discount also
        // lowers the total itself, as specialPriceModes does with 35.
        d.setTotal(price * amount);
        return d;
    }

    /** Runs the passes in the order SaleActivity does after a change. */
    private List<DetailBean> sale(String custType, DetailBean... lines) {
        // This is a mutable copy of the array, but it holds the same DetailBean objects, which the
        // passes change in place. That is why tests read their results from the beans they passed
        // in.
        List<DetailBean> basket = new ArrayList<>(Arrays.asList(lines));
        for (DetailBean d : basket) {
            processor.applyDpDiscount(custType, d);
            processor.applyBgDiscount(custType, d);
        }
        processor.applyMjDiscount(custType, basket);
        processor.applyGsDiscount(custType, basket);
        processor.applyEoDiscount(custType, basket);
        return basket;
    }

    private double total(DetailBean line) {
        // Runs every pass with customer type "*" on a one-line basket, then reads back the total
        // of the changed line.
        sale("*", line);
        return line.getTotal();
    }

    @Test
    public void specialPriceModes() {
        form("{FormNo:'DP1',FormType:'DP',dtCust:'1',WriteDate:'2024-01-01'}");
        // Curr1 3, promo price 8, sale price 10, amount 5; mode by Str1.
        double[] expected = {40, 44, 46, 40};
        for (int mode = 0; mode < 4; mode++) {
            // Clears the previous mode's row so that DP1 has only one product rule at a time.
            db().deleteAll(TDscProdBean.class);
            put(TDscProdBean.class, "{FormNo:'DP1',ProdCode:'P1',DscPrice:8,Curr1:3,Str1:'" + mode + "'}");
            DetailBean d = line(1, "01", "B", "S", 10, 5);
            assertEquals("mode " + mode, expected[mode], total(d), 0.001);
            // CxDsc holds the saving against the undiscounted 50, e.g. 50 − 44 = 6 for mode 1.
            assertEquals(50 - expected[mode], d.getCxDsc(), 0.001);
            assertEquals("DP1", d.getDscFormNo());
        }
        // Mode 3 up to Curr1 gives nothing.
        DetailBean few = line(1, "01", "B", "S", 10, 2);
        // The table still holds the mode 3 row from the last loop pass, so 2 × 10 stays 20 with no
        // saving.
        assertEquals(20, total(few), 0.001);
        assertEquals(0, few.getDscTotal(), 0.001);
        // A larger member discount already on the line wins.
        DetailBean vip = line(1, "01", "B", "S", 10, 5);
        vip.setVipDsc(15);
        vip.setTotal(35);
        // Mode 3 with an amount of 5 would save 10, but the member saving of 15 already on the
        // line is larger, so the total stays 35.
        assertEquals(35, total(vip), 0.001);
    }

    @Test
    public void lineDiscountScopes() {
        form("{FormNo:'BG1',FormType:'BG',dtCust:'1',dtBrand:'1',WriteDate:'2024-01-01'}");
        put(TDscBrandBean.class, "{FormNo:'BG1',BrandCode:'B03',DscValue:10,DscType:'Z',PriceMode:'1'}");
        DetailBean inBrand = line(1, "02", "B03", "S", 6, 1);
        DetailBean other = line(2, "02", "B02", "S", 10, 1);
        sale("*", inBrand, other);
        // 6 less 10% is 5.4; brand B02 has no brand row, so other keeps its 10.
        assertEquals(5.4, inBrand.getTotal(), 0.001);
        assertEquals(0.6, inBrand.getCxDsc(), 0.001);
        assertEquals(10, other.getTotal(), 0.001);
        // A newer form for all goods with "S" (rate added to the base), minus its excepted product.
        form("{FormNo:'BG2',FormType:'BG',dtCust:'1',dtAll:'1',DscValue:-10,DscType:'S',PriceMode:'1',WriteDate:'2024-02-01'}");
        put(TDscExceptBean.class, "{FormNo:'BG2',ProdCode:'P2'}");
        // BG2's later WriteDate makes it win over BG1: 2 × 10 less 10% is 18, while P2, the
        // excepted product, stays at 20.
        DetailBean all = line(1, "02", "B03", "S", 10, 2);
        DetailBean excepted = line(2, "02", "B02", "S", 10, 2);
        sale("*", all, excepted);
        assertEquals(18, all.getTotal(), 0.001);
        assertEquals(20, excepted.getTotal(), 0.001);
    }

    @Test
    public void moneyOffTiers() {
        // Department 03, by amount, fixed money off, highest tier met; P7 excepted.
        form("{FormNo:'MJ1',FormType:'MJ',dtCust:'1',dtDep:'1',ConditionType:'0',DscType:'0',str1:'1',WriteDate:'2024-01-01'}");
        put(TDscDepBean.class, "{FormNo:'MJ1',DepCode:'03'}");
        put(TDscConditionBean.class, "{FormNo:'MJ1',Con1:20,Con2:5}", "{FormNo:'MJ1',Con1:50,Con2:15}");
        put(TDscExceptBean.class, "{FormNo:'MJ1',ProdCode:'P7'}");
        // Only biscuit counts toward MJ1. Box is P7, which is excepted, and cola is in department
        // 01, so the qualifying amount is 2 × 10 = 20. That reaches the 20 tier, for 5 off.
        DetailBean biscuit = line(4, "03", "B", "S", 10, 2);
        DetailBean box = line(7, "03", "B", "S", 30, 1);
        DetailBean cola = line(2, "01", "B", "S", 3.5, 1);
        sale("*", biscuit, box, cola);
        assertEquals(15, biscuit.getTotal(), 0.001);
        assertEquals(5, biscuit.getMljDsc(), 0.001);
        assertEquals("MJ1", biscuit.getDscMJFormNo());
        assertEquals(30, box.getTotal(), 0.001);
        assertEquals(3.5, cola.getTotal(), 0.001);
        // A single 5 × 10 = 50 line reaches the 50 tier, 15 off, which leaves 35; with str1 '1'
        // the 20 tier is not added on top.
        assertEquals(35, sale("*", line(4, "03", "B", "S", 10, 5)).get(0).getTotal(), 0.001);
        // All goods (dtAll 1), tiers stacked by multiples: 90 = 50 once (15) + 20 twice (10).
        form("{FormNo:'MJ2',FormType:'MJ',dtCust:'1',dtAll:'1',ConditionType:'0',DscType:'0',str1:'0',WriteDate:'2024-02-01'}");
        put(TDscConditionBean.class, "{FormNo:'MJ2',Con1:20,Con2:5}", "{FormNo:'MJ2',Con1:50,Con2:15}");
        // 9 × 10 = 90, and 90 − (15 + 10) = 65.
        assertEquals(65, sale("*", line(4, "01", "B", "S", 10, 9)).get(0).getTotal(), 0.001);
        // By quantity, percent off: 3 pieces reach the 3-piece tier of 10%.
        form("{FormNo:'MJ3',FormType:'MJ',dtCust:'1',dtAll:'1',ConditionType:'1',DscType:'1',str1:'1',WriteDate:'2024-03-01'}");
        put(TDscConditionBean.class, "{FormNo:'MJ3',Con1:3,Con2:10}");
        // 3 × 10 = 30 less 10% is 27.
        assertEquals(27, sale("*", line(4, "01", "B", "S", 10, 3)).get(0).getTotal(), 0.001);
        // By line count, stacked on the lines left: 5 lines = 3-line tier once (5) + 2-line tier once (3).
        form("{FormNo:'MJ4',FormType:'MJ',dtCust:'1',dtAll:'1',ConditionType:'2',DscType:'0',str1:'0',WriteDate:'2024-04-01'}");
        put(TDscConditionBean.class, "{FormNo:'MJ4',Con1:2,Con2:3}", "{FormNo:'MJ4',Con1:3,Con2:5}");
        List<DetailBean> lines = sale("*", line(1, "01", "B", "S", 10, 1), line(2, "01", "B", "S", 10, 1),
                line(3, "01", "B", "S", 10, 1), line(4, "01", "B", "S", 10, 1), line(5, "01", "B", "S", 10, 1));
        // Five lines of 10 come to 50; less 5 and 3, that is 42.
        assertEquals(42, lines.stream().mapToDouble(DetailBean::getTotal).sum(), 0.001);
    }

    /** A promotion that saves less than the discount already on a line leaves the line as it was. */
    @Test
    public void betterDiscountStays() {
        form("{FormNo:'BG1',FormType:'BG',dtCust:'1',dtAll:'1',DscValue:10,DscType:'Z',PriceMode:'1',WriteDate:'2024-01-01'}");
        // A member discount of 3 beats 10% off (1).
        DetailBean member = line(1, "01", "B", "S", 10, 1);
        member.setVipDsc(3);
        member.setTotal(7);
        // 10% of 10 is 1, less than the 3 already off, so the total of 7 and the VipDsc of 3 both
        // stay.
        assertEquals(7, total(member), 0.001);
        assertEquals(3, member.getVipDsc(), 0.001);
        // 10% off (9) beats a buy-gift promo price of 9.50 on the first piece.
        form("{FormNo:'EO1',FormType:'EO',dtCust:'1',dtAll:'1',AutoMulti:'0',WriteDate:'2024-01-01'}");
        put(TDscConditionBean.class, "{FormNo:'EO1',cxConType:'1',Con1:1,Con2:9.5}");
        DetailBean bg = line(2, "01", "B", "S", 10, 1);
        // Both BG1 and EO1 reach this line. The expected 9, with OtherDsc at 0, means the BG
        // saving of 1 is kept over the EO saving of 0.50.
        assertEquals(9, total(bg), 0.001);
        assertEquals(0, bg.getOtherDsc(), 0.001);
    }

    @Test
    public void groupPrice() {
        form("{FormNo:'GS1',FormType:'GS',dtCust:'1',dtProd:'1',AutoMulti:'1',WriteDate:'2024-01-01'}");
        put(TDscProdBean.class, "{FormNo:'GS1',ProdCode:'P5'}");
        put(TDscGroupPriceBean.class, "{FormNo:'GS1',GroupCountN:2,GroupTotal:8}");
        DetailBean yogurt = line(5, "04", "B", "S", 5, 5);
        DetailBean other = line(1, "04", "B", "S", 5, 2);
        sale("*", yogurt, other);
        // 5 pieces at 5 make 25; two groups of 2 at 8 make 16, plus one piece at 5 gives 21, a
        // saving of 4 that is recorded in CxDsc.
        assertEquals("two groups of 2 for 8 and one at 5", 21, yogurt.getTotal(), 0.001);
        assertEquals(4, yogurt.getCxDsc(), 0.001);
        assertEquals("GS1", yogurt.getDscGSFormNo());
        // Other has pid 1, not P5, so its 2 × 5 stays 10.
        assertEquals(10, other.getTotal(), 0.001);
    }

    @Test
    public void buyNConditions() {
        // Supplier S05: first piece full price, second half price; AutoMulti 0 does not repeat.
        form("{FormNo:'EO1',FormType:'EO',dtCust:'1',dtSupp:'1',AutoMulti:'0',WriteDate:'2024-01-01'}");
        put(TDscSuppBean.class, "{FormNo:'EO1',SuppCode:'S05'}");
        put(TDscConditionBean.class, "{FormNo:'EO1',cxConType:'2',Con1:1,Con2:0}", "{FormNo:'EO1',cxConType:'0',Con1:2,Con2:50}");
        DetailBean paste = line(6, "05", "B", "S05", 12, 4);
        DetailBean other = line(1, "05", "B", "S01", 12, 2);
        sale("*", paste, other);
        // 4 × 12 = 48; without repeats only the second piece is halved, 6 off, which gives 42.
        assertEquals(42, paste.getTotal(), 0.001);
        assertEquals(6, paste.getOtherDsc(), 0.001);
        assertEquals(24, other.getTotal(), 0.001);
        // AutoMulti 1 repeats the conditions, each piece counted once.
        form("{FormNo:'EO2',FormType:'EO',dtCust:'1',dtSupp:'1',AutoMulti:'1',WriteDate:'2024-02-01'}");
        put(TDscSuppBean.class, "{FormNo:'EO2',SuppCode:'S05'}");
        put(TDscConditionBean.class, "{FormNo:'EO2',cxConType:'2',Con1:1,Con2:0}", "{FormNo:'EO2',cxConType:'0',Con1:2,Con2:50}");
        // EO2, the later form, now applies: two pieces cost 12 + 6 = 18, and for three the third
        // starts the conditions again at full price, 12 + 6 + 12 = 30.
        assertEquals(18, sale("*", line(6, "05", "B", "S05", 12, 2)).get(0).getTotal(), 0.001);
        assertEquals(30, sale("*", line(6, "05", "B", "S05", 12, 3)).get(0).getTotal(), 0.001);
    }

    @Test
    public void plansByDateTimeAndWeekday() {
        // The head is inserted without form(), so the single plan row written in each loop pass
        // alone decides when DP1 is valid.
        put(TdscheadBean.class, "{FormNo:'DP1',FormType:'DP',dtCust:'1',WriteDate:'2024-01-01'}");
        put(TDscProdBean.class, "{FormNo:'DP1',ProdCode:'P1',DscPrice:8,Str1:'0'}");
        // Monday is place 1 of VldWeek, Sunday place 7.
        char[] today = "0000000".toCharArray();
        // getValue() runs from 1 for Monday to 7 for Sunday, so the index runs from 0 to 6 and the
        // string gets a 1 only at today's place.
        today[LocalDate.now().getDayOfWeek().getValue() - 1] = '1';
        // Each row is begin date, end date, begin time, end time, VldWeek and expected total. They
        // are: a plan starting in 2099, a window from midnight to midnight, every weekday but
        // today (0 and 1 swapped through 2), and only today. Only the last expects the promo price
        // of 8.
        String[][] plans = {
                {"2099-01-01", "2099-12-31", "00:00:00", "23:59:59", "1111111", "10"},
                {"2020-01-01", "2099-12-31", "00:00:00", "00:00:00", "1111111", "10"},
                {"2020-01-01", "2099-12-31", "00:00:00", "23:59:59", new String(today).replace('0', '2').replace('1', '0').replace('2', '1'), "10"},
                {"2020-01-01", "2099-12-31", "00:00:00", "23:59:59", new String(today), "8"}};
        for (String[] p : plans) {
            db().deleteAll(TDscPlanBean.class);
            plan("DP1", p[0], p[1], p[2], p[3], p[4]);
            assertEquals(Arrays.toString(p), Double.parseDouble(p[5]), total(line(1, "01", "B", "S", 10, 1)), 0.001);
        }
    }

    @Test
    public void customerTypes() {
        // With dtCust '0' the TDscCustBean rows decide which customers the form reaches, and at
        // first only type 01 is listed.
        form("{FormNo:'BG1',FormType:'BG',dtCust:'0',dtBrand:'1',WriteDate:'2024-01-01'}");
        put(TDscBrandBean.class, "{FormNo:'BG1',BrandCode:'B03',DscValue:10,DscType:'Z',PriceMode:'1'}");
        put(TDscCustBean.class, "{FormNo:'BG1',CustTypeCode:'01'}");
        assertEquals(5.4, sale("01", line(3, "02", "B03", "S", 6, 1)).get(0).getTotal(), 0.001);
        assertEquals(6, sale("02", line(3, "02", "B03", "S", 6, 1)).get(0).getTotal(), 0.001);
        // With a '*' row added, type 02 also gets 6 less 10%.
        put(TDscCustBean.class, "{FormNo:'BG1',CustTypeCode:'*'}");
        assertEquals("* is every customer", 5.4, sale("02", line(3, "02", "B03", "S", 6, 1)).get(0).getTotal(), 0.001);
    }

    @Test
    public void memberPricesAndRate() {
        String[][] cards = {
                // IsDsc, BasePrice, DscRate, ValidDate, expected total of 2 × 10 (vip prices 9, 9.5, 0)
                {"1", "1", "0", "2099/12/31 23:59:59", "18"},
                {"1", "3", "0", "2099/12/31 23:59:59", "20"},
                {"2", "0", "5", "2099/12/31 23:59:59", "19"},
                {"2", "2", "10", "2099/12/31 23:59:59", "17.1"},
                {"2", "0", "5", "2020/01/01 00:00:00", "20"}};
        for (String[] c : cards) {
            // Row 1 gives 2 × 9 = 18; row 3 gives 20 less 5%, 19; row 4 gives 2 × 9.5 = 19 less
            // 10%, 17.1; row 5's ValidDate is in 2020, so 20 stays.
            ReadVipInfoBean.TblRowBean card = gson.fromJson("{IsDsc:'" + c[0] + "',BasePrice:'" + c[1] + "',DscRate:" + c[2]
                    + ",ValidDate:'" + c[3] + "'}", ReadVipInfoBean.TblRowBean.class);
            DetailBean d = line(1, "01", "B", "S", 10, 2);
            d.setVipPrice1(9);
            d.setVipPrice2(9.5);
            processor.applyVipDiscount(d, card, () -> { });
            assertEquals(Arrays.toString(c), Double.parseDouble(c[4]), d.getTotal(), 0.001);
            // VipDsc holds the saving against 20, e.g. 2.9 for row 4.
            assertEquals(20 - Double.parseDouble(c[4]), d.getVipDsc(), 0.001);
        }
    }
}
