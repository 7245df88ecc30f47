/*
 * Polls the VIN roll call until a valid VIN is known, stores it on the device, and stops polling.
 * Once a VIN is already set, the next response stops polling without parsing.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

class RequestVin extends BaseEdcPollingRequestEventListener
{
	private final static String TAG = "RequestVin";
	private static final String VIN_URI = "vehicle/roll_call/vins/all";

	/**
	 * A VIN is accepted only if it is exactly 17 ASCII letters or digits; for example,
	 * "ABCDEFGH123456789" matches, while a 16-character or hyphenated value does not.
	 */
	private static final Pattern VIN_PATTERN = java.util.regex.Pattern.compile("^[a-zA-Z0-9]{17}$"); 

	RequestVin(EventDispatcher events, Context externalContext)
	{

		super(events, externalContext, 60000L);
	}

	@Override
	protected boolean handleResponse(JSONObject json)
	{
		// Returning false here leaves polling running, so a later response can still deliver the
		// VIN.
		if ((json == null) || (digiDevice == null))
		{
			return false; 
		}

		// If already VIN exists - return
		if (StringUtils.isEmpty(digiDevice.getVin()) == false)
		{
			stopMe(); 
			return true; 
		}

		// Parse VIN message
		String vin = this.parseVinFromJson(json);
		// No valid candidate leaves polling running, so it is retried on the next interval.
		if (StringUtils.isEmpty(vin))
		{
			return false;
		}

		// Update
		digiDevice.setVin(vin);
		
		// Stop 
		stopMe(); 
		
		return true; 
	}

	@Override
	protected String getTag()
	{
		return TAG;
	}
	
	@Override
	protected String getRequestUri()
	{
		return VIN_URI;
	}

	/**
	 * Walks every entry under "vins" in key-iteration order and returns the first "vin" that
	 * matches VIN_PATTERN. A missing "vin" reads as "" and never matches. Any parse exception is
	 * logged and yields an empty string.
	 */
	private String parseVinFromJson(JSONObject json)
	{
		String vin = StringUtils.EMPTY;
		try
		{
			org.json.JSONObject vins = json.getJSONObject("vins");
			Iterator<String> it = vins.keys();
			while(it.hasNext())
			{
				String candidate = vins.getJSONObject(it.next()).optString("vin");
				if (VIN_PATTERN.matcher(candidate).matches())
				{
					vin = candidate;
					Log.i(TAG, "Got VIN: " + vin);
					break;
				}
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "Error parsing VIN from result: " + json.toString());
		}

		return vin;
	}
}
