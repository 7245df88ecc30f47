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

    /** PreLogin, Login and loginComplete through the bridge against the fleet server stand-in, as the web view logs in. */
    protected void login() throws InterruptedException {
        ServerSessionTest.preLogin(start, server);
        Start.Result login = ServerSessionTest.login(start, "4711", "T-42");
        assertEquals(login.toString(), Status.OK, login.status);
        start.exec("Login", "loginComplete", "[true]");
        start.results();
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
