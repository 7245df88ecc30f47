package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowUtilities;
import com.sybetor.revisednetwork.CancelableConnectWait;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.SimpleCancelableWifiEnabledWait;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.threads.ICancelable;

/**
 * Connect to the infrastructure wifi if it is not connected.
 * Make sure infrastructure connects to the internet
 */
public class ConnectInternet extends EventListener {
	/**
	 * Makes sure there is internet access over infrastructure Wi-Fi, firing completeEvent on
	 * success and FAILURE otherwise.
	 */
	private static final String TAG = ConnectInternet.class.getSimpleName();
	/**
	 * Wait interval of 10 seconds (1000 * 10 ms) passed to connectInternetWait.
	 */
	private static final long DEFAULT_INTERNET_CONNECT_WAIT_INTERVAL = 1000 * 10;

	private final Event completeEvent;
	private final boolean forceInfrastructureDisconnectIfEDC;
	/**
	 * Both waits are made anew at the start of each run; stopMe cancels both so a blocked
	 * connectInternetWait returns.
	 */
	private volatile CancelableConnectWait internetWait;
	private volatile SimpleCancelableWifiEnabledWait wifiEnabledWait;

	/**
	 * @param completeEvent the event to be fired upon completion of the process
	 */
	public ConnectInternet(EventDispatcher eventDispatcher, Context context, Event completeEvent, boolean forceInfrastructureDisconnectIfEDC) {
		super(eventDispatcher, context);
		this.completeEvent = completeEvent;
		this.internetWait = new CancelableConnectWait();
		this.wifiEnabledWait = new SimpleCancelableWifiEnabledWait();
		this.forceInfrastructureDisconnectIfEDC = forceInfrastructureDisconnectIfEDC;
	}

	@Override
	protected void stopMe() {
		cancelConnect();
	}

	@Override
	protected synchronized void runMe(Event lastEvent) {
		this.internetWait = new CancelableConnectWait();
		this.wifiEnabledWait = new SimpleCancelableWifiEnabledWait();
		ConnectionManager connectionManager = WifiUtilities.getConnectionManager(this.context);
        // With no connection manager, the failure event is fired.
        if (connectionManager != null) {
            WifiEnableClassification wifiEnableClassificationForCurrentFlow = FlowUtilities.getCurrentFlowWifiEnableClassification(context);
            if (connectionManager.connectInternetWait(
                    this.internetWait,
                    this.wifiEnabledWait,
                    DEFAULT_INTERNET_CONNECT_WAIT_INTERVAL,
                    this.forceInfrastructureDisconnectIfEDC,
                    wifiEnableClassificationForCurrentFlow)) {
                fireEvent(this.completeEvent);
            } else {
                FailureManager.makeFailure(lastEvent, digiDevice, FailingMessage.COULDNT_CONNECT_TO_WEBSERVER);
                fireEvent(Event.FAILURE);
            }
        } else {
            FailureManager.makeFailure(lastEvent, digiDevice, FailingMessage.COULDNT_CONNECT_TO_WEBSERVER);
            fireEvent(Event.FAILURE);
        }
	}

	/**
	 * Cancels the internet wait and the Wi-Fi enabled wait, whichever one is currently blocking.
	 */
	private void cancelConnect() {
	    ICancelable.cancel(this.internetWait);
	    ICancelable.cancel(this.wifiEnabledWait);
	}
}
