package com.sybetor.network;

import android.content.Context;
import android.text.TextUtils;

import com.sybetor.logger.Log;
import com.sybetor.utils.Compression;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Timer;
import java.util.zip.DataFormatException;

/**
 * Sends one framed request over TCP and reads the reply until the server closes the stream; every
 * call opens and closes its own socket.
 */
public class SocketUtil {

	private static final String TAG = "SocketUtil";

	private final static int SOCKET_TIMEOUT = 120000; // milliseconds
	private final static String SOCKET_TIMER_NAME = "Ti-SocketTO";

	/**
	 * Logs only. A mismatch or decompression failure never stops the send.
	 */
	private static void decompressTest(String msg, byte[] compressedBytes, Context context) {
		try {
			byte[] decompressed = Compression.decompress(compressedBytes, context);
			String backString = new String(decompressed, "UTF-8");
			if (!msg.equals(backString))
				Log.i(TAG, "compressing and decompressing doesn't match " + backString);
		} catch (Exception e) {
			Log.i(TAG, "Exception while decompressing " + e.getMessage());
		}
	}

	/**
	 * 
	 * This first puts the message with a size header. and returns bytes
	 * 
	 * @param message
	 * @param compressionOn
	 * @return message with header
	 * @throws IOException
	 */
	private static byte[] getByteArrayFromString(String message, boolean compressionOn, Context context) throws IOException {

		// Null or empty input yields null, so the caller may reach the write step with no bytes.
		if (message == null || message.length() == 0) {
			return null;
		}

		byte[] messageBytes;
		messageBytes = message.getBytes("UTF-8");

		// Body starts after the 2-byte size header, or at index 3 when the 'Z' compression marker
		// takes index 2.
		int offset = 2;

		if (compressionOn) {
			messageBytes = Compression.compress(messageBytes, context);
			decompressTest(message, messageBytes, context);
			offset++;
		}//if

		// the size header counts the compression indicator byte as part of the body
		int numBytes = messageBytes.length + ((compressionOn) ? 1 : 0);
		// Example: 300 compressed bytes give numBytes 301 and an array of 303 bytes.
		byte[] bodyBytes = new byte[numBytes + 2];

		//body size
		bodyBytes[0] = (byte) ((0xFF00 & numBytes) >> 8);
		// Big-endian 16-bit length; a body over 65535 bytes keeps only its low 16 bits in the
		// header.
		bodyBytes[1] = (byte) (0x00FF & numBytes);

		if (compressionOn) {
			//compression indicator
			bodyBytes[2] = (byte) 'Z';
		}

		// copying message

		for (int i = 0; i < messageBytes.length; i++) {
			bodyBytes[i + offset] = messageBytes[i];
		}//for

		return bodyBytes;
	}//getByteArrayFromString

	/**
	 * Defaults: wait for the reader to become ready, and ask for compression.
	 */
	public static String sendMessage(String msg, String url, int port, Context context) throws Exception {
		return sendMessage(msg, url, port, true, true, context);
	}

	public static String sendMessage(String msg, String url, int port, boolean checkReady, Context context) throws Exception {
		return sendMessage(msg, url, port, checkReady, true, context);
	}

