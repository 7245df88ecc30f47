/*
 * Connects the phone to the device's Wi-Fi, then checks the device answers on port 80 before
 * handing its IP address on. runMe tries the current connection when useCurrent is set, then the
 * infrastructure network up to three times, then Wi-Fi Direct, stopping at the first success. On
 * success it stores the host address and fires completionEvent; otherwise it records a failure and
 * fires FAILURE. stopMe may run on another thread while runMe blocks: it cancels the coordinator's
 * connect and both waits, and a run that has been stopped fires no event.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.net.Network;
import android.text.TextUtils;

import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.util.WvaUtil;
import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.network.CancelableHostReachableWait;
import com.sybetor.revisednetwork.CancelableConnectWait;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.EDCConnectCoordinator;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.util.SsIdUtil;
import com.sybetor.util.ThreadSleep;

import java.util.concurrent.TimeUnit;

public class ConnectWifiDirectInfrastructure extends EventListener {
	private final static String TAG=  ConnectWifiDirectInfrastructure.class.getSimpleName();
	/**
	 * Timeout passed to every EDCConnectCoordinator.connect call.
	 */
	private static final long HOST_CONNECTABLE_TIMEOUT = TimeUnit.SECONDS.toMillis(15);
	/**
	 * Per probe; hostIsReachable may probe twice, so reachability can take about 20 s.
	 */
	private static final long HOST_REACHABLE_TIMEOUT = TimeUnit.SECONDS.toMillis(10);
	private final Event completionEvent;
	/**
	 * Volatile because stopMe reads it from another thread while the synchronized runMe replaces
	 * it.
	 */
	private volatile CancelableConnectWait wait;
	/**
	 * Made once and reused across runs, unlike wait.
	 */
	private final CancelableHostReachableWait hostWait;
	private final boolean useCurrent;
	public ConnectWifiDirectInfrastructure(EventDispatcher eventDispatcher, Context context, Event completionEvent, boolean useCurrent) {
		super(eventDispatcher, context);
		this.completionEvent = completionEvent;
		this.useCurrent = useCurrent;
		this.hostWait = new CancelableHostReachableWait();
	}
	
	@Override
	protected void stopMe() {
		// Keyed by the MAC address derived from the device SSID, the same derivation runMe uses
		// for its MAC credentials.
		EDCConnectCoordinator.cancelConnect(EDCConnectCoordinator.ConnectOrder.Infrastructure_WifiDirect,
	                WifiUtilities.getConnectionManager(context), SsIdUtil.getMacAddressFromSsid(digiDevice.getDeviceSSID()));
		ICancelable.cancel(wait);
		ICancelable.cancel(hostWait);
	}

	@Override
	protected synchronized void runMe(Event event) {
		// A new wait on each run, so a stop of an earlier run does not cancel this one.
		this.wait = new CancelableConnectWait();
		boolean result = false;
		String ipAddress = null;
		String ssid = digiDevice.getDeviceSSID();
		final ConnectionManager cm = WifiUtilities.getConnectionManager(context);
		// With no ConnectionManager, result stays false and the run ends in the failure branch.
		if (cm != null) {
            WifiEnableClassification currentclassification = FlowUtilities
                    .getCurrentFlowWifiEnableClassification(context);

			if (!TextUtils.isEmpty(ssid)) {
                ConnectionCredentials connectionCredentail = new ConnectionCredentials(
                        ssid, digiDevice.getPassword());
                String macAddress = SsIdUtil.getMacAddressFromSsid(ssid);

                // Stays null when no MAC address can be derived from the SSID, and connect then
                // gets null MAC credentials.
                ConnectionCredentials maccredentials = null;
                if (!TextUtils.isEmpty(macAddress))
                    maccredentials = new ConnectionCredentials(macAddress,
                            "12345670",
                            WvaUtil.generatePassword(digiDevice.getPassword()));

				if (useCurrent) {
                    result = EDCConnectCoordinator.connect(
                            EDCConnectCoordinator.ConnectOrder.Current, cm,
                            connectionCredentail, maccredentials, wait,
                            HOST_CONNECTABLE_TIMEOUT, false,
                            currentclassification);

				}
				// Skipped when Constants.NO_INFRASTRUCTURE is set; each failed attempt is followed
				// by a 10 s sleep, the third included, so three failures take at least 3 × 10 s
				// beyond the connect time.
				if (!result && !Constants.NO_INFRASTRUCTURE) {
					for (int iAttempt = 0; iAttempt < 3; iAttempt++) {
						result = EDCConnectCoordinator.connect(EDCConnectCoordinator.ConnectOrder.Infrastructure, cm, connectionCredentail,
                                    maccredentials,
								wait, HOST_CONNECTABLE_TIMEOUT, false,
                                    currentclassification);
	                    if (result) break;
	                    ThreadSleep.trySleep(TimeUnit.SECONDS.toMillis(10));
                    }
				}
				// Wi-Fi Direct is the last fallback, tried whenever the earlier orders did not
				// connect.
				if (!result) {
                    result = EDCConnectCoordinator.connect(
							EDCConnectCoordinator.ConnectOrder.WifiDirect,
							cm, connectionCredentail, maccredentials, wait,
                            HOST_CONNECTABLE_TIMEOUT,
                            false, currentclassification);
				}
			} else {
				result = false;
			}
		}

		// The address depends on the link type; with NO_INFRASTRUCTURE set, the Wi-Fi Direct
		// address is always used.
		if (!isStopping() && result) {
			boolean infrastructureIsConnected = !Constants.NO_INFRASTRUCTURE && cm.isWifiInfrastructureConnectedTo(ssid);
			ipAddress = (infrastructureIsConnected ? "192.168.100.1" : "192.168.43.1");
			result = hostIsReachable(cm, infrastructureIsConnected, ipAddress);
		}

		// A stopped run fires nothing, so the stopper alone decides what happens next.
		if (!isStopping()) {
			if (result) {
				Log.i(TAG, "Connected");
				// Stored before the event fires, so listeners reacting to completionEvent can read
				// it.
				digiDevice.setHostIPAddress(ipAddress);
				fireEvent(completionEvent);
			} else {
				FailureManager.makeFailure(event, null, digiDevice);
				fireEvent(Event.FAILURE);
			}
		}
	}

	/**
	 * Probes port 80 over the network that matches the link type, and retries once on failure; if
	 * cm is null the network passed is null.
	 */
	private boolean hostIsReachable(ConnectionManager cm, boolean infrastructureIsConnected, String hostNameOrIp) {
        Network infrastructureNetwork
                = null;

        if (cm != null) {
            if (infrastructureIsConnected) {
                infrastructureNetwork = cm.getInfrastructureNetwork();
            } else {

                infrastructureNetwork = cm.getWifiDirectNetwork();
            }

        }

        boolean result = hostWait.run(infrastructureNetwork, HOST_REACHABLE_TIMEOUT, hostNameOrIp, 80);

		if (!result) {
            result = hostWait.run(infrastructureNetwork,
		            HOST_REACHABLE_TIMEOUT, hostNameOrIp,
		            80);
        }
		return result;
	}
}
