/*
 * Registers one application-wide broadcast receiver for Wi-Fi and Wi-Fi Direct state, network,
 * supplicant, scan, connection, peer and this-device actions, and logs each intent it gets as one
 * info line built by describe. The static receiver field is shared by both methods of start: it
 * blocks a second registration and is cleared when registering throws.
 */
package com.sybetor.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;

import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;

/**
 * Writes every Wi-Fi and Wi-Fi Direct broadcast the app receives to the log, with its extras, so
 * a connection problem in the field can be followed afterwards.
 */
public final class WifiIntentLogger {
    private static final String TAG = WifiIntentLogger.class.getSimpleName();

    /**
     * Non-null only after start has created it and registration did not throw; start is
     * synchronized so two callers cannot both pass this check.
     */
    private static BroadcastReceiver receiver;

    private WifiIntentLogger() {
    }

    /**
     * Starts logging; a second call does nothing.
     */
    public static synchronized void start(TrackItApplication application) {
        if (application == null || receiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(TAG, describe(intent));
            }
        };
        try {
            application.registerReceiver(receiver, filter);
        } catch (RuntimeException e) {
            Log.e(TAG, "Cannot log Wi-Fi intents: " + e.getMessage());
            // Cleared so that a later start call can try to register again instead of returning
            // early.
            receiver = null;
        }
    }

    static String describe(Intent intent) {
        // String.valueOf turns a missing action or intent into "null", so describe(null) returns
        // "null" rather than throwing.
        StringBuilder text = new StringBuilder(String.valueOf(intent == null ? null : intent.getAction()));
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each extra becomes " key=value", so action A with extras x=1 and y=on gives "A
                // x=1 y=on".
                text.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        return text.toString();
    }
}
