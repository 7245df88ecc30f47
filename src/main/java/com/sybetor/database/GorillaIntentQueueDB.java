/*
 * Keeps pending intents in an in-memory FIFO queue, backed by the "gorilla_intent_queue" table so
 * they outlast a restart. On construction, rows whose time_sent is more than seven days old are
 * deleted and the rest are loaded into the queue. Callers read the head with getNextIntent and,
 * once it is handled, call removeRecord with its message id, which deletes the row and dequeues
 * it. addToQueue feeds only memory and insert feeds only the table, so a caller that wants both
 * must call both. The generic DBObject count, poll and remove methods return 0 or null without
 * touching the table.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;

import com.sybetor.TrackItApplication;
import com.sybetor.json.GorillaIntentJson;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.pojo.GorillaIntentQueueObj;
import com.sybetor.thirdparty.GorillaDotSolution;
import com.sybetor.thirdparty.model.DotSolutionIntent;
import com.sybetor.util.ClockUtilities;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

public class GorillaIntentQueueDB implements DBObject<GorillaIntentJson> {

    private final static String TAG = GorillaIntentQueueDB.class.getSimpleName();
    private final LinkedBlockingQueue<GorillaIntentQueueObj> queue;
    TrackItApplication application;
    /**
     * 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an int (limit about
     * 2,147,483,647).
     */
    private static final int SEVEN_DAYS = 7 * 24 * 3600 * 1000;

    public GorillaIntentQueueDB(Context context) {
        application = Utilities.getTrackItApplication(context);
        queue = new LinkedBlockingQueue<>();
        loadPersistentData();
    }

    private void loadPersistentData() {
        // Pruning runs before loading, so expired rows never enter the queue.
        removeOlderThanSevenDaysData();
        // Empty selection and order strings make this read every remaining row of the table.
        List<GorillaIntentQueueObj> pojos =
                SQLUtils.getQueryResults(
                        "gorilla_intent_queue",
                        "",
                        null,
                        "",
                        GorillaIntentQueueObj.class,
                        application
                );
        if (pojos != null && !pojos.isEmpty()) {
            queue.addAll(pojos);
        }
    }

    private void removeOlderThanSevenDaysData() {
        // Example: with now = 1,000,000,000,000 and time_sent = 999,000,000,000, the difference is
        // 1,000,000,000, which is above 604,800,000, so that row is deleted.
        removeRecordsFromDB(
                " ( " + ClockUtilities.currentTimeMillis()
                        + " - time_sent)  >" + SEVEN_DAYS
        );
    }

    public void removeRecordsFromDB(String query) {
        SQLUtils.removeRows("gorilla_intent_queue", query, null, application);
    }

    public void removeRecord(String messageId) {
        // Only the head of the queue can be removed. A messageId that matches an entry further
        // back is ignored.
        GorillaIntentQueueObj obj = queue.peek();

        if(obj == null || obj.getMessageId() == null)
            return;

        if(Objects.equals(obj.getMessageId(), messageId)) {
            // The row is deleted before the head is dequeued, and both steps use the same id, so
            // the table and the queue stay in step.
            removeRecordsFromDB("message_id = '" + messageId + "'");
            queue.remove();
        }
    }

    public void addToQueue(GorillaIntentQueueObj obj) {
        queue.add(obj);
    }

    public DotSolutionIntent<GorillaDotSolution> getNextIntent() {
        // An empty queue makes peek return null, and that null is passed to fromJson as it is. The
        // head stays queued until removeRecord takes it.
        return DotSolutionIntent.fromJson(queue.peek());
    }

    @Override
    public boolean insert(GorillaIntentJson object) {
        ContentValues values = new ContentValues();
        values.put("action", object.getAction());
        values.put("json_data", object.getJsonData());
        values.put("message_id", object.getMessageId());
        values.put("time_sent", object.getTimeSent());
        Log.i(TAG, "Insert into GorillaIntentQueueDB: " + values);
        // A non-negative row id from insertData counts as success.
        return SQLUtils.insertData("gorilla_intent_queue", values, application) >= 0;
    }

    @Override
    public int getRecordCount() {
        return 0;
    }

    @Override
    public List<GorillaIntentJson> pollRecords(int limit, String pollingEventId) {
        return null;
    }

    @Override
    public int removePolledRecords(String pollingEventId) {
        return 0;
    }

    @Override
    public int removeAll() {
        return 0;
    }
}
