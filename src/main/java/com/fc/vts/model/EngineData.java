package com.fc.vts.model;

import java.util.Locale;

/**
 * Holds odometer and engine hours values and whether each of them has been set.
 */
public class EngineData {
    /**
     * A null value still marks the field as set, so isSet can be true while a value is null.
     */
    private Double engineHours;
    private Double odometer;
    private boolean engineHoursSet;
    private boolean odometerSet;

    public synchronized Double getOdometer() {
        return odometer;
    }

    public synchronized void setOdometer(Double odometer) {
        this.odometer = odometer;
        odometerSet = true;
    }

    public synchronized Double getEngineHours() {
        return engineHours;
    }

    public synchronized void setEngineHours(Double engineHours) {
        this.engineHours = engineHours;
        engineHoursSet = true;
    }

    public synchronized boolean isSet() {
        return odometerSet && engineHoursSet;
    }

    public synchronized String toJson() {
        // If a value is null, %f prints "null". The output uses Locale.ROOT, so the decimal
        // separator is always a dot.
        return String.format(Locale.ROOT, "{\"odometer\": %f, \"engineHours\": %f}", odometer, engineHours);
    }
}
