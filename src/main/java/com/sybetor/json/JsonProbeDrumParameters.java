/*
 * Holds a CRC and a data string for drum parameters, either built empty and filled through setters
 * or read from a database Cursor row.
 */
package com.sybetor.json;

import android.database.Cursor;

/**
 * Json representation of the probe drum parameters.
 */
public class JsonProbeDrumParameters {

    private int crc;
    private String data;

    public JsonProbeDrumParameters() {
    }

    /**
     * Reads the pdp_crc and pdp_data columns of the cursor's current row, so the cursor must
     * already be on a row that includes both columns.
     */
    public JsonProbeDrumParameters(Cursor drumParameters) {
        this.crc = drumParameters.getInt(drumParameters.getColumnIndex("pdp_crc"));
        this.data = drumParameters.getString(drumParameters.getColumnIndex("pdp_data"));
    }

    public int getCrc() {
        return crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
