package com.sybetor.platform;

import com.sybetor.database.GPSFixDB;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** S2: the watchdog's reboot reason and message intents become debug rows of the GPS-fix message. */
public class WatchdogTest extends StartTestBase {

    private boolean hasDebugMessage(String text) {
        // Up to 25 polls 0.2 s apart give the service about 5 s to write the row; each poll passes
        // its own tag.
        for (int i = 0; i < 25; i++) {
            List<JsonGPSFix> rows = new GPSFixDB(start.application()).pollRecords(1000, "watchdog-test-" + i);
            if (rows.stream().anyMatch(f -> text.equals(f.getDebugMessage()))) {
                return true;
            }
            start.waitSeconds(0.2);   // IntentService works on its own thread
        }
        return false;
    }

    @Test
    public void rebootReasonAndMessageToServer() {
        // hotspot_timestamp of 180000 ms is the 3 minutes in the expected debug message.
        start.intent("com.fc.watchdog.REBOOT_REASON", "{\"android.intent.extra.TEXT\":\"H\",\"hotspot_timestamp@long\":180000}");
        assertTrue(hasDebugMessage("WatchDog Reboot - Could not enable Wifi Hotspot for 3 minutes"));

        start.intent("com.fc.watchdog.MESSAGE_TO_SERVER", "{\"msg\":\"watchdog says hi\"}");
        assertTrue(hasDebugMessage("watchdog says hi"));
    }
}
