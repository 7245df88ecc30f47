package com.sybetor.drs;

import com.sybetor.AppVariables;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.sensors.SensorTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * From the start: the fleet's operator gives the truck a DRS licence and its auto statuses at login and assigns
 * it a ticket once (server gpsfix); the GPS-fix replies that follow keep the ticket, so the drum samples that the ESM
 * reports between them make the auto statuses Loading, then Loaded, which the app tells the ESM.
 */
public class DrumTicketFromServerTest extends SensorTestBase {

    private static final String LOGIN = "{\"hasDRSLicense\":true,\"statuses\":[" + status(203, 3) + "," + status(204, 4)
            + "," + status(205, 5) + "],\"jsonAutoStatus\":{\"sensorStatusIdToStatusIdMap\":{\"5\":204,\"6\":205}}}";

    @Test
    public void ticketAssignedOnceStaysOverTheRepliesWhileTheDrumLoads() throws Exception {
        login(LOGIN);
        ServerSessionTest.initialize(start);
        start.exec("Login", "loginComplete", "[true]");
        start.exec("StatusChangeSender", "saveLatestStatusChange", "[203,203,3,\"Arrive plant\",1700000000000,\"MANUAL\"]");
        start.line("server gpsfix {\"drsDataRet\":{\"dcmCalculationsOnTablet\":true},\"probeTicketData\":[{\"ticketIdentifier\":"
                + "\"T100_1_1\",\"setNewTicket\":\"<Packet><Command>SetNewTicket</Command><BatchVolume>8</BatchVolume></Packet>\"}]}");

        StringBuilder seen = new StringBuilder();
        int turns = 100;
        for (int rpm : new int[] {12, 12, 12, 4, 4, 4, 4}) {
            awaitReply();   // a GPS-fix reply before each sample
            seen.append(start.line("location 45.5 -73.6 0")).append(start.line("esm com.fc.vee.REPORTEVENT {\"items_json\":["
                    + item(56, "Double", rpm) + "," + item(57, "Int32", 1) + "," + item(58, "Double", turns += 2) + ","
                    + item(131, "Double", turns) + "," + item(132, "Double", 0) + "]}"));
        }
        String loadedSent = "STATUSCHANGE to com.fc.vee.EventServiceManager {\"sensorStatusType\":6,\"statusId\":205";
        for (int i = 0; i < 200 && seen.indexOf(loadedSent) < 0; i++) {
            seen.append(start.line("wait 0.1"));   // the last sample's status change goes out on the server's reply
        }
        int loading = seen.indexOf("STATUSCHANGE to com.fc.vee.EventServiceManager {\"sensorStatusType\":5,\"statusId\":204");
        int loaded = seen.indexOf(loadedSent);
        assertTrue(seen.toString(), loading >= 0 && loaded > loading);
    }

    private void awaitReply() {
        int replies = server.getGpsFixReplies().size();
        AppVariables.trackItServiceClient.getCommunicator().runCommunicatorTaskNow();
        for (int i = 0; i < 200 && server.getGpsFixReplies().size() == replies; i++) {
            start.waitSeconds(0.1);
        }
    }

    /** An ESM report item (EDGPSItem id, type, value) as the items_json extra carries it. */
    private static String item(int id, String type, int value) {
        return ("\"{'name':'" + id + "','type':'" + type + "','timestamp':0,'valid':true,'expired':false,'notAvailable':false,"
                + "'value':" + value + "}\"").replace("'", "\\\"");
    }

    private static String status(int statusId, int meaningId) {
        return "{\"statusId\":" + statusId + ",\"statusNum\":" + statusId + ",\"statusMeaningId\":" + meaningId
                + ",\"statusMeaning\":\"S" + statusId + "\",\"eod\":false,\"hideStatusButton\":false,\"supportPreviousStatus\":false,\"allowSwap\":false}";
    }
}
