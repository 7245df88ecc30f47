package biz.mideza.vehicledataservice.domain;

import biz.mideza.vehicledataservice.util.LogUtil;

import java.util.Date;

/**
 * Vehicle-specific data, such as odometer readings.
 */
public class VehicleData {

    /**
     * Each reading has its own timestamp; null in either means not available.
     */
    private Double odometer;
    private Date odometerTimestampUTC;
    private Double speed;
    private Date speedTimestampUTC;
    private Double engineHours;
    private Date engineHoursTimestampUTC;

    public VehicleData() {
        super();
    }

    /**
     * Argument order is value then timestamp for odometer, speed and engine hours in turn, so
     * swapping two Doubles or two Dates still compiles.
     */
    public VehicleData(Double odometerKm, Date odometerTimestampUTC,
            Double roadSpeedKmh, Date roadSpeedTimestampUTC,
            Double engineHours, Date engineHoursTimestampUTC) {
        this.odometer = odometerKm;
        this.odometerTimestampUTC = odometerTimestampUTC;
        this.speed = roadSpeedKmh;
        this.speedTimestampUTC = roadSpeedTimestampUTC;
        this.engineHours = engineHours;
        this.engineHoursTimestampUTC = engineHoursTimestampUTC;
    }

    /**
     * @return the odometer reading, or null if not available.
     */
    public Double getOdometer() {
        return odometer;
    }

    /**
     * Sets the odometer reading. Set to null if the value isn't currently
     * available.
     *
     * @param odometer
     *            the odometer reading
     */
    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    /**
     * Gets the timestamp indicating when the odometer was last updated.
     *
     * @return the odometerTimestampUTC, or null if not available
     */
    public Date getOdometerTimestampUTC() {
        return odometerTimestampUTC;
    }

    /**
     * Sets the timestamp indicating the last time the odometer was updated.
     *
     * @param odometerTimestampUTC
     *            the odometerTimestampUTC
     */
    public void setOdometerTimestampUTC(Date odometerTimestampUTC) {
        this.odometerTimestampUTC = odometerTimestampUTC;
    }

    /**
     * Gets the speed of the vehicle.
     *
     * @return the speed, or null if not available
     */
    public Double getSpeed() {
        return speed;
    }

    /**
     * Sets the speed of the vehicle.
     *
     * @param speed
     *            the speed
     */
    public void setSpeed(Double speed) {
        this.speed = speed;

    }

    /**
     * Gets the timestamp indicating when the speed value was last updated.
     *
     * @return the speed timestamp, or null if not available
     */
    public Date getSpeedTimestampUTC() {
        return speedTimestampUTC;
    }

    /**
     * Sets the timestamp indicating when the speed was last retrieved.
     *
     * @param speedTimestampUTC the speedTimestampUTC
     */
    public void setSpeedTimestampUTC(Date speedTimestampUTC) {
        this.speedTimestampUTC = speedTimestampUTC;
    }

    /**
     * Gets the engine hours reading.
     *
     * @return the engineHours, or null if not available
     */
    public Double getEngineHours() {
        return engineHours;
    }

    /**
     * Sets the engine hours reading.
     *
     * @param engineHours
     *            the engineHours
     */
    public void setEngineHours(Double engineHours) {
        this.engineHours = engineHours;
    }

    /**
     * Gets the timestamp indicating when the engine hours value was last
     * updated.
     *
     * @return the engineHoursTimestampUTC, or null if not available
     */
    public Date getEngineHoursTimestampUTC() {
        return engineHoursTimestampUTC;
    }

    /**
     * Sets the timestamp indicating the last time the engine hours was updated.
     *
     * @param engineHoursTimestampUTC
     *            the engineHoursTimestampUTC
     */
    public void setEngineHoursTimestampUTC(Date engineHoursTimestampUTC) {
        this.engineHoursTimestampUTC = engineHoursTimestampUTC;
    }

    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();

        // Only the first line carries the "vehicleData" label; the rest use an empty one.
        output.append(
                LogUtil.logFormatTwoColumns("vehicleData", "odometer", LogUtil
                        .logFormatDouble(getOdometer()), getOdometerTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "speed", LogUtil
                        .logFormatDouble(getSpeed()), getSpeedTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "engineHours", LogUtil
                        .logFormatDouble(getEngineHours()), getEngineHoursTimestampUTC()));

        return output.toString();
    }
}
