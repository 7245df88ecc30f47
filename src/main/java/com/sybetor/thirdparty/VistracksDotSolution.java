/*
 * Connects the app to an external hours-of-service app, identified by APP_PACKAGE_NAME, through
 * Android broadcasts. Outgoing requests such as the logged-in-users check, login, logout, vehicle
 * switch, status change and malfunction check are wrapped in VisTracksIntent objects. They run one
 * at a time from actionQueue: the head is the request in flight, and each matching result
 * broadcast, handled on a worker thread, removes it and starts the next. Incoming status,
 * malfunction, DVIR and history broadcasts update shared state such as currentHoursString, which a
 * timer reports once a minute, and outcomes go back through DotManager. Location, speed, odometer,
 * engine hours and RPM are pushed out separately by sendEngineData.
 */
package com.sybetor.thirdparty;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.fc.vts.enums.EldMalfunctionState;
import com.fc.vts.model.DigiDevice;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.model.StateDouble;
import com.sybetor.model.TrakitLocation;
import com.sybetor.monitor.IMonitorExpiration;
import com.sybetor.network.Utilities;
import com.sybetor.service.ObserveService;
import com.sybetor.thirdparty.model.DotLastKnownData;
import com.sybetor.thirdparty.model.VisTracksChangeShipmentIntent;
import com.sybetor.thirdparty.model.VisTracksChangeStatusIntent;
import com.sybetor.thirdparty.model.VisTracksGetLoggedInUsersIntent;
import com.sybetor.thirdparty.model.VisTracksIntent;
import com.sybetor.thirdparty.model.VisTracksLoginIntent;
import com.sybetor.thirdparty.model.VisTracksLogoutIntent;
import com.sybetor.thirdparty.model.VisTracksMalfunctionIntent;
import com.sybetor.thirdparty.model.VisTracksSwitchVehicleIntent;
import com.sybetor.util.healthstate.EldHealthUtilities;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.PluginResult.Status;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton held in INSTANCE. Each getInstance call overwrites the activity,
 * application and license flags on that one object, so the most recent caller's values win. Most
 * login and status state is static and is shared by the receiver's worker threads and the HOS
 * timer thread.
 */
@SuppressWarnings({"PMD.TooManyMethods", "PMD.TooManyFields"})
public class VistracksDotSolution extends DotSolution implements IMonitorExpiration {

	private static final String TAG = VistracksDotSolution.class.getSimpleName();
	// Key under which savePreLoginConfiguration stores this solution's pre-login settings, taken
	// from the enum constant's name.
	private static final String DOT_SOLUTION_NAME = com.torveren.model.common.DotSolution.VISTRACKS.name();
	private static final boolean USE_ADDITIONAL_VISTRACKS_LOGGING = false;
	private static final String APP_PACKAGE_NAME = "com.vistracks";
	// Statute miles to kilometres factor, used both for road speed and for the offset odometer
	// value.
	private static final Double KM_MULTIPLIER = 1.609344;
	private static final String VISTRACKS_DOT_SOUTION_THREAD_POOL_NAME = "TP-VisTracks-%d";
	private static final String VISTRACKS_HOS_TIMER_NAME = "Ti-VisTracksHOS";
	private static final String ACTION_CONNECTION_CHANGED_RESULT = "com.vistracks.intent.action.HOS_VBUS_CONNECTION_CHANGED_RESULT";
	// RESULT_CODE value in the logged-in-users result that still allows the user list to be
	// checked, along with -1.
	private static final int NO_AUTHENTICATED_USERS = 1;
	// A login result with this code is rewritten to -1, so it is reported as success, but the
	// first-login status change is not armed.
	private static final int ALREADY_LOGGED_IN_RESULT_CODE = 17;
	private static final int HOS_DASHBOARD_REQUEST_CODE = 3;
	private static final String VISTRACKS_LOGIN_REQUEST = "VISTRACKS_LOGIN_REQUEST";
	private static final String VISTRACKS_LOGIN_SUCCESSFUL = "vistracks_login_successful";
	private static final String VISTRACKS_LOGOUT_SUCCESSFUL = "vistracks_logout_successful";
	private static final String TRIP_TYPE_PRE = "PRE_TRIP";
	private static final String TRIP_TYPE_POST = "POST_TRIP";
	private static final String EXTRA_HOS_DVIR_REVIEW_STATUS = "HOS_DVIR_REVIEW_STATUS";
	private static final String EXTRA_HOS_DVIR_TRIP_TYPE = "HOS_DVIR_TRIP_TYPE";
	private static final String EXTRA_HOS_EM_EVENT_TYPE = "HOS_EXTRA_EM_EVENT_TYPE";
	private static final String EXTRA_HOS_EM_EVENT_TIME = "HOS_EXTRA_EM_EVENT_TIME";
	private static final String EXTRA_HOS_EM_EVENT_CODE = "HOS_EXTRA_EM_EVENT_CODE";
	private static final String EXTRA_HOS_EM_EVENT_DESCRIPTION = "HOS_EXTRA_EM_EVENT_DESCRIPTION";
	private static final String ON_DUTY_STATUS = "OnDuty";

	private static final long ENGINE_DATA_SEND_INTERVAL = 2000L;
	private static final long HOS_STATUS_INTERVAL = 60000L;

	private static final VistracksDotSolution INSTANCE = new VistracksDotSolution();

	// Full "user@domain" driver id from the last login call. It is compared case-insensitively
	// with logged-in users and with the username on status broadcasts.
	private static String userEmailTryingToLogin = null;
	// Written by handleDriverStatusChange on a worker thread and read when building
	// currentHoursString and deciding whether to queue an on-duty change, hence volatile.
	private static volatile String currentStatusOfLoggedInDriver = null; // event_type of Driver status msg
	private static String username = null;
	private static String domain = null;
	private static String vehicle = null;
	// Set only on a fresh successful login (RESULT_CODE -1). It is consumed by the next status
	// broadcast for the logging-in user, which clears it so the status change is queued at most
	// once per login.
	private static volatile boolean changeStatusOnLogin = false;

	// Comma-separated status plus minutes, for example "OnDuty,639,830,420". It is read by
	// HOSStatusHoursTask on the timer thread. Null means the last parse failed and is reported as
	// an error.
	private static volatile String currentHoursString = null; // event_type,DEVT,DST,DDBT

