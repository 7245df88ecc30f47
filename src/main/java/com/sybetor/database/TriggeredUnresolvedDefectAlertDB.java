/*
 * Keeps triggered unresolved-defect alerts in the triggered_unresolved_defect_alert table until
 * they are sent, converting between stored rows and DvirUnresolvedDefectAlertDTO objects. insert
 * stores trip type, safe status, an optional location and the defect items as one JSON string.
 * pollRecords reads rows in _id order through DvirUnresolvedDefectAlertObj and builds a DTO for
 * each. removePolledRecords deletes the last poll's rows only when given the same polling event
 * id.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.torveren.model.server.DvirUnresolvedDefectAlertDTO;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TriggeredUnresolvedDefectAlertDB implements DBObject<DvirUnresolvedDefectAlertDTO> {
  private static final String TAG = TriggeredUnresolvedDefectAlertDB.class.getSimpleName();
  /**
   * Ids from the last poll that returned a list; null until then and not reset by getRecordCount.
   */
  private String lastPolledIds = null;
  private String pollingEventId;

  private final Context context;

  public TriggeredUnresolvedDefectAlertDB(Context context) {
    this.context = context;
  }

  @Override
  public List<DvirUnresolvedDefectAlertDTO> pollRecords(int limit, String pollingEventId) {
    SQLUtils sqlUtils = new SQLUtils();

    List<DvirUnresolvedDefectAlertObj> triggeredPreTripAlertObjList = sqlUtils.getFirstNumberOfRowsWithIds(
      "triggered_unresolved_defect_alert",
      "_id asc",
      limit,
      null,
      context,
      DvirUnresolvedDefectAlertObj.class
    );

    // A null query result returns null before the ids are recorded, so the earlier poll's ids and
    // event id stay in effect.
    if (triggeredPreTripAlertObjList == null) {
      return null;
    }

    List<DvirUnresolvedDefectAlertDTO> dvirPreTripAlertDTOList = new ArrayList<>();

    for (DvirUnresolvedDefectAlertObj importObj : triggeredPreTripAlertObjList) {
      // Each row becomes one DTO, keeping the ascending _id order of the query.
      dvirPreTripAlertDTOList.add(DvirUnresolvedDefectAlertDTO.builder()
        .alertId(importObj.getAlertId())
        .tripType(importObj.getTripType())
        .safeStatus(importObj.getSafeStatus())
        .location(importObj.getLocation())
        .defectItemsJson(importObj.getDefectItemsJson())
        .build());
    }

    lastPolledIds = sqlUtils.getLastPolledIds();
    this.pollingEventId = pollingEventId;
    return dvirPreTripAlertDTOList;
  }


  @Override
  public boolean insert(DvirUnresolvedDefectAlertDTO dvirUnresolvedDefectAlertDTO) {
    Log.i(TAG, "Insert into TriggeredUnresolvedDefectAlertDB: " + dvirUnresolvedDefectAlertDTO);
    ContentValues contentValues = new ContentValues();

    contentValues.put("alert_id", dvirUnresolvedDefectAlertDTO.getAlertId());
    // Trip type and safe status are read through tripType() and safeStatus() here and restored
    // from the row object's getters in pollRecords.
    contentValues.put("trip_type", dvirUnresolvedDefectAlertDTO.tripType());
    contentValues.put("safe_status", dvirUnresolvedDefectAlertDTO.safeStatus());

    if (dvirUnresolvedDefectAlertDTO.getLocation() != null) {
      contentValues.put("latitude", dvirUnresolvedDefectAlertDTO.getLocation().getLatitude());
      contentValues.put("longitude", dvirUnresolvedDefectAlertDTO.getLocation().getLongitude());
    }

    // Defect items are kept as a single JSON string in the defects column and handed back through
    // defectItemsJson when polled.
    contentValues.put("defects", dvirUnresolvedDefectAlertDTO.getDefectItemsJson());

    long result = SQLUtils.insertData("triggered_unresolved_defect_alert", contentValues, context);
    // A negative row id from insertData counts as failure.
    return result >= 0;
  }

  @Override
  public int removePolledRecords(String pollingEventId) {
    if (TextUtils.isEmpty(lastPolledIds))
      return 0;

    if (!Objects.equals(this.pollingEventId, pollingEventId))
      return 0;

    // The stored id list goes as-is into the IN clause; the result is the number of rows deleted.
    String whereClause = "_id in (" + this.lastPolledIds + ")";
    return SQLUtils.removeRows("triggered_unresolved_defect_alert", whereClause, null, context);
  }

  @Override
  public int getRecordCount() {
    return SQLUtils.getTableCount("triggered_unresolved_defect_alert", null, context);
  }

  @Override
  public int removeAll() {
    return SQLUtils.deleteAllFromTable("triggered_unresolved_defect_alert", context);
  }
}
