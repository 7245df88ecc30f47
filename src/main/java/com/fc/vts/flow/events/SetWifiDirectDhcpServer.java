/*
 * Pushes a wlan0 DHCP server configuration to the device through the conditional EDC PUT base
 * class. It only supplies the URI, JSON file name, completion event and failure message, and it
 * overrides no hooks, so it makes no changes of its own to the JSON.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;

public class SetWifiDirectDhcpServer extends ConditionalEDCPutHttpEventListener {

    private final static String TAG = SetWifiDirectDhcpServer.class.getSimpleName();

    private final static String SET_WIFI_DHCPSERVER_JSONFILE = "wifiDirectDhcpServer.json";
    private final static String SET_WIFI_DHCPSERVER_URI = "config/dhcpserver/wlan0";

    public SetWifiDirectDhcpServer(EventDispatcher listener, Context context, Event completeEvent) {
        super(listener, context);
        this.completeEvent = completeEvent;
        uri = SET_WIFI_DHCPSERVER_URI;
        jsonFileName = SET_WIFI_DHCPSERVER_JSONFILE;
        failingMessage = FailingMessage.COULDNT_SET_WIFI_DHCPSERVER;
    }
}
