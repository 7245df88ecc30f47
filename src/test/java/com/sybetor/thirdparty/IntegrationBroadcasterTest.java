package com.sybetor.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import java.util.Date;

import biz.mideza.integrationbroadcaster.IntegrationBroadcaster;
import biz.mideza.vehicledataservice.VehicleDataMapperService;
import biz.mideza.vehicledataservice.domain.VehicleData;

/**
 * J44: the integration broadcaster library broadcasts the vehicle data it is sent to eFleetSuite, and answers
 * eFleetSuite's update request (sent as that app would) with the cached values.
 */
public class IntegrationBroadcasterTest extends StartTestBase {

    @Test
    public void sentValuesAreBroadcastAndARequestGetsTheCache() {
        IntegrationBroadcaster broadcaster = IntegrationBroadcaster.getInstance(start.application());
        Date now = new Date();
        broadcaster.sendEngineHours(1234.5, now);
        broadcaster.sendOdometer(98765.0, null);

        Intent update = awaitBroadcast("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE");
        VehicleData sent = VehicleDataMapperService.createVehicleData(update);
        assertEquals(1234.5, sent.getEngineHours(), 1e-9);
        assertEquals(now.getTime() / 1000, sent.getEngineHoursTimestampUTC().getTime() / 1000);
        // an odometer without its time is not sent
        assertNull(sent.getOdometerTimestampUTC());

        start.intent("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE_REQUEST", null);
        Intent answer = awaitBroadcast("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE");
        assertEquals(1234.5, answer.getDoubleExtra("engineHours", -1), 1e-9);
    }

    private Intent awaitBroadcast(String action) {
        for (int i = 0; i < 30; i++) {
            for (Intent sent : start.waitSeconds(0.1)) {
                if (action.equals(sent.getAction())) {
                    return sent;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no broadcast " + action + "; notes " + Start.notes(), null);
        return null;
    }
}
