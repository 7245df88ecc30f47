/*
 * Handles intents on the IntentService worker thread, one at a time, and dispatches on the action
 * string. A message action forwards a non-empty text extra to the server. A reboot-reason action
 * turns the first character of the reason into a readable message and stores it as a debug GPS fix
 * record. The foreground action needs an EDInterface supplied earlier through setEDInterface; the
 * other two actions work without one.
 */
package com.sybetor.edlibrary;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.sybetor.Constants;
import com.sybetor.EDInterface;
import com.sybetor.database.GPSFixDB;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.logger.Log;
import com.sybetor.network.Utils;
import com.sybetor.util.ClockUtilities;

public class IntentServiceHandler
	extends IntentService
{
	public static final String TAG = IntentServiceHandler.class.getSimpleName();
	public static final String MESSAGE_EXTRA = "msg";
	public static final String COM_FC_VEE_FOREGROUND = "com.fc.trackit.FOREGROUND";
	public static final String COM_FC_WATCHDOG_REBOOT_REASON = "com.fc.watchdog.REBOOT_REASON";
	public static final String COM_FC_WATCHDOG_MESSAGE_TO_SERVER = "com.fc.watchdog.MESSAGE_TO_SERVER";

	public static final String REBOOT_REASON_HOTSPOT_TIMESTAMP = "hotspot_timestamp";

	/**
	 * Static so that the app can set it before Android creates the service instance; it stays null
	 * until setEDInterface is called.
	 */
	private static EDInterface edInterface = null;

	public IntentServiceHandler()
	{
		// The string names the worker thread that the IntentService base class creates.
		super("com.sybetor.messages.INTENT");
	}

	public static void setEDInterface(EDInterface pEdInterface)
	{
		edInterface = pEdInterface;
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		Log.i(TAG, intent != null ? (" intent=" + intent.getAction()) : " no intent");

		if (intent == null)
		{
			return;
		}

		String action = intent.getAction();
		// Without an action nothing can be dispatched, so empty and null actions are ignored.
		if ((action == null) || (action.length() == 0))
		{
			return;
		}

		if (action.equals(COM_FC_WATCHDOG_MESSAGE_TO_SERVER))
		{
			String message = intent.getStringExtra(MESSAGE_EXTRA);
			if (!TextUtils.isEmpty(message))
			{
				// Blank messages are dropped instead of being sent as empty debug messages.
				Utils.sendMessageToServer(getApplicationContext(), false, true, Constants.DEBUG_MSG_TYPE_UNKNOWN, message);
			}
			return;
		}

		if (action.equals(COM_FC_WATCHDOG_REBOOT_REASON))
		{
			String intentReason = intent.getStringExtra(Intent.EXTRA_TEXT);
			Log.i(TAG, "received reboot reason intent: " + intentReason);

			// The reboot reason is saved as a GPS fix, with -1 coordinates and heading and the
			// debug flags set.
			JsonGPSFix gpsFix = new JsonGPSFix();
			gpsFix.setLat(-1);
			gpsFix.setLon(-1);
			gpsFix.setHeading(-1);
			gpsFix.setError(false);
			gpsFix.setDebugMsg(true);
			gpsFix.setDebugMsgType(1);
			gpsFix.setTimestamp(ClockUtilities.currentTimeMillis());

			String reason;
			// A missing or empty reason falls through to the unknown reason
			switch (TextUtils.isEmpty(intentReason) ? ' ' : intentReason.charAt(0))
			{
				case 'A':	{reason = "WatchDog Reboot - Pre-Auth Failed to check in";				break;}
				case 'G':	{reason = "WatchDog Reboot - GPS Failed to check in"; 					break;}
				case 'L':	{reason = "WatchDog Reboot - Login Failed to check in"; 				break;}
				case 'W':   {reason = "WatchDog Reboot - Wifi data connection is bad"; 				break;}
				case 'N':   {reason = "WatchDog Reboot - No network"; 								break;}
				case 'c':	{reason = "WatchDog Reboot - Communicator Failed to check in"; 			break;}
				case 'O':   {reason = "WatchDog Reboot - Scheduled reboot after logout";			break;}
				case 'H':   {
					// A missing extra returns the default -1, which selects the message without a
					// duration.
					Long hotspotTimestamp = intent.getLongExtra(REBOOT_REASON_HOTSPOT_TIMESTAMP, -1);
					if (hotspotTimestamp >= 0) {
						// Integer division by 60000 converts milliseconds to whole minutes, so
						// 150000 reports 2 minutes.
						reason = "WatchDog Reboot - Could not enable Wifi Hotspot for " + (hotspotTimestamp / (1000 * 60)) + " minutes";
					} else {
						reason = "WatchDog Reboot - Could not enable Wifi Hotspot";
					}
					break;
				}
				default: 	{reason = "WatchDog Reboot - Unknown reason";							break;}
			}

			gpsFix.setDebugMessage(reason);

			GPSFixDB db = new GPSFixDB(getApplicationContext());
			// The fix is written to the local database instead of being sent directly.
			db.insert(gpsFix);
			return;
		}

		// Only the foreground action depends on edInterface, and the actions above have already
		// returned before this check.
		if (edInterface == null)
		{
			Log.w(TAG, "Received intent, but can't process anything because an edInterface is not yet defined.");
			return;
		}

		if (action.equals(COM_FC_VEE_FOREGROUND))
		{
			edInterface.putAppInForeground();
		}
	}
}
