/*
 * Holds the latest reading of one numbered item: a type code, a value boxed to match it, a read
 * value, a count and validity flags. It is filled from a database row, a Parcel, a bus name/value
 * record or ESM JSON, and the record and JSON paths then pass through correctingValue so that the
 * value's box matches the type code. The nested ItemDataType enum turns the stored byte code into
 * a type by ordinal and maps the source type enum onto those codes.
 */
package com.sybetor.edlibrary.json;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.fc.vts.util.JSONObject;
import com.sybetor.edlibrary.ObjectTypeEnum;
import com.sybetor.network.Utils;

import eventmanager.XferNameValue;

import java.io.Serializable;

import org.json.JSONArray;

public class JsonEDItemState implements Parcelable {
    private static final String TAG = JsonEDItemState.class.getSimpleName();
    private Long itemId = null;
    /**
     * dataType holds an ItemDataType ordinal as a byte; the default 0 is INVALID_TYPE.
     */
    private Byte dataType = 0;
    private Object dataValue;
    private int count = 0;
    private Double valueRead = null;
    private boolean valid;
    private boolean expired;
    private boolean notAvailable;
    private long timestamp;

    public JsonEDItemState() {
    }

    /**
     * Reads the row at the cursor's current position. expired and notAvailable are not stored, so
     * both are taken as the inverse of valid, and timestamp starts at 0.
     */
    public JsonEDItemState(Cursor cursor) {
        this.itemId = cursor.getLong(cursor.getColumnIndex("item_id"));
        this.dataType = (byte) cursor.getInt(cursor.getColumnIndex("data_type"));
        String tmpDataValue = cursor.getString(cursor.getColumnIndex("data_value"));
        this.valueRead = cursor.getDouble(cursor.getColumnIndex("data_value_read"));
        this.count = cursor.getInt(cursor.getColumnIndex("count"));
        this.valid = cursor.getInt(cursor.getColumnIndex("valid")) == 1;
        this.expired = !valid;
        this.notAvailable = !valid;
        this.timestamp = 0;

        // The stored text is parsed according to the type code. Text that does not parse for a
        // numeric type throws NumberFormatException out of the constructor, while BOOLEAN_TYPE
        // gives false for anything but "true", ignoring case. BYTES_TYPE and INVALID_TYPE keep the
        // raw text, and unlike the record and JSON paths, correctingValue is not run here.
        switch (ItemDataType.getItemDataType(dataType)) {
            case BOOLEAN_TYPE:
                dataValue = Boolean.parseBoolean(tmpDataValue);
                break;
            case BYTE_TYPE:
                dataValue = Byte.parseByte(tmpDataValue);
                break;
            case DOUBLE_TYPE:
                dataValue = Double.parseDouble(tmpDataValue);
                break;
            case INT_TYPE:
                dataValue = Integer.parseInt(tmpDataValue);
                break;
            case LONG_TYPE:
                dataValue = Long.parseLong(tmpDataValue);
                break;
            case SHORT_TYPE:
                dataValue = Short.parseShort(tmpDataValue);
                break;
            case STRING_TYPE:
            default:
                dataValue = tmpDataValue;
                break;
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. timestamp is not parcelled, so it
     * comes back as 0, and expired and notAvailable are rebuilt from valid.
     */
    public JsonEDItemState(Parcel in) {
        itemId = in.readLong();
        dataType = in.readByte();
        dataValue = in.readSerializable();
        valueRead = in.readDouble();
        count = in.readInt();
        valid = in.readByte() == 1;
        expired = !valid;
        notAvailable = !valid;
        this.timestamp = 0;
    }

    public static final Creator<JsonEDItemState> CREATOR = new Creator<JsonEDItemState>() {
        @Override
        public JsonEDItemState createFromParcel(Parcel in) {
            return new JsonEDItemState(in);
        }

        @Override
        public JsonEDItemState[] newArray(int size) {
            return new JsonEDItemState[size];
        }
    };

    /**
     * The item name becomes itemId, so it must be a decimal number or Long.parseLong throws.
     * timestamp comes from the record, and valueRead stays null.
     */
    public JsonEDItemState(XferNameValue item) {
        this.itemId = Long.parseLong(item.getName());
        this.dataType = ItemDataType.getCorrespondingByteType(item.getType());
        this.dataValue = item.getValue();
        this.valid = item.isValid();
        this.expired = !valid;
        this.notAvailable = !valid;
        this.timestamp = item.getTimestamp();
        correctingValue();
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isNotAvailable() {
        return notAvailable;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns null when anything in the block throws, such as a missing key, a non-numeric name,
     * or a type name that ObjectTypeEnum.valueOf rejects. On this path expired and notAvailable
     * are read from the JSON on their own rather than derived from valid. A value that fails to
     * read does not fail the call, because getDataValue yields null and the state is still
     * returned.
     */
    public static JsonEDItemState createFromEsmJson(String json) {
        try {
            JSONObject jsonObjectItemValue = new JSONObject(json);
            JsonEDItemState state = new JsonEDItemState();
            state.itemId = Long.parseLong(jsonObjectItemValue.getString("name"));
            ObjectTypeEnum objectTypeName = ObjectTypeEnum.valueOf(jsonObjectItemValue.getString("type"));
            state.dataType = ItemDataType.getCorrespondingByteType(objectTypeName);
            state.timestamp = jsonObjectItemValue.getLong("timestamp");
            state.valid = jsonObjectItemValue.getBoolean("valid");
            state.expired = jsonObjectItemValue.getBoolean("expired");
            state.notAvailable = jsonObjectItemValue.getBoolean("notAvailable");
            state.dataValue = getDataValue(jsonObjectItemValue, "value", objectTypeName);
            state.correctingValue();

            return state;
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Reads keyName in the form the type asks for and returns null for an unmapped type or any
     * read failure. Byte and Short keep only the low bits of the int: a Short of 70000 becomes
     * 4464, and a Bytes array [255, 16] becomes {-1, 16}.
     */
    private static Object getDataValue(JSONObject jsonObject, String keyName, ObjectTypeEnum type) {
        try {
            switch (type) {
                case Boolean:
                    return jsonObject.getBoolean(keyName);
                case Byte:
                    return (byte) jsonObject.getInt(keyName);
                case Bytes:
                    JSONArray jsonArray = jsonObject.getJSONArray(keyName);
                    byte[] bytes = new byte[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        bytes[i] = (byte) jsonArray.getInt(i);
                    }

                    return bytes;
                case Double:
                    return jsonObject.getDouble(keyName);
                case Long:
                    return jsonObject.getLong(keyName);
                case Int32:
                    return jsonObject.getInt(keyName);
                case Short:
                    return (short) jsonObject.getInt(keyName);
                case String:
                    return jsonObject.getString(keyName);
                default:
                    return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Converts dataValue to the box type its type code promises. INT arrives as a Long (parcel) or
     * an Integer (ESM JSON), SHORT as an Integer (parcel) or a Short (ESM JSON). BYTES becomes a
     * space-separated hex string, and the type code switches to STRING so that later readers see a
     * string.
     */
    private void correctingValue() {
        if (dataValue == null)
            return;

        switch (ItemDataType.getItemDataType(dataType)) {
            case INT_TYPE:
                // intValue truncates a Long outside the int range: 4294967297 becomes 1.
                dataValue = ((Number) dataValue).intValue();
                break;
            case SHORT_TYPE:
                // shortValue keeps the low 16 bits, so 65537 becomes 1.
                dataValue = ((Number) dataValue).shortValue();
                break;
            case BYTES_TYPE:
                // The value must be a byte[] here, or the cast throws ClassCastException.
                dataValue = Utils.toVMXHex((byte[]) dataValue, ' ');
                dataType = (byte) ItemDataType.STRING_TYPE.ordinal();
                break;
            case BOOLEAN_TYPE:
            case BYTE_TYPE:
            case DOUBLE_TYPE:
            case LONG_TYPE:
            case STRING_TYPE:
            case INVALID_TYPE:
            default:
                break;

        }
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Byte getDataType() {
        return dataType;
    }

    public void setDataType(Byte dataType) {
        this.dataType = dataType;
    }

    public Object getDataValue() {
        return dataValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Double getValueRead() {
        return valueRead;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Only valid changes; expired and notAvailable keep their earlier values.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // itemId is unboxed here, so it must be non-null before parcelling. A null valueRead is
        // written as 0, as a database row without a read value gives.
        dest.writeLong(itemId);
        dest.writeByte(dataType);
        // Boxed numbers, Boolean, String and byte[] are Serializable; a value of any other
        // non-Serializable type throws ClassCastException here.
        dest.writeSerializable((Serializable) dataValue);
        dest.writeDouble(valueRead != null ? valueRead : 0d);
        dest.writeInt(count);
        dest.writeByte((byte) (valid ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Constants are stored and parcelled by ordinal, so reordering them or inserting one changes
     * how every stored data_type byte is read.
     */
    public enum ItemDataType {
        INVALID_TYPE,
        BOOLEAN_TYPE,
        BYTE_TYPE,
        DOUBLE_TYPE,
        SHORT_TYPE,
        LONG_TYPE,
        INT_TYPE,
        STRING_TYPE,
        BYTES_TYPE;

        /**
         * Nine constants, so valid codes run from 0 to 8.
         */
        public static int itemDataTypeCount = ItemDataType.values().length;

        public static ItemDataType getItemDataType(byte value) {
            // Out-of-range codes fall back to INVALID_TYPE: -1 and 9 both give index 0, while 6
            // gives INT_TYPE.
            byte index = (value < 0 || value >= itemDataTypeCount) ? 0 : value;
            return ItemDataType.values()[index];
        }

        /**
         * Source types without a case here map to INVALID_TYPE (0); a null type throws
         * NullPointerException from the switch.
         */
        public static byte getCorrespondingByteType(ObjectTypeEnum type) {
            byte result;

            switch (type) {
                case Boolean:
                    result = (byte) ItemDataType.BOOLEAN_TYPE.ordinal();
                    break;
                case Byte:
                    result = (byte) ItemDataType.BYTE_TYPE.ordinal();
                    break;
                case Bytes:
                    result = (byte) ItemDataType.BYTES_TYPE.ordinal();
                    break;
                case Double:
                    result = (byte) ItemDataType.DOUBLE_TYPE.ordinal();
                    break;
                case Short:
                    result = (byte) ItemDataType.SHORT_TYPE.ordinal();
                    break;
                case Long:
                    result = (byte) ItemDataType.LONG_TYPE.ordinal();
                    break;
                case Int32:
                    result = (byte) ItemDataType.INT_TYPE.ordinal();
                    break;
                case String:
                    result = (byte) ItemDataType.STRING_TYPE.ordinal();
                    break;
                default:
                    result = (byte) ItemDataType.INVALID_TYPE.ordinal();
            }

            return result;
        }
    }
}
