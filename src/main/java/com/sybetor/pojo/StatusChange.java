/*
 * Status change record that moves between three forms: a StatusChangeDTO copied into fields by the
 * static createPojo, a DTO built back from the fields by createDTO, and a row of the
 * status_changes_to_send table read by createPojo(Cursor). Lombok generates a getter and setter
 * for each field, and every conversion goes through those accessors. The two createPojo methods
 * overload on the parameter type: one is static and the other belongs to an instance.
 */
package com.sybetor.pojo;

import android.database.Cursor;

import com.torveren.model.common.JsonAdditionalAnswer;
import com.torveren.model.common.StatusChangeDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class StatusChange implements DTOFactory<StatusChangeDTO>, RetrivingByDBCursor<StatusChange> {
    @Getter
    @Setter
    private int statusChangeId;
    @Getter
    @Setter
    private int statusId;
    @Getter
    @Setter
    private int statusNum;
    @Getter
    @Setter
    private int statusMeaningId;
    @Getter
    @Setter
    private String statusMeaning;
    /**
     * Starts as an empty list, so a record built from a cursor, which never fills the answers,
     * still has a non-null list.
     */
    @Getter
    @Setter
    private List<String> answers = new ArrayList<String>(0);
    @Getter
    @Setter
    private List<JsonAdditionalAnswer> additionalAnswers = new ArrayList<JsonAdditionalAnswer>(0);
    @Getter
    @Setter
    private long timestampSeconds;
    @Getter
    @Setter
    private String statusChangeOrigination;
    /**
     * Boxed Double so a missing coordinate can stay null. The cursor mapping leaves both
     * coordinates null unless both columns hold values.
     */
    @Getter
    @Setter
    private Double latitude;
    @Getter
    @Setter
    private Double longitude;

    public static final String ADDITIONAL_ANSWER_QUESTION_CODE_MT_MATERIAL_LEFT_ON = "4";
    public static final String ADDITIONAL_ANSWER_QUESTION_CODE_MT_WATER_ADDED = "5";

    public static final String STATUS_CHANGE_ORIGIN_MANUAL = "1";
    public static final String STATUS_CHANGE_ORIGIN_CODE_GENERATED = "24";
    public static final String STATUS_CHANGE_ORIGIN_UNKNOWN = "0";

    /**
     * Leaves out the answer lists and the coordinates, so two records that differ only there print
     * the same.
     */
    @Override
    public String toString()
    {
        return "StatusChange: [" +
                "statusChangeId:" + statusChangeId +
                ", statusId:" + statusId +
                ", statusNum:" + statusNum +
                ", statusMeaningId:" + statusMeaningId +
                ", statusMeaning:" + statusMeaning +
                ", statusChangeOrigination:" + statusChangeOrigination +
                ", timestampSeconds:" + timestampSeconds +
                "]";
    }



    /**
     * Copies each field from the DTO one by one. The answer lists are assigned as the DTO returns
     * them and replace the empty defaults, so a null list from the DTO becomes null here.
     */
    public static StatusChange createPojo(StatusChangeDTO statusChangeDTO) {
        StatusChange statusChange = new StatusChange();

        statusChange.setStatusChangeId(statusChangeDTO.getStatusChangeId());
        statusChange.setStatusId(statusChangeDTO.getStatusId());
        statusChange.setStatusNum(statusChangeDTO.getStatusNum());

        statusChange.setStatusMeaningId(statusChangeDTO.getStatusMeaningId());
        statusChange.setStatusMeaning(statusChangeDTO.getStatusMeaning());

        statusChange.setTimestampSeconds(statusChangeDTO.getTimestampSeconds());
        statusChange.setStatusChangeOrigination(statusChangeDTO.getStatusChangeOrigination());
        statusChange.setAnswers(statusChangeDTO.getAnswers());
        statusChange.setAdditionalAnswers(statusChangeDTO.getAdditionalAnswers());
        statusChange.setLatitude(statusChangeDTO.getLatitude());
        statusChange.setLongitude(statusChangeDTO.getLongitude());

        return statusChange;
    }

    @Override
    public StatusChangeDTO createDTO() {
        // Passes every field, including both list fields, to the StatusChangeDTO builder through
        // the Lombok getters.
        return StatusChangeDTO.builder()
                .statusChangeId(getStatusChangeId())
                .statusId(getStatusId())
                .statusNum(getStatusNum())
                .statusMeaningId(getStatusMeaningId())
                .statusMeaning(getStatusMeaning())
                .answers(getAnswers())
                .additionalAnswers(getAdditionalAnswers())
                .timestampSeconds(getTimestampSeconds())
                .statusChangeOrigination(getStatusChangeOrigination())
                .latitude(getLatitude())
                .longitude(getLongitude())
                .build();
    }

    @Override
    public StatusChange createPojo(Cursor cursor) {
        StatusChange statusChange = new StatusChange();

        statusChange.setStatusChangeId(cursor.getInt(cursor.getColumnIndex("status_change_id")));
        statusChange.setStatusId(cursor.getInt(cursor.getColumnIndex("status_id")));
        statusChange.setStatusNum(cursor.getInt(cursor.getColumnIndex("status_num")));

        statusChange.setStatusMeaningId(cursor.getInt(cursor.getColumnIndex("status_meaning_id")));
        statusChange.setStatusMeaning(cursor.getString(cursor.getColumnIndex("status_meaning")));

        statusChange.setTimestampSeconds(cursor.getLong(cursor.getColumnIndex("timestamp_seconds")));
        statusChange.setStatusChangeOrigination(cursor.getString(cursor.getColumnIndex("status_change_origination")));

        // Coordinates are set only as a pair. If either column is NULL, both latitude and
        // longitude stay null; for example, a row with a latitude but a NULL longitude yields no
        // position.
        if(!cursor.isNull(cursor.getColumnIndex("status_change_lat")) && !cursor.isNull(cursor.getColumnIndex("status_change_lon")))
        {
            statusChange.setLatitude(cursor.getDouble(cursor.getColumnIndex("status_change_lat")));
            statusChange.setLongitude(cursor.getDouble(cursor.getColumnIndex("status_change_lon")));
        }

        return statusChange;
    }

    @Override
    public String getTableName() {
        return "status_changes_to_send";
    }
}
