/*
 * Stores a history of status changes in the status_changes table, where the row with the highest
 * timestamp counts as the latest. insertLatestStatusChange first reads that latest row and skips
 * the insert when its status_id repeats. getLatestStatusChange also records that row's
 * answered_questions flag in a field, so latestPolledStatusHasQuestionsAnswered reflects the last
 * lookup through this instance that found a row. Every method opens its own connection and closes
 * it before returning.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybetor.logger.Log;
import com.sybetor.pojo.StatusChange;

import java.util.ArrayList;
import java.util.List;

public class StatusChangeDB {
    Context context;
    private static final String TAG = StatusChangeDB.class.getSimpleName();
    private boolean latestPolledStatusHasQuestionsAnswered = false;

    public StatusChangeDB(Context context) {
        this.context = context;
    }

    /**
     * Only the latest row is compared: if it has status_id 7, inserting 7 again is skipped, while
     * inserting 8 adds a row even if 8 appears further back in the history. The insert result is
     * not checked, so a failed insert is only logged by SQLUtils.
     */
    public void insertLatestStatusChange(long statusId, long statusNum, long statusMeaningId, String statusMeaning, long timestampInSeconds, boolean answeredQuestions, String statusChangeOrigination) {
        Log.v(TAG, "Inserting latest Status Change: " +
                "(StId: " + statusId +
                ", StNum: " + statusNum +
                ", StMeanId: " + statusMeaningId +
                ", StMean: " + statusMeaning +
                ", QuestAns: " + answeredQuestions +
                ", StOrig: " + statusChangeOrigination + ")");

        // -1 stands for an empty table, so then any statusId other than -1 is inserted.
        long latestExistingStatusId = -1L;
        StatusChange existingStatusChange = getLatestStatusChange();
        if (existingStatusChange != null) {
            latestExistingStatusId = existingStatusChange.getStatusId();
        }
        if (latestExistingStatusId == statusId) {
            Log.v(TAG, "Inserting latest Status Change SKIPPED!" +
                    " LatestChangeId == statusId: " + statusId +
                    ", statusNum: " + statusNum);
            return;
        }

        ContentValues cv = new ContentValues();
        cv.put("status_id", statusId);
        cv.put("timestamp", timestampInSeconds);
        cv.put("status_num", statusNum);
        cv.put("status_meaning_id", statusMeaningId);
        cv.put("status_meaning", statusMeaning);
        // Stored as 1 or 0; getLatestStatusChange reads it back by comparing with 1.
        cv.put("answered_questions", answeredQuestions ? 1 : 0);
        cv.put("status_change_origination", statusChangeOrigination);

        SQLUtils.insertData("status_changes", cv, context);
    }

    /**
     * Marks every row carrying statusId as answered, not only the latest, and returns how many
     * rows changed; 0 covers both no match and a logged failure.
     */
    public int updateStatusChangeWithQuestionsAnswered(long statusId, long incomingMessageId) {
        int affectedRows = 0;
        SQLiteDatabase db = new SQLConnector(context).getWritableDatabase();
        try {
            String where = "status_id" + "=?";
            String[] params = new String[]{String.valueOf(statusId)};
            ContentValues cv = new ContentValues();
            cv.put("answered_questions", 1);
            affectedRows = db.update("status_changes", cv, where, params);
        } catch (Exception e) {
            Log.e(TAG, "Error updating questions", e);
        } finally {
            SQLUtils.close(db, null);
        }
        return affectedRows;
    }

    public void logStatusChangesInDB() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatusChangesInDB:\n");
        sb.append(outputStatusChanges());
        Log.i(TAG, sb.toString());
    }

    private String outputStatusChanges() {
        StringBuilder sb = new StringBuilder();
        List<StatusChange> statusChanges = getStatusChanges();
        for (StatusChange change : statusChanges) {
            sb.append("StatusId: ")
                    .append(change.getStatusId())
                    .append(", StatusNum: ")
                    .append(change.getStatusNum())
                    .append(", StatusMeanId: ")
                    .append(change.getStatusMeaningId())
                    .append(", StatusMean: ")
                    .append(change.getStatusMeaning())
                    .append(", StatusOrig: ")
                    .append(change.getStatusChangeOrigination())
                    .append(", Timestamp: ")
                    .append(change.getTimestampSeconds())
                    .append("\n");
        }
        return sb.toString();
    }

    /**
     * Returns at most the 10 newest changes, newest first; an empty list means either no rows or a
     * logged failure. The try-with-resources closes the cursor before the database.
     */
    private List<StatusChange> getStatusChanges() {
        List<StatusChange> latestStatusChanges = new ArrayList<>();
        String orderBy = "timestamp" + " desc";
        int limit = 10;
        try (SQLiteDatabase db = new SQLConnector(context).getWritableDatabase()) {
            try (Cursor cursor = db.query("status_changes", null, null, null, null, null, orderBy, String.valueOf(limit))) {
                // A fresh cursor sits before the first row, so moveToNext alone visits every row.
                while (cursor.moveToNext()) {
                    StatusChange statusChange = getStatusChangeFromCursor(cursor);
                    latestStatusChanges.add(statusChange);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting latest status", e);
        }

        return latestStatusChanges;
    }

    /**
     * Copies the current row into a StatusChange; answered_questions is not copied and is exposed
     * through the field instead.
     */
    private StatusChange getStatusChangeFromCursor(Cursor cursor) {
        StatusChange statusChange = new StatusChange();
        statusChange.setStatusId(cursor.getInt(cursor.getColumnIndex("status_id")));
        statusChange.setStatusNum(cursor.getInt(cursor.getColumnIndex("status_num")));
        statusChange.setStatusMeaningId(cursor.getInt(cursor.getColumnIndex("status_meaning_id")));
        statusChange.setStatusMeaning(cursor.getString(cursor.getColumnIndex("status_meaning")));
        statusChange.setStatusChangeOrigination(cursor.getString(cursor.getColumnIndex("status_change_origination")));
        statusChange.setTimestampSeconds(cursor.getLong(cursor.getColumnIndex("timestamp")));
        return statusChange;
    }

    /**
     * Returns null when there is no stored change or the lookup failed.
     */
    public Long getLatestStatusChangeNum() {
        StatusChange statusChange = getLatestStatusChange();
        if (statusChange != null) {
            return Long.valueOf(statusChange.getStatusNum());
        }
        return null;
    }

    /**
     * Takes the single row with the largest timestamp; rows that tie on it come back in no set
     * order. Returns null when the table is empty or the query throws.
     */
    public StatusChange getLatestStatusChange() {
        String orderBy = "timestamp" + " desc";
        int limit = 1;
        SQLiteDatabase db = new SQLConnector(context).getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("status_changes", null, null, null, null, null, orderBy, String.valueOf(limit));
            if (cursor.moveToFirst()) {
                // Set only when a row is found, so an empty table or failed read leaves the
                // previous value in place.
                latestPolledStatusHasQuestionsAnswered = cursor.getInt(cursor.getColumnIndex("answered_questions")) == 1;
                return getStatusChangeFromCursor(cursor);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting latest status", e);
        } finally {
            SQLUtils.close(db, cursor);
        }
        return null;
    }

    public void deleteAllStatusChanges() {
        // A null where clause removes every row; a failure makes removeRows return -1, which is
        // ignored here.
        SQLUtils.removeRows("status_changes", null, null, context);
    }

    /**
     * False until getLatestStatusChange finds a row, whether it is called directly or through
     * insertLatestStatusChange or getLatestStatusChangeNum.
     */
    public boolean latestPolledStatusHasQuestionsAnswered() {
        return latestPolledStatusHasQuestionsAnswered;
    }
}
