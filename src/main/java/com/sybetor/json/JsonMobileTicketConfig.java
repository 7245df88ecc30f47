/*
 * Public-field settings for mobile ticket access; useHttps defaults to true.
 */
package com.sybetor.json;

public class JsonMobileTicketConfig {
    public	String companyCode;
    public	String truckCode;
    public	String userName;
    public	String domain;
    public	String secret;
    public boolean  useHttps=true;
    boolean hasMobileTicket=false;

}
