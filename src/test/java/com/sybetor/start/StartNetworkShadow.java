package com.sybetor.start;

import android.net.Network;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The start harness's Network: getByName resolves through the JDK (Android resolves on the network itself, with
 * InetAddress.getByNameOnNet, which the JDK does not have).
 */
@Implements(Network.class)
public class StartNetworkShadow extends ShadowNetwork {

    @Implementation
    protected InetAddress getByName(String host) throws UnknownHostException {
        return InetAddress.getByName(host);
    }
}