	// broadcasts used
	private static final String ACTION_LOGIN_DETAILS = "com.vistracks.intent.action.HOS_LOGIN_DETAILS";
	private static final String ACTION_LOGOUT_DETAILS = "com.vistracks.intent.action.HOS_LOGOUT_DETAILS";
	private static final String CHANGE_STATUS_HISTORY_DIALOG = "com.vistracks.intent.action.HOS_HISTORY_CHANGE_DIALOG";
	private static final String VISTRACKS_DASHBOARD = "com.vistracks.intent.action.HOS_DASHBOARD";
	private static final String DVIR_ACTION = "com.vistracks.intent.action.HOS_DVIR";
	private static final String ACTION_VISTRACKS_MALFUNCTION_UPDATE = "com.vistracks.intent.action.HOS_ELD_MALFUNCTION_UPDATE";
	private static final String ACTION_LOGIN_RESULT = "com.vistracks.intent.action.HOS_LOGIN_RESULT";
	private static final String ACTION_LOGOUT_RESULT = "com.vistracks.intent.action.HOS_LOGOUT_RESULT";
	private static final String ACTION_DVIR_RESULT = "com.vistracks.intent.action.HOS_DVIR_RESULT";
	private static final String ACTION_CHANGE_DRIVER_HISTORY_RESULT = "com.vistracks.intent.action.HOS_CHANGE_DRIVER_HISTORY_RESULT";
	private static final String ACTION_HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK_RESULT = "com.vistracks.intent.action.HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK_RESULT";
	private static final String ACTION_SWITCH_VEHICLE_RESULT = "com.vistracks.intent.action.HOS_SWITCH_VEHICLE_RESULT";
	private static final String ACTION_GET_LOGGED_IN_USERS_RESULT = "com.vistracks.intent.action.HOS_GET_LOGGED_IN_USERS_RESULT";
	private static final String ACTION_HOS_DRIVER_STATUS_UPDATE = "com.vistracks.intent.action.HOS_DRIVER_STATUS_UPDATE";
	private static final String ACTION_HOS_DRIVER_HISTORY_UPDATE = "com.vistracks.intent.action.HOS_DRIVER_HISTORY_UPDATE";
	private static final String ACTION_VEHICLE_STARTED_MOVING = "com.vistracks.intent.action.HOS_VEHICLE_STARTED_MOVING";
	private static final String ACTION_VBUS_CONNECTION_CHANGED = "com.vistracks.intent.action.HOS_VBUS_CONNECTION_CHANGED";

	private static final String ACTION_VBUS_DATA_UPDATE = "com.vistracks.intent.action.HOS_VBUS_DATA_UPDATE";
	private static final String ACTION_VEHICLE_DATA_UPDATED = "com.vistracks.eld.action.VEHICLE_DATA_UPDATED";
	private static final String ACTION_LOGS_CERTIFIED = "com.vistracks.intent.action.LOGS_CERTIFIED";

	// intent extras
	private static final String EXTRA_SATELLITE = "satellite";
	private static final String EXTRA_HEADING = "heading";
	private static final String EXTRA_GPS_TIMESTAMP = "gpsTimestamp";
	private static final String EXTRA_TIMESTAMP = "timestamp";
	private static final String EXTRA_GPS_FIX_ACCURACY = "gpsFixAccuracy";
	private static final String EXTRA_LONGITUDE = "longitude";
	private static final String EXTRA_LATITUDE = "latitude";
	private static final String EXTRA_VEHICLE_SPEED = "vehicleSpeed";
	private static final String EXTRA_VEHICLE_SPEED_TIMESTAMP = "vehicleSpeedTimestamp";
	private static final String EXTRA_ODOMETER = "odometer";
	private static final String EXTRA_ODOMETER_TIMESTAMP = "odometerTimestamp";
	private static final String EXTRA_ENGINE_HOURS = "engineHours";
	private static final String EXTRA_ENGINE_HOURS_TIMESTAMP = "engineHoursTimestamp";
	private static final String EXTRA_ENGINE_RPM = "engineRpm";
	private static final String EXTRA_ENGINE_RPM_TIMESTAMP = "engineRpmTimestamp";
	private static final String EXTRA_VIN = "vin";
	private static final String DVIR_REVIEW_STATUS_NONE = "NONE";

	// Extra keys for the remaining drive, shift and until-break times. Each comes both as a
	// duration string and as a millisecond long, and getCalculatedTime turns either one into
	// minutes.
	private static final String AVAILABLE_DRIVE = "HOS_EXTRA_DS_AVAILABLE_DRIVE";
	private static final String AVAILABLE_DRIVE_MILLIS = "HOS_EXTRA_DS_AVAILABLE_DRIVE_MILLIS";
	private static final String AVAILABLE_SHIFT = "HOS_EXTRA_DS_AVAILABLE_SHIFT";
	private static final String AVAILABLE_SHIFT_MILLIS = "HOS_EXTRA_DS_AVAILABLE_SHIFT_MILLIS";
	private static final String DRIVE_UNTIL_BREAK = "HOS_EXTRA_DS_AVAILABLE_DRIVE_UNTIL_BREAK";
	private static final String DRIVE_UNTIL_BREAK_MILLIS = "HOS_EXTRA_DS_AVAILABLE_DRIVE_UNTIL_BREAK_MILLIS";

	// Set only by getInstance and passed to the login intent, so it stays null if only
	// getInstanceForSendingED has been called.
	private Activity activity;
	private BroadcastReceiver receiver;
	// Guards against registering the same receiver twice and lets shutdown unregister only what
	// was actually registered.
	private boolean receiverRegistered = false;

