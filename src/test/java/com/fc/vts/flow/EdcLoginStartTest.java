package com.fc.vts.flow;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;

import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.json.JsonInterDevEDConfig;
import com.sybetor.model.EDProtocol;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;
import com.torveren.model.device.Application;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

import standin.FleetServer;
import standin.edc.EdcStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Login-time start of the EDC: a login whose ED setup names DigiWVA saves it, starts ED (the configuration goes
 * to the ESM app with the DigiWVA protocol) and the LOGIN_CONFIGURE flow, and only then answers the login
 * (EDUtilities.normalStartED → initializeED runs the deferred result). With the EDC assigned to the truck on the fleet
 * server, the flow sets up the EDC, the production flow reads its device id (getCurrentSsId answers it) and
 * TelematicService streams the EDC's data to the ESM app.
 */
public class EdcLoginStartTest extends StartTestBase {

    private final List<Intent> esm = new java.util.ArrayList<>();

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    @Test
    public void wvaLoginStartsEdAndTheLoginConfigurationFlow() throws Exception {
        FleetServer server = FleetServer.current();
        server.setLogin("{\"edProtocol\":\"DigiWVA\",\"edConfig\":{\"configId\":7,\"maxEventCount\":5,\"spns\":[{\"edItemId\":\"1\",\"spnCode\":\"190\"}],"
                + "\"configStr\":\"SPN190\"}}");
        ServerSessionTest.preLogin(start, server);

        Start.Result r = ServerSessionTest.login(start, "4711", "T-42");

        assertEquals(r.toString(), Status.OK, r.status);
        assertTrue(((com.sybetor.TrackItApplication) start.application()).hasWvaLicense());
        for (int i = 0; i < 50 && configSent() == null; i++) {
            esm.addAll(start.waitSeconds(0.1));   // what the app sent, the ESM app's among it
        }
        Intent config = configSent();
        assertTrue("ESM got " + esm, config != null);
        assertEquals(EDProtocol.DIGIWVA.getId(), config.getIntExtra(EDIntentSender.PROTOCOL_EXTRA, -1));
    }

    @Test
    public void anEdConfigFromTheTabletReachesTheEsmWithItsLists() throws Exception {
        ServerSessionTest.preLogin(start, FleetServer.current());
        ServerSessionTest.login(start, "4711", "T-42");
        // the ED configuration line as IdClientProcessor.receiveEdConfig reads it from the tablet
        JsonEDConfig edConfig = new Gson().fromJson("{\"edConfig\":{\"configId\":7,\"maxEventCount\":5,"
                + "\"spns\":[{\"edItemId\":\"1\",\"spnCode\":\"190\"}],\"faultEvents\":[{\"eventId\":7,\"severity\":2}],"
                + "\"configStr\":\"TABLET\"}}", JsonInterDevEDConfig.class).getEdConfig();

        assertTrue(EDIntentSender.sendConfigString(edConfig, start.application(), new VehicleConfiguration()));
        Intent config = null;
        for (int i = 0; i < 50 && config == null; i++) {
            for (Intent sent : start.waitSeconds(0.1)) {
                config = sent.hasExtra(EDIntentSender.ED_CONFIG_EXTRA) ? sent : config;
            }
        }
        assertNotNull(config);
        // the Messenger flattens the intent into a Parcel on its way to the ESM app's process
        Parcel parcel = Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent got = Intent.CREATOR.createFromParcel(parcel);
            got.setExtrasClassLoader(JsonEDConfig.class.getClassLoader());
            JsonEDConfig gotConfig = got.getParcelableExtra(EDIntentSender.ED_CONFIG_EXTRA, JsonEDConfig.class);
            assertEquals("190", gotConfig.getSpns().get(0).getSpnCode());
            assertEquals(2, gotConfig.getFaultEvents().get(0).getSeverity().intValue());
            assertEquals("TABLET", gotConfig.getConfigStr());
        } finally {
            parcel.recycle();
        }
    }

    private Intent configSent() {
        for (Intent i : esm) {
            if ("SPN190".equals(i.getStringExtra(EDIntentSender.CONFIG_EXTRA))) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void loginStartsProductionDataFromTheEdc() throws Exception {
        FleetServer server = FleetServer.current();
        server.setLogin("{\"edProtocol\":\"DigiWVA\",\"edConfig\":{\"configId\":7,\"maxEventCount\":5,\"spns\":[{\"edItemId\":\"1\",\"spnCode\":\"190\"}],"
                + "\"configStr\":\"SPN190\"}}");
        server.publishFirmware(Application.EDC_FIRMWARE.ordinal(), "3.2.25.28", new byte[] {1, 2, 3});
        server.assignEdc("{\"context\":\"acme\",\"vehicleNumber\":\"T-42\",\"ssid\":\"" + CollectEngineDataTest.SSID
                + "\",\"password\":\"pw\",\"firmwareVersion\":\"3.2.25.28\",\"configurationVersion\":3}");
        ServerSessionTest.preLogin(start, server);
        EdcStandIn edc = EdcJobs.edc();
        Thread rebooted = EdcJobs.rebootEndsAtOnce();
        try {
            edc.setFirmwareVersion("3.2.25.28");
            start.line("edc EngineSpeed 1350");
            start.line("wifi on");
            start.line("wifi p2p " + CollectEngineDataTest.SSID);
            start.exec("DigiDevice", "getCurrentSsId", "[]");

            ServerSessionTest.login(start, "4711", "T-42");

            Start.Result id = EdcJobs.await(start, "DigiDevice", "getCurrentSsId", 60);
            assertEquals("0004F3FF-FF000001", id.text);
            for (int i = 0; i < 100 && streamed() == null; i++) {
                esm.addAll(start.waitSeconds(0.1));
            }
            Intent data = streamed();
            assertNotNull("ESM got " + esm, data);
            assertEquals(1350.0, Double.parseDouble(String.valueOf(data.getExtras().get("value"))), 0.001);
        } finally {
            rebooted.interrupt();
            edc.stop();
        }
    }

    /** The first engine-speed value (SPN 190) that TelematicService streamed to the ESM app, or null. */
    private Intent streamed() {
        for (Intent i : esm) {
            if ("com.fc.vt.SUBSCRIPTION".equals(i.getAction()) && i.getIntExtra("spn", -1) == 190) {
                return i;
            }
        }
        return null;
    }
}
