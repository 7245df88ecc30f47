/*
 * Static front for the watchdog: it keeps one Context and passes each tickler call to
 * WatchDogIntentSender. initializeWatchDog must run first; before that the sender sees a null
 * context, finds no handler, and getTickler returns null.
 */
package com.sybetor.watchdog;

import android.content.Context;

import com.sybetor.logger.Log;

public class WatchDog {

	private static final String TAG = WatchDog.class.getName();
	
	static Context context;
	
	public static void initializeWatchDog(Context context) {
		WatchDog.context = context;
	}

	public static String getTickler(String prefix) {			
		return WatchDogIntentSender.addTickler(context, prefix);
	}
	
	public static String getTickler(String prefix, long ticklerTime) {			
		Log.i(TAG, "WATCHDOG: Initializing Tickler");
		return WatchDogIntentSender.addTickler(prefix, context, ticklerTime);
	}
	
	public static void removeTickler(String guid) {			
		WatchDogIntentSender.removeTickler(context, guid);
	}
	
	public static void tickleWatchdogGUID(String guid) {			
		WatchDogIntentSender.sendTickleIntent(context, guid);
	}
	
}
