package com.sybetor.edcdatasimulator.sim1;

import android.content.Context;

import com.fc.vts.TelematicService;
import com.fc.vts.util.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.util.FileSystemUtilities;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Instant;
import org.json.JSONException;

/**
 * DataSimulator1 simulates data and publishes to the ED observer system. This data includes engine data: RPM, odometer, ignition
 * on, total engine hours, and vehicle speed. It starts the TelematicService and periodically restarts the service if no
 * odometer data is being reported.
 * <p>
 * It may be configured using the properties file DataSimulator.properties in the simulator storage directory. The key/value
 * pairs in the text file are:
 * </p><p>
 * SimulateEngineData true: Data simulation is active. False: Data simulation is ignored. Default is false.
 * </p><p>
 * SimulateMovement false: Vehicle speed stays at the initial vehicle speed. True values result in the simulated vehicle speed
 * alternating between the initial vehicle speed and 60 for the periods of time configured by SimulateMovementIntervalInSeconds.
 * Default is false.
 * </p><p>
 * IncrementValues : false: Engine RPM, engine hours and odometer stay unchanged. True values result in the odometer incrementing
 * according to the simulated vehicle speed; engine RPM and engine hours are also incremented. Default is false.
 * </p><p>
 * LogPublishedValues when true logs to the console all the ED data that is published. Default is false.
 * </p><p>
 * SimulateMovementIntervalInSeconds set the number of seconds for each of the alternation of moving (vehicle speed of 60) and
 * the initial vehicle speed. Default is 180 seconds (3 minutes).
 * </p><p>
 * DataFileLoopContinuously when true and DataFileName is empty string does nothing. When DataFileName specifies a file entity and
 * DataFileLoopContinuously is true: after data from the file is exhausted, it restarts and replays the data from the file. When
 * DataFileLoopContinuously is false after data from data file is exhausted the data pump task is terminated. Default is false.
 * Note when DataFileName is not empty then sending interval is shortened from 250ms to 50ms.
 * </p><p>
 * DataFileName name of a file entity (no directory path components) with one json record per line to use in sending data.
 * When empty or the file does not exist it is ignored. Default is none.
 * </p><p>
 * InitialVehicleSpeed set the initial SPEEDOMETER speed for the simulator.
 * </p><p>
 * EngineRPMIncrement non-negative integer: amount to add to current engine RPM for each time interval when IncrementValues is
 * true. The engine RPM value stops at 10,000. Default is 1.
 * </p><p>
 * This class is designed to be thread safe.
 * </p>
 */
public class DataSimulator1 {

    private static final String TAG = "DataSimulator1";

    private static final String DATA_SIMULATOR_1_THREAD_POOL_NAME = "TP-DataSim1-%d";

    private static final String SIMULATOR_PROPERTIES_FILE_NAME = "DataSimulator.properties";

    private static final String SIMULATE_MOVEMENT_PROPERTY_KEY = "SimulateMovement";

    private static final String SIMULATE_ENGINE_DATA_PROPERTY_KEY = "SimulateEngineData";

    private static final String INCREMENT_VALUES_PROPERTY_KEY = "IncrementValues";

    private static final int DEFAULT_SIMULATE_MOVEMENT_INTERVAL_IN_SECONDS = 180;
    private static final String SIMULATE_MOVEMENT_INTERVAL_PROPERTY_KEY = "SimulateMovementIntervalInSeconds";

    private static final int DEFAULT_SIMULATE_MOVEMENT_LOOP_COUNT = 720;

    private static final String LOG_PUBLISHED_VALUES_PROPERTY_KEY = "LogPublishedValues";

    private static final String DATA_FILE_LOOP_CONTINUOUSLY_PROPERTY_KEY = "DataFileLoopContinuously";

    private static final int DEFAULT_ENGINE_RPM_INCREMENT = 1;
    private static final String INCREMENT_ENGINE_RPM_PROPERTY_KEY = "EngineRPMIncrement";

    private static final String DEFAULT_DATA_FILE_NAME = null;
    private static final String DATA_FILE_NAME_PROPERTY_KEY = "DataFileName";

