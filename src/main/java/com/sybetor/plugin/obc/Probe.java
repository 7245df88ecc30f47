/*
 * Exposes a Cordova plugin that lets the web layer read and write a vehicle's sensor configuration
 * on a server, and scan a barcode with the camera. execute dispatches each action. Configuration
 * reads are a single GET. Writes first map the caller's JSON into the server's field layout, then
 * either go straight to a PUT on the configuration endpoint or first PUT to a check endpoint and
 * only continue when no issue asks for authentication. Barcode scans start a capture activity and
 * answer later from onActivityResult through a callback context kept in a field, so only one scan
 * can be waiting at a time.
 */
package com.sybetor.plugin.obc;

import android.app.Activity;
import android.content.Intent;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JsonUtil;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.barcode.BarcodeCaptureActivity;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;
import com.sybetor.service.ObserveService;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every action replies through the CallbackContext it was given, except register, which hands the
 * context to PersistentCallbacks under the PROBE type, and scanbarcode, which answers from
 * onActivityResult.
 */
public class Probe extends CordovaPlugin {

    private static final String TAG = Probe.class.getSimpleName();

    /**
     * System type strings matched against the action argument; the URI switches compare them
     * exactly, while mapToWebServiceJSON compares them ignoring case.
     */
    private static final String PROBE = "probe";
    public static final String DRS = "drs";
    public static final String PTO = "pto";
    public static final String DCM = "dcm";

    public static final String AIR_SENSOR_SERIAL_NUMBER = "airSensorSerialNumber";
    public static final String AIR_SENSOR_MAC_ADDRESS = "airSensorMacAddress";
    public static final String HAS_AIR_SENSOR_LICENSE = "hasAirSensorLicense";

    private static final String CONTEXT_NAME = "context";
    private static final double DEFAULT_FLOW_METER_VOLUME_PER_PULSE = 0;
    /**
     * Water units sent when the caller's payload has no usable waterUnits value.
     */
    private static final int DEFAULT_FLOW_METER_VOLUME_PER_PULSE_UNIT = 4;
    private static final String REGISTER_ACTION = "register";
    private static final String GET_CONFIGURATION_ACTION = "getconfiguration";
    private static final String UPDATE_CONFIGURATION_ACTION = "updateconfiguration";
    private static final String SCAN_BARCODE_ACTION = "scanbarcode";
    /**
     * Evaluates to 30000 and is passed as both timeout arguments of every getClientForInternet
     * call.
     */
    private static final long WS_TIMEOUT = 30 * 1000;
    /**
     * Key without the final s, read from the caller's payload for probe, drum and PTO systems and
     * also written back under this spelling for probe and PTO.
     */
    private static final String IO_BOX_MAC_ADDRES_NAME = "ioBoxMacAddres";
    /**
     * Key with the final s, written only for drum systems, whose value is still read from the key
     * without the s.
     */
    private static final String IO_BOX_MAC_ADDRESS_NAME = "ioBoxMacAddress";
    private static final String SENSOR_SERIAL_NUMBER_NAME = "serialNumber";
    private static final String PROBE_MAC_ADDRESS_NAME = "macAddress";
    private static final String WATER_UNITS_NAME = "waterUnits";
    private static final String WATER_METER_INSTALLED = "waterMeterInstalled";
    private static final String WASH_SENSOR_INSTALLED = "washSensorInstalled";
    private static final String FLOW_METER_VOLUME_NAME = "flowMeterVolume";
    private static final String VEHICLE_NUMBER_NAME = "vehicleNumber";
    private static final String DRUM_TYPE_ID = "drumTypeId";
    private static final String SENSOR_TYPE_ID = "sensorTypeId";
    private static final String MAGNET_COUNT = "magnetCount";
    private static final String PTO_SENSOR_TYPE_ID_NAME = "ptoSensorTypeId";
    public static final String PTO_SENSOR_INSTALLED_NAME = "ptoSensorInstalled";
    private static final String POLARITY_REVERSED_NAME = "polarityReversed";

