/*
 * Joins the EDC's Wi-Fi Direct network through EDCConnectCoordinator, blocking up to 60 s on a
 * cancellable wait and passing the maintainConnection flag. On success it sets the host address,
 * stores the EDC configuration in shared preferences and fires successEvent. On failure it fires
 * rebootEvent when digiDevice reports it is time to reboot and rebootEvent is not FAILURE.
 * Otherwise it records the failure and fires FAILURE. stopMe cancels the coordinator connect and
 * the wait, and a run stopped mid-connect fires nothing.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.CancelableConnectWait;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.EDCConnectCoordinator;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.threads.ICancelable;

public class ConnectWifiDirect extends EventListener {
  private static final String TAG = ConnectWifiDirect.class.getSimpleName();
  /**
   * Upper bound of 60000 ms on the coordinator connect.
   */
  private static final long HOST_CONNECTING_TIMEOUT = 1000 * 60;

  /**
   * Passed to the coordinator as its maintain flag and shown in the connect log line.
   */
  private final boolean maintainConnection;
  private final Event successEvent;
  private final Event rebootEvent;

  private ConnectionCredentials credentials = null;
  private CancelableConnectWait wait = null;

  /**
   * @param successEvent
   *          the event to fire upon success
   */
  public ConnectWifiDirect(EventDispatcher eventDispatcher, Context context, Event successEvent,
      Event rebootEvent, boolean maintainConnection) {
    super(eventDispatcher, context);
    this.successEvent = successEvent;
    this.rebootEvent = rebootEvent;
    this.maintainConnection = maintainConnection;
  }

  /**
   * The credentials needed to connect to EDC's Wifi Direct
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
    // A fresh wait per run, so a cancel from an earlier stop does not end this attempt at once.
    this.wait = new CancelableConnectWait();

    String name = this.getConnectionName();
    Log.i(TAG, "Connecting to wifiDirect network name=" + name + " maintain="
        + this.maintainConnection);
    // Wi-Fi Direct credentials go in the fourth argument with null for infrastructure, the reverse
    // of ConnectInfrastructure.
    boolean connected = EDCConnectCoordinator.connect(
        EDCConnectCoordinator.ConnectOrder.WifiDirect, WifiUtilities.getConnectionManager(context),
        null, this.credentials, this.wait, HOST_CONNECTING_TIMEOUT, this.maintainConnection,
        FlowUtilities.getCurrentFlowWifiEnableClassification(this.context));

    if (!isStopping()) {
      if (connected) {
        Log.i(TAG, "Connected");
        // Fixed host address that ConnectEventChannel and DetermineEDCStatus later read through
        // getHostIPAddress.
        digiDevice.setHostIPAddress("192.168.43.1");
        TrackItApplication application = Utilities.getTrackItApplication(context);
        // Configuration is stored only after a successful connect, pairing truck, supported
        // configuration version, Wi-Fi Direct name, SSID and password.
        SharedPreferencesManager.storeEdcConfiguration(context, digiDevice.getTruck(),
                application.getSupportedDigiConfiguration().getVersion(),
                digiDevice.getWifiDirectName(), digiDevice.getDeviceSSID(), digiDevice.getPassword());
        fireEvent(this.successEvent);
      } else {
        sendFailure(lastEvent, FailingMessage.FAIL_TO_CONNECT_TO_DIGI);
      }
    }
  }

  private void sendFailure(Event lastEvent, FailingMessage message) {
    // Passing FAILURE as rebootEvent turns the reboot path off. With another rebootEvent and
    // isTimeToReboot true, that event fires and no failure is recorded.
    if (rebootEvent != Event.FAILURE && digiDevice.isTimeToReboot()) {
      Log.i(TAG, "Firing rebootEvent " + this.rebootEvent);
      fireEvent(this.rebootEvent);
    } else {
      FailureManager.makeFailure(lastEvent, digiDevice, message);
      fireEvent(Event.FAILURE);
    }
  }

  private void cancelConnect() {
    Log.i(TAG, "cancelConnect");
    // A null credentials object passes a null connection name to the coordinator.
    EDCConnectCoordinator.cancelConnect(EDCConnectCoordinator.ConnectOrder.WifiDirect,
        WifiUtilities.getConnectionManager(context),
        this.credentials == null ? null : credentials.getConnectionName());
    ICancelable.cancel(this.wait);
  }
}
