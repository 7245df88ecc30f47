/*
 * Plays the default notification sound a requested number of times. The beep action starts a
 * BeepThread, which plays the ringtone repeatedly and reports OK or ERROR through the callback
 * when it finishes.
 */
package com.sybetor.plugin;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class Beep extends CordovaPlugin {


    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // The action must be "beep" with exactly one argument. Anything else returns false.
        if (action.equals("beep") && args.length() == 1) {
            new BeepThread(args, callbackContext).start();
            return true;
        } else {
            return false;
        }
    }

    /**
     * This is an inner, non-static class so that run can reach the plugin's cordova field to get
     * the activity.
     */
    public class BeepThread extends Thread {

        final JSONArray args;
        final CallbackContext callbackContext;

        public BeepThread(JSONArray args, CallbackContext callbackContext) {
            this.args = args;
            this.callbackContext = callbackContext;
        }

        public void run() {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone mp = RingtoneManager.getRingtone(cordova.getActivity(), notification);
            try {
                int counter = args.getInt(0);
                // Each play is followed by polling isPlaying every 25 ms, so plays never overlap.
                // A count of 3 gives three beeps one after another, and 0 or a negative count
                // plays nothing and still reports OK.
                while (counter-- > 0) {
                    mp.play();
                    while (mp.isPlaying()) {
                        Thread.sleep(25);
                    }
                }
            } catch (Exception e) {
                // A bad argument, an interrupted sleep, or a null ringtone when play is called all
                // end here as an ERROR result with the value 0. The finally block still stops
                // playback before the method returns.
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
                return;
            } finally {
                if (mp != null) {
                    mp.stop();
                }
            }
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        }
    }
}
