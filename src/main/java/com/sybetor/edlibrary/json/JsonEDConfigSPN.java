/*
 * Pairs an item id string with an SPN code string. The no-argument constructor and setters let the
 * converter fill it one field at a time, and Serializable lets it travel inside a parcelled list.
 */
package com.sybetor.edlibrary.json;

import java.io.Serializable;

public class JsonEDConfigSPN implements Serializable {
    private String edItemId;
    private String spnCode;

    public void setEdItemId(String edItemId) {
        this.edItemId = edItemId;
    }

    public void setSpnCode(String spnCode) {
        this.spnCode = spnCode;
    }

    public JsonEDConfigSPN(String edItemId, String spnCode) {
        this.edItemId = edItemId;
        this.spnCode = spnCode;
    }

    public JsonEDConfigSPN() {
        this.edItemId = null;
        this.spnCode = null;
    }

    public String getEdItemId() {
        return edItemId;
    }

    public String getSpnCode() {
        return spnCode;
    }
}
