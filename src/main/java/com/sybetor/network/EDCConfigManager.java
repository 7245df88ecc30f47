/*
 * Finds nearby devices through Wi-Fi Direct and infrastructure scans, merges them by SSID, asks a
 * web service about them and pushes the list to the DEVICES_LIST persistent callback as a JSON
 * array. discoverDevices drives the path; a static processing flag, changed only through the
 * synchronized testAndSetProcessing, makes overlapping calls return at once. Scan results become
 * EDCConfigDevice maps keyed case-insensitively, are combined, then passed to getWSInformation,
 * whose notification calls sendBackResults.
 */
package com.sybetor.network;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.fc.vts.flow.events.EDCConfigWSCall;
import com.fc.vts.model.EDCConfigDevice;
import com.fc.vts.util.SimpleNotification;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.CaseInsensitiveMap;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class EDCConfigManager {
    private static final String TAG = EDCConfigManager.class.getSimpleName();

    private static final String DIRECT_REGEX = "DIRECT-..-[A-F_0-9]{12}";
    /**
     * Shared by every caller; read and written only through testAndSetProcessing so the check and
     * update happen under one lock.
     */
    private static volatile boolean processing;
    /**
     * Infrastructure results are kept only when WifiUtilities.calculateSignalLevel of their raw
     * level is at least this value.
     */
    private static final int SIGNAL_WVA_THRESHOLD = 2;
    public static final String WVA_PREFIX = "wva-";
    public static final String DIR_PREFIX = "dir-";

    public static void discoverDevices(final TrackItApplication app, WifiEnableClassification network) {
        // A true return means another discovery is running, so this call exits; the first caller
        // sees false and sets true, a concurrent caller sees true and returns.
        if (testAndSetProcessing(true)) {
            return;
        }

        Log.i(TAG, "scanning for wifi devices");

        List<EDCConfigDevice> infrastructure;
        List<EDCConfigDevice> direct;
        ConnectionManager conn = WifiUtilities.getConnectionManager(app);
        if (conn != null) {
            //Scan when wifi is on, otherwise turn wifi on
            if (conn.isWifiEnabled()) {
                conn.doWifiDirectScan();
                conn.startInfrastructureScan();
            } else {
                // No scan is started in this branch; the result getters below still run and return
                // whatever the connection manager currently holds.
                NonOBCWifiUtilities.enableWifiWaitNonOBC(app, network);
            }

            List<String> directes = conn.getDirectScannedResults();
            Log.i(TAG, "wifi direct scanning returned " + directes.size() + " devices");
            direct = processResultsForDirect(directes);

            List<ScanResult> scanResultList = conn.getInfrastructureScannedResults();
            Log.i(TAG, "wifi infrastructure scanning returned " + scanResultList.size() + " devices");
            infrastructure = processResultsForWva(scanResultList);
            List<EDCConfigDevice> resultingList = combineLists(infrastructure, direct);
            getWSInformation(app.getBaseContext(), resultingList);
        }

        //pass value to notify others that the process of looking for devices is done
        testAndSetProcessing(false);
    }

    private static List<EDCConfigDevice> combineLists(List<EDCConfigDevice> left, List<EDCConfigDevice> right) {
        // The case-insensitive map merges SSIDs that differ only in case; infrastructure
        // "wva-ab12" and direct "WVA-AB12" become one device, the infrastructure object with
        // direct set to true and its raw scan level kept.
        Map<String, EDCConfigDevice> map = Collections.synchronizedMap(new CaseInsensitiveMap<String, EDCConfigDevice>());
        for (EDCConfigDevice dev : left) {
            map.put(dev.getSsid(), dev);
        }
        for (EDCConfigDevice dev : right) {
            EDCConfigDevice other = map.get(dev.getSsid());
            if (other == null) {
                map.put(dev.getSsid(), dev);
            } else {
                other.setDirect(true);
            }
        }

        return new ArrayList<>(map.values());
    }

    private static synchronized boolean testAndSetProcessing(boolean newVal) {
        // Returns the previous value while storing the new one, giving callers an atomic
        // test-and-set.
        boolean ret = processing;
        processing = newVal;
        return ret;
    }


    static void getWSInformation(Context base, final List<EDCConfigDevice> devices) {
        // An empty list skips the web service and sends an empty array straight to the callback.
        if (devices.size() > 0) {
            final EDCConfigWSCall wsCall = new EDCConfigWSCall(base);

            SimpleNotification notify = new SimpleNotification() {
                @Override
                public void notify(NotificationType result) {
                    if (result == NotificationType.Success) {
                        // On success the web service's own device list replaces the scanned one; a
                        // null list is sent as empty.
                        Collection responseDevices = wsCall.getEDCDevices();
                        if (responseDevices == null) {
                            responseDevices = new ArrayList<>(0);
                        }
                        sendBackResults(new ArrayList<>(responseDevices));
                    } else {
                        // On any non-success result the caller's list is cleared in place and an
                        // empty array is sent.
                        devices.clear();
                        sendBackResults(devices);
                        Log.i(TAG, "Webservices not available or error");
                    }
                }
            };
            wsCall.getEDCDevicesData(AppVariables.getContext(), devices, notify);

        } else {
            sendBackResults(devices);
        }

    }


    private static List<EDCConfigDevice> processResultsForDirect(final Collection<String> results) {

        Map<String, EDCConfigDevice> devices = Collections.synchronizedMap(new CaseInsensitiveMap<String, EDCConfigDevice>());
        for (String newName : results) {
            // Each name is upper-cased and given WVA_PREFIX before keying; a name already seen,
            // ignoring case, is skipped.
            newName = WVA_PREFIX + newName.toUpperCase();
            if (!devices.containsKey(newName)) {
                EDCConfigDevice device = new EDCConfigDevice();
                device.setSsid(newName);
                // Direct entries carry a fixed signal level of 1 rather than a scanned one.
                device.setWifiSignalLevel(1);
                device.setDirect(true);
                devices.put(newName, device);
            }
        }
        List<EDCConfigDevice> listDevices = new ArrayList<>(devices.values());
        Log.i(TAG, "Found Direct " + listDevices.size() + " WVA devices");
        return listDevices;
    }

    private static List<EDCConfigDevice> processResultsForWva(final Collection<ScanResult> results) {

        Map<String, EDCConfigDevice> devices = Collections.synchronizedMap(new CaseInsensitiveMap<String, EDCConfigDevice>());
        for (ScanResult result : results) {
            // Only non-empty SSIDs starting with WVA_PREFIX, matched case-sensitively here, are
            // considered.
            if (!TextUtils.isEmpty(result.SSID) && result.SSID.startsWith(WVA_PREFIX)) {
                if (WifiUtilities.calculateSignalLevel(result.level) >= SIGNAL_WVA_THRESHOLD) {
                    String deviceName = WifiUtilities.getCalculatedDeviceName(result.SSID);
                    // The first scan result per calculated device name wins and keeps its raw
                    // level, even if a later result is stronger.
                    if (!devices.containsKey(deviceName)) {
                        EDCConfigDevice device = new EDCConfigDevice();
                        device.setSsid(deviceName);
                        device.setWifiSignalLevel(result.level);
                        device.setInfrastructure(true);
                        devices.put(deviceName, device);
                    }
                }
            }
        }
        List<EDCConfigDevice> listDevices = new ArrayList<>(devices.values());
        Log.i(TAG, "Found Infrastructure " + listDevices.size() + " WVA devices");
        return listDevices;
    }

    static void sendBackResults(List<EDCConfigDevice> edcWSData) {
        if (!edcWSData.isEmpty()) {
            // Sorts by calculated signal level, strongest first; subtracting first from second
            // reverses the natural order.
            Collections.sort(edcWSData, (first, second) -> WifiUtilities.calculateSignalLevel(second.getWifiSignalLevel()) - WifiUtilities.calculateSignalLevel(first.getWifiSignalLevel()));
        }
        JSONArray returnedArray = new JSONArray();
        for (EDCConfigDevice dev : edcWSData) {
            Gson gson = new Gson();
            // Each device is serialized separately, so the array holds JSON strings rather than
            // nested objects.
            String response = gson.toJson(dev);
            returnedArray.put(response);
        }
        PluginResult result = new PluginResult(PluginResult.Status.OK, returnedArray);
        // Delivers the array through the persistent DEVICES_LIST callback with status OK, also
        // when the list is empty.
        PersistentCallbacks.send(CallbackType.DEVICES_LIST, result);
    }

}
