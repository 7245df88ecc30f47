/*
 * Builds the login request for the external app and starts it as an activity for a result rather
 * than as a broadcast, so it keeps an Activity and passes no Application to the base class. The
 * constructor sets the user and domain extras, turns off the EULA and login-failure dialogs, and
 * allows login without syncing. execute arms a timeout for the request, marks the last launched
 * third-party app, calls ObserveService.makeBackgroundForActivity, and then starts the activity.
 */
package com.sybetor.thirdparty.model;

import android.app.Activity;

import com.sybetor.AppVariables;
import com.sybetor.network.Utilities;
import com.sybetor.service.ObserveService;
import com.sybetor.thirdparty.VistracksDotSolution;

public class VisTracksLoginIntent extends VisTracksIntent {

    private static final String LOGIN_ACTION = "com.vistracks.intent.action.HOS_LOGIN";

    private static final String HOS_DOMAIN = "HOS_DOMAIN";
    private static final String HOS_USER_ID = "HOS_USER_ID";
    private static final String HOS_SHOW_EULA = "HOS_SHOW_EULA";
    private static final String HOS_SHOW_LOGIN_FAILED_DIALOG = "HOS_SHOW_LOGIN_FAILED_DIALOG";
    private static final String HOS_ALLOW_LOGIN_WITHOUT_SYNCING = "HOS_ALLOW_LOGIN_WITHOUT_SYNCING";
    private static final int LOGIN_TIMEOUT = 120;
    private static final String VISTRACKS_LOGIN_REQUEST = "VISTRACKS_LOGIN_REQUEST";
    /**
     * Request code 1 lets the caller's result handler tell a login result apart from a logout
     * result, which uses 2.
     */
    private static final int LOGIN_REQUEST_CODE = 1;
    private final VistracksDotSolution solution;
    private final Activity activity;

    public VisTracksLoginIntent(Activity activity, VistracksDotSolution solution, String userId, String domain) {
        super(null);
        this.activity = activity;
        this.solution = solution;
        setAction(LOGIN_ACTION);
        putExtra(HOS_USER_ID, userId);
        putExtra(HOS_DOMAIN, domain);
        putExtra(HOS_SHOW_EULA, false);
        putExtra(HOS_SHOW_LOGIN_FAILED_DIALOG, false);
        putExtra(HOS_ALLOW_LOGIN_WITHOUT_SYNCING, true);
    }

    public void execute() {
        Utilities.getTimeoutMonitor(activity).register(VISTRACKS_LOGIN_REQUEST, LOGIN_TIMEOUT, solution, "login");
        AppVariables.lastLaunched3rdParty = "DOT_SOLUTION";
        ObserveService.makeBackgroundForActivity(activity);
        activity.startActivityForResult(this, LOGIN_REQUEST_CODE);
    }
}
