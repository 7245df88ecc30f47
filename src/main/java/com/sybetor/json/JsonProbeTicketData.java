/*
 * Bundles a ticket identifier, probe settings text and a new-ticket flag, all kept as strings. The
 * constructor sets all three together, and the setters can change them later. toString prints all
 * three values.
 */
package com.sybetor.json;

/**
 * Json representation of probe ticket data.
 */
public class JsonProbeTicketData {

    private String ticketIdentifier;
    private String probeSettings;
    /**
     * Kept as a String, not a boolean, so whatever text the caller passes is stored unchanged, for
     * example "true".
     */
    private String setNewTicket;

    /**
     * @param ticketIdentifier The ticket identifier
     * @param probeSettings The probe settings
     * @param setNewTicket The new ticket flag, as a string
     */
    public JsonProbeTicketData(String ticketIdentifier, String probeSettings, String setNewTicket) {
        this.ticketIdentifier = ticketIdentifier;
        this.probeSettings = probeSettings;
        this.setNewTicket = setNewTicket;
    }

    @Override
    public String toString() {
        // A null field prints as "null", because %s formats a null argument that way, giving for
        // example ticketIdentifier=null.
        return String.format("JsonProbeTicketData{ticketIdentifier=%s, probeSettings=%s, setNewTicket=%s}", ticketIdentifier, probeSettings, setNewTicket);
    }

    public String getTicketIdentifier() {
        return ticketIdentifier;
    }

    public void setTicketIdentifier(String ticketIdentifier) {
        this.ticketIdentifier = ticketIdentifier;
    }

    public String getProbeSettings() {
        return probeSettings;
    }

    public void setProbeSettings(String probeSettings) {
        this.probeSettings = probeSettings;
    }

    public String getSetNewTicket() {
        return setNewTicket;
    }

    public void setSetNewTicket(String setNewTicket) {
        this.setNewTicket = setNewTicket;
    }
}
