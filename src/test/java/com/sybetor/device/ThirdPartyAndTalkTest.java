package com.sybetor.device;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;
import com.zello.sdk.Zello;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19: ThirdPartyApplication launch; TalkMicrophoneSetup (Bluetooth, Zello's push-to-talk screen). */
public class ThirdPartyAndTalkTest extends StartTestBase {

    @Test
    public void launchStartsTheInstalledAppAndReportsAMissingOne() {
        ComponentName main = start.installLauncherApp("com.example.tickets");
        start.sentIntents();

        assertTrue(start.exec("ThirdPartyApplication", "launch", "[\"com.example.tickets\"]").isEmpty());
        List<Intent> sent = start.sentIntents();
        assertEquals(1, sent.size());
        assertEquals(main, sent.get(0).getComponent());

        Start.Result missing = start.exec("ThirdPartyApplication", "launch", "[\"com.example.none\"]").get(0);
        assertEquals(Status.ERROR, missing.status);
        assertTrue(missing.text.startsWith("application_0_not_installed")); // no English text in the assets: the key

        Start.Result empty = start.exec("ThirdPartyApplication", "launch", "[\"\"]").get(0);
        assertEquals(Status.ERROR, empty.status);
        assertNull(empty.text);
    }

    @Test
    public void connectMicrophoneOpensZellosPushToTalkScreen() {
        start.sentIntents();
        Start.Result connected = start.exec("TalkMicrophoneSetup", "connectMicrophone", "[\"wired\", \"\"]").get(0);
        assertEquals(Status.OK, connected.status);
        List<Intent> sent = start.sentIntents();
        assertEquals(1, sent.size());
        assertEquals(Zello.ACTION_PTT_BUTTONS, sent.get(0).getAction());
        assertEquals("com.loudtalks", sent.get(0).getPackage());
    }

    @Test
    public void enableBluetoothAnswersAtOnceWhenItIsOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Start.Result on = start.exec("TalkMicrophoneSetup", "enableBluetooth", "[]").get(0);
        assertEquals(Status.OK, on.status);
        assertEquals("Bluetooth is enabled", on.text);
    }
}
