/*
 * Pairs a token string with an eventUUID string in one DvirResponse, both set once by the
 * constructor, with the data model number fixed at 1.
 */
package com.sybetor.model.dvir.response;

public class TokenResponse extends DvirResponse {
    private static final int DATA_MODEL_NUMBER = 1;

    public String getToken() {
        return token;
    }

    private final String token;

    public String getEventUUID() {
        return eventUUID;
    }

    private final String eventUUID;

    public TokenResponse(String token_, String eventUUID_) {
        super(DATA_MODEL_NUMBER);
        this.token = token_;
        this.eventUUID = eventUUID_;
    }
}
