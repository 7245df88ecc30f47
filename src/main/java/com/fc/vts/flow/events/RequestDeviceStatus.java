/*
 * Polls the device status resource and records the returned state on the device's hardware status.
 * When the reported state is the time-not-set marker, it also sends the current device time back
 * with a PUT. The PUT runs inside the same response handling, and its outcome is only logged.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.model.EDCHardwareStatus;
import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

public class RequestDeviceStatus extends BaseEdcPollingRequestEventListener
{
	private static final String TAG = "RequestDeviceStatus";
	/**
	 * Passed to the polling base as this listener's request interval.
	 */
	private static final long REQUEST_INTERVAL = 10000L;
	/**
	 * The exact state string that triggers a time push; the match is case-sensitive.
	 */
	private static final String TIME_NOT_SET = "Stopped: Time not set";
	
	RequestDeviceStatus(EventDispatcher events, Context externalContext)
	{
		super(events, externalContext, REQUEST_INTERVAL);
	}

	/**
	 * Marks the polling channel as active before the state is applied. It always returns true,
	 * even when translating or setting the time fails, because both helpers catch and log their
	 * own exceptions.
	 */
	@Override
	protected boolean handleResponse(JSONObject json)
	{
		String deviceState = EDCJsonUtils.extractDeviceState(json);
		Log.i(TAG, "DeviceState " + deviceState);
		digiDevice.updatePollingChannelActivity();
		
		this.setDeviceState(deviceState);
		
		if (TIME_NOT_SET.equals(deviceState))
		{
			// Set the time
			this.setDeviceTime();
		}
		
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
		return "vehicle/status";
	}
	
	/**
	 * Builds the time payload with EDCJsonUtils and PUTs it to "hw/time/" asynchronously,
	 * expecting an empty body. A non-empty body is ignored, and any exception while building or
	 * sending is logged and swallowed.
	 */
	private void setDeviceTime()
	{
		try
		{
			final JSONObject time = EDCJsonUtils.getDeviceTime();
			this.getHttpClient().put("hw/time/", time, 
					new HttpClient.ExpectEmptyCallback()
					{
						public void onSuccess()
						{
							Log.i(RequestDeviceStatus.TAG, "Device time set to " + time);
						}
		
						public void onFailure(Throwable throwable)
						{
							Log.i(RequestDeviceStatus.TAG, "Failed to set device time " + throwable.getMessage());
						}

						public void onBodyNotEmpty(String body)
						{
						}
					});
		}
		catch (Exception exception)
		{
			Log.e(TAG, "setDeviceTime exception " + exception.getMessage());
		}
	}
	
	/**
	 * Translates the raw state string into an EDCHardwareDeviceState and pushes it into the
	 * device's hardware status; any failure is only logged.
	 */
	private void setDeviceState(String deviceState)
	{
		try
		{
			EDCHardwareStatus.EDCHardwareDeviceState state = EDCJsonUtils.translateEDCHardwareDeviceState(deviceState);
			this.digiDevice.getEdcHardwareStatus().update(state);
		}
		catch (Exception exception)
		{
			Log.e(TAG, "setDeviceState exception " + exception.getMessage());
		}
	}
}