    // Initial vehicle speed, also used when simulated movement switches back from moving.
    private static final int DEFAULT_INITIAL_VEHICLE_SPEED = 0;
    private static final String INITIAL_VEHICLE_SPEED_PROPERTY_KEY = "InitialVehicleSpeed";

    // rate of sending engine data
    private static final long ED_SEND_INTERVAL_GENERATED = 250L;
    private static final long ED_SEND_INTERVAL_DATAFILE = 50L;

    private static final String TRUE_STRING = "true";

    private static final Object _lock = new Object();
    /**
     * One shared instance guarded by _lock; start and stop both synchronize on it.
     */
    private static DataSimulator1 _instance = null;

    private ScheduledExecutorService edPushService;
    private volatile boolean simulateMovement = false;
    private volatile boolean incrementValues = false;
    private volatile boolean loopDataFile = false;
    private volatile long sendInterval = ED_SEND_INTERVAL_GENERATED;
    private volatile String dataFileName = DEFAULT_DATA_FILE_NAME;
    private volatile int simulateMovementIntervalInSeconds = DEFAULT_SIMULATE_MOVEMENT_INTERVAL_IN_SECONDS;
    private volatile int simulateMovementLoopCount = DEFAULT_SIMULATE_MOVEMENT_LOOP_COUNT;
    private volatile int initialVehicleSpeed = DEFAULT_INITIAL_VEHICLE_SPEED;
    private volatile int engineRPMIncrement = DEFAULT_ENGINE_RPM_INCREMENT;
    private volatile boolean logPublishedValues = false;
    private volatile TrackItApplication application;

    private DataSimulator1() {
    }

    private static DataSimulator1 getInstance() {
        synchronized (_lock) {
            if (_instance == null) {
                _instance = new DataSimulator1();
            }
            return _instance;
        }
    }

    public static DataSimulator1 startSendingData(Context context) {
        synchronized (_lock) {
            DataSimulator1 instance = getInstance();
            // Returns null when simulation is disabled or the properties file cannot be read. A
            // second call while running returns the instance without rereading the configuration.
            if (!instance.internalStartSendingEDCData(context)) {
                instance = null;
            }
            return instance;
        }
    }

    public static void stopSendingData() {
        synchronized (_lock) {
            getInstance().internalStopSendingEDCData();
        }
    }

    private boolean internalStartSendingEDCData(Context context) {
        if (edPushService == null) {
            if (readFileSuccessful()) {
                application = Utilities.getTrackItApplication(context);

                ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat(DATA_SIMULATOR_1_THREAD_POOL_NAME).build();
                edPushService = Executors.newSingleThreadScheduledExecutor(threadFactory);
                // The interval is fixed when scheduling. Later changes to sendInterval affect only
                // the engine hours and odometer increments, not the tick rate.
                edPushService.scheduleAtFixedRate(new DataSimulatorPumpTask(), 0, sendInterval, TimeUnit.MILLISECONDS);
            }
        }
        // return true when edPushService is not null which can be the case where it was already started.
        return (edPushService != null);
    }

    private void internalStopSendingEDCData() {
        // Copies the field to a local so shutdown and clearing act on the same executor; after
        // this the next start rereads the configuration.
        ScheduledExecutorService edPushService = this.edPushService;
        if (edPushService != null) {
            edPushService.shutdown();
            this.edPushService = null;
        }
    }

