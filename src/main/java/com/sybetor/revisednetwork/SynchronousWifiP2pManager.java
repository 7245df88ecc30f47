/*
 * Turns Android's callback-based Wi-Fi Direct API into blocking calls: each query or action hands
 * the platform a listener that releases a wait object, and the calling thread waits on it with a
 * timeout. Listeners are delivered on the channel's own handler thread, so a caller blocking on
 * that thread would keep them from arriving. The constructor acquires two handler threads, opens
 * the channel on one and registers a logging receiver on the other, and close releases them in the
 * reverse order. connect chains discovery, device lookup, the connect list and group-formation
 * polling into one numeric reason code, while directScan and isEDCBroadcastingWifiDirect reuse the
 * same discovery object in their own modes.
 */
package com.sybetor.revisednetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.fc.vts.model.DigiDevice;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.UsedSsId;
import com.sybetor.network.Utilities;
import com.sybetor.threads.TestedWaitBoolean;
import com.sybetor.threads.ThreadUtilities;
import com.sybetor.threads.Wait;
import com.sybetor.threads.WaitBase;
import com.sybetor.threads.WaitBoolean;
import com.sybetor.threads.WaitObject;
import com.sybetor.util.SsIdUtil;

import java.util.Collection;

public class SynchronousWifiP2pManager implements AutoCloseable {
  private static final String TAG = SynchronousWifiP2pManager.class.getSimpleName();

  protected final static String GENERIC_BROADCAST_RECEIVER_HANDLER_THREAD_NAME = "Th-P2pHandler";
  protected final static String WIFIP2PMANAGER_CHANNEL_HANDLER_THREAD_NAME = "Th-P2pChannel";

  /**
   * All timeouts and intervals below are in milliseconds.
   */
  private final static long INFORMATION_WAIT_TIMEOUT = 10 * 1000;
  private final static long GROUP_REMOVAL_WAIT_TIMEOUT = 10 * 1000;
  /**
   * After the connect list reports success, connect polls for group formation every second for up
   * to thirty seconds.
   */
  private final static long CONNECT_COMPLETE_TIMEOUT = 30 * 1000;
  private final static long CONNECT_COMPLETE_TEST_INTERVAL = 1000;

  private final static long DIRECT_SCAN_DISCOVER_PEERS_WAIT_TIME = 12000;

  private final static long CONNECT_DISCOVER_PEERS_TEST_INTERVAL = 5000;
  /**
   * A peer not yet seen is polled for every 5 s for up to 60 s before connect gives up with code
   * 16.
   */
  private final static long CONNECT_DISCOVER_PEERS_WAIT_TIME = 60000;
  
  private final static long EDC_BROADCASTING_DISCOVER_PEERS_TEST_INTERVAL = 5000;
  private final static long EDC_BROADCASTING_DISCOVER_PEERS_WAIT_TIME = 60000;

  private static final long INVITE_WAIT_TIME_INTERVAL = 5000;

  /**
   * waitForDisconnect checks up to 6 times and sleeps 250 ms after each failed check, so about 1.5
   * s of sleeping plus the group queries pass before it reports failure.
   */
  private static final int MAX_DISCONNECT_WAIT = 6;
  private static final long DISCONNECT_SLEEP_TIME = 250;

  private final TrackItApplication app;
  private final WifiP2pManager manager;
  private final WifiP2pManager.Channel channel;

  private final HandlerThread gHandlerThread;
  private final HandlerThread swmHandlerThread;
  private final BroadcastReceiver gBroadcastReceiver;

  private final WifiP2pDiscovery wifiP2pDiscovery;
  private final WifiP2pConnectList connectList;

  public SynchronousWifiP2pManager(Context context) {
    this.app = Utilities.getTrackItApplication(context);

    manager = (WifiP2pManager) app.getSystemService(Context.WIFI_P2P_SERVICE);
    gHandlerThread = ThreadUtilities.acquireHandlerThread(GENERIC_BROADCAST_RECEIVER_HANDLER_THREAD_NAME);
    swmHandlerThread = ThreadUtilities.acquireHandlerThread(WIFIP2PMANAGER_CHANNEL_HANDLER_THREAD_NAME);
    // The channel's listeners run on swmHandlerThread's looper, so that thread must be acquired
    // first.
    channel = openChannel(swmHandlerThread); // should be after both threads setup
    gBroadcastReceiver = acquireBroadcastReceiverForGeneric(gHandlerThread);

    wifiP2pDiscovery = WifiP2pDiscovery.create(app);
    connectList = WifiP2pConnectList.create(manager, channel);
  }

