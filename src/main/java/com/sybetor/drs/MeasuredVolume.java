/*
 * Holds a volume as a double plus a unit, with conversion and arithmetic. Each operation taking
 * another volume first converts it into this object's unit, so results keep the left operand's
 * unit. Methods without a flag change this object and return it for chaining; the inPlace
 * overloads act on a copy when the flag is false. NaN marks a missing value and carries through
 * later arithmetic.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;

/**
 * Represents a volume measurement that includes the numeric value and the unit.
 *
 * When no unit is given, <code>MeasuredVolume</code> objects use the unit
 * <code>MeasuredVolumeUnit.CUBIC_METER</code>.
 */
public class MeasuredVolume {

    private static final String TAG = "MeasuredVolume";

    public static final double NO_VALUE = Double.NaN;

    private static final MeasuredVolumeUnit DEFAULT_UNIT = MeasuredVolumeUnit.CUBIC_METER;


    @Expose
    private double value;

    @Expose
    private final MeasuredVolumeUnit unit;


    public double getValue() {
        return value;
    }

    public MeasuredVolumeUnit getUnit() {
        return unit;
    }

    public MeasuredVolume(double value, MeasuredVolumeUnit unit) {
        this.value = value;
        // A null unit falls back to cubic meters, so unit is never null after construction.
        this.unit  = (unit != null) ? unit : DEFAULT_UNIT;
    }

    public void set(MeasuredVolume other) {
        if (other != null) {
            // Only the amount is taken over, converted into this unit; this object's unit is final
            // and stays as it was.
            this.value = other.convert(this.unit).value;
        }
    }

    public MeasuredVolume convert(MeasuredVolumeUnit newUnit) {
        // Example: 2 cubic yards to liters gives 2 × 764.5552700611746 ≈ 1529.11 liters. With a
        // null newUnit the factor is 0 and the result takes the default unit, so it is 0 cubic
        // meters (NaN stays NaN).
        return new MeasuredVolume(this.value * MeasuredVolumeUnit.conversion(this.unit, newUnit), newUnit);
    }

    public MeasuredVolume add(MeasuredVolume other, boolean inPlace) {
        return (inPlace) ? this.add(other) : this.copy().add(other);
    }

    public MeasuredVolume add(MeasuredVolume other) {
        if (other != null) {
            // Example: 1 cubic meter plus 500 liters adds 500 × 0.001 = 0.5, giving 1.5 cubic
            // meters; a null operand changes nothing.
            this.value += other.convert(this.unit).value;
        }

        return this;
    }

    public MeasuredVolume subtract(MeasuredVolume other, boolean inPlace) {
        return (inPlace) ? this.subtract(other) : this.copy().subtract(other);
    }

    public MeasuredVolume subtract(MeasuredVolume other) {
        if (other != null) {
            this.value -= other.convert(this.unit).value;
        }

        return this;
    }

    public MeasuredVolume negate(boolean inPlace) {
        return (inPlace) ? this.negate() : this.copy().negate();
    }

    public MeasuredVolume negate() {
        this.value = - this.value;
        return this;
    }

    public MeasuredVolume multiply(double multiplier, boolean inPlace) {
        return (inPlace) ? this.multiply(multiplier) : this.copy().multiply(multiplier);
    }

    public MeasuredVolume multiply(double multiplier) {
        this.value *= multiplier;
        return this;
    }

    public MeasuredVolume divide(double multiplier, boolean inPlace) {
        return (inPlace) ? this.divide(multiplier) : this.copy().divide(multiplier);
    }

    public MeasuredVolume divide(double multiplier) {
        // A zero divisor sets the value to NaN rather than infinity, so hasNoValue then reports
        // true.
        this.value = (multiplier != 0) ? this.value / multiplier : NO_VALUE;
        return this;
    }

    public double divide(MeasuredVolume rem){
        // Returns a plain ratio with no unit, e.g. 3 cubic meters over 1000 liters is 3 / 1.0 =
        // 3.0; a null or zero divisor gives NaN.
        double rval = (rem == null) ? 0 : rem.convert(this.unit).value;
        return ((rval == 0) ? NO_VALUE : this.value / rval);
    }


    @Override
    public String toString() {
        return this.value + " " + this.unit;
    }

    public MeasuredVolume copy() {
        return new MeasuredVolume(this.value, this.unit);
    }

    public static MeasuredVolume getZeroCubicMeter() {
        return new MeasuredVolume(0.0, MeasuredVolumeUnit.CUBIC_METER);
    }

    public boolean hasNoValue() {
        return Double.isNaN(this.value);
    }

    public boolean hasValue() {
        return !hasNoValue();
    }

    public static MeasuredVolume getNoValueCubicMeter() {
        return new MeasuredVolume(NO_VALUE, MeasuredVolumeUnit.CUBIC_METER);
    }

}
