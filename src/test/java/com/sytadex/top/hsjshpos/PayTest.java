/*
 * Goes through checkout and the card, MiYa and Hui payments on the app's screens, using the Device
 * and Shop rules. The static helpers sell, miya, sums and text are shared with PayBranchesTest:
 * sell opens a sale and reaches PayActivity, miya starts MiYa's front end and publishes its port
 * in the shop data, sums reads the finished sales, and text reads a TextView. A payment test
 * sells, pays, checks the SumBean row and the server side, then closes ShowPayInfo so its
 * countdown does not run on into the next test. External services run on free ports and are
 * stopped in finally blocks.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import backoffice.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.newland.newpaysdk.utils.PrivateConstant;
import com.sytadex.top.hsjshpos.activity.MainActivity;
import com.sytadex.top.hsjshpos.activity.PayActivity;
import com.sytadex.top.hsjshpos.activity.SaleActivity;
import com.sytadex.top.hsjshpos.activity.ShowPayInfo;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.SumBean;
import com.sytadex.top.hsjshpos.util.AppHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import payments.MiYaFrontEnd;
import payments.NewlandGateway;

/** Checkout, the three ways to pay and the finish of a sale, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public final Device device = new Device(System.out);
    @Rule
    public final Shop shop = new Shop();

    /** Opens the sale screen, scans the products and, with a card number, reads the member. */
    static void sell(Device device, Shop shop, String member, String... codes) {
        shop.startSale(device);
        if (member != null) {
            device.click("member_info");
            device.type("memeber_code", member);
            device.click("request_memeber_info");
        }
        for (String code : codes) {
            device.type("product_code", code);
            device.key("product_code", KeyEvent.KEYCODE_ENTER);
        }
        device.click("activity_sale_pay");
    }

    /** MiYa's front end on a free port, which the POS option MiYaPort names for the next download. */
    static MiYaFrontEnd miya(Shop shop) throws IOException {
        // Started with the shop's MiYaKeyCode option; then every posOpt row named MiYaPort gets
        // this port, which only reaches the app on the next download, so call this before sell or
        // startSale.
        MiYaFrontEnd miya = new MiYaFrontEnd(Servers.option(shop.server, "MiYaKeyCode")).start(0);
        for (JsonElement row : shop.server.data().getAsJsonArray("posOpt")) {
            if ("MiYaPort".equals(row.getAsJsonObject().get("OptName").getAsString())) {
                row.getAsJsonObject().addProperty("OptValue", String.valueOf(miya.port()));
            }
        }
        return miya;
    }

    /**
     * All finished sales in the local database; an empty list means no payment completed a sale.
     */
    static List<SumBean> sums() {
        return AppHelper.getDaoSession().getSumBeanDao().loadAll();
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    static String text(Device device, String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /** Closes ShowPayInfo, so its countdown does not outlive the test. */
    private void closePayInfo() {
        // Fails fast if the payment did not end on ShowPayInfo, rather than clicking close on
        // another screen.
        assertEquals(ShowPayInfo.class, device.top().getClass());
        device.click("close");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void checkoutShowsTheRoundedTotalsAndCloses() {
        // A copy of the first product at 2.34 replaces it on the server, and the download inside
        // startSale brings the new price.
        JsonObject water = shop.server.data().getAsJsonArray("products").get(0).getAsJsonObject().deepCopy();
        water.addProperty("StdPrice", 2.34);
        shop.server.putProduct(water);
        shop.startSale(device);
        // Paying an empty sale does nothing: SaleActivity stays on top.
        device.click("activity_sale_pay");
        assertEquals(SaleActivity.class, device.top().getClass());
        device.type("product_code", "100001");
        device.key("product_code", KeyEvent.KEYCODE_ENTER);
        device.click("activity_sale_pay");
        assertEquals(PayActivity.class, device.top().getClass());
        // CUTDEGREE 1 rounds to the jiao: 2.34 is paid as 2.3, the 0.04 is the line's auto discount.
        assertEquals("2.3", text(device, "show_total"));
        assertEquals("0.04", text(device, "show_dsctotal"));
        // Closing the payment screen returns to MainActivity, not to the sale screen.
        device.click("member_pay_close");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void storedValueCardPays() {
        sell(device, shop, null, "100002");
        device.click("member_pay_but");
        device.type("vip_pay_code", "8800001");
        device.type("memeber_pwd", "123456");
        device.click("dialog_member_pay_but");
        SumBean sum = sums().get(0);
        // The card's PayCode is "01", and the balance drops by the sale amount: 500 less the
        // SumBean's amount.
        assertEquals("01", sum.getPayCode());
        assertEquals(500 - sum.getAmount(), shop.server.cardBalance("8800001"), 0.001);
        assertEquals("8800001", sum.getTendPayCode());
        closePayInfo();
    }

    @Test
    public void miyaScanToPayByButton() throws Exception {
        MiYaFrontEnd miya = miya(shop);
        try {
            sell(device, shop, null, "100002");
            device.click("activity_scanner_pay_but");
            device.type("miya_pay_code", "134567890123456789");
            device.click("dialog_member_pay_but");
            // Pressing the button, not Enter, also pays, and the cashier sees 支付成功.
            assertTrue(device.newToasts().contains("支付成功"));
            assertEquals("Q1", sums().get(0).getPayCode());
            closePayInfo();
        } finally {
            miya.stop();
        }
    }

    @Test
    public void huiScanToPayByButton() throws Exception {
        // At 2.3 no jiao rounding applies, so the gateway's order should be exactly 230.
        JsonObject water = shop.server.data().getAsJsonArray("products").get(0).getAsJsonObject().deepCopy();
        water.addProperty("StdPrice", 2.3);
        shop.server.putProduct(water);
        NewlandGateway gateway = new NewlandGateway(Servers.option(shop.server, "devKey")).start(0);
        PrivateConstant.Http.BASE_URL = gateway.baseUrl();
        // Set before sell so the scanner button opens the Hui dialog.
        AppHelper.putCache("PAY_METHOD", "B");
        try {
            sell(device, shop, null, "100001");
            device.click("activity_scanner_pay_but");
            device.type("hui_pay_code", "134567890123456789");
            device.click("dialog_hui_pay_but");
            assertEquals("X1", sums().get(0).getPayCode());
            // The gateway's order is for 2.30 in cents.
            Map<String, ?> orders = ReflectionHelpers.getField(gateway, "orders");
            // Takes the gateway's only order and reads its private fields map by reflection.
            Map<String, String> order = ReflectionHelpers.getField(orders.values().iterator().next(), "fields");
            assertEquals("230 230", order.get("total_amount") + " " + order.get("amount"));
            closePayInfo();
        } finally {
            gateway.stop();
        }
    }

    /** Leaving the pay info by Back ends its countdown: nothing opens over the screen left to. */
    @Test
    public void payInfoLeftByBackOpensNothingLater() {
        sell(device, shop, null, "100002");
        device.click("member_pay_but");
        device.type("vip_pay_code", "8800001");
        device.type("memeber_pwd", "123456");
        device.click("dialog_member_pay_but");
        assertEquals(ShowPayInfo.class, device.top().getClass());
        // Back on the close view's key leaves ShowPayInfo without its close button; the screen
        // left to may be none, hence the null check.
        device.key("close", KeyEvent.KEYCODE_BACK);
        Activity left = device.top();
        assertNotEquals(ShowPayInfo.class, left == null ? null : left.getClass());
        // Waits up to 13 s while the top screen is unchanged; assertSame then proves the countdown
        // opened nothing over it.
        long end = System.currentTimeMillis() + 13_000; // the countdown is 10 s of real time
        while (device.top() == left && System.currentTimeMillis() < end) {
            device.waitIdle();
        }
        assertSame(left, device.top());
    }

    /** A member pays by Alipay scan (ENTER): rows, receipt, points and the pay info's countdown. */
    @Test
    public void finishedSaleIsRecordedPrintedAndEarnsPoints() throws Exception {
        JsonObject chips = shop.server.data().getAsJsonArray("products").get(2).getAsJsonObject().deepCopy();
        chips.addProperty("GatherType", "1"); // V002; cola stays V001 at rate 100
        shop.server.putProduct(chips);
        MiYaFrontEnd miya = miya(shop);
        try {
            // Card 8800001 is read before scanning cola and chips, so this sale earns points.
            sell(device, shop, "8800001", "100002", "100003");
            device.click("activity_scanner_pay_but");
            device.type("miya_pay_code", "284567890123456789");
            // Pressing Enter pays, and the front end is stopped in finally once the payment has
            // run, before the checks read local rows and server data.
            device.key("miya_pay_code", KeyEvent.KEYCODE_ENTER);
        } finally {
            miya.stop();
        }
        SumBean sum = sums().get(0);
        assertEquals(1, sums().size());
        assertEquals("Q3", sum.getPayCode());
        List<DetailBean> details = AppHelper.getDaoSession().getDetailBeanDao().loadAll();
        // Two scanned products give two detail rows, each carrying the sum's LsNo, while the
        // cached LsNo has moved on for the next sale.
        assertEquals(2, details.size());
        for (DetailBean detail : details) {
            assertEquals(sum.getLsNo(), detail.getLsNo());
        }
        assertNotEquals(sum.getLsNo(), AppHelper.getCache("LsNo", ""));
        // The test printer writes the receipt into files/printer/receipts.txt, so the product
        // names can be checked there.
        String receipt = new String(Files.readAllBytes(new File(device.app().getFilesDir(), "printer/receipts.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(receipt, receipt.contains("可乐") && receipt.contains("薯片"));
        // The points upload carries the paid sale's LsNo and the V001 share (cola's line total).
        JsonArray jfLog = shop.server.data().getAsJsonArray("cards").get(0).getAsJsonObject().getAsJsonArray("jfLog");
        JsonObject jf = jfLog.get(0).getAsJsonObject();
        assertEquals(sum.getLsNo(), jf.get("PayOrderNo").getAsString());
        assertEquals("V002", jf.get("reqCode").getAsString());
        assertEquals(sum.getTotal(), jf.get("OrderTotal").getAsDouble(), 0.001);
        assertEquals(3.0, jf.get("JfValue").getAsDouble(), 0.001);
        assertEquals(103.0, shop.server.cardPoints("8800001"), 0.001);
        // The pay info shows the total with a ¥ prefix.
        assertEquals("¥" + sum.getTotal(), text(device, "show_total"));
        // Waits up to 15 s of real time for the 10 s countdown to return to MainActivity by
        // itself.
        long end = System.currentTimeMillis() + 15_000; // the countdown is 10 s of real time
        while (!(device.top() instanceof MainActivity) && System.currentTimeMillis() < end) {
            device.waitIdle();
        }
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
