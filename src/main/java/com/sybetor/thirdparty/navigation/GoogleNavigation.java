/*
 * Starts turn-by-turn navigation in the Google Maps app through a google.navigation URI, but only
 * when both coordinates are present. The other interface methods are empty or return constants.
 */
package com.sybetor.thirdparty.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Method;

public class GoogleNavigation implements INavigationSource {
    @Override
    public void LaunchNavigation(String longitude, String latitude, Activity activity) {
        String urlString;
        // A null or empty value in either coordinate makes the call do nothing, with no error.
        if (longitude != null && !longitude.equals("") && latitude != null  && !latitude.equals("")) {
            urlString = "google.navigation:q=" + latitude + "," + longitude;
            Intent navIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            navIntent.setPackage("com.google.android.apps.maps");
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK and makes
            // the maps app start in a fresh task, dropping any screens it had open.
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TASK;
            navIntent.setFlags(flags);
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
