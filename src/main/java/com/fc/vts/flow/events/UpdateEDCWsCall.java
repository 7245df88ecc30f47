/*
 * Sends a PUT to the web service with the device SSID, company context, vehicle number, supported
 * configuration version and phone id, to update the server's record for this device. Before
 * sending, it clears the stored failure info and deletes the saved last Wi‑Fi SSID preference. It
 * fails at once if the internet client is invalid. If the response carries validation issues that
 * should be shown, a failure message is set and FAILURE_AFTER_RETRY fires. Otherwise completeEvent
 * fires, while a transport error or a body-building error fires FAILURE.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.EdcConfigurationVersion;
import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.util.concurrent.TimeoutException;

import org.json.JSONException;

/**
 * Sends a request to the web service to update the data for the unique edc.
 */
public class UpdateEDCWsCall extends WsCall 
{
    private static final String TAG = UpdateEDCWsCall.class.getSimpleName();
	private final Event completeEvent;
	private final Context context;

    public UpdateEDCWsCall(EventDispatcher eventDispatcher, Context applicationContext, Event completeEvent)
	{
		super(eventDispatcher, applicationContext);
		this.completeEvent = completeEvent;
		// Kept for the preference deletion, the application lookup and the token header.
		this.context = applicationContext;
    }

	@Override
    protected void runMe(final Event event) 
    {
        // Must come first because updateConfiguration checks and uses the httpClient field set
        // here.
        initHttpClient();
		updateConfiguration(event);
    }

	private void updateConfiguration(final Event event)
	{
        // clear any previous failures info since we're about to request the edc update
        digiDevice.setFailuresInfoJson(null);

		String ssid = digiDevice.getDeviceSSID();
		SharedPreferencesManager.deleteLastEdcWifiSsid(context);
		if (!isValid(httpClient))
		{
			// An invalid client is reported as a TimeoutException carrying the record-update
			// failure message.
			FailureManager.makeFailure(event, ((FailingMessage.COULDNT_UPDATE_EDC_RECORD).getMessage()), digiDevice,
					new TimeoutException((FailingMessage.COULDNT_UPDATE_EDC_RECORD).getMessage()), FailingMessage.COULDNT_UPDATE_EDC_RECORD.getKey());

			fireEvent(Event.FAILURE);
			return;
		}

		// Checked after the client check so that a stopping listener sends no request.
		if (isStopping())
		{
			return;
		}

        String truck = digiDevice.getTruck();
        String resource = digiDevice.getWsUri();
        String companyContext = digiDevice.getCompanyContext();

		final JSONObject body = new JSONObject();
		
		// The configuration version sent is the one the application supports, not one read from
		// the device.
		EdcConfigurationVersion expectedEdcVersion = Utilities.getTrackItApplication(context).getSupportedDigiConfiguration();
		
		try
		{
			body.put("ssid", ssid);
			body.put("context", companyContext);
			body.put("vehicleNumber", truck);
			body.put("configurationVersion", expectedEdcVersion.getVersion());
			body.put("phoneId", AppVariables.phoneId);
		}
		catch (JSONException e)
		{
			Log.e(TAG, "Couldn't compose JSON body for updating EDC info.", e);
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_UPDATE_EDC_RECORD);

            fireEvent(Event.FAILURE);
            return;
		}

		// The request headers are derived from the body, so the body must be fully built before
		// this call.
		addCall(httpClient.put(resource, body, new HttpClient.HttpCallback()
		{

			@Override
			public void onSuccess(JSONObject object)
			{
                if (isStopping())
                {
                    return;
                }

                // parse update edc response for validation issues
                if (EDCJsonUtils.shouldDisplayIssues(processServerValidationIssues(object), true))
                {
	                // Validation issues set the failure key and message directly rather than
	                // through FailureManager, and fire FAILURE_AFTER_RETRY instead of FAILURE.
	                digiDevice.setFailureMessageKey(FailingMessage.ISSUES_WHILE_UPDATING_EDC_RECORD.getKey());
	                digiDevice.setFailureMessage("Found validation failures while updating EDC record.");
                    fireEvent(Event.FAILURE_AFTER_RETRY);
                    return;
                }

                Log.i(TAG, WS_SUCCESS + " " + object);
				fireEvent(completeEvent);
			}

			@Override
			public void onFailure(Throwable t)
			{
                // Checked in both callbacks so that a response arriving after a stop fires
                // nothing.
                if (isStopping())
                {
                    return;
                }
                FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_UPDATE_EDC_RECORD, t);

				fireEvent(Event.FAILURE);
			}
		}, Utilities.getDeviceTokenHeader(context, body)));
	}



	/**
	 * Overrides WsCall.stopMe with an empty body, so neither super.stopMe nor the retry-wait
	 * cancel runs for this step.
	 */
	@Override
	protected void stopMe()
	{
	}
}
