/*
 * Names the two OBC connection outcomes, each bound to a fixed action string that getAction
 * returns.
 */
package com.sybetor.model;

public enum OBCEvent {
    OBC_CONNECT_SUCCESS("com.sybetor.OBC_CONNECT_SUCCESS"),
    OBC_CONNECT_ERROR("com.sybetor.OBC_CONNECT_ERROR");

    private final String action;

    OBCEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
