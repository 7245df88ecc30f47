/*
 * Starts DRS and PTO validation over the bridge and watches the intents sent to the IBB package.
 * The DRS test first stores a validation configuration on the server. It then expects a
 * STARTSERVICE, an ignition-change intent and a first SENDDATA carrying the system parameters with
 * a time to live and a result receiver. The probe link is process-wide, so each test turns it off
 * before and after; otherwise one test's sender thread could feed intents into another.
 */
package com.sybetor.sensors;

import android.content.Intent;
import android.os.ResultReceiver;

import com.sybetor.TrackItApplication;
import com.sybetor.ibb.IbbProbeCommunicator;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * DRS/PTO validation mode and the Command Assurance probe link: startvalidation loads the validation
 * configuration from the server and hands the probe settings to Command Assurance (the intents to it are recorded).
 */
public class ValidationModeTest extends SensorTestBase {

    /**
     * Only intents whose component is in this package count as probe-link traffic.
     */
    private static final String CA = IbbProbeCommunicator.COMMAND_ASSURANCE_PACKAGE_ID;

    @Test
    public void drsValidationSendsTheProbeSettingsToCommandAssuranceOneByOne() throws Exception {
        preLogin();
        linkOff();
        officePuts("/api/2/drs/validationconfiguration", "T-42", "{\"vehicleNumber\":\"T-42\",\"edConfig\":\"{}\","
                + "\"probeSystemParameters\":\"<sys/>\",\"probeDrumParameters\":\"<drum/>\","
                + "\"probeSetLinkParameters\":\"<link/>\",\"drsSettings\":\"<drs/>\"}");

        Start.Result r = call("Drs", "startvalidation", "[{\"vehicleNumber\":\"T-42\"}]");
        assertEquals(r.toString(), Status.OK, r.status);
        TrackItApplication app = (TrackItApplication) start.application();
        // Starting DRS validation switches on the drum rotation sensor licence in the application.
        assertTrue(app.isDrumRotationSensorLicense());

        List<String> actions = new ArrayList<>();
        Intent first = null;
        // the probe link's sender thread runs on the wall clock: wait up to 20 s for the first setting
        for (long end = System.currentTimeMillis() + 20_000; first == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            for (Intent intent : start.waitSeconds(0.2)) {
                // Intents without a component are skipped, as are those sent to other packages.
                if (intent.getComponent() != null && CA.equals(intent.getComponent().getPackageName())) {
                    actions.add(intent.getAction());
                    if (first == null && "com.fc.ibb.ibbservice.SENDDATA".equals(intent.getAction())) {
                        first = intent;
                    }
                }
            }
        }
        assertTrue(actions.toString(), actions.contains("com.fc.ibb.ibbservice.STARTSERVICE"));
        assertTrue(actions.toString(), actions.contains(IbbProbeCommunicator.CMD_ASS_IGNITION_CHANGE_INTENT));
        // the queued settings go out one at a time, the system parameters first, each with a result receiver
        assertNotNull("no setting sent; " + actions, first);
        assertEquals("<sys/>", first.getStringExtra("data"));
        // time_to_live must be 60000. The default 0 would show that the extra was missing.
        assertEquals(60000, first.getIntExtra("time_to_live", 0));
        assertTrue(first.getParcelableExtra("receiver") instanceof ResultReceiver);

        // Stops validation before turning the link off, so the test leaves nothing running.
        start.exec("Drs", "stopvalidation", "[{}]");
        linkOff();
    }

    @Test
    public void ptoValidationWithoutConfigurationStillAnswersAndStops() throws Exception {
        preLogin();
        linkOff();
        // nothing set up on the server for this truck: the empty configuration starts validation with no vehicle
        Start.Result r = call("Pto", "startvalidation", "[{\"vehicleNumber\":\"T-7\"}]");
        assertEquals(r.toString(), Status.OK, r.status);
        // Even an empty configuration leaves PTO enabled in the application.
        assertTrue(((TrackItApplication) start.application()).isPtoEnabled());
        // stopvalidation answers with no result, hence the empty list.
        assertTrue(start.exec("Pto", "stopvalidation", "[]").isEmpty());
        linkOff();
    }

    /** The probe link is process-wide: it starts each test off (its sender thread stops). */
    private void linkOff() {
        // The sentIntents call after it drains what was already recorded, so the next phase starts
        // from nothing.
        IbbProbeCommunicator.getInstance(start.application()).setIbbProbeLicensePresent(false);
        start.sentIntents();
    }
}
