/*
 * Builds a DotSolutionIntent for one GorillaIntentType by setting its action and the driver,
 * vehicle, device and message id extras, so callers only add the extras for their own payload.
 */
package com.sybetor.thirdparty.model;

import android.app.Application;

import com.sybetor.AppVariables;
import com.sybetor.thirdparty.GorillaDotSolution;

import java.util.UUID;

public final class GorillaIntentFactory {

    private GorillaIntentFactory() {
    }

    public static DotSolutionIntent<GorillaDotSolution> createIntent(GorillaIntentType intentType,
                                                                     Application application,
                                                                     String driverId,
                                                                     String vehicleId,
                                                                     GorillaDotSolution payload) {
        DotSolutionIntent<GorillaDotSolution> intent = new DotSolutionIntent<>(application, payload);
        // The action comes from the enum's action, not its filter action.
        intent.setAction(intentType.getAction());
        intent.putExtra(GorillaConstants.EXTRA_DRIVER_IDENTIFIER, driverId);
        intent.putExtra(GorillaConstants.EXTRA_VEHICLE_IDENTIFIER, vehicleId);
        intent.putExtra(GorillaConstants.EXTRA_DEVICE_IDENTIFIER, String.valueOf(AppVariables.phoneId));
        // Each call gets a new random UUID as its message id.
        intent.putExtra(GorillaConstants.EXTRA_MESSAGE_ID, UUID.randomUUID().toString());
        return intent;
    }
}
