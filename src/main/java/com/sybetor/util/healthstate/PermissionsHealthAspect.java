/*
 * Permissions health aspect that keeps ExtendedHealthAspect's behaviour, supplying only the
 * PERMISSIONS key and its own log tag.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.enums.Aspect;

public class PermissionsHealthAspect extends ExtendedHealthAspect {

    private static final String TAG = PermissionsHealthAspect.class.getSimpleName();

    PermissionsHealthAspect(Context context) {
        super(Aspect.PERMISSIONS, context);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
