package com.sybetor.network;

import com.sybetor.logger.Log;

/**
 * Per-SSID connection state and counters; every mutable field is accessed under the instance
 * monitor.
 */
public class UsedSsId {

	private static final String TAG = "UsedSsId";

    // more number of unsuccessful attempts after which this SSID should be dropped
    private static final int MAX_FAULTS = 3;
    // maximum number of connections with this SSID. successful connect and communication increase
    // this counter. after reaching this SSID should not be reused
    private static final int MAX_SUCCESSFUL_CONNECTIONS = 1;
	// number of times the SSID is used for reconnection - after this number SSID should be dropped
	public static final int MAX_USAGES = 2;

	private final String ssId;

    // counter+timer is used to provide extra time between reconnects
	private long lastConnectingTime = 0;
	private int connectingCounter;

    // usage counters
	private int communicationCounter = 0;
	private int usageCounter = 0;
    private int faultCounter = 0;

	private boolean connected;


	public UsedSsId(String ssid) {
		this.ssId = ssid;
	}

	public String getSsId() {
		return ssId;
	}

	public synchronized long getLastConnectingTime() {
		return lastConnectingTime;
	}

	public synchronized void setLastConnectingTime(long lastConnectTime) {
		this.lastConnectingTime = lastConnectTime;
	}

	public synchronized int getConnectingCounter() {
		return connectingCounter;
	}

	public synchronized void resetConnectingCounter() {
		connectingCounter = 0;
	}

	public synchronized void incrementConnectingCounter() {
		connectingCounter++;
	}

    // SSID is valid as long as connected.
    // Valid for retry is the moment when last connection was dropped
	public synchronized boolean isTimeToReset() {
		// Counts on each call; with a limit of 1 the first call already returns true.
		communicationCounter++;
		return communicationCounter >= MAX_SUCCESSFUL_CONNECTIONS;
	}

	public synchronized boolean isConnected() {
		return connected;
	}

	public synchronized void setConnected(boolean isConnected) {
		Log.i(TAG, "Connected:"+isConnected);
		this.connected = isConnected;
	}

	public synchronized void incrementUsageCounter() {
		usageCounter++;
	}

	public synchronized int getUsageCounter() {
		return usageCounter;
	}

    // number of attempts the connection with this SSID was attempted but unsuccessful
    public synchronized boolean isTimeToDrop() {
        // Each call records a fault and returns true from the third call onward; the counter is
        // never reset.
        faultCounter++;
        return faultCounter >= MAX_FAULTS;
    }
}
