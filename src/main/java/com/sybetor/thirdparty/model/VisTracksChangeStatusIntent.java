/*
 * Sends a broadcast that records a duty-status change in the external app. The constructor always
 * fills the event as OnDuty, stamped with the current time, with an empty reason code and an empty
 * note, and execute only broadcasts it through the stored application.
 */
package com.sybetor.thirdparty.model;

import android.app.Application;

import com.sybetor.network.Utilities;

import org.joda.time.DateTime;

public class VisTracksChangeStatusIntent extends VisTracksIntent {

    private static final String HOS_EVENT_TYPE = "HOS_EVENT_TYPE";
    private static final String HOS_EVENT_TIME = "HOS_EVENT_TIME";
    private static final String HOS_EVENT_REASON_CODE = "HOS_EVENT_REASON_CODE";
    private static final String HOS_EVENT_NOTE = "HOS_EVENT_NOTE";

    private static final String CHANGE_STATUS = "com.vistracks.intent.action.HOS_CHANGE_DRIVER_HISTORY";
    private static final String ON_DUTY_STATUS = "OnDuty";

    /**
     * @param application application used to send the broadcast
     */
    public VisTracksChangeStatusIntent(Application application) {
        super(application);
        setAction(CHANGE_STATUS);
        putExtra(HOS_EVENT_TYPE, ON_DUTY_STATUS);
        // Joda's DateTime.toString gives an ISO 8601 timestamp with the device's zone offset,
        // taken when the intent is built rather than when execute runs.
        putExtra(HOS_EVENT_TIME, DateTime.now().toString());
        putExtra(HOS_EVENT_REASON_CODE, "");
        putExtra(HOS_EVENT_NOTE, "");
    }

    public void execute() {
        Utilities.sendBroadcastFromImplicitIntent(application, this);
    }
}
