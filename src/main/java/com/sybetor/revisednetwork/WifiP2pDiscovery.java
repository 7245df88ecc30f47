/*
 * Keeps Wi-Fi Direct peer discovery running while any caller holds a DiscoveryMode, and copies the
 * framework's P2P state into a DiscoveryData snapshot that callers read through the accessors. The
 * constructor opens a WifiP2pManager channel on one handler thread and registers a broadcast
 * receiver on another. Both paths feed the same handle methods, which tag each update "Broadcast"
 * or "Request". A self-reposting poll on the channel handler asks for the discovery state, peers,
 * connection info and device info every five seconds. Because a reported STOPPED state re-issues
 * discoverPeers while modes is non-empty, discovery is restarted whenever the framework ends it.
 */
package com.sybetor.revisednetwork;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.threads.ThreadUtilities;
import com.sybetor.util.ClockUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Objects;

public class WifiP2pDiscovery
   {
    private static final String  TAG                            = "WifiP2pDiscovery";
    private static final boolean DEBUG                          = false;
    /**
     * Marks requestedTime as having no outstanding discovery request; setRequestedTime stamps a
     * new time only while the field holds this value.
     */
    public static final long     NO_REQUESTED_TIME              = 0;
    /**
     * Milliseconds between runs of requestDiscoveryData.
     */
    private static final long    DISCOVERY_STATE_REQUEST_INTERVAL = 5000;
    
    /**
     * Names passed to ThreadUtilities when acquiring the receiver and channel handler threads.
     */
    protected static final String RECEIVER_THREAD_NAME = "Th-P2pDisRcvr";
    protected static final String CHANNEL_THREAD_NAME  = "Th-P2pDisChnl";

// Lifecycle
    
    private WifiP2pDiscovery(Application application)
       {
        // Fails fast with NullPointerException, which create turns into a logged null return.
        Objects.requireNonNull(application, "application must not be null");
        this.application = application;
        this.manager = (WifiP2pManager) application.getSystemService(Context.WIFI_P2P_SERVICE);
        // startChannel sets channel and starts the five-second poll before startReceiver registers
        // for broadcasts.
        startChannel();
        startReceiver();
        
        Log.i(TAG, "Opened");
       }
    
    /**
     * Returns null instead of throwing when construction fails, for example on a null application,
     * so callers must check the result.
     */
    public static WifiP2pDiscovery create(Application application)
       {
        
        try
           {
            return new WifiP2pDiscovery(application);
           }
        catch (Exception exc)
           {
            Log.e(TAG, "Create failed " + exc.getMessage());
            return null;	
		   }
       }
    
    /**
     * Stops discovery only if no modes remain, then unregisters the receiver and releases the
     * channel thread. An exception is logged, and the steps after the failing one are skipped.
     */
    public void close()
       {
        try
           {
            stopDiscovery();
            stopReceiver();
            stopChannel();
            
            Log.i(TAG, "Closed");
		   }
        catch (Exception exc)
           {
            Log.e(TAG, "Close failed " + exc.getMessage());
		   }
       }
    
// WifiP2pDiscovery
    
    public void startDiscovery(DiscoveryMode mode)
       {
        // Holding the modes lock across the add and the request keeps a concurrent stop from
        // seeing an empty set between the two steps.
        synchronized (modes)
           {
            debugLog("Start Discovery called for " + mode);
            // EnumSet ignores duplicates, so a mode started twice needs only one stop for that
            // mode.
            modes.add(mode);
            internalStartDiscovery();
		   }
       }
    
    /**
     * Issues discoverPeers when at least one mode is held. It is called from startDiscovery and
     * also from handleDiscoveryState when the framework reports STOPPED, which keeps discovery
     * running.
     */
    private void internalStartDiscovery()
       {
        synchronized (modes)
           {
            if (modes.isEmpty() == false)
               {
                // Only the first request after an idle period sets requestedTime, so the duration
                // logged at stop is measured from when discovery was first wanted.
                setRequestedTime();
                try
                   {
                    // A SecurityException from discoverPeers, raised when the app lacks a required
                    // permission, is only logged.
                    manager.discoverPeers(channel, setupListener("Start discover peers for " + modes));
                    }
                catch (SecurityException se)
                   {
                    Log.e(TAG, "internalStartSecurity " + se.getMessage());
                }
           }
		}
       }

    /**
     * Not synchronized itself; its only caller holds the modes lock.
     */
    private void setRequestedTime()
       {
        if (requestedTime == NO_REQUESTED_TIME)
    	   requestedTime = ClockUtilities.currentTimeMillis();
        }
    
    /**
     * Removes the mode and stops discovery only once no other mode remains. For example, with
     * {DIRECT_SCAN, CONNECT}, stopping CONNECT leaves DIRECT_SCAN held, so discovery continues.
     */
    public void stopDiscovery(DiscoveryMode mode)
       {
        synchronized (modes)
           {
            debugLog("StopDiscovery called for " + mode + ".  Current modes are " + modes);
            modes.remove(mode);
            stopDiscovery();
		   }
       }
    
    /**
     * Does nothing while any mode is held.
     */
    private void stopDiscovery()
       {
        synchronized (modes)
           {
            if (modes.isEmpty())
               {
                long now = ClockUtilities.currentTimeMillis();
                // Gives whole seconds. For example, requestedTime 10000 and now 72500 give 62500 /
                // 1000 = 62.
                final long duration = (now - requestedTime) / 1000;
                manager.stopPeerDiscovery(channel, setupListener("stop discover peers duration(sec) " + duration));
                // Resetting to the sentinel lets the next start stamp a fresh time.
                requestedTime = NO_REQUESTED_TIME;
                }
		   }
       }

// Channel
    
    private void startChannel()
       {
        // Channel callbacks are delivered on this dedicated looper rather than on the main thread.
        channelThread = ThreadUtilities.acquireHandlerThread(CHANNEL_THREAD_NAME);
        Looper looper = channelThread.getLooper();
        // No ChannelListener is passed, so a channel disconnect is not reported to this class.
        channel = manager.initialize(application, looper, null);
        // channelHandler drives the periodic poll.
        channelHandler = ThreadUtilities.acquireHandler(looper);
        // Runs the first poll at once; each run schedules the next one.
        requestDiscoveryData();
       }
    
    private void stopChannel()
       {
        ThreadUtilities.releaseHandlerThread(channelThread);
        channel = null;
        // With channelHandler null, requestDiscoveryData no longer schedules another run.
        channelHandler = null;
        channelThread = null;
       }
    
// Receiver
        
    private void startReceiver()
       {
        // Covers the four P2P broadcasts that handleReceiverIntent dispatches.
        IntentFilter filter = new IntentFilter();
        
        filter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        
        receiver = new BroadcastReceiver()
           {
            @Override
            public void onReceive(Context context, Intent intent)
            	{
                handleReceiverIntent(intent);
                }
           };
        
        // Giving the receiver a handler on its own thread means broadcast handling and channel
        // callbacks run on two different threads, both writing discoveryData.
        receiverThread = ThreadUtilities.acquireHandlerThread(RECEIVER_THREAD_NAME);
        Handler handler = ThreadUtilities.acquireHandler(receiverThread);
        // The null permission argument accepts these broadcasts from any sender.
        application.registerReceiver(receiver, filter, null, handler);
       }
    
    private void stopReceiver()
       {
        // Skips unregistering when no receiver is registered.
        if (receiver != null)
           {
            application.unregisterReceiver(receiver);
            ThreadUtilities.releaseHandlerThread(receiverThread);
            receiver = null;
            receiverThread = null;
		   }
       }
    
    /**
     * Routes each broadcast to the same handler the poll uses. Intents with no action, or with an
     * action not listed here, are ignored.
     */
    private void handleReceiverIntent(Intent intent)
       {
        if ((intent != null) && (intent.getAction() != null))
           {
            final String  action  = intent.getAction();
            
            // A missing discovery-state extra defaults to 0; handleDiscoveryState maps any value
            // other than the STARTED and STOPPED constants to UNKNOWN.
            if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action))
                handlePeerList("Broadcast", (WifiP2pDeviceList) intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST));
            else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action))
                handleDiscoveryState("Broadcast", intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, 0));
        	else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action))
                handleDeviceInfo("Broadcast", (WifiP2pDevice)intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE));
        	else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action))
        	   {
                // A connection change carries three extras. Only p2pInfo updates discoveryData;
                // the network info and group are just logged.
                WifiP2pInfo   p2pInfo   = (WifiP2pInfo)  intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
                NetworkInfo   net       = (NetworkInfo)  intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                WifiP2pGroup  p2pGroup  = (WifiP2pGroup) intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP);
                handleConnectedState("Broadcast", p2pInfo);
                handleNetworkInfo   ("Broadcast", net);
                handleP2pGroup      ("Broadcast", p2pGroup);
                }
		   }
       }

    /**
     * Builds an ActionListener that only writes the outcome to the debug log under the given
     * label, translating failure reasons to text.
     */
    private WifiP2pManager.ActionListener setupListener(final String operation)
    	{
        WifiP2pManager.ActionListener listener = new WifiP2pManager.ActionListener()
           {
            @Override
            public void onSuccess()
               {
                debugLog(operation + " successful");
				}
            @Override
            public void onFailure(int reason)
               {
                debugLog(operation + " failed " + WifiP2pUtilities.translateRequestFailure(reason));
			   }
		   };
        return listener;
		}
    
