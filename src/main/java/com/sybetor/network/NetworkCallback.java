/*
 * Receives Android connectivity callbacks and mirrors them into the NetworkManager's network list
 * and last-cellular slot. It then reports the resulting internet state to the communicator reached
 * through AppVariables. NetworkManager.init builds two instances: one with cellular=true for its
 * cellular request, and one with false for its passive listener. Availability adds a network,
 * capability changes update its internet flag, and loss removes it.
 */
package com.sybetor.network;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.FCNetworkInfo;

public class NetworkCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkManager networkManager;

    /**
     * Set by the constructor, not by the network's transport; only onAvailable and onLost consult
     * it.
     */
    private final boolean cellular;
    private final String TAG;


    public NetworkCallback(NetworkManager manager, boolean cellular) {
        networkManager = manager;
        this.cellular = cellular;
        TAG = "NetworkCallback(cellular="+String.valueOf(cellular)+")";
    }

    @Override
    public void onAvailable(Network network) {
        Log.i(TAG, "onAvailable() for " +network);
        try {
            boolean internet = FCNetworkInfo.isInternetConnected(network);
            Log.i(TAG, "onAvailable() for " + network + " Cellular:"+String.valueOf(cellular)+" InternetAccess:" + internet);
            networkManager.tryToAdd(network, internet);
            if (cellular) {
                networkManager.setLastCellular(network);
            }
            setConnected(true, network);
        } catch (Exception e) {
            Log.e(TAG, "onAvailable() Exception: "+e.getMessage());
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean internetCapable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // This local shadows the field, so here the real transport decides, and even the passive
        // callback can record a network as last cellular.
        boolean cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        Log.i(TAG, "onCapabilitiesChanged() for " +network + " Cellular:"+String.valueOf(cellular)+" InternetCapable:"+String.valueOf(internetCapable));
        // A network that lacks the internet capability is not updated here; only capable ones get
        // a fresh reachability probe.
        if (internetCapable) {
            boolean internet = FCNetworkInfo.isInternetConnected(network);
            Log.i(TAG, "onCapabilitiesChanged() for " + network + " Cellular:"+String.valueOf(cellular)+" InternetAccess:" + internet);
            networkManager.tryToUpdate(network, internet, true);
        }
        if (cellular) {
            networkManager.setLastCellular(network);
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Log.i(TAG, "onLinkPropertiesChanged() for " + network);
    }

    @Override
    public void onLosing(Network network, int maxMsToLive){
        Log.i(TAG, "onLosing() for " + network);
    }

    @Override
    public void onLost(Network network) {
        Log.i(TAG, "onLost() for " +network);
        try {
            networkManager.tryToRemove(network);
            // Clears the last-cellular slot; the lost network is not compared with the one stored
            // there.
            if (cellular) {
                networkManager.setLastCellular(null);
            }
            setConnected(false, network);
        } catch (Exception e) {
            Log.e(TAG, "onLost() Exception: "+e.getMessage());
        }
    }

    @Override
    public void onUnavailable() {
        Log.i(TAG, "onUnavailable()");
    }

    /**
     * Connected is reported only when the caller passes true and a reachability probe on this
     * network also succeeds. For false the && short-circuits, so onLost sends false without
     * probing.
     */
    private void setConnected(boolean connected, Network network) {
        AppVariables.trackItServiceClient.getCommunicator().setConnected(connected && FCNetworkInfo.isInternetConnected(network));
    }
}
