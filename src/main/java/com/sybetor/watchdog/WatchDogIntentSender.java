package com.sybetor.watchdog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.sybetor.logger.Log;
import com.sybetor.service.ServiceUtil;
import com.sybetor.util.ClockUtilities;

import java.util.List;

public class WatchDogIntentSender {
	private static final String TAG = WatchDogIntentSender.class.getSimpleName();	
	
	public static final String COM_FC_WATCHDOG_HOTSPOT = "com.fc.watchdog.HOTSPOT";
	public static final String COM_FC_WATHCDOG_ADDTICKLER = "com.fc.watchdog.ADDTICKLER";
	public static final String COM_FC_WATHCDOG_REMOVETICKLER = "com.fc.watchdog.REMOVETICKLER";
	public static final String COM_FC_WATHCDOG_REBOOT = "com.fc.watchdog.REBOOT";
	public static final String COM_FC_WATHCDOG_TICKLE = "com.fc.watchdog.TICKLE";
	public static final String IGNITION_STATE = "com.sybetor.watchdog.IGNITION_STATE";
	public static final String WATCHDOG_RESET_MODEM = "com.sybetor.watchdog.RESET_MODEM";
	public static final String WATCHDOG_RESET_HOTSPOT = "com.sybetor.watchdog.RESET_HOTSPOT";
	public static final String WATCHDOG_NO_NETWORK = "com.sybetor.watchdog.NO_NETWORK";
	
	private static final String IGNITION_STATE_EXTRA = "ignitionState";
	protected static final String NO_NETWORK_EXTRA = "noNetwork";
		
	/**
	 * The last time-based base is reused while the clock has not advanced, so GUIDs made in the
	 * same millisecond stay unique.
	 */
	private static Long lastGUID;
	private static int guidCount;
	
	private static void putGUIDInIntent(Intent intent, String guid) {
		intent.putExtra("guid", guid);
	}

	private static String generateGUID(String prefix) {
		// generate a guid using current time in milli seconds
		// but if we have an incremental request then base our next GUID
		// off of the last guid generate with a count suffix
		Long newGUID = ClockUtilities.currentTimeMillis();
		String result = prefix != null ? prefix : "";
		// This also covers the clock moving backwards: for example, if the last value was 5000 and
		// the clock reads 4990, the result is prefix + "5000_1".
		if (lastGUID != null && newGUID <= lastGUID) {
			guidCount++;
			result += lastGUID + "_" + guidCount;
		} else {
			// base our guid off current time
			lastGUID = newGUID;
			guidCount = 0;
			result += String.valueOf(newGUID);
		}
		return result;
	}
	
	
	/**
	 * Send a tickle intent to the watchdog for the tickler with the given guid.
	 */
	public static void sendTickleIntent(Context context, String guid) {
		Intent intent = new Intent(COM_FC_WATHCDOG_TICKLE);
		putGUIDInIntent(intent, guid);
		sendIntent(intent, context);
	}

	
	/**
	 * Send whether a hotspot is needed, with the vehicle number, to the watchdog.
	 */
	public static void sendHotspotInfo(Context context, boolean needHotspot, String vehNumber) {
		Intent intent = new Intent(COM_FC_WATCHDOG_HOTSPOT);
		intent.putExtra("need_hotspot", needHotspot);
		intent.putExtra("vehicle_number", vehNumber);
		sendIntent(intent, context);		
	}
	
	public static void sendReboot(Context context, String reason) {
		Intent intent = new Intent(COM_FC_WATHCDOG_REBOOT);
		// The reason is carried in the "guid" extra.
		intent.putExtra("guid", reason);
		sendIntent(intent, context);
	}
	
	public static String addTickler(Context context, String tag) { 
		return addTickler(tag, context, null);
	}
	
	public static void sendModemReset(Context context) {
		Intent intent = new Intent(WATCHDOG_RESET_MODEM);		
		// Unlike the tickler intents, this is broadcast directly without checking for a handler.
		context.sendBroadcast(intent);
	}
	
	
	/**
	 * Adds a tickler to the watchdog, identified by a guid generated from 'prefix'.
	 * 'ticklerTime' is sent as the duration when it is not null.
	 * 
	 * You can use removeTickler to remove the tickler.
	 * 
	 * @return the guid, or null if no handler accepted the intent
	 */
	public static String addTickler(String prefix, Context context, Long ticklerTime) {
        Intent intent = new Intent(COM_FC_WATHCDOG_ADDTICKLER);
	   	
        String guid = generateGUID(prefix);
        
        Log.i(TAG, "add tickler for guid=" + guid + ", duration=" + ticklerTime);
        
	   	if (ticklerTime != null) {
	   		intent.putExtra("duration", ticklerTime);
	   	}
	   	putGUIDInIntent(intent, guid);
	   	
	   	// If no handler accepts the intent, the GUID is discarded and null is returned.
	   	if (sendIntent(intent, context)) {
	   		return guid;
	   	}
	   	return null;
	}
	
	/**
	 * Remove the tickler associated with tag.
	 * 
	 * @return true if the intent had a handler
	 */
	public static boolean removeTickler(Context context, String tag) {
		Log.i(TAG, "remove tickler for guid=" + tag);
		Intent intent = new Intent(COM_FC_WATHCDOG_REMOVETICKLER);
		putGUIDInIntent(intent,tag);
		if (sendIntent(intent, context)) {
			return true;
		} 
		return false;
	}

	
	/**
	 * send the ignition state to watchdog
	 */
	public static void sendIgnitionState(Context context, boolean ignitionState) {
		Intent intent = new Intent(IGNITION_STATE);
		intent.putExtra(IGNITION_STATE_EXTRA, ignitionState);
		context.sendBroadcast(intent);		
	}
	
	/**
	 * Sends an intent, checking if there are any services or activities that can handle it.
	 * @return true if there is at least one handler for the intent, otherwise returns false
	 */
	private static boolean sendIntent(Intent intent, Context context) {
		if (hasValidIntentHandler(intent, context)) {
			// A start is requested even when only an activity matched the intent.
			ServiceUtil.startService(context, intent);
			return true;
		}
		return false;
	}

	private static boolean hasValidIntentHandler(Intent intent, Context context) {
		// A null context means the watchdog was never initialised; this is treated as having no
		// handler.
		if (context == null) {
			return false;
		}
		
        PackageManager packageManager = context.getPackageManager();
        // Services are checked first, and activities only when no service matches.
        List<ResolveInfo> receivers = packageManager.queryIntentServices(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (receivers != null && !receivers.isEmpty()) {
            // Android starts only an explicit service intent: it goes to the package of the service found.
            intent.setPackage(receivers.get(0).serviceInfo.packageName);
            return true;
	    }
        
        receivers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return (receivers != null && receivers.size() > 0);
	}


	public static void sendHotspotReset(Context context, boolean ignState) {
		Log.i(TAG, "Intent to reset the hotspot sent...ignition state = " + (ignState? "ON" : "OFF"));
		Intent intent = new Intent(WATCHDOG_RESET_HOTSPOT);
		intent.putExtra(IGNITION_STATE_EXTRA, ignState);
		context.sendBroadcast(intent);	
	}

	/**
	 * Broadcast to the watchdog whether there is no network connection.
	 */
	public static void sendHotspotNetworkState(Context context, boolean noNetworkTime) {
		Intent intent = new Intent(WATCHDOG_NO_NETWORK);
		intent.putExtra(NO_NETWORK_EXTRA, noNetworkTime);
		context.sendBroadcast(intent);		
	}
}
