/*
 * Mobile ticket connection settings, made either through the Lombok builder, as the shared sample
 * constant is, or through the no-argument constructor.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor
public class JsonMobileTicketConfig {
    public static final JsonMobileTicketConfig JSON_MOBILE_TICKET_CONFIG = JsonMobileTicketConfig.builder()
            .hasMobileTicket(true)
            .companyCode("companyCode")
            .domain("domain")
            .useHttps(true)
            .userName("userName")
            .truckCode("truckCode")
            .secret("secret")
            .build();

    boolean hasMobileTicket;
    public String companyCode;
    public String domain;
    public boolean useHttps;
    public String userName;
    public String truckCode;
    public String secret;

    /**
     * Only this constructor defaults useHttps to true; builder-made instances get false for any
     * boolean left unset.
     */
    public JsonMobileTicketConfig() {
        hasMobileTicket = false;
        useHttps = true;
    }
}
