/*
 * Handles sound actions from the web app: muting and unmuting through AudioUtil, and playing a
 * named sound from the shared sound pool. All work runs on Cordova's thread pool, so execute
 * returns as soon as the action is recognised.
 */
package com.sybetor.plugin;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.util.AudioUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class Audio extends CordovaPlugin {

    private static final String TAG = Audio.class.getSimpleName();

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {
        Log.i(TAG, "Audio.execute: execute called for Audio, action=" + action);

        // Both mute actions share one Runnable, and the switch inside it picks the AudioUtil call.
        // Any exception from either call is sent back as an ERROR result with the value 0.
        if (action.equals("mute_on") || action.equals("mute_off")) {
            cordova.getThreadPool().execute(new Runnable() {
                public void run() {
                    try {
                        switch (action) {
                            case "mute_on":
                                AudioUtil.muteOn(cordova.getActivity());
                                break;
                            case "mute_off":
                                AudioUtil.muteOff(cordova.getActivity());
                                break;
                        }
                    } catch (Exception e) {
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
                        return;
                    }
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
                }
            });
            return true;
        } else if (action.equals("play")) {
            cordova.getThreadPool().execute(() -> playSound(args));
            return true;
        } else {
            // Unknown actions return false, which tells Cordova that the action is not supported.
            return false;
        }
    }

    public void playSound(final JSONArray args) {

        final int DEFAULT_SOUND = AppVariables.capella;
        String userSound;
        int resId;

        try {
            userSound = args.getString(0);
        } catch (JSONException e) {
            // A missing or unreadable first argument falls back to the sound name "capella".
            userSound = "capella";
        }

        Log.i(TAG, "Audio.execute: sound name " + userSound);
        resId = AudioUtil.getSound(userSound);
        Log.i(TAG, "Audio.execute: resId " + resId);

        //check if the sound is ready to play, or wait for 30 seconds
        int waitCount = 300;
        // The loop polls every 100 ms. Because waitCount is tested before it is decremented, it
        // sleeps for the values 300 down to 0, which is 301 sleeps or about 30 seconds, before it
        // gives up.
        while (!AudioUtil.isSoundReady(resId)) {
            if (waitCount-- < 0) {
                break; //we have waited long enough, so give up
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {

            }
        }

        // Playback is attempted even when the wait timed out, at full left and right volume, with
        // priority 0, no loop and normal rate.
        AppVariables.soundPool.play(resId, 1, 1, 0, 0, 1);
    }


}
