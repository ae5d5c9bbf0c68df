/*
 * Drives the refusals of the stored-value card, MiYa and Hui payments through the app's screens,
 * plus the checkout failure and Enter-key paths. Each test gets a fresh Device and Shop from the
 * rules, reaches PayActivity with PayTest.sell, and uses assertUnpaid to check the toast, that
 * PayActivity is still on top, and that no SumBean row was written. MiYa tests call PayTest.miya
 * before selling, because the front end's port only reaches the app through the next data
 * download, and stop it in a finally block. The Hui test starts a NewlandGateway, points the SDK's
 * BASE_URL at it and sets PAY_METHOD to "B" before selling.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import backoffice.Servers;

import com.newland.newpaysdk.utils.PrivateConstant;
import com.sytadex.top.hsjshpos.activity.MainActivity;
import com.sytadex.top.hsjshpos.activity.PayActivity;
import com.sytadex.top.hsjshpos.base.BaseApplication;
import com.sytadex.top.hsjshpos.dao.PosOptBeanDao;
import com.sytadex.top.hsjshpos.dialog.MiYaPayDialog;
import com.sytadex.top.hsjshpos.util.AppHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import payments.MiYaFrontEnd;
import payments.NewlandGateway;

/** The refusals of the three ways to pay, and the payment paths the job tests do not take. */
@RunWith(RobolectricTestRunner.class)
public class PayBranchesTest {
    @Rule
    public final Device device = new Device(System.out);
    @Rule
    public final Shop shop = new Shop();

    /**
     * Uses contains rather than equality because other toasts may be shown in the same step; an
     * empty sums list proves that the refused payment finished no sale.
     */
    private void assertUnpaid(String toast) {
        List<String> toasts = device.newToasts();
        assertTrue(toasts.toString(), toasts.contains(toast));
        assertEquals(PayActivity.class, device.top().getClass());
        assertEquals(0, PayTest.sums().size());
    }

    @Test
    public void storedValueCardChecksBalanceThenPassword() {
        // Balance is checked before the password: card 8800002 is refused for balance first, then
        // card 8800001 with a wrong password is refused for the password.
        PayTest.sell(device, shop, null, "100007"); // 30.00
        device.click("member_pay_but");
        device.type("vip_pay_code", "8800002");
        device.type("memeber_pwd", "654321");
        device.click("dialog_member_pay_but");
        assertUnpaid("余额不足!");
        device.type("vip_pay_code", "8800001");
        device.type("memeber_pwd", "000000");
        device.click("dialog_member_pay_but");
        assertUnpaid("密码错误!");
        // The refused attempt left card 8800001 at its starting 500, so nothing was deducted
        // before the password check.
        assertEquals(500, shop.server.cardBalance("8800001"), 0.001);
    }

