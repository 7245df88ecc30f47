/*
 * Gives listeners a shared DigiDevice and a Context; the device is looked up from the context
 * through Utilities unless one is passed in.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.model.DigiDevice;
import com.sybetor.network.Utilities;

/**
 * Base class for all handlers that need to work with DigiDevices
 * 
 */
public abstract class BaseDigiDeviceEventListener extends BaseEventListener {
	private static final String TAG = "BaseDigiDeviceEventListener";
	
	protected final DigiDevice digiDevice;
	protected final Context context;
	
	protected BaseDigiDeviceEventListener(EventDispatcher dispatcher, Context context) {
		this(dispatcher, context, Utilities.getDigiDevice(context));
	}
	
	protected BaseDigiDeviceEventListener(EventDispatcher dispatcher, Context context, DigiDevice digiDevice) {
		super(dispatcher);
		this.context = context;
		this.digiDevice = digiDevice;
	}
	
	/**
	 * Stores the text on the device and then fires NOTIFICATION; with no device or dispatcher it
	 * does nothing, and fireEvent also drops the event while the listener is stopping.
	 */
	protected final void sendNotification(String notification) {
		if(digiDevice != null && dispatcher != null) {
			digiDevice.setNotification(notification);
			fireEvent(Event.NOTIFICATION);
		}
	}
}
