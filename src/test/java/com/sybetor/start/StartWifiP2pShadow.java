package com.sybetor.start;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Binder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiP2pManager;

/**
 * The start harness's Wi-Fi P2P (Wi-Fi Direct), which Robolectric leaves to the real framework code, where its
 * channel is not set up: a channel is complete (it closes as Android's does), Wi-Fi P2P is not connected
 * (requestNetworkInfo, API 29); peer discovery starts and stops, and finds no peers; connection and discovery state
 * and the tablet's own device are asked for. Joining the EDC's group is reported by the OS's broadcast (the start's
 * `wifi p2p SSID` line, {@link StartRadio}).
 */
@Implements(WifiP2pManager.class)
public class StartWifiP2pShadow extends ShadowWifiP2pManager {

    @RealObject
    private WifiP2pManager real;

    /** Robolectric's channel lacks its parts (close throws); this one is made as Android makes it, for this manager. */
    @Implementation
    @Override
    protected WifiP2pManager.Channel initialize(Context context, Looper looper,
            WifiP2pManager.ChannelListener listener) {
        super.initialize(context, looper, listener); // Robolectric's handler, for the listeners it answers
        // A new Binder is made for each channel. The channel belongs to this real manager, so
        // closing it runs Android's own code.
        return new WifiP2pManager.Channel(context, looper, listener, new Binder(), real);
    }

    @Implementation
    protected void requestNetworkInfo(WifiP2pManager.Channel channel, WifiP2pManager.NetworkInfoListener listener) {
        // The answer is always disconnected. A connection is reported only by the `wifi p2p`
        // broadcast, never by this query.
        listener.onNetworkInfoAvailable(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    @Implementation
    protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        // The listener hears success at once, on the calling thread, not later on the channel's
        // looper.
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
        // There are never any peers. The EDC's group is reported by the broadcast, not found by
        // discovery.
        listener.onPeersAvailable(new WifiP2pDeviceList());
    }

    @Implementation
    protected void requestConnectionInfo(WifiP2pManager.Channel channel, WifiP2pManager.ConnectionInfoListener listener) {
        // This is an empty WifiP2pInfo: groupFormed is false and there is no group owner address.
        listener.onConnectionInfoAvailable(new WifiP2pInfo());
    }

    @Implementation
    protected void requestDiscoveryState(WifiP2pManager.Channel channel, WifiP2pManager.DiscoveryStateListener listener) {
        // Discovery is always reported stopped, even right after discoverPeers succeeded.
        listener.onDiscoveryStateAvailable(WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED);
    }

    @Implementation
    protected void requestDeviceInfo(WifiP2pManager.Channel channel, WifiP2pManager.DeviceInfoListener listener) {
        WifiP2pDevice tablet = new WifiP2pDevice();
        tablet.deviceName = "tablet";
        // This is the tablet's fixed address. Scan BSSIDs end in even bytes from 02 upward, so
        // none of them equals it.
        tablet.deviceAddress = "02:00:00:00:00:01";
        listener.onDeviceInfoAvailable(tablet);
    }

    private static void answer(WifiP2pManager.ActionListener listener) {
        // Callers may pass no listener, and then no one is told.
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
