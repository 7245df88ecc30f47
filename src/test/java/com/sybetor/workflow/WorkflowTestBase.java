/*
 * Gives workflow tests a logged-in, started app and a way to wait for what the fleet server
 * received; tests call login first and then awaitMessageWith to poll the messages the server
 * collected.
 */
package com.sybetor.workflow;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;


import standin.FleetServer;


/** The driver-workflow job tests: the started app, a login through the bridge, the server's GPS-fix messages. */
public abstract class WorkflowTestBase extends StartTestBase {

    protected FleetServer server() {
        return FleetServer.current();
    }

    /**
     * PreLogin, Login and loginComplete through the bridge against the fleet server stand-in, as the web view logs in.
     * The server turns on the new send format (GPS-fix messages over MQTT); the device has its SSAID and region. Then
     * the page starts the shift (Initialize start), which starts the GPS listener.
     */
    protected void login() throws InterruptedException {
        // Login has to finish before Initialize, which starts the shift on the logged-in session.
        ServerSessionTest.loginOverMqtt(start, server());
        ServerSessionTest.initialize(start);
        start.results();
    }

    /** The first GPS-fix message the server got whose array {@code key} is not empty, within about 20 s of the clock. */
    protected JsonObject awaitMessageWith(String key) {
        // 200 rounds with a 0.1 s wait give the roughly 20 s limit. Each round rescans every
        // message from the start, so the earliest match in the server's list wins.
        for (int i = 0; i < 200; i++) {
            for (JsonObject m : server().getGpsFixMessages()) {
                JsonElement e = m.get(key);
                if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) {
                    return m;
                }
            }
            start.waitSeconds(0.1);
        }
        throw new AssertionError("no GPS-fix message with " + key + "; got " + server().getGpsFixMessages()
                + " notes " + Start.notes());
    }
}
