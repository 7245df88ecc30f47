package com.sybetor.edlibrary;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.sybetor.boundservice.ESMServiceConnection;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonLogLogUploadRequest;
import com.sybetor.logger.Log;
import com.sybetor.model.EDProtocol;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.network.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Every intent TrackIt sends to the ESM (event service manager) app. The intents go through the
 * application's bound ESMServiceConnection; the ESM answers through ESMResponseService
 * (REPORTEVENT with the "routeTo" extra that a request carried, CUSTOMEVENT, FAULTEVENT,
 * ESMLOGRESPONSE).
 */
public class EDIntentSender
{
	private static final String TAG = EDIntentSender.class.getSimpleName();

	public static final String COM_FC_VEE_IGNITION = "com.fc.vee.IGNITION";
	public static final String COM_FC_VEE_EDCONFIG = "com.fc.vee.EDCONFIG";
	public static final String COM_FC_VEE_REQUESTITEMS = "com.fc.vee.REQUESTITEMS";
	public static final String COM_FC_VEE_REGISTERITEMS = "com.fc.vee.REGISTERITEMS";
	public static final String COM_FC_VEE_SHUTDOWN = "com.fc.vee.SHUTDOWN";
	public static final String COM_FC_VEE_STATUSCHANGE = "com.fc.vee.STATUSCHANGE";
	public static final String COM_FC_VEE_DRUMVOLUME = "com.fc.vee.DRUMVOLUME";
	public static final String COM_FC_VEE_IBBPROBESETTINGS = "com.fc.vee.IBBPROBESETTINGS";
	public static final String COM_FC_VEE_ESMLOGREQUEST = "com.fc.vee.ESMLOGREQUEST";

	public static final String IGNITION_ON_EXTRA = "ignitionOn";
	public static final String PROTOCOL_EXTRA = "protocol";
	public static final String CONFIG_EXTRA = "config";
	public static final String ED_CONFIG_EXTRA = "edConfig";
	public static final String VEHICLE_CONFIG_EXTRA = "vehicleConfig";
	public static final String ITEMS_EXTRA = "items";
	/** The ESM returns this value in the REPORTEVENT "routeTo" extra. */
	public static final String ROUTE_TO_EXTRA = "routeTo";
	public static final String STATUS_ID_EXTRA = "statusId";
	public static final String STATUS_NUM_EXTRA = "statusNum";
	public static final String STATUS_MEANING_ID_EXTRA = "statusMeaningId";
	public static final String STATUS_MEANING_EXTRA = "statusMeaning";
	public static final String SENSOR_STATUS_TYPE_EXTRA = "sensorStatusType";
	public static final String TIMESTAMP_EXTRA = "timestamp";
	public static final String VOLUME_EXTRA = "volume";
	public static final String SETTINGS_EXTRA = "settings";
	public static final String LOG_REQUEST_EXTRA = "jsonLogLogUploadRequest";

	/**
	 * The last configuration sent, so that a restarted ESM can be configured again.
	 */
	private static volatile Intent lastConfigIntent;

	private EDIntentSender()
	{
	}

	/**
	 * With queue false the intent is dropped while the ESM is not bound; with queue true it waits
	 * for the connection. Returns false when there is no connection to send through.
	 */
	public static boolean sendToESM(Intent intent, Context context, boolean queue)
	{
		// A null context counts as having no connection.
		ESMServiceConnection connection = context == null ? null : Utilities.getEsmServiceConnection(context);
		if (intent == null || connection == null)
		{
			Log.w(TAG, "Cannot send " + (intent == null ? null : intent.getAction()) + " to ESM: no connection");
			return false;
		}
		connection.send(intent, queue);
		// True means the intent was handed to the connection, not that the ESM received it.
		return true;
	}

	public static Intent createEdConfigIntent(EDProtocol protocol, String configuration, VehicleConfiguration vehicleConfiguration)
	{
		Intent intent = new Intent(COM_FC_VEE_EDCONFIG);
		// Without a protocol the ESM keeps the one it has.
		if (protocol != null)
		{
			intent.putExtra(PROTOCOL_EXTRA, protocol.getId());
		}
		// Put even when null.
		intent.putExtra(CONFIG_EXTRA, configuration);
		if (vehicleConfiguration != null)
		{
			intent.putExtra(VEHICLE_CONFIG_EXTRA, new Gson().toJson(vehicleConfiguration));
		}
		return intent;
	}

	public static void sendConfigToED(Context context, EDProtocol protocol, String configuration, VehicleConfiguration vehicleConfiguration)
	{
		sendConfig(createEdConfigIntent(protocol, configuration, vehicleConfiguration), context);
	}

