/*
 * Pairs an Android Network with two volatile flags, internet reachability and validity, so an
 * update made on one thread is seen by others; lost() clears validity for good, since nothing sets
 * it back.
 */
package com.sybetor.network;

import android.net.Network;

public class WrappedNetwork {
    private final Network network;
    private volatile boolean internetConnected;
    private volatile boolean valid = true;

    WrappedNetwork(Network network, boolean internetConnected) {
        this.network = network;
        this.internetConnected = internetConnected;
    }

    public boolean isValid() {
        return valid;
    }

    public Network getNetwork() {
        return network;
    }

    public boolean isInternetConnected() {
        return internetConnected;
    }

    public void setInternetConnected(boolean internetConnected) {
        this.internetConnected = internetConnected;
    }

    public void lost() {
        this.valid = false;
    }
}
