/*
 * Writes a small command file into the simulator storage folder and subscribes to the /spn/data
 * channel on the application's observer. It then initialises a DOT solution through the
 * DotLaunchPlugin. The test passes once any published value contains an EngineSpeed of 1500, the
 * value the command file sets.
 */
package com.sybetor.edcdatasimulator;

import com.sybetor.TrackItApplication;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.StartTestBase;
import com.sybetor.util.FileSystemUtilities;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.FleetServer;

import static org.junit.Assert.assertTrue;

/**
 * Data simulator: with a DataSimulator.cmds file in the simulator folder, starting a DOT solution's engine-data
 * pump (DotManager.startPump → DotEngineDataPump) starts DataSimulator2, which plays the commands and publishes the
 * engine values on /spn/data, the channel TelematicService listens to.
 */
public class DataSimulatorTest extends StartTestBase {

    @Test
    public void simulatedEngineSpeedIsPublishedOnTheSpnChannel() throws Exception {
        File commands = FileSystemUtilities.getSimulatorStorageFile("DataSimulator.cmds");
        commands.getParentFile().mkdirs();
        // The file has three lines: a comment, a SET of ENGINE_RPM to 1500, and a RUN of 60. It is
        // written before the plugin init below.
        Files.write(commands.toPath(), "# simulated trip\nSET ENGINE_RPM=1500\nRUN 60\n".getBytes(StandardCharsets.UTF_8));
        // CopyOnWriteArrayList lets the subscriber add values while the polling loop reads the
        // list.
        List<String> published = new CopyOnWriteArrayList<>();
        ((TrackItApplication) start.application()).getObserver().subscribe("/spn/data", (topic, data) -> published.add(data.toString()));
        ServerSessionTest.preLogin(start, FleetServer.current());

        start.exec("DotLaunchPlugin", "init", "[{\"hasHOS\":false,\"hasDVIR\":true,\"solutionName\":\"clouddvir\"}]");

        // Waits at most 20 times 0.5 s, 10 s in all, and stops as soon as the value is seen.
        for (int i = 0; i < 20 && !engineSpeed1500(published); i++) {
            start.waitSeconds(0.5);
        }
        assertTrue(published.toString(), engineSpeed1500(published));
    }

    private static boolean engineSpeed1500(List<String> published) {
        // Matches against the text form of each published value; the trailing comma requires a
        // further field after the value.
        return published.stream().anyMatch(p -> p.contains("\"EngineSpeed\":{\"value\":1500,"));
    }
}
