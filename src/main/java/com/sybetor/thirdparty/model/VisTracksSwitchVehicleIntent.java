/*
 * Broadcasts a switch-vehicle request to the external app with one extra, the vehicle name exactly
 * as given, sent through the constructor's application by
 * Utilities.sendBroadcastFromImplicitIntent.
 */
package com.sybetor.thirdparty.model;

import android.app.Application;

import com.sybetor.network.Utilities;

public class VisTracksSwitchVehicleIntent extends VisTracksIntent {

    private static final String HOS_SV_VEHICLE_NAME = "HOS_SV_VEHICLE_NAME";

    private static final String SWITCH_VEHICLE =
            "com.vistracks.intent.action.HOS_SWITCH_VEHICLE";

    public VisTracksSwitchVehicleIntent(Application application, String vehicleName) {
        super(application);
        setAction(SWITCH_VEHICLE);
        putExtra(HOS_SV_VEHICLE_NAME, vehicleName);
    }

    public void execute() {
        Utilities.sendBroadcastFromImplicitIntent(application, this);
    }
}
