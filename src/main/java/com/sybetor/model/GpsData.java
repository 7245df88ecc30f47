/*
 * Keeps the latest engine data (ED), probe, mixer and DRS readings, and copies them onto GPS fixes
 * and locations. updateEDInfo is the inbound path: it resets the per-batch state, turns each
 * item's value into number, string and boolean forms, stores it by EDGPSItem, and then hands DRS
 * snapshots and probe raw data to the Communicator. The two setEdInfo overloads are the outbound
 * path. They copy only while ED data has been refreshed within edExpirationThreshold; otherwise
 * they may carry out a requested graceful stop. A Timer task requests item ids every
 * ED_UPDATE_INTERVAL and restarts the ED service after 30 seconds without a batch.
 */
package com.sybetor.model;

import android.content.Context;
import android.os.Build;

import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.EdcEsmInstrumentation;
import com.sybetor.TrakitInterface;
import com.sybetor.drs.ProbeManager;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.EngineSignalCollectors;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.enums.EDGPSItem;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.json.JsonInterDevED;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonProbeData;
import com.sybetor.logger.Log;
import com.sybetor.network.Communicator;
import com.sybetor.network.Utilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.EDUtilities;
import com.sybetor.util.healthstate.DataState;
import com.sybetor.util.healthstate.DrsHealthUtilities;
import com.sybetor.util.healthstate.ProbeCommunicationHealthUtilities;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * This class will contain all the GPS and ED data to add to a location record
 */
public class GpsData {

    private static final String TAG = "GpsData";
    /**
     * Period in milliseconds between EdInfoTask runs; the timer fires its first run with no delay.
     */
    public static final long ED_UPDATE_INTERVAL = 2000L; // 2 seconds
    /**
     * Name given to the Timer thread created by startEdInfoTimer.
     */
    private static final String ED_INFO_TIMER_NAME = "Ti-EdInfo";

    // Don't show data from probes after 6 seconds of no updates
    private static final long PROBE_UPDATE_EXPIRE = 6000L;

    /**
     * Cleared at the start of every updateEDInfo batch and again on read once the 6 second window
     * has passed, so it holds only the probe items of the most recent batch.
     */
    private final JsonProbeData latestProbeData = new JsonProbeData();
    /**
     * Never cleared here, so a mixer value lasts across batches until an item of the same kind
     * overwrites it.
     */
    private final JsonMcNeilusData latestMcNeilusData = new JsonMcNeilusData();
    /**
     * Not cleared per batch either; recordDRSDataIfNewAndFilledIn works on a clone of it, so the
     * values it sends are a snapshot.
     */
    private final JsonDRSData latestDRSData = new JsonDRSData();
    /**
     * Cleared at the start of each batch, but ignition and ED connection states are carried over
     * because they are set from outside the item stream.
     */
    private final EDInfo edInfo = new EDInfo();
    /**
     * Saved odometer and the time it was saved; written from ODOMETER items, standalone data or
     * setSavedOdometerInfo.
     */
    final private OdometerInfo odometerInfo = new OdometerInfo();

    /**
     * Null means no poll timer is running; guarded by edInfoTimerLock.
     */
    private Timer edInfoTimer = null;
    private final Object edInfoTimerLock = new Object();

    private final TrakitInterface trakitInterface;
    /**
     * Zero makes ED count as expired until the first vehicle item arrives, because the current
     * time minus zero exceeds any realistic threshold.
     */
    private long lastEdUpdateTime = 0;
    /**
     * Milliseconds without a vehicle ED update after which the setEdInfo overloads stop copying ED
     * values.
     */
    private final long edExpirationThreshold;
    /**
     * Starts at -1 so the first positive measurement index always counts as new.
     */
    private int lastProbeMeasurementIndex = -1;

    /**
     * These baselines are what the next DRS snapshot is compared against to decide whether
     * anything changed; a field counts as new only when its value differs from the stored one.
     */
    private double lastDrumRotationCount = -1;
    private long lastDrsWaterPulseCount = -1;
    private double lastDRSWaterAdded = -1;
    private int lastDRSDrumRotationDirection = DRS_DRUM_ROTATION_DIRECTION_UNKNOWN_INITIALIZATION;
    private long lastDRSAddedTimestamp = 0L;
    /**
     * DRS data is sent at least this often (60 s) even when nothing changed.
     */
    private static final long MAXIMUM_ALLOWED_DRS_ADD_INTERVAL_MSEC = 60_000L;
    /**
     * Static compile-time constant, so the field initializer above it can use it despite being
     * declared later.
     */
    private static final int DRS_DRUM_ROTATION_DIRECTION_UNKNOWN_INITIALIZATION = -99;
    private boolean lastWashoutSensorStatusIsOn = false;

    /**
     * Cleared by a graceful stop; read and set by callers through the synchronized accessors.
     */
    private boolean pollEdInfo = false;
    /**
     * A one-shot request, consumed by the next setEdInfo call that finds ED expired.
     */
    private boolean gracefullyStopEd;
    /**
     * Set on every batch that passes the vehicle check, even one with no usable items; zero means
     * no call since the last reset, which isEsmNotResponsive treats as responsive.
     */
    private long lastCallFromEdTime = 0L;

    public GpsData(long edExpirationThreshold, TrakitInterface trakitInterface) {
        this.edExpirationThreshold = edExpirationThreshold;
        this.trakitInterface = trakitInterface;
    }

