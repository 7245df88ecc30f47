package com.sybetor.start;

import android.app.Service;
import android.content.ComponentName;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowService;

/**
 * The start harness's Service: a service of the app that calls stopSelf is stopped (destroyed through
 * {@link AppServices}, so the next start creates it anew), as Android does. Robolectric alone only records the call.
 */
@Implements(Service.class)
public class StartServiceShadow extends ShadowService {

    @RealObject
    private Service service;

    @Implementation
    @Override
    protected void stopSelf() {
        // Robolectric still records the call. The service is then destroyed, so a later start
        // creates a new instance.
        super.stopSelf();
        AppServices.stop(new ComponentName(service, service.getClass()));
    }
}