	// Requests waiting for the external app. The head is the one already executed and awaiting its
	// result broadcast. All access is synchronized on this deque so that checking, adding and
	// executing happen as one step.
	private final LinkedBlockingDeque<VisTracksIntent> actionQueue = new LinkedBlockingDeque<>();
	// Cached pool, so every broadcast handler runs off the thread that delivered the broadcast.
	// Threads are named TP-VisTracks-1, TP-VisTracks-2 and so on.
	private final ExecutorService executorService = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat(VISTRACKS_DOT_SOUTION_THREAD_POOL_NAME).build());

	// Non-null while the HOS status pump is running. startHOSStatusPump and stopHOSStatusPump both
	// key off this null check.
	private volatile Timer hosStatusTimer = null;
	// True between a successful login result and a logout broadcast. Malfunction checks are
	// queued, and real hour values computed, only while it is set.
	private volatile boolean isLoggedIn = false;

	private VistracksDotSolution() {
		Log.i(TAG, "Instance constructed");
	}


	/**
	 * Gets the single instance of VistracksDotSolution.
	 *
	 * @param activity the activity
	 * @return single instance of VistracksDotSolution
	 */
	public static VistracksDotSolution getInstance(final Activity activity, final boolean canReceiveHOSStatus, final boolean canReceiveDvir) {
		// Entry point for UI callers. Unlike getInstanceForSendingED it also records the activity
		// and registers the broadcast receiver, which only happens on the first call with a
		// non-null application.
		final VistracksDotSolution v = INSTANCE;
		v.activity = activity;
		v.application = Utilities.getTrackItApplication(activity);
		v.dvirLicense = canReceiveDvir;
		v.hosLicense = canReceiveHOSStatus;
		v.registerReceiver();
		return v;
	}

	// Used where only engine data is sent. It updates the application and licenses but registers
	// no receiver and leaves the activity as it was.
	public static VistracksDotSolution getInstanceForSendingED(final Application application, final boolean canReceiveHOSStatus, final boolean canReceiveDvir) {
		final VistracksDotSolution v = INSTANCE;
		v.application = application;
		v.dvirLicense = canReceiveDvir;
		v.hosLicense = canReceiveHOSStatus;
		return v;
	}

	/**
	 * Register receiver.
	 */
	private synchronized void registerReceiver() {
		// The receiver is created once, and only when an application context exists to register it
		// on.
		if (!receiverRegistered && application != null) {
			receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(final Context context, final Intent intent) {
					// Delegates to onBRReceive, which dispatches each action to the executor so no
					// parsing or queue work runs on the receiver thread.
					onBRReceive(context, intent);
				}
			};

			// Initialize VisTracks broadcast receiver
			final IntentFilter filter = new IntentFilter(ACTION_VISTRACKS_MALFUNCTION_UPDATE);
			// Unsolicited updates the external app sends whenever its state changes. These do not
			// advance the request queue, except through the handlers that queue a malfunction
			// check.
			filter.addAction(ACTION_LOGIN_DETAILS);
			filter.addAction(ACTION_LOGOUT_DETAILS);
			filter.addAction(ACTION_HOS_DRIVER_HISTORY_UPDATE);
			filter.addAction(ACTION_VBUS_CONNECTION_CHANGED);
			filter.addAction(ACTION_VBUS_DATA_UPDATE);
			filter.addAction(ACTION_LOGS_CERTIFIED);

			filter.addAction(ACTION_VEHICLE_STARTED_MOVING);
			filter.addAction(ACTION_HOS_DRIVER_STATUS_UPDATE);
			filter.addAction(ACTION_CONNECTION_CHANGED_RESULT);

			// specific result broadcasts from last intent sent
			filter.addAction(ACTION_LOGIN_RESULT);
			filter.addAction(ACTION_LOGOUT_RESULT);
			filter.addAction(ACTION_DVIR_RESULT);
			filter.addAction(ACTION_CHANGE_DRIVER_HISTORY_RESULT);
			filter.addAction(ACTION_SWITCH_VEHICLE_RESULT);
			filter.addAction(ACTION_GET_LOGGED_IN_USERS_RESULT);
			filter.addAction(ACTION_HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK_RESULT);

			// The receiver is registered as exported, because these broadcasts come from another
			// package.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
			} else {
				application.registerReceiver(receiver, filter);
			}
			receiverRegistered = true;
		}
	}

	/* (non-Javadoc)
		 * @see com.sybetor.thirdparty.DotSolution#showSolution(android.app.Activity)
		 */
	@Override
	public void showSolution(final Activity activity) {
		// If the external app is installed, its launcher activity is opened. Otherwise an error
		// result is sent and the queue is emptied.
		final PackageManager pm = activity.getPackageManager();
		if (VersionSupport.isAppInstalled(APP_PACKAGE_NAME, pm)) {
			final Intent intent = pm.getLaunchIntentForPackage(APP_PACKAGE_NAME);
			if (intent != null) {
				activity.startActivity(intent);
			}
		} else {
			sendSolutionNotInstalledMessage(activity);
		}
	}

	/* (non-Javadoc)
		 * @see com.sybetor.thirdparty.DotSolution#login(org.json.JSONArray, android.app.Activity)
		 */
	@Override
	public void login(final JSONArray args, final Activity activity) throws Exception {
		// Every DOT entry point is a no-op unless either the HOS or the DVIR license flag is set.
		if (!isLicensedForDOT())
			return;

		if (args != null && args.length() == 1) {
			final JSONObject o = args.getJSONObject(0);
			boolean validConf = true;
			try {
				// driverId must have the form "user@domain". For "driver1@fleet" the username is
				// "driver1" and the domain is "fleet". An id with no "@" throws on parts[1] and is
				// reported as no_valid_dot_conf, and text after a second "@" is dropped.
				final String loginStr = o.getString("driverId");
				userEmailTryingToLogin = loginStr;
				final String[] parts = loginStr.split("@");
				username = parts[0];
				domain = parts[1];
				vehicle = o.getString("vehicleId");
			} catch (final Exception e) {
				DotManager.sendResultBack("DOT Login", Status.ERROR, "no_valid_dot_conf", null);
				validConf = false;
			}

			if (validConf) {
				// Login starts with a check of who is already signed in. handleGetLoggedInUsers
				// then decides whether the actual login request is queued.
				addItemToQueue(new VisTracksGetLoggedInUsersIntent(application));
			}

		} else {
			DotManager.sendResultBack("DOT Login", Status.ERROR, "no_valid_dot_conf", null);
		}
	}

	/* (non-Javadoc)
	 * @see com.sybetor.thirdparty.DotSolution#logout(org.json.JSONArray, android.app.Activity)
	 */
	@Override
	public void logout(final JSONArray args, final Activity activity) throws Exception {
		if (!isLicensedForDOT())
			return;

		if (args != null && args.length() == 1) {
			final JSONObject o = args.getJSONObject(0);
			// A missing "swapping" key throws JSONException to the caller, so nothing is queued.
			final boolean swapping = o.getBoolean("swapping");
			addItemToQueue(new VisTracksLogoutIntent(activity, swapping));
		} else {
			Log.i(TAG, "invalid args for logging out of vistracks");
		}
	}

	/* (non-Javadoc)
		  * @see com.sybetor.thirdparty.DotSolution#addShipment(java.lang.String)
		  */
	@Override
	public void addShipment(final String shipmentsString) {
		if (!isLicensedForDOT())
			return;

		// No result broadcast answers a shipment change, so it does not wait in the queue.
		new VisTracksChangeShipmentIntent(application, VisTracksChangeShipmentIntent.ActionType.ADD, null, shipmentsString).execute();

	}

	/* (non-Javadoc)
	 * @see com.sybetor.thirdparty.DotSolution#removeShipment(long)
	 */
	@Override
	public void removeShipment(final long removeShipmentId) {
		if (!isLicensedForDOT())
			return;

		// Sent straight away like addShipment, outside actionQueue.
		new VisTracksChangeShipmentIntent(application, VisTracksChangeShipmentIntent.ActionType.REMOVE, removeShipmentId, null).execute();
	}

	/* (non-Javadoc)
		 * @see com.sybetor.thirdparty.DotSolution#disable()
		 */
	@Override
	public void disable() {
		// Clearing both flags makes isLicensedForDOT false, so later login, logout and shipment
		// calls return at once. Requests still queued are dropped.
		hosLicense = false;
		dvirLicense = false;
		clearQueue();
	}

	/* (non-Javadoc)
		 * @see com.sybetor.thirdparty.DotSolution#sendSolutionNotInstalledMessage(android.app.Activity)
		 */
	@Override
	public void sendSolutionNotInstalledMessage(final Activity activity) {
		DotManager.sendResultBack("DOT Init", Status.ERROR, "vistracks_is_not_installed", null);
		clearQueue();
	}

	@Override
	public void saveHOSVariablesForSendDataBeforeLogin(final Context context, final boolean sendDataBeforeLogin) {
		savePreLoginConfiguration(context, DOT_SOLUTION_NAME, hosLicense, dvirLicense, sendDataBeforeLogin);
	}

	/* (non-Javadoc)
		 * @see com.sybetor.thirdparty.DotSolution#shutdown(com.sybetor.TrackItApplication)
		 */
	@Override
	public void shutdown(final TrackItApplication application) {
		// The last-known engine data is saved first, while it is still in memory. The receiver is
		// unregistered inside a try because unregistering can throw, and a failure there must not
		// stop the pumps and queue from being cleared.
		saveLastKnownEngineData(application);
		try {
			if (receiverRegistered) {
				this.application.unregisterReceiver(receiver);
				receiverRegistered = false;
			}
		} catch (final Exception e) {
			Log.e(TAG, "exception unregistering Vistracks receiver, e=" + e.getMessage());
		}
		DotManager.stopPump(application);
		clearQueue();
		stopHOSStatusPump();
	}

	/* (non-Javadoc)
		 * @see com.sybetor.thirdparty.DotSolution#sendEngineData(android.content.Context)
		 */
	@SuppressWarnings("deprecation")
	@Override
	public synchronized void sendEngineData(final Context context) {
		// Fallback timestamp for the RPM, odometer, engine-hours and speed extras when no better
		// one is known.
		final Long utcNowMillis = DateTime.now(DateTimeZone.UTC).getMillis();
		Double engineHours = null;
		Double odometerMeters = null;
		StateDouble engineDataEngineRpm = null;
		// Loads the persisted last-known values once per process; later calls reuse lastKnownData.
		loadKnownEngineDataValues(context);

		final TrakitLocation loc = getTrackitLocation();
		if (loc != null) {
			final Long locTimeMillis = loc.getTime();
			final Intent engineDataIntent = new Intent();
			engineDataIntent.setAction(ACTION_VEHICLE_DATA_UPDATED);
			final TrackItApplication application = Utilities.getTrackItApplication(context);
			final DigiDevice digiDevice = Utilities.getDigiDevice(context);

			// RPM is sent only when a WVA license is present and a device is connected. A missing
			// reading is sent as 0.0, and a missing or zero reading time falls back to the current
			// UTC time.
			if (application.hasWvaLicense() && digiDevice != null) {
				engineDataEngineRpm = digiDevice.getEngineRPM();
				final double engineRpm = null == engineDataEngineRpm ? 0.0 : engineDataEngineRpm.getValue();
				engineDataIntent.putExtra(EXTRA_ENGINE_RPM, engineRpm);

				final Long engineRpmTimestampMillis = null != engineDataEngineRpm && engineDataEngineRpm.getTimestampInMillis() != 0 ?
						engineDataEngineRpm.getTimestampInMillis() : utcNowMillis;
				engineDataIntent.putExtra(EXTRA_ENGINE_RPM_TIMESTAMP, engineRpmTimestampMillis);
			}

			// Location extras are added only when at least one coordinate is non-zero, so an unset
			// 0,0 fix is not sent as a position.
			if (loc.getLongitude() != 0 || loc.getLatitude() != 0) {
				engineDataIntent.putExtra(EXTRA_LATITUDE, loc.getLatitude());
				engineDataIntent.putExtra(EXTRA_LONGITUDE, loc.getLongitude());
				engineDataIntent.putExtra(EXTRA_GPS_FIX_ACCURACY, (double) loc.getAccuracy());
				engineDataIntent.putExtra(EXTRA_GPS_TIMESTAMP, locTimeMillis);
				engineDataIntent.putExtra(EXTRA_HEADING, (double) loc.getBearing());
				int satellites = 0;
				final Bundle extras = loc.getExtras();
				if (extras != null) {
					// The satellite count is taken from the location's extras bundle, defaulting
					// to 0 when absent.
					satellites = extras.getInt("satellites", 0);
				}
				engineDataIntent.putExtra(EXTRA_SATELLITE, satellites);
				engineDataIntent.putExtra(EXTRA_TIMESTAMP, locTimeMillis);
			}

			engineHours = setEngineHours(loc, engineDataIntent, digiDevice, utcNowMillis);
			odometerMeters = setOdometer(loc, engineDataIntent, digiDevice, utcNowMillis);

			// Road speed arrives in mph and is converted, so 60 mph is sent as 96.56064 km/h.
			engineDataIntent.putExtra(EXTRA_VEHICLE_SPEED, convertMphToKmh(loc.getRoadSpeed()));

			engineDataIntent.putExtra(EXTRA_VEHICLE_SPEED_TIMESTAMP, utcNowMillis);
			engineDataIntent.putExtra(EXTRA_VIN, loc.getVin());

			// Broadcast without a target package, so any receiver for ACTION_VEHICLE_DATA_UPDATED
			// gets it. The last-known data is persisted right after each send.
			application.sendBroadcast(engineDataIntent);
			saveLastKnownEngineData(context);

			Log.i(TAG, "DOT:DEBUG locTS=" + locTimeMillis + ", lat=" + loc.getLatitude() + ", long=" + loc.getLongitude() +
					", engineHours=" + engineHours + ", odometerInKmWithOffset=" + odometerMeters +
					", roadSpeedInKmh=" + convertMphToKmh(loc.getRoadSpeed()) +
					", engineRPM=" + (null == engineDataEngineRpm ? -1.0 : engineDataEngineRpm.getValue()));
		} else {
			Log.i(TAG, "no location");
		}
	}

	// Adds the offset engine hours when available, but always adds the timestamp, which is the
	// send time rather than a reading time. Returns the value for logging.
	private Double setEngineHours(final TrakitLocation location, final Intent engineDataIntent, final DigiDevice digiDevice, final long utcNowMillis) {
		boolean ignoreLastKnown = true;
		final Double engineHours = getEngineDataEngineHoursWithOffset(digiDevice, location, lastKnownData, ignoreLastKnown);
		if (engineHours != null) {
			engineDataIntent.putExtra(EXTRA_ENGINE_HOURS, engineHours);
		}
		engineDataIntent.putExtra(EXTRA_ENGINE_HOURS_TIMESTAMP, utcNowMillis);

		return engineHours;
	}

	private Double setOdometer(final TrakitLocation location, final Intent engineDataIntent, final DigiDevice digiDevice, final long utcNowMillis) {
		boolean ignoreLastKnown = true;
		// The offset odometer value from the shared helper is multiplied by KM_MULTIPLIER before
		// being sent. A value of 0 or less converts to null.
		Double odometerMeters = getEngineDataOdometerWithOffset(digiDevice, location, lastKnownData, ignoreLastKnown);
		if (odometerMeters != null) {
			odometerMeters = convertOdometerToKM(odometerMeters);
			engineDataIntent.putExtra(EXTRA_ODOMETER, odometerMeters);
		}
		engineDataIntent.putExtra(EXTRA_ODOMETER_TIMESTAMP, utcNowMillis);

		return odometerMeters;
	}

	/* (non-Javadoc)
	 * @see com.sybetor.thirdparty.DotSolution#populateHosData(android.app.Activity)
	 */
	@Override
	public void populateHosData(final Activity activity) {
		// Only starts the minute-by-minute HOS report; the activity is not used.
		startHOSStatusPump();
	}

	/* (non-Javadoc)
		 * @see com.sybetor.thirdparty.DotSolution#onActivityResult(int, int, android.content.Intent)
		 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		Log.i(TAG, "DOT:DEBUG got activityResult action=" + (intent == null ? null : intent.getAction()) + ", requestCode=" + requestCode + ", resultCode=" + resultCode);
		// An activity returning from the external app also counts as the reply to the current
		// queue head, so the head is dropped and the next request is run.
		goToNextItemInQueue();
	}

	/* (non-Javadoc)
	 * @see com.sybetor.thirdparty.DotSolution#hasConfiguration()
	 */
	@Override
	public boolean hasConfiguration() {
		return VersionSupport.isAppInstalled(APP_PACKAGE_NAME, application.getPackageManager());
	}

	/* (non-Javadoc)
	 * @see com.sybetor.monitor.IMonitorExpiration#onExpiration(java.lang.String, java.lang.Object)
	 */
	@Override
	public void onExpiration(final String id, final Object tag) {
		Log.e(TAG, id + " DOT:DEBUG monitor task expired!");

		// Only a monitor whose tag is "login" is handled. The timed-out login is reported, all
		// pending requests are dropped, and the app is brought back to the foreground if the
		// external app was the last one launched.
		if ("login".equalsIgnoreCase(String.valueOf(tag))) {
			// login attempt has timed out
			DotManager.sendResultBack(String.valueOf(tag), Status.ERROR, "login_has_timed_out", null);
			clearQueue();
			if ("DOT_SOLUTION".equals(AppVariables.lastLaunched3rdParty)) {
				AppVariables.lastLaunched3rdParty = null;
				ObserveService.makeForeground(application);
			}
		}
	}

	private void onBRReceive(final Context context, final Intent intent) {
		// The installed app's version code is read only on API 28 and later. On older devices it
		// stays -1, which always passes the below-414 check for history updates.
		long androidManifestVersionCode = -1;
		try {
			final PackageInfo info = context.getPackageManager().
					getPackageInfo(APP_PACKAGE_NAME, 0);
			if (info != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					androidManifestVersionCode = info.getLongVersionCode();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.d(TAG, "Couldn't retrieve package info for VisTracks", e);
		}

		if (intent != null && intent.getAction() != null) {
			Log.i(TAG, "DOT:DEBUG (onReceive) got action=" + intent.getAction() +
					", result code=" + intent.getIntExtra("RESULT_CODE", -1) +
					",extras:" + (intent.getExtras() != null ? intent.getExtras().toString() : "null"));
			switch (intent.getAction()) {
			case ACTION_LOGIN_DETAILS:
			case ACTION_LOGIN_RESULT:
				// Each handler runs on the executor. Handlers for request replies then call
				// goToNextItemInQueue, and any request the handler queued itself lands behind the
				// current head, so it is executed by that same call.
				executorService.execute(() -> {
					handleLogin(context, intent);
					goToNextItemInQueue();
				});
				break;
			case ACTION_LOGOUT_DETAILS:
			case ACTION_LOGOUT_RESULT:

				executorService.execute(() -> {
					handleLogout(context, intent);
					goToNextItemInQueue();
				});
				break;
			case ACTION_DVIR_RESULT:
				// The DVIR reply is handled without advancing the queue.
				executorService.execute(() -> handleDvirResult(intent));
				break;
			case ACTION_CHANGE_DRIVER_HISTORY_RESULT:
				executorService.execute(() -> {
					handleChangeDriverHistoryResult(context, intent);
					goToNextItemInQueue();
				});
				break;
			case ACTION_HOS_DRIVER_HISTORY_UPDATE:
				if (androidManifestVersionCode < 414)
					executorService.execute(() -> handleDriverHistoryUpdate(intent));
				break;
			case ACTION_HOS_DRIVER_STATUS_UPDATE:
				// Status updates are not replies to a queued request, so they do not advance the
				// queue.
				executorService.execute(() -> handleDriverStatusChange(context, intent));
				break;
			case ACTION_HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK_RESULT:

				executorService.execute(() -> {
					handleMalfunctionCheck(context, intent);
					goToNextItemInQueue();
				});
				break;
			case ACTION_VISTRACKS_MALFUNCTION_UPDATE:
				executorService.execute(() -> handleMalfunctionUpdate(context, intent));
				break;
			case ACTION_SWITCH_VEHICLE_RESULT:
				executorService.execute(() -> {
					handleSwitchVehicleResult(context, intent);
					goToNextItemInQueue();
				});
				break;
			case ACTION_GET_LOGGED_IN_USERS_RESULT:
				executorService.execute(() -> {
					handleGetLoggedInUsers(context, intent);
					goToNextItemInQueue();
				});
				break;
			}
		} else {
			Log.i(TAG, "DOT:DEBUG got " + (intent == null ? "null intent" : "null action"));
		}
	}

	private void handleDvirResult(final Intent intent) {
		final String status = intent.getStringExtra(EXTRA_HOS_DVIR_REVIEW_STATUS);
		Log.d(TAG, "DVIR STATUS: " + status);
		// Completion is reported only when the review status is "NONE". The trip type then selects
		// a pre-trip or post-trip message, and any other trip type is ignored.
		if (DVIR_REVIEW_STATUS_NONE.equals(status)) {
			final String report = intent.getStringExtra(EXTRA_HOS_DVIR_TRIP_TYPE);
			switch (report) {
				case TRIP_TYPE_PRE:
					DotManager.sendDvirResultBack("Pre-Trip Completed", false);
					break;
				case TRIP_TYPE_POST:
					DotManager.sendDvirResultBack("Post-Trip Completed", false);
					break;
				default:
					break;
			}
		}
	}

	private void handleLogin(final Context context, final Intent intent) {
		// -1 is both the default when RESULT_CODE is missing and the success code.
		int errorCode = intent.getIntExtra("RESULT_CODE", -1);
		// The user-facing result, the login monitor removal and the return to the foreground
		// happen only when the external app was launched for this login. In any other case the
		// code 17 is not rewritten, so it does not mark the driver as logged in.
		if ("DOT_SOLUTION".equals(AppVariables.lastLaunched3rdParty)) {
			Utilities.unregisterMonitor(context, VISTRACKS_LOGIN_REQUEST);
			AppVariables.lastLaunched3rdParty = null;
			ObserveService.makeForeground(application);
			if (errorCode == -1) {
				changeStatusOnLogin = true;
			} else if (errorCode == ALREADY_LOGGED_IN_RESULT_CODE) {
				errorCode = -1;
				intent.putExtra("RESULT_CODE", errorCode);
			}
			responseIntentProcessing(intent, VISTRACKS_LOGIN_SUCCESSFUL);
		}
		// On success the login is recorded, a vehicle switch to the configured vehicle is queued,
		// and a malfunction result of OK with false is sent back.
		if (errorCode == -1) {
			isLoggedIn = true;
			setVehicle();
			DotManager.sendMalfunctionResultBack(Status.OK, false);
		}
	}

	private void handleLogout(final Context context, final Intent intent) {
		// The logout is reported as a result only when the external app was launched for it. The
		// malfunction result and isLoggedIn are updated for any logout broadcast.
		if ("DOT_SOLUTION".equals(AppVariables.lastLaunched3rdParty)) {
			AppVariables.lastLaunched3rdParty = null;
			ObserveService.makeForeground(application);
			responseIntentProcessing(intent, VISTRACKS_LOGOUT_SUCCESSFUL);
		}
		DotManager.sendMalfunctionResultBack(Status.OK, true);
		isLoggedIn = false;
	}

	private void handleGetLoggedInUsers(final Context context, final Intent intent) {
		final int resultCode = intent.getIntExtra("RESULT_CODE", -1);
		boolean ok = true;
		// The user list is checked only for result code 1 or -1. Any other code, a missing list or
		// a JSON error still proceeds to login.
		if (resultCode == NO_AUTHENTICATED_USERS || resultCode == -1) {
			final String userJson = intent.getStringExtra("HOS_EXTRA_LOGGED_IN_USERS_JSON");
			if (userJson != null) {
				JSONArray users = null;
				try {
					users = new JSONArray(userJson);
					for (int index = 0; index < users.length(); index++) {
						final String loggedInUser = users.getJSONObject(index).getString("userEmail");
						// Every listed user other than the one logging in, compared
						// case-insensitively, sends its own OtherUserLoggedIn error. Any such user
						// stops the login.
						if (loggedInUser != null && !loggedInUser.equalsIgnoreCase(userEmailTryingToLogin)) {
							DotManager.sendResultBack("OtherUserLoggedIn", Status.ERROR);
							ok = false;
							Log.i(TAG, "DOT:DEBUG VisTracks other user logged in=" + loggedInUser + ", new user=" + userEmailTryingToLogin);
						}
					}
				} catch (final JSONException e) {
					Log.e(TAG, "DOT:DEBUG exception getting logged in users e=" + e.getMessage());
				}
			}
		}

		if (ok)
			login();
	}

	private void handleChangeDriverHistoryResult(final Context context, final Intent intent) {
		final int resultCode = intent.getIntExtra("RESULT_CODE", -1);
		// Code 40 is logged as a status-change failure; nothing is reported back.
		if (resultCode == 40)
			Log.e(TAG, "Error changing status in VisTracks, code=40");
	}

	private void handleSwitchVehicleResult(final Context context, final Intent intent) {
		final int resultCode = intent.getIntExtra("RESULT_CODE", -1);
		if (resultCode == 91) {
			Log.e(TAG, "No vehicle specified or not found, code=91");
		} else if (resultCode == 92) {
			Log.e(TAG, "Currently driving, can't switch, code=92");
		}
	}

	private void handleMalfunctionUpdate(final Context context, final Intent intent) {
		// The event fields are only logged. The update's real effect is a fresh malfunction check,
		// which is queued only while logged in.
		String malfunctionType = intent.getStringExtra(EXTRA_HOS_EM_EVENT_TYPE);
		String malfunctionCode = intent.getStringExtra(EXTRA_HOS_EM_EVENT_CODE);
		String malfunctionDescription = intent.getStringExtra(EXTRA_HOS_EM_EVENT_DESCRIPTION);
		String malfunctionTime = intent.getStringExtra(EXTRA_HOS_EM_EVENT_TIME);

		Log.i(TAG, "DOT:DEBUG got action=" + intent.getAction() + ", result code=" + intent.getIntExtra("RESULT_CODE", -1) +
				", malfunctionType: " + malfunctionType + ", malfunctionTime: " + malfunctionTime + ", malfunctionCode: " + malfunctionCode +
				", malfunctionDescription: " + malfunctionDescription);

		sendMalfunctionCheckBroadcast(context);
	}

	private void handleMalfunctionCheck(final Context context, final Intent intent) {
		final String jsonData = intent.getStringExtra("HOS_EXTRA_MALFUNCTIONS_AND_DIAGNOSTICS_JSON");

		Log.i(TAG, "DOT:DEBUG received HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK_RESULT- " + jsonData);

		try {
			JSONObject malfunctionResult = new JSONObject(jsonData);
			// A missing "hasMalfunctions" or "malfunctions" key, or a null jsonData, throws. That
			// is caught below and only logged, so nothing is sent back in that case.
			boolean hasMalfunction = malfunctionResult.getBoolean("hasMalfunctions");
			JSONArray malfunctions = malfunctionResult.getJSONArray("malfunctions");

			DotManager.sendMalfunctionResultBack(Status.OK, hasMalfunction);

			final String vendorVersion = "VisTracks " + VersionSupport.getVersion(ApiLevel.VISTRACKS, context.getPackageManager());

			if (hasMalfunction) {
				if (malfunctions != null) {
					// One malfunction is mapped to its own state from its letter code. Any other
					// count goes to the multiple-state branch with a space-separated code string,
					// such as "P T" for MalPower and MalTime, and an empty array gives an empty
					// string there.
					if (malfunctions.length() == 1) {
						JSONObject malfunction = malfunctions.getJSONObject(0);
						String eldCode = getMalfunctionCodeFromEventType(malfunction.getString("event_type"));
						if (eldCode != null) {
							EldHealthUtilities.updateEldMalfunctionState(context, EldHealthUtilities.getEldMalfunctionState(eldCode), null, vendorVersion);
						} else {
							Log.e(TAG, "Error getting Eld malfunction code from " + malfunction.getString("event_type"));
						}
					} else {
						String eldCode = makeMalfunctionStringFromJson(malfunctions);
						if (eldCode != null) {
							EldHealthUtilities.updateEldMalfunctionState(context, EldMalfunctionState.MULTIPLE, eldCode, vendorVersion);
						} else {
							Log.e(TAG, "Error getting multiple Eld malfunction codes from " + malfunctions);
						}
					}
				}
			} else {
				EldHealthUtilities.updateEldMalfunctionState(context, EldMalfunctionState.NO_MALFUNCTIONS, null, vendorVersion);
			}


		} catch (Exception e) {
			Log.e(TAG, "Error parsing HOS_EXTRA_MALFUNCTIONS_AND_DIAGNOSTICS_JSON data from VisTracks. JSON: " + jsonData);
		}
	}

	// Returns whole minutes. The duration string is used when it parses to a non-negative value;
	// otherwise the millisecond value is used, so 38388775 ms gives 639 minutes because
	// getStandardMinutes truncates. A negative result is clamped to 0.
	long getCalculatedTime(final String timeString, final long millis) {
		long result = -1;
		try {
			final Duration dtp = Duration.parse(timeString);
			result = dtp.getStandardMinutes();
		} catch (final Exception e) {
			// swallow
		}

		if (result < 0) {
			final Duration dd = Duration.millis(millis);
			result = dd.getStandardMinutes();
		}

		result = negativeToZero(result);

		return result;
	}

	private long negativeToZero(final long value) {
		return value < 0 ? 0 : value;
	}

	private void handleDriverStatusChange(final Context context, final Intent intent) {
		// HOS_EXTRA_DS_AVAILABLE_DRIVE:PT10H30M
		// HOS_EXTRA_DS_AVAILABLE_DRIVE_MILLIS: 38388775
		// HOS_EXTRA_DS_AVAILABLE_SHIFT:PT13H50M
		// HOS_EXTRA_DS_AVAILABLE_SHIFT_MILLIS:50162820
		// HOS_EXTRA_DS_AVAILABLE_DRIVE_UNTIL_BREAK:PT7H
		// HOS_EXTRA_DS_AVAILABLE_DRIVE_UNTIL_BREAK_MILLIS:25282375
		// HOS_EXTRA_DS_USERNAME:DS-1
		// HOS_EXTRA_DS_EVENT_TYPE:OnDuty
		final String driveDuration = intent.getStringExtra(AVAILABLE_DRIVE);
		final long driveDurationMillis = intent.getLongExtra(AVAILABLE_DRIVE_MILLIS, 0);
		final String shiftDuration = intent.getStringExtra(AVAILABLE_SHIFT);
		final long shiftDurationMillis = intent.getLongExtra(AVAILABLE_SHIFT_MILLIS, 0);
		final String breakDuration = intent.getStringExtra(DRIVE_UNTIL_BREAK);
		final long breakDurationMillis = intent.getLongExtra(DRIVE_UNTIL_BREAK_MILLIS, 0);
		final String username = intent.getStringExtra("HOS_EXTRA_DS_USERNAME");
		final String eventType = intent.getStringExtra("HOS_EXTRA_DS_EVENT_TYPE");

		// The stored status changes only for broadcasts about the user who last tried to log in,
		// and "Remark" events are skipped. This is also the point where a pending first-login
		// status change is queued.
		if (userEmailTryingToLogin != null && userEmailTryingToLogin.equalsIgnoreCase(username) && !"Remark".equalsIgnoreCase(eventType)) {
			currentStatusOfLoggedInDriver = eventType;
			changeStatusIfNecessary();
		}

		// While logged in the three times are converted to minutes, and each such update also
		// queues a malfunction check. Otherwise the string carries zeros, and the status text is
		// "null" if none was seen yet.
		if (isLoggedIn) {
			try {
				final long driveDurationStandardMinutes = getCalculatedTime(driveDuration, driveDurationMillis);
				final long shiftDurationStandardMinutes = getCalculatedTime(shiftDuration, shiftDurationMillis);
				final long standardMinutesUntilBreak = getCalculatedTime(breakDuration, breakDurationMillis);

				currentHoursString = currentStatusOfLoggedInDriver + "," +
						driveDurationStandardMinutes + "," +
						shiftDurationStandardMinutes + "," +
						standardMinutesUntilBreak;
			} catch (final Exception e) {
				Log.e(TAG, "Exception parsing current Hos data e=" + e.getMessage());
				currentHoursString = null;
			}
			sendMalfunctionCheckBroadcast(context);
		} else {
			currentHoursString = currentStatusOfLoggedInDriver + ",0,0,0";
		}
		Log.i(TAG, "DOT:DEBUG, shift times, currentHoursString=" + currentHoursString);
	}

	private void handleDriverHistoryUpdate(final Intent intent) {
		final String note = intent.getStringExtra("HOS_EXTRA_DH_NOTES");
		// Completion is detected from the start of the history note text. A null note matches
		// neither prefix.
		if (StringUtils.startsWith(note, "Completion of Pre-trip")) {
			DotManager.sendDvirResultBack("Pre-Trip Completed", false);
		} else if (StringUtils.startsWith(note, "Completion of Post-trip")) {
			DotManager.sendDvirResultBack("Post-Trip Completed", false);
		}
	}

	private boolean isLicensedForDOT() {
		return dvirLicense || hosLicense;
	}

	private void login() {
		// Uses the username and domain parsed by login(args). It also saves the pre-login
		// configuration with the sendDataBeforeLogin flag set to true.
		final VisTracksLoginIntent loginIntent = new VisTracksLoginIntent(activity, this, username, domain);

		addItemToQueue(loginIntent);
		saveHOSVariablesForSendDataBeforeLogin(application, true);
	}

	private void setVehicle() {
		addItemToQueue(new VisTracksSwitchVehicleIntent(application, vehicle));
	}

	private void changeStatusOnLogin() {
		// The flag is cleared before the check, so a later status broadcast cannot queue a second
		// change. A change is queued unless the current status is already "OnDuty", ignoring case.
		changeStatusOnLogin = false;

		if (currentStatusOfLoggedInDriver == null || !currentStatusOfLoggedInDriver.equalsIgnoreCase(ON_DUTY_STATUS)) {
			addItemToQueue(new VisTracksChangeStatusIntent(application));
		}
	}

	private void sendMalfunctionCheckBroadcast(final Context context) {
		if (isLoggedIn) {
			addItemToQueue(new VisTracksMalfunctionIntent(application));
		}
	}

	private void changeStatusIfNecessary() {
		if (changeStatusOnLogin) {
			changeStatusOnLogin();
		}
	}

	// -1 is reported as success with the given key. Any other code is reported as an error with
	// the code attached, and a blank RESULT_DESC falls back to an_unknown_exception_has_occurred.
	private void responseIntentProcessing(final Intent intent, final String successString) {
		final int resultCode = intent.getIntExtra("RESULT_CODE", -1);
		final String resultDesc = intent.getStringExtra("RESULT_DESC");
		if (resultCode == -1) {
			DotManager.sendResultBack(intent.getAction(), Status.OK, successString, null);
		} else {
			String reason = "an_unknown_exception_has_occurred";
			if (!StringUtils.isBlank(resultDesc)) {
				reason = resultDesc;
			}
			DotManager.sendResultBack(intent.getAction(), Status.ERROR, reason, Integer.toString(resultCode));
			Log.e(TAG, "DOT:DEBUG VisTracks response failed with error code: " + resultCode + ", " + reason);
		}
	}

	private Double convertOdometerToKM(final Double meters) {
		Double result = null;
		// Returns null for zero or negative input, so 100 becomes 160.9344, but 0 becomes null.
		if (meters != null && meters > 0) {
			result = Double.valueOf(meters * KM_MULTIPLIER);
		}
		return result;
	}

	private Double convertMphToKmh(final Integer mph) {
		Double result = null;
		// Zero mph is kept, giving 0.0; only null or negative input gives null.
		if (mph != null && mph >= 0) {
			result = Double.valueOf(mph * KM_MULTIPLIER);
		}
		return result;
	}

	private void addItemToQueue(final VisTracksIntent vti) {
		synchronized (actionQueue) {
			// An empty queue means nothing is in flight, so the new request is executed at once
			// and stays at the head until its reply arrives. Otherwise it waits its turn.
			if (actionQueue.isEmpty()) {
				actionQueue.add(vti);
				vti.execute();
			} else {
				actionQueue.add(vti);
			}
		}
	}

	private void goToNextItemInQueue() {
		synchronized (actionQueue) {
			// Removes the request whose reply just arrived. The next one stays at the head while
			// it is executed, which is what marks it as in flight.
			actionQueue.poll(); // remove old top one
			if (!actionQueue.isEmpty()) {
				final VisTracksIntent nextItem = actionQueue.peek();
				if (nextItem != null) {
					nextItem.execute();
				}
			}
		}
	}

	private void startHOSStatusPump() {
		if (hosStatusTimer == null) {
			hosStatusTimer = new Timer(VISTRACKS_HOS_TIMER_NAME);
			// First report runs immediately, then every HOS_STATUS_INTERVAL ms (one minute). A
			// second call while the timer exists does nothing.
			hosStatusTimer.schedule(new HOSStatusHoursTask(), 0, HOS_STATUS_INTERVAL);
		}
	}

	private void stopHOSStatusPump() {
		if (hosStatusTimer != null) {
			// cancel stops future runs and purge drops the cancelled task. Setting the field to
			// null lets startHOSStatusPump create a new timer later.
			hosStatusTimer.cancel();
			hosStatusTimer.purge();
			hosStatusTimer = null;
		}
	}

	private synchronized void loadKnownEngineDataValues(final Context context) {
		if (lastKnownData == null) {
			lastKnownData = new DotLastKnownData(context);
		}
	}

	private synchronized void saveLastKnownEngineData(final Context context) {
		saveLastKnownData(context, lastKnownData);
	}

	private void clearQueue() {
		synchronized (actionQueue) {
			// Drops requests without executing them. A reply still on its way will then call
			// goToNextItemInQueue on an empty queue, which does nothing.
			actionQueue.clear();
		}
	}

	private String getMalfunctionCodeFromEventType(final String eventType) {
		// Maps the external app's malfunction event types to one-letter codes. Empty or
		// unrecognised types give null, and callers log them.
		if (TextUtils.isEmpty(eventType)) {
			return null;
		}

		switch (eventType) {
			case "MalPower":
				return "P";
			case "MalRecord":
				return "R";
			case "MalSync":
				return "E";
			case "MalTime":
				return "T";
			case "MalPos":
				return "L";
			case "MalTransfer":
				return "S";
			case "MalOther":
				return "O";
			default:
				return null;
		}
	}

	private String makeMalfunctionStringFromJson(final JSONArray malfunctions) {
		final StringBuilder stringBuilder = new StringBuilder();

		try {
			// Unmapped event types are logged and skipped. A JSON error stops the loop, but the
			// codes gathered so far are still returned.
			for (int i = 0; i < malfunctions.length(); i++) {
				final JSONObject malfunction = malfunctions.getJSONObject(i);
				final String eldCode = getMalfunctionCodeFromEventType(malfunction.getString("event_type"));
				if (eldCode != null) {
					if (stringBuilder.length() > 0) {
						stringBuilder.append(" ");
					}
					stringBuilder.append(eldCode);
				} else {
					Log.e(TAG, "Error getting malfunction code from " + malfunction.getString("event_type"));
				}
			}
		} catch (final Exception e) {
			Log.e(TAG, "Error parsing multiple malfunction codes from VisTracks e=" + e.getMessage());
		}


		return stringBuilder.toString();
	}

	@Override
	public long getSendEngineDataInterval() {
		return ENGINE_DATA_SEND_INTERVAL;
	}

	// Runs on the timer thread and reports whatever currentHoursString holds at that moment. A
	// null value is reported with the error flag set.
	private class HOSStatusHoursTask extends TimerTask {

		/* (non-Javadoc)
		 * @see java.util.TimerTask#run()
		 */
		@Override
		public void run() {
			if (currentHoursString != null) {
				DotManager.sendHosStatusResultBack(currentHoursString, false);
			} else {
				DotManager.sendHosStatusResultBack("currentHosHoursString is null", true);
			}
		}
	}

}
