/*
 * Wraps one platform value with its SpnMap configuration and keeps a converted copy beside the raw
 * one. Each call to setOriginalValue, including the one in the constructor, picks a conversion
 * from the map's convert type: a direct type conversion, a numeric coercion, or a unit conversion
 * through ConvertUtil for physical quantities. The factory fills the name, uri, time and sequence
 * fields after construction. isValid checks the raw value against the map's max, and makeIntent
 * hands the model to SpnUtil to build an Android Intent.
 */
package com.fc.vts.model;

import android.content.Intent;

import com.fc.vts.util.ConvertUtil;
import com.fc.vts.util.SpnUtil;

import org.apache.commons.lang3.mutable.MutableBoolean;
import org.joda.time.DateTime;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString
@Accessors(prefix = "")
public class SpnModel {
    /*
     * The SPN configuration this value belongs to.
     * */
    @Getter
    private final SpnMap spnInfo;
    /*
     * The raw value as received from the platform.
     * */
    @Getter
    private Object originalValue;
    /*
     * The value after applying the SPN's configured conversion.
     * */
    @Getter
    private Object convertedValue;
    /*
     * The corresponding SPN short name.
     * */
    @Getter
    @Setter
    private String shortName;
    /*
     * The forward time of the event.
     * */
    @Getter
    @Setter
    private DateTime forward;
    /*
     * The acquisition time of the value.
     * */
    @Getter
    @Setter
    private DateTime acquisition;
    /*
     * The sequence number of the message.
     * */
    @Getter
    @Setter
    private Integer sequence;
    /*
     * The original URI of the event.
     * */
    @Getter
    @Setter
    private String uri;

    /**
     * spnInfo must be assigned before setOriginalValue runs, because the conversion reads it.
     */
    protected SpnModel(SpnMap spnInfo, Object value) {
        this.spnInfo = spnInfo;
        setOriginalValue(value);
    }

    /**
     * Stores the value as a Double; if it can't be read as a number, convertedValue keeps whatever
     * it held before.
     */
    private void doubleConversion() {
        final Double original = ConvertUtil.convertToDouble(originalValue);
        if (original != null) {
            convertedValue = original;
        }
    }

    /**
     * intValue truncates toward zero, so a raw 3.7 becomes gear 3; unreadable input leaves
     * convertedValue unchanged.
     */
    private void intConversion() {
        final Double original = ConvertUtil.convertToDouble(originalValue);
        if (original != null) {
            convertedValue = original.intValue();
        }
    }

    public void setOriginalValue(Object originalValue) {
        this.originalValue = originalValue;

        // With a null value or no map, only originalValue changes and convertedValue keeps its
        // earlier result.
        if (originalValue != null && spnInfo != null) {
            boolean potentialUnitConversion = false;

            switch (spnInfo.getConvert()) {
            case STRING:
                convertedValue = ConvertUtil.convertToString(this.originalValue);
                break;
            case BOOLEAN:
                convertedValue = ConvertUtil.convertToBoolean(this.originalValue);
                break;
            case STATUS:
                convertedValue = ConvertUtil.convertToByte(this.originalValue);
                break;
            case SHIFTLEFT2:
                convertedValue = ConvertUtil.convertToShiftLeft2(this.originalValue);
                break;
            case GEAR:
                intConversion();
                break;
            case PERCENT:
            case VOLT:
            case RPM:
            case TIME:
                doubleConversion();
                break;
            case TEMPERATURE:
            case PRESSURE:
            case SPEED:
            case MPG:
            case FLOW:
            case DISTANCE:
            case VOLUME:
                // Unit kinds are handled after the switch, because they need the value as a Double
                // and pass the whole map to ConvertUtil.convert.
                potentialUnitConversion = true;
                break;
            default:
                convertedValue = this.originalValue;
                break;
            }

            if (potentialUnitConversion) {
                //getting around boxing and javas primitive conversion
                final Double convertedValue = ConvertUtil.convertToDouble(originalValue);
                if (convertedValue == null) {
                    // A non-numeric value leaves the previous convertedValue in place.
                    return;
                }
                this.convertedValue = ConvertUtil.convert(convertedValue, spnInfo);
            }
        }
    }

    public Intent makeIntent(final MutableBoolean mb) {
        return SpnUtil.makeIntent(this, mb);
    }

    /**
     * The max bound is checked against the raw value, and only for Double and Byte; a Byte is read
     * unsigned, so byte -6 counts as 250 and fails a max of 200. Values of any other type pass.
     */
    public boolean isValid() {
        if (originalValue == null || convertedValue == null) {
            return false;
        }

        if (this.getSpnInfo().getMax() == null) {
            return true;
        } else {
            Object old = originalValue;
            if (old instanceof Double && ((Double) old) > getSpnInfo().getMax()) {
                return false;
            } else if (old instanceof Byte && (((Byte) old) & 0xff) > getSpnInfo().getMax()) {
                return false;
            }
        }
        return true;
    }

    public String toStringValue() {
        return ConvertUtil.convertToString(convertedValue);
    }
}
