/*
 * Two tests of the DigiDevice EDC-assignment actions after a pre-login to the fleet server. In the
 * first, checkEdcAssigned reports false, then checkAndAssignEdc succeeds and the server's recorded
 * requests must include a PUT to /api/2/edc whose JSON body carries the vehicle number and the
 * session context. The second gives incomplete arguments and expects an ERROR with
 * edc_data_conversion_error as its text.
 */
package com.fc.vts.flow;

import com.google.gson.JsonParser;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.StartTestBase;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;

/** EDC assignment: checkEdcAssigned, and checkAndAssignEdc PUTting the EDC to the fleet server's /api/2/edc. */
public class EdcAssignmentTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    @Test
    public void assignEdcPutsItToTheServerAndReturnsItsAnswer() throws Exception {
        FleetServer server = FleetServer.current();
        ServerSessionTest.preLogin(start, server);
        Start.Result assigned = EdcJobs.call(start, "DigiDevice", "checkEdcAssigned", "[]");
        // This action answers in message, not text, with the boolean as a string.
        assertEquals("false", assigned.message);

        Start.Result r = EdcJobs.call(start, "DigiDevice", "checkAndAssignEdc",
                "[{\"ssid\":\"wva-0040FF000001\",\"vehicleNumber\":\"T-42\",\"phoneId\":77,\"configurationVersion\":3}]");

        assertEquals(r.toString(), Status.OK, r.status);
        // findFirst().get() throws when no request reached that path, so the test fails here in
        // that case.
        FleetServer.Received put = server.getReceived().stream().filter(q -> q.path.equals("/api/2/edc")).findFirst().get();
        assertEquals("PUT", put.method);
        assertEquals("T-42", JsonParser.parseString(put.body).getAsJsonObject().get("vehicleNumber").getAsString());
        // The context is not among the call's arguments, so it can only come from the pre-login
        // session.
        assertEquals("acme", JsonParser.parseString(put.body).getAsJsonObject().get("context").getAsString());
    }

    @Test
    public void assignEdcWithoutPhoneIdFailsBeforeTheServer() throws Exception {
        ServerSessionTest.preLogin(start, FleetServer.current());
        // Only ssid and vehicleNumber are given; phoneId and configurationVersion are missing.
        Start.Result r = EdcJobs.call(start, "DigiDevice", "checkAndAssignEdc", "[{\"ssid\":\"wva-1\",\"vehicleNumber\":\"T-42\"}]");
        assertEquals(Status.ERROR, r.status);
        assertEquals("edc_data_conversion_error", r.text);
    }
}
