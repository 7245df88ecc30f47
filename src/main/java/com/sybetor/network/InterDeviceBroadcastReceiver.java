/*
 * Passes Bluetooth adapter and device broadcasts to the owning InterDeviceCommunicator. The
 * communicator builds it and registers it with the filter from getFilter. onReceive reads the
 * optional device extra and replaces a null name or address with an empty string before it
 * dispatches on the action. A state change can turn the adapter back on, and a finished discovery
 * clears the communicator's discovery flag. A found device whose name matches the current vehicle
 * is adopted and discovery stops. An ACL disconnect asks the communicator to drop a matching
 * Bluetooth link.
 */
package com.sybetor.network;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sybetor.logger.Log;

import java.util.HashMap;
import java.util.Map;

public class InterDeviceBroadcastReceiver extends BroadcastReceiver {
  private static final String TAG = InterDeviceBroadcastReceiver.class.getSimpleName();
  private final boolean standalone;
  private final InterDeviceCommunicator communicator;
  private final BluetoothAdapter adapter;
  /**
   * Maps adapter state codes to log labels; Integer.MIN_VALUE is labelled ERROR because onReceive
   * uses it as the default when EXTRA_STATE is absent.
   */
  private final Map<Integer, String> states;
  private static final String STATE_UNKNOWN = "UNKNOWN";

  InterDeviceBroadcastReceiver(boolean standalone, InterDeviceCommunicator communicator, BluetoothAdapter adapter) {
    super();
    this.standalone = standalone;
    this.communicator = communicator;
    this.adapter = adapter;
    states = new HashMap<>();
    states.put(BluetoothAdapter.STATE_OFF, "OFF");
    states.put(BluetoothAdapter.STATE_TURNING_OFF, "TURNING OFF");
    states.put(BluetoothAdapter.STATE_ON, "ON");
    states.put(BluetoothAdapter.STATE_TURNING_ON, "TURNING ON");
    states.put(Integer.MIN_VALUE, "ERROR");
  }

  /**
   * The five actions registered here are exactly the ones onReceive dispatches on, so a new branch
   * there also needs its action added here.
   */
  protected IntentFilter getFilter() {
    IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
    return intentFilter;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if ( intent == null ) {
      return;
    }
    String action = intent.getAction();
    Log.i(TAG, "ACTION=" + action);
    String deviceName = null;
    String address = null;
    // State-change and discovery-finished broadcasts carry no device, so device stays null for
    // them and both strings fall back to empty.
    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    try {
      if (device != null) {
        deviceName = device.getName();
        address = device.getAddress();
      }
    } catch (SecurityException e) {
      // Missing Bluetooth permission: the event cannot be handled
      Log.i(TAG, "onReceive Permission " + e.getMessage());
      return;
    }
    // Blank strings keep doFound's equals call and the log lines free of null checks.
    if ( deviceName == null ) {
      deviceName = "";
    }
    if ( address == null ) {
      address = "";
    }

    if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
      int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
      doState(state);
    } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
      communicator.setStartedDiscovery(false);
    } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
      doFound(deviceName, address, device);
    } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
      doDisconnect(deviceName, address);
    } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
      doConnected(deviceName, address);
    }
  }

  private void doConnected(String name, String address) {
    Log.i(TAG, "Connected from " + "name=[" + name + "] address=" + address);
  }

  private void doDisconnect(String name, String address) {
    Log.i(TAG, "Disconnected from " + "name=[" + name + "] address=" + address);
    communicator.disconnectBT(name, address);
  }

  private void doFound(String name, String address, BluetoothDevice device) {
    Log.i(TAG, "found name:" + name + " address: " + address);
    // Only the non-standalone side searches for a peer; with vehicle number "12" the expected name
    // is "FCD_12", the name the standalone side gives its adapter in doConnect.
    if ( (!standalone) && name.equals(InterDeviceCommunicator.DEVICE_NAME + communicator.getVehicleNum()) ) {
      communicator.setBluetoothDevice(device);
      // The search is over once the peer is stored, so the scan is stopped.
      adapter.cancelDiscovery();
    }
  }

  private void doState(int state) {
    Log.i(TAG, "Bluetooth adapter state changed to " + toString(state));
    if ( state == BluetoothAdapter.STATE_OFF ) {
      // A powered-off adapter is switched back on when standalone, or when Bluetooth rather than
      // Wi-Fi is the transport in use.
      if ( standalone || !communicator.isUseWifi() ) {
        adapter.enable();
      }
    }
  }

  /**
   * Codes not in the map, for example a future adapter state, are logged as UNKNOWN.
   */
  private String toString(int state) {
    String str = states.get(state);
    if ( str == null ) {
      str = STATE_UNKNOWN;
    }
    return str;
  }
}
