/*
 * Fetches the ECU roll call and stores it on the device. The shared roll-call base class does the
 * work, driven by the tag, URI, sub-resource key and log prefix set here.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.JSONObject;

public class RequestEcus extends BaseRequestRequestRollCallData
{
	RequestEcus(EventDispatcher events, Context externalContext)
	{
		super(events, externalContext);
		this.tag = "RequestEcus";
		this.uri = "vehicle/roll_call/ecus/all";
		this.subResourceKey = "ecus";
		this.loggingMessagePrefix = "Received ECUs: ";
	}
	
	/**
	 * The stored value counts as present once getEcus() is non-null.
	 */
	@Override
	protected void storeData(JSONObject json)
	{
		this.digiDevice.setEcus(json);
	}

	@Override
	protected boolean isDataStored()
	{
		return this.digiDevice.getEcus() != null;
	}
}
