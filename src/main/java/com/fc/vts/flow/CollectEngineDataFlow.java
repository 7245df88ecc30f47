/*
 * Runs the engine data flow: connect over wifi direct, determine the EDC status, set the time,
 * read ignition, wait for the device to run, get engine data, then terminate. start subscribes
 * each step to the event the previous step was built with, registers those events with the failure
 * manager, starts an overall timeout and fires the start event with the background flag set. stop
 * fires STOP and then undoes every subscription and the timeout. Two paths end the flow early, a
 * FAILURE event or the timeout expiring. Each sends an error to the DIGI_CONNECT callback and then
 * calls terminate.
 */
package com.fc.vts.flow;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.events.ConnectWifiDirect;
import com.fc.vts.flow.events.DetermineEDCStatus;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FailureManager;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.GetEngineData;
import com.fc.vts.flow.events.GetIgnition;
import com.fc.vts.flow.events.IEventListener;
import com.fc.vts.flow.events.IFailureCallback;
import com.fc.vts.flow.events.SetTime;
import com.fc.vts.flow.events.TerminateFlow;
import com.fc.vts.flow.events.WaitForDeviceRunning;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.UIBridgingUtil;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.monitor.IMonitorExpiration;
import com.sybetor.monitor.Monitor;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;

import java.util.UUID;

import org.apache.cordova.PluginResult;

public class CollectEngineDataFlow extends BaseFlow implements IMonitorExpiration, IEventListener
{
	private static final String TAG = CollectEngineDataFlow.class.getSimpleName();

	/**
	 * Overall time limit registered with the monitor in start. If it expires before stop
	 * unregisters it, onExpiration reports a timeout and terminates.
	 */
	private static final int MONITOR_EXPIRATION_IN_SECONDS = 180;
	private static final int WAIT_FOR_DEVICE_INTERVAL = 90000;

	/**
	 * Null when there is no monitor, before start, and once onExpiration has handled it. stop
	 * unregisters it only when it is set.
	 */
	private volatile UUID monitorOverallUUID = null;

	private static final Event DEFAULT_START_EVENT = Event.FLOW_COLLECT_ENGINE_DATA;
	private Event startEvent = DEFAULT_START_EVENT;

	private FailureManager failureManager;
	private final Monitor monitor;
	private final DigiDevice digiDevice;

	private final FireMultipleEvents startFlow;
	private final ConnectWifiDirect connectWifiDirect;
	private final DetermineEDCStatus determineEDCStatus;
    private final SetTime setTime;
	private final GetIgnition getIgnition;
	private final WaitForDeviceRunning waitForDeviceRunning;
	private final GetEngineData getEngineData;
	private final TerminateFlow terminateFlow;
	private final IFailureCallback callback;

	CollectEngineDataFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow)
	{
		super(dispatcher, context, flow);

		failureManager = FlowUtilities.getFailureManager(context);
		monitor = Utilities.getTimeoutMonitor(context);
		digiDevice = Utilities.getDigiDevice(context);

		startFlow = new FireMultipleEvents(dispatcher, context, Event.COLLECT_CONNECT_WIFI_DIRECT);
		// Besides the next event, this step is given FAILURE, which this flow itself listens on in
		// run.
		connectWifiDirect = new ConnectWifiDirect(dispatcher, context, Event.COLLECT_DETERMINE_EDC_STATUS, Event.FAILURE, false);
		determineEDCStatus = new DetermineEDCStatus(dispatcher, context, Event.COLLECT_SET_TIME);
        setTime = new SetTime(dispatcher, context, Event.COLLECT_GET_IGNITION);
		// Given two events, the wait step's event and TERMINATE_FLOW. Both are registered in
		// start, so either one has a listener.
		getIgnition = new GetIgnition(dispatcher, context, Event.COLLECT_WAIT_FOR_DEVICE_RUNNING, Event.TERMINATE_FLOW);
		waitForDeviceRunning = new WaitForDeviceRunning(dispatcher, context, Event.COLLECT_GET_ENGINE_DATA, WAIT_FOR_DEVICE_INTERVAL);
		getEngineData = new GetEngineData(dispatcher, context, Event.TERMINATE_FLOW);
		terminateFlow = new TerminateFlow(dispatcher, context, this);
		// failures are reported through the FAILURE event, so this callback does nothing
		callback = (event, failureEvent, options, device) -> {};
	}

	@Override
	public void start()
	{
		Log.i(TAG, "Started");

		UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.LOADING, "connecting");

		// Registered before any step is subscribed or fired, so the time limit covers the whole
		// flow, including the connect step.
		monitorOverallUUID = monitor == null ? null : monitor.register(MONITOR_EXPIRATION_IN_SECONDS, this);
		setConnectedFlowStarted(true);

		//setup handlers
		ConnectionCredentials connectionCredentials = digiDevice == null ? null : digiDevice.getWifiDirectConnectionCredentials();
		// The credentials must be set before the start event fires. When there is no device, null
		// is passed through.
		connectWifiDirect.setCredentials(connectionCredentials);

		registerEvent(startEvent, startFlow);
		registerEvent(Event.COLLECT_CONNECT_WIFI_DIRECT, connectWifiDirect);
		registerEvent(Event.COLLECT_DETERMINE_EDC_STATUS, determineEDCStatus);
        registerEvent(Event.COLLECT_SET_TIME, setTime);
		registerEvent(Event.COLLECT_GET_IGNITION, getIgnition);
		registerEvent(Event.COLLECT_WAIT_FOR_DEVICE_RUNNING, waitForDeviceRunning);
		registerEvent(Event.COLLECT_GET_ENGINE_DATA, getEngineData);
		registerEvent(Event.TERMINATE_FLOW, terminateFlow);
		registerEvent(Event.FAILURE, this);

		// Called after FAILURE is registered and before STOP is, so the failure manager gets every
		// step event and FAILURE, but not STOP.
		failureManager.register(callback, getEvents());

		registerEvent(Event.STOP, startFlow, connectWifiDirect, determineEDCStatus, setTime, getIgnition, waitForDeviceRunning, getEngineData, terminateFlow);

		//start things off
		dispatcher.fireEvent(startEvent, true);
	}

	void stop()
	{
		Log.i(TAG, "Stopped");

		// Fired while every step is still subscribed, so each step receives STOP before the
		// unregister calls below remove it.
		dispatcher.fireEventUsingOneThread(Event.STOP, false);

		//unregister
		// Called before the unregisterEvent calls below, which drop the events that getEvents
		// returns, so it gets the events register did (and STOP, which has no callback).
		failureManager.unregister(callback, getEvents());
		unregisterEvent(startEvent, startFlow);
		unregisterEvent(Event.COLLECT_CONNECT_WIFI_DIRECT, connectWifiDirect);
		unregisterEvent(Event.COLLECT_DETERMINE_EDC_STATUS, determineEDCStatus);
        unregisterEvent(Event.COLLECT_SET_TIME, setTime);
		unregisterEvent(Event.COLLECT_GET_IGNITION, getIgnition);
		unregisterEvent(Event.COLLECT_WAIT_FOR_DEVICE_RUNNING, waitForDeviceRunning);
		unregisterEvent(Event.COLLECT_GET_ENGINE_DATA, getEngineData);
		unregisterEvent(Event.TERMINATE_FLOW, terminateFlow);
		unregisterEvent(Event.FAILURE, this);
		unregisterEvent(Event.STOP, startFlow, connectWifiDirect, determineEDCStatus, setTime, getIgnition, waitForDeviceRunning, getEngineData, terminateFlow);

		//unregister from the monitor
		if (monitorOverallUUID != null && monitor != null)
		{
			monitor.unregister(monitorOverallUUID);
		}

		setConnectedFlowStarted(false);
		logSubscribers();

		// Runs the same wifi cleanup as terminate, so a stop that does not come through terminate
		// still gets it.
		NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
	}

	@Override
	public void run(Event event)
	{
		switch (event)
		{
			case FAILURE:
				PluginResult pluginResult;
				// TextUtils.isEmpty treats null and an empty string alike. A missing device or key
				// gives an ERROR result with no message, and any other key becomes the message.
				String failureMessageKey = digiDevice == null ? null : digiDevice.getFailureMessageKey();
				if (TextUtils.isEmpty(failureMessageKey))
				{
					pluginResult = new PluginResult(PluginResult.Status.ERROR);
				}
				else
				{
					pluginResult = new PluginResult(PluginResult.Status.ERROR, failureMessageKey);
				}
				PersistentCallbacks.send(CallbackType.DIGI_CONNECT, pluginResult);

				terminate();
				break;
		}
	}

	private void setConnectedFlowStarted(boolean started)
	{
		if (digiDevice != null)
		{
			digiDevice.setConnectFlowStarted(started);
		}
	}

	/////////////////////////
	// MONITOR EVENTS
	/////////////////////////

	@Override
	public void onExpiration(String uuid, Object userData)
	{
		if (monitorOverallUUID != null && monitorOverallUUID.toString().equals(uuid))
		{
			Log.i(TAG, FailingMessage.CONNECTING_GETTING_ENGINE_DATA_TIMEOUT.getMessage());
			PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, FailingMessage.CONNECTING_GETTING_ENGINE_DATA_TIMEOUT.getKey());
			// Cleared before sending, so a repeat expiration with the same uuid is ignored and
			// stop does not unregister an entry that already expired.
			monitorOverallUUID = null;
			PersistentCallbacks.send(CallbackType.DIGI_CONNECT, pluginResult);
			terminate();
		}
	}

	@Override
	public void terminate()
	{
		// Cleans up wifi for internet use before asking FlowUtilities to stop this flow kind.
		NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
		FlowUtilities.stopFlow(context, getFlow());
	}
}
