/*
 * Checks each Wi-Fi Direct discovery result for the configured device and posts a survey message
 * to the server when the name seen for it changes. wifiDirectDiscoveryResultsAvailable is the only
 * callback that acts. It reads the stored device record, finds the discovered peer whose MAC
 * address matches, decides on the caller thread whether the name is wrong, and queues the rest on
 * a single-thread pool. There, prepareForSurvey compares the name with the last one seen and
 * completeSurvey builds and sends the JSON. close shuts the pool down, after which new discoveries
 * are only logged.
 */
package com.sybetor.revisednetwork;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pDevice;
import android.text.TextUtils;

import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.network.DeviceIdentificationUtilities;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiManager;
import com.sybetor.util.ClockUtilities;

import java.io.Closeable;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

// Reports the EDC's Wifi Direct device name to the server whenever the discovered name changes
public class EdcSurvey implements IConnectionStateCallback, Closeable {
    private static final String TAG = EdcSurvey.class.getSimpleName();

    /**
     * Sentinel meaning no name has been seen yet; the first discovery after construction always
     * triggers a survey, even when the name is null.
     */
    private static final String INITIAL_VALUE = "NotSet";
    private String previousActualDeviceName = INITIAL_VALUE;

    private static final String EDC_SURVEY_THREAD_POOL_NAME = "TP-EDCSurvey-%d";
    /**
     * One thread, so surveys are sent one at a time in discovery order.
     */
    private final ExecutorService pool;

    private static final String WIFI_DIRECT_NAME_PREFIX = "wva-";
    private static final int WIFI_DIRECT_NAME_PREFIX_LENGTH = 4;

    private static final String EDC_SURVEY_URL = "/api/2/device/edcsurvey";
    private static final String ED_SURVEY_NAME_ISSUE = "EdcNameIssue";

    // In a Wifi MAC address, the first (numerically lower values) hexadecimal octet is considered the
    // first byte.  For example given the Mac address 8C-70-5A-BB-7A-2D, the octet 8C is the first byte.
    // The bottom two bits of the first byte of the Mac address is used to indicate struff like if the
    // Mac address is multicast (and must be ignored when comparing), and if the Mac address is globally
    // unique or locally managed.
    private static final int MASK_EXCLUDE_MULTICAST_GLOBALLY_MANAGED = 0xfc;

    public EdcSurvey() {
        pool = Executors.newFixedThreadPool(1, new ThreadFactoryBuilder().setNameFormat(EDC_SURVEY_THREAD_POOL_NAME).build());
    }

    @Override
    public void close() {
        Log.i(TAG, "Closed");
        // Queued surveys still run, but later submissions are rejected, and that exception is
        // caught and logged in wifiDirectDiscoveryResultsAvailable.
        pool.shutdown();
    }

    @Override
    public void wifiStateChanged(ConnectionStateManager connectionStateManager, WifiConnectionType wifiConnectionType, int state) {
        // do nothing
    }

    @Override
    public void wifiConnectionStateChanged(ConnectionStateManager connectionStateManager) {
        // do nothing
    }

    @Override
    public void wifiDirectConnectionStateChanged(ConnectionStateManager connectionStateManager) {
        // do nothing
    }

    @Override
    public void wifiDirectDiscoveryResultsAvailable(ConnectionStateManager connectionStateManager) {
        // Any failure, including a rejected submission after close, is logged and swallowed so it
        // does not reach the connection state manager.
        try {
            processForDeviceNameIssue(connectionStateManager);
        } catch (Exception ignored) {
            Log.i(TAG, ignored.getMessage());
        }
    }

    @Override
    public void wifiScanResultsAvailable(ConnectionStateManager connectionStateManager) {
        // do nothing
    }

    private void processForDeviceNameIssue(final ConnectionStateManager manager) {
        final Context context = manager.getContext();

        DigiDevice digiDevice = Utilities.getDigiDevice(context);
        if (digiDevice == null) {
            // No device, nothing to do
            return;
        }

        // Get the company context
        final String companyContext = digiDevice.getCompanyContext();
        final String edcName = digiDevice.getDeviceSSID();
        final String expectedWifiDirectDeviceName = digiDevice.getWifiDirectName();
        // Nothing is sent when there is no stored address, no device list, or no discovered peer
        // matches.
        final WifiP2pDevice wifiP2pDevice = locateDevice(digiDevice.getDeviceAddress(), manager.getWifiDirectDevices());
        if (wifiP2pDevice != null) {
            // Computed on the calling thread before queuing; prepareForSurvey later reads the same
            // peer object's name on the pool thread.
            final boolean hasNameIssue = hasNameIssue(expectedWifiDirectDeviceName, wifiP2pDevice.deviceName);

            // The survey runs on the pool thread, off the connection state manager's thread
            pool.submit(() -> {
                try {
                    boolean process = prepareForSurvey(context, hasNameIssue, companyContext, edcName, wifiP2pDevice);
                    if (process) {
                        completeSurvey(context, hasNameIssue, companyContext, edcName, wifiP2pDevice);
                    }
                } catch (Exception ignored) {
                    Log.i(TAG, "Exception in prepareForSurvey. " + ignored.getMessage());
                }
            });
        }
    }

    private WifiP2pDevice locateDevice(String deviceAddress, Collection<WifiP2pDevice> devices) {
        if (TextUtils.isEmpty(deviceAddress) || (devices == null)) {
            return null;
        }

        for (WifiP2pDevice device : devices) {
            if (isAddressMatch(deviceAddress, device.deviceAddress)) {
                return device;
            }
        }

        return null;
    }

