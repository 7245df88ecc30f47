package com.fc.vts.flow;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import com.sybetor.start.StartWifiP2pShadow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The tablet's Wi-Fi Direct as the EDC jobs need it, which Robolectric leaves to framework code whose channel is
 * not set up: peer discovery starts and stops, and finds no peers; connection and discovery state are asked for.
 */
@Implements(WifiP2pManager.class)
public class EdcWifiP2pShadow extends StartWifiP2pShadow {

    @Implementation
    protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        answer(listener);
    }

    @Implementation
    protected void stopPeerDiscovery(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        answer(listener);
    }

    @Implementation
    protected void cancelConnect(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        answer(listener);
    }

    @Implementation
    protected void requestPeers(WifiP2pManager.Channel channel, WifiP2pManager.PeerListListener listener) {
        listener.onPeersAvailable(new WifiP2pDeviceList());
    }

    @Implementation
    protected void requestConnectionInfo(WifiP2pManager.Channel channel, WifiP2pManager.ConnectionInfoListener listener) {
        listener.onConnectionInfoAvailable(new WifiP2pInfo());
    }

    @Implementation
    protected void requestDiscoveryState(WifiP2pManager.Channel channel, WifiP2pManager.DiscoveryStateListener listener) {
        listener.onDiscoveryStateAvailable(WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED);
    }

    @Implementation
    protected void requestDeviceInfo(WifiP2pManager.Channel channel, WifiP2pManager.DeviceInfoListener listener) {
        WifiP2pDevice tablet = new WifiP2pDevice();
        tablet.deviceName = "tablet";
        tablet.deviceAddress = "02:00:00:00:00:01";
        listener.onDeviceInfoAvailable(tablet);
    }

    private static void answer(WifiP2pManager.ActionListener listener) {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
