/*
 * Runs PosPaymentService.processPayment against a local MiYaFrontEnd for query, refund, refund
 * query, cancel, voucher and logout requests, and covers its failure paths, DES packet encryption,
 * SocketClient's reply framing and MessageCodec's long-field packing. setUp copies the miyajpos
 * assets to external storage and waits for the copy, because each request's path entry points
 * processPayment at that folder. It then starts the front end on a free port and fills the config
 * map that call sends with every request. Inside queryRefundVoidVoucherAndLogout the order
 * matters, since later requests name trades that earlier ones created.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.alvotec.MessageCodec;
import com.alvotec.PosPaymentService;
import com.alvotec.SocketClient;
import com.sytadex.top.hsjshpos.util.AssetCopier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import payments.MiYaFrontEnd;

/** The MiYa client's transactions besides the 1001 payment (PosPaymentService) against the front-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PosPaymentServiceTest {
    /**
     * The front end is started with this key and config's KEY carries it, so both sides agree.
     * wrongKeyFrontEndDownAndNoConfig replaces config's KEY with another key to get KEYERROR.
     */
    private static final String KEY = "3f2a9c7e5b1d4a6f8e0c2b4d6f8a1c3e";
    @Rule
    public final Device device = new Device(System.out);
    private MiYaFrontEnd frontEnd;
    /**
     * Connection settings passed with every processPayment call. JUnit builds a new instance for
     * each test, so values a test overwrites here do not carry into the next test.
     */
    private final Map<String, String> config = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // The config files go to storage as InitActivity copies them.
        boolean[] copied = {false};
        // The listener's onFailure throws from the callback, so a failed copy fails setUp. The
        // flag is a one-element array so the anonymous listener can set it.
        AssetCopier.getInstance(device.app()).copyAssetsAsync("miyajpos", "miyajpos").setListener(new AssetCopier.CopyListener() {
            @Override public void onSuccess() { copied[0] = true; }
            @Override public void onFailure(String msg) { throw new AssertionError(msg); }
        });
        // Robolectric's main looper runs posted work only when idled. The loop idles it every 20
        // ms until the copy reports success or 10 seconds pass, and the assertTrue below then
        // fails setUp if it never did.
        for (long end = System.currentTimeMillis() + 10000; !copied[0] && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(copied[0]);
        // start(0) binds a port the system chooses, and port() reads it back for PORT.
        frontEnd = new MiYaFrontEnd(KEY).start(0);
        // The settings BarcodePayService passes.
        config.put("KEY", KEY);
        config.put("HOST", "127.0.0.1");
        config.put("PORT", String.valueOf(frontEnd.port()));
        config.put("TIMEOUT", "10");
        config.put("SAASID", "M001");
    }

    @After
    public void tearDown() throws Exception {
        frontEnd.stop();
    }

    /** One request as BarcodePayService builds it, with the given code, service type and trade. */
    private Map call(String trCode, String type, String tradeNo, String fee, String code) throws Exception {
        // Station, user and operator are fixed. A null fee or code is stored as a null value. path
        // ends in "/" and names the copied miyajpos folder.
        Map<String, String> map = new HashMap<>();
        map.put("VERSION", "1.5");
        map.put("TRCODE", trCode);
        map.put("NUMID", "S01");
        map.put("USERID", "P01");
        map.put("OPERATOR_ID", "1001");
        map.put("PAYMENTPLATFORM", "A");
        map.put("SERVEICETYPE", type);
        map.put("OUT_TRADE_NO", tradeNo);
        map.put("TOTAL_FEE", fee);
        map.put("F1", code);
        map.put("path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/miyajpos/");
        return PosPaymentService.processPayment(map, config);
    }

    @Test
    public void queryRefundVoidVoucherAndLogout() throws Exception {
        // The request TRCODE stays 1001 and SERVEICETYPE picks the transaction. The replies below
        // carry that transaction's own code: B gives 1004, C gives 1002, D gives 1005 and E gives
        // 1003.
        Map paid = call("1001", "A", "O1", "300", "134567890123456789");
        assertEquals("PAYSUCCESS", paid.get("RETMSG"));
        Map query = call("1001", "B", "O1", null, null);
        // The query on O1 reports the full 300 and the same TRADE_NO the payment returned.
        assertEquals("1004 PAYSUCCESS 300 " + paid.get("TRADE_NO"), query.get("TRCODE") + " " + query.get("RETMSG") + " " + query.get("TOTAL_FEE") + " " + query.get("TRADE_NO"));
        Map refund = call("1001", "C", "O1", "100", null);
        // This is a partial refund: 100 of O1's 300.
        assertEquals("1002 REFUNDSUCCESS 100", refund.get("TRCODE") + " " + refund.get("RETMSG") + " " + refund.get("TOTAL_FEE"));
        Map refunds = call("1001", "D", "O1", null, null);
        assertEquals("1005 REFUNDSUCCESS 1", refunds.get("TRCODE") + " " + refunds.get("RETMSG") + " " + refunds.get("RETURN_COUNT"));

        // A second trade, O2, is paid only so it can be cancelled, which leaves O1 with its
        // payment and refund for the logout summary.
        call("1001", "A", "O2", "200", "284567890123456789");
        Map cancel = call("1001", "E", "O2", null, null);
        assertEquals("1003 CANCELSUCCESS 3", cancel.get("TRCODE") + " " + cancel.get("RETMSG") + " " + cancel.get("PAYMENTPLATFORM"));

        // Voucher codes 91, 92 and 90 act on trade O3. F1 carries the status text each step
        // returns.
        Map voucher = call("91", "A", "O3", "500", "V0001");
        assertEquals("OK 500 核销成功", voucher.get("RETMSG") + " " + voucher.get("QR_CODE") + " " + voucher.get("F1"));
        assertEquals("已核销", call("92", "A", "O3", null, null).get("F1"));
        assertEquals("退货成功", call("90", "A", "O3", null, null).get("F1"));

        // Logout carries no TRCODE, trade or fee. The expected summary, a COUNT of 1, TOTAL_FEE
        // 300 and RETURN_TOTAL_FEE 100, counts only O1's payment and its refund, not the cancelled
        // O2's 200.
        Map<String, String> logout = new HashMap<>();
        logout.put("VERSION", "1.5");
        logout.put("NUMID", "S01");
        logout.put("USERID", "P01");
        logout.put("PAYMENTPLATFORM", "YD");
        logout.put("SERVEICETYPE", "C");
        logout.put("path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/miyajpos/");
        Map summary = PosPaymentService.processPayment(logout, config);
        assertEquals("SUCCESS 1 300 100", summary.get("RETMSG") + " " + summary.get("COUNT") + " " + summary.get("TOTAL_FEE") + " " + summary.get("RETURN_TOTAL_FEE"));
    }

    @Test
    public void wrongKeyFrontEndDownAndNoConfig() throws Exception {
        // The key differs from the one the front end was started with.
        config.put("KEY", "00000000000000000000000000000000");
        assertEquals("KEYERROR", call("1001", "B", "O1", null, null).get("RETMSG"));

        // Nothing from this test listens on port 1, so the request fails to connect and returns
        // RETCODE EE with the communication error in F1.
        config.put("PORT", "1");
        Map down = call("1001", "B", "O1", null, null);
        assertEquals("EE 通信异常！", down.get("RETCODE") + " " + down.get("F1"));

        // The map carries only a path to a folder that was never created. That alone gives the
        // wrong-path message in F1.
        Map<String, String> nowhere = new HashMap<>();
        nowhere.put("path", new File(device.app().getCacheDir(), "none").getPath() + "/");
        assertEquals("配置文件路径不正确！", PosPaymentService.processPayment(nowhere, config).get("F1"));
    }

    /** The pay and print settings files may be missing, and so may the goods-detail flag and the service type. */
    @Test
    public void missingSettingsFilesFlagOrServiceType() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "miyajpos/miyaapay/config");
        // Each delete must succeed, which also proves setUp copied both files. The rewritten
        // miyaConfig keeps only two flags.
        assertTrue(new File(dir, "payConfig.txt").delete());
        assertTrue(new File(dir, "printConfig.txt").delete());
        Files.write(new File(dir, "miyaConfig.txt").toPath(), "UTF8BM=1\nzfzdqf=1\n".getBytes());
        assertEquals("PAYSUCCESS", call("1001", "A", "O1", "300", "134567890123456789").get("RETMSG"));
        // A request whose service type is null gets FAIL rather than an exception.
        assertEquals("FAIL", call("1004", null, "O1", null, null).get("RETMSG"));
    }

    /** With ismustdes the packet is encrypted under the configured key; a key DES can't take stops the request. */
    @Test
    public void desEncryptsThePacketUnderTheKey() throws Exception {
        // The packet is 20 bytes, not a multiple of 8. The JDK's plain "DES" cipher is
        // DES/ECB/PKCS5Padding, so the round trip shows desEncrypt pads the same way and uses the
        // 8-byte key as given.
        byte[] packet = "0123456789ABCDEFGHIJ".getBytes();
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("12345678".getBytes(), "DES"));
        assertArrayEquals(packet, cipher.doFinal(PosPaymentService.desEncrypt(packet, "12345678")));
        File file = new File(Environment.getExternalStorageDirectory(), "miyajpos/miyaapay/config/miyaConfig.txt");
        // "short" is under the 8 bytes a DES key needs. With ismustdes set, the call must throw
        // IOException, and fail() catches the case where it returns normally.
        Files.write(file.toPath(), "UTF8BM=1\nismustdes=1\n3deskey=short\n".getBytes());
        try {
            call("1001", "B", "O1", null, null);
            fail("sent without encryption");
        } catch (IOException expected) {
        }
    }

    /** A reply that comes in pieces is read up to the length its first two bytes give. */
    @Test
    public void replyInPiecesIsReadWhole() throws Exception {
        // Port 0 picks a free port. The thread reads the request, sends the length header {0,3}
        // with only 'a', then sends 'b','c' 200 ms later.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    socket.getInputStream().read(new byte[16]);
                    OutputStream out = socket.getOutputStream();
                    out.write(new byte[]{0, 3, 'a'});
                    out.flush();
                    Thread.sleep(200);
                    out.write(new byte[]{'b', 'c'});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            // The expected bytes keep the 2-byte prefix. Length 3 means sendAndReceive must wait
            // for 2+3=5 bytes across both writes.
            assertArrayEquals(new byte[]{0, 3, 'a', 'b', 'c'}, SocketClient.sendAndReceive("127.0.0.1", server.getLocalPort(), new byte[]{1}, 10));
        }
    }

    /** An F1 of over 255 bytes is packed under the extended tag BC and unpacked from it. */
    @Test
    public void longF1IsUnpacked() throws Exception {
        // The 300 'x' characters are more than 255 bytes.
        String f1 = new String(new char[300]).replace('\0', 'x');
        Map<String, String> fields = new HashMap<>();
        fields.put("RETCODE", "00");
        fields.put("F1", f1);
        String body = "00000000000000000000" + MessageCodec.packFields(fields) + "0000000000000000";
        // body is hex text, so body.length()/2 is its byte count. The 36 framing characters add 18
        // bytes, and the count goes in front as four hex digits.
        Map unpacked = MessageCodec.unpackFields(String.format("%04X", body.length() / 2) + body);
        assertEquals("00 " + f1, unpacked.get("RETCODE") + " " + unpacked.get("F1"));
    }
}
