package com.sybetor.ibb;

import android.os.Bundle;

/**
 * Result callback interface for interfacing with the IBBService.
 *
 */

public interface IBBCallBack {
	/**
	 * ResultOK equals -1, which is the platform's Activity.RESULT_OK value; the failure codes are
	 * positive.
	 */
	public static final int ResultOK = -1;
	public static final int ResultMaximumResendExceeded = 1;
	public static final int ResultMaximumQueueSizeExceeded = 2;
	public static final int ResultMaximumWaitTimeExceeded = 3;
	/**
	 * Bundle keys under which the service reports when a message was queued, dequeued and
	 * fulfilled.
	 */
	public static final String IBB_INTENT_QUEUED_TIMESTAMP_KEY = "queued_timestamp";
	public static final String IBB_INTENT_DEQUEUED_TIMESTAMP_KEY = "dequeued_timestamp";
	public static final String IBB_INTENT_FULFILLED_TIMESTAMP_KEY = "fulfilled_timestamp";
	
	/**
	 * 
	 * @param resultCode
	 * ResultOK: This message was sent to the probe and an answer was received.
	 * ResultMaximumResendExceeded: The message was sent to the probe multiple times but no answer was received.
	 * ResultMaximumQueueSizeExceeded: message not queued because of queue size limit
	 * ResultMaximumWaitTimeExceeded: message not sent to the probe because of the maximum service wait time.
	 * @param resultData Contains "queued_timestamp", "dequeued_timestamp", "fulfilled_timestamp", "data" 
	 * @param handler the handler that received the result
	 */
	public void processResult(int resultCode, Bundle resultData, IBBServiceHandler handler);
}
