/*
 * Connects to the EDC over WiFi Direct through EDCConnectCoordinator, using the device's MAC
 * address and WiFi Direct credentials and waiting up to HOST_CONNECTABLE_TIMEOUT. It then checks
 * that the fixed host answers on port 80 over the WiFi Direct network. On success it stores the
 * host address on the device and fires completionEvent. Otherwise it records
 * COULDNT_CONNECT_TO_EDC and fires FAILURE. Nothing is fired while stopping. stopMe cancels the
 * coordinator connect for the MAC captured by runMe, the connect wait and the host probe, so a
 * blocked runMe can return.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.net.Network;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowUtilities;
import com.sybetor.logger.Log;
import com.sybetor.network.CancelableHostReachableWait;
import com.sybetor.revisednetwork.CancelableConnectWait;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.EDCConnectCoordinator;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.threads.ICancelable;

/**
 * Connects to the EDC over WiFi Direct and checks that the host is reachable.
 */
public class ConnectEDCGeneration extends EventListener {
	private static final String TAG = ConnectEDCGeneration.class.getSimpleName();

    /**
     * Milliseconds the coordinator is given to establish the connection.
     */
    private static final long HOST_CONNECTABLE_TIMEOUT = 30 * 1000L;

    /**
     * Milliseconds for each host probe; there are at most two probes, so at most about 20 seconds.
     */
    private static final long HOST_REACHABLE_TIMEOUT = 10 * 1000L;

    private final Event completionEvent;

    private volatile CancelableConnectWait wait;
    
    private final CancelableHostReachableWait hostWait;

    /**
     * Passed to the coordinator so it can keep the connection state that was last set.
     */
    private final boolean useCurrent;
    
    private final boolean maintainConnection;

    /**
     * Written by runMe and read by cancelConnect, so stopMe cancels the connect for the device
     * currently being connected.
     */
    private String macAddress;

    /**
     * @param dispatcher
     *            The dispatcher, used to fire completion and failure events
     * @param context
     *            The Android context
     * @param completionEvent
     *            The event to be triggered on successful completion
     * @param maintainConnection
     * 			  Used to see if connection state since last set should be maintained
     */
	public ConnectEDCGeneration(EventDispatcher dispatcher, Context context,
			Event completionEvent, boolean useCurrent, boolean maintainConnection) {
		super(dispatcher, context);

		this.completionEvent = completionEvent;

		this.useCurrent = useCurrent;

		this.maintainConnection = maintainConnection;

		this.hostWait = new CancelableHostReachableWait();
	}

	@Override
	protected void stopMe() {
		Log.i(TAG, "stopping");
		cancelConnect();
		ICancelable.cancel(wait);
		ICancelable.cancel(hostWait);
	}

	private void cancelConnect() {
	    EDCConnectCoordinator.cancelConnect(EDCConnectCoordinator.ConnectOrder.WifiDirect, WifiUtilities.getConnectionManager(context), macAddress);
	}

	@Override
	protected synchronized void runMe(final Event event) {
		// A new wait on each run, so a stop of an earlier run does not cancel this one.
		this.wait = new CancelableConnectWait();
		boolean success = false;

        String hostIpAddress = null;
		// Captured before connecting so that a concurrent stopMe can already cancel this device.
		macAddress = digiDevice.getDeviceAddress();
		final ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);

		if(connectionManager != null) {
		    WifiEnableClassification wifiClassification = FlowUtilities.getCurrentFlowWifiEnableClassification(context);
		    
		    // With no connection manager or an empty MAC, success stays false and the run ends in
		    // FAILURE.
		    if (!TextUtils.isEmpty(macAddress)) {
		        ConnectionCredentials credentials = digiDevice.getWifiDirectConnectionCredentials();
		        success = EDCConnectCoordinator.connect(EDCConnectCoordinator.ConnectOrder.WifiDirect, connectionManager, null, credentials, wait, HOST_CONNECTABLE_TIMEOUT, maintainConnection, wifiClassification);
		    }
		}
			

		if ((!isStopping()) && (success)) {
            // The same fixed address CheckWifiDirectConfig writes into the interface JSON.
            hostIpAddress = "192.168.43.1";

            // false selects the WiFi Direct network rather than the infrastructure one.
            success = hostIsReachable(connectionManager, false, hostIpAddress);
        }
		
		// When stopping, no event is fired, whatever the outcome.
		if (! isStopping()) {
			if (success) {
				Log.i(TAG, "Connected");
                digiDevice.setHostIPAddress(hostIpAddress);
				fireEvent(completionEvent);
			} else {
				FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_CONNECT_TO_EDC);
				fireEvent(Event.FAILURE);
			}
		}

	}

    /**
     * The probe is bound to the chosen network, so it cannot succeed through another interface;
     * without a connection manager the network stays null.
     */
    private boolean hostIsReachable(ConnectionManager connectionManager, boolean useInfrastructure, String hostIpAddress) {
        Network network = null;
        
        if(connectionManager != null) {
            if(useInfrastructure) {
                network = connectionManager.getInfrastructureNetwork();
            } else {
                network = connectionManager.getWifiDirectNetwork();
            }
        }

        // Port 80 is probed because later steps reach the device over HTTP; a failed probe is
        // retried once with the same timeout.
        boolean success = hostWait.run(network, HOST_REACHABLE_TIMEOUT, hostIpAddress, 80);
        
        if(!success) {
        	//Retrying:
        	success = hostWait.run(network, HOST_REACHABLE_TIMEOUT, hostIpAddress, 80);
        }
        
        return success;
    }
   
}
