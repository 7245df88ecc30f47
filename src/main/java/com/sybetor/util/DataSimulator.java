package com.sybetor.util;

import android.content.Context;

import com.fc.vts.TelematicService;
import com.fc.vts.util.JSONObject;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Instant;

/**
 * Static class that sends fake engine data.  Can be enabled by
 * adding file /mnt/sdcard/logs/DataSimulator.properties
 *
 * This will be set up to send engine data automatically (not ED) with
 * an increasing odometer value and engine speed.
 */
public class DataSimulator {
	/**
	 * Both the properties file and any data file named in it are read from this fixed directory.
	 */
	private static final String LOG_FILE_DIRECTORY = "/mnt/sdcard/logs/";

	private static final String TAG = DataSimulator.class.getSimpleName();
	private static volatile Context context = null;
	private static volatile boolean simulateMovement = false;
	/**
	 * Tick period in milliseconds. It is read when the timer is scheduled, so changing
	 * EDSendInterval only takes effect on the next start.
	 */
	private static volatile long sendInterval = 200;
	private static volatile boolean incrementValues = false;
	private static Timer sendEDDataTimer = null;
	private static volatile boolean sendingFakeData = false;
	private static volatile String dataFileName = null;
	private static volatile boolean loopDataFile = false;

	/**
	 * Does nothing unless the properties file enables simulation. A second start while the timer
	 * already runs only refreshes the context and flag; it does not reschedule.
	 */
	public static synchronized void startSendingEDCData(Context c) {
        if (readFileSuccessful()) {
            context = c;
			sendingFakeData = true;
			if (sendEDDataTimer == null) {
				sendEDDataTimer = new Timer();
				sendEDDataTimer.schedule(new DataSimulator.DataPumpTask(), 0, sendInterval);
			}
		}
	}

	/**
	 * Checks the file system for DataSimulator file and if present,
	 * reads/parses values into static variables
	 *
	 * @return true if file found and successfully parse SimulateEngineData = true value
	 */
	private static boolean readFileSuccessful () {
		boolean isSuccess = false;
		// Any failure, including a missing file or an EDSendInterval that is not a number, is
		// logged and makes this method return false. Flags already set from the file keep their
		// values, because they are never cleared here.
		try (InputStream input = new FileInputStream(LOG_FILE_DIRECTORY + "DataSimulator.properties")) {

			Properties prop = new Properties();
			// load a properties file
			prop.load(input);

			// get the property values
			if ("true".equalsIgnoreCase(prop.getProperty("SimulateEngineData"))) {
				isSuccess = true;
				if ("true".equalsIgnoreCase(prop.getProperty("SimulateMovement"))) {
					simulateMovement = true;
				}

				if ("true".equalsIgnoreCase(prop.getProperty("IncrementValues"))) {
					incrementValues = true;
				}

				String sendIntervalStr = prop.getProperty("EDSendInterval");
			    if (sendIntervalStr != null) {
			    	sendInterval = Long.parseLong(sendIntervalStr);
				}

				String dataFileNameStr = prop.getProperty("DataFileName");
				if (!StringUtils.isEmpty(dataFileNameStr)) {
					File dataFile = new File(LOG_FILE_DIRECTORY + dataFileNameStr);
					// A named data file that does not exist is ignored, and synthetic values are
					// sent instead.
					if (dataFile.exists()) {
						dataFileName = LOG_FILE_DIRECTORY + dataFileNameStr;
					}
				}

				if ("true".equalsIgnoreCase(prop.getProperty("DataFileLoopContinuously"))) {
					loopDataFile = true;
				}

				isSuccess = true;
			}

		} catch (Exception e) {
			Log.i(TAG, "Error opening/reading DataSimulator properties file, e=" + e.getMessage());
		}
		return isSuccess;
	}

	public static boolean isSendingFakeData() {
		return sendingFakeData;
	}

	/**
	 * Cancelling a timer from inside its own task is allowed, so the pump can stop itself with
	 * this call.
	 */
	public static synchronized void stopSendingData() {
		if (sendEDDataTimer != null) {
			sendEDDataTimer.cancel();
			sendingFakeData = false;
			sendEDDataTimer = null;
		}
	}

	/**
	 * Timer task that sends fake engine data, or records from a data file, on each tick
	 */
	private static class DataPumpTask extends TimerTask {
		/**
		 * Fields hold the state that runs across ticks; a new task starts again from these initial
		 * values.
		 */
		private double odometer = 100000.0;
		private double engineRPM = 50.0;
		private double engineRPMMax = 10000.0;
		private double engineHours = 100.0;
		private double vehicleSpeed = 0.0;
		private int sequence = 0;
		private boolean initialized = false;
		private ArrayList<JSONObject> engineDataRecordList = new ArrayList<>();
		