// State Management
    
    private void requestDiscoveryData()
    	{
        // The inner finally reposts even if a request throws, so one failing call does not end the
        // poll. The outer catch then logs that exception.
        try
           {
            try
               {
                requestDiscoveryState();
                requestPeers();
                requestConnectedState();
                requestDeviceInfo();
               }
            finally
               {
                // Poll the P2P state again after the interval
                if (channelHandler != null)
                   channelHandler.postDelayed(this::requestDiscoveryData, DISCOVERY_STATE_REQUEST_INTERVAL);
               }
		   }
        catch(Exception exc) 
           {
            Log.e(TAG, "RequestDiscoveryData exception=" + exc.getMessage());
		   }
    	}

    private void requestDiscoveryState()
       {
        try
           {
            // WifiP2pManager offers requestDiscoveryState only from API level 29, so on older
            // devices the state comes only from the discovery-changed broadcast.
            if (Utilities.isApi29())
                {
                    manager.requestDiscoveryState(channel, state -> handleDiscoveryState("Request", state));
                    }
            }
        catch (Exception exc)
           {
            Log.e(TAG, "requestDiscoveryState " + exc.getMessage());
		   }
       }
    
    /**
     * Shared by the broadcast and poll paths; source only labels the log line.
     */
    private void handleDiscoveryState(String source, int discoveryState)
       {
        debugLog("WIFI P2P discovery state " + WifiP2pUtilities.translateDiscoveryState(discoveryState) + " from " + source);
        
        switch (discoveryState)
           {
            case WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED:
                 discoveryData.setDiscoveryState(DiscoveryState.STARTED);
                 break;
            case WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED:
                 discoveryData.setDiscoveryState(DiscoveryState.STOPPED);
                 // Re-issuing discovery here restarts it whenever the framework stops it while a
                 // mode is held. With no mode held, internalStartDiscovery does nothing.
                 internalStartDiscovery();
                 break;
            default:
                 discoveryData.setDiscoveryState(DiscoveryState.UNKNOWN);
                 break;
        }
    	}
    
    private void requestPeers()
       {
        try
           {
            // Each callback replaces the stored peer list as a whole.
            manager.requestPeers(channel, peerList -> handlePeerList("Request", peerList));
		   }
        catch (SecurityException se)
           {
            Log.e(TAG, "requestPeers " + se.getMessage());
		   }
       }
    
    private void handlePeerList(String source, WifiP2pDeviceList peerList)
       {
        if (peerList != null)
           {
        	// Stores the collection that getDeviceList returns, without copying it here.
        	discoveryData.setDeviceList(peerList.getDeviceList());
            debugLog("WIFI P2P peers list of " + discoveryData.deviceList.size() + " devices from " + source);
        	}
    	}
    
    private void requestConnectedState()
       {
        // An exception from this call propagates to requestDiscoveryData, which skips
        // requestDeviceInfo for that run but still schedules the next poll.
        manager.requestConnectionInfo(channel, connectedState -> handleConnectedState("Request", connectedState));
    	}
    
    private void handleConnectedState(String source, WifiP2pInfo connectedState)
       {
        if (connectedState != null)
           {
            // groupFormed is what getDeviceConnected reports.
            discoveryData.setGroupFormed(connectedState.groupFormed);
            debugLog("WIFI P2P group formed " + discoveryData.groupFormed + " from " + source);
		   }
       }
    
    private void requestDeviceInfo()
       {
        // requestDeviceInfo also exists only from API level 29; on older devices the status comes
        // only from THIS_DEVICE_CHANGED broadcasts.
        if (Utilities.isApi29())
           {
        	try
               {
                manager.requestDeviceInfo(channel, deviceInfo -> handleDeviceInfo("Request", deviceInfo));
            	}
        	catch (SecurityException se)
               {
                Log.e(TAG, "requestDeviceInfo " + se.getMessage());
		   	   }
           }
       }
    
    private void handleDeviceInfo(String source, WifiP2pDevice deviceInfo)
       {
        if (deviceInfo != null)
           {
            // Keeps only the local device's status code, which getDeviceStatus returns.
            discoveryData.setStatus(deviceInfo.status);
            debugLog("WIFI P2P local device status is " + WifiP2pUtilities.translateDeviceStatus(deviceInfo.status) + " from " + source);
		   }
       }
    
    private void handleNetworkInfo(String source, NetworkInfo network)
       {
        debugLog("WIFI P2P NetworkInfo State is "  +  ((network == null)  ?  "null"  :  network.getState()  +  " Full " + network));
       }
    
    private void handleP2pGroup(String source, WifiP2pGroup group)
       {
        debugLog("WIFI P2P Group device is "  +  ((group == null)  ?  "None"  :  group.getNetworkName()));
       }

