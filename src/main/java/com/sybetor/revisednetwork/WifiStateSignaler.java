/*
 * Releases a WaitBoolean once a Wi-Fi state change leaves the manager in the state chosen at
 * construction, letting a waiting thread resume. The other callbacks do nothing.
 */
package com.sybetor.revisednetwork;

import com.sybetor.threads.WaitBoolean;

public class WifiStateSignaler implements IConnectionStateCallback
   {
    private static final String  TAG          = "WifiStateSignaler";
    
    public  WifiStateSignaler(WaitBoolean wait, boolean signaledState)
        {
         this.wait            = wait;
         this.signaledState   = signaledState;
        }

    @Override
    public void wifiStateChanged(ConnectionStateManager manager, WifiConnectionType connectionType, int state)
       {
        if (wait != null)
           {
            if (manager != null)
               {
                // signaledState true waits for enabled and false waits for disabled. The state
                // argument is not used; the manager is queried instead.
                boolean  seen  =  (signaledState  ?  manager.isWifiEnabled()  :  manager.isWifiDisabled());
                if (seen)
                   {
                    // Releases while holding the WaitBoolean's monitor. A null wait or a null
                    // manager makes the callback do nothing.
                    synchronized (wait)
                       {
                        wait.release(true);
                       }
                    }
               }
           }
        }
    
    @Override
    public void wifiConnectionStateChanged(ConnectionStateManager manager)
       {
        }

    @Override
    public void wifiScanResultsAvailable(ConnectionStateManager manager)
       {
        }

    @Override
    public void wifiDirectDiscoveryResultsAvailable(ConnectionStateManager manager)
       {
       }

    @Override
    public void wifiDirectConnectionStateChanged(ConnectionStateManager manager)
       {
       }

    private final  WaitBoolean  wait;
    private final  boolean      signaledState;
   }
