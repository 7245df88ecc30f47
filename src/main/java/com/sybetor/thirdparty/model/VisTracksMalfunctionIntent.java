/*
 * Broadcasts the malfunction-and-diagnostics check action with no extras, using the constructor's
 * application and Utilities.sendBroadcastFromImplicitIntent.
 */
package com.sybetor.thirdparty.model;

import android.app.Application;

import com.sybetor.network.Utilities;

public class VisTracksMalfunctionIntent extends VisTracksIntent {

    private static final String HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK =
            "com.vistracks.intent.action.HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK";

    public VisTracksMalfunctionIntent(Application application) {
        super(application);
        setAction(HOS_MALFUNCTION_AND_DIAGNOSTICS_CHECK);
    }

    @Override
    public void execute() {
        Utilities.sendBroadcastFromImplicitIntent(application, this);
    }
}
