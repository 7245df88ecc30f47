/*
 * Drives session plugins through the start's bridge with ServerSessionTest's static call, preLogin
 * and login helpers, against FleetServer.current(). It covers the initialization data and the
 * tracking disclosure, the stored device id and auth key and the tokens they sign, page calls that
 * reach the server and bring back what it was given, and a password reset. Tests that need server
 * traffic run preLogin first. The slow-server test instead runs its own loopback HttpServer, holds
 * its answer with a latch and points the app at it through AppVariables.setTrackitUrl.
 */
package com.sybetor.session;

import com.sun.net.httpserver.HttpServer;
import com.sybetor.AppVariables;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.FleetServer;

import static com.sybetor.network.security.ServerSessionTest.call;
import static com.sybetor.network.security.ServerSessionTest.login;
import static com.sybetor.network.security.ServerSessionTest.preLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Initialize, device identity and tokens, server calls from JS, through the start's bridge. */
public class SessionJobsTest extends StartTestBase {

    /** getInitializationData tells the page whether a login was saved and the disclosure state. */
    @Test
    public void initializationDataBeforeAndAfterTheTrackingDisclosure() throws Exception {
        // On a fresh start no login is saved, and isNull passes only if the disclosure key is
        // absent or JSON null, so a stored false would fail here.
        JSONObject before = new JSONObject(call(start, "Initialize", "getInitializationData", "[]").text);
        assertFalse(before.getBoolean("hasPreviouslySavedLoginData"));
        assertTrue(before.isNull("isSensitiveDataDisclosureAccepted"));

        // Writing the disclosure with "ok" is what turns the flag to true in the second read.
        assertEquals(Status.OK, call(start, "UuidFile", "writeTrackingDisclosure", "[\"ok\"]").status);

        JSONObject after = new JSONObject(call(start, "Initialize", "getInitializationData", "[]").text);
        assertTrue(after.getBoolean("isSensitiveDataDisclosureAccepted"));
    }

    /** The server's device id and auth key are stored, read back, and sign the API token and the requests. */
    @Test
    public void deviceAuthTokenSignsApiTokenAndServerRequests() throws Exception {
        FleetServer server = FleetServer.current();
        assertEquals(Status.OK, call(start, "UuidFile", "write", "[\"dev-77\"]").status);
        assertEquals("dev-77", call(start, "UuidFile", "read", "[]").text);
        // An id written through UuidFile is not enough: getDeviceAuthToken fails until
        // saveDeviceAuthToken has stored the keys.
        assertEquals(Status.ERROR, call(start, "DeviceAuthData", "getDeviceAuthToken", "[]").status);

        // exec rather than call, because the save's own results are not checked.
        start.exec("DeviceAuthData", "saveDeviceAuthToken",
                "[{\"deviceId\":\"dev-77\",\"authenticationKey\":\"k-secret\",\"context\":\"acme\"}]");
        Start.Result stored = call(start, "DeviceAuthData", "getDeviceAuthToken", "[]");
        assertEquals(Status.OK, stored.status);
        assertEquals("dev-77", new JSONObject(stored.text).getString("deviceId"));

        String token = call(start, "ApiToken", "getApiToken", "[\"zello\"]").text;
        // The token has exactly two dot-separated parts, and the first one decodes with base64url
        // to a JSON payload.
        assertEquals(2, token.split("\\.").length);
        String payload = new String(java.util.Base64.getUrlDecoder().decode(token.split("\\.")[0]), "UTF-8");
        assertEquals("dev-77", new JSONObject(payload).getString("deviceId"));
        // The type field carries the argument given to getApiToken.
        assertEquals("zello", new JSONObject(payload).getString("type"));
        assertEquals("5e1f0a2b3c4d5e6f", new JSONObject(payload).getString("ssaid"));   // the device's, from onCreate on

        preLogin(start, server);
        // findFirst().get() throws if no prelogin request was recorded, which fails the test
        // before the token check.
        FleetServer.Received prelogin = server.getReceived().stream()
                .filter(q -> q.path.equals("/api/2/prelogin")).findFirst().get();
        assertNotNull("prelogin sent without the device token", prelogin.deviceToken);

        // The keys are replaced after the prelogin, so the check at the end shows getToken signs
        // with the keys stored at signing time, not the ones from the first save.
        start.exec("DeviceAuthData", "saveDeviceAuthToken",
                "[{\"deviceId\":\"dev-78\",\"authenticationKey\":\"k-new\",\"context\":\"acme\"}]");
        // getToken takes the event id, method, request URL and extra parameters, and answers JSON
        // whose token field has the same payload-first form.
        String requestToken = new JSONObject(call(start, "DeviceAuthData", "getToken",
                "[{\"eventUUID\":\"e-1\",\"method\":\"GET\",\"requestUrl\":\"/api/2/dvir\",\"additionalParams\":{}}]").text)
                .getString("token");
        payload = new String(java.util.Base64.getUrlDecoder().decode(requestToken.split("\\.")[0]), "UTF-8");
        assertEquals("dev-78", new JSONObject(payload).getString("deviceId"));   // the keys stored now
    }

