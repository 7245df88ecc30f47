package com.sybetor.network;

import com.sybetor.AppVariables;
import com.sybetor.GpsListener;
import com.sybetor.model.GpsData;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.service.TrackItService;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.FleetServer;
import standin.obc.ObcStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * S7 from the start: a tablet logged in to a vehicle with an OBC hotspot joins the OBC's Wi-Fi network (`wifi join`,
 * whose DHCP gateway is where the obcGateway setting points: the OBC stand-in); its link connects, the page's EDC
 * callback hears it connected, the OBC's ignition state reaches the GPS data, a status change made then reaches the
 * OBC, and the ignition turned off (`obc ignition off`) reaches the GPS data from the OBC's next packet.
 */
public class ObcLinkStartTest extends StartTestBase {

    /**
     * Started before the app launches and stopped after each test, so every test gets its own OBC.
     */
    private ObcStandIn obc;

    @Override
    protected void beforeLaunch() throws Exception {
        // Listening before launch, so the app's first connect to the obcGateway address finds it.
        obc = new ObcStandIn(ObcStandIn.DEFAULT_PORT, System.err).start();
    }

    @After
    public void stopObc() {
        obc.stop();
    }

    @Test
    public void statusChangeAfterJoiningTheObcNetworkReachesTheObc() throws Exception {
        start.waitSeconds(1);   // TrackItService starts on the clock step after the activity's onCreate
        // needHotspot makes the login set up the hotspot; the network joined below carries this
        // serial number and the login's vehicle TRK-9.
        start.line("server login {\"needHotspot\":true,\"serialNumber\":\"SN42\"}");
        ServerSessionTest.preLogin(start, FleetServer.current());
        ServerSessionTest.login(start, "4711", "TRK-9");
        // Same order as ServerSessionTest.initialize: three ids, then fix every 5 s, send every 15
        // s, accuracy 50 m.
        start.exec("Initialize", "start", "[55896,501,1001,5,15,50,false,false,false,false,false]");
        start.exec("Login", "loginComplete", "[true]");
        // Registered before the join, so the connected event has a callback to reach.
        start.exec("CallbackRegister", "edc", "[]");

        start.line("wifi join FCAPSN42_TRK-9");
        List<Start.Result> edc = new ArrayList<>();
        await(() -> {
            start.results().stream().filter(r -> r.service.equals("CallbackRegister")).forEach(edc::add);
            return !edc.isEmpty();
        });
        // Only the first callback result is checked, and its text must match exactly, spacing
        // included.
        assertEquals("{\"connected\": true}", edc.get(0).text);
        TrackItService service = ReflectionHelpers.getField(AppVariables.trackItServiceClient, "trackItService");
        // the login set the hotspot before its OBC connect, so the link is Wi-Fi's, not Bluetooth's
        assertTrue(ReflectionHelpers.<InterDeviceCommunicator>getField(service, "interDeviceCommunicator").isUseWifi());
        GpsListener listener = service.getGpsListener();
        await(() -> ReflectionHelpers.<GpsData>getField(listener, "gpsData").isIgnitionOn());
        assertTrue(ReflectionHelpers.<GpsData>getField(listener, "gpsData").isIgnitionOn());

        start.exec("StatusChangeSender", "sendStatusChange",
                "[11,5,[],1700000000123,\"0\",3,5,\"Loaded\",false,[],45.5,-73.6]");
        await(() -> obc.heard().stream().anyMatch(h -> h.startsWith("status change")));
        assertTrue(obc.heard().toString(), obc.heard().stream().anyMatch(h -> h.startsWith("status change")
                && h.contains("\"statusId\":5") && h.contains("\"statusMeaning\":\"Loaded\"")));

        // The off state arrives with the OBC's next packet, hence the wait before the check.
        start.line("obc ignition off");
        await(() -> !ReflectionHelpers.<GpsData>getField(listener, "gpsData").isIgnitionOn());
        assertFalse(ReflectionHelpers.<GpsData>getField(listener, "gpsData").isIgnitionOn());
    }

    /** Lets the app run (its timers in real time) until the condition holds, up to 30 s. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the app's clock 0.1 s and sleeps 100 ms so its threads run; after 30 s
        // it returns silently, so the assert after each await is what fails.
        for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            start.waitSeconds(0.1);
            Thread.sleep(100);
        }
    }
}
