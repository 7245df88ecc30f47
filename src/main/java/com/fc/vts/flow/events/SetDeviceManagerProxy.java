/*
 * Sends the device-manager proxy config from deviceManagerProxy.json through the conditional EDC
 * PUT base. It first overwrites the file's proxy name with the device's own proxy name when they
 * differ.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.JSONObject;

import org.json.JSONException;

public class SetDeviceManagerProxy extends ConditionalEDCPutHttpEventListener
{
	private static final String TAG = "SetDeviceManagerProxy";

	private static final String SET_DEVICE_MANAGER_PROXY_URI = "config/idigi"; 
	private static final String SET_DEVICE_MANAGER_PROXY_JSONFILE = "deviceManagerProxy.json"; 
	private static final String IDIGI_KEYNAME = "idigi";
	private static final String PROXY_NAME_KEYNAME = "proxy_name";

	public SetDeviceManagerProxy(EventDispatcher events, Context externalContext, Event completeEvent)
	{
		super(events, externalContext);
		this.completeEvent = completeEvent;
		this.uri = SET_DEVICE_MANAGER_PROXY_URI;
		this.jsonFileName = SET_DEVICE_MANAGER_PROXY_JSONFILE;
		this.failingMessage = FailingMessage.COULDNT_SET_DEVICE_MANAGER_PROXY;
	}
	
	/**
	 * Applies the change only when the device has a non-empty proxy name that differs ignoring
	 * case: config "proxyA" with device "PROXYA" stays unchanged, while device "proxyB" replaces
	 * it. A missing "idigi" object or "proxy_name" throws JSONException to the caller.
	 */
	@Override
    protected void preExecuteGetJson(final JSONObject json) throws JSONException
    {
        // Check if it needs to be modified in the file
		JSONObject idigiConfig = json.getJSONObject(IDIGI_KEYNAME);
        final String configProxyName = idigiConfig.getString(PROXY_NAME_KEYNAME);
        String proxyName = digiDevice.getProxyName();
        if ((TextUtils.isEmpty(proxyName) == false) && (configProxyName.equalsIgnoreCase(proxyName) == false))
        {
        	idigiConfig.put(PROXY_NAME_KEYNAME, proxyName);
        	// Writes the edited object back under the same key, so the outgoing JSON carries the
        	// new proxy name.
        	json.put(IDIGI_KEYNAME, idigiConfig);
        }
    }
}
