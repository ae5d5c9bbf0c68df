/*
 * Starts a JDK HttpServer on a free loopback port before each test and drives RequestManager's
 * get, post, syncPost, downFile, uploadFiles, cancle, timeouts and certificate setup against it.
 * The server's handlers echo the request, serve a 5000-byte file, fail with 500, echo a header,
 * cut a body short, or answer after 3 seconds. Asynchronous calls report to a Result listener,
 * whose await idles Robolectric's main looper so callbacks posted there get delivered. stopServer
 * calls setTimeout with -1 for each value after every test, because
 * httpFailureTimeoutCancelAndCertificates sets 1-second timeouts on the client taken from
 * getInstance.
 */
package com.sytadex.top.hsjshpos;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.okhttp.OkHttpClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welvovan.httpcore.OnFileResponseListener;
import com.welvovan.httpcore.RequestEntityParams;
import com.welvovan.httpcore.RequestManager;
import com.welvovan.httpcore.RequestParams;
import com.welvovan.httpcore.parser.StringParser;
import com.welvovan.httpcore.requestor.FileWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executors;

/** The bundled HTTP client (com.welvovan.httpcore.RequestManager) against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    /**
     * The content is ASCII, so its String form matches its bytes. The upload check relies on that.
     */
    private static final byte[] FILE = "0123456789".repeat(500).getBytes(UTF_8);
    /** A self-signed certificate for 127.0.0.1. */
    private static final String CERT = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBgDCCASWgAwIBAgIURh4mHMRw8AyFT+ik8xQQRp3p7uMwCgYIKoZIzj0EAwIw\n"
            + "FDESMBAGA1UEAwwJMTI3LjAuMC4xMCAXDTI2MTIxNzEwNDU1NloYDzIxMjYxMTIz\n"
            + "MTA0NTU2WjAUMRIwEAYDVQQDDAkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjO\n"
            + "PQMBBwNCAATUUy4IdxxK11wImYypkDGCm5xcEt7/fuKGoh0BPzxTMh0Eaw7ZnRav\n"
            + "Yd47XIh2UlNeW+Nr+hoEEz2Eq2+4YE+2o1MwUTAdBgNVHQ4EFgQU00bNFTBf9Acm\n"
            + "wu5dSwoD51KdPE0wHwYDVR0jBBgwFoAU00bNFTBf9Acmwu5dSwoD51KdPE0wDwYD\n"
            + "VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNJADBGAiEA826SS/+KR8Xj/5ASfRb1\n"
            + "HAl7U1H8hZGU5mQmuIu/u6oCIQCiJsLUHhYdPAkXf0QUBbjFZ0ltGqI38CFrVcBb\n"
            + "FSdkjg==\n"
            + "-----END CERTIFICATE-----\n";
    private final RequestManager http = RequestManager.getInstance();
    private HttpServer server;
    private String url;

    /** What a listener of the client got: body or status and message, and the last progress. */
    static class Result implements OnFileResponseListener {
        /**
         * done is volatile because callbacks may run on a thread other than await's polling loop.
         * onSuccess and onFailure set it last, so a reader that sees true also sees body, status
         * and error.
         */
        volatile boolean done;
        String body;
        int status;
        String error;
        /**
         * Each onProgress replaces the pair, so only the last (current, total) remains.
         */
        long[] progress;

        @Override public void onSuccess(String response) { body = response; done = true; }
        @Override public void onFailure(int statusCode, String msg) { status = statusCode; error = msg; done = true; }
        @Override public void onProgress(long current, long total) { progress = new long[]{current, total}; }

        /**
         * Waits up to 15 seconds, idling the main looper every 20 ms. It fails with "no answer" if
         * no success or failure callback came, and returns this so calls can chain.
         */
        Result await() throws InterruptedException {
            for (long end = System.currentTimeMillis() + 15000; !done && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The reply is method, URI, Content-Type and body joined by spaces, so tests can see how
        // the client encoded a request. A missing body leaves a trailing space.
        server.createContext("/echo", ex -> reply(ex, 200, (ex.getRequestMethod() + " " + ex.getRequestURI() + " "
                + ex.getRequestHeaders().getFirst("Content-Type") + " " + new String(ex.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8)));
        server.createContext("/file", ex -> reply(ex, 200, FILE));
        // Replies 500 with length -1, which means no body.
        server.createContext("/fail", ex -> reply(ex, 500, null));
        // String.valueOf turns a missing X-Shop header into "null".
        server.createContext("/header", ex -> reply(ex, 200, String.valueOf(ex.getRequestHeaders().getFirst("X-Shop")).getBytes(UTF_8)));
        // Declares 5000 bytes but writes 100 and closes, so the client sees a body cut short.
        server.createContext("/cut", ex -> {
            ex.sendResponseHeaders(200, FILE.length);
            ex.getResponseBody().write(FILE, 0, 100);
            ex.close();
        });
        // The 3-second sleep outlasts the 1-second timeouts and leaves time to cancel the request
        // by tag.
        server.createContext("/slow", ex -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
            reply(ex, 200, "late".getBytes(UTF_8));
        });
        // A cached pool runs handlers on separate threads, so a sleeping /slow handler does not
        // hold up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
        http.setTimeout(-1, -1, -1);
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    @Test
    public void getFormPostJsonPostAndSyncPost() throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("a", "1");
        Result get = new Result();
        // GET puts the parameters in the query string and sends no body, as the trailing space in
        // the echo shows.
        http.get(new RequestParams<String>(null, url + "/echo", form, new StringParser()), get);
        assertEquals("GET /echo?a=1 application/json ", get.await().body);

        Result post = new Result();
        // RequestParams posts form-encoded fields, while RequestEntityParams sends its entity as
        // JSON. syncPost returns the body string directly even with a null parser.
        http.post(new RequestParams<String>(null, url + "/echo", form, new StringParser()), post);
        assertEquals("POST /echo application/x-www-form-urlencoded a=1", post.await().body);

        Result json = new Result();
        http.post(new RequestEntityParams<String, Object>(null, url + "/echo", Collections.singletonMap("n", 1), new StringParser()), json);
        assertEquals("POST /echo application/json; charset=utf-8 {\"n\":1}", json.await().body);

        assertEquals("POST /echo application/json; charset=utf-8 {\"n\":2}",
                http.syncPost(new RequestEntityParams<String, Object>(null, url + "/echo", Collections.singletonMap("n", 2), null)));
    }

    @Test
    public void builderKeepsHeadersAndGetEncodesValues() throws Exception {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Shop", "7");
        Result header = new Result();
        http.get(new RequestParams.Builder().setUrl(url + "/header").setHeaders(headers).setParser(new StringParser()).build(), header);
        assertEquals("7", header.await().body);

        Result get = new Result();
        // The value is percent-encoded, with the space as %20, & as %26 and = as %3D, so the
        // server sees the single parameter q.
        http.get(new RequestParams<String>(null, url + "/echo", new HashMap<>(Collections.singletonMap("q", "1 2&3=4")), new StringParser()), get);
        assertEquals("GET /echo?q=1%202%263%3D4 application/json ", get.await().body);
    }

    @Test
    public void downFileSavesWhereAskedAndUploadFilesSendsMultipart() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "down");
        Result down = new Result();
        // The folder "down" under the cache folder is named by path. On success the body is the
        // saved file's absolute path, and the last progress is (5000, 5000).
        http.downFile("down", url + "/file", dir.getPath(), "f.bin", down);
        File saved = new File(dir, "f.bin");
        assertEquals(saved.getAbsolutePath(), down.await().body);
        assertArrayEquals(FILE, Files.readAllBytes(saved.toPath()));
        assertArrayEquals(new long[]{FILE.length, FILE.length}, down.progress);

        Result up = new Result();
        // The part is named doc, and its filename is the full path exactly as given. The last
        // progress count equals the file length.
        http.uploadFiles("up", url + "/echo", new FileWrapper[]{new FileWrapper("doc", saved.getPath())}, up);
        String body = up.await().body;
        assertTrue(body, body.startsWith("POST /echo multipart/form-data; boundary="));
        assertTrue(body, body.contains("name=\"doc\"; filename=\"" + saved.getPath() + "\""));
        assertTrue(body, body.contains(new String(FILE, UTF_8)));
        assertEquals(FILE.length, up.progress[0]);
    }

    @Test
    public void httpFailureTimeoutCancelAndCertificates() throws Exception {
        Result failed = new Result();
        http.get(new RequestParams<String>(null, url + "/fail", null, new StringParser()), failed);
        assertEquals(500, failed.await().status);
        // On a 500, syncPost returns an empty string instead of throwing.
        assertEquals("", http.syncPost(new RequestParams<String>(null, url + "/fail", null, null)));
        // A body cut short is a failure, not a null result.
        Result cut = new Result();
        http.get(new RequestParams<String>(null, url + "/cut", null, new StringParser()), cut);
        assertNotNull(cut.await().error);
        Result cutFile = new Result();
        http.downFile("cut", url + "/cut", RuntimeEnvironment.getApplication().getCacheDir().getPath(), "cut.bin", cutFile);
        assertNotNull(cutFile.await().error);

        Result cancelled = new Result();
        // The tag "slow" lets cancle pick out this request. A cancelled request reports status -1
        // and no body.
        http.get(new RequestParams<String>("slow", url + "/slow", null, new StringParser()), cancelled);
        http.cancle("slow");
        assertEquals(-1, cancelled.await().status);
        assertNull(cancelled.body);

        // The 1-second timeouts against the 3-second handler give status -1 and an error starting
        // "IOException:".
        http.setTimeout(1, 1, 1);
        Result timedOut = new Result();
        http.get(new RequestParams<String>(null, url + "/slow", null, new StringParser()), timedOut);
        assertEquals(-1, timedOut.await().status);
        assertTrue(timedOut.error, timedOut.error.startsWith("IOException:"));

        // Reflection reads the private mOkHttpClient field. The check then shows setCertificates
        // sets an SSL socket factory on that same client object.
        OkHttpClient client = ReflectionHelpers.getField(http, "mOkHttpClient");
        http.setCertificates(new ByteArrayInputStream(CERT.getBytes(UTF_8)));
        assertNotNull(client.getSslSocketFactory());
    }
}
