/*
 * Sends a broadcast that carries only the logged-in-users query action and no extras, through the
 * constructor's application and Utilities.sendBroadcastFromImplicitIntent.
 */
package com.sybetor.thirdparty.model;

import android.app.Application;

import com.sybetor.network.Utilities;

public class VisTracksGetLoggedInUsersIntent extends VisTracksIntent {

    private static final String GET_LOGGED_IN_USERS =
            "com.vistracks.intent.action.HOS_GET_LOGGED_IN_USERS";

    /**
     * @param application application used to send the broadcast
     */
    public VisTracksGetLoggedInUsersIntent(Application application) {
        super(application);
        setAction(GET_LOGGED_IN_USERS);
    }

    public void execute() {
        Utilities.sendBroadcastFromImplicitIntent(application, this);
    }

}
