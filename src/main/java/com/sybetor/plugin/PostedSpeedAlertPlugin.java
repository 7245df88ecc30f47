/*
 * Forwards posted speed limit alerts from JavaScript to the app's tracking service client. The
 * UPDATE_ALERT action parses the whole argument array as a list of alert objects with the shared
 * Gson setup and hands it to sendPostedSpeedAlerts.
 */
package com.sybetor.plugin;

import com.torveren.model.server.PostedSpeedLimitAlertDTO;
import com.torveren.model.transport.JsonTransporter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sybetor.AppVariables;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class PostedSpeedAlertPlugin extends CordovaPlugin {
	
	public static final String UPDATE_ALERT = "UPDATE_ALERT";
	
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
		
		
		// The action name is matched ignoring case; any other action gets an error and false.
		if(UPDATE_ALERT.equalsIgnoreCase(action)) {
			try {
				
				// TypeToken keeps the List element type that Gson needs at runtime; the args array
				// itself is the list.
				Type listType = new TypeToken<List<PostedSpeedLimitAlertDTO>>(){}.getType();
				List<PostedSpeedLimitAlertDTO> data = (List<PostedSpeedLimitAlertDTO>)JsonTransporter.create().getGson().fromJson(args.toString(), listType);
				AppVariables.trackItServiceClient.sendPostedSpeedAlerts(data);

			} catch(JsonSyntaxException ex) {
				callbackContext.error("Unable to process JSON!");
				return false;
				
			} catch(Exception ex) {
				callbackContext.error("PostedSpeedAlertPlugin::Other failure: "+ex.getMessage());
				return false;
			}
			
			
			callbackContext.success();
		} else {
			callbackContext.error("Action not allowed!");
			return false;
		}
		
		
		
		return true;
	}

}
