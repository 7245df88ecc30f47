/*
 * Exercises ISELaunch against an app declared with an install line that lists the actions it
 * handles. OtherApps.started finds the intent sent for an action, and OtherApps.finish plays back
 * that app's activity result. Each test can therefore check both the extras sent out and the
 * dotDvir answer that follows. The helper last picks the newest of a batch of results and is
 * shared with DotLaunchTest.
 */
package com.sybetor.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

/**
 * With eFleetSuite installed, ISELaunch init asks it to provision and sign_in to sign the driver in (played
 * here by its activity result); its answer reaches the kept dotDvir callback.
 */
public class ISELaunchTest extends StartTestBase {

    /**
     * Actions listed on the install line so the installed app declares them. The tests also use
     * them to find the intents ISELaunch sent.
     */
    private static final String SIGN_IN = "biz.mideza.efleetsuite.ENSURE_USER_SIGNED_IN";
    private static final String PROVISION = "biz.mideza.efleetsuite.ENSURE_PROVISIONED";

    @Test
    public void initAndSignInGoToEFleetSuiteAndItsAnswerReachesTheDvirCallback() {
        start.line("install biz.mideza.eFleetSuite@2.0 " + SIGN_IN + " " + PROVISION);
        start.exec("CallbackRegister", "dotDvir", "[]");
        // The sixth argument is the organization id, which the provisioning intent carries as
        // organizationId. The test without an install line passes only five arguments.
        start.exec("ISELaunch", "init", "[\"d\",\"v\",5,10,10,\"org1\"]");
        assertEquals("org1", OtherApps.started(start, PROVISION).getStringExtra("organizationId"));

        start.exec("ISELaunch", "sign_in", "[\"driver7\"]");
        Intent signIn = OtherApps.started(start, SIGN_IN);
        assertEquals("driver7", signIn.getStringExtra(ISEField.USER_ID.getName()));

        // Playing back RESULT_OK with the signed-in action is what produces the OK answer on
        // dotDvir, with the message ["sign_in"].
        OtherApps.finish(start, signIn, Activity.RESULT_OK, new Intent(ISEIntentInbound.USER_SIGNED_IN.getAction()));
        Start.Result r = last(start.results());
        assertEquals(r.toString(), Status.OK, r.status);
        assertEquals("[\"sign_in\"]", r.message);

        // A second sign-in answered with the invalid-driver action becomes an ERROR whose message
        // names the missing driver.
        start.exec("ISELaunch", "sign_in", "[\"driver8\"]");
        OtherApps.finish(start, OtherApps.started(start, SIGN_IN), Activity.RESULT_OK,
                new Intent(ISEIntent.SIGN_IN_FAILED_INVALID_DRIVER_ID.getAction()));
        r = last(start.results());
        assertEquals(Status.ERROR, r.status);
        assertTrue(r.message, r.message.contains("dvir_signin_failed_driver_does_not_exist"));
    }

    @Test
    public void removeAllShipmentsRemovesEachShipmentThatEFleetSuiteLists() {
        // An ACTION=OK entry gives the result the app returns. The JSON after
        // REQUEST_CURRENT_SHIPMENTS gives that result's intent: @action is its action, and the key
        // with the @String[] suffix is a string-array extra holding the two shipment ids S-1 and
        // S-2.
        start.line("install biz.mideza.eFleetSuite@2.0 " + SIGN_IN + " biz.mideza.efleetsuite.REMOVE_SHIPMENT=OK"
                + " biz.mideza.efleetsuite.REQUEST_CURRENT_SHIPMENTS=OK {\"@action\":\"biz.mideza.efleetsuite.REQUEST_CURRENT_SHIPMENTS_SUCCESSFUL\","
                + "\"shipmentIds@String[]\":[\"S-1\",\"S-2\"]}");
        start.line("CallbackRegister dotDvir []");
        // start.line returns the text of everything that happened during the command, so the
        // answer and both removal intents can be searched in one string.
        String removed = start.line("ISELaunch remove_all_shipments [\"driver7\"]");
        assertTrue(removed, removed.contains("OK [\"REMOVE_ALL_SHIPMENTS\"]"));
        assertTrue(removed, removed.contains("sent biz.mideza.efleetsuite.REMOVE_SHIPMENT {\"shipmentId\":\"S-1\""));
        assertTrue(removed, removed.contains("sent biz.mideza.efleetsuite.REMOVE_SHIPMENT {\"shipmentId\":\"S-2\""));
    }

    @Test
    public void initWithoutEFleetSuiteSaysItIsNotInstalled() {
        start.exec("CallbackRegister", "dotDvir", "[]");
        // With no install line, init answers an ERROR naming the app that is not installed.
        start.exec("ISELaunch", "init", "[\"d\",\"v\",5,10,10]");
        Start.Result r = last(start.results());
        assertEquals(Status.ERROR, r.status);
        assertTrue(r.message, r.message.contains("efleetsuite_is_not_installed"));
    }

    @Test
    public void aSignInQueuedAfterInitWaitsForTheOneInFlight() {
        start.line("install biz.mideza.eFleetSuite@2.0 " + SIGN_IN + " " + PROVISION);
        start.exec("CallbackRegister", "dotDvir", "[]");
        start.exec("ISELaunch", "init", "[\"d\",\"v\",5,10,10,\"org1\"]");
        OtherApps.started(start, PROVISION);
        start.exec("ISELaunch", "sign_in", "[\"driver7\"]");
        Intent signIn = OtherApps.started(start, SIGN_IN);

        start.exec("ISELaunch", "sign_in", "[\"driver8\"]");
        // Half a second passes on the start's clock and no second sign-in intent goes out.
        List<Intent> sent = start.waitSeconds(0.5);
        assertTrue(sent.toString(), sent.stream().noneMatch(i -> SIGN_IN.equals(i.getAction())));

        // Answering the first sign-in directly through the shadow activity releases the held one,
        // which then goes out carrying driver8.
        shadowOf(start.activity()).receiveResult(signIn, Activity.RESULT_OK, new Intent(ISEIntentInbound.USER_SIGNED_IN.getAction()));
        assertEquals("driver8", OtherApps.started(start, SIGN_IN).getStringExtra(ISEField.USER_ID.getName()));
    }

    /**
     * Fails with a readable message when no result came, instead of throwing an index error on the
     * empty list.
     */
    static Start.Result last(List<Start.Result> results) {
        assertTrue("no result came", !results.isEmpty());
        return results.get(results.size() - 1);
    }
}
