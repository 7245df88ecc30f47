/*
 * Wires a chain of listeners that connects to the internet, requests the latest EDC firmware
 * information, connects to the EDC over wifi, reads the EDC's current firmware version and
 * downloads firmware from the server. Each step is built with the event that the next step is
 * registered on, so the steps are linked in that order, and the last step is handed the segment's
 * success event. Every step also listens on STOP. registerEvent and unregisterEvent should get the
 * same event, and both do nothing when the segment has no flow.
 */
package com.fc.vts.flow;

import com.fc.vts.flow.events.ConnectEDCGeneration;
import com.fc.vts.flow.events.ConnectInternet;
import com.fc.vts.flow.events.DownloadFirmwareFromServer;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.GetEdcsFirmwareVersion;
import com.fc.vts.flow.events.RequestLatestEdcFirmwareInfo;

public class AcquireLatestFirmwareFlowSegment extends FlowSegment
{
	private static final String TAG = AcquireLatestFirmwareFlowSegment.class.getSimpleName();

	/**
	 * Entry listener of the segment. It is registered on the event passed to registerEvent and is
	 * built only with ALF_CONNECT_INTERNET.
	 */
	private final FireMultipleEvents startFlowSegment;
	private final ConnectInternet connectInternet;
	private final RequestLatestEdcFirmwareInfo requestLatestEdcFirmwareInfo;
	private final ConnectEDCGeneration connectWifi;
	private final GetEdcsFirmwareVersion getEdcsFirmwareVersion;
	private final DownloadFirmwareFromServer downloadFirmwareFromServer;

	public AcquireLatestFirmwareFlowSegment(IFlow flow, Event onSuccess)
	{
		super(flow, onSuccess);

		startFlowSegment = new FireMultipleEvents(dispatcher, context, Event.ALF_CONNECT_INTERNET);
		connectInternet = new ConnectInternet(dispatcher, context, Event.ALF_GET_LATEST_EDC_FIRMWARE_VERSION, false);
		requestLatestEdcFirmwareInfo = new RequestLatestEdcFirmwareInfo(dispatcher, context, Event.ALF_CONNECT_WIFI);
		// Same listener type as the connect step of the EDC configuration segment, but here both
		// flags are fixed rather than taken from a constructor argument.
		connectWifi = new ConnectEDCGeneration(dispatcher, context, Event.ALF_GET_ACTUAL_EDC_FIRMWARE_VERSION, true, false);
		getEdcsFirmwareVersion = new GetEdcsFirmwareVersion(dispatcher, context, Event.ALF_DOWNLOAD_LATEST_EDC_FIRMWARE_FROM_SERVER);
		// Only this step is handed onSuccess, so it is the point where the chain leaves this
		// segment.
		downloadFirmwareFromServer = new DownloadFirmwareFromServer(dispatcher, context, onSuccess);
	}

	@Override
	public void registerEvent(Event onFailure)
	{
		if (flow != null)
		{
			flow.registerEvent(onFailure, startFlowSegment);
			flow.registerEvent(Event.ALF_CONNECT_INTERNET, connectInternet);
			flow.registerEvent(Event.ALF_GET_LATEST_EDC_FIRMWARE_VERSION, requestLatestEdcFirmwareInfo);
			flow.registerEvent(Event.ALF_CONNECT_WIFI, connectWifi);
			flow.registerEvent(Event.ALF_GET_ACTUAL_EDC_FIRMWARE_VERSION, getEdcsFirmwareVersion);
			flow.registerEvent(Event.ALF_DOWNLOAD_LATEST_EDC_FIRMWARE_FROM_SERVER, downloadFirmwareFromServer);

			// One STOP subscription covers every step, so a single STOP event reaches all six
			// listeners of the segment.
			flow.registerEvent(Event.STOP, startFlowSegment, connectInternet, requestLatestEdcFirmwareInfo, connectWifi, getEdcsFirmwareVersion, downloadFirmwareFromServer);
		}
	}

	@Override
	public void unregisterEvent(Event onFailure)
	{
		if (flow != null)
		{
			flow.unregisterEvent(onFailure, startFlowSegment);
			flow.unregisterEvent(Event.ALF_CONNECT_INTERNET, connectInternet);
			flow.unregisterEvent(Event.ALF_GET_LATEST_EDC_FIRMWARE_VERSION, requestLatestEdcFirmwareInfo);
			flow.unregisterEvent(Event.ALF_CONNECT_WIFI, connectWifi);
			flow.unregisterEvent(Event.ALF_GET_ACTUAL_EDC_FIRMWARE_VERSION, getEdcsFirmwareVersion);
			flow.unregisterEvent(Event.ALF_DOWNLOAD_LATEST_EDC_FIRMWARE_FROM_SERVER, downloadFirmwareFromServer);

			flow.unregisterEvent(Event.STOP, startFlowSegment, connectInternet, requestLatestEdcFirmwareInfo, connectWifi, getEdcsFirmwareVersion, downloadFirmwareFromServer);
		}
	}
}
