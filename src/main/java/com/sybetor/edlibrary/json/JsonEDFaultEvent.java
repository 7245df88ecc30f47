/*
 * Carries a fault event's severity and its list of fault codes on top of the custom event base,
 * and can be built from a location, from a database row, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must keep the same order: base fields, then severity,
 * then the list.
 */
package com.sybetor.edlibrary.json;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.sybetor.model.TrakitLocation;

import java.util.ArrayList;
import java.util.List;

public class JsonEDFaultEvent extends JsonEDCustomEvent implements Parcelable {
    private Byte severity;
    private List<JsonEDFaultCode> faultCodes = new ArrayList<>();

    public JsonEDFaultEvent(TrakitLocation location) {
        super(location);
    }

    /**
     * Only severity comes from the row; faultCodes stays empty and the base class gets its
     * no-argument constructor.
     */
    public JsonEDFaultEvent(Cursor cursor) {
        this.severity = (byte) cursor.getInt(cursor.getColumnIndex("severity"));
    }

    public JsonEDFaultEvent(Parcel in) {
        super(in);
        severity = in.readByte();
        faultCodes = in.readArrayList(JsonEDFaultCode.class.getClassLoader());
    }

    public static final Creator<JsonEDFaultEvent> CREATOR = new Creator<JsonEDFaultEvent>() {
        @Override
        public JsonEDFaultEvent createFromParcel(Parcel in) {
            return new JsonEDFaultEvent(in);
        }

        @Override
        public JsonEDFaultEvent[] newArray(int size) {
            return new JsonEDFaultEvent[size];
        }
    };

    public Byte getSeverity() {
        return severity;
    }

    public void setSeverity(Byte severity) {
        this.severity = severity;
    }

    public List<JsonEDFaultCode> getFaultCodes() {
        return faultCodes;
    }

    public void setFaultCodes(List<JsonEDFaultCode> faultCodes) {
        this.faultCodes = faultCodes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // severity is unboxed here, so it must be non-null before parcelling.
        dest.writeByte(severity);
        dest.writeList(faultCodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
