/*
 * Buffers drum and sensor readings in the drs_data table and later hands them out in ordered
 * batches. insert flattens a JsonDRSData into one row, storing each sensor status health object by
 * its key and the sensor type by its id; pollRecords reads up to count rows by ascending timestamp
 * and records their row ids plus the caller's event id; removePolledRecords deletes those rows
 * only when given the same event id. getRecordCount resets the recorded ids, so a count between a
 * poll and its removal makes the removal return 0.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.drs.SensorBeginPourStatusHealth;
import com.sybetor.drs.SensorEndPourStatusHealth;
import com.sybetor.drs.SensorEndWashingStatusHealth;
import com.sybetor.drs.SensorLoadedStatusHealth;
import com.sybetor.drs.SensorLoadingStatusHealth;
import com.sybetor.drs.SensorPtoBeginWorkStatusHealth;
import com.sybetor.drs.SensorPtoEndWorkStatusHealth;
import com.sybetor.drs.SensorWashingStatusHealth;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;
import com.sybetor.model.SensorType;

import java.util.List;
import java.util.Objects;

public class DrsDataDB implements DBObject<JsonDRSData> {

    private static final String TAG = DrsDataDB.class.getSimpleName();

    /**
     * Row ids of the last polled batch as text, placed inside an SQL IN clause on removal; null or
     * empty means no pending batch.
     */
    private String lastPolledIds = null;
    private Context context;
    /**
     * Event id passed to the latest pollRecords call; removal must present the same value.
     */
    private String pollingEventId;

    public DrsDataDB(Context context) {
        this.context = context;
    }


    @Override
    public int getRecordCount() {
        lastPolledIds = "";
        return SQLUtils.getTableCount("drs_data", null, context);
    }

    @Override
    public boolean insert(JsonDRSData model) {
        // Logs the full model text before the row is built.
        Log.i(TAG, "start to insert DrsDataDB: " + model.toString());

        // Each health object is read once up front so the checks below can store NULL instead of
        // calling getKey on a missing status.
        SensorBeginPourStatusHealth beginPourHealth = model.getBeginPourHealth();
        SensorEndPourStatusHealth endPourHealth = model.getEndPourHealth();
        SensorLoadingStatusHealth loadingHealth = model.getLoadingHealth();
        SensorLoadedStatusHealth loadedHealth = model.getLoadedHealth();
        SensorWashingStatusHealth washingHealth = model.getWashingHealth();
        SensorEndWashingStatusHealth endWashingHealth = model.getEndWashingHealth();
        SensorPtoBeginWorkStatusHealth ptoBeginWorkHealth = model.getPtoBeginWorkHealth();
        SensorPtoEndWorkStatusHealth ptoEndWorkHealth = model.getPtoEndWorkHealth();

        SensorType sensorType = model.getSensorType();

        ContentValues values = new ContentValues();

        // Health columns hold the object's key, or NULL when that status is absent.
        values.put("beginPourHealth", beginPourHealth == null ? null : beginPourHealth.getKey());

        // Several columns differ from their getters: charging_count comes from
        // getChargingRotationCount, drum_rotation_water_pulse_count from getWaterPulseCount and
        // volume from getVolumeInCubicMeters, so follow this mapping rather than the names when
        // changing the schema.
        values.put("drum_rotation_speed", model.getDrumRotationSpeed());
        values.put("drum_rotation_count", model.getDrumRotationCount());
        values.put("charging_count", model.getChargingRotationCount());
        values.put("discharging_count", model.getDischargingRotationCount());
        values.put("latitude", model.getLatitude());
        values.put("longitude", model.getLongitude());
        values.put("drum_rotation_direction", model.getDrumRotationDirection());
        values.put("drum_rotation_water_pulse_count", model.getWaterPulseCount());
        values.put("timestamp", model.getTimestamp());
        values.put("water_added", model.getWaterAdded());
        values.put("vehicleSpeedInMph", model.getVehicleSpeedInMph());
        values.put("volume", model.getVolumeInCubicMeters());
        values.put("tabletAlgorithms", model.getTabletAlgorithms());
        values.put("currentWaterCementRatio", model.getCurrentWaterCementRatio());
        values.put("currentCementInKilograms", model.getCurrentCementInKilograms());
        values.put("currentWaterInKilograms", model.getCurrentWaterInKilograms());
        values.put("extraWaterInKilograms", model.getExtraWaterInKilograms());
        values.put("allowedWaterInKilograms", model.getAllowedWaterInKilograms());
        values.put("addedWaterInKilograms", model.getAddedWaterInKilograms());
        values.put("workId", model.getWorkId());

        values.put("endPourHealth", endPourHealth == null ? null : endPourHealth.getKey());

        values.put("endPourTimestamp", model.getEndPourTimestamp());

        values.put("loadingHealth", loadingHealth == null ? null : loadingHealth.getKey());

        values.put("loadedHealth", loadedHealth == null ? null : loadedHealth.getKey());

        values.put("washingHealth", washingHealth == null ? null : washingHealth.getKey());

        // This flag is put as a Boolean, whereas ptoSensorIsOn below is written explicitly as 1 or
        // 0.
        values.put("washoutSensorStatusIsOn", model.isWashoutSensorStatusIsOn());

        values.put("washingTimestamp", model.getWashingTimestamp());

        values.put("endWashingHealth", endWashingHealth == null ? null : endWashingHealth.getKey());

        values.put("endWashingTimestamp", model.getEndWashingTimestamp());

        values.put("ptoSensorIsOn", model.isPtoSensorIsOn() ? 1 : 0);

        values.put("ptoBeginWorkHealth", ptoBeginWorkHealth == null ? null : ptoBeginWorkHealth.getKey());

        values.put("ptoEndWorkHealth", ptoEndWorkHealth == null ? null : ptoEndWorkHealth.getKey());

        values.put("ptoEndWorkTimestamp", model.getPtoEndWorkTimestamp());

        // A missing sensor type is written as 0 instead of NULL.
        values.put("sensorType", sensorType == null ? 0 : sensorType.getId());

        values.put("currentWaterProductRatio", model.getCurrentWaterProductRatio());

        long id = SQLUtils.insertData("drs_data", values, context);
        // Success means SQLUtils.insertData returned a non-negative id.
        return id >= 0;
    }

    @Override
    public List<JsonDRSData> pollRecords(int count, String generatedEventId) {
        SQLUtils utils = new SQLUtils();
        // Oldest readings first, so repeated poll-and-remove cycles drain the table in time order.
        String orderBy = "timestamp asc";
        List<JsonDRSData> result = utils.getFirstNumberOfRowsWithIds("drs_data", orderBy, count, null, context, JsonDRSData.class);
        // Ids are taken from this SQLUtils instance right after its query, tying them to the rows
        // just returned.
        lastPolledIds = utils.getLastPolledIds();
        pollingEventId = generatedEventId;
        return result;
    }

    @Override
    public int removePolledRecords(String generatedEventId) {
        // Returns 0 untouched when no batch is pending or the event id does not match the poll's
        // (Objects.equals, so two nulls match).
        if (TextUtils.isEmpty(lastPolledIds)) {
            return 0;
        }
        if (!Objects.equals(pollingEventId, generatedEventId)) {
            return 0;
        }
        // Removes only the rows of the last batch, even if newer rows were inserted after the
        // poll.
        return SQLUtils.removeRows("drs_data", "_id in (" + lastPolledIds + ")", null, context);
    }

    @Override
    public int removeAll() {
        // Clears the whole table regardless of any pending batch; lastPolledIds is left unchanged.
        return SQLUtils.deleteAllFromTable("drs_data", context);
    }
}
