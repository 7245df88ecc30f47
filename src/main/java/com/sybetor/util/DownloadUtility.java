/*
 * Downloads one URL over a specific Android Network into downloadDirectory/simpleFileName. It
 * returns true only when the response code is 200 and the whole body was copied. Every failure is
 * logged and turned into false instead of an exception, and the connection is disconnected on
 * every path.
 */
package com.sybetor.util;

import android.net.Network;

import com.sybetor.logger.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class DownloadUtility {

    public static final String TAG = DownloadUtility.class.getSimpleName();

    public static boolean downloadFile(Network network, String simpleFileName, String url,
            String downloadDirectory) {

        URL urlObject;
        // create a url-object
        try {
            urlObject = new URL(url);
        }
        catch (MalformedURLException mue) {
            Log.e(TAG, "Couldn't construct URL for: " + url);
            return false;
        }

        HttpsURLConnection connection = null;

        // wrap in a try catch, so we can disconnect in a finally block
        try {
            // create a urlConnection-object
            connection = (HttpsURLConnection) network.openConnection(urlObject);

            // get the response code, message and input-stream
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            // For 4xx and 5xx responses HttpURLConnection throws an IOException here, which ends
            // in the catch below. The code check that follows therefore sees other non-200 codes,
            // such as 204 or redirects.
            InputStream is = connection.getInputStream();

            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "Response code wasn't OK: " + responseCode
                        + ", message: " + responseMessage);
                return false;
            }

            if (is == null) {
                Log.e(TAG, "Couldn't get input-stream.");
                return false;
            }

            // read the response
            try (FileOutputStream outputStream = new FileOutputStream(
                    downloadDirectory + "/" + simpleFileName)) {

                // Copies in 4096-byte chunks and writes only the bytesRead bytes of each one. For
                // example, a 10000-byte body is written as 4096, 4096 and then 1808.
                byte[] buffer = new byte[4096];
                int bytesRead;
                try {
                    while ((bytesRead = is.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }
                catch (IOException ioe) {
                    Log.e(TAG, "Error reading file bytes.", ioe);
                    return false;
                }
            }

            // we successfully got our file
            return true;
        }
        catch (IOException ioe) {
            // Also covers failures to create or close the output file, since those are
            // IOExceptions as well.
            Log.e(TAG, "Connection Error for: " + url, ioe);
            return false;
        }
        finally {

            // Runs on early returns too, including the non-200 and read-error cases.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
