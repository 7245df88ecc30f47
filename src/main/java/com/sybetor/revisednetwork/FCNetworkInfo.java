/*
 * Records one connectivity event: the kind of network, whether it came or went, an optional name,
 * and the Android Network it concerns. ConnectivityCallbackManager builds one per event. Listeners
 * read it through the getters or through package-level static helpers, which accept null and
 * return a neutral value. isInternetConnected goes beyond the stored state and resolves a host
 * name through the network itself.
 */
package com.sybetor.revisednetwork;

import android.net.Network;
import android.text.TextUtils;

import java.net.InetAddress;

public class FCNetworkInfo {
    private static final String TAG = "FCNetworkInfo";

    public enum FCNetworkType {
        UNKNOWN, INTERNET, CELLULAR, WIFI, WIFI_P2P
    }
    public enum FCNetworkState {
        UNKNOWN, CONNECTED, DISCONNECTED
    }

    private final FCNetworkType networkType;
    private final FCNetworkState networkState;
    /**
     * Not final: setNetworkName can change it after construction, and every holder of the same
     * instance sees the change.
     */
    private String networkName;
    private final Network network;

    public FCNetworkInfo(FCNetworkType networkType, FCNetworkState networkState, String networkName, Network network) {
        this.networkType = networkType;
        this.networkState = networkState;
        this.networkName = networkName;
        this.network = network;
    }

    public FCNetworkType getNetworkType() {
        return networkType;
    }

    public FCNetworkState getNetworkState() {
        return networkState;
    }

    public String getNetworkName() {
        return networkName;
    }

    public Network getNetwork() {
        return network;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public boolean isConnected() {
        return networkState == FCNetworkState.CONNECTED;
    }

    public boolean isDisconnected() {
        return networkState == FCNetworkState.DISCONNECTED;
    }

    public boolean isInternetConnected() {
        return isInternetConnected(network);
    }

    /**
     * These static helpers treat a null info as not connected, not disconnected, in UNKNOWN state,
     * and with a null network and name.
     */
    static boolean isConnected(FCNetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnected();
    }

    static boolean isDisconnected(FCNetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isDisconnected();
    }

    static Network getNetwork(FCNetworkInfo networkInfo) {
        return (networkInfo == null) ? null : networkInfo.getNetwork();
    }

    static FCNetworkState getNetworkState(FCNetworkInfo networkInfo) {
        return (networkInfo == null) ? FCNetworkState.UNKNOWN : networkInfo.getNetworkState();
    }

    static String getNetworkName(FCNetworkInfo networkInfo) {
        return (networkInfo == null) ? null : networkInfo.getNetworkName();
    }

    /**
     * Public and not final; returned when there is no info or no network.
     */
    public static int NO_UNIQUEID = -1;
    static int getNetworkUniqueId(FCNetworkInfo networkInfo) {
        Network network = getNetwork(networkInfo);

        // Uses Network.hashCode as the id, so equal Network objects give the same number.
        return (network == null) ? NO_UNIQUEID : network.hashCode();
    }

    static boolean isInternetConnected(FCNetworkInfo networkInfo) {
        return (networkInfo != null) && networkInfo.isInternetConnected();
    }

    /**
     * Blocks for a DNS lookup bound to this network; the result is true only when the host
     * resolves to an address with a non-empty string form. Any failure, including a lookup error,
     * yields false.
     */
    public static boolean isInternetConnected(Network network) {
        if (network == null) {
            return false;
        }

        try {
            InetAddress address = network.getByName("system.fleet-server.example");
            return (address != null) && !TextUtils.isEmpty(address.getHostAddress());
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public String toString() {
        // A null name or network prints as null.
        return networkType.toString() + " " +
                networkState.toString() + " " +
                networkName + " " +
                network;
    }
}
