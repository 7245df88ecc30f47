/*
 * Holds two EDC configuration facts: a time-stamped flag for whether the ED configuration is
 * missing, and the protocol name. The protocol is classed as the DIGIWVA name, null, or other, and
 * exactly one of these three checks is true.
 */
package com.sybetor.util.healthstate;

import com.sybetor.logger.Log;
import com.sybetor.model.EDProtocol;
import com.sybetor.util.timestate.TimeStateBoolean;

class EDCConfigurationState {

    private static final String TAG = EDCConfigurationState.class.getSimpleName();

    private TimeStateBoolean isEDConfigurationMissing;
    private String protocol;

    void updateEDConfigurationMissing(boolean isEDCMissing) {
        isEDConfigurationMissing = new TimeStateBoolean(isEDCMissing);
    }

    boolean isEDConfigurationMissing() {
        // With no update yet, the configuration counts as missing, because true is the default.
        return TimeStateBoolean.getValue(isEDConfigurationMissing, true);
    }

    void updateProtocol(String protocol) {
        Log.i(TAG, "updateProtocol <" + protocol + ">");
        this.protocol = protocol;
    }

    String getProtocol() {
        return protocol;
    }

    boolean isEdcProtocol() {
        return EDProtocol.DIGIWVA.name().equals(protocol);
    }

    boolean isNullProtocol() {
        return protocol == null;
    }

    boolean isOtherProtocol() {
        return !isEdcProtocol() && !isNullProtocol();
    }
}
