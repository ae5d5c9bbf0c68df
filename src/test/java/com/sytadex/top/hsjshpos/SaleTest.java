package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sytadex.top.hsjshpos.activity.MainActivity;
import com.sytadex.top.hsjshpos.activity.SaleActivity;
import com.sytadex.top.hsjshpos.dialog.ReadVipInfoDialog;
import com.sytadex.top.hsjshpos.dialog.SelectDialog;
import com.top.sytadex.hsjshpos.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The sale screen's jobs, from MainActivity, on data downloaded from the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SaleTest {
    @Rule
    public final Device device = new Device(System.out);
    @Rule
    public final Shop shop = new Shop();

    /** The cashier's login on the screen that follows registration (Shop.login's last steps). */
    private void logIn() {
        device.type("et2", "1001");
        device.type("et_pwd", "1234");
        device.click("init_butok");
    }

    private void scan(String code) {
        device.type("product_code", code);
        device.key("product_code", KeyEvent.KEYCODE_ENTER);
    }

    private String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /** Each basket row as "name amount total". */
    private List<String> rows() {
        ListView list = device.view("product_lv");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.product_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.sale_num)).getText() + " "
                    + ((TextView) row.findViewById(R.id.product_total)).getText());
        }
        return rows;
    }

    /** Count, pay total and discount total shown under the basket. */
    private String totals() {
        return text("activity_sale_num") + " " + text("sale_pay_total") + " " + text("sale_dis_total");
    }

    private void rowButton(int row, int buttonId) {
        ListView list = device.view("product_lv");
        list.getChildAt(row).findViewById(buttonId).performClick();
        device.waitIdle();
    }

    @Test
    public void scanOrTypeItems() {
        shop.login(device);
        // Idle screen as installed: the default image, no member button (MEMBER 0).
        assertEquals(R.mipmap.zzsp_vip_main, shadowOf(device.view("show_image").getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, device.view("activity_main_member").getVisibility());
        device.click("activity_main_nomember");
        assertEquals(SaleActivity.class, device.top().getClass());
        assertNull(device.dialog());
        // Product code, barcode, alias code and an extra barcode all merge into one line.
        for (String code : new String[]{"100001", "6901234567892", "KQS", "6901234567908"}) {
            scan(code);
        }
        assertEquals(List.of("矿泉水 4.0 8.0"), rows());
        // Two products share alias YL: the cashier picks one.
        scan("YL");
        assertEquals(SelectDialog.class, device.dialog().getClass());
        assertEquals(2, ((ListView) device.view("prod_list")).getCount());
        device.pick("prod_list", 1);
        assertNull(device.dialog());
        assertEquals(List.of("矿泉水 4.0 8.0", "雪碧 1.0 3.5"), rows());
        device.newToasts();
        scan("999");
        assertEquals(List.of("商品不存在!"), device.newToasts());
        assertEquals("5.0 11.5 0.0", totals());
    }

    @Test
    public void scaleLabels() {
        JsonObject pears = shop.server.data().getAsJsonArray("products").get(7).getAsJsonObject().deepCopy();
        pears.remove("Pid");
        pears.addProperty("ProdCode", "10002");
        pears.addProperty("BarCode", "10002");
        pears.addProperty("ProdName", "散装梨");
        pears.addProperty("SaleType", "0");
        shop.server.putProduct(pears);
        shop.startSale(device);
        scan("2710001002509");
        scan("271000101250012500");
        // Price label: 2.50 at 10.00/kg is 0.25 kg; weight label: 1.25 kg for 12.50. Scale goods keep
        // one line per label.
        assertEquals(List.of("散装苹果 0.25 2.5", "散装苹果 1.25 12.5"), rows());
        assertEquals("1.5 15.0 0.0", totals());
        // Goods of another sale type merge their labels: 0.25 kg for 2.50 and 1.25 kg for 12.50.
        scan("2710002002509");
        scan("271000201250012500");
        assertEquals(List.of("散装苹果 0.25 2.5", "散装苹果 1.25 12.5", "散装梨 1.5 15.0"), rows());
    }

    @Test
    public void presetsAndQuantities() {
        shop.register(device);
        device.type("big_code", "100004");
        device.type("mid_code", "100002");
        logIn();
        device.click("activity_main_nomember");
        assertEquals(View.GONE, device.view("activity_sale_small").getVisibility());
        device.click("activity_sale_big");
        device.click("activity_sale_big");
        device.click("activity_sale_mid");
        // 饼干 2 × 10 meets 20-5 (MJ01), 可乐 is at its special price 3.00 (DP01).
        assertEquals(List.of("饼干 2.0 15.0", "可乐 1.0 3.0"), rows());
        assertEquals("3.0 18.0 5.5", totals());
        rowButton(1, R.id.sale_num_add);
        assertEquals("4.0 21.0 6.0", totals());
        rowButton(0, R.id.sale_num_sub);
        assertEquals(List.of("饼干 1.0 10.0", "可乐 2.0 6.0"), rows());
        assertEquals("3.0 16.0 1.0", totals());
        rowButton(1, R.id.sale_num_del);
        rowButton(0, R.id.sale_num_sub);
        assertEquals(List.of(), rows());
        assertEquals("0.0 0.0 0.0", totals());
    }

    @Test
    public void automaticPromotions() {
        shop.startSale(device);
        for (String code : new String[]{"100002", "100005", "100005", "100006", "100006", "100004", "100004", "100007"}) {
            scan(code);
        }
        // DP01 3.00; GS01 2 for 8.00; EO01 second half price; MJ01 20-5 without the excepted 饼干礼盒.
        assertEquals(List.of("可乐 1.0 3.0", "酸奶 2.0 8.0", "牙膏 2.0 18.0", "饼干 2.0 15.0", "饼干礼盒 1.0 30.0"), rows());
        assertEquals("8.0 74.0 13.5", totals());
    }

    @Test
    public void memberCardAndCancel() throws Exception {
        shop.register(device);
        File image = new File(device.app().getFilesDir(), "idle.png");
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", image);
        device.click("switch_but3");
        device.type("image_uri", image.getPath());
        logIn();
        // Configured idle screen: the chosen image and the member button.
        assertEquals(3, ((BitmapDrawable) device.view("show_image").getBackground()).getBitmap().getWidth());
        device.click("activity_main_member");
        assertEquals(ReadVipInfoDialog.class, device.dialog().getClass());
        device.newToasts();
        device.type("memeber_code", "8800009");
        device.click("request_memeber_info");
        assertEquals(List.of("会员卡[8800009]不存在"), device.newToasts());
        device.key("memeber_code", KeyEvent.KEYCODE_BACK);
        scan("100001");
        scan("100003");
        device.click("member_info");
        device.type("memeber_code", "8800001");
        device.click("request_memeber_info");
        assertNull(device.dialog());
        assertEquals("张三 100.0 8800001 500.0", text("vip_name") + " " + text("vip_jf") + " " + text("vip_card") + " " + text("vip_balance"));
        // Member price 1 on 矿泉水; 薯片's brand is 10% off for card type 01 (BG01), better than 5.50.
        assertEquals(List.of("矿泉水 1.0 1.8", "薯片 1.0 5.4"), rows());
        Activity sale = device.top();
        device.click("activity_sale_cancel");
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals(0, ((ListView) sale.findViewById(R.id.product_lv)).getCount());
        assertEquals("", ((TextView) sale.findViewById(R.id.vip_name)).getText().toString());
        // An expired card is refused when its prices would apply.
        device.click("activity_main_member");
        device.type("memeber_code", "8800003");
        device.click("request_memeber_info");
        scan("100001");
        assertTrue(device.newToasts().contains("会员卡已过期"));
        assertEquals(List.of("矿泉水 1.0 2.0"), rows());
    }
}
