package com.sybetor.session;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * {@link StartTestBase} with the parts of the device the session jobs need, as the device would have them:
 * <ul>
 * <li>the display draws frames on its own clock (as a real screen's vsync does), not at once: TrackItActivity's
 * keyboard-inset layout listener asks for a new layout on every layout, which otherwise keeps the main looper
 * busy for ever;</li>
 * <li>the device is online: ConnectionManager.isInternetConnected() looks up the name of the fleet's status host,
 * which this machine's name service answers from a hosts file (it is only looked up, never called);</li>
 * <li>the end of the app ends only the app: TrackItActivity.onDestroy → TrackItApplication.terminate() calls
 * System.exit, which would end the test run.</li>
 * </ul>
 */
public abstract class SessionTestBase extends StartTestBase {

    static {
        try {
            File hosts = File.createTempFile("session-hosts", ".txt");
            hosts.deleteOnExit();
            Files.write(hosts.toPath(), "127.0.0.1 localhost status.fleetservice.example\n::1 localhost\n"
                    .getBytes(StandardCharsets.US_ASCII));
            System.setProperty("jdk.net.hosts.file", hosts.getAbsolutePath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    @Override
    public void startApp() {
        ShadowChoreographer.setPaused(true);
        start = Start.launch();
    }

    @After
    @Override
    @SuppressWarnings("removal")
    public void stopApp() {
        if (start == null) {
            return;
        }
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the app ended (exit " + status + ")");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }
        });
        try {
            start.close();
        } catch (SecurityException e) {
            // TrackItApplication.terminate() ended the app: that is the end of the test's app too
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
