/*
 * Models one state of a concrete load: ticketed and current volume, cement and water weights, and
 * the water/cement ratios derived from them. Ticket and load parameters seed the values.
 * updateWater and updateVolume then adjust them and recompute the derived allowed water, extra
 * water and water/product figures. Values are held in kilograms and cubic meters. A mutable flag,
 * set through copy or notMutable, turns both update methods into no-ops, so a frozen snapshot
 * keeps its numbers.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.util.ClockUtilities;

class ConcreteBatchDetail {

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private final static String TAG = "ConcreteBatchDetail";

    private final static MeasuredWeightUnit INTERNAL_WEIGHT_UNIT = MeasuredWeightUnit.KILOGRAM;
    private final static MeasuredVolumeUnit INTERNAL_VOLUME_UNIT = MeasuredVolumeUnit.CUBIC_METER;

    /**
     * 0.0/0.0 is NaN, so the ratios read as unknown until load parameters arrive, and any
     * arithmetic with them stays NaN.
     */
    private final static double NO_VALUE = 0.0/0.0;

    /**
     * Time of the last successful initialize, or of the last update call while the detail is
     * mutable.
     */
    @Expose
    private long when = 0;

    @Expose
    private final MeasuredVolume ticketedVolume;

    @Expose
    private final MeasuredVolume currentVolume;

    @Expose
    private final MeasuredWeight currentCementWeight;

    @Expose
    private final MeasuredWeight currentWaterWeight;

    @Expose
    private final MeasuredWeight maxWaterWeight;

    @Expose
    private double targetWaterCementRatio = NO_VALUE;

    @Expose
    private double maxWaterCementRatio = NO_VALUE;

    @Expose
    private double currentWaterCementRatio = NO_VALUE;

    // the weight of all added water
    // since start of load
    // including customer added water
    @Expose
    private final MeasuredWeight addedWaterWeight;

    // the weight of water
    // above the target ratio
    @Expose
    private final MeasuredWeight extraWaterWeight;

    // the weight of water that may still be added
    // up to the max ratio
    @Expose
    private final MeasuredWeight allowedWaterWeight;

    // the weight of water added
    // while customer added water is enabled
    @Expose
    private final MeasuredWeight customerAddedWaterWeight;

    @Expose
    private boolean enabledCustomerAddedWater = false;

    /**
     * Running sum of each water addition divided by the volume after that addition. It starts at
     * zero rather than NaN.
     */
    @Expose
    private double currentWaterProductRatio = 0.0;

    /**
     * When false, updateWater and updateVolume change nothing. initialize and setCurrentVolume do
     * not check it.
     */
    @Expose
    private boolean mutable = true;

    // ================================================================================
    // Accessors
    // ================================================================================

    public boolean isMutable() {
        return mutable;
    }

    public long getWhen() {
        return when;
    }

    public double getTargetWaterCementRatio() {
        return targetWaterCementRatio;
    }

    public double getMaxWaterCementRatio() {
        return maxWaterCementRatio;
    }

    public double getCurrentWaterCementRatio() {
        return currentWaterCementRatio;
    }

    // ================================================================================
    // Implementation
    // ================================================================================

    public ConcreteBatchDetail() {
        // Volumes and most weights start with no value, while added and customer-added water start
        // at zero so that additions accumulate from a real number.
        ticketedVolume = MeasuredVolume.getNoValueCubicMeter();
        currentVolume = MeasuredVolume.getNoValueCubicMeter();

        currentCementWeight = MeasuredWeight.getNoValueKilogram();
        currentWaterWeight = MeasuredWeight.getNoValueKilogram();

        maxWaterWeight = MeasuredWeight.getNoValueKilogram();

        addedWaterWeight = MeasuredWeight.getZeroKilogram();
        extraWaterWeight = MeasuredWeight.getNoValueKilogram();

        allowedWaterWeight = MeasuredWeight.getNoValueKilogram();
        customerAddedWaterWeight = MeasuredWeight.getZeroKilogram();
    }

    public void notMutable() {
        this.mutable = false;
    }

    /**
     * Only the ticketed volume is taken from ticket parameters. A null argument returns false and
     * leaves every field, including when, unchanged.
     */
    public boolean initialize(final TicketParams detail) {

        boolean initialized = false;

        if (detail != null) {
            this.when = ClockUtilities.currentTimeMillis();

            this.ticketedVolume.set( detail.getBatchVolume().convert( INTERNAL_VOLUME_UNIT ) );

            initialized = true;
        }

        return initialized;
    }

    /**
     * Loads the volume, ratios and weights in internal units, then derives the current ratio and
     * the allowed and extra water. The water/product ratio and the added-water totals are not
     * reset here.
     */
    public boolean initialize(final LoadParams detail) {

        boolean initialized = false;

        if (detail != null) {
            this.when = ClockUtilities.currentTimeMillis();

            this.currentVolume.set( detail.getBatchVolume().convert(INTERNAL_VOLUME_UNIT) );

            this.targetWaterCementRatio = detail.getTargetWCRatio();
            this.maxWaterCementRatio = detail.getMaxWCRatio();

            this.maxWaterWeight.set( detail.getMaxWaterWeight().convert(INTERNAL_WEIGHT_UNIT) );

            this.currentCementWeight.set( detail.getCementWeight().convert( INTERNAL_WEIGHT_UNIT ) );
            this.currentWaterWeight.set( detail.getWaterWeight().convert( INTERNAL_WEIGHT_UNIT ) );

            this.initializeCalculatedFields();

            initialized = true;
        }

        return initialized;
    }

    private void initializeCalculatedFields() {

        calculateCurrentWaterCementRatio();
        calculateAdditionalWaterWeightFields();
    }

    private void calculateCurrentWaterCementRatio() {

        this.currentWaterCementRatio =
                currentWaterWeight.divide( currentCementWeight );
    }

    /**
     * Example: adding 0.1 to 8 leaves the current volume at 8.1, because updateWater adds it
     * first, so the ratio grows by 0.1 / 8.1, about 0.0123.
     */
    private void calculateCurrentWaterProductRatio(MeasuredVolume waterAdded) {

        if (waterAdded != null) {
            double waterRatio =
                    waterAdded.divide(currentVolume);

            currentWaterProductRatio += waterRatio;
        }
    }

    /**
     * Both results are clamped at zero. Example: 300 kg of cement at a current ratio of 0.40, with
     * a max of 0.50 and a target of 0.45, gives 30 kg allowed and 0 kg extra. At a ratio of 0.48
     * the same batch gives 6 kg allowed and 9 kg extra.
     */
    private void calculateAdditionalWaterWeightFields() {

        double amountToAdd =
                this.maxWaterCementRatio - currentWaterCementRatio;

        this.allowedWaterWeight.set( currentCementWeight.multiply( Math.max( amountToAdd, 0),
                false ) );

        double extraWaterWeight =
                this.currentWaterCementRatio - this.targetWaterCementRatio;

        this.extraWaterWeight.set( currentCementWeight.multiply( Math.max( extraWaterWeight, 0),
                false ) );
    }

    public double updateWater(MeasuredWeight weight) {

        // MeasuredWater converts the weight to a volume of water, and the volume overload then
        // does the work, so both overloads update the same fields.
        MeasuredVolume volume = MeasuredWater.convert(weight, INTERNAL_VOLUME_UNIT);

        return updateWater(volume);
    }

    // return current water/cement ratio
    public double updateWater(MeasuredVolume volume) {

        // Each addition counts toward total added water, and toward customer-added water only
        // while that is enabled. The water also raises the current volume and water weight before
        // every derived figure is recomputed. An immutable detail returns its previous ratio
        // unchanged.
        if (this.mutable) {
            this.when = ClockUtilities.currentTimeMillis();

            MeasuredWeight weight = MeasuredWater.convert(volume, INTERNAL_WEIGHT_UNIT);

            this.addedWaterWeight.add(weight);

            // if customer added water is enabled, then track
            if (this.enabledCustomerAddedWater) {
                this.customerAddedWaterWeight.add(weight);
            }

            this.currentVolume.add(volume);
            this.currentWaterWeight.add(weight);

            calculateCurrentWaterCementRatio();
            calculateAdditionalWaterWeightFields();
            calculateCurrentWaterProductRatio(volume);
        }
        return this.currentWaterCementRatio;
    }

    public double updateVolume(MeasuredVolume cubicMeter) {

        if (this.mutable) {
            this.when = ClockUtilities.currentTimeMillis();

            if (currentVolume.hasValue()) {

                double prevVolume = currentVolume.getValue();

                // Only a known, positive volume is scaled. A missing or zero volume is left alone,
                // although when is still updated.
                if (prevVolume > 0) {

                    currentVolume.add(cubicMeter);

                    double currentVolume = this.currentVolume.getValue();

                    // An emptied or overdrawn drum snaps the volume and both weights to zero
                    // instead of going negative. The water/cement ratio keeps its last value,
                    // because it is not recomputed here.
                    if (currentVolume <= 0) {
                        this.currentVolume.set(MeasuredVolume.getZeroCubicMeter());
                        this.currentWaterWeight.set(MeasuredWeight.getZeroKilogram());
                        this.currentCementWeight.set(MeasuredWeight.getZeroKilogram());
                    } else {
                        // Example: going from 8 to 6 gives a scale of 0.75, so 400 kg of water and
                        // 800 kg of cement become 300 and 600. The 0.5 water/cement ratio is
                        // unchanged, and only the allowed and extra weights, which depend on
                        // cement, are recomputed.
                        double scale = currentVolume / prevVolume;

                        this.currentWaterWeight.multiply(scale);
                        this.currentCementWeight.multiply(scale);
                    }

                    calculateAdditionalWaterWeightFields();
                }
            }
        }
        return this.currentWaterCementRatio;
    }

    /**
     * Builds a new instance whose fields are all set from this one, including the derived figures,
     * so only the mutable flag can differ from the source.
     */
    public ConcreteBatchDetail copy(boolean mutable) {
        ConcreteBatchDetail copy = new ConcreteBatchDetail();
        copy.mutable = mutable;
        copy.when = this.when;
        copy.ticketedVolume.set(this.ticketedVolume);
        copy.currentVolume.set(this.currentVolume);
        copy.maxWaterCementRatio = this.maxWaterCementRatio;
        copy.targetWaterCementRatio = this.targetWaterCementRatio;
        copy.currentWaterCementRatio = this.currentWaterCementRatio;

        copy.currentCementWeight.set(this.currentCementWeight);
        copy.currentWaterWeight.set(this.currentWaterWeight);

        copy.allowedWaterWeight.set( this.allowedWaterWeight );
        copy.extraWaterWeight.set( this.extraWaterWeight );
        copy.addedWaterWeight.set( this.addedWaterWeight );

        copy.customerAddedWaterWeight.set( this.customerAddedWaterWeight );
        copy.enabledCustomerAddedWater = this.enabledCustomerAddedWater;

        copy.currentWaterProductRatio = this.currentWaterProductRatio;

        return copy;
    }

    public MeasuredVolume getTicketedVolume() {
        return this.ticketedVolume.copy();
    }

    public MeasuredVolume getCurrentVolume() {
        return this.currentVolume.copy();
    }

    /**
     * Package-private and not guarded by mutable, so ConcreteBatch can rewrite even a frozen
     * snapshot.
     */
    void setCurrentVolume(final MeasuredVolume vol) {
        this.currentVolume.set( vol );
    }

    public MeasuredWeight getCurrentCementWeight() {
        return this.currentCementWeight.copy();
    }

    public MeasuredWeight getCurrentWaterWeight() {
        return this.currentWaterWeight.copy();
    }

    public MeasuredWeight getExtraWaterWeight() {
        return this.extraWaterWeight.copy();
    }

    public MeasuredWeight getAllowedWaterWeight() {
        return this.allowedWaterWeight.copy();
    }

    public MeasuredWeight getAddedWaterWeight() {
        return this.addedWaterWeight.copy();
    }

    public MeasuredWeight getCustomerAddedWaterWeight() {
        return this.customerAddedWaterWeight.copy();
    }

    public void enableCustomerAddedWater() {
        enabledCustomerAddedWater = true;
    }

    public void disableCustomerAddedWater() {
        enabledCustomerAddedWater = false;
    }

    public double getCurrentWaterProductRatio() {
        return currentWaterProductRatio;
    }
}
