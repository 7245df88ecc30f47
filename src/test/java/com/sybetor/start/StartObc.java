package com.sybetor.start;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.sybetor.network.Utils;
import com.sybetor.util.LocalProperties;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

import standin.obc.ObcStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's on-board computer (OBC) at the other end of the tablet's link: its stand-in, which prints what the
 * tablet sends on the start's standard output, and the DHCP info of its Wi-Fi network, whose gateway is where the
 * local.properties setting obcGateway points (the stand-in on this machine); the start's line `obc ignition on|off`
 * sets the vehicle's ignition that the OBC reports.
 */
final class StartObc {

    private StartObc() {
    }

    /** The stand-ins the start command runs beside the app for the OBC (closed at the end), or null. */
    static AutoCloseable standIn() throws Exception {
        try {
            ObcStandIn obc = new ObcStandIn(ObcStandIn.DEFAULT_PORT, StartMain.out).start();
            System.err.println("OBC stand-in: 127.0.0.1:" + ObcStandIn.DEFAULT_PORT);
            return obc::stop;
        } catch (IOException e) {
            System.err.println("OBC stand-in did not start (its port is in use?): " + e);
            return null;
        }
    }

    /** `obc ignition on|off`: the vehicle's ignition, which the OBC reports from its next packet. */
    static String line(Start start, String line) {
        String[] words = line.split("\\s+");
        ObcStandIn obc = ObcStandIn.current();
        if (obc == null || words.length != 3 || !words[1].equals("ignition") || !words[2].matches("on|off")) {
            return "? " + line + "  (obc ignition on|off, with the OBC stand-in running)\n";
        }
        obc.setIgnition(words[2].equals("on"));
        // The app settles before the reply, so the reply comes after whatever the change set off.
        start.settle();
        return "obc: ignition " + words[2] + "\n";
    }

    /**
     * The tablet joined the Wi-Fi network of this SSID (StartRadio's `wifi join`): the DHCP of an OBC's network (as
     * the app's Utils.isConnectedToOBC recognises one) gives the gateway that obcGateway names; another gives none.
     */
    static void joined(Start start, String ssid) {
        DhcpInfo dhcp = null;
        // Only a network the app itself takes for an OBC's gets a gateway. Any other join sets the
        // DHCP info to null.
        if (Utils.isConnectedToOBC(start.application())) {
            // A missing obcGateway fails here with a NullPointerException naming the setting. A
            // host name is resolved like a literal address.
            byte[] gateway = address(Objects.requireNonNull(LocalProperties.getProperty("obcGateway"),
                    "local.properties: obcGateway"));
            dhcp = new DhcpInfo();
            // For a.b.c.d this is a | b<<8 | c<<16 | d<<24, with the first octet in the lowest
            // byte. The & 0xFF keeps a byte above 127 from sign-extending over the higher ones.
            dhcp.gateway = (gateway[0] & 0xFF) | (gateway[1] & 0xFF) << 8 | (gateway[2] & 0xFF) << 16
                    | (gateway[3] & 0xFF) << 24;
        }
        shadowOf((WifiManager) start.application().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    /**
     * An unknown host becomes an IllegalStateException, which ends the join rather than leaving
     * the DHCP info half set.
     */
    private static byte[] address(String host) {
        try {
            return InetAddress.getByName(host).getAddress();
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }
}
