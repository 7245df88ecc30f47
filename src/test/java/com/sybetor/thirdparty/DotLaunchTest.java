/*
 * Drives DotLaunchPlugin through the start's exec bridge and reads the plugin's answers from
 * start.results(). The first test pre-logs in against the current FleetServer, registers both DOT
 * callbacks, inits a cloud DVIR solution, logs a driver in, feeds a GPS fix, then polls until an
 * engine-data report carrying a latitude shows up. The second test inits a solution whose app was
 * never installed and checks that an error answer names it.
 */
package com.sybetor.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import standin.FleetServer;

/**
 * DotLaunchPlugin through DotManager: the cloud DVIR solution starts, logs the driver in and its engine-data
 * pump reports to the cloud DVIR callback; a DOT app that is not installed is reported.
 */
public class DotLaunchTest extends StartTestBase {

    @Test
    public void cloudDvirInitLoginAndEngineData() throws Exception {
        // PreLogin starts the GPS listener whose fix the pump hands on
        ServerSessionTest.preLogin(start, FleetServer.current());
        // Registered before init so that the login and engine-data answers, which come later and
        // asynchronously, have callbacks to arrive on.
        start.exec("CallbackRegister", "dotSolution", "[]");
        start.exec("CallbackRegister", "dotSolutionCloudDvir", "[]");

        Start.Result init = start.exec("DotLaunchPlugin", "init",
                "[{\"hasHOS\":false,\"hasDVIR\":true,\"solutionName\":\"clouddvir\"}]").get(0);
        assertEquals(init.toString(), Status.OK, init.status);
        start.exec("DotLaunchPlugin", "login", "[{\"driverId\":\"d1\",\"vehicleId\":\"v1\"}]");
        start.location(45.5, -73.6, 0f);
        // the pump runs on its own thread on the wall clock: its first runs may come before the fix reached it
        StringBuilder results = new StringBuilder();
        // Polls for up to 20 s of wall time. Each round sleeps 100 ms of real time and moves the
        // start's clock on by 0.1 s. Every batch is appended, so an answer seen in an earlier
        // round is still there for the final checks.
        long end = System.currentTimeMillis() + 20_000;
        while (results.indexOf("GPS_Latitude") < 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            start.waitSeconds(0.1);
            results.append(start.results());
        }

        String all = results.toString();
        assertTrue(all, all.contains("[\"CLOUDDVIR\",\"login_successful\"]"));
        assertTrue(all, all.contains("GPS_Latitude"));
    }

    @Test
    public void vistracksNotInstalledIsReported() {
        start.exec("CallbackRegister", "dotSolution", "[]");
        start.exec("DotLaunchPlugin", "init", "[{\"hasHOS\":true,\"hasDVIR\":false,\"solutionName\":\"vistracks\"}]");
        // Only the newest result is checked, because init's error for the missing app is the last
        // answer it gives.
        Start.Result r = ISELaunchTest.last(start.results());
        assertEquals(Status.ERROR, r.status);
        assertTrue(r.message, r.message.contains("vistracks_is_not_installed"));
    }
}
