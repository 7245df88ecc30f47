/*
 * Bonds with one Bluetooth device by registering itself for bond-state broadcasts and then calling
 * createBond. When a broadcast for the same address reports BONDED (the device is recorded) or
 * NONE (the list stays empty), it unregisters and passes the list to the requester through
 * provideBluetoothDevices. start must come before any broadcast can arrive, and the mRunning flag
 * keeps start from running twice and stop from unregistering twice.
 */
package com.sybetor.util;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;

public class BluetoothPairing extends BroadcastReceiver {

    private static final String TAG = BluetoothPairing.class.getSimpleName();

    BluetoothDevice mBluetoothDevice;

    /**
     * Set by start and cleared by stop; broadcasts still being delivered do not check it.
     */
    volatile boolean mRunning = false;

    Context mContext;

    BluetoothDeviceRequesterInterface mRequester;

    /**
     * Empty until a BOND_BONDED broadcast for the target device arrives.
     */
    private final List<BluetoothDevice> mBluetoothDevices = new ArrayList<>();

    public BluetoothPairing(BluetoothDevice device) {
        mBluetoothDevice = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
            BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            // Broadcasts for other devices, and intermediate states such as BOND_BONDING, are
            // ignored, so the receiver stays registered until bonding finishes or fails.
            if (device != null && mBluetoothDevice.getAddress().equals(device.getAddress())) {
                if (bond == BluetoothDevice.BOND_BONDED) {
                    mBluetoothDevices.add(device);
                    stop();
                    sendResults();
                }
                else if (bond == BluetoothDevice.BOND_NONE) {
                    Log.i(TAG, "bond state = " + bond);
                    stop();
                    sendResults();
                }
            }
            Log.i(TAG, "Discovered " + device.toString());
        }
    }

    /**
     * Registers before calling createBond so that a fast bond-state change is not missed. If
     * createBond returns false, stop unregisters the receiver and the exception lets the caller
     * release its callback slot.
     */
    public void start(BluetoothDeviceRequesterInterface requester, Context context) throws Exception {
        if (mRunning) {
            throw new Exception("BluetoothPairing pairing is already running");
        }
        Log.i(TAG, "start");
        mContext = context.getApplicationContext();
        mRequester = requester;
        mRunning = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.getApplicationContext().registerReceiver(BluetoothPairing.this,
                    getPairingFilter(), Context.RECEIVER_EXPORTED);
        } else {
            mContext.getApplicationContext().registerReceiver(BluetoothPairing.this, getPairingFilter());
        }
        if (!mBluetoothDevice.createBond()) {
            stop();
            throw new Exception("BluetoothPairing createBond failed.");
        }
    }

    /**
     * Safe to call repeatedly; only the first call after start unregisters. An
     * IllegalArgumentException from an already-removed receiver is ignored.
     */
    public void stop() {
        if (mRunning) {
            Log.i(TAG, "stop");
            mRunning = false;
            try {
                mContext.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                // Sometimes it can already be unregistered.
            }
        }
    }

    private IntentFilter getPairingFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        return filter;
    }

    /**
     * Without a requester, the result is dropped.
     */
    private void sendResults() {
        if (mRequester != null) {
            mRequester.provideBluetoothDevices(mBluetoothDevices);
        }
    }

}
