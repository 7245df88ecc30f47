package com.torveren.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * Engine data passed between devices; the DTO counterpart of com.sybetor.json.JsonInterDevED.
 */
abstract class InterDeviceEDDTODef {

    /**
     * Gson reads and writes the timestamp under the JSON key "timeStamp".
     */
    @SerializedName("timeStamp")
    public abstract long getTimestamp();

    /**
     * Position, odometer and road speed are boxed and may be null; only the timestamp is a
     * primitive.
     */
    public abstract Double getLat();

    public abstract Double getLon();

    public abstract Double getOdometer();

    public abstract Integer getRoadSpeed();
}
