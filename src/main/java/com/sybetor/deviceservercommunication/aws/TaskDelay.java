/*
 * Rate-limits a named task so that it runs at most once per minimum interval, in milliseconds.
 * Callers ask determineTaskDelay() before scheduling and call updateTaskRunTime() when the task
 * actually starts. Both share the request, trigger and last-run times under one lock. Until the
 * first updateTaskRunTime(), every request returns an immediate trigger.
 */
package com.sybetor.deviceservercommunication.aws;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import org.apache.commons.lang3.StringUtils;

public class TaskDelay {
    
    public static final long DO_NOT_TRIGGER = -1L;
    public static final long IMMEDIATE_TRIGGER = 0L;
    private static final long DEFAULT_MINIMUM_TRIGGER_INTERVAL_IN_MSEC = 2000L;
    private static final String DEFAULT_TASK_NAME = "Unknown";
    
    private final String taskName;
    private long lastRequestTime = 0L;
    private long willTriggerAtTime = 0L;
    private long lastRanAtTime = 0L;
    private final Object lock = new Object();
    private final long minimumInterval;
    
    
    private static final String TAG = TaskDelay.class.getSimpleName();
    
    /**
     * A negative interval falls back to 2000 ms and zero is kept; a null or empty name becomes
     * "Unknown".
     */
    public TaskDelay(String taskName, long minimumInterval) {
        this.taskName = StringUtils.isEmpty(taskName) ? DEFAULT_TASK_NAME : taskName;
        this.minimumInterval = minimumInterval < 0 ? DEFAULT_MINIMUM_TRIGGER_INTERVAL_IN_MSEC : minimumInterval;
        Log.i(TAG, "Establishing task delay of " + this.minimumInterval + " msec for Task " + taskName);
    }
    
    /**
     * Returns DO_NOT_TRIGGER (-1) while a delayed run is pending, IMMEDIATE_TRIGGER (0) once the
     * interval has passed, or else the remaining wait. With a 2000 ms interval, a run at 10000 and
     * a request at 10500 give 1500 and set the trigger to 12000. A second request at 11000 then
     * returns -1.
     */
    public long determineTaskDelay() {
        synchronized (this.lock) {
            long now = ClockUtilities.currentTimeMillis();
            if (this.lastRanAtTime == 0 || this.willTriggerAtTime == 0) {
                this.lastRequestTime = now;
                this.willTriggerAtTime = now;
                Log.i(TAG, "Task " + this.taskName + " has not previously been requested, will run immediately");
                return IMMEDIATE_TRIGGER;
            }
            if (this.willTriggerAtTime > now) {
                this.lastRequestTime = now;
                Log.i(TAG, "Task " + this.taskName + " already pending, ignoring request");
                return DO_NOT_TRIGGER;
            }
            if (now > (this.lastRanAtTime + this.minimumInterval)) {
                this.lastRequestTime = now;
                this.willTriggerAtTime = now;
                Log.i(TAG, "Task " + this.taskName + " will run immediately");
                return IMMEDIATE_TRIGGER;
            }
            long newDelay = this.minimumInterval - (now - this.lastRanAtTime);
            this.lastRequestTime = now;
            this.willTriggerAtTime = now + newDelay;
            Log.i(TAG, "Task " + this.taskName + " will be delayed for " + newDelay + " msec");
            return newDelay;
        }
    }
    
    /**
     * Recording the run time is what lets determineTaskDelay start enforcing the interval. If no
     * request was ever made, the trigger time is set as well, so the first branch is not taken
     * again.
     */
    public void updateTaskRunTime() {
        synchronized (this.lock) {
            long now = ClockUtilities.currentTimeMillis();
            this.lastRanAtTime = now;
            if (this.willTriggerAtTime == 0) {
                this.willTriggerAtTime = now;
                this.lastRequestTime = now;
            }
            Log.i(TAG, "Task " + this.taskName + " is running");
        }
    }
}
