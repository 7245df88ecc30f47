/*
 * Configures the wlan0 interface on the device through the conditional EDC PUT base class, with
 * the URI, JSON file, completion event and failure message set in the constructor. Its single
 * hook, preExecuteGetJson, overwrites the ip field of the nested interface object with a fixed
 * address before the base class goes on.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.JSONObject;

import org.json.JSONException;

public class SetWifiInterface extends ConditionalEDCPutHttpEventListener {

    private final static String TAG = SetWifiInterface.class.getSimpleName();

    private final static String SET_WIFI_INTERFACE_JSONFILE = "wifiDirectInterface.json";
    private final static String SET_WIFI_INTERFACE_URI = "config/interface/wlan0";
    private final static String INTERFACE_KEYNAME = "interface";
    private final static String IP_KEYNAME = "ip";
    /**
     * A fixed address written into every interface configuration this class prepares.
     */
    private final static String IP = "192.168.43.1";

    public SetWifiInterface(EventDispatcher listener, Context context, Event completeEvent) {
        super(listener, context);
        this.completeEvent = completeEvent;
        uri = SET_WIFI_INTERFACE_URI;
        jsonFileName = SET_WIFI_INTERFACE_JSONFILE;
        failingMessage = FailingMessage.COULDNT_SET_WIFI_INTERFACE;
    }

    @Override
    protected void preExecuteGetJson(JSONObject json) throws JSONException {
        // The interface object is edited and put back under the same key, so its fields other than
        // ip are kept.
        JSONObject interface2 = json.getJSONObject(INTERFACE_KEYNAME);
        interface2.put(IP_KEYNAME, IP);
        json.put(INTERFACE_KEYNAME, interface2);
    }
}
