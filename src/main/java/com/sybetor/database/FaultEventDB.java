/*
 * Stores fault events as three linked pieces of data. Each event is a fault_event row holding the
 * severity, a custom event written through CustomEventDB, and one fault_codes row per code that
 * points back through fault_event_id. insert writes all three inside one transaction. pollRecords
 * rebuilds the events with their custom events and codes and remembers both the fault_event ids
 * and the custom event ids. removePolledRecords deletes those rows from the tables when it is
 * given the same polling event id.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.sybetor.edlibrary.json.JsonEDFaultCode;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

public class FaultEventDB implements DBObject<JsonEDFaultEvent> {
    private static final String TAG = FaultEventDB.class.getSimpleName();
    Context context;

    public FaultEventDB(Context context) {
        this.context = context;
    }
    /**
     * Custom event ids gathered during the last poll, joined with commas. They are rebuilt on each
     * poll and passed to CustomEventDB on removal.
     */
    StringBuilder customEventIdsPolled = null;
    /**
     * fault_event ids of the last poll; getRecordCount empties them, which cancels a pending
     * removal.
     */
    String lastPolledIds = null;
    /**
     * Opens its own writable connection for each call. Returning false before
     * setTransactionSuccessful, as when the custom event insert fails, makes endTransaction in the
     * finally block roll back the fault_event row. An exception from insertOrThrow reaches the
     * catch and is rolled back the same way.
     */
    @Override
    public boolean insert(JsonEDFaultEvent record) {
        SQLConnector sqlConnector = new SQLConnector(context);
        SQLiteDatabase db = sqlConnector.getWritableDatabase();

        try {
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("severity", record.getSeverity());
            // The new row id links the custom event and the fault codes to this event.
            long faultEventId = db.insertOrThrow("fault_event", null, values);
            CustomEventDB customEventDB = new CustomEventDB(context);
            if(!customEventDB.insertRecord(record, db, faultEventId)) {
                return false;
            }

            // A null code list stores the event with no fault_codes rows; the two flags are stored
            // as 1 or 0.
            if(record.getFaultCodes() != null){
                for (JsonEDFaultCode faultCode : record.getFaultCodes()) {
                    ContentValues faultCodeValues = new ContentValues();
                    faultCodeValues.put("active", faultCode.isActive() ? 1 : 0);
                    faultCodeValues.put("count", faultCode.getCount());
                    faultCodeValues.put("fmi_code", faultCode.getFmiCode());
                    faultCodeValues.put("is_sid", faultCode.isSid() ? 1 : 0);
                    faultCodeValues.put("network", faultCode.getNetwork());
                    faultCodeValues.put("sid", faultCode.getSid());
                    faultCodeValues.put("source", faultCode.getSource());
                    faultCodeValues.put("spn_code", faultCode.getSpnCode());
                    faultCodeValues.put("fault_event_id", faultEventId);
                    db.insert("fault_codes", null, faultCodeValues);
                }
            }

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error inserting fault event", e);
            return false;
        } finally {
            db.endTransaction();
            SQLUtils.close(db, null);
        }
    }

    /**
     * Counts fault_codes rows rather than events, so one event with three codes counts as 3 and an
     * event with no codes adds 0. It also clears the poll marker.
     */
    @Override
    public int getRecordCount() {
        lastPolledIds = "";
        return  SQLUtils.getTableCount("fault_codes", null, context);
    }

    private String pollingEventId;


    /**
     * Takes up to packetSize fault_event rows and fills each one through the callback. The
     * callback gets the row object and its id, attaches the custom event found for that id,
     * records the custom event id CustomEventDB reports, and loads the matching fault_codes rows.
     * If the reported ids are 5 and then 9, the collected text is 5,9.
     */
    @Override
    public List<JsonEDFaultEvent> pollRecords(int packetSize, String eventId) {
        SQLUtils sqlUtils = new SQLUtils();
        customEventIdsPolled = new StringBuilder();
        List<JsonEDFaultEvent> retVal = sqlUtils.getFirstNumberOfRowsWithIds("fault_event", null, packetSize, new SQLUtils.Populator() {
                    @Override
                    public Object populateValue(Object retVal, long faultEventId) {
                        JsonEDFaultEvent jsonEDFaultEvent = (JsonEDFaultEvent) retVal;
                        CustomEventDB customEventDB = new CustomEventDB(context);
                        jsonEDFaultEvent.importCustomEvent(customEventDB.getCustomEventByFaultCodeId(faultEventId)) ;
                        if(customEventIdsPolled.length() > 0){
                            customEventIdsPolled.append(",");
                        }
                        customEventIdsPolled.append(customEventDB.getLastPolledEDEvent());
                        jsonEDFaultEvent.setFaultCodes(SQLUtils.getQueryResults("fault_codes", "fault_event_id=?", new String[]{String.valueOf(faultEventId)}
                                , null, JsonEDFaultCode.class, context)) ;
                        return retVal;
                    }
                }, context, JsonEDFaultEvent.class);
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = eventId;
        return retVal;
    }

    /**
     * Returns 0 unless a poll marker exists and the event id matches. Otherwise it deletes the
     * polled custom events first, then the fault_codes rows whose fault_event_id is in the marker,
     * then the fault_event rows. The returned count covers only the fault_event rows.
     */
    @Override
    public int removePolledRecords(String eventId) {
        if (TextUtils.isEmpty(lastPolledIds)) {
            return 0;
        }
        if (!Objects.equals(this.pollingEventId, eventId)) {
            return 0;
        }
        String faultEventRemoveWhere = BaseColumns._ID + " in (" + lastPolledIds + ")";
        String removeVehicleEventIn = "fault_event_id in (" + lastPolledIds + ")";
        CustomEventDB customEventDB = new CustomEventDB(context);
        customEventDB.removePolledEDEvents(customEventIdsPolled.toString());
        SQLUtils.removeRows("fault_codes", removeVehicleEventIn, null, context) ;
        return SQLUtils.removeRows("fault_event", faultEventRemoveWhere, null, context) ;
    }

    /**
     * Clears item_state, fault_codes, custom_event and fault_event, returning only the fault_event
     * delete result.
     */
    @Override
    public int removeAll() {
        SQLUtils.deleteAllFromTable("item_state" ,context);
        SQLUtils.deleteAllFromTable("fault_codes" ,context);
        SQLUtils.deleteAllFromTable("custom_event" ,context);
        return SQLUtils.deleteAllFromTable("fault_event" ,context);
    };
}
