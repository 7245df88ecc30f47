/*
 * Carries the ticket list for ticket-plant setup, stored as passed without copying or null checks.
 */
package com.sybetor.drs;

import com.sybetor.json.JsonTicket;

import java.util.List;

public class RequestTicketPlantData {

    private static final String TAG = "RequestTicketPlantData";

    public List<JsonTicket> getTickets() {
        return tickets;
    }

    private final List<JsonTicket> tickets;

    public RequestTicketPlantData(List<JsonTicket> tickets) {
        this.tickets = tickets;
    }

    @Override
    public String toString() {
        return TAG + "{" + "tickets=" + tickets + '}';
    }

}
