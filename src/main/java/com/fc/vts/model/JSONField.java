/*
 * Enumerates the JSON keys used in request and response bodies, each constant mapping to its key
 * text through getName.
 */
package com.fc.vts.model;

public enum JSONField {
      WS_URI("ws_uri")
    , WS_HOST("ws_host")
    , SSID("ssid")
    , TRUCK("truck")
    , VEHICLE_NUMBER("vehicleNumber")
    , COMPANY_CONTEXT("context")
    , PASSWORD("password")
    , WPA_PSK("wpa_psk")
    , AUTHENTICATION("authentication")
    , WPS_PIN("wps_pin")
    , WIRELESS("wireless")
    , FAILURE_SOURCE("failureSource")
    , FAILURE_MESSAGE("failureMessage")
    , CONFIGURATION_VERSION("configurationVersion")
    , DATA("data")
    , ITEMS("items")
    , BODY("body")
    , ERROR("error")
    , MESSAGE("message")
    , DEVICE_ADDRESS("deviceAddress")
    , IP_ADDRESS("ipAddress")
    , DEVICE_ID("deviceId")
    , VIN("vin")
    , UNSUBSCRIBED("unsubscribed")
    , SPNS("spns")
    , SUBSCRIPTIONS("subscriptions")
    , UNEXPECTED("unexpected")
    , PORT("port")
    , SUBSCRIBED("subscribed")
    , FIRMWARE_VERSION("firmwareVersion")
    ;

    /**
     * Key text as written in JSON, which differs from name(): COMPANY_CONTEXT maps to "context"
     * and VEHICLE_NUMBER to "vehicleNumber".
     */
    private final String name;

    JSONField(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