	/**
	 * Sends a configuration received from the tablet, with its parsed lists. Returns whether it
	 * could be handed to the ESM connection.
	 */
	public static boolean sendConfigString(JsonEDConfig edConfig, Context context, VehicleConfiguration vehicleConfiguration)
	{
		if (edConfig == null)
		{
			return false;
		}
		// With a null protocol the protocol extra is left out.
		Intent intent = createEdConfigIntent(null, edConfig.getConfigStr(), vehicleConfiguration);
		intent.putExtra(ED_CONFIG_EXTRA, edConfig);
		return sendConfig(intent, context);
	}

	/**
	 * Sends the last configuration again, if one was sent before.
	 */
	public static void sendConfigIfAvailable(Context context)
	{
		Intent intent = lastConfigIntent;
		if (intent != null)
		{
			// A copy is sent, so the stored intent is never the object handed to the connection.
			sendToESM(new Intent(intent), context, true);
		}
	}

	private static boolean sendConfig(Intent intent, Context context)
	{
		// Stored before sending, so a configuration sent without a connection is still available
		// to sendConfigIfAvailable.
		lastConfigIntent = intent;
		return sendToESM(intent, context, true);
	}

	public static void sendIgnitionState(boolean ignitionOn, Context context)
	{
		Intent intent = new Intent(COM_FC_VEE_IGNITION);
		intent.putExtra(IGNITION_ON_EXTRA, ignitionOn);
		sendToESM(intent, context, true);
	}

	/**
	 * Asks the ESM to report the current values of these items; the REPORTEVENT answer carries
	 * the route in its "routeTo" extra.
	 */
	public static void requestItemIds(ArrayList<String> itemIds, String route, Context context)
	{
		Intent intent = new Intent(COM_FC_VEE_REQUESTITEMS);
		intent.putStringArrayListExtra(ITEMS_EXTRA, itemIds);
		intent.putExtra(ROUTE_TO_EXTRA, route);
		// A request is only worth sending while the ESM is there to answer it.
		sendToESM(intent, context, false);
	}

	public static void requestItemIds(List<Integer> itemIds, Context context)
	{
		ArrayList<String> items = new ArrayList<>();
		// A null list sends an empty item list.
		if (itemIds != null)
		{
			for (Integer itemId : itemIds)
			{
				items.add(String.valueOf(itemId));
			}
		}
		// No route, so the REPORTEVENT answer carries a null "routeTo".
		requestItemIds(items, null, context);
	}

	/**
	 * Each entry is "itemId=spnCode".
	 */
	public static void registerItems(Context context, ArrayList<String> itemSpns)
	{
		Intent intent = new Intent(COM_FC_VEE_REGISTERITEMS);
		intent.putStringArrayListExtra(ITEMS_EXTRA, itemSpns);
		sendToESM(intent, context, true);
	}

	public static void sendShutdownIntent(Context context)
	{
		// Not queued: a shutdown sent while the ESM is unbound is lost.
		sendToESM(new Intent(COM_FC_VEE_SHUTDOWN), context, false);
	}

	public static void sendStatusChange(long statusId, int statusNum, int statusMeaningId, String statusMeaning,
										SensorStatusType sensorStatusType, long timestamp, Context context)
	{
		Intent intent = new Intent(COM_FC_VEE_STATUSCHANGE);
		intent.putExtra(STATUS_ID_EXTRA, statusId);
		intent.putExtra(STATUS_NUM_EXTRA, statusNum);
		intent.putExtra(STATUS_MEANING_ID_EXTRA, statusMeaningId);
		intent.putExtra(STATUS_MEANING_EXTRA, statusMeaning);
		// A null sensor type sends the code of NONE.
		intent.putExtra(SENSOR_STATUS_TYPE_EXTRA, (sensorStatusType == null ? SensorStatusType.NONE : sensorStatusType).getCode());
		intent.putExtra(TIMESTAMP_EXTRA, timestamp);
		sendToESM(intent, context, true);
	}

	/**
	 * Volume in cubic meters.
	 */
	public static void sendDrumVolume(double volume, Context context)
	{
		Intent intent = new Intent(COM_FC_VEE_DRUMVOLUME);
		intent.putExtra(VOLUME_EXTRA, volume);
		// Not queued: a volume sent while the ESM is unbound is lost rather than delivered later.
		sendToESM(intent, context, false);
	}

	public static void sendIbbProbeSettings(String settings, Context context)
	{
		Intent intent = new Intent(COM_FC_VEE_IBBPROBESETTINGS);
		intent.putExtra(SETTINGS_EXTRA, settings);
		sendToESM(intent, context, true);
	}

	/**
	 * The ESM answers with ESMLOGRESPONSE.
	 */
	public static void requestEsmLog(JsonLogLogUploadRequest request, Context context)
	{
		Intent intent = new Intent(COM_FC_VEE_ESMLOGREQUEST);
		// Gson turns a null request into the text "null".
		intent.putExtra(LOG_REQUEST_EXTRA, new Gson().toJson(request));
		sendToESM(intent, context, true);
	}
}
