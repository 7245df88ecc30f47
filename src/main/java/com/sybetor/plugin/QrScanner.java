/*
 * Starts the app's barcode capture screen when JavaScript asks and returns the scanned code's
 * display value. performScanQrCode saves the callback, registers this plugin for activity results
 * and starts the screen with request code 9002, also recording the scanner as the last launched
 * third-party app and putting ObserveService in background mode. onActivityResult for 9002 clears
 * that record, replies and restores foreground mode.
 */
package com.sybetor.plugin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.vision.barcode.Barcode;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.barcode.BarcodeCaptureActivity;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.service.ObserveService;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * QrScanner is a Cordova plugin for scanning QR Codes.
 * <p>
 * The "scan_qr" action opens the barcode capture screen; on success the
 * CallbackContext receives the display value of the scanned code.
 */
public class QrScanner extends CordovaPlugin {
    private static final String TAG = QrScanner.class.getSimpleName();

    // actions
    private static final String SCAN_QR_ACTION = "scan_qr";

    /**
     * Callback of the latest scan request, read in onActivityResult; a new scan replaces it.
     */
    private CallbackContext qrCodeCallbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        Log.i(TAG, action + " called with " + args);

        if (action.equals(SCAN_QR_ACTION)) {
            performScanQrCode(callbackContext);
            return true;
        }

        return false;
    }

    private void performScanQrCode(CallbackContext callbackContext) {
        Activity activity = cordova.getActivity();
        Intent i = new Intent(activity, BarcodeCaptureActivity.class);
        i.putExtra("AutoFocus", true);
        i.putExtra("UseFlash", true);
        i.putExtra("AutoCapture", true);

        // Registering this plugin makes Cordova route the result of the activity started below to
        // onActivityResult here.
        this.cordova.setActivityResultCallback(this);
        this.qrCodeCallbackContext = callbackContext;
        // 9002 must match the check in onActivityResult.
        activity.startActivityForResult(i, 9002);
        AppVariables.lastLaunched3rdParty = "barcode_scanner";
        ObserveService.makeBackground((TrackItApplication) activity.getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9002) {
            AppVariables.lastLaunched3rdParty = null;
            if (data != null) {
                Barcode barcode = data.getParcelableExtra("Barcode");
                // A result without a Barcode extra yields an empty string rather than null.
                String value = barcode == null ? "" : barcode.displayValue;
                Log.i(TAG, "Barcode " + requestCode + " result=" + resultCode + " value=" + value);
                // Only resultCode 0 sends a reply; any other code, or a null intent, leaves the
                // callback without an answer.
                if (resultCode == 0) {
                    PluginResult result = new PluginResult(PluginResult.Status.OK, value);
                    qrCodeCallbackContext.sendPluginResult(result);
                }
            }
            // Foreground mode is restored for every 9002 result, with or without data.
            ObserveService.makeForeground(Utilities.getTrackItApplication(cordova.getActivity()));
        }
    }

}
