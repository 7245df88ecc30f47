package com.sybetor.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sybetor.enums.NavigationType;
import com.sybetor.json.JsonAddress;
import com.sybetor.thirdparty.navigation.NavigationData;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J41: the NavigationLaunch plugin, called through config.xml and the Cordova bridge the way the
 * web view calls it, starts the navigation app with the coordinates given.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationLaunchTest {

    @Test
    public void googleStartsMapsNavigationToTheCoordinates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PluginResult> results = new CopyOnWriteArrayList<>();
        CordovaWebViewImpl webView = bridge(activity, results);

        webView.getPluginManager().exec("NavigationLaunch", "google", "cb1", "[\"-122.084\",\"37.422\"]");

        Intent started = waitForStartedActivity(activity);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("google.navigation:q=37.422,-122.084", started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
        assertEquals(PluginResult.Status.OK, results.get(0).getStatus());
        NavigationData saved = NavigationData.get(activity);
        assertNotNull(saved);
        assertEquals("37.422", saved.getLatitude());
    }

    @Test
    public void sygicGetsLongitudeFirstInItsUrl() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CordovaWebViewImpl webView = bridge(activity, new CopyOnWriteArrayList<>());

        webView.getPluginManager().exec("NavigationLaunch", "sygic", "cb1", "[\"17.12812\",\"48.15594\"]");

        assertEquals("com.sygic.aura://coordinate|17.12812|48.15594|drive", waitForStartedActivity(activity).getDataString());
    }

    @Test
    public void savedDestinationNoticesOnlyARealChange() {
        NavigationData data = new NavigationData(NavigationType.NAVIGATION, "-122.084", "37.422");
        assertFalse(data.checkForChange(address(37.422, -122.084)));
        assertTrue(data.checkForChange(address(37.5, -122.084)));
        assertFalse(data.checkForChange(new JsonAddress()));
        assertFalse(data.checkForChange(null));
    }

    private static JsonAddress address(double lat, double lon) {
        JsonAddress address = new JsonAddress();
        address.setLatitude(lat);
        address.setLongitude(lon);
        return address;
    }

    static CordovaWebViewImpl bridge(Activity activity, List<PluginResult> results) {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(activity);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(new WebView(activity));
        webView.init(new CordovaInterfaceImpl(activity), parser.getPluginEntries());
        webView.setResultListener((id, result) -> results.add(result));
        return webView;
    }

    /** The plugin launches from Cordova's thread pool. */
    private static Intent waitForStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }
}
