// Stand-in for Apache Cordova's org.apache.cordova.LOG: Cordova's log helper, here passing on to android.util.Log.
package org.apache.cordova;

import android.util.Log;

public class LOG {

    /**
     * Passes every level on to Log; Cordova's LOG drops levels below its set log level, ERROR by
     * default.
     */
    public static void d(String tag, String s) {
        Log.d(tag, s);
    }

    public static void i(String tag, String s) {
        Log.i(tag, s);
    }

    public static void w(String tag, String s) {
        Log.w(tag, s);
    }

    public static void e(String tag, String s) {
        Log.e(tag, s);
    }

    public static void e(String tag, String s, Throwable e) {
        Log.e(tag, s, e);
    }
}
