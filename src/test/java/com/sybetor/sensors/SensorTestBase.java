/*
 * Brings the sensor tests to a known session state. preLogin binds the FleetServer and waits for
 * the app's service. login also sets the operator's fields on the server and waits for the login
 * thread. officePuts writes configuration straight to the server the way the office would.
 * Subclasses must call preLogin or login before officePuts, since server is null until then.
 */
package com.sybetor.sensors;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.plugin.server.Login;
import com.sybetor.start.StartTestBase;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;

/**
 * Base of the sensor job tests: the started app ({@link StartTestBase}) after PreLogin against the
 * fleet-server stand-in, and the fleet's office side that sets up a vehicle's sensor configuration on the server.
 */
public abstract class SensorTestBase extends StartTestBase {

    /**
     * Set by preLogin and null before it.
     */
    protected FleetServer server;

    protected void preLogin() throws InterruptedException {
        server = FleetServer.current();
        ServerSessionTest.preLogin(start, server);
        // the app's service is connected a moment after the start
        start.waitSeconds(2);
    }

    /** The fleet's operator sets these login fields on the server; then PreLogin and Login through the bridge. */
    protected void login(String loginFields) throws InterruptedException {
        preLogin();
        // The fields must be on the server before Login runs, because they travel in the login
        // reply.
        server.setLogin(loginFields);
        Start.Result r = ServerSessionTest.login(start, "4711", "T-42");
        assertEquals(r.toString(), Status.OK, r.status);
        // Joins every LoginThread for up to 10 s each, so the sensor setup has been applied before
        // the test looks at it. A thread still running after that is left alone, and the test goes
        // on.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof Login.LoginThread) {
                t.join(10_000);   // Login answers before it has applied the sensor setup
            }
        }
    }

    /** A bridge call and its first result, whether it came during the call or later. */
    protected Start.Result call(String service, String action, String args) throws InterruptedException {
        return ServerSessionTest.call(start, service, action, args);
    }

    /** The office stores a configuration on the server (context "acme", as PreLogin gives it). */
    protected void officePuts(String path, String vehicleNumber, String json) throws IOException {
        // Context and vehicle number travel in the query string; the body is the raw JSON.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path + "?context=acme&vehicleNumber="
                + vehicleNumber).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than 200 fails the test at once.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
