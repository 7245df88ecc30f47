package com.fc.vts.model;

import com.fc.vts.flow.events.Event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The class intended to register faults of major events within the app. Represents a simple static counter.
 */
public class FaultEventHolder {

    /**
     * Each containsKey, get and put call is atomic on its own, but a check followed by a put is
     * not. Concurrent faultEvent calls can lose increments.
     */
    private static final Map<Event, Integer> faultEvents = new ConcurrentHashMap<>();

    private FaultEventHolder() {
    }

    /**
     * Notifies about single failure.
     *
     * @param event event
     */
    public static void faultEvent(Event event) {
        if (event != null) {
            if (faultEvents.containsKey(event)) {
                faultEvents.put(event, faultEvents.get(event) + 1);
            } else {
                faultEvents.put(event, 1);
            }
        }
    }

    /**
     * Returns whether the max number of failures is reached.
     *
     * @param event     a certain event for which the max number shall be checked
     * @param threshold the max number of failures
     * @return true if the max number of failures is reached, otherwise - false
     */
    public static boolean isFailingThresholdReached(Event event, int threshold) {
        // A threshold of 0 or less is always reached, even for a null or unseen event.
        boolean reached = false;
        int count = 0;
        if (event != null && faultEvents.containsKey(event)) {
            count = faultEvents.get(event);
        }
        if (count >= threshold) {
            reached = true;
        }
        return reached;
    }

    public static void resetAll() {
        faultEvents.clear();
    }

    public static void reset(Event event) {
        if (event != null) {
            faultEvents.remove(event);
        }
    }

    /**
     * Null or unknown events count as 0.
     */
    public static int getCount(Event event){
        if (event != null && faultEvents.containsKey(event)){
            return faultEvents.get(event);
        } else {
            return 0;
        }
    }

}
