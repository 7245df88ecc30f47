/*
 * Login payload with Lombok-generated accessors, equality, builder and both constructors.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Deprecated
public class JsonLogin {

    String context;
    int phoneId;
    int employeeNum;
    int vehicleNum;
    long timestamp;
    LanguageCheck[] languages;
    /**
     * Boxed checksums may stay null when unset, unlike the int fields above, which default to
     * zero.
     */
    private Integer probeDrumParametersCRC;
    private Integer probeSystemParametersCRC;
}
