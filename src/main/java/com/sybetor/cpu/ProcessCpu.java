/*
 * Measures this process's CPU use as CPU seconds consumed per wall-clock second, using process
 * jiffies and a nanosecond clock. The constructor records a baseline. Each measurement computes
 * the rate since the previous measurement and the rate since the baseline, then moves the previous
 * point forward.
 */
package com.sybetor.cpu;

import com.sybetor.util.AndroidProcessUtilities;
import com.sybetor.util.ClockUtilities;

public class ProcessCpu {
    private static final String TAG = ProcessCpu.class.getSimpleName();

    private static final double NANO_PER_SECOND = 1000000000;
    private static final long MINIMUM_TIME_BETWEEN_MEASUREMENTS = (long) NANO_PER_SECOND;

    private final double JIFFIES_PER_SECOND = ClockUtilities.getJiffiesPerSecond();

    private final long initialProcessJiffies;
    private final long initialWhenMeasured;

    private double accumulatedCpuTimeInPercent;
    private double lastCpuTimeInPercent = 0.0;

    private long lastProcessJiffies;
    private long lastWhenMeasured;

    public ProcessCpu() {
        initialProcessJiffies = AndroidProcessUtilities.getProcessCpuTimeInJiffies();
        initialWhenMeasured = ClockUtilities.nanoTime();

        lastProcessJiffies = initialProcessJiffies;
        lastWhenMeasured = initialWhenMeasured;
    }


    public double measureProcessCpuTimeInPercentSinceLastMeasurement() {
        long processJiffies;
        long nanoNow = ClockUtilities.nanoTime();

        // Calls made within one second of the last measurement return the last rate. They neither
        // read the process nor move the reference point.
        if (nanoNow - lastWhenMeasured < MINIMUM_TIME_BETWEEN_MEASUREMENTS) {
            return lastCpuTimeInPercent;
        }

        processJiffies = AndroidProcessUtilities.getProcessCpuTimeInJiffies();

        // A read of -1 leaves all state untouched, so the next good read covers the whole gap.
        if (processJiffies == -1) {
            return lastCpuTimeInPercent;
        }

        // This is a ratio, not a percentage. For example, 50 jiffies at 100 jiffies per second
        // over 2 s of wall time gives 0.5 / 2 = 0.25.
        lastCpuTimeInPercent = (processJiffies - lastProcessJiffies) / JIFFIES_PER_SECOND / ((nanoNow - lastWhenMeasured) / NANO_PER_SECOND);
        accumulatedCpuTimeInPercent = (processJiffies - initialProcessJiffies) / JIFFIES_PER_SECOND / ((nanoNow - initialWhenMeasured) / NANO_PER_SECOND);

        lastProcessJiffies = processJiffies;
        lastWhenMeasured = nanoNow;

        return lastCpuTimeInPercent;
    }

    public double getLastMeasuredProcessCpuTimeInPercent() {
        return lastCpuTimeInPercent;
    }

    public double getAccumulatedProcessCpuTimeInPercent() {
        return accumulatedCpuTimeInPercent;
    }
}
