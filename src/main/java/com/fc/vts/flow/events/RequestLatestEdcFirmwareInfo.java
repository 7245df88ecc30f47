/*
 * Fetches the latest EDC firmware info for both hardware generations from the upgrade endpoint and
 * records each as the device's latest firmware version. runMe saves the start event, builds the
 * HTTP client, and either fails at once or issues the GET. The success callback scans "infoObjs"
 * for entries whose id matches a generation ID. For a generation with no matching entry, it falls
 * back to a fixed minimum version, then fires the success event. A failed request fires
 * Event.FAILURE through FailureManager using the saved start event.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.SoftwareVersion;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.torveren.model.device.Application;
import com.sybetor.logger.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class RequestLatestEdcFirmwareInfo extends WsCall
{
	public static final String TAG = "RequestLatestEdcFirmwareInfo"; 
	
	private static final String API_RESOURCE = "/integration/AndroidUpgrade.jsp?edcFirmwareVersion=-1";
	/**
	 * The IDs are the ordinals of the Application enum constants, so reordering that enum changes
	 * which "id" values match.
	 */
	public static final int EDC_FIRMWARE_GEN1_ID = Application.EDC_FIRMWARE.ordinal(); 
	public static final int EDC_FIRMWARE_GEN2_ID = Application.EDC_FIRMWARE_GEN2.ordinal();
	
	private final Event successEvent;
	/**
	 * Kept so that a later asynchronous failure can be attributed to the event that started this
	 * call.
	 */
	private Event startEvent;
	
	public RequestLatestEdcFirmwareInfo(EventDispatcher events, Context externalContext, Event successEvent)
	{
		super(events, externalContext);
		this.successEvent = successEvent;
	}
	
	@Override
	protected void runMe(Event startEvent)
	{
		this.startEvent = startEvent;
		this.initHttpClient();
		// Without a usable client, no request is made; the failure is recorded against the start
		// event and FAILURE is fired right away.
		if (!isValid(httpClient))
		{
			FailureManager.makeFailure(startEvent, digiDevice, FailingMessage.COULDNT_CALL_WEBSERVICE);
			fireEvent(Event.FAILURE);
		}
		else
		{
			makeRequest();
		}
	}

	private void makeRequest()
	{
		addCall(httpClient.get(API_RESOURCE, new HttpClient.HttpCallback()
		{		
			public void onSuccess(JSONObject json)
			{
				boolean gen1Found = false;
				boolean gen2Found = false;
				String latestGen1Firmware = null;
				String latestGen1FirmwareUrl = null;
				String latestGen2Firmware = null;
				String latestGen2FirmwareUrl = null;
				try
				{
					JSONArray infoObjs = json.getJSONArray("infoObjs");
					Log.i(RequestLatestEdcFirmwareInfo.TAG, "JSON returned " + infoObjs);
					// The last entry with a given id wins, because each match overwrites the
					// earlier version and URL.
					for (int i = 0; i < infoObjs.length(); i++)
					{
						org.json.JSONObject jsonObj = infoObjs.getJSONObject(i); 
						int id = jsonObj.getInt("id");
						if (id == EDC_FIRMWARE_GEN1_ID)
						{
							latestGen1Firmware = jsonObj.getString("version");
							latestGen1FirmwareUrl = jsonObj.getString("url");
							Log.i(RequestLatestEdcFirmwareInfo.TAG, "Latest EDC Firmware 3.2 is " + latestGen1Firmware + " at " + latestGen1FirmwareUrl);
							gen1Found = true;
						}
						else if (id == EDC_FIRMWARE_GEN2_ID)
						{
							latestGen2Firmware = jsonObj.getString("version");
							latestGen2FirmwareUrl = jsonObj.getString("url");
							Log.i(RequestLatestEdcFirmwareInfo.TAG, "Latest EDC Firmware 3.5 is " + latestGen2Firmware + " at " + latestGen2FirmwareUrl);
							gen2Found = true;
						}
					}
				}
				catch (JSONException exception)
				{
					Log.e(RequestLatestEdcFirmwareInfo.TAG, "Couldn't parse latest EDC firmware response " + json);
				}
		
				// Gen1 is stored before gen2, and both go through the same setLatest call; each
				// SoftwareVersion carries its own version string.
				if (gen1Found)
				{
					digiDevice.getFirmwareVersions().setLatest(new SoftwareVersion(latestGen1Firmware, latestGen1FirmwareUrl));
				}
				else
				{
					Log.i(RequestLatestEdcFirmwareInfo.TAG, "Couldn't parse latest EDC Generation 3.2 firmware version from remote configuration. " +
																"Continuing default minimum firmware version: 3.2.25.28");
					digiDevice.getFirmwareVersions().setLatest(new SoftwareVersion("3.2.25.28"));
				}

				if (gen2Found)
				{
					digiDevice.getFirmwareVersions().setLatest(new SoftwareVersion(latestGen2Firmware, latestGen2FirmwareUrl));
				}
				else
				{
					Log.e(RequestLatestEdcFirmwareInfo.TAG, "Couldn't parse latest EDC Generation 3.5 firmware version from remote configuration. " +
																"Continuing default minimum firmware version: 3.5.0.0");
					digiDevice.getFirmwareVersions().setLatest(new SoftwareVersion("3.5.0.0"));
				}
				// The success event fires even when both generations fell back to their defaults.
				fireEvent(successEvent);
			}
	
			public void onFailure(Throwable throwable)
			{
				Log.e(RequestLatestEdcFirmwareInfo.TAG, "Failed to retrieve EDC firmware version info.");
				RequestLatestEdcFirmwareInfo.this.fireFailureEvent(throwable);
			}
		}));
	}
	
	private void fireFailureEvent(Throwable throwable)
	{
		FailureManager.makeFailure(startEvent, FailingMessage.COULDNT_CALL_WEBSERVICE.getMessage(), 
							digiDevice, throwable, FailingMessage.COULDNT_CALL_WEBSERVICE.getKey());
		fireEvent(Event.FAILURE);
	}
}
