package com.sybetor.start;

import android.bluetooth.BluetoothDevice;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The start harness's BluetoothDevice: a remote device as Android reaches it, beyond Robolectric's own. */
@Implements(BluetoothDevice.class)
public class StartBluetoothDeviceShadow extends ShadowBluetoothDevice {
}
