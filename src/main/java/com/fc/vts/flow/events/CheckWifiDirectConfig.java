/*
 * Checks the device's WiFi Direct configuration by reading each setting over HTTP and comparing it
 * with reference JSON loaded from the app assets. The constructor loads the reference JSON into
 * each Check constant. runMe then goes through the checks in declaration order: it patches the
 * reference with device-specific values, GETs the endpoint, and blocks in executeGet until the
 * callback releases the shared `wait` or the timeout ends. The first mismatch fires
 * notConfiguredEvent, and a full pass fires configuredEvent. An HTTP failure fires FAILURE from
 * inside the callback and sets `failed`, so runMe does not fire a second outcome.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.JSONField;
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
 * This event checks the WiFi Direct configuration against each Check. If the config passes, the
 * configuredEvent is fired, if not, then the notConfiguredEvent.
 */
public class CheckWifiDirectConfig extends HttpEventListener {
	private static final String TAG = CheckWifiDirectConfig.class.getSimpleName();

	/**
	 * Milliseconds that executeGet waits for each GET result before returning what tryWait
	 * reports.
	 */
	private static final long WAIT_TIMEOUT = 5000;

	private static final String WIRELESS_KEYNAME = JSONField.WIRELESS.getName();
	private static final String AUTHENTICATION_KEYNAME = JSONField.AUTHENTICATION.getName();
	private static final String SSID_KEYNAME = JSONField.SSID.getName();
	private static final String WPS_PIN_KEYNAME = JSONField.WPS_PIN.getName();
	private static final String INTERFACE_KEYNAME = "interface";
	private static final String IDIGI_KEYNAME = "idigi";
	private static final String PROXY_NAME_KEYNAME = "proxy_name";
	private static final String IP_KEYNAME = "ip";

	private final Event configuredEvent;
	private final Event notConfiguredEvent;

	/**
	 * Written by the HTTP callback and read by runMe after the wait returns, hence volatile.
	 */
	private volatile boolean failed;
	/**
	 * The pending wait of the running check, or null between checks; stopMe cancels whatever is
	 * held here so a blocked runMe can return.
	 */
	private volatile WaitBoolean wait;

	public CheckWifiDirectConfig(EventDispatcher dispatcher, Context context, Event configuredEvent, Event notConfiguredEvent) {
		super(dispatcher, context);

		this.configuredEvent = configuredEvent;
		this.notConfiguredEvent = notConfiguredEvent;

		// init returns early once a constant holds JSON, so the assets are read only on the first
		// construction that succeeds. The JSON sits in the enum constants and is shared by every
		// instance.
		for (Check check : Check.values()) {
			check.init(context);
		}
	}

	@Override
	protected void runMe(final Event event) {
		// Reset on each run because the field persists between runs of the same listener.
		failed = false;

		final HttpClient httpClient = getHttpClient(digiDevice.getHostIPAddress());

		if (! isValid(httpClient)) {
			FailureManager.makeFailure(event, digiDevice, FailingMessage.CONNECTION_PROBLEM);
			fireEvent(Event.FAILURE);
			return;
		}
		
		// Credentials must be set before the first GET, because every check reuses this client.
		httpClient.useBasicAuth("admin", "admin");


		// Stops at the first failing check, so later checks in the enum are never requested.
		for (final Check check : Check.values()) {
			if (isStopping()) {
				return;
			}

			try {
				updateJson(check);
			} catch (JSONException e) {
				Log.e(TAG, "JSON exception during update " + check, e);
				return;
			}

			if (! executeGet(check, httpClient, event)) {
				// Skipped when a stop is under way or onFailure already fired FAILURE, so each run
				// fires at most one outcome event.
				if (! isStopping() && ! failed) {
					Log.i(TAG, "Check failed for " + check);
					fireEvent(notConfiguredEvent);
				}
				return;
			}
		}

		Log.i(TAG, "Configuration check was successful");

		fireEvent(configuredEvent);
	}

	@Override
	protected void stopMe() {
		ICancelable.cancel(wait);
	}

	/**
	 * Only three checks are patched; the others are compared exactly as loaded. The changes are
	 * made to the constant's own JSON and so remain for later runs.
	 */
	private void updateJson(Check check) throws JSONException {
		JSONObject json = check.getJson();
		
		switch (check) {
			case CHECK_DEVICE_MANAGER_PROXY:
				updateJsonDeviceManagerProxy(json);
				break;
				
			case CHECK_WIFI_INTERFACE:
				updateJsonWifiInterface(json);
				break;
				
			case CHECK_WIFI_CREDENTIALS_AND_DIRECT_MODE:
				updateJsonWifiCredentialsAndDirectMode(json);
				break;
				
			default:
				break;
		}
		
	}