    /**
     * Read configuration file if present and valid.
     * @return true when configuration file read and simulation enabled or false otherwise.
     */
    private boolean readFileSuccessful() {
        File storageFile = FileSystemUtilities.getSimulatorStorageFile(SIMULATOR_PROPERTIES_FILE_NAME);
        try (InputStream inputStream = new FileInputStream(storageFile)) {
            Properties properties = new Properties();
            properties.load(inputStream);
            // All other settings keep their previous values unless SimulateEngineData is true.
            if (loadBoolean(properties, SIMULATE_ENGINE_DATA_PROPERTY_KEY)) {
                // Now load additional properties.
                simulateMovement = loadBoolean(properties, SIMULATE_MOVEMENT_PROPERTY_KEY);
                incrementValues = loadBoolean(properties, INCREMENT_VALUES_PROPERTY_KEY);
                loopDataFile = loadBoolean(properties, DATA_FILE_LOOP_CONTINUOUSLY_PROPERTY_KEY);
                logPublishedValues = loadBoolean(properties, LOG_PUBLISHED_VALUES_PROPERTY_KEY);
                dataFileName = loadDataFileName(properties);
                simulateMovementIntervalInSeconds = loadInt(properties, SIMULATE_MOVEMENT_INTERVAL_PROPERTY_KEY, DEFAULT_SIMULATE_MOVEMENT_INTERVAL_IN_SECONDS);
                initialVehicleSpeed = loadInt(properties, INITIAL_VEHICLE_SPEED_PROPERTY_KEY, DEFAULT_INITIAL_VEHICLE_SPEED);
                engineRPMIncrement = loadInt(properties, INCREMENT_ENGINE_RPM_PROPERTY_KEY, DEFAULT_ENGINE_RPM_INCREMENT);

                // Compute and update the properties that depend on values loaded above.
                sendInterval = (ED_SEND_INTERVAL_GENERATED);
                // A non-null name means loadDataFileName found an existing file, so the faster 50
                // ms data-file rate applies.
                if (dataFileName != null) {
                    sendInterval = (ED_SEND_INTERVAL_DATAFILE);
                }
                // Ticks per movement phase, always based on the 250 ms generated interval.
                // Example: 180 s * 1000 / 250 = 720 ticks, which is the default.
                simulateMovementLoopCount = (int) (simulateMovementIntervalInSeconds * 1000 / ED_SEND_INTERVAL_GENERATED);
                String propertiesString = propertiesToString(properties);
                Log.i(TAG, "Started with Properties " + propertiesString);
                return true;
            }
        } catch (Exception exception) {
            Log.i(TAG, "Error opening/reading DataSimulator properties file, e=" + exception.getMessage());
        }
        // Simulation is not enabled or the properties file could not be read.
        return false;
    }

