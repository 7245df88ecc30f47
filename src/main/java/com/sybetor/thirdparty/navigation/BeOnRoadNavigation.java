/*
 * Drives an external navigation app through the CommLib bridge. The constructor initialises the
 * bridge and registers this object as the listener for eleven event codes, logging each return
 * value. LaunchNavigation stores the calling activity, brings the app forward with an explicit
 * launcher intent and, for non-empty coordinates, sends a one-stop route in scaled integer
 * degrees. Bridge events are reposted to the constructing thread's looper, and only code 277
 * triggers an action there. The activity field is shared state that PushNavToForground and the 277
 * handler both read, and only LaunchNavigation sets it.
 */
package com.sybetor.thirdparty.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Address;
import android.os.Handler;

import com.sybetor.logger.Log;

import cz.talriria.bor3.CommLib;

import java.lang.reflect.Method;
import java.util.Locale;

public class BeOnRoadNavigation implements INavigationSource, CommLib.BorListener {

    CommLib commLib = null;

    Activity activity = null;

    public BeOnRoadNavigation() {
        commLib = new CommLib();

        Log.i("NavLaunch", commLib.initialise("",0, 0, 240, 320) + "\n");
        Log.i("NavLaunch", "-registerCallbackEx: ");
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 277) + "\n"); // foreground state changed
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 268) + "\n"); // complete data changed
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 261) + "\n"); // gps position changed
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 513) + "\n"); // start of new leg
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 514) + "\n"); // arriving at waypoint
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 516) + "\n"); // arriving at destination
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 544) + "\n"); // dll loaded
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 519) + "\n"); // config read error
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 592) + "\n"); // ticking from dll timer
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 593) + "\n"); // ticking from talriria thread
        Log.i("NavLaunch", commLib.registerCallbackEx(this, 624) + "\n"); // report text update
    }

    @Override
    public void PushNavToForground() {
        // The component joins the package name that CommLib reports with a fixed class name, so
        // the launch targets that exact activity, and FLAG_ACTIVITY_NEW_TASK lets it open in its
        // own task. activity must already be set, and only LaunchNavigation sets it.
        Intent borIntent = new Intent("android.intent.action.MAIN", null);
        borIntent.addCategory("android.intent.category.LAUNCHER");
        String androidPackageName = commLib.GetAndroidPackageName();
        ComponentName component = new ComponentName(androidPackageName, "cz.talriria.bor3.BorMain");
        borIntent.setComponent(component);
        borIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            activity.startActivity(borIntent);
        } catch (ActivityNotFoundException unused) {
            Log.i("NavLaunch", "Activity not found");
        }
    }

    @Override
    public void PushNavToBackground() {

    }

    /**
     * new Handler() binds to the looper of the thread that constructs this object, so construction
     * must happen on a thread that has a looper, and every posted event runs on that thread.
     */
    private Handler uiHandler = new Handler();

    public void LaunchNavigation(String longitude, String latitude, Activity activity)
    {
        this.activity = activity;
        PushNavToForground();
        // Only empty strings skip the route. A null coordinate passes this check and is later
        // parsed as 0.0.
        if (!"".equals(longitude) && !"".equals(latitude)) {

            // The route is sent whether or not the app is already running.
            if (CommLib.isApplicationRunning()) {
                Log.i("NavLaunch", "Application already running\n");
            }

            commLib.enableLogging();
            commLib.waitForGoodState();

            Address address = ParseLatLongString(longitude, latitude);
            // Coordinates are scaled to hundred-thousandths of a degree and rounded, so latitude
            // 49.195236 becomes 4919524.
            Long latE5 = Math.round(address.getLatitude()*100000);
            Long lonE5 = Math.round(address.getLongitude()*100000);

            Log.i("NavLaunch", "-navigate: ");
            String destName = "Destination";
            // Each array holds one entry, so the route has a single stop named Destination. The
            // longitude array is passed before the latitude array.
            long[] lo = {lonE5};
            long[] la = {latE5};
            String[] wps = {destName};
            Log.i("NavLaunch", commLib.navigate(lo, la, wps, -1, true) + "\n");
        }

    }
    public int getETA() {
        int timeEtaSeconds = 0;
        long[] etaStableRefLon = new long[10];
        long[] etaStableRefLat = new long[10];
        long[] etaStableRefEta = new long[10];
        long[] etaStableRefRestDuration = new long[10];

        commLib.getEta(etaStableRefLon, etaStableRefLat, etaStableRefEta, etaStableRefRestDuration);

        return timeEtaSeconds;
    }

    @Override
    public boolean isInstalled() {
        return (CommLib.isApplicationRunning());
    }

    @Override
    public int registerCallback(Method method, NavigationEvent event) {
        return 0;
    }

    @Override
    public void onBorEvent(int dataEventType, String dataDesc) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("NavLaunch", "BOR EVENT: " + dataEventType + " '" + dataDesc + "'\n");
                // Only event 277 acts here; every other registered code is just logged above.
                if (dataEventType == 277) {
                    Log.i("NavLaunch", "Extern app event: Test app to foreground\n");
                    try {
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_MAIN);
                        it.addCategory(Intent.CATEGORY_LAUNCHER);
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY |
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_FROM_BACKGROUND);
                        activity.startActivity(it);
                    } catch (Throwable bbb) {
                        Log.i("NavLaunch", "Bring to foreground failed." + "\n");
                        Log.e("NavLaunch", "Exception", bbb);
                    }
                }
            }
        });
    }

    private Address ParseLatLongString(String longitude, String latitude) {
        // The locale is needed only to construct the Address; just the latitude and longitude are
        // set on it.
        Address address = new Address(new Locale("EN", "US"));

        address.setLatitude(parseDouble(latitude));
        address.setLongitude(parseDouble(longitude));
        return address;
    }


    private Double parseDouble(String fromString) {
        // Any parse failure, including null or text such as "abc", gives 0.0, which is then sent
        // on as a coordinate.
        try {
            return Double.parseDouble(fromString);
        } catch (Exception e) {
            return 0.0;
        }
    }
}