    /**
     * Used as the failure message whenever no usable HTTP client can be obtained.
     */
    private static final String NO_CONNECTION = "forms_unable_to_connect_to_server";
    private static final String WS_PROBE_URL = "/api/2/probe";
    private static final String WS_DRS_URL = "/api/2/drs";
    private static final String WS_PROBE_CHECK_URL = "/api/2/probe/check";
    private static final String WS_DRS_CHECK_URL = "/api/2/drs/check";
    private static final String WS_PTO_URL = "/api/2/pto";
    private static final String WS_PTO_CHECK_URL = "/api/2/pto/check";
    private static final String WS_DCM_URL = "/api/2/dcm";
    private static final String WS_DCM_CHECK_URL = "/api/2/dcm/check";

    private static final String ERROR = "ERROR";
    private static final String WARNING = "WARNING";
    private static final String REQUIRES_AUTHENTICATION = "REQUIRES_AUTHENTICATION";
    private static final String REQUIRES_SUPPORT = "REQUIRES_SUPPORT";

    /**
     * Key of the object in every server response that holds the configuration and its errors
     * array.
     */
    private static final String CONFIGURATION_DATA = "data";
    private static final String CONFIGURATION_ERROR_SEVERITY = "severity";
    private static final String CONFIGURATION_ERRORS = "errors";

    /**
     * Set by performScanBarcode and read in onActivityResult; a second scan started before the
     * first returns replaces it.
     */
    private CallbackContext barcodeCallbackContext;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        // initialize variables
        Log.i(TAG, action + " called with " + data);
        // Obtained once here so both configuration actions can take the network manager from it.
        final TrackItApplication trackItApplication = Utilities.getTrackItApplication(cordova.getActivity());

