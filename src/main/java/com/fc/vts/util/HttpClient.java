package com.fc.vts.util;

import android.content.Context;

import com.sybetor.CustomException.HttpException;
import com.sybetor.logger.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * Asynchronous JSON web-service client over OkHttp for one base URL (the fleet server, the EDC
 * web services or another host). Made by {@link HttpClientFactory}.
 * <p>
 * A request URL is resolved against the base: "/api/2/edc" replaces the base path, "vehicle/status"
 * is appended to it, and an absolute "https://..." URL is used as it is. Each request calls its
 * callback exactly once (see {@link WrappedCall}): a 2xx reply goes to onSuccess, anything else
 * (no connection, timeout, a status outside 2xx as {@link HttpException}, a body that is not JSON)
 * to onFailure. Callbacks run on an OkHttp thread.
 */
public class HttpClient {
    private static final String TAG = HttpClient.class.getSimpleName();

    /**
     * The charset tells the server to read the JSON body as UTF-8.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final MediaType OCTET_TYPE = MediaType.get("application/octet-stream");
    private static final MediaType ZIP_TYPE = MediaType.get("application/zip");

    /**
     * Receives the outcome of a request whose reply is a JSON object.
     */
    public interface HttpCallback {
        /**
         * @param json the reply; an empty object when the reply has no body
         */
        void onSuccess(JSONObject json);

        void onFailure(Throwable t);
    }

    /**
     * For requests whose success reply has no body (PUT, DELETE, reboot, ...). A body that does
     * come back is handed to {@link #onBodyNotEmpty(String)} as text, unparsed.
     */
    public abstract static class ExpectEmptyCallback implements HttpCallback {

        /**
         * Success with an empty body.
         */
        public abstract void onSuccess();

        /**
         * Success with a body.
         */
        public abstract void onBodyNotEmpty(String body);

        @Override
        public void onSuccess(JSONObject json) {
            // A null object or one with no members both count as an empty reply.
            if (json == null || json.length() == 0) {
                onSuccess();
            } else {
                onBodyNotEmpty(json.toString());
            }
        }
    }

    private final OkHttpClient okHttpClient;
    private final HttpUrl baseUrl;
    private final Context context;
    private final int timeoutSeconds;
    /**
     * Volatile because useBasicAuth may run on another thread than the one sending; send reads it
     * once per request.
     */
    private volatile String basicAuth;