    /** Without the device's keys the page's token request ends with an error, not silence. */
    @Test
    public void tokenRequestWithoutDeviceKeysAnswersWithAnError() throws Exception {
        preLogin(start, FleetServer.current());
        // Here preLogin ran but saveDeviceAuthToken never did, so no device keys exist when the
        // token is requested.
        Start.Result token = call(start, "DeviceAuthData", "getToken",
                "[{\"eventUUID\":\"e-3\",\"method\":\"GET\",\"requestUrl\":\"/api/2/dvir\",\"additionalParams\":{}}]");
        assertEquals(token.toString(), Status.ERROR, token.status);
    }

    /** A token request that brings no additionalParams is signed like any other. */
    @Test
    public void tokenRequestWithoutAdditionalParamsIsSigned() throws Exception {
        preLogin(start, FleetServer.current());
        start.exec("DeviceAuthData", "saveDeviceAuthToken",
                "[{\"deviceId\":\"dev-79\",\"authenticationKey\":\"k-79\",\"context\":\"acme\"}]");
        // additionalParams is left out on purpose, and the answer still echoes the eventUUID along
        // with the token.
        Start.Result token = call(start, "DeviceAuthData", "getToken",
                "[{\"eventUUID\":\"e-2\",\"method\":\"GET\",\"requestUrl\":\"/api/2/dvir\"}]");
        assertEquals(token.toString(), Status.OK, token.status);
        assertEquals("e-2", new JSONObject(token.text).getString("eventUUID"));
    }

