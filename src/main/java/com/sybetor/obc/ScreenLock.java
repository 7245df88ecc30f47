/*
 * Turns each location update into a screen-lock label, "inMotion" or "inStop", and delays changes
 * between the two. doChecking asks checkMoving whether the update's speed exceeds the moving
 * threshold. It then uses the stored lastStatus and lastTimeStamp, with checkDelay, to hold back a
 * change until the moving or stop delay has passed. checkAndSend wraps the label in a JSON array
 * and pushes it to the SCREEN_LOCK persistent callback. The result is also written to the shared
 * AppVariables.inMotion flag. Separately, the update's speed picks the continuous-tracking GPS
 * interval.
 */
package com.sybetor.obc;

import android.app.Application;

import com.sybetor.AppVariables;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.util.ClockUtilities;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class ScreenLock {
    private static final String TAG = "ScreenLock";
	
	/**
	 * Stays null until the first checkMoving call seeds it; lastTimeStamp holds the start of the
	 * current moving or stopped phase, in milliseconds.
	 */
	private Integer lastStatus; // moving=1, stopping=0
	private Long lastTimeStamp;
	/**
	 * These thresholds are static and shared by all instances; while the speed threshold is null,
	 * doChecking skips all logic and reports "inStop".
	 */
	public static Double movingThresholdMeterPerSecond;
	public static int movingDelayThresholdInSecond;
	public static int stopDelayThresholdInSecond;
	
	private static final int CONTINUOUS_TRACKING_GPS_SPEED_THRESHOLD = 5;

	private static final int CONTINUOUS_TRACKING_GPS_MOVING_INTERVAL = 60;

	private static final int CONTINUOUS_TRACKING_GPS_NOT_MOVING_INTERVAL = 3600;

	private static final int CONTINUOUS_TRACKING_GPS_ACCURACY_THRESHOLD = 200;

	private Application application ;

	public void checkAndSend(TrakitLocation location) {
		String status = doChecking(location);
		// doChecking only ever returns "inMotion" or "inStop", so a message goes out for every
		// update.
		if (status.length() > 0) {
			JSONArray data = new JSONArray();
			data.put(status);
			PluginResult dataResult = new PluginResult(PluginResult.Status.OK, data);
			PersistentCallbacks.sendAsynchronously(CallbackType.SCREEN_LOCK, dataResult);
		}
	}
	
	public String doChecking(TrakitLocation location){
		String screenLockStatus = "inStop";
		// Without a speed threshold, a location or a provider, this falls through to report
		// "inStop" and clear AppVariables.inMotion.
		if (movingThresholdMeterPerSecond != null && location != null && location.getProvider() != null) {
			// Check to see if device is moving and set moving or stopping status
			if (checkMoving(location)) { // Also set lastStatus and lastTimeStamp
				// Device is moving in last update interval
				if(lastStatus == 0){
					// A stop-to-move change reports "inMotion" at once only when the moving delay
					// is zero; otherwise this update starts the delay window and later updates
					// decide through checkDelay.
					if(movingDelayThresholdInSecond==0){
						screenLockStatus = "inMotion";
					}
					lastStatus = 1;
					lastTimeStamp = location.getTime();
				} else {
					// Previous status is moving, check delay conditions to decide whether it is 'inMotion' or 'inStop'
					if(checkDelay(location, lastStatus, lastTimeStamp)){
						// Still moving: "inMotion" is reported only once more than
						// movingDelayThresholdInSecond seconds have passed since the phase began;
						// with a threshold of 10, an update 12 s after lastTimeStamp gives
						// "inMotion".
						screenLockStatus = "inMotion";
					}
				}
			} else {
				// Device is NOT moving in last update interval (assume stopping interval == last update interval)
				if(lastStatus == 1){
					// On a move-to-stop change the motion label is kept when a stop delay is set
					// and the last report was in motion, so a short stop does not flip the label
					// to "inStop".
					if(stopDelayThresholdInSecond!=0 && AppVariables.inMotion){
						screenLockStatus = "inMotion";
					}
					lastStatus = 0;
					lastTimeStamp = location.getTime();
				} else {
					// Previous status is stopping, check delay conditions to decide whether it is 'inMotion' or 'inStop'
					if(!checkDelay(location, lastStatus, lastTimeStamp) && AppVariables.inMotion){
						// Once the stop delay has passed, checkDelay is true and "inStop" is
						// reported; before that, the previous in-motion state carries over.
						screenLockStatus = "inMotion";
					}
				}
			}

			// The next call's stop-delay checks read this flag to know whether motion was the last
			// thing reported.
			AppVariables.inMotion = screenLockStatus.equals("inMotion");

			return screenLockStatus;
		}

		AppVariables.inMotion = false;
		return screenLockStatus;
	}

	private boolean checkMoving(TrakitLocation location){
		// A road speed of zero counts as unavailable, so the device's own GPS speed is used
		// instead.
		boolean speedAvailable = location.getRoadSpeed() != null && location.getRoadSpeed() != 0;
		// Road speed is converted from miles per hour to metres per second before the comparison:
		// 30 gives 30 × 1609.344 / 3600 ≈ 13.41 m/s.
		boolean moving = speedAvailable ? (location.getRoadSpeed() * 1609.344 / 3600 > movingThresholdMeterPerSecond) :
								(location.hasSpeed() && location.getSpeed() > movingThresholdMeterPerSecond);
		// The first update only seeds the phase, using the device clock rather than the update
		// time, so doChecking never treats it as a change of state.
		if (lastStatus == null) {  // First status check
			lastStatus = moving ? 1 : 0;
			lastTimeStamp = ClockUtilities.currentTimeMillis();
		}

		return moving;
	}
	
	private boolean checkDelay(TrakitLocation location, int lastStatus, long lastTimeStamp){
		boolean flag = false;
		// The millisecond gap becomes seconds, so 10,500 ms gives 10.5; the check needs strictly
		// more than the threshold.
		double deltaTimeInSecond = (1.0*(location.getTime() - lastTimeStamp))/1000;
		if (lastStatus == 1 && deltaTimeInSecond > movingDelayThresholdInSecond) {
				flag = true;
		} else if (lastStatus == 0 && deltaTimeInSecond > stopDelayThresholdInSecond) {
				flag = true;
		}
		return flag;
	}
	
	public void sendEdEvent(String eventString){
		JSONArray data = new JSONArray();
		// The first element names the handler action and the second carries the event text,
		// whereas checkAndSend sends the label alone.
		data.put("processEDEvent");
		data.put(eventString);
		PluginResult dataResult = new PluginResult(PluginResult.Status.OK, data);
		PersistentCallbacks.sendAsynchronously(CallbackType.SCREEN_LOCK, dataResult);
	}
	
	public void changeContinuousTrackingGPSIntervalBasedOnGPSSpeed(TrakitLocation location){
		/*
		 * Change GPS Collection interval based on speed in OBC
		 * Speed >= 5 -- 60 seconds GPS collection
		 * Speed < 5 -- 1 hour GPS collection
		 */
         if(    location != null && location.getSpeed() > -1){
			 if(location.getSpeed() >= CONTINUOUS_TRACKING_GPS_SPEED_THRESHOLD){
				 // The GPS listener is set up again only when the interval actually changes, so
				 // repeated updates in the same speed band leave it running; both bands use the
				 // 200 accuracy threshold and the shared speed on/off delay settings.
				 if(AppVariables.trackItServiceClient.getFixInterval() != CONTINUOUS_TRACKING_GPS_MOVING_INTERVAL){
					 Log.i(TAG, "Change continuous tracking interval: " + CONTINUOUS_TRACKING_GPS_MOVING_INTERVAL
										 + "seconds. Speed: " + location.getSpeed());
					 AppVariables.trackItServiceClient.initializeGpsListener(CONTINUOUS_TRACKING_GPS_MOVING_INTERVAL,
						 CONTINUOUS_TRACKING_GPS_MOVING_INTERVAL,
						 CONTINUOUS_TRACKING_GPS_ACCURACY_THRESHOLD, AppVariables.gpsSpeedThresholdInMPH, AppVariables.gpsSpeedOnDelayInSeconds, AppVariables.gpsSpeedOffDelayInSeconds);
				 }
			 } else {
				 if(AppVariables.trackItServiceClient.getFixInterval() != CONTINUOUS_TRACKING_GPS_NOT_MOVING_INTERVAL){
					 Log.i(TAG, "Change continuous tracking interval: " + CONTINUOUS_TRACKING_GPS_NOT_MOVING_INTERVAL
							 + "seconds. Speed: " + location.getSpeed());
					 AppVariables.trackItServiceClient.initializeGpsListener(CONTINUOUS_TRACKING_GPS_NOT_MOVING_INTERVAL,
						 CONTINUOUS_TRACKING_GPS_NOT_MOVING_INTERVAL,
						 CONTINUOUS_TRACKING_GPS_ACCURACY_THRESHOLD, AppVariables.gpsSpeedThresholdInMPH, AppVariables.gpsSpeedOnDelayInSeconds, AppVariables.gpsSpeedOffDelayInSeconds);
				 }
			 }
		 }
	}

	public void setApplication(Application application) {
        this.application = application ;
	}
}
