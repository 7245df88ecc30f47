/*
 * Manages the link between this device and its peer over Bluetooth and Wi-Fi. Each transport is an
 * IdCommunicator built from its own SocketFactory, and both share the ED event queue and the
 * status-change queue held here. The constructor registers the broadcast receiver in Bluetooth
 * mode and schedules InterDeviceCommunicatorTask every 10 s. In standalone mode it also schedules
 * the no-network task every 5 s. doConnect records the vehicle, builds IdInfo, stops communicators
 * if the vehicle changed, then starts Bluetooth or discovery, and Wi-Fi. Most methods synchronize
 * on this instance, so receiver callbacks and timer threads run one at a time with callers.
 */
package com.sybetor.network;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.torveren.model.common.StatusChangeDTO;
import com.torveren.model.server.EDConfigDTO;
import com.sybetor.GpsListener;
import com.sybetor.TrakitInterface;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.logger.Log;
import com.sybetor.model.OBCEvent;
import com.sybetor.pojo.StatusChange;
import com.sybetor.service.ServiceUtil;
import com.sybetor.util.ClockUtilities;
import com.sybetor.watchdog.WatchDogIntentSender;

import java.util.List;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class InterDeviceCommunicator {

  private static final String TAG = InterDeviceCommunicator.class.getSimpleName();
  public static final String INTER_DEVICE_SERVICE_NAME = "InterDeviceCommunicator";
  public static final UUID INTER_DEVICE_SERVICE_UUID = UUID.fromString("ae6cd61a-aa2f-467a-aad1-1c76a4abf6c7");
  /**
   * Window in milliseconds during which needServerCheck reports true after a server-check request
   * could not be delivered.
   */
  public static final long SERVER_CHECK_THRESHOLD = 30000;

  /**
   * Periods of checkTimer and noConnectionTimer respectively.
   */
  private static final long INTERDEVICE_CHECK_THRESHOLD = 10000;
  private static final long INTERDEVICE_CHECK_NO_CONNECTION = 5000;
  /**
   * Prefix that the standalone side puts on its adapter name and that the other side expects in
   * doFound, followed by the vehicle number.
   */
  public static final String DEVICE_NAME = "FCD_";
  private static final int MAX_EDEVENT_SIZE = 20;
  private static final int MAX_STS_CHG_SIZE = 100;
  private static final String CHECK_TIMER_NAME = "Ti-InterDevChek";
  private static final String NO_COMMUNICATION_TIMER_NAME = "Ti-InterDevNo";
  private static final String INTENT_PACKAGE = "com.sybetor";
  private static final String INTENT_CLASS = "com.sybetor.TrackItActivity";
  /**
   * Bounded to 20; sendEdEvent evicts the oldest entries to make room, and both communicators read
   * from this same queue.
   */
  private final BlockingQueue<JSONObject> edEventQueue = new ArrayBlockingQueue<>(MAX_EDEVENT_SIZE);
  /**
   * Filled through offer in addStatusChange, so once 100 entries are waiting, new ones are dropped
   * rather than replacing old ones.
   */
  private final BlockingQueue<StatusChange> statusChangesInTablet = new ArrayBlockingQueue<>(MAX_STS_CHG_SIZE);
  private final SocketFactory btSocketFactory;
  private final SocketFactory wifiSocketFactory;
  private final TrakitInterface trackitInterface;
  private final BluetoothAdapter adapter;
  private final InterDeviceBroadcastReceiver receiver;
  private final String appVersion;
  /**
   * Counts discoveries started in Bluetooth mode while no peer is known; checkTablet reports a
   * connection error once it passes 5.
   */
  private final AtomicInteger discoveryCounter = new AtomicInteger(0);

  private IdCommunicator bluetoothCommunicator;
  private IdCommunicator wifiCommunicator;

  private Long vehicleId;
  private String vehicleNum;
  private boolean useWifi;
  private JsonEDConfig edConfig;
  private BluetoothDevice device;
  private IdInfo info;
  private final Timer noConnectionTimer;
  private final Timer checkTimer;
  private boolean running = true;
  private boolean lastIgnitionState = false;
  private boolean startedDiscovery = false;
  private boolean connected = false;
  private final boolean noObc;
  /**
   * Time of the last undelivered server-check request; 0 means none is pending, because the
   * elapsed time from 0 far exceeds the 30 s window.
   */
  private long lastStatusChangedTime = 0;
  private int receiverFlags;

  public InterDeviceCommunicator(TrakitInterface aInterface, Boolean aUseWifi) {
    noConnectionTimer = new Timer(NO_COMMUNICATION_TIMER_NAME);
    checkTimer = new Timer(CHECK_TIMER_NAME);
    trackitInterface = aInterface;
    btSocketFactory = new SocketFactory(aInterface.getAndroidContext(), true);
    wifiSocketFactory = new SocketFactory(aInterface.getAndroidContext(), false);
    adapter = BluetoothAdapter.getDefaultAdapter();
    appVersion = Utils.getVersion(aInterface.getAndroidContext());
    useWifi = aUseWifi;
    // When getVersion finds the named package, noObc is set: no receiver is registered, no timer
    // is scheduled and doConnect returns at once.
    noObc = Utils.getVersion(aInterface.getAndroidContext(), "com.fc.vts.vtservice") != null;
    if ( !noObc ) {
      // The receiver exists only in Bluetooth mode with an adapter; otherwise it stays null and
      // stopMe skips unregistering.
      if ( (!aUseWifi) && (adapter != null) ) {
        receiver = new InterDeviceBroadcastReceiver(aInterface.isStandalone(), this, adapter);
        IntentFilter filter = receiver.getFilter();
        // The flags overload is used from API 26 on; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to this receiver.
        receiverFlags = Context.RECEIVER_NOT_EXPORTED;
        if (Build.VERSION.SDK_INT >= 26) {
          aInterface.getAndroidContext().registerReceiver(receiver, filter, receiverFlags);
        } else {
          // noinspection UnspecifiedRegisterReceiverFlag
          aInterface.getAndroidContext().registerReceiver(receiver, filter);
        }
        // The standalone side turns Bluetooth on at once; the other side leaves that to
        // checkTablet.
        if ((trackitInterface.isStandalone()) && (!adapter.isEnabled())) {
          adapter.enable();
        }
      } else {
        receiver = null;
      }
    } else {
      receiver = null;
    }
    if ( !noObc ) {
      // Initial delay 0 makes the first check run immediately.
      checkTimer.schedule(new InterDeviceCommunicatorTask(this, aInterface.isStandalone()), 0, INTERDEVICE_CHECK_THRESHOLD);
      if (trackitInterface.isStandalone()) {
        noConnectionTimer.schedule(new InterDeviceCommunicatorNoNetworkTask(this, aInterface.getAndroidContext()), 0, INTERDEVICE_CHECK_NO_CONNECTION);
      }
      Log.i(TAG, "InterDeviceCommunicator started.");
    }

  }

  public synchronized void doConnect(Long aVehicleId, String aVehicleNum, boolean aUseWifi) {
    if (noObc) return;
    Log.i(TAG, "Starting connections with vehicleId="+aVehicleId+", vehicleNum="+aVehicleNum+", useWifi="+aUseWifi);
    useWifi = aUseWifi;
    // True only for a non-empty number that differs from the current one: "12" to "34" is a
    // change, while "12" again, "" or null is not.
    boolean changed = checkConnectedVehicle(aVehicleNum);
    // A vehicle change in standalone Wi-Fi mode triggers a hotspot reset, carrying the last
    // ignition state.
    if (changed && trackitInterface.isStandalone() && useWifi) {
      WatchDogIntentSender.sendHotspotReset(trackitInterface.getAndroidContext(), lastIgnitionState);
    }
    if ( trackitInterface.isStandalone() ) {
      // The standalone side advertises "FCD_" plus the vehicle number so the peer's receiver can
      // recognise it.
      adapter.setName(DEVICE_NAME+aVehicleNum);
    } else if (device != null && !device.getName().equals(DEVICE_NAME+aVehicleNum)) {
      device = null;
    }
    vehicleId = aVehicleId;
    vehicleNum = aVehicleNum;
    // info must be built before any communicator is created, because initializeBluetooth and
    // initializeWifi pass it along; communicators kept for an unchanged vehicle keep the IdInfo
    // they were created with.
    info = new IdInfo(getAppVersion(), vehicleId, getSiteContext(), vehicleNum,
                      trackitInterface.isIbbProbeLicensePresent(), trackitInterface.getAndroidContext());
    // Must run before the start calls, which only create a communicator when its field is null.
    stopCommunicatorsIfNecessary(changed);
    if ( !aUseWifi ) {
      // Without a known peer the non-standalone side starts discovery; doFound later stores the
      // device and checkTablet then creates the Bluetooth communicator.
      if ( (device == null) && (!trackitInterface.isStandalone())) {
        startBluetoothDevices();
      } else {
        startBluetooth();
      }
    }
    // Wi-Fi is started in both modes and for both transports.
    startWifi();
  }

  private boolean checkConnectedVehicle(String aVehicleNum) {
    return (!TextUtils.isEmpty(aVehicleNum)) && (!aVehicleNum.equals(vehicleNum));
  }

  private void stopCommunicatorsIfNecessary(boolean changed) {
    if ((bluetoothCommunicator != null) && changed) {
      bluetoothCommunicator.stop();
      bluetoothCommunicator = null;
    }
    if ((wifiCommunicator != null) && changed) {
      wifiCommunicator.stop();
      wifiCommunicator = null;
    }
  }

  // Restarts discovery to look for the vehicle's Bluetooth device
  private void startBluetoothDevices() {
    // With the adapter off nothing happens here; checkTablet turns it on and discovers later.
    if (adapter.isEnabled()) {
      if (adapter.isDiscovering()) {
        adapter.cancelDiscovery();
      }
      // Set before starting so checkBluetoothDevice does not start a second scan; the receiver
      // clears it on ACTION_DISCOVERY_FINISHED.
      startedDiscovery = true;
      adapter.startDiscovery();
    }
  }

  private void startBluetooth() {
    if (bluetoothCommunicator == null) {
      initializeBluetooth();
    }
  }

  private void startWifi() {
    if (wifiCommunicator == null) {
      initializeWifi();
    }
  }

  /**
   * Not synchronized itself; stopMe calls it while already holding the lock.
   */
  public void stopAndClearWifi() {
    if (wifiCommunicator != null) {
      wifiCommunicator.stop();
      wifiCommunicator = null;
    }
  }

  public synchronized boolean isUseWifi() {
    return useWifi;
  }

  public synchronized void stopConnect() {
    Log.i(TAG, "Stopping connections, vehicle id was " + vehicleId);
    vehicleId = null;
    vehicleNum = null;
    if (adapter != null && adapter.isDiscovering()) {
      adapter.cancelDiscovery();
    }
    if (bluetoothCommunicator != null) {
      bluetoothCommunicator.stop();
      bluetoothCommunicator = null;
    }
    if (wifiCommunicator != null) {
      wifiCommunicator.stop();
      wifiCommunicator = null;
    }
  }

  public synchronized void ignitionChanged(boolean aIsIgnitionOn) {
    Log.i(TAG, "Ignition State is " + ((aIsIgnitionOn) ? ("ON") : ("OFF")));
    lastIgnitionState = aIsIgnitionOn;
    if (bluetoothCommunicator != null) {
      bluetoothCommunicator.ignitionChanged(aIsIgnitionOn);
    }
    if (wifiCommunicator != null) {
      wifiCommunicator.ignitionChanged(aIsIgnitionOn);
    }
  }


  /**
   * Example: with 20 events queued, one is polled to leave 19 and the new one is added; each
   * existing communicator is then told to send now.
   */
  public synchronized void sendEdEvent(JSONObject aEvent) {
    Log.i(TAG, "sendEvent, eventSize " + edEventQueue.size() + " evt: " + aEvent.toString());
    while ( edEventQueue.size() >= MAX_EDEVENT_SIZE ) {
      edEventQueue.poll();
    }
    edEventQueue.add(aEvent);

    if (wifiCommunicator != null) {
      wifiCommunicator.sendNow();
    }
    if (bluetoothCommunicator != null) {
      bluetoothCommunicator.sendNow();
    }

  }

  public synchronized boolean isLastIgnitionState() {
    return lastIgnitionState;
  }

  /**
   * Clearing running makes the no-network task idle; the timers are cancelled, and any exception
   * from unregistering is logged without stopping the shutdown.
   */
  public synchronized void stopMe() {
    running = false;
    checkTimer.cancel();
    noConnectionTimer.cancel();
    try {
      if (receiver != null) {
        trackitInterface.getAndroidContext().unregisterReceiver(receiver);
      }
    } catch (Exception e) {
      Log.w(TAG, "Error during unregister ");
    }
    if (adapter != null && adapter.isDiscovering()) {
      adapter.cancelDiscovery();
    }
    if (bluetoothCommunicator != null) {
      bluetoothCommunicator.stop();
      bluetoothCommunicator = null;
    }
    stopAndClearWifi();
    Log.i(TAG, "InterDeviceCommunicator stopped.");
  }

  public GpsListener getGpsListener() {
    return trackitInterface.getGpsListener();
  }

  public synchronized Long getVehicleId() {
    return vehicleId;
  }

  public String getSiteContext() {
    return trackitInterface.getSiteContext();
  }

  public TrakitInterface getTrackitInterface() {
    return trackitInterface;
  }

  public boolean isConnected() {
    return connected;
  }

  /**
   * Only the non-standalone side reacts, and only when not navigating; NEW_TASK is needed to start
   * an activity from a non-activity context.
   */
  public synchronized void handleObcConnect(boolean aConnected) {
    Log.i(TAG, "OBCConnect: " + aConnected);
    connected = aConnected;
    if ( !trackitInterface.isStandalone() ) {
      if ( !trackitInterface.isNavigating() ) {
        Intent intent = new Intent();
        if ( aConnected ) {
          intent.setAction(OBCEvent.OBC_CONNECT_SUCCESS.getAction());
        } else {
          intent.setAction(OBCEvent.OBC_CONNECT_ERROR.getAction());
        }
        intent.setComponent(new ComponentName(INTENT_PACKAGE, INTENT_CLASS ));
        GpsListener gpsListener = trackitInterface.getGpsListener();
        if ( gpsListener != null ) {
          gpsListener.setConnectedToEd(aConnected);
        }
        Log.i(TAG, "Sending " + intent);
        trackitInterface.getAndroidContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    }
  }

  public JsonEDConfig getEdConfig() {
    return edConfig;
  }

  /**
   * Converts the server DTO to the legacy JSON form and stores that.
   */
  public void setEdConfig(EDConfigDTO aConfig) {
    setEdConfig(JsonEDConfig.convertDTOToLegacyObj(aConfig));
  }

  public void setEdConfig(JsonEDConfig aConfig) {
    edConfig = aConfig;
  }

  public String getVehicleNum() {
    return vehicleNum;
  }

  public String getAppVersion() {
    return appVersion;
  }

  /**
   * Not synchronized. For every queued ED event holding a statusChanges entry, the entry is
   * removed and each DTO in it is handed to the main communicator as a StatusChange; the events
   * themselves stay queued.
   */
  public void saveStatusChanges()
  {
    Log.i(TAG, "save status changes");
    for(JSONObject edevent: edEventQueue)
    {
      if(edevent.has("statusChanges"))
      {
        @SuppressWarnings("unchecked")
        List<StatusChangeDTO> list = (List<StatusChangeDTO>) edevent.remove("statusChanges");
        if(list!=null && !list.isEmpty())
        {
          for(StatusChangeDTO dto: list)
          {
            StatusChange statusChange = StatusChange.createPojo(dto);
            trackitInterface.getCommunicator().addStatusChanges(statusChange);
          }
        }
      }
    }
  }


  public synchronized void addStatusChange(StatusChange aStatusChange) {
    statusChangesInTablet.size();
    statusChangesInTablet.offer(aStatusChange);
  }

  public BlockingQueue<StatusChange> getStatusChangesInTablet() {
    return statusChangesInTablet;
  }

  /**
   * Looks only at the communicator for the current transport; a missing communicator counts as not
   * sent.
   */
  public synchronized boolean isSentEDConfig() {
    boolean result = false;
    if ( useWifi ) {
      if ( (wifiCommunicator != null) && wifiCommunicator.isSentEdConfig() ) {
        result = true;
      }
    } else {
      if ( (bluetoothCommunicator != null) && bluetoothCommunicator.isSentEdConfig() ) {
        result = true;
      }
    }
    return result;
  }

  /**
   * A failed send, or no communicator for the current transport, stamps the time so
   * needServerCheck stays true for the next 30 s.
   */
  public synchronized void tellTabletToCheckServer() {
    boolean result = false;
    if ( (useWifi) && (wifiCommunicator != null) ) {
      result = wifiCommunicator.sendServerCheck();
    } else if ( (!useWifi) && (bluetoothCommunicator != null) ) {
      result = bluetoothCommunicator.sendServerCheck();
    }
    if ( !result) {
      lastStatusChangedTime = ClockUtilities.currentTimeMillis();
    }
  }

  /**
   * Example: a failure stamped at 100000 ms keeps this true until 130000 ms.
   */
  protected synchronized boolean needServerCheck() {
    return (ClockUtilities.currentTimeMillis() - lastStatusChangedTime) <= SERVER_CHECK_THRESHOLD;
  }

  protected synchronized void setStartedDiscovery(boolean aStartedDiscovery) {
    startedDiscovery = aStartedDiscovery;
  }

  public synchronized boolean isRunning() {
    return running;
  }

  /**
   * In Bluetooth mode a disabled adapter is only switched on; the Bluetooth communicator is
   * created on a later call, once the adapter reports enabled.
   */
  public synchronized void checkStandalone() {
    if ( !useWifi ){
      if (!adapter.isEnabled()) {
        adapter.enable();
      } else if ( bluetoothCommunicator == null ) {
        initializeBluetooth();
      }
    }
    if ( wifiCommunicator == null ) {
      initializeWifi();
    }
  }

  public synchronized void checkTablet() {
    // Wi-Fi connected to the OBC ensures a Wi-Fi communicator; otherwise, in Wi-Fi mode, a lost
    // connection is reported.
    if (Utils.isWifiEnabled(trackitInterface.getAndroidContext()) && (Utils.isConnectedToOBC(trackitInterface.getAndroidContext()))) {

      if ( wifiCommunicator == null ) {
        initializeWifi();
      }
    } else {
      if (useWifi) {
        handleObcConnect(false);
      }
    }

    if ( (!useWifi) && (bluetoothCommunicator == null) && (adapter.isEnabled()) && (device != null) ) {
      initializeBluetooth();
    }
    // The discovery count restarts whenever Wi-Fi is in use or a peer is known.
    if (useWifi || (device != null)) {
      discoveryCounter.set(0);
    }
    if ( !useWifi ) {
      checkBluetoothDevice();
      if (!adapter.isEnabled()) {
        adapter.enable();
      }
    }
    // Example: the sixth discovery started without finding the peer reports a connection error and
    // restarts the count.
    if ((!useWifi) && (discoveryCounter.get() > 5)) {
      discoveryCounter.set(0);
      handleObcConnect(false);
    }
    // The timestamp is reset to 0 after the attempt, even when that attempt stamped a new time, so
    // each stamp triggers at most one retry.
    if (needServerCheck()) {

      tellTabletToCheckServer();
      lastStatusChangedTime = 0;
    }

  }

  private void checkBluetoothDevice() {
    // startedDiscovery takes the result of startDiscovery, so a start that fails is tried again on
    // the next check.
    if (adapter.isEnabled() && (device == null) && !startedDiscovery) {
      if (adapter.isDiscovering()) {
        adapter.cancelDiscovery();
        Log.i(TAG, "The Bluetooth Adapter was in discovery mode, cancelled...");
      }
      startedDiscovery = adapter.startDiscovery();
      Log.i(TAG, "Started bluetooth discovery");
      if (!useWifi) {
        discoveryCounter.incrementAndGet();
      }
    }
  }

  private void initializeBluetooth() {
    // The Bluetooth communicator gets the stored peer device, while the Wi-Fi one below gets null.
    bluetoothCommunicator = new IdCommunicator(btSocketFactory, trackitInterface.isStandalone(), trackitInterface, info, this, device, statusChangesInTablet, edEventQueue);
    Log.i(TAG, "Bluetooth communicator started.");
  }

  private void initializeWifi() {
    wifiCommunicator = new IdCommunicator(wifiSocketFactory, trackitInterface.isStandalone(), trackitInterface, info, this, null, statusChangesInTablet, edEventQueue);
    Log.i(TAG, "Wifi communicator started.");
  }

  public synchronized void setBluetoothDevice(BluetoothDevice aDevice) {
    device = aDevice;
  }

  /**
   * Not synchronized; called from the receiver and acts only when the dropped link matches the
   * communicator's device name or remote address.
   */
  public void disconnectBT(String aName, String aAddress) {
    if ( ( bluetoothCommunicator != null) &&
        ( bluetoothCommunicator.checkDeviceName(aName) || bluetoothCommunicator.checkRemoteAddress(aAddress ) ) ) {
      bluetoothCommunicator.disconnect();
    }

  }

  /**
   * Reflects only the communicator for the current transport.
   */
  public synchronized boolean isClientAlive() {
    boolean result = false;
    if ( useWifi ) {
      if ( (wifiCommunicator != null) && wifiCommunicator.isClientAlive() ) {
        result = true;
      }
    } else {
      if ( (bluetoothCommunicator != null) && bluetoothCommunicator.isClientAlive() ) {
        result = true;
      }
    }
    return result;
  }
}
