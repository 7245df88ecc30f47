/*
 * Stores custom events in custom_event, each with child rows in item_state linked by the event's
 * row id. An event can be tied to a fault event through fault_event_guid; such events are left out
 * of the count and the polls and are read back through getCustomEventByFaultCodeId instead.
 * Polling rebuilds each event with its item states and remembers the polled ids and token, and
 * removePolledRecords deletes the item states and then the events for the matching token.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

public class CustomEventDB implements DBObject<JsonEDCustomEvent> {
	private static final String TAG = "CustomEventDB";
	/**
	 * Id of the first event filled by populateItemStates since this was last set to null.
	 */
	Long lastPolledEDEvent = null;
	String lastPolledIds = null;
	private String pollingEventId;
	Context context;

	public CustomEventDB(Context context) {
		this.context = context;
	}

	@Override
	public boolean insert(JsonEDCustomEvent item) {
		// Passing no database makes insertRecord open its own connection and transaction.
		return insertRecord(item, null, null);
	}

	@Override
	public int getRecordCount() {
		lastPolledIds = "";
		//count only the events that aren't linked to a fault event
		return SQLUtils.getTableCount("custom_event", "fault_event_guid IS NULL", context);
	}

	/**
	 * With db null the method owns a new connection and transaction and commits both rows and
	 * states together; with a caller's db it neither commits nor closes, leaving that to the
	 * caller. A faultEvent ties the event to a fault event and keeps it out of polls.
	 */
	public boolean insertRecord(JsonEDCustomEvent record, SQLiteDatabase db, Long faultEvent)
	{
		boolean ret = true;
		boolean createDbTransaction = false;
		if(db == null)
		{
			SQLConnector helper = new SQLConnector(context);
			db = helper.getWritableDatabase();
			db.beginTransaction();
			createDbTransaction = true;
		}

		try
		{
			ContentValues data = new ContentValues();
			data.put("custom_event_id", record.getId());
			data.put("date_time", record.getDatetime());
			data.put("state", record.getState());
			data.put("latitude", record.getLat());
			data.put("longitude", record.getLon());
			data.put("speed", record.getSpeed());
			data.put("heading", record.getHeading());
			// Stored as 1 or 0.
			data.put("active", record.isActive() ? 1 : 0);

			if (faultEvent != null) {
				data.put("fault_event_guid", faultEvent);
			}

			// The new row id links each item state below; a failed insert throws, so no state is
			// written without it.
			long id = db.insertOrThrow("custom_event", null, data);

			if ( record.getItemStates() != null ) {
				for(JsonEDItemState itemState : record.getItemStates())
				{
					// Item states whose data value is null are skipped and logged rather than
					// stored.
					if(itemState.getDataValue() != null) {
						data = new ContentValues();
						data.put("custom_event_id", id);
						data.put("data_value_read", itemState.getValueRead());
						data.put("item_id", itemState.getItemId());
						data.put("data_type", itemState.getDataType());
						data.put("data_value", itemState.getDataValue().toString());
						data.put("count", itemState.getCount());
						// Stored through ContentValues' Boolean overload.
						data.put("valid", itemState.isValid());

						db.insert("item_state", null, data);
					} else {
						Log.i(TAG, "insertRecord Event:" + id + " Item:"+ itemState.getItemId() + " has a null data value");
					}
				}
			}

			// Only the transaction opened here is marked successful; a throw skips this, so
			// endTransaction rolls it back.
			if(createDbTransaction) {
				db.setTransactionSuccessful();
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "Error inserting custom event", e);
			// The error is logged and false returned instead of being thrown.
			ret = false;
		}
		finally
		{
			// A caller's database is left open and its transaction is not ended here.
			if(createDbTransaction) {
				db.endTransaction();
				SQLUtils.close(db, null);
			}
		}

		return ret;
	}

	@Override
	public List<JsonEDCustomEvent> pollRecords(int numberToPoll,String timeOfPoll) {
		StringBuilder polledIds = new StringBuilder();

		// Like the count, only events not linked to a fault event: a linked one goes out and is
		// removed with its fault event. The populator keeps each row's id for removal and attaches
		// the event's item states as rows are read.
		List<JsonEDCustomEvent> edEvents = SQLUtils.getQueryResults("custom_event", "fault_event_guid IS NULL", null,
			"date_time asc",
			numberToPoll, JsonEDCustomEvent.class, context, new SQLUtils.Populator() {
				@Override
				public Object populateValue(Object obj, long id) {
					// Builds the id list as rows arrive, for example ids 3 then 5 give "3,5".
					polledIds.append(polledIds.length() == 0 ? "" : ",").append(id);
					JsonEDCustomEvent edCustomEventRecord = (JsonEDCustomEvent)obj;
					populateItemStates(edCustomEventRecord, id);

					return obj;
				}
			});
		// Replaces any ids from an earlier poll, even when this poll read no rows.
		lastPolledIds = polledIds.toString();
		this.pollingEventId = timeOfPoll;
		return edEvents;
	}

	public JsonEDCustomEvent getCustomEventByFaultCodeId(long faultCodeId) {
		// The fault id is bound as a string argument rather than written into the where clause.
		String[] args = {String.valueOf(faultCodeId)};
		// Cleared so populateItemStates records the first event found by this query.
		lastPolledEDEvent = null;
		List<JsonEDCustomEvent> results = SQLUtils.getQueryResults("custom_event", "fault_event_guid=?", args, null,
				JsonEDCustomEvent.class, context, new SQLUtils.Populator() {
					@Override
					public Object populateValue(Object obj, long id) {
						JsonEDCustomEvent edCustomEventRecord = (JsonEDCustomEvent)obj;
						populateItemStates(edCustomEventRecord, id);

						return obj;
					}
				});

		// Only the first match is returned; null when none match.
		return (results == null || results.size() == 0) ? null : results.get(0);
	}

	/**
	 * Returns the last polled ED event's id
	 */
	public Long getLastPolledEDEvent() {
		return lastPolledEDEvent;
	}

	public String getLatestPolledEDEvents() { return lastPolledIds; }

	public void populateItemStates(JsonEDCustomEvent customEvent, long id) {
		// Set only once until something clears it, so it keeps the first id filled.
		if ( lastPolledEDEvent == null ) {
			lastPolledEDEvent = Long.valueOf(id);
		}

		List<JsonEDItemState> states = SQLUtils.getQueryResults("item_state",
				"custom_event_id=?",
				new String[]{String.valueOf(id)}, null, JsonEDItemState.class, context);

		// When the query yields null, the event keeps the item states it was read with.
		if (states == null) {
			return;
		}

		customEvent.setItemStates(states);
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
				// The remembered ids are checked only for emptiness and token; the delete itself
				// is in removePolledEDEvents.
				return removePolledEDEvents(lastPolledIds);
			}
		}
	}

	/**
	 * Accepts a comma-separated id list, for example "3,5"; the result counts only custom_event
	 * rows, not the item_state rows removed with them.
	 */
	public int removePolledEDEvents(String lastPolledEventIds) {
		// removing item_state records
		// before deleting custom event records
		String where = "custom_event_id in ("+lastPolledEventIds+")";

		SQLUtils.removeRows("item_state", where, null, context);

		// removing custom event records.
		where = "_id in ("+lastPolledEventIds+")";

		return SQLUtils.removeRows("custom_event", where, null, context);
	}

	@Override
	public int removeAll(){
		// Item states go first; the returned count covers custom_event rows only.
		SQLUtils.deleteAllFromTable("item_state", context);
		return SQLUtils.deleteAllFromTable("custom_event", context);
	}
}
