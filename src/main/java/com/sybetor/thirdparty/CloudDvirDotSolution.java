package com.sybetor.thirdparty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.fc.vts.model.DigiDevice;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.SynchronizedCallback;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.model.dvir.request.SubmitDvirRequest;
import com.sybetor.model.dvir.request.TripType;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;
import com.sybetor.thirdparty.model.DotLastKnownData;

import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DOT solution supporting the submission of DVIR directly to the cloud DVIR service.
 */
public class CloudDvirDotSolution extends DotSolution {

    private static final String TAG = "CloudDvirDotSolution";

    private static final String DOT_SOLUTION_NAME = com.torveren.model.common.DotSolution.CLOUDDVIR.name();

    /**
     * Field containing the unique object of this class
     */
    private static final CloudDvirDotSolution INSTANCE = new CloudDvirDotSolution();

	/*
	 * Common constants
	 */

	/**
	 * String constant with the message to be returned as success when the user attempts to login.
	 */
	private static final String LOGIN_SUCCESSFUL = "login_successful";

	/**
	 * String constant with the message to be returned as success when the user attempts to logout.
	 */
	private static final String LOGOUT_SUCCESSFUL = "logout_successful";

	/*
	 * Common fields
	 */
	/**
	 * Gson instance to generate JSON objects from data typically POJO.
	 */
	private static final Gson GSON = new Gson();

	/**
	 * Synchronized callback used to send results to JavaScript.
	 */
	private static final SynchronizedCallback CALLBACK = new SynchronizedCallback(CallbackType.DOT_SOLUTION_CLOUD_DVIR.name());

	/**
	 * Delay in milliseconds between two consecutive request to send EDC data
	 */
	private static final long ENGINE_DATA_SEND_INTERVAL = 2000L;

	String dotDriverId;

	String dotVehicleId;

	/**
	 * Gets the unique instance.
	 * @param activity Used to obtain the TrackIt application.
	 */
	public static CloudDvirDotSolution getInstance(Activity activity, boolean isDVIRLicensed){
		// The singleton's application and license are overwritten on every call, so the last
		// caller's values win for all users of INSTANCE.
		INSTANCE.application = Utilities.getTrackItApplication(activity);
		INSTANCE.dvirLicense = isDVIRLicensed;
		return INSTANCE;
	}

    /**
     * Gets the singleton instance for the purpose of sending engine data.
     * @param application The application to set on the instance.
     */
    public static CloudDvirDotSolution getInstanceForSendingED(Application application, boolean dotLicense) {
        // Overwrites the same shared fields as getInstance; the license flag here gates login and
        // logout just as the DVIR license does.
        INSTANCE.application = application;
        INSTANCE.dvirLicense = dotLicense;
        return INSTANCE;
    }

    private CloudDvirDotSolution() {
		Log.i(TAG, "Instance constructed");
	}

	@Override
	public boolean hasConfiguration() {
		return true;
	}

	/**
	 * Gets the address description from the server.
	 *
	 * @param latitude The latitude of the location of which we need the address description.
	 * @param longitude The longitude of the location of which we need the address description.
	 * @param activity The instance passed to the request.
	 * @return String containing the address description returned by the server or null
	 * if the request could not be properly set.
	 */
	public static String getAddressDescription(String latitude, String longitude, Activity activity) {
		ApiManager apiManager = new ApiManager();
		apiManager.setGetRequest(true);
		JSONObject jsonLocation = new JSONObject();
		// Any JSON failure yields null rather than a request with a partial body.
		try {
			jsonLocation.put("lat", latitude);
			jsonLocation.put("lon", longitude);
		} catch (JSONException e) {
			LOG.e(TAG, "Failed to create location message", e);
			return null;
		}

		return apiManager.sendMessage(ApiEndpoint.GEOLOCATION, jsonLocation.toString(), activity);
	}
    /**
     * Gets the trailer list from the server.
     *
     * @param activity The instance passed to the request.
     * @return String containing the available trailer list.
     */
    public static String getTrailerList(Activity activity) {
        ApiManager apiManager = new ApiManager();
        apiManager.setGetRequest(true);
        JSONObject message = new JSONObject();
        // The body is always an empty JSON object; the endpoint alone selects the data.
        return apiManager.sendMessage(ApiEndpoint.TRAILER_LIST, message.toString(), activity);
    }


