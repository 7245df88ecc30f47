/*
 * Hosts the Cordova web view that forms the app's UI and connects it to app-wide services and
 * static state. onCreate runs initialization, which registers the activity with
 * TrackItApplication, loads the launch URL, starts TrackItService and replaces
 * AppVariables.trackItServiceClient. onResume later binds that client, and onDestroy stops and
 * unbinds it. onNewIntent turns incoming broadcast-style intents into PersistentCallbacks results
 * for the web layer, or answers them by broadcast. While night mode follows the light sensor,
 * readings are debounced in onSensorChanged before the web layer is told to switch themes.
 */
package com.sybetor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;

import com.fc.vts.TelematicService;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.SoftwareVersion;
import com.sybetor.boundservice.ESMResponseService;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.crashreport.CrashReporter;
import com.sybetor.edlibrary.IntentServiceHandler;
import com.sybetor.logger.Log;
import com.sybetor.model.OBCEvent;
import com.sybetor.network.Utilities;
import com.sybetor.obc.EDInterfaceImpl;
import com.sybetor.plugin.DayNightMode;
import com.sybetor.service.LogPullerExplicitBroadcastReceiver;
import com.sybetor.service.ObserveService;
import com.sybetor.service.ServiceUtil;
import com.sybetor.service.TrackItService;
import com.sybetor.service.TrackItServiceClient;
import com.sybetor.thirdparty.DotManager;
import com.sybetor.thirdparty.ISEDataService;
import com.sybetor.thirdparty.ISEIntentInbound;
import com.sybetor.thirdparty.VersionSupport;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.NotificationUtil;
import com.sybetor.util.ServerNotificationUtil;
import com.sybetor.util.healthstate.CheckPermissionsTimer;
import com.sybetor.util.healthstate.DrsHealthUtilities;
import com.sybetor.util.healthstate.ProbeCommunicationHealthUtilities;
import com.sybetor.watchdog.WatchDog;

import java.net.URISyntaxException;

import lombok.NonNull;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.PluginResult;

