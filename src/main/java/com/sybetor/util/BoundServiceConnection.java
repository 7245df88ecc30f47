/*
 * Records whether the bound service is connected. The flag is set when the system delivers
 * onServiceConnected and cleared on onServiceDisconnected, which Android sends when the service's
 * process is lost. isBound exposes the current state to callers.
 */
package com.sybetor.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sybetor.logger.Log;

public class BoundServiceConnection implements ServiceConnection {

    private static final String TAG = BoundServiceConnection.class.getSimpleName();

    private boolean bound = false;

    /* (non-Javadoc)
     * @see android.content.ServiceConnection#onServiceConnected(android.content.ComponentName, android.os.IBinder)
     */
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        bound = true;
        Log.i(TAG, "onServiceConnected for " + className);
    }

    /* (non-Javadoc)
     * @see android.content.ServiceConnection#onServiceDisconnected(android.content.ComponentName)
     */
    @Override
    public void onServiceDisconnected(ComponentName className) {
        bound = false;
        Log.i(TAG, "onServiceDisconnected for " + className);
    }

    public boolean isBound() {
        return bound;
    }
}
