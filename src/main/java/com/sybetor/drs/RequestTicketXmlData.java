/*
 * Pairs a ticket identifier with the inherited XML message list. Its toString prints only the
 * identifier, not the messages.
 */
package com.sybetor.drs;

import java.util.List;

class RequestTicketXmlData extends RequestXmlData {

    private static final String TAG = "RequestTicketXmlData";

    public String getTicketIdentifier() {
        return ticketIdentifier;
    }

    /**
     * This field is stored as passed and may be null.
     */
    private final String ticketIdentifier;

    public RequestTicketXmlData(String ticketIdentifier, List<String> xmlMessages) {
        super(xmlMessages);
        this.ticketIdentifier = ticketIdentifier;
    }

    @Override
    public String toString() {
        return TAG + "{" + "ticketIdentifier=" + ticketIdentifier + '}';
    }

}
