package com.sybetor.drs;

import org.w3c.dom.Document;

class DrsParams extends BaseParams {
    private static final String TAG = DrsParams.class.getSimpleName();

    private static final String FMVPP_XML_TAG = "FMVPP";
    public static final double XML_DEFAULT_DOUBLE = 0.0;
    public static final MeasuredVolumeUnit FMVPP_XML_UNIT = MeasuredVolumeUnit.LITER;
    private static final ParamType EXPECTED_PARAM_TYPE = ParamType.SET_DRS_SETTINGS;

    private MeasuredVolume flowMeterVolumePerPulse;

    public MeasuredVolume getFlowMeterVolumePerPulse() {
        return flowMeterVolumePerPulse;
    }

    /**
     * Parses an XML document to initialise an instance of this class
     *
     * @param xml XML document to parse
     */
    public DrsParams(Document xml) {
        super(xml);
    }

    @Override
    protected void parse() {
        super.parse();

        // When the command is not SET_DRS_SETTINGS, getDouble is told the form does not match.
        final boolean equalForms = getCommand() == EXPECTED_PARAM_TYPE;

        // The FMVPP value is always interpreted in liters. A missing value gives 0.0 liters.
        flowMeterVolumePerPulse = new MeasuredVolume(getFMVPPDouble(equalForms), FMVPP_XML_UNIT);
    }

    /**
     * Get the FMVPP value from the XML
     *
     * @param equalForms Should be true if we have the correct form
     * @return Double obtained from the XML
     */
    private double getFMVPPDouble(boolean equalForms) {
        return getDouble(equalForms, FMVPP_XML_TAG, XML_DEFAULT_DOUBLE);
    }
}
