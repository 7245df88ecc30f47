/*
 * Mutable payload for submitting a report, adding trip type, safety status, readings, location,
 * driver and defects to the inherited data model number.
 */
package com.sybetor.model.dvir.request;

import com.sybetor.model.dvir.SubmissionLocation;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubmitDvirRequest extends DvirRequest {

    private TripType tripType;
    private String safetyStatus;
    /**
     * Primitive, so a request built with the no-args constructor reads 0 here until set.
     */
    private double odometer;
    private String odometerIsoUom;
    private double engineHours;
    private SubmissionLocation location;
    private DriverData driver;
    /**
     * Defect items travel as one JSON string rather than typed objects.
     */
    private String defectItemsJson;

}
