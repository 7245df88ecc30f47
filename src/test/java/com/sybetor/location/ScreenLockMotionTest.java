/*
 * Checks that the page's screen-lock callback follows the speed of the fixes. A standing fix must
 * yield inStop and a fast fix must yield inMotion, with thresholds taken from the server's login
 * answer.
 */
package com.sybetor.location;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The fleet's motion thresholds come with the login; the page's screen-lock callback hears "inStop" while
 * the truck stands and "inMotion" once a fix is faster than the threshold.
 */
public class ScreenLockMotionTest extends LocationTestBase {

    @Test
    public void screenLockFollowsTheSpeed() throws Exception {
        server().setLogin("{\"movingSpeedThreshold\":10,\"movingDelayThreshold\":0,\"stopDelayThreshold\":0}");   // 10 mph, no delays
        loginAndStart();
        start.exec("CallbackRegister", "screenLock", "[]");
        // Keeps every result heard across all the polls, because each check appends what
        // start.results() returns and the failure message shows the whole history.
        StringBuilder heard = new StringBuilder();

        start.location(45.5, -73.6, 0f);
        assertTrue("no inStop; heard " + heard, await(8, () -> heard.append(start.results()).indexOf("inStop") >= 0));
        start.location(45.501, -73.6, 15f);            // 15 m/s = 33.6 mph
        assertTrue("no inMotion; heard " + heard, await(8, () -> heard.append(start.results()).indexOf("inMotion") >= 0));
    }
}
