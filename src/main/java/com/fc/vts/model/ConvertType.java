/*
 * Names the kinds of conversion; the constants carry no data or behavior.
 */
package com.fc.vts.model;

public enum ConvertType {

    DISTANCE, FLOW, GEAR, MPG, NONE, PERCENT, PRESSURE, RPM, SPEED, TEMPERATURE, TIME, VALUE, VOLT, VOLUME, STATUS, STRING, BOOLEAN, SHIFTLEFT2
}
