/*
 * Stores incoming messages in the "incoming_message" table and releases them in batches ordered by
 * _id. It uses a poll-then-remove handshake keyed by a polling event id. It also keeps a static
 * map from a guid to the message ids sent under that guid, shared by all instances. saveMessageIds
 * fills an entry, and getSentMessageIds reads the entry and removes it in one step.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonIncomingMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class IncomingMessagesDB implements DBObject<JsonIncomingMessage>{
    private final static String TAG = IncomingMessagesDB.class.getSimpleName();
    Context context;
    private String lastPolledIds = null;
    /**
     * Because the map is static, every instance shares it for the life of the process. HashMap
     * itself gives no synchronization.
     */
    private static final HashMap<String, List<String>> lastSentIds = new HashMap<>();
    private String pollingEventId;

    public IncomingMessagesDB(Context context) {
        this.context = context;
    }

    @Override
    public boolean insert(JsonIncomingMessage object) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("message", object.getMessage());
        contentValues.put("parent_id", object.getParentId());
        contentValues.put("message_id", object.getMessageId());
        // Success means insertData returned a non-negative row id.
        return SQLUtils.insertData("incoming_message", contentValues, context) >= 0;
    }

    @Override
    public int getRecordCount() {
        // Clearing the ids makes a following removePolledRecords return 0 until pollRecords runs
        // again.
        lastPolledIds = "";
        return SQLUtils.getTableCount("incoming_message", null, context);
    }

    @Override
    public List<JsonIncomingMessage> pollRecords(int limit, String pollingEventId) {
        SQLUtils sqlUtils = new SQLUtils();
        List<JsonIncomingMessage> retVal =
                sqlUtils.getFirstNumberOfRowsWithIds(
                        "incoming_message",
                        "_id asc",
                        limit,
                        null,
                        context,
                        JsonIncomingMessage.class);
        // The ids come from the same SQLUtils instance that ran the query, and they pin the batch
        // that removePolledRecords will delete.
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;
        return retVal;
    }

    @Override
    public int removePolledRecords(String pollingEventId) {
        if(TextUtils.isEmpty(lastPolledIds)) {
            return 0;
        }
        // Only a removal carrying the same polling event id as the last poll deletes rows; two
        // nulls count as equal.
        if(!Objects.equals(this.pollingEventId, pollingEventId)) {
            return 0;
        }
        String query = "_id in (" + lastPolledIds + ")";
        return SQLUtils.removeRows("incoming_message", query, null, context);
    }

    public List<String> getSentMessageIds(String messageId) {
        // Reading consumes the entry, so a second call for the same id returns null, as does an id
        // that was never stored.
        List<String> messageIds = lastSentIds.get(messageId);
        clearSentMessageIds(messageId);
        return messageIds;
    }

    public void clearSentMessageIds(String messageId) {
        lastSentIds.remove(messageId);
    }

    public void putSentMessageIds(String messageId, List<String> messageIds) {
        lastSentIds.put(messageId, messageIds);
    }

    public void saveMessageIds(List<JsonIncomingMessage> incomingMessages, String guid) {
        List<String> messageIds = new ArrayList<>();
        for (JsonIncomingMessage jsonIncomingMessage : incomingMessages) {
            String messageId = jsonIncomingMessage.getMessageId();
            // Null, empty and whitespace-only ids are skipped, so the list can be shorter than
            // incomingMessages. An empty input stores an empty list.
            if(StringUtils.isNotBlank(messageId)) {
                messageIds.add(messageId);
            }
        }

        // Any earlier entry under the same guid is replaced.
        putSentMessageIds(guid, messageIds);
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("incoming_message", context);
    }
}
