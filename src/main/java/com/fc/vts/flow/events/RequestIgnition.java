/*
 * Polls the ignition resource, translates the extracted state with EDCJsonUtils, and passes it to
 * the device. Every response is reported as handled.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.JSONObject;

class RequestIgnition extends BaseEdcPollingRequestEventListener
{
	private final static String TAG = "RequestIgnition";
	
	RequestIgnition(EventDispatcher events, Context externalContext)
	{

		super(events, externalContext, 5000L);
	}
	
	@Override
	protected boolean handleResponse(JSONObject json)
	{
		String ignitionState = EDCJsonUtils.extractIgnitionState(json);

		digiDevice.updateIgnitionState(EDCJsonUtils.translateIgnitionState(ignitionState));
		
		return true;
	}
	
	@Override
	protected void onRequestFailure(Throwable failure)
	{
		super.onRequestFailure(failure);
	}

	@Override
	protected String getTag()
	{
		return TAG;
	}
	
	@Override
	protected String getRequestUri()
	{
		return "vehicle/ignition";
	}
}
