/*
 * Callback contract through which BluetoothDiscovery and BluetoothEnabler hand found devices,
 * adapter on/off results and errors back to their requester.
 */
package com.sybetor.util;

import android.bluetooth.BluetoothDevice;

import java.util.List;

import org.apache.cordova.CallbackContext;

public interface BluetoothDeviceRequesterInterface {
    void provideBluetoothDevices(List<BluetoothDevice> bluetoothDevice);

    void provideBluetoothEnabled(boolean state);

    void onError(CallbackContext callbackContext, String errrorMeassage);
}
