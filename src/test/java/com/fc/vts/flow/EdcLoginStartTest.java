package com.fc.vts.flow;

import android.content.Intent;

import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.model.EDProtocol;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J25 login-time start of the EDC: a login whose ED setup names DigiWVA saves it, starts ED (the configuration goes
 * to the ESM app with the DigiWVA protocol) and the LOGIN_CONFIGURE flow, and only then answers the login
 * (EDUtilities.normalStartED → initializeED runs the deferred result).
 */
public class EdcLoginStartTest extends StartTestBase {

    private List<Intent> esm;

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
        esm = EdcJobs.esm();
    }

    @Test
    public void wvaLoginStartsEdAndTheLoginConfigurationFlow() throws Exception {
        FleetServer server = FleetServer.current();
        server.setEdConfig("DigiWVA", "{\"configId\":7,\"maxEventCount\":5,\"spns\":[{\"edItemId\":\"1\",\"spnCode\":\"190\"}],"
                + "\"configStr\":\"SPN190\"}");
        ServerSessionTest.preLogin(start, server);

        Start.Result r = ServerSessionTest.login(start, "4711", "T-42");

        assertEquals(r.toString(), Status.OK, r.status);
        assertTrue(((com.sybetor.TrackItApplication) start.application()).hasWvaLicense());
        for (int i = 0; i < 50 && configSent() == null; i++) {
            start.waitSeconds(0.1);
        }
        Intent config = configSent();
        assertTrue("ESM got " + esm, config != null);
        assertEquals(EDProtocol.DIGIWVA.getId(), config.getIntExtra(EDIntentSender.PROTOCOL_EXTRA, -1));
    }

    private Intent configSent() {
        for (Intent i : esm) {
            if ("SPN190".equals(i.getStringExtra(EDIntentSender.CONFIG_EXTRA))) {
                return i;
            }
        }
        return null;
    }
}
