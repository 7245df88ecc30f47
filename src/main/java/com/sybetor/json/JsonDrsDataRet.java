/*
 * Lombok data holder for volume, water-cement ratios, water amounts and an epoch-seconds
 * timestamp.
 */
package com.sybetor.json;

import lombok.Data;

@Data
public class JsonDrsDataRet {
    private Double currentVolume;
    private Double currentWaterCementRatio;
    private Double targetWaterCementRatio;
    private Double waterAllowed;
    private Double waterExtra;
    private long epochSeconds;
    private Boolean dcmCalculationsOnTablet;
}
