/*
 * Logs in through WorkflowTestBase, calls the alert, SpeedLimit and CloudDvir plugins through the
 * start, and checks what the test server received. awaitMessageWith waits for the first GPS fix
 * message that holds a given array, which is how pre-trip, posted-speed and unresolved-defect
 * alerts are seen leaving. The unresolved-defect config is set directly on AppVariables, and the
 * DVIR JSON shares the same location as the fix given to the start.
 */
package com.sybetor.workflow;

import com.google.gson.JsonObject;
import com.sybetor.AppVariables;
import com.sybetor.start.Start;
import com.torveren.model.server.DvirUnresolvedDefectAlertConfigDTO;
import com.torveren.model.server.DvirUnresolvedDefectConfigDTO;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pre-trip, posted-speed and unresolved-defect alerts reach the server; SpeedLimit; the cloud DVIR calls. */
public class AlertsTest extends WorkflowTestBase {

    /**
     * A location fragment spliced into every alert and DVIR payload. It matches the fix set with
     * start.location(45.5, -73.6).
     */
    private static final String WHERE = "\"location\":{\"latitude\":45.5,\"longitude\":-73.6}";

    @Test
    public void preTripAndPostedSpeedAlertsGoOutInTheGpsFixMessage() throws Exception {
        login();
        Start.Result preTrip = start.exec("DvirPreTripAlertPlugin", "UPDATE_ALERT",
                "[{\"triggeredTime\":1700000000000," + WHERE + ",\"currentSpeed\":12.5,\"active\":true,\"alertId\":21}]").get(0);
        assertEquals(preTrip.toString(), Status.OK, preTrip.status);
        Start.Result speed = start.exec("PostedSpeedAlertPlugin", "update_alert",
                "[{\"triggeredTime\":1700000000000," + WHERE + ",\"postedSpeed\":50,\"currentSpeed\":72,\"active\":true,\"alertId\":22}]").get(0);
        assertEquals(speed.toString(), Status.OK, speed.status);
        // A non-numeric alertId is answered ERROR, not INVALID_ACTION.
        assertEquals(Status.ERROR, start.exec("PostedSpeedAlertPlugin", "UPDATE_ALERT", "[{\"alertId\":\"x\"}]").get(0).status);

        // Each kind of alert leaves in its own array of a GPS fix message, so each is awaited by
        // its key.
        assertEquals(21, awaitMessageWith("dvirPreTripAlerts").getAsJsonArray("dvirPreTripAlerts").get(0)
                .getAsJsonObject().get("alertId").getAsLong());
        JsonObject alert = awaitMessageWith("postedSpeedLimitAlerts").getAsJsonArray("postedSpeedLimitAlerts").get(0)
                .getAsJsonObject();
        assertEquals(22, alert.get("alertId").getAsLong());
        // A posted speed of 50 in the payload arrives as the double 50.0.
        assertEquals(50.0, alert.get("postedSpeed").getAsDouble(), 1e-9);
    }

    @Test
    public void speedLimitRefusesAMissingKeyBeforeAnyRequest() {
        // the Google roads URL is fixed in the code, so the request itself is not made here
        List<Start.Result> r = start.exec("SpeedLimit", "speedLimit", "[\"45.5,-73.6\",\"KPH\",\" \",\"trackit\"]");
        // A key that is only a blank is refused by validation. The answer is an ERROR whose text
        // begins with Validation failed.
        assertEquals(Status.ERROR, r.get(0).status);
        assertTrue(r.get(0).text, r.get(0).text.startsWith("Validation failed"));
    }

    @Test
    public void cloudDvirSubmitsLooksUpAndRaisesUnresolvedDefectAlerts() throws Exception {
        login();
        // This fix is what reversegeocode turns into Near 45.5, -73.6.
        start.location(45.5, -73.6, 0f);
        AppVariables.setDvirUnresolvedDefectConfigDTO(DvirUnresolvedDefectConfigDTO.builder()   // as login applies it
                .addAlertConfig(DvirUnresolvedDefectAlertConfigDTO.builder().alertId(3).driverMessage("Truck needs repair")
                        .onPreTrip(false).onPostTrip(true).onAdHoc(false).addDefectPriorityList("1").statusChangeId("5").build())
                .build());
        // defectItemsJson is itself a JSON string inside the payload, hence the escaped quotes. It
        // holds one critical item named brakes.
        String dvir = "[{\"tripType\":\"POST_TRIP\",\"safetyStatus\":\"NEEDS_REPAIR\"," + WHERE
                + ",\"defectItemsJson\":\"[{\\\"items\\\":[{\\\"name\\\":\\\"brakes\\\",\\\"critical\\\":true}]}]\"}]";

        assertEquals(Status.OK, start.exec("CloudDvir", "submission", dvir).get(0).status);
        // submission posts to /api/2/dvir/submitted with the trip type and the logged-in
        // employeeId. This is read from the server's received requests, so no waiting is needed.
        assertTrue(server().getReceived().stream().anyMatch(q -> q.path.equals("/api/2/dvir/submitted")
                && q.body.contains("POST_TRIP") && q.body.contains("\"employeeId\":" + AppVariables.employeeId)));
        Start.Result address = start.exec("CloudDvir", "reversegeocode", "[]").get(0);
        assertEquals(address.toString(), Status.OK, address.status);
        assertTrue(address.text, address.text.contains("Near 45.5, -73.6"));
        // Sets what the server returns for the trailer list request that follows.
        start.line("server trailers [{\"trailerNumber\":\"TR-7\"}]");
        Start.Result trailers = start.exec("CloudDvir", "trailerlist", "[]").get(0);
        assertEquals(Status.OK, trailers.status);
        assertTrue(trailers.text, trailers.text.contains("TR-7"));

        // The config above is for post-trip only and this DVIR is POST_TRIP, so it matches alert
        // 3. That alert carries status change 5.
        assertEquals(Status.OK, start.exec("CloudDvir", "sendAlert", dvir).get(0).status);
        // the page makes the status change the alert names (5); the alert goes out in that message
        start.exec("StatusChangeSender", "sendStatusChange", "[21,5,[],1700000000123,\"0\",3,5,\"Repair\",false,[],45.5,-73.6]");
        JsonObject alert = awaitMessageWith("dvirUnresolvedDefectAlerts").getAsJsonArray("dvirUnresolvedDefectAlerts")
                .get(0).getAsJsonObject();
        assertEquals(3, alert.get("alertId").getAsLong());
        assertEquals("POST_TRIP", alert.get("tripType").getAsString());
    }

    @Test
    public void aPostTripDvirWithoutDefectItemsGetsItsAlertAnswer() throws Exception {
        login();
        AppVariables.setDvirUnresolvedDefectConfigDTO(DvirUnresolvedDefectConfigDTO.builder()
                .addAlertConfig(DvirUnresolvedDefectAlertConfigDTO.builder().alertId(3).driverMessage("Truck needs repair")
                        .onPreTrip(false).onPostTrip(true).onAdHoc(false).addDefectPriorityList("1").statusChangeId("5").build())
                .build());
        List<Start.Result> r = start.exec("CloudDvir", "sendAlert",
                "[{\"tripType\":\"POST_TRIP\",\"safetyStatus\":\"OK\"," + WHERE + "}]");
        // Exactly one answer, so the callback is never answered twice or left unanswered.
        assertEquals(r.toString(), 1, r.size());
        assertEquals(Status.OK, r.get(0).status);
    }
}
