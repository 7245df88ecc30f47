/*
 * Holds system parameters as a CRC and a data string, plus a flag for whether an IO box MAC
 * address is present. It is either built empty or read from a Cursor row.
 */
package com.sybetor.json;

import android.database.Cursor;

/**
 * Json representation of the probe system parameters.
 */
public class JsonProbeSystemParameters {

    private int crc;
    private String data;
    private boolean hasIoBoxMACAddress;

    public JsonProbeSystemParameters() {
    }

    /**
     * Reads psp_crc and psp_data from the cursor's current row; hasIoBoxMACAddress is not read
     * here and stays false until setHasIoBoxMACAddress is called.
     */
    public JsonProbeSystemParameters(Cursor systemParameters) {
        this.crc = systemParameters.getInt(systemParameters.getColumnIndex("psp_crc"));
        this.data = systemParameters.getString(systemParameters.getColumnIndex("psp_data"));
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

    public boolean getHasIoBoxMACAddress() {
        return hasIoBoxMACAddress;
    }

    public void setHasIoBoxMACAddress(boolean hasIoBox) {
        this.hasIoBoxMACAddress = hasIoBox;
    }
}
