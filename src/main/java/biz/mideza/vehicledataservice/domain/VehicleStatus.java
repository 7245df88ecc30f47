package biz.mideza.vehicledataservice.domain;

import biz.mideza.vehicledataservice.util.LogUtil;

import java.util.Date;

/**
 * Vehicle and ELD-specific status information.
 */
public class VehicleStatus {

    // Blackbox
    private Boolean blackBoxConnected;
    /**
     * Every status value has its own timestamp; the mapper uses the timestamp to decide whether to
     * send the value.
     */
    private Date blackBoxConnectedTimestampUTC;

    // ECM
    /** Engine Control Module. */
    private Boolean ECMConnected;
    /**
     * The field is capitalised, so accessors are isECMConnected/setECMConnected.
     */
    private Date ECMConnectedTimestampUTC;

    private Boolean ignitionOn;
    private Date ignitionOnTimestampUTC;
    private Boolean engineOn;
    private Date engineOnTimestampUTC;

    private String vehicleId;
    private Date vehicleIdTimestampUTC;
    private String vin;
    private Date vinTimestampUTC;

    /**
     * An Integer holding seconds; createVehicleStatus stores -1 when the extra is absent.
     */
    private Integer timeSinceEngineStartSeconds;
    private Date timeSinceEngineStartTimestampUTC;

    /**
     * All fields start null, meaning not set.
     */
    public VehicleStatus() {
    }

    /**
     * Sets the status indicating if the blackbox is connected.
     *
     * @param blackBoxConnected the status
     */
    public void setBlackBoxConnected(Boolean blackBoxConnected) {
        this.blackBoxConnected = blackBoxConnected;
    }

    /**
     * Gets the status indicating whether the blackbox is connected.
     *
     * @return the status
     */
    public Boolean isBlackBoxConnected() {
        // Returns a Boolean that may be null; unboxing it into a boolean throws
        // NullPointerException.
        return this.blackBoxConnected;
    }

    /**
     * Gets the timestamp indicating when the blackbox is connected status was last updated.
     *
     * @return the black box connected status timestamp, or null if it hasn't been set
     */
    public Date getBlackBoxConnectedTimestampUTC() {
        return blackBoxConnectedTimestampUTC;
    }

    /**
     * Sets the timestamp indicating the last time the blackbox status was updated.
     *
     * @param blackBoxConnectedTimestampUTC the timestamp
     */
    public void setBlackBoxConnectedTimestampUTC(Date blackBoxConnectedTimestampUTC) {
        this.blackBoxConnectedTimestampUTC = blackBoxConnectedTimestampUTC;
    }

    /**
     * Gets the status indicating whether or not the ECM is connected.
     *
     * @return the status, or null if it hasn't been set
     */
    public Boolean isECMConnected() {
        // Null when unset; createVehicleStatus instead fills false when the extra is absent.
        return ECMConnected;
    }

    /**
     * Sets the status indicating whether or not the ECM is connected.
     *
     * @param ECMConnected the status
     */
    public void setECMConnected(Boolean ECMConnected) {
        this.ECMConnected = ECMConnected;
    }

    /**
     * Gets the timestamp indicating the last time the ECM connect status was updated.
     *
     * @return the timestamp, or null if it hasn't been set
     */
    public Date getECMConnectedTimestampUTC() {
        return ECMConnectedTimestampUTC;
    }

    /**
     * Sets the timestamp indicating when the ECM status was last retrieved.
     *
     * @param timestamp the ECMConnectedTimestampUTC
     */
    public void setECMConnectedTimestampUTC(Date timestamp) {
        this.ECMConnectedTimestampUTC = timestamp;
    }

    /**
     * Gets the status indicating if the ignition is on.
     *
     * @return the ignition status
     */
    public Boolean isIgnitionOn() {
        // May be null if never set.
        return ignitionOn;
    }

    /**
     * If true, this should mean that the ignition has been turned on.
     *
     * @param ignition the ignition status to set
     */
    public void setIgnitionOn(Boolean ignition) {
        this.ignitionOn = ignition;
    }

    /**
     * Gets the timestamp indicating when the ignition status was last updated.
     *
     * @return the ignition timestamp, or null if it hasn't been set
     */
    public Date getIgnitionOnTimestampUTC() {
        return ignitionOnTimestampUTC;
    }

    /**
     * Sets the timestamp indicating the last time the ignition status was updated.
     *
     * @param ignitionOnTimestampUTC the ignitionOnTimestampUTC to set
     */
    public void setIgnitionOnTimestampUTC(Date ignitionOnTimestampUTC) {
        this.ignitionOnTimestampUTC = ignitionOnTimestampUTC;
    }

