/*
 * A plain stand-in for the Newland payment gateway (PAY_METHOD B), not its real code. It is
 * written from what the app's com/newland/newpaysdk sends and checks: JSON posted to
 * sdkBarcodePay.json, sdkBarcodePosPay.json, sdkQryBarcodePay.json, sdkRefundBarcodePay.json and
 * RevokeBarcodepay.json, signed with an MD5 over the field values in name order plus the devKey.
 * It verifies that signature, keeps its orders in memory and answers with signed JSON replies
 * carrying exactly the fields of the SDK's result class for each path.
 * Point the SDK at it with PrivateConstant.Http.BASE_URL = gateway.baseUrl() (or the system
 * property nldpay.baseUrl).
 */
package payments;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class NewlandGateway {
    /** Fields of each reply, as the SDK's result classes declare them (BaseResponse first). */
    private static final String[] BASE = {"mercId", "message", "result", "returnCode", "sysTime", "tradeNo"};
    private static final String[] PHONE_RESULT = {"orderNo", "logNo", "selOrderNo", "subject", "total_amount", "amount", "goodsTag", "attach"};
    private static final String[] POS_RESULT = {"orderNo", "logNo", "payCode", "selOrderNo", "subject", "total_amount", "amount", "goodsTag", "attach"};
    private static final String[] QUERY_RESULT = {"orderNo", "logNo", "selOrderNo", "payChannel", "subject", "total_amount", "amount", "goodsTag", "attach"};
    private static final String[] REFUND_RESULT = {"logNo", "selOrderNo", "subject", "total_amount", "amount", "txnAmt", "goodsTag", "attach"};
    private static final String[] REVOKE_RESULT = {"logNo", "selOrderNo", "subject", "total_amount", "amount", "goodsTag", "payChannel", "attach"};

    /** One order: S paid, A waiting for the customer to scan, D revoked. */
    private static class Order {
        final Map<String, String> fields = new HashMap<>();
        String status;
        long refunded;
        int refunds;
    }

    /** A refund or revoke, found again by its own trade number. */
    private static class Step {
        Order order;
        String message;
    }

    private final String devKey;
    /**
     * Orders, trade numbers and refund steps are kept only in these in-memory maps, so a restart
     * forgets them all, unlike the real gateway.
     */
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Order> ordersByTradeNo = new HashMap<>();
    private final Map<String, Step> steps = new HashMap<>();
    private int sequence;
    private HttpServer server;

    /** @param devKey the signing key, the same value as the devKey option of the data */
    public NewlandGateway(String devKey) {
        this.devKey = devKey;
    }

    /** Listens on 127.0.0.1 at the given port (0 = a free port). */
    public NewlandGateway start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to give the SDK, e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] answer = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            answer = answer(name, body);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    /** The signed JSON reply for one path, or null for a path it does not serve. */
    synchronized byte[] answer(String name, String body) {
        String[] fields;
        if ("sdkBarcodePay.json".equals(name)) {
            fields = PHONE_RESULT;
        } else if ("sdkBarcodePosPay.json".equals(name)) {
            fields = POS_RESULT;
        } else if ("sdkQryBarcodePay.json".equals(name)) {
            fields = QUERY_RESULT;
        } else if ("sdkRefundBarcodePay.json".equals(name)) {
            fields = REFUND_RESULT;
        } else if ("RevokeBarcodepay.json".equals(name)) {
            fields = REVOKE_RESULT;
        } else {
            return null;
        }
        Map<String, String> request = new HashMap<>();
        String signValue = null;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    request.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            signValue = request.remove("signValue");
        } catch (RuntimeException e) {
            request.clear();
        }
        Map<String, String> reply = new HashMap<>();
        if (request.isEmpty()) {
            fail(reply, "报文格式错误");
        } else if (signValue == null || !signValue.equals(sign(request))) {
            fail(reply, "签名验证失败");
        } else if (fields == PHONE_RESULT || fields == POS_RESULT) {
            pay(request, reply, fields == PHONE_RESULT);
        } else if (fields == QUERY_RESULT) {
            query(request, reply);
        } else if (fields == REFUND_RESULT) {
            refund(request, reply);
        } else {
            revoke(request, reply);
        }
        reply.put("mercId", request.get("mercId"));
        reply.put("tradeNo", request.get("tradeNo"));
        reply.put("sysTime", now());
        Map<String, String> out = new LinkedHashMap<>();
        for (String field : BASE) {
            out.put(field, value(reply.get(field)));
        }
        for (String field : fields) {
            out.put(field, value(reply.get(field)));
        }
        out.put("message", encode(out.get("message")));
        out.put("signValue", sign(out));
        return new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    /** sdkBarcodePay (the shop scans the customer's code) and sdkBarcodePosPay (the customer scans). */
    private void pay(Map<String, String> request, Map<String, String> reply, boolean byAuthCode) {
        String tradeNo = request.get("tradeNo");
        String channel = request.get("payChannel");
        String authCode = request.get("authCode");
        if (isEmpty(tradeNo) || isTaken(tradeNo)) {
            fail(reply, "交易流水号重复");
        } else if (!isAmount(request.get("amount")) || !isAmount(request.get("total_amount"))) {
            fail(reply, "金额有误");
        } else if (!"WXPAY".equals(channel) && !"ALIPAY".equals(channel) && !"YLPAY".equals(channel)) {
            fail(reply, "支付渠道有误");
        } else if (byAuthCode && !codeFits(channel, authCode)) {
            // Any code that passes codeFits is treated as paid at once, without contacting WeChat,
            // Alipay or UnionPay. A real gateway can still decline the payment.
            fail(reply, "付款码无效");
        } else {
            Order order = new Order();
            for (String field : new String[]{"selOrderNo", "subject", "total_amount", "amount", "attach", "payChannel", "mercId"}) {
                order.fields.put(field, request.get(field));
            }
            order.fields.put("goodsTag", request.get("goods_tag"));
            order.fields.put("orderNo", next());
            order.fields.put("logNo", next());
            // An order placed through sdkBarcodePosPay keeps status A for good here, because
            // nothing in this class ever marks it paid. The real gateway reports such an order as
            // paid once the customer completes payment.
            order.status = byAuthCode ? "S" : "A";
            orders.put(order.fields.get("orderNo"), order);
            ordersByTradeNo.put(tradeNo, order);
            reply.putAll(order.fields);
            if (!byAuthCode) {
                reply.put("payCode", "NLDQR" + order.fields.get("orderNo"));
            }
            success(reply, byAuthCode ? "交易成功" : "下单成功");
        }
    }

    /** sdkQryBarcodePay: qryNo is an order number, or the trade number of a pay, refund or revoke. */
    private void query(Map<String, String> request, Map<String, String> reply) {
        String qryNo = request.get("qryNo");
        Order order = find(qryNo);
        Step step = qryNo == null ? null : steps.get(qryNo);
        if (order != null) {
            reply.putAll(order.fields);
            if ("S".equals(order.status)) {
                success(reply, order.refunds > 0 ? "交易成功，已退款" : "交易成功");
            } else {
                reply.put("result", order.status);
                reply.put("returnCode", "000000");
                reply.put("message", "A".equals(order.status) ? "等待用户付款" : "交易已撤销");
            }
        } else if (step != null) {
            reply.putAll(step.order.fields);
            success(reply, step.message);
        } else {
            fail(reply, "订单不存在");
        }
    }

    /** sdkRefundBarcodePay: orderNo is the platform order; txnAmt empty refunds what is left. */
    private void refund(Map<String, String> request, Map<String, String> reply) {
        String tradeNo = request.get("tradeNo");
        Order order = request.get("orderNo") == null ? null : orders.get(request.get("orderNo"));
        if (isEmpty(tradeNo) || isTaken(tradeNo)) {
            fail(reply, "交易流水号重复");
        } else if (order == null || !"S".equals(order.status)) {
            fail(reply, "原交易不存在");
        } else {
            long left = Long.parseLong(order.fields.get("amount")) - order.refunded;
            String txnAmt = request.get("txnAmt");
            long amount = isEmpty(txnAmt) ? left : isAmount(txnAmt) ? Long.parseLong(txnAmt) : -1;
            if (amount <= 0 || amount > left) {
                fail(reply, "退款金额超过可退金额");
            } else {
                order.refunded += amount;
                order.refunds++;
                record(tradeNo, order, "退款成功");
                reply.putAll(order.fields);
                reply.put("logNo", next());
                reply.put("txnAmt", String.valueOf(amount));
                success(reply, "退款成功");
            }
        }
    }

    /** RevokeBarcodepay: qryNo is the order to revoke (order number or its trade number). */
    private void revoke(Map<String, String> request, Map<String, String> reply) {
        String tradeNo = request.get("tradeNo");
        Order order = find(request.get("qryNo"));
        if (isEmpty(tradeNo) || isTaken(tradeNo)) {
            fail(reply, "交易流水号重复");
        } else if (order == null || "D".equals(order.status)) {
            fail(reply, "原交易不存在");
        } else if (order.refunds > 0) {
            fail(reply, "交易已退款，不能撤销");
        } else {
            order.status = "D";
            record(tradeNo, order, "撤销成功");
            reply.putAll(order.fields);
            reply.put("logNo", next());
            success(reply, "撤销成功");
        }
    }

    private Order find(String number) {
        if (number == null) {
            return null;
        }
        return orders.containsKey(number) ? orders.get(number) : ordersByTradeNo.get(number);
    }

    private boolean isTaken(String tradeNo) {
        return ordersByTradeNo.containsKey(tradeNo) || steps.containsKey(tradeNo);
    }

    private void record(String tradeNo, Order order, String message) {
        Step step = new Step();
        step.order = order;
        step.message = message;
        steps.put(tradeNo, step);
    }

    private static void success(Map<String, String> reply, String message) {
        reply.put("result", "S");
        reply.put("returnCode", "000000");
        reply.put("message", message);
    }

    private static void fail(Map<String, String> reply, String message) {
        reply.put("result", "F");
        reply.put("returnCode", "000001");
        reply.put("message", message);
    }

    /** WeChat codes start with 10 to 15, Alipay ones with 25 to 30, UnionPay ones with 62. */
    private static boolean codeFits(String channel, String code) {
        if (code == null || !code.matches("[0-9]{16,24}")) {
            return false;
        }
        int prefix = Integer.parseInt(code.substring(0, 2));
        if ("WXPAY".equals(channel)) {
            return prefix >= 10 && prefix <= 15;
        }
        if ("ALIPAY".equals(channel)) {
            return prefix >= 25 && prefix <= 30;
        }
        return prefix == 62;
    }

    private static boolean isAmount(String value) {
        return value != null && value.matches("[1-9][0-9]{0,12}");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }

    private String next() {
        return now() + String.format("%06d", ++sequence);
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * The SDK's signature: the non-empty values, URL-decoded, in field-name order ignoring case,
     * then the key, spaces removed, MD5 as lowercase hex.
     */
    private String sign(Map<String, String> fields) {
        TreeMap<String, String> ordered = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!"signValue".equals(field.getKey())) {
                ordered.put(field.getKey(), field.getValue());
            }
        }
        StringBuilder values = new StringBuilder();
        for (String value : ordered.values()) {
            if (!isEmpty(value)) {
                values.append(decode(value));
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((values + devKey).replace(" ", "").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Usage: NewlandGateway DEVKEY [PORT] (PORT defaults to a free port). */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: NewlandGateway DEVKEY [PORT]");
            System.exit(2);
        }
        NewlandGateway gateway = new NewlandGateway(args[0]).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Newland gateway stand-in at " + gateway.baseUrl()
                + " (start the app with -Dnldpay.baseUrl=" + gateway.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
