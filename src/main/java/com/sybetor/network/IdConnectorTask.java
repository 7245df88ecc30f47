package com.sybetor.network;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.sybetor.logger.Log;

import java.io.IOException;
import java.util.TimerTask;

/**
 * The IdConnectorTask is a task that will connect to the remote 
 * host.
 * 
 */
public class IdConnectorTask extends TimerTask {
	private static final String TAG = IdConnectorTask.class.getSimpleName();
	/**
	 * In milliseconds, applied as the read timeout on the socket.
	 */
	private static final int SOCKET_TIMEOUT = 10000; // ten seconds
	private final IdCommunicator communicator;
	private final ISocket socket;
	
	IdConnectorTask(IdCommunicator communicator, BluetoothDevice device) {
		this.communicator = communicator;

		ISocket s = null;
		try {
			s = communicator.getFactory().createSocket(device);
			if (s != null) {
				s.setSoTimeout(SOCKET_TIMEOUT);
			}
		} catch (IOException e) {
			Log.e(TAG, "Creating Socket Error", e);
		}
		// Stays null if creation failed; run then just clears itself so the next poll retries.
		socket = s;
	}
	
	@Override
	public void run() {
		if (socket == null) {
			communicator.removeConnectorTask();
			return;
		}
		Log.i(TAG, "Connector Task started.");
		// cancel discovery first since it slows down the connection
		if (communicator.getFactory().isUseBluetooth()) {
			// Bluetooth discovery is cancelled before connecting because it slows the connection
			// down.
			BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
		}

		try {
			socket.connect();
		} catch (IOException e) {
			Utils.close(socket);
			communicator.removeConnectorTask();
			return;
		}
		Log.i(TAG, "Connector Task is done");
		
		// connect to remote device completed successfully
		communicator.createConnectedTask(socket);

		// remove the task, but don't close
		// the socket as it is now used by the Connected Task
		communicator.removeConnectorTask();
	}
	
	/**
	 * Stops the ConnectorTask and closes the socket connection.
	 */
	public void stop() {
		Log.i(TAG, "Stopping Connector Task");
		
		Utils.close(socket);
	}

}
