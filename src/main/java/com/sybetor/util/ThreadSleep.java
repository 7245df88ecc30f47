/*
 * Wraps Thread.sleep; trySleep returns early on interruption instead of throwing.
 */
package com.sybetor.util;

public class ThreadSleep
{
	private static final String TAG = ThreadSleep.class.getSimpleName();

	private ThreadSleep()
	{
	}

	public static void sleep(long sleepMilliseconds) throws InterruptedException
	{
		Thread.sleep(sleepMilliseconds);
	}

	public static void trySleep(long sleepMilliseconds)
	{
		try
		{
			sleep(sleepMilliseconds);
		}
		catch(InterruptedException e)
		{
			// interruption is ignored
		}
	}
}
