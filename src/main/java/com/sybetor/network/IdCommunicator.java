package com.sybetor.network;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.sybetor.GpsListener;
import com.sybetor.TrakitInterface;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonProbeData;
import com.sybetor.logger.Log;
import com.sybetor.model.OdometerInfo;
import com.sybetor.model.TrakitLocation;
import com.sybetor.pojo.StatusChange;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;

import org.json.JSONObject;

/**
 * The IdCommunicator class is responsible for the Inter-Device
 * communications between the Android Tablet and OBC Box.
 * 
 */
public class IdCommunicator {
	/**
	 * Both timers create their own background threads, so tasks on the two timers run concurrently
	 * with each other.
	 */
	private static final String ID_COMMUNICATOR_TIMER_NAME = "Ti-IdComm";
	private static final String ID_COMMUNICATOR_CHECK_TIMER_NAME = "Ti-IdCommCheck";
	private static final String TAG = IdCommunicator.class.getSimpleName();
	
	/**
	 * Declared in milliseconds by convention here; nothing in this class reads it.
	 */
	public static final long ID_COMMUNICATOR_THRESHOLD = 5000;
	
	/**
	 * One shared timer thread runs server, client, connector and connected tasks in turn, so a
	 * task that loops blocks every task queued behind it.
	 */
	private final Timer timer = new Timer(ID_COMMUNICATOR_TIMER_NAME);
	private final Timer checkTimer = new Timer(ID_COMMUNICATOR_CHECK_TIMER_NAME);
	
	private final boolean server;
	private final TrakitInterface trackitInterface;
	/**
	 * Volatile because these task references are set and cleared from the timer threads and read
	 * from callers on other threads.
	 */
	private volatile IdServerTask serverTask;
	private final SocketFactory factory;

	private final BluetoothDevice device;
	private volatile IdConnectorTask connectorTask;
	
	private volatile IdConnectedTask connectedTask;
	
	private volatile IdClientTask clientTask;
	
	private final IdInfo info;
    private final BlockingQueue<JSONObject> edEventQueue;
    private final InterDeviceCommunicator communicator;
    private final BlockingQueue<StatusChange> statusChangesInTablet;
	
	/**
	 * The IdCommunicatorTask is used to poll in order to re-establish
	 * connections.
	 * 
	 */
	protected static class IdCommunicatorTask extends TimerTask {
		private final IdCommunicator com;
		
		IdCommunicatorTask(IdCommunicator com) {
			this.com = com;
		}
		
		@Override
		public void run() {
			if (com.isServer()) {
				com.createServerTask();
			} else {
				com.createConnectorTask();
			}
		}
	}
	
	IdCommunicator(SocketFactory factory, boolean server, TrakitInterface trackitInterface, 
	        IdInfo info, InterDeviceCommunicator communicator, BluetoothDevice device,
	        BlockingQueue<StatusChange> statusChangesInTablet, BlockingQueue<JSONObject> edEventQueue)
	{
		this.factory = factory;
		this.server = server;
		this.trackitInterface = trackitInterface;
		this.info = info;
		this.communicator = communicator;
		this.device = device;
		this.statusChangesInTablet = statusChangesInTablet;
		this.edEventQueue = edEventQueue;
		// Polling starts immediately (delay 0) from inside the constructor, so the task may run
		// before the constructor returns.
		checkTimer.schedule(new IdCommunicatorTask(this), 0, 10000L);
	}
	
	public boolean isServer() {
		return server;
	}

	/**
	 * Creates the IdService ServerTask for waiting for 
	 * client connections.
	 */
    void createServerTask() {
    	// Only one server task at a time; it clears itself in its finally block so the next poll
    	// can start another.
    	if (serverTask == null) {
    		serverTask = new IdServerTask(this);
    		timer.schedule(serverTask, 0);
    	}
    }
    
    /**
     * Removes the ID Server Task from memory. This APP may
     * need to reinitiate a new ServerTask if something goes wrong.
     */
    void removeServerTask() {
    	serverTask = null;
    	
    	Log.i(TAG, "Removed Server Task");
    }
    
    /**
     * Creates the ID Client Task once a client connection
     * was accepted.
     * @param socket the socket connection to the client
     */
    void createClientTask(ISocket socket) {
    	// Replaces any existing client task reference without checking or stopping the old one.
    	clientTask = new IdClientTask(this, socket, info, edEventQueue);
        // Seeds the new task with the last known ignition state so it does not wait for the next
        // change.
        clientTask.ignitionChanged(communicator.isLastIgnitionState());
    	timer.schedule(clientTask, 0);
    }
    
    /**
     * Removes the ID Client Task from memory. This APP may
     * need to reinitiate a new ClientTask if something goes wrong.
     */
    void removeClientTask() {
    	clientTask = null;
    	
    	Log.i(TAG, "Removed Client Task");
    }
    
    /**
     * Creates the Id Connector Task to open a connection to
     * the remote device if this Inter-Device Communication port is configured
     * to be a 'client'.
     */
    void createConnectorTask() {
    	// A client connects only when neither a connection attempt nor a live connection exists,
    	// so at most one socket is open at a time.
    	if (connectorTask == null && connectedTask == null) {
    		connectorTask = new IdConnectorTask(this, device);
    		timer.schedule(connectorTask, 0);
    	}
    }
    
