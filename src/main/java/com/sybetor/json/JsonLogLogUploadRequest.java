/*
 * Lombok data bean for a log upload request: id, url, start and end dates kept as strings, state
 * and application type.
 */
package com.sybetor.json;

import com.sybetor.logger.LogRequestState;

import lombok.Data;

public @Data class JsonLogLogUploadRequest {
    private String requestId;
    private String url;
    private String startDate;
    private String endDate;
    private LogRequestState state;
    private ApplicationType applicationType;
}
