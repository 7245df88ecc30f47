/*
 * Static helpers that reach the application's FlowManager and FailureManager from any Context, so
 * callers need not hold a manager. Each helper copes with a context that yields no application:
 * the getters return null, and start, restart and stop do nothing.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.FailureManager;
import com.sybetor.TrackItApplication;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.WifiEnableClassification;

public class FlowUtilities {

    private static final String TAG = FlowUtilities.class.getSimpleName();

    /**
     * Only static members; instances are never created.
     */
    private FlowUtilities() {
    }

    public static FailureManager getFailureManager(Context context) {
        TrackItApplication application = Utilities.getTrackItApplication(context);
        return application == null ? null : application.getFailureManager();
    }

    public static FlowManager getFlowManager(Context context) {
        TrackItApplication application = Utilities.getTrackItApplication(context);
        return application == null ? null : application.getFlowManager();
    }

    public static WifiEnableClassification getCurrentFlowWifiEnableClassification(Context context) {
        FlowManager flowManager = getFlowManager(context);
        // Falls back to GENERIC, the same value FlowManager gives when no flow is running.
        return flowManager == null ? WifiEnableClassification.GENERIC : flowManager.getCurrentFlowWifiEnableClassification();
    }

    public static void startFlow(Context context, FlowManager.Flow flow) {
        FlowManager flowManager = getFlowManager(context);
        if(flowManager != null) {
            flowManager.start(flow);
        }
    }

    public static void restartFlow(Context context, FlowManager.Flow flow) {
        FlowManager flowManager = getFlowManager(context);
        if(flowManager != null) {
            flowManager.restart(flow);
        }
    }

    public static void stopFlow(Context context, FlowManager.Flow flow) {
        FlowManager flowManager = getFlowManager(context);
        if(flowManager != null) {
            flowManager.stop(flow);
        }
    }
}
