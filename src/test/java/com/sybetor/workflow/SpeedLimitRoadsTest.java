/*
 * Calls SpeedLimit with a two-point path, MPH units, a key and an app name, then reads the
 * speedLimits array from the answer text. With the roads request pointed at this machine, each
 * point gets one limit, and the units asked for come back on each limit.
 */
package com.sybetor.workflow;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** SpeedLimit asks the Roads API (the setting points it at this machine) for a path's limits in the units asked. */
public class SpeedLimitRoadsTest extends StartTestBase {

    @Test
    public void twoPointPathGetsTwoLimitsInMph() {
        // Points are lat,lon pairs joined by |, so this path has two points and must get two
        // limits.
        Start.Result r = start.exec("SpeedLimit", "speedLimit", "[\"45.5,-73.6|45.51,-73.61\",\"MPH\",\"my-key\",\"trackit\"]").get(0);

        assertEquals(r.toString(), Status.OK, r.status);
        JsonArray limits = JsonParser.parseString(r.text).getAsJsonObject().getAsJsonArray("speedLimits");
        assertEquals(2, limits.size());
        assertEquals("MPH", limits.get(1).getAsJsonObject().get("units").getAsString());
    }
}