// Accessors
    
    public DiscoveryState getDiscoveryState()
       {
        return discoveryData.discoveryState;
       }
    
    /**
     * Returns the stored collection reference. It is empty until the first peer list arrives.
     */
    public Collection<WifiP2pDevice> getDeviceList()
       {
        return discoveryData.deviceList;
       }
    
    public int getDeviceStatus()
       {
        return discoveryData.status;
       }

    public boolean getDeviceConnected()
       {
        return discoveryData.groupFormed;
       }
    
    /**
     * Returns NO_REQUESTED_TIME while no discovery is wanted. Otherwise it returns the millisecond
     * time of the first start since the last stop.
     */
    public long getRequestedTime()
       {
        return requestedTime;
       }

// Find Peers
    
    public WifiP2pDevice findBroadcastingDevice(String deviceMacAddress, boolean showDeviceFind)
       {
        // Searches the latest peer list held in discoveryData.
        Collection<WifiP2pDevice> deviceList = getDeviceList();
        return findBroadcastingDevice(deviceList, deviceMacAddress, showDeviceFind);
       }
    
    /**
     * Returns the first device whose calculated address matches, ignoring case, and null for an
     * empty list or no match. The reported address is only logged.
     */
    private WifiP2pDevice findBroadcastingDevice(Collection<WifiP2pDevice> deviceList,  String deviceMacAddress, boolean showDeviceFind)
       {
        if (showDeviceFind)
           debugLog("Looking for " + deviceMacAddress + ". Peer list contains " + deviceList.size() + " entries.");
        
        for (WifiP2pDevice device : deviceList)
           {
            final String  calculatedAddress =  WifiUtilities.getCalculatedDeviceAddress(device);
            final String  reportAddress     =  WifiUtilities.getReportedDeviceAddress(device);
            
            if (showDeviceFind)
               debugLog("WIFI P2P discovered device " + WifiP2pUtilities.logDevice(device) + " @ " + calculatedAddress + "/" + reportAddress);
            // equalsIgnoreCase is called on deviceMacAddress, so that argument must not be null.
            if (deviceMacAddress.equalsIgnoreCase(calculatedAddress))
               {
                if (showDeviceFind)
                  Log.i(TAG, "Device found " + deviceMacAddress);
                return device;
    		   }
		   }
        
        if (showDeviceFind)
          Log.i(TAG, "Device not found " + deviceMacAddress);
        return null;
    	}
    
    /**
     * Passes showDeviceFind as true, so the found or not-found result is logged at info level.
     */
    public boolean  isDeviceBroadcasting(String deviceMacAddress)
       {
        Collection<WifiP2pDevice> deviceList = getDeviceList();
        WifiP2pDevice             device     = findBroadcastingDevice(deviceList, deviceMacAddress, true);
        return device != null;
    	}

