package com.sybetor.sensors;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.sybetor.TrackItApplication;
import com.sybetor.ibb.IBBCallBack;
import com.sybetor.ibb.IbbProbeCommunicator;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J32 DRS/PTO validation mode and J33 the Command Assurance probe link: startvalidation loads the validation
 * configuration from the server and hands the probe settings to Command Assurance (played here: it answers each
 * SENDDATA through the intent's result receiver, and the next message follows).
 */
public class ValidationModeTest extends SensorTestBase {

    private static final String CA = IbbProbeCommunicator.COMMAND_ASSURANCE_PACKAGE_ID;

    @Test
    public void drsValidationSendsTheProbeSettingsToCommandAssuranceOneByOne() throws Exception {
        preLogin();
        linkOff();
        officePuts("/api/2/drs/validationconfiguration", "T-42", "{\"vehicleNumber\":\"T-42\",\"edConfig\":\"{}\","
                + "\"probeSystemParameters\":\"<sys/>\",\"probeDrumParameters\":\"<drum/>\","
                + "\"probeSetLinkParameters\":\"<link/>\",\"drsSettings\":\"<drs/>\"}");

        start.waitSeconds(2);
        System.err.println("DBG client=" + com.sybetor.AppVariables.trackItServiceClient + " ti=" + com.sybetor.AppVariables.trackItServiceClient.getTrakitInterface() + " notes=" + Start.notes());
        Start.Result r = call("Drs", "startvalidation", "[{\"vehicleNumber\":\"T-42\"}]");
        assertEquals(r.toString(), Status.OK, r.status);
        TrackItApplication app = (TrackItApplication) start.application();
        assertTrue(app.isDrumRotationSensorLicense());

        List<String> sent = new ArrayList<>();
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < 100 && sent.size() < 5; i++) {
            for (Intent intent : start.waitSeconds(0.2)) {
                if (intent.getComponent() == null || !CA.equals(intent.getComponent().getPackageName())) {
                    continue;
                }
                actions.add(intent.getAction());
                if ("com.fc.ibb.ibbservice.SENDDATA".equals(intent.getAction())) {
                    sent.add(intent.getStringExtra("data"));
                    Bundle answer = new Bundle();
                    answer.putString("data", "<Packet><Answer>ACK</Answer></Packet>");
                    ResultReceiver receiver = intent.getParcelableExtra("receiver");
                    receiver.send(IBBCallBack.ResultOK, answer);
                    System.err.println("DBG2 " + receiver + " " + org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle());
                }
            }
        }
        assertTrue(actions.toString(), actions.contains("com.fc.ibb.ibbservice.STARTSERVICE"));
        assertTrue(actions.toString(), actions.contains(IbbProbeCommunicator.CMD_ASS_IGNITION_CHANGE_INTENT));
        assertEquals(List.of("<sys/>", "<link/>", "<drum/>",
                "<Packet><DsMain><Request><Command>SetIgnition</Command><Value>1</Value></Request></DsMain></Packet>",
                "<drs/>"), sent);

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
        assertTrue(((TrackItApplication) start.application()).isPtoEnabled());
        assertTrue(start.exec("Pto", "stopvalidation", "[]").isEmpty());
        linkOff();
    }

    /** The probe link is process-wide: it starts each test off (its sender thread stops). */
    private void linkOff() {
        IbbProbeCommunicator.getInstance(start.application()).setIbbProbeLicensePresent(false);
        start.sentIntents();
    }
}