	private void updateJsonDeviceManagerProxy(JSONObject json) throws JSONException {
		JSONObject proxy = json.getJSONObject(IDIGI_KEYNAME);

		String required = proxy.getString(PROXY_NAME_KEYNAME);
		String actual = digiDevice.getProxyName();
		
		// Replaced only when the device reports a non-empty name that differs ignoring case; for
		// example, "Proxy" against "proxy" keeps the asset value.
		if (!TextUtils.isEmpty(actual) && !required.equalsIgnoreCase(actual)) {
			proxy.put(PROXY_NAME_KEYNAME, actual);
			json.put(IDIGI_KEYNAME, proxy);
		}
	}

	private void updateJsonWifiInterface(JSONObject json) throws JSONException {
		JSONObject intf = json.getJSONObject(INTERFACE_KEYNAME);

		// The same fixed address that ConnectEDCGeneration stores as the host address after
		// connecting.
		intf.put(IP_KEYNAME, "192.168.43.1");
		
		json.put(INTERFACE_KEYNAME, intf);
	}

	private void updateJsonWifiCredentialsAndDirectMode(JSONObject json) throws JSONException {
		String ssid = digiDevice.getWifiDirectName();

		JSONObject wireless = json.getJSONObject(WIRELESS_KEYNAME);

		// Authentication is required to be empty and the SSID to equal the device's WiFi Direct
		// name. The WPS pin is dropped so it is not among the required fields.
		wireless.put(AUTHENTICATION_KEYNAME, "");
		wireless.put(SSID_KEYNAME, ssid);
		wireless.remove(WPS_PIN_KEYNAME);

		json.put(WIRELESS_KEYNAME, wireless);
	}

	private boolean executeGet(final Check check, HttpClient httpClient, final Event event) {
		// Assigned before the GET is issued, so a stop during the request finds this wait to
		// cancel.
		wait = new WaitBoolean();

		try {
			addCall(httpClient.get(check.getUri(), new HttpClient.HttpCallback() {
				@Override
				public void onSuccess(JSONObject json) {
					Log.i(TAG, check.getUri() + " GET " + json);
					Log.i(TAG, check.getUri() + " REQUIRED " + check.getJson());

					// A pass needs a non-null response that contains the reference JSON of this
					// check.
					WaitBoolean.release(wait, json != null && json.contains(check.getJson()));
				}

				@Override
				public void onFailure(Throwable t) {
					// Set before the release, so runMe already sees it when tryWait returns.
					failed = true;
					WaitBoolean.release(wait, false);
					
					Log.e(TAG, "GET Failure", t);
					FailureManager.makeFailure(event, digiDevice, FailingMessage.CONNECTION_PROBLEM);

					fireEvent(Event.FAILURE);
				}
			}));

			return wait.tryWait(WAIT_TIMEOUT);
		} finally {
			// Cleared in every case, so a later stopMe does not cancel a wait that has already
			// finished.
			wait = null;
		}
	}

	/**
	 * Each constant pairs a relative config URI with an asset file and caches the parsed JSON,
	 * which stays null until init succeeds.
	 */
	public enum Check {
		CHECK_DEVICE_MANAGER("config/idigi_con_client", "deviceManager.json"),
		CHECK_DEVICE_MANAGER_PROXY("config/idigi", "deviceManagerProxy.json"),
		CHECK_EVENT_CHANNEL("config/ws_events", "eventChannel.json"),
		CHECK_WIFI_INTERFACE("config/interface/wlan0", "wifiDirectInterface.json"),
		CHECK_WIFI_DIRECT_DHCP_SERVER("config/dhcpserver/wlan0", "wifiDirectDhcpServer.json"),
		CHECK_WIFI_CREDENTIALS_AND_DIRECT_MODE("config/wireless/wlan0", "wifiCredentials.json");

		private final String uri;
		private final String jsonFile;
		private JSONObject json = null;

		private Check(String uri, String jsonFile) {
			this.uri = uri;
			this.jsonFile = jsonFile;
		}

		public String getUri() {
			return uri;
		}

		public JSONObject getJson() {
			return json;
		}

		public void init(Context context) {
			if (json != null) {
				return;
			}

			// The local stream shadows the field, hence `this.json` below; try-with-resources
			// closes the stream even when parsing fails.
			try (InputStream json = context.getAssets().open(jsonFile)) {
				String jsonStr = JsonReader.readFileToString(json);
				this.json = new JSONObject(jsonStr);
			} catch (JSONException | IOException e) {
				Log.e(TAG, "Error during init of " + this, e);
			}
		}
	}
}