		public void run() {
			// Once started, every 100th tick restarts the telematic service if no positive
			// odometer has been seen from the location client yet.
			if (initialized && (sequence % 100) == 0 && !isSendingData(context)) {
				//Every 100 ticks retry initializing/starting TelematicService
				TelematicService.startTelematicService(context);
			}
			
			// Setup repeats on every tick until the service client reports that it is initialized.
			// sequence does not advance while waiting.
			if (!initialized) {
				TelematicService.startTelematicService(context);
				EDIntentSender.sendIgnitionState(true, context);
				if (AppVariables.trackItServiceClient == null || !AppVariables.trackItServiceClient.isTrackItServiceInitialized()) {
					//Wait for service to be initialized
					return;
				}

                AppVariables.trackItServiceClient.setPollEdInfo(true);
				AppVariables.trackItServiceClient.setStartEdTimer(true);
				AppVariables.trackItServiceClient.initGPSListener();

				if (dataFileName != null) {
					//Read in file if using it
					readInDataFile();
				}
				initialized = true;
			}
			
			sequence++;
			String timestamp = Instant.now().toString();
			
			if (dataFileName != null) {
				//Using a file to process pre-recorded data points
				if (sequence > engineDataRecordList.size()) {
					if (loopDataFile) {
						//Reset and restart data
						sequence = 1;
						processNextRecord(timestamp);
					} else {
						DataSimulator.stopSendingData();
					}
				} else {
					processNextRecord(timestamp);
				}
			} else {
				//Send fake data
				sendOdometer(timestamp);
				sendEngineSpeed(timestamp);
				sendVehicleSpeed(timestamp);
				sendIgnitionOn(timestamp);
				sendEngineHours(timestamp);
			}
		}
		
		/**
		 * Sends JSON string containing increasing odometer value
		 * 
		 * @param timestamp
		 */
		private void sendOdometer(String timestamp) {
			TrackItApplication app = Utilities.getTrackItApplication(context);
			JSONObject json;
			try {
				json = new JSONObject();
				JSONObject fields = new JSONObject();

				fields.put("short_name", "TotalDistance");
				fields.put("uri", "vehicle/data/TotalDistance");
				fields.put("sequence", sequence);
				fields.put("timestamp", timestamp);

				JSONObject data = new JSONObject();
				if (incrementValues) {
					odometer += 1.0;
				}
				data.put("value", odometer);
				data.put("timestamp", timestamp);
				
				fields.put("TotalDistance", data);
				json.put("data", fields);
				
				app.getObserver().publish("/spn/data", json);
				
				Log.i(TAG, "sending odometer=" + odometer);
			} catch (Exception e) {
				Log.i(TAG, "error in sendOdometer sending json, e=" + e.getMessage());
			}
		}

		/**
		 * Sends JSON string containing increasing engine RPM value
		 *
		 * @param timestamp
		 */
		private void sendEngineSpeed(String timestamp) {
			TrackItApplication app = Utilities.getTrackItApplication(context);
			JSONObject json;
			try {
				json = new JSONObject();
				JSONObject fields = new JSONObject();

				fields.put("short_name", "EngineSpeed");
				fields.put("uri", "vehicle/data/EngineSpeed");
				fields.put("sequence", sequence);
				fields.put("timestamp", timestamp);

				JSONObject data = new JSONObject();

				if (incrementValues) {
					engineRPM += 1.0;
					// Clamp, so RPM climbs by 1 per tick from 50 and stops at 10000.
					if (engineRPM > engineRPMMax) {
						engineRPM = engineRPMMax;
					}
				}

				data.put("value", engineRPM);
				data.put("timestamp", timestamp);

				fields.put("EngineSpeed", data);
				json.put("data", fields);

				app.getObserver().publish("/spn/data", json);

				Log.i(TAG, "sending engineRPM=" + engineRPM);
			} catch (Exception e) {
				Log.i(TAG, "error in sendEngineSpeed sending json, e=" + e.getMessage());
			}
		}

		/**
		 * Sends JSON string containing vehicle speed value
		 *
		 * @param timestamp
		 */
		private void sendVehicleSpeed(String timestamp) {
			TrackItApplication app = Utilities.getTrackItApplication(context);
			JSONObject json;
			try {
				json = new JSONObject();
				JSONObject fields = new JSONObject();

				fields.put("short_name", "VehicleSpeed");
				fields.put("uri", "vehicle/data/VehicleSpeed");
				fields.put("sequence", sequence);
				fields.put("timestamp", timestamp);

				JSONObject data = new JSONObject();

				// Speed toggles between 0 and 40 every 500 ticks; with a 200 ms interval that is
				// every 100 seconds.
				if (simulateMovement && (sequence % 500) == 0) {
					//Every 500 ticks toggle movement on/off
					if (vehicleSpeed == 40.0) {
						vehicleSpeed = 0.0;
					} else {
						vehicleSpeed = 40.0;
					}
				}

				data.put("value", vehicleSpeed);
				data.put("timestamp", timestamp);

				fields.put("VehicleSpeed", data);
				json.put("data", fields);

				app.getObserver().publish("/spn/data", json);

				Log.i(TAG, "sending vehicleSpeed=" + vehicleSpeed);
			} catch (Exception e) {
				Log.i(TAG, "error in sendVehicleSpeed sending json, e=" + e.getMessage());
			}
		}

