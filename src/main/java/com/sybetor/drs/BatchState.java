/*
 * Tracks which ticket identifier a concrete batch belongs to, along with two flags that record
 * whether the ticket parameters and the load parameters for that identifier have been applied.
 * ConcreteBatch asks whether an identifier is new, records it through setTicketIdentifier, and
 * reads the flags to decide whether to rebuild its snapshots. All three fields are marked @Expose,
 * so Gson includes them when it serializes.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.logger.Log;

class BatchState {

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private static final String TAG = "BatchState";

    @Expose
    final private TicketIdentifier ticketIdentifier;

    @Expose
    private boolean newLoadProcessed = false;

    @Expose
    private boolean newTicketProcessed = false;

    // ================================================================================
    // Accessors
    // ================================================================================

    public TicketIdentifier getTicketIdentifier() {
        return ticketIdentifier;
    }

    public boolean isNewLoadProcessed() {
        return newLoadProcessed;
    }

    public void setNewLoadProcessed(boolean newLoadProcessed) {
        this.newLoadProcessed = newLoadProcessed;
    }

    public boolean isNewTicketProcessed() {
        return newTicketProcessed;
    }

    public void setNewTicketProcessed(boolean newTicketProcessed) {
        this.newTicketProcessed = newTicketProcessed;
    }

    public boolean isNewTicket(final String ticketIdentifier) {
        return this.ticketIdentifier.isNewWorkIdentifier(ticketIdentifier);
    }

    public boolean isNewLoad(final String loadNumber) {
        return this.ticketIdentifier.isNewLoadNumber(loadNumber);
    }

    // ================================================================================
    // Implementations
    // ================================================================================

    public BatchState() {
        ticketIdentifier = new TicketIdentifier();
    }

    /**
     * A null argument falls back to a fresh TicketIdentifier, so ticketIdentifier is never null
     * after either constructor.
     */
    protected BatchState(TicketIdentifier otherWorkCode) {
        this.ticketIdentifier = ((otherWorkCode != null) ? otherWorkCode : new TicketIdentifier());
    }

    public void reset() {
        this.ticketIdentifier.reset();
        this.newTicketProcessed = false;
        this.newLoadProcessed = false;
    }

    /**
     * A new work identifier clears both flags, so ticket and load parameters are both applied
     * again. A new load number under the same work identifier clears only the load flag. An
     * identifier that is neither leaves the stored identifier and both flags unchanged.
     */
    public void setTicketIdentifier(String ticketIdentifier) {
        // first check for a new work identifier, then for a new load number
        if(this.ticketIdentifier.isNewWorkIdentifier(ticketIdentifier)) {
            Log.i(TAG, "NewWorkIdentifier=" + ticketIdentifier);
            this.ticketIdentifier.setIdentifier(ticketIdentifier);
            this.newTicketProcessed = false;
            this.newLoadProcessed = false;
        }
        else if (this.ticketIdentifier.isNewLoadNumber(ticketIdentifier)) {
            Log.i(TAG, "NewLoadNumber=" + ticketIdentifier);
            this.ticketIdentifier.setIdentifier(ticketIdentifier);
            this.newLoadProcessed = false;
        }
    }

    public String getWorkIdentifier() {
        return this.ticketIdentifier.getWorkIdentifier();
    }

}
