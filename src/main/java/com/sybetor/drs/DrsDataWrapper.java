/*
 * Holds a fixed JsonDRSData reference beside a save flag that starts false and can be changed
 * after construction. toString prints both.
 */
package com.sybetor.drs;

import com.sybetor.json.JsonDRSData;

/**
 * Wraps a created "DRSData" together with a flag telling whether it should be saved.
 */
public class DrsDataWrapper {

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private static final String TAG = "DrsDataWrapper";

    /**
     * Set once in the constructor. A null argument is stored as it is.
     */
    private final JsonDRSData drsData;

    private boolean save;

    // ================================================================================
    // Accessors
    // ================================================================================

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public JsonDRSData getDrsData() {
        return drsData;
    }

    // ================================================================================
    // Implementation
    // ================================================================================

    public DrsDataWrapper(JsonDRSData drsData) {
        this.drsData = drsData;
    }

    @Override
    public String toString() {
        // The data part comes from JsonDRSData's own toString, and a null reference prints as
        // "null".
        return TAG + "{" + "save=" + save + ", drsData=" + drsData + '}';
    }
}
