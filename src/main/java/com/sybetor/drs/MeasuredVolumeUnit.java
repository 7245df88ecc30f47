/*
 * Lists the four volume units, each with a numeric id and a three-letter code, and supplies the
 * factor that turns a value in one unit into another. MeasuredVolume and MeasuredWater multiply
 * values by the result of conversion, so every factor reads as one of the source unit equalling
 * that many of the target unit.
 */
package com.sybetor.drs;

public enum MeasuredVolumeUnit {

    CUBIC_METER(0,"MTQ"),

    CUBIC_YARD(1,"YDQ"),

    LITER(2,"LTR"),

    GALLON(3,"GLL");


    /**
     * A factor is stored for every ordered pair of distinct units rather than going through one
     * base unit, so each conversion is a single multiplication; a pair and its reverse are
     * separate constants, and changing one does not update the other.
     */
    public static final double CUBIC_METER_TO_CUBIC_YARD = 1.30794991436;

    public static final double CUBIC_METER_TO_LITER      = 1000.0;

    public static final double CUBIC_METER_TO_GALLON     = 264.172;


    public static final double CUBIC_YARD_TO_CUBIC_METER = 0.7645552700611746;

    public static final double CUBIC_YARD_TO_LITER       = 764.5552700611746;

    public static final double CUBIC_YARD_TO_GALLON      = 201.97409480260063;


    public static final double LITER_TO_CUBIC_METER      = 0.001;

    public static final double LITER_TO_CUBIC_YARD       = 0.0013079499143600001;

    public static final double LITER_TO_GALLON           = 0.264172;


    public static final double GALLON_TO_CUBIC_METER     = 0.003785412534257983;

    public static final double GALLON_TO_CUBIC_YARD      = 0.00495113;

    public static final double GALLON_TO_LITER           = 3.785412534257983;


    private int id;

    private String isoCode;

    MeasuredVolumeUnit(int value, String label) {
        this.id = value;
        this.isoCode = label;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public static double conversion(MeasuredVolumeUnit from, MeasuredVolumeUnit to) {
        // Starting at 0 means a null unit on either side yields 0, so any finite value converted
        // with it becomes 0, while NaN stays NaN.
        double rval = 0;

        if ((from != null) && (to != null)) {
            // Equal units return 1 before the switch, so the nested switches only need cases for
            // distinct units.
            if (from == to) {
                rval = 1;
            } else {
                // Example: from LITER to GALLON selects LITER_TO_GALLON, so 10 liters becomes 10 ×
                // 0.264172 = 2.64172 gallons.
                switch (from) {
                    case CUBIC_METER:
                        switch (to) {
                            case CUBIC_YARD:
                                rval = CUBIC_METER_TO_CUBIC_YARD;
                                break;

                            case LITER:
                                rval = CUBIC_METER_TO_LITER;
                                break;

                            case GALLON:
                                rval = CUBIC_METER_TO_GALLON;
                                break;
                        }
                        break;

                    case CUBIC_YARD:
                        switch (to) {
                            case CUBIC_METER:
                                rval = CUBIC_YARD_TO_CUBIC_METER;
                                break;

                            case LITER:
                                rval = CUBIC_YARD_TO_LITER;
                                break;

                            case GALLON:
                                rval = CUBIC_YARD_TO_GALLON;
                                break;
                        }
                        break;

                    case LITER:
                        switch (to) {
                            case CUBIC_METER:
                                rval = LITER_TO_CUBIC_METER;
                                break;

                            case CUBIC_YARD:
                                rval = LITER_TO_CUBIC_YARD;
                                break;

                            case GALLON:
                                rval = LITER_TO_GALLON;
                                break;
                        }
                        break;

                    case GALLON:
                        switch (to) {
                            case CUBIC_METER:
                                rval = GALLON_TO_CUBIC_METER;
                                break;

                            case CUBIC_YARD:
                                rval = GALLON_TO_CUBIC_YARD;
                                break;

                            case LITER:
                                rval = GALLON_TO_LITER;
                                break;
                        }
                        break;
                }
            }
        }

        // All twelve ordered pairs of distinct units have a case, so for two non-null units the
        // result is never 0.
        return rval;
    }
}
