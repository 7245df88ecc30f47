/*
 * Names the two weight units and gives the factor for converting a value between them.
 */
package com.sybetor.drs;

enum MeasuredWeightUnit {

    KILOGRAM,

    POUND;


    public static final double KILOGRAM_TO_POUND = 2.20462;

    public static final double POUND_TO_KILOGRAM = 0.45359290943563974;


    public static double conversion(MeasuredWeightUnit from, MeasuredWeightUnit to) {
        // A null on either side leaves the factor at 0; equal units give 1.
        double rval = 0;

        if ((from != null) && (to != null)) {
            if (from == to) {
                rval = 1;
            } else if (from == KILOGRAM && to == POUND) {
                rval = KILOGRAM_TO_POUND;
            } else if (from == POUND && to == KILOGRAM) {
                rval = POUND_TO_KILOGRAM;
            }
        }

        return rval;
    }

}
