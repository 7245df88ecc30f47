/*
 * Checks that apps installed with start.line answer the plugins with no test playing their part.
 * An ACTION=OK entry makes the app finish with that result, carrying the intent described by any
 * JSON after it. A bare action on a package makes that package's .Receiver get the broadcast. Each
 * command's start.line text is searched for the answer or the intent that was sent.
 */
package com.sybetor.thirdparty;

import com.sybetor.start.StartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Other apps as the start installs them: eFleetSuite answers the actions ISELaunch starts it for (its result when it
 * finishes), VisTracks' receiver gets what DotLaunchPlugin's login broadcasts to it.
 */
public class InstalledAppAnswerTest extends StartTestBase {

    @Test
    public void eFleetSuiteAnswersSignInWithOk() {
        // The provisioning entry carries a result intent with the successfully-provisioned action,
        // so init answers INITIALIZE. The sign-in entry has no intent and still answers OK with
        // sign_in.
        start.line("install biz.mideza.eFleetSuite@2.0 biz.mideza.efleetsuite.ENSURE_USER_SIGNED_IN=OK"
                + " biz.mideza.efleetsuite.ENSURE_PROVISIONED=OK {\"@action\": \"biz.mideza.efleetsuite.SUCCESSFULLY_PROVISIONED\"}");
        start.line("CallbackRegister dotDvir []");
        String init = start.line("ISELaunch init [\"d\",\"v\",5,10,10,\"org1\"]");
        assertTrue(init, init.contains("OK [\"INITIALIZE\"]"));
        String signIn = start.line("ISELaunch sign_in [\"driver7\"]");
        assertTrue(signIn, signIn.contains("OK [\"sign_in\"]"));
    }

    @Test
    public void visTracksReceivesTheLoginsBroadcast() {
        start.line("install com.vistracks com.vistracks.intent.action.HOS_GET_LOGGED_IN_USERS");
        start.line("DotLaunchPlugin init [{\"hasHOS\":true,\"hasDVIR\":false,\"solutionName\":\"vistracks\"}]");
        String login = start.line("DotLaunchPlugin login [{\"driverId\":\"d7@acme\",\"vehicleId\":\"T-42\"}]");
        // The login broadcast is addressed to the installed package's .Receiver component, not
        // sent to any listener.
        assertTrue(login, login.contains("sent com.vistracks.intent.action.HOS_GET_LOGGED_IN_USERS to com.vistracks/.Receiver"));
    }

    @Test
    public void visTracksLogoutWaitsForTheLoginsAnswer() {
        start.line("install com.vistracks com.vistracks.intent.action.HOS_GET_LOGGED_IN_USERS com.vistracks.intent.action.HOS_LOGOUT");
        start.line("DotLaunchPlugin init [{\"hasHOS\":true,\"hasDVIR\":false,\"solutionName\":\"vistracks\"}]");
        start.line("DotLaunchPlugin login [{\"driverId\":\"d7@acme\",\"vehicleId\":\"T-42\"}]");
        // The logout waits for the answer to the logged-in-users query. The bare receiver never
        // gives that answer, so no logout broadcast shows up in the command's text.
        String logout = start.line("DotLaunchPlugin logout [{\"swapping\":false}]");
        // the solution's queue outlives the start: nothing is left waiting in it for the next test
        start.line("DotLaunchPlugin disable []");
        assertFalse(logout, logout.contains("com.vistracks.intent.action.HOS_LOGOUT"));
    }
}
