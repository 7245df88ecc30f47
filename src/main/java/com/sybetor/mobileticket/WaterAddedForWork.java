/*
 * Holds a work ID with the water reading taken at job arrival, which is subtracted from the
 * end-of-pour reading.
 */
package com.sybetor.mobileticket;

import com.sybetor.drs.MeasuredVolume;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class WaterAddedForWork
{
    private String workId;
    private MeasuredVolume waterAdded;
}
