/*
 * Polls the subscription list and logs which SPN each subscribed endpoint maps to. It only logs
 * and never changes device state. Each URI is reduced to an endpoint by WvaUtil, then looked up in
 * SpnUtil; unknown endpoints are logged as warnings.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.model.JSONField;
import com.fc.vts.model.SpnMap;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SpnUtil;
import com.fc.vts.util.WvaUtil;
import com.sybetor.logger.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class RequestSubscriptions extends BaseEdcPollingRequestEventListener
{
	private static final String TAG = "RequestSubscriptions"; 
	/**
	 * Passed to the polling base as the request interval; it is much longer than the other pollers
	 * because this poll is diagnostic only.
	 */
	private static final long REQUEST_INTERVAL = 900000L;

	RequestSubscriptions(EventDispatcher events, Context externalContext)
	{
		super(events, externalContext, REQUEST_INTERVAL);
	}

	@Override
	protected boolean handleResponse(JSONObject json)
	{
		// A missing or non-array subscriptions field leaves this null, and it is then treated as
		// zero URIs.
		JSONArray urisJsonArry = null;
		try
		{
			urisJsonArry = json.getJSONArray(JSONField.SUBSCRIPTIONS.getName());
		}
		catch (JSONException exception)
		{
			Log.e(TAG, "Unexpected JSON exception", exception);
		}

		int urisCount = (urisJsonArry == null) ? 0 : urisJsonArry.length(); 
		if (urisCount == 0)
		{
			Log.i(TAG, "No subscriptions returned");
		}
		else
		{
			for (int i = 0; i < urisCount; i++)
			{
				// optString with a null default makes missing entries null, and TextUtils.isEmpty
				// catches both null and "".
				String uri = urisJsonArry.optString(i, null);
				if (TextUtils.isEmpty(uri))
				{
					Log.w(TAG, "URI at [" + i + "] is empty");
				}
				else
				{
					String endPoint = WvaUtil.getEndpointFromUri(uri);
					SpnMap spnMap = SpnUtil.getSpn(endPoint);
					if (spnMap != null)
					{
						Log.i(TAG, "Currently subscribed to SPN " + spnMap.getSpn() + " at endpoint " + spnMap.getEndPoint());
					}
					else
					{
						Log.w(TAG, "Got an unexpected endpoint: " + endPoint);
					}
				}
			}
		}

		// Always reports success, whatever the list contained.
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
		return "subscriptions/";
	}
}
