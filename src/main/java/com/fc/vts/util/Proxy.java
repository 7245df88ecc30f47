package com.fc.vts.util;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.logger.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local CONNECT tunnel bound to loopback only, so other hosts cannot connect to it.
 */
public class Proxy implements Runnable {

	private static final String PROXY_THREAD_POOL_NAME = "TP-Proxy-%d";
	public static final int PROXY_READ_TIMEOUT = 5 * 60 * 1000;// 5 minutes
	public static final int PROXY_CONNECT_TIMEOUT = 60 * 1000;// 1 minute
	/**
	 * This pool is shared by every Proxy. The accept loop takes one thread, and each tunnel takes
	 * two more: a handler and a ProxyClient. Threads are created as needed, so no task of an open
	 * tunnel waits behind another tunnel.
	 */
	private static final ExecutorService executorService = Executors.newCachedThreadPool(
			new ThreadFactoryBuilder().setNameFormat(PROXY_THREAD_POOL_NAME).build());
	private volatile boolean running = true;
	private final ServerSocket server;

	private static final String TAG = Proxy.class.getSimpleName();

	/**
	 * A socket that fails to bind is only logged. The accept task still runs and then exits at
	 * once.
	 */
	public Proxy(int port) {
		ServerSocket temp;
		try {
			temp = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			temp = null;
			Log.e(TAG, "Error during construction of Server Socket.", e);
		}
		server = temp;
		executorService.execute(this);
	}

	@Override
	public void run() {
		Log.i(TAG, "Proxy started.");

		if (server == null) {
			Log.i(TAG, "No server socket. Proxy has stopped.");
			return;
		}

		Socket toClientSocket = null;
		try {
			while (running) {
				Log.i(TAG, "Waiting for the client request");

				toClientSocket = server.accept();
				toClientSocket.setSoTimeout(PROXY_READ_TIMEOUT);
				Log.i(TAG, "Client request accepted.");

				ProxyHandler rh = new ProxyHandler(toClientSocket, executorService);
				executorService.execute(rh);
			}
		} catch (IOException e) {
			// Closing the socket in stopMe makes accept throw. When running is already false, that
			// exception is the normal way to stop, so it is not logged.
			if (running) {
				Log.e(TAG, "Proxy error", e);
			} 
		}
		Log.i(TAG, "Proxy finished.");
	}

	/**
	 * running must be cleared before the socket is closed, so the accept error that follows is
	 * treated as a shutdown.
	 */
	public void stopMe() {
		Log.i(TAG, "Proxy stopped.");
		running = false;
		try {
			if (server == null) {
				Log.w(TAG, "Stopped proxy, but server was null.");
				return;
			}
			server.close();
		} catch (IOException e) {
			// IGNORE
		}
	}
}
