package com.sybetor.start;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiP2pManager;

/**
 * The start harness's Wi-Fi P2P: answers requestNetworkInfo (API 29), which Robolectric leaves to the real
 * framework code, where its channel is not set up. The answer: Wi-Fi P2P is not connected.
 */
@Implements(WifiP2pManager.class)
public class StartWifiP2pShadow extends ShadowWifiP2pManager {

    @Implementation
    protected void requestNetworkInfo(WifiP2pManager.Channel channel, WifiP2pManager.NetworkInfoListener listener) {
        listener.onNetworkInfoAvailable(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.DISCONNECTED));
    }
}