	/**
	 * This purpose of this method is to have a central place for ending messages on TCP connections.
	 *
	 * @param msg      The message to be sent
	 * @param url      The url to connect
	 * @param port     The port to connect
	 * @param checkReady Check if some stream is available
	 * @param compressionOn Check if compression algorithm is available
	 *
	 * @return Response from the connection
	 *
	 * @throws IOException Typically a network error occurred. Classify it as temporary and 
	 * perform retry attempt later
	 * 
	 * @throws DataFormatException There was exception in decompression. Not clear whether retry
	 * attempt should be performed or not
	 *
	 * @throws IOException Either network or data communication failed. Retry a selected number
	 * of times.
	 */
	public static String sendMessage(String msg, String url, int port, boolean checkReady, boolean compressionOn, 
	        Context context) throws Exception {

		// The whole message text goes to the log before sending.
		Log.i(TAG, "Compression: " + compressionOn + " Sending:" + msg + " to:" + url);

		if (msg == null || msg.length() == 0) {
			return "";
		}

        Socket socket = null;
		DataOutputStream writer = null;
		BufferedReader reader = null;
		InputStream in = null;
		ByteArrayOutputStream out = null;
        Timer socketTimeout = null;
		String body = "";
		try {
            WrappedNetwork network = Utilities.getNetworkManager(context).getNetworkForInternet();
            if (network == null)
                throw new IOException("No network available");
			// Compression is used only when both the caller and the global switch allow it; the
			// reply is read the same way it was sent.
			compressionOn = (compressionOn && Compression.isCompressionOn());
			byte[] bytes = getByteArrayFromString(msg, compressionOn, context);

			if (bytes == null) {
				Log.i(TAG, "Trying to send a null byte [] good luck");
			}

			Log.i(TAG, "Opening Socket");

            socket = new Socket();
            // Each blocking read fails after 120 s of silence; the watchdog below also covers
            // connect and write.
            socket.setSoTimeout(SOCKET_TIMEOUT);
            // Binds the socket to the chosen internet network before connect, so traffic does not
            // take the default route.
            network.getNetwork().bindSocket(socket);

            // start watchdog
            socketTimeout = new Timer(SOCKET_TIMER_NAME);
            SocketWatcher watcher = new SocketWatcher(socket, SOCKET_TIMEOUT);
            // Checks every 5 s and closes the socket once 120 s pass without a touch, which makes
            // a blocked call throw IOException.
            socketTimeout.schedule(watcher, 0, 5 * 1000);

            // connect and start transmitting
            // socket address should be constructed in place of using address name
            InetSocketAddress socketAddress = new InetSocketAddress(network.getNetwork().getByName(url), port);
            socket.connect(socketAddress, SOCKET_TIMEOUT);

            writer = new DataOutputStream(socket.getOutputStream());
			Log.i(TAG, "Sending data.... " + Arrays.toString(bytes));
            // Each touch resets the watchdog; a long write or wait between touches counts against
            // the 120 s.
            watcher.touch();
			if (bytes != null) {
				writer.write(bytes);
				writer.flush();
                watcher.touch();
			}

			Log.i(TAG, "Waiting Response");
			// Compressed replies are read as raw bytes; plain replies are read as lines.
			if (compressionOn) {
				in = new BufferedInputStream(socket.getInputStream());
			} else {
				reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			}//if

			int bytesRead = 0;
			int totalBytesRead = 0;
			byte[] buff;

            watcher.touch();
			Log.i(TAG, "Blocking on Response");
			if (!compressionOn) {

				if (checkReady) {
					// Can throw a plain Exception after about 120 s with no readable data.
					checkReady(reader);
				}

				String inLine;
				while ((inLine = reader.readLine()) != null) {
					// Line breaks are dropped, so a multi-line reply is joined into one string.
					body += inLine;
				}//while

				Log.i(TAG, "Finished reading from socket.");

                watcher.touch();
                watcher.cancel();

				if (TextUtils.isEmpty(body)) {
					Log.e(TAG, "No response from server.");
				}//if

			} else {

				out = new ByteArrayOutputStream(1024);
				buff = new byte[1024];

				// Reads until the server closes its side; the reply has no length header.
				while ((bytesRead = in.read(buff)) != -1) {
					totalBytesRead += bytesRead;
					out.write(buff, 0, bytesRead);
				}//while

				Log.i(TAG, "Finished reading from socket. bytes=" + totalBytesRead);

				watcher.touch();
				watcher.cancel();

				bytes = out.toByteArray();

				if (bytes.length > 0) {

					// The whole reply is treated as one compressed block, with no size header or
					// 'Z' marker expected.
					byte[] decompressedBytes = Compression.decompress(bytes, context);
					body = new String(decompressedBytes, "UTF-8");

					Log.i(TAG, "Done reading. compressed=" + totalBytesRead + " decompressed=" + body.length());
				} else {
					body = "";
					Log.e(TAG, "No response from server.");
				}//if

			}//if

        } catch (UnknownHostException e) {
            Log.i(TAG, "threw UnknownHostException:" + e.getMessage());
            // Wrapped so the caller gets a generic Exception with the host message;
            // UnknownHostException is itself an IOException, so this catch must come first.
            throw new Exception("Can not connect to server: " + e.getMessage(), e);
		} catch (IOException e) {
			Log.i(TAG, "threw IOException: " + e.getMessage());
			throw e;
		} catch (DataFormatException e) {
			Log.i(TAG, "threw DataFormatException: " + e.getMessage());
			throw e;
		} finally {
            // Stops the watchdog thread even when the watcher was never cancelled because of an
            // exception.
            if (socketTimeout != null)
                socketTimeout.cancel();
			Log.i(TAG, "closing connection.");
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
				}
			}

			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}

			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
				}
			}

			if (socket != null) {
				try {
					socket.close();
				} catch (Exception e) {
				}
			}

			if (out != null) {
				try {
					out.close();
				} catch (Exception e1) {
				}
			}

		}

		Log.i(TAG, "Done read:" + body);
		// Leading and trailing whitespace is trimmed from every reply.
		return (body != null) ? body.trim() : "";
	}

	/**
	 * Polls every 50 ms and gives up after 2400 polls, about 120 s; interrupts are ignored and
	 * polling continues.
	 */
	private static void checkReady(BufferedReader reader) throws Exception {
		Log.i(TAG, "checkReady");
		int wait = 0;
		while (!reader.ready()) {
			if (++wait > 120 * 20) {// * 20 fifty millis
				Log.i(TAG, "Error reading from socket... Try again.");
				throw new Exception("Error in communicating with the server. Try again.");
			}

			try {
				Thread.sleep(50);// wait for 50 milis for the socket stream to respond
			} catch (InterruptedException ex) {
			}//try

		}//while
    }

}
