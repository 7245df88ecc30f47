/*
 * Queues status changes with their ordered answers in local SQLite until they can be sent, then
 * hands them out in batches and deletes a batch once it is confirmed. insert writes one
 * status_changes_to_send row and its child rows in the answers table inside one transaction.
 * pollRecords reads the oldest rows by timestamp_seconds and rebuilds each row's answer lists.
 * removePolledRecords deletes what the last poll returned. pollRecords and removePolledRecords
 * share lastPolledIds and pollingEventId, so a delete only acts when it names the same polling
 * event as the poll before it.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.torveren.model.common.JsonAdditionalAnswer;
import com.google.gson.Gson;
import com.sybetor.logger.Log;
import com.sybetor.pojo.StatusChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StatusChangeToSendDB implements DBObject<StatusChange> {
    private static final String TAG = StatusChangeToSendDB.class.getSimpleName();
    /**
     * Event id passed to the latest non-zero-limit pollRecords call; removePolledRecords must be
     * given an equal value (null matches null) before it deletes anything.
     */
    private String pollingEventId;
    Context context;
    /**
     * Ids of the rows returned by the latest poll, as produced by SQLUtils; an empty or null value
     * means there is nothing to remove.
     */
    private String lastPolledIds;

    public StatusChangeToSendDB(Context context){
        this.context = context;
    }

    @Override
    public boolean insert(StatusChange object) {
        // Stays false on any exception, so callers see failure when the parent insert or any step
        // before setTransactionSuccessful throws.
        boolean success = false;
        SQLConnector sqlConnector = new SQLConnector(context);
        SQLiteDatabase db = sqlConnector.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("status_change_id", object.getStatusChangeId());
            values.put("status_id", object.getStatusId());
            values.put("status_num", object.getStatusNum());
            values.put("status_meaning_id", object.getStatusMeaningId());
            values.put("status_meaning", object.getStatusMeaning());
            values.put("timestamp_seconds", object.getTimestampSeconds());
            values.put("status_change_origination", object.getStatusChangeOrigination());
            // Coordinates are stored only as a pair; if either one is null, both columns are left
            // out of the row.
            if (object.getLatitude()!=null && object.getLongitude()!=null) {
                values.put("status_change_lat", object.getLatitude());
                values.put("status_change_lon", object.getLongitude());
            }

            // The transaction covers the parent row and all answer rows; if insertOrThrow throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the whole insert back.
            db.beginTransaction();
            // newId is the row id of the new status change and is written as status_change_id on
            // every answer row.
            long newId = db.insertOrThrow("status_changes_to_send" , null, values);
            if (object.getAnswers()!=null && object.getAnswers().size()>0){
                // Pre-increment makes answer_order 1-based: answers ["yes", "no"] are stored with
                // orders 1 and 2.
                int order = 0;
                for (String answer : object.getAnswers()) {
                    ContentValues argsAnswer = new ContentValues();
                    argsAnswer.put("answer_order", ++order);
                    argsAnswer.put("status_change_id", newId);
                    argsAnswer.put("value", answer);
                    argsAnswer.put("is_additional", 0);
                    // Unlike insertOrThrow, SQLiteDatabase.insert returns -1 instead of throwing,
                    // so a failed answer row does not stop the loop or the commit.
                    db.insert("answers", null, argsAnswer);
                }
            }
            if (object.getAdditionalAnswers()!=null && object.getAdditionalAnswers().size()>0){
                // Additional answers restart numbering at 1; the is_additional flag keeps them
                // apart from plain answers of the same status change.
                int order = 0;
                for (JsonAdditionalAnswer answer : object.getAdditionalAnswers()) {
                    ContentValues argsAnswer = new ContentValues();
                    argsAnswer.put("answer_order", ++order);
                    argsAnswer.put("status_change_id", newId);
                    // Each additional answer is stored as its Gson JSON text and parsed back with
                    // Gson in pollRecords.
                    argsAnswer.put("value", new Gson().toJson(answer));
                    argsAnswer.put("is_additional", 1);
                    db.insert("answers", null, argsAnswer);
                }
            }
            db.setTransactionSuccessful();
            success = true;

        } catch (Exception e) {
            Log.e(TAG, "Error inserting StatusChange.", e);
        } finally {
            db.endTransaction();
            SQLUtils.close(db, null);
        }
        return success;
    }


    @Override
    public int getRecordCount() {
        // Clearing the polled ids here means removePolledRecords returns 0 until pollRecords runs
        // again.
        lastPolledIds = "";
        return SQLUtils.getTableCount("status_changes_to_send", null, context);
    }


    @Override
    public List<StatusChange> pollRecords(int limit, String pollingEventId) {
        List<StatusChange> records = null;

        // A limit of 0 returns null without querying and leaves the previous poll's ids and event
        // id unchanged.
        if (limit!=0) {
            SQLUtils sqlUtils = new SQLUtils();
            int  numbRows = SQLUtils.getTableCount("answers",null,context);
            Log.i(TAG, "number of records in Answer Table:"+numbRows);
            // Oldest status changes first; the populator below is called for each row with its _id
            // so it can attach that row's answers.
            records = sqlUtils.getFirstNumberOfRowsWithIds(new StatusChange(), "timestamp_seconds asc", limit,
                    new SQLUtils.Populator() {
                        @Override
                        public StatusChange populateValue(Object targetObject, long id) {
                            StatusChange  obj = (StatusChange)targetObject;
                            // Plain answers (is_additional 0) in ascending answer_order, so the
                            // rebuilt list keeps the order they were inserted in.
                            List<AnswerObj> answers = SQLUtils.getQueryResults("answers",
                                    "status_change_id=? AND is_additional =?",
                                    new String[] {String.valueOf(id), String.valueOf(0)},
                                    "answer_order asc", AnswerObj.class, context);

                            if (answers!=null && answers.size()>0) {
                                List<String> answerStrings = new ArrayList<String>(answers.size());
                                for (AnswerObj answer : answers) {
                                    answerStrings.add(answer.getAnswer());
                                }
                                obj.getAnswers().addAll(answerStrings);
                            }

                            // Additional answers (is_additional 1) are read the same way, and each
                            // stored value is turned back into a JsonAdditionalAnswer with Gson.
                            List<AnswerObj> answersAdd = SQLUtils.getQueryResults("answers",
                                    "status_change_id=? AND is_additional =?",
                                    new String[] {String.valueOf(id), String.valueOf(1)},
                                    "answer_order asc", AnswerObj.class, context);

                            if (answersAdd!=null && answersAdd.size()>0) {
                                List<JsonAdditionalAnswer> answerStrings = new ArrayList<JsonAdditionalAnswer>(answersAdd.size());
                                for (AnswerObj answer : answersAdd) {
                                    answerStrings.add(new Gson().fromJson(answer.getAnswer(), JsonAdditionalAnswer.class));
                                }
                                obj.getAdditionalAnswers().addAll(answerStrings);
                            }
                            return obj;
                        }
                    }, context);
            // These are what removePolledRecords deletes, and only when it is given this same
            // pollingEventId.
            lastPolledIds = sqlUtils.getLastPolledIds();
            this.pollingEventId = pollingEventId;
        }
        return records;
    }

    /**
     * Reads the oldest rows without a populator, so no answers are attached, and leaves the polled
     * ids untouched, so rows read here cannot be removed through removePolledRecords.
     */
    public List<StatusChange> getTableRecords(int limit) {
        SQLUtils sqlUtils = new SQLUtils();
        return sqlUtils.getFirstNumberOfRowsWithIds(new StatusChange(), "timestamp_seconds asc", limit, null, context);
    }

    @Override
    public int removePolledRecords(String pollingEventId) {
        if (TextUtils.isEmpty(lastPolledIds))
            return 0;

        if (!Objects.equals(this.pollingEventId, pollingEventId))
            return 0;

        int numAffected = 0;
        // The stored id list is placed as-is inside the IN clause of both deletes.
        String where = "_id in (" + this.lastPolledIds + ")";

        String whereAnswers = "status_change_id in (" + this.lastPolledIds + ")";
        // Answer rows are deleted first, matched by status_change_id; their count is not part of
        // the result.
        SQLUtils.removeRows("answers", whereAnswers ,null, context);

        // Returns only the number of status change rows deleted.
        numAffected = SQLUtils.removeRows("status_changes_to_send", where, null, context);

        return numAffected;
    }

    @Override
    public int removeAll() {
        // Answers are cleared before status changes; the return value counts only
        // status_changes_to_send rows.
        SQLUtils.deleteAllFromTable("answers", context);
        return  SQLUtils.deleteAllFromTable("status_changes_to_send", context);
    }
}
