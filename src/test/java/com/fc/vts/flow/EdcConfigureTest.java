package com.fc.vts.flow;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.StartTestBase;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.FleetServer;
import standin.edc.EdcStandIn;

import static org.junit.Assert.assertEquals;

/**
 * J21 EDC installation configuration: `DigiDevice configure` runs EdcInstallationConfigurationFlow and its outcome
 * reaches cb:DIGI_CONFIGURE. The fleet server stand-in does not serve the latest EDC firmware information
 * (/integration/AndroidUpgrade.jsp), so the flow ends, after its retries, in the failure the installer is shown.
 */
@Config(shadows = EdcWifiP2pShadow.class)
public class EdcConfigureTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    @Test
    public void configureWithoutFirmwareInfoFailsOnTheConfigureCallback() throws Exception {
        FleetServer server = FleetServer.current();
        ServerSessionTest.preLogin(start, server);
        EdcStandIn edc = EdcJobs.edc();
        try {
            EdcJobs.wifiOn(start);
            CollectEngineDataTest.joinedToEdc(start);

            start.exec("DigiDevice", "configure", "[{\"ssid\":\"" + CollectEngineDataTest.SSID + "\",\"password\":\"pw\","
                    + "\"configurationVersion\":3},\"T-42\",\"acme\",\"" + server.getUrl() + "\",null,null,true]");

            Start.Result r = EdcJobs.await(start, "DigiDevice", "configure", 120);
            assertEquals(r.toString(), Status.ERROR, r.status);
            assertEquals("couldnt_call_web_service", new JSONObject(r.text).getString("errorMessage"));
        } finally {
            edc.stop();
        }
    }
}
