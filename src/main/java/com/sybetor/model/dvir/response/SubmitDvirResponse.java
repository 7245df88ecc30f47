/*
 * Carries one message string in a DvirResponse; the constructor passes the fixed data model number
 * 1 to the base class.
 */
package com.sybetor.model.dvir.response;

public class SubmitDvirResponse extends DvirResponse {
    private static final int DATA_MODEL_NUMBER = 1;

    public String getMessage() {
        return message;
    }

    private final String message;

    public SubmitDvirResponse(String message) {
        super(DATA_MODEL_NUMBER);
        this.message = message;
    }
}
