/*
 * Pairs a dispatch id with a timestamp and moves the pair between a database row, setters and an
 * Android Parcel. writeToParcel writes the int and then the long. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.sybetor.json;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class JsonActivateDispatchObj implements Parcelable {
    private int dispatchId;

    private long timestamp;

    public JsonActivateDispatchObj() {
    }

    /**
     * The reads must keep writeToParcel's order, int then long; swapping them would misread the
     * parcel's contents.
     */
    public JsonActivateDispatchObj(Parcel in) {
        dispatchId = in.readInt();
        timestamp = in.readLong();
    }

    public JsonActivateDispatchObj(Cursor cursor) {
        dispatchId = cursor.getInt(cursor.getColumnIndex("dispatch_id"));
        timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
    }

    public int getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Android calls this factory to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<JsonActivateDispatchObj> CREATOR = new Parcelable.Creator<JsonActivateDispatchObj>() {

        @Override
        public JsonActivateDispatchObj[] newArray(int size) {
            return new JsonActivateDispatchObj[size];
        }

        @Override
        public JsonActivateDispatchObj createFromParcel(Parcel source) {
            return new JsonActivateDispatchObj(source);
        }
    };

    /**
     * Zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dispatchId);
        dest.writeLong(timestamp);
    }
}
