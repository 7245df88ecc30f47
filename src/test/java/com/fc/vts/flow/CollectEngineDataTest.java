package com.fc.vts.flow;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import com.sybetor.start.StartTestBase;
import com.sybetor.start.Start;
import com.sybetor.util.SsIdUtil;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;

import standin.edc.EdcStandIn;

import static org.junit.Assert.assertEquals;

/**
 * J23 one-shot engine data: `DigiDevice connect` runs CollectEngineDataFlow over the tablet's Wi-Fi Direct link to
 * the EDC (the stand-in, reached through the local.properties setting for its fixed address) and answers the
 * engine hours and odometer the EDC reports.
 */
@Config(shadows = EdcWifiP2pShadow.class)
public class CollectEngineDataTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    static final String SSID = "wva-0040FF000001";

    /** The OS reports the Wi-Fi Direct group with the EDC as its owner (the tablet is joined to it). */
    static void joinedToEdc(Start start) throws Exception {
        WifiP2pDevice edc = new WifiP2pDevice();
        edc.deviceAddress = SsIdUtil.getMacAddressFromSsid(SSID);
        edc.deviceName = SSID;
        WifiP2pGroup group = new WifiP2pGroup();
        ReflectionHelpers.callInstanceMethod(group, "setOwner", ReflectionHelpers.ClassParameter.from(WifiP2pDevice.class, edc));
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.groupOwnerAddress = InetAddress.getByName("192.168.43.1");
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.CONNECTED);
        start.intent(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, network)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP, group));
    }

    @Test
    public void connectAnswersTheEngineHoursAndOdometerOfTheEdc() throws Exception {
        EdcStandIn edc = EdcJobs.edc();
        try {
            edc.setValue("TotalEngineHours", 4321.5);
            edc.setValue("TotalDistance", 98765.0);
            EdcJobs.wifiOn(start);
            joinedToEdc(start);

            start.exec("DigiDevice", "connect", "[{\"ssid\":\"" + SSID + "\",\"password\":\"pw\",\"configurationVersion\":3}]");

            Start.Result r = EdcJobs.await(start, "DigiDevice", "connect", 60);
            assertEquals(r.toString(), Status.OK, r.status);
            JSONObject data = new JSONObject(r.text);
            assertEquals(r.text, 4321.5, data.getDouble("engineHours"), 0.001);
            assertEquals(r.text, 98765.0, data.getDouble("odometer"), 0.001);
        } finally {
            edc.stop();
        }
    }
}
