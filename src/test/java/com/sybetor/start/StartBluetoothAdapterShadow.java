package com.sybetor.start;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The start harness's BluetoothAdapter: the device's Bluetooth as Android runs it, beyond Robolectric's own. The
 * remote devices in range are those of the start's `bluetooth` line ({@link StartRadio}): a discovery finds them
 * (DISCOVERY_STARTED, ACTION_FOUND for each, DISCOVERY_FINISHED, the system's broadcasts), and one of them that the
 * app bonds with ({@link StartBluetoothDeviceShadow#createBond}) is then among the bonded devices. Turning it on
 * broadcasts the state change (ACTION_STATE_CHANGED), as Android does.
 */
@Implements(BluetoothAdapter.class)
public class StartBluetoothAdapterShadow extends ShadowBluetoothAdapter {

    /** The remote devices in range: their names by address. */
    private final Map<String, String> inRange = new LinkedHashMap<>();

    /** These devices (address, name, address, name, ...) are in range from now on, instead of those before. */
    void inRange(String... addressesAndNames) {
        // Replaces the devices that were in range before.
        inRange.clear();
        // A trailing address with no name is ignored: ("A", "n", "B") keeps only A.
        for (int i = 0; i + 1 < addressesAndNames.length; i += 2) {
            inRange.put(addressesAndNames[i], addressesAndNames[i + 1]);
        }
    }

    /**
     * The device in range of this address as the radio reaches it (in the inquiry or the bonding): Android then knows
     * its name and class.
     */
    private BluetoothDevice reach(String address) {
        // The name and class are set again on every reach, so ACTION_FOUND carries them and the
        // bonded device has them.
        BluetoothDevice device = getRemoteDevice(address);
        StartBluetoothDeviceShadow shadow = Shadow.extract(device);
        shadow.setName(inRange.get(address));
        shadow.setBluetoothClass(uncategorized());
        return device;
    }

    /** The class of the devices in range (the start's line gives none): uncategorized, Android's major class 0x1F00. */
    private static BluetoothClass uncategorized() {
        return ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.UNCATEGORIZED));
    }

    /** A bonding with this device: one in range bonds and is among the bonded devices from now on. */
    boolean bond(BluetoothDevice device) {
        // A device out of range does not bond, and its shadow then falls back to BOND_NONE.
        if (!inRange.containsKey(device.getAddress())) {
            return false;
        }
        // The bonded devices so far, plus this one, are set as a whole.
        Set<BluetoothDevice> bonded = new HashSet<>(getBondedDevices());
        bonded.add(reach(device.getAddress()));
        setBondedDevices(bonded);
        return true;
    }

    /** Turning on: an adapter that was off is on, and the system broadcasts it (from STATE_OFF to STATE_ON). */
    @Implementation
    @Override
    protected boolean enable() {
        // Read before super.enable, since afterwards the adapter is on either way; only a change
        // from off to on is broadcast.
        boolean off = !isEnabled();
        super.enable();
        if (off) {
            StartRadio.broadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        }
        return true;
    }

    /** A discovery: it starts, finds each device in range and ends (the system's broadcasts, on the main looper). */
    @Implementation
    @Override
    protected boolean startDiscovery() {
        // super starts the discovery, so isDiscovering is true until the posted cancel runs.
        super.startDiscovery();
        StartRadio.broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        for (String address : inRange.keySet()) {
            BluetoothDevice device = reach(address);
            StartRadio.broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_NAME, device.getName())
                    .putExtra(BluetoothDevice.EXTRA_CLASS, device.getBluetoothClass()));
        }
        // The end is posted, so startDiscovery returns while the discovery is still running.
        new Handler(Looper.getMainLooper()).post(this::cancelDiscovery);
        return true;
    }

    /** The discovery ends, now or as it ran out: DISCOVERY_FINISHED, as Android broadcasts it. */
    @Implementation
    @Override
    protected boolean cancelDiscovery() {
        // Only a running discovery ends, so FINISHED is broadcast once even if the app cancels
        // before the posted end.
        if (isDiscovering()) {
            super.cancelDiscovery();
            StartRadio.broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }
        return true;
    }
}
