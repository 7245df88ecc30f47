package com.sybetor.drs;

import org.w3c.dom.Document;

/**
 * Parameters for a new load, parsed from XML. Values are read only when the command is
 * SET_NEW_LOAD.
 */
class LoadParams extends BaseParams {

    private static final String TAG = LoadParams.class.getSimpleName();

    /*
     * Tag names used to get data from the raw XML
     */
    private static final String BATCH_VOLUME_XML_TAG = "BatchVolume";
    private static final String MAX_WATER_XML_TAG = "MaxWater";
    private static final String CEMENT_WEIGHT_XML_TAG = "CementWeight";
    private static final String WATER_WEIGHT_XML_TAG = "WaterWeight";
    private static final String TARGET_WC_RATIO_XML_TAG = "TargetWCRatio";
    private static final String MAX_WC_RATIO_XML_TAG = "MaxWCRatio";

    // If somehow items are missing, use these values when constructing the MeasuredValue object.
    public static final double XML_DEFAULT_VOLUME = Double.NaN;
    public static final double XML_DEFAULT_WEIGHT = 0.0;
    public static final double XML_DEFAULT_DOUBLE = 0.0;

    // All of these are used when constructing MeasuredVolume or MeasuredWeight objects.
    public static final MeasuredVolumeUnit BATCH_VOLUME_XML_UNIT = MeasuredVolumeUnit.CUBIC_METER;
    public static final MeasuredWeightUnit CEMENT_WEIGHT_XML_UNIT = MeasuredWeightUnit.KILOGRAM;
    public static final MeasuredWeightUnit WATER_WEIGHT_XML_UNIT = MeasuredWeightUnit.KILOGRAM;

    private static final ParamType EXPECTED_PARAM_TYPE = ParamType.SET_NEW_LOAD;

    /**
     * This is the batch volume (in cubic meters) to be loaded. If the XML didn't have a (valid) batch
     * volume, this value will be {@link #XML_DEFAULT_VOLUME}.
     */
    private MeasuredVolume batchVolume;

    /**
     * @return This is the batch volume (in cubic meters) to be loaded. If the XML didn't have a (valid) batch
     *         volume, this value will be {@link #XML_DEFAULT_VOLUME}.
     */
    public MeasuredVolume getBatchVolume() {
        return batchVolume;
    }

    /**
     * This is the maximum allowed water (in units of weight) for the batch. If the XML didn't have a (valid)
     * maximum water value, this value will be {@link #XML_DEFAULT_WEIGHT}.
     */
    private MeasuredWeight maxWaterWeight;

    /**
     * @return This is the maximum allowed water (in units of weight) for the batch. If the XML didn't have a (valid)
     *         maximum water value, this value will be {@link #XML_DEFAULT_WEIGHT}.
     */
    public MeasuredWeight getMaxWaterWeight() {
        return maxWaterWeight;
    }

    /**
     * This is the weight amount for the cement in the batch. If the XML didn't have a (valid)
     * cement value, this value will be {@link #XML_DEFAULT_WEIGHT}.
     */
    private MeasuredWeight cementWeight;

    /**
     * @return This is the weight amount for the cement in the batch. If the XML didn't have a (valid)
     *         cement value, this value will be {@link #XML_DEFAULT_WEIGHT}.
     */
    public MeasuredWeight getCementWeight() {
        return cementWeight;
    }

    /**
     * This is the weight amount for the water in the batch. If the XML didn't have a (valid)
     * water value, this value will be {@link #XML_DEFAULT_WEIGHT}.
     */
    private MeasuredWeight waterWeight;

    /**
     * @return This is the weight amount for the water in the batch. If the XML didn't have a (valid)
     *         water value, this value will be {@link #XML_DEFAULT_WEIGHT}.
     */
    public MeasuredWeight getWaterWeight() {
        return waterWeight;
    }

    private double targetWCRatio;

    public double getTargetWCRatio() {
        return targetWCRatio;
    }

    private double maxWCRatio;

    public double getMaxWCRatio() {
        return maxWCRatio;
    }

    public LoadParams(Document doc) {
        super(doc);
    }

    @Override
    protected void parse() {
        super.parse();

        // For any other command, getDouble is told not to expect the tags.
        final boolean expectParams = (getCommand() == EXPECTED_PARAM_TYPE);

        batchVolume = new MeasuredVolume(getBatchVolumeDouble(expectParams), BATCH_VOLUME_XML_UNIT);
        maxWaterWeight = new MeasuredWeight(getMaxWaterDouble(expectParams), WATER_WEIGHT_XML_UNIT);
        cementWeight = new MeasuredWeight(getCementWeightDouble(expectParams), CEMENT_WEIGHT_XML_UNIT);
        waterWeight = new MeasuredWeight(getWaterWeightDouble(expectParams), WATER_WEIGHT_XML_UNIT);
        targetWCRatio = getTargetWCRatioDouble(expectParams);
        maxWCRatio = getMaxWCRatioDouble(expectParams);

        // Must run after every field is set, because it derives the missing values from the
        // others.
        validateFields();
    }

    private double getBatchVolumeDouble(final boolean expectParams) {
        return getDouble(expectParams, BATCH_VOLUME_XML_TAG, XML_DEFAULT_VOLUME);
    }

    private double getMaxWaterDouble(final boolean expectParams) {
        return getDouble(expectParams, MAX_WATER_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private double getCementWeightDouble(final boolean expectParams) {
        return getDouble(expectParams, CEMENT_WEIGHT_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private double getWaterWeightDouble(final boolean expectParams) {
        return getDouble(expectParams, WATER_WEIGHT_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private double getTargetWCRatioDouble(final boolean expectParams) {
        return getDouble(expectParams, TARGET_WC_RATIO_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private double getMaxWCRatioDouble(final boolean expectParams) {
        return getDouble(expectParams, MAX_WC_RATIO_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    /**
     * Fills in the maximum water weight or the maximum water-cement ratio when only one of them was
     * supplied together with the cement weight. A value of {@link #XML_DEFAULT_WEIGHT} signifies
     * that the value was not supplied.
     */
    private void validateFields() {
        final boolean hasWater = (maxWaterWeight.getValue() != XML_DEFAULT_WEIGHT);
        // The ratio is compared with the weight default, which is also 0.0.
        final boolean hasWC = (maxWCRatio != XML_DEFAULT_WEIGHT);
        final boolean hasCement = (cementWeight.getValue() != XML_DEFAULT_WEIGHT);

        /*
         * Return parameters to the correct values if partially supplied...
         */
        if (!(hasWater && hasWC && hasCement)) {
            if (!hasWater && hasWC && hasCement) {
                // Can calculate the water weight value using cement and maximum water-cement ratio...
                maxWaterWeight = cementWeight.multiply(maxWCRatio, false).convert(WATER_WEIGHT_XML_UNIT);
            } else if (hasWater && !hasWC && hasCement) {
                // Can calculate the water-cement ratio using water and cement weights...
                maxWCRatio = maxWaterWeight.divide(cementWeight);
            }
        }

    }
}
