/*
 * Contract shared by the sensor health enums: a string key and a priority comparison.
 */
package com.sybetor.drs;

public interface SensorStatusHealth<T extends SensorStatusHealth> {
    public String getKey();
    public boolean isLowerPriorityThan(T other);
}