  /**
   * The supplied receiver is not registered here; close still unregisters it, and an
   * IllegalArgumentException from that is only logged.
   */
  protected SynchronousWifiP2pManager(Context context, BroadcastReceiver genericBroadcast) {
    this.app = Utilities.getTrackItApplication(context);

    manager = (WifiP2pManager) app.getSystemService(Context.WIFI_P2P_SERVICE);
    gHandlerThread = ThreadUtilities.acquireHandlerThread(GENERIC_BROADCAST_RECEIVER_HANDLER_THREAD_NAME);
    swmHandlerThread = ThreadUtilities.acquireHandlerThread(WIFIP2PMANAGER_CHANNEL_HANDLER_THREAD_NAME);
    channel = openChannel(swmHandlerThread); // should be after both threads setup
    gBroadcastReceiver = genericBroadcast;

    wifiP2pDiscovery = WifiP2pDiscovery.create(app);
    connectList = WifiP2pConnectList.create(manager, channel);
  }

  @Override
  public void close() {
    // Tears down in the reverse order of construction: the channel's users first, then the
    // receiver and the channel, and the handler threads last, after nothing is left that delivers
    // to their loopers.
    connectList.close();
    wifiP2pDiscovery.close();
    unregisterReceiver(gBroadcastReceiver);
    closeChannel(channel);
    ThreadUtilities.releaseHandlerThread(gHandlerThread);
    ThreadUtilities.releaseHandlerThread(swmHandlerThread);
  }

  private WifiP2pManager.Channel openChannel(HandlerThread handlerThread) {
    return manager.initialize(app, handlerThread.getLooper(), null);
  }

  private void closeChannel(WifiP2pManager.Channel channel) {
    // Channel.close exists only from API 27 (O_MR1); on older releases nothing is closed here.
    if ((channel != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)) {
      channel.close();
    }
  }

  // used for debug logging
  private BroadcastReceiver acquireBroadcastReceiverForGeneric(HandlerThread handlerThread) {
    BroadcastReceiver broadcastReceiver = makeBroadcastReceiverForGeneric();
    IntentFilter intentFilter = makeIntentFilterForGeneric();
    // Intents are delivered on the generic handler thread, which keeps this logging off both the
    // main thread and the channel thread.
    app.registerReceiver(broadcastReceiver, intentFilter, null, new Handler(handlerThread.getLooper()));
    return broadcastReceiver;
  }

