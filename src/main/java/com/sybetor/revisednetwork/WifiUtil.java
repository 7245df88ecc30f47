/*
 * Reports and turns off the device's Wi-Fi hotspot by calling WifiManager methods through
 * reflection. The code is reached either from a Context, through the application's
 * ConnectionManager, or from a ConnectionManager directly. A null argument or any reflection
 * failure leaves the hotspot untouched, and in that case the check reports false.
 */
package com.sybetor.revisednetwork;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.lang.reflect.Method;

public class WifiUtil 
   {
    private static final String  TAG = "WifiUtil";

    private WifiUtil() { super(); };
    
    public  static boolean  isHotspotEnabled(Context context)
       {
        // A null context yields false without touching the application.
        return isHotspotEnabled(context == null ? null : Utilities.getTrackItApplication(context).getConnectionManager());
       }
    
    public  static void disableHotspot(Context context)
       {
        disableHotspot(context == null ? null : Utilities.getTrackItApplication(context).getConnectionManager());
       }
    
    
    static boolean  isHotspotEnabled(ConnectionManager connMngr)
       {
        boolean result = false;
        
        if (connMngr != null)
           {
            WifiManager wifi = connMngr.getWifiManager();
            try
               {
                // isWifiApEnabled is not part of the public WifiManager API, so it is looked up by
                // name and made accessible. A missing method or denied access ends in the catch.
                Method method = wifi.getClass().getDeclaredMethod("isWifiApEnabled");
                method.setAccessible(true);
                result = (Boolean) method.invoke(wifi);
               }
            catch (Exception exc)
               {
                Log.e(TAG, "Exception in isHotspotEnabled", exc);
               }
           }
        
        return result;
       }
    
    static void disableHotspot(ConnectionManager connMngr)
       {
        if (connMngr != null)
           {
            Log.i(TAG,  "Disabling the hotspot...");
            WifiManager wifi = connMngr.getWifiManager();
            try 
               {
                Method method = wifi.getClass().getDeclaredMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                method.setAccessible(true);
                // Passes a null configuration with false to switch the access point off. Failures
                // are logged, not thrown.
                method.invoke(wifi, null, false);
               }
            catch (Exception exc)
               {
                Log.e(TAG, "Exception in disableHotspot", exc);
               }
           }
       }
   }
