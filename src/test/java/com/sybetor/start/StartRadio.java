package com.sybetor.start;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import com.sybetor.util.SsIdUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import standin.FleetServer;
import standin.edc.EdcStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's lines for what the device's radios report (wifi, bluetooth) and the vehicle's devices (edc,
 * obc): `wifi on` (Wi-Fi and Wi-Fi Direct are on), `wifi scan SSID LEVEL [SSID LEVEL ...]` (a scan found these
 * networks, signal in dBm), `wifi p2p SSID` (the tablet joined the Wi-Fi Direct group that the EDC of this SSID owns,
 * at its fixed address 192.168.43.1), `wifi join SSID` (the tablet is on the Wi-Fi network of this SSID, e.g. the
 * EDC's own, whose address is 192.168.100.1; Wi-Fi is switched on first, as by `wifi on`, if it is off), `edc NAME
 * VALUE [NAME VALUE ...]` (the EDC reports these engine readings from now on), `bluetooth ADDRESS NAME [ADDRESS NAME
 * ...]` (these Bluetooth devices are in range) and `obc ignition on|off` (the ignition that the OBC reports,
 * {@link StartObc}).
 */
final class StartRadio {

    /** The first words of the lines this class runs. */
    static final Set<String> TAKES = Set.of("wifi", "edc", "bluetooth", "obc");

    /** The id of the last network the tablet joined (Robolectric's own networks are 0 and 1). */
    private static int networks = 1;

    /** The application that the `wifi on` line told of Wi-Fi on (a join while Wi-Fi is off switches it on first). */
    private static Application wifiOn;

    private StartRadio() {
    }

    /**
     * The stand-ins the start command runs beside the app (closed at the end), or null: the EDC stand-in, on the fixed
     * ports that local.properties names (run the start under the ports lock when tests may hold them). The JVM trusts
     * the fleet-server stand-in's certificate for HTTPS (its firmware downloads).
     */
    static AutoCloseable standIn() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(FleetServer.sslContext(false).getSocketFactory());
        try {
            EdcStandIn edc = new EdcStandIn().start();
            System.err.println("EDC stand-in: http://127.0.0.1:" + EdcStandIn.DEFAULT_HTTP_PORT + "/ws/ events on port "
                    + EdcStandIn.DEFAULT_EVENT_PORT);
            return edc::stop;
        } catch (java.io.IOException e) {
            System.err.println("EDC stand-in did not start (its ports are in use?): " + e);
            return null;
        }
    }

    /** Runs one line and returns what it prints. */
    static String line(Start start, String line) {
        String[] words = line.split("\\s+");
        List<Intent> sent = new ArrayList<>();
        if (words[0].equals("edc")) {
            return readings(start, words);
        } else if (words[0].equals("bluetooth")) {
            return bluetooth(start, words);
        } else if (words[0].equals("obc")) {
            return StartObc.line(start, line);
        } else if (words.length == 2 && words[1].equals("on")) {
            // Remember which application heard Wi-Fi on, so that a join in a later test's
            // application switches it on again.
            wifiOn = start.application();
            sent.addAll(start.intent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED)));
            sent.addAll(start.intent(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                    .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED)));
        } else if (words.length >= 4 && words.length % 2 == 0 && words[1].equals("scan")) {
            List<ScanResult> found = new ArrayList<>();
            for (int i = 2; i < words.length; i += 2) {
                ScanResult r = new ScanResult();
                r.SSID = words[i];
                // The loop index gives each network its own BSSID. The first pair gets
                // 02:00:00:00:00:02, the second 02:00:00:00:00:04.
                r.BSSID = String.format("02:00:00:00:00:%02x", i);
                // A LEVEL that is not an integer throws NumberFormatException out of this line.
                r.level = Integer.parseInt(words[i + 1]);
                r.frequency = 2412;
                r.capabilities = "[WPA2-PSK-CCMP][ESS]";
                found.add(r);
            }
            // The results are set before the broadcast, so a receiver that asks the Wi-Fi manager
            // when it hears the broadcast finds them.
            shadowOf((WifiManager) start.application().getSystemService(Context.WIFI_SERVICE)).setScanResults(found);
            sent.addAll(start.intent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                    .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)));
        } else if (words.length == 3 && words[1].equals("p2p")) {
            sent.addAll(start.intent(joined(words[2])));
        } else if (words.length == 3 && words[1].equals("join")) {
            // With Wi-Fi off, this prints the `wifi on` lines first. With Wi-Fi already on in this
            // application, the join prints nothing.
            String on = wifiOn == start.application() ? "" : line(start, "wifi on");
            join(start, words[2]);
            return on;
        } else {
            return "? " + line + "  (wifi on | wifi scan SSID LEVEL [SSID LEVEL ...] | wifi p2p SSID | wifi join SSID)\n";
        }
        StringBuilder out = new StringBuilder();
        for (Intent i : sent) {
            out.append("sent ").append(Start.describe(i)).append('\n');
        }
        return out.toString();
    }

    /** `edc NAME VALUE [NAME VALUE ...]`: the EDC's engine readings by its data names (EngineSpeed, TotalEngineHours, ...). */
    private static String readings(Start start, String[] words) {
        EdcStandIn edc = EdcStandIn.current();
        // After `edc` come whole NAME VALUE pairs, so the word count is odd and at least 3. A
        // VALUE that is not a number throws NumberFormatException.
        if (edc == null || words.length < 3 || words.length % 2 == 0) {
            return "? " + String.join(" ", words) + "  (edc NAME VALUE [NAME VALUE ...], with the EDC stand-in running)\n";
        }
        for (int i = 1; i < words.length; i += 2) {
            edc.setValue(words[i], Double.parseDouble(words[i + 1]));
        }
        start.settle();
        return "edc: set\n";
    }

    /** `bluetooth [ADDRESS NAME ...]`: these remote devices are in range from now on (none without any). */
    private static String bluetooth(Start start, String[] words) {
        // An odd word count means whole ADDRESS NAME pairs. `bluetooth` alone is valid and leaves
        // no device in range.
        boolean valid = words.length % 2 == 1;
        for (int i = 1; valid && i < words.length; i += 2) {
            valid = BluetoothAdapter.checkBluetoothAddress(words[i]);
        }
        if (!valid) {
            return "? " + String.join(" ", words) + "  (bluetooth ADDRESS NAME [ADDRESS NAME ...], ADDRESS as"
                    + " 00:11:22:AA:BB:CC)\n";
        }
        // Shadow.extract returns whichever shadow is installed for the adapter, and this
        // assignment needs it to be StartBluetoothAdapterShadow.
        StartBluetoothAdapterShadow adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        // The pairs are passed flat: address, name, address, name.
        adapter.inRange(Arrays.copyOfRange(words, 1, words.length));
        start.settle();
        return "bluetooth: in range\n";
    }

    /**
     * The system's broadcast: it reaches the app's receivers as Android delivers it (on the main looper, or the
     * looper a receiver registered with), and is not among the intents that the app sent.
     */
    static void broadcast(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(intent);
        // The intent is removed from Robolectric's record of sent broadcasts, so the intents the
        // app sent leave out the system's own.
        shadowOf(app).getBroadcastIntents().remove(intent);
    }

    /**
     * The tablet is on the Wi-Fi network of this SSID (no internet through it), a network of its own: the Wi-Fi
     * network it was on before is lost, the Wi-Fi manager's connection is the new one, and the app's network callbacks
     * for Wi-Fi hear of both.
     */
    private static void join(Start start, String ssid) {
        ConnectivityManager cm =
                (ConnectivityManager) start.application().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every connected Wi-Fi network is dropped, so the tablet is on one Wi-Fi network at a
        // time.
        for (Network previous : cm.getAllNetworks()) {
            NetworkInfo joined = cm.getNetworkInfo(previous);
            if (joined != null && joined.getType() == ConnectivityManager.TYPE_WIFI && joined.isConnected()) {
                // the tablet leaves it: capabilities that no request matches make the callbacks that had it hear onLost
                shadowOf(cm).setNetworkCapabilities(previous, ShadowNetworkCapabilities.newInstance());
                shadowOf(cm).removeNetwork(previous);
            }
        }
        // The app settles before the new network is added, so the loss reaches the callbacks
        // before the new network does.
        start.settle();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) start.application().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Ids count up from 2, past Robolectric's own 0 and 1. The first join gets 2, the next 3,
        // so every join is a new network.
        Network network = ShadowNetwork.newInstance(++networks);
        shadowOf(cm).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // No NET_CAPABILITY_INTERNET is added, so requests that need internet do not match this
        // network.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED);
        shadowOf(cm).setNetworkCapabilities(network, capabilities);
        // This runs after the Wi-Fi manager's connection names the new SSID and the network
        // exists, so the DHCP info follows the network just joined.
        StartObc.joined(start, ssid);
        start.settle();
    }

    /** The OS's broadcast: Wi-Fi Direct is connected, in a group that the EDC of this SSID owns. */
    private static Intent joined(String ssid) {
        WifiP2pDevice edc = new WifiP2pDevice();
        // The EDC's MAC address is taken from its SSID by the app's own SsIdUtil.
        edc.deviceAddress = SsIdUtil.getMacAddressFromSsid(ssid);
        edc.deviceName = ssid;
        WifiP2pGroup group = new WifiP2pGroup();
        // setOwner is hidden from apps, so it is called by reflection.
        ReflectionHelpers.callInstanceMethod(group, "setOwner", ReflectionHelpers.ClassParameter.from(WifiP2pDevice.class, edc));
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        try {
            // A literal address needs no lookup, so this exception does not arise for it.
            info.groupOwnerAddress = InetAddress.getByName("192.168.43.1");
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.CONNECTED);
        return new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, network)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP, group);
    }
}
