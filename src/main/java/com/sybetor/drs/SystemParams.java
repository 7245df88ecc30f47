/*
 * Parses the system-parameter document into a single flow-meter volume per pulse, always expressed
 * in liters.
 */
package com.sybetor.drs;

import org.w3c.dom.Document;

class SystemParams extends BaseParams{
    private static final String TAG = SystemParams.class.getSimpleName();
    private MeasuredVolume flowMeterVolumePerPulse;
    private static final String FMVPP_XML_TAG = "FMVPP";

    // Defaults
    public static final double XML_DEFAULT_DOUBLE = 0.0;
    public static final MeasuredVolumeUnit FMVPP_XML_UNIT = MeasuredVolumeUnit.LITER;
    private static final ParamType EXPECTED_PARAM_TYPE = ParamType.SET_SYSTEM_PARAM;


    public MeasuredVolume getFlowMeterVolumePerPulse() {
        return flowMeterVolumePerPulse;
    }

    public SystemParams(Document doc) {
        super(doc);
    }

    @Override
    protected void parse() {
        // The base parse runs first, and the command it exposes is then checked against
        // SET_SYSTEM_PARAM.
        super.parse();

        boolean isExpectedType = (getCommand() == EXPECTED_PARAM_TYPE);

        double fmvppDouble = getFMVPPDouble(isExpectedType);

        // The number read is wrapped with FMVPP_XML_UNIT, so a value of 0.5 becomes 0.5 liters per
        // pulse.
        flowMeterVolumePerPulse = new MeasuredVolume(fmvppDouble, FMVPP_XML_UNIT);
    }

    private double getFMVPPDouble(boolean isExpectedType) {
        // Passes the type check result, the FMVPP tag and the 0.0 default to the inherited
        // getDouble.
        return getDouble(isExpectedType, FMVPP_XML_TAG, XML_DEFAULT_DOUBLE);
    }
}
