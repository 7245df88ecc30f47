/*
 * Polls the EngineSpeed data resource and forwards each valid reading, with its timestamp, to the
 * device. The result is true only when a finite speed value was found and stored.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WvaUtil;
import com.sybetor.logger.Log;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

class RequestEngineSpeed extends BaseEdcPollingRequestEventListener
{
	private static final String TAG = "RequestEngineSpeed"; 
	private static final String ENGINE_SPEED = "EngineSpeed";
	private static final String VALUE = "value";
	private static final String REQUEST_URI = "vehicle/data/" + ENGINE_SPEED;
	
	RequestEngineSpeed(EventDispatcher events, Context externalContext)
	{
		super(events, externalContext, 5000L);
	}
	
	/**
	 * A reading is accepted only when the "EngineSpeed" object exists, has a "value", and that
	 * value is neither NaN nor infinite. Each rejected case logs its own reason and returns false.
	 */
	@Override
	protected boolean handleResponse(JSONObject json)
	{
		boolean isSucess = false;
		
		JSONObject engineSpeedObj = json.optJSONObject(ENGINE_SPEED);
		if (engineSpeedObj == null)
		{
			Log.i(TAG, "Malformed engine-speed JSON. No Engine Speed object.");
		}
		else if (engineSpeedObj.has(VALUE))
		{
			Double speed = engineSpeedObj.optDouble(VALUE);
			if ((!speed.isNaN()) && (!speed.isInfinite()))
			{
				// A device-supplied "timestamp" is parsed by WvaUtil; without one, the reading is
				// stamped with the current UTC time.
				DateTime timeStamp = engineSpeedObj.has("timestamp") ? 
						WvaUtil.dateTimeFromString(engineSpeedObj.optString("timestamp")) : new DateTime(DateTimeZone.UTC);
				
				Log.i(TAG, "Engine Speed " + speed);
				digiDevice.updateEngineSpeed(speed, timeStamp);
				isSucess = true;
				
			}
			else
			{
				Log.i(TAG, "Malformed engine-speed JSON. No Engine Speed value is NaN or infinite.");
			}
		}
		else
		{
			Log.w(TAG, "Malformed engine-speed JSON. No Engine Speed value object.");
		}
		
		return isSucess;
	}

	@Override
	protected String getTag()
	{
		return TAG;
	}
	
	@Override
	protected String getRequestUri()
	{
		return REQUEST_URI;
	}
}
