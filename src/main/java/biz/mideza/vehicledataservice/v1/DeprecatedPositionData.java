/*
 * Holds a set of position readings (speed, odometer, their UTC timestamps and a satellite count)
 * as plain mutable fields with getters and setters and no logic. Every field and method, and the
 * class itself, is marked deprecated.
 */
package biz.mideza.vehicledataservice.v1;

import java.util.Date;

@Deprecated
public class DeprecatedPositionData {

    /**
     * Each reading has its own timestamp field, and no setter links a value to its timestamp, so a
     * caller must set both to keep them consistent.
     */
    @Deprecated
    private Date  speedTimestampUTC = null;
    @Deprecated
    private Date odometerTimestampUTC = null;
    @Deprecated
    private Byte    numberOfSatellites;
    /**
     * Boxed types let speed, odometer and satellite count stay null until set, which is distinct
     * from a reading of zero.
     */
    @Deprecated
    private Double  speed = null;
    @Deprecated
    private  Double  odometer;

    @Deprecated
    public Date getSpeedTimestampUTC() {
        return speedTimestampUTC;
    }

    @Deprecated
    public void setSpeedTimestampUTC(Date speedTimestampUTC) {
        this.speedTimestampUTC = speedTimestampUTC;
    }

    @Deprecated
    public Byte getNumberOfSatellites() {
        return numberOfSatellites;
    }

    @Deprecated
    public void setNumberOfSatellites(Byte numberOfSatellites) {
        this.numberOfSatellites = numberOfSatellites;
    }

    @Deprecated
    public Double getSpeed() {
        return speed;
    }

    @Deprecated
    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    @Deprecated
    public Double getOdometer() {
        return odometer;
    }

    @Deprecated
    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    @Deprecated
    public Date getOdometerTimestampUTC() {
        return odometerTimestampUTC;
    }

    @Deprecated
    public void setOdometerTimestampUTC(Date odometerTimestampUTC) {
        this.odometerTimestampUTC = odometerTimestampUTC;
    }
}
