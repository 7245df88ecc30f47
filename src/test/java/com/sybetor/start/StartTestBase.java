package com.sybetor.start;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Base of a job test that goes through the app's start: before each test the app is started ({@link Start#launch()}),
 * after it the activity is paused and stopped (not destroyed: TrackItActivity.onDestroy ends the process). Drive it through {@code start}: exec(service, action, jsonArgs),
 * results(), intent(action, jsonExtras), location(lat, lon, speed), waitSeconds(s), sentIntents().
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartContextShadow.class, StartWifiP2pShadow.class})
public abstract class StartTestBase {

    protected Start start;

    @Before
    public void startApp() {
        start = Start.launch();
    }

    @After
    public void stopApp() {
        if (start != null) {
            start.stop();
        }
    }
}
