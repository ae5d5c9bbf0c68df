/*
 * Drives the app through the real login and records paid sales through SalesRecorder. It then
 * watches the sale rows in the database and the list of sales the back-office server received
 * while UpDataService runs. within() advances the app until a condition holds or time runs out,
 * and sent() counts sale rows marked as uploaded, so together they wait for an upload.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backoffice.BackOfficeServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytadex.top.hsjshpos.api.OrderService;
import com.sytadex.top.hsjshpos.barcode.SalesRecorder;
import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.dao.DetailBeanDao;
import com.sytadex.top.hsjshpos.dao.SumBeanDao;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.LsNoUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The background sales upload: UpDataService (started by MainActivity) sends recorded sales and marks them. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Rule
    public final Device device = new Device(System.out);
    @Rule
    public final Shop shop = new Shop();

    @Test
    public void recordedSaleIsUploadedOnceAndMarked() {
        shop.login(device);
        recordSale("6901", "6902");
        // sent() reaching 1 means the sale's SumBean row has TransFlag "1" and a TransDateTime;
        // both of its detail lines must then be marked too.
        assertTrue(within(10_000, () -> sent() == 1));
        assertEquals(2, AppHelper.getDaoSession().getDetailBeanDao().queryBuilder()
                .where(DetailBeanDao.Properties.TransFlag.eq("1")).count());
        // The server got one sale that carries both lines.
        JsonArray sales = shop.server.sales();
        assertEquals(1, sales.size());
        assertEquals(2, sales.get(0).getAsJsonObject().getAsJsonArray("detail").size());
        within(3_500, () -> false); // a further tick sends nothing again
        // The server's list is unchanged after the wait, so the marked sale was not sent a second
        // time.
        assertEquals(sales, shop.server.sales());
    }

    @Test
    public void failedUploadStaysUnsentAndGoesOnALaterTick() throws Exception {
        shop.login(device);
        // The binding and port are kept before stopping, so the restarted server listens at the
        // URL the app registered with and knows the same shop, POS and SysGuid.
        JsonObject binding = shop.server.bindings().get(0).getAsJsonObject();
        int port = shop.server.port();
        shop.server.stop();
        recordSale("6901");
        // With the server down, a full wait must leave the sale stored with TransFlag null and
        // nothing counted as sent.
        within(3_500, () -> false);
        assertEquals(0, sent());
        assertEquals(1, AppHelper.getDaoSession().getSumBeanDao().queryBuilder()
                .where(SumBeanDao.Properties.TransFlag.isNull()).count());
        shop.server = BackOfficeServer.start(port);
        shop.server.bind(binding.get("ShopCode").getAsString(), binding.get("PosCode").getAsString(),
                binding.get("SysGuid").getAsString());
        assertTrue(within(10_000, () -> sent() == 1));
        assertEquals(1, shop.server.sales().size());
    }

    /** Paying lines that are stored already fails at the insert: nothing more is stored and the sale number stays. */
    @Test
    public void failedStoreKeepsTheSaleNumber() {
        shop.login(device);
        List<DetailBean> details = recordSale("6901");
        // This is the sale number the next stored sale would take; the failed payment below must
        // not use it up.
        String next = LsNoUtil.getLsNo();
        SalesRecorder.getInstance().payOrder(details, 0, new PayMethodBean("cash", 2.5), 0, 2.5, "01", "", new OrderService.PayCallback() {
        });
        assertEquals(next, LsNoUtil.getLsNo());
        assertEquals(1, AppHelper.getDaoSession().getSumBeanDao().count());
    }

    /** A paid sale as the cash desk hands it to SalesRecorder: one line per bar code at 2.50. */
    private List<DetailBean> recordSale(String... barCodes) {
        List<DetailBean> details = new ArrayList<>();
        for (String barCode : barCodes) {
            DetailBean line = new DetailBean();
            line.setBarCode(barCode);
            line.setProdCode(barCode);
            line.setAmount(1);
            line.setPrice(2.5);
            line.setTotal(2.5);
            details.add(line);
        }
        // The total is 2.50 per line, so two bar codes give 5.0, paid fully in cash.
        double total = 2.5 * barCodes.length;
        PayMethodBean cash = new PayMethodBean("cash", total);
        cash.setPayId(1);
        cash.setPayCode("01");
        SalesRecorder.getInstance().payOrder(details, 0, cash, 0, total, "01", "", new OrderService.PayCallback() {
        });
        return details;
    }

    private long sent() {
        return AppHelper.getDaoSession().getSumBeanDao().queryBuilder()
                .where(SumBeanDao.Properties.TransFlag.eq("1"), SumBeanDao.Properties.TransDateTime.isNotNull()).count();
    }

    /** Lets the app run (main looper and background) until done holds or the time is up. */
    private boolean within(long millis, BooleanSupplier done) {
        // waitUntil gets only the time left, and the loop calls it again until the deadline. The
        // last check still counts a condition met at the very end, while a condition that is never
        // true just runs the app for the whole period.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (device.waitUntil(done, end - System.currentTimeMillis())) {
                return true;
            }
        }
        return done.getAsBoolean();
    }
}
