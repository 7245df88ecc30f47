/*
 * Gives the location tests a server handle, a full login that ends with the shift started, and a
 * wait that lets real time and app time pass together. Subclasses call loginAndStart before they
 * feed GPS fixes. They then use await to poll for the page callbacks they expect.
 */
package com.sybetor.location;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;

/**
 * The location jobs: the driver logs in through the bridge and the page's Initialize start turns on the
 * GPS listener (before it, outside continuous tracking, GPS fixes reach no listener).
 */
public abstract class LocationTestBase extends StartTestBase {

    protected FleetServer server() {
        return FleetServer.current();
    }

    /** PreLogin, Login, loginComplete, then Initialize start with a 60 s fix and a 600 s transmission interval. */
    protected void loginAndStart() throws InterruptedException {
        start.waitSeconds(1); // TrackItService starts on the clock step after the activity's onCreate
        ServerSessionTest.preLogin(start, server());
        Start.Result login = ServerSessionTest.login(start, "4711", "T-42");
        assertEquals(login.toString(), Status.OK, login.status);
        start.exec("Login", "loginComplete", "[true]");
        // phone, employee, vehicle, fix interval, transmission interval, accuracy, VoIP, -, BT, HOS, DVIR
        List<Start.Result> r = start.exec("Initialize", "start", "[7,501,1001,60,600,50,false,false,false,false,false]");
        // Only the first result of the Initialize start is checked. The results() call then
        // collects and discards whatever else is queued, so later checks begin with the results
        // that follow the shift start.
        assertEquals(r.toString(), Status.OK, r.get(0).status);
        start.results();
    }

    /** Lets the app and real time run (the GPS listener's timers run on the wall clock) until the condition holds. */
    protected boolean await(double seconds, BooleanSupplier condition) throws InterruptedException {
        // Polls about ten times a second: await(8, ...) gives 80 rounds. Each round sleeps 100 ms
        // of real time and then moves the app clock 0.1 s, so both clocks advance together.
        for (int i = 0; i < seconds * 10; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
            start.waitSeconds(0.1);
        }
        // A last check after the final round, so a condition that became true during the last step
        // still counts.
        return condition.getAsBoolean();
    }
}
