/*
 * Exercises the EngineDataOffset, UpgradeUtil, ForceUpdate and Info plugins through the start's
 * bridge. Answers that come back later are polled in steps of 0.1 s of start.waitSeconds, up to
 * 100 or 200 steps. The upgrade tests download from a loopback server built by serve(), which
 * sends half the body and then waits on a latch. A latch of zero lets the whole file through at
 * once, and a held latch keeps a download stopped half way so it can be cancelled.
 */
package com.sybetor.workflow;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sybetor.R;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** EngineDataOffset, UpgradeUtil and ForceUpdate, Info. */
public class DeviceUtilitiesTest extends WorkflowTestBase {

    @Test
    public void engineDataOffsetChecksTheFixAndReportsLargeOffsetsToTheServer() throws Exception {
        login();
        // A fix is set first so the check has a location to answer with; the keys checked are
        // spelled as the plugin writes them.
        start.location(45.5, -73.6, 3f);
        JSONObject check = new JSONObject(ServerSessionTest.call(start, "EngineDataOffset", "check", "[]").text);
        assertTrue(check.toString(), check.has("odemeter") && check.has("locationTime") && !check.has("error"));

        // The report answers with an empty object at once, and the offsets only show up later
        // inside GPS fix messages sent to the server.
        assertEquals("{}", ServerSessionTest.call(start, "EngineDataOffset", "reportEngineDataOffset",
                "[{\"name\":\"ODOMETEROFFSET\",\"value\":12.5},{\"name\":\"engineHoursOffset\",\"value\":0.5}]").text);
        JsonObject offset = null;
        // At most 200 steps of 0.1 s, and each round scans every message again, since a fix list
        // may be missing and is then replaced by an empty array.
        for (int i = 0; i < 200 && offset == null; i++) {
            for (JsonObject m : server().getGpsFixMessages()) {
                for (JsonElement f : m.has("fixes") ? m.getAsJsonArray("fixes") : new com.google.gson.JsonArray()) {
                    if (f.getAsJsonObject().has("odometerOffset")) {
                        offset = f.getAsJsonObject();
                    }
                }
            }
            start.waitSeconds(0.1);
        }
        assertTrue("no fix with the offsets in " + server().getGpsFixMessages(), offset != null);
        // The name ODOMETEROFFSET sent by the page arrives as odometerOffset in the fix, 12.5, and
        // engineHoursOffset as 0.5.
        assertEquals(12.5, offset.get("odometerOffset").getAsDouble(), 1e-9);
        assertEquals(0.5, offset.get("engineHoursOffset").getAsDouble(), 1e-9);
    }

