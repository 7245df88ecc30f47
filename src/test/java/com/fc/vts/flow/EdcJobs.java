package com.fc.vts.flow;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;

import com.sybetor.start.Start;

import java.util.ArrayList;
import java.util.List;

import standin.edc.EdcStandIn;

/** Shared steps of the EDC job tests: results that come later on kept callbacks, and the EDC stand-in. */
final class EdcJobs {

    private EdcJobs() {
    }

    /** Waits (the app running meanwhile) for the first result of the given service and action. */
    static Start.Result await(Start start, String service, String action, double seconds) {
        List<Start.Result> seen = new ArrayList<>();
        for (int i = 0; i < seconds * 10; i++) {
            for (Start.Result r : start.results()) {
                if (service.equals(r.service) && action.equals(r.action)) {
                    return r;
                }
                seen.add(r);
            }
            start.waitSeconds(0.1);
        }
        throw new AssertionError("no result from " + service + "." + action + "; saw " + seen + " notes " + Start.notes());
    }

    /** A bridge call whose one result may come later (from the Cordova thread pool). */
    static Start.Result call(Start start, String service, String action, String args) {
        List<Start.Result> now = start.exec(service, action, args);
        return now.isEmpty() ? await(start, service, action, 30) : now.get(0);
    }

    /** The OS reports Wi-Fi and Wi-Fi Direct on, as its sticky broadcasts tell a receiver on registration. */
    static void wifiOn(Start start) {
        start.intent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        start.intent(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED));
    }

    /** The EDC stand-in on the ports local.properties points the device addresses at. */
    static EdcStandIn edc() throws java.io.IOException {
        return new EdcStandIn().start();
    }
}
