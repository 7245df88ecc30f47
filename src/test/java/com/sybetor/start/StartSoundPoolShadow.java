package com.sybetor.start;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The start harness's SoundPool: a sound that the app loads is loaded, and its OnLoadCompleteListener hears so on the
 * main looper, as on a device. Robolectric alone never reports a load complete.
 */
@Implements(SoundPool.class)
public class StartSoundPoolShadow extends ShadowSoundPool {

    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int soundId = super.load(context, resId, priority);
        // The load is posted, not called, so the listener hears of it only after load has returned
        // the id and the main looper runs, as on a device.
        new Handler(Looper.getMainLooper()).post(() -> notifyResourceLoaded(resId, true));
        return soundId;
    }
}
