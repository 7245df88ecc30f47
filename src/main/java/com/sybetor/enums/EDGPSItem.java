/*
 * Binds each EDItemSpn to five flags that say which feature groups request it: standard, probe,
 * DRS, PTO and air sensor. A static initializer builds a map from SPN number to constant and one
 * set of SPN-number strings per group. get looks up a constant by SPN number. getEDInfoItemIds
 * merges the standard set with whichever optional sets are requested, and returns each id once in
 * no fixed order.
 */
package com.sybetor.enums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This is an Enum representing valid input values.
 */
public enum EDGPSItem {

    /**
     * The flags follow the constructor order: standard, probe, DRS, PTO, air sensor. Standard
     * entries are returned by every call to getEDInfoItemIds.
     */
    ENGINE_HOUR(EDItemSpn.ENGINE_HOURS, true, false, false, false, false),
    ODOMETER(EDItemSpn.ODOMETER, true, false, false, false, false),
    ROAD_SPEED(EDItemSpn.ROAD_SPEED, true, false, false, false, false),
    FUEL_TANK1(EDItemSpn.FUEL_LEVEL_1, true, false, false, false, false),
    FUEL_TANK2(EDItemSpn.FUEL_LEVEL_2, true, false, false, false, false),
    IDLE_FUEL_USED(EDItemSpn.IDLE_FUEL_USAGE, true, false, false, false, false),
    FUEL_USED(EDItemSpn.FUEL_USAGE, true, false, false, false, false),
    ENGINE_RUNNING(EDItemSpn.FCENGINERUNNING, true, false, false, false, false),
    ENGINE_RUN_TIME(EDItemSpn.ENGINERUNTIME, true, false, false, false, false),
    VIN(EDItemSpn.VEHICLEIDENTIFICATIONNUMBER, true, false, false, false, false),
    MCNEILUS_DRUM_MODE(EDItemSpn.MCNEILUS_DRUM_MODE, true, false, false, false, false),
    MCNEILUS_CHUTE_LOCK(EDItemSpn.MCNEILUS_CHUTE_LOCK, true, false, false, false, false),

    /**
     * Air-sensor-only entries are returned only when includeAirSensor is true.
     */
    AIR_CALIBRATION_SUPPORTED(EDItemSpn.AIR_SENSOR_CALIBRATION_SUPPORTED, false, false, false, false, true),
    AIR_CONTENT(EDItemSpn.AIR_CONTENT, false, false, false, false, true),
    AIR_CONTENT_TIMESTAMP(EDItemSpn.AIR_TIMESTAMP, false, false, false, false, true),
    AIR_SENSOR_BT_RATIO(EDItemSpn.AIR_SENSOR_BT_RATIO, false, false, false, false, true),
    AIR_SENSOR_BATTERY_STATUS(EDItemSpn.AIR_BATTERY_STATUS, false, false, false, false, true),

