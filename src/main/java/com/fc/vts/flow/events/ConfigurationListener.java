/*
 * Runs after successful configuration. It clears the stored EDC WiFi SSID and, if a failure
 * timestamp was saved by ConfigurationFailureListener, sends a success debug message and deletes
 * the timestamp. That resets the once-per-hour failure message window. It finally calls
 * additionalLogic.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.Constants;
import com.sybetor.network.Utilities;

public class ConfigurationListener extends EventListener {
    private static final String TAG = ConfigurationListener.class.getSimpleName();
    
    private final Event terminateEvent;

    public ConfigurationListener(EventDispatcher dispatcher, Context context, Event terminateEvent) {
        super(dispatcher, context);
        this.terminateEvent = terminateEvent;
    }
    
    /**
     * By default it only fires the terminate event; subclasses can override it to do something
     * else instead.
     */
    protected void additionalLogic() {
    	fireTerminateEvent();
    }
    
	@Override
	protected synchronized void runMe(Event event) {
	    SharedPreferencesManager.deleteLastEdcWifiSsid(context);
	    
	    //Check if since the failure, device has been able to configure
	    if (SharedPreferencesManager.getConfigurationFailureSent(context) > 0L) {
            Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Successfully configured EDC device.");
            SharedPreferencesManager.deleteConfigurationFailureSent(context);
        }
	    
		additionalLogic();
	}
	
	protected void fireTerminateEvent() {
		fireEvent(terminateEvent);
	}
}
