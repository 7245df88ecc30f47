/*
 * Stores activate-dispatch records in the activate_dispatch table and hands them out in batches. A
 * caller counts, polls up to N rows (oldest timestamp first) with a poll token, then calls
 * removePolledRecords with the same token to delete exactly the rows that poll returned. The ids
 * and token of the last poll are instance state, so one instance serves one count-poll-remove
 * cycle at a time.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonActivateDispatchObj;

import java.util.List;
import java.util.Objects;

public class ActivateDispatchDB implements DBObject<JsonActivateDispatchObj> {
    private static final String TAG = "ActivateDispatchDB";
	Context context;
	private String lastPolledIds;
	private String pollingEventId;

	public ActivateDispatchDB(Context context) {
		this.context = context;
	}

	@Override
	public boolean insert(JsonActivateDispatchObj activateDispatch) {
		ContentValues data = new ContentValues();
		data.put("dispatch_id", activateDispatch.getDispatchId());
		data.put("timestamp", activateDispatch.getTimestamp());

		long value = SQLUtils.insertData("activate_dispatch", data, context);

		// if a row id  was returned, then the creation was a success
		return -1L != value;
	}

	@Override
	public int getRecordCount() {
		// Clearing the ids here means a count made between a poll and its removal makes that
		// removal delete nothing.
		lastPolledIds = "";
		return SQLUtils.getTableCount("activate_dispatch", null, context);
	}

	@Override
	public List<JsonActivateDispatchObj> pollRecords(int numberToPoll,String timeOfPoll) {
		SQLUtils sqlUtils = new SQLUtils();
		List<JsonActivateDispatchObj> records = sqlUtils.getFirstNumberOfRowsWithIds("activate_dispatch",
				"timestamp asc",
				numberToPoll, null, context, JsonActivateDispatchObj.class);
		// Comma-separated ids of the rows just read, for example "4,7,9".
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
				// With ids "4,7,9" this deletes the rows whose _id is 4, 7 or 9 and returns how
				// many went.
				String where = "_id in ("+ lastPolledIds + ")";
				return SQLUtils.removeRows("activate_dispatch", where, null, context);
			}
		}
	}

	@Override
	public int removeAll() {
		return SQLUtils.deleteAllFromTable("activate_dispatch", context);
	}
}