    HttpClient(OkHttpClient okHttpClient, HttpUrl baseUrl, Context context, int timeoutSeconds) {
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
        this.context = context;
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * @return false when no base URL could be made from the host given to the factory
     */
    public boolean isValid() {
        return baseUrl != null;
    }

    /**
     * Sends HTTP basic authentication with every later request of this client.
     */
    public void useBasicAuth(String user, String password) {
        // Requests already built keep the header they had; only later sends pick up the new
        // credentials.
        basicAuth = Credentials.basic(user, password);
    }

    /**
     * @return the absolute URL a request for url goes to, or null if it cannot be made
     */
    public String getAbsoluteUrlString(String url) {
        HttpUrl resolved = resolve(url);
        return resolved == null ? null : resolved.toString();
    }

    public WrappedCall get(String url, HttpCallback callback) {
        return get(url, callback, null);
    }

    public WrappedCall get(String url, HttpCallback callback, HttpHeader header) {
        return send("GET", url, null, callback, header);
    }

    public WrappedCall post(String url, org.json.JSONObject json, HttpCallback callback) {
        return post(url, json, callback, null);
    }

    public WrappedCall post(String url, org.json.JSONObject json, HttpCallback callback, HttpHeader header) {
        return send("POST", url, jsonBody(json), callback, header);
    }

    public WrappedCall put(String url, org.json.JSONObject json, HttpCallback callback) {
        return put(url, json, callback, null);
    }

    public WrappedCall put(String url, org.json.JSONObject json, HttpCallback callback, HttpHeader header) {
        return send("PUT", url, jsonBody(json), callback, header);
    }

    public WrappedCall putOctet(String url, byte[] data, HttpCallback callback) {
        // OkHttp needs a body for PUT, so null data is sent as an empty body.
        return send("PUT", url, RequestBody.create(data == null ? new byte[0] : data, OCTET_TYPE), callback, null);
    }

    /**
     * Uploads a file (a log archive) with PUT, e.g. to a pre-signed absolute URL.
     */
    public void putFile(String url, File file, HttpCallback callback) {
        // The file is read when the request is sent, not here; no call handle is returned.
        send("PUT", url, RequestBody.create(file, ZIP_TYPE), callback, null);
    }

    public WrappedCall delete(String url, HttpCallback callback) {
        return delete(url, callback, null);
    }

    public WrappedCall delete(String url, HttpCallback callback, HttpHeader header) {
        return send("DELETE", url, null, callback, header);
    }

    private static RequestBody jsonBody(org.json.JSONObject json) {
        // A null object is sent as "{}", so POST and PUT always carry the body OkHttp requires.
        return RequestBody.create(json == null ? "{}" : json.toString(), JSON_TYPE);
    }

    private HttpUrl resolve(String url) {
        if (url != null) {
            // HttpUrl.parse accepts only http and https URLs, so any other string is resolved
            // against the base below.
            HttpUrl absolute = HttpUrl.parse(url);
            if (absolute != null) {
                return absolute;
            }
        }
        if (baseUrl == null) {
            return null;
        }
        return (url == null || url.isEmpty()) ? baseUrl : baseUrl.resolve(url);
    }

    /**
     * @return the call, or null (after onFailure) when no URL can be made
     */
    private WrappedCall send(String method, String url, RequestBody body, HttpCallback callback, HttpHeader header) {
        HttpUrl target = resolve(url);
        if (target == null) {
            Log.e(TAG, method + " " + url + ": no valid URL for base " + baseUrl);
            // This failure is reported on the caller's thread, before send returns, unlike network
            // failures, which arrive on an OkHttp thread.
            fail(callback, new IllegalStateException("No valid URL for " + url));
            return null;
        }
        // header() replaces earlier values, so the caller's header, set last, can override Accept
        // or Authorization.
        Request.Builder builder = new Request.Builder().url(target).method(method, body)
                .header("Accept", "application/json");
        // Read once so the value checked for null is the value sent.
        String auth = basicAuth;
        if (auth != null) {
            builder.header("Authorization", auth);
        }
        // A header with a null name or value is left out, since OkHttp rejects nulls.
        if (header != null && header.getName() != null && header.getValue() != null) {
            builder.header(header.getName(), header.getValue());
        }
        Log.i(TAG, method + " " + target);
        Call call = okHttpClient.newCall(builder.build());
        return WrappedCall.wrap(call, new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Log.i(TAG, method + " " + target + " failed: " + e);
                fail(callback, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                deliver(method, target, response, callback);
            }
        }, timeoutSeconds, context);
    }

    private static void deliver(String method, HttpUrl target, Response response, HttpCallback callback) {
        String text;
        int code = response.code();
        // The body is read whole and closed here, which frees the connection for reuse.
        try (ResponseBody responseBody = response.body()) {
            text = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            fail(callback, e);
            return;
        }
        // The body is read first so a failure carries the server's error text in the
        // HttpException.
        if (!response.isSuccessful()) {
            Log.i(TAG, method + " " + target + " returned " + code);
            fail(callback, new HttpException(code, method + " " + target + " failed: " + code + ", " + text, text));
            return;
        }
        JSONObject json;
        // A blank or whitespace-only body becomes an empty object, which sends an
        // ExpectEmptyCallback to onSuccess().
        if (text.trim().isEmpty()) {
            json = new JSONObject();
        } else if (callback instanceof ExpectEmptyCallback) {
            succeed(() -> ((ExpectEmptyCallback) callback).onBodyNotEmpty(text));
            return;
        } else {
            try {
                // A reply that is a JSON array or plain text throws here and goes to onFailure.
                json = new JSONObject(text);
            } catch (JSONException e) {
                fail(callback, e);
                return;
            }
        }
        succeed(() -> callback.onSuccess(json));
    }

    /**
     * Runs a success callback; what it throws is logged, not turned into a second (failure) call.
     */
    private static void succeed(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            Log.e(TAG, "Callback failed", e);
        }
    }

    /**
     * With a null callback the outcome is dropped.
     */
    private static void fail(HttpCallback callback, Throwable t) {
        if (callback != null) {
            try {
                callback.onFailure(t);
            } catch (RuntimeException e) {
                Log.e(TAG, "Failure callback failed", e);
            }
        }
    }

    @Override
    public String toString() {
        return "HttpClient(" + baseUrl + ")";
    }
}
