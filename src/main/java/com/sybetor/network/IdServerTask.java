package com.sybetor.network;

import com.sybetor.logger.Log;

import java.io.IOException;
import java.net.SocketException;
import java.util.TimerTask;

/**
 * 
 * The IdServerTask is task that will accept connections from the 
 * remote OBC.
 * 
 */
public class IdServerTask extends TimerTask {
	private static final String TAG = IdServerTask.class.getSimpleName();
	/**
	 * In milliseconds, applied as the read timeout on each accepted client socket.
	 */
	private static final int SOCKET_TIMEOUT = 10000; // ten seconds
	private final IdCommunicator communicator;
	private final IServerSocket serverSocket;
	
	IdServerTask(IdCommunicator communicator) {
		this.communicator = communicator;

		IServerSocket s = null;
		try {
			s = communicator.getFactory().createServerSocket();
		} catch (IOException e) {
			Log.e(TAG, "Error creating server socket.", e);
		}
		serverSocket = s;
	}

	@Override
	public void run() {
		if (serverSocket == null) {
			communicator.removeServerTask();
			return;
		}
		try {
			// Accepts one valid client and then stops; an invalid socket loops back to accept
			// again.
			while (true) {
				// This will block while listening until we get a connection.
				ISocket socket = null;
				Log.i(TAG, "Waiting for client connections...");
				try {
					socket = serverSocket.accept();
				} catch (IOException e) {
					Log.e(TAG, "Socket's accept() method failed", e);
					break;
				}

				// If a connection was accepted and is valid, spawn
				// the Client Task to exchange messages
				if (socket.isValid()) {
					Log.i(TAG, "Accepted client connection...");
					try {
						socket.setSoTimeout(SOCKET_TIMEOUT);
					} catch (SocketException e) {
						Log.e(TAG, "Socket's setSoTimeout() method failed", e);
					}
					// valid connection
					communicator.createClientTask(socket);
					break;
				}
			}
		} finally {
			// close the server socket connection if we're done
			// getting client tasks.
			Log.i(TAG, "Server Task is done");
			// Closes the listening socket after one client is accepted, so the next poll opens a
			// fresh server task.
			Utils.close(serverSocket);
			communicator.removeServerTask();
		}
	}

	/**
	 * Stops the ServerTask and closes the socket connection.
	 */
	public void stop() {
		Log.i(TAG, "Stopping Server Task");
		// Closing the server socket makes a blocking accept throw, ending the loop.
		Utils.close(serverSocket);
	}
}
