/*
 * Plain holder for one sample's readings, with a getter and a setter for each field and no logic
 * between them.
 */
package com.sybetor.edlibrary.json;

public class JsonEDSampleData {
    /**
     * Every field is a boxed type that starts null, so an unset reading stays distinct from zero;
     * callers must check for null before unboxing.
     */
    private Double odometer;
    private Double odometerRead;
    private Double fuel_used;
    private Double idle_fuel_used;
    private Double engine_hours;
    private Double engine_hours_read;
    /**
     * The two fuel levels are whole numbers, unlike the Double readings above, so a fractional
     * level cannot be stored.
     */
    private Integer fuel_level1;
    private Integer fuel_level2;
    /**
     * location_id is kept as text; nothing here parses or checks it.
     */
    private String location_id;

    public Double getOdometer() {
        return odometer;
    }

    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    public Double getOdometerRead() {
        return odometerRead;
    }

    public void setOdometerRead(Double odometerRead) {
        this.odometerRead = odometerRead;
    }

    public Double getFuel_used() {
        return fuel_used;
    }

    public void setFuel_used(Double fuel_used) {
        this.fuel_used = fuel_used;
    }

    public Double getIdle_fuel_used() {
        return idle_fuel_used;
    }

    public void setIdle_fuel_used(Double idle_fuel_used) {
        this.idle_fuel_used = idle_fuel_used;
    }

    public Double getEngine_hours() {
        return engine_hours;
    }

    public void setEngine_hours(Double engine_hours) {
        this.engine_hours = engine_hours;
    }

    public Double getEngine_hours_read() {
        return engine_hours_read;
    }

    public void setEngine_hours_read(Double engine_hours_read) {
        this.engine_hours_read = engine_hours_read;
    }

    public Integer getFuel_level1() {
        return fuel_level1;
    }

    public void setFuel_level1(Integer fuel_level1) {
        this.fuel_level1 = fuel_level1;
    }

    public Integer getFuel_level2() {
        return fuel_level2;
    }

    public void setFuel_level2(Integer fuel_level2) {
        this.fuel_level2 = fuel_level2;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }
}
