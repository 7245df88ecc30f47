/*
 * Broadcasts sticky Android intents that report a vehicle's connection state, ignition, motion,
 * position and odometer to other apps. start() runs an ISEPumpTask on a named timer every
 * SAMPLE_INTERVAL. Each run reads the current location and the GPS-moving flag from
 * AppVariables.trackItServiceClient, works out ignition and motion, and broadcasts ignition,
 * motion and connection on every tick, while position broadcasts are throttled by a counter.
 * stop() cancels that timer and schedules a one-shot StopTask that reports a disconnect. Every
 * broadcast goes through the context, so the pump must be built with the Context constructor
 * before start() is called.
 */
package com.sybetor.thirdparty;

import android.content.Context;
import android.content.Intent;

import com.fc.vts.model.DigiDevice;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.model.OdometerInfo;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ISEPump provides functionality to send ISE messages needed by third parties.
 */
public class ISEPump {

	private static final String TAG = ISEPump.class.getSimpleName();
	
	// how often to send in-motion updates in milliseconds
	protected static final long IN_MOTION_SENDING_INTERVAL = 10 * 1000;

	// how often to send no-movement updates in milliseconds
	protected static final long NO_MOVING_SENDING_INTERVAL = 60 * 1000;

	// this is not actually a gps update sampling rate,
	// but the sampling rate to check if location has been
	// changed, e.g. running state, location, speed
	protected static final long SAMPLE_INTERVAL = 2 * 1000; // sample every 2 seconds

	/**
	 * Fixed values added to every motion and position broadcast by putExtra; they are not
	 * measured.
	 */
	protected static final float HDOP = 0.01f;
	protected static final byte SATELLITES = 3;

	/**
	 * Minimum time on the counter between position broadcasts while moving; timeCounter grows by
	 * 2000 per tick, so after a send it reads 2000, 4000 ... 10000 and the sixth tick sends, which
	 * is about every 12 seconds.
	 */
	protected static final long THRESHOLD_INTERVAL = 10 * 1000; // 10 seconds

	// minimum road speed to declare moving
	protected static final int MIN_ROAD_SPEED = 3;

	private static final String ISE_POSITION_TIMER_NAME = "Ti-ISEPosition";
	private static final String ISE_PUMP_STOP_TIMER_NAME = "Ti-ISEPumpStop";

	/**
	 * Non-null only while the pump runs; start() checks it so a second call does not schedule a
	 * second task.
	 */
	protected Timer positionTimer;
	protected Timer stopTimer;
	
	
	protected Context context;

	/**
	 * Leaves context null, so no broadcast method can be used on an instance built this way.
	 */
	public ISEPump() {
	}
	

