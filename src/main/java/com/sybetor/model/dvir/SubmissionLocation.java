/*
 * Lombok data holder for a submission point: an address plus latitude and longitude.
 */
package com.sybetor.model.dvir;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SubmissionLocation {

    private String address;
    private double latitude;
    private double longitude;
}
