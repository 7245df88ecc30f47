/*
 * Configures the conditional EDC PUT base to send deviceManager.json to the device-manager config
 * URI. The caller's complete event is used on success, and COULDNT_SET_DEVICE_MANAGER is used on
 * failure. All request and conditional logic lives in the base class.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;

public class SetDeviceManager extends ConditionalEDCPutHttpEventListener
{
	private static final String TAG = "SetDeviceManager";

	private static final String SET_DEVICE_MANAGER_URI = "config/idigi_con_client";
	private static final String SET_DEVICE_MANAGER_JSONFILE = "deviceManager.json";

	public SetDeviceManager(EventDispatcher events, Context externalContext, Event completeEvent)
	{
		super(events, externalContext);
		this.completeEvent = completeEvent;
		this.uri = SET_DEVICE_MANAGER_URI;
		this.jsonFileName = SET_DEVICE_MANAGER_JSONFILE;
		this.failingMessage = FailingMessage.COULDNT_SET_DEVICE_MANAGER;
	}
}
