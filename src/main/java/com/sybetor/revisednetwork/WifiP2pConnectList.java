/*
 * Keeps one WifiP2pConnect per MAC address in a map while a connect to that address runs, so a
 * cancel from another thread can reach the instance whose wait is blocking. connect finds or
 * creates the entry, runs the blocking connect outside the map lock, then removes it.
 * cancelConnect and close take entries out of the map before cancelling them.
 */
package com.sybetor.revisednetwork;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WifiP2pConnectList is a generic wrapper around android.net.wifi.p2p.WifiP2pManager for connecting and cancel connecting to multiple Wi-Fi Direct devices.
 */
public class WifiP2pConnectList
{
    private static final String TAG = WifiP2pConnectList.class.getSimpleName();

    private final WifiP2pManager manager;
    private final WifiP2pManager.Channel channel;
    private final Map<String, WifiP2pConnect> connects;

    public static WifiP2pConnectList create(WifiP2pManager manager, WifiP2pManager.Channel channel)
    {
        return new WifiP2pConnectList(manager, channel);
    }

    /**
     * Uses the supplied map as it is, both for storage and as the lock, so the map must be
     * mutable.
     */
    protected WifiP2pConnectList(WifiP2pManager manager, WifiP2pManager.Channel channel, Map<String, WifiP2pConnect> connects)
    {
        this.manager = manager;
        this.channel = channel;
        this.connects = connects;
    }
    private WifiP2pConnectList(WifiP2pManager manager, WifiP2pManager.Channel channel)
    {
        this.manager = manager;
        this.channel = channel;
        connects = new HashMap<>();
    }

    /**
     * Find-or-create runs under the map lock, so concurrent connects to the same address share one
     * instance and its wait.
     */
    private WifiP2pConnect find(String macAddress)
    {
        synchronized (connects)
        {
            WifiP2pConnect connect = connects.get(macAddress);

            if (connect == null)
            {
                connect = WifiP2pConnect.create(manager, channel, macAddress);
                connects.put(macAddress, connect);
            }

            return connect;
        }
    }
    private WifiP2pConnect remove(String macAddress)
    {
        synchronized (connects)
        {
            return connects.remove(macAddress);
        }
    }
    /**
     * Copies and empties the map in one locked step, so close can cancel each entry outside the
     * lock.
     */
    private List<WifiP2pConnect> clear()
    {
        synchronized (connects)
        {
            List<WifiP2pConnect> returnValues = new ArrayList<>(connects.values());

            connects.clear();

            return returnValues;
        }
    }
    public int connect(WifiP2pDevice device, String pin)
    {
        String macAddress = WifiUtilities.getReportedDeviceAddress(device);

        // A missing or invalid device address returns CONNECT_NO_MAC_ADDRESSS without creating an
        // entry.
        if (!WifiP2pUtilities.isValidMacAddress(macAddress))
        {
            Log.i(TAG, "connect called with empty mac address");

            return WifiP2pConnect.CONNECT_NO_MAC_ADDRESSS;
        }

        Log.i(TAG, "connect to " + macAddress);

        int reason = find(macAddress).connect(macAddress, pin);

        // The entry is dropped whatever the result, so a later cancelConnect for this address
        // finds nothing.
        remove(macAddress);

        return reason;
    }
    public void cancelConnect(String macAddress)
    {
        // An address with no running connect is ignored.
        WifiP2pConnect connect = remove(macAddress);

        if (connect != null)
            connect.cancelConnect();
    }

    public void close()
    {
        List<WifiP2pConnect> connects = clear();

        for (WifiP2pConnect connect : connects)
        {
            if (connect != null)
                connect.cancelConnect();
        }
    }
}