        // process action
        switch (action) {
            case REGISTER_ACTION:
                PersistentCallbacks.update(CallbackType.PROBE, callbackContext);
                return true;

            case GET_CONFIGURATION_ACTION:
                // Argument layout: index 0 is the current configuration object and index 1 the
                // system type; getJSONObject and getString throw JSONException when either is
                // missing or of the wrong type, and that exception leaves execute.
                JSONObject oldConfigurationData = data.getJSONObject(0);
                String systemType = data.getString(1);
                NetworkManager networkManager = trackItApplication.getNetworkManager();

                performGetConfiguration(callbackContext, oldConfigurationData, networkManager, systemType);
                return true;

            case UPDATE_CONFIGURATION_ACTION:
                // Argument layout: index 0 is the configuration sent to the server, index 1
                // supplies only the force and skipValidation flags, and index 2 is the system
                // type.
                oldConfigurationData = data.getJSONObject(0);
                JSONObject newConfigurationData = data.getJSONObject(1);
                systemType = data.getString(2);
                networkManager = trackItApplication.getNetworkManager();

                performUpdateConfiguration(callbackContext, oldConfigurationData, newConfigurationData, networkManager, systemType);
                return true;

            case SCAN_BARCODE_ACTION:
                performScanBarcode(callbackContext);
                return true;

            // Returning false tells Cordova that the action is unknown to this plugin.
            default:
                return false;
        }
    }

    /**
     * Sends a GET for the current configuration and replies OK with the whole response as a
     * string, or ERROR with the failure message.
     */
    private void performGetConfiguration(final CallbackContext callbackContext, JSONObject oldConfigurationData, NetworkManager networkManager, String systemType) {
        // get HttpClient for use
        HttpClient client = networkManager.getClientForInternet(getTrackitHost(), WS_TIMEOUT, WS_TIMEOUT);
        if (client == null || !client.isValid()) {
            // if there is no client there is no connection or we are dead
            makePluginFailure(callbackContext, new IllegalStateException(NO_CONNECTION));
            return;
        }

        // get the current vehicle number
        String vehicleNumber = oldConfigurationData.optString(VEHICLE_NUMBER_NAME);
        final String uri = generateGetConfigurationUri(systemType) + "?context=" + getTrackitContext() + "&vehicleNumber=" + vehicleNumber;
        client.get(uri, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(com.fc.vts.util.JSONObject response) {
                Log.i(TAG, "onSuccess " + response);
                // Runs on the response before toString, so any change it makes to the data object
                // is part of what the caller receives.
                mapFromProbeWebServiceJSON(response);
                PluginResult result = new PluginResult(PluginResult.Status.OK, response.toString());
                callbackContext.sendPluginResult(result);
            }

            @Override
            public void onFailure(Throwable error) {
                makePluginFailure(callbackContext, error);
            }
        }, Utilities.getDeviceTokenHeader(cordova.getActivity(),
                generateGetConfigurationUri(systemType) + "?context=" + getTrackitContext(), client));
    }

    /**
     * The choice between a direct update and a checked update is made here; either path ends by
     * replying once on the callback context.
     */
    private void performUpdateConfiguration(final CallbackContext callbackContext, JSONObject oldDataPayload, JSONObject newDataPayload, NetworkManager networkManager, String systemType) {
        // start by mapping data to corresponding web service JSON, if we don't have a map then game over
        com.fc.vts.util.JSONObject wsData = mapToWebServiceJSON(oldDataPayload, systemType);
        // Null means mapToWebServiceJSON hit a missing required field or another exception, so
        // nothing is sent to the server.
        if (wsData == null) {
            Log.i(TAG, "mapped data is null " + oldDataPayload.toString());
            makePluginFailure(callbackContext, new Throwable("probe_data_conversion_error"));
            return;
        }

        // see if we are "forcing" the configuration
        boolean forceConfiguration = newDataPayload.optBoolean("force", false);
        boolean skipValidationIssues = newDataPayload.optBoolean("skipValidation", false);

        // a forced configuration or skipped validation goes straight to the update
        if (forceConfiguration || skipValidationIssues) {
            performForcedUpdateConfiguration(callbackContext, wsData, networkManager, systemType);
            return;
        }

        // otherwise check the configuration with the server first
        performCheckForUpdateConfiguration(callbackContext, wsData, networkManager, systemType);
    }

    /**
     * PUTs the mapped data to the check endpoint for the system type and, unless an issue carries
     * REQUIRES_AUTHENTICATION, continues to the real update with the same data.
     */
    private void performCheckForUpdateConfiguration(final CallbackContext callbackContext, com.fc.vts.util.JSONObject wsData, final NetworkManager networkManager, final String systemType) {
        // get HttpClient for use
        HttpClient client = networkManager.getClientForInternet(getTrackitHost(), WS_TIMEOUT, WS_TIMEOUT);
        if (client == null || !client.isValid()) {
            // if there is no client there is no connection or we are dead
            makePluginFailure(callbackContext, new IllegalStateException(NO_CONNECTION));
            return;
        }

        // build up some of our inputs we will need later
        final com.fc.vts.util.JSONObject finalWsData = wsData;
        final String uri = getCheckConfigurationUri(systemType);
        client.put(uri, wsData, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(com.fc.vts.util.JSONObject response) {
                Log.i(TAG, "performCheckForUpdateConfiguration " + response);

                // there was a response, but does it need authentication
                JSONArray issues = processServerValidationIssues(response);
                // A missing data object or an empty errors array gives null issues here, which
                // counts as no authentication needed, so the update goes ahead.
                if (doesServerValidationRequireAuthentication(issues)) {
                    // authentication has to happen up in the UI, so send the response back as an error
                    Log.i(TAG, "performCheckForUpdateConfiguration issues " + issues);
                    // The full response goes back as an ERROR, so the caller can read the issues
                    // and repeat the update with force or skipValidation set.
                    PluginResult result = new PluginResult(PluginResult.Status.ERROR, response.toString());
                    callbackContext.sendPluginResult(result);
                    return;
                }

                // no authentication was needed so go on with the update
                Log.i(TAG, "performCheckForUpdateConfiguration no authorization required");
                performForcedUpdateConfiguration(callbackContext, finalWsData, networkManager, systemType);
            }

            @Override
            public void onFailure(Throwable error) {
                makePluginFailure(callbackContext, error);
            }
        }, Utilities.getDeviceTokenHeader(cordova.getActivity(), wsData));
    }

    /**
     * PUTs the mapped data to the main configuration endpoint; the reply is ERROR when the server
     * reports an ERROR issue or its response cannot be parsed, otherwise OK.
     */
    private void performForcedUpdateConfiguration(final CallbackContext callbackContext, com.fc.vts.util.JSONObject wsData, NetworkManager networkManager, String systemType) {
        // get HttpClient for use
        HttpClient client = networkManager.getClientForInternet(getTrackitHost(), WS_TIMEOUT, WS_TIMEOUT);
        if (client == null || !client.isValid()) {
            // if there is no client there is no connection or we are dead
            makePluginFailure(callbackContext, new IllegalStateException(NO_CONNECTION));
            return;
        }

        // build up our URL to use
        final String uri = generateGetConfigurationUri(systemType);
        client.put(uri, wsData, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(com.fc.vts.util.JSONObject response) {
                Log.i(TAG, "performForcedUpdateConfiguration success " + response);

                // check to see if there were any server validation issues
                boolean containsError = processForcedServerValidationIssuesForERROR(response);
                PluginResult.Status status = (containsError) ? PluginResult.Status.ERROR : PluginResult.Status.OK;
                PluginResult result = new PluginResult(status, response.toString());
                callbackContext.sendPluginResult(result);
            }

            @Override
            public void onFailure(Throwable error) {
                makePluginFailure(callbackContext, error);
            }
        }, Utilities.getDeviceTokenHeader(cordova.getActivity(), wsData));
    }

    /**
     * The request code 9001 passed here is the only one onActivityResult acts on, so the two must
     * stay equal.
     */
    private void performScanBarcode(CallbackContext callbackContext) {
        // launch a new activity
        Activity hostActivity = cordova.getActivity();
        Intent intent = new Intent(hostActivity, BarcodeCaptureActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("UseFlash", true);
        intent.putExtra("AutoCapture", true);

        // Registering the plugin as the result callback is what routes the capture activity's
        // result back to onActivityResult.
        this.cordova.setActivityResultCallback(this);
        this.barcodeCallbackContext = callbackContext;

        // launch new activity
        hostActivity.startActivityForResult(intent, 9001);
        // Recording the launched app and moving the service to the background are undone in
        // onActivityResult.
        AppVariables.lastLaunched3rdParty = "barcode_scanner";
        ObserveService.makeBackground(Utilities.getTrackItApplication(hostActivity));
    }

    /**
     * Respond to activity results from the barcode scanner
     * @param requestCode request code of activity launch
     * @param resultCode result of activity launch
     * @param intent referenced object that has a barcode
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // initialize
        if (requestCode != 9001) {
            return;
        }
        // The launch marker and foreground state are restored before the null intent check, so
        // they are also restored when the capture returns no intent.
        AppVariables.lastLaunched3rdParty = null;
        ObserveService.makeForeground(Utilities.getTrackItApplication(cordova.getActivity()));
        if (intent == null) {
            return;
        }

        // process barcode
        String barcode = "";
        Barcode barcodeObject = intent.getParcelableExtra("Barcode");
        if (barcodeObject != null) {
            barcode = barcodeObject.displayValue;
        }
        Log.i(TAG, "Barcode " + requestCode + " result=" + resultCode + " value=" + barcode);

        // send back the results
        if (resultCode == CommonStatusCodes.SUCCESS) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, barcode);
            barcodeCallbackContext.sendPluginResult(result);
        }
    }

    /**
     * Uses the throwable's message as the error payload, so failures built from message keys such
     * as NO_CONNECTION reach the caller as those keys.
     */
    private void makePluginFailure(CallbackContext callbackContext, Throwable error) {
        Log.i(TAG, "makePluginFailure " + error.getMessage());
        PluginResult result = new PluginResult(PluginResult.Status.ERROR, error.getMessage());
        callbackContext.sendPluginResult(result);
    }

    /**
     * Maps a system type to the path used both for reading and for the final update; the switch
     * matches the exact lowercase strings only.
     */
    private String generateGetConfigurationUri(String systemType) {
        Utilities.getTrackItApplication(cordova.getActivity());
        switch (systemType) {
            case PROBE:
                return WS_PROBE_URL;

            case DRS:
                return WS_DRS_URL;

            case PTO:
                return WS_PTO_URL;

            case DCM:
                return WS_DCM_URL;

            default:
                Log.e(TAG, "System type not recognized: " + systemType);
                return null;
        }
    }

    /**
     * Maps a system type to the validation path used before an update; like the path above, the
     * match is exact and case sensitive.
     */
    private String getCheckConfigurationUri(String systemType) {
        Utilities.getTrackItApplication(cordova.getActivity());
        switch (systemType) {
            case PROBE:
                return WS_PROBE_CHECK_URL;
            case DRS:
                return WS_DRS_CHECK_URL;
            case PTO:
                return WS_PTO_CHECK_URL;
            case DCM:
                return WS_DCM_CHECK_URL;
            default:
                Log.e(TAG, "Unrecognized system-type: " + systemType);
                return null;
        }
    }

    /**
     * Takes only the host part of the configured server URL, so for a URL with a scheme, host and
     * path only the host name is returned; a malformed URL gives null, which callers pass on to
     * getClientForInternet before checking the client they get back.
     */
    private String getTrackitHost() {
        String host = null;
        try {
            URL url = new URL(AppVariables.getTrackitUrl());
            host = url.getHost();

        } catch (MalformedURLException e) {
            // host is already null
        }
        return host;
    }

    private String getTrackitContext() {
        return AppVariables.getContext();
    }

    /**
     * Builds the request body from the caller's payload: common fields first, then fields for the
     * given system type. getString and getInt throw for a missing field, and any exception is
     * caught so the method returns null, which the caller turns into a conversion error.
     */
    private com.fc.vts.util.JSONObject mapToWebServiceJSON(JSONObject oldConfigurationPayload, String systemType) {
        // initialize variables
        com.fc.vts.util.JSONObject wsJSON = new com.fc.vts.util.JSONObject();
        try {
            // start by adding the vehicle number and the context
            wsJSON.put(VEHICLE_NUMBER_NAME, oldConfigurationPayload.getString(VEHICLE_NUMBER_NAME));
            wsJSON.put(CONTEXT_NAME, getTrackitContext());

            // a missing or zero flow meter volume is sent as an empty string
            double flowMeterVolume = oldConfigurationPayload.optDouble(FLOW_METER_VOLUME_NAME, DEFAULT_FLOW_METER_VOLUME_PER_PULSE);
            if (flowMeterVolume == DEFAULT_FLOW_METER_VOLUME_PER_PULSE) {
                wsJSON.put(FLOW_METER_VOLUME_NAME, "");
            } else {
                wsJSON.put(FLOW_METER_VOLUME_NAME, oldConfigurationPayload.optDouble(FLOW_METER_VOLUME_NAME));
            }

            // set the water units, if it is not set we will use 4
            int waterUnits = oldConfigurationPayload.optInt(WATER_UNITS_NAME, DEFAULT_FLOW_METER_VOLUME_PER_PULSE_UNIT);
            wsJSON.put(WATER_UNITS_NAME, waterUnits);

            // add whether there is a flow sensor or wash sensor
            wsJSON.put(WATER_METER_INSTALLED, oldConfigurationPayload.optBoolean(WATER_METER_INSTALLED));
            wsJSON.put(WASH_SENSOR_INSTALLED, oldConfigurationPayload.optBoolean(WASH_SENSOR_INSTALLED));

            // handle the systems specialization of the json
            if (PROBE.equalsIgnoreCase(systemType)) {
                // add for Probe
                wsJSON.put(SENSOR_SERIAL_NUMBER_NAME, oldConfigurationPayload.getString(SENSOR_SERIAL_NUMBER_NAME));
                wsJSON.put(PROBE_MAC_ADDRESS_NAME, oldConfigurationPayload.getString(PROBE_MAC_ADDRESS_NAME));
                wsJSON.put(IO_BOX_MAC_ADDRES_NAME, oldConfigurationPayload.getString(IO_BOX_MAC_ADDRES_NAME));

                boolean hasAirSensorLicense = oldConfigurationPayload.optBoolean(HAS_AIR_SENSOR_LICENSE, false);
                wsJSON.put(HAS_AIR_SENSOR_LICENSE, hasAirSensorLicense);
                if (hasAirSensorLicense) {
                    wsJSON.put(AIR_SENSOR_MAC_ADDRESS, oldConfigurationPayload.getString(AIR_SENSOR_MAC_ADDRESS));
                    wsJSON.put(AIR_SENSOR_SERIAL_NUMBER, oldConfigurationPayload.getString(AIR_SENSOR_SERIAL_NUMBER));
                }
            } else if (DRS.equalsIgnoreCase(systemType)) {
                // add for DRS
                wsJSON.put(IO_BOX_MAC_ADDRESS_NAME, oldConfigurationPayload.getString(IO_BOX_MAC_ADDRES_NAME));
                wsJSON.put(DRUM_TYPE_ID, oldConfigurationPayload.getInt(DRUM_TYPE_ID));
                wsJSON.put(SENSOR_TYPE_ID, oldConfigurationPayload.getInt(SENSOR_TYPE_ID));
                wsJSON.put(MAGNET_COUNT, oldConfigurationPayload.getInt(MAGNET_COUNT));
            } else if (PTO.equalsIgnoreCase(systemType)) {
                // add for PTO
                wsJSON.put(IO_BOX_MAC_ADDRES_NAME, oldConfigurationPayload.optString(IO_BOX_MAC_ADDRES_NAME));
                wsJSON.put(PTO_SENSOR_TYPE_ID_NAME, oldConfigurationPayload.optString(PTO_SENSOR_TYPE_ID_NAME));
                wsJSON.put(PTO_SENSOR_INSTALLED_NAME, oldConfigurationPayload.optBoolean(PTO_SENSOR_INSTALLED_NAME));
                // A DCM type or any other value matches none of these branches, so only the common
                // fields are sent.
                wsJSON.put(POLARITY_REVERSED_NAME, oldConfigurationPayload.optBoolean(POLARITY_REVERSED_NAME));
            }

        } catch (Exception e) {
            Log.e(TAG, "mapToProbeWebServiceJSON", e);
            wsJSON = null;
        }
        return wsJSON;
    }

    /**
     * Writes the vehicle number in the response's data object back as a string before the response
     * is returned to the caller; a missing data object is logged and the response is left
     * unchanged.
     */
    private void mapFromProbeWebServiceJSON(com.fc.vts.util.JSONObject wsResponse) {
        try {
            com.fc.vts.util.JSONObject data = wsResponse.getJSONObject(CONFIGURATION_DATA);
            if (data.has(VEHICLE_NUMBER_NAME)) {
                data.put(VEHICLE_NUMBER_NAME, data.getString(VEHICLE_NUMBER_NAME));
            }
            wsResponse.put(CONFIGURATION_DATA, data);

        } catch (Exception e) {
            Log.e(TAG, "mapFromProbeWebServiceJSON", e);
        }
    }

    /**
     * Returns true as soon as any issue object has severity REQUIRES_AUTHENTICATION; a null array,
     * entries that are not objects and entries without a severity never match.
     */
    private boolean doesServerValidationRequireAuthentication(JSONArray issues) {
        int length = (issues == null) ? 0 : issues.length();
        for (int index = 0; index < length; index++) {
            JSONObject issue = issues.optJSONObject(index);
            if (issue != null) {
                String severity = issue.optString(CONFIGURATION_ERROR_SEVERITY, "");
                if (REQUIRES_AUTHENTICATION.equals(severity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the errors array only when it exists and is not empty, so callers can treat null as
     * no issues; a missing data object is logged and also gives null.
     */
    private JSONArray processServerValidationIssues(com.fc.vts.util.JSONObject response) {
        // if response was null we dont have any issues, this should never be the case, but if it is dont explode
        if (response == null) {
            return null;
        }

        // process
        try {
            com.fc.vts.util.JSONObject data = response.getJSONObject(CONFIGURATION_DATA);
            JSONArray errors = data.optJSONArray(CONFIGURATION_ERRORS);
            if (errors != null && errors.length() > 0) {
                return errors;
            }

        } catch (JSONException e) {
            Log.e(TAG, "Error parsing response JSON.", e);
        }
        return null;
    }

    /**
     * Removes REQUIRES_AUTHENTICATION entries from the response in place and reports whether any
     * entry has severity ERROR. A missing data object counts as an error, so the update is
     * reported as failed.
     */
    private boolean processForcedServerValidationIssuesForERROR(com.fc.vts.util.JSONObject response) {
        // if response was null we dont have any issues, this should never be the case, but if it is dont explode
        if (response == null) {
            return false;
        }

        // process
        boolean containsERROR = false;
        try {
            Log.i(TAG, "processForcedServerValidationIssuesForERROR preprocessing " + response.toString());
            com.fc.vts.util.JSONObject data = response.getJSONObject(CONFIGURATION_DATA);
            JSONArray errors = data.optJSONArray(CONFIGURATION_ERRORS);
            if (errors == null || errors.length() == 0) {
                return false;
            }

            // process the errors within the Json array
            JSONObject errorItem;
            // Example: for errors [AUTH, ERROR, WARNING] the loop sees WARNING at index 2, records
            // ERROR at index 1 and removes AUTH at index 0, leaving [ERROR, WARNING] and returning
            // true.
            for (int index = errors.length() - 1; index >= 0; index--) {
                try {
                    // remove any authentication entries, walking backwards so removal keeps the indexes valid
                    errorItem = errors.getJSONObject(index);
                    String severity = errorItem.optString(CONFIGURATION_ERROR_SEVERITY, null);
                    if (REQUIRES_AUTHENTICATION.equals(severity)) {
                        // get rid of this one
                        errors.remove(index);
                    } else if (ERROR.equals(severity)) {
                        // remember that an error was reported
                        Log.i(TAG, "ForcedServerValidation has severity " + ERROR);
                        containsERROR = true;
                    }

                } catch (JSONException e) {
                    // a single unreadable entry does not reject the entire update
                    Log.e(TAG, "There was an problem checking validation issues.", e);
                }
            }

            // put the good stuff back
            data.put(CONFIGURATION_ERRORS, errors);
            response.put(CONFIGURATION_DATA, data);
            Log.i(TAG, "processForcedServerValidationIssuesForERROR postprocessing " + response.toString());

        } catch (JSONException e) {
            Log.e(TAG, "Error parsing response JSON.", e);
            containsERROR = true;
        }
        return containsERROR;
    }

    private boolean serverValidationIssuesContainsErrors(JSONArray issues) {
        if (issues == null) {
            return false;
        }

        // find an item that is an error
        for (int index = 0; index < issues.length(); index++) {
            try {
                JSONObject item = issues.getJSONObject(index);
                String severity = item.optString(CONFIGURATION_ERROR_SEVERITY, null);
                if (CONFIGURATION_ERROR_SEVERITY.equals(severity)) {
                    return true;
                }

            } catch (JSONException e) {
                Log.e(TAG, "There was an problem checking validation issues.", e);
            }
        }
        return false;
    }

    /**
     * Decides whether a list of issues should be shown: it returns true at the first item whose
     * severity is neither WARNING nor REQUIRES_SUPPORT, including items with no severity, and also
     * at a REQUIRES_SUPPORT item when reportRequiresSupport is true. Example: [WARNING,
     * REQUIRES_SUPPORT] gives false with the flag off and true with it on.
     */
    public static boolean shouldDisplayIssues(JSONArray errors, boolean reportRequiresSupport) {
        // Arrays that JsonUtil.isEmpty reports as empty are never shown.
        if (JsonUtil.isEmpty(errors)) {
            return false;
        }

        // validate each item
        for (int index = 0; index < errors.length(); index++) {
            try {
                JSONObject item = errors.getJSONObject(index);
                String severity = item.optString(CONFIGURATION_ERROR_SEVERITY, null);
                if (reportRequiresSupport && REQUIRES_SUPPORT.equals(severity)) {
                    // entity says to notifiy if support is required
                    return true;
                }

                // report all other severities EXCEPT warning and support
                if (!WARNING.equals(severity) && !REQUIRES_SUPPORT.equals(severity)) {
                    return true;
                }

            } catch (JSONException e) {
                // An entry that is not a JSON object is logged and skipped, so it never triggers
                // display by itself.
                Log.e(TAG, "There was an problem checking validation issues.", e);
            }
        }
        return false;
    }
}
