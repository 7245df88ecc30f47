package com.fc.vts.flow.events;

import android.content.Context;

import com.sybetor.logger.Log;

/**
 * Checks if firmware upgrade is required
 * 
 */
public class CheckForUpgradeFirmware extends EventListener {
	private static final String TAG = "CheckForUpgradeFirmware";
	
	private final Event upgradeEvent;
	private final Event noUpgradeEvent;

	public CheckForUpgradeFirmware(EventDispatcher dispatcher, Context context, Event upgradeEvent, Event noUpgradeEvent) {
		super(dispatcher, context);
		this.upgradeEvent = upgradeEvent;
		this.noUpgradeEvent = noUpgradeEvent;
	}

	/**
	 * If skipCheckingForFirmwareUpgrade flag is set to true then fires
	 * noUpgradeEvent, otherwise fires upgradeEvent.
	 */
	@Override
	synchronized protected void runMe(Event event) {
		// The skip flag is read from the shared DigiDevice; when set, the flow goes straight to
		// noUpgradeEvent.
		if( digiDevice.isSkipCheckingForFirmwareUpgrade() ) {
			Log.i(TAG, "already checked for firmwareUpgrade, skipping");
			fireEvent(noUpgradeEvent);
			return;
		}
		fireEvent(upgradeEvent);
	}
}