    /**
     * Probe-only entries are returned only when includeProbe is true.
     */
    PROBE_DIAGNOSTIC_CODE(EDItemSpn.IBB_PROBE_DIAGNOSTIC_CODE, false, true, false, false, false),
    PROBE_PRESSURE(EDItemSpn.IBB_PROBE_PRESSURE, false, true, false, false, false),
    PROBE_DRUM_RPM(EDItemSpn.IBB_PROBE_DRUM_RPM, false, true, false, false, false),
    PROBE_YIELD(EDItemSpn.IBB_PROBE_YIELD, false, true, false, false, false),
    PROBE_VISCOSITY(EDItemSpn.IBB_PROBE_VISCOSITY, false, true, false, false, false),
    PROBE_WORKABILITY(EDItemSpn.IBB_PROBE_WORKABILITY, false, true, false, false, false),
    PROBE_LAST_WORKABILITY(EDItemSpn.MOST_RECENT_SLUMP_VALUE, false, true, false, false, false),
    PROBE_LAST_WORKABILITY_TIMESTAMP(EDItemSpn.MOST_RECENT_SLUMP_VALUE_TIMESTAMP, false, true, false, false, false),
    PROBE_WORK_CALC_PROGRESS(EDItemSpn.PROBE_WORK_CALC_PROGRESS, false, true, false, false, false),
    PROBE_WORK_PERMISSIVE(EDItemSpn.IBB_PROBE_WORK_PERMISSIVE, false, true, false, false, false),
    PROBE_WORK_RELIABILITY(EDItemSpn.IBB_PROBE_WORK_RELIABILITY, false, true, false, false, false),
    PROBE_VOLUME(EDItemSpn.IBB_PROBE_VOLUME, false, true, false, false, false),
    PROBE_VOLUME_RELIABILITY(EDItemSpn.IBB_PROBE_VOLUME_RELIABILITY, false, true, false, false, false),
    PROBE_ANGLE(EDItemSpn.IBB_PROBE_ANGLE, false, true, false, false, false),
    PROBE_SLEEP_POSITION(EDItemSpn.IBB_PROBE_SLEEP_POSITION, false, true, false, false, false),
    PROBE_RATIO(EDItemSpn.IBB_PROBE_RATIO, false, true, false, false, false),
    PROBE_TURN_NUMBER(EDItemSpn.IBB_PROBE_TURN_NUMBER, false, true, false, false, false),
    PROBE_TURN_COUNT_POSITIVE(EDItemSpn.IBB_PROBE_TURN_COUNT_POSITIVE, false, true, false, false, false),
    PROBE_TURN_COUNT_NEGATIVE(EDItemSpn.IBB_PROBE_TURN_COUNT_NEGATIVE, false, true, false, false, false),
    PROBE_TEMPERATURE(EDItemSpn.IBB_PROBE_TEMPERATURE, false, true, false, false, false),
    PROBE_WATER_TEMPERATURE(EDItemSpn.IBB_PROBE_WATER_TEMPERATURE, false, true, false, false, false),
    PROBE_TILT(EDItemSpn.IBB_PROBE_TILT, false, true, false, false, false),
    PROBE_DRUM_STATE(EDItemSpn.IBB_PROBE_DRUM_STATE, false, true, false, false, false),
    PROBE_MEASUREMENT_INDEX(EDItemSpn.IBB_PROBE_MEASUREMENT_INDEX, false, true, false, false, false),
    PROBE_EXTRA_WATER(EDItemSpn.IBB_PROBE_EXTRA_WATER, false, true, false, false, false),
    PROBE_MIXING_END(EDItemSpn.IBB_PROBE_MIXING_END, false, true, false, false, false),
    PROBE_BATTERY_STATUS(EDItemSpn.IBB_PROBE_BATTERY_STATUS, false, true, false, false, false),
    PROBE_SOLAR_STATUS(EDItemSpn.IBB_PROBE_SOLAR_STATUS, false, true, false, false, false),
    PROBE_RHEO_STATUS(EDItemSpn.IBB_PROBE_RHEO_STATUS, false, true, false, false, false),
    PROBE_RAW_DATA(EDItemSpn.IBB_PROBE_RAW_DATA, false, true, false, false, false),
    PROBE_REMIXING_TURNS(EDItemSpn.IBB_PROBE_REMIXING_TURNS, false, true, false, false, false),
    PROBE_LOAD_STATUS(EDItemSpn.IBB_LOAD_STATUS, false, true, false, false, false),
    PROBE_SELF_DIAGNOSTIC_STATE(EDItemSpn.PROBE_SELF_DIAGNOSTIC_STATE, false, true, false, false, false),
    PROBE_STATUS_TRIGGER(EDItemSpn.STATUS_TRIGGER_TYPE, false, true, false, false, false),

    PROBE_WORK_LIMIT(EDItemSpn.IBB_WORK_LIMIT, false, true, false, false, false),
    PROBE_ALLOWED_WATER(EDItemSpn.SPN_FC_IBB_ALLOWED_ADDED_WATER, false, true, false, false, false),
    PROBE_CUSTOMER_ADDED_WATER(EDItemSpn.PROBE_CUSTOMER_ADDED_WATER, false, true, false, false, false),

    /**
     * Because forStandard is true, these entries are always returned. Their DRS flag only places
     * them in the DRS set as well, and the set union keeps one copy.
     */
    DRUM_ROTATION_WATER_PULSE_COUNT(EDItemSpn.DRUM_ROTATION_WATER_PULSE_COUNT, true, false, true, false, false),
    DRUM_ROTATION_COUNT_CHARGING(EDItemSpn.DRUM_ROTATION_CHARGING_TURNS, true, false, true, false, false),
    DRUM_ROTATION_COUNT_DISCHARGING(EDItemSpn.DRUM_ROTATION_DISCHARGING_TURNS, true, false, true, false, false),
    DRUM_ROTATION_WASHOUT_SENSOR_STATE(EDItemSpn.WASHOUT_SENSOR_STATE, true, false, true, false, false),

