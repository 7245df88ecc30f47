/*
 * Converts between a weight of water and its volume by treating one kilogram as one liter,
 * pivoting through kilograms and liters so any unit pair works.
 */
package com.sybetor.drs;

class MeasuredWater {

    private static final String TAG = "MeasuredWater";

    public static final double WATER_LITER_TO_KILOGRAM = 1.0;

    public static final double WATER_KILOGRAM_TO_LITER = 1.0;


    private MeasuredWater() {}

    public static MeasuredVolume convert(MeasuredWeight weight, MeasuredVolumeUnit unit) {
        if ((weight == null) || (unit == null)) {
            return null;
        } else {
            MeasuredWeight oKg = weight.convert(MeasuredWeightUnit.KILOGRAM);

            // Example: 10 pounds becomes about 4.536 kilograms, hence 4.536 liters, then about
            // 1.198 gallons; a null input or unit returns null.
            return (new MeasuredVolume(oKg.getValue() * WATER_KILOGRAM_TO_LITER, MeasuredVolumeUnit.LITER)).convert(unit);
        }
    }

    public static MeasuredWeight convert(MeasuredVolume volume, MeasuredWeightUnit unit) {
        if ((volume == null) || (unit == null)) {
            return null;
        } else {
            MeasuredVolume oLtr = volume.convert(MeasuredVolumeUnit.LITER);

            return (new MeasuredWeight(oLtr.getValue() * WATER_LITER_TO_KILOGRAM, MeasuredWeightUnit.KILOGRAM)).convert(unit);
        }
    }

}
