package com.sybetor.deviceservercommunication.aws;

import com.sybetor.util.ClockUtilities;

/**
 * Tracks how long communication has been failing without a break. getInstance is not synchronized,
 * so concurrent first calls may create two instances.
 */
public final class IOTCommunicationStatus
{
	private static IOTCommunicationStatus instance = null;
	private boolean lastCommunicationStatus = true; // Does the program start as successful connection.
	private Long lastConsecutiveFailureEventEpoch = null;
	private final Long EPOCH_MINUTES_10 = Long.valueOf(10 * 60 * 1000);

	private IOTCommunicationStatus()
	{ super(); }


	public static IOTCommunicationStatus getInstance()
	{
		if(IOTCommunicationStatus.instance == null)
		{ IOTCommunicationStatus.instance = new IOTCommunicationStatus(); }

		return IOTCommunicationStatus.instance;
	}


	/**
	 * Only a change from success to failure records the timestamp, so repeated failures keep the
	 * earliest one. Null newStatus throws on unboxing.
	 */
	public synchronized void updateConnectionStatus(Boolean newStatus)
	{
		if(!newStatus)
		{ // We have a failure. If it last status was success then capture the new failure timestamp
			if(lastCommunicationStatus)
			{ lastConsecutiveFailureEventEpoch = Long.valueOf(ClockUtilities.currentTimeMillis()); }
		}

		lastCommunicationStatus = newStatus; // Set the new status
	}


	/**
	 * True once failures have lasted more than 10 minutes (600000 ms) since the first failure in
	 * the current run.
	 */
	public synchronized boolean doesContiniousFailureExceedThreshold()
	{ return (isFailing() == true && lastConsecutiveFailureEventEpoch != null && ClockUtilities.currentTimeMillis() - EPOCH_MINUTES_10 > lastConsecutiveFailureEventEpoch); }


	public boolean isFailing()
	{ return !lastCommunicationStatus; }
}
