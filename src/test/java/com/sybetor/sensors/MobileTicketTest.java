/*
 * Logs in with a fleet setup that enables the ticket app and checks what mtDrumFinished broadcasts
 * to that package. A valid call sends a LeftOver intent and then a WaterAdd intent, filled from
 * the call's arguments and the login's truckCode. A negative water amount fails the call and sends
 * no broadcast.
 */
package com.sybetor.sensors;

import android.content.Intent;

import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MobileTicketLaunch mtDrumFinished through the bridge reaches the Mobile Ticket app as broadcasts. */
public class MobileTicketTest extends SensorTestBase {

    /** The fleet's Mobile Ticket setup, as the login reply carries it. */
    public static final String MOBILE_TICKET = "{\"mtConfig\":{\"hasMobileTicket\":true,\"useHttps\":false,"
            + "\"userName\":\"mt-user\",\"truckCode\":\"T-42\"}}";

    @Test
    public void drumFinishedSendsLeftOverAndWaterAddedToMobileTicket() throws Exception {
        login(MOBILE_TICKET);
        // Drains the intents sent during login, so only those from the call are counted.
        start.sentIntents();

        // [ticket, water amount, water unit, left-over amount, left-over unit]
        Start.Result r = call("MobileTicketLaunch", "mtDrumFinished", "[\"W-1\",\"20\",\"L\",\"1.5\",\"m3\"]");

        assertEquals(r.toString(), Status.OK, r.status);
        List<Intent> mt = start.sentIntents().stream()
                .filter(i -> "com.commandalkon.mobileticket".equals(i.getPackage())).collect(Collectors.toList());
        // The order is checked too: the left-over message must come before the water one.
        assertEquals(2, mt.size());
        assertEquals("LeftOver", mt.get(0).getStringExtra("Message_Type"));
        assertEquals("1.5", mt.get(0).getStringExtra("Amount"));
        assertEquals("WaterAdd", mt.get(1).getStringExtra("Message_Type"));
        assertEquals("W-1", mt.get(1).getStringExtra("Ticketid"));
        // The vehicle identifier comes from the login's truckCode, not from the call's arguments.
        assertEquals("T-42", mt.get(1).getStringExtra("Vehicle_Identifier"));
    }

    @Test
    public void negativeAmountSendsNothing() throws Exception {
        login(MOBILE_TICKET);
        start.sentIntents();

        // The water amount "-1" makes the call answer ERROR, and nothing may reach the package.
        assertEquals(Status.ERROR, call("MobileTicketLaunch", "mtDrumFinished", "[\"W-1\",\"-1\",\"L\",\"1.5\",\"m3\"]").status);
        assertTrue(start.sentIntents().stream().noneMatch(i -> "com.commandalkon.mobileticket".equals(i.getPackage())));
    }
}
