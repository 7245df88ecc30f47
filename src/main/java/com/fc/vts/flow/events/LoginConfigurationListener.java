/*
 * Finishes login configuration by passing the device's ED configuration to EDUtilities.handleED
 * for the DIGIWVA protocol. It then fires the terminate event and starts the telematic service.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.TelematicService;
import com.sybetor.AppVariables;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.model.EDProtocol;
import com.sybetor.util.EDUtilities;
import com.sybetor.util.ThreadSleep;

public class LoginConfigurationListener extends ConfigurationListener {

    private static final String TAG = "LoginConfigurationListener";

    public LoginConfigurationListener(final EventDispatcher eventDispatcher,
                                      final Context context, final Event terminateEvent) {
        super(eventDispatcher, context, terminateEvent);
    }

    @Override
    protected void additionalLogic() {
        final boolean hasEdConfig = EDUtilities.hasSavedEDConfig(context);
        // With no saved ED config, a shutdown intent is sent and the thread sleeps for 1000 before
        // handleED runs.
        if (!hasEdConfig) {
            EDIntentSender.sendShutdownIntent(context);
            ThreadSleep.trySleep(1000L);
        }

        // When the shared client is present, it is marked as not connected to ED before
        // reconfiguration.
        if (AppVariables.trackItServiceClient != null)
            AppVariables.trackItServiceClient.setConnectedToEd(false);

        final JsonEDConfig edConfig = digiDevice.getEdConfig();
        // A device without an ED config passes null as the config string.
        final String edConfigStr = edConfig == null ? null : edConfig.getConfigStr();
        EDUtilities.handleED(context, EDProtocol.DIGIWVA, edConfigStr, digiDevice.getVehicleConfiguration());

        fireTerminateEvent();
        sendRunningCheck();
    }

    private void sendRunningCheck() {
        TelematicService.startTelematicService(context);
    }

}