    /**
     * Returned only when includePto is true.
     */
    PTO_SENSOR_STATE(EDItemSpn.PTO_SENSOR_STATE, false, false, false, true, false),

    /**
     * Returned when includeProbe or includeDrs is true, even without the standard flag.
     */
    PROBE_ADDED_WATER(EDItemSpn.IBB_PROBE_ADDED_WATER, false, true, true, false, false),

    /**
     * These sit in three sets, but the union in getEDInfoItemIds keeps each id once.
     */
    DRUM_ROTATION_SPEED(EDItemSpn.DRUM_ROTATION_SPEED, true, true, true, false, false),
    DRUM_ROTATION_DIRECTION(EDItemSpn.DRUM_ROTATION_DIRECTION, true, true, true, false, false),
    DRUM_ROTATION_COUNT(EDItemSpn.DRUM_ROTATION_TOTAL_TURNS, true, true, true, false, false),

    // Shares its SPN with PROBE_DIAGNOSTIC_CODE; lookup by SPN returns this entry
    DRUM_ROTATION_DIAG_CODE(EDItemSpn.IBB_PROBE_DIAGNOSTIC_CODE, true, true, true, false, false),


    /**
     * Marked for every group except air sensor; being standard, it is always returned.
     */
    CA_DIAG_CODE(EDItemSpn.SENSOR_LINK_SOFTWARE_DIAGNOSTIC_CODE, true, true, true, true, false),
    ;

    /**
     * These sets must be declared above the static block. An enum's static fields start up in
     * textual order after its constants, so a set declared below the block would still be null
     * when the loop adds to it.
     */
    private static final Set<String> standardItemIdSet = new HashSet<>();
    private static final Set<String> airSensorItemIdSet = new HashSet<>();
    private static final Set<String> probeItemIdSet = new HashSet<>();
    private static final Set<String> drsItemIdSet = new HashSet<>();
    private static final Set<String> ptoItemIdSet = new HashSet<>();

    /**
     * Its getItem() integer is the key used both for lookup and for the id sets.
     */
    private final EDItemSpn item;
    private final boolean forStandard;
    private final boolean forProbe;
    private final boolean forDrs;
    private final boolean forPto;
    private final boolean forAirSensor;

    /**
     * Keyed by SPN number, so each SPN maps to only one constant.
     */
    private static final Map<Integer, EDGPSItem> lookup = new HashMap<>();
    static {
        for (EDGPSItem value : EDGPSItem.values()){
            // Constants are put in declaration order and put replaces any earlier entry, so for a
            // repeated SPN the last-declared constant wins.
            lookup.put(value.item.getItem(), value);

            // The SPN number is stored as decimal text because getEDInfoItemIds hands out string
            // ids.
            String itemValue = String.valueOf(value.item.getItem());
            if (value.forStandard) standardItemIdSet.add(itemValue);
            if (value.forProbe) probeItemIdSet.add(itemValue);
            if (value.forDrs) drsItemIdSet.add(itemValue);
            if (value.forPto) ptoItemIdSet.add(itemValue);
            if (value.forAirSensor) airSensorItemIdSet.add(itemValue);
        }
    }

    /**
     * Returns null for an SPN that no constant carries.
     */
    public static EDGPSItem get(int item){
        return lookup.get(item);
    }

    EDGPSItem(EDItemSpn item, boolean forStandard, boolean forProbe, boolean forDrs, boolean forPto, boolean forAirSensor) {
        this.item = item;
        this.forStandard = forStandard;
        this.forProbe = forProbe;
        this.forDrs = forDrs;
        this.forPto = forPto;
        this.forAirSensor = forAirSensor;
    }

    /**
     * For example, (true, false, false, false) yields the standard ids plus the probe ids.
     * DRUM_ROTATION_SPEED appears once even though it is in both sets.
     */
    public static ArrayList<String> getEDInfoItemIds(boolean includeProbe, boolean includeDrs, boolean includePto, boolean includeAirSensor) {
        // Copies the standard set, so adding the optional sets never changes the shared static
        // sets.
        Set<String> set = new HashSet<>(standardItemIdSet);
        if (includeProbe)
            set.addAll(probeItemIdSet);
        if (includeDrs)
            set.addAll(drsItemIdSet);
        if (includePto)
            set.addAll(ptoItemIdSet);
        if (includeAirSensor)
            set.addAll(airSensorItemIdSet);

        // A new list each call; the caller may change it freely, but its order comes from the
        // HashSet and is not fixed.
        return new ArrayList<>(set);
    }

}