    /**
     * Cleans expired data inside the lock, but returns the live object, so a caller reading it can
     * see later batch updates mid-read.
     */
    public synchronized JsonProbeData getLatestProbeData() {


        // isExpired is given the 6000 ms window; the check is only performed here, on read.
        if (latestProbeData.isExpired(PROBE_UPDATE_EXPIRE)) {
           latestProbeData.clean();
        }
        return latestProbeData;
    }

    /**
     * Returns the live object without taking the instance lock.
     */
    public JsonMcNeilusData getLatestMcNeilusData() {
        return latestMcNeilusData;
    }

    /**
     * Returns the live object without taking the instance lock; outgoing DRS records use clones
     * instead.
     */
    public JsonDRSData getLatestDRSData() {
        return latestDRSData;
    }


    /**
     * Returns the live ED object that updateEDInfo cleans and refills on every batch.
     */
    public EDInfo getEdInfo() {
        return edInfo;
    }

    /**
     * If ED is expired (not being updated), the fix is left unchanged and ED info is cleaned if a graceful stop was requested.
     * @param gpsFix fix to update
     */
    public synchronized void setEdInfo(JsonGPSFix gpsFix) {

        // When expired, the fix keeps whatever values it already had.
        if (isEdExpiredNoSync()) {
            cleanEdInfoIfStoppedNoSync();
            return;
        }

        // Unlike the TrakitLocation overload, this one copies no ignition, engine running, engine
        // run time or VIN values.
        gpsFix.setFuelUsed(edInfo.getFuelUsed());
        gpsFix.setIdleFuelUsed(edInfo.getIdleFuelUsed());
        gpsFix.setFuelLevel2(edInfo.getFuelLevel2());
        gpsFix.setFuelLevel1(edInfo.getFuelLevel1());
        gpsFix.setEngineHours(edInfo.getEngineHours());
        gpsFix.setOdometer(edInfo.getOdometer());
        gpsFix.setRoadSpeed(edInfo.getRoadSpeed());
    }

    /**
     * Returns a new OdometerInfo built from the stored one rather than the field itself, and takes
     * no instance lock.
     */
    public OdometerInfo getOdometerInfo() {
        return new OdometerInfo(odometerInfo);
    }

    /**
     * Locks the instance only, while the ODOMETER branch of updateEDInfo also locks odometerInfo
     * itself.
     */
    public synchronized void setSavedOdometerInfo(Double savedOdometer, Long savedOdometerTimestamp) {
        odometerInfo.setSavedOdometer(savedOdometer);
        odometerInfo.setSavedOdometerTimestamp(savedOdometerTimestamp);
    }

