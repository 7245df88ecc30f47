/*
 * Runs HttpClient instances from NetworkManager against a JDK HttpServer on loopback that records
 * each request and answers by path: 400 with a text reply, 204 with no body, or 200 with JSON that
 * echoes the path. Callbacks put their JSON, body text, marker or Throwable into one queue, and
 * each test takes results from it in the order it made the requests, waiting for each.
 */
package com.fc.vts.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.sybetor.AppVariables;
import com.sybetor.CustomException.HttpException;
import com.sybetor.network.NetworkManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * HttpClient, as NetworkManager hands it out, against a small HTTP server on this machine. A plain
 * Application: the clients need no running TrackIt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpClientTest {

    private HttpServer server;
    private String base;
    /** "METHOD path?query auth header body" of each request the server saw. */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * Callbacks may run on another thread, so results pass through a blocking queue that next()
     * polls.
     */
    private final LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final NetworkManager networkManager = new NetworkManager();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base is read back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = read(exchange.getRequestBody());
            String path = exchange.getRequestURI().toString();
            seen.add(exchange.getRequestMethod() + " " + path + " " + exchange.getRequestHeaders().getFirst("Authorization")
                    + " " + exchange.getRequestHeaders().getFirst("X-Device-Token") + " " + body);
            // A path containing missing wins over empty: /api/2/edc/missing gets 400, hw/empty
            // gets 204, and any other path gets 200.
            int status = path.contains("missing") ? 400 : path.contains("empty") ? 204 : 200;
            String reply = status == 400 ? "EDC not found" : status == 204 ? "" : "{\"ok\":true,\"path\":\"" + exchange.getRequestURI().getPath() + "\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, which the 204 reply needs; 0
            // would mean a chunked body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The server URL is set through a static call, so it is cleared for the next test.
        AppVariables.setTrackitUrl(null);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private Object next() throws InterruptedException {
        // Null after 10 seconds means no callback arrived; failing here keeps a lost callback from
        // hanging the test.
        Object result = results.poll(10, TimeUnit.SECONDS);
        if (result == null) {
            throw new AssertionError("no callback");
        }
        return result;
    }

    /**
     * Both outcomes go to the same queue, so each test casts what next() returns to the type it
     * expects.
     */
    private HttpClient.HttpCallback collecting() {
        return new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                results.add(json);
            }

            @Override
            public void onFailure(Throwable t) {
                results.add(t);
            }
        };
    }

    @Test
    public void putSendsBodyBasicAuthAndHeaderToTheCallersHost() throws Exception {
        HttpClient client = networkManager.getClientForInternet(base, 5000, 5000);
        // The Authorization header becomes Basic plus the Base64 of admin:admin, as the recorded
        // request shows.
        client.useBasicAuth("admin", "admin");
        JSONObject body = new JSONObject();
        body.put("vehicle", "T1");

        client.put("/api/2/edc?context=c1", body, collecting(), new HttpHeader("X-Device-Token", "tok"));

        JSONObject reply = (JSONObject) next();
        assertTrue(reply.getBoolean("ok"));
        assertEquals("PUT /api/2/edc?context=c1 Basic YWRtaW46YWRtaW4= tok {\"vehicle\":\"T1\"}", seen.get(0));
        // A path starting with a slash is joined to the host the caller gave, query included.
        assertEquals(base + "/api/2/edc?context=c1", client.getAbsoluteUrlString("/api/2/edc?context=c1"));
    }

    /** Drs, Pto and Probe pass only the host of the server URL; its port must not be lost. */
    @Test
    public void bareServerHostKeepsSchemeAndPortOfTheServerUrl() throws Exception {
        AppVariables.setTrackitUrl(base + "/trackit/");
        // Only a host is given; the request still reaches the server because scheme and port come
        // from the TrackIt URL set above.
        HttpClient client = networkManager.getClientForInternet("127.0.0.1", 5000, 5000);
        assertTrue(client.isValid());

        client.get("/api/2/pto", collecting());

        assertEquals("/api/2/pto", ((JSONObject) next()).getString("path"));
        // An empty host gives a client that reports itself invalid.
        assertFalse(networkManager.getClientForInternet("", 5000, 5000).isValid());
    }

    /** TrackitWsUtilities tells "EDC not assigned" from other errors by status 400 and the reply text. */
    @Test
    public void errorStatusFailsWithStatusAndReplyText() throws Exception {
        networkManager.getClientForInternet(base, 5000, 5000).get("/api/2/edc/missing", collecting());

        HttpException error = (HttpException) next();
        assertEquals(400, error.getStatusCode());
        // The message carries the status between a colon and a comma, and the reply text after it.
        assertTrue(error.getMessage(), error.getMessage().contains(": 400,") && error.getMessage().contains("EDC not found"));
    }

    @Test
    public void expectEmptyCallbackTellsEmptyFromNonEmptyReply() throws Exception {
        // Relative paths resolve under /ws/, so vehicle/data reaches /ws/vehicle/data.
        HttpClient client = networkManager.getClientForEdc(base + "/ws/", 5000, 5000);
        HttpClient.ExpectEmptyCallback callback = new HttpClient.ExpectEmptyCallback() {
            @Override
            public void onSuccess() {
                results.add("empty");
            }

            @Override
            public void onBodyNotEmpty(String body) {
                results.add(body);
            }

            @Override
            public void onFailure(Throwable t) {
                results.add(t);
            }
        };

        // The 204 reply has no body, so onSuccess runs.
        client.putOctet("hw/empty", new byte[] {1, 2}, callback);
        assertEquals("empty", next());
        // The 200 reply has a JSON body, so onBodyNotEmpty gets it as raw text.
        client.delete("vehicle/data", callback);
        assertEquals("{\"ok\":true,\"path\":\"/ws/vehicle/data\"}", next());
    }
}
