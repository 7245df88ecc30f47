/*
 * Lists the application kinds, which Gson reads and writes as the numeric strings in
 * @SerializedName instead of as constant names.
 */
package com.torveren.model.device;

import com.google.gson.annotations.SerializedName;

public enum Application {
    /**
     * These JSON values are fixed by annotation, so reordering or inserting constants leaves
     * existing serialized data readable.
     */
    @SerializedName("1")
    ANDROID_V1,
    @SerializedName("2")
    ANDROID_V2,
    @SerializedName("3")
    TALK,
    @SerializedName("4")
    VEHICLE_TELEMATICS,
    @SerializedName("5")
    VEHICLE_ENGINE_SERVICE,
    @SerializedName("6")
    ZELLO_AT_WORK,
    @SerializedName("7")
    E_FLEET_SUITE,
    @SerializedName("8")
    TRAKIT_WARE,
    @SerializedName("9")
    MAP_IT,
    @SerializedName("10")
    SURE_MDM,
    @SerializedName("11")
    VISTRACKS,
    @SerializedName("12")
    EDC_FIRMWARE,
    @SerializedName("13")
    EDC_FIRMWARE_GEN2
}
