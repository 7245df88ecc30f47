/*
 * Uses the IntegrationBroadcaster singleton from the start's application to send vehicle and
 * position values. It waits for the resulting broadcasts and reads them back with the library's
 * own mapper services. A request sent to the app, as the other app would send it, must be answered
 * with the values cached from the earlier sends. awaitBroadcast scans a given batch of sent
 * intents first, then keeps advancing the start's clock until the action appears or 20 s of wall
 * time pass.
 */
package com.sybetor.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import biz.mideza.integrationbroadcaster.IntegrationBroadcaster;
import biz.mideza.vehicledataservice.PositionDataMapperService;
import biz.mideza.vehicledataservice.VehicleDataMapperService;
import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.domain.VehicleData;

/**
 * The integration broadcaster library broadcasts the vehicle data it is sent to eFleetSuite, and answers
 * eFleetSuite's update request (sent as that app would) with the cached values.
 */
public class IntegrationBroadcasterTest extends StartTestBase {

    @Test
    public void sentValuesAreBroadcastAndARequestGetsTheCache() {
        IntegrationBroadcaster broadcaster = IntegrationBroadcaster.getInstance(start.application());
        Date now = new Date();
        // The engine hours are sent with a time and the odometer without one, so only the engine
        // hours come back with a timestamp.
        broadcaster.sendEngineHours(1234.5, now);
        broadcaster.sendOdometer(98765.0, null);

        Intent update = awaitBroadcast("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE", new ArrayList<>());
        VehicleData sent = VehicleDataMapperService.createVehicleData(update);
        assertEquals(1234.5, sent.getEngineHours(), 1e-9);
        // Compared in whole seconds, so a time that loses its milliseconds on the way still
        // matches. For example, 1234567 ms and 1234000 ms both give 1234.
        assertEquals(now.getTime() / 1000, sent.getEngineHoursTimestampUTC().getTime() / 1000);
        // an odometer without its time is not sent
        assertNull(sent.getOdometerTimestampUTC());

        // the request receiver answers at once, so the answer is among the intents sent while the request is handled
        List<Intent> handled = start.intent("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE_REQUEST", null);
        // Passing the intents sent while the request was handled lets the answer be found in the
        // first scan, without any waiting.
        Intent answer = awaitBroadcast("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE", handled);
        // The engine hours in the answer are the 1234.5 cached from the earlier send.
        assertEquals(1234.5, answer.getDoubleExtra("engineHours", -1), 1e-9);
    }

    @Test
    public void aPositionWithoutCoordinatesIsReadWithoutThem() {
        IntegrationBroadcaster broadcaster = IntegrationBroadcaster.getInstance(start.application());
        // Latitude and longitude are null, with an 8 m accuracy.
        broadcaster.sendPosition(null, null, 8.0, new Date());

        Intent update = awaitBroadcast("biz.mideza.efleetsuite.POSITION_UPDATE", new ArrayList<>());
        PositionData sent = PositionDataMapperService.createPositionData(update);
        assertEquals(8.0, sent.getGpsFixAccuracyMeters(), 1e-9);
        // no fix yet: no coordinates, rather than a made-up point
        assertNull(sent.getLatitude());
        assertNull(sent.getLongitude());
    }

    /** The first intent with the action among those already sent or sent within 20 s (the broadcaster's thread runs on the wall clock). */
    private Intent awaitBroadcast(String action, List<Intent> sent) {
        long deadline = System.currentTimeMillis() + 20_000;
        // Each round scans the current batch, then checks the deadline. The deadline comes after
        // the scan so that a match in the last batch still counts. The next batch is whatever the
        // start sends while its clock moves on by 0.1 s.
        while (true) {
            for (Intent intent : sent) {
                if (action.equals(intent.getAction())) {
                    return intent;
                }
            }
            if (System.currentTimeMillis() > deadline) {
                break;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            sent = start.waitSeconds(0.1);
        }
        // assertNotNull on null always fails, with the action and Start.notes() in its message.
        // The return after it only satisfies the compiler.
        assertNotNull("no broadcast " + action + "; notes " + Start.notes(), null);
        return null;
    }
}
