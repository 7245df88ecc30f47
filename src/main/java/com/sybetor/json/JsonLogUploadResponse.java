/*
 * Pairs a log request id with its state, and converts LogRequest lists into these pairs.
 */
package com.sybetor.json;

import com.sybetor.logger.LogRequest;
import com.sybetor.logger.LogRequestState;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public @Getter @Setter class JsonLogUploadResponse {
    /**
     * The only constructor, so this class has no no-argument form.
     */
    public JsonLogUploadResponse(String requestId, LogRequestState state) {
        this.requestId = requestId;
        this.state = state;
    }

    private String requestId;
    private LogRequestState state;

    /**
     * Builds one response per request in input order; an empty list gives an empty list and a null
     * list throws NullPointerException.
     */
    public static List<JsonLogUploadResponse> map(List<LogRequest> logRequests) {
        List<JsonLogUploadResponse> jsonLogUploadResponses = new ArrayList<>();
        for (LogRequest logRequest : logRequests) {
            JsonLogUploadResponse jsonLogUploadResponse = new JsonLogUploadResponse(logRequest.getRequestId(), logRequest.getState());
            jsonLogUploadResponses.add(jsonLogUploadResponse);
        }
        return jsonLogUploadResponses;
    }
}
