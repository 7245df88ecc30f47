/*
 * Stores message acknowledgements in the message_acks table and hands them out in batches, oldest
 * timestamp first. pollRecords remembers the row ids it returned along with the caller's polling
 * event id. removePolledRecords deletes those rows only when it gets that same event id.
 * getRecordCount clears the remembered ids, so a removal after a count deletes nothing until the
 * next poll.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonMessageAck;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

public class MessageAckDB implements DBObject<JsonMessageAck> {

    private static final String TAG = "MessageAckDB";

    private String lastPolledIds = null;
    private String pollingEventId;
    Context context;
    public MessageAckDB(Context context) {
        this.context = context;
    }

    @Override
    public boolean insert(JsonMessageAck data)
    {
        // The timestamp is set before the values are copied, so the stored value is the one
        // pollRecords sorts by.
        data.setTImestamp();

        ContentValues insertValues = new ContentValues();
        insertValues.put("message_id",data.getMessageId());
        insertValues.put("timestamp",data.getTimestamp());


        long messageID = SQLUtils.insertData("message_acks",insertValues,context);
        Log.i(TAG,"inserted Message Ack ID="+messageID);
        // A negative id from insertData is reported as a failed insert.
        return messageID>=0;

    }

    @Override
    public int getRecordCount() {
        lastPolledIds = "";
        return SQLUtils.getTableCount("message_acks",null,context);
    }

    @Override
    public List<JsonMessageAck> pollRecords(int numberRequested, String pollingEventId) {
        SQLUtils sqlUtils = new SQLUtils();
        List pollList = sqlUtils.getFirstNumberOfRowsWithIds("message_acks", "timestamp asc", numberRequested, null, context, JsonMessageAck.class);
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;
        return pollList;
    }

    @Override
    public int removePolledRecords(String pollingEventId)
    {
        if(TextUtils.isEmpty(lastPolledIds))
            return 0;

        // A removal for a different polling event than the last poll is ignored, so rows handed
        // out in another batch stay queued.
        if (!Objects.equals(this.pollingEventId,pollingEventId)) {
            return 0;
        }
        return SQLUtils.removeRows("message_acks","_id in ("+lastPolledIds+")",null,context);
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("message_acks",context);
    }


}
