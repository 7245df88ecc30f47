/*
 * Common contract for the navigation back ends: launch a route from string coordinates, move the
 * navigator to the foreground or background, and query availability, ETA and event callbacks.
 */
package com.sybetor.thirdparty.navigation;

import android.app.Activity;

import java.lang.reflect.Method;

public interface INavigationSource {

    enum NavigationEvent {
        ARRIVEATDESTINATION,
        NAVIGATIONSTART,
        UPDATEDETA
    }

    void LaunchNavigation(String longitude, String latitude, Activity activity);
    void PushNavToForground();
    void PushNavToBackground();
    boolean isInstalled();
    int getETA();
    int registerCallback(Method method, NavigationEvent event);

}
