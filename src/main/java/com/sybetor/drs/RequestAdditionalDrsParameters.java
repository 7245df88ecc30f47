/*
 * Derives DRS options from a login response: a minimum discharge volume for begin pour, and a flag
 * for end-pour volume testing. A missing threshold becomes a "no value" volume. A negative
 * threshold is clamped to zero before it becomes a cubic-yard volume. The flag is passed through
 * as given and may be null.
 */
package com.sybetor.drs;

import com.torveren.model.server.LoginRetDTO;

public class RequestAdditionalDrsParameters {

    private static final String TAG = "RequestAdditionalDrsParameters";

    public MeasuredVolume getBeginPourMinimumDischargeVolume() {
        return beginPourMinimumDischargeVolume;
    }

    private final MeasuredVolume beginPourMinimumDischargeVolume;

    public Boolean getUseEndPourVolumeTesting() {
        return useEndPourVolumeTesting;
    }

    private final Boolean useEndPourVolumeTesting;

    /**
     * The login response is dereferenced directly, so it must not be null.
     */
    public RequestAdditionalDrsParameters(LoginRetDTO loginRetDTO) {

        final Double beginPourDischargeThreshold = loginRetDTO.getDrsDischargeVolumeThreshold();

        if (beginPourDischargeThreshold == null) {
            beginPourMinimumDischargeVolume = MeasuredVolume.getNoValueCubicMeter();
        } else {
            // For example, -2.5 becomes 0.0 cubic yards, and 3.0 stays 3.0.
            final double beginPourMinimumDischargeVolumeValue = beginPourDischargeThreshold < 0 ? 0.0 : beginPourDischargeThreshold;
            beginPourMinimumDischargeVolume = new MeasuredVolume(beginPourMinimumDischargeVolumeValue, MeasuredVolumeUnit.CUBIC_YARD);
        }

        this.useEndPourVolumeTesting = loginRetDTO.getDrsUseEndPourVolumeTesting();
    }

    @Override
    public String toString() {
        return TAG + "{" + "beginPourMinimumDischargeVolume=" + beginPourMinimumDischargeVolume + ", useEndPourVolumeTesting=" + useEndPourVolumeTesting + '}';
    }

}
