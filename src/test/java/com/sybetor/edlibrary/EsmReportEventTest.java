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
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J26 ESM reports in: the ESM app binds ESMResponseService and sends a REPORTEVENT with engine hours (item 2, SPN 247)
 * and odometer (item 3, SPN 245); EDInterfaceImpl hands it to the GPS data, where `DigiDevice getData` reads it.
 */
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

        // getData answers from the Cordova thread pool, and the report reaches the GPS data on the app's own
        // threads: ask again (every 100 ms, up to 20 s) until the answer carries the reported engine hours
        Start.Result r = null;
        long end = System.currentTimeMillis() + 20_000;
        do {
            Thread.sleep(100);
            start.waitSeconds(0.1);
            List<Start.Result> answers = new ArrayList<>(start.exec("DigiDevice", "getData", "[]"));
            while (answers.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                start.results().stream().filter(a -> "getData".equals(a.action)).forEach(answers::add);
            }
            r = answers.isEmpty() ? r : answers.get(answers.size() - 1);
        } while ((r == null || r.text == null || !r.text.contains("1234.5")) && System.currentTimeMillis() < end);

        assertNotNull("getData did not answer", r);
        assertEquals(Status.OK, r.status);
        JSONObject data = new JSONObject(r.text);
        assertEquals(1234.5, data.getDouble("engineHours"), 0.001);
        assertEquals(56789.0, data.getDouble("odometer"), 0.001);
        assertTrue(r.keepCallback);
    }
}
