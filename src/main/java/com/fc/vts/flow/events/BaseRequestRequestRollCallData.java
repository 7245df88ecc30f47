package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.JSONObject;

/**
 * Request roll call data base instance
 * 
 */
abstract class BaseRequestRequestRollCallData extends BaseEdcPollingRequestEventListener {

	protected String tag;
	protected String uri;
	// Used in logResponse, can be overriden in sub-classes
	String loggingMessagePrefix;
	// Key of the sub-resource that must be present in the response, set by sub-classes
	String subResourceKey;

	BaseRequestRequestRollCallData(EventDispatcher dispatcher, Context context) {
		// Roll call data is polled every 30000 ms.
		super(dispatcher, context, 30000);
	}

	/**
	 * Handle response from EDC
	 */
	@Override
	protected boolean handleResponse(JSONObject response) {
		boolean handled = false;
		if (response != null && digiDevice != null) {
			logResponse(response.toString());

			// Check whether the response is valid, then output the data to DigiDevice
			JSONObject resource = response.optJSONObject(getSubResourceKey());
			// Requires the sub-resource to exist and hold at least one key; an empty object keeps
			// polling.
			if (resource != null && resource.keys().hasNext()) {
				// Either way polling stops once valid data arrives; it is stored only the first
				// time.
				if (isDataStored()) {
					// Data is already stored, stop polling without storing again
					handled = false;
					stopMe();
				} else {
					storeData(response);
					handled = true;
					stopMe();
				}
			}
		}
		return handled;
	}

	@Override
	protected String getTag() {
		return tag;
	}
	
	@Override
	protected String getRequestUri() {
		return uri;
	}
	
	@Override
	protected void logResponse(String message) {
		// A null prefix is printed as "null" by string concatenation.
		super.logResponse(loggingMessagePrefix + message);
	}
	
	private String getSubResourceKey() {
		return subResourceKey;
	}
	
	/**
	 * Checks whether data has already been stored
	 * 
	 * @return true if data has already been stored
	 */
	protected abstract boolean isDataStored();

	/**
	 * Called when a valid response is received from an attached EDC.
	 * 
	 * @param jsonObject the roll call data response from EDC
	 */
	protected abstract void storeData(JSONObject jsonObject);
}
