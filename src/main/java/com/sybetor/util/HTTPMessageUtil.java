/*
 * Maps an HTTP status code to a translated message. 404 and 401 have their own texts, any other
 * positive code is formatted into a generic network error, and zero or negative codes give null.
 */
package com.sybetor.util;

import android.content.Context;

import com.sybetor.network.Utilities;

import java.net.HttpURLConnection;

public class HTTPMessageUtil {
    public static final int ACCESS_DENIED = 401;

    public static String getHttpErrorMessage(int statusCode, Context context) {
        String message = null;

        if(statusCode > 0) {
            switch(statusCode) {
                case HttpURLConnection.HTTP_NOT_FOUND:
                    message = Utilities.getLanguageHolder(context).translate("failed_to_find_endpoint");
                    break;
                case ACCESS_DENIED:
                    message = Utilities.getLanguageHolder(context).translate("authentication_failed");
                    break;

                default:
                    // The translated text must contain an integer format specifier; for example,
                    // 500 is inserted into the generic network error text.
                    message = String.format(Utilities.getLanguageHolder(context).translate("network_error"), statusCode);
                    break;
            }
        }

        return message;
    }
}
