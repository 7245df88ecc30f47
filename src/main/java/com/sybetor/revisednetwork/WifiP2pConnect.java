/*
 * Turns one asynchronous Wi-Fi Direct connect request to a peer into a blocking int result.
 * connect builds a keypad WPS config and calls manager.connect with a listener that releases the
 * instance's WaitInteger with a status code. It then waits on that WaitInteger and maps an
 * interrupted or cancelled wait to its own code. cancelConnect cancels the same wait, so a blocked
 * connect can stop, then asks the manager to cancel.
 */
package com.sybetor.revisednetwork;

import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pManager;

import com.sybetor.logger.Log;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.WaitBoolean;
import com.sybetor.threads.WaitInteger;

public class WifiP2pConnect
{
    private static final String TAG = WifiP2pConnect.class.getSimpleName();

    /**
     * Result codes from connect: CONNECT_SUCCESS is a successful request, and values from 10 up
     * are failures.
     */
    public static final int CONNECT_COMPLETED          = 2;
    protected static final int CONNECT_SUCCESS           = 1;
    public static final int CONNECT_FAILURE             = 10;
    public static final int CONNECT_NO_MAC_ADDRESSS     = 11;
    public static final int CONNECT_FAILURE_BUSY        = 12;
    public static final int CONNECT_INTERRUPTED         = 13;
    public static final int CONNECT_NOT_PART_OF_GROUP   = 14;
    public static final int CONNECT_CANCELLED         = 15;
    public static final int CONNECT_DEVICE_NOT_FOUND    = 16;
    public static final int CONNECT_DEVICE_NOT_AVAILABLE = 17;
    public static final int CONNECT_CURRENTLY_CONNECTED = 18;

    private static final long CANCEL_CONNECT_WAIT_INTERVAL = 2000L;
    private static final long CONNECT_REQUEST_TIME_OUT     = 2000L;

    private final WifiP2pManager manager;
    private final WifiP2pManager.Channel channel;
    private final String macAddress;
    /**
     * One wait per instance, reused by every connect call and cancelled by cancelConnect; it is
     * the state shared between the caller's thread and the manager callbacks.
     */
    private final WaitInteger connectWait;

    public static WifiP2pConnect create(WifiP2pManager manager, WifiP2pManager.Channel channel, String macAddress)
    {
        return new WifiP2pConnect(manager, channel, macAddress);
    }

    private WifiP2pConnect(WifiP2pManager manager, WifiP2pManager.Channel channel, String macAddress)
    {
        this.manager =  manager;
        this.channel =  channel;
        this.macAddress = macAddress;
        connectWait = new WaitInteger();
    }
    /**
     * A SecurityException is passed to the listener as onFailure(ERROR), so the waiting caller
     * gets CONNECT_FAILURE instead of an exception.
     */
    private void connect(WifiP2pConfig config, WifiP2pManager.ActionListener listener)
    {
        try
        {
            Log.i(TAG, "Manager.connect called for " + macAddress + " with pin " + (config.wps.pin == null ? "null" : "****"));
            manager.connect(channel, config, listener);
        }
        catch (SecurityException exception)
        {
            Log.i(TAG, "connect Permission " + exception.getMessage());
            listener.onFailure(WifiP2pManager.ERROR);
        }
    }

    private void cancelConnect(WifiP2pManager.ActionListener listener)
    {
        Log.i(TAG, "Manager.cancelConnect for " + macAddress);
        manager.cancelConnect(channel, listener);
    }
    private WifiP2pManager.ActionListener makeConnectActionListener(final WaitInteger wait)
    {
        return new WifiP2pManager.ActionListener()
        {
            @Override
            public void onSuccess()
            {
                Log.i(TAG, "Connect request for " + macAddress + " success");
                wait.release(CONNECT_SUCCESS);
            }
            @Override
            public void onFailure(int reason)
            {
                Log.i(TAG, "Connect request for " + macAddress + " failed with reason " + WifiP2pUtilities.translateRequestFailure(reason));

                // BUSY becomes CONNECT_FAILURE_BUSY, while ERROR and every other reason becomes
                // CONNECT_FAILURE.
                if (reason == WifiP2pManager.BUSY)
                {
                    wait.setOrRelease(CONNECT_FAILURE_BUSY, true);
                }
                else
                {
                    wait.setOrRelease(CONNECT_FAILURE, true);
                }
            }
        };
    }
    /**
     * An address that fails isValidMacAddress returns CONNECT_NO_MAC_ADDRESSS before any manager
     * call. The parameter, not the field, goes into the config.
     */
    public int connect(String macAddress, String pin)
    {
        if (!WifiP2pUtilities.isValidMacAddress(macAddress))
        {
            return CONNECT_NO_MAC_ADDRESSS;
        }

        WifiP2pConfig config  = new WifiP2pConfig();

        config.deviceAddress  = macAddress;
        config.wps.setup      =  WpsInfo.KEYPAD;
        config.wps.pin        = pin;

        connect(config, makeConnectActionListener(connectWait));

        // Blocks the calling thread, bounded by CONNECT_REQUEST_TIME_OUT, until a listener
        // releases the wait.
        connectWait.tryWait(CONNECT_REQUEST_TIME_OUT);

        int connectStatus = CONNECT_SUCCESS;

        // Interruption is checked before cancellation, so a wait that is both reports
        // CONNECT_INTERRUPTED.
        if (connectWait.isInterrupted())
        {
            connectStatus = CONNECT_INTERRUPTED;
        }
        else if (connectWait.isCancelled())
        {
            connectStatus = CONNECT_CANCELLED;
        }
        else
        {
            connectStatus = connectWait.getResult(); // There is a race condition here.  However, it is suppose to be finished.
        }

        Log.i(TAG,  "Connect request for " + macAddress + " completed with code " + WifiP2pUtilities.translateConnectReason(connectStatus));

        return connectStatus;
    }
    /**
     * connectWait is cancelled first, so a thread blocked in connect can see isCancelled whether
     * or not the manager's cancel succeeds. The cancel outcome is only logged and not returned.
     */
    public void cancelConnect()
    {
        ICancelable.cancel(connectWait);

        WaitBoolean wait = new WaitBoolean();

        final WifiP2pManager.ActionListener cancelActionListener = new WifiP2pManager.ActionListener()
        {
            @Override
            public void onSuccess()
            {
                Log.i(TAG, "cancelConnect request for " + macAddress + " success");
                wait.release(true);
            }

            @Override
            public void onFailure(int reason)
            {
                Log.i(TAG, "cancelConnect request for " + macAddress + " failed with reason " + WifiP2pUtilities.translateRequestFailure(reason));
                wait.release(false);
            }
        };

        // tryWait receives the lambda that issues manager.cancelConnect, bounded by
        // CANCEL_CONNECT_WAIT_INTERVAL.
        wait.tryWait(CANCEL_CONNECT_WAIT_INTERVAL, (() -> { cancelConnect(cancelActionListener); } ) );
    }

}
