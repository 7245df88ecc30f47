package com.sybetor.start;

import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.util.List;

/** The start harness's package manager: an installed app has the service of the class the app names. */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class StartPackageManagerShadow extends ShadowApplicationPackageManager {

    /** As Android's: a service of an installed app that the intent names is found (see {@link StartApps#hasService}). */
    @Implementation
    @Override
    protected List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
        // The result is ignored: the call runs only for its effect, before Robolectric's own
        // lookup answers the query.
        StartApps.hasService(intent);
        return super.queryIntentServices(intent, flags);
    }
}
