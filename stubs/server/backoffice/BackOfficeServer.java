/*
 * Replacement for the shop's back-office server, NOT the real server. The real one cannot be had;
 * this small stand-in speaks the protocol the app's own callers speak (api2/ApiService with the
 * barcode/* services, server/UpDataService, barcode/DataSyncer) and works on its own data, the
 * plain file data.json beside it, which it loads at start and then changes in memory only.
 *
 * HTTP on 127.0.0.1:
 *  POST /WEBSERVICE/FTRENDWS.ASMX/FMJsonInterfaceByDownToPos  form body jsonStr={'TblName':...}
 *  POST /WebService/FtrendWS.asmx                             SOAP 1.2, FMJsonInterfaceByDownToPos1
 *  GET  /Default2.aspx?jsonStr={'TblName':'SlefPOSDBEdition'}  the version number, as text
 *  GET  /down/<apk name>                                      a generated file with Content-Length
 *  GET  /sales                                                the sales uploaded so far
 * Paths are matched without regard to case.
 *
 * Run: java -cp <test classes + gson> backoffice.BackOfficeServer [port] [data file]
 * Tests: BackOfficeServer server = BackOfficeServer.start(0); ... server.url() ... server.stop();
 */
package backoffice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

public class BackOfficeServer {

    public static final int DEFAULT_PORT = 8089;

