/*
 * Lets JavaScript save, load and remove string values under keys in one private SharedPreferences
 * file named StorageKey. execute checks the argument count for each action and returns false
 * without a reply when it is wrong. The work itself runs on the Cordova thread pool.
 */
package com.sybetor.plugin;

import android.content.Context;

import com.sybetor.logger.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class Storage extends CordovaPlugin {

    private static final String TAG = Storage.class.getSimpleName();

    private static final String PROP_FILE_KEY = "StorageKey";

    private static final String LOAD = "load";
    private static final String SAVE = "save";
    private static final String REMOVE = "remove";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if (LOAD.equals(action)) {
            if (args.length() != 1) {
                Log.w(TAG, "Expected one argument, but was " + args.length());
                return false;
            }
            // optString never returns null, so the key passed on is always a string.
            load(args.optString(0), callbackContext);
            return true;

        } else if (SAVE.equals(action)) {
            if (args.length() != 2) {
                Log.w(TAG, "Expected two arguments, but was " + args.length());
                return false;
            }
            // The first argument is the key and the second the value; both are read with
            // optString.
            save(args.optString(0), args.optString(1), callbackContext);
            return true;

        } else if (REMOVE.equals(action)) {
            if (args.length() != 1) {
                Log.w(TAG, "Expected one argument, but was " + args.length());
                return false;
            }
            remove(args.optString(0), callbackContext);
            return true;

        }

        return false;
    }

    private void remove(final String key, final CallbackContext callbackContext) {
        // run on background thread
        cordova.getThreadPool().execute(()-> {
                // commit writes before success is sent, and removing a key that does not exist
                // still replies success.
                cordova.getActivity().getSharedPreferences(PROP_FILE_KEY, Context.MODE_PRIVATE).edit().remove(key).commit();
                callbackContext.success();
        });
    }

    private void save(final String key, final String value, final CallbackContext callbackContext) {
        // run on background thread
        cordova.getThreadPool().execute(()-> {
                // Because commit finishes before the reply, a load issued after this success sees
                // the new value.
                cordova.getActivity().getSharedPreferences(PROP_FILE_KEY, Context.MODE_PRIVATE).edit().putString(key, value).commit();
                callbackContext.success();
        });
    }

    /**
     * A missing key is looked up with a null default, so success is sent with null.
     */
    private void load(final String key, final CallbackContext callbackContext) {
        // run on background thread
        cordova.getThreadPool().execute(() ->
                callbackContext.success(cordova.getActivity().getSharedPreferences(PROP_FILE_KEY, Context.MODE_PRIVATE).getString(key, null)));
    }
}
