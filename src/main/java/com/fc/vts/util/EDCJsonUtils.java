/*
 * Translates fields of the hardware JSON messages into enums and flags, and builds outgoing
 * payloads, using shared URI and field-name constants. Device state is matched by string prefix,
 * upgrade status by exact, case-sensitive equality, and ignition by a case-insensitive match to
 * "on". Fault arrays are scanned for severities that call for display, and getDeviceTime builds a
 * UTC timestamp payload.
 */
package com.fc.vts.util;

import com.fc.vts.model.EDCHardwareStatus.EDCHardwareDeviceState;
import com.fc.vts.model.EDCHardwareStatus.EDCHardwareUpgradeStatus;
import com.sybetor.logger.Log;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;

public class EDCJsonUtils {
	public static final String IGNITION_JSON_FIELD_NAME = "ignition";
	public static final String IGNITION_URI = "vehicle/" + IGNITION_JSON_FIELD_NAME;
	
	public static final String DEVICE_STATE_JSON_FIELD_NAME = "status";
	public static final String DEVICE_STATE_URI = "vehicle/" + DEVICE_STATE_JSON_FIELD_NAME;

	private static final String FIRMWARE_UPDATE_STATUS_UPDATING_STRING = "updating";
	private static final String FIRMWARE_UPDATE_STATUS_RUNNING_STRING = "running";
  private static final String FIRMWARE_UPDATE_STATUS_UPDATE_FAILED_STRING = "updatefailed";
	/**
	 * These two include their trailing punctuation because they are matched with startsWith
	 * against the start of the status text.
	 */
	private static final String DEVICE_STATE_RUNNING_STRING = "Running,";
	private static final String DEVICE_STATE_STOPPED_STRING = "Stopped:";
	private static final String FirmwareUpdateJSONFieldName = "fw_update";
	private static final String FirmwareUpdateStatusJSONFieldName = "status";
	public static final String FAULTS_JSON_FIELD_NAME = "faults";
	public static final String SUBSCRIPTION_URI = "subscriptions/";
	public static final String TAG = EDCJsonUtils.class.getSimpleName();
	/**
	 * Joda formatters are immutable, so one static instance can serve all threads.
	 */
	private static final DateTimeFormatter format = ISODateTimeFormat.dateTimeNoMillis();
	public static final String UPGRADE_STATUS_URI = "hw/" + FirmwareUpdateJSONFieldName;
  public static final String SET_TIME_URI = "hw/time/";
	private static final String ON = "on";
	private static final String UNAVAILABLE = "unavailable";
  private static final String REQUIRES_SUPPORT = "REQUIRES_SUPPORT";
  private static final String SEVERITY = "severity";
  private static final String WARNING = "WARNING";

  private EDCJsonUtils() { }

	/**
	 * Null or any unrecognised prefix maps to Unknown; "Stopped:" is checked before "Running,".
	 */
	public static EDCHardwareDeviceState translateEDCHardwareDeviceState(String status) {
		if (status == null) {
			return EDCHardwareDeviceState.Unknown;
		}

		if (status.startsWith(DEVICE_STATE_STOPPED_STRING)) {
			return EDCHardwareDeviceState.Stopped;
		}

		if (status.startsWith(DEVICE_STATE_RUNNING_STRING)) {
			return EDCHardwareDeviceState.Running;
		}

		return EDCHardwareDeviceState.Unknown;
	}

	/**
	 * Comparison is exact and case-sensitive, so "Updating" maps to Unknown.
	 */
	public static EDCHardwareUpgradeStatus translateEDCHardwareUpgradeStatus(String status) {

		if (status == null) {
			return EDCHardwareUpgradeStatus.Unknown;
		}

		if (FIRMWARE_UPDATE_STATUS_UPDATING_STRING.equals(status)) {
			return EDCHardwareUpgradeStatus.Updating;
		}

		if (FIRMWARE_UPDATE_STATUS_RUNNING_STRING.equals(status)) {
			return EDCHardwareUpgradeStatus.Running;
		}

		if (FIRMWARE_UPDATE_STATUS_UPDATE_FAILED_STRING.equals(status)) {
		  return EDCHardwareUpgradeStatus.UpdateFailed;
    }

		return EDCHardwareUpgradeStatus.Unknown;
	}

	public static boolean translateIgnitionState(String status) {
		return ON.equalsIgnoreCase(status);
	}

	/**
	 * Declares JSONException so that failures reading the nested fw_update object go to the
	 * caller; the status lookup passes null as its fallback.
	 */
	public static String extractFirmwareUpgradeStatus(JSONObject jsonObject) throws JSONException {
		JSONObject fwUpdate = jsonObject.getJSONObject(FirmwareUpdateJSONFieldName);
		return fwUpdate.optString(FirmwareUpdateStatusJSONFieldName, null);
	}

	public static String extractDeviceState(JSONObject jsonObject) {
		return jsonObject.optString(DEVICE_STATE_JSON_FIELD_NAME, null);
	}

	/**
	 * The fallback "unavailable" is not "on", so translateIgnitionState treats a missing field as
	 * off.
	 */
	public static String extractIgnitionState(JSONObject jsonObject) {
		return jsonObject.optString(IGNITION_JSON_FIELD_NAME, UNAVAILABLE);
	}

  /**
   * Returns true at the first fault whose severity is neither WARNING nor REQUIRES_SUPPORT (a
   * missing severity counts), or is REQUIRES_SUPPORT when shouldCheckForSupport is set. [WARNING,
   * REQUIRES_SUPPORT] gives false without the flag and true with it. A WARNING alone never
   * triggers it, and unreadable entries are logged and skipped.
   */
  public static boolean shouldDisplayIssues(JSONArray faults, final boolean shouldCheckForSupport) {
    if (JsonUtil.isEmpty(faults)) {
      return false;
    }
    for (int i = 0; i < faults.length(); ++i) {
      try {
        String severity = faults.getJSONObject(i).optString(SEVERITY, null);
        if (shouldCheckForSupport && REQUIRES_SUPPORT.equals(severity)) {
          return true;
        } else if (!WARNING.equals(severity) && !REQUIRES_SUPPORT.equals(severity)) {
          return true;
        }
      } catch (JSONException e) {
        Log.e(TAG, "There was an problem checking validation issues.", e);
      }
    }
    return false;
  }

  /**
   * Stamps the current UTC time in ISO format to second precision under the key "time".
   */
  public static JSONObject getDeviceTime() {
    DateTime now = DateTime.now(DateTimeZone.UTC);
    now = now.toDateTime(DateTimeZone.UTC);

    String isoDateString = format.print(now);

    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("time", isoDateString);
    } catch (JSONException e) {
      Log.e(TAG, e.toString(), e);
    }
    return jsonObject;
  }
}
