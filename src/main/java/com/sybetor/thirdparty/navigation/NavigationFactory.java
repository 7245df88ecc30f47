package com.sybetor.thirdparty.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * Gives the INavigationSource that launches each navigation app NavigationLaunch names.
 */
public class NavigationFactory {

    public enum NavType {
        BEONROAD,
        SYGIC,
        GOOGLE,
        WAZE,
        GEO
    }

    /**
     * BEONROAD is launched by URI (TalririaNavigation): the CommLib link of BeOnRoadNavigation makes
     * a Handler, which the Cordova pool thread that calls this has no looper for.
     */
    public static INavigationSource CreateNavigationManager(NavType type) {
        // A null type throws NullPointerException here. A type with no case falls through to
        // GeoNavigation.
        switch (type) {
            case BEONROAD:
                return new TalririaNavigation();
            case SYGIC:
                return new SygicNavigation();
            case GOOGLE:
                return new GoogleNavigation();
            case WAZE:
                return new WazeNavigation();
            case GEO:
            default:
                return new GeoNavigation();
        }
    }

    /**
     * Drives to the destination in Sygic (truck or fleet) through its custom URL,
     * com.sygic.aura://coordinate|lon|lat|drive.
     */
    static class SygicNavigation extends UriNavigation {
        @Override
        Intent navigationIntent(String longitude, String latitude) {
            // Longitude comes before latitude in the Sygic URL. The strings are inserted as given,
            // without encoding.
            return new Intent(Intent.ACTION_VIEW, Uri.parse("com.sygic.aura://coordinate|" + longitude + "|" + latitude + "|drive"));
        }
    }

    /**
     * Starts navigation in the Waze package through its deep link.
     */
    static class WazeNavigation extends UriNavigation {
        @Override
        Intent navigationIntent(String longitude, String latitude) {
            // Waze takes latitude first, the reverse of the parameter order.
            Intent navIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://waze.com/ul?ll=" + latitude + "," + longitude + "&navigate=yes"));
            // This is tied to the Waze package, so without Waze installed startActivity throws
            // ActivityNotFoundException.
            navIntent.setPackage("com.waze");
            return navIntent;
        }
    }

    /**
     * The part SygicNavigation and WazeNavigation share: missing or empty coordinates launch nothing.
     */
    abstract static class UriNavigation implements INavigationSource {

        abstract Intent navigationIntent(String longitude, String latitude);

        @Override
        public void LaunchNavigation(String longitude, String latitude, Activity activity) {
            if (longitude != null && !longitude.equals("") && latitude != null && !latitude.equals("")) {
                Intent navIntent = navigationIntent(longitude, latitude);
                // setFlags replaces any flags that navigationIntent set. NEW_TASK lets this start
                // from a non-activity context too.
                navIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(navIntent);
            }
        }

        @Override
        public void PushNavToForground() {
        }

        @Override
        public void PushNavToBackground() {
        }

        @Override
        public boolean isInstalled() {
            return false;
        }

        @Override
        public int getETA() {
            return 0;
        }

        @Override
        public int registerCallback(Method method, NavigationEvent event) {
            return 0;
        }
    }
}
