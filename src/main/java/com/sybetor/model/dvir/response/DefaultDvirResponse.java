/*
 * Wraps one message string, read back through getData, in a DvirResponse whose data model number
 * is fixed at 1.
 */
package com.sybetor.model.dvir.response;

public class DefaultDvirResponse extends DvirResponse {
    private static final int DATA_MODEL_NUMBER = 1;

    public String getData() {
        return data;
    }

    private final String data;

    public DefaultDvirResponse(String message) {
        super(DATA_MODEL_NUMBER);
        data = message;
    }
}
