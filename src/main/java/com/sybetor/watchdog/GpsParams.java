/*
 * Holds GPS fix and transmission settings plus moving-state bookkeeping, with every accessor
 * synchronized on the instance so threads can share one object. init turns second-based intervals
 * into milliseconds and works out how many fixes make one transmission cycle.
 * incTransmissionCounter and isTransmissionTime then count fixes against that maximum, and only
 * setTransmissionCounter brings the counter back down. Until init or a setter runs, the numeric
 * settings hold -1.
 */
package com.sybetor.watchdog;

public class GpsParams {
		
	// current moving state
	private Boolean moving;
	
	// when we start counting 'speed-on' state
	private long speedOnDelayStartTimeInMillis;
	
	// when we start counting 'speed-off' state
	private long speedOffDelayStartTimeInMillis;
		
	private int speedThresholdInMPH;
	
	// speed-on delay
	private int speedOnDelayInSeconds;
	
	// speed-off delay
	private int speedOffDelayInSeconds;
	
	/**
	 * Milliseconds once init has run, since init multiplies the seconds it receives by 1000.
	 */
	private int fixInterval;
	private int transmissionInterval;
	/**
	 * init replaces 0 with 200 and stores other values unchanged.
	 */
	private int accuracyThreshold;
	
	// current position in transmit cycle
	private int transmissionCounter;
	
	// counter max
	private int transmissionCounterMax;
		
	public GpsParams() {
		// Stays null until setMoving is called, so callers of getMoving must handle a null result.
		this.moving = null;
		this.speedOnDelayStartTimeInMillis = 0;
		this.speedOffDelayStartTimeInMillis = 0;
		this.speedThresholdInMPH = -1;
		this.speedOnDelayInSeconds = -1;
		this.speedOffDelayInSeconds = -1;
		this.fixInterval = -1;
		this.transmissionInterval = -1;
		this.accuracyThreshold = -1;
		// Counter and maximum both start at 1, so isTransmissionTime returns true before init.
		this.transmissionCounter = 1;
		this.transmissionCounterMax = 1;
	}

	public synchronized Boolean getMoving() {
		return moving;
	}

	public synchronized void setMoving(Boolean moving) {
		this.moving = moving;
	}
	
	public synchronized long getSpeedOnDelayStartTimeInMillis() {
		return speedOnDelayStartTimeInMillis;
	}

	public synchronized void setSpeedOnDelayStartTimeInMillis(long speedOnDelayStartTimeInMillis) {
		this.speedOnDelayStartTimeInMillis = speedOnDelayStartTimeInMillis;
	}

	public synchronized long getSpeedOffDelayStartTimeInMillis() {
		return speedOffDelayStartTimeInMillis;
	}

	public synchronized void setSpeedOffDelayStartTimeInMillis(long speedOffDelayStartTimeInMillis) {
		this.speedOffDelayStartTimeInMillis = speedOffDelayStartTimeInMillis;
	}

	public synchronized int getSpeedThresholdInMPH() {
		return speedThresholdInMPH;
	}

	public synchronized void setSpeedThresholdInMPH(int speedThresholdInMPH) {
		this.speedThresholdInMPH = speedThresholdInMPH;
	}

	public synchronized int getSpeedOnDelayInSeconds() {
		return speedOnDelayInSeconds;
	}

	public synchronized void setSpeedOnDelayInSeconds(int speedOnDelayInSeconds) {
		this.speedOnDelayInSeconds = speedOnDelayInSeconds;
	}

	public synchronized int getSpeedOffDelayInSeconds() {
		return speedOffDelayInSeconds;
	}

	public synchronized void setSpeedOffDelayInSeconds(int speedOffDelayInSeconds) {
		this.speedOffDelayInSeconds = speedOffDelayInSeconds;
	}

	public synchronized int getFixInterval() {
		return fixInterval;
	}

	public synchronized void setFixInterval(int fixInterval) {
		this.fixInterval = fixInterval;
	}

	public synchronized int getTransmissionInterval() {
		return transmissionInterval;
	}

	public synchronized void setTransmissionInterval(int transmissionInterval) {
		this.transmissionInterval = transmissionInterval;
	}

	public synchronized int getAccuracyThreshold() {
		return accuracyThreshold;
	}

	public synchronized void setAccuracyThreshold(int accuracyThreshold) {
		this.accuracyThreshold = accuracyThreshold;
	}

	public synchronized int getTransmissionCounter() {
		return transmissionCounter;
	}

	public synchronized void setTransmissionCounter(int c) {
		this.transmissionCounter = c;
	}

	public synchronized int getTransmissionCounterMax() {
		return transmissionCounterMax;
	}

	public synchronized void setTransmissionCounterMax(int transmissionCounterMax) {
		this.transmissionCounterMax = transmissionCounterMax;
	}

	/**
	 * Takes intervals in seconds. Example: fix 10 and transmission 35 give a counter max of 35 /
	 * 10 = 3, a transmission interval of 30 s stored as 30000 ms, and a fix interval of 10000 ms;
	 * transmission 5, below the fix, gives max 1 and 10000 ms. The first branch also catches a fix
	 * of 0, so the division never divides by zero. The counter itself is not reset here.
	 */
	public synchronized void init(int newFixInterval, int newTransmissionInterval, int newAccuracyThreshold) {
		// save the new values
		final int accuracyThreshold = newAccuracyThreshold == 0 ? 200 : newAccuracyThreshold;
		this.fixInterval = newFixInterval * 1000;
		final int transmissionInterval;
		// An interval of 0 or one shorter than the fix interval means data is sent on every fix,
		// and the counter max is set back to 1.
		if (newTransmissionInterval == 0 || newFixInterval == 0 || newTransmissionInterval < newFixInterval) {
			transmissionInterval = newFixInterval;
			this.transmissionCounterMax = 1;
		} else {
			// compute the transmission counts between fixes
			this.transmissionCounterMax = newTransmissionInterval / newFixInterval;
			// Integer division drops the remainder, so the interval is rounded down to a whole
			// multiple of the fix interval.
			transmissionInterval = this.transmissionCounterMax * newFixInterval;
		}
		
		// store in milliseconds
		this.transmissionInterval = transmissionInterval * 1000;
		this.accuracyThreshold = accuracyThreshold;
	}

	/**
	 * Only counts up; reaching the maximum does not wrap the counter.
	 */
	public synchronized void incTransmissionCounter() {
		this.transmissionCounter++;	
	}

	public synchronized boolean isTransmissionTime() {
		// Using >= rather than == keeps this true once the counter passes the maximum, for example
		// after init lowers the maximum from 3 to 1.
		return this.transmissionCounter >= this.transmissionCounterMax; 
	}
	
}
