package com.sybetor.drs;

import com.sybetor.json.JsonDRSData;

/**
 * Callback that receives each processed DRS record.
 */
public interface IProcessDrsDataCallback {

    /**
     * Callback for a {@link JsonDRSData} record.
     *
     * @param jdd The full {@link JsonDRSData} object.
     * @param batchComplete Whether the batch is complete.
     */
    void callback(final JsonDRSData jdd, final boolean batchComplete);

}