    /**
     * Sets the engine status.
     *
     * @param engineOn the engine status
     */
    public void setEngineOn(Boolean engineOn) {
        this.engineOn = engineOn;
    }

    /**
     * Sets the timestamp indicating the last time the engine status was set.
     *
     * @param engineOnTimestampUTC the timestamp
     */
    public void setEngineOnTimestampUTC(Date engineOnTimestampUTC) {
        this.engineOnTimestampUTC = engineOnTimestampUTC;
    }

    /**
     * Indicates whether the engine is on.
     *
     * @return the engine status
     */
    public Boolean isEngineOn() {
        // May be null if never set.
        return engineOn;
    }

    /**
     * Indicates when the engine status was last updated.
     *
     * @return the engine status timestamp
     */
    public Date getEngineOnTimestampUTC() {
        return engineOnTimestampUTC;
    }

    /**
     * Gets the vehicle ID number.
     *
     * @return the vehicle's ID number
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Sets the vehicle's ID number.
     *
     * @param vehicleId the vehicle ID
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Gets the timestamp indicating when the vehicle ID number was last updated.
     *
     * @return the vehicle's ID number timestamp
     */
    public Date getVehicleIdTimestampUTC() {
        return vehicleIdTimestampUTC;
    }

    /**
     * Sets the timestamp indicating when the vehicle ID was last retrieved.
     *
     * @param vehicleIdTimestampUTC the vehicleIdTimestampUTC
     */
    public void setVehicleIdTimestampUTC(Date vehicleIdTimestampUTC) {
        this.vehicleIdTimestampUTC = vehicleIdTimestampUTC;
    }

    /**
     * The Vehicle Identification Number.
     *
     * @return the VIN
     */
    public String getVin() {
        return vin;
    }

    /**
     * Sets the VIN.
     *
     * @param vin the VIN
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Gets the timestamp indicating when the VIN was last updated.
     *
     * @return the VIN's timestamp
     */
    public Date getVinTimestampUTC() {
        return vinTimestampUTC;
    }

    /**
     * Sets the timestamp indicating when the VIN was last retrieved.
     *
     * @param vinTimestampUTC the vinTimestampUTC
     */
    public void setVinTimestampUTC(Date vinTimestampUTC) {
        this.vinTimestampUTC = vinTimestampUTC;
    }

    /**
     * @return the time since the engine started
     */
    public Integer getTimeSinceEngineStartSeconds() {
        // May be null, or -1 when built by the mapper with the extra missing.
        return timeSinceEngineStartSeconds;
    }

    /**
     * Sets the time since the engine started.
     *
     * @param timeSinceEngineStartSec time since the engine started in seconds
     */
    public void setTimeSinceEngineStartSeconds(Integer timeSinceEngineStartSec) {
        this.timeSinceEngineStartSeconds = timeSinceEngineStartSec;
    }

    /**
     * Gets the timestamp indicating when the time since engine start value was updated.
     *
     * @return the time since engine start timestamp
     */
    public Date getTimeSinceEngineStartTimestampUTC() {
        return timeSinceEngineStartTimestampUTC;
    }

    /**
     * Sets the timestamp indicating the last time the time since engine start value was retrieved.
     *
     * @param timeSinceEngineStartTimestampUTC the timestamp
     */
    public void setTimeSinceEngineStartTimestampUTC(Date timeSinceEngineStartTimestampUTC) {
        this.timeSinceEngineStartTimestampUTC = timeSinceEngineStartTimestampUTC;
    }

    /**
     * Lines appear in a fixed order: black box, ECM, ignition, vehicle ID, VIN, time since engine
     * start.
     */
    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        output.append(
                LogUtil.logFormatTwoColumns("vehicleStatus", "blackBox", LogUtil
                        .logFormatBoolean(isBlackBoxConnected()), getBlackBoxConnectedTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "ecm", LogUtil
                        .logFormatBoolean(isECMConnected()), getECMConnectedTimestampUTC()));

        // The engine flag itself is not written to this output.
        output.append(
                LogUtil.logFormatTwoColumns("", "ignitionOn", LogUtil
                        .logFormatBoolean(isIgnitionOn()), getIgnitionOnTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "vehicleId", getVehicleId(), getVehicleIdTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "vin", getVin(), getVinTimestampUTC()));

        // The label is "engineStart", but the value shown is the seconds since the engine started.
        output.append(
                LogUtil.logFormatTwoColumns("", "engineStart", LogUtil
                        .logFormatInteger(getTimeSinceEngineStartSeconds()), getTimeSinceEngineStartTimestampUTC()));

        return output.toString();
    }
}
