/*
 * Calls NavigationLaunch through the start and waits for the VIEW intent it sends, because the
 * plugin starts the app from Cordova's thread pool. The tests cover how each app's URI orders the
 * coordinates, keeping and clearing the last destination, allowing one auto-navigation per ticket,
 * and how NavigationData decides whether a later address is a real change. started polls the
 * start's clock for the first VIEW intent, and address builds a JsonAddress from latitude and
 * longitude.
 */
package com.sybetor.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sybetor.enums.NavigationType;
import com.sybetor.json.JsonAddress;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;
import com.sybetor.thirdparty.navigation.NavigationData;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

/**
 * NavigationLaunch, called through the start's bridge, starts the navigation app with the coordinates and
 * keeps the destination for get-last-nav-data; check-auto-nav-data lets a ticket auto-navigate once.
 */
public class NavigationLaunchTest extends StartTestBase {

    @Test
    public void googleStartsMapsNavigationAndKeepsTheDestination() {
        // Arguments come longitude first. The maps URI puts latitude first, so [-122.084, 37.422]
        // becomes q=37.422,-122.084.
        List<Start.Result> r = start.exec("NavigationLaunch", "google", "[\"-122.084\",\"37.422\"]");
        assertEquals(Status.OK, r.get(0).status);

        Intent nav = started("com.google.android.apps.maps");
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals("google.navigation:q=37.422,-122.084", nav.getDataString());
        // get-last-nav-data answers with the kept destination in its text.
        String last = start.exec("NavigationLaunch", "get-last-nav-data", "[]").get(0).text;
        assertTrue(last, last.contains("37.422"));
        start.exec("NavigationLaunch", "clear-last-nav-data", "[]");
        // The message goes through String.valueOf, so a null message becomes the string "null"
        // rather than throwing.
        assertFalse(String.valueOf(start.exec("NavigationLaunch", "get-last-nav-data", "[]").get(0).message).contains("37.422"));
    }

    @Test
    public void sygicGetsLongitudeFirstInItsUrl() {
        // The same longitude-then-latitude arguments, and this URL keeps that order:
        // coordinate|17.12812|48.15594|drive.
        start.exec("NavigationLaunch", "sygic", "[\"17.12812\",\"48.15594\"]");
        assertEquals("com.sygic.aura://coordinate|17.12812|48.15594|drive", started(null).getDataString());
    }

    @Test
    public void autoNavigationHappensOncePerTicket() {
        // The first check for a ticket answers OK, a repeat for the same ticket answers ERROR, and
        // a different ticket answers OK again.
        assertEquals(Status.OK, start.exec("NavigationLaunch", "check-auto-nav-data", "[\"T1\"]").get(0).status);
        assertEquals(Status.ERROR, start.exec("NavigationLaunch", "check-auto-nav-data", "[\"T1\"]").get(0).status);
        assertEquals(Status.OK, start.exec("NavigationLaunch", "check-auto-nav-data", "[\"T2\"]").get(0).status);
    }

    @Test
    public void savedDestinationNoticesOnlyARealChange() {
        // Takes longitude then latitude as strings, the same order as the plugin's arguments,
        // which is why address(37.422, -122.084) counts as the same point.
        NavigationData data = new NavigationData(NavigationType.NAVIGATION, "-122.084", "37.422");
        assertFalse(data.checkForChange(address(37.422, -122.084)));
        // Moving the latitude from 37.422 to 37.5 is a change. A null address is not treated as
        // one.
        assertTrue(data.checkForChange(address(37.5, -122.084)));
        assertFalse(data.checkForChange(null));
    }

    /** The VIEW intent the plugin started (from Cordova's thread pool), of the given package if not null. */
    private Intent started(String pkg) {
        // Up to 50 rounds of 0.1 s on the start's clock, about 5 s in all. The first matching VIEW
        // intent is returned.
        for (int i = 0; i < 50; i++) {
            for (Intent sent : start.waitSeconds(0.1)) {
                if (Intent.ACTION_VIEW.equals(sent.getAction()) && (pkg == null || pkg.equals(sent.getPackage()))) {
                    return sent;
                }
            }
        }
        throw new AssertionError("no navigation started; notes " + Start.notes());
    }

    private static JsonAddress address(double lat, double lon) {
        JsonAddress address = new JsonAddress();
        address.setLatitude(lat);
        address.setLongitude(lon);
        return address;
    }
}
