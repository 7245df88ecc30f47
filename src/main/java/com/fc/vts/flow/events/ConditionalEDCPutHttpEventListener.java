package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.JsonReader;
import com.sybetor.logger.Log;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.WaitBoolean;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;

/**
 * This event configures the EDC using JSON data loaded from the assets.
 * 
 * Subclasses may override preExecuteGetJson and preExecutePutJson to modify
 * properties from the loaded JSON prior to comparing or PUTting it.
 */
public class ConditionalEDCPutHttpEventListener extends HttpEventListener {
	private static final String TAG = ConditionalEDCPutHttpEventListener.class.getSimpleName();
	
	// Parameters defined in the descendant class:
	protected FailingMessage failingMessage;
	protected Event completeEvent;
	protected Event failureEvent = Event.FAILURE;

	protected String jsonFileName;
	protected String uri;
	protected int waitTimeout = 10 * 1000;
	
	private volatile WaitBoolean wait;
	private volatile boolean getFailed;
	
	public ConditionalEDCPutHttpEventListener(EventDispatcher dispatcher, Context context) {
		super(dispatcher, context);
	}
	
	/**
	 * Implement me if you would like to cleanup further.
	 */
	protected void postStopMe() {
		
	}
	
	@Override
	protected final void stopMe() {
		ICancelable.cancel(wait);
		postStopMe();
	}
	
	/**
	 * Implement me if you want to configure the json in a specific manner.
	 * This method is invoked before the check json is sent.
	 * @param jsonObject The current json being sent
	 * @throws JSONException
	 */
	protected void preExecuteGetJson(JSONObject jsonObject) throws JSONException {
		
	}
	
	/**
	 * Implement me if you want to react when the json put is successful.
	 * This method is near the end, so you can think of it a 
	 * finishing event.
	 */
	protected void postExecutePutSuccess() {		
	}
	
	/**
	 * Implement me to modifying the PUT json differently to the check.
	 * @param jsonObject The current json being sent
	 * @throws JSONException
	 */
	protected void preExecutePutJson(JSONObject jsonObject) throws JSONException {
		
	}
	
	@Override
	protected final synchronized void runMe(final Event event) {
		sendNotification(null);
		
		JSONObject jsonObject;
		try (InputStream jsonFile = context.getAssets().open(jsonFileName)) {
			String json = JsonReader.readFileToString(jsonFile);
			jsonObject = new JSONObject(json);
			preExecuteGetJson(jsonObject);
		} catch (JSONException | IOException e) {
			Log.e(TAG, e.toString(), e);
			FailureManager.makeFailure(event, digiDevice, failingMessage);
			fireEvent(failureEvent);
			return;
		}

		HttpClient httpClient = getHttpClient(digiDevice.getHostIPAddress());

		if (! isValid(httpClient)) {
			FailureManager.makeFailure(event, digiDevice, FailingMessage.CONNECTION_PROBLEM);
			fireEvent(failureEvent);
			return;
		}
		
		httpClient.useBasicAuth("admin", "admin");
		
		// True means the device already holds every required field, so the PUT is skipped.
		boolean validJson = executeGet(event, httpClient, jsonObject);
		if (getFailed) {
			return;
		}
		if (validJson) {
			Log.i(TAG, "Skipping PUT");
			fireEvent(completeEvent);
		} else {
			try {
				Log.i(TAG, "Executing PUT");
				preExecutePutJson(jsonObject);
				
				// Marked as changed before the PUT is sent, so the flag is set even if the PUT
				// later fails.
				digiDevice.setEDCConfigurationChanged(true);
				
				executePut(event, httpClient, jsonObject);
			} catch (JSONException e) {
				Log.i(TAG, e.toString(), e);
			}
		}
	}
	
	private boolean executeGet(final Event event, HttpClient httpClient, final JSONObject required) {
		wait = new WaitBoolean();
		getFailed = false;
		
		try {
			addCall(httpClient.get(uri, new HttpClient.HttpCallback() {
				@Override
				public void onSuccess(JSONObject json) {
					Log.i(TAG, uri + " GET " + json);
					Log.i(TAG, uri + " REQUIRED " + required);
					
					// Read once into a local because the finally block may null the field while
					// this callback runs.
					WaitBoolean currentWait = wait;
					
					if (currentWait != null) {
	
						if(json == null){
							currentWait.release(false);
						}else{
							currentWait.release(json.contains(required));
						}
					}
				}

				@Override
				public void onFailure(Throwable t) {
					WaitBoolean currentWait = wait;
					getFailed = true;
					
					if (currentWait != null) {
						// Releases true only to end the wait early; the FAILURE fired below
						// decides the flow, and runMe sees getFailed and fires nothing more.
						currentWait.release(true);
					}

					Log.e(TAG, "GET Failure", t);
					FailureManager.makeFailure(event, failingMessage.getMessage(), digiDevice, t, failingMessage.getKey());
					fireEvent(failureEvent);
				}
			}));
			
			return wait.tryWait(waitTimeout);
		} finally {
			wait = null;
		}
	}

	private void executePut(final Event event, HttpClient httpClient, JSONObject settings) {
		addCall(httpClient.put(uri, settings, new HttpClient.ExpectEmptyCallback() {
			@Override
			public void onSuccess() {
				postExecutePutSuccess();
				fireEvent(completeEvent);
			}
			
			@Override
			public void onBodyNotEmpty(String content) {
				onSuccess();
			}
			
			@Override
			public void onFailure(Throwable t) {
				Log.e(TAG, "PUT Failure", t);
				FailureManager.makeFailure(event, failingMessage.getMessage(), digiDevice, t, failingMessage.getKey());
				fireEvent(failureEvent);
			}
		}));
	}
}
