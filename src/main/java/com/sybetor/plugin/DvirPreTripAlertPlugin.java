/*
 * Accepts a list of pre-trip alert objects from the web layer and forwards them to the tracking
 * service client. Only UPDATE_ALERT, matched case-insensitively, is handled: the whole argument
 * array is deserialized into a typed list with the transporter's Gson. The callback then gets
 * success, a syntax error, or a generic failure message. Any other action gets an error and false.
 */
package com.sybetor.plugin;

import com.torveren.model.server.DvirPreTripAlertDTO;
import com.torveren.model.transport.JsonTransporter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sybetor.AppVariables;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class DvirPreTripAlertPlugin extends CordovaPlugin {

    public static final String UPDATE_ALERT = "UPDATE_ALERT";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        boolean success = false;

        if (UPDATE_ALERT.equalsIgnoreCase(action)) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, which Gson
                // needs to build DvirPreTripAlertDTO objects rather than maps.
                Type typeList = new TypeToken<List<DvirPreTripAlertDTO>>() {
                }.getType();
                List<DvirPreTripAlertDTO> dvirList = JsonTransporter.create().getGson().fromJson(args.toString(),
                        typeList);
                AppVariables.trackItServiceClient.sendDvirPreTripAlerts(dvirList);
            } catch (JsonSyntaxException e) {
                callbackContext.error("DvirPreTripAlertPlugin::JsonSyntaxException: " + e.getMessage());
                return success;
            } catch (Exception e) {
                // Also covers failures raised while sending, such as a null service client.
                callbackContext.error("DvirPreTripAlertPlugin::Other failure: " + e.getMessage());
                return success;
            }

            callbackContext.success();
            success = true;
        } else {
            callbackContext.error("Action not allowed!");
        }

        return success;
    }
}
