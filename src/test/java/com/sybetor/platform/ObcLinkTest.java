package com.sybetor.platform;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.sybetor.AppVariables;
import com.sybetor.GpsListener;
import com.sybetor.TrackItApplication;
import com.sybetor.model.GpsData;
import com.sybetor.pojo.StatusChange;
import com.sybetor.service.TrackItService;
import com.sybetor.start.StartTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S7: a tablet logged in to a vehicle with an OBC hotspot (the fleet's operator sets needHotspot and its serial
 * number; Login's ED start, EDUtilities.normalStartED, connects an OBC device) over Wi-Fi to TCP 8888 of its DHCP gateway, the OBC, played
 * here on this machine. JSON lines: handshake and reply, the ED configuration, then each OBC packet (ignition
 * state) is answered with the tablet's queued status changes. The activity learns of the connection
 * (OBC_CONNECT_SUCCESS, which its onNewIntent turns into cb:EDC).
 */
public class ObcLinkTest extends StartTestBase {

    @Test
    public void tabletExchangesJsonLinesWithObc() throws Exception {
        start.waitSeconds(1);
        TrackItApplication app = (TrackItApplication) start.application();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;   // 127.0.0.1: the OBC's hotspot hands out its own address as gateway
        shadowOf(wifi).setDhcpInfo(dhcp);
        TrackItService service = ReflectionHelpers.getField(AppVariables.trackItServiceClient, "trackItService");

        try (ServerSocket obc = new ServerSocket(8888, 1, InetAddress.getLoopbackAddress())) {
            obc.setSoTimeout(20_000);
            WifiHotspotTest.loginWithObcHotspot(start);   // its ED start connects to the OBC
            start.exec("Login", "loginComplete", "[true]");

            try (Socket link = obc.accept()) {
                link.setSoTimeout(20_000);
                BufferedReader in = new BufferedReader(new InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
                PrintWriter out = new PrintWriter(link.getOutputStream(), true);
                JSONObject handshake = new JSONObject(in.readLine());
                assertEquals((long) AppVariables.vehicleId, handshake.getLong("vehicleId"));
                out.println("{\"result\":true,\"version\":\"2.0\"}");
                in.readLine();   // the ED configuration

                StatusChange change = new StatusChange();
                change.setStatusId(5);
                change.setStatusNum(3);
                change.setStatusMeaning("Loading");
                service.addStatusChanges(change);
                out.println("{\"ignitionState\":true}");
                JSONObject reply = new JSONObject(in.readLine());
                assertTrue(reply.getBoolean("result"));
                assertEquals(5, reply.getJSONArray("statusChanges").getJSONObject(0).getInt("statusId"));

                GpsListener listener = service.getGpsListener();
                GpsData gpsData = ReflectionHelpers.getField(listener, "gpsData");
                assertTrue(gpsData.isIgnitionOn());
            }
        }
        List<Intent> activityStarts = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            activityStarts.add(i);
        }
        assertTrue(String.valueOf(activityStarts), activityStarts.stream().anyMatch(i -> "com.sybetor.OBC_CONNECT_SUCCESS".equals(i.getAction())
                && "com.sybetor.TrackItActivity".equals(i.getComponent().getClassName())));
    }
}