    /**
     * Runs one batch of ED item states: vehicle check, reset, conversion and dispatch of each
     * item, then the follow-up actions that need the whole batch. The communicator may be null, in
     * which case DRS and probe data are still stored but nothing is handed on.
     */
    public synchronized void updateEDInfo(List<JsonEDItemState> items, Communicator communicator) {

        // A batch is dropped only when the device truck and the saved vehicle number are both
        // known and differ. Because the drop happens before lastCallFromEdTime is updated, a
        // lasting mismatch after an earlier accepted batch ends in the 30 second ESM restart.
        final DigiDevice digiDevice = Utilities.getDigiDevice(trakitInterface.getAndroidContext());
        final String vehicleNumberFromSavedVehicleConfiguration =
                EDUtilities.getVehicleNumberFromSavedVehicleConfiguration(trakitInterface.getAndroidContext());
        if (   (null != digiDevice)
            && (null != digiDevice.getTruck())
            && (null != vehicleNumberFromSavedVehicleConfiguration)
            && (!vehicleNumberFromSavedVehicleConfiguration.equals(digiDevice.getTruck()))) {
            return;
        }

        // Recorded before any item is parsed, so even a batch with no known items proves the ED
        // service is responding.
        lastCallFromEdTime = ClockUtilities.currentTimeMillis();
        DateTime dateTimeNow = new DateTime(lastCallFromEdTime);
        DataState esmDataState = null;

        // A failure here leaves esmDataState null, and the per-item health updates below are then
        // skipped.
        try {
            esmDataState = Utilities.getEsmDataState(trakitInterface.getAndroidContext());
        } catch (NullPointerException npe) {
            // Ignored
        }

        // Flags gathered while the loop runs and acted on only after every item has been stored.
        boolean processDRS = false;
        boolean updateLastEdUpdateTime = false;
        boolean processProbeRawData = false;
        String probeRawData = null;
        // Stays null unless PROBE_MEASUREMENT_INDEX arrives in this batch.
        Integer probeMeasurementIndex = null;
        SensorType sensorType = SensorType.UNKNOWN;

        // edInfo.clean() would wipe these two states, which come from setIgnitionOn and
        // setConnectedToEd rather than from items, so they are saved and restored around it.
        Boolean currentIgnitionOn = edInfo.getIgnitionOn(); // preserve state, so don't have to set again

        Boolean connectedToED = edInfo.getConnectedToED(); // Preserve connection state
        edInfo.clean(); // clear old data not updated
        edInfo.setConnectedToED(connectedToED); // restore connection state
        edInfo.setIgnitionOn(currentIgnitionOn); // restore ignition state

        // Probe values missing from this batch are cleared rather than kept from the previous one.
        latestProbeData.clean();

        for (JsonEDItemState item : items) {
            // Each item has its own try, so a failing item is logged and the rest of the batch is
            // still processed.
            try {
                Long itemId = item.getItemId();
                // Items with no id, or with an id EDGPSItem does not know, are skipped silently.
                if (itemId == null) {
                    continue;
                }

                EDGPSItem edgpsItem = EDGPSItem.get(itemId.intValue());
                if (edgpsItem == null) {
                    continue;
                }

                // An invalid item leaves every data form null, so its setter below stores null.
                boolean isValid = item.isValid();

                Double dataAsDouble = null;
                String dataAsString = null;
                Integer dataAsInteger = null;
                Long dataAsLong = null;
                Boolean dataAsBoolean = null;

                // Numeric values fill the double, long and int forms together. A double narrows
                // toward zero (12.7 gives 12), and a long keeps only its low 32 bits as an int
                // (4294967297 gives 1). Strings and booleans fill only their own form, and any
                // other type leaves all forms null.
                if (isValid && item.getDataValue() != null) {
                    Object dataValue = item.getDataValue();
                    if (dataValue instanceof Double) {
                        dataAsDouble = (Double) dataValue;
                        dataAsLong = dataAsDouble.longValue();
                        dataAsInteger = dataAsDouble.intValue();
                    } else if (dataValue instanceof Long) {
                        dataAsLong = (Long) dataValue;
                        dataAsDouble = dataAsLong.doubleValue();
                        dataAsInteger = dataAsLong.intValue();
                    } else if (dataValue instanceof Integer) {
                        dataAsInteger = (Integer) dataValue;
                        dataAsLong = dataAsInteger.longValue();
                        dataAsDouble = dataAsInteger.doubleValue();
                    } else if (dataValue instanceof Short) {
                        dataAsDouble = ((Short) dataValue).doubleValue();
                        dataAsLong = ((Short) dataValue).longValue();
                        dataAsInteger = ((Short) dataValue).intValue();
                    } else if (dataValue instanceof Byte) {
                        dataAsDouble = ((Byte) dataValue).doubleValue();
                        dataAsLong = ((Byte) dataValue).longValue();
                        dataAsInteger = ((Byte) dataValue).intValue();
                    } else if (dataValue instanceof String) {
                        dataAsString = (String) dataValue;
                    } else if (dataValue instanceof Boolean) {
                        dataAsBoolean = (Boolean) dataValue;
                    }

                }

                // EDGPSItem values with no case here are ignored.
                switch (edgpsItem) {
                    case ENGINE_HOUR:
                        // The ESM instrumentation sees a zero reading, but a zero is not stored,
                        // so edInfo keeps the null left by clean() and this item does not refresh
                        // the ED expiry.
                        if (dataAsDouble == null) {
                            break;
                        }
                        EdcEsmInstrumentation.updateESMHours(dataAsDouble);

                        if (dataAsDouble == 0) {
                            break;
                        }

                        edInfo.setEngineHours(dataAsDouble);
                        updateLastEdUpdateTime = true;
                        if (esmDataState != null) {
                            esmDataState.updateEngineHours(dateTimeNow);
                        }
                        break;

                    // Stored even when null, and it still refreshes the ED expiry.
                    case ENGINE_RUN_TIME:
                        edInfo.setEngineRunTime(dataAsInteger);
                        updateLastEdUpdateTime = true;
                        break;

                    // Same zero rule as engine hours. A nonzero reading also becomes the saved
                    // odometer, stamped with the current time.
                    case ODOMETER:
                        if (dataAsDouble == null) {
                            break;
                        }
                        EdcEsmInstrumentation.updateESMOdometer(dataAsDouble);

                        if (dataAsDouble == 0) {
                            break;
                        }

                        edInfo.setOdometer(dataAsDouble);
                        // Locked on odometerInfo as well as on this, matching other code that may
                        // synchronize on the object itself.
                        synchronized (odometerInfo) {
                            odometerInfo.setSavedOdometer(dataAsDouble);
                            odometerInfo.setSavedOdometerTimestamp(ClockUtilities.currentTimeMillis());
                        }
                        updateLastEdUpdateTime = true;
                        if (esmDataState != null) {
                            esmDataState.updateOdometer(dateTimeNow);
                        }
                        break;

                    // A null speed is stored and still refreshes the expiry; only non-null speeds
                    // reach the ESM instrumentation.
                    case ROAD_SPEED:
                        if (dataAsInteger != null) {
                            EdcEsmInstrumentation.updateESMRoadSpeed(dataAsInteger.intValue());
                        }

                        edInfo.setRoadSpeed(dataAsInteger);
                        updateLastEdUpdateTime = true;
                        if (esmDataState != null) {
                            esmDataState.updateRoadSpeed(dateTimeNow);
                        }
                        break;

                    case ENGINE_RUNNING:
                        edInfo.setEngineRunning(dataAsBoolean);
                        updateLastEdUpdateTime = true;
                        break;

                    case VIN:
                        edInfo.setVin(dataAsString);
                        updateLastEdUpdateTime = true;
                        break;

                    // Mixer items do not refresh the ED expiry.
                    case MCNEILUS_DRUM_MODE:
                        latestMcNeilusData.setMcNeilusDrumMode(dataAsInteger);
                        break;

                    case MCNEILUS_CHUTE_LOCK:
                        latestMcNeilusData.setMcNeilusChuteLock(dataAsInteger);
                        break;

                    case FUEL_TANK1:
                        edInfo.setFuelLevel1(dataAsInteger);
                        updateLastEdUpdateTime = true;
                        break;

                    case FUEL_TANK2:
                        edInfo.setFuelLevel2(dataAsInteger);
                        updateLastEdUpdateTime = true;
                        break;

                    // Zero or missing fuel totals are ignored, so they never replace a value with
                    // zero.
                    case IDLE_FUEL_USED:
                        if (dataAsDouble == null || dataAsDouble == 0) {
                            break;
                        }

                        edInfo.setIdleFuelUsed(dataAsDouble);
                        updateLastEdUpdateTime = true;
                        break;

                    case FUEL_USED:
                        if (dataAsDouble == null || dataAsDouble == 0) {
                            break;
                        }

                        edInfo.setFuelUsed(dataAsDouble);
                        updateLastEdUpdateTime = true;
                        break;

                    case PTO_SENSOR_STATE:
                        // Only an integer value of 1 means on; null, invalid or any other number
                        // is off. Seeing this item also marks the batch's sensor type as PTO.
                        boolean ptoOn = Objects.equals(dataAsInteger, 1);
                        sensorType = SensorType.PTO;
                        latestDRSData.setPtoSensorIsOn(ptoOn);
                        break;

                    case PROBE_RAW_DATA:
                        latestProbeData.setRawData(dataAsString);
                        probeRawData = dataAsString;
                        // Raw data and measurement index can come in either order; whichever
                        // arrives second sets the flag. For example, index 5 with a stored last
                        // index of 4 is processed, while a repeated 4 is not.
                        if (probeMeasurementIndex != null && probeMeasurementIndex > 0 && probeMeasurementIndex != lastProbeMeasurementIndex) {
                            processProbeRawData = true;
                        }
                        break;

                    case AIR_CONTENT: // Air Content
                        latestProbeData.setAirContentState(item);
                        latestProbeData.setAirContent(dataAsDouble);
                        break;

                    case AIR_SENSOR_BT_RATIO: // Air BT Ratio
                        latestProbeData.setAirBTRatioState(item);
                        latestProbeData.setAirBTRatio(dataAsDouble);
                        break;

                    case PROBE_TEMPERATURE: // Temperature
                        latestProbeData.setTemperatureState(item);
                        latestProbeData.setTemperature(dataAsDouble);
                        break;

                    case PROBE_LAST_WORKABILITY:
                        latestProbeData.setLastGoodWorkability(dataAsDouble);
                        break;

                    case PROBE_LAST_WORKABILITY_TIMESTAMP:
                        latestProbeData.setLastGoodWorkabilityTimestamp(dataAsLong);
                        break;

                    case PROBE_PRESSURE:
                        latestProbeData.setPressure(dataAsDouble);
                        break;

                    case PROBE_VISCOSITY:
                        latestProbeData.setViscosity(dataAsDouble);
                        break;

                    case PROBE_ANGLE:
                        latestProbeData.setAngle(dataAsDouble);
                        break;

                    case PROBE_RATIO:
                        latestProbeData.setRatio(dataAsDouble);
                        break;

                    case PROBE_TURN_COUNT_NEGATIVE:
                        latestProbeData.setTurnCountNegative(dataAsDouble);
                        break;

                    case PROBE_WATER_TEMPERATURE:
                        latestProbeData.setWaterTemperature(dataAsDouble);
                        break;

                    case PROBE_TILT: // Tilt
                        latestProbeData.setTilt(dataAsDouble);
                        break;

                    case PROBE_DRUM_STATE:
                        latestProbeData.setDrumState(dataAsString);
                        break;

                    case PROBE_DIAGNOSTIC_CODE:
                        latestProbeData.setDiagnosticCode(dataAsInteger);
                        break;

                    case PROBE_MEASUREMENT_INDEX:
                        latestProbeData.setMeasurementIndex(dataAsInteger);
                        probeMeasurementIndex = dataAsInteger;
                        if (probeMeasurementIndex != null) {
                            // Same check as in the raw data case, covering the index arriving
                            // after the data.
                            if (probeRawData != null && probeMeasurementIndex > 0 && probeMeasurementIndex != lastProbeMeasurementIndex) {
                                processProbeRawData = true;
                            }
                            // Measurement index restarted from zero
                            if (probeMeasurementIndex == 0 && lastProbeMeasurementIndex > 0) {
                                // Index 0 is never processed itself, but it resets the baseline.
                                // If the previous run ended at 1, a new run's index 1 then differs
                                // from 0 and is processed instead of being taken for a duplicate.
                                lastProbeMeasurementIndex = 0;
                            }
                        }
                        break;

                    case PROBE_MIXING_END:
                        latestProbeData.setMixingEnd(dataAsDouble);
                        break;

                    case PROBE_EXTRA_WATER: // Extra Water
                        latestProbeData.setExtraWaterState(item);
                        latestProbeData.setExtraWater(dataAsDouble);
                        break;

                    case PROBE_BATTERY_STATUS: // BatteryStatus
                        latestProbeData.setBatteryStatusState(item);
                        latestProbeData.setBatteryStatus(dataAsInteger);
                        break;

                    case PROBE_SOLAR_STATUS: // Solar Status
                        latestProbeData.setSolarStatusState(item);
                        latestProbeData.setSolarStatus(dataAsInteger);
                        break;

                    case PROBE_RHEO_STATUS: // Rheo Status
                        latestProbeData.setRheoStatus((dataAsInteger));
                        break;

                    case PROBE_REMIXING_TURNS: // Remixing Turns
                        latestProbeData.setRemixingTurns(dataAsInteger);
                        break;

                    case PROBE_LOAD_STATUS: // Load Status
                        latestProbeData.setLoadStatus(dataAsInteger);
                        break;

                    case PROBE_SELF_DIAGNOSTIC_STATE: // Self-diagnostic state
                        latestProbeData.setSelfDiagnosticState(dataAsInteger);
                        break;

                    case PROBE_STATUS_TRIGGER: // Status/Trigger Type
                        // A blank value or the literal text "null" is stored as null.
                        latestProbeData.setStatusTriggerType(
                                StringUtils.isNotBlank(dataAsString) && !StringUtils.equalsIgnoreCase("null", dataAsString) ?
                                        dataAsString :
                                        null
                        );
                        break;

                    case PROBE_WORK_LIMIT: // WorkLimit
                        latestProbeData.setWorkLimit(dataAsInteger);
                        break;

                    case AIR_SENSOR_BATTERY_STATUS: // Air Sensor Battery Status
                        latestProbeData.setAirSensorBatteryState(item);
                        latestProbeData.setAirSensorBatteryStatus(dataAsInteger);
                        break;

                    case AIR_CALIBRATION_SUPPORTED: // Calibration State Indicator
                        latestProbeData.setAirCalibrationSupportedState(item);
                        latestProbeData.setAirCalibrationSupported(dataAsBoolean);
                        break;

                    case AIR_CONTENT_TIMESTAMP: // Air Timestamp
                        latestProbeData.setAirTimestampState(item);
                        // The item state is stored first, even if the timestamp text then fails to
                        // parse.
                        final String timestampString = dataAsString;
                        if (StringUtils.isNotBlank(timestampString) && !"null".equalsIgnoreCase(timestampString)) {
                            try {
                                // From API 26 on, java.time parses the ISO text with its offset or
                                // zone; older devices use Joda's ISO parser with the offset kept.
                                // Either way the result is epoch milliseconds.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    ZonedDateTime zonedDateTime = ZonedDateTime.parse(timestampString);
                                    latestProbeData.setAirTimestamp(zonedDateTime.toInstant().toEpochMilli());
                                } else {
                                    DateTime dateTime = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(timestampString);
                                    latestProbeData.setAirTimestamp(dateTime.toInstant().getMillis());
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Error parsing Air Content timestamp", e);
                            }
                        } else {
                            latestProbeData.setAirTimestamp(null);
                        }
                        break;

                    case PROBE_ALLOWED_WATER: // Allowed Water
                        latestProbeData.setAllowedWaterState(item);
                        latestProbeData.setAllowedWater(dataAsDouble);
                        break;

                    case PROBE_CUSTOMER_ADDED_WATER: // Customer Added Water
                        latestProbeData.setCustomerAddedWaterState(item);
                        latestProbeData.setCustomerAddedWater(dataAsDouble);
                        break;

                    case PROBE_TURN_NUMBER: // Turn Number
                        latestProbeData.setTurnNumberState(item);
                        latestProbeData.setTurnNumber(dataAsDouble);
                        break;

                    case PROBE_ADDED_WATER: // Added Water - Set Dual as state
                        // Added water feeds both the probe data and the DRS water-added field, so
                        // it also triggers a DRS check.
                        latestProbeData.setAddedWaterState(item);
                        latestProbeData.setAddedWater(dataAsDouble);
                        latestDRSData.setWaterAdded(dataAsDouble);
                        processDRS = true;
                        break;

                    case PROBE_TURN_COUNT_POSITIVE: // Turn Count Positive - Set Dual state
                        latestProbeData.setTurnCountPositiveState(item);
                        latestProbeData.setTurnCountPositive(dataAsDouble);
                        break;

                    case PROBE_DRUM_RPM: // Drum RPM
                        latestProbeData.setDrumRPMState(item);
                        latestProbeData.setDrumRPM(dataAsDouble);
                        break;

                    case PROBE_WORKABILITY: // Workability
                        latestProbeData.setWorkabilityState((item));
                        latestProbeData.setWorkability(dataAsDouble);
                        break;

                    case PROBE_VOLUME: // Volume State
                        latestProbeData.setVolumeState(item);
                        latestProbeData.setVolume(dataAsDouble);
                        break;

                    case PROBE_WORK_CALC_PROGRESS: // Work Calculation Progress State
                        latestProbeData.setWorkCalculationProgressState(item);
                        latestProbeData.setWorkCalculationProgress(dataAsDouble);
                        break;

                    case PROBE_SLEEP_POSITION: // Sleep Position State
                        latestProbeData.setSleepPositionState(item);
                        latestProbeData.setSleepPosition(dataAsInteger);
                        break;

                    case PROBE_YIELD: // Yield
                        latestProbeData.setYield(dataAsDouble);
                        break;

                    case PROBE_WORK_PERMISSIVE: // Work Permissive
                        latestProbeData.setWorkPermissive(dataAsInteger);
                        break;

                    case PROBE_WORK_RELIABILITY: // Work Reliability
                        latestProbeData.setWorkReliability(dataAsInteger);
                        break;

                    case PROBE_VOLUME_RELIABILITY: // Volume Reliability
                        latestProbeData.setVolumeReliability(dataAsInteger);
                        break;

                    case DRUM_ROTATION_COUNT:
                        // Drum rotation values go to both the mixer data and the DRS data.
                        latestMcNeilusData.setDrumRotationCount(dataAsDouble);
                        latestDRSData.setDrumRotationCount(dataAsDouble);
                        processDRS = true;
                        break;

                    case DRUM_ROTATION_SPEED:
                        latestMcNeilusData.setDrumRotationSpeed(dataAsDouble);
                        latestDRSData.setDrumRotationSpeed(dataAsDouble);
                        processDRS = true;
                        break;

                    case DRUM_ROTATION_DIRECTION:
                        latestDRSData.setDrumRotationDirection(dataAsInteger);
                        processDRS = true;
                        break;

                    case DRUM_ROTATION_COUNT_CHARGING:
                        latestDRSData.setChargingRotationCount(dataAsDouble);
                        processDRS = true;
                        break;

                    case DRUM_ROTATION_COUNT_DISCHARGING:
                        latestDRSData.setDischargingRotationCount(dataAsDouble);
                        processDRS = true;
                        break;

                    case DRUM_ROTATION_WATER_PULSE_COUNT:
                        // The count passes through the int form, so a value beyond the int range
                        // reaches here with its high bits dropped.
                        latestDRSData.setWaterPulseCount(dataAsInteger == null ? null : dataAsInteger.longValue());
                        processDRS = true;
                        break;

                    case DRUM_ROTATION_DIAG_CODE:
                        if (dataAsInteger != null) {
                            setDrsDiagCode(dataAsInteger);
                        }
                        break;

                    case CA_DIAG_CODE:
                        // One combined code that setCADiagCode splits into DRS and probe parts.
                        if (dataAsInteger != null) {
                            setCADiagCode(dataAsInteger);
                        }
                        break;

                    case DRUM_ROTATION_WASHOUT_SENSOR_STATE:
                        // Only exactly 1 counts as on; a missing or invalid value turns the
                        // washout status off.
                        boolean washoutOn = (dataAsInteger != null) && (dataAsInteger == 1);
                        latestDRSData.setWashoutSensorStatusIsOn(washoutOn);
                        processDRS = true;
                        break;
                }
            } catch (Exception e) {
                Log.e(TAG, "updateEDInfo", e);
            }
        }

        // Reset every batch, so PTO holds only while PTO_SENSOR_STATE keeps arriving.
        latestDRSData.setSensorType(sensorType);

        // Runs after the loop so the DRS snapshot includes every DRS item in this batch, not just
        // the first one seen.
        if (processDRS) {
            recordDRSDataIfNewAndFilledIn(communicator);
        }

        // Set only when a vehicle item was handled: engine hours, odometer and fuel totals only
        // when nonzero, the others whatever their value.
        if (updateLastEdUpdateTime) {
            lastEdUpdateTime = ClockUtilities.currentTimeMillis();
        }

        if (processProbeRawData) {
            // Safe to unbox here because the flag is only set when the index is non-null and
            // positive.
            processProbeRawData(communicator, probeMeasurementIndex, probeRawData);
        }

        // Called for every accepted batch, whether or not it held probe items.
        if (communicator != null) {
            communicator.processProbeAutoStatuses();
        }
    }

