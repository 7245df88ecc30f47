/*
 * Logs the driver out for a Cordova plugin call. logout reads the end-of-day status, origin and
 * post-trip alert id from the JavaScript arguments and starts LogoutThread, which marks the app
 * logged out, stops background services and persists the flag through setLogout. It then waits on
 * the static countDownLatch while pending communicator tasks run on another thread. Only after the
 * latch is released does it post the getLogoutData body to the logout endpoint and report the
 * result to the callback.
 */
package com.sybetor.plugin.server;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fc.vts.TelematicService;
import com.torveren.model.transport.JsonTransporter;
import com.torveren.model.transport.TransporterException;
import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.ibb.IbbProbeCommunicator;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;
import com.sybetor.service.ServiceUtil;
import com.sybetor.thirdparty.navigation.NavigationData;
import com.sybetor.threads.ThreadUtilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.HTTPMessageUtil;
import com.sybetor.util.healthstate.DrsHealthUtilities;
import com.sybetor.util.healthstate.EdcHealthAspect;

import java.util.concurrent.CountDownLatch;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class Logout {

	private static final String LOGOUT_THREAD_NAME = "Th-Logout";
	private static final String TAG = Logout.class.getSimpleName();
	/**
	 * Shared by every LogoutThread this instance starts; because it starts at 0, the first logout
	 * passes the EDC throttle check.
	 */
	private long lastEdcStateTimestamp = 0;
	/**
	 * Public and static so code outside this class can count it down; nothing here calls
	 * countDown, so run blocks in await until that happens.
	 */
	public static CountDownLatch countDownLatch;
	/**
	 * 30 × 60 × 1000 = 1,800,000 ms, the minimum gap between two sends of the last good EDC state.
	 */
	private static final long   SEND_LAST_GOOD_EDC_STATE_INTERVAL   = 30  * 60 * 1000;


	/**
	 * Returns the logout request JSON, or null if serialization fails, and run still sends that
	 * null. Device, employee and vehicle ids are read from AppVariables at call time.
	 */
	String getLogoutData(String eodStatusId, String statusChangeOrigin, Long postTripAlertId) {
		LogoutObj logoutReq = new LogoutObj();
		logoutReq.setContext(AppVariables.getContext());
		logoutReq.setDeviceId(AppVariables.phoneId);
		logoutReq.setEmployeeId(AppVariables.employeeId);
		logoutReq.setEndOfDayStatusId(eodStatusId);
		// Integer division truncates, so 12,345 ms becomes 12 s.
		logoutReq.setTimestampInSeconds(ClockUtilities.currentTimeMillis() / 1000);
		logoutReq.setVehicleId(AppVariables.vehicleId);
		logoutReq.setStatusChangeOrigin(statusChangeOrigin);
		logoutReq.setPostTripAlertId(postTripAlertId);

		String logoutData = null;
		try {
			logoutData = JsonTransporter.create().serialize(logoutReq);
		} catch (TransporterException e) {
			Log.e(TAG, "error serializing", e);
		}

		return logoutData;
	}

	/**
	 * Arguments are positional: 0 is the end-of-day status id, 1 the status change origin and 2
	 * the post-trip alert id. Missing or JSON-null entries stay null, and a parse failure keeps
	 * any fields already read.
	 */
	void logout(Context ctx, JSONArray args, CallbackContext callbackContext) {
		String eodStatusId = null;
		String statusChangeOrigin = null;
 		Long postTripAlertId = null;

		try {
			if (args.length() >= 1 && !args.isNull(0)) {
				eodStatusId = args.getString(0);
			}

			if (args.length() >= 2 && !args.isNull(1)) {
				statusChangeOrigin = args.getString(1);
			}

			if (args.length() >= 3 && !args.isNull(2)) {
				postTripAlertId = args.getLong(2);
			}
		} catch (JSONException e) {
			Log.e(TAG, "no eod status id or statusChangeOrigin found", e);
		}

		// Without a status id no logout happens, but the callback still receives success with a
		// null message.
		if (eodStatusId == null) {
            callbackContext.success("{\"message\":null}");
            return;
		}

		NavigationData.clear(ctx);

        new LogoutThread(ctx, eodStatusId, statusChangeOrigin, postTripAlertId, callbackContext).start();
	}

	/**
	 * Stores the logout flag in private shared preferences. True also stores the current time,
	 * while false removes any stored timestamp; commit writes synchronously.
	 */
	void setLogout(Context context, boolean isLogout) {
		Context ctx = context;

		SharedPreferences sharedPref = ctx.getSharedPreferences(
				ctx.getString(R.string.file_key),
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(ctx.getString(R.string.logout_key), isLogout);

		if (isLogout) {
			editor.putLong(ctx.getString(R.string.logout_timestamp_key), ClockUtilities.currentTimeMillis());
		} else {
			editor.remove(ctx.getString(R.string.logout_timestamp_key));
		}

		editor.commit();
	}

    // Performs the logout on a background thread and reports the server response to the callback.
	 class LogoutThread extends Thread {

        private final Context context;
        private final String eodStatusId;
        private final String statusChangeOrigin;
        private final CallbackContext callbackContext;
	    private final ApiManager apiManager = new ApiManager();
		private final Long postTripAlertId;

        LogoutThread(Context ctx, String eodStatusId, String statusChangeOrigin, Long postTripAlertId, CallbackContext callbackContext) {
            this.context = ctx;
            this.eodStatusId = eodStatusId;
            this.statusChangeOrigin = statusChangeOrigin;
            this.callbackContext = callbackContext;
			this.postTripAlertId = postTripAlertId;
        }

	    public void run() {
	    	TrackItApplication app = Utilities.getTrackItApplication(context);
			app.getHealthStateCoordinator().setLoggedIn(false);
	    	// Sending Logout status to IBB
	    	IbbProbeCommunicator.getInstance(app).setLoggedInStatus(false);

	        app.setLogout(true);
	        // The telematic service is stopped only when isUsingHosOrDvir, the 3P build check and
	        // the WVA license check are all false.
	        if (!AppVariables.isUsingHosOrDvir() && !app.isTrackIt3PBuild() && !app.hasWvaLicense()) {
				Intent intent = new Intent(app, TelematicService.class);
				intent.setAction("com.fc.vt.STOPSERVICE");
				Log.i(TAG, "Sending Shutdown to Telematic Service");
				ServiceUtil.startService(app, intent);
	        }

            long timeNow = ClockUtilities.currentTimeMillis();
			app.setLastLogoutTime(timeNow);
			app.stopLogUploader();
			DrsHealthUtilities.stopDrsHealthCheck();
			// Throttled: after a send at time T, a logout at T+20 min skips it and one at T+31 min
			// sends again. The WVA license is not checked here.
			if (!AppVariables.isUsingHosOrDvir() && !app.isTrackIt3PBuild() && timeNow > lastEdcStateTimestamp + SEND_LAST_GOOD_EDC_STATE_INTERVAL) {
				lastEdcStateTimestamp = timeNow;
				EdcHealthAspect edcHealthAspect = (EdcHealthAspect) app.getHealthStateCoordinator().getHealthAspect(Aspect.EDC);
				if (edcHealthAspect != null) {
					edcHealthAspect.sendLastGoodStateFromHistory();
				}
			}

	        // The flag is persisted before the latch is replaced, and the latch is replaced before
	        // the communicator thread starts, so a countDown made after that start reaches this
	        // logout's latch rather than an earlier one.
	        setLogout(app, true);

	        // the logout request below waits on this latch
	        countDownLatch = new CountDownLatch(1);

	        // run pending communicator tasks on a separate thread
	        ThreadUtilities.startTryCatchThread (()-> {
	        			AppVariables.trackItServiceClient.runCommunicatorTaskSynchronously();
	                }
	        		,LOGOUT_THREAD_NAME );

			apiManager.setRetryAfterFailure(true);
			try  {
				countDownLatch.await();
				String response = apiManager.sendMessage(ApiEndpoint.LOGOUT, getLogoutData(eodStatusId, statusChangeOrigin, postTripAlertId), app.getApplicationContext());

				// Access denied is checked first, so an unauthorized reply reports "Authentication
				// Error" even if a body came back. Otherwise a null response means the send
				// failed.
				if (apiManager.getHttpErrorCode() == HTTPMessageUtil.ACCESS_DENIED) { //unauthorized
					callbackContext.error("Authentication Error");
				} else if (response == null) {
					callbackContext.error("unable to send message to server");
				} else {
					callbackContext.success(response);
				}
			} catch (Exception e) {
				// Covers interruption of await as well as any failure while building or sending
				// the request.
				Log.e(TAG, "countdownlatch error", e);
				callbackContext.error("logout error");
			}
	    }
    }
}
