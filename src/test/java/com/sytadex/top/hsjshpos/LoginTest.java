package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import backoffice.Servers;

import com.google.gson.JsonObject;
import com.sytadex.top.hsjshpos.activity.InitActivity;
import com.sytadex.top.hsjshpos.activity.MainActivity;
import com.sytadex.top.hsjshpos.api.StoreService;
import com.sytadex.top.hsjshpos.barcode.DataSyncer;
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.dao.PosDaoSession;
import com.sytadex.top.hsjshpos.dao.ProductBeanDao;
import com.sytadex.top.hsjshpos.util.AssetCopier;
import com.top.sytadex.hsjshpos.R;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.sytadex.top.hsjshpos.util.AppHelper.getCache;
import static com.sytadex.top.hsjshpos.util.AppHelper.putCache;

/** Issue 10: data download, version check and upgrade, cashier login, terminal settings, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final Device device = new Device(System.out);
    @Rule
    public final Shop shop = new Shop();

    private static Map<String, Long> tableCounts() {
        Map<String, Long> counts = new TreeMap<>();
        for (AbstractDao<?, ?> dao : DbSession.getInstance().getDaoSession().getAllDaos()) {
            counts.put(dao.getTablename(), dao.count());
        }
        return counts;
    }

    /**
     * The first download fills every table, runs its progress to the end and copies the options;
     * a later one is incremental: 451 changed products come in three pages, an edited product
     * replaces its row, nothing is doubled, and lastRequestTime moves on.
     */
    @Test
    public void downloadsTablesThenProductPages() throws Exception {
        shop.register(device);
        Map<String, Long> first = tableCounts();
        // Only the two sales tables and the empty one at the back office stay empty.
        first.forEach((table, rows) -> assertEquals(table, List.of("TDscPresent", "detail", "sum").contains(table), rows == 0));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertEquals(progress.getMax(), progress.getProgress());
        assertNull(device.dialog()); // same version: no upgrade offered
        assertEquals(Servers.option(shop.server, "devKey"), getCache("devKey", ""));
        String since = (String) getCache("lastRequestTime", "");
        assertTrue(since, since.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")); // CurrDate's text, no quotes

        Thread.sleep(1100); // later than the first download's CurrDate
        for (int i = 1; i <= 450; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("Pid", 1000 + i);
            p.addProperty("ProdCode", "P" + i);
            p.addProperty("ProdName", "商品" + i);
            p.addProperty("StdPrice", 1.5);
            shop.server.putProduct(p);
        }
        JsonObject edited = shop.server.data().getAsJsonArray("products").get(0).getAsJsonObject().deepCopy();
        edited.addProperty("StdPrice", 2.5);
        shop.server.putProduct(edited);
        device.start(); // the next start downloads again
        Map<String, Long> second = tableCounts();
        assertEquals(459L, (long) second.put("Product", first.get("Product")));
        assertEquals(first, second);
        PosDaoSession db = DbSession.getInstance().getDaoSession();
        assertEquals(2.5, db.getProductBeanDao().queryBuilder()
                .where(ProductBeanDao.Properties.ProdCode.eq(edited.get("ProdCode").getAsString())).unique().getStdPrice(), 0.001);
        assertNotEquals(since, getCache("lastRequestTime", ""));
    }

    /** The version check tells its caller when the server answers with an error status or cannot be reached. */
    @Test
    public void versionCheckReportsFailure() {
        shop.register(device);
        List<String> told = new CopyOnWriteArrayList<>();
        StoreService.ServiceCallback callback = new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long sum, long progress) {
            }

            @Override
            public void onError(String msg) {
                told.add("error");
            }

            @Override
            public void onSuccess(Object data) {
                told.add("version " + data);
            }
        };
        putCache("Url", shop.server.url() + "/gone"); // the server answers 404 there
        DataSyncer.getInstance().loadDbEdition(device.app(), callback);
        putCache("Url", "http://127.0.0.1:1"); // nothing listens there
        DataSyncer.getInstance().loadDbEdition(device.app(), callback);
        assertTrue(device.waitUntil(() -> told.size() == 2, 10_000));
        assertEquals(List.of("error", "error"), told);
    }

    /** A newer server version offers the upgrade: a failed or refused download toasts; "Yes" fetches the APK with progress and asks to install it. */
    @Test
    public void upgradesToNewerVersion() throws Exception {
        shop.server.setVersion(2);
        shop.register(device);
        putCache("Url", "http://127.0.0.1:1"); // nothing listens there
        device.newToasts();
        ((AlertDialog) device.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.waitIdle();
        assertEquals(List.of("更新失败!"), device.newToasts());

        // The server answers 404 for the package: nothing is offered for install.
        putCache("Url", shop.server.url());
        shop.server.data().getAsJsonObject("app").addProperty("apkName", "other.apk");
        device.start();
        device.newToasts();
        ((AlertDialog) device.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.waitIdle();
        assertEquals(List.of("更新失败!"), device.newToasts());
        assertTrue(device.asked().isEmpty());

        shop.server.data().getAsJsonObject("app").addProperty("apkName", "安卓自助.apk");
        device.start();
        ((AlertDialog) device.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(device.waitUntil(() -> !device.asked().isEmpty(), 10_000));
        Intent install = device.asked().get(0);
        File apk = new File(Environment.getExternalStorageDirectory(), "安卓自助.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertEquals(32768, apk.length());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog(); // the download's, shown then closed
        assertEquals(100, progress.getMax());
        assertFalse(progress.isShowing());
    }

    /** The settings are kept at login and read back after logging out by five quick taps; a switch then turns off in one tap. */
    @Test
    public void logsInWithSettingsAndLogsOut() {
        shop.register(device);
        device.click("pay_hui");
        device.click("switch_but3");
        device.click("switch_but1");
        device.type("big_code", "01");
        device.type("mid_code", "02");
        device.type("siml_code", "03");
        device.type("image_uri", "/sdcard/idle.png");
        device.type("et2", "1001");
        device.type("et_pwd", "1234");
        device.click("init_butok");
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals("1001|1|王芳|B|1|01|02|03|/sdcard/idle.png", getCache("UserCode", "") + "|" + getCache("UserPid", 0)
                + "|" + getCache("UserName", "") + "|" + getCache("PAY_METHOD", "") + "|" + getCache("MEMBER", "")
                + "|" + getCache("BIGCODE", "") + "|" + getCache("MIDCODE", "") + "|" + getCache("SMALLCODE", "")
                + "|" + getCache("IMAGEURI", ""));
        assertEquals(View.VISIBLE, device.view("activity_main_member").getVisibility());

        device.click("sale_init", 5);
        assertEquals(InitActivity.class, device.top().getClass());
        assertEquals("", getCache("UserCode", ""));
        assertTrue(((RadioButton) device.view("pay_hui")).isChecked());
        assertEquals(R.mipmap.init_2, shadowOf(device.view("switch_but3").getBackground()).getCreatedFromResId());
        assertEquals("01|/sdcard/idle.png", ((TextView) device.view("big_code")).getText() + "|"
                + ((TextView) device.view("image_uri")).getText());
        assertEquals(View.VISIBLE, device.view("big_code").getVisibility());
        device.click("switch_but3");
        assertEquals("0", getCache("MEMBER", ""));
        assertEquals(R.mipmap.init_1, shadowOf(device.view("switch_but3").getBackground()).getCreatedFromResId());
    }

    /** An idle image picked from Downloads by a newer system's document id, which names no file, leaves the field empty. */
    @Test
    public void picksIdleImageFromDownloads() {
        shop.register(device);
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        downloads.providerInfo.packageName = "com.android.providers.downloads";
        downloads.providerInfo.name = "DownloadStorageProvider";
        downloads.providerInfo.applicationInfo = new ApplicationInfo();
        downloads.providerInfo.applicationInfo.packageName = "com.android.providers.downloads";
        shadowOf(device.app().getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        device.click("image_uri");
        Intent pick = device.asked().get(0);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(device.top()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:12")));
        device.waitIdle();
        assertEquals(InitActivity.class, device.top().getClass());
        assertEquals("", ((TextView) device.view("image_uri")).getText().toString());
    }

    /** The init screen's copy of the MiYa files to storage reports a file it could not write. */
    @Test
    public void miYaFilesCopyReportsAFileNotWritten() {
        shop.register(device);
        File payConfig = new File(Environment.getExternalStorageDirectory(), "miyajpos/miyaapay/config/payConfig.txt");
        assertTrue(device.waitUntil(payConfig::isFile, 10_000));
        // A folder now stands where the pay settings file goes.
        assertTrue(payConfig.delete() && payConfig.mkdir());
        String[] outcome = {null};
        AssetCopier.getInstance(device.app()).copyAssetsAsync("miyajpos", "miyajpos").setListener(new AssetCopier.CopyListener() {
            @Override public void onSuccess() { outcome[0] = "copied"; }
            @Override public void onFailure(String msg) { outcome[0] = "failed"; }
        });
        assertTrue(device.waitUntil(() -> outcome[0] != null, 10_000));
        assertEquals("failed", outcome[0]);
    }

    /** Login refuses a blank user, a wrong password and an unknown user, each with its toast. */
    @Test
    public void refusesBadLogin() {
        shop.register(device);
        device.newToasts();
        device.click("init_butok");
        assertEquals(List.of("请输入用户名!"), device.newToasts());
        device.type("et2", "1001");
        device.type("et_pwd", "4321");
        device.click("init_butok");
        assertEquals(List.of("用户名或密码错误!"), device.newToasts());
        device.type("et2", "9999");
        device.click("init_butok");
        assertEquals(List.of("用户名不存在!"), device.newToasts());
        assertEquals(InitActivity.class, device.top().getClass());
        assertEquals("", getCache("UserCode", ""));
    }
}
