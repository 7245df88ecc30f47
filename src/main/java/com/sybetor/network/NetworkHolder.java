/*
 * Tracks the known networks, keyed by Network.toString(), each wrapped with an internet flag, plus
 * a separate last-cellular wrapper that is not in the map. Callbacks add, update and remove
 * entries, and getNetwork picks one for internet or for the EDC. For internet it falls back to the
 * cellular wrapper. The concurrent map and the volatile field let callback threads and requesting
 * threads share this state.
 */
package com.sybetor.network;

import android.net.Network;

import com.sybetor.logger.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkHolder {

    private static final String TAG = "NetworkHolder";

    private final Map<String, WrappedNetwork> networks = new ConcurrentHashMap<>();
    private volatile WrappedNetwork lastCellular = null;

    public void tryToAdd(Network network, boolean hasInternet) {
        Log.i(TAG, "Adding network " + network + " Internet:" + hasInternet);
        // Only the first add for a key creates a wrapper; a later add keeps the existing one and
        // its old internet flag.
        String networkKey = network.toString();
        WrappedNetwork existingNetwork = networks.get(networkKey);
        if (existingNetwork == null) {
            existingNetwork = new WrappedNetwork(network, hasInternet);
            networks.put(networkKey, existingNetwork);
        }
    }

    public void tryToRemove(Network network) {
        Log.i(TAG, "Removing network " + network);
        String networkKey = network.toString();
        WrappedNetwork existingNetwork = networks.remove(networkKey);
        if (existingNetwork != null) {
            // Tells the wrapper it was lost, since callers may still hold it after it leaves the
            // map.
            existingNetwork.lost();
        }
    }

    /**
     * Map iteration order is unspecified, so with several matches any of them may come back. For
     * false the result is a valid network without internet, or null. For true it is a valid
     * internet network, or else lastCellular, which may itself be null.
     */
    public WrappedNetwork getNetwork(boolean internet) {
        for (WrappedNetwork wrappedNetwork : networks.values()) {
            if (wrappedNetwork.isValid() && wrappedNetwork.isInternetConnected() == internet) {
                if (internet) {
                    Log.i(TAG, "getNetwork for internet returning " + wrappedNetwork.getNetwork());
                }
                return wrappedNetwork;
            }
        }
        if (internet) {
            Log.i(TAG, "getNetwork for internet returning cellular " + ((lastCellular == null) ? null : lastCellular.getNetwork()));
        }
        return (internet) ? lastCellular : null;
    }

    public void tryToUpdate(Network network, boolean internet, boolean internetCapable) {
        String networkKey = network.toString();
        WrappedNetwork existingNetwork = networks.get(networkKey);
        // An unseen network is inserted only when internet capable, whereas a known one always has
        // its flag overwritten.
        if (existingNetwork == null) {
            if (internetCapable) {
                Log.i(TAG, "Updating network " + network + " Internet:" + internet);
                existingNetwork = new WrappedNetwork(network, internet);
                networks.put(networkKey, existingNetwork);
            }
        } else {
            Log.i(TAG, "Updating network " + network + " Internet:" + internet);
            existingNetwork.setInternetConnected(internet);
        }
    }

    public void setLastCellular(Network network) {
        Log.i(TAG, "setLastCellular to network " + network);
        if (network == null) {
            lastCellular = null;
        } else {
            // A new wrapper is created with internet assumed true, so the fallback in getNetwork
            // does no reachability check of its own.
            lastCellular = new WrappedNetwork(network, true);
        }
    }
}
