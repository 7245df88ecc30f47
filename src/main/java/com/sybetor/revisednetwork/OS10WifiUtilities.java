package com.sybetor.revisednetwork;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.sybetor.TrackItActivity;
import com.sybetor.TrackItApplication;
import com.sybetor.alertdialog.AlertDialogClosureType;
import com.sybetor.alertdialog.TimedAlertDialog;
import com.sybetor.network.Utilities;
import com.sybetor.threads.ThreadUtilities;
import com.sybetor.threads.WaitBoolean;
import com.sybetor.util.UserSecurityUtilities;

/**
 * Wifi enable and disable flow for Android 10 onward, where the app cannot toggle Wifi itself and
 * must send the user to the system Wifi panel.
 */
public class OS10WifiUtilities
{
    private static final String TAG = "OS10WifiUtilities";

    private static final long WIFI_ENABLE_WAIT_TIMEOUT = 10L * 60L * 1000L; // 10 minutes

    public static final int WIFI_REQUEST_CODE = 0x6449;
    /**
     * This panel action must be launched on Android 10 and later because the app cannot switch
     * Wifi directly there.
     */
    public static final String WIFI_ENABLE_PANEL_ACTION = "android.settings.panel.action.WIFI"; // required for OS 10

    private static final String INSTRUCTION_DIALOG_TITLE = "instruction_dialog_title";
    private static final String INSTRUCTION_ENABLE = "instruction_enable_wifi";
    private static final String INSTRUCTION_DISABLE = "instruction_disable_wifi";
    private static final String INSTRUCTION_DIALOG_OK = "instruction_ok";
    private static final String INSTRUCTION_DIALOG_CANCEL = "instruction_cancel";

    /**
     * These values are used by WaitBoolean. The initial value, TIMER_CLOSED, stays in place if
     * nothing releases the wait.
     */
    private static final boolean TIMER_CLOSED = false;
    private static final boolean USER_CLOSED = true;
    private OS10WifiUtilities()
    {

    }

    /**
     * Show WIFI enable panel for OS 10 onward
     * Can be interrupted by timer, Yes press, No press, Back key press and WIFI state change
     * This function must be called on a non-UI thread
     *
     * @param application The application
     * @param wifiManager The WifiManager used to check the Wifi state
     * @param request WifiEnableRequest object
     * @return true if the Wifi enabled state matches the request else false
     */
    public static boolean setWifiEnabled(TrackItApplication application, WifiManager wifiManager, WifiEnableRequest request)
    {
        // Determine if we must wait for the requested state
        boolean result = false;

        if (wifiManager != null && request != null && application != null)
        {
            TrackItActivity trackItActivity = Utilities.getTrackItActivity(application);
            boolean enable = request.isEnable();

            // Present an confirm- deny dialog to user and wait
            if (trackItActivity != null && !ThreadUtilities.isUiThread() &&
                    UserSecurityUtilities.canUserEnableWifi(trackItActivity) &&
                    application.allowWifiEnableRequest(request))
            {
                // The initialize call is always paired with finalizeWifiEnableRequest below. If an
                // exception is thrown in between, the finalize call is skipped.
                application.initializeWifiEnableRequest(request);

                // First Show Instruction Dialog
                AlertDialogClosureType alertDialogClosureType = showInstructionDialog(trackItActivity, enable);
                if (alertDialogClosureType == AlertDialogClosureType.OK_CLOSED)
                {
                    // If OK is pressed, show settings dialog and wait for user choice
                    alertDialogClosureType = showWifiEnable(trackItActivity);
                    if (alertDialogClosureType == AlertDialogClosureType.DONE_CLOSED)
                    {
                        // Closing the panel is treated as success only if the Wifi state now
                        // matches the request. Otherwise it counts as a cancel.
                        alertDialogClosureType = enable == wifiManager.isWifiEnabled() ? AlertDialogClosureType.OK_CLOSED : AlertDialogClosureType.CANCEL_CLOSED;
                    }
                }
                // Only a cancel is recorded as a user denial. A timeout is not recorded as one.
                request.setUserDenied(alertDialogClosureType == AlertDialogClosureType.CANCEL_CLOSED);

                application.finalizeWifiEnableRequest(request);
            }


            // The result is always based on the actual Wifi state, whatever the dialog outcome.
            result = enable == wifiManager.isWifiEnabled();
        }

        return result;
    }

    /**
     * Launch the Settings Panel and wait on Timeout or User Interaction (Back Key) or Wifi State Change
     * @return the result of waiting for the user or change in Wifi state
     */
    private static AlertDialogClosureType showWifiEnable(TrackItActivity trackItActivity)
    {
        // Using WaitBoolean
        WaitBoolean wait = new WaitBoolean(TIMER_CLOSED);

        // Setup the listener
        TrackItActivity.ActivityResultListener listener = new TrackItActivity.ActivityResultListener()
        {
            @Override
            public int getResultActivityRequestCode()
            {
                return WIFI_REQUEST_CODE;
            }

            @Override
            public void onActivityResult(int resultCode)
            {
                // Back key press or Done key press or A change in Wifi state
                wait.release(USER_CLOSED);
            }
        };

        // Launch the Settings Panel
        trackItActivity.launchActivityForResult(WIFI_ENABLE_PANEL_ACTION, listener);

        // Wait!!!
        if (!wait.tryWait(WIFI_ENABLE_WAIT_TIMEOUT))
        {
            closeLaunchedActivity(trackItActivity);
            return AlertDialogClosureType.TIMER_CLOSED;
        }
        else
        {
            return AlertDialogClosureType.DONE_CLOSED;
        }
    }

    /**
     * Close the Settings Panel
     * @param activity
     */
    private static void closeLaunchedActivity(Activity activity)
    {
        activity.finishActivity(WIFI_REQUEST_CODE);
    }

    /**
     * Show the Instruction Dialog
     * The User clicks 'OK' to start the Settings panel or 'Cancel' to terminate
     * @param activity
     * @param enableWifi
     * @return An AlertDialogClosureType type
     */
    private static AlertDialogClosureType showInstructionDialog(Activity activity, boolean enableWifi)
    {
        String title = Utilities.getTranslation(activity, INSTRUCTION_DIALOG_TITLE);
        String text = Utilities.getTranslation(activity, enableWifi ? INSTRUCTION_ENABLE : INSTRUCTION_DISABLE);
        String messageYes = Utilities.getTranslation(activity, INSTRUCTION_DIALOG_OK);
        String messageNo = Utilities.getTranslation(activity, INSTRUCTION_DIALOG_CANCEL);

        TimedAlertDialog confirmEnableDialog = new TimedAlertDialog();
        // Uses the same 10-minute timeout as the panel wait.
        return confirmEnableDialog.show(activity,title,text,messageYes,messageNo,WIFI_ENABLE_WAIT_TIMEOUT);
    }

    /**
     * Simply show the Wifi Enable panel without user limits
     * @param context
     */
    public static void showSimpleWifiDialog(Context context)
    {
        TrackItActivity trackItActivity = Utilities.getTrackItActivity(context);
        if (trackItActivity != null)
        {
            trackItActivity.launchActivityForResult(WIFI_ENABLE_PANEL_ACTION,
                    new TrackItActivity.ActivityResultListener()
            {
                @Override
                public int getResultActivityRequestCode()
                {
                    return WIFI_REQUEST_CODE;
                }

                @Override
                public void onActivityResult(int resultCode)
                {
                }
            });
        }
    }
}
