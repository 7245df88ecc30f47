/*
 * Holds a weight as a double plus a unit, with conversion and arithmetic mirroring the volume
 * class: another weight is converted into this object's unit before use, and the inPlace overloads
 * choose between changing this object and changing a copy. Unlike the volume class, the amount can
 * also be replaced directly through setValue. NaN marks a missing weight.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;

/**
 * Represents a weight measurement that includes the numeric value and the unit.
 *
 * When no unit is given, <code>MeasuredWeight</code> objects use the unit
 * <code>MeasuredWeightUnit.KILOGRAM</code>.
 */
class MeasuredWeight {

    private static final String TAG = "MeasuredWeight";

    private static final double NO_VALUE = Double.NaN;

    private static final MeasuredWeightUnit DEFAULT_UNIT = MeasuredWeightUnit.KILOGRAM;


    @Expose
    private double value;

    @Expose
    private final MeasuredWeightUnit unit;


    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public MeasuredWeightUnit getUnit() {
        return unit;
    }

    public MeasuredWeight(double value, MeasuredWeightUnit unit) {
        this.value = value;
        // A null unit falls back to kilograms, so unit is never null after construction.
        this.unit  = (unit != null) ? unit : DEFAULT_UNIT;
    }

    public void set(MeasuredWeight other) {
        if (other != null) {
            // Takes the other weight's amount converted into this unit; this object's unit does
            // not change.
            this.value = other.convert(this.unit).value;
        }
    }

    public MeasuredWeight convert(MeasuredWeightUnit newUnit) {
        // Example: 3 kilograms in pounds is 3 × 2.20462 = 6.61386; a null target unit gives a
        // factor of 0 and the default unit, so the result is 0 kilograms.
        return new MeasuredWeight(this.value * MeasuredWeightUnit.conversion(this.unit, newUnit), newUnit);
    }

    public MeasuredWeight add(MeasuredWeight other, boolean inPlace) {
        // With inPlace false the copy is modified and returned, so this object keeps its value.
        return (inPlace) ? this.add(other) : this.copy().add(other);
    }

    public MeasuredWeight add(MeasuredWeight other) {
        if (other != null) {
            this.value += other.convert(this.unit).value;
        }

        return this;
    }

    public MeasuredWeight subtract(MeasuredWeight other, boolean inPlace) {
        return (inPlace) ? this.subtract(other) : this.copy().subtract(other);
    }

    public MeasuredWeight subtract(MeasuredWeight other) {
        if (other != null) {
            this.value -= other.convert(this.unit).value;
        }

        return this;
    }

    public MeasuredWeight multiply(double multiplier, boolean inPlace) {
        return (inPlace) ? this.multiply(multiplier) : this.copy().multiply(multiplier);
    }

    public MeasuredWeight multiply(double multiplier) {
        this.value *= multiplier;
        return this;
    }

    public MeasuredWeight divide(double multiplier, boolean inPlace) {
        return (inPlace) ? this.divide(multiplier) : this.copy().divide(multiplier);
    }

    public MeasuredWeight divide(double multiplier) {
        // A zero divisor sets the value to NaN, so hasNoValue then reports true.
        this.value = (multiplier != 0) ? this.value / multiplier : NO_VALUE;
        return this;
    }

    public double divide(MeasuredWeight rem){
        double rval = (rem == null) ? 0 : rem.convert(this.unit).value;
        // The result is a unitless ratio: 2 kilograms over 1 pound (about 0.4536 kilograms) is
        // about 4.41; a null or zero divisor returns NaN.
        return ((rval == 0) ? NO_VALUE : this.value / rval);
    }


    @Override
    public String toString() {
        return this.value + " " + this.unit;
    }

    public MeasuredWeight copy() {
        return new MeasuredWeight(this.value, this.unit);
    }

    public static MeasuredWeight getZeroKilogram() {
        return new MeasuredWeight(0.0, MeasuredWeightUnit.KILOGRAM);
    }

    public boolean hasNoValue() {
        return Double.isNaN(this.value);
    }

    public boolean hasValue() {
        return !hasNoValue();
    }

    public static MeasuredWeight getNoValueKilogram() {
        return new MeasuredWeight(NO_VALUE, MeasuredWeightUnit.KILOGRAM);
    }

}
