/*
 * Drives one probe command from the login reply into the IBB sender and checks, only through the
 * app's log, that the command went out once, the sender's wait ended and the reply was read as a
 * NACK. The scripted SENDDATA answer is installed before login, because the sender's wait can only
 * end once that answer is there.
 */
package com.sybetor.sensors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

/**
 * With the probe licence, the login's probe commands go to Command Assurance's IBB service (SENDDATA, with a
 * ResultReceiver) and the sender waits for its result; the installed Command Assurance answers OK with the probe's
 * NACK, which ends the wait and is logged as a NACK.
 */
public class CommandAssuranceLinkTest extends SensorTestBase {

    private static final String COMMAND = "<Packet><DsMain><Request><Command>GetVersion</Command></Request></DsMain></Packet>";

    @Test
    public void okAnswerEndsTheWaitAndItsNackIsLogged() throws Exception {
        start.line("install com.cmdAssurance com.fc.ibb.ibbservice.SENDDATA=OK"
                + " {\"data\":\"<Packet><DsMain><Answer>NACK</Answer></DsMain></Packet>\"}");
        login("{\"hasProbeLicense\":true,\"probeCommands\":[\"" + COMMAND + "\"]}");
        // Polls in one-second steps, up to ten, until the finish line is logged. The sender runs
        // on its own thread, so asserting right after login would race it.
        for (int i = 0; i < 10 && logged("IBBSender finished.") == 0; i++) {
            start.waitSeconds(1);
        }

        assertEquals(1, logged("Sending message to the probe: " + COMMAND));
        assertEquals(1, logged("IBBSender finished."));
        assertEquals(1, logged("NACK received from probe."));
    }

    /** How often the app logged this message. */
    private static long logged(String message) {
        // Counts only exact matches of the whole message, so a log line with extra text around it
        // is not counted.
        return ShadowLog.getLogs().stream().filter(l -> message.equals(l.msg)).count();
    }
}