    /**
     * Overwrites each field with the standalone value, nulls included, and leaves fuel fields
     * untouched. It refreshes the ED expiry whether or not any value is present, but saves the
     * odometer only when one is given.
     */
    public synchronized void setEdInfoFromStandalone(JsonInterDevED interDevED) {
        edInfo.setOdometer(interDevED.getOdometer());
        edInfo.setRoadSpeed(interDevED.getRoadSpeed());
        edInfo.setEngineHours(interDevED.getEngineHours());
        edInfo.setEngineRunTime(interDevED.getEngineRunTime());
        edInfo.setEngineRunning(interDevED.getEngineRunning());
        edInfo.setVin(interDevED.getVin());
        lastEdUpdateTime = ClockUtilities.currentTimeMillis();

        if (interDevED.getOdometer() != null) {
            odometerInfo.setSavedOdometer(interDevED.getOdometer());
            odometerInfo.setSavedOdometerTimestamp(ClockUtilities.currentTimeMillis());
        }
    }

    private void processProbeRawData(Communicator communicator, int probeMeasurementIndex, String probeRawData) {

        // Stored first, so later batches carrying the same index skip this work.
        this.lastProbeMeasurementIndex = probeMeasurementIndex;

        // The location is null when there is no GPS listener, and it is handed to the probe
        // manager as null.
        TrakitLocation lastLocation = trakitInterface.getGpsListener() == null ? null : trakitInterface.getGpsListener().getCurBestLocation();

        // The live latestProbeData is passed along; it holds the probe items of the batch that has
        // just been stored.
        ProbeManager.getInstance().handleProbeData(probeMeasurementIndex, probeRawData, lastLocation, latestProbeData, trakitInterface.getAndroidContext());
        if (communicator != null) {
            communicator.addProbeRawData(probeRawData);
        }
    }

