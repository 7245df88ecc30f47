/*
 * Checks two launch actions over the bridge. The first sends one new-task intent to the launcher
 * activity of the installed mixer package. For the second, mtLaunch posts a signed login token to
 * a local HTTP server, reads back an authToken and opens a VIEW intent carrying it. The local
 * server records what was posted, so the JWT claims can be verified with the same secret
 * afterwards. The base URL mapping and the server are undone in finally, so later tests see
 * neither.
 */
package com.sybetor.sensors;

import android.content.ComponentName;
import android.content.Intent;

import com.fc.vts.util.HttpClientFactory;
import com.sun.net.httpserver.HttpServer;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** McNeilus launch opens the McNeilus mixer app; MobileTicketLaunch mtLaunch logs in with a signed token and opens Mobile Ticket. */
public class McNeilusAndMobileTicketLaunchTest extends StartTestBase {

    @Test
    public void launchStartsTheInstalledMcNeilusApp() {
        ComponentName main = start.installLauncherApp("com.mcneiluscompanies.mixer");
        // Drains the intents recorded so far, so the check below sees only what launch sends.
        start.sentIntents();

        // The launch answers the page with no result at all, hence the empty list.
        assertTrue(start.exec("McNeilus", "launch", "[]").isEmpty());
        List<Intent> sent = start.sentIntents();
        assertEquals(sent.toString(), 1, sent.size());
        assertEquals(main, sent.get(0).getComponent());
        // The flags must equal FLAG_ACTIVITY_NEW_TASK exactly, not merely include it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sent.get(0).getFlags());
    }

    @Test
    public void mtLaunchGetsAnAuthTokenWithASignedLoginTokenAndOpensMobileTicket() throws Exception {
        start.line("install com.commandalkon.mobileticket mobileticket://");
        // the Mobile Ticket server of company "acme" on domain "mt.example"
        AtomicReference<String> posted = new AtomicReference<>();
        // Port 0 lets the system pick a free loopback port. It is read back below to build the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/product/ticket/logintoken", ex -> {
            // Keeps the method and the raw body in one string, so the checks below test the "POST
            // " prefix and then parse from the sixth character on.
            posted.set(ex.getRequestMethod() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"authToken\":\"tok-1\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Maps the key "acme.mt.example", the company and domain the call passes joined by a dot,
        // to the local server; this is how the token request reaches the handler above.
        HttpClientFactory.setBaseUrl("acme.mt.example", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        String secret = "0123456789abcdef0123456789abcdef";
        try {
            start.sentIntents();
            // [company, domain, employee, truck, secret key, (unused), logout]
            Start.Result r = ServerSessionTest.call(start, "MobileTicketLaunch", "mtLaunch",
                    "[\"acme\",\"mt.example\",\"E-7\",\"t-42\",\"" + secret + "\",\"\",false]");
            assertEquals(r.toString(), Status.OK, r.status);

            // Waits up to 50 steps of 0.1 s for a VIEW intent, since the token exchange finishes
            // after the call has answered.
            Intent opened = null;
            for (int i = 0; i < 50 && opened == null; i++) {
                opened = start.waitSeconds(0.1).stream().filter(s -> Intent.ACTION_VIEW.equals(s.getAction())).findFirst().orElse(null);
            }
            // The authToken is the one the local handler returned. https=true is expected even
            // though the local server speaks plain http.
            assertEquals("mobileticket://?launchedBy=TrackIt&companyCode=acme&domain=mt.example&authToken=tok-1&https=true",
                    String.valueOf(opened == null ? null : opened.getData()));

            assertTrue(posted.get(), posted.get().startsWith("POST "));
            // substring(5) drops "POST " and leaves the JSON body holding the loginToken.
            String jwt = new JSONObject(posted.get().substring(5)).getString("loginToken");
            Claims claims = Jwts.parserBuilder().setSigningKey(secret.getBytes(StandardCharsets.UTF_8)).build()
                    .parseClaimsJws(jwt).getBody();
            assertEquals("acme", claims.get("company"));
            assertEquals("ticket", claims.get("product"));
            // The claims show how the inputs are normalised: employee "E-7" arrives lower-cased as
            // "e-7", and truck "t-42" upper-cased as "T-42".
            assertEquals("e-7", claims.get("userName"));
            assertEquals("T-42", claims.get("truck"));
        } finally {
            // Resets the mapping set above and stops the server even when an assertion has failed.
            HttpClientFactory.setBaseUrl("acme.mt.example", null);
            server.stop(0);
        }
    }
}
