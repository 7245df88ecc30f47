package com.sybetor.start;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The start harness's Settings.Secure: the device has its SSAID (Settings.Secure.ANDROID_ID) before any app starts,
 * as a device does. Robolectric alone has none, and the start could put one only after TrackItApplication.onCreate,
 * which reads it.
 */
@Implements(Settings.Secure.class)
public class StartSecureSettingsShadow extends ShadowSettings.ShadowSecure {

    /** This device's SSAID. */
    static final String SSAID = "5e1f0a2b3c4d5e6f";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        // Only a missing ANDROID_ID is replaced. A value the settings already hold, and every
        // other name, passes through unchanged.
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? SSAID : value;
    }
}