    private static final String FORM_PATH = "/webservice/ftrendws.asmx/fmjsoninterfacebydowntopos";
    private static final String SOAP_PATH = "/webservice/ftrendws.asmx";
    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Member card dates are written as the app reads them, with java.util.Date(String). */
    private static final DateTimeFormatter CARD_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    /** Card fields the server keeps for itself and never sends. */
    private static final String[] CARD_PRIVATE = {"pwdMd5", "payLog", "jfLog"};
    /** The 12 discount tables of tdschead, in the order TblRow..TblRow11 that LoginPresenter reads. */
    private static final String[] PROMOTION_TABLES = {"tdschead", "tdsccondition", "tdsccust", "tdscdep",
            "tdscexcept", "tdscgroupprice", "tdscbrand", "tdscplan", "tdscpresent", "tdscprod", "tdscshop", "tdscsupp"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final HttpServer http;
    /** The port the app talks to; see relay. */
    private final ServerSocket front;
    private final ExecutorService executor;
    private int referenceSeq;

    private BackOfficeServer(int port, JsonObject data) throws IOException {
        this.data = data;
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "back-office");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        front = new ServerSocket();
        front.bind(new InetSocketAddress("127.0.0.1", port));
        Thread acceptor = new Thread(this::accept, "back-office-front");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts on the port (0 = any free port) with data.json, found as told in loadData. */
    public static BackOfficeServer start(int port) throws IOException {
        return start(port, null);
    }

    public static BackOfficeServer start(int port, Path dataFile) throws IOException {
        return new BackOfficeServer(port, loadData(dataFile));
    }

    /** args[0] = port (default: system property backoffice.port, else 8089); args[1] = data file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backoffice.port", DEFAULT_PORT);
        BackOfficeServer server = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("Back-office replacement server at " + server.url() + " (Ctrl+C stops it)");
    }

    public int port() {
        return front.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- for tests: the live data and a few checks -------------------------------------------

    /** The live data. Change it inside synchronized (server) { ... }. */
    public JsonObject data() {
        return data;
    }

    public synchronized JsonArray bindings() {
        return table("bindings").deepCopy();
    }

    /** Records a binding as PosShopBind does, without its checks. */
    public synchronized void bind(String shopCode, String posCode, String sysGuid) {
        bind(shopCode, posCode, sysGuid, "");
    }

    private void bind(String shopCode, String posCode, String sysGuid, String bindMac) {
        unbind(shopCode, posCode);
        JsonObject binding = new JsonObject();
        binding.addProperty("ShopCode", shopCode);
        binding.addProperty("PosCode", posCode);
        binding.addProperty("SysGuid", sysGuid);
        binding.addProperty("BindMAC", bindMac);
        binding.addProperty("BindDateTime", now());
        table("bindings").add(binding);
    }

    /** Drops the binding of this shop and POS, as the back office does when it unbinds a device. */
    public synchronized boolean unbind(String shopCode, String posCode) {
        JsonArray bindings = table("bindings");
        for (int i = 0; i < bindings.size(); i++) {
            JsonObject b = bindings.get(i).getAsJsonObject();
            if (field(b, "ShopCode").equals(shopCode) && field(b, "PosCode").equals(posCode)) {
                bindings.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Stored sales: {shopcode, poscode, LsNo, InnerNo, sDateTime, ReceivedAt, sum, detail}. */
    public synchronized JsonArray sales() {
        return table("sales").deepCopy();
    }

    public synchronized double cardBalance(String cardFaceNo) {
        return number(card(cardFaceNo), "BalanceTotal").doubleValue();
    }

    public synchronized double cardPoints(String cardFaceNo) {
        return number(card(cardFaceNo), "JfBal").doubleValue();
    }

    /** Adds or replaces a product by ProdCode and stamps its YWDate now, as an edit in the back office. */
    public synchronized void putProduct(JsonObject product) {
        JsonArray products = table("products");
        JsonObject row = product.deepCopy();
        row.addProperty("YWDate", now());
        for (int i = 0; i < products.size(); i++) {
            if (field(products.get(i).getAsJsonObject(), "ProdCode").equals(field(row, "ProdCode"))) {
                products.set(i, row);
                return;
            }
        }
        if (!row.has("Pid")) {
            row.addProperty("Pid", products.size() + 1);
        }
        products.add(row);
    }

    public synchronized void setVersion(int version) {
        data.getAsJsonObject("app").addProperty("version", version);
    }

    // ---- front door -----------------------------------------------------------------------------

    /*
     * The JDK's HttpServer refuses a request target that java.net.URI does not accept, and the
     * app's version check asks for /Default2.aspx?jsonStr={'TblName':...} with raw braces (OkHttp
     * escapes only the quotes). So the app's port is a plain socket: each request's head gets its
     * target percent-encoded where URI needs it and "Connection: close", and the exchange is then
     * relayed to the HttpServer on an internal port.
     */
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                executor.execute(() -> relay(client));
            } catch (IOException | RuntimeException e) {
                // closed by stop(), or the pool is shut down
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket server = new Socket("127.0.0.1", http.getAddress().getPort())) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int state = 0;
            for (int b; state < 4 && (b = in.read()) != -1; ) {
                head.write(b);
                state = (b == '\r' && state % 2 == 0) || (b == '\n' && state % 2 == 1) ? state + 1 : (b == '\r' ? 1 : 0);
            }
            if (state < 4) {
                return;
            }
            OutputStream toServer = server.getOutputStream();
            toServer.write(rewriteHead(head.toString(StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1));
            toServer.flush();
            executor.execute(() -> pipe(in, toServer));
            pipe(server.getInputStream(), c.getOutputStream());
        } catch (IOException | RuntimeException e) {
            // the client or the server went away; nothing to answer
        }
    }

    private static String rewriteHead(String head) {
        String[] lines = head.split("\r\n");
        String line = lines[0];
        int first = line.indexOf(' ');
        int last = line.lastIndexOf(' ');
        StringBuilder out = new StringBuilder();
        if (first > 0 && last > first) {
            out.append(line, 0, first + 1).append(uriSafe(line.substring(first + 1, last))).append(line.substring(last));
        } else {
            out.append(line);
        }
        out.append("\r\n");
        for (int i = 1; i < lines.length; i++) {
            String name = lines[i].contains(":") ? lines[i].substring(0, lines[i].indexOf(':')).trim() : "";
            if (!lines[i].isEmpty() && !name.equalsIgnoreCase("Connection") && !name.equalsIgnoreCase("Keep-Alive")) {
                out.append(lines[i]).append("\r\n");
            }
        }
        return out.append("Connection: close\r\n\r\n").toString();
    }

    /** Percent-encodes each character (a byte, read as ISO-8859-1) that java.net.URI refuses in a path or query. */
    private static String uriSafe(String target) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < target.length(); i++) {
            char c = target.charAt(i);
            boolean escape = c == '%' && i + 2 < target.length()
                    && Character.digit(target.charAt(i + 1), 16) >= 0 && Character.digit(target.charAt(i + 2), 16) >= 0;
            if (escape || (c < 128 && (Character.isLetterOrDigit(c) || "-._~:/?#@!$&'()*+,;=".indexOf(c) >= 0))) {
                out.append(c);
            } else {
                out.append('%').append(String.format("%02X", (int) c & 0xFF));
            }
        }
        return out.toString();
    }

