/*
 * Opens a geo URI with ACTION_VIEW and no package, so the system picks an app that handles the
 * scheme; the other interface methods do nothing or return fixed values.
 */
package com.sybetor.thirdparty.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Method;

public class GeoNavigation implements INavigationSource {
    Activity activity = null;

    @Override
    public void LaunchNavigation(String longitude, String latitude, Activity activity) {
        // Latitude comes first, so longitude "-74.0" and latitude "40.7" give geo:40.7,-74.0. If
        // no activity handles the URI, startActivity throws ActivityNotFoundException, and nothing
        // here catches it.
        String urlString = "geo:" + latitude + "," + longitude;

        Intent navIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        activity.startActivity(navIntent);
    }

    @Override
    public void PushNavToForground() {
    }

    @Override
    public void PushNavToBackground() {
    }

    @Override
    public boolean isInstalled() {
        return true;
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