    private void recordDRSDataIfNewAndFilledIn(Communicator communicator) {
        // Works on a clone so the values compared and sent cannot change while this runs.
        JsonDRSData jsonDRSData = latestDRSData.clone();
        // Nothing is compared or sent until every DRS field is filled in and valid.
        if (jsonDRSData.isAllValuesFilledInAndValid()) {
            boolean isNewDrsData = false;

            Double drumRotationCount = jsonDRSData.getDrumRotationCount();
            // Each changed field updates its baseline right away, even when the communicator is
            // null below. That change is then not reported again later.
            if (drumRotationCount != null && lastDrumRotationCount != drumRotationCount) {
                lastDrumRotationCount = drumRotationCount;
                isNewDrsData = true;
            }

            Long waterPulseCount = jsonDRSData.getWaterPulseCount();
            if (waterPulseCount != null && lastDrsWaterPulseCount != waterPulseCount) {
                lastDrsWaterPulseCount = waterPulseCount;
                isNewDrsData = true;
            }

            Double waterAdded = jsonDRSData.getWaterAdded();
            // Boxed value against a primitive, so the comparison is numeric rather than by
            // reference.
            if (waterAdded != null && waterAdded != lastDRSWaterAdded) {
                lastDRSWaterAdded = waterAdded;
                isNewDrsData = true;
            }

            Integer drumRotationDirection = jsonDRSData.getDrumRotationDirection();
            // Unboxed comparison; the -99 starting value makes the first real direction count as
            // new.
            if (drumRotationDirection != null && drumRotationDirection != lastDRSDrumRotationDirection) {
                lastDRSDrumRotationDirection = drumRotationDirection;
                isNewDrsData = true;
            }

            boolean washoutSensorStatusIsOn = jsonDRSData.isWashoutSensorStatusIsOn();
            if (washoutSensorStatusIsOn != lastWashoutSensorStatusIsOn) {
                lastWashoutSensorStatusIsOn = washoutSensorStatusIsOn;
                isNewDrsData = true;
            }

            // The baselines are already updated at this point, so a batch without a communicator
            // still consumes the change.
            if (communicator == null) {
                return;
            }

            if (communicator.isAlwaysProcess()) {
                // For 'always' type, always add the DRS data
                isNewDrsData = true;
            }

            long currentTimeMillis = ClockUtilities.currentTimeMillis();
            // Sent when something changed or more than 60 s have passed since the last send. For
            // example, after a send at 0 s with no changes, a batch at 61 s is sent and restarts
            // the interval.
            boolean addJsonDrsData = (isNewDrsData
                    || (currentTimeMillis - lastDRSAddedTimestamp) > MAXIMUM_ALLOWED_DRS_ADD_INTERVAL_MSEC);
            if (addJsonDrsData) {
                lastDRSAddedTimestamp = currentTimeMillis;
                communicator.addDRSData(jsonDRSData);
            }
        }
    }

