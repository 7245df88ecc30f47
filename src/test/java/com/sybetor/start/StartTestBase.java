package com.sybetor.start;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of a job test that goes through the app's start: before each test the app is started ({@link Start#launch()}),
 * after it the activity is paused and stopped and the app's services are destroyed (the activity is not destroyed:
 * TrackItActivity.onDestroy ends the process through TrackItApplication.terminate). Drive it through {@code start}:
 * exec(service, action, jsonArgs), results(), intent(action, jsonExtras), location(lat, lon, speed), waitSeconds(s),
 * sentIntents(). Run with {@code -Djdk.net.hosts.file=src/test/resources/hosts} (surefire's argLine), see {@link Start}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartTestBase {

    protected Start start;

    @Before
    public void startApp() throws Exception {
        // This runs before launch, so what a subclass stands in for is already there when the app
        // starts.
        beforeLaunch();
        start = Start.launch();
    }

    /** Runs before the app starts: other apps and devices the test stands in for. */
    protected void beforeLaunch() throws Exception {
    }

    @After
    public void stopApp() {
        // start is null when launch threw, and then there is nothing to stop.
        if (start != null) {
            start.stop();
        }
    }
}
