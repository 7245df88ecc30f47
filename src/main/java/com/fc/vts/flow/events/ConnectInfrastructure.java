/*
 * Joins the infrastructure Wi-Fi network named by the credentials through EDCConnectCoordinator,
 * blocking up to 60 s on a cancellable wait. On success it fires successEvent; on failure it
 * records a failure reason and fires FAILURE. Credentials come from setCredentials and are null
 * until it is called. stopMe cancels both the coordinator connect and the wait, and once stopping,
 * runMe fires nothing.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowUtilities;
import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.CancelableConnectWait;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.EDCConnectCoordinator;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.threads.ICancelable;

/**
 * Connects to the infrastructure wifi that allows the device to access the internet.
 *
 */
public class ConnectInfrastructure extends EventListener {
	private static final String TAG = ConnectInfrastructure.class.getSimpleName();
	/**
	 * Upper bound of 60000 ms on the coordinator connect.
	 */
	private static final long HOST_CONNECTING_TIMEOUT = 1000 * 60;

	private final Event successEvent;
	private ConnectionCredentials credentials = null;
	/**
	 * Made fresh in each runMe; cancelConnect cancels the most recent one.
	 */
	private CancelableConnectWait wait = null;

	/**
	 * @param successEvent the event fired upon success
	 */
	public ConnectInfrastructure(EventDispatcher eventDispatcher, Context context, Event successEvent) {
		super(eventDispatcher, context);
		this.successEvent = successEvent;
	}

	/**
	 * The credentials needed to connect to infrastructure
	 */
	public void setCredentials(ConnectionCredentials credentials) {
		this.credentials = credentials;
		Log.i(TAG, "setCredentials to " + this.getConnectionName());
	}

	@Override
	protected void stopMe() {
		cancelConnect();
	}

	private String getConnectionName() {
		return credentials == null ? null : credentials.getConnectionName();
	}

	@Override
	protected synchronized void runMe(final Event lastEvent) {
		// The fail-fast check runs before any connect attempt and reports
		// INFRASTRUCTURE_NOT_SUPPORTED instead of a connect failure.
		if (failFastConnection()) {
			sendFailure(lastEvent, FailingMessage.INFRASTRUCTURE_NOT_SUPPORTED);
		} else {
			String name = this.getConnectionName();
			this.wait = new CancelableConnectWait();
			Log.i(TAG, "Connecting to infrastructure network name=" + name + " maintain= false");
			// Infrastructure credentials go in the third argument with null for Wi-Fi Direct;
			// false is the maintain flag, matching the log line above.
			boolean connected = EDCConnectCoordinator.connect(
					EDCConnectCoordinator.ConnectOrder.Infrastructure,
					WifiUtilities.getConnectionManager(context),
					this.credentials,
					null,
					this.wait,
					HOST_CONNECTING_TIMEOUT,
					false,
					FlowUtilities.getCurrentFlowWifiEnableClassification(context));
			// A stop during the blocking connect suppresses both outcomes, so a cancelled run
			// reports nothing.
			if (!isStopping()) {
				if (connected) {
					Log.i(TAG, "Connect to " + name + " successful");
					// Fixed host address, read later by steps that call getHostIPAddress.
					digiDevice.setHostIPAddress("192.168.100.1");
					fireEvent(successEvent);
				} else {
					Log.i(TAG, "connect to " + name + " failed");
					sendFailure(lastEvent, FailingMessage.FAIL_TO_CONNECT_TO_DIGI);
				}
			}
		}
	}

	private void sendFailure(Event lastEvent,
			FailingMessage message) {
		FailureManager.makeFailure(lastEvent, digiDevice, message);
		fireEvent(Event.FAILURE);
	}

	/**
	 * Returns true only when Constants.NO_INFRASTRUCTURE is set, a connection manager exists and
	 * it is not on digiDevice's SSID; a null manager gives false.
	 */
	private boolean failFastConnection() {
		boolean bRet = false;
		ConnectionManager cm = WifiUtilities.getConnectionManager(context);
		if (cm != null && Constants.NO_INFRASTRUCTURE) {
			bRet = !cm.isWifiInfrastructureConnectedTo(digiDevice.getDeviceSSID());
		}
		return bRet;
	}

	private void cancelConnect() {
		Log.i(TAG, "cancelConnect");
		// A null credentials object passes a null connection name to the coordinator.
		EDCConnectCoordinator.cancelConnect(EDCConnectCoordinator.ConnectOrder.Infrastructure,
				WifiUtilities.getConnectionManager(context),
				this.credentials == null ? null : credentials.getConnectionName());
		ICancelable.cancel(this.wait);
	}
}
