package com.sybetor.network;

import android.content.Context;
import android.provider.Settings;

import com.sybetor.enums.ClockSkewState;
import com.sybetor.json.CheckTimeResponse;
import com.sybetor.logger.Log;
import com.sybetor.util.UiUtilities;

public class AuthenticateClock {
    private static final String TAG = "AuthenticateClock";

    private static final String CHECK_CLOCK_SKEW_THREAD_NAME = "Th-ClockSkew";

    /**
     * @param context is used for the time check with the server.
     * @return the clock skew state.
     */
    public static ClockSkewState getClockSkewStateFromServer(Context context) {
        // Network call to the server, which blocks; use checkClockSkewThreaded from the UI thread.
        return CheckTimeResponse.getClockSkewState(CheckTimeToken.checkTimeWithServer(context));
    }

    /**
     * Calls the server check clock skew in a thread so it is not blocking the caller.
     *
     * @param context  is used to notify the user of the time and date check.
     * @param checkNow if true then the result is sent to the UI.
     */
    public static void checkClockSkewThreaded(Context context, boolean checkNow) {
        // A new thread for each call, so repeated calls may run several server checks at once.
        Thread futureThread = new Thread(() -> checkClockSkew(context, checkNow), CHECK_CLOCK_SKEW_THREAD_NAME);

        futureThread.start();
    }

    /**
     * @param context is used to notify the user of the time and date check.
     * @param checkNow if true then the result is sent to the UI.
     * @return the clock skew state, which is UNKNOWN if the check failed.
     */
    public static ClockSkewState checkClockSkew(Context context, boolean checkNow) {
        // Stays UNKNOWN if the server check throws, and the UI is then not notified.
        ClockSkewState clockSkew = ClockSkewState.UNKNOWN;

        try {

            clockSkew = getClockSkewStateFromServer(context);

            if (checkNow) {
                // Handle to the UI
                handleCLockSkewStateToUi(context, clockSkew);
            }

        } catch (Exception ex) {
            // Errors are only logged; callers tell failure apart by the UNKNOWN result.
            Log.e(TAG, "checkClockSkew", ex);
        }

        return clockSkew;
    }

    /**
     * Takes the clock skew state and sends to the UI with the state of automatic date
     * and time selected.
     *
     * @param context   is used to display the set date/time intent on a skew state of
     *                  NOTIFY or HALT.
     * @param clockSkew is the clock skew state determined from the amount of time skew
     *                  the device and server differed.
     */
    private static void handleCLockSkewStateToUi(Context context, ClockSkewState clockSkew) {
        boolean isAutoTimeServer = isAutoTimeServer(context);

        switch (clockSkew) {
            case NOTIFY:
                // NOTIFY and HALT each send their own UI message, then show the date/time settings
                // only when automatic time is off.
                handleClockSkewStateNotifyUi(isAutoTimeServer);

                // Display time and date changer
                displaySetDateTime(context, isAutoTimeServer);
                break;

            case HALT:
                handleClockSkewStateHaltUi(isAutoTimeServer);

                // Display time and date changer
                displaySetDateTime(context, isAutoTimeServer);
                break;

            default:
                Log.i(TAG, "No message sent to UI for " + clockSkew + ".  Automatic Date Time is " + (isAutoTimeServer ? "enabled." : "NOT enabled."));
                break;
        }
    }

    /**
     * Sends a message to the UI when a clock skew state of NOTIFY has occurred.
     *
     * @param isAutoTimeServer is checked to send a message to the UI to change the
     *                         automatic date/time.
     */
    private static void handleClockSkewStateNotifyUi(boolean isAutoTimeServer) {
        // With automatic time on, the plain key is sent; with it off, the "_automatic" key, which
        // asks the user to turn it on.
        String message = (isAutoTimeServer ? "device_time_skew_notify" : "device_time_skew_notify_automatic");

        if (UiUtilities.sendMessageToUi(message, true)) {
            Log.i(TAG, "Sent NOTIFY message to UI.  Automatic Date Time is "
                    + (isAutoTimeServer ? "enabled." : "NOT enabled."));
        }
    }

    /**
     * Sends a message to the UI when a clock skew state of HALT has occurred.
     *
     * @param isAutoTimeServer is checked to send a message to the UI to change the
     *                         automatic date/time.
     */
    private static void handleClockSkewStateHaltUi(boolean isAutoTimeServer) {
        // Same key choice as NOTIFY, using the halt message keys.
        String message = (isAutoTimeServer ? "device_time_skew_halt" : "device_time_skew_halt_automatic");

        if (UiUtilities.sendMessageToUi(message, true)) {
            Log.i(TAG, "Sent HALT message to UI.  Automatic Date Time is "
                    + (isAutoTimeServer ? "enabled." : "NOT enabled."));
        }
    }

    /**
     * @param context is used to get the android content resolver.
     * @return true if automatic date/time is enabled for the android OS system;
     * otherwise false.
     */
    public static boolean isAutoTimeServer(Context context) {
        boolean autoTimeSet = false;

        try {
            // Set to auto time set
            autoTimeSet = (Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AUTO_TIME, 0) == 1);

            Log.i(TAG, "Automatic date and time setting is " + autoTimeSet);

        } catch (NullPointerException ex) {
            // Only a null context is caught; the method then reports false, so the settings screen
            // would be shown.
            Log.e(TAG, "isAutoTimeServer called with null android context", ex);
        }

        return autoTimeSet;
    }

    /**
     * This is used to display the intent to allow the user to change the date/time
     * of the OS system.
     *
     * @param context   is the android context.
     * @param autoTimeSetting is true if the OS setting for Automatic Time and Date is
     *                  enabled; otherwise false implying the user may change the
     *                  settings.
     */
    public static void displaySetDateTime(Context context,
                                          boolean autoTimeSetting) {
        // Settings are shown only when automatic time is off, since the user then has to fix the
        // clock by hand.
        if (!autoTimeSetting) {
            UiUtilities.displaySetDateTime(context);
        }
    }
}
