/*
 * Holds the concrete in a drum as two ConcreteBatchDetail snapshots. The original is a frozen copy
 * taken whenever ticket or load parameters are applied. The current one is a mutable copy that
 * volume and water updates change. A BatchState decides, per identifier, whether incoming
 * parameters still need applying, and once they are applied both snapshots are rebuilt from the
 * same detail. Readers get volumes and ratios from the two snapshots, or no-value results before
 * any parameters have arrived. updateDrsData copies the current figures into outgoing DRS data.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;

class ConcreteBatch {

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private final static String TAG = "ConcreteBatch";

    /**
     * Final and never null, because both constructors either create a BatchState or substitute one
     * for null.
     */
    @Expose
    final private BatchState batchState;

    /**
     * Frozen snapshot made by copy(false). Its current volume is the batched volume, used as the
     * baseline for discharge.
     */
    @Expose
    private ConcreteBatchDetail original;

    /**
     * Mutable snapshot made by copy(true) that receives volume and water updates. Until parameters
     * have been applied it is null, and the update methods then do nothing.
     */
    @Expose
    private ConcreteBatchDetail current;

    // ================================================================================
    // Accessors
    // ================================================================================

    public BatchState getBatchState() {
        return batchState;
    }

    // ================================================================================
    // Implementation
    // ================================================================================


    public ConcreteBatch() {
        batchState = new BatchState();
    }

    /**
     * Here both fields refer to the same detail object, whereas the parameter paths give each
     * field its own copy.
     */
    protected ConcreteBatch(ConcreteBatchDetail special, BatchState otherState) {
        this.original = special;
        this.current = special;
        this.batchState = ((otherState != null) ? otherState : new BatchState() );
    }

    public void reset() {
        this.original = null;
        this.current = null;
        this.batchState.reset();

        Log.i(TAG, "Reset");
    }

    /**
     * Returns both snapshots' current volume to the ticketed volume. For example, a ticket of 8
     * with a current volume of 6.5 sets both to 8, which makes getVolumeChange zero. Because
     * setCurrentVolume ignores the mutable flag, this also rewrites the frozen original. It
     * returns false and changes nothing when either snapshot is missing or the ticket has no
     * volume.
     */
    public boolean synchronizeWithTicket() {
        if ( (this.original != null) && (this.current != null) ) {
            MeasuredVolume vol = this.original.getTicketedVolume();

            if (vol.hasValue()) {
                this.original.setCurrentVolume( vol );
                this.current.setCurrentVolume( vol );

                Log.i(TAG, "Synchronizing with Ticket: setting current volume(s)=" + vol );
                return true;
            }
        }
        return false;
    }

    public boolean doesTicketRequireReset(final String ticketIdentifier){
        return this.batchState.isNewTicket(ticketIdentifier);
    }

    /**
     * The identifier is recorded only when BatchState sees a new work identifier, which also
     * clears both processed flags. The ticket is then applied at most once per identifier.
     * Parameters are layered onto the existing original if there is one, so earlier load data
     * keeps its volumes and ratios while the ticketed volume is replaced. Null params leave the
     * flag unset, so a later call retries.
     */
    public void setTicketParams(final String ticketIdentifier,
                                final TicketParams params) {

        // first check for new ticketnumber. Only perform if different from previous ticketnumber
        if (this.batchState.isNewTicket(ticketIdentifier)) {
            this.batchState.setTicketIdentifier(ticketIdentifier);

            Log.i(TAG,
                    "New Ticket set to "
                            + ticketIdentifier );

        }

        if (!this.batchState.isNewTicketProcessed()) {


            // if already initialized or if also requiring to
            // reset due to new ticket
            ConcreteBatchDetail detail =
                    ((original != null) ? original : new ConcreteBatchDetail());

            // initialize writes into the original in place before both snapshots are copied again,
            // because initialize does not check the mutable flag.
            if (detail.initialize(params)) {
                this.original = detail.copy(false);
                this.current = detail.copy(true);

                this.batchState.setNewTicketProcessed(true);

                Log.i(TAG,
                        "New Ticket Processed for Ticket:"
                                + ticketIdentifier
                                + " Params:" + params);
            }
        }
    }

    /**
     * Follows the same pattern for load parameters. A load number that BatchState sees as new is
     * recorded, which clears the load flag, and the load is then applied once. Applying it sets
     * the current volume, the weights and the ratios while keeping any ticketed volume already on
     * the original.
     */
    public void setLoadParams(final String loadNumber,
                              final LoadParams params) {
        if (this.batchState.isNewLoad(loadNumber)) {
            this.batchState.setTicketIdentifier(loadNumber);

            Log.i(TAG,
                    "New Load set to " + loadNumber );
        }

        if (!this.batchState.isNewLoadProcessed()) {
            ConcreteBatchDetail detail =
                    ((this.original != null) ? this.original : new ConcreteBatchDetail() );

            if (detail.initialize(params)) {
                this.original = detail.copy(false);
                this.current = detail.copy(true);

                this.batchState.setNewLoadProcessed(true);

                Log.i(TAG,
                        "New Load Processed for Ticket:"
                                + loadNumber
                                + " Params:" + params);
            }
        }
    }

    public void updateVolume(MeasuredVolume cubicMeter) {
        if (this.current != null) {
            this.current.updateVolume(cubicMeter);
        }
    }

    public void updateWater(MeasuredWeight weight) {
        if (this.current != null) {
            this.current.updateWater(weight);
        }
    }

    public void updateWater(MeasuredVolume volume) {
        if (this.current != null) {
            this.current.updateWater(volume);
        }
    }

    /**
     * Example: a batched volume of 8 and a current volume of 6.5 give 1.5. A no-value cubic meter
     * comes back when either snapshot is missing.
     */
    public MeasuredVolume getVolumeChange() {

        if ( (this.original != null) && (current != null) ) {

            MeasuredVolume originalVolume = original.getCurrentVolume();
            MeasuredVolume currentVolume = current.getCurrentVolume();

            return originalVolume.subtract( currentVolume, false);
        }

        return MeasuredVolume.getNoValueCubicMeter();
    }

    public MeasuredVolume getCurrentVolume() {
        return ( (this.current != null) ? this.current.getCurrentVolume() :
                MeasuredVolume.getNoValueCubicMeter() );
    }

    public MeasuredVolume getTicketedVolume() {
        return ( (this.original != null) ?
                this.original.getTicketedVolume() :
                MeasuredVolume.getNoValueCubicMeter() );
    }

    /**
     * The batched volume is the original snapshot's current volume, taken from load parameters or
     * from synchronizeWithTicket, not the ticketed volume.
     */
    public MeasuredVolume getBatchedVolume() {
        return ( (this.original != null) ?
                this.original.getCurrentVolume() :
                MeasuredVolume.getNoValueCubicMeter() );
    }

    /**
     * Hands out frozen copies rather than the stored snapshot, or null before any parameters have
     * been applied.
     */
    protected ConcreteBatchDetail getCurrentState() {
        return ((this.current != null) ? this.current.copy(false) : null );
    }

    protected ConcreteBatchDetail getOriginalState() {
        return ((this.original != null) ? this.original.copy(false) : null );
    }

    /**
     * Skipped when either the target or the current snapshot is null. Each weight is converted to
     * kilograms and the volume to cubic meters before its raw value is written, while the two
     * ratios are copied as they are.
     */
    protected void updateDrsData(JsonDRSData dataToUpdate) {
        if ((dataToUpdate != null) && (this.current != null)) {
            dataToUpdate.setVolumeInCubicMeters(
                    this.current.getCurrentVolume()
                            .convert( MeasuredVolumeUnit.CUBIC_METER )
                            .getValue()
            );
            dataToUpdate.setCurrentWaterCementRatio(
                    this.current.getCurrentWaterCementRatio()
            );
            dataToUpdate.setCurrentCementInKilograms(
                    this.current.getCurrentCementWeight()
                    .convert(MeasuredWeightUnit.KILOGRAM)
                    .getValue()
            );
            dataToUpdate.setCurrentWaterInKilograms(
                    this.current.getCurrentWaterWeight()
                    .convert(MeasuredWeightUnit.KILOGRAM)
                    .getValue()
            );
            dataToUpdate.setExtraWaterInKilograms(
                    this.current.getExtraWaterWeight()
                    .convert(MeasuredWeightUnit.KILOGRAM)
                    .getValue()
            );
            dataToUpdate.setAllowedWaterInKilograms(
                    this.current.getAllowedWaterWeight()
                    .convert(MeasuredWeightUnit.KILOGRAM)
                    .getValue()
            );
            dataToUpdate.setAddedWaterInKilograms(
                    this.current.getAddedWaterWeight()
                    .convert(MeasuredWeightUnit.KILOGRAM)
                    .getValue()
            );
            dataToUpdate.setCustomerAddedWaterInKilograms(
                    this.current.getCustomerAddedWaterWeight()
                    .convert(MeasuredWeightUnit.KILOGRAM)
                    .getValue()
            );
            dataToUpdate.setCurrentWaterProductRatio(
                    this.current.getCurrentWaterProductRatio()
            );
        }
    }

    public String getTicketIdentifier() {
        TicketIdentifier ticketIdentifier = this.batchState.getTicketIdentifier();
        return ( (ticketIdentifier != null) ? ticketIdentifier.getIdentifier() : null );
    }

    public String getWorkIdentifier() {
        return this.batchState.getWorkIdentifier();
    }

    /**
     * NaN when no parameters have been applied, which matches the NaN default inside
     * ConcreteBatchDetail.
     */
    public double getTargetWaterCementRatio() {
        return ( (this.original != null) ?
            this.original.getTargetWaterCementRatio()
            : Double.NaN );
    }

    public void enableCustomerAddedWater() {
        if (this.current != null) {
            this.current.enableCustomerAddedWater();
        }
    }

    public void disableCustomerAddedWater() {
        if (this.current != null) {
            this.current.disableCustomerAddedWater();
        }
    }

}
