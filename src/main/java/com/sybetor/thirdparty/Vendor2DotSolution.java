/*
 * A single shared object answers the DOT plugin calls for the VENDOR2 solution. Both factory
 * methods overwrite the one instance's application and license flags before returning it, so the
 * latest caller's values are the ones every holder sees. Login and logout flip a volatile flag and
 * report success, plus a malfunction status, back through DotManager.
 * saveHOSVariablesForSendDataBeforeLogin writes the send-before-login choice, the solution name
 * and the two license flags to the app's private preferences.
 */
package com.sybetor.thirdparty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class Vendor2DotSolution extends DotSolution {
	private static final String TAG = Vendor2DotSolution.class.getSimpleName();
	/**
	 * Taken from the model enum's VENDOR2 constant and stored under dot_solution_app_name, so it
	 * must match that enum's name.
	 */
	private final static String DOT_SOLUTION_NAME = com.torveren.model.common.DotSolution.VENDOR2.name();

	/**
	 * Message keys returned to the plugin caller on login and logout; the strings are used as they
	 * stand.
	 */
	private static final String LOGIN_SUCCESSFUL = "vistracks_login_successful";
	private static final String LOGOUT_SUCCESSFUL = "vistracks_logout_successful";

	// Milliseconds to send an ED event, which is every 2 seconds
	private static final long ENGINE_DATA_SEND_INTERVAL = 2 * 1000;

	/**
	 * Volatile so that a value written by login or logout on one thread is seen by other threads;
	 * true only between a login and the next logout.
	 */
	private volatile boolean isLoggedIn = false;

	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static final Vendor2DotSolution instance = new Vendor2DotSolution();

	private Vendor2DotSolution() {
		Log.i(TAG, "Instance constructed");
	}

	/**
	 * Replaces the shared application and license fields on every call, so a later call from
	 * another screen changes them for earlier holders too.
	 */
	public static Vendor2DotSolution getInstance(Activity activity, boolean hos, boolean dvir) {
		instance.application = Utilities.getTrackItApplication(activity);
		instance.dvirLicense = dvir;
		instance.hosLicense = hos;

		return instance;
	}


	/*
	 * this method is used by the backend service, which does not show any UI and
	 * does not have an activity
	 */
	public static Vendor2DotSolution getInstanceForSendingED(Application application, boolean hos, boolean dvir) {
		// Same overwrite of shared state as getInstance, but takes the Application directly
		// because no Activity exists here.
		instance.application = application;
		instance.dvirLicense = dvir;
		instance.hosLicense = hos;

		return instance;
	}

	@Override
	public long getSendEngineDataInterval() {
		// 2 * 1000 gives 2000 milliseconds between engine data sends.
		return ENGINE_DATA_SEND_INTERVAL;
	}

	@Override
	public void sendEngineData(Context context) {

	}

	@Override
	public void sendSolutionNotInstalledMessage(Activity activity) {

		// Reported as an ERROR under the "DOT Init" label with the not-installed key.
		DotManager.sendResultBack("DOT Init", PluginResult.Status.ERROR,
				"vistracks_is_not_installed", null);
	}

	@Override
	public boolean hasConfiguration() {
		return true;
	}

	@Override
	public void shutdown(TrackItApplication application) {

	}

	@Override
	public void login(JSONArray data, Activity activity) throws Exception {
		// The flag is set before the results go out, so a reader reacting to them already sees the
		// logged-in state.
		isLoggedIn = true;

		DotManager.sendResultBack("VENDOR2", PluginResult.Status.OK,
				LOGIN_SUCCESSFUL, null);
		// The second argument is false here and true in logout.
		DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, false);
	}

	@Override
	public void logout(JSONArray data, Activity activity) throws Exception {
		isLoggedIn = false;

		DotManager.sendResultBack("VENDOR2", PluginResult.Status.OK,
				LOGOUT_SUCCESSFUL, null);
		DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, true);
	}

	@Override
	public void populateHosData(Activity activity) {

	}

	@Override
	public void showSolution(Activity activity) {

	}

	@Override
	public void saveHOSVariablesForSendDataBeforeLogin(
			Context context, boolean sendDataBeforeLogin) {
		// Uses the preferences file named by R.string.file_key, private to this app.
		SharedPreferences mPrefs = context.getSharedPreferences(
				context.getString(R.string.file_key),
				Context.MODE_PRIVATE);

		SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
		prefsPrivateEditor
				.putBoolean(
						"dot_solution_send_data_before_login",
						sendDataBeforeLogin);

		prefsPrivateEditor
				.putString("dot_solution_app_name",
						DOT_SOLUTION_NAME);

		// Also saving capabilities
		prefsPrivateEditor
				.putBoolean(
						"dot_solution_has_dvir",
						dvirLicense);
		prefsPrivateEditor
				.putBoolean(
						"dot_solution_has_hos",
						hosLicense);

		// apply() updates the in-memory preferences at once and writes all four values to disk in
		// the background.
		prefsPrivateEditor.apply();

		Log.i(TAG, "DOT:DEBUG saving "
				+ "dot_solution_send_data_before_login" + "="
				+ sendDataBeforeLogin
				+ " hos=" + hosLicense
				+ " dvir=" + dvirLicense
				+ " solution=" + DOT_SOLUTION_NAME
		);
	}

	@Override
	public void addShipment(String proNumber) throws Exception {

	}

	@Override
	public void removeShipment(long shipmentId) throws Exception {

	}

	@Override
	public void disable() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

}