		/**
		 * Sends JSON string containing "on" for ignition status
		 *
		 * @param timestamp
		 */

		private void sendIgnitionOn(String timestamp) {
			TrackItApplication app = Utilities.getTrackItApplication(context);
			JSONObject json;
			try {
				json = new JSONObject();
				JSONObject fields = new JSONObject();

				fields.put("short_name", "ignition");
				fields.put("uri", "vehicle/ignition");
				fields.put("sequence", sequence);
				fields.put("timestamp", timestamp);

				fields.put("ignition", "on");
				json.put("data", fields);

				app.getObserver().publish("/spn/data", json);
			} catch (Exception e) {
				Log.i(TAG, "error in sendIgnitionOn sending json, e=" + e.getMessage());
			}
		}

		/**
		 * Sends JSON string containing increasing engine hours value
		 *
		 * @param timestamp
		 */
		private void sendEngineHours(String timestamp) {
			TrackItApplication app = Utilities.getTrackItApplication(context);
			JSONObject json;
			try {
				json = new JSONObject();
				JSONObject fields = new JSONObject();

				fields.put("short_name", "TotalEngineHours");
				fields.put("uri", "vehicle/data/TotalEngineHours");
				fields.put("sequence", sequence);
				fields.put("timestamp", timestamp);

				JSONObject data = new JSONObject();
				if (incrementValues) {
					engineHours += .25;
				}
				data.put("value", engineHours);
				data.put("timestamp", timestamp);

				fields.put("TotalEngineHours", data);
				json.put("data", fields);

				app.getObserver().publish("/spn/data", json);

				Log.i(TAG, "sending engineHours=" + engineHours);
			} catch (Exception e) {
				Log.i(TAG, "error in sendEngineHours sending json, e=" + e.getMessage());
			}
		}

		/**
		 * Reads in strings from file into list of JSON objects
		 *
		 */
		private void readInDataFile() {
			//Read in data file here
			File dataFile = new File(dataFileName);
			if (dataFile.exists()) {		
				try {
					BufferedReader reader = new BufferedReader(new FileReader(dataFile));
					String line = reader.readLine();
					// Reading stops at the first empty line or at end of file, so records after a
					// blank line are never loaded. The reader is never closed here.
					while (!StringUtils.isEmpty(line)) {
						engineDataRecordList.add(new JSONObject(line));
						line = reader.readLine();
					}
				} catch (Exception e) {
					Log.i(TAG, "error in readInDataFile, e=" + e.getMessage());
					stopSendingData();
				}
			} else {
				Log.i(TAG, "error in readInDataFile, file doesn't exist");
				stopSendingData();
			}
		}

		/**
		 * Sends next record from list, replacing the timestamp and sequence values
		 *
		 * @param timestamp
		 */
		private void processNextRecord(String timestamp) {
			TrackItApplication app = Utilities.getTrackItApplication(context);
			JSONObject jsonData;
			// The pump stops unless a record was actually published, whether the lookup fails or
			// the JSON update throws.
			boolean stopPump = true;
			try {
				jsonData = engineDataRecordList.get(sequence-1);
				if (jsonData != null) {
					//Update the JSON data and publish
					jsonData = updateJson(jsonData, timestamp, sequence);
					app.getObserver().publish("/spn/data", jsonData);
					stopPump = false;
				}
			} catch (Exception e) {
				Log.i(TAG, "error in processNextRecord, e=" + e.getMessage());
			}
			if (stopPump) {
				DataSimulator.stopSendingData();
			}
		}

		/**
		 * Looks for all "timestamp" and "sequence" values in the JSON and updates them
		 * with values passed in.
		 *
		 * @param json
		 * @param timestamp
		 * @param seq
		 * @return
		 * @throws Exception
		 */
		private JSONObject updateJson(JSONObject json, String timestamp, int seq) throws Exception {
			Iterator<String> i = json.keys();
			while (i != null && i.hasNext()) {
				String key = i.next();
				if (json.optJSONObject(key) == null) {
					if (key.equals("timestamp")) {
						json.put(key, timestamp);
					} else if (key.equals("sequence")) {
						json.put(key, seq);
					}
				}
				if (json.optJSONObject(key) != null) {
					//Bit of recursion
					json.put(key, updateJson(json.getJSONObject(key), timestamp, seq));
				}
			}
			return json;
		}

		private boolean isSendingData(Context context) {
			TrakitLocation curBestLocation = null;
			if (AppVariables.trackItServiceClient == null) {
				//Wait for service to be initialized
				return false;
			} else {
				curBestLocation = AppVariables.trackItServiceClient.getCurBestLocation();
			}
			return curBestLocation != null && curBestLocation.getOdometer() != null && curBestLocation.getOdometer() > 0.0;
		}
	}
}
