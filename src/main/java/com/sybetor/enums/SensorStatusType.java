/*
 * Maps numeric sensor status codes to constants that each carry a text key. A static table built
 * when the enum loads turns a code, given as an int or as a decimal string, back into its
 * constant.
 */
package com.sybetor.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorStatusType {

    NONE(0, "no_status"),

    DIAGNOSTIC_CHECK(8, "diagnostic_check"),
    DIAGNOSTIC_CHECK_COMPLETE(9, "diagnostic_check_complete"),
    LOADING(5, "loading"),
    LOADED(6, "loaded"),
    FULLY_MIXED(1, "fully_mixed"),
    DEPARTURE(16, "departure"),
    ARRIVAL(17, "arrival"),
    BEGIN_POUR(2, "begin_pour"),
    END_POUR(3, "end_pour"),
    WASHING(4, "washing"),
    END_WASHING(7, "end_washing"),
    UNLOAD_LEFTOVER(10, "unload_leftover"),
    FINISH_UNLOAD_LEFTOVER(11, "finish_unload_leftover"),
    RETURNING(12, "returning"),
    ADD_WATER_FOR_EOD_WASHOUT(13, "add_water_for_eod_washout"),
    EOD_WASHING_DRUM(14, "eod_washing_drum"),
    EOD_WASHOUT_COMPLETE(15, "eod_washout_complete"),
    ;

    /**
     * Filled once from every constant in the static block below and keyed by code. The codes are
     * distinct, so no entry overwrites another.
     */
    private final static Map<Integer, SensorStatusType> lookup = new HashMap<Integer, SensorStatusType>();

    static
    {
        for(SensorStatusType s : EnumSet.allOf(SensorStatusType.class)) {
            lookup.put(s.getCode(), s);
        }
    }

    private final int code;
    private final String textKey;

    SensorStatusType(int code, String textKey) {
        this.code = code;
        this.textKey = textKey;
    }

    public int getCode() {
        return code;

    }

    public String getTextKey() {
        return textKey;

    }

    /**
     * Returns null rather than NONE for a code with no constant, because the map lookup yields
     * null instead of throwing.
     */
    public static SensorStatusType get(int code) {
        try {
            return lookup.get(code);
        }
        catch (Exception e) {
            return NONE;
        }
    }

    /**
     * A null or non-numeric string makes Integer.valueOf throw, which yields NONE. A numeric
     * string such as "5" gives LOADING, and an unlisted number such as "99" gives null.
     */
    public static SensorStatusType get(String code) {
        try {
            return lookup.get(Integer.valueOf(code).intValue());
        }
        catch (Exception e) {
            return NONE;
        }
    }

}
