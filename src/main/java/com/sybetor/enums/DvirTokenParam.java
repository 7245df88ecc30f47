/*
 * Gives each constant a fixed string key through getKey; no lookup by key is defined.
 */
package com.sybetor.enums;

public enum DvirTokenParam {

    REQUEST_PATH("requestPath"),
    METHOD("method"),
    CONTEXT("context"),
    ;

    private final String key;

    DvirTokenParam(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