    private static void pipe(InputStream in, OutputStream out) {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        }
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase(Locale.ROOT);
            if ("POST".equals(method) && (lower.equals(FORM_PATH) || lower.equals(FORM_PATH + "1"))) {
                String jsonStr = formField(readAll(ex.getRequestBody()), "jsonStr");
                send(ex, 200, JSON_TYPE, answer(jsonStr));
            } else if ("POST".equals(method) && lower.equals(SOAP_PATH)) {
                soap(ex);
            } else if ("GET".equals(method) && lower.equals("/default2.aspx")) {
                String query = ex.getRequestURI().getRawQuery();
                String jsonStr = formField(query == null ? new byte[0] : query.getBytes(StandardCharsets.ISO_8859_1), "jsonStr");
                version(ex, jsonStr);
            } else if ("GET".equals(method) && lower.startsWith("/down/")) {
                apk(ex, path.substring("/down/".length()));
            } else if ("GET".equals(method) && lower.equals("/sales")) {
                JsonArray sales = sales();
                JsonObject reply = ok("");
                reply.addProperty("tblRowCount", sales.size());
                reply.add("TblRow", sales);
                send(ex, 200, JSON_TYPE, gson.toJson(reply));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found: " + method + " " + path);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void version(HttpExchange ex, String jsonStr) throws IOException {
        JsonObject req = parseRequest(jsonStr);
        if (req != null && "SlefPOSDBEdition".equalsIgnoreCase(param(req, "TblName"))) {
            String version;
            synchronized (this) {
                version = field(data.getAsJsonObject("app"), "version");
            }
            send(ex, 200, "text/plain; charset=utf-8", version);
        } else {
            send(ex, 200, JSON_TYPE, gson.toJson(fail("未知的请求")));
        }
    }

