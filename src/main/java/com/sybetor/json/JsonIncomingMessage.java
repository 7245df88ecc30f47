/*
 * Holds one incoming message with its parent id and a local message id, and moves it between a
 * database row, a Parcel and Lombok-generated accessors. Parcel writing and reading must keep the
 * same three-string order: message, parentId, messageId.
 */
package com.sybetor.json;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

public @Data class JsonIncomingMessage implements Parcelable {
    private String parentId = null;
    private String message = null;

    /**
     * Sentinel written in place of a null parentId or messageId; a real id equal to "NULL" is also
     * read back as null.
     */
    private static final String NULL = "NULL";
    /**
     * Lombok's equals and hashCode skip transient fields, so two messages that differ only here
     * compare equal.
     */
    private transient String messageId = null;

    public JsonIncomingMessage() {
    }

    public JsonIncomingMessage(Cursor cursor) {
        message = cursor.getString(cursor.getColumnIndex("message"));
        parentId = cursor.getString(cursor.getColumnIndex("parent_id"));
        messageId = cursor.getString(cursor.getColumnIndex("message_id"));
    }

    public JsonIncomingMessage(Parcel in) {
        message = in.readString();
        String temp = in.readString();
        if (NULL.equals(temp)) parentId = null;
        else parentId = temp;
        String msgTemp = in.readString();
        if (NULL.equals(msgTemp)) messageId = null;
        else messageId = msgTemp;
    }

    public static Creator<JsonIncomingMessage> CREATOR = new Creator<JsonIncomingMessage>() {

        @Override
        public JsonIncomingMessage[] newArray(int size) {
            return new JsonIncomingMessage[size];
        }

        @Override
        public JsonIncomingMessage createFromParcel(Parcel source) {
            return new JsonIncomingMessage(source);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // message is written as is, since writeString accepts null; only the two ids use the
        // sentinel.
        dest.writeString(message);
        if(parentId != null)
            dest.writeString(parentId);
        else
            dest.writeString(NULL);
        if(messageId != null)
            dest.writeString(messageId);
        else
            dest.writeString(NULL);
    }
}
