/*
 * Picks which ticket identifier sensor code should use, based on the application's licenses.
 */
package com.sybetor.drs;

import android.content.Context;

import com.sybetor.TrackItApplication;
import com.sybetor.network.Utilities;

public class SensorTicketIdentifierAuthority {

    private static String probeTicketIdentifier;

    /**
     * The probe license takes precedence over the drum rotation sensor license. The method returns
     * null when the application cannot be found or neither license is present.
     */
    public static String getTicketIdentifier(Context context) {

        TrackItApplication app = Utilities.getTrackItApplication(context);
        if (app == null) return null;

        if (app.isIbbProbeLicensePresent()) {
            return probeTicketIdentifier;
        } else if (app.isDrumRotationSensorLicense()) {
            return DrsManagerAccess.getTicketIdentifier();
        } else {
            return null;
        }
    }

    /**
     * The stored value is static, so it is shared by every caller until the next call replaces it.
     */
    public static void setProbeTicketIdentifier(String probeTicketIdentifier) {
        SensorTicketIdentifierAuthority.probeTicketIdentifier = probeTicketIdentifier;
    }
}
