/*
 * Serves one accepted client connection as an HTTP CONNECT tunnel. It reads the request line and
 * discards the headers, connects to the requested host and port, answers 200, then runs a
 * ProxyClient on the shared executor to copy client bytes to the server while this thread copies
 * server bytes back to the client. Requests with any other method get no reply. Both sockets are
 * closed when the handler ends.
 */
package com.fc.vts.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.ExecutorService;

public class ProxyHandler implements Runnable {
	private final Socket clientSocket;
	private static final String TAG = ProxyHandler.class.getSimpleName();
	private static final String CONNECT = "CONNECT";
	private static final String PROXY_RESPONSE = "HTTP/1.0 200 Connection established\r\nProxy-Agent: ProxyServer/1.0\r\n\r\n";
	private final ExecutorService executorService;

	ProxyHandler(Socket cs, ExecutorService es) {
		clientSocket = cs;
		executorService = es;
	}

	@Override
	public void run() {

		Socket serverSocket = null;
		String connectLine;

		try {

			InputStream clientInStream = clientSocket.getInputStream();
			OutputStream clientOutStream = clientSocket.getOutputStream();
			BufferedReader requestReader = new BufferedReader(new InputStreamReader(clientInStream));
			BufferedWriter responseWriter = new BufferedWriter(new OutputStreamWriter(clientOutStream));

			connectLine = requestReader.readLine();
			Log.i(TAG, "Got " + connectLine);
			if (connectLine == null) {
				// client closed the connection before sending a request
				return;
			}

			// For "CONNECT host:443 HTTP/1.1", method is "CONNECT", url is "host:443 HTTP/1.1" and
			// hostAndPort is "host:443".
			String method = connectLine.substring(0, connectLine.indexOf(' '));
			String url = connectLine.substring(connectLine.indexOf(' ') + 1);
			String hostAndPort = url.substring(0, url.indexOf(' '));
			String line;
			// Headers are read and dropped up to the blank line that ends them; end of stream
			// (null) also stops the loop.
			while (!TextUtils.isEmpty((line = requestReader.readLine()))) {
				Log.i(TAG, "Read another line [" + line + "]");
			}

			if (CONNECT.equals(method)) {
				String[] hostDetails = hostAndPort.split(":");
				String host = hostDetails[0];
				int port = Integer.valueOf(hostDetails[1]);

				Log.i(TAG, "About to create InetAddress for " + host);
				InetAddress addr = InetAddress.getByName(host);
				Log.i(TAG, "Got " + addr);
				Log.i(TAG, "About to create socket.");
				serverSocket = new Socket();
				SocketAddress remoteAddress = new InetSocketAddress(addr, port);
				// Connect waits up to one minute, and reads then time out after five minutes,
				// using the constants shared with Proxy.
				serverSocket.connect(remoteAddress, Proxy.PROXY_CONNECT_TIMEOUT);
				serverSocket.setSoTimeout(Proxy.PROXY_READ_TIMEOUT);

				Log.i(TAG, "Send 200 to client");

				// The 200 reply goes out only after the server connection succeeds, so a failed
				// connect ends in the catch block with no reply.
				responseWriter.write(PROXY_RESPONSE);
				responseWriter.flush();

				Log.i(TAG, "Get streams from server.");
				InputStream streamFromServer = serverSocket.getInputStream();
				OutputStream streamToClient = clientOutStream;

				// This will handle the client side
				Log.i(TAG, "About to start client.");
				// The client's raw input stream feeds the ProxyClient, which closes the server
				// output when the client side ends.
				ProxyClient rc = new ProxyClient(clientInStream, serverSocket.getOutputStream());
				executorService.execute(rc);

				byte[] buffer = new byte[4096];
				int read;
				try {
					Log.i(TAG, "About to read from server.");
					while ((read = streamFromServer.read(buffer)) != -1) {
						Log.i(TAG, "Read " + read + " byte(s) from server.");
						streamToClient.write(buffer, 0, read);
						Log.i(TAG, "Flushing client.");
						streamToClient.flush();
						Log.i(TAG, "Done flushing client.");
					}
				} catch (IOException e) {
					Log.e(TAG, "IOException in reading from the server / writing to the client.", e);
				}
				// Closing the socket's output stream closes the client socket, so the
				// ProxyClient's pending read fails and that thread ends too.
				streamToClient.close();
			} else {
				Log.w(TAG, "Not supported yet!!!!");
			}
		} catch (IOException e) {
			Log.i(TAG, "Error", e);
		} finally {
			// Runs on every path, including unsupported methods and early errors, so both sockets
			// get closed.
			if (serverSocket != null) {
				try {
					Log.i(TAG, "Closing server socket.");
					serverSocket.close();
				} catch (IOException e) {
					// IGNORE
				}
			}
			try {
				Log.i(TAG, "Closing client socket.");
				clientSocket.close();
			} catch (IOException e) {
				// IGNORE
			}
		}
		Log.i(TAG, "Finished.");
	}

}
