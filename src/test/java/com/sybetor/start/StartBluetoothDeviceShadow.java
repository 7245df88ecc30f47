package com.sybetor.start;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The start harness's BluetoothDevice: a remote device as Android reaches it, beyond Robolectric's own. */
@Implements(BluetoothDevice.class)
public class StartBluetoothDeviceShadow extends ShadowBluetoothDevice {

    @RealObject
    private BluetoothDevice real;

    /**
     * Bonding as Android's stack runs it: a device not yet bonded starts bonding (BOND_BONDING), then bonds if it is
     * in range ({@link StartBluetoothAdapterShadow#bond}, BOND_BONDED) or does not (BOND_NONE); the system broadcasts
     * each bond state.
     */
    @Implementation
    @Override
    protected boolean createBond() {
        // A device that is bonding or already bonded returns false and broadcasts nothing.
        if (getBondState() != BluetoothDevice.BOND_NONE) {
            return false;
        }
        bondState(BluetoothDevice.BOND_BONDING);
        StartBluetoothAdapterShadow adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        // The outcome is posted, so the app sees BOND_BONDING before BOND_BONDED or BOND_NONE.
        new Handler(Looper.getMainLooper()).post(() ->
                bondState(adapter.bond(real) ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE));
        return true;
    }

    private void bondState(int state) {
        // Read before the set, so the broadcast carries the state the device leaves.
        int previous = getBondState();
        setBondState(state);
        StartRadio.broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, real)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }
}