  private IntentFilter makeIntentFilterForGeneric() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
    return intentFilter;
  }

  private BroadcastReceiver makeBroadcastReceiverForGeneric() {
    final BroadcastReceiver result = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        String action = (intent == null) ? null : intent.getAction();
        try {
          if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
            // -1 is the default when the extra is absent and is passed to the translator
            // unchanged.
            int p2pState = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
            Log.i(TAG, "WIFI P2P state is " + WifiP2pUtilities.translateWifiP2pState(p2pState));
          }
        } catch (Exception e) {
          Log.e(TAG, "GenericBroadcastReceiver exception " + e.getMessage());
        }
      }
    };
    return result;
  }

  private void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
    try {
      app.unregisterReceiver(broadcastReceiver);
    } catch (IllegalArgumentException e) {
      Log.e(TAG, "scan - unregister receiver", e);
    }
  }

  private void requestConnectionInfo(WifiP2pManager.ConnectionInfoListener connectionInfoListener) {
    manager.requestConnectionInfo(channel, connectionInfoListener);
  }

  /**
   * The request is issued through tryWait's callback, so it is made only after the wait exists; if
   * no callback arrives within INFORMATION_WAIT_TIMEOUT, the method returns whatever tryWait
   * yields.
   */
  public WifiP2pInfo getConnectionInfo() {
    WaitObject<WifiP2pInfo> results = new WaitObject<>();
    WifiP2pManager.ConnectionInfoListener listener = (WifiP2pInfo info) -> { results.setOrRelease(info, true); };
    return results.tryWait(INFORMATION_WAIT_TIMEOUT, () -> requestConnectionInfo(listener));
  }

  /**
   * A SecurityException is logged and swallowed, so no listener call follows and getGroupInfo
   * waits out its full timeout.
   */
  private void requestGroupInfo(WifiP2pManager.GroupInfoListener groupInfoListener) {
    try {
      manager.requestGroupInfo(channel, groupInfoListener);
    } catch (SecurityException e) {
      Log.i(TAG, "requestGroupInfo Permission " + e.getMessage());
    }
  }

  public WifiP2pGroup getGroupInfo() {
    WaitObject<WifiP2pGroup> results = new WaitObject<>();
    WifiP2pManager.GroupInfoListener listener = (WifiP2pGroup group) -> { results.setOrRelease(group, true); };
    return results.tryWait(INFORMATION_WAIT_TIMEOUT, () -> requestGroupInfo(listener));
  }

  private void requestNetworkInfo(WifiP2pManager.NetworkInfoListener networkInfoListener) {
    if (Utilities.isApi29()) {
      manager.requestNetworkInfo(channel, networkInfoListener);
    }
  }

  /**
   * requestNetworkInfo exists only from API 29, so older releases get null at once without any
   * waiting.
   */
  public NetworkInfo getNetworkInfo() {
    if (Utilities.isApi29()) {
      WaitObject<NetworkInfo> results = new WaitObject<>();
      WifiP2pManager.NetworkInfoListener listener = (NetworkInfo info) -> { results.setOrRelease(info, true); };
      return results.tryWait(INFORMATION_WAIT_TIMEOUT, () -> requestNetworkInfo(listener));
    } else {
      return null;
    }
  }

  /**
   * Blocks until the ActionListener reports success or failure, or until
   * GROUP_REMOVAL_WAIT_TIMEOUT passes; success only means the request was accepted, which is why
   * disconnectCurrentGroup then polls for the group to vanish.
   */
  private boolean removeGroup() {
    WaitBoolean result = new WaitBoolean();
    WifiP2pManager.ActionListener actionListener = new WifiP2pManager.ActionListener() {
      public void onSuccess() {
        Log.i(TAG, "Group removed");
        result.release(true);
      }

      public void onFailure(int reason) {
        Log.i(TAG, "Group removal failed " + WifiP2pUtilities.translateRequestFailure(reason));
        result.release(false);
      }
    };
    return result.tryWait(GROUP_REMOVAL_WAIT_TIMEOUT, () -> manager.removeGroup(channel, actionListener));
  }

  /**
   * Counts as connected only when connection info came back and reports a formed group.
   */
  public boolean isConnected() {
    WifiP2pInfo connectionInfo = getConnectionInfo();
    return ((connectionInfo != null) && connectionInfo.groupFormed);
  }

  /**
   * Needs both a formed group and the address being the owner or a client of it, which costs two
   * blocking queries.
   */
  private boolean isConnected(String deviceAddress) {
    if (isConnected()) {
      return isPartOfCurrentGroup(deviceAddress);
    }
    return false;
  }

  /**
   * Checks once, then polls isConnected every second for up to 30 s.
   */
  private boolean isConnectedWait() {
    boolean initialResult = isConnected();
    if (!initialResult) {
      TestedWaitBoolean test = new TestedWaitBoolean();
      return test.tryWait(CONNECT_COMPLETE_TIMEOUT, CONNECT_COMPLETE_TEST_INTERVAL, this::isConnected);
    }
    return initialResult;
  }

  /**
   * Matches the calculated addresses of the owner and the clients case-insensitively; a null group
   * or a null or empty address gives false.
   */
  private boolean isPartOfGroup(WifiP2pGroup group, String deviceAddress) {
    if ((group != null) && (deviceAddress != null) && (deviceAddress.length() != 0)) {
      WifiP2pDevice owner = group.getOwner();
      if ((owner != null) && deviceAddress.equalsIgnoreCase(WifiUtilities.getCalculatedDeviceAddress(owner))) {
        return true;
      } else {
        Collection<WifiP2pDevice> clients = group.getClientList();
        for (WifiP2pDevice client : clients) {
          if (deviceAddress.equalsIgnoreCase(WifiUtilities.getCalculatedDeviceAddress(client))) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public boolean isPartOfCurrentGroup(String deviceAddress) {
    WifiP2pGroup group = getGroupInfo();
    return isPartOfGroup(group, deviceAddress);
  }

  /**
   * Returns true when no group exists or the group disappears within waitForDisconnect's polling,
   * and false when removal is refused or the group is still there after polling.
   */
  public boolean disconnectCurrentGroup() {
    WifiP2pGroup groupInfo = getGroupInfo();
    if (groupInfo == null) {
      return true; // Success
    }
    boolean result = removeGroup();
    if (!result) {
      return false; // Failure
    }

    return waitForDisconnect();
  }

  private boolean waitForDisconnect() {
    for (int ii = 0; ii < MAX_DISCONNECT_WAIT; ++ii) {
      WifiP2pGroup groupInfo = getGroupInfo();
      if (groupInfo == null) {
        return true; // Success
      }
      WaitBase.sleep(DISCONNECT_SLEEP_TIME);
    }
    return false;
  }

  /**
   * Stores the EDC record derived from the current device's id as the last connected one; nothing
   * happens when the device, its id or the derived record is missing.
   */
  private void updateApplication() {
    DigiDevice digiDevice = Utilities.getDigiDevice(app);
    String serialNumber = (digiDevice == null) ? null : digiDevice.getDeviceId();
    if (!TextUtils.isEmpty(serialNumber)) {
      UsedSsId usedSsId = SsIdUtil.createSsIdByDeviceId(serialNumber);
      if (usedSsId != null) {
        usedSsId.setConnected(true);
        app.setLastConnectedEdc(usedSsId);
      }
    }
  }

  private WifiP2pDiscovery.DiscoveryState getDiscoveryState() {
    return wifiP2pDiscovery.getDiscoveryState();
  }

  public void cancelConnect(String deviceAddress) {
    connectList.cancelConnect(deviceAddress);
  }

  /**
   * Returns 11 for a null or empty address, 1 with no further work when already in a group with it
   * (logged as 18), 16 when the peer is never found, 17 when it is not AVAILABLE, 2 when the group
   * forms and 14 when it does not; any other code from the connect list is returned unchanged.
   */
  public int connect(String deviceAddress, String name) {
    if ((deviceAddress == null) || (deviceAddress.length() == 0)) {
      int retVal = 11; // bad parameter
      logConnectResult(deviceAddress, name, retVal);
      return retVal;
    }
    if (isConnected(deviceAddress)) {
      // logged as already connected, reported as success
      logConnectResult(deviceAddress, name, 18);
      return 1;
    }

    Log.i(TAG, "connect to " + deviceAddress + " using " + name);
    int retVal;
    // CONNECT-mode discovery runs from here on, and each exit path below stops it, so any new
    // early return has to stop it as well.
    wifiP2pDiscovery.startDiscovery(WifiP2pDiscovery.DiscoveryMode.CONNECT);
    WifiP2pDevice device = findDeviceForConnect(deviceAddress);
    if (device == null) {
      retVal = 16; // peer not found
      logConnectResult(deviceAddress, name, retVal);
      wifiP2pDiscovery.stopDiscovery(WifiP2pDiscovery.DiscoveryMode.CONNECT);
      return retVal;
    }
    Log.i(TAG, "connect device for " + WifiP2pUtilities.logDevice(device));
    // An invited peer gets one 5 s pause and a fresh lookup; after that it must be AVAILABLE, or
    // the call fails with 17.
    if (device.status == WifiP2pDevice.INVITED) {
      new Wait().tryWait(INVITE_WAIT_TIME_INTERVAL); // device is invited; wait and look it up again
      device = findDeviceForConnect(deviceAddress);
      if (device == null) {
        retVal = 16; // peer not found
        logConnectResult(deviceAddress, name, retVal);
        wifiP2pDiscovery.stopDiscovery(WifiP2pDiscovery.DiscoveryMode.CONNECT);
        return retVal;
      }
      Log.i(TAG, "connect device for " + WifiP2pUtilities.logDevice(device));
    }
    if (device.status == WifiP2pDevice.AVAILABLE) {
      retVal = connectList.connect(device, name);
      // Discovery is stopped before group-formation polling, which only uses connection info.
      wifiP2pDiscovery.stopDiscovery(WifiP2pDiscovery.DiscoveryMode.CONNECT);
      if (retVal == 1) {
        boolean groupFormed = isConnectedWait();
        Log.i(TAG, "Connect groupFormed " + groupFormed);
        retVal = groupFormed ? 2 : 14; // connected : connection check failed
      }
      if (retVal == 2) {
        updateApplication();
      }
    } else {
      retVal = 17; // bad device state
      logConnectResult(deviceAddress, name, retVal);
      wifiP2pDiscovery.stopDiscovery(WifiP2pDiscovery.DiscoveryMode.CONNECT);
      return retVal;
    }
    logConnectResult(deviceAddress, name, retVal);
    return retVal;
  }

  private void logConnectResult(String deviceAddress, String name, int reason) {
    Log.i(TAG, "connect ended for " + deviceAddress + " using " + name + " with reason " + WifiP2pUtilities.translateConnectReason(reason));
  }

  /**
   * Looks the device up once; if it is absent, polls isDeviceBroadcasting every 5 s for up to 60 s
   * and then looks it up again, so the poll's own result is ignored and the second lookup decides.
   */
  private WifiP2pDevice findDeviceForConnect(String deviceAddress) {
    WifiP2pDevice result = wifiP2pDiscovery.findBroadcastingDevice(deviceAddress, false);
    if (result == null) {
      TestedWaitBoolean test = new TestedWaitBoolean();
      test.tryWait(CONNECT_DISCOVER_PEERS_WAIT_TIME, CONNECT_DISCOVER_PEERS_TEST_INTERVAL,
          () -> wifiP2pDiscovery.isDeviceBroadcasting(deviceAddress));
      result   = wifiP2pDiscovery.findBroadcastingDevice(deviceAddress, false);
    }
    Log.i(TAG, "findDeviceForConnect returned " + WifiP2pUtilities.logDevice(result));
    return result;
  }

  /**
   * Checks already-known broadcasts first; only when the serial number is not seen does it start
   * EDC_BROADCASTING discovery and poll every 5 s for up to 60 s, stopping discovery before it
   * returns.
   */
  public boolean isEDCBroadcastingWifiDirect(String edcSerialNumber) {
    if ((edcSerialNumber == null) || (edcSerialNumber.length() == 0)) {
      return false;
    }
    boolean result = wifiP2pDiscovery.isDeviceBroadcasting(edcSerialNumber);
    if (!result) {
      wifiP2pDiscovery.startDiscovery(WifiP2pDiscovery.DiscoveryMode.EDC_BROADCASTING);
      TestedWaitBoolean test = new TestedWaitBoolean();
      result = test.tryWait(EDC_BROADCASTING_DISCOVER_PEERS_WAIT_TIME, EDC_BROADCASTING_DISCOVER_PEERS_TEST_INTERVAL,
          () -> wifiP2pDiscovery.isDeviceBroadcasting(edcSerialNumber));
      wifiP2pDiscovery.stopDiscovery(WifiP2pDiscovery.DiscoveryMode.EDC_BROADCASTING);
    }
    return result;
  }

  private void processDirectScanPeers(ConnectionStateManager connectionStateManager, Collection<WifiP2pDevice> peers) {
    Log.i(TAG, "Direct Scan Peer list contains " + peers.size() + " entries.");
    for (WifiP2pDevice peer : peers) {
      String deviceAddress = WifiUtilities.getCalculatedDeviceAddress(peer);
      String virtualAddress = WifiUtilities.getReportedDeviceAddress(peer);
      // Only peers whose names start with dir- or wva- are passed on, by calculated address; the
      // other peers only add to the logged count.
      if ((peer.deviceName != null) && (peer.deviceName.startsWith("dir-") || peer.deviceName.startsWith("wva-"))) {
        Log.i(TAG, "Direct Scan EDC list " + WifiP2pUtilities.logDevice(peer) + " @ " + deviceAddress + '/' + virtualAddress);
        if (connectionStateManager != null) {
          connectionStateManager.addDirectScanResult(deviceAddress);
        }
      }
    }
  }

  /**
   * Always returns true; discovery runs for a fixed 12 s however many peers appear, and the peer
   * list is read before discovery stops.
   */
  public boolean directScan(ConnectionStateManager connectionStateManager) {
    wifiP2pDiscovery.startDiscovery(WifiP2pDiscovery.DiscoveryMode.DIRECT_SCAN);
    Wait wait = new Wait();
    wait.tryWait(DIRECT_SCAN_DISCOVER_PEERS_WAIT_TIME);
    processDirectScanPeers(connectionStateManager, wifiP2pDiscovery.getDeviceList());
    wifiP2pDiscovery.stopDiscovery(WifiP2pDiscovery.DiscoveryMode.DIRECT_SCAN);
    return true;
  }
}
