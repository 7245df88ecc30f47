/*
 * Models probe diagnostic flags and decides whether a probe reading can be used. A reported
 * diagnostic code is a bitmask that can carry several flags at once. probeDiagnosticCodeUsable
 * rejects any code with a fatal flag, and slumpUsable adds a check on the work reliability value.
 */
package com.sybetor.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Except NONE, each code is a distinct power of two, so flags can be combined with bitwise OR and
 * tested with AND.
 */
public enum ProbeDiagnosticCode {
    NONE(       0,      "none"),
    HIGH_PROBE_TEMPERATURE (     1,      "high_probe_temperature"),
    LOW_PROBE_TEMPERATURE(       2,      "low_probe_temperature"),
    HIGH_WORKABILITY(       4,      "high_workability"),
    LOW_WORKABILITY (       8,      "low_workability"),
    FLOWMETER_FAILURE(       16,      "flowmeter_failure"),
    DRUM_STATUS_FAILURE(        32,      "drum_status_failure"),
    PROBE_DIRTY (       256,     "probe_dirty"),//probe needs cleaning
    BAD_SLEEP_ANGLE(       512,     "bad_sleep_angle"),//Probe Not Sitting Straight In Drum
    VOLUME_FAILURE(     1024,    "volume_difference"),//There is a problem with the drum or load captured
    PROBE_BATTERY_FAILURE(      2048,    "probe_batteries_low"),
    PROBE_TEMPERATURE_VARIANCE(     4096,   "probe_thermistor_failure"),//Probe Internal Temperature Sensors Disagree
    PROBE_NEEDS_REPLACEMENT(        8192,   "probe_sensor_fatal_failure"),//fatal failure (Customer needs to replace probe)
    PROBE_STUCK_IN_CONCRETE(       16384,   "probe_sensor_stuck_in_concrete"),//sensor stuck
    PROBE_BUILD_UP(        32768,   "probe_sensor_over_weight");//sensor over weight

    public static final int WORK_RELIABILITY_NO_SLUMP = 11; //no slump - preventative

    private final int code;
    private final String text;
    private ProbeDiagnosticCode(int code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Keyed by single flag values only, so a combined mask such as 3 has no entry.
     */
    private static final Map<Integer, ProbeDiagnosticCode> lookup = new HashMap<>();
    static {
        for (ProbeDiagnosticCode t : EnumSet.allOf(ProbeDiagnosticCode.class))
            lookup.put(t.getCode(), t);
    }

    public int getCode() {
        return code;
    }

    /**
     * Usable only when the diagnostic code passes and workReliability is absent or differs from
     * 11; for example, code 256 with reliability 11 gives false.
     */
    public static boolean slumpUsable(Integer diagnosticCode, Integer workReliability) {
        boolean bUseSlump = probeDiagnosticCodeUsable(diagnosticCode);
        if (!bUseSlump) return false;
        if (workReliability == null) {
            return true;
        } else {
            return (workReliability != ProbeDiagnosticCode.WORK_RELIABILITY_NO_SLUMP);
        }
    }

    public static boolean probeDiagnosticCodeUsable(Integer code) {
        // if no diagnostic code present, assume device does not report it and is usable
        if (code == null) {
            return true;
        }
        // 8192 | 16384 | 32768 = 57344, the three flags that make a reading unusable.
        final int DIAGNOSTIC_CODE_UNUSABLE_BITMASK =
                PROBE_NEEDS_REPLACEMENT.getCode()
                        | PROBE_STUCK_IN_CONCRETE.getCode()
                        | PROBE_BUILD_UP.getCode();

        // Code 8448 (8192 + 256) shares the 8192 bit and gives false; code 256 alone gives true,
        // so non-fatal flags such as probe_dirty do not block use.
        return ((code & DIAGNOSTIC_CODE_UNUSABLE_BITMASK) == 0);
    }

    /**
     * Returns the constant only for an exact single-flag value; combined masks and unknown values
     * fall back to NONE.
     */
    @Deprecated
    public static ProbeDiagnosticCode get(int code) {
        ProbeDiagnosticCode candidate = lookup.get(code);
        if (candidate == null) {
            candidate = NONE;
        }
        return candidate;
    }
}
