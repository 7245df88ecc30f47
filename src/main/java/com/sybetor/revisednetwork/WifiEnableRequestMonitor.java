/*
 * Throttles Wi-Fi enable and disable requests, keeping one TimeState for each pairing of a manual
 * or automated classification with enable or disable. allowRequest answers from the matching
 * TimeState's hasExpired. initializeRequest replaces that TimeState with one built from the
 * configured interval. finalizeRequest rebuilds it with the interval again when the user denied
 * the request, and otherwise swaps in a zero-interval TimeState. Intervals are copied from an
 * Initializer at construction or on reinitialize, and the private helpers that reassign the
 * TimeState fields are only reached from the synchronized public methods.
 */
package com.sybetor.revisednetwork;

import com.sybetor.logger.Log;
import com.sybetor.util.timestate.TimeState;

public class WifiEnableRequestMonitor
{
    private static final String TAG = WifiEnableRequestMonitor.class.getSimpleName();

    /**
     * Interval given to a TimeState after a request finishes without a user denial, and also the
     * starting interval of all four timers, so before any initializeRequest each pairing runs on a
     * zero interval.
     */
    private static final long SUCCESSFUL_MINIMUM_REQUEST_INTERVAL = 0L;

    /**
     * Each timer is replaced, never changed in place, by the reset and clear methods; which one
     * applies depends on the classification group and the request's enable flag.
     */
    private TimeState manualEnable     = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);
    private TimeState manualDisable    = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);
    private TimeState automatedEnable  = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);
    private TimeState automatedDisable = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);

    /**
     * Mutable holder of the four intervals passed to the constructor or to reinitialize; the
     * monitor copies the values, so later changes to an Initializer have no effect until it is
     * passed again.
     */
    public static class Initializer
    {
        private static final String TAG = Initializer.class.getSimpleName();

        /**
         * Defaults are 20000 for manual enable and disable, 3600000 for automated enable and
         * 300000 for automated disable, in whatever unit TimeState uses.
         */
        private static final long MANUAL_ENABLE_MINIMUM_REQUEST_INTERVAL = 20000L;
        private static final long MANUAL_DISABLE_MINIMUM_REQUEST_INTERVAL = 20000L;
        private static final long AUTOMATED_ENABLE_MINIMUM_REQUEST_INTERVAL = 3600000L;
        private static final long AUTOMATED_DISABLE_MINIMUM_REQUEST_INTERVAL = 300000L;

        private long manualEnableInterval = MANUAL_ENABLE_MINIMUM_REQUEST_INTERVAL;
        private long manualDisableInterval = MANUAL_DISABLE_MINIMUM_REQUEST_INTERVAL;
        private long automatedEnableInterval = AUTOMATED_ENABLE_MINIMUM_REQUEST_INTERVAL;
        private long automatedDisableInterval = AUTOMATED_DISABLE_MINIMUM_REQUEST_INTERVAL;

        /**
         * Each setter ignores a negative value and keeps the previous one, so
         * setManualEnableInterval(-1) leaves 20000 in place; zero is accepted.
         */
        public void setManualEnableInterval(long value)
        {
            if (value >= 0L)
                manualEnableInterval = value;
        }
        public void setManualDisableInterval(long value)
        {
            if (value >= 0L)
                manualDisableInterval = value;
        }
        public void setAutomatedEnableInterval(long value)
        {
            if (value >= 0L)
                automatedEnableInterval = value;
        }
        public void setAutomatedDisableInterval(long value)
        {
            if (value >= 0L)
                automatedDisableInterval = value;
        }
    }
    /**
     * A null Initializer means the defaults.
     */
    public WifiEnableRequestMonitor(Initializer initializer)
    {
        if (initializer == null)
            initializer = new Initializer();

        internalInitialize(initializer);
    }
    public WifiEnableRequestMonitor()
    {
        this(null);
    }
    /**
     * Only the stored intervals change; timers already in place keep their old interval until that
     * pairing is next reset.
     */
    public synchronized void reinitialize(Initializer initializer)
    {
        if (initializer == null)
            initializer = new Initializer();

        internalInitialize(initializer);
    }
    /**
     * Working copies of the Initializer intervals, read by the reset methods when they build a new
     * TimeState.
     */
    private long manualEnableInterval;
    private long manualDisableInterval;
    private long automatedEnableInterval;
    private long automatedDisableInterval;
    private void internalInitialize(Initializer initializer)
    {
        manualEnableInterval     = initializer.manualEnableInterval;
        manualDisableInterval    = initializer.manualDisableInterval;
        automatedEnableInterval  = initializer.automatedEnableInterval;
        automatedDisableInterval = initializer.automatedDisableInterval;
    }


    /**
     * Every decision is logged, including the true returned for null or unclassified requests.
     */
    public synchronized boolean allowRequest(WifiEnableRequest request)
    {
        boolean allow = internalAllowRequest(request);

        logRequest(request, "Allow", allow);

        return allow;
    }
    /**
     * A null request, a null classification, or one in neither group returns true. The automated
     * group is tested first, but the two groups share no value, so the order does not change the
     * result.
     */
    private boolean internalAllowRequest(WifiEnableRequest request)
    {
        if (request == null)
            return true;

        WifiEnableClassification wifiEnableClassification = request.getWifiEnableClassification();

        if (wifiEnableClassification == null)
            return true;

        if (isAutomated(wifiEnableClassification))
        {
            return allowAutomatedRequest(request.isEnable());
        }
        if (isManual(wifiEnableClassification))
        {
            return allowManualRequest(request.isEnable());
        }

        return true;
    }
    private boolean isAutomated(WifiEnableClassification wifiEnableClassification)
    {
        if (wifiEnableClassification == null)
            return false;

        // Any classification not listed here or in isManual falls through to false.
        switch (wifiEnableClassification)
        {
            case AUTOMATIC_FLOW :
            case MONITOR_INFRASTRUCTURE :
            case WIFI_SCAN :
            case HEALTH_CHECK :
            {
                return true;
            }
        }

        return false;
    }
    private boolean isManual(WifiEnableClassification wifiEnableClassification)
    {
        if (wifiEnableClassification == null)
            return false;

        switch (wifiEnableClassification)
        {
            case MANUAL_FLOW :
            case DISCOVER_DEVICE :
            case INSTALL_DEVICE :
            {
                return true;
            }
        }

        return false;
    }
    /**
     * Picks the manual group's enable or disable timer and allows the request once that timer
     * reports expiry; allowAutomatedRequest does the same for the automated group.
     */
    private boolean allowManualRequest(boolean enable)
    {
        TimeState timeState;

        if (enable)
        {
            timeState = manualEnable;
        }
        else
        {
            timeState = manualDisable;
        }

        return timeState.hasExpired();
    }

    private boolean allowAutomatedRequest(boolean enable)
    {
        TimeState timeState;

        if (enable)
        {
            timeState = automatedEnable;
        }
        else
        {
            timeState = automatedDisable;
        }

        return timeState.hasExpired();
    }

    /**
     * Arms the throttle when a request starts by replacing the matching timer with one using the
     * configured interval. With the defaults, once a manual enable starts, further manual enables
     * are judged against a 20000 interval. This method does not call allowRequest itself, and the
     * Result it logs is a fixed false that carries no outcome.
     */
    public synchronized void initializeRequest(WifiEnableRequest request)
    {
        logRequest(request, "Initialize", false);

        if (request == null)
            return;

        WifiEnableClassification wifiEnableClassification = request.getWifiEnableClassification();

        if (wifiEnableClassification == null)
            return;

        if (isAutomated(wifiEnableClassification))
        {
            initializeAutomatedRequest(request.isEnable());
        }
        else if (isManual(wifiEnableClassification))
        {
            initializeManualRequest(request.isEnable());
        }
    }

    private void initializeManualRequest(boolean enable)
    {
        resetManualRequest(enable);
    }
    private void initializeAutomatedRequest(boolean enable)
    {
        resetAutomatedRequest(enable);
    }
    /**
     * A user denial restarts the full interval. Any other ending puts the pairing back on a fresh
     * zero-interval TimeState. A null request or classification is only logged.
     */
    public synchronized void finalizeRequest(WifiEnableRequest request)
    {
        logRequest(request, "Finalize", false);

        if (request == null)
            return;

        WifiEnableClassification wifiEnableClassification = request.getWifiEnableClassification();

        if (wifiEnableClassification == null)
            return;

        if (isAutomated(wifiEnableClassification))
        {
            finalizeAutomatedRequest(request.isEnable(), request.isUserDenied());
        }
        else if (isManual(wifiEnableClassification))
        {
            finalizeManualRequest(request.isEnable(), request.isUserDenied());
        }
    }

    private void finalizeManualRequest(boolean enable, boolean userDenied)
    {
        if (userDenied)
        {
            resetManualRequest(enable);
        }
        else
        {
            clearManualRequest(enable);
        }
    }
    private void finalizeAutomatedRequest(boolean enable, boolean userDenied)
    {
        if (userDenied)
        {
            resetAutomatedRequest(enable);
        }
        else
        {
            clearAutomatedRequest(enable);
        }
    }
    /**
     * Builds a new TimeState instead of restarting the old one, so the interval used is whatever
     * internalInitialize stored last.
     */
    private void resetManualRequest(boolean enable)
    {
        if (enable)
        {
            manualEnable = new TimeState(manualEnableInterval);
        }
        else
        {
            manualDisable = new TimeState(manualDisableInterval);
        }
    }

    private void resetAutomatedRequest(boolean enable)
    {
        if (enable)
        {
            automatedEnable = new TimeState(automatedEnableInterval);
        }
        else
        {
            automatedDisable = new TimeState(automatedDisableInterval);
        }
    }
    /**
     * On success the pairing returns to SUCCESSFUL_MINIMUM_REQUEST_INTERVAL, the same state as a
     * newly constructed monitor.
     */
    private void clearManualRequest(boolean enable)
    {
        if (enable)
        {
            manualEnable = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);
        }
        else
        {
            manualDisable = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);
        }
    }
    private void clearAutomatedRequest(boolean enable)
    {
        if (enable)
        {
            automatedEnable = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);
        }
        else
        {
            automatedDisable = new TimeState(SUCCESSFUL_MINIMUM_REQUEST_INTERVAL);
        }
    }
    /**
     * Uses the request's toString; a null request prints as null.
     */
    private void logRequest(WifiEnableRequest request, String operation, boolean result)
    {
        Log.i(TAG, "Request " + request + " Operation: " + operation + " Result: " + result);
    }
}
