/*
 * Reads a stream into a UTF-8 string, logging any IOException and returning null instead.
 */
package com.fc.vts.util;

import com.sybetor.logger.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonReader {
	private static String TAG = JsonReader.class.getSimpleName();

	private JsonReader() {
		// does nothing
	}

	public static String readFileToString(final InputStream is){
		String result = null;
		try {
			// The buffer is sized once from available(), and readFully then reads exactly that
			// many bytes.
			byte[] buffer = new byte[is.available()];
			DataInputStream dis = new DataInputStream(is);
			dis.readFully(buffer);
			result = new String(buffer, "UTF-8");
		} catch (IOException e) {
			Log.e(TAG, String.valueOf(e.getCause() != null ? e.getCause() : e));
		}
		return result;
	}
}
