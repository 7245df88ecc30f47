/*
 * Starts the external app's logout screen for a result from the given activity, with request code
 * 2. Before it starts the screen, execute records the last launched third-party app and calls
 * ObserveService.makeBackgroundForActivity, in the same order as the login intent.
 */
package com.sybetor.thirdparty.model;

import android.app.Activity;

import com.sybetor.AppVariables;
import com.sybetor.service.ObserveService;

public class VisTracksLogoutIntent extends VisTracksIntent {

    private static final String LOGOUT_ACTION = "com.vistracks.intent.action.HOS_LOGOUT";
    private final Activity activity;
    private static final int LOGOUT_REQUEST_CODE = 2;

    /**
     * Constructor
     * @param suppressDialog true to hide the logout dialog
     */
    public VisTracksLogoutIntent(Activity activity, boolean suppressDialog) {
        super(null);
        this.activity = activity;
        setAction(LOGOUT_ACTION);
        // The flag is inverted, so suppressDialog true sends HOS_SHOW_LOGOUT_DIALOG false.
        putExtra("HOS_SHOW_LOGOUT_DIALOG", !suppressDialog);
    }

    public void execute() {
        AppVariables.lastLaunched3rdParty = "DOT_SOLUTION";
        ObserveService.makeBackgroundForActivity(activity);
        activity.startActivityForResult(this, LOGOUT_REQUEST_CODE);
    }
}
