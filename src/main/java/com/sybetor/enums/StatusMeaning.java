/*
 * Gives each dispatch and truck status an integer id and a display name, and turns an id back into
 * its constant through a static map built when the enum loads. The int lookup falls back to NONE
 * for unknown ids. The Integer lookup passes null through, so callers can tell a missing id from
 * an unknown one.
 */
package com.sybetor.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StatusMeaning {

    // DEPART/ARRIVE STATUS
    NONE(0, "None"),
    IN_SERVICE(1, "In Service"),
    DEPART_YARD(2, "Depart Yard"),
    ARRIVE_PLANT(3, "Arrive Plant"),
    LOADING(4, "Loading"),
    LOADED(5, "Loaded"),
    TICKETED(6, "Ticketed"),
    DEPART_PLANT(7, "Depart Plant"),
    ARRIVE_JOB(8, "Arrive Job"),
    BEGIN_WORK(9, "Begin Work"),
    END_WORK(10, "End Work"),
    DEPART_JOB(11, "Depart Job"),
    ARRIVE_YARD(12, "Arrive Yard"),
    OUT_OF_SERVICE(13, "Out of Service"),

    // DRIVER CHECKLIST
    PRE_TRIP(14, "Pre Trip"),
    POST_TRIP(15, "Post Trip"),

    // SHIFT TIME
    BEGIN_HOURLY(16, "Begin Hourly"),
    END_HOURLY(17, "End Hourly"),

    // MIXED TIME
    OVER_MIXED(18, "Over Mixed"),
    FULLY_MIXED(19, "Fully Mixed"),

    WASHING(20, "Washing"),
    END_WASHING(21, "End Washing"),

    IDLE(23, "Idle"),
    BREAKDOWN(24, "Breakdown"),
    BREAK(25, "Break"),

    TO_YARD(26, "To Yard"),

    TASK_APPROACHING(27, "Approaching Task"),
    TASK_ARRIVAL(28, "Arrival Task"),
    TASK_PERFORMING(29, "Performing Task"),
    TASK_COMPLETE(30, "Task Complete"),
    CLOCK_OUT(31, "Clock Out"),

    COMPLETE_BREAK(32, "Complete Break"),

    /* For Pump Truck */
    READY_TO_PUMP(33, "Ready to Pump"),
    START_PUMPING(34, "Start Pump"),
    FINISH_PUMPING(35, "Finish Pump"),
    TO_LEFTOVER_SITE(36, "To leftover site"),
    AT_LEFTOVER_SITE(37, "At leftover site"),
    UNLOAD_LEFTOVER(38, "Unload leftover"),
    FINISH_UNLOAD_LEFTOVER(39, "Finish unload leftover"),

    TICKET_FINALIZED(40, "Ticket Finalized"),

    COMPLETE_BREAKDOWN(41, "Complete breakdown"),

    NEW_BREAK(42, "New Break"),
    BREAK_ACCEPTED(43, "Break Accepted"),
    BREAK_REJECTED(44, "Break Rejected"),

    WASH_APPROACHING(45, "Approaching Wash"),
    WASH_ARRIVAL(46, "Arrival Wash"),
    WASH_PERFORMING(47, "Performing Wash"),
    WASH_COMPLETE(48, "Wash Complete"),
    DEADHEAD(49, "DeadHead"),

    ;

    /**
     * Keyed by id and filled from every constant in the static block. The ids are distinct, so
     * each constant gets its own entry.
     */
    private static final Map<Integer, StatusMeaning> lookup = new HashMap<Integer, StatusMeaning>();

    static
    {
        for (StatusMeaning s : EnumSet.allOf(StatusMeaning.class)) {
            lookup.put(s.getId(), s);
        }
    }

    private final int id;
    private final String name;

    private StatusMeaning(int id, String name) {
        this.id = id;
        this.name = name;

    }

    /**
     * Any id without a constant maps to NONE. For example, 22, which no constant uses, returns
     * NONE just as 0 does.
     */
    public static StatusMeaning get(int statusMeaningId) {
        StatusMeaning statusMeaning =  lookup.get(statusMeaningId);
        return statusMeaning == null ? NONE : statusMeaning;
    }

    public static StatusMeaning get(Integer statusMeaningId) {
        // Delegates to the int version after unboxing, so only a null argument yields null and
        // every non-null id yields a constant.
        return statusMeaningId == null ? null : get(statusMeaningId.intValue());
    }

    public int getId() {
        return id;

    }

    public String getName() {
        return name;

    }

}