    private void apk(HttpExchange ex, String name) throws IOException {
        JsonObject app;
        synchronized (this) {
            app = data.getAsJsonObject("app").deepCopy();
        }
        if (!name.equals(field(app, "apkName"))) {
            send(ex, 404, "text/plain; charset=utf-8", "not found: " + name);
            return;
        }
        // A generated body of apkSize bytes stands in for the package.
        byte[] head = ("replacement apk " + name + " version " + field(app, "version") + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[Math.max(head.length, number(app, "apkSize").intValue())];
        for (int i = 0; i < body.length; i++) {
            body[i] = i < head.length ? head[i] : (byte) (i * 31 + 7);
        }
        send(ex, 200, "application/vnd.android.package-archive", body);
    }

    /**
     * SOAP call of UpDataService: the Body's first element is the operation, its jsonStr child the
     * request. The reply mirrors the envelope and the namespace of the request, with the answer's
     * JSON as the text of <op>Result inside <op>Response.
     */
    private void soap(HttpExchange ex) throws IOException {
        String envNs = SOAP12;
        Element op = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(readAll(ex.getRequestBody())));
            Element root = doc.getDocumentElement();
            if (root.getNamespaceURI() != null) {
                envNs = root.getNamespaceURI();
            }
            op = firstElement(firstElement(root, "Body"), null);
        } catch (Exception e) {
            // not XML: answered as a fault below
        }
        boolean soap12 = SOAP12.equals(envNs);
        String type = soap12 ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8";
        if (op == null || !op.getLocalName().startsWith("FMJsonInterfaceByDownToPos")) {
            String fault = soap12
                    ? "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"zh\">不支持的请求</soap:Text></soap:Reason></soap:Fault>"
                    : "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>不支持的请求</faultstring></soap:Fault>";
            send(ex, soap12 ? 400 : 500, type, envelope(envNs, fault));
            return;
        }
        Element jsonStr = firstElement(op, "jsonStr");
        String result = answer(jsonStr == null ? null : jsonStr.getTextContent());
        String name = op.getLocalName();
        String ns = op.getNamespaceURI() == null ? "" : " xmlns=\"" + xml(op.getNamespaceURI()) + "\"";
        send(ex, 200, type, envelope(envNs, "<" + name + "Response" + ns + "><" + name + "Result>" + xml(result)
                + "</" + name + "Result></" + name + "Response>"));
    }

    private static String envelope(String envNs, String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envNs
                + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    // ---- operations ---------------------------------------------------------------------------

    /** Parses jsonStr and answers it as JSON text; every table name shares this one entry. */
    private synchronized String answer(String jsonStr) {
        JsonObject req = parseRequest(jsonStr);
        if (req == null) {
            return gson.toJson(fail("jsonStr格式错误"));
        }
        String tblName = param(req, "TblName");
        JsonElement reply;
        try {
            switch (tblName.toLowerCase(Locale.ROOT)) {
                case "downposshop": reply = downPosShop(); break;
                case "posshopbind": reply = posShopBind(req); break;
                case "chkposshopbind": reply = chkPosShopBind(req); break;
                case "tdepset": reply = tables(table("departments")); break;
                case "tdschead": reply = promotions(param(req, "shopcode")); break;
                case "tshopitem": reply = tables(table("shops"), notDeleted(table("payInfo")), table("kgtopt"), table("devices")); break;
                case "kgtuser": reply = users(param(req, "shopcode")); break;
                case "positem": reply = posItems(param(req, "shopcode"), param(req, "poscode")); break;
                case "mbarcode": reply = tables(table("mbarcodes")); break;
                case "product": reply = products(req); break;
                case "readvipinfo": reply = readVipInfo(req); break;
                case "vipcardpay": reply = vipCardPay(req); break;
                case "vipjf": reply = vipJf(req); break;
                case "upsum": reply = upsum(req); break;
                default: reply = fail("未知的接口:" + tblName);
            }
        } catch (NumberFormatException e) {
            reply = fail("数值格式错误:" + e.getMessage());
        }
        return gson.toJson(reply);
    }

    /** TblRow = shops, TblRow1 = POS terminals with their binding state. */
    private JsonObject downPosShop() {
        JsonArray pos = new JsonArray();
        for (JsonObject row : rows(notDeleted(table("posList")))) {
            JsonObject copy = row.deepCopy();
            JsonObject binding = binding(field(row, "ShopCode"), field(row, "PosCode"));
            copy.addProperty("BindState", binding == null ? "0" : "1");
            copy.addProperty("SysGuid", binding == null ? "" : field(binding, "SysGuid"));
            copy.addProperty("BindMac", binding == null ? "" : field(binding, "BindMAC"));
            pos.add(copy);
        }
        return tables(table("shops"), pos);
    }

    private JsonObject posShopBind(JsonObject req) {
        String shopCode = param(req, "shopcode");
        String posCode = param(req, "poscode");
        String sysGuid = param(req, "SysGuid");
        if (find(table("shops"), "ShopCode", shopCode) == null) {
            return fail("门店[" + shopCode + "]不存在");
        }
        JsonObject pos = null;
        for (JsonObject row : rows(notDeleted(table("posList")))) {
            if (field(row, "ShopCode").equals(shopCode) && field(row, "PosCode").equals(posCode)) {
                pos = row;
            }
        }
        if (pos == null) {
            return fail("门店[" + shopCode + "]下没有POS机[" + posCode + "]");
        }
        if ("0".equals(field(pos, "PosState"))) {
            return fail("POS机[" + posCode + "]已停用");
        }
        if (sysGuid.isEmpty()) {
            return fail("缺少设备标识SysGuid");
        }
        // One device holds one POS: an older binding of this device is dropped, and the POS
        // goes to this device.
        JsonArray bindings = table("bindings");
        for (int i = bindings.size() - 1; i >= 0; i--) {
            if (field(bindings.get(i).getAsJsonObject(), "SysGuid").equals(sysGuid)) {
                bindings.remove(i);
            }
        }
        bind(shopCode, posCode, sysGuid, param(req, "BindMAC"));
        return ok("绑定成功");
    }

    private JsonObject chkPosShopBind(JsonObject req) {
        JsonObject binding = binding(param(req, "ShopCode"), param(req, "PosCode"));
        String sysGuid = param(req, "SysGuid");
        if (binding != null && !sysGuid.isEmpty() && field(binding, "SysGuid").equals(sysGuid)) {
            return ok("已绑定");
        }
        return fail("当前机构已解绑");
    }

    /**
     * The 12 discount tables, limited to the forms valid at this shop: a form with rows in
     * tdscshop is valid at those shops only, a form without any at every shop.
     */
    private JsonObject promotions(String shopCode) {
        JsonObject promo = data.getAsJsonObject("promotions");
        Set<String> forms = new HashSet<>();
        for (JsonObject head : rows(promo.getAsJsonArray("tdschead"))) {
            String formNo = field(head, "FormNo");
            boolean listed = false;
            boolean here = false;
            for (JsonObject shop : rows(promo.getAsJsonArray("tdscshop"))) {
                if (field(shop, "FormNo").equals(formNo)) {
                    listed = true;
                    here |= field(shop, "ShopCode").equals(shopCode);
                }
            }
            if (shopCode.isEmpty() || !listed || here) {
                forms.add(formNo);
            }
        }
        JsonArray[] tables = new JsonArray[PROMOTION_TABLES.length];
        for (int i = 0; i < tables.length; i++) {
            tables[i] = new JsonArray();
            JsonArray source = promo.getAsJsonArray(PROMOTION_TABLES[i]);
            for (JsonObject row : rows(source == null ? new JsonArray() : source)) {
                if (forms.contains(field(row, "FormNo"))) {
                    tables[i].add(row);
                }
            }
        }
        return tables(tables);
    }

    /** Users of this shop (by userShops), with their roles, shops and role rights. */
    private JsonObject users(String shopCode) {
        Set<String> codes = new HashSet<>();
        for (JsonObject us : rows(table("userShops"))) {
            if (shopCode.isEmpty() || field(us, "ShopCode").equals(shopCode)) {
                codes.add(field(us, "UserCode"));
            }
        }
        JsonArray users = new JsonArray();
        for (JsonObject u : rows(notDeleted(table("users")))) {
            if (codes.contains(field(u, "UserCode"))) {
                users.add(u);
            }
        }
        codes.clear();
        for (JsonObject u : rows(users)) {
            codes.add(field(u, "UserCode"));
        }
        JsonArray roles = byField(table("userRoles"), "UserCode", codes);
        JsonArray shops = byField(table("userShops"), "UserCode", codes);
        Set<String> roleCodes = new HashSet<>();
        for (JsonObject r : rows(roles)) {
            roleCodes.add(field(r, "RoleCode"));
        }
        return tables(users, roles, shops, byField(table("roleRights"), "RoleCode", roleCodes));
    }

    /**
     * TblRow = this shop's POS terminals, TblRow1 = function keys, TblRow2 = print formats,
     * TblRow3 = POS options: one row per OptName, the most specific of (shop, POS), (shop, any)
     * and (any, any) winning, since the app reads each option with unique().
     */
    private JsonObject posItems(String shopCode, String posCode) {
        JsonArray pos = new JsonArray();
        for (JsonObject row : rows(notDeleted(table("posList")))) {
            if (shopCode.isEmpty() || field(row, "ShopCode").equals(shopCode)) {
                pos.add(row);
            }
        }
        JsonArray keys = new JsonArray();
        for (JsonObject row : rows(table("keyDefs"))) {
            if (appliesTo(row, shopCode, posCode)) {
                keys.add(row);
            }
        }
        JsonArray formats = new JsonArray();
        for (JsonObject row : rows(table("printFormats"))) {
            if (appliesTo(row, shopCode, posCode)) {
                formats.add(row);
            }
        }
        Map<String, JsonObject> options = new LinkedHashMap<>();
        Map<String, Integer> rank = new LinkedHashMap<>();
        for (JsonObject row : rows(table("posOpt"))) {
            if (!appliesTo(row, shopCode, posCode)) {
                continue;
            }
            int r = (field(row, "ShopCode").isEmpty() ? 0 : 2) + (field(row, "PosCode").isEmpty() ? 0 : 1);
            String name = field(row, "OptName");
            if (!rank.containsKey(name) || rank.get(name) <= r) {
                rank.put(name, r);
                options.put(name, row);
            }
        }
        JsonArray opts = new JsonArray();
        options.values().forEach(opts::add);
        return tables(pos, keys, formats, opts);
    }

    private static boolean appliesTo(JsonObject row, String shopCode, String posCode) {
        String shop = field(row, "ShopCode");
        String pos = field(row, "PosCode");
        return (shop.isEmpty() || shop.equals(shopCode)) && (pos.isEmpty() || pos.equals(posCode));
    }

    /**
     * Products changed after LastYWDate (all when it is empty), ordered by OrderFld and cut in
     * pages of PageSize when NeedPage is 1. Page 1 is an object with tblRowCount (all matching
     * rows) and CurrDate (the cut-off to send next time); later pages are the bare row array.
     */
    private JsonElement products(JsonObject req) {
        String since = dateTime(param(req, "LastYWDate"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject row : rows(table("products"))) {
            if (since.isEmpty() || dateTime(field(row, "YWDate")).compareTo(since) > 0) {
                matching.add(row);
            }
        }
        String order = param(req, "OrderFld").isEmpty() ? "Pid" : param(req, "OrderFld");
        matching.sort((a, b) -> compareValues(field(a, order), field(b, order)));
        boolean paged = "1".equals(param(req, "NeedPage"));
        int size = paged ? positive(param(req, "PageSize"), 200) : Math.max(1, matching.size());
        int page = paged ? positive(param(req, "CurrPage"), 1) : 1;
        boolean withDate = "1".equals(param(req, "NeedYWDate"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            JsonObject row = matching.get(i).deepCopy();
            if (!withDate) {
                row.remove("YWDate");
            }
            rows.add(row);
        }
        if (page > 1) {
            return rows;
        }
        JsonObject reply = ok("");
        reply.addProperty("tblRowCount", matching.size());
        reply.addProperty("CurrDate", now());
        reply.add("TblRow", rows);
        return reply;
    }

    private JsonObject readVipInfo(JsonObject req) {
        JsonObject card = card(param(req, "CardFaceNo"));
        if (card == null) {
            JsonObject reply = fail("会员卡[" + param(req, "CardFaceNo") + "]不存在");
            reply.addProperty("tblRowCount", 0);
            reply.add("TblRow", new JsonArray());
            return reply;
        }
        JsonArray rows = new JsonArray();
        rows.add(publicCard(card));
        return withRows(ok(""), rows);
    }

    /**
     * Stored-value payment: the card must exist, be a stored-value card (IsSave 1) and valid, the
     * password must match (the app sends Md5Util.md5 of it), and the balance must cover
     * OrderTotal. Then the card is debited and its row gives ReferenceNo, retcurrJF (the amount
     * paid, which the app books as the payment) and retZjf (points given, JfValue).
     */
    private JsonObject vipCardPay(JsonObject req) {
        JsonObject card = card(param(req, "CardFaceNo"));
        if (card == null) {
            return fail("会员卡[" + param(req, "CardFaceNo") + "]不存在");
        }
        if (!"1".equals(field(card, "IsSave"))) {
            return fail("该卡不是储值卡");
        }
        if (!expired(card).isEmpty()) {
            return fail(expired(card));
        }
        if (!field(card, "pwdMd5").equalsIgnoreCase(param(req, "CardPwd"))) {
            return fail("密码错误!");
        }
        BigDecimal amount = money(param(req, "OrderTotal"));
        if (amount.signum() <= 0) {
            return fail("支付金额必须大于0");
        }
        BigDecimal balance = number(card, "BalanceTotal");
        if (balance.compareTo(amount) < 0) {
            return fail("余额不足!");
        }
        BigDecimal points = money(param(req, "JfValue").isEmpty() ? "0" : param(req, "JfValue"));
        balance = balance.subtract(amount).setScale(2, RoundingMode.HALF_UP);
        card.add("BalanceTotal", new JsonPrimitive(balance));
        card.add("JfBal", new JsonPrimitive(number(card, "JfBal").add(points)));
        String referenceNo = "R" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++referenceSeq);
        JsonObject log = new JsonObject();
        log.addProperty("ReferenceNo", referenceNo);
        log.addProperty("PayOrderNo", param(req, "PayOrderNo"));
        log.addProperty("shopcode", param(req, "shopcode"));
        log.addProperty("poscode", param(req, "poscode"));
        log.add("Amount", new JsonPrimitive(amount));
        log.addProperty("TransFlag", param(req, "TransFlag"));
        log.addProperty("DateTime", now());
        log(card, "payLog").add(log);
        JsonObject row = new JsonObject();
        row.addProperty("ReferenceNo", referenceNo);
        row.add("retZjf", new JsonPrimitive(points));
        row.add("retcurrJF", new JsonPrimitive(amount));
        row.addProperty("retTxt", "支付成功,余额" + balance.toPlainString());
        JsonArray rows = new JsonArray();
        rows.add(row);
        return withRows(ok("支付成功"), rows);
    }

    /** Points upload: JfValue points are added to the card, logged with PayOrderNo and reqCode. */
    private JsonObject vipJf(JsonObject req) {
        JsonObject card = card(param(req, "CardFaceNo"));
        if (card == null) {
            return fail("会员卡[" + param(req, "CardFaceNo") + "]不存在");
        }
        if (!"1".equals(field(card, "IsJf"))) {
            return fail("该卡不积分");
        }
        BigDecimal points = money(param(req, "JfValue"));
        if (points.signum() < 0) {
            return fail("积分不能为负");
        }
        BigDecimal balance = number(card, "JfBal").add(points);
        card.add("JfBal", new JsonPrimitive(balance));
        JsonObject log = new JsonObject();
        log.addProperty("PayOrderNo", param(req, "PayOrderNo"));
        log.addProperty("reqCode", param(req, "reqCode"));
        log.addProperty("shopcode", param(req, "shopcode"));
        log.addProperty("poscode", param(req, "poscode"));
        log.add("OrderTotal", new JsonPrimitive(money(param(req, "OrderTotal"))));
        log.add("SaleTotal", new JsonPrimitive(money(param(req, "SaleTotal"))));
        log.add("JfValue", new JsonPrimitive(points));
        log.addProperty("TransFlag", param(req, "TransFlag"));
        log.addProperty("DateTime", now());
        log(card, "jfLog").add(log);
        JsonObject row = new JsonObject();
        row.addProperty("CardFaceNo", field(card, "CardFaceNo"));
        row.add("JfValue", new JsonPrimitive(points));
        row.add("JfBal", new JsonPrimitive(balance));
        JsonArray rows = new JsonArray();
        rows.add(row);
        return withRows(ok("积分成功"), rows);
    }

    /**
     * Sales upload (TblName upsum, 'sum' and 'detail' rows as the app's Gson writes SumBean and
     * DetailBean). Only a bound POS may upload. Every sale is keyed on (LsNo, InnerNo, sDateTime)
     * and needs detail lines, sent now or before; the batch is stored whole or not at all, and a
     * sale sent again replaces its stored copy instead of adding one. retcode is the string "1",
     * which UpDataService reads with JSONObject.getString.
     */
    private JsonObject upsum(JsonObject req) {
        String shopCode = param(req, "shopcode");
        String posCode = param(req, "poscode");
        if (binding(shopCode, posCode) == null) {
            return fail("POS机[" + shopCode + "/" + posCode + "]未绑定,拒绝上传");
        }
        JsonArray sums = req.has("sum") && req.get("sum").isJsonArray() ? req.getAsJsonArray("sum") : new JsonArray();
        JsonArray details = req.has("detail") && req.get("detail").isJsonArray() ? req.getAsJsonArray("detail") : new JsonArray();
        if (sums.size() == 0) {
            return fail("没有销售数据");
        }
        Map<String, JsonObject> sumByKey = new LinkedHashMap<>();
        for (JsonObject sum : rows(sums)) {
            String key = saleKey(sum);
            if (key == null) {
                return fail("流水缺少LsNo/InnerNo/sDateTime");
            }
            sumByKey.put(key, sum);
        }
        Map<String, JsonArray> linesByKey = new LinkedHashMap<>();
        for (JsonObject line : rows(details)) {
            String key = saleKey(line);
            if (key == null) {
                return fail("明细缺少LsNo/InnerNo/sDateTime");
            }
            if (!sumByKey.containsKey(key) && storedSale(key) == null) {
                return fail("明细没有对应的流水:" + key);
            }
            linesByKey.computeIfAbsent(key, k -> new JsonArray()).add(line.deepCopy());
        }
        for (String key : sumByKey.keySet()) {
            if (!linesByKey.containsKey(key) && storedSale(key) == null) {
                return fail("流水没有明细:" + key);
            }
        }
        for (Map.Entry<String, JsonObject> e : sumByKey.entrySet()) {
            JsonObject sale = storedSale(e.getKey());
            if (sale == null) {
                sale = new JsonObject();
                table("sales").add(sale);
            }
            JsonObject sum = e.getValue();
            sale.addProperty("shopcode", shopCode);
            sale.addProperty("poscode", posCode);
            sale.addProperty("LsNo", field(sum, "LsNo"));
            sale.addProperty("InnerNo", field(sum, "InnerNo"));
            sale.addProperty("sDateTime", field(sum, "sDateTime"));
            sale.addProperty("ReceivedAt", now());
            sale.add("sum", sum.deepCopy());
            if (linesByKey.containsKey(e.getKey())) {
                sale.add("detail", linesByKey.get(e.getKey()));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("retcode", "1");
        reply.addProperty("msg", "上传成功");
        reply.addProperty("tblRowCount", sumByKey.size());
        return reply;
    }

    private JsonObject storedSale(String key) {
        for (JsonObject sale : rows(table("sales"))) {
            if (key.equals(saleKey(sale))) {
                return sale;
            }
        }
        return null;
    }

    private static String saleKey(JsonObject row) {
        String lsNo = field(row, "LsNo");
        String innerNo = field(row, "InnerNo");
        String sDateTime = field(row, "sDateTime");
        if (lsNo.isEmpty() || innerNo.isEmpty() || sDateTime.isEmpty()) {
            return null;
        }
        return lsNo + "|" + innerNo + "|" + sDateTime;
    }

    // ---- data helpers -------------------------------------------------------------------------

    private JsonArray table(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    private JsonObject binding(String shopCode, String posCode) {
        for (JsonObject b : rows(table("bindings"))) {
            if (field(b, "ShopCode").equals(shopCode) && field(b, "PosCode").equals(posCode)) {
                return b;
            }
        }
        return null;
    }

    private JsonObject card(String cardFaceNo) {
        return find(table("cards"), "CardFaceNo", cardFaceNo == null ? "" : cardFaceNo.trim());
    }

    private static JsonObject publicCard(JsonObject card) {
        JsonObject copy = card.deepCopy();
        for (String key : CARD_PRIVATE) {
            copy.remove(key);
        }
        return copy;
    }

    /** "" for a valid card, else the reason it is not. */
    private static String expired(JsonObject card) {
        try {
            LocalDateTime end = LocalDateTime.parse(field(card, "ValidDate"), CARD_DATE);
            return LocalDateTime.now().isBefore(end) ? "" : "会员卡已过期";
        } catch (RuntimeException e) {
            return "会员卡有效期错误";
        }
    }

    private static JsonArray log(JsonObject card, String name) {
        if (!card.has(name)) {
            card.add(name, new JsonArray());
        }
        return card.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray table, String key, String value) {
        for (JsonObject row : rows(table)) {
            if (field(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static JsonArray byField(JsonArray table, String key, Set<String> values) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows(table)) {
            if (values.contains(field(row, key))) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonArray notDeleted(JsonArray table) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows(table)) {
            if (!"1".equals(field(row, "IsDel"))) {
                out.add(row);
            }
        }
        return out;
    }

    private static List<JsonObject> rows(JsonArray table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A row's field as text, its key matched without regard to case; "" when absent. */
    private static String field(JsonObject row, String name) {
        if (row == null) {
            return "";
        }
        JsonElement e = row.get(name);
        if (e == null) {
            for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
                if (entry.getKey().trim().equalsIgnoreCase(name)) {
                    e = entry.getValue();
                }
            }
        }
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    private static BigDecimal number(JsonObject row, String name) {
        String text = field(row, name);
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static BigDecimal money(String text) {
        return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
    }

    private static int compareValues(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static int positive(String text, int fallback) {
        try {
            int n = Integer.parseInt(text);
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A date-time as "yyyy-MM-dd HH:mm:ss" text that compares in time order; "" when it is none. */
    private static String dateTime(String text) {
        String t = text.trim().replace('/', '-');
        if (!t.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return "";
        }
        return t.length() == 10 ? t + " 00:00:00" : t;
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", 1);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", 0);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject withRows(JsonObject reply, JsonArray rows) {
        reply.addProperty("tblRowCount", rows.size());
        reply.add("TblRow", rows);
        return reply;
    }

    /** retcode 1 with the tables as TblRow, TblRow1, ...; tblRowCount counts the first. */
    private static JsonObject tables(JsonArray... tables) {
        JsonObject reply = ok("");
        reply.addProperty("tblRowCount", tables[0].size());
        for (int i = 0; i < tables.length; i++) {
            reply.add(i == 0 ? "TblRow" : "TblRow" + i, tables[i].deepCopy());
        }
        return reply;
    }

    // ---- request parsing ----------------------------------------------------------------------

    /**
     * The app's jsonStr is JSON written by hand: single quotes, unquoted numbers, keys in varying
     * case (and one with a trailing space). Gson's JsonParser reads it leniently; keys are then
     * trimmed and lower-cased. Null when it is not a JSON object.
     */
    private static JsonObject parseRequest(String jsonStr) {
        if (jsonStr == null || jsonStr.trim().isEmpty()) {
            return null;
        }
        try {
            JsonElement parsed = JsonParser.parseString(jsonStr);
            if (!parsed.isJsonObject()) {
                return null;
            }
            JsonObject req = new JsonObject();
            for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                req.add(e.getKey().trim().toLowerCase(Locale.ROOT), e.getValue());
            }
            return req;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A request value as text. A value that is itself quoted JSON text (the app sends the
     * CurrDate it read back with toString) loses its double quotes.
     */
    private static String param(JsonObject req, String name) {
        String value = field(req, name.toLowerCase(Locale.ROOT));
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1).trim();
        }
        return value;
    }

    /**
     * One field of an application/x-www-form-urlencoded body. The app writes the body by hand:
     * the braces and quotes of jsonStr stay raw while some values are URL-encoded, so the value
     * is decoded leniently (%XX and +, everything else kept as it is).
     */
    private static String formField(byte[] raw, String name) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("&(?=[A-Za-z_][A-Za-z0-9_]*=)")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(name)) {
                return formDecode(part.substring(eq + 1));
            }
        }
        return null;
    }

    private static String formDecode(String latin1) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < latin1.length(); i++) {
            char c = latin1.charAt(i);
            if (c == '%' && i + 2 < latin1.length()
                    && Character.digit(latin1.charAt(i + 1), 16) >= 0 && Character.digit(latin1.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(latin1.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c == '+') {
                out.write(' ');
            } else {
                out.write(c);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The first element below parent (any depth) with this local name, or its first child element when localName is null. */
    private static Element firstElement(Node parent, String localName) {
        if (parent == null) {
            return null;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            if (localName == null || localName.equals(n.getLocalName())) {
                return (Element) n;
            }
            Element deeper = firstElement(n, localName);
            if (deeper != null) {
                return deeper;
            }
        }
        return null;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- I/O ----------------------------------------------------------------------------------

    /**
     * data.json from: the given file, else the file in system property backoffice.data, else the
     * class path (backoffice/data.json), else stubs/server/backoffice/data.json below the working
     * directory.
     */
    private static JsonObject loadData(Path file) throws IOException {
        if (file == null && System.getProperty("backoffice.data") != null) {
            file = Paths.get(System.getProperty("backoffice.data"));
        }
        InputStream in = null;
        if (file != null) {
            in = Files.newInputStream(file);
        } else {
            in = BackOfficeServer.class.getResourceAsStream("data.json");
            if (in == null) {
                Path local = Paths.get("stubs", "server", "backoffice", "data.json");
                if (!Files.exists(local)) {
                    throw new IOException("data.json not found (class path backoffice/data.json or " + local.toAbsolutePath() + ")");
                }
                in = Files.newInputStream(local);
            }
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        // Every exchange comes through relay with "Connection: close"; say so to the client.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
