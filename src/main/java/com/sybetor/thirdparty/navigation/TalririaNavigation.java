/*
 * Launches an external navigator through its own URI scheme with ACTION_VIEW, restricted to one
 * package. The other interface methods are empty or return constants.
 */
package com.sybetor.thirdparty.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sybetor.logger.Log;

import java.lang.reflect.Method;

public class TalririaNavigation implements INavigationSource {
    Activity activity = null;

    @Override
    public void LaunchNavigation(String longitude, String latitude, Activity activity) {
        String TAG="Nav Launch Talriria";
        String urlString;
        // When both coordinates are non-empty, the URI carries a route, so latitude 50.08 and
        // longitude 14.42 give cz.talriria.gps:navigate?lat1=50.08&lon1=14.42. Otherwise only the
        // bare scheme URI is sent.
        if (!"".equals(longitude) && !"".equals(latitude)) {
            urlString = "cz.talriria.gps:navigate?lat1=" + latitude + "&lon1=" + longitude;
        } else {
            urlString = "cz.talriria.gps:?";
        }
        com.sybetor.logger.Log.i(TAG, urlString);
        Intent navIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        // Because the package is fixed, startActivity throws ActivityNotFoundException when that
        // package is absent, and nothing here catches it.
        navIntent.setPackage("cz.talriria.bor3.truck");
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
