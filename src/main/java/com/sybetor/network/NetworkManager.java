/*
 * Owns the app's network bookkeeping. It registers two connectivity callbacks that feed a
 * NetworkHolder, and it hands out HTTP clients from a lazily built HttpClientFactory that shares
 * the same holder, so client traffic follows whichever network the holder picks. init has to run
 * first, since it gives the context to LocalProperties and the factory and registers the
 * callbacks. update feeds the holder directly from an FCNetworkInfo snapshot. The add, remove,
 * update and cellular methods forward straight to the holder.
 */
package com.sybetor.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.HttpClientFactory;
import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.FCNetworkInfo;
import com.sybetor.util.LocalProperties;

import java.net.InetSocketAddress;

public class NetworkManager {
    private static final String TAG = "NetworkManager";

    /**
     * Guards only the lazy creation of clientFactory, which is read and written inside this lock.
     */
    private final Object clientFactoryLock = new Object();
    private final NetworkHolder networkHolder = new NetworkHolder();

    private HttpClientFactory clientFactory;

    private volatile NetworkCallback activeCallback;
    private volatile NetworkCallback passiveCallback;

    /**
     * Creates the factory at most once across threads; init and every client getter go through
     * here.
     */
    private HttpClientFactory getClientFactory() {
        synchronized (clientFactoryLock) {
            if (clientFactory == null) {
                clientFactory = new HttpClientFactory(networkHolder);
            }
            return clientFactory;
        }
    }

    public void init(Context context) {
        LocalProperties.Initialize(context);
        getClientFactory().setContext(context);
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unregistering the previous callbacks first keeps a repeated init from leaving duplicate
        // listeners that would apply each event twice.
        if (activeCallback != null) {
            connMgr.unregisterNetworkCallback(activeCallback);
        }
        if (passiveCallback != null) {
            connMgr.unregisterNetworkCallback(passiveCallback);
        }
        activeCallback = new NetworkCallback(this, true);
        passiveCallback = new NetworkCallback(this, false);
        // requestNetwork asks the system to bring up a cellular internet network for the cellular
        // callback. registerNetworkCallback, by contrast, only listens for any internet-capable
        // network.
        connMgr.requestNetwork(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(), activeCallback);
        connMgr.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), passiveCallback);
    }

    public HttpClient getClientForInternet(final String baseUrl, final long connTimeout, final long readTimeout) {
        return getClientFactory().getClientForInternet(baseUrl, connTimeout, readTimeout);
    }

    public HttpClient getClientForEdc(final String baseUrl, final long connTimeout, final long readTimeout) {
        return getClientFactory().getClientForEdc(baseUrl, connTimeout, readTimeout);
    }

    /**
     * The EDC's event channel: the fixed device address and port, or the "host:port" that
     * local.properties gives as eventChannel.<address> (the web services likewise follow
     * baseUrl.<address>, see HttpClientFactory).
     */
    public static InetSocketAddress getEdcEventAddress(final String hostAddress, final int port) {
        final String configured = LocalProperties.getProperty("eventChannel." + hostAddress);
        if (configured == null || configured.lastIndexOf(':') < 0) {
            return new InetSocketAddress(hostAddress, port);
        }
        final int colon = configured.lastIndexOf(':');
        return new InetSocketAddress(configured.substring(0, colon).trim(),
                Integer.parseInt(configured.substring(colon + 1).trim()));
    }

    /**
     * Asks the holder with internet=true, which may fall back to the last cellular network.
     */
    public WrappedNetwork getNetworkForInternet() {
        return networkHolder.getNetwork(true);
    }

    /**
     * Gives a valid network marked without internet, or null, and never the cellular fallback.
     */
    public WrappedNetwork getNetworkForEdc() {
        return networkHolder.getNetwork(false);
    }

    public void tryToAdd(Network network, boolean hasInternet) {
        networkHolder.tryToAdd(network, hasInternet);
    }

    public void tryToRemove(Network network) {
        networkHolder.tryToRemove(network);
    }

    public HttpClient getClientForDirectWifi(final String baseUrl, final long connTimeout, final long readTimeout) {
        return getClientFactory().getClientForDirectWifi(baseUrl, connTimeout, readTimeout);
    }

    public void tryToUpdate(Network network, boolean internet, boolean internetCapable) {
        networkHolder.tryToUpdate(network, internet, internetCapable);
    }

    public void setLastCellular(Network network) {
        networkHolder.setLastCellular(network);
    }

    /**
     * A null info is ignored. Internet counts only when the info is connected, reports internet,
     * and a fresh probe of its network also succeeds. A disconnected network is still passed on
     * with internetCapable false, which updates a known entry but never inserts a new one.
     */
    public void update(FCNetworkInfo fcNetworkInfo) {
        if (fcNetworkInfo != null) {
            Network network = fcNetworkInfo.getNetwork();
            Log.i(TAG, "Update network " + network + " state:" + fcNetworkInfo.getNetworkState());
            boolean internet = false;
            boolean internetCapable = fcNetworkInfo.isConnected();
            if (internetCapable) {
                internet = fcNetworkInfo.isInternetConnected();
                internet = internet && FCNetworkInfo.isInternetConnected(network);
            }
            tryToUpdate(network, internet, internetCapable);
            // For cellular info the last-cellular slot follows connectivity: it is set while
            // connected and cleared otherwise.
            if (fcNetworkInfo.getNetworkType() == FCNetworkInfo.FCNetworkType.CELLULAR) {
                setLastCellular(internetCapable ? network : null);
            }
        }
    }
}