    @Test
    public void upgradeDownloadsTheApkAndForceUpdateOpensTheStore() throws Exception {
        byte[] apk = "not really an apk".getBytes(StandardCharsets.UTF_8);
        // A latch of count zero never blocks, so the 17-byte body goes out as 8 bytes and then 9
        // with no pause.
        HttpServer files = serve("/TrackIt.apk", apk, new CountDownLatch(0));
        try {
            String url = "http://localhost:" + files.getAddress().getPort() + "/TrackIt.apk";
            List<String> said = new ArrayList<>();
            // The arguments are a list of name and URL pairs plus the expected total size in
            // bytes. Results returned at once are kept, and later ones are gathered by polling.
            start.exec("UpgradeUtil", "upgrade", "[[{\"name\":\"Track It\",\"url\":\"" + url + "\"}]," + apk.length + "]")
                    .forEach(r -> said.add(r.text));
            for (int i = 0; i < 100 && said.stream().noneMatch(s -> s.contains("finished")); i++) {
                start.results().stream().filter(r -> r.service.equals("UpgradeUtil")).forEach(r -> said.add(r.text));
                start.waitSeconds(0.1);
            }
            assertTrue(said.toString(), said.stream().anyMatch(s -> s.contains("download_apk_file_succeeful")));
            assertTrue(said.toString(), said.stream().anyMatch(s -> s.contains("\"finished\":true")));
            // The file name comes from the entry's name with the space replaced: "Track It" is
            // saved as Track_It.apk.
            File saved = new File(start.application().getExternalFilesDir("/downloads"), "Track_It.apk");
            assertEquals("not really an apk", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        } finally {
            files.stop(0);
        }

        // ForceUpdate answers OK and sends an ACTION_VIEW intent aimed at the store package, which
        // is checked below.
        assertEquals(Status.OK, start.exec("ForceUpdate", "update", "[]").get(0).status);
        Intent store = start.sentIntents().stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst()
                .orElseThrow(() -> new AssertionError("no store intent"));
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void upgradeCancelStopsTheDownloadAndAnswersOk() throws Exception {
        CountDownLatch cancelled = new CountDownLatch(1);
        // The latch stays closed, so the server sends 4096 of the 8192 bytes and then waits,
        // leaving the download half done.
        HttpServer files = serve("/Big.apk", new byte[8192], cancelled);
        try {
            File saved = new File(start.application().getExternalFilesDir("/downloads"), "Big.apk");
            start.exec("UpgradeUtil", "upgrade", "[[{\"name\":\"Big\",\"url\":\"http://localhost:"
                    + files.getAddress().getPort() + "/Big.apk\"}],8192]");
            // The file appearing on disk is the sign that the download has begun and can be
            // cancelled.
            for (int i = 0; i < 100 && !saved.exists(); i++) {
                start.waitSeconds(0.1);
            }
            assertTrue("the download did not start", saved.exists());
            assertEquals(Status.OK, start.exec("UpgradeUtil", "cancel", "[]").get(0).status);
            // Opening the latch after the cancel lets the handler finish rather than wait out its
            // full 10 s.
            cancelled.countDown();
            for (int i = 0; i < 100 && saved.exists(); i++) {
                start.waitSeconds(0.1);
            }
            assertFalse("the cancelled download went on", saved.exists());
            // No result containing "finished" may be posted for a cancelled download.
            assertTrue(start.results().stream().noneMatch(r -> r.text.contains("finished")));
        } finally {
            files.stop(0);
        }
    }

    /** A file server on localhost: the first half of body, then (once gate opens) the rest. */
    private static HttpServer serve(String path, byte[] body, CountDownLatch gate) throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        files.createContext(path, exchange -> {
            // The full length is declared before any bytes are written, so the client expects the
            // whole body even while the second half is held back.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, body.length / 2);
                // flush sends the first half to the client before the handler blocks on the gate.
                out.flush();
                gate.await(10, TimeUnit.SECONDS);
                // The rest is the length minus the half, so an odd length loses nothing: 17 bytes
                // go out as 8, then 9.
                out.write(body, body.length / 2, body.length - body.length / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        files.start();
        return files;
    }

    @Test
    public void infoAnswersGpsConnectivityAndSleeperMode() throws Exception {
        login();
        // Before any location is set, gps answers with an error whose text says the location is
        // null.
        Start.Result noFix = start.exec("Info", "gps", "[]").get(0);
        assertEquals(Status.ERROR, noFix.status);
        assertTrue(noFix.text, noFix.text.contains("location is null."));
        start.location(45.5, -73.6, 3f);
        JSONObject gps = new JSONObject(start.exec("Info", "gps", "[]").get(0).text);
        // Coordinates and speed come back as strings: a speed of 3f arrives as "3.0".
        assertEquals("45.5", gps.getString("lat"));
        assertEquals("3.0", gps.getString("gpsSpeed"));

        assertTrue(new JSONObject(start.exec("Info", "connectivity", "[]").get(0).text).has("isConnected"));
        assertEquals(false, new JSONObject(start.exec("Info", "sleeperMode", "[]").get(0).text).getBoolean("inSleeperMode"));
        // commit writes at once, so the next sleeperMode call already reads true from the
        // preferences file named by R.string.file_key.
        start.application().getSharedPreferences(start.application().getString(R.string.file_key), Context.MODE_PRIVATE)
                .edit().putBoolean("inSleeperMode", true).commit();
        assertEquals(true, new JSONObject(start.exec("Info", "sleeperMode", "[]").get(0).text).getBoolean("inSleeperMode"));
    }
}