    /**
     * Kept across batches because updateEDInfo restores it after clean().
     */
    public synchronized void setIgnitionOn(Boolean ignitionOn) {
        edInfo.setIgnitionOn(ignitionOn);
    }

    /**
     * Kept across batches in the same way as ignition.
     */
    public synchronized void setConnectedToEd(Boolean connectedToED) {
        edInfo.setConnectedToED(connectedToED);
    }

    /**
     * Returns null for a null location and the unchanged location when ED is expired. Otherwise it
     * fills in ED values, taking ignition and engine running from trakitInterface rather than
     * edInfo, with null read as false.
     */
    public synchronized TrakitLocation setEdInfo(TrakitLocation location) {

        if (location == null) {
            return null;
        }

        if (isEdExpiredNoSync()) {
            cleanEdInfoIfStoppedNoSync();
            return location;
        }

        location.setFuelUsed(edInfo.getFuelUsed());
        location.setIdleFuelUsed(edInfo.getIdleFuelUsed());
        location.setFuelLevel2(edInfo.getFuelLevel2());
        location.setFuelLevel1(edInfo.getFuelLevel1());
        location.setEngineHours(edInfo.getEngineHours());
        location.setOdometer(edInfo.getOdometer());
        location.setRoadSpeed(edInfo.getRoadSpeed());

        Boolean ignition = trakitInterface.getIgnitionOn();
        Boolean engineRunning = trakitInterface.getEngineRunning();

        location.setIgnitionOn(ignition != null && ignition);
        location.setConnectedToED(edInfo.getConnectedToED() != null && edInfo.getConnectedToED());
        location.setEngineRunning(engineRunning != null && engineRunning);
        location.setEngineRunTime(edInfo.getEngineRunTime());
        location.setVin(edInfo.getVin());

        return location;
    }

