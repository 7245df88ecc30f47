/*
 * Lombok @Data holder for the fields that Logout.getLogoutData fills and serializes as the logout
 * request body.
 */
package com.sybetor.plugin.server;

import lombok.Data;

@Data
public class LogoutObj {

    private String context;
    private Integer deviceId;
    private Integer employeeId;
    private String endOfDayStatusId;
    private String statusChangeOrigin;
    private Long timestampInSeconds;
    private Integer vehicleId;
	private Long postTripAlertId;
}
