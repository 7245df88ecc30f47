package com.fc.vts.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

/**
 * Copies bytes from the client stream to the server stream until the client stream ends or fails.
 */
public class ProxyClient implements Runnable {

	private static final String TAG = ProxyClient.class.getSimpleName();
	private final OutputStream streamToServer;
	private final InputStream streamFromClient;

	public ProxyClient(InputStream streamFromClient, OutputStream streamToServer) {
		this.streamFromClient = streamFromClient;
		this.streamToServer = streamToServer;
	}

	@Override
	public void run() {
		byte[] buffer = new byte[1024];

		Log.i(TAG, "Started.");

		try {

			// a read timeout keeps the loop going, end of stream or an error stops it
			while (process(buffer)) {
			}

		} finally {
			try {
				// Closing the server side output stream closes the server socket too. The
				// handler's read loop then stops, so both directions end together.
				streamToServer.close();
			} catch (IOException e) {
				// IGNORE
			}
		}

		Log.i(TAG, "Finished.");
	}

	private boolean process(byte[] buffer) {
		int howmuch = 0;
		try {
			while ((howmuch = streamFromClient.read(buffer)) != -1) {
				Log.i(TAG, "Read " + howmuch + " byte(s) from client.");
				streamToServer.write(buffer, 0, howmuch);
				Log.i(TAG, "Flushing server.");
				streamToServer.flush();
				Log.i(TAG, "Done flushing server.");
			}
		} catch (SocketTimeoutException ste) {
			Log.w(TAG, "Timeout in reading from client");
			return true;
		} catch (IOException e) {
			Log.e(TAG, "Error in reading from the client / writing to the server.", e);
		}
		return false;
	}
}