    @Test
    public void miyaRefusedCodeAndMissingKey() throws Exception {
        // Started before sell so the download that sell triggers carries this front end's port.
        MiYaFrontEnd miya = PayTest.miya(shop);
        try {
            PayTest.sell(device, shop, null, "100002");
            device.click("activity_scanner_pay_but");
            device.type("miya_pay_code", "994567890123456789");
            device.key("miya_pay_code", KeyEvent.KEYCODE_ENTER);
            assertUnpaid("付款码无效");
            // Removes the MiYaKeyCode option from the local POS options, so the MiYa dialog
            // refuses the next code with a toast before paying.
            AppHelper.getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("MiYaKeyCode"))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            device.click("activity_scanner_pay_but");
            device.type("miya_pay_code", "134567890123456789");
            device.key("miya_pay_code", KeyEvent.KEYCODE_ENTER);
            assertUnpaid("请配置商户key!");
            // With the merchant id also gone, Enter leaves no dialog open and writes no sale.
            AppHelper.getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("MiYaMerchID"))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            device.click("activity_scanner_pay_but");
            device.type("miya_pay_code", "134567890123456789");
            device.key("miya_pay_code", KeyEvent.KEYCODE_ENTER);
            assertNull(device.dialog());
            assertEquals(0, PayTest.sums().size());
        } finally {
            miya.stop();
        }
    }

    @Test
    public void miyaIgnoresAnEmptyCodeAndPaysOncePerCode() throws Exception {
        MiYaFrontEnd miya = PayTest.miya(shop);
        try {
            PayTest.sell(device, shop, null, "100002");
            device.click("activity_scanner_pay_but");
            device.newToasts();
            // Enter with an empty code neither toasts nor closes the dialog, as the two assertions
            // below show.
            device.key("miya_pay_code", KeyEvent.KEYCODE_ENTER);
            assertEquals(List.of(), device.newToasts());
            assertEquals(MiYaPayDialog.class, device.dialog().getClass());
            device.type("miya_pay_code", "134567890123456789");
            // Enter pressed twice before the first payment has answered.
            Dialog dialog = device.dialog();
            // Both key events reach the dialog before waitIdle lets the first payment answer; the
            // front end's private trades map, read by reflection, holding one entry shows that
            // only one trade was sent.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            device.waitIdle();
            Map<String, ?> trades = ReflectionHelpers.getField(miya, "trades");
            assertEquals(1, trades.size());
        } finally {
            miya.stop();
        }
    }

    /** With the receipt printer not connected, the sale cannot finish, and the cashier is told. */
    @Test
    public void failedCheckoutIsReported() throws Exception {
        MiYaFrontEnd miya = PayTest.miya(shop);
        try {
            PayTest.sell(device, shop, null, "100002");
            // With the static printer connection cleared, payment can still be attempted but
            // checkout fails; both the card path and the MiYa path must report it.
            ReflectionHelpers.setStaticField(BaseApplication.class, "printerConnection", null);
            device.click("member_pay_but");
            device.type("vip_pay_code", "8800001");
            device.type("memeber_pwd", "123456");
            device.click("dialog_member_pay_but");
            assertTrue(device.newToasts().contains("结账失败!"));
            device.click("activity_scanner_pay_but");
            device.type("miya_pay_code", "134567890123456789");
            device.key("miya_pay_code", KeyEvent.KEYCODE_ENTER);
            assertTrue(device.newToasts().contains("结账失败!"));
        } finally {
            miya.stop();
        }
    }

    @Test
    public void huiChecksSettingsRefusesAndPaysAlipayByEnter() throws Exception {
        // Built with the shop's devKey option, the value the download copies into the devKey
        // cache, so the SDK's signatures match this gateway.
        NewlandGateway gateway = new NewlandGateway(Servers.option(shop.server, "devKey")).start(0);
        PrivateConstant.Http.BASE_URL = gateway.baseUrl();
        // PAY_METHOD "B" makes the scanner button open the Hui dialog, whose code field is
        // hui_pay_code.
        AppHelper.putCache("PAY_METHOD", "B");
        try {
            PayTest.sell(device, shop, null, "100002");
            device.click("activity_scanner_pay_but");
            device.type("hui_pay_code", "284567890123456789");
            // Each pair is a cache key and the toast expected when it is blank; the loop blanks
            // one key at a time and restores it afterwards, so each refusal is caused only by that
            // setting.
            String[][] settings = {{"devKey", "请配置KEY值!"}, {"merchantId2", "请配置商户号!"}, {"terminalId", "请配置设备号!"}};
            for (String[] setting : settings) {
                Object value = AppHelper.getCache(setting[0], "");
                AppHelper.putCache(setting[0], "");
                device.key("hui_pay_code", KeyEvent.KEYCODE_ENTER);
                assertUnpaid(setting[1]);
                AppHelper.putCache(setting[0], value);
            }
            // After the setting refusals the dialog is still open, but after this invalid-code
            // refusal the test reopens it with the scanner button before the good code.
            device.type("hui_pay_code", "994567890123456789");
            device.key("hui_pay_code", KeyEvent.KEYCODE_ENTER);
            assertUnpaid("付款码无效");
            device.click("activity_scanner_pay_but");
            device.type("hui_pay_code", "284567890123456789");
            device.key("hui_pay_code", KeyEvent.KEYCODE_ENTER);
            assertEquals("X2", PayTest.sums().get(0).getPayCode());
            // Closing ShowPayInfo returns to MainActivity, ending its countdown before the gateway
            // stops.
            device.click("close");
            assertEquals(MainActivity.class, device.top().getClass());
        } finally {
            gateway.stop();
        }
    }
}
