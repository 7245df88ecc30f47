/*
 * Plain bean for one ED reading: a timestamp, position, odometer, road speed, engine hours, run
 * state, run time and VIN, with a toString that prints every field.
 */
package com.sybetor.json;

public class JsonInterDevED {
    /**
     * Primitive, so it reads 0 until set; every other field is boxed and stays null when not
     * supplied.
     */
    private long timeStamp;
    private Double lat;
    private Double lon;
    private Double odometer;
    private Integer roadSpeed;
    private Double engineHours;
    /**
     * Boxed Boolean, so callers unboxing it must handle null, which would otherwise throw
     * NullPointerException.
     */
    private Boolean engineRunning;
    private Integer engineRunTime;
    private String vin;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getOdometer() {
        return odometer;
    }

    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    public Integer getRoadSpeed() {
        return roadSpeed;
    }

    public void setRoadSpeed(Integer roadSpeed) {
        this.roadSpeed = roadSpeed;
    }

    public Boolean getEngineRunning() {
        return engineRunning;
    }

    public void setEngineRunning(Boolean engineRunning) {
        this.engineRunning = engineRunning;
    }

    public Integer getEngineRunTime() {
        return engineRunTime;
    }

    public void setEngineRunTime(Integer engineRunTime) {
        this.engineRunTime = engineRunTime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Double getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(Double engineHours) {
        this.engineHours = engineHours;
    }

    /**
     * String concatenation prints unset boxed fields as the text null, e.g. a reading with only
     * timeStamp 5 set shows timeStamp=5, lat=null.
     */
    @Override
    public String toString() {
        return "JsonInterDevED {" +
                "timeStamp=" + timeStamp +
                ", lat=" + lat +
                ", lon=" + lon +
                ", odometer=" + odometer +
                ", roadSpeed=" + roadSpeed +
                ", engineHours=" + engineHours +
                ", engineRunning=" + engineRunning +
                ", engineRunTime=" + engineRunTime +
                ", vin=" + vin +
                '}';
    }
}
