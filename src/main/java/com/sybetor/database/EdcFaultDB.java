/*
 * Stores engine diagnostic fault records in the edc_fault SQLite table and hands them out in
 * batches. Records arrive as DTOs and become EdcFaultRecord rows through insert. They are read
 * back oldest first through the cursor constructor and turned into DTOs again with createDTO.
 * pollRecords remembers the row ids it returned together with the caller's polling event id.
 * removePolledRecords deletes those remembered rows only when it is later called on the same
 * instance with an equal id.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.torveren.model.common.EdcFaultDTO;
import com.sybetor.pojo.DTOFactory;
import com.sybetor.pojo.RetrivingByDBCursor;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * The poll marker lives in instance fields, so the removal must be made on the same EdcFaultDB
 * object that did the poll.
 */
public class EdcFaultDB implements DBObject<EdcFaultDB.EdcFaultRecord   > {
    public static final String TAG = EdcFaultDB.class.getSimpleName();
    private final Context context;
    /**
     * Holds the ids from the most recent poll. It is null before any poll and emptied by
     * getRecordCount, and in either state removePolledRecords does nothing.
     */
    private String lastPolledIds = null;
    /**
     * Holds the event id given to the last pollRecords call. Removal only proceeds when the caller
     * passes an equal id.
     */
    private String pollingEventId;

    public EdcFaultDB (Context context){
        this.context = context;
    }
    /**
     * Besides counting every row of the table, this clears the poll marker, so a count taken
     * between a poll and its removal cancels that removal.
     */
    @Override
    public int getRecordCount() {
        lastPolledIds = "";
        return  SQLUtils.getTableCount(EdcFaultRecord.TABLE_NAME, null, context);
    }

    /**
     * Column names written here must match those read by the cursor constructor; protectLamp is
     * stored as protection_lamp in both places. Returns true when SQLUtils.insertData gives a
     * value of zero or more.
     */
    @Override
    public boolean insert(EdcFaultRecord record) {
        ContentValues values = new ContentValues();
        values.put("amber_warning_lamp",record.getAmberWarningLamp());
        values.put("channels",record.getChannels());
        values.put("code",record.getCode());
        values.put("code_type",record.getCodeType());
        values.put("count",record.getCount());
        values.put("edc_fault_id",record.getEdcFaultId());
        values.put("emissions",record.getEmissions());
        values.put("malfunction_indicator_lamp",record.getMalfunctionIndicatorLamp());
        values.put("permanent",record.getPermanent());
        values.put("proprietary",record.getProprietary());
        values.put("protection_lamp",record.getProtectLamp());
        values.put("protocol",record.getProtocol());
        values.put("red_stop_lamp",record.getRedStopLamp());
        values.put("source",record.getSource());
        values.put("status",record.getStatus());
        values.put("suppressed",record.getSuppressed());
        values.put("timestamp",record.getTimestamp());
        values.put("vehicle_id",record.getVehicleId());
        return SQLUtils.insertData(EdcFaultRecord.TABLE_NAME, values, context) >= 0;
    }

    /**
     * Reads up to packetSize rows ordered by timestamp, oldest first, and builds each through
     * EdcFaultRecord. It then keeps the polled ids and the event id so removePolledRecords can
     * delete this batch. A new poll replaces the marker of the previous one.
     */
    @Override
    public List<EdcFaultRecord> pollRecords(int packetSize, String pollingEventId) {
        SQLUtils sqlUtils = new SQLUtils();
        List<EdcFaultRecord> retVal = sqlUtils
                .getFirstNumberOfRowsWithIds(EdcFaultRecord.TABLE_NAME, "timestamp asc", packetSize, null, context, EdcFaultRecord.class);
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;
        return retVal;
    }

    /**
     * Returns 0 without touching the table when nothing is marked or when the event id differs;
     * Objects.equals lets two null ids match.
     */
    @Override
    public int removePolledRecords(String pollingEventId) {
        if (TextUtils.isEmpty(lastPolledIds)) {
            return 0;
        }
        if (!Objects.equals(this.pollingEventId, pollingEventId)) {
            return 0;
        }
        // IDS_PREFIX yields _id in (, so a marker such as 3,4,7 becomes the clause _id in (3,4,7).
        return SQLUtils.removeRows(EdcFaultRecord.TABLE_NAME, EdcFaultRecord.IDS_PREFIX+lastPolledIds+")", null, context);
    }

