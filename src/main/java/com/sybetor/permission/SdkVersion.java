/*
 * Static helpers that compare the running device's API level, Build.VERSION.SDK_INT, against a
 * minimum. Each named helper passes the matching Build.VERSION_CODES constant to isApi, and the
 * private constructor prevents instantiation.
 */
package com.sybetor.permission;

import android.os.Build;

public class SdkVersion {

    private SdkVersion() { }

    // all api levels
    public static boolean isApi(int value) {
        return Build.VERSION.SDK_INT >= value;
    }

    public static boolean isApi23() {
        return isApi(Build.VERSION_CODES.M);
    }

    public static boolean isAPi24() {
        return isApi(Build.VERSION_CODES.N);
    }

    public static boolean isApi25() {
        return isApi(Build.VERSION_CODES.N_MR1);
    }

    public static boolean isApi26() {
        return isApi(Build.VERSION_CODES.O);
    }

    public static boolean isApi27() {
        return isApi(Build.VERSION_CODES.O_MR1);
    }

    public static boolean isApi28() {
        return isApi(Build.VERSION_CODES.P);
    }

    public static boolean isApi29() {
        return isApi(Build.VERSION_CODES.Q);
    }

    public static boolean isApi30() {
        return isApi(Build.VERSION_CODES.R);
    }

    public static boolean isApi31() {
        return isApi(Build.VERSION_CODES.S);
    }

    public static boolean isApi32() {
        return isApi(Build.VERSION_CODES.S_V2);
    }

    public static boolean isApi33() {
        return isApi(Build.VERSION_CODES.TIRAMISU);
    }

    public static boolean isApi34() {
        return isApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }
}
