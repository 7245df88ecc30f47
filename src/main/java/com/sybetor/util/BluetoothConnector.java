/*
 * Opens an RFCOMM connection to a remote Bluetooth device by address using the Serial Port Profile
 * UUID. When the standard connect fails, it falls back to the createRfcommSocket(int) method on
 * channel 1 through reflection. start and stop share the mRunning flag and the socket: start does
 * nothing again until stop runs, and stop closes and clears the socket so the next start builds a
 * new one.
 */
package com.sybetor.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.sybetor.logger.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

public class BluetoothConnector {
    private static final String TAG = "BluetoothConnector";
    private static final String SSP_UUID = "00001101-0000-1000-8000-00805f9b34fb";
    private static final String HSP_UUID = "00001108-0000-1000-8000-00805f9b34fb";
    private static final String A2DP_UUID = "0000110b-0000-1000-8000-00805f9b34fb";

    BluetoothSocket mBluetoothSocket;
    /**
     * volatile so a change made by stop on one thread is seen by start on another.
     */
    volatile boolean mRunning;

    public void start(String address) throws IOException {
        Log.i(TAG, "start");

        // The flag is set before connecting, so after a failed connect later start calls return at
        // once until stop is called.
        if (!mRunning) {
            mRunning = true;

            // A socket already held is kept as is and not reconnected.
            if (mBluetoothSocket == null) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // An address not in the form 00:11:22:AA:BB:CC makes getRemoteDevice throw
                // IllegalArgumentException.
                BluetoothDevice device = adapter.getRemoteDevice(address);
                if (device != null) {
                    mBluetoothSocket = device.createRfcommSocketToServiceRecord(UUID.fromString(SSP_UUID));
                    if (mBluetoothSocket != null) {
                        try {
                            mBluetoothSocket.connect();
                        } catch (Exception e) {
                            Log.e(TAG, "socket couldn't connect. attempting alternate socket");
                            try {
                                // Any failure in the fallback, from a missing method to a refused
                                // connect, becomes one IOException; the cause is only logged.
                                Method m = device.getClass().getMethod("createRfcommSocket", int.class);
                                mBluetoothSocket = (BluetoothSocket) m.invoke(device, 1);
                                if (mBluetoothSocket != null) {
                                    mBluetoothSocket.connect();
                                }
                            } catch (Exception e2) {
                                Log.e(TAG, e2.getMessage());
                                throw new IOException("unable to connect socket");
                            }
                        }
                    }
                }
            }
        }
    }

    public void stop() throws IOException {
        Log.i(TAG, "stop");

        if (mRunning) {
            mRunning = false;

            if (mBluetoothSocket != null) {
                mBluetoothSocket.close();
                // Clearing the field lets the next start create a fresh socket rather than reuse
                // the closed one.
                mBluetoothSocket = null;
            }
        }
    }
}
