/*
 * Extends the Android Location with engine and vehicle readings and carries them across a Parcel.
 * writeToParcel writes the base Location fields first and these extras after them, and CREATOR
 * reads them back in the same sequence, so the two must change together. Readings that were null
 * before parcelling come back as -1 sentinels rather than null, and the has checks treat -1 or
 * below as no data.
 */
package com.sybetor.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Trakit representation of the Android location
 *
 */
public class TrakitLocation extends Location implements Parcelable {
    private Double odometer;
    private Double fuelUsed;
    private Double idleFuelUsed;
    private Double engineHours;
    private Integer fuelLevel1;
    private Integer fuelLevel2;
    private Integer roadSpeed;
    private boolean connectedToED = false;
    private boolean ignitionOn = false;
    private boolean engineRunning = false;
    private Integer engineRunTime;
    private String vin;
    /**
     * Reading the base Location from the parcel first moves the parcel position past its fields,
     * so the constructor below starts reading exactly where the extras begin.
     */
    public static final Parcelable.Creator<TrakitLocation> CREATOR = new Parcelable.Creator<TrakitLocation>() {
        public TrakitLocation createFromParcel(Parcel in) {
            Location l = Location.CREATOR.createFromParcel(in);
            return new TrakitLocation(in, l);
        }

        public TrakitLocation[] newArray(int size) {
            return new TrakitLocation[size];
        }
    };

    public TrakitLocation(Location l) {
        super(l);
    }

    /**
     * Copies the base location through the Location copy constructor and then each extra field;
     * the boxed values are immutable, so the copy and the source cannot affect each other through
     * them.
     */
    public TrakitLocation(TrakitLocation tl) {
        super(tl);
        odometer = tl.getOdometer();
        fuelUsed = tl.getFuelUsed();
        idleFuelUsed = tl.getIdleFuelUsed();
        engineHours = tl.getEngineHours();
        fuelLevel1 = tl.getFuelLevel1();
        fuelLevel2 = tl.getFuelLevel2();
        roadSpeed = tl.getRoadSpeed();
        connectedToED = tl.isConnectedToED();
        ignitionOn = tl.isIgnitionOn();
        engineRunning = tl.isEngineRunning();
        engineRunTime = tl.getEngineRunTime();
        vin = tl.getVin();
    }

    public TrakitLocation(String location) {
        super(location);
    }

    /**
     * Every numeric field comes back non-null here, as -1 for readings that were null when
     * written; each of the three flags is true only when the stored int is exactly 1.
     */
    public TrakitLocation(Parcel in, Location l) {
        super(l);
        odometer = in.readDouble();
        fuelUsed = in.readDouble();
        idleFuelUsed = in.readDouble();
        engineHours = in.readDouble();
        fuelLevel1 = in.readInt();
        fuelLevel2 = in.readInt();
        roadSpeed = in.readInt();
        connectedToED = (1 == in.readInt());
        ignitionOn = (1 == in.readInt());
        engineRunning = (1 == in.readInt());
        engineRunTime = in.readInt();
        vin = in.readString();
    }

    public Double getOdometer() {
        return odometer;
    }

    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    public Double getFuelUsed() {
        return fuelUsed;
    }

    public void setFuelUsed(Double fuelUsed) {
        this.fuelUsed = fuelUsed;
    }

    public Double getIdleFuelUsed() {
        return idleFuelUsed;
    }

    public void setIdleFuelUsed(Double idleFuelUsed) {
        this.idleFuelUsed = idleFuelUsed;
    }

    public Double getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(Double engineHours) {
        this.engineHours = engineHours;
    }

    public Integer getFuelLevel1() {
        return fuelLevel1;
    }

    public void setFuelLevel1(Integer fuelLevel1) {
        this.fuelLevel1 = fuelLevel1;
    }

    public Integer getFuelLevel2() {
        return fuelLevel2;
    }

    public void setFuelLevel2(Integer fuelLevel2) {
        this.fuelLevel2 = fuelLevel2;
    }

    public Integer getRoadSpeed() {
        return roadSpeed;
    }

    public void setRoadSpeed(Integer roadSpeed) {
        this.roadSpeed = roadSpeed;
    }

    public boolean isConnectedToED() {
        return connectedToED;
    }

    public void setConnectedToED(boolean connectedToED) {
        this.connectedToED = connectedToED;
    }

    public boolean isIgnitionOn() {
        return ignitionOn;
    }

    public void setIgnitionOn(boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public boolean isEngineRunning() {
        return engineRunning;
    }

    public void setEngineRunning(boolean engineRunning) {
        this.engineRunning = engineRunning;
    }

    public Integer getEngineRunTime() {
        return engineRunTime;
    }

    public void setEngineRunTime(Integer engineRunTime) { this.engineRunTime = engineRunTime; }

    public String getVin() { return vin; }

    public void setVin(String vin) { this.vin = vin; }

    /**
     * @return whether this TrakitLocation object contains GPS data
     */
    public boolean hasGPSData() {
        // A fix at exactly latitude 0.0 and longitude 0.0 counts as having no GPS data, while one
        // at 0.0, 12.5 counts.
        return 0.0 != getLatitude() || 0.0 != getLongitude();
    }

    /**
     * @return whether this TrakitLocation object contains engine data
     */
    public boolean hasEngineData() {
        // True when either the odometer or the road speed is present and above -1: a null odometer
        // with roadSpeed 0 gives true, while both at -1 give false.
        return (null != odometer && (odometer > -1.0)) || (null != roadSpeed && (-1 < roadSpeed));
    }

    /**
     * @return whether this TrakitLocation object contains configuration data or engine data
     */
    public boolean hasEDData() {
        // Extends the engine data test with engine hours above -1 or a non-empty VIN; the fuel
        // fields and the boolean flags play no part.
        return hasEngineData() || (null != engineHours && (engineHours > -1.0)) || (null != vin && !vin.isEmpty());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        super.writeToParcel(out, arg1);
        // Written in the same order the parcel constructor reads them.
        // A null reading is written as -1, which marks an absent reading.
        out.writeDouble(odometer != null ? odometer : -1.0);
        out.writeDouble(fuelUsed != null ? fuelUsed : -1.0);
        out.writeDouble(idleFuelUsed != null ? idleFuelUsed : -1.0);
        out.writeDouble(engineHours != null ? engineHours : -1.0);
        out.writeInt(fuelLevel1 != null ? fuelLevel1 : -1);
        out.writeInt(fuelLevel2 != null ? fuelLevel2 : -1);
        out.writeInt(roadSpeed != null ? roadSpeed : -1);
        out.writeInt(connectedToED ? 1 : 0);
        out.writeInt(ignitionOn ? 1 : 0);
        // remaining fields, in the order the parcel constructor reads them
        out.writeInt(engineRunning ? 1 : 0);
        // Unlike the readings above, a null engine run time is written as 0, so after a round trip
        // it reads back as 0.
        out.writeInt(engineRunTime != null ? engineRunTime : 0);
        out.writeString(vin);
    }
}
