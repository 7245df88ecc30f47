package com.sybetor.drs;

import org.w3c.dom.Document;

/**
 * Parameters for a new ticket, parsed from XML. Values are read only when the command is
 * SET_NEW_TICKET.
 */
class TicketParams extends BaseParams {

    private static final String TAG = TicketParams.class.getSimpleName();

    /*
     * Tag names used to get data from the raw XML
     */
    private static final String BATCH_VOLUME_XML_TAG = "BatchVolume";
    private static final String TARGET_SLUMP_MM_XML_TAG = "TargetSlumpMm";

    // A missing volume gives a no-value volume, so the ticket leaves the batch without a ticketed
    // volume.
    public static final double XML_DEFAULT_VOLUME = Double.NaN;
    public static final MeasuredVolumeUnit BATCH_VOLUME_XML_UNIT = MeasuredVolumeUnit.CUBIC_METER;

    private static final ParamType EXPECTED_PARAM_TYPE = ParamType.SET_NEW_TICKET;

    /**
     * The ticketed volume (in cubic meters).
     */
    private MeasuredVolume batchVolume;

    /**
     * The target slump in millimetres, or null when the ticket has none; it selects the
     * slump/turns entry used for the unloading volume per turn.
     */
    private Double targetSlumpMm;

    public MeasuredVolume getBatchVolume() {
        return batchVolume;
    }

    public Double getTargetSlumpMm() {
        return targetSlumpMm;
    }

    public TicketParams(Document doc) {
        super(doc);
    }

    @Override
    protected void parse() {
        super.parse();

        // Outside SET_NEW_TICKET the getters skip the document, so the volume has no value and the
        // slump is null.
        final boolean expectParams = (getCommand() == EXPECTED_PARAM_TYPE);

        // Text that does not parse also gives NaN. The number is always taken as cubic meters; the
        // XML carries no unit.
        batchVolume = new MeasuredVolume(getDouble(expectParams, BATCH_VOLUME_XML_TAG, XML_DEFAULT_VOLUME),
                BATCH_VOLUME_XML_UNIT);
        // A null default keeps "no target slump" apart from a slump of 0 mm.
        targetSlumpMm = getNullableDouble(expectParams, TARGET_SLUMP_MM_XML_TAG, null);
    }

    @Override
    public String toString() {
        return TAG + "{batchVolume=" + batchVolume + ", targetSlumpMm=" + targetSlumpMm + '}';
    }
}
