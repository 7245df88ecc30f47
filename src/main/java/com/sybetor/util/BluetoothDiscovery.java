/*
 * Runs one Bluetooth device scan and reports the devices it finds to a
 * BluetoothDeviceRequesterInterface. start registers this receiver for found, started and finished
 * broadcasts and asks the default adapter to begin discovery. onReceive collects devices without
 * duplicate addresses and clears the list when a scan starts. On finish it calls stop, then hands
 * the list to the requester. mRunning guards start and stop so each registers or unregisters once
 * per run, and a permission failure while delivering results goes to onError with the stored
 * CallbackContext.
 */
package com.sybetor.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;

public class BluetoothDiscovery extends BroadcastReceiver {
    private static final String TAG = BluetoothDiscovery.class.getSimpleName();

    BluetoothDeviceRequesterInterface mRequester;
    Context mContext;
    volatile boolean mRunning;
    /**
     * The same list object is given to the requester and is cleared when the next scan starts, so
     * a requester holding the reference sees it change.
     */
    private final List<BluetoothDevice> mBluetoothDevices;
    CallbackContext callbackContext;


    public BluetoothDiscovery(BluetoothDeviceRequesterInterface requester, Context context, CallbackContext callbackContext) {
        mContext = context.getApplicationContext();
        mRequester = requester;
        this.callbackContext = callbackContext;
        mRunning = false;
        mBluetoothDevices = new ArrayList<>();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                Log.i(TAG, "Discovered " + device);
                addDevice(device);
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            Log.i(TAG, "Discovery started");
            // Drops devices from any earlier scan so the finish report holds only this scan's
            // results.
            mBluetoothDevices.clear();
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            Log.i(TAG, "Discovery finished");
            // stop runs first, so discovery is cancelled and the receiver unregistered before the
            // requester is called.
            stop();
            sendResults();
        }
    }

    public void start() {
        if (!mRunning) {
            Log.i(TAG, "start");
            mRunning = true;

            Log.i(TAG, "registering receiver " + this);
            if (Build.VERSION.SDK_INT >= 26) { // the registerReceiver overload with flags exists from SDK 26
                mContext.registerReceiver(this, getDiscoveryFilter(), Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(this, getDiscoveryFilter());
            }


            try {
                BluetoothAdapter.getDefaultAdapter().startDiscovery();
            }catch (SecurityException e){
                Log.e(TAG, "start exception " + e.getMessage());
            }
        }
    }

    public void stop() {
        if (mRunning) {
            Log.i(TAG, "stop");
            mRunning = false;
            try {
                // The inner catch lets unregistering go ahead even when cancelDiscovery is
                // refused; the outer one covers unregisterReceiver throwing
                // IllegalArgumentException for a receiver that is not registered.
                try {
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                }catch (SecurityException e){
                    Log.e(TAG, "stop exception " + e.getMessage());
                }

                Log.i(TAG, "unregister receiver " + this);
                mContext.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    private IntentFilter getDiscoveryFilter() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        return intentFilter;
    }

    /**
     * A SecurityException from the requester is passed to onError; when reached from the finish
     * broadcast, the stop call returns at once because that path has already stopped.
     */
    private void sendResults() {
        if (mRequester != null) {
            try {
                mRequester.provideBluetoothDevices(mBluetoothDevices);
            } catch (SecurityException e) {
                Log.i(TAG, "sendResults Permission " + e.getMessage());
                mRequester.onError(callbackContext, e.getMessage());
                stop();
            }
        }
    }

    /**
     * Devices are keyed by address and the first object seen for an address is kept; null or empty
     * addresses are dropped. Each add scans the whole list.
     */
    private void addDevice(BluetoothDevice device) {
        final String candidateAddress = device.getAddress();
        if (candidateAddress != null && !candidateAddress.isEmpty()) {
            // is this address already in the list?
            for (BluetoothDevice existing : mBluetoothDevices) {
                if (candidateAddress.equals(existing.getAddress())) {
                    // there is already an entry for this one
                    return;
                }
            }

            // if we get here the address isn't in the list
            mBluetoothDevices.add(device);
        }
    }


}
