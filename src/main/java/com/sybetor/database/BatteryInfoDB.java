/*
 * Keeps battery readings in the battery_info table, one row per reading, and hands them out oldest
 * timestamp first. The cycle is count, pollRecords with a token, then removePolledRecords with
 * that same token, which deletes only the rows the poll returned. The ids and token of the last
 * poll are kept on the instance and are cleared by getRecordCount.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonBatteryInfoObj;

import java.util.List;
import java.util.Objects;

public class BatteryInfoDB implements DBObject<JsonBatteryInfoObj> {
    private static final String TAG = "BatteryInfoDB";
	Context context;
    /**
     * Comma-separated ids of the last polled rows; removal needs them to be non-empty.
     */
    private String lastPolledIds;
	private String pollingEventId;

    public BatteryInfoDB(Context context) {
		this.context = context;
    }

	@Override
	public boolean insert(JsonBatteryInfoObj batteryInfoObj) {
		ContentValues data = new ContentValues();
		data.put("health", batteryInfoObj.getHealth());
		data.put("level", batteryInfoObj.getLevel());
		data.put("plugged", batteryInfoObj.getPlugged());
		// Stored through ContentValues' Boolean overload, which SQLite keeps as 1 or 0.
		data.put("present", batteryInfoObj.isPresent());
		data.put("scale", batteryInfoObj.getScale());
		data.put("status", batteryInfoObj.getStatus());
		data.put("temperature", batteryInfoObj.getTemperature());
		data.put("timestamp", batteryInfoObj.getTimestamp());
		data.put("voltage", batteryInfoObj.getVoltage());
		data.put("activeSeconds", batteryInfoObj.getActiveSeconds());

		long value = SQLUtils.insertData("battery_info", data, context);

		// if a row id  was returned, then the creation was a success
		return -1L != value;
	}

	@Override
	public int getRecordCount() {
		// A count between poll and remove makes the removal return 0.
		lastPolledIds = "";
		return SQLUtils.getTableCount("battery_info", null, context);
	}

	@Override
	public List<JsonBatteryInfoObj> pollRecords(int numberToPoll,String timeOfPoll) {
		SQLUtils sqlUtils = new SQLUtils();
		List<JsonBatteryInfoObj> records = sqlUtils.getFirstNumberOfRowsWithIds("battery_info",
				"timestamp asc",
				numberToPoll, null, context, JsonBatteryInfoObj.class);
		this.lastPolledIds = sqlUtils.getLastPolledIds();
		this.pollingEventId = timeOfPoll;
		return records;
	}

	@Override
	public int removePolledRecords(String timeOfPoll) {
		if ( TextUtils.isEmpty(lastPolledIds) ) {
			return 0;
		} else {
			//polling time is different we did not poll as such
			if ( !Objects.equals( pollingEventId, timeOfPoll) ) {
				return 0;
			} else {
				String where = "_id in ("+ lastPolledIds + ")";
				// Returns the number of battery_info rows deleted, for example 3 for ids "2,5,8".
				return SQLUtils.removeRows("battery_info", where, null, context);
			}
		}
	}

	@Override
	public int removeAll() {
		return SQLUtils.deleteAllFromTable("battery_info", context);
	}
}