    private boolean isAddressMatch(String macA, String macB) {
        try {
            if (TextUtils.isEmpty(macA) || TextUtils.isEmpty(macB)) {
                return false;
            }

            // Uppercasing makes hex digit case irrelevant, so 8c and 8C compare equal.
            macA = macA.toUpperCase();
            macB = macB.toUpperCase();

            // For example, 8E:70:5A:BB:7A:2D against 8C:70:5A:BB:7A:2D fails this test, but the
            // text after the first two characters matches and both first octets mask to 0x8C, so
            // the next check returns true.
            if (macA.equals(macB)) {
                return true;
            }

            // On a MAC suffix match, compare the stable bits of the first octet to confirm the match.
            return macB.endsWith(macA.substring(2)) && (getStableMacAddressPrefix(macA) == getStableMacAddressPrefix(macB));
        } catch (Exception ignored) {
        }

        // Reached only when the comparison throws, for example a first octet that is not
        // hexadecimal or an address shorter than two characters.
        return false;
    }

    private int getStableMacAddressPrefix(String macAddress) {
        // Parses the first two characters as hex and clears the bottom two bits.
        return Integer.parseInt(macAddress.substring(0, 2), 16) & MASK_EXCLUDE_MULTICAST_GLOBALLY_MANAGED;
    }

    private boolean hasNameIssue(String expectedDeviceName, String actualDeviceName) {
        // An expected name that is empty, not exactly 21 characters long, or not starting with
        // wva- in any case is treated as unusable and reported as no issue.
        if (TextUtils.isEmpty(expectedDeviceName) || (expectedDeviceName.length() != 21) ||
                !WIFI_DIRECT_NAME_PREFIX.equalsIgnoreCase(expectedDeviceName.substring(0, WIFI_DIRECT_NAME_PREFIX_LENGTH))) {
            Log.i(TAG, "Expected device name is invalid <" + expectedDeviceName + ">");
            return false;
        }

        // No actual name, but we have an expected name, this is certainly a name issue
        if (TextUtils.isEmpty(actualDeviceName)) {
            Log.i(TAG, "Actual device name for " + expectedDeviceName + " is null");
            return true;
        }

        // The comparison ignores case, so WVA- and wva- names with the same remaining characters
        // are not an issue.
        boolean match = expectedDeviceName.equalsIgnoreCase(actualDeviceName);
        if (!match) {
            Log.i(TAG, "Actual device name for " + expectedDeviceName + " does not match. Actual is " + actualDeviceName);
        }
        return !match;
    }

    // returns whether we need to complete the survey
    private synchronized boolean prepareForSurvey(final Context context, final boolean hasNameIssue, final String companyContext, final String edcId, final WifiP2pDevice wifiP2pDevice) {
        // Synchronized because it reads and updates previousActualDeviceName; the stored name is
        // replaced whenever a survey is triggered.
        if (wifiP2pDevice == null) {
            return false;
        }

        String actualDeviceName = wifiP2pDevice.deviceName;
        String savedPreviousActualNameLocalVar = previousActualDeviceName;

        // First discovery since start: save the name and run the survey
        if (INITIAL_VALUE.equals(savedPreviousActualNameLocalVar)) {
            previousActualDeviceName = actualDeviceName;
            return true;
        }

        // A null previous name triggers a survey only when a name now appears; null followed by
        // null does not.
        if ((savedPreviousActualNameLocalVar == null) && (actualDeviceName != null)) {
            previousActualDeviceName = actualDeviceName;
            return true;
        }

        // equalsIgnoreCase returns false for null, so a name disappearing also triggers a survey;
        // a pure case change, such as wva-ab to WVA-AB, does not.
        if ((savedPreviousActualNameLocalVar!= null) && !savedPreviousActualNameLocalVar.equalsIgnoreCase(actualDeviceName)) {
            previousActualDeviceName = actualDeviceName;
            return true;
        }

        return false;
    }

    private void completeSurvey(final Context context, final boolean hasNameIssue, final String companyContext, final String edcId, final WifiP2pDevice wifiP2pDevice) {
        try {
            // Sent whenever the name changed, whether or not hasNameIssue is true; the hasissue
            // field tells the server which.
            JSONObject message = new JSONObject();
            placeJson(message, "surveytype", ED_SURVEY_NAME_ISSUE);
            placeJson(message, "context", companyContext);
            placeJson(message, "edcid", edcId);
            placeJson(message, "tabletid", DeviceIdentificationUtilities.readDeviceSsaid(context));
            placeJson(message, "vehicleid", AppVariables.getVehicleNum());
            placeJson(message, "actualwdname", wifiP2pDevice.deviceName);
            placeJson(message, "actualwdaddress", wifiP2pDevice.deviceAddress);
            // hasissue and whenutc are always present; placeJson leaves out string fields whose
            // value is null instead of storing them.
            message.put("hasissue", hasNameIssue);
            message.put("whenutc", ClockUtilities.currentTimeMillis());
            String json = message.toString();
            Log.i(TAG, "Alerting server " + json);

            ApiManager api = new ApiManager();
            // Marks the request as not a GET before sending the JSON body to the survey path.
            api.setGetRequest(false);
            api.sendMessage(EDC_SURVEY_URL, json, context);
        } catch (JSONException ignored) {
            // A JSON failure only logs; nothing is retried and previousActualDeviceName stays
            // updated, so the same name is not surveyed again.
            Log.i(TAG, "Unable to complete survey. " + ignored.getMessage());
        }
    }

    private void placeJson(JSONObject message, String key, String value) throws JSONException {
        if ((message != null) && (key != null) && (value != null)) {
            message.put(key, value);
        }
    }
}
