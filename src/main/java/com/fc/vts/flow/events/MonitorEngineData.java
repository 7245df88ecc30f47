/*
 * Combines seven request listeners into one event. After checking that Wi-Fi Direct is up and a
 * host address is known, runMe calls each listener's runMe with the same event in a fixed order.
 * stopMe forwards the stop to each listener in the same order. The child listeners are built once
 * in the constructor and reused across runs.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.sybetor.logger.Log;

public class MonitorEngineData extends EventListener {

    private static final String TAG = MonitorEngineData.class.getSimpleName();

    private final RequestEngineSpeed requestEngineSpeed;

    private final RequestEcus requestEcus;

    private final RequestIgnition requestIgnition;

    private final RequestDeviceStatus requestDeviceStatus;

    private final RequestSubscriptions requestSubscriptions;

    private final RequestSourcesReport requestSourcesReport;

    private final RequestVin requestVin;

    public MonitorEngineData(final EventDispatcher eventDispatcher, final Context context) {
        super(eventDispatcher, context);

        // Every child shares this listener's dispatcher and context.
        requestIgnition = new RequestIgnition(eventDispatcher, context);
        requestEngineSpeed = new RequestEngineSpeed(eventDispatcher, context);
        requestVin = new RequestVin(eventDispatcher, context);
        requestEcus = new RequestEcus(eventDispatcher, context);
        requestSourcesReport = new RequestSourcesReport(eventDispatcher, context);
        requestDeviceStatus = new RequestDeviceStatus(eventDispatcher, context);
        requestSubscriptions = new RequestSubscriptions(eventDispatcher, context);
    }

    @Override
    protected synchronized void runMe(Event event) {
        final String edcIPAddress = digiDevice.getHostIPAddress();
        if (!digiDevice.isWifiDirectConnected() || TextUtils.isEmpty(edcIPAddress)) {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty.");
            // If the check fails, none of the seven requests run.
            fireEvent(Event.FAILURE_AFTER_RETRY);
            return;
        }

        // The requests are started in the order listed here, from ignition to subscriptions.
        requestIgnition.runMe(event);
        requestEngineSpeed.runMe(event);
        requestVin.runMe(event);
        requestEcus.runMe(event);
        requestSourcesReport.runMe(event);
        requestDeviceStatus.runMe(event);
        requestSubscriptions.runMe(event);
    }

    @Override
    protected void stopMe() {
        requestIgnition.stopMe();
        requestEngineSpeed.stopMe();
        requestVin.stopMe();
        requestEcus.stopMe();
        requestSourcesReport.stopMe();
        requestDeviceStatus.stopMe();
        requestSubscriptions.stopMe();
    }

}
