/*
 * Wires a chain of listeners that connects to an EDC and then configures it in this order: device
 * manager, device manager proxy, event channel, wifi interface, wifi direct DHCP server, wifi
 * credentials with direct mode, and finally a reboot step that is handed the segment's success
 * event. Each step is built with the event that the next step is registered on, which fixes this
 * order. The start listener sits on the event passed to registerEvent, and every step also listens
 * on STOP. The caller chooses the last flag given to the connect step.
 */
package com.fc.vts.flow;

import com.fc.vts.flow.events.ConnectEDCGeneration;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.RebootDevice;
import com.fc.vts.flow.events.SetDeviceManager;
import com.fc.vts.flow.events.SetDeviceManagerProxy;
import com.fc.vts.flow.events.SetEventChannel;
import com.fc.vts.flow.events.SetWifiCredentialsAndDirectMode;
import com.fc.vts.flow.events.SetWifiDirectDhcpServer;
import com.fc.vts.flow.events.SetWifiInterface;

public class ConfigureEDCForWifiDirectFlowSegment extends FlowSegment
{
	private static final String TAG = ConfigureEDCForWifiDirectFlowSegment.class.getSimpleName();

	private final FireMultipleEvents startFlowSegment;
	private final ConnectEDCGeneration connect;
	private final SetDeviceManager setDeviceManager;
	private final SetDeviceManagerProxy setDeviceManagerProxy;
	private final SetEventChannel setEventChannel;
	private final SetWifiInterface setWifiInterface;
	private final SetWifiDirectDhcpServer setWifiDirectDhcpServer;
	private final SetWifiCredentialsAndDirectMode setWifiCredentialsAndDirectMode;
	private final RebootDevice rebootDevice;

	/**
	 * initialConnectToEdc is passed unchanged to the connect step, whose other flag is fixed at
	 * true.
	 */
	public ConfigureEDCForWifiDirectFlowSegment(IFlow flow, Event onSuccess, boolean initialConnectToEdc)
	{
		super(flow, onSuccess);

		startFlowSegment = new FireMultipleEvents(dispatcher, context, Event.CEDC_CONNECT_GENERATION);
		connect = new ConnectEDCGeneration(dispatcher, context, Event.CEDC_SET_DEVICE_MANAGER, true, initialConnectToEdc);
		setDeviceManager = new SetDeviceManager(dispatcher, context, Event.CEDC_SET_DEVICE_MANAGER_PROXY);
		setDeviceManagerProxy = new SetDeviceManagerProxy(dispatcher, context, Event.CEDC_SET_EVENT_CHANNEL);
		setEventChannel = new SetEventChannel(dispatcher, context, Event.CEDC_SET_WIFI_INTERFACE);
		setWifiInterface = new SetWifiInterface(dispatcher, context, Event.CEDC_SET_WIFI_DHCP_SERVER);
		setWifiDirectDhcpServer = new SetWifiDirectDhcpServer(dispatcher, context, Event.CEDC_SET_WIFI_CREDENTIALS_AND_DIRECT_MODE);
		setWifiCredentialsAndDirectMode = new SetWifiCredentialsAndDirectMode(dispatcher, context, Event.CEDC_REBOOT_DEVICE);
		// This is the only step handed onSuccess, so the reboot step is where the chain leaves
		// this segment.
		rebootDevice = new RebootDevice(dispatcher, context, onSuccess);
	}

	@Override
	public void registerEvent(Event onFailure)
	{
		if (flow != null)
		{
			flow.registerEvent(onFailure, startFlowSegment);
			flow.registerEvent(Event.CEDC_CONNECT_GENERATION, connect);
			flow.registerEvent(Event.CEDC_SET_DEVICE_MANAGER, setDeviceManager);
			flow.registerEvent(Event.CEDC_SET_DEVICE_MANAGER_PROXY, setDeviceManagerProxy);
			flow.registerEvent(Event.CEDC_SET_EVENT_CHANNEL, setEventChannel);
			flow.registerEvent(Event.CEDC_SET_WIFI_INTERFACE, setWifiInterface);
			flow.registerEvent(Event.CEDC_SET_WIFI_DHCP_SERVER, setWifiDirectDhcpServer);
			flow.registerEvent(Event.CEDC_SET_WIFI_CREDENTIALS_AND_DIRECT_MODE, setWifiCredentialsAndDirectMode);
			flow.registerEvent(Event.CEDC_REBOOT_DEVICE, rebootDevice);

			// Every step is added to STOP in one call, so a single STOP reaches all nine
			// listeners.
			flow.registerEvent(Event.STOP, startFlowSegment, connect, setDeviceManager, setDeviceManagerProxy, setEventChannel, setWifiInterface, setWifiDirectDhcpServer, setWifiCredentialsAndDirectMode, rebootDevice);
		}
	}

	@Override
	public void unregisterEvent(Event onFailure)
	{
		if (flow != null)
		{
			// Undoes registerEvent pair for pair, including the STOP subscription, so this method
			// leaves none of the segment's subscriptions in place.
			flow.unregisterEvent(onFailure, startFlowSegment);
			flow.unregisterEvent(Event.CEDC_CONNECT_GENERATION, connect);
			flow.unregisterEvent(Event.CEDC_SET_DEVICE_MANAGER, setDeviceManager);
			flow.unregisterEvent(Event.CEDC_SET_DEVICE_MANAGER_PROXY, setDeviceManagerProxy);
			flow.unregisterEvent(Event.CEDC_SET_EVENT_CHANNEL, setEventChannel);
			flow.unregisterEvent(Event.CEDC_SET_WIFI_INTERFACE, setWifiInterface);
			flow.unregisterEvent(Event.CEDC_SET_WIFI_DHCP_SERVER, setWifiDirectDhcpServer);
			flow.unregisterEvent(Event.CEDC_SET_WIFI_CREDENTIALS_AND_DIRECT_MODE, setWifiCredentialsAndDirectMode);
			flow.unregisterEvent(Event.CEDC_REBOOT_DEVICE, rebootDevice);

			flow.unregisterEvent(Event.STOP, startFlowSegment, connect, setDeviceManager, setDeviceManagerProxy, setEventChannel, setWifiInterface, setWifiDirectDhcpServer, setWifiCredentialsAndDirectMode, rebootDevice);
		}
	}
}
