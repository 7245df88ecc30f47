/*
 * Holds one EDC's configuration, connection and data state objects, all created together in the
 * constructor and handed out by getters. It links the connection state to a ConnectionManager as
 * that manager's callback. It also debounces the event-channel data flag: each report is held as a
 * timed proposal with a 10-second timeout. The proposal becomes the current value only once it has
 * expired.
 */
package com.sybetor.util.healthstate;

import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.ConnectionStateManager;
import com.sybetor.util.timestate.TimeState;
import com.sybetor.util.timestate.TimeStateBoolean;

/**
 * The aggregate device state of the EDC.
 */
public class EDCDeviceState {

    private static final String TAG = EDCDeviceState.class.getSimpleName();
    private static final long DATA_FROM_EVENT_CHANNEL_TIMEOUT = 10000; //10 sec
    private ConnectionManager connectionManager;
    /**
     * Starts true, so hasDataFromEventChannel reports data until an adopted proposal says
     * otherwise.
     */
    private boolean currentDataFromEventChannel = true;
    private TimeStateBoolean proposedValueOfDataFromEventChannel = null;
    private final EDCConfigurationState configurationState;
    private final EDCConnectedState connectedState;
    private final EDCDataState edcDataState;

    EDCDeviceState(
            long odometerExpiration,
            long engineHours,
            long roadSpeedExpiration,
            long engineSpeedExpiration) {
        this.configurationState = new EDCConfigurationState();
        this.connectedState = new EDCConnectedState();
        this.edcDataState = new EDCDataState(
                odometerExpiration, engineHours, roadSpeedExpiration, engineSpeedExpiration);
    }

    EDCConfigurationState getEDCConfigurationState() {
        return this.configurationState;
    }

    EDCConnectedState getEDCConnectedState() {
        return this.connectedState;
    }

    EDCDataState getEDCDataState() {
        return this.edcDataState;
    }

    /**
     * Set the ConnectionManger and start receiving Wifi Connectivity updates.
     * @param connectionManager The ConnectionManager.
     */
    synchronized void registerConnectionManager(ConnectionManager connectionManager) {
        // Only the first non-null manager is kept; later calls are ignored until
        // unregisterConnectionManager clears the field.
        if (connectionManager != null && this.connectionManager == null) {
            this.connectionManager = connectionManager;
            this.connectionManager.registerCallback(this.connectedState);
        }
    }

    /**
     * Stop receiving Wifi Connectivity updates
     */
    synchronized void unregisterConnectionManager() {
        if (this.connectionManager != null) {
            this.connectionManager.unregisterCallback(this.connectedState);
            this.connectionManager = null;
        }
    }

    /** A true value means data is being received on the event channel. */
    public synchronized void setDataFromEventChannel(boolean isDataReceived) {
        // A new proposal is made only when the reported value differs from the pending one, so
        // repeated identical reports do not restart the timeout.
        if (this.proposedValueOfDataFromEventChannel == null || this.proposedValueOfDataFromEventChannel.getValue() != isDataReceived) {
            this.proposedValueOfDataFromEventChannel = new TimeStateBoolean(isDataReceived, DATA_FROM_EVENT_CHANNEL_TIMEOUT);
        }
    }

    public synchronized boolean hasDataFromEventChannel() {

        // The pending value is adopted only once TimeState.hasExpired reports the proposal
        // expired, so a flip that is reversed before then never reaches callers.
        if (TimeState.hasExpired(proposedValueOfDataFromEventChannel, false)) {
            if (this.proposedValueOfDataFromEventChannel.getValue() != this.currentDataFromEventChannel) {
                this.currentDataFromEventChannel = this.proposedValueOfDataFromEventChannel.getValue();
            }
        }
        return this.currentDataFromEventChannel;
    }

    /**
     * Record a change of the wifi connectivity state.
     * @param connectionStateManager The current state of the wifi connection.
     */
    public void wifiDirectConnectionStateChanged(ConnectionStateManager connectionStateManager) {
        this.connectedState.wifiDirectConnectionStateChanged(connectionStateManager);
    }
}