    /**
     * The page's server calls go to the server PreLogin was given and bring back its answers: what the fleet's
     * operator set (a vehicle's load board and tickets, the driver's performance), with the request's fields.
     */
    @Test
    public void serverCallsFromThePageReachTheGivenServer() throws Exception {
        FleetServer server = FleetServer.current();
        preLogin(start, server);
        // The message is JSON held as a string inside the outer JSON, which is why its quotes are
        // escaped twice.
        start.line("server publish {\"messageType\":\"VLB_UPDATE\",\"message\":\"{\\\"vehicleId\\\":1234,\\\"loads\\\":[{\\\"loadId\\\":9}]}\"}");
        start.line("server tickethistory {\"vehicleId\":1234,\"tickets\":[{\"ticketNumber\":\"T100\"}]}");

        // These harness lines give the server a load board and a ticket history for vehicle 1234,
        // which the calls below read back.
        Start.Result vlb = call(start, "VirtualLoadBoard", "getData", "[1234]");
        assertEquals(vlb.toString(), Status.OK, vlb.status);
        assertEquals(1234, new JSONObject(vlb.text).getInt("vehicleId"));
        assertEquals(9, new JSONObject(vlb.text).getJSONArray("loads").getJSONObject(0).getInt("loadId"));

        // The post and the get hit the same path, so drumSize 11 coming back under data shows the
        // posted body reached the server and was stored.
        Start.Result posted = call(start, "ApiHelper", "post", "[\"/api/2/drs/configuration\",\"{\\\"drumSize\\\":11}\"]");
        assertEquals(Status.OK, posted.status);
        Start.Result got = call(start, "ApiHelper", "get", "[\"/api/2/drs/configuration\",\"{}\"]");
        assertEquals(11, new JSONObject(got.text).getJSONObject("data").getInt("drumSize"));

        Start.Result tickets = call(start, "TicketHistory", "ticketHistoryAction", "[{\"vehicleId\":1234}]");
        assertEquals(tickets.toString(), Status.OK, tickets.status);
        // The request sent vehicleId as a number, but the answer carries it as the string "1234".
        assertEquals("1234", new JSONObject(tickets.text).getString("vehicleId"));
        assertEquals("T100", new JSONObject(tickets.text).getJSONArray("tickets").getJSONObject(0).getString("ticketNumber"));

        // The result is ignored: only the request body the server recorded is checked for the
        // address.
        start.exec("ResetPassword", "sendPwd", "[\"no-address\",\"acme\"]");
        assertTrue(server.getReceived().stream().anyMatch(q -> q.path.equals("/api/2/resetpassword")
                && q.body.contains("no-address")));

        // The performance data is set before login, and DriverPerformance.get after login returns
        // it unchanged, score still a string.
        start.line("server driverperformance {\"employeeNum\":\"4711\",\"score\":\"92\",\"items\":[{\"name\":\"Idle\",\"value\":\"12%\"}]}");
        assertEquals(Status.OK, login(start, "4711", "T-42").status);
        JSONObject performance = new JSONObject(call(start, "DriverPerformance", "get", "[]").text);
        assertEquals("92", performance.getString("score"));
        assertEquals("Idle", performance.getJSONArray("items").getJSONObject(0).getString("name"));
    }

    /** The load board waits for a slow server off the bridge: the page's call returns at once, the board comes later. */
    @Test
    public void aLoadBoardRequestLeavesTheBridgeFreeWhileTheServerIsSlow() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port, which is read back from getAddress
        // when the URL is built.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/api/2/vlb/1234", exchange -> {   // answers once the test lets it
            byte[] body = "{\"vehicleId\":1234,\"loads\":[{\"loadId\":9}]}".getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = exchange.getResponseBody()) {
                // The handler blocks until the test counts down, or for at most 10 s, and then
                // answers either way.
                answer.await(10, TimeUnit.SECONDS);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        slow.start();
        try {
            // Setting the URL directly replaces preLogin in this test, so the only server the load
            // board can reach is the slow one.
            AppVariables.setTrackitUrl("http://127.0.0.1:" + slow.getAddress().getPort());   // as PreLogin sets the server's URL

            // An empty result list means the bridge returned while the server was still holding
            // its answer.
            List<Start.Result> during = start.exec("VirtualLoadBoard", "getData", "[1234]");
            assertTrue("answered before the server did: " + during, during.isEmpty());

            answer.countDown();
            // awaitResult picks up the VirtualLoadBoard result that arrives once the latch is
            // released.
            Start.Result vlb = ServerSessionTest.awaitResult(start, "VirtualLoadBoard");
            assertEquals(vlb.toString(), Status.OK, vlb.status);
            assertEquals(9, new JSONObject(vlb.text).getJSONArray("loads").getJSONObject(0).getInt("loadId"));
        } finally {
            // stop(0) sits in finally so the port is freed even when an assertion fails.
            slow.stop(0);
        }
    }

    /** A password reset brings the server's answer back to the page. */
    @Test
    public void resetPasswordAnswersThePage() throws Exception {
        preLogin(start, FleetServer.current());
        Start.Result reset = call(start, "ResetPassword", "sendPwd", "[\"driver@acme.example\",\"acme\"]");
        assertEquals(reset.toString(), Status.OK, reset.status);
        // The server's status code arrives in the result's message, not its text, and as the
        // string "200".
        assertEquals("200", new JSONObject(reset.message).getString("statusCode"));
    }
}
