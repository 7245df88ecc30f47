// Stand-in for Apache Cordova's org.apache.cordova.PluginResult (cordova-android): one result of a plugin call,
// with its status, its message (kept as the JSON text the web view would receive) and whether the callback stays open.
package org.apache.cordova;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginResult {

    public enum Status {
        NO_RESULT,
        OK,
        CLASS_NOT_FOUND_EXCEPTION,
        ILLEGAL_ACCESS_EXCEPTION,
        INSTANTIATION_EXCEPTION,
        MALFORMED_URL_EXCEPTION,
        IO_EXCEPTION,
        INVALID_ACTION,
        JSON_EXCEPTION,
        ERROR
    }

    private final Status status;
    private final String strMessage;
    private final String encodedMessage;
    private boolean keepCallback = false;

    public PluginResult(Status status) {
        // The message is null here; Cordova's constructor gives the status's own standard text
        // instead.
        this(status, (String) null);
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.strMessage = message;
        this.encodedMessage = message == null ? "null" : JSONObject.quote(message);
    }

    public PluginResult(Status status, JSONArray message) {
        this.status = status;
        this.strMessage = null;
        this.encodedMessage = String.valueOf(message);
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.strMessage = null;
        this.encodedMessage = String.valueOf(message);
    }

    public PluginResult(Status status, int i) {
        this.status = status;
        this.strMessage = null;
        this.encodedMessage = Integer.toString(i);
    }

    public PluginResult(Status status, boolean b) {
        this.status = status;
        this.strMessage = null;
        this.encodedMessage = Boolean.toString(b);
    }

    /** An ArrayBuffer result; the web view receives it base64-encoded. */
    public PluginResult(Status status, byte[] data) {
        this.status = status;
        this.strMessage = null;
        this.encodedMessage = data == null ? "null" : JSONObject.quote(Base64.encodeToString(data, Base64.NO_WRAP));
    }

    public void setKeepCallback(boolean b) {
        this.keepCallback = b;
    }

    public boolean getKeepCallback() {
        return keepCallback;
    }

    public Status getStatus() {
        return status;
    }

    /** The message as JSON text (a string result comes quoted, a missing one as null). */
    public String getMessage() {
        return encodedMessage;
    }

    /** The plain string of a string result, else null. */
    public String getStrMessage() {
        return strMessage;
    }

    @Override
    public String toString() {
        return status + " " + encodedMessage + " keepCallback=" + keepCallback;
    }
}
