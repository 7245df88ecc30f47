/*
 * Mutable Lombok data holder identifying a driver by string id, employee id and name.
 */
package com.sybetor.model.dvir.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DriverData {

    private String id;
    /**
     * Boxed Long, so an unset employee id stays null rather than zero.
     */
    private Long employeeId;
    private String name;
}
