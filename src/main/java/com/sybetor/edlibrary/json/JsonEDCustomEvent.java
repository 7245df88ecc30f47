/*
 * Records one occurrence of a custom event: its id, timestamp, state byte, per-item states, the
 * position, speed and heading at that moment, and an active flag. An instance is built from a
 * location fix, a database cursor row, a parcel, or another instance through importCustomEvent.
 * writeToParcel and the Parcel constructor must use the same field order, and CREATOR hands
 * parcels to that constructor.
 */
package com.sybetor.edlibrary.json;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.sybetor.model.TrakitLocation;

import java.util.ArrayList;
import java.util.List;

public class JsonEDCustomEvent implements Parcelable {

    protected Long id;
    protected Long datetime;
    protected Byte state = 0;
    protected List<JsonEDItemState> itemStates  = new ArrayList<>();
    protected Double lat = 0.0;
    protected Double lon = 0.0;
    protected Integer speed = 0;
    protected Integer heading = 0;
    protected boolean active;

    /**
     * Set only by the location constructor. Parceling, cursor loading and importCustomEvent never
     * carry it, so it is null on those paths.
     */
    protected transient TrakitLocation locationForFix;

    public JsonEDCustomEvent() {
    }

    public JsonEDCustomEvent(TrakitLocation location) {
        this.setLocation(location);
        this.locationForFix = location;
    }

    public JsonEDCustomEvent(Cursor cursor) {
        this.setItemsFromCursor(cursor);
    }

    /**
     * Reads fields in the order writeToParcel writes them. active comes back true only when the
     * byte is 1.
     */
    public JsonEDCustomEvent(Parcel in) {
        id = in.readLong();
        datetime = in.readLong();
        state = in.readByte();
        itemStates = in.readArrayList(JsonEDItemState.class.getClassLoader());
        lat = in.readDouble();
        lon = in.readDouble();
        speed = in.readInt();
        heading = in.readInt();
        active = in.readByte() == 1;
    }

    /**
     * Copies every field except locationForFix. itemStates is assigned, not copied, so both
     * objects then share one list and a change through either shows in the other.
     */
    public void importCustomEvent(JsonEDCustomEvent customEvent) {
        id = customEvent.id;
        datetime = customEvent.datetime;
        state = customEvent.state;
        itemStates = customEvent.itemStates;
        lat = customEvent.lat;
        lon = customEvent.lon;
        speed = customEvent.speed;
        heading = customEvent.heading;
        active = customEvent.active;
    }

    /**
     * Reads the current row by column name, so the cursor must already be positioned on a row.
     * itemStates is not loaded here and stays the empty list from its initializer. state keeps
     * only the low 8 bits of the stored int, so 300 becomes 44.
     */
    protected void setItemsFromCursor(Cursor c) {
        id = c.getLong(c.getColumnIndex("custom_event_id"));
        datetime = c.getLong(c.getColumnIndex("date_time"));
        state = (byte) c.getInt(c.getColumnIndex("state"));
        lat = c.getDouble(c.getColumnIndex("latitude"));
        lon = c.getDouble(c.getColumnIndex("longitude"));
        speed = c.getInt(c.getColumnIndex("speed"));
        heading = c.getInt(c.getColumnIndex("heading"));
        active = c.getInt(c.getColumnIndex("active")) == 1;
    }

    /**
     * A null location resets position, speed and heading to zero. Both casts truncate toward zero:
     * 10 m/s gives 22.3694, which is stored as 22, and a bearing of 359.7 becomes 359.
     */
    public void setLocation(TrakitLocation location){
        if (location == null) {
            lat = 0.0;
            lon = 0.0;
            speed = 0;
            heading = 0;
        } else {
            lat = location.getLatitude();
            lon = location.getLongitude();
            // meters per second to miles per hour
            speed = (int) (location.getSpeed() * 2.23694);
            heading = (int) location.getBearing();
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDatetime() {
        return datetime;
    }

    public void setDatetime(Long datetime) {
        this.datetime = datetime;
    }

    public Byte getState() {
        return state;
    }

    public void setState(Byte state) {
        this.state = state;
    }

    public List<JsonEDItemState> getItemStates() {
        return itemStates;
    }

    public void setItemStates(List<JsonEDItemState> itemStates) {
        this.itemStates = itemStates;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getHeading() {
        return heading;
    }

    public void setHeading(Integer heading) {
        this.heading = heading;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public TrakitLocation getLocationForFix() {
        return locationForFix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and datetime start null and these calls unbox them, so both must be set before
        // parceling. The same holds for any boxed field later set to null through its setter.
        dest.writeLong(id);
        dest.writeLong(datetime);
        dest.writeByte(state);
        dest.writeList(itemStates);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(speed);
        dest.writeInt(heading);
        // Encodes the boolean as 1 or 0, the form the Parcel constructor compares against.
        dest.writeByte((byte) (active ? 1 : 0));
    }

    public static final Parcelable.Creator<JsonEDCustomEvent> CREATOR = new Parcelable.Creator<JsonEDCustomEvent>() {
        @Override
        public JsonEDCustomEvent createFromParcel(Parcel in) {
            return new JsonEDCustomEvent(in);
        }

        @Override
        public JsonEDCustomEvent[] newArray(int size) {
            return new JsonEDCustomEvent[size];
        }
    };
}
