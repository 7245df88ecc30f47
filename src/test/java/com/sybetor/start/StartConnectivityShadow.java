package com.sybetor.start;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The start harness's connectivity: as on a device, a NetworkCallback that registers while the active network is up
 * and matches its request gets onAvailable and onCapabilitiesChanged for it. Robolectric alone calls them only when
 * a network's capabilities change.
 */
@Implements(ConnectivityManager.class)
public class StartConnectivityShadow extends ShadowConnectivityManager {

    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback,
            Handler handler) {
        // super registers the callback first, so the contains check below can find it.
        super.registerNetworkCallback(request, callback, handler);
        Network network = getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : getNetworkCapabilities(network);
        // Only an active network whose capabilities satisfy the request is announced.
        if (capabilities != null && request.canBeSatisfiedBy(capabilities)) {
            (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> {
                // A callback unregistered before this post runs gets nothing.
                if (getNetworkCallbacks().contains(callback)) {
                    callback.onAvailable(network);
                    callback.onCapabilitiesChanged(network, capabilities);
                }
            });
        }
    }
}
