/*
 * Bridges Cordova calls to Android Bluetooth work (turning the adapter on, discovering devices and
 * pairing) and to the Zello push-to-talk screen through one shared, lazily created instance.
 * Enabling, discovery and pairing finish asynchronously, so each one first claims the single
 * stored callback slot. BluetoothEnabler, BluetoothDiscovery and BluetoothPairing later report
 * back through the requester methods, which answer on that slot and release it. A second
 * asynchronous request made while one is pending is refused with an "Object is in use" error.
 * Device results go back to JavaScript as {"devices":[{"address":..., "display":...}]}.
 */
package com.sybetor.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;
import com.zello.sdk.Zello;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class BluetoothMicrophone  implements BluetoothDeviceRequesterInterface {

    private static final String TAG = BluetoothMicrophone.class.getSimpleName();

    /**
     * Created by the first getInstance call and reused after that, so the callback slot and helper
     * references below are shared by every caller.
     */
    private static BluetoothMicrophone mBluetoothMicrophone = null;

    /**
     * Callback of the pending asynchronous request, which the requester callbacks answer; inUse
     * marks the slot as taken, and both fields change together only while callbackContextLock is
     * held.
     */
    private CallbackContext mBluetoothDeviceCallbackContext;
    private final Object callbackContextLock = new Object();
    private boolean inUse = false;
    private BluetoothDiscovery mBluetoothDiscovery;
    private BluetoothPairing mBluetoothPairing;
    private BluetoothEnabler mBluetoothEnabler;

    public static BluetoothMicrophone getInstance() {
        if(mBluetoothMicrophone == null) {
            mBluetoothMicrophone = new BluetoothMicrophone();
        }
        return mBluetoothMicrophone;
    }

    private BluetoothMicrophone() {
    }

    /**
     * Claims the slot only when it is free and returns whether it did. For example, if findDevices
     * is still running, a pairDevice call gets false here and is answered through
     * returnObjectInUse, while the stored context is left alone.
     */
    private boolean setCallbackContext(CallbackContext callbackContext) {
        boolean result = false;
        synchronized (callbackContextLock) {
            if (!inUse) {
                mBluetoothDeviceCallbackContext = callbackContext;
                inUse = true;
                result = true;
            }
        }
        return result;
    }

    /**
     * Frees the slot so the next enable, discovery or pairing request can claim it; every path
     * that ends a claimed request must reach this.
     */
    private void clearCallbackContext() {
        synchronized (callbackContextLock) {
            mBluetoothDeviceCallbackContext = null;
            inUse = false;
        }
    }

    /**
     * Answers only the refused caller and leaves the pending request's callback untouched.
     */
    private void returnObjectInUse(CallbackContext callbackContext) {
        String text = "Object is in use";
        Log.e(TAG, text);
        callbackContext.error(text);
    }

    /**
     * A missing adapter or an adapter that is already on is answered at once without claiming the
     * slot. Only a disabled adapter claims it and starts BluetoothEnabler, whose outcome arrives
     * later through provideBluetoothEnabled.
     */
    public void enableBluetooth(CallbackContext callbackContext, Context context) {
        Log.i(TAG, "enableBluetooth begins");
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                String text = "Device does not support bluetooth";
                callbackContext.error(text);
            }
            else if (mBluetoothAdapter.isEnabled()) {
                String text = "Bluetooth is enabled";
                callbackContext.success(text);
            }
            else if (setCallbackContext(callbackContext)) {
                // start enabling
                try {
                    mBluetoothEnabler = new BluetoothEnabler();
                    mBluetoothEnabler.start(this, context);
                }
                catch (Exception e) {
                    // When start throws, no callback will come, so the claim is released here or
                    // every later request would be refused as in use.
                    mBluetoothEnabler = null;
                    clearCallbackContext();
                    callbackContext.error(e.getMessage());
                }
            }
            else {
                returnObjectInUse(callbackContext);
            }
        }
        catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
        finally {
            Log.i(TAG, "enableBluetooth finished");
        }
    }

    /**
     * Discovery always needs the slot; results arrive through provideBluetoothDevices, and a start
     * failure goes through onError, which also frees the slot.
     */
    public void findDevices(CallbackContext callbackContext, Context context) {
        Log.i(TAG, "findDevices begins");
        try {
            if (setCallbackContext(callbackContext)) {
                // start discovery
                try {
                    mBluetoothDiscovery = new BluetoothDiscovery(this, context, callbackContext);
                    mBluetoothDiscovery.start();
                }
                catch (Exception e) {
                    onError(callbackContext, e.getMessage());
                }
            }
            else {
                returnObjectInUse(callbackContext);
            }
        }
        catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
        finally {
            Log.i(TAG, "findDevices finished");
        }
    }

    public void pairDevice(CallbackContext callbackContext, Context context, String mac) {
        Log.i(TAG, "pairDevice begins");
        try {
            Log.i(TAG, "pairing " + mac);
            // Needed before the bonded-device loop, because isDevice calls mac.equals and would
            // throw on null.
            if (mac == null) {
                String text = "No bluetooth address for device";
                Log.i(TAG, text);
                callbackContext.error(text);
                return;
            }
            else {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // An already-bonded device is answered at once as a one-entry device list without
                // claiming the slot. Matching is by exact, case-sensitive string equality with the
                // adapter-reported address.
                Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
                // If this device is already paired, return it
                for(BluetoothDevice device : pairedDevices) {
                    if(isDevice(device, mac)) {
                        Log.i(TAG, "Device already paired");
                        List<BluetoothDevice> mBluetoothDevices = new ArrayList<BluetoothDevice>();
                        mBluetoothDevices.add(device);
                        JSONObject deviceList = buildDeviceList(mBluetoothDevices);
                        callbackContext.success(deviceList);
                        return;
                    }
                }
                // Android's getRemoteDevice throws IllegalArgumentException for a malformed
                // address; that lands in the outer catch and becomes an error callback.
                BluetoothDevice mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(mac);
                if (mBluetoothDevice != null) {
                    if (setCallbackContext(callbackContext)) {
                        // start pairing
                        try {
                            mBluetoothPairing = new BluetoothPairing(mBluetoothDevice);
                            mBluetoothPairing.start(this, context);
                        } catch (Exception e) {
                            mBluetoothPairing = null;
                            clearCallbackContext();
                            callbackContext.error(e.getMessage());
                        }
                    } else {
                        returnObjectInUse(callbackContext);
                    }
                } else {
                    String text = "Device not found";
                    Log.e(TAG, text);
                    callbackContext.error(text);
                }
            }
        }
        catch (Exception e) {
            Log.e(TAG, e.getMessage());
            callbackContext.error(e.getMessage());
        }
        finally {
            Log.i(TAG, "pairDevice finished");
        }
    }

    /**
     * Runs synchronously and never uses the shared slot. For device "bluetooth" a
     * BluetoothConnector is started for the given mac and is stopped in the finally, whether or
     * not performConnect throws. Success is reported once performConnect returns.
     */
    public void connectMicrophone(CallbackContext callbackContext, Activity activity, String device, String mac) {
        Log.i(TAG, "connectMicrophone begins");
        try {
            BluetoothConnector mBluetoothConnector = null;
            if ("bluetooth".equals(device)) {
                mBluetoothConnector = new BluetoothConnector();
                mBluetoothConnector.start(mac);
            }
            try {
                performConnect(activity);
            } finally {
                if (mBluetoothConnector != null) {
                    mBluetoothConnector.stop();
                }
            }
            String returnText = "connected?";
            callbackContext.success(returnText);
        }
        catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
        finally {
            Log.i(TAG, "connectMicrophone finished");
        }
    }

    /**
     * Holds no state to cancel; it only reports success.
     */
    public void cancelConnectMicrophone(CallbackContext callbackContext) {
        Log.i(TAG, "cancelConnectMicrophone begins");
        try {
            callbackContext.success("Success");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        } finally {
            Log.i(TAG, "cancelConnectMicrophone finished");
        }

    }

    // BluetoothDeviceRequesterInterface implementation

    @Override
    public void provideBluetoothEnabled(boolean success) {
        // The null check covers a slot that was already released. The enabler reference and the
        // claim are then cleared in all cases.
        if (mBluetoothDeviceCallbackContext != null) {
            try {
                if (success) {
                    mBluetoothDeviceCallbackContext.success();
                }
                else {
                    mBluetoothDeviceCallbackContext.error("Failed to enable bluetooth");
                }
            }
            catch (Exception e) {
                mBluetoothDeviceCallbackContext.error(e.getMessage());
            }
        }
        mBluetoothEnabler = null;
        clearCallbackContext();
    }

    /**
     * Shared finish path for discovery and pairing, so both helper references are cleared before
     * the slot is released. A pairing that ends in BOND_NONE passes an empty list, so the caller
     * gets {"devices":[]}.
     */
    @Override
    public void provideBluetoothDevices(List<BluetoothDevice> devices) {
        if (mBluetoothDeviceCallbackContext != null) {
            try {
                JSONObject deviceList = buildDeviceList(devices);
                mBluetoothDeviceCallbackContext.success(deviceList);
            }
            catch (JSONException e) {
                mBluetoothDeviceCallbackContext.error(e.getMessage());
            }
        }
        mBluetoothDiscovery = null;
        mBluetoothPairing = null;
        clearCallbackContext();
    }

    /**
     * Wraps one JSON entry per device under "devices" in list order. Two devices give
     * {"devices":[{...},{...}]} and an empty list gives an empty array.
     */
    private JSONObject buildDeviceList(List<BluetoothDevice> devices) throws JSONException {
        JSONArray deviceArray = new JSONArray();
        for (BluetoothDevice device : devices) {
            JSONObject deviceJSON = buildBluetoothDevice(device);
            deviceArray.put(deviceJSON);
        }
        JSONObject deviceList = new JSONObject();
        deviceList.put("devices", deviceArray);
        return deviceList;
    }

    /**
     * The display text is built as "<name>  [<address>]  <class> - <bond state>", with the class
     * and bond-state wording supplied by BluetoothHelper.
     */
    private JSONObject buildBluetoothDevice(BluetoothDevice device) throws JSONException {
        JSONObject deviceJSON = new JSONObject();
        Log.i(TAG, "Bluetooth device " + device.getName() + " "
                + device.getAddress() + " " + device.getType() + " " + device.getBluetoothClass() + " "
                + device.getBluetoothClass().getDeviceClass() + " " + device.getBondState());
        deviceJSON.put("address", device.getAddress());

        String display = device.getName() + "  [" + device.getAddress() + "]  "
                + BluetoothHelper.deviceClassString(device);
        display += " - " + BluetoothHelper.bondStateString(device);
        deviceJSON.put("display", display);
        return deviceJSON;
    }

    /**
     * The caller must pass a non-null mac.
     */
    private boolean isDevice(BluetoothDevice device, String mac) {
        return mac.equals(device.getAddress());
    }

    /**
     * First tries to open Zello's PTT buttons screen directly. If that throws, it configures the
     * Zello SDK with the application context, retries and unconfigures. A failure of the retry
     * propagates to connectMicrophone and becomes an error callback.
     */
    private void performConnect(Activity activity) {
        Zello zello = Zello.getInstance();
        try {
            zello.showPttButtonsScreen(activity);
        } catch (Exception e) {
            zello.configure("com.loudtalks", activity.getApplicationContext());
            zello.showPttButtonsScreen(activity);
            zello.unconfigure();
        }
    }

    /**
     * Reached when discovery fails to start; it drops the discovery reference and frees the slot
     * before reporting the message.
     */
    @Override
    public void onError(CallbackContext callbackContext, String message) {
        mBluetoothDiscovery = null;
        clearCallbackContext();
        callbackContext.error(message);
    }
}