    /**
     * Not synchronized. Unlike the per-batch reset, it also clears the ignition and connection
     * states.
     */
    public void cleanEdInfo() {
        edInfo.clean();
    }

    /**
     * Gracefully stops ED, cleaning up all references to ED, if someone has set gracefullyStopEd to true.
     * No synchronize - code calling this should synchronize as needed.
     */
    private void cleanEdInfoIfStoppedNoSync() {
        // Consumes the request, clears ED data and stops polling, so the stop happens once and
        // only after ED has expired.
        if (gracefullyStopEd) {
            gracefullyStopEd = false;
            edInfo.clean();
            pollEdInfo = false;
        }
    }

    /**
     * Inclusive boundary: with a 10000 ms threshold and a last update at 1000, ED is expired at
     * exactly 11000.
     */
    private boolean isEdExpiredNoSync() {
        return ClockUtilities.currentTimeMillis() - lastEdUpdateTime >= edExpirationThreshold;
    }

    public synchronized boolean isEdExpired() {
        return isEdExpiredNoSync();
    }

    public synchronized boolean isGracefullyStopEd() {
        return gracefullyStopEd;
    }

    public synchronized void setGracefullyStopEd(boolean gracefullyStopEd) {
        this.gracefullyStopEd = gracefullyStopEd;
    }