public class TrackItActivity extends CordovaActivity implements
        SensorEventListener {
    private static final String TAG = "TrackItActivity";

    /**
     * OBSERVED_INTENT carries another intent serialized as a URI in its "uri" extra.
     * GET_VEHICLE_INTENT is answered asynchronously by a broadcast with the response action rather
     * than by a callback.
     */
    private static final String OBSERVED_INTENT = "com.sybetor.OBSERVED";
    private static final String GET_VEHICLE_INTENT = "com.sybetor.GET_VEHICLE_NUM";
    private static final String GET_VEHICLE_RESPONSE_INTENT = "com.sybetor.GET_VEHICLE_NUM_RESPONSE";

    /**
     * Holds one pending listener; each launchActivityForResult call replaces it, so only the most
     * recent caller can receive a result.
     */
    private ActivityResultListener activityResultListener;
    public static final int REQUEST_CODE_NOTIFICATION_POLICY_ACCESS_SETTINGS = 42;
    /**
     * Compared with the major part of the installed web view version, so a web view reporting 84.x
     * shows the warning dialog while 85.x does not.
     */
    private final static int WEBVIEW_LOWEST_VERSION = 85;

    private SensorManager mSensorManager;
    private Sensor mLight;
    /**
     * Debounce state shared by both night-to-day and day-to-night transitions: number of
     * consecutive readings on the opposite side of the threshold, and the clock time of the first
     * such reading (0 means unset).
     */
    private int lightSensorCount = 0;
    private long lightSensorChangedTime = 0;
    private LogPullerExplicitBroadcastReceiver logPullerExplicitBroadcastReceiver;
    private int receiverFlags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        Log.i(TAG, "Activity starting instance " + this + " Intent=" + getIntent());

        TrackItApplication trackitApp = Utilities.getTrackItApplication(this);

        // The task is moved back before initialization, so the web view still loads and services
        // still start while the activity is hidden.
        if (trackitApp.shouldStartInBackground(getIntent())) {
            moveTaskToBack(true);
            Log.i(TAG, "Move task to back complete");
        }

        initialization();

        final View root = findViewById(android.R.id.content);
        // Padding is applied only on API 30 and newer, where typed insets exist; on older versions
        // the view keeps its padding and the insets pass through unchanged.
        root.setOnApplyWindowInsetsListener((view, insets) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Insets include system bars mask
                Insets systemBarInsets = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(
                        systemBarInsets.left,
                        systemBarInsets.top,
                        systemBarInsets.right,
                        systemBarInsets.bottom
                );
            }
            // By returning the insets you are telling the system that
            // the child views of the inset container view should not
            // apply the insets. If instead you return the consumed insets
            // (i.e. insets.consumeSystemWindowInsets())
            // the child views need to implement the previously described logic
            return insets;
        });

        if (Build.VERSION.SDK_INT >= 35) {
            // Shrink the content view when the soft keyboard takes up more than 15% of the screen
            root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);

                int screenHeight = root.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                // Example: root height 2000 and visible bottom 1200 gives a keypad of 800, above
                // the 300 limit, so the view shrinks to 1200; a visible bottom of 1900 gives 100,
                // so the view stays at 2000.
                if (keypadHeight > screenHeight * 0.15) {
                    root.getLayoutParams().height = r.bottom;
                } else {
                    root.getLayoutParams().height = screenHeight;
                }
                // Editing layout params in place does not trigger a new pass on its own, so
                // requestLayout is needed for the new height to take effect.
                root.requestLayout();
            });
        }

        Log.i(TAG, "onCreate complete");
    }

    /**
     * Initialize objects which depends on activity.
     */
    private void initialization() {
        Log.i(TAG, "Initialization begins");

        TrackItApplication trackitApp;

        trackitApp = Utilities.getTrackItApplication(this);
        // The application keeps this activity as its current one until onDestroy clears it with
        // null.
        trackitApp.setActivity(this);

        // Cordova init creates the web view; it runs only when none exists yet, so a view already
        // set up is not built a second time.
        if (appView == null) {
            init();
        }

        String versionName = VersionSupport.getWebViewVersion(this);
        SoftwareVersion webViewVersion = new SoftwareVersion(versionName);

        // The dialog only warns: its button does nothing beyond closing it, and startup continues
        // whatever the version.
        if (webViewVersion.getMajor() < WEBVIEW_LOWEST_VERSION) {
            (new AlertDialog.Builder(this))
                    .setTitle("Webview Version")
                    .setMessage(String.format("Android System WebView / Chrome must be updated to version %d or higher for TrackIt to function properly.",
                            WEBVIEW_LOWEST_VERSION))
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        }

        // Setup ALL EDInterface and intent handler and pass the event
        // to the view.
        if (AppVariables.edInterface == null) {
            // One instance, given this activity as context, is handed to both the intent service
            // handler and the ESM response service, so both paths deliver events through the same
            // object.
            EDInterfaceImpl edinterface = new EDInterfaceImpl();
            edinterface.setContext(this);

            IntentServiceHandler.setEDInterface(edinterface);
            ESMResponseService.setEDInterface(edinterface);
        }

        Log.i(TAG, "Calling LoadUrl");
        loadUrl(launchUrl);
        Log.i(TAG, "LoadUrl called");

        // The watchdog is set up only after the launch URL has been loaded.
        WatchDog.initializeWatchDog(this);

        // Make sure trackItService is running.
        ServiceUtil.startService(this, new Intent(this, TrackItService.class));

        // A client left by an earlier activity instance is unbound before it is replaced, so the
        // old binding does not linger; the new client is bound later in onResume.
        if (AppVariables.trackItServiceClient != null) {
            AppVariables.trackItServiceClient.unbind();
        }
        AppVariables.trackItServiceClient = new TrackItServiceClient(this);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mLight = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        // Restore the state of logout flag
        SharedPreferences preferences = getSharedPreferences(getString(R.string.file_key), Context.MODE_PRIVATE);
        // The logout flag defaults to false, so a missing preference starts the permission-check
        // timer. A stored logout restores its timestamp (0 if absent) and stops that timer.
        boolean loggedOut = preferences.getBoolean(getString(R.string.logout_key), false);
        trackitApp = Utilities.getTrackItApplication(this);
        if (loggedOut) {
            long logoutTimeStamp = preferences.getLong(getString(R.string.logout_timestamp_key), 0);
            trackitApp.setLastLogoutTime(logoutTimeStamp);
            CheckPermissionsTimer.stopCheckPermissionsTimer();
        } else {
            CheckPermissionsTimer.startCheckPermissionsTimer(trackitApp);
        }

        // The receiver is created and registered only once per activity instance, and the field
        // being non-null is what lets onDestroy unregister it.
        if (logPullerExplicitBroadcastReceiver == null) {
            logPullerExplicitBroadcastReceiver = new LogPullerExplicitBroadcastReceiver();
            IntentFilter filter = new IntentFilter("com.sybetor.service.LogPullerUpdateStatusWorker.UPDATE_REQUEST");
            // The overload taking flags is used from API 26 on; older versions use the
            // two-argument call without flags.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                this.registerReceiver(logPullerExplicitBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
            } else{
                this.registerReceiver(logPullerExplicitBroadcastReceiver, filter);
            }
        }

        Log.i(TAG, "Initialization ends");
    }

    @Override
    protected void onStart() {
        Log.i(TAG, "onStart");
        super.onStart();

        // Checked on every start, so a crash from an earlier run is reported the next time the
        // activity becomes visible.
        CrashReporter.sendEmailIfWasCrashed(this);
    }

    @Override
    protected void onRestart() {
        Log.i(TAG, "onRestart");
        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent, intent=" + intent + " ObserveService.isForeground()="
                + ObserveService.isForeground());
        Log.i(TAG, "onNewIntent, AppVariables.trackItServiceClient="
                + AppVariables.trackItServiceClient);

        if (intent == null) {
            return;
        }

        TrackItApplication trackitApp = Utilities.getTrackItApplication(this);
        // On 3P builds the ISE and OBC checks are skipped, so those actions fall through to the
        // later branches and, unless one matches, to the final generic branch.
        boolean isNot3PBuild = !trackitApp.isTrackIt3PBuild();

        // START_APP, in any letter case, is ignored. Note that the ISE and OBC actions are matched
        // case-sensitively, while the other actions ignore case.
        if (!"com.sybetor.START_APP".equalsIgnoreCase(intent.getAction())) {
            if (isNot3PBuild && ISEIntentInbound.MESSAGE_FROM_ISE.getAction().equals(intent.getAction())) {
                String message = intent.getStringExtra("message");

                PersistentCallbacks.sendAsynchronously(CallbackType.ISE_MESSAGE, new PluginResult(PluginResult.Status.OK, message));

                Log.i(TAG, "ISE:DEBUG Message from ISE=" + message);
            } else if(isNot3PBuild && OBCEvent.OBC_CONNECT_SUCCESS.getAction().equals(intent.getAction())) {
                // With a WVA license the EDC callback is not sent for either connect outcome, so
                // the web layer is not told about Bluetooth/OBC state changes.
                if(!trackitApp.hasWvaLicense()) {
                    Log.i(TAG, "Bluetooth/OBC connection established");
                    PersistentCallbacks.sendAsynchronously(CallbackType.EDC, new PluginResult(PluginResult.Status.OK, "{\"connected\": true}"));
                }
            } else if(isNot3PBuild && OBCEvent.OBC_CONNECT_ERROR.getAction().equals(intent.getAction())) {
                if(!trackitApp.hasWvaLicense()) {
                    Log.i(TAG, "Bluetooth/OBC connection error");
                    PersistentCallbacks.sendAsynchronously(CallbackType.EDC, new PluginResult(PluginResult.Status.OK, "{\"connected\": false}"));
                }
            } else if (OBSERVED_INTENT.equalsIgnoreCase(intent.getAction())) {
                String uriStr = intent.getStringExtra("uri");
                try {
                    // The wrapped intent is rebuilt and passed back through this method, so it is
                    // routed by the same action rules as one delivered directly.
                    onNewIntent(Intent.parseUri(uriStr, Intent.URI_INTENT_SCHEME));
                } catch (URISyntaxException ex) {
                    Log.e(TAG, "URISyntaxException", ex);
                }
            } else if ("com.sybetor.CONNECTION_ERROR".equalsIgnoreCase(intent.getAction())) {
                Log.i(TAG, "Connection error");
                PersistentCallbacks.sendAsynchronously(CallbackType.TALK_CONNECTION_ERROR, new PluginResult(PluginResult.Status.OK));
            } else if (GET_VEHICLE_INTENT.equalsIgnoreCase(intent.getAction())) {
                Log.i(TAG, "Get Truck received");
                String vehicleNum = AppVariables.getVehicleNum();
                String errorMsg = "";

                // An empty or null vehicle number is still sent back, with an error message added,
                // so the requester always gets a response broadcast.
                if (TextUtils.isEmpty(vehicleNum)) {
                    errorMsg = "Driver not clocked in";
                }

                Intent returnIntent = new Intent(GET_VEHICLE_RESPONSE_INTENT);

                returnIntent.putExtra("vehicleNum", vehicleNum);
                returnIntent.putExtra("errorMsg", errorMsg);
                sendBroadcast(returnIntent);
            } else {
                // Stored as the activity's current intent so that later getIntent calls see it;
                // its "ret" extra, which may be null, is forwarded to the NETWORK callback.
                this.setIntent(intent);

                Bundle extras = intent.getExtras();

                if (extras != null) {
                    String ret = extras.getString("ret");

                    Log.i(TAG, "onNewIntent, ret=" + ret);
                    PersistentCallbacks.sendAsynchronously(CallbackType.NETWORK, new PluginResult(PluginResult.Status.OK, ret));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        Log.i(TAG, "onPause, AppVariables.trackItServiceClient=" + AppVariables.trackItServiceClient
                + " ObserveService.isForeground()=" + ObserveService.isForeground() + "->false");

        TrackItApplication trackitApp;
        SharedPreferences.Editor editor;
        SharedPreferences preferences;

        preferences = getSharedPreferences(getString(R.string.file_key), Context.MODE_PRIVATE);
        editor = preferences.edit();
        // needSignOut is saved here and read back in onResume (default false), so the value
        // persists if the process is killed while paused.
        editor.putBoolean("needSignOut", ISEDataService.isNeedSignOut());
        editor.apply();

        if (mSensorManager != null) {
            // Turn off light sensor to save battery.
            mSensorManager.unregisterListener(this);
        }

        AppVariables.inForeground = false;

        trackitApp = Utilities.getTrackItApplication(this);
        if (trackitApp != null) {
            trackitApp.forceMemoryCheck();
            // A finishing activity leaves the foreground flag unchanged; it is cleared only when
            // the activity is merely leaving the screen.
            if (!isFinishing()) {
                trackitApp.getApplicationState().setTrackitActivityForeground(false);
            }
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.i(TAG, "onStop, ObserveService.isForeground()="
                + ObserveService.isForeground());
        super.onStop();
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume, AppVariables.trackItServiceClient=" + AppVariables.trackItServiceClient
                + " ObserveService.isForeground()=" + ObserveService.isForeground() + "->true");

        // Preference reads and binding run on Cordova's thread pool instead of the UI thread. This
        // relies on initialization having already created AppVariables.trackItServiceClient.
        cordovaInterface.getThreadPool().execute(() -> {
            // Bind to TrackItService on a thread pool thread
            SharedPreferences preferences = getSharedPreferences(getString(R.string.file_key), Context.MODE_PRIVATE);

            ISEDataService.setNeedSignOut(preferences.getBoolean("needSignOut", false));

            AppVariables.trackItServiceClient.bind(TrackItActivity.this);
        });

        // Sensor listening is resumed only for the same setting value, 2, that onSensorChanged
        // acts on; onPause always unregisters it.
        if (AppVariables.DayNightMode.nightModeUserSetting == 2) {
            mSensorManager.registerListener(this, mLight,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }

        if (AppVariables.trackItServiceClient != null) {
            // Run communicator now
            AppVariables.trackItServiceClient.runCommunicatorNow();
        }

        AppVariables.inForeground = true;

        NotificationUtil.cancel(this.getApplicationContext());
        ServerNotificationUtil.cancel(this.getApplicationContext());

        super.onResume();

        TrackItApplication trackitApp = Utilities.getTrackItApplication(this);

        // Runs after inForeground is set to true and after super.onResume, because
        // handleServerResponseReturn does nothing unless the app is in the foreground.
        if (AppVariables.loggedIn
                || AppVariables.loggingOut
                || (trackitApp != null
                && (trackitApp.isLogout() || trackitApp.isLoginCompleted()))) {
            handleServerResponseReturn();
        }

        if (trackitApp != null) {
            trackitApp.getApplicationState().setTrackitActivityForeground(true);
            trackitApp.forceMemoryCheck();
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy, AppVariables.trackItServiceClient="
                + AppVariables.trackItServiceClient + ", isFinishing()=" + isFinishing());

        TrackItApplication trackitApp = Utilities.getTrackItApplication(this);
        // Teardown clears the activity from the application first, then stops the telematic
        // service, the device, the health checks, the ISE pump and DotManager before stopping the
        // service client.
        trackitApp.setActivity(null);

        if (trackitApp.hasWvaLicense()) {
            TelematicService.stopTelematicService(this);
        }

        // Shutdown the Digi device
        DigiDevice device = Utilities.getDigiDevice(this);
        if (device != null) {
            device.shutdown();
        }

        DrsHealthUtilities.stopDrsHealthCheck();
        ProbeCommunicationHealthUtilities.stopHealthCheck();

        // Shutdown the connection to the ISE Service
        if (ISEDataService.isUsingIseHosOrDvir()) {
            ISEDataService.stopPump(this);
        }

        // Shutdown the DotManager
        DotManager.shutdown(trackitApp);

        Utilities.stopApp(cordovaInterface);

        // Reset the ISE states
        ISEDataService.setIseLicenses(false, false);

        // The client is stopped, then unbound, and it stays in AppVariables; the next
        // initialization unbinds it again before replacing it.
        AppVariables.trackItServiceClient.stopConnect();
        AppVariables.trackItServiceClient.stopMe();

        AppVariables.trackItServiceClient.unbind();

        if (logPullerExplicitBroadcastReceiver != null) {
            this.unregisterReceiver(logPullerExplicitBroadcastReceiver);
        }

        super.onDestroy();

        // The application is terminated only after super.onDestroy, so Cordova finishes tearing
        // down its plugins and web view first.
        trackitApp.terminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Not calling super means the back button never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // do nothing.. disable back button on Android device
    }

    /**
     * Server responses are processed only while the activity is in the foreground and a client
     * exists; otherwise the call does nothing.
     */
    private void handleServerResponseReturn() {
        if (AppVariables.inForeground && AppVariables.trackItServiceClient != null) {
            AppVariables.trackItServiceClient.processServerResponse();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The light sensor returns a single value.
        // Many sensors return 3 values, one for each axis.
        if (AppVariables.DayNightMode.nightModeUserSetting == 2) {
            // values[0] is the ambient light level in lux; below 10 counts as dark. Example, day
            // mode with readings of 5 at 0, 200 and 400 ms: the count goes 1, 2, 3 and the time is
            // recorded at 0. Further dark readings before 7000 ms change nothing, and one at 7100
            // ms switches to night. Any bright reading before that resets the count.
            if (event.values[0] < 10) {
                if (!AppVariables.DayNightMode.inNightMode) {

                    if (lightSensorCount > 2) {
                        long nowMillis = ClockUtilities.currentTimeMillis();

                        if ((nowMillis - lightSensorChangedTime) > 1000 * 7) {
                            lightSensorCount = 0;
                            lightSensorChangedTime = 0;
                            AppVariables.DayNightMode.inNightMode = true;
                            DayNightMode.nightModeChanged(1);
                        }
                    } else {
                        lightSensorCount++;

                        if (lightSensorChangedTime == 0)
                            lightSensorChangedTime = ClockUtilities.currentTimeMillis();
                    }
                } else {
                    // A reading that agrees with the current mode breaks the run, so a transition
                    // needs an unbroken run of opposite readings lasting more than 7 seconds.
                    lightSensorCount = 0;
                    lightSensorChangedTime = 0;
                }
            } else {
                if (AppVariables.DayNightMode.inNightMode) {
                    if (lightSensorCount > 2) {
                        long nowMillis = ClockUtilities.currentTimeMillis();

                        if ((nowMillis - lightSensorChangedTime) > 1000 * 7) {
                            lightSensorCount = 0;
                            lightSensorChangedTime = 0;
                            AppVariables.DayNightMode.inNightMode = false;
                            DayNightMode.nightModeChanged(0);
                        }
                    } else {
                        lightSensorCount++;

                        if (lightSensorChangedTime == 0)
                            lightSensorChangedTime = ClockUtilities.currentTimeMillis();
                    }
                } else {
                    lightSensorCount = 0;
                    lightSensorChangedTime = 0;
                }
            }
        }
    }

    /**
     * The counters are cleared first so that a run left over from earlier listening cannot cause
     * an immediate mode switch.
     */
    public void startLightSensor() {
        lightSensorCount = 0;
        lightSensorChangedTime = 0;
        mSensorManager.registerListener(this, mLight,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopLightSensor() {
        if (mSensorManager != null)
            mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the code of the registered listener is handled here; every other result goes to
        // Cordova's own handling, which routes results to plugins.
        if (activityResultListener != null
                && requestCode == activityResultListener.getResultActivityRequestCode()) {
            activityResultListener.onActivityResult(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public interface ActivityResultListener {

        int getResultActivityRequestCode();

        void onActivityResult(int resultCode);
    }

    /**
     * Replaces any listener still waiting, so a result for an earlier request code no longer
     * matches and falls through to Cordova's handling.
     */
    public void launchActivityForResult(String action,
                                        @NonNull ActivityResultListener listener) {
        // Only handle one intent at a time.
        this.activityResultListener = listener;

        startActivityForResult(new Intent(action),
                activityResultListener.getResultActivityRequestCode());
    }
}
