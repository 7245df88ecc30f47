package com.sybetor.start;

import android.bluetooth.BluetoothAdapter;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/** The start harness's BluetoothAdapter: the device's Bluetooth as Android runs it, beyond Robolectric's own. */
@Implements(BluetoothAdapter.class)
public class StartBluetoothAdapterShadow extends ShadowBluetoothAdapter {
}
