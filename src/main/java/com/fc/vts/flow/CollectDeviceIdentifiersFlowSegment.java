/*
 * Wires a chain of listeners that reads the firmware version, then the device id, then the VIN,
 * and hands the segment's success event to the VIN step. The start listener is registered on the
 * event passed to registerEvent. Each step is built with the event the next one listens on, and
 * every step also listens on STOP.
 */
package com.fc.vts.flow;

import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.GetDeviceId;
import com.fc.vts.flow.events.GetFirmwareVersion;
import com.fc.vts.flow.events.GetVin;

public class CollectDeviceIdentifiersFlowSegment extends FlowSegment
{
	private static final String TAG = CollectDeviceIdentifiersFlowSegment.class.getSimpleName();

	private final FireMultipleEvents startFlowSegment;
	private final GetFirmwareVersion getFirmwareVersion;
	private final GetDeviceId getDeviceId;
	private final FireMultipleEvents fireMultipleEvents;
	private final GetVin getVin;

	public CollectDeviceIdentifiersFlowSegment(IFlow flow, Event onSuccess)
	{
		super(flow, onSuccess);

		startFlowSegment = new FireMultipleEvents(dispatcher, context, Event.CDI_GET_FIRMWARE_VERSION);
		getFirmwareVersion = new GetFirmwareVersion(dispatcher, context, Event.CDI_GET_DEVICE_ID);
		getDeviceId = new GetDeviceId(dispatcher, context, Event.CDI_DEVICE_ID_SUCCESS);
		// Built with two events. CDI_GET_VIN continues the chain, while EXTERNAL_UPDATE_DEVICE_ID
		// has no listener registered in this segment.
		fireMultipleEvents = new FireMultipleEvents(dispatcher, context, Event.CDI_GET_VIN, Event.EXTERNAL_UPDATE_DEVICE_ID);
		getVin = new GetVin(dispatcher, context, onSuccess);
	}

	@Override
	public void registerEvent(Event onFailure)
	{
		if (flow != null)
		{
			flow.registerEvent(onFailure, startFlowSegment);
			flow.registerEvent(Event.CDI_GET_FIRMWARE_VERSION, getFirmwareVersion);
			flow.registerEvent(Event.CDI_GET_DEVICE_ID, getDeviceId);
			flow.registerEvent(Event.CDI_DEVICE_ID_SUCCESS, fireMultipleEvents);
			flow.registerEvent(Event.CDI_GET_VIN, getVin);

			// All five listeners share one STOP subscription, so a single STOP reaches the whole
			// segment.
			flow.registerEvent(Event.STOP, startFlowSegment, getFirmwareVersion, getDeviceId, fireMultipleEvents, getVin);
		}
	}

	@Override
	public void unregisterEvent(Event onFailure)
	{
		if (flow != null)
		{
			flow.unregisterEvent(onFailure, startFlowSegment);
			flow.unregisterEvent(Event.CDI_GET_FIRMWARE_VERSION, getFirmwareVersion);
			flow.unregisterEvent(Event.CDI_GET_DEVICE_ID, getDeviceId);
			flow.unregisterEvent(Event.CDI_DEVICE_ID_SUCCESS, fireMultipleEvents);
			flow.unregisterEvent(Event.CDI_GET_VIN, getVin);

			// Lists the same event and listener pairs as registerEvent, so each subscription it
			// made is undone, including STOP.
			flow.unregisterEvent(Event.STOP, startFlowSegment, getFirmwareVersion, getDeviceId, fireMultipleEvents, getVin);
		}
	}
}
