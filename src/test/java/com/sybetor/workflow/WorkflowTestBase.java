package com.sybetor.workflow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartContextShadow;
import com.sybetor.start.StartWifiP2pShadow;

import org.apache.cordova.PluginResult.Status;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;

/**
 * Base of the driver-workflow job tests (J06-J12): the app started as {@link com.sybetor.start.StartTestBase} starts it,
 * with a hook before the launch, a login through the bridge and a wait for the GPS-fix messages the fleet server
 * stand-in receives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartContextShadow.class, StartWifiP2pShadow.class})
public abstract class WorkflowTestBase {

    protected Start start;
    protected FleetServer server;

    @Before
    public void startApp() throws Exception {
        beforeLaunch();
        // TrackItActivity's keyboard listener asks for a new layout after every layout: frames then come one
        // per frame interval of the clock instead of without end at the same instant.
        ShadowChoreographer.setPaused(true);
        start = Start.launch();
        server = FleetServer.current();
    }

    /** Runs before the app starts (other apps to stand in for). */
    protected void beforeLaunch() throws Exception {
    }

    @After
    public void stopApp() {
        if (start != null) {
            // TrackItActivity.onDestroy ends with TrackItApplication.terminate(), which exits the process
            SecurityManager noExit = new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit(" + status + ") of the app kept from ending the test run");
                }

                @Override
                public void checkPermission(java.security.Permission perm) {
                }
            };
            System.setSecurityManager(noExit);
            try {
                start.close();
            } catch (SecurityException e) {
                // the app's end of the process
            } finally {
                System.setSecurityManager(null);
            }
        }
    }

    /** PreLogin and Login through the bridge against the fleet server stand-in. */
    protected void login() throws InterruptedException {
        ServerSessionTest.preLogin(start, server);
        Start.Result login = ServerSessionTest.login(start, "4711", "T-42");
        assertEquals(login.toString(), Status.OK, login.status);
    }

    /** The first GPS-fix message the server got whose array {@code key} is not empty, within about 20 s. */
    protected JsonObject awaitMessageWith(String key) {
        for (int i = 0; i < 200; i++) {
            for (JsonObject m : server.getGpsFixMessages()) {
                JsonElement e = m.get(key);
                if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) {
                    return m;
                }
            }
            start.waitSeconds(0.1);
        }
        throw new AssertionError("no GPS-fix message with " + key + "; got " + server.getGpsFixMessages()
                + " notes " + Start.notes());
    }
}
