/*
 * Records an acknowledgement of one message by numeric id with a time in milliseconds, loaded from
 * a database row or moved through a Parcel.
 */
package com.sybetor.json;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.sybetor.util.ClockUtilities;

import lombok.Getter;
import lombok.Setter;

public @Getter class JsonMessageAck implements Parcelable {
    /**
     * Only messageId has a setter; timestamp changes only through setTImestamp or the Cursor
     * constructor.
     */
    @Setter
    private int messageId;
    private long timestamp = 0;

    public JsonMessageAck() {}

    public JsonMessageAck(Cursor cursor) {
        messageId = cursor.getInt(cursor.getColumnIndex("message_id"));
        timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
    }

    /**
     * The parcel form holds messageId alone, so an instance built from a Parcel keeps the
     * initializer's timestamp of 0.
     */
    public JsonMessageAck(Parcel in) {
        messageId = in.readInt();
    }

    public static final Creator<JsonMessageAck> CREATOR = new Creator<JsonMessageAck>() {
        @Override
        public JsonMessageAck[] newArray(int size) {
            return new JsonMessageAck[size];
        }

        @Override
        public JsonMessageAck createFromParcel(Parcel source) {
            return new JsonMessageAck(source);
        }

    };

    public void setTImestamp() {
        timestamp = ClockUtilities.currentTimeMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
    }
}
