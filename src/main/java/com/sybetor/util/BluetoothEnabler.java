/*
 * Turns the Bluetooth adapter on and tells the requester whether it ended up on or off. start
 * stores the requester and application context, registers this receiver for adapter state changes,
 * then calls enable. A refused enable or a SecurityException stops the receiver at once and
 * reports false. Otherwise the result arrives later through the STATE_ON or STATE_OFF broadcast.
 */
package com.sybetor.util;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sybetor.logger.Log;

public class BluetoothEnabler extends BroadcastReceiver {
    private static final String TAG = BluetoothEnabler.class.getSimpleName();

    /**
     * Null until start; stop before any start returns early on mRunning and never reads it.
     */
    Context mContext;
    BluetoothDeviceRequesterInterface mRequester;
    volatile boolean mRunning;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // A missing extra gives -1, which like the TURNING_ON and TURNING_OFF states falls to
            // the default case and is ignored.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    // Both final states unregister before calling the requester, so state changes
                    // after this one are not reported.
                    stop();
                    if (mRequester != null) {
                        mRequester.provideBluetoothEnabled(false);
                    }
                    break;
                case BluetoothAdapter.STATE_ON:
                    stop();
                    if (mRequester != null) {
                        mRequester.provideBluetoothEnabled(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private IntentFilter getStateFilter() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        return intentFilter;
    }


    public void start(BluetoothDeviceRequesterInterface requester, Context context) {
        if (!mRunning) {
            Log.i(TAG, "start");
            mContext = context.getApplicationContext();
            mRequester = requester;
            mRunning = true;

            Log.i(TAG, "registering receiver " + this);
            if (Build.VERSION.SDK_INT >= 26) {
                mContext.registerReceiver(this, getStateFilter(), Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(this, getStateFilter());
            }
            try {
                // A false result means the request could not start; true only means it started,
                // and the outcome comes through onReceive.
                if (!BluetoothAdapter.getDefaultAdapter().enable()) {
                    stop();
                    if (mRequester != null) {
                        mRequester.provideBluetoothEnabled(false);
                    }
                }
            } catch (SecurityException e) {
                Log.e(TAG, "start exception " + e.getMessage());
                stop();
                if (mRequester != null) {
                    mRequester.provideBluetoothEnabled(false);
                }
            }
        }
    }

    /**
     * A second call does nothing because of mRunning; an IllegalArgumentException from
     * unregistering is only logged.
     */
    public void stop() {
        if (mRunning) {
            Log.i(TAG, "stop");
            mRunning = false;

            try {
                Log.i(TAG, "unregister receiver " + this);
                mContext.unregisterReceiver(this);

            } catch (IllegalArgumentException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

}