    /**
     * Removes the ID Connector Task from memory. This APP may
     * need to reinitiate a new ConnectorTask if something goes wrong.
     */
    void removeConnectorTask() {
    	connectorTask = null;
    	
    	Log.i(TAG, "Removed Connector Task");
    }
    
    /**
     * Creates the ID Connected Task. This will run as long as
     * the connection to the remote system is established.
     * @param socket the connected socket
     */
    void createConnectedTask(ISocket socket) {
    	if (connectedTask == null) {
        	connectedTask = new IdConnectedTask(this, socket, info);
        	timer.schedule(connectedTask, 0);
    	}
    }
    
    /**
     * Removes the ID Connected Task from memory. This APP may
     * need to reinitiate a new ConnectedTask if something goes wrong.
     */
    void removeConnectedTask() {
    	connectedTask = null;
    	
    	Log.i(TAG, "Removed Connected Task");
    }
    
    SocketFactory getFactory() {
    	return factory;
    }
    
    /**
     * Stops all timers and connections to stop all communications.
     */
	public void stop() {
		// A cancelled Timer cannot be rescheduled, so this instance cannot be restarted after
		// stop.
		timer.cancel();
		checkTimer.cancel();
		
		disconnect();
	}
    
    /**
     * Disconnects all sockets and stops all tasks and threads.
     */
    public void disconnect() {
		// close the socket connector
		if (connectorTask != null) {
			connectorTask.stop();
		}
		// close the connected socket
		if (connectedTask != null) {
			connectedTask.stop();
		}
		// close server socket
		if (serverTask != null) {
			serverTask.stop();
		}
		// close client socket
		if (clientTask != null) {
			clientTask.stop();
		}
    }

	OdometerInfo getSavedOdometerInfo() {
		GpsListener listener = trackitInterface.getGpsListener();
		return listener == null ? null : listener.getSavedOdometerInfo();
	}

	boolean isEdExpired() {
		GpsListener listener = trackitInterface.getGpsListener();
		// With no listener the ED data is treated as expired.
		return listener == null ? true : listener.isEdExpired();
	}

	/**
	 * Returns null only when there is no listener; otherwise it falls back to an empty location
	 * carrying ED info.
	 */
	TrakitLocation getCurBestOrEmptyLocation() {
		GpsListener listener = trackitInterface.getGpsListener();
		if (listener == null) {
			return null;
		}
		TrakitLocation location = listener.getCurBestLocation();
		return location == null ? listener.getEmptyLocationWithEdInfo() : location;
	}

	JsonProbeData getLatestProbeData() {
		GpsListener listener = trackitInterface.getGpsListener();
		return listener == null ? null : listener.getLatestProbeData();
	}

	JsonMcNeilusData getLatestMcNeilusData() {
		GpsListener listener = trackitInterface.getGpsListener();
		return listener == null ? null : listener.getLatestMcNeilusData();
	}

	GpsListener getGpsListener() {
		return trackitInterface.getGpsListener();
	}

	JsonEDConfig getEdConfig() {
		return communicator.getEdConfig();
	}
	
	TrakitInterface getTrackitInterface() {
		return trackitInterface;
	}
	
	void handleObcConnect(boolean connected) {
		this.communicator.handleObcConnect(connected);
	}

	void saveStatusChanges() {
		// Exclusive or: saves only when exactly one of Wi-Fi and Bluetooth is in use, and skips
		// when both or neither are.
		boolean save = (communicator.isUseWifi() && !factory.isUseBluetooth()) ||
				(!communicator.isUseWifi() && factory.isUseBluetooth());
		if (save) {
			communicator.saveStatusChanges();
		}
	}

	public BlockingQueue<StatusChange> getStatusChangesInTablet() {
		return statusChangesInTablet;
	}
	
	protected void ignitionChanged(boolean running) {
		if (clientTask != null) {
			clientTask.ignitionChanged(running);
		}
	}
	
	boolean checkRemoteAddress(String remoteDevAddress) {
		if (TextUtils.isEmpty(remoteDevAddress)) {
			return false;
		}
		if (clientTask != null) {
			// Null or empty addresses never match, and false is also returned when no client is
			// connected.
			if (remoteDevAddress.equals(clientTask.getRemoteDeviceAddress())) {
				return true;
			}
		}
		return false;
	}

	boolean isSentEdConfig() {
		return clientTask != null && clientTask.isSentEdConfig();
	}

	boolean checkDeviceName(String deviceName) {
		if (TextUtils.isEmpty(deviceName)) {
			return false;
		}
		if(connectedTask != null) {
			// Matches only while a connected task exists; the expected name is "FCD_" followed by
			// the vehicle number, e.g. "FCD_42".
			if (deviceName.equals("FCD_" + info.getVehicleNum())) {
				return true;
			}
		}
		return false;
	}

	boolean sendServerCheck() {
		if (clientTask != null) {
			clientTask.sendServerCheck();
			return true;
		}
		return false;
	}

	void sendNow() {
		if (clientTask != null) {
			clientTask.sendNow();
		}
	}

	boolean isClientAlive() {
		return clientTask != null;
	}
}
