/*
 * Fetches the EDC device record assigned to the current truck from the web service, copies its
 * SSID, password, firmware version and configuration version into digiDevice, then reconciles them
 * with an EDC configuration saved in shared preferences. runMe prepares the HTTP client and either
 * fails at once or issues the GET, and the asynchronous callback does all parsing. On success, a
 * saved configuration that matches the server's SSID and truck and has a higher version overrides
 * the server values; otherwise a configuration version other than the app's supported one deletes
 * the saved configuration; needsConfigurationEvent fires in all three cases. On failure, a 400
 * whose message says the EDC device is not found clears the device's EDC fields and the last saved
 * configuration, then failure is reported after a retry wait.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.EdcConfigurationVersion;
import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.EdcConfiguration;
import com.fc.vts.model.JSONField;
import com.fc.vts.model.SoftwareVersion;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.SsIdUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class GetDeviceWsCall extends WsCall {
    private static final String TAG = GetDeviceWsCall.class.getSimpleName();

    /**
     * Searched for in the upper-cased error message, so the match ignores case.
     */
    private static final String EDC_NOT_FOUND_STRING = "EDC DEVICE IS NOT FOUND";
    /**
     * Fallback key for the configuration version, read only when the first item has no
     * CONFIGURATION_VERSION field.
     */
    private static final String CONFIGURATION = "configuration";
    private final Event needsConfigurationEvent;
    private final Event updateConfigurationEvent;
    private final Event finishConfigurationEvent;
    private final Context context;

    public GetDeviceWsCall(EventDispatcher eventDispatcher, Context context, Event needsConfigurationEvent,
                           Event updateConfigurationEvent, Event finishConfigurationEvent) {
        super(eventDispatcher, context);
        this.needsConfigurationEvent = needsConfigurationEvent;
        this.updateConfigurationEvent = updateConfigurationEvent;
        this.finishConfigurationEvent = finishConfigurationEvent;
        this.context = context;
    }

    @Override
    protected void runMe(final Event event) {
        initHttpClient();
        // An invalid client is reported as a web-service failure without any request being made.
        if (!isValid(httpClient)) {
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_CALL_WEBSERVICE);
            fireEvent(Event.FAILURE);
        } else {
            getDevice(event);
        }
    }

    private void getDevice(final Event event) {
        // Example: wsUri "svc/devices", truck "12" and context "abc" give
        // "svc/devices?context=abc&vehicleNumber=12".
        final String uri = makeUri(digiDevice.getWsUri(), digiDevice.getTruck(), digiDevice.getCompanyContext());
        addCall(httpClient.get(uri, new HttpClient.HttpCallback() {
            /** Success handler for the successful call
             */
            @Override
            public void onSuccess(JSONObject jsonResponse) {
                // A response arriving after the flow started stopping is dropped, so no event is
                // fired into a stopped flow.
                if (isStopping()) { return; }
                Log.i(TAG, "Success!");
                // Read before setDeviceSSID below overwrites it, so the saved-configuration lookup
                // here and the deletion further down both use the SSID the device had before this
                // response.
                final String deviceSSID = digiDevice.getDeviceSSID();
                EdcConfiguration lastEdcConfiguration = SharedPreferencesManager.getEdcConfiguration(context, deviceSSID);
                String ssid;
                String firmwareVersion;
                int configurationVersion;
                try {
                    // Only the first item is used; an empty items array or a missing data object
                    // throws JSONException and takes the failure path below.
                    final org.json.JSONObject edcDeviceJsonItem = jsonResponse.getJSONObject(JSONField.DATA.getName())
                            .getJSONArray(JSONField.ITEMS.getName()).getJSONObject(0);

                    // The SSID is sanitised before it is stored, and this sanitised value is what
                    // is later compared with the saved SSID.
                    ssid = SsIdUtil.sanitizeEdcSsid(edcDeviceJsonItem.getString(JSONField.SSID.getName()));
                    digiDevice.setDeviceSSID(ssid);
                    digiDevice.setPassword(edcDeviceJsonItem.getString(JSONField.PASSWORD.getName()));
                    // Firmware and configuration versions use opt lookups, so when missing they
                    // become "" and 0 instead of failing; SSID and password are required.
                    firmwareVersion = edcDeviceJsonItem.optString(JSONField.FIRMWARE_VERSION.getName());
                    digiDevice.setServerVersion(new SoftwareVersion(firmwareVersion));
                    digiDevice.setAssigned(true);
                    configurationVersion = edcDeviceJsonItem.optInt(JSONField.CONFIGURATION_VERSION.getName());
                    digiDevice.setConfigurationVersion(configurationVersion);

                    Log.i(TAG, "ssid=" + ssid + ", firmwareVersion=" + edcDeviceJsonItem.optString(JSONField.FIRMWARE_VERSION.getName())
                            + ", configurationVersion=" + edcDeviceJsonItem.optString(JSONField.CONFIGURATION_VERSION.getName()));
                } catch (JSONException e) {
                    Log.e(TAG, "Unexpected JSON exception", e);
                    FailureManager.makeFailure(event, FailingMessage.COULDNT_CALL_WEBSERVICE.getMessage(), digiDevice, e,
                            FailingMessage.COULDNT_CALL_WEBSERVICE.getKey());
                    fireEvent(Event.FAILURE);
                    return;
                }

                // Saved values win only when hasPriorValidConfiguration holds; the truck number is
                // restored too, replacing the one used to build the request.
                if (hasPriorValidConfiguration(lastEdcConfiguration, jsonResponse, ssid)) {
                    digiDevice.setDeviceSSID(lastEdcConfiguration.getEdcWifiSsId());
                    digiDevice.setPassword(lastEdcConfiguration.getPassword());
                    digiDevice.setTruck(lastEdcConfiguration.getTruckNumber());
                    digiDevice.setConfigurationVersion(lastEdcConfiguration.getConfigurationVersion());
                } else if (needConfigure(jsonResponse)) {
                    // Configuration version is not the supported one, so clear last configuration data
                    SharedPreferencesManager.deleteEdcConfiguration(context, deviceSSID);
                }
                // Fired whichever branch ran, including when neither did.
                fireEvent(needsConfigurationEvent);
            }

            /**
             * Failure handler for a failed call
             */
            @Override
            public void onFailure(Throwable ex) {
                if (isStopping()) { return; }
                Log.e(TAG, "Failure!", ex);
                // Only a 400 whose message contains the not-found marker clears stored EDC data;
                // every other failure keeps it.
                if (HttpEventListener.is400(ex) && isEDCNotFoundMessage(ex.getMessage())) {
                    digiDevice.clearDeviceEDCFields();
                    SharedPreferencesManager.deleteLastEdcConfiguration(context);
                }
                FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_CALL_WEBSERVICE, ex);
                // The retry wait comes before FAILURE is fired.
                waitForRetry();
                fireEvent(Event.FAILURE);
            }
        }, Utilities.getDeviceTokenHeader(context, digiDevice.getWsUri() + "?context=" + digiDevice.getCompanyContext(), httpClient)));
    }

    /**
     * True only when a saved configuration exists with a non-empty SSID and truck number, its SSID
     * matches the server SSID per edcSsidsMatch, its truck equals the server's vehicle number, and
     * its version is strictly greater than the server's. Example: saved version 3 against server 2
     * gives true; 3 against 3 gives false.
     */
    private boolean hasPriorValidConfiguration(EdcConfiguration lastEdcConfiguration, JSONObject jsonResponse, String registeredSsid) {

        if (lastEdcConfiguration == null) {
            return false;
        }
        final String deviceTruckNumber = getDeviceTruckNumber(jsonResponse);
        final int configurationVersion = getConfigurationVersion(jsonResponse);

        // Should have same SSID
        final String edcWifiSsId = lastEdcConfiguration.getEdcWifiSsId();

        // And same server truck number
        final String truckNumber = lastEdcConfiguration.getTruckNumber();

        // When the server item has no vehicle number, deviceTruckNumber is null and equals returns
        // false.
        return !TextUtils.isEmpty(edcWifiSsId) && !TextUtils.isEmpty(truckNumber) &&
                SsIdUtil.edcSsidsMatch(registeredSsid, edcWifiSsId) && truckNumber.equals(deviceTruckNumber) &&
                lastEdcConfiguration.getConfigurationVersion() > configurationVersion;
    }

    /**
     * Returns null when the items array is missing or empty or its first item has no vehicle
     * number.
     */
    private String getDeviceTruckNumber(JSONObject jsonResponse) {
        JSONArray items = getItems(jsonResponse);
        if (items != null && items.length() >= 1) {
            try {
                return items.getJSONObject(0).getString(JSONField.VEHICLE_NUMBER.getName());
            } catch (JSONException e) {
                Log.e(TAG, "Couldn't get device's truck number.", e);
            }
        }
        return null;
    }

    private String makeUri(String serviceUri, String truck, String companyContext) {
        return serviceUri + "?context=" + companyContext + "&vehicleNumber=" + truck;
    }

    /**
     * Yields -1 when the data object is absent or the items array is empty, otherwise the first
     * item's CONFIGURATION_VERSION, else its "configuration" value, else 0.
     */
    private int getConfigurationVersion(JSONObject jsonResponse) {
        if (jsonResponse.has(JSONField.DATA.getName())) {
            try {
                JSONArray jsonArray = getItems(jsonResponse);
                if (jsonArray != null && jsonArray.length() < 1) {
                    return -1;
                }
                org.json.JSONObject jsonObject = jsonArray.getJSONObject(0);
                return jsonObject.has(JSONField.CONFIGURATION_VERSION.getName())
                        ? jsonObject.optInt(JSONField.CONFIGURATION_VERSION.getName())
                        : jsonObject.has(CONFIGURATION) ? jsonObject.optInt(CONFIGURATION)
                        : 0;
            } catch (JSONException e) {
                Log.e(TAG, "Unexpected JSON exception", e);
                return -1;
            }
        }
        return -1;
    }

    /**
     * True when the first item's configuration version maps to a different EdcConfigurationVersion
     * than the application supports; false when data is absent or any lookup throws, which
     * includes an empty items array.
     */
    private boolean needConfigure(JSONObject jsonResponse) {
        if (jsonResponse.has(JSONField.DATA.getName())) {
            try {
                JSONArray jsonArray = jsonResponse.getJSONObject(JSONField.DATA.getName()).getJSONArray(JSONField.ITEMS.getName());
                org.json.JSONObject jsonObject = jsonArray.getJSONObject(0);

                EdcConfigurationVersion configuration = EdcConfigurationVersion.
                        getByVersion(jsonObject.has(JSONField.CONFIGURATION_VERSION.getName())
                                ? jsonObject.optInt(JSONField.CONFIGURATION_VERSION.getName())
                                : jsonObject.has(CONFIGURATION) ? jsonObject.optInt(CONFIGURATION)
                                : 0);

                return jsonArray.length() > 0 && configuration != Utilities.getTrackItApplication(context).getSupportedDigiConfiguration();
            } catch (JSONException e) {
                Log.e(TAG, "Unexpected JSON exception", e);
            }
        }
        return false;
    }

    /**
     * Returns null when data or items is missing, so callers check for null.
     */
    private JSONArray getItems(JSONObject jsonResponse) {
        try {
            return jsonResponse.getJSONObject(JSONField.DATA.getName()).getJSONArray(JSONField.ITEMS.getName());
        } catch (JSONException e) {
            Log.e(TAG, "Couldn't to get items from device-info JSON.", e);
        }
        return null;
    }

    /**
     * A null message gives false.
     */
    static boolean isEDCNotFoundMessage(String errorMessage) {
        return errorMessage != null && errorMessage.toUpperCase().contains(EDC_NOT_FOUND_STRING);
    }
}
