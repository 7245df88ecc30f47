/*
 * Keeps triggered posted-speed-limit alerts in the triggered_roadspeed_alert table until they are
 * sent, converting between stored rows and PostedSpeedLimitAlertDTO objects. insert writes the
 * alert, both speeds and an optional location as latitude and longitude. pollRecords reads rows in
 * _id order through PostedSpeedLimitAlertObj and builds a DTO for each. removePolledRecords
 * deletes the rows from the last poll only when the caller passes the same polling event id that
 * poll used.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.torveren.model.server.PostedSpeedLimitAlertDTO;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TriggeredRoadSpeedAlertDB implements DBObject<PostedSpeedLimitAlertDTO> {
    private static final String TAG = TriggeredRoadSpeedAlertDB.class.getSimpleName();
    /**
     * Ids from the latest poll, null before the first one; getRecordCount does not reset it.
     */
    private String lastPolledIds = null;
    private String pollingEventId;

    private final Context context;

    public TriggeredRoadSpeedAlertDB(Context context){
        this.context = context;
    }

    @Override
    public List<PostedSpeedLimitAlertDTO> pollRecords(int limit, String pollingEventId) {
        SQLUtils sqlUtils = new SQLUtils();

        List<PostedSpeedLimitAlertObj> triggeredRoadSpeedAlerts = sqlUtils.getFirstNumberOfRowsWithIds(
                "triggered_roadspeed_alert",
                "_id asc",
                limit,
                null,
                context,
                PostedSpeedLimitAlertObj.class
        );

        // Ids and event id are recorded before the null check, so even a null result replaces
        // those of the earlier poll.
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;

        if (triggeredRoadSpeedAlerts == null) {
            return null;
        }

        List<PostedSpeedLimitAlertDTO> postedSpeedLimitAlertDTOList = new ArrayList<>();

        for (PostedSpeedLimitAlertObj importObj : triggeredRoadSpeedAlerts) {
            // Each row becomes one DTO carrying both the current and the posted speed, in
            // ascending _id order.
            postedSpeedLimitAlertDTOList.add(PostedSpeedLimitAlertDTO.builder()
                    .alertId(importObj.getAlertId())
                    .active(importObj.isActive())
                    .triggeredTime(importObj.getTriggeredTime())
                    .location(importObj.getLocation())
                    .currentSpeed(importObj.getCurrentSpeed())
                    .postedSpeed(importObj.getPostedSpeed())
                    .build());

        }
        return postedSpeedLimitAlertDTOList;
    }


    @Override
    public boolean insert(PostedSpeedLimitAlertDTO postedSpeedLimitAlertDTO) {
        Log.i(TAG, "Insert into TriggeredRoadSpeedAlertDB: " + postedSpeedLimitAlertDTO);
        ContentValues contentValues = new ContentValues();

        contentValues.put("alert_id", postedSpeedLimitAlertDTO.getAlertId());
        contentValues.put("triggered_time", postedSpeedLimitAlertDTO.getTriggeredTime());
        // Both the posted limit and the current speed are stored, so pollRecords can rebuild the
        // DTO with both values.
        contentValues.put("posted_speed", postedSpeedLimitAlertDTO.getPostedSpeed());
        contentValues.put("current_speed", postedSpeedLimitAlertDTO.getCurrentSpeed());
        contentValues.put("active", postedSpeedLimitAlertDTO.getActive());

        // Without a location, both coordinate columns are left out of the row.
        if (postedSpeedLimitAlertDTO.getLocation() != null) {
            contentValues.put("latitude", postedSpeedLimitAlertDTO.getLocation().getLatitude());
            contentValues.put("longitude", postedSpeedLimitAlertDTO.getLocation().getLongitude());
        }

        long result = SQLUtils.insertData("triggered_roadspeed_alert", contentValues, context);
        // A negative row id from insertData counts as failure.
        return result >= 0;
    }



    @Override
    public int removePolledRecords(String pollingEventId) {
        if (TextUtils.isEmpty(lastPolledIds))
            return 0;

        // Objects.equals treats two nulls as equal, so a poll and a delete both made with a null
        // event id still match.
        if (!Objects.equals(this.pollingEventId, pollingEventId))
            return 0;

        // The stored id list goes as-is into the IN clause; the result is the number of rows
        // deleted.
        String whereClause = "_id in (" + this.lastPolledIds + ")";
        return SQLUtils.removeRows("triggered_roadspeed_alert", whereClause, null, context);
    }

    @Override
    public int getRecordCount() {
        return SQLUtils.getTableCount("triggered_roadspeed_alert", null, context);
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("triggered_roadspeed_alert", context);
    }
}
