/*
 * A plain stand-in for the "MiYa" scan-to-pay front-end (PAY_METHOD A), not its real code. It is
 * written from what the app's com/alvotec code sends and reads: a TCP packet of a 2-byte length,
 * a 10-byte header, TLV fields, the merchant key as the last field (F2) and an 8-byte XOR MAC.
 * It checks the MAC and the key, keeps the trades it has seen in memory, and answers in the same
 * framing with the fields that MessageCodec.unpackFields reads.
 */
package payments;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MiYaFrontEnd {
    /** The port the app connects to (BarcodePayService). */
    public static final int DEFAULT_PORT = 9191;

    private static final Charset GBK = Charset.forName("GBK");
    private static final int HEADER_LENGTH = 10;
    private static final int MAC_LENGTH = 8;

    /** Field names by tag, as the app writes them (MessageCodec.lookupFieldCode). */
    private static final Map<Integer, String> REQUEST_TAGS = new HashMap<>();
    /** Tags by field name, as the app reads them (MessageCodec.unpackFields). */
    private static final Map<String, Integer> REPLY_TAGS = new LinkedHashMap<>();

    static {
        String[] names = {"RETCODE", "RETMSG", "VERSION", "TRCODE", "SAASID", "NUMID", "USERID",
                "PAYMENTPLATFORM", "SERVEICETYPE", "OUT_TRADE_NO", "SUBJECT", "PRODUCT_CODE",
                "TOTAL_FEE", "DYNAMIC_ID_TYPE", "DYNAMIC_ID", "OUT_REQUEST_NO", "TRADE_NO",
                "TRANSTIME", "GOODSTAG"};
        for (int i = 0; i < names.length; i++) {
            REQUEST_TAGS.put(i, names[i]);
            REPLY_TAGS.put(names[i], i);
        }
        REQUEST_TAGS.put(0x16, "ACT_TOTAL_FEE");
        REQUEST_TAGS.put(0x17, "OUT_DISCOUNT_FEE");
        REQUEST_TAGS.put(0x18, "OPERATOR_ID");
        REQUEST_TAGS.put(0x19, "COUPONS");
        REQUEST_TAGS.put(0x20, "PAYMENT_TYPE");
        REQUEST_TAGS.put(0x21, "COUNT");
        REQUEST_TAGS.put(0x22, "RETURN_TOTAL_FEE");
        REQUEST_TAGS.put(0x23, "RETURN_COUNT");
        REQUEST_TAGS.put(0x24, "CANCEL_COUNT");
        REQUEST_TAGS.put(0x3B, "SINGLE_PRODUCT");
        REQUEST_TAGS.put(0x3C, "F1");
        REQUEST_TAGS.put(0xBC, "F1");
        REQUEST_TAGS.put(0x3D, "F1B");
        REQUEST_TAGS.put(0x3E, "F2");
        REQUEST_TAGS.put(0x3F, "F2B");
        REPLY_TAGS.put("QR_CODE", 0x14);
        REPLY_TAGS.put("COUNT", 0x1B);
        REPLY_TAGS.put("RETURN_TOTAL_FEE", 0x1C);
        REPLY_TAGS.put("RETURN_COUNT", 0x1D);
        REPLY_TAGS.put("F1", 0x3C);
    }

    /** One trade: a payment or a voucher use, with what was refunded of it. */
    private static class Trade {
        String platform;
        String tradeNo;
        long fee;
        long refunded;
        int refunds;
        boolean cancelled;
        boolean voucher;
    }

    private final String key;
    /**
     * Trades live only in this map, so restarting the process forgets every payment, voucher and
     * refund, unlike a real payment front-end, which keeps them.
     */
    private final Map<String, Trade> trades = new HashMap<>();
    private int sequence;
    private ServerSocket serverSocket;

    /** @param key the merchant key, the same value as the MiYaKeyCode option of the data */
    public MiYaFrontEnd(String key) {
        this.key = key;
    }

    /** Listens on 127.0.0.1 at the given port (0 = a free port). */
    public MiYaFrontEnd start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try (Socket socket = serverSocket.accept()) {
                        socket.setSoTimeout(10000);
                        serve(socket);
                    } catch (IOException e) {
                        // a closed server ends the loop; a broken connection is dropped
                    }
                }
            }
        }, "MiYaFrontEnd");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void serve(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] packet = new byte[in.readUnsignedShort()];
        in.readFully(packet);
        OutputStream out = socket.getOutputStream();
        out.write(answer(packet));
        out.flush();
    }

    /** Reads one packet (without its length prefix) and returns the whole reply packet. */
    synchronized byte[] answer(byte[] packet) {
        Map<String, String> reply = new LinkedHashMap<>();
        if (packet.length < HEADER_LENGTH + MAC_LENGTH) {
            fail(reply, "99", "FORMATERROR", "报文格式错误");
            return pack(new byte[HEADER_LENGTH], reply);
        }
        byte[] header = Arrays.copyOf(packet, HEADER_LENGTH);
        byte[] body = Arrays.copyOfRange(packet, HEADER_LENGTH, packet.length - MAC_LENGTH);
        byte[] mac = Arrays.copyOfRange(packet, packet.length - MAC_LENGTH, packet.length);
        Map<String, String> request = parse(body);
        if (request == null) {
            fail(reply, "99", "FORMATERROR", "报文格式错误");
        } else {
            for (String name : new String[]{"VERSION", "TRCODE", "SAASID", "PAYMENTPLATFORM", "SERVEICETYPE", "OUT_TRADE_NO"}) {
                if (request.get(name) != null) {
                    reply.put(name, request.get(name));
                }
            }
            if (!Arrays.equals(mac, computeMac(body))) {
                fail(reply, "99", "MACERROR", "报文校验失败");
            } else if (!key.equals(request.get("F2"))) {
                fail(reply, "99", "KEYERROR", "商户密钥错误");
            } else {
                handle(request, reply);
            }
        }
        return pack(header, reply);
    }

    /** Serves one checked request by its transaction code and service type. */
    private void handle(Map<String, String> request, Map<String, String> reply) {
        String trCode = String.valueOf(request.get("TRCODE"));
        String type = String.valueOf(request.get("SERVEICETYPE"));
        String outTradeNo = request.get("OUT_TRADE_NO");
        Trade trade = outTradeNo == null ? null : trades.get(outTradeNo);
        if ("91".equals(trCode)) {
            useVoucher(request, reply, outTradeNo, trade);
        } else if ("90".equals(trCode) || "93".equals(trCode)) {
            if (trade == null || !trade.voucher || trade.cancelled) {
                fail(reply, "01", "FAIL", "订单不存在");
            } else {
                trade.cancelled = true;
                ok(reply, "OK", "退货成功", trade);
                reply.put("QR_CODE", String.valueOf(trade.fee));
            }
        } else if ("92".equals(trCode)) {
            if (trade == null || !trade.voucher) {
                fail(reply, "01", "FAIL", "订单不存在");
            } else {
                ok(reply, "OK", trade.cancelled ? "已退货" : "已核销", trade);
                reply.put("QR_CODE", String.valueOf(trade.fee));
            }
        } else if (trCode.length() != 4) {
            fail(reply, "01", "FAIL", "不支持的交易");
        } else if ("YD".equals(request.get("PAYMENTPLATFORM")) && "C".equals(type)) {
            logout(reply);
        } else if ("A".equals(type) || "1".equals(type)) {
            pay(request, reply, outTradeNo, trade);
        } else if ("B".equals(type) || "2".equals(type)) {
            if (trade == null || trade.voucher) {
                fail(reply, "01", "PAYFAIL", "订单不存在");
            } else if (trade.cancelled) {
                ok(reply, "PAYCANCEL", "订单已撤销", trade);
            } else if (trade.refunded >= trade.fee) {
                ok(reply, "REFUNDSUCCESS", "订单已退款", trade);
            } else {
                ok(reply, "PAYSUCCESS", "支付成功", trade);
            }
        } else if ("C".equals(type) || "3".equals(type)) {
            refund(request, reply, trade);
        } else if ("E".equals(type) || "5".equals(type)) {
            if (trade == null || trade.voucher || trade.cancelled) {
                fail(reply, "01", "CANCELFAIL", "订单不存在");
            } else if (trade.refunds > 0) {
                fail(reply, "01", "CANCELFAIL", "订单已退款，不能撤销");
            } else {
                trade.cancelled = true;
                ok(reply, "CANCELSUCCESS", "撤销成功", trade);
            }
        } else if ("D".equals(type) || "4".equals(type)) {
            if (trade == null || trade.voucher || trade.refunds == 0) {
                fail(reply, "01", "REFUNDFAIL", "无退款记录");
            } else {
                ok(reply, "REFUNDSUCCESS", "退款成功", trade);
                reply.put("TOTAL_FEE", String.valueOf(trade.refunded));
                reply.put("RETURN_COUNT", String.valueOf(trade.refunds));
            }
        } else {
            fail(reply, "01", "FAIL", "不支持的交易");
        }
    }

    private void pay(Map<String, String> request, Map<String, String> reply, String outTradeNo, Trade trade) {
        String code = request.get("DYNAMIC_ID") != null ? request.get("DYNAMIC_ID") : request.get("F1");
        String platform = platformOf(code);
        String asked = request.get("PAYMENTPLATFORM");
        long fee = fee(request.get("TOTAL_FEE"));
        if (outTradeNo == null || outTradeNo.isEmpty()) {
            fail(reply, "01", "PAYFAIL", "订单号不能为空");
        } else if (trade != null) {
            fail(reply, "01", "PAYFAIL", "订单号重复");
        } else if (fee <= 0) {
            fail(reply, "01", "PAYFAIL", "金额无效");
        } else if (code == null || !code.matches("[0-9]{16,24}")
                || (("A".equals(asked) || "1".equals(asked) || "3".equals(asked)) && platform == null)) {
            fail(reply, "01", "PAYFAIL", "付款码无效");
        } else if (platform != null && asked != null && !"A".equals(asked) && !platform.equals(asked)) {
            fail(reply, "01", "PAYFAIL", "付款码与支付平台不符");
        } else {
            // A well-formed code with a known prefix is booked as paid straight away, without
            // contacting WeChat or Alipay. A real front-end passes the code on to the platform,
            // which can decline it.
            Trade paid = new Trade();
            paid.platform = platform != null ? platform : asked;
            paid.tradeNo = nextTradeNo();
            paid.fee = fee;
            trades.put(outTradeNo, paid);
            ok(reply, "PAYSUCCESS", "支付成功", paid);
        }
    }

    private void refund(Map<String, String> request, Map<String, String> reply, Trade trade) {
        if (trade == null || trade.voucher || trade.cancelled) {
            fail(reply, "01", "REFUNDFAIL", "订单不存在");
            return;
        }
        long amount = request.get("TOTAL_FEE") != null ? fee(request.get("TOTAL_FEE")) : trade.fee - trade.refunded;
        if (amount <= 0) {
            fail(reply, "01", "REFUNDFAIL", "退款金额无效");
        } else if (amount > trade.fee - trade.refunded) {
            fail(reply, "01", "REFUNDFAIL", "退款金额超过可退金额");
        } else {
            trade.refunded += amount;
            trade.refunds++;
            ok(reply, "REFUNDSUCCESS", "退款成功", trade);
            reply.put("TOTAL_FEE", String.valueOf(amount));
            reply.put("OUT_REQUEST_NO", request.get("OUT_REQUEST_NO") != null ? request.get("OUT_REQUEST_NO") : nextTradeNo());
        }
    }

    private void useVoucher(Map<String, String> request, Map<String, String> reply, String outTradeNo, Trade trade) {
        String code = request.get("DYNAMIC_ID") != null ? request.get("DYNAMIC_ID") : request.get("F1");
        long fee = fee(request.get("TOTAL_FEE"));
        if (outTradeNo == null || outTradeNo.isEmpty() || trade != null) {
            fail(reply, "01", "FAIL", "订单号无效");
        } else if (code == null || code.isEmpty() || fee <= 0) {
            fail(reply, "01", "FAIL", "券码或金额无效");
        } else {
            Trade used = new Trade();
            used.voucher = true;
            used.platform = "Z";
            used.tradeNo = nextTradeNo();
            used.fee = fee;
            trades.put(outTradeNo, used);
            ok(reply, "OK", "核销成功", used);
            reply.put("QR_CODE", String.valueOf(fee));
        }
    }

    /** The day's summary that the app prints on logout (platform YD). */
    private void logout(Map<String, String> reply) {
        long total = 0;
        long returned = 0;
        int count = 0;
        int returns = 0;
        for (Trade trade : trades.values()) {
            if (!trade.voucher && !trade.cancelled) {
                count++;
                total += trade.fee;
                returns += trade.refunds;
                returned += trade.refunded;
            }
        }
        reply.put("RETCODE", "00");
        reply.put("RETMSG", "SUCCESS");
        reply.put("COUNT", String.valueOf(count));
        reply.put("TOTAL_FEE", String.valueOf(total));
        reply.put("RETURN_COUNT", String.valueOf(returns));
        reply.put("RETURN_TOTAL_FEE", String.valueOf(returned));
        reply.put("F1", "登出成功");
    }

    private static void ok(Map<String, String> reply, String message, String text, Trade trade) {
        reply.put("RETCODE", "00");
        reply.put("RETMSG", message);
        reply.put("PAYMENTPLATFORM", trade.platform);
        reply.put("TRADE_NO", trade.tradeNo);
        reply.put("TOTAL_FEE", String.valueOf(trade.fee));
        reply.put("TRANSTIME", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        reply.put("F1", text);
    }

    private static void fail(Map<String, String> reply, String code, String message, String text) {
        reply.put("RETCODE", code);
        reply.put("RETMSG", message);
        reply.put("F1", text);
    }

    /** WeChat pay codes start with 10 to 15 (platform 1), Alipay ones with 25 to 30 (platform 3). */
    private static String platformOf(String code) {
        if (code == null || !code.matches("[0-9]{16,24}")) {
            return null;
        }
        int prefix = Integer.parseInt(code.substring(0, 2));
        if (prefix >= 10 && prefix <= 15) {
            return "1";
        }
        if (prefix >= 25 && prefix <= 30) {
            return "3";
        }
        return null;
    }

    private static long fee(String value) {
        return value != null && value.matches("[0-9]{1,12}") ? Long.parseLong(value) : -1;
    }

    private String nextTradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", ++sequence);
    }

    /** The TLV fields of a request body, or null when they do not parse. */
    private static Map<String, String> parse(byte[] body) {
        Map<String, String> fields = new HashMap<>();
        int i = 0;
        while (i < body.length) {
            int tag = body[i] & 0xFF;
            boolean extended = (tag & 0x80) != 0;
            if (i + (extended ? 3 : 2) > body.length) {
                return null;
            }
            int length = extended ? ((body[i + 1] & 0xFF) << 8) | (body[i + 2] & 0xFF) : body[i + 1] & 0xFF;
            int start = i + (extended ? 3 : 2);
            String name = REQUEST_TAGS.get(tag);
            if (name == null || start + length > body.length) {
                return null;
            }
            fields.put(name, new String(body, start, length, GBK));
            i = start + length;
        }
        return fields;
    }

    /** Length prefix, header, TLV fields, MAC over the fields. */
    private static byte[] pack(byte[] header, Map<String, String> reply) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, String> field : reply.entrySet()) {
            byte[] value = field.getValue().getBytes(GBK);
            int length = Math.min(value.length, 255);
            body.write(REPLY_TAGS.get(field.getKey()));
            body.write(length);
            body.write(value, 0, length);
        }
        byte[] fields = body.toByteArray();
        int total = header.length + fields.length + MAC_LENGTH;
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.write(total >> 8);
        packet.write(total);
        packet.write(header, 0, header.length);
        packet.write(fields, 0, fields.length);
        packet.write(computeMac(fields), 0, MAC_LENGTH);
        return packet.toByteArray();
    }

    /** XOR of the 8-byte blocks of the data, the last block padded with zeros. */
    static byte[] computeMac(byte[] data) {
        byte[] mac = new byte[MAC_LENGTH];
        for (int i = 0; i < data.length; i++) {
            mac[i % MAC_LENGTH] ^= data[i];
        }
        return mac;
    }

    /** Usage: MiYaFrontEnd KEY [PORT] (PORT defaults to 9191). */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: MiYaFrontEnd KEY [PORT]");
            System.exit(2);
        }
        MiYaFrontEnd frontEnd = new MiYaFrontEnd(args[0]).start(args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT);
        System.out.println("MiYa front-end stand-in on 127.0.0.1:" + frontEnd.port());
        Thread.currentThread().join();
    }
}
