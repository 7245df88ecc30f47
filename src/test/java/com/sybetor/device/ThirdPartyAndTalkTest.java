/*
 * Checks app launching and microphone setup through start.exec, using sentIntents() to read and
 * clear the intents the app has sent. ThirdPartyApplication resolves a package to its launcher
 * activity, or answers with an error when the package is missing or empty. TalkMicrophoneSetup
 * opens Zello's push-to-talk screen and turns Bluetooth on. It also lists the devices the start's
 * bluetooth line puts in range and pairs one of them, answering with the bonded devices.
 */
package com.sybetor.device;

import android.content.ComponentName;
import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;
import com.zello.sdk.Zello;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * ThirdPartyApplication launch; TalkMicrophoneSetup (Bluetooth, Zello's push-to-talk screen): the Bluetooth
 * devices in range (the start's `bluetooth` line) are found and paired.
 */
public class ThirdPartyAndTalkTest extends StartTestBase {

    @Test
    public void launchStartsTheInstalledAppAndReportsAMissingOne() {
        // Registers a launcher activity for the package and returns its component. The next call
        // clears the intents recorded so far, so exactly one launch intent is counted.
        ComponentName main = start.installLauncherApp("com.example.tickets");
        start.sentIntents();

        assertTrue(start.exec("ThirdPartyApplication", "launch", "[\"com.example.tickets\"]").isEmpty());
        List<Intent> sent = start.sentIntents();
        assertEquals(1, sent.size());
        assertEquals(main, sent.get(0).getComponent());

        Start.Result missing = start.exec("ThirdPartyApplication", "launch", "[\"com.example.none\"]").get(0);
        assertEquals(Status.ERROR, missing.status);
        // With no English translation in the assets, the key itself comes back, so only its prefix
        // is checked.
        assertTrue(missing.text.startsWith("application_0_not_installed")); // no English text in the assets: the key

        // An empty package name is refused with ERROR and no text, unlike the not-installed case,
        // which carries a message.
        Start.Result empty = start.exec("ThirdPartyApplication", "launch", "[\"\"]").get(0);
        assertEquals(Status.ERROR, empty.status);
        assertNull(empty.text);
    }

    @Test
    public void connectMicrophoneOpensZellosPushToTalkScreen() {
        start.sentIntents();
        // The wired type with an empty address sends exactly one intent: Zello's PTT buttons
        // screen in the com.loudtalks package.
        Start.Result connected = start.exec("TalkMicrophoneSetup", "connectMicrophone", "[\"wired\", \"\"]").get(0);
        assertEquals(Status.OK, connected.status);
        List<Intent> sent = start.sentIntents();
        assertEquals(1, sent.size());
        assertEquals(Zello.ACTION_PTT_BUTTONS, sent.get(0).getAction());
        assertEquals("com.loudtalks", sent.get(0).getPackage());
    }

    @Test
    public void enableBluetoothTurnsItOnThenAnswersAtOnceThatItIsOn() {
        // The first call switches Bluetooth on. The second finds it already on and answers with
        // the fixed text.
        Start.Result turnedOn = start.exec("TalkMicrophoneSetup", "enableBluetooth", "[]").get(0); // off at first
        assertEquals(Status.OK, turnedOn.status);
        Start.Result on = start.exec("TalkMicrophoneSetup", "enableBluetooth", "[]").get(0);
        assertEquals(Status.OK, on.status);
        assertEquals("Bluetooth is enabled", on.text);
    }

    @Test
    public void findListsTheDevicesInRangeAndPairBondsOne() throws Exception {
        // The line lists address and name pairs, putting two devices in range in this order.
        start.line("bluetooth 00:11:22:33:44:55 Headset-7 00:11:22:33:44:66 PTT-Mic");

        Start.Result found = start.exec("TalkMicrophoneSetup", "findBluetoothDevices", "[]").get(0);
        JSONArray devices = new JSONObject(found.message).getJSONArray("devices");
        assertEquals(found.toString(), 2, devices.length());
        assertEquals("00:11:22:33:44:55", devices.getJSONObject(0).getString("address"));
        // The display is the name, two spaces, then the address in brackets; startsWith allows for
        // more text after it.
        assertTrue(devices.getJSONObject(1).getString("display").startsWith("PTT-Mic  [00:11:22:33:44:66]"));

        Start.Result paired =
                start.exec("TalkMicrophoneSetup", "pairBluetoothDevice", "[\"00:11:22:33:44:66\"]").get(0);
        JSONArray bonded = new JSONObject(paired.message).getJSONArray("devices");
        assertEquals(paired.toString(), 1, bonded.length());
        // The bond state is appended to the display after a dash.
        assertTrue(bonded.getJSONObject(0).getString("display").endsWith(" - BONDED"));

        // a device out of range does not bond: the bond ends in BOND_NONE, answered with no device
        Start.Result away = start.exec("TalkMicrophoneSetup", "pairBluetoothDevice", "[\"00:11:22:33:44:77\"]").get(0);
        assertEquals(0, new JSONObject(away.message).getJSONArray("devices").length());
    }
}
