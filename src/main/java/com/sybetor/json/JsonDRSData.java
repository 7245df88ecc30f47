/*
 * Holds one drum rotation sensor reading: drum counts, position, water and cement figures, and
 * pour, loading, washing and PTO status health values, plus two status id maps. A record is either
 * made empty and filled through its setters, or copied from the current row of a database Cursor.
 * In that copy, nullable columns go through the getNullable helpers, so SQL NULL stays null.
 * convertNanToNull turns NaN in every Double field into null, and isAllValuesFilledInAndValid
 * decides whether the record carries enough rotation or water data; running the first before the
 * second makes a NaN value fail the null checks. clone gives a shallow copy that shares both maps
 * with the original.
 */
package com.sybetor.json;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.sybetor.drs.SensorBeginPourStatusHealth;
import com.sybetor.drs.SensorEndPourStatusHealth;
import com.sybetor.drs.SensorEndWashingStatusHealth;
import com.sybetor.drs.SensorLoadedStatusHealth;
import com.sybetor.drs.SensorLoadingStatusHealth;
import com.sybetor.drs.SensorPtoBeginWorkStatusHealth;
import com.sybetor.drs.SensorPtoEndWorkStatusHealth;
import com.sybetor.drs.SensorWashingStatusHealth;
import com.sybetor.logger.Log;
import com.sybetor.model.SensorType;

import java.util.HashMap;
import java.util.Map;

/**
 * Data record from the drum rotation sensor
 *
 */
public class JsonDRSData implements Cloneable
{
    @Expose
    private Double drumRotationSpeed;
    /**
     * A value of -1 counts as missing in isAllValuesFilledInAndValid, just like null; the charging
     * and discharging counts below are checked the same way.
     */
    @Expose
    private Double drumRotationCount;
    @Expose
    private Double chargingRotationCount;
    @Expose
    private Double dischargingRotationCount;
    @Expose
    private Double latitude;
    @Expose
    private Double longitude;
    /**
     * Read with getInt in the Cursor constructor, so it is never null there; a null value makes
     * the rotation group of isAllValuesFilledInAndValid fail.
     */
    @Expose
    private Integer drumRotationDirection;
    /**
     * A non-null pulse count alone is enough for isAllValuesFilledInAndValid to return true,
     * whatever the rotation fields hold.
     */
    @Expose
    private Long waterPulseCount;
    /**
     * Primitive, so it is 0 on a record built with the empty constructor and can never be null;
     * convertNanToNull does not touch it.
     */
    @Expose
    private long timestamp;
    /**
     * Like waterPulseCount, any non-null value here makes isAllValuesFilledInAndValid return true.
     */
    @Expose
    private Double waterAdded;
    @Expose
    private Integer vehicleSpeedInMph;
    @Expose
    private Double volumeInCubicMeters;

    /**
     * Rebuilt in the Cursor constructor from the string in the beginPourHealth column through
     * SensorBeginPourStatusHealth.getByKey; the other health fields follow the same pattern with
     * their own types.
     */
    @Expose
    private SensorBeginPourStatusHealth beginPourHealth;
    @Expose
    private Integer tabletAlgorithms;
    @Expose
    private Double currentWaterCementRatio;
    @Expose
    private Double currentCementInKilograms;
    @Expose
    private Double currentWaterInKilograms;
    @Expose
    private Double extraWaterInKilograms;
    @Expose
    private Double allowedWaterInKilograms;
    @Expose
    private Double addedWaterInKilograms;

    @Expose
    private String workId;
    /**
     * Stored as an integer column; the Cursor constructor maps exactly 1 to true and any other
     * value, 0 or 2 alike, to false. ptoSensorIsOn is read the same way.
     */
    @Expose
    private boolean washoutSensorStatusIsOn;
    @Expose
    private SensorEndPourStatusHealth endPourHealth;
    @Expose
    private Long endPourTimestamp;
    @Expose
    private SensorLoadingStatusHealth loadingHealth;
    @Expose
    private SensorLoadedStatusHealth loadedHealth;
    @Expose
    private SensorWashingStatusHealth washingHealth;
    @Expose
    private SensorEndWashingStatusHealth endWashingHealth;
    @Expose
    private Long washingTimestamp;
    @Expose
    private Long endWashingTimestamp;
    @Expose
    private boolean ptoSensorIsOn;
    @Expose
    private SensorPtoBeginWorkStatusHealth ptoBeginWorkHealth;
    @Expose
    private SensorPtoEndWorkStatusHealth ptoEndWorkHealth;
    @Expose
    private Long ptoEndWorkTimestamp;
    /**
     * Rebuilt from the integer sensorType column through SensorType.getById.
     */
    @Expose
    private SensorType sensorType;
    /**
     * Never read from the Cursor, so it is null after that constructor and is filled only through
     * its setter.
     */
    @Expose
    private Double customerAddedWaterInKilograms;
    @Expose
    private Double currentWaterProductRatio;

