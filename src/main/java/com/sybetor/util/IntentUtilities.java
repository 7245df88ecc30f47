package com.sybetor.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Intent helpers.
 */
public final class IntentUtilities {

    private IntentUtilities() {
    }

    /**
     * @return true if some installed activity can handle the intent; false for a null context or
     *         intent
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // A missing PackageManager counts as no handler. resolveActivity returns null when nothing
        // matches, and package visibility can hide installed apps.
        return packageManager != null && intent.resolveActivity(packageManager) != null;
    }
}
