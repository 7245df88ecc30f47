package com.sybetor.logger;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Each state carries a stable integer code that is stored in the database.
 */
@AllArgsConstructor
@Getter
public enum LogRequestState {
    CREATED(1),

    IN_PROCESS(2),

    DONE(3),

    FAILED(4),

    // indicates the request has been sent to the external app
    EXTERNAL_APP_SENT(5),

    // indicates the request has been received from the external app
    EXTERNAL_APP_RECEIVED(6),

    // indicates the request is being processed by the external app
    EXTERNAL_APP_PROCESSING(7);


    /**
     * Filled once when the enum loads. Codes must be unique, or a later constant replaces an
     * earlier one.
     */
    private static final Map<Integer, LogRequestState> map = new HashMap<>();
    private final int code;

    static {
        LogRequestState[] logRequestStates = values();
        for (LogRequestState logRequestState : logRequestStates) {

            map.put(logRequestState.getCode(), logRequestState);

        }
    }

    /**
     * Returns null for an unknown code.
     */
    public static LogRequestState getByCode(int code) {
        return map.get(code);
    }

}
