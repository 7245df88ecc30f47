/*
 * Configures the wlan0 wireless settings on the device through the conditional EDC PUT base class,
 * which uses the URI, JSON file name, completion event and failure message set in the constructor.
 * The hooks work in stages. preExecuteGetJson reads the device's Wi-Fi Direct name and pin, sets
 * an empty authentication and that name as SSID, and removes the WPS pin. preExecutePutJson then
 * puts the pin back into the body. After a successful PUT, postExecutePutSuccess saves the
 * configuration version, both SSIDs and the password for the truck in shared preferences.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.EdcConfigurationVersion;
import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.JSONField;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.network.Utilities;

import org.json.JSONException;

public class SetWifiCredentialsAndDirectMode extends ConditionalEDCPutHttpEventListener {

    private final static String TAG = SetWifiCredentialsAndDirectMode.class.getSimpleName();
    private final static String SET_WIFI_JSONFILE = "wifiCredentials.json";
    private final static String SET_WIFI_URI = "config/wireless/wlan0";
    private final static String WIRELESS_KEYNAME = JSONField.WIRELESS.getName();
    private final static String AUTHENTICATION_KEYNAME = JSONField.AUTHENTICATION.getName();
    private final static String SSID_KEYNAME = JSONField.SSID.getName();
    private final static String WPS_PIN_KEYNAME = JSONField.WPS_PIN.getName();

    /**
     * Read from the device in preExecuteGetJson and reused by later hooks: the SSID in
     * postExecutePutSuccess and the pin in preExecutePutJson, so those hooks depend on
     * preExecuteGetJson having run first.
     */
    private String wifiDirectSSID;
    private String pin;

    public SetWifiCredentialsAndDirectMode(EventDispatcher listener, Context context, Event completeEvent) {
        super(listener, context);
        this.completeEvent = completeEvent;
        uri = SET_WIFI_URI;
        jsonFileName = SET_WIFI_JSONFILE;
        failingMessage = FailingMessage.COULDNT_SET_WIFI_CREDENTIALS;
    }

    @Override
    protected void preExecuteGetJson(JSONObject json) throws JSONException {
        wifiDirectSSID = digiDevice.getWifiDirectName();
        pin = digiDevice.getDigiPin();
        // The nested wireless object is edited and stored back under the same key, so its other
        // fields are kept.
        JSONObject wireless = json.getJSONObject(WIRELESS_KEYNAME);
        wireless.put(AUTHENTICATION_KEYNAME, "");
        wireless.put(SSID_KEYNAME, wifiDirectSSID);
        // The pin is taken out at this stage and is only restored by preExecutePutJson.
        wireless.remove(WPS_PIN_KEYNAME);
        json.put(WIRELESS_KEYNAME, wireless);
    }

    @Override
    protected void preExecutePutJson(JSONObject json) throws JSONException {
        JSONObject wireless = json.getJSONObject(WIRELESS_KEYNAME);
        wireless.put(WPS_PIN_KEYNAME, pin);
        json.put(WIRELESS_KEYNAME, wireless);
    }

    @Override
    protected void postExecutePutSuccess() {
        EdcConfigurationVersion digiConfiguration = Utilities.getTrackItApplication(context)
                .getSupportedDigiConfiguration();
        // A null supported configuration falls back to NO_CONFIGURATION, so a version number is
        // always stored.
        if (digiConfiguration == null) {
            digiConfiguration = EdcConfigurationVersion.NO_CONFIGURATION;
        }
        int vp = digiConfiguration.getVersion();

        SharedPreferencesManager.storeEdcConfiguration(context, digiDevice.getTruck(), vp,
                wifiDirectSSID, digiDevice.getDeviceSSID(), digiDevice.getPassword());
    }
}