	/**
	 * Submits a DVIR, null safe
	 */
	public static void submitDvir(SubmitDvirRequest dvirInfo, Activity activity) {
		ApiManager apiManager = new ApiManager();
		JSONObject message;
		try {
			// Gson serialises a null request as "null", which JSONObject rejects with a
			// JSONException; that is caught below, so a null request logs and sends nothing.
			message = new JSONObject(new Gson().toJson(dvirInfo));
			apiManager.sendMessage(ApiEndpoint.CLOUD_DVIR_SUBMITTED, message.toString(), activity);
		} catch (JSONException e) {
			Log.e(TAG, e.toString(), e);
		}

	}

	@Override
	public void showSolution(Activity activity) {

	}

	@Override
	public void login(JSONArray args, Activity activity) throws Exception {
		// Without a license the call returns silently, with no result sent to JavaScript.
		if (!isLicensedForDOT()) {
			return;
		}

		// Exactly one configuration object is accepted; zero or several report no_valid_dot_conf.
		if (args != null && args.length() == 1) {
			JSONObject dotConfiguration = args.getJSONObject(0);
			try {
				// A missing driverId or vehicleId reports an error, but if driverId succeeded it
				// stays assigned.
				dotDriverId = dotConfiguration.getString("driverId");
				dotVehicleId = dotConfiguration.getString("vehicleId");

			} catch (Exception e) {
				DotManager.sendResultBack(
						"DOT Login",
						PluginResult.Status.ERROR,
						"no_valid_dot_conf",
						null);
        		return;
			}
		}
		else {
			DotManager.sendResultBack(
					"DOT Login",
					PluginResult.Status.ERROR,
					"no_valid_dot_conf",
					null);
    		return;
		}
		DotManager.sendResultBack(
				"CLOUDDVIR",
				PluginResult.Status.OK,
				LOGIN_SUCCESSFUL,
				null);
		// Success is followed by a malfunction status of false, while logout sends true.
		DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, false);
	}

	@Override
	public void logout(JSONArray args, Activity activity) throws Exception {
		if (!isLicensedForDOT()) {
			return;
		}

		DotManager.sendResultBack(
				"CLOUDDVIR",
				PluginResult.Status.OK,
				LOGOUT_SUCCESSFUL,
				null);
		DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, true);
	}

	@Override
	public void disable() {
		dvirLicense = false;
	}

	/**
	 * Saves the pre-login configuration of this solution.
	 */
	@Override
	public void saveHOSVariablesForSendDataBeforeLogin(Context context, boolean ExternalOdometerRequired) {
		savePreLoginConfiguration(context, DOT_SOLUTION_NAME, hosLicense, dvirLicense, ExternalOdometerRequired);
	}

	@Override
	public void populateHosData(Activity activity) {

	}

	@Override
	public void shutdown(TrackItApplication application) {
		saveLastKnownEngineData(application);
	}

	@Override
	public void addShipment(String refNumber) {

	}

	@Override
	public void removeShipment(long shipmentId) throws Exception {

	}

	@Override
	public void sendEngineData(Context context) {
		// Load values, if needed
		loadKnownEngineDataValues(context);
		// Get current location data
		TrakitLocation loc = this.getTrackitLocation();
		// With no location fix nothing is sent and the last known data is not saved this tick.
		if (loc == null) {
			return;
		}
		// The driver ID is cleared while logged out; vehicle ID is kept.
		if (isLoggedOut(context)) {
			// Reset the driver ID, not needed while logged out
			dotDriverId = null;
		}

		Map<String,Object> deviceData = Maps.newHashMap();
		DigiDevice digiDevice = Utilities.getDigiDevice(context);

		// Determine which engine hours to use
		setEngineHours(loc, deviceData, digiDevice, true);
		// Determine which odometer to use
		setOdometer(loc, deviceData, digiDevice, true);
		// Determine which latitude and longitude to use
		setLatitudeAndLongitude(loc, deviceData);

		// The map may be empty when no engine hours, odometer or usable position exist; only the
		// feature name is then meaningful.
		sendResultBack("CLOUDDVIR", PluginResult.Status.OK, GSON.toJson(deviceData));
		// Save the last known engine data
		saveLastKnownEngineData(context);
	}

	/**
	 * Sets the callback context with whom the communication from native to JavaScript will be done.
	 * @param cb CallbackContext instance used for sending messages to JavaScript.
	 */
	public static void setCallbackContext(CallbackContext cb) {
		CALLBACK.setCallbackContext(cb);
	}

	/**
	 * Handles the notification to the user of a pre or post DVIR complete
	 * @param tripType the trip type variable
	 */
	public static void handleDvirResult(TripType tripType) {
		switch (tripType) {
			case PRE_TRIP:
				DotManager.sendDvirResultBack("Pre-Trip Completed", false);
				break;
			case POST_TRIP:
				DotManager.sendDvirResultBack("Post-Trip Completed", false);
				break;
			default:
				break;
		}
	}

	@Override
	public long getSendEngineDataInterval() {
		// Read by the pump when it schedules its task, so the 2000 ms rate only changes on the
		// next start.
		return ENGINE_DATA_SEND_INTERVAL;
	}

	@Override
	public void sendSolutionNotInstalledMessage(Activity activity) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Implementation not required
	}

	private synchronized void setEngineHours(TrakitLocation loc, Map<String,Object> deviceData, DigiDevice digiDevice, boolean forward) {
		// Determine which engine hours to use
		Double engineHours = getEngineDataEngineHoursWithOffset(digiDevice, loc, lastKnownData, forward);
		if (engineHours != null) {
			deviceData.put("Engine_Hours", engineHours);
		}
	}

	private synchronized void setOdometer(TrakitLocation loc, Map<String,Object> deviceData, DigiDevice digiDevice, boolean forward) {
		// Determine which odometer to use
		Double odometer = getEngineDataOdometerWithOffset(digiDevice, loc, lastKnownData, forward);
		if (odometer != null) {
			deviceData.put("Odometer", odometer);
		}
	}

	private synchronized void setLatitudeAndLongitude(TrakitLocation loc, Map<String,Object> deviceData) {
		// A position of exactly 0.0, 0.0 is treated as no fix and omitted; a fix with only one
		// zero coordinate is still sent.
		if (loc.getLongitude()!= 0.0 || loc.getLatitude() != 0.0) {
			Long timeStamp = loc.getTime();
			deviceData.put("GPS_Latitude", loc.getLatitude());
			deviceData.put("GPS_Longitude", loc.getLongitude());
			deviceData.put("GPS_Timestamp", timeStamp);
		}
	}

	private synchronized void loadKnownEngineDataValues(Context context) {
		// Loads stored data only once; later calls reuse the cached instance.
		if (lastKnownData == null) {
			lastKnownData = new DotLastKnownData(context);
		}
	}

	private synchronized void saveLastKnownEngineData(Context context) {
		saveLastKnownData(context, lastKnownData);
	}

	private boolean isLicensedForDOT() {
		return dvirLicense;
	}

	private static synchronized void sendResultBack(String feature,
			PluginResult.Status status, String msgParam) {
		Log.i(TAG, "CloudDvirDotSolution:DEBUG Sending result " + status
				+ " to javascript for " + feature + ", msgParam: " + msgParam);
		JSONArray results = new JSONArray();
		results.put(feature);
		// A null message sends a one-element array holding only the feature name.
		if (msgParam != null) {
			results.put(msgParam);
		}
		PluginResult result = new PluginResult(status, results);
		CloudDvirDotSolution.CALLBACK.send(result);
	}
}
