/*
 * Checks the two-way exchange with the ESM app. At launch the app sends a binding-protocol start
 * request to the EventServiceManager package. A REPORTEVENT with items 2 and 3 then reaches the
 * Probe and Drs callbacks and the GPS data that DigiDevice getData answers from. A second test
 * calls getData before any report and parses the answer with a Gson adapter, checking that the
 * odometer is JSON null.
 */
package com.sybetor.edlibrary;

import android.content.Intent;

import com.sybetor.start.StartTestBase;
import com.fc.vts.flow.EdcJobs;
import com.sybetor.start.Start;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * ESM reports in: the ESM app (the start's `esm` line) sends a REPORTEVENT with engine hours (item 2, SPN 247)
 * and odometer (item 3, SPN 245) to ESMResponseService; EDInterfaceImpl hands it to the GPS data, where
 * `DigiDevice getData` reads it, and on to the registered Probe and Drs callbacks. The app's own request to the ESM
 * (the binding protocol) reaches the ESM app.
 */
public class EsmReportEventTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        // Called in beforeLaunch so that it takes effect before the launch that sends the binding
        // request.
        EdcJobs.freshProcess();
    }

    private static String item(int id, double value) {
        // value is a double, so 56789.0 is written with its .0. The item is an escaped JSON string
        // inside items_json.
        return "\"{\\\"name\\\":\\\"" + id + "\\\",\\\"type\\\":\\\"Double\\\",\\\"timestamp\\\":" + System.currentTimeMillis()
                + ",\\\"valid\\\":true,\\\"expired\\\":false,\\\"notAvailable\\\":false,\\\"value\\\":" + value + "}\"";
    }

    @Test
    public void reportEventReachesTheGpsDataThatGetDataReadsAndTheSensorCallbacks() throws Exception {
        // The binding request is already among the sent intents when the test begins, since it
        // went out at launch.
        List<Intent> toEsm = start.sentIntents();
        assertTrue(toEsm.toString(), toEsm.stream().anyMatch(i -> "com.fc.vee.EventServiceManager".equals(i.getPackage())
                && "com.fc.vee.BINDINGPROTOCOLSTARTREQUEST".equals(i.getAction())));
        start.exec("Probe", "register", "[]");
        start.exec("Drs", "register", "[]");

        StringBuilder printed = new StringBuilder(start.line("esm com.fc.vee.REPORTEVENT {\"items_json\":["
                + item(2, 1234.5) + "," + item(3, 56789.0) + "]}"));
        // Waits up to 5 s for both callback lines, appending results as they arrive.
        for (int i = 0; i < 50 && !(printed.indexOf("[Probe.register ") >= 0 && printed.indexOf("[Drs.register ") >= 0); i++) {
            start.waitSeconds(0.1);   // the report is handled on ESMResponseService's own thread
            start.results().forEach(printed::append);
        }
        assertTrue(printed.toString(), printed.indexOf("[Probe.register ") >= 0 && printed.indexOf("[Drs.register ") >= 0);

        // getData answers from the Cordova thread pool: ask until the answer carries the reported engine hours
        Start.Result r = null;
        // One 20 s deadline covers both the outer retry and the inner wait for an answer.
        long end = System.currentTimeMillis() + 20_000;
        do {
            start.waitSeconds(0.1);
            // Each round asks again. An answer that exec returns at once is taken; otherwise later
            // getData results are collected.
            List<Start.Result> answers = new ArrayList<>(start.exec("DigiDevice", "getData", "[]"));
            while (answers.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                start.results().stream().filter(a -> "getData".equals(a.action)).forEach(answers::add);
            }
            // A round with no answer keeps the previous r, so r is always the latest answer seen.
            r = answers.isEmpty() ? r : answers.get(answers.size() - 1);
        } while ((r == null || r.text == null || !r.text.contains("1234.5")) && System.currentTimeMillis() < end);

        assertNotNull("getData did not answer", r);
        assertEquals(Status.OK, r.status);
        JSONObject data = new JSONObject(r.text);
        assertEquals(1234.5, data.getDouble("engineHours"), 0.001);
        assertEquals(56789.0, data.getDouble("odometer"), 0.001);
        // keepCallback true means the callback stays open for further answers.
        assertTrue(r.keepCallback);
    }

    @Test
    public void getDataBeforeAnyReportAnswersStrictJson() throws Exception {
        List<Start.Result> answers = new ArrayList<>(start.exec("DigiDevice", "getData", "[]"));
        for (int i = 0; i < 50 && answers.isEmpty(); i++) {
            Thread.sleep(100);   // getData answers from the Cordova thread pool
            start.results().stream().filter(a -> "getData".equals(a.action)).forEach(answers::add);
        }
        assertEquals(answers.toString(), 1, answers.size());
        // as the page's JSON.parse reads it: no NaN and no decimal comma
        JsonObject data = new Gson().getAdapter(JsonObject.class).fromJson(answers.get(0).text);
        // Before any report the odometer has no value, and it must come out as JSON null.
        assertTrue(data.toString(), data.get("odometer").isJsonNull());
    }
}
