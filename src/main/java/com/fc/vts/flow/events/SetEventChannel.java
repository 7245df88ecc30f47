/*
 * Sends eventChannel.json to the event-channel config URI through the conditional EDC PUT base.
 * After a successful PUT, it blocks for up to SUCCESS_WAIT_TIME before completing. Stopping the
 * listener cancels that wait through postStopMe.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;

public class SetEventChannel extends ConditionalEDCPutHttpEventListener
{
	private static final String TAG = "SetEventChannel";

	private static final String SET_EVENT_CHANNEL_URI = "config/ws_events"; 
	private static final String SET_EVENT_CHANNEL_JSONFILE = "eventChannel.json";

	private static final long SUCCESS_WAIT_TIME = 20000L;
	/**
	 * Non-null only while the post-success wait is in progress; postStopMe reads it from another
	 * call path to break the wait.
	 */
	private Wait webserverWait;

	public SetEventChannel(EventDispatcher events, Context externalContext, Event completeEvent)
	{
		super(events, externalContext);
		this.completeEvent = completeEvent;
		this.uri = SET_EVENT_CHANNEL_URI; 
		this.jsonFileName = SET_EVENT_CHANNEL_JSONFILE;
		this.failingMessage = FailingMessage.COULDNT_SET_EVENT_CHANNEL; 
	}
	
	@Override
	protected void postExecutePutSuccess()
	{
		// Block this thread for up to SUCCESS_WAIT_TIME after a successful put
		try
		{
			webserverWait = new Wait();
			webserverWait.tryWait(SUCCESS_WAIT_TIME);
		}
		finally
		{ 
			// Cleared in finally, so after a timeout or an interruption a later stop has no stale
			// Wait to cancel.
			webserverWait = null;
		}
	}
	
	@Override
	protected void postStopMe()
	{
		// Break a pending wait
		ICancelable.cancel(webserverWait);
	}
}
