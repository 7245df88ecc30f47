package com.sybetor.start;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.util.concurrent.Executor;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The start harness's part of the Android system: a service of the app's own package that the app starts or binds
 * is created once and runs (onCreate, onStartCommand, onBind, onDestroy) through {@link AppServices}, as Android
 * would run it. Robolectric alone only records such calls. Intents to other apps are recorded as before, and an
 * installed app's service answers an action that its install line answers ({@link StartApps#started}); a bind to
 * another app's service succeeds only if that app is installed (ShadowPackageManager.addServiceIfNotPresent, or the
 * class the app names in an installed app); the ESM app is present ({@link StartApps#binding}). With
 * {@code -Dstart.files=DIR} the app's data folder (its files, shared preferences and databases) is DIR, kept between
 * starts as a device keeps it; else a new one each start.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class StartContextShadow extends ShadowContextImpl {

    /** The start option that names the folder holding this device's app files across starts. */
    static final String FILES_OPTION = "start.files";

    @RealObject
    private Context real;

    @ForType(className = ShadowContextImpl.CLASS_NAME)
    interface DataDir {
        @Direct
        File getDataDir();
    }

    @Implementation
    protected File getDataDir() {
        // Read on every call; without the option, Robolectric's own data folder is used.
        String kept = System.getProperty(FILES_OPTION);
        if (kept == null) {
            // @Direct reaches Robolectric's implementation instead of this override, which would
            // recurse.
            return reflector(DataDir.class, real).getDataDir();
        }
        // A relative DIR is taken from the working folder; mkdirs creates it if it is missing.
        File dir = new File(kept).getAbsoluteFile();
        dir.mkdirs();
        return dir;
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        // super runs first, so every start is recorded, the app's own included.
        ComponentName recorded = super.startService(service);
        ComponentName own = AppServices.ownService(service);
        if (own != null) {
            // The app's own service returns what AppServices.start gives, not Robolectric's
            // record.
            return AppServices.start(own, service);
        }
        // Other apps' services may answer through the intent's ResultReceiver.
        StartApps.started(service);
        return recorded;
    }

    /** As {@link #startService}: one start (Robolectric's own startForegroundService would call it a second time). */
    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent service) {
        return startService(service);
    }

    @Implementation
    @Override
    protected boolean stopService(Intent name) {
        ComponentName own = AppServices.ownService(name);
        if (own != null) {
            // The app's own service is stopped by AppServices and never reaches Robolectric.
            return AppServices.stop(own);
        }
        return super.stopService(name);
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
        ComponentName own = AppServices.ownService(service);
        if (own != null) {
            // The app's own service binds through AppServices and never reaches Robolectric.
            return AppServices.bind(own, service, conn, null);
        }
        // Must run before installed: this call is what makes the ESM's service resolvable.
        StartApps.binding(service);
        // When the app is not installed, super is never called, so no connection is recorded.
        return installed(service) && super.bindService(service, conn, flags);
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, int flags, Executor executor, ServiceConnection conn) {
        ComponentName own = AppServices.ownService(service);
        if (own != null) {
            return AppServices.bind(own, service, conn, executor);
        }
        // Must run before installed, as in the other bindService.
        StartApps.binding(service);
        return installed(service) && super.bindService(service, flags, executor, conn);
    }

    /** As on a device, a service of an app that is not installed cannot be bound (a test installs the apps it plays). */
    private static boolean installed(Intent service) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveService(service, 0) != null;
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection conn) {
        // Connections that AppServices does not hold go to Robolectric.
        if (!AppServices.unbind(conn)) {
            super.unbindService(conn);
        }
    }
}