// Internal Utilities
    
    public  static enum  DiscoveryState   {   UNKNOWN,  STOPPED,  STARTED  };

    /**
     * Callers hold discovery with these modes; each mode counts once in the modes set.
     */
    public  static enum  DiscoveryMode    {   DIRECT_SCAN,  EDC_BROADCASTING,  CONNECT  };
    
    /**
     * Holds the latest P2P state, together with the millisecond time each part was last set. Each
     * setter stamps its own time, and a time of 0 means that part has not been set.
     */
    public  static class DiscoveryData
       {
    	private long                       discoveryStateTime = 0L;
        private DiscoveryState             discoveryState     = DiscoveryState.UNKNOWN;
        
        private long                       deviceListTime     = 0L;
    	private Collection<WifiP2pDevice>  deviceList         = new ArrayList<WifiP2pDevice>();
        
        private long                       statusTime         = 0L;
        /**
         * Stays UNAVAILABLE until device info arrives.
         */
        private int                        status             = WifiP2pDevice.UNAVAILABLE;

        private long                       groupFormedTime    = 0L;
        private boolean                    groupFormed        = false;
        
        public void  setStatus(int status)
        	{
        	this.status     = status;
            this.statusTime = ClockUtilities.currentTimeMillis();
			}

        public void  setGroupFormed(boolean groupFormed)
        	{
        	this.groupFormed     = groupFormed;
            this.groupFormedTime = ClockUtilities.currentTimeMillis();
			}
        
        public void  setDiscoveryState(DiscoveryState discoveryState)
        	{
        	this.discoveryState     = discoveryState;
            this.discoveryStateTime = ClockUtilities.currentTimeMillis();
			}
        
        public void  setDeviceList(Collection<WifiP2pDevice> deviceList)
        	{
        	this.deviceList     = deviceList;
            this.deviceListTime = ClockUtilities.currentTimeMillis();
			}
        
        @Override
        public String  toString()
           {
            StringBuilder  display = new StringBuilder();
            display.append(" Discovery @ ");
            display.append(discoveryStateTime);
            display.append(" is ");
            display.append(discoveryState);
            display.append(" GroupFormed @ ");
            display.append(groupFormedTime);
            display.append(" is ");
            display.append(groupFormed);
            display.append(" Status @ ");
            display.append(statusTime);
            display.append(" is ");
            display.append(status);
            display.append(" Devices @ ");
            display.append(deviceListTime);
            display.append(" are ");
            // A null or empty list prints None.
            if ((deviceList != null) && (deviceList.size() != 0))
                {
            	 for(WifiP2pDevice device : deviceList)
            	    {
                    display.append(device.deviceName);
                    display.append("=");
                    display.append(device.deviceAddress);
                    display.append(" ");
                    }
            	}
            else
               {
                display.append("None");
                }
            return display.toString();
           }
       }

    /**
     * DEBUG is a compile-time false, so these messages are dropped, but callers still build the
     * message strings.
     */
    private void debugLog(String message)
       {
        if (DEBUG)
           Log.d(TAG, message);
       }

    /**
     * Holds the modes currently wanting discovery, and also serves as the lock for every start and
     * stop path.
     */
    public final EnumSet<DiscoveryMode>  modes                   = EnumSet.noneOf(DiscoveryMode.class);

    private final Application            application;
    private final WifiP2pManager         manager;
	private final DiscoveryData          discoveryData          = new DiscoveryData();
    /**
     * Read and written under the modes lock in the start and stop paths.
     */
    private long                         requestedTime          = NO_REQUESTED_TIME;
    private BroadcastReceiver            receiver;
    /**
     * Set by startChannel and nulled by stopChannel.
     */
    private WifiP2pManager.Channel       channel;
    private HandlerThread                receiverThread;
    private HandlerThread                channelThread;
    private Handler                      channelHandler;
   }