    /**
     * Deletes every row regardless of any pending poll and returns what
     * SQLUtils.deleteAllFromTable returns.
     */
    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable(EdcFaultRecord.TABLE_NAME, context);
    }
    /**
     * An immutable row of edc_fault. Lombok generates the getters, a builder and an all-field
     * constructor, while the two hand-written constructors fill the row from a DTO or from the
     * current cursor row.
     */
    @Getter
    @Builder
    @AllArgsConstructor
    public static class EdcFaultRecord
            implements DTOFactory<EdcFaultDTO>, RetrivingByDBCursor<EdcFaultRecord> {
        public static final String TABLE_NAME = "edc_fault";
        /**
         * Start of the where clause used to delete polled rows; the caller appends the id list and
         * the closing parenthesis.
         */
        public static final String IDS_PREFIX = BaseColumns._ID+" in (";
        /**
         * These flags are written as Booleans and read back by the cursor constructor as true when
         * the stored integer is above 0.
         */
        private  final Boolean permanent;
        private  final Boolean proprietary;
        private  final Boolean suppressed;
        private  final  Long count;
        private  final  Long channels;
        private  final  Long edcFaultId;
        private  final  Long source;
        private  final  Long timestamp;
        private  final  Long vehicleId;
        private  final  String amberWarningLamp;
        private  final  String code;
        private  final  String codeType;
        private  final  String emissions;
        private  final  String malfunctionIndicatorLamp;
        private  final  String protectLamp;
        private  final  String protocol;
        private  final  String redStopLamp;
        private  final  String status;

        /**
         * Copies each DTO field one to one, so null values are carried as they are into insert.
         */
        public EdcFaultRecord(EdcFaultDTO edcFaultDTO) {
            this.permanent = edcFaultDTO.getPermanent();
            this.proprietary = edcFaultDTO.getProprietary();
            this.suppressed = edcFaultDTO.getSuppressed();
            this.count = edcFaultDTO.getCount();
            this.channels = edcFaultDTO.getChannels();
            this.edcFaultId = edcFaultDTO.getEdcFaultId();
            this.source = edcFaultDTO.getSource();
            this.timestamp = edcFaultDTO.getTimestamp();
            this.vehicleId = edcFaultDTO.getVehicleId();
            this.amberWarningLamp = edcFaultDTO.getAmberWarningLamp();
            this.code= edcFaultDTO.getCode();
            this.codeType= edcFaultDTO.getCodeType();
            this.emissions= edcFaultDTO.getEmissions();
            this.malfunctionIndicatorLamp= edcFaultDTO.getMalfunctionIndicatorLamp();
            this.protectLamp= edcFaultDTO.getProtectLamp();
            this.protocol= edcFaultDTO.getProtocol();
            this.redStopLamp= edcFaultDTO.getRedStopLamp();
            this.status= edcFaultDTO.getStatus();
        }

        /**
         * Reads the cursor's current row by column name, so the cursor must already be on a row
         * and the columns must carry the names written by insert. A flag becomes true only for a
         * stored value above 0, so 1 gives true and 0 gives false.
         */
        public EdcFaultRecord(Cursor cursor) {
            this.edcFaultId = cursor.getLong(cursor.getColumnIndex("edc_fault_id"));
            this.permanent = cursor.getInt(cursor.getColumnIndex("permanent")) > 0;
            this.proprietary = cursor.getInt(cursor.getColumnIndex("proprietary")) > 0;
            this.suppressed = cursor.getInt(cursor.getColumnIndex("suppressed")) > 0;
            this.count = cursor.getLong(cursor.getColumnIndex("count"));
            this.channels = cursor.getLong(cursor.getColumnIndex("channels"));
            this.source = cursor.getLong(cursor.getColumnIndex("source"));
            this.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            this.vehicleId = cursor.getLong(cursor.getColumnIndex("vehicle_id"));
            this.amberWarningLamp = cursor.getString(cursor.getColumnIndex("amber_warning_lamp"));
            this.code = cursor.getString(cursor.getColumnIndex("code"));
            this.codeType = cursor.getString(cursor.getColumnIndex("code_type"));
            this.emissions = cursor.getString(cursor.getColumnIndex("emissions"));
            this.malfunctionIndicatorLamp = cursor.getString(cursor.getColumnIndex("malfunction_indicator_lamp"));
            this.protectLamp = cursor.getString(cursor.getColumnIndex("protection_lamp"));
            this.protocol = cursor.getString(cursor.getColumnIndex("protocol"));
            this.redStopLamp = cursor.getString(cursor.getColumnIndex("red_stop_lamp"));
            this.status = cursor.getString(cursor.getColumnIndex("status"));
        }

        /**
         * Lets the generic poll code build records from a cursor through an existing instance; the
         * fields of that instance are not used.
         */
        @Override
        public EdcFaultRecord createPojo(Cursor cursor) {
            return new EdcFaultRecord(cursor);
        }
        /**
         * Maps every field back to the DTO under the same name, reversing the DTO constructor.
         */
        @Override
        public EdcFaultDTO createDTO() {
            return EdcFaultDTO.builder()
                    .permanent(getPermanent())
                    .proprietary(getProprietary())
                    .suppressed(getSuppressed())
                    .count(getCount())
                    .channels(getChannels())
                    .edcFaultId(getEdcFaultId())
                    .source(getSource())
                    .timestamp(getTimestamp())
                    .vehicleId(getVehicleId())
                    .code(getCode())
                    .codeType(getCodeType())
                    .emissions(getEmissions())
                    .amberWarningLamp(getAmberWarningLamp())
                    .malfunctionIndicatorLamp(getMalfunctionIndicatorLamp())
                    .protectLamp(getProtectLamp())
                    .redStopLamp(getRedStopLamp())
                    .protocol(getProtocol())
                    .status(getStatus())
                    .build();
        }
        /**
         * Appends the field values with no separators, so permanent true followed by proprietary
         * false starts the text with truefalse.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(this.permanent);
            builder.append(this.proprietary);
            builder.append(this.suppressed);
            builder.append(this.count);
            builder.append(this.channels);
            builder.append(this.source);
            builder.append(this.timestamp);
            builder.append(this.vehicleId);
            builder.append(this.amberWarningLamp);
            builder.append(this.code);
            builder.append(this.codeType);
            builder.append(this.emissions);
            builder.append(this.malfunctionIndicatorLamp);
            builder.append(this.protectLamp);
            builder.append(this.protocol);
            builder.append(this.redStopLamp);
            builder.append(this.status);
            return builder.toString();
        }
        /**
         * Reports edc_fault as the table for this record type.
         */
        @Override
        public String getTableName() {
            return TABLE_NAME;
        }
    }
}
