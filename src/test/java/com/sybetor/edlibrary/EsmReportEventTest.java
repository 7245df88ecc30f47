package com.sybetor.edlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.sybetor.start.StartTestBase;
import com.fc.vts.flow.EdcJobs;
import com.fc.vts.flow.EdcWifiP2pShadow;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J26 ESM reports in: the ESM app binds ESMResponseService and sends a REPORTEVENT with engine hours (item 2, SPN 247)
 * and odometer (item 3, SPN 245); EDInterfaceImpl hands it to the GPS data, where `DigiDevice getData` reads it.
 */
@Config(shadows = EdcWifiP2pShadow.class)
public class EsmReportEventTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    private Messenger esmBinding() {
        Messenger[] bound = new Messenger[1];
        start.application().bindService(new Intent().setComponent(new ComponentName(start.application(),
                "com.sybetor.boundservice.ESMResponseService")), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound[0] = new Messenger(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        start.waitSeconds(0.2);
        assertNotNull("ESMResponseService did not bind", bound[0]);
        return bound[0];
    }

    private static String item(int id, double value) {
        return "{\"name\":\"" + id + "\",\"type\":\"Double\",\"timestamp\":" + System.currentTimeMillis()
                + ",\"valid\":true,\"expired\":false,\"notAvailable\":false,\"value\":" + value + "}";
    }

    @Test
    public void reportEventReachesTheGpsDataThatGetDataReads() throws Exception {
        Intent report = new Intent("com.fc.vee.REPORTEVENT")
                .putStringArrayListExtra("items_json", new ArrayList<>(Arrays.asList(item(2, 1234.5), item(3, 56789.0))));
        esmBinding().send(Message.obtain(null, 3, report));
        start.waitSeconds(0.5);

        Start.Result r = start.exec("DigiDevice", "getData", "[]").get(0);

        assertEquals(Status.OK, r.status);
        JSONObject data = new JSONObject(r.text);
        assertEquals(1234.5, data.getDouble("engineHours"), 0.001);
        assertEquals(56789.0, data.getDouble("odometer"), 0.001);
        assertTrue(r.keepCallback);
    }
}