	/**
	 * Stores the context that every broadcast and Utilities lookup uses.
	 */
	public ISEPump(Context context) {
		super();
		this.context = context;

		
		// this is just used to set the start time of the pump
		Calendar cal = new GregorianCalendar();
		
		Date time = new Date();
		cal.setTime(time);
		
		int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);
		int hour = cal.get(Calendar.HOUR_OF_DAY);

	}


	/**
	 * Runs once after stop() and reports the black box and the ECU as disconnected.
	 */
	protected class StopTask extends TimerTask {

		@Override
		public void run() {
			// send connection changed event
			sendConnectionChanged(false, false);
		}

	}


	/**
	 * Its state lives on the instance, and start() creates a new one, so after a restart the first
	 * fix is sent at once and the connection event is sent again.
	 */
	private class ISEPumpTask extends TimerTask {

		private boolean motionChange = false;
		private boolean isMoving = false;
		private boolean lastIgnitionOn = false;

		private long timeCounter = 0;
		private boolean firstFixSent = false;
		private String lastISEVehicleId = null;

		@Override
		public void run() {
			// send connection changed event when we start or when the vehicle id changes
			if (lastISEVehicleId == null || !lastISEVehicleId.equalsIgnoreCase(ISEDataService.getIseVehicleId())) {
				// Sent on the first run and whenever the vehicle id changes, compared
				// case-insensitively; if the id stays null, this branch runs on every tick.
				sendConnectionChanged(true, true);
				lastISEVehicleId = ISEDataService.getIseVehicleId();
			}

			TrakitLocation curLocation = null;
			// Stays -1 when there is no service client; only the value 1 counts as moving below.
			int gpsMoving = -1;
			
			if(AppVariables.trackItServiceClient != null) {
				curLocation = AppVariables.trackItServiceClient.getCurBestLocation();
				gpsMoving = AppVariables.trackItServiceClient.getGpsMoving();
				
				if (curLocation == null)
				{
					// if location not found, fill it ONLY if we are connected to the ED
					curLocation = AppVariables.trackItServiceClient.getEmptyLocationWithEDInfo();					
					if (curLocation == null)
					{
						// Nothing is sent on this tick and timeCounter does not advance.
						return;
					}
				}
			}

			if (curLocation != null) {
				// Add our ED information to it
				TrackItApplication trackItApplication = Utilities
						.getTrackItApplication(context);
				DigiDevice link = Utilities.getDigiDevice(context);

				// Ignition comes from the device only when the license check passes and a device
				// link exists.
				if (trackItApplication.hasWvaLicense()
						&& link != null) {
					curLocation.setIgnitionOn(link.getIgnitionOn());
				}

				// In case we have gpsMoving already, assume that means ignition on 
				if (curLocation.hasEDData() == false && gpsMoving == 1)
				{
					Log.i("ISEPumpTask", "ISE:DEBUG gpsMoving, setting ignition on");
					// Without ED data, GPS movement forces ignition on, even if the device link
					// set it off just above.
					curLocation.setIgnitionOn(true);
				}
				
				boolean ignitionOn = curLocation.isIgnitionOn();
				lastIgnitionOn = ignitionOn;
				
				// we always want to send the ignition as well
				sendIgnitionChanged(curLocation, ignitionOn);
				
				Integer mph = curLocation.getRoadSpeed();
				
				// Road speed decides when it is known: 2 mph means not moving even when gpsMoving
				// is 1, and 3 mph means moving; GPS is used only when speed is null.
				isMoving = ((mph != null && mph >= MIN_ROAD_SPEED) || (mph == null && gpsMoving == 1));

				sendMotionChanged(curLocation, isMoving);

				// send connection changed event
				sendConnectionChanged(true, true);

				// The first fix is sent without waiting, and the counter starts again from zero.
				if (!firstFixSent) {
					sendPositionChanged(curLocation);
					timeCounter = 0;
					firstFixSent = true;
				} else {
					if (isMoving
							&& (timeCounter >= THRESHOLD_INTERVAL)) {
						sendPositionChanged(curLocation);
						timeCounter = 0;
					} else if (isMoving == false
							&& timeCounter >= NO_MOVING_SENDING_INTERVAL) {
						// While stationary the counter must reach 60000, which takes 30 ticks, so
						// a send comes on the 31st tick, about every 62 seconds.
						sendPositionChanged(curLocation);
						timeCounter = 0;
					} else {
						// The counter is not reset when the motion state changes, so a vehicle
						// that starts moving after 10 or more seconds still gets its position sent
						// on the next tick.
						timeCounter += SAMPLE_INTERVAL;
					}
				}

			}

		}

	};
	
	/**
	 * Builds a new formatter on each call and gives second precision with a literal Z suffix.
	 */
	public static String getUTC(Date theDate)
	{
		TimeZone tz = TimeZone.getTimeZone("UTC");
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"); // Quoted "Z" to indicate UTC, no timezone offset
		df.setTimeZone(tz);

		return df.format(theDate);
	}

	

	/**
	 * The delay of 0 makes the first tick run at once; Timer.schedule with a period uses fixed
	 * delay, so ticks can drift later than 2 seconds.
	 */
	public void start() {
		Log.i(TAG, "ISE:DEBUG start");

		if (positionTimer == null) {
			positionTimer = new Timer(ISE_POSITION_TIMER_NAME);
			positionTimer.schedule(
					new ISEPumpTask(),
					0,
					SAMPLE_INTERVAL);
		}
	}


	/**
	 * Cancels, purges and nulls the position timer so a later start() can create a fresh one; a
	 * new stop timer is created on every call.
	 */
	public void stop() {
		Log.i(TAG, "ISE:DEBUG stop");
		if (positionTimer != null)
		{
			positionTimer.cancel();
			positionTimer.purge();
			positionTimer = null;
		}

		stopTimer = new Timer(ISE_PUMP_STOP_TIMER_NAME);
		stopTimer.schedule( new StopTask(), 0);		
	}

	
	

	
	private void logVerbose(Intent intent)
	{
		Log.v(TAG, "ISE:DEBUGV sending action=" + intent.getAction() + ",extras=" + (intent.getExtras() != null ? intent.getExtras().toString() : "null"));
	}


	/**
	 * Time-stamped with the current time, not the fix time, and carries the position and odometer
	 * fields.
	 */
	public void sendMotionChanged(TrakitLocation location, boolean isMoving) {
		String when = getUTC(new Date());

		Log.i(TAG, "ISE:DEBUG sendMotionChanged(), isMoving=" + isMoving + ", when=" + when);
		Intent intent = new Intent();
		intent.setAction(ISEIntentOutbound.MOTION_CHANGED.getAction());

		intent.putExtra(ISEField.WHEN_UPDATED.getName(), when);
		intent.putExtra(ISEField.IS_MOVING.getName(), isMoving);
		putExtra(intent, location);

		// Log after filling in extras
		logVerbose(intent);		
		// Sticky, so the last intent for this action stays available to receivers that register
		// later.
		context.sendStickyBroadcast(intent);
	}


	/**
	 * Carries the odometer fields but no position.
	 */
	public void sendIgnitionChanged(TrakitLocation location,
			boolean isIgnitionOn) {
		String when = getUTC(new Date());
		Log.i(TAG, "ISE:DEBUG sendIgnitionChanged(), isIgnitionOn=" + isIgnitionOn + ", when=" + when);
		Intent intent = new Intent();
		intent.setAction(ISEIntentOutbound.IGNITION_CHANGED.getAction());

		intent.putExtra(ISEField.WHEN_UPDATED.getName(), when);
		intent.putExtra(ISEField.IS_IGNITION_ON.getName(), isIgnitionOn);
		fillInOdometerInfo(intent, location);

		// Log after filling in extras
		logVerbose(intent);
		context.sendStickyBroadcast(intent);
	}


	/**
	 * Carries no location, only the flags and the current vehicle id.
	 */
	public void sendConnectionChanged(boolean isBlackboxConnected, boolean isEcuConnected) {
		String when = getUTC(new Date());

		Intent intent = new Intent();
		intent.setAction(ISEIntentOutbound.CONNECTION_CHANGED.getAction());

		intent.putExtra(ISEField.WHEN_UPDATED.getName(), when);
		intent.putExtra(ISEField.IS_BLACKBOX_CONNECTED.getName(), isBlackboxConnected);
		intent.putExtra(ISEField.IS_ECU_CONNECTED.getName(), isEcuConnected);

		intent.putExtra(ISEField.VEHICLE_ID.getName(), ISEDataService.getIseVehicleId());

		// Log after filling in extras
		logVerbose(intent);
		context.sendStickyBroadcast(intent);
	}

	public void sendPositionChanged(TrakitLocation location) {
		// Uses the location's own fix time, unlike the other broadcasts, which use the current
		// time.
		String when = getUTC(new Date(location.getTime()));

		Log.i(TAG, "ISE:DEBUG sendPositionChanged(), location=" + location 
				+ ", roadSpeed=" + location.getRoadSpeed()
				+ "connectedToED=" + location.isConnectedToED()
				+ ",  ignitionOn=" + location.isIgnitionOn()
				+ ", when=" + when);
		Intent intent = new Intent();
		intent.setAction(ISEIntentOutbound.POSITION_CHANGED.getAction());

		intent.putExtra(ISEField.WHEN_UPDATED.getName(), when);

		putExtra(intent, location);

		// Log after filling in extras
		logVerbose(intent);
		context.sendStickyBroadcast(intent);
	}

	/**
	 * Adds latitude, longitude, the odometer pair and the fixed HDOP and satellite values.
	 */
	private void putExtra(Intent intent, TrakitLocation location) {
		intent.putExtra(ISEField.LATITUDE.getName(), location.getLatitude());
		intent.putExtra(ISEField.LONGITUDE.getName(), location.getLongitude());

		fillInOdometerInfo(intent, location);

		intent.putExtra(ISEField.HDOP.getName(), HDOP);
		intent.putExtra(ISEField.SATELLITES.getName(), SATELLITES);
	}


	/**
	 * Odometer priority: the location's value when above 0, then the saved value when above 0,
	 * otherwise null. A non-null value gets the offset added and is converted to km, so 100 mi
	 * with an offset of 10 gives 110 × 1.60934 = 177.0274.
	 */
	private void fillInOdometerInfo(Intent intent, TrakitLocation location) {
		String whenODUpdated = getUTC(new Date());

		// A null offset counts as 0.
		double od_offset = AppVariables.odometerOffset == null ? 0.0
				: AppVariables.odometerOffset.doubleValue();

		Double odometer = 0.0;

		Double savedOdometer = null;

		long savedOdometerTimestamp = 0;

		// Check first if location has odometer, if not, get it from savedOdometer
		if (location.getOdometer() != null && location.getOdometer() > 0) {
			odometer = (double) location.getOdometer();
			Log.i(TAG, "ISE:DEBUG got odometer from location, odometer=" + odometer);
		}
		else if (AppVariables.trackItServiceClient != null) {


				OdometerInfo info = AppVariables.trackItServiceClient.getSavedOdometerInfo();
				if (info != null && info.getSavedOdometer() != null && info.getSavedOdometerTimestamp() != null) {
					savedOdometer = info.getSavedOdometer();

					savedOdometerTimestamp = info.getSavedOdometerTimestamp();

					if (savedOdometer > 0) {
						// savedOdometer is in miles already, no conversion needed
						odometer = (double) savedOdometer;

						Log.i(TAG, "ISE:DEBUG got odometer from savedOdometer, odometer=" + odometer);

						if (savedOdometerTimestamp > 0) {
							// The saved timestamp replaces the current time only when the saved
							// odometer was used and its timestamp is above 0.
							whenODUpdated = getUTC(new Date(savedOdometerTimestamp));

							Log.i(TAG,
									"ISE:DEBUG got savedOdometerTime=" + whenODUpdated);
						}
					} else {
						odometer = null;
					}

				} else {
					odometer = null;
				}

		}
		else
		{
			odometer = null;
		}

		if (odometer != null) {
			// Convert from mi to km
			odometer = (odometer + od_offset) * 1.60934;
		}

		// A Double argument selects the Serializable overload of putExtra, so receivers get a
		// boxed value that may be null rather than a primitive double.
		intent.putExtra(ISEField.ODOMETER_KM.getName(), odometer);
		intent.putExtra(ISEField.WHEN_ODOMETER_UPDATED.getName(),
				whenODUpdated);
	}


}
