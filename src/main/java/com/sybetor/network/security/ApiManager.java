package com.sybetor.network.security;

import android.content.Context;
import android.text.TextUtils;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.AuthUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the TrackIt server API. An endpoint is either an {@link ApiEndpoint}, a path on the server
 * (e.g. "/api/2/device/edcsurvey") or a full URL. Paths go after the server URL the app holds,
 * AppVariables.getTrackitUrl(), which PreLogin sets from its caller. The request body is JSON and
 * goes by POST unless setGetRequest(true). sendMessage adds the device token header made from the
 * device id and auth key; sendMessageNoToken sends none.
 * <p>
 * A call returns the response body, or null on failure; getHttpErrorCode() then gives the HTTP
 * status (0 when no response came) and getHttpErrorResponseBody() the body of the error response.
 */
public class ApiManager {
    private static final String TAG = ApiManager.class.getSimpleName();

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final long CONNECT_TIMEOUT_SECONDS = 15;
    private static final long READ_TIMEOUT_SECONDS = 30;
    /**
     * With retries on, a call that gets no response or a server error (5xx) is tried this many
     * times in all, RETRY_DELAY_MS apart.
     */
    private static final int MAX_ATTEMPTS = 3;
    private static final long RETRY_DELAY_MS = 2000;

    /**
     * One shared client for all instances, so connections and threads are pooled across calls.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    /**
     * These fields hold the outcome of the last call on this instance. Concurrent calls on one
     * instance overwrite each other's results.
     */
    private boolean getRequest = false;
    private boolean retryAfterFailure = true;
    private int httpErrorCode;
    private String httpErrorResponseBody;

    /**
     * The device id and auth key that the server issued, under "deviceId" and "authKey"; an empty
     * map when the device has none.
     */
    public static Map<String, String> getDeviceAuthKey(Context context) {
        return AuthUtil.getDeviceAuthKey(context);
    }

    public void setGetRequest(boolean getRequest) {
        this.getRequest = getRequest;
    }

    public void setRetryAfterFailure(boolean retryAfterFailure) {
        this.retryAfterFailure = retryAfterFailure;
    }

    public int getHttpErrorCode() {
        return httpErrorCode;
    }

    public String getHttpErrorResponseBody() {
        return httpErrorResponseBody;
    }

    public String sendMessage(ApiEndpoint endpoint, String body, Context context) {
        return sendMessage(endpoint.getEndPoint(), body, context);
    }

    public String sendMessage(String endpoint, String body, Context context) {
        return send(endpoint, body, context, true);
    }

    public String sendMessageNoToken(ApiEndpoint endpoint, String body, Context context) {
        return sendMessageNoToken(endpoint.getEndPoint(), body, context);
    }

    public String sendMessageNoToken(String endpoint, String body, Context context) {
        return send(endpoint, body, context, false);
    }

    private String send(String endpoint, String body, Context context, boolean withToken) {
        // Reset first so an early return never reports an earlier call's error.
        httpErrorCode = 0;
        httpErrorResponseBody = null;

        // "base/" with "api/x" and "base" with "/api/x" both give "base/api/x".
        String url = getAbsoluteUrl(endpoint);
        if (url == null) {
            Log.e(TAG, "No server URL for " + endpoint);
            return null;
        }

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            Log.e(TAG, "Bad server URL " + url);
            return null;
        }
        Request.Builder builder = new Request.Builder();
        if (getRequest) {
            // A GET carries no body, so the fields of the JSON body go as query parameters.
            builder.url(withQuery(httpUrl, body)).get();
        } else {
            // OkHttp requires a body for POST, so a null body goes as an empty one.
            builder.url(httpUrl).post(RequestBody.create(body == null ? "" : body, JSON));
        }
        if (withToken) {
            // The token is bound to the URL before query parameters are added, so a GET's signed
            // URL has no query.
            String token = getDeviceToken(context, url);
            // Without a security manager or device keys the request still goes out, just without
            // the token header.
            if (token != null) {
                builder.header(ApiSecurityManager.DEVICE_TOKEN_HEADER, token);
            }
        }
        Request request = builder.build();

        // With retries on, at most 3 attempts with 2 waits of 2000 ms. Each attempt can also take
        // up to 15 s to connect and 30 s to read or write.
        int attempts = retryAfterFailure ? MAX_ATTEMPTS : 1;
        for (int attempt = 1; attempt <= attempts; attempt++) {
            Log.i(TAG, (getRequest ? "GET " : "POST ") + url + " attempt " + attempt);
            // Closing the response returns its connection to the pool.
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                // The body is read before the status check so an error response's body is kept.
                String responseText = responseBody == null ? "" : responseBody.string();
                if (response.isSuccessful()) {
                    httpErrorCode = 0;
                    httpErrorResponseBody = null;
                    return responseText;
                }
                httpErrorCode = response.code();
                httpErrorResponseBody = responseText;
                Log.i(TAG, "HTTP " + httpErrorCode + " from " + url);
                // Only server errors are worth another try; a client error stays an error.
                if (httpErrorCode < HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    return null;
                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to reach " + url, e);
                // A failure to get any response reports code 0.
                httpErrorCode = 0;
                httpErrorResponseBody = null;
            }
            if (attempt < attempts) {
                try {
                    Thread.sleep(RETRY_DELAY_MS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops retrying, so an interrupted thread
                    // ends promptly.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
        // Reached only when every attempt failed. The error fields hold the last attempt's 5xx or
        // 0.
        return null;
    }

    /**
     * A full URL is kept; a path goes after the server URL the app holds. Null when there is none.
     */
    private static String getAbsoluteUrl(String endpoint) {
        if (endpoint == null) {
            return null;
        }
        if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) {
            return endpoint;
        }
        String base = AppVariables.getTrackitUrl();
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return endpoint.startsWith("/") ? base + endpoint : base + "/" + endpoint;
    }

    private static HttpUrl withQuery(HttpUrl url, String body) {
        if (TextUtils.isEmpty(body)) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder();
        try {
            // Only top-level keys become parameters. A nested object or array goes as its JSON
            // text, and a JSON null as "null".
            JSONObject fields = new JSONObject(body);
            Iterator<String> names = fields.keys();
            while (names.hasNext()) {
                String name = names.next();
                builder.addQueryParameter(name, String.valueOf(fields.get(name)));
            }
        } catch (JSONException e) {
            // On invalid JSON no parameters are added and the bare URL is requested.
            Log.w(TAG, "GET body is not a JSON object, not sent: " + body);
        }
        return builder.build();
    }

    private static String getDeviceToken(Context context, String url) {
        ApiSecurityManager securityManager = Utilities.getApiSecurityManager(context);
        if (securityManager == null) {
            return null;
        }
        Map<String, String> keys = getDeviceAuthKey(context);
        // With no stored keys both values are null, so no token is made.
        return securityManager.getDeviceTokenForUrl(keys.get("deviceId"), keys.get("authKey"), url);
    }
}
