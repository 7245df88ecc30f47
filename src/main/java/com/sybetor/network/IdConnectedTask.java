package com.sybetor.network;

import com.google.gson.Gson;
import com.sybetor.Constants;
import com.sybetor.GpsListener;
import com.sybetor.json.JsonInterDev;
import com.sybetor.logger.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.TimerTask;

/**
 * The IdConnectedTask is the task that will run as soon
 * as a connection is established to a remote host.
 * 
 * This will coordinate receiving and sending data between the 
 * tablet and its paired OBC.
 * 
 */
public class IdConnectedTask extends TimerTask {
	private static final String TAG = IdConnectedTask.class.getSimpleName();
	private final IdCommunicator communicator;
	private final ISocket socket;
	private final IdInfo info;
	private final IdConnectedProcessor processor;
	
	IdConnectedTask(IdCommunicator communicator, ISocket socket, IdInfo info) {
		this.communicator = communicator;
		this.socket = socket;
		this.info = info;
		processor = new IdConnectedProcessor(communicator);
	}
	
	@Override
	public void run() {
		Log.i(TAG, "Connected Task started");
		InputStreamReader reader = null;
		BufferedReader br = null;
		PrintWriter writer = null;
		Thread thread = Thread.currentThread();

		try {
			// Reads UTF-8 text; the writer uses the platform default charset.
			reader = new InputStreamReader(socket.getInputStream(), "UTF-8");
			br = new BufferedReader(reader);
			writer = new PrintWriter(socket.getOutputStream());
			processor.setReaderWriter(br, writer);

			// -1- Do version checking now.
			Version version = new Version();
			// A failed handshake returns early, but the finally block still closes the socket and
			// clears the task.
			if (!processor.doHandshake(version, info, thread)) {
				return;
			}

			// -2- Set that we allow ED info to be polled
			GpsListener listener = communicator.getGpsListener();
			if (listener != null) {
				// Enables ED polling only after a successful handshake.
				listener.setPollEdInfo(true);
				listener.setGracefullyStopEd(false);
			}

			communicator.handleObcConnect(true);
			Utils.sendMessageToServer(info.getAndroidContext(),
					false, true, Constants.DEBUG_MSG_TYPE_DEVICE_CONNECTED, "Connected to BlackBox");

			// -3- now parse incoming commands

			
			Gson gson = new Gson();

			// The ED configuration is sent only to peers that reported a version.
			if (version.hasVersion()) {
				processor.sendEdConfig(gson);
			}

			// Request-reply loop: every received packet gets exactly one response, so the two
			// sides stay in lockstep.
			while (!thread.isInterrupted()) {
				// -1- get packet from OBC (i.e. ignition state, ed info, etc.)
				JsonInterDev data = 
					processor.receivePacket(gson, thread);

				// -1a- process 'server check' command by sending check request
				processor.processServerCheck(data);
				
				// -2- process ignition part of packet to determine
				// when we're on or off
				processor.processIgnition(data, communicator.getGpsListener());

				// -3- process odometer value saved in OBC
				processor.processOdometer(data, communicator.getGpsListener());

				// -4- process ED Info from OBC as well
				// process if the OBC is reporting an ED-Event
				processor.processEdInfoAndEvents(data, communicator.getGpsListener());
				
				// -5- handle status changes
				processor.processStatusChanges(data, gson);

				// -6- handle probe data
				processor.processProbe(data);
				// -7- handle McNeilus data
				processor.processMcNeilus(data);
				// -8- handle DRS data
				processor.processDRS(data);
				// -9- handle new TimeZone
				processor.processTimeZone(data);

				// -10- send reply with any status changes, if any
				// From Tablet-side to the OBC
				processor.sendResponse(gson);
			}
		} catch (Exception e) {
			Log.e(TAG, "Error", e);
		} finally {
			Log.i(TAG, "Connected Task is done");

			// close the streams and sockets
			Utils.close(reader, br, socket);

			// Always reports disconnect, even when the handshake failed and connect was never
			// reported.
			communicator.handleObcConnect(false);

			// task is done, remove it so the Communicator can spawn
			// another task in the future
			communicator.removeConnectedTask();
		}
	}
	
	/**
	 * Stops the Connected Task and closes the socket connection.
	 */
	public void stop() {
		Log.i(TAG, "Stopping Connected Task");
		
		// Closing the socket makes a blocking read throw, which ends run through its finally
		// block.
		Utils.close(socket);
	}
}
