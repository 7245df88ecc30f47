/*
 * Chains the steps that validate a connected EDC into an event-driven sequence. The segment's
 * trigger fires VEDC_CONNECT_WIFI, and each step is built with the event it hands off to, so
 * connecting, determining status, setting the time and the firmware check run in turn. The
 * firmware check goes either to the upgrade step or straight to the Wi-Fi Direct configuration
 * check. The upgrade step is also given VEDC_CONNECT_WIFI, which would send the chain back to its
 * start. registerEvent must run before the trigger fires, and unregisterEvent removes each binding
 * it makes.
 */
package com.fc.vts.flow;

import com.fc.vts.flow.events.CheckForUpgradeFirmware;
import com.fc.vts.flow.events.CheckWifiDirectConfig;
import com.fc.vts.flow.events.ConnectEDCGeneration;
import com.fc.vts.flow.events.DetermineEDCStatus;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.SetTimeExtended;
import com.fc.vts.flow.events.UpgradeDeviceFirmware;

/**
 * Validate connection to EDC including getting version info, updating time and checking for firmware upgrade
 * 
 */
public class ValidateEDCFlowSegment extends FlowSegment {
	private static final String TAG = "ValidateEDCFlowSegment";
	
	// connects to the Wi-Fi Direct of the EDC
	private final ConnectEDCGeneration connectWifi;

	// determines validity of connected EDC
	private final DetermineEDCStatus determineEDCStatus;

    // sets time on the EDC
    private final SetTimeExtended setTime;

    // checks for firmware upgrade
	private final CheckForUpgradeFirmware checkForUpgradeFirmware;
	
	// upgrades device firmware
	private final UpgradeDeviceFirmware upgradeDeviceFirmware;
	
	// checks the Wi-Fi Direct configuration of the EDC
	private final CheckWifiDirectConfig checkWifiDirectConfig;

	// fired on the segment's start event, starts with connecting Wi-Fi
	private final FireMultipleEvents startFlowSegment = new FireMultipleEvents(dispatcher, context, Event.VEDC_CONNECT_WIFI);

	public ValidateEDCFlowSegment(IFlow flow, Event newStartEvent, Event newDoneEvent, boolean backupGPSDataFile) {
		super(flow, newDoneEvent);
		
		// Hands off to VEDC_DETERMINE_EDC_STATUS; this is the only step that receives the
		// constructor's backupGPSDataFile flag.
		connectWifi = new ConnectEDCGeneration(dispatcher, context, Event.VEDC_DETERMINE_EDC_STATUS, true, backupGPSDataFile);
		
		determineEDCStatus = new DetermineEDCStatus(dispatcher, context, Event.VEDC_SET_TIME);
		
        setTime = new SetTimeExtended(dispatcher, context, Event.VEDC_CHECK_FOR_UPGRADE_FIRMWARE);

		checkForUpgradeFirmware = new CheckForUpgradeFirmware(dispatcher, context, Event.VEDC_UPGRADE_DEVICE_FIRMWARE, Event.VEDC_CHECK_EDC_CONFIGURATION);
		upgradeDeviceFirmware = new UpgradeDeviceFirmware(dispatcher, context, Event.VEDC_CONNECT_WIFI, Event.VEDC_CHECK_EDC_CONFIGURATION);
		
		// Unlike the other steps, this one is given the segment's own start and done events rather
		// than a VEDC event.
		checkWifiDirectConfig = new CheckWifiDirectConfig(dispatcher, context, newStartEvent, newDoneEvent);
	}

	/**
	 * Register all events
	 */
	@Override
	public void registerEvent(Event doneEvent) {
		if (flow != null) {
			// The event passed in here, not the one given to the constructor, is what triggers the
			// segment; pass the same event to unregisterEvent to remove this binding.
			flow.registerEvent(doneEvent, startFlowSegment);
			flow.registerEvent(Event.VEDC_CONNECT_WIFI, connectWifi);
			flow.registerEvent(Event.VEDC_DETERMINE_EDC_STATUS, determineEDCStatus);
			flow.registerEvent(Event.VEDC_SET_TIME, setTime);
			flow.registerEvent(Event.VEDC_CHECK_FOR_UPGRADE_FIRMWARE, checkForUpgradeFirmware);
			flow.registerEvent(Event.VEDC_UPGRADE_DEVICE_FIRMWARE, upgradeDeviceFirmware);
			flow.registerEvent(Event.VEDC_CHECK_EDC_CONFIGURATION, checkWifiDirectConfig);
			// Every step also listens for STOP, so a single STOP reaches all of them, including
			// steps that are not currently running.
			flow.registerEvent(Event.STOP, startFlowSegment, connectWifi, determineEDCStatus, setTime, checkForUpgradeFirmware, upgradeDeviceFirmware, checkWifiDirectConfig);
		}
	}

	@Override
	public void unregisterEvent(Event doneEvent) {
		if (flow != null) {
			flow.unregisterEvent(doneEvent, startFlowSegment);
			flow.unregisterEvent(Event.VEDC_CONNECT_WIFI, connectWifi);
			flow.unregisterEvent(Event.VEDC_DETERMINE_EDC_STATUS, determineEDCStatus);
			flow.unregisterEvent(Event.VEDC_SET_TIME, setTime);
			flow.unregisterEvent(Event.VEDC_CHECK_FOR_UPGRADE_FIRMWARE, checkForUpgradeFirmware);
			flow.unregisterEvent(Event.VEDC_UPGRADE_DEVICE_FIRMWARE, upgradeDeviceFirmware);
			flow.unregisterEvent(Event.VEDC_CHECK_EDC_CONFIGURATION, checkWifiDirectConfig);
			flow.unregisterEvent(Event.STOP, startFlowSegment, connectWifi, determineEDCStatus, setTime, checkForUpgradeFirmware, upgradeDeviceFirmware, checkWifiDirectConfig);
		}
	}
}
