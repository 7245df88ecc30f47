/*
 * Carries only a ticket identifier, read and written through its plain getter and setter.
 */
package com.sybetor.json;

public class JsonProbeSettingsRequest {

    String ticketIdentifier;

    public String getTicketIdentifier() {
        return ticketIdentifier;
    }

    public void setTicketIdentifier(String ticketIdentifier) {
        this.ticketIdentifier = ticketIdentifier;
    }
}
