/*
 * Holds one SPN's configuration, filled by Gson from JSON, where the two unit fields come from the
 * keys wvaunit and ecuunit; SpnModel reads convert to pick its conversion and max to bound
 * validity.
 */
package com.fc.vts.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class SpnMap {
    @Setter
    @Getter
    private String endPoint;
    @Setter
    @Getter
    private int spn;
    @Setter
    @Getter
    private DataType type;
    @Setter
    @Getter
    private ConvertType convert;
    @Setter
    @Getter
    private int rate;
    @Setter
    @Getter
    private boolean queue;
    @Setter
    @Getter
    @SerializedName("wvaunit")
    private Unit wvaUnit;
    @Setter
    @Getter
    @SerializedName("ecuunit")
    private Unit ecuUnit;
    @Setter
    @Getter
    private Boolean elog;
    @Setter
    @Getter
    private Double max;
    /**
     * Initialized here so these two stay true and false when the source leaves them unset.
     */
    @Setter
    @Getter
    private Boolean activelyLog = true;
    @Setter
    @Getter
    private Boolean special = false;
}
