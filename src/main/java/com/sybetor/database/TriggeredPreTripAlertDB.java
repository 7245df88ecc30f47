/*
 * Keeps triggered pre-trip alerts in the triggered_pretrip_alert table until they are sent,
 * converting between stored rows and DvirPreTripAlertDTO objects. insert flattens the DTO's
 * location into latitude and longitude columns. pollRecords reads rows in _id order through
 * DvirPreTripAlertObj and builds a DTO for each. removePolledRecords deletes the rows from the
 * last poll when the caller passes the same polling event id, and getRecordCount here leaves the
 * polled ids in place.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.torveren.model.server.DvirPreTripAlertDTO;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TriggeredPreTripAlertDB implements DBObject<DvirPreTripAlertDTO> {
    private static final String TAG = TriggeredPreTripAlertDB.class.getSimpleName();
    /**
     * Ids from the last poll that returned a list; null until then and not reset by
     * getRecordCount.
     */
    private String lastPolledIds = null;
    private String pollingEventId;

    private final Context context;

    public TriggeredPreTripAlertDB(Context context){
        this.context = context;
    }

    @Override
    public List<DvirPreTripAlertDTO> pollRecords(int limit, String pollingEventId) {
        SQLUtils sqlUtils = new SQLUtils();

        List<DvirPreTripAlertObj> triggeredPreTripAlertObjList = sqlUtils.getFirstNumberOfRowsWithIds(
                "triggered_pretrip_alert",
                "_id asc",
                limit,
                null,
                context,
                DvirPreTripAlertObj.class
        );

        // A null query result returns null before the ids are recorded, so the earlier poll's ids
        // and event id stay in effect.
        if (triggeredPreTripAlertObjList == null) {
            return null;
        }

        List<DvirPreTripAlertDTO> dvirPreTripAlertDTOList = new ArrayList<>();

        for (DvirPreTripAlertObj importObj : triggeredPreTripAlertObjList) {
            // Each row becomes one DTO, keeping the ascending _id order of the query.
            dvirPreTripAlertDTOList.add(DvirPreTripAlertDTO.builder()
                    .alertId(importObj.getAlertId())
                    .active(importObj.isActive())
                    .triggeredTime(importObj.getTriggeredTime())
                    .location(importObj.getLocation())
                    .currentSpeed(importObj.getCurrentSpeed())
                    .build());

        }

        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;
        return dvirPreTripAlertDTOList;
    }


    @Override
    public boolean insert(DvirPreTripAlertDTO dvirPreTripAlertDTO) {
        Log.i(TAG, "Insert into TriggeredPreTripAlertDB: " + dvirPreTripAlertDTO);
        ContentValues contentValues = new ContentValues();

        contentValues.put("alert_id", dvirPreTripAlertDTO.getAlertId());
        contentValues.put("triggered_time", dvirPreTripAlertDTO.getTriggeredTime());
        contentValues.put("current_speed", dvirPreTripAlertDTO.getCurrentSpeed());
        contentValues.put("active", dvirPreTripAlertDTO.getActive());

        // Without a location, both coordinate columns are left out of the row.
        if (dvirPreTripAlertDTO.getLocation() != null) {
            contentValues.put("latitude", dvirPreTripAlertDTO.getLocation().getLatitude());
            contentValues.put("longitude", dvirPreTripAlertDTO.getLocation().getLongitude());
        }

        long result = SQLUtils.insertData("triggered_pretrip_alert", contentValues, context);
        // A negative row id from insertData counts as failure.
        return result >= 0;
    }



    @Override
    public int removePolledRecords(String pollingEventId) {
        if (TextUtils.isEmpty(lastPolledIds))
            return 0;

        if (!Objects.equals(this.pollingEventId, pollingEventId))
            return 0;

        // The stored id list goes as-is into the IN clause; the result is the number of rows
        // deleted.
        String whereClause = "_id in (" + this.lastPolledIds + ")";
        return SQLUtils.removeRows("triggered_pretrip_alert", whereClause, null, context);
    }

    @Override
    public int getRecordCount() {
        return SQLUtils.getTableCount("triggered_pretrip_alert", null, context);
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("triggered_pretrip_alert", context);
    }
}
