/*
 * Static helpers that turn Wi-Fi Direct framework codes into short log text, plus a non-empty
 * check for MAC address strings and a one-line device description. Each translator maps the codes
 * it knows to a fixed label. Any other value becomes "Code=" followed by the number, so no
 * translator returns null.
 */
package com.sybetor.revisednetwork;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

public class WifiP2pUtilities
   {
    private static final String TAG = "WifiP2pUtilities";

    /**
     * Private constructor, because only the static members are used.
     */
    private WifiP2pUtilities() {  super();  }
    
    /**
     * Maps ActionListener failure reasons; WifiP2pDiscovery calls it from its listener's
     * onFailure.
     */
    public static String translateRequestFailure(int reason)
       {
        String statusDesc;
        
        switch (reason)
           {
            case WifiP2pManager.ERROR:
                 statusDesc = "Error";
                 break;
            case WifiP2pManager.P2P_UNSUPPORTED:
                 statusDesc = "P2P Not Supported";
                 break;
            case WifiP2pManager.BUSY:
                 statusDesc = "Busy";
                 break;
            case WifiP2pManager.NO_SERVICE_REQUESTS:
                 statusDesc = "No Service Request";
                 break;
            default:
                 statusDesc = "Code=" + reason;
                 break;
        }
        return statusDesc;
       }

    /**
     * Maps the enabled and disabled P2P states. For example, an unlisted 5 becomes "Code=5".
     */
    public static String translateWifiP2pState(int state)
       {
    	String stateDesc;
        
        switch (state)
           {
            case WifiP2pManager.WIFI_P2P_STATE_DISABLED:
                 stateDesc = "Disabled";
                 break;
            case WifiP2pManager.WIFI_P2P_STATE_ENABLED:
                 stateDesc = "Enabled";
                 break;
            default:
                 stateDesc = "Code=" + state;
                 break;
        }
        return stateDesc;
       }

    /**
     * Used for the discovery-state debug log in WifiP2pDiscovery.
     */
    public static String translateDiscoveryState(int discoveryState)
       {
        String discoveryDesc;
        
        switch (discoveryState)
           {
            case WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED:
                 discoveryDesc = "Stopped";
                 break;
            case WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED:
                 discoveryDesc = "Started";
                 break;
            default:
                 discoveryDesc = "Code=" + discoveryState;
                 break;
        }
        return discoveryDesc;
       }
    
    /**
     * Covers all five WifiP2pDevice status constants.
     */
    public static String translateDeviceStatus(int deviceStatus)
       {
        String statusDesc;
        
        switch (deviceStatus)
           {
            case WifiP2pDevice.CONNECTED:
                 statusDesc = "Connected";
                 break;
            case WifiP2pDevice.INVITED:
                 statusDesc = "Invited";
                 break;
            case WifiP2pDevice.FAILED:
                 statusDesc = "Failed";
                 break;
            case WifiP2pDevice.AVAILABLE:
                 statusDesc = "Available";
                 break;
            case WifiP2pDevice.UNAVAILABLE:
                 statusDesc = "Unavailable";
                 break;
            default:
                 statusDesc = "Code=" + deviceStatus;
                 break;
        }
        return statusDesc;
       }
    
    /**
     * Maps numeric connect results to names. A number outside the listed cases falls through to
     * "Code=" plus the value.
     */
    public static String translateConnectReason(int reason)
       {
        String result;
        
        switch (reason)
           {
            case 1:  // Success;
                 result = "Success";
                 break;
            case 2:  // Completed;
                 result = "Completed";
                 break;
            case 10: // Failure;
                 result = "Failure";
                 break;
            case 11: // NoMacAddress;
                 result = "NoMacAddress";
                 break;
            case 12: // Busy;
                 result = "Busy";
                 break;
            case 13: // Interrupted;
                 result = "Interrupted";
                 break;
            case 14: // NotPartOfGroup;
                 result = "NotPartOfGroup";
                 break;
            case 15: // Cancelled;
                 result = "Cancelled";
                 break;
            case 16: // DeviceNotFound;
                 result = "DeviceNotFound";
                 break;
            case 17: // DeviceNotAvailable;
                 result = "DeviceNotAvailable";
                 break;
            case 18: // DeviceCurrentlyConnected;
                 result = "DeviceCurrentlyConnected";
                 break;
            default:
                 result = "Code=" + reason; 
                 break;
           }
        
        return result;
       }
    
    /**
     * Checks only for null or empty, with no format check, so any non-empty string passes.
     */
    public static boolean isValidMacAddress(String macAddress)
    	{
        return ((macAddress != null) && (macAddress.length() != 0));
		}

    /**
     * Returns the name and translated status, or "null" for a null device; used in peer search
     * logging.
     */
    public static String logDevice(WifiP2pDevice device)
       {
        if (device == null)
           return "null";
        else
           return device.deviceName + " " + WifiP2pUtilities.translateDeviceStatus(device.status);
	   }
   }
