package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytadex.top.hsjshpos.activity.InitActivity;
import com.sytadex.top.hsjshpos.activity.MainActivity;
import com.sytadex.top.hsjshpos.activity.RegisterComputerActivity;
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.util.AppHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Issue 9: registering the device, and the binding check that can unbind it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public final Device device = new Device(System.out);
    @Rule
    public final Shop shop = new Shop();

    /** Link lists the chosen shop's POS only; OK binds under the SysGuid, caches the choice, opens login. */
    @Test
    public void registersDevice() {
        synchronized (shop.server) {
            // A machine name with a hyphen: the POS code is the text before the first "-".
            shop.server.data().getAsJsonArray("posList").add(JsonParser.parseString(
                    "{'ShopCode':'002','PosCode':'05','MachName':'自助-1号','PosState':'1','IsDel':'0'}"));
        }
        device.start();
        device.type("register_et", shop.server.url());
        device.click("btnLink");
        device.pick("spinner", 1);
        Spinner pos = device.view("spinner2");
        assertEquals(3, pos.getCount());
        assertEquals("05-自助-1号", pos.getItemAtPosition(2));
        device.pick("spinner2", 2);
        device.click("btnOK");

        JsonObject binding = shop.server.bindings().get(0).getAsJsonObject();
        assertEquals("002/05/" + AppHelper.getCache("SysGuid", ""), binding.get("ShopCode").getAsString() + "/"
                + binding.get("PosCode").getAsString() + "/" + binding.get("SysGuid").getAsString());
        assertEquals(true, AppHelper.getCache("Frist", false));
        assertEquals("002-东门店|002|05|" + shop.server.url(), AppHelper.getCache("ShopName", "") + "|"
                + AppHelper.getCache("shopCode", "") + "|" + AppHelper.getCache("posCode", "") + "|" + AppHelper.getCache("Url", ""));
        assertEquals(InitActivity.class, device.top().getClass());
    }

    /** The URL check's two toasts, OK without a POS, and a refused bind showing the server's message. */
    @Test
    public void refusesBadInput() {
        device.start();
        device.newToasts();
        device.click("btnOK");
        device.click("btnLink");
        assertEquals(List.of("网址不能为空!"), device.newToasts());
        device.type("register_et", "127.0.0.1");
        device.click("btnLink");
        assertEquals(List.of("地址格式不正确!"), device.newToasts());

        device.type("register_et", shop.server.url());
        device.click("btnLink");
        device.pick("spinner", 1);
        device.pick("spinner2", 1); // 04 is stopped at the back office
        device.click("btnOK");
        assertEquals(List.of("POS机[04]已停用"), device.newToasts());
        assertEquals(RegisterComputerActivity.class, device.top().getClass());
        assertEquals(0, shop.server.bindings().size());
        assertFalse((Boolean) AppHelper.getCache("Frist", false));
    }

    /** A bound device passes the check; once the back office drops it, data and cache go and registration opens. */
    @Test
    public void bindingCheckUnbinds() {
        shop.login(device);
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(DbSession.getInstance().getDaoSession().getProductBeanDao().count() > 0);

        shop.server.unbind("001", "01");
        device.newToasts();
        device.start(); // the next start: the logged-in cashier's MainActivity checks again
        assertTrue(device.newToasts().contains("当前机构已解绑,请重新绑定"));
        assertEquals(RegisterComputerActivity.class, device.top().getClass());
        assertEquals(0, DbSession.getInstance().getDaoSession().getProductBeanDao().count());
        assertEquals("|false", AppHelper.getCache("UserCode", "") + "|" + AppHelper.getCache("Frist", false));
    }
}
