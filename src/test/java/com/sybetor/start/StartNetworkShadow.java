package com.sybetor.start;

import android.net.Network;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

/**
 * The start harness's Network: names resolve and URLs open through the JDK (Android does both on the network itself,
 * with InetAddress.getByNameOnNet/getAllByNameOnNet and its own URL handlers, which the JDK does not have).
 */
@Implements(Network.class)
public class StartNetworkShadow extends ShadowNetwork {

    @Implementation
    protected InetAddress getByName(String host) throws UnknownHostException {
        // The JDK resolves the name, not this Network, so every network the app picks resolves
        // names alike.
        return InetAddress.getByName(host);
    }

    @Implementation
    protected InetAddress[] getAllByName(String host) throws UnknownHostException {
        return InetAddress.getAllByName(host);
    }

    @Implementation
    protected URLConnection openConnection(URL url) throws IOException {
        // The JDK's handler for the URL's protocol opens the connection, which does not go through
        // this Network.
        return url.openConnection();
    }
}