    public synchronized boolean isPollEdInfo() {
        return pollEdInfo;
    }

    public synchronized void setPollEdInfo(boolean pollEdInfo) {
        this.pollEdInfo = pollEdInfo;
    }

    /**
     * Never true before the first accepted batch or after a reset. With a 30000 ms threshold and a
     * last call at 100000, it becomes true at 130000.
     */
    public synchronized boolean isEsmNotResponsive(long notRespondingThreshold) {
        return lastCallFromEdTime != 0 && ClockUtilities.currentTimeMillis() - lastCallFromEdTime >= notRespondingThreshold;
    }

    public synchronized boolean isIgnitionOn() {
        Boolean ignitionOn = edInfo.getIgnitionOn();
        // A missing ignition state is read as off.
        return ignitionOn != null ? ignitionOn : false;
    }

    public synchronized void resetLastCallFromEdTime() {
        // Back to zero, so isEsmNotResponsive stays false until the ED service calls again; this
        // stops the restart from repeating on every tick.
        lastCallFromEdTime = 0;
    }

    /**
     * Runs on the Timer thread and calls the synchronized methods one at a time, so state can
     * change between calls.
     */
    private class EdInfoTask extends TimerTask {

        private final static long ESM_NOT_RESPONDING_THRESHOLD = 30000L;

        @Override
        public void run() {
            Context context = trakitInterface.getAndroidContext();

            boolean hasIbbProbeLicense = trakitInterface.isIbbProbeLicensePresent();
            boolean hasAirSensorLicense = trakitInterface.hasAirSensorLicense();
            boolean hasDrsLicense = trakitInterface.hasDrsLicense();
            // PTO mode needs the DRS license. The older DRS items are requested only when DRS is
            // licensed and PTO is not enabled.
            boolean isPtoEnabled = hasDrsLicense && trakitInterface.isPtoEnabled();
            boolean includeOldDrs = hasDrsLicense && !isPtoEnabled;
            List<Integer> edInfoItemIds = EDGPSItem.getEDInfoItemIds(hasIbbProbeLicense, includeOldDrs, isPtoEnabled, hasAirSensorLicense).stream().map(Integer::valueOf).collect(Collectors.toList());
            // The request is sent on every tick, including ticks that go on to restart the
            // service.
            EDIntentSender.requestItemIds(edInfoItemIds, context);

            // The reset comes first, then shutdown, ignition state, configuration and
            // re-registration are sent in this order.
            if (isEsmNotResponsive(ESM_NOT_RESPONDING_THRESHOLD)) {
                resetLastCallFromEdTime();
                Log.w(TAG, "ESM is not responding, restarting...");
                EDIntentSender.sendShutdownIntent(context);
                EDIntentSender.sendIgnitionState(isIgnitionOn(), context);
                EDIntentSender.sendConfigIfAvailable(context);
                EngineSignalCollectors.registerWithED(context);
            }
        }
    }

    /**
     * Creates the timer only when none is running, so repeated calls do nothing. The first run is
     * immediate, then one every 2 seconds.
     */
    public synchronized void startEdInfoTimer() {
        synchronized (edInfoTimerLock) {
            if (edInfoTimer == null) {
                edInfoTimer = new Timer(ED_INFO_TIMER_NAME);
                edInfoTimer.schedule(new EdInfoTask(), 0L, ED_UPDATE_INTERVAL);
            }
        }
    }

    /**
     * Drops the reference after cancel, because a cancelled java.util.Timer cannot schedule again;
     * the next start builds a fresh one.
     */
    public synchronized void stopEdInfoTimer() {
        synchronized (edInfoTimerLock) {
            if (edInfoTimer != null) {
                edInfoTimer.cancel();
                edInfoTimer = null;
            }
        }
    }

    /**
     * The last two decimal digits are the DRS code and the rest is the probe code. For example,
     * 1234 gives 34 and 12. Java division truncates, so -1234 gives -34 and -12.
     */
    private synchronized void setCADiagCode(int diagCode) {
        final int drsCA250DiagCode = diagCode % 100;
        final int probeDiagCode = diagCode / 100;
        DrsHealthUtilities.setCaDiagnosticCode(drsCA250DiagCode);
        ProbeCommunicationHealthUtilities.setCaDiagnosticCode(probeDiagCode);
    }

    /**
     * Passes the code through unchanged; only called with non-null values.
     */
    private synchronized void setDrsDiagCode(int diagCode) {
        DrsHealthUtilities.setDrsDiagnosticCode(diagCode);
    }
}