    /**
     * Both maps start empty, so a fresh record reports empty maps rather than null, and the Cursor
     * constructor leaves them empty. Nothing in this class keeps the two maps consistent with each
     * other.
     */
    @Expose
    private Map<Integer, Integer> sensorStatusTypeCodeToStatusIdMap = new HashMap<Integer, Integer>();
    @Expose
    private Map<Integer, Integer> statusIdToSensorStatusTypeCodeMap = new HashMap<Integer, Integer>();


    public void setDrumRotationSpeed(Double drumRotationSpeed) {
        this.drumRotationSpeed = drumRotationSpeed;
    }

    public void setDrumRotationCount(Double drumRotationCount) {
        this.drumRotationCount = drumRotationCount;
    }

    public void setChargingRotationCount(Double chargingRotationCount) {
        this.chargingRotationCount = chargingRotationCount;
    }

    public void setDischargingRotationCount(Double dischargingRotationCount) {
        this.dischargingRotationCount = dischargingRotationCount;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setDrumRotationDirection(Integer drumRotationDirection) {
        this.drumRotationDirection = drumRotationDirection;
    }

    public void setWaterPulseCount(Long waterPulseCount) {
        this.waterPulseCount = waterPulseCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWaterAdded(Double waterAdded) {
        this.waterAdded = waterAdded;
    }

    public void setVehicleSpeedInMph(Integer vehicleSpeedInMph) {
        this.vehicleSpeedInMph = vehicleSpeedInMph;
    }

    public void setVolumeInCubicMeters(Double volumeInCubicMeters) {
        this.volumeInCubicMeters = volumeInCubicMeters;
    }

    public void setBeginPourHealth(SensorBeginPourStatusHealth beginPourHealth) {
        this.beginPourHealth = beginPourHealth;
    }

    public void setTabletAlgorithms(Integer tabletAlgorithms) {
        this.tabletAlgorithms = tabletAlgorithms;
    }

    public void setCurrentWaterCementRatio(Double currentWaterCementRatio) {
        this.currentWaterCementRatio = currentWaterCementRatio;
    }

    public void setCurrentCementInKilograms(Double currentCementInKilograms) {
        this.currentCementInKilograms = currentCementInKilograms;
    }

    public void setCurrentWaterInKilograms(Double currentWaterInKilograms) {
        this.currentWaterInKilograms = currentWaterInKilograms;
    }

    public void setExtraWaterInKilograms(Double extraWaterInKilograms) {
        this.extraWaterInKilograms = extraWaterInKilograms;
    }

    public void setAllowedWaterInKilograms(Double allowedWaterInKilograms) {
        this.allowedWaterInKilograms = allowedWaterInKilograms;
    }

    public void setAddedWaterInKilograms(Double addedWaterInKilograms) {
        this.addedWaterInKilograms = addedWaterInKilograms;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setEndPourHealth(SensorEndPourStatusHealth endPourHealth) {
        this.endPourHealth = endPourHealth;
    }

    public void setEndPourTimestamp(Long endPourTimestamp) {
        this.endPourTimestamp = endPourTimestamp;
    }

    public void setLoadingHealth(SensorLoadingStatusHealth loadingHealth) {
        this.loadingHealth = loadingHealth;
    }

    public void setLoadedHealth(SensorLoadedStatusHealth loadedHealth) {
        this.loadedHealth = loadedHealth;
    }

    public void setWashingHealth(SensorWashingStatusHealth washingHealth) {
        this.washingHealth = washingHealth;
    }

    public void setEndWashingHealth(SensorEndWashingStatusHealth endWashingHealth) {
        this.endWashingHealth = endWashingHealth;
    }

    public void setWashoutSensorStatusIsOn(boolean washoutSensorStatusIsOn)
    {
        this.washoutSensorStatusIsOn = washoutSensorStatusIsOn;
    }

    public void setWashingTimestamp(Long washingTimestamp) {
        this.washingTimestamp = washingTimestamp;
    }

    public void setEndWashingTimestamp(Long endWashingTimestamp) {
        this.endWashingTimestamp = endWashingTimestamp;
    }

    public void setPtoSensorIsOn(boolean ptoSensorIsOn) {
        this.ptoSensorIsOn = ptoSensorIsOn;
    }

    public void setPtoBeginWorkHealth(SensorPtoBeginWorkStatusHealth ptoBeginWorkHealth) {
        this.ptoBeginWorkHealth = ptoBeginWorkHealth;
    }

    public void setPtoEndWorkHealth(SensorPtoEndWorkStatusHealth ptoEndWorkHealth) {
        this.ptoEndWorkHealth = ptoEndWorkHealth;
    }

    public void setPtoEndWorkTimestamp(Long ptoEndWorkTimestamp) {
        this.ptoEndWorkTimestamp = ptoEndWorkTimestamp;
    }

    public void setSensorType(SensorType sensorType) {
        this.sensorType = sensorType;
    }

    public void setCustomerAddedWaterInKilograms(Double customerAddedWaterInKilograms) {
        this.customerAddedWaterInKilograms = customerAddedWaterInKilograms;
    }

    public void setCurrentWaterProductRatio(Double currentWaterProductRatio) {
        this.currentWaterProductRatio = currentWaterProductRatio;
    }

    /**
     * Stores the caller's map reference as given, with no copy, so later changes by the caller
     * show up here; passing null replaces the empty default with null.
     */
    public void setSensorStatusTypeCodeToStatusIdMap(Map<Integer, Integer> sensorStatusTypeCodeToStatusIdMap) {
        this.sensorStatusTypeCodeToStatusIdMap = sensorStatusTypeCodeToStatusIdMap;
    }

    /**
     * Replaces only this map; the other map is not updated to match.
     */
    public void setStatusIdToSensorStatusTypeCodeMap(Map<Integer, Integer> statusIdToSensorStatusTypeCodeMap) {
        this.statusIdToSensorStatusTypeCodeMap = statusIdToSensorStatusTypeCodeMap;
    }
    @Override
    public String toString()
    {
        // Builds the text through the getters, listing every field in declaration order; null
        // fields print as null, and the maps use their own toString.
        return "JsonDRSData(" +
                "drumRotationSpeed=" + getDrumRotationSpeed() +
                ", drumRotationCount=" + getDrumRotationCount() +
                ", chargingRotationCount=" + getChargingRotationCount() +
                ", dischargingRotationCount=" + getDischargingRotationCount() +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", drumRotationDirection=" + getDrumRotationDirection() +
                ", waterPulseCount=" + getWaterPulseCount() +
                ", timestamp=" + getTimestamp() +
                ", waterAdded=" + getWaterAdded() +
                ", vehicleSpeedInMph=" + getVehicleSpeedInMph() +
                ", volumeInCubicMeters=" + getVolumeInCubicMeters() +
                ", beginPourHealth=" + getBeginPourHealth() +
                ", tabletAlgorithms=" + getTabletAlgorithms() +
                ", currentWaterCementRatio=" + getCurrentWaterCementRatio() +
                ", currentCementInKilograms=" + getCurrentCementInKilograms() +
                ", currentWaterInKilograms=" + getCurrentWaterInKilograms() +
                ", extraWaterInKilograms=" + getExtraWaterInKilograms() +
                ", allowedWaterInKilograms=" + getAllowedWaterInKilograms() +
                ", addedWaterInKilograms=" + getAddedWaterInKilograms() +
                ", workId=" + getWorkId() +
                ", endPourHealth=" + getEndPourHealth() +
                ", endPourTimestamp=" + getEndPourTimestamp() +
                ", loadingHealth=" + getLoadingHealth() +
                ", loadedHealth=" + getLoadedHealth() +
                ", washingHealth=" + getWashingHealth() +
                ", endWashingHealth=" + getEndWashingHealth() +
                ", washoutSensorStatusIsOn=" + isWashoutSensorStatusIsOn() +
                ", washingTimestamp=" + getWashingTimestamp() +
                ", endWashingTimestamp=" + getEndWashingTimestamp() +
                ", ptoSensorIsOn=" + isPtoSensorIsOn() +
                ", ptoBeginWorkHealth=" + getPtoBeginWorkHealth() +
                ", ptoEndWorkHealth=" + getPtoEndWorkHealth() +
                ", ptoEndWorkTimestamp=" + getPtoEndWorkTimestamp() +
                ", sensorType=" + getSensorType() +
                ", customerAddedWaterInKilograms=" + getCustomerAddedWaterInKilograms() +
                ", currentWaterProductRatio=" + getCurrentWaterProductRatio() +
                ", sensorStatusTypeCodeToStatusIdMap=" + getSensorStatusTypeCodeToStatusIdMap() +
                ", statusIdToSensorStatusTypeCodeMap=" + getStatusIdToSensorStatusTypeCodeMap() +
                ")";
    }

    public Double getDrumRotationSpeed() {
        return drumRotationSpeed;
    }

    public Double getDrumRotationCount() {
        return drumRotationCount;
    }

    public Double getChargingRotationCount() {
        return chargingRotationCount;
    }

    public Double getDischargingRotationCount() {
        return dischargingRotationCount;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getDrumRotationDirection() {
        return drumRotationDirection;
    }

    public Long getWaterPulseCount() {
        return waterPulseCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Double getWaterAdded() {
        return waterAdded;
    }

    public Integer getVehicleSpeedInMph() {
        return vehicleSpeedInMph;
    }

    public Double getVolumeInCubicMeters() {
        return volumeInCubicMeters;
    }

    public SensorBeginPourStatusHealth getBeginPourHealth() {
        return beginPourHealth;
    }

    public Integer getTabletAlgorithms() {
        return tabletAlgorithms;
    }

    public Double getCurrentWaterCementRatio() {
        return currentWaterCementRatio;
    }

    public Double getCurrentCementInKilograms() {
        return currentCementInKilograms;
    }

    public Double getCurrentWaterInKilograms() {
        return currentWaterInKilograms;
    }

    public Double getExtraWaterInKilograms() {
        return extraWaterInKilograms;
    }

    public Double getAllowedWaterInKilograms() {
        return allowedWaterInKilograms;
    }

    public Double getAddedWaterInKilograms() {
        return addedWaterInKilograms;
    }

    public String getWorkId() {
        return workId;
    }

    public SensorEndPourStatusHealth getEndPourHealth() {
        return endPourHealth;
    }

    public Long getEndPourTimestamp() {
        return endPourTimestamp;
    }

    public SensorLoadingStatusHealth getLoadingHealth() {
        return loadingHealth;
    }

    public SensorLoadedStatusHealth getLoadedHealth() {
        return loadedHealth;
    }

    public SensorWashingStatusHealth getWashingHealth() {
        return washingHealth;
    }

    public SensorEndWashingStatusHealth getEndWashingHealth() {
        return endWashingHealth;
    }

    public boolean isWashoutSensorStatusIsOn() {
        return washoutSensorStatusIsOn;
    }

    public Long getWashingTimestamp() {
        return washingTimestamp;
    }

    public Long getEndWashingTimestamp() {
        return endWashingTimestamp;
    }

    public boolean isPtoSensorIsOn() {
        return ptoSensorIsOn;
    }

    public SensorPtoBeginWorkStatusHealth getPtoBeginWorkHealth() {
        return ptoBeginWorkHealth;
    }

    public SensorPtoEndWorkStatusHealth getPtoEndWorkHealth() {
        return ptoEndWorkHealth;
    }

    public Long getPtoEndWorkTimestamp() {
        return ptoEndWorkTimestamp;
    }

    public SensorType getSensorType() {
        return sensorType;
    }

    public Double getCustomerAddedWaterInKilograms() {
        return customerAddedWaterInKilograms;
    }

    public Double getCurrentWaterProductRatio() {
        return currentWaterProductRatio;
    }

    /**
     * Leaves boxed fields null, timestamp at 0, both flags false and the two maps empty, ready to
     * be filled through the setters.
     */
    public JsonDRSData() {
    }

    /**
     * Copies the row the cursor currently points at without moving it, so the caller must position
     * the cursor first; every column named below must be in the query's projection.
     */
    public JsonDRSData(Cursor cursor) {
        this.beginPourHealth = SensorBeginPourStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("beginPourHealth")));
        // Speed, count, direction and timestamp use the plain getters, whose primitive results are
        // autoboxed, so a SQL NULL there never yields a Java null; the value returned for NULL is
        // left to the Cursor implementation.
        this.drumRotationSpeed = cursor.getDouble(cursor.getColumnIndex("drum_rotation_speed"));
        this.drumRotationCount = cursor.getDouble(cursor.getColumnIndex("drum_rotation_count"));
        // Charging and discharging counts go through getNullableDouble, so a NULL column stays
        // null and then fails isAllValuesFilledInAndValid.
        this.chargingRotationCount = getNullableDouble(cursor, "charging_count");
        this.dischargingRotationCount = getNullableDouble(cursor, "discharging_count");
        this.latitude = getNullableDouble(cursor, "latitude");
        this.longitude = getNullableDouble(cursor, "longitude");
        this.drumRotationDirection = cursor.getInt(cursor.getColumnIndex("drum_rotation_direction"));
        this.waterPulseCount = getNullableLong(cursor, "drum_rotation_water_pulse_count");
        this.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
        this.waterAdded = getNullableDouble(cursor, "water_added");
        this.vehicleSpeedInMph = getNullableInteger(cursor, "vehicleSpeedInMph");
        this.volumeInCubicMeters = getNullableDouble(cursor, "volume");

        // tabletAlgorithms and vehicleSpeedInMph come through getNullableInteger, so NULL stays
        // null instead of becoming 0.
        this.tabletAlgorithms = getNullableInteger(cursor, "tabletAlgorithms");
        this.currentWaterCementRatio = getNullableDouble(cursor, "currentWaterCementRatio");
        this.currentCementInKilograms = getNullableDouble(cursor, "currentCementInKilograms");
        this.currentWaterInKilograms = getNullableDouble(cursor, "currentWaterInKilograms");
        this.extraWaterInKilograms = getNullableDouble(cursor, "extraWaterInKilograms");
        this.allowedWaterInKilograms = getNullableDouble(cursor, "allowedWaterInKilograms");
        this.addedWaterInKilograms = getNullableDouble(cursor, "addedWaterInKilograms");
        this.workId = getNullableString(cursor, "workId");
        this.washoutSensorStatusIsOn = (cursor.getInt(cursor.getColumnIndex("washoutSensorStatusIsOn"))) == 1;
        this.endPourHealth = SensorEndPourStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("endPourHealth")));
        // The end pour, washing, end washing and PTO end work timestamps are nullable longs, so a
        // row without that event keeps null rather than 0, unlike the main timestamp.
        this.endPourTimestamp = getNullableLong(cursor, "endPourTimestamp");
        this.loadingHealth = SensorLoadingStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("loadingHealth")));
        this.loadedHealth = SensorLoadedStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("loadedHealth")));
        this.washingHealth = SensorWashingStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("washingHealth")));
        this.washingTimestamp = getNullableLong(cursor, "washingTimestamp");
        this.endWashingHealth = SensorEndWashingStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("endWashingHealth")));
        this.endWashingTimestamp = getNullableLong(cursor, "endWashingTimestamp");
        this.ptoSensorIsOn = (cursor.getInt(cursor.getColumnIndex("ptoSensorIsOn"))) == 1;
        this.ptoBeginWorkHealth = SensorPtoBeginWorkStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("ptoBeginWorkHealth")));
        this.ptoEndWorkHealth = SensorPtoEndWorkStatusHealth.getByKey(cursor.getString(cursor.getColumnIndex("ptoEndWorkHealth")));
        this.ptoEndWorkTimestamp = getNullableLong(cursor, "ptoEndWorkTimestamp");
        this.sensorType = SensorType.getById(cursor.getInt(cursor.getColumnIndex("sensorType")));

        //Not read from the cursor
        this.customerAddedWaterInKilograms = null;

        this.currentWaterProductRatio = getNullableDouble(cursor, "currentWaterProductRatio");
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter this record and any clone
     * that shares it.
     */
    public Map<Integer, Integer> getSensorStatusTypeCodeToStatusIdMap() {
        return sensorStatusTypeCodeToStatusIdMap;
    }

    public Map<Integer, Integer> getStatusIdToSensorStatusTypeCodeMap() {
        return statusIdToSensorStatusTypeCodeMap;
    }

    /**
     * Each helper checks isNull before reading, so a SQL NULL becomes a Java null instead of the
     * type's default; the column index is looked up twice, once for the check and once for the
     * read.
     */
    private String getNullableString(Cursor cursor, String columnName)
    {
        return cursor.isNull(cursor.getColumnIndex(columnName)) ? null : cursor.getString(cursor.getColumnIndex(columnName));
    }

    private Double getNullableDouble(Cursor cursor, String columnName)
    {
        return cursor.isNull(cursor.getColumnIndex(columnName)) ?  null : cursor.getDouble(cursor.getColumnIndex(columnName));
    }

    private Long getNullableLong(Cursor cursor, String columnName)
    {
        return cursor.isNull(cursor.getColumnIndex(columnName)) ?  null : cursor.getLong(cursor.getColumnIndex(columnName));
    }

    private Integer getNullableInteger(Cursor cursor, String columnName)
    {
        return cursor.isNull(cursor.getColumnIndex(columnName)) ?  null : cursor.getInt(cursor.getColumnIndex(columnName));
    }

    /**
     * Checks if all necessary values are filled in and that they have valid values
     * @return True if all values are filled in and valid
     */
    public boolean isAllValuesFilledInAndValid()
    {
        // True when either the whole rotation group is present, or waterAdded or waterPulseCount
        // is non-null. The rotation group needs speed and direction non-null, and all three counts
        // non-null and not -1. For example, a record with drumRotationCount -1 and no water data
        // gives false, while the same record with waterPulseCount 5 gives true. The -1 checks
        // unbox the Double and compare numerically, so -1.0 fails them, but NaN passes unless
        // convertNanToNull ran first.
        return
        (
        (
        drumRotationSpeed != null
        && drumRotationDirection != null
        && drumRotationCount != null && drumRotationCount != -1
        && chargingRotationCount != null && chargingRotationCount != -1
        && dischargingRotationCount != null && dischargingRotationCount != -1
        )
        || (waterAdded != null || waterPulseCount != null));
    }

    /**
     * Converts NaN in all nullable fields to null
     */
    public void convertNanToNull()
    {
        // Covers every Double field; the Integer, Long, String and primitive fields cannot hold
        // NaN and are left as they are.
        drumRotationSpeed = getNullIfNan(drumRotationSpeed);
        drumRotationCount = getNullIfNan(drumRotationCount);
        chargingRotationCount = getNullIfNan(chargingRotationCount);
        dischargingRotationCount = getNullIfNan(dischargingRotationCount);

        latitude = getNullIfNan(latitude);
        longitude = getNullIfNan(longitude);
        waterAdded = getNullIfNan(waterAdded);
        volumeInCubicMeters = getNullIfNan(volumeInCubicMeters);

        currentWaterCementRatio = getNullIfNan(currentWaterCementRatio);
        currentCementInKilograms = getNullIfNan(currentCementInKilograms);
        currentWaterInKilograms = getNullIfNan(currentWaterInKilograms);
        extraWaterInKilograms = getNullIfNan(extraWaterInKilograms);
        allowedWaterInKilograms = getNullIfNan(allowedWaterInKilograms);
        addedWaterInKilograms = getNullIfNan(addedWaterInKilograms);
        customerAddedWaterInKilograms = getNullIfNan(customerAddedWaterInKilograms);
        currentWaterProductRatio = getNullIfNan(currentWaterProductRatio);
    }

    /**
     * Null is checked first and returned unchanged, so Double.isNaN never unboxes a null; for
     * example, NaN gives null and 2.5 gives 2.5.
     */
    Double getNullIfNan(Double value)
    {
        return value == null || Double.isNaN(value) ? null : value;
    }

    /**
     * Shallow clones this object
     */
    @Override
    public JsonDRSData clone()
    {
        try
        {
            // Object.clone copies each field, so the copy shares both maps and the health objects
            // with this record. Putting entries into a map through one record shows in the other,
            // while calling a setter on one does not.
            return(JsonDRSData) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Because the class implements Cloneable, Object.clone does not throw here; the catch
            // only meets the checked exception, and the null return below is reached only if it
            // did.
            Log.e("JsonDRSData", e.getMessage());
        }

        return null;
    }
}
