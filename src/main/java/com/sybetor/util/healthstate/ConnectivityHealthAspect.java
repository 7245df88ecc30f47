/*
 * Tracks the connectivity state and forwards it to HealthStateCoordinator only when the state or
 * the extra's additional data differs from what was last sent, so repeated identical updates are
 * dropped after logging nothing.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.Constants;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.network.Utilities;

/** Health state aspect for connectivity between the smartphone and the cloud service. */
public class ConnectivityHealthAspect extends HealthAspect {
    private static final String TAG = ConnectivityHealthAspect.class.getSimpleName();

    private WrappedState currentState;
    private AspectExtra extra;

    ConnectivityHealthAspect(Context context) {
        super(Aspect.CONNECTIVITY, context);
    }

    @Override
    public void updateState(String state, AspectExtra extra) {
        WrappedState updatedState = new WrappedState(state);
        // The first call always sends, because currentState starts null; after that a change in
        // additionalData alone also triggers a send.
        if (!updatedState.equals(this.currentState) || !sameAdditionalData(this.extra, extra)) {
            Log.i(TAG, "updateState to " + getFullState(state, extra));
            Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Trackit Connectivity state changing to " + state);

            // Both fields are stored together so the next comparison sees exactly the pair that
            // was just sent.
            this.currentState = updatedState;
            this.extra = extra;

            HealthStateCoordinator.sendAspectState(this.aspect, this.context, updatedState, extra);
        }
    }

    private static String getFullState(String state, AspectExtra extra) {
        return state + (extra == null || extra.additionalData == null ? "" : " " + extra.additionalData);
    }

    /**
     * A null extra and an extra with null additionalData count as the same; text compares
     * case-insensitively, so "WiFi" then "wifi" sends nothing.
     */
    private static boolean sameAdditionalData(AspectExtra extra1, AspectExtra extra2) {
        String data1 = extra1 == null ? null : extra1.additionalData;
        String data2 = extra2 == null ? null : extra2.additionalData;

        if (data1 == null) {
            return data2 == null;
        }

        return data1.equalsIgnoreCase(data2);
    }

    @Override
    public void reportState() {
        // there is no repeat state processing for connectivity
    }

}
