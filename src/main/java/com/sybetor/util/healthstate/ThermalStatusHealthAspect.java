/*
 * Reports each thermal status as it arrives: updateState logs it with any additional data, sends a
 * debug message and passes it to the coordinator without a change check, while reportState does
 * nothing.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.Constants;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.network.Utilities;

public class ThermalStatusHealthAspect extends HealthAspect  {
    private static final String TAG = ThermalStatusHealthAspect.class.getSimpleName();


    ThermalStatusHealthAspect(Context context) {
        super(Aspect.THERMAL_STATUS, context);
    }

    @Override
    public void updateState(String thermalStatus, AspectExtra aspectExtra) {
        Log.i(TAG, "updateState to " + getFullState(thermalStatus, aspectExtra));
        Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Thermal status changing to " + thermalStatus);
        HealthStateCoordinator.sendAspectState(aspect, context, new WrappedState(thermalStatus), aspectExtra);
    }

    @Override
    public void reportState() {
        // Do nothing about reporting state. Simply report every state when we get them.
    }

    private static String getFullState(String thermalStatus, AspectExtra aspectExtra) {
        // The additional data is appended after a space only when the extra and its data are
        // non-null. For example, status X with data "a b" gives "X a b", and with no extra just
        // "X".
        return thermalStatus + ((aspectExtra != null && aspectExtra.additionalData != null) ? " " + aspectExtra.additionalData : "");
    }
}
