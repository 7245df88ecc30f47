/*
 * Lombok @Data record of one log upload request, with factories that build it from a database row,
 * an incoming upload-request JSON or an upload-response JSON. Fields a factory does not set stay
 * null.
 */
package com.sybetor.logger;

import android.database.Cursor;

import com.sybetor.json.ApplicationType;
import com.sybetor.json.JsonLogLogUploadRequest;
import com.sybetor.json.JsonLogUploadResponse;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class LogRequest {
    private Integer id;
    private String requestId;
    private String url;
    private String startDate;
    private String endDate;
    private LogRequestState state;
    private ApplicationType applicationType;

    private static final String TAG = LogRequest.class.getSimpleName();
    private static final String PARSING_ERROR = "Parsing error";

    public static LogRequest createPojo(Cursor cursor) {
        LogRequest request = new LogRequest();
        // Every column name here must be present in the query, since getColumnIndex gives -1 for
        // an absent one.
        request.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        request.setRequestId(cursor.getString(cursor.getColumnIndex("request_id")));
        request.setStartDate(cursor.getString(cursor.getColumnIndex("start_date")));
        request.setEndDate(cursor.getString(cursor.getColumnIndex("end_date")));
        request.setUrl(cursor.getString(cursor.getColumnIndex("request_url")));
        // getByCode gives null for a stored code that matches no state.
        request.setState(LogRequestState.getByCode(cursor.getInt(cursor.getColumnIndex("request_state"))));
        String applicationTypeString = cursor.getString(cursor.getColumnIndex("application_type"));
        // Blank or null text becomes TRACKIT. Any other text must exactly match a constant name,
        // or Enum.valueOf throws IllegalArgumentException.
        request.setApplicationType(ApplicationType.valueOf(StringUtils.isBlank(applicationTypeString)? ApplicationType.TRACKIT.name() : applicationTypeString));
        return request;
    }

    public static LogRequest createPojo(JsonLogLogUploadRequest jsonLogRequest) {
        LogRequest request = new LogRequest();
        request.setRequestId(jsonLogRequest.getRequestId());
        request.setStartDate(jsonLogRequest.getStartDate());
        request.setEndDate(jsonLogRequest.getEndDate());
        request.setUrl(jsonLogRequest.getUrl());
        request.setState(jsonLogRequest.getState());
        // The default is written into the passed JSON object as well, so the caller sees it
        // changed.
        if(jsonLogRequest.getApplicationType() == null){
            jsonLogRequest.setApplicationType(ApplicationType.TRACKIT);
        }
        request.setApplicationType(jsonLogRequest.getApplicationType());

        return request;
    }

    public static LogRequest createPojo(JsonLogUploadResponse jsonLogUploadResponse) {
        // Only the request id and state are carried over, leaving url, both dates and
        // applicationType null.
        LogRequest request = new LogRequest();
        request.setRequestId(jsonLogUploadResponse.getRequestId());
        request.setState(jsonLogUploadResponse.getState());

        return request;
    }
}