    private String propertiesToString(Properties properties) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            String charsetName = StandardCharsets.UTF_8.name();
            try (PrintStream printStream = new PrintStream(byteArrayOutputStream, true, charsetName)) {
                properties.list(printStream);
            }
            return byteArrayOutputStream.toString(charsetName);
        } catch (Exception exception) {
            return "Exception" + " e=" + exception.getMessage();
        }
    }

    /**
     * Read required String and convert into a boolean: only value TRUE_STRING will be true others are false.
     * @param properties all properties.
     * @param propertyName key value of boolean desired property.
     * @return boolean value of property, false default.
     */
    private boolean loadBoolean(Properties properties, String propertyName) {
        // Matching ignores case, so "TRUE" is true; a missing key yields null and therefore false.
        return TRUE_STRING.equalsIgnoreCase(properties.getProperty(propertyName));
    }

    /**
     * Read optional non-negative integer and convert to int with default value of biIfInvalid when optional integer is absent or invalid.
     * @param properties all properties.
     * @param propertyName key value of integer property.
     * @param biIfInvalid value to return when optional integer is absent or invalid.
     * @return int desired value or integer as outlined above.
     */
    private int loadInt(Properties properties, String propertyName, int biIfInvalid) {
        try {
            String propertyValue = properties.getProperty(propertyName);
            if (propertyValue != null) {
                int readValue = Integer.parseInt(propertyValue);
                // Negative numbers fall back to the default just like absent or unparsable ones.
                if (readValue >= 0) {
                    return readValue;
                }
            }
        } catch (NumberFormatException exception) {
            Log.e(TAG, "Error loading property " + propertyName + " e=" + exception.getMessage());
        }
        return biIfInvalid;
    }

    private String loadDataFileName(Properties properties) {
        String fileName = DEFAULT_DATA_FILE_NAME;
        try {
            String propertyValue = properties.getProperty(DATA_FILE_NAME_PROPERTY_KEY);
            if (!StringUtils.isEmpty(propertyValue)) {
                File file = FileSystemUtilities.getSimulatorStorageFile(propertyValue);
                if (file.exists()) {
                    // Stores the resolved path, not the bare name. A name that does not exist
                    // leaves null, which selects generated data instead of file playback.
                    fileName = file.getPath();
                }
            }
        } catch (Exception exception) {
            Log.e(TAG, "Error loading property " + DATA_FILE_NAME_PROPERTY_KEY + " e=" + exception.getMessage());
        }
        return fileName;
    }

    private class DataSimulatorPumpTask implements Runnable {

        // number of milliseconds per hour.
        private static final double MSEC_PER_HOUR_DOUBLE = 60D * 60D * 1000D;

        // value for multiplying to get number of hours from milliseconds
        private static final double ENGINE_HOURS_INCREMENT_PER_MS = 1D / MSEC_PER_HOUR_DOUBLE;

        // value for multiplying vehicle speed per hour and milliseconds to get distance.
        private static final double ODOMETER_INCREMENT_PER_SPEED_MS = ENGINE_HOURS_INCREMENT_PER_MS;

        private static final int VEHICLE_SPEED_60 = 60;

        private static final int ENGINE_RPM_MAXIMUM = 10_000;

        private static final int CHECK_TELEMATICS_INTERVAL = 100;

        // Starting odometer value
        private double odometer = 100_000;

        // Starting engine RPM.
        private int engineRPM = 50;

        private double engineHours = 100;

        // Vehicle starts stopped.
        private int vehicleSpeed = 0;

        // Sequence number of the responses.
        private int sequence = 0;

        // Controls whether initialize should be run on next pump iteration.
        private boolean initialized = false;

        private final List<JSONObject> engineDataRecordList = new ArrayList<>();

        @Override
        public void run() {
            try {
                // Check TelematicService for running periodically and restart it if necessary.
                checkTelematicService();

                // Sends isStartEdTimer as true
                if (!initialized) {
                    // Must run before the first record is handled so the data file list is filled.
                    initialize();
                }

                if (!initialized && dataFileName != null) {
                    // The data file list is only filled once initialized, so wait for a later tick.
                    return;
                }

                sequence++;
                String timestamp = Instant.now().toString();

                if (dataFileName != null) {
                    handleNextRecord(timestamp);
                } else {
                    handleNextIncrement(timestamp, sequence);
                }
            } catch (Exception exception) {
                // The catch is what keeps the pump alive: a scheduleAtFixedRate task that throws
                // is never run again, so any exception escaping a tick would silently end the
                // simulation.
                Log.e(TAG, "DataPumpTask run exception " + exception.getMessage());
            }
        }

        private void checkTelematicService() {
            // Only checked once initialized, every 100 ticks: about every 25 s at 250 ms, or every
            // 5 s at 50 ms.
            if (initialized && sequence % CHECK_TELEMATICS_INTERVAL == 0) {
                boolean sending = isSendingData();
                if (!sending) {
                    TelematicService.startTelematicService(application);
                }
            }
        }

        private void initialize() {
            TelematicService.startTelematicService(application);
            EDIntentSender.sendIgnitionState(true, application);

            // initialized stays false until the service client exists and is initialized. So this
            // whole method, including the service start and ignition intent, repeats on every tick
            // until then.
            if (AppVariables.trackItServiceClient != null && AppVariables.trackItServiceClient.isTrackItServiceInitialized()) {
                AppVariables.trackItServiceClient.setPollEdInfo(true);
                AppVariables.trackItServiceClient.setStartEdTimer(true);
                AppVariables.trackItServiceClient.initGPSListener();

                // The data file is loaded only once, during the single successful initialization.
                if (dataFileName != null) {
                    loadDataFile();
                }

                // Start vehicle speed same as initial by default in case increment values is off.
                vehicleSpeed = (initialVehicleSpeed);

                // Now that all above has happened then set state to initialized
                initialized = true;
            }
        }

        private void handleNextIncrement(String timestamp, int sequence) {
            updateDataState();
            publishDataState(timestamp, sequence);
        }

        private void publishDataState(String timestamp, int sequence) {
            sendOdometer(timestamp, sequence);
            sendEngineSpeed(timestamp, sequence);
            sendVehicleSpeed(timestamp, sequence);
            sendIgnitionOn(timestamp, sequence);
            sendEngineHours(timestamp, sequence);
        }

        private void updateDataState() {
            // Toggle between the initial speed and moving at each configured interval.
            if (simulateMovement && simulateMovementIntervalInSeconds > 0) {
                // Speed flips every simulateMovementLoopCount ticks, counted by sequence. If
                // initialVehicleSpeed is itself 60, both branches give 60, so the speed never
                // changes.
                if (sequence % simulateMovementLoopCount == 0) {
                    vehicleSpeed = (vehicleSpeed == VEHICLE_SPEED_60) ? initialVehicleSpeed : VEHICLE_SPEED_60;
                }
            }

            // If enabled increase engine hours, engine RPM and the odometer based on the vehicle speed.
            if (incrementValues) {
                // Engine hours grow by the tick length in hours. At 250 ms that is 250 / 3,600,000
                // ≈ 0.0000694 h per tick, or 1 h per real hour.
                engineHours += ENGINE_HOURS_INCREMENT_PER_MS * sendInterval;

                // increment engine RPM until it reaches maximum and then keep it there.
                engineRPM += engineRPMIncrement;
                // RPM climbs by engineRPMIncrement per tick and is clamped at 10,000; an increment
                // of 0 leaves it at 50.
                if (engineRPM > ENGINE_RPM_MAXIMUM) {
                    engineRPM = ENGINE_RPM_MAXIMUM;
                }

                // Increment odometer according to data.
                odometer += ODOMETER_INCREMENT_PER_SPEED_MS * vehicleSpeed * (double) sendInterval;
            }
        }

        private JSONObject constructEngineDataObject(String shortName, double value, int sequence, String timestamp) throws JSONException {
            JSONObject shortNameObject = new JSONObject();
            shortNameObject.put("short_name", shortName);
            shortNameObject.put("uri", "vehicle/data/" + shortName);
            shortNameObject.put("sequence", sequence);
            shortNameObject.put("timestamp", timestamp);

            // variation of object for shortName key.
            JSONObject shortNameObjectMap = new JSONObject();
            // The value is always stored as a double, so integer RPM and speed are published as
            // doubles.
            shortNameObjectMap.put("value", value);
            shortNameObjectMap.put("timestamp", timestamp);
            shortNameObject.put(shortName, shortNameObjectMap);

            JSONObject dataObject = new JSONObject();
            dataObject.put("data", shortNameObject);
            return dataObject;
        }

        private JSONObject constructEngineStateObject(String shortName, String value, int sequence, String timestamp) throws JSONException {
            JSONObject shortNameObject = new JSONObject();
            shortNameObject.put("short_name", shortName);
            shortNameObject.put("uri", "vehicle/" + shortName);
            shortNameObject.put("sequence", sequence);
            shortNameObject.put("timestamp", timestamp);

            // State definition has difference that shortName key refers to simple value (state) rather than a map
            shortNameObject.put(shortName, value);

            JSONObject dataObject = new JSONObject();
            dataObject.put("data", shortNameObject);
            return dataObject;
        }

        private void sendOdometer(String timestamp, int sequence) {
            try {
                publishData(constructEngineDataObject("TotalDistance", odometer, sequence, timestamp));
            } catch (Exception exception) {
                Log.i(TAG, "error in sendOdometer sending json, e=" + exception.getMessage());
            }
        }

        private void sendEngineSpeed(String timestamp, int sequence) {
            try {
                publishData(constructEngineDataObject("EngineSpeed", engineRPM, sequence, timestamp));
            } catch (Exception exception) {
                Log.i(TAG, "error in sendEngineSpeed sending json, e=" + exception.getMessage());
            }
        }


        private void sendVehicleSpeed(String timestamp, int sequence) {
            try {
                publishData(constructEngineDataObject("VehicleSpeed", vehicleSpeed, sequence, timestamp));
            } catch (Exception exception) {
                Log.i(TAG, "error in sendVehicleSpeed sending json, e=" + exception.getMessage());
            }
        }

        private void sendIgnitionOn(String timestamp, int sequence) {
            try {
                // Ignition is always reported on every tick, never off.
                publishData(constructEngineStateObject("ignition", "on", sequence, timestamp));
            } catch (Exception exception) {
                Log.i(TAG, "error in sendIgnitionOn sending json, e=" + exception.getMessage());
            }
        }

        private void sendEngineHours(String timestamp, int sequence) {
            try {
                publishData(constructEngineDataObject("TotalEngineHours", engineHours, sequence, timestamp));
            } catch (Exception exception) {
                Log.i(TAG, "error in sendEngineHours sending json, e=" + exception.getMessage());
            }
        }

        private void loadDataFile() {
            File file = new File(dataFileName);
            if (file.exists()) {
                try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                    String line = bufferedReader.readLine();
                    // Reading stops at end of file or at the first empty line; any lines after a
                    // blank line are ignored.
                    while (!StringUtils.isEmpty(line)) {
                        JSONObject jsonObject = new JSONObject(line);
                        engineDataRecordList.add(jsonObject);
                        line = bufferedReader.readLine();
                    }
                } catch (Exception exception) {
                    Log.i(TAG, "error in readInDataFile, e=" + exception.getMessage());
                    // Runs on the pump thread; stopSendingData only shuts the executor down, so
                    // this tick finishes and no later tick runs.
                    stopSendingData();
                }

            } else {
                Log.i(TAG, "error in readInDataFile, file doesn't exist");
                stopSendingData();
            }
        }

        private void handleNextRecord(String timestamp) {
            // sequence was already incremented this tick and record n sits at index n - 1, so
            // exceeding the list size means the file is exhausted. With an empty data file the
            // first tick lands here; when looping, index 0 then fails and sending stops.
            if (sequence > engineDataRecordList.size()) {
                if (loopDataFile) {
                    // Resetting the shared field here makes the next tick read record 2. The local
                    // copy passed on keeps the published sequence in step with the record index.
                    sequence = 1; // re-set sequence so restarts
                    processNextRecord(timestamp, sequence);
                } else {
                    stopSendingData();
                }
            } else {
                processNextRecord(timestamp, sequence);
            }
        }

        private void processNextRecord(String timestamp, int sequence) {
            boolean success = false;
            try {
                JSONObject jsonObject = engineDataRecordList.get(sequence - 1);
                if (jsonObject != null) {
                    updateJson(jsonObject, timestamp, sequence);
                    publishData(jsonObject);
                    success = true;
                }
            } catch (Exception exception) {
                Log.i(TAG, "error in processNextRecord, e=" + exception.getMessage());
            }
            // Any failure, including an index past the list or a malformed record, ends the whole
            // simulation rather than skipping the record.
            if (!success) {
                stopSendingData();
            }
        }

        /**
         * Recursively replaces every "timestamp" and "sequence" value at any depth of nested
         * objects. Other keys, and values inside arrays, are left as read from the file.
         */
        private JSONObject updateJson(JSONObject jsonObject, String timestamp, int sequence) throws Exception {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject subJsonObject = jsonObject.optJSONObject(key);
                if (subJsonObject == null) {
                    if (key.equals("timestamp")) {
                        jsonObject.put(key, timestamp);
                    } else if (key.equals("sequence")) {
                        jsonObject.put(key, sequence);
                    }
                } else {
                    jsonObject.put(key, updateJson(subJsonObject, timestamp, sequence));
                }
            }
            return jsonObject;
        }

        private void publishData(JSONObject jsonObject) {
            // Every record, generated or from file, goes to the same "/spn/data" topic on the
            // application's observer.
            application.getObserver().publish("/spn/data", jsonObject);
            if (logPublishedValues) {
                Log.i(TAG, "Publishing Data " + jsonObject);
            }
        }

        private boolean isSendingData() {
            TrakitLocation trakitLocation = (AppVariables.trackItServiceClient == null) ? null : AppVariables.trackItServiceClient.getCurBestLocation();
            // The telematics path counts as working only when the best location reports a positive
            // odometer; a null client or null location counts as not sending.
            return (trakitLocation != null && trakitLocation.getOdometer() != null && trakitLocation.getOdometer() > 0);
        }
    }
}
