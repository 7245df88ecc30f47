package com.fc.vts.util;

import android.content.Context;
import android.net.Network;
import android.text.TextUtils;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkHolder;
import com.sybetor.network.WrappedNetwork;
import com.sybetor.util.LocalProperties;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Makes the {@link HttpClient}s that {@link com.sybetor.network.NetworkManager} hands out: for the
 * internet (fleet server and other hosts), for the engine-data collector (EDC) on the Wi-Fi network
 * without internet, and for the EDC over Wi-Fi Direct. A client is bound to the network that
 * {@link NetworkHolder} tracks for its kind, if there is one; otherwise it uses the default route.
 * <p>
 * Callers give a base URL or a bare host. Where the requests go:
 * <ol>
 * <li>a base URL set for that host with {@link #setBaseUrl(String, String)}, or in the asset
 * local.properties as {@code baseUrl.<host>=<url>} (a setting that points a host at another
 * machine);</li>
 * <li>a base with a scheme ("http://host:port/...") as it is;</li>
 * <li>the host of the server URL the app holds ({@link AppVariables#getTrackitUrl()}) with that
 * URL's scheme and port (callers often pass only its host);</li>
 * <li>any other bare host: https://host/ for the internet, http://host/ws/ (the EDC web services)
 * for the EDC and Wi-Fi Direct.</li>
 * </ol>
 */
public class HttpClientFactory {
    private static final String TAG = HttpClientFactory.class.getSimpleName();

    private static final String BASE_URL_PROPERTY_PREFIX = "baseUrl.";
    private static final String EDC_WEB_SERVICES_PATH = "/ws/";

    /**
     * Static, so a setting applies to every factory; concurrent because it may be changed on any
     * thread.
     */
    private static final Map<String, String> baseUrls = new ConcurrentHashMap<>();

    private final NetworkHolder networkHolder;
    /**
     * Clients from newBuilder share this client's connection pool and dispatcher while each has
     * its own timeouts and network binding.
     */
    private final OkHttpClient sharedClient = new OkHttpClient();
    private volatile Context context;

    public HttpClientFactory(NetworkHolder networkHolder) {
        this.networkHolder = networkHolder;
    }

    /**
     * The context gives the calls their timeout monitor.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Sends every request for host to baseUrl instead (null removes the setting).
     */
    public static void setBaseUrl(String host, String baseUrl) {
        if (baseUrl == null) {
            baseUrls.remove(host);
        } else {
            baseUrls.put(host, baseUrl);
        }
    }

    public HttpClient getClientForInternet(String baseUrl, long connTimeout, long readTimeout) {
        return makeClient(baseUrl, true, networkHolder == null ? null : networkHolder.getNetwork(true),
                connTimeout, readTimeout);
    }

    public HttpClient getClientForEdc(String baseUrl, long connTimeout, long readTimeout) {
        return makeClient(baseUrl, false, networkHolder == null ? null : networkHolder.getNetwork(false),
                connTimeout, readTimeout);
    }

    /**
     * The Wi-Fi Direct group is not a network the holder tracks, so this client uses the default
     * route.
     */
    public HttpClient getClientForDirectWifi(String baseUrl, long connTimeout, long readTimeout) {
        return makeClient(baseUrl, false, null, connTimeout, readTimeout);
    }

    private HttpClient makeClient(String base, boolean internet, WrappedNetwork wrappedNetwork,
                                  long connTimeout, long readTimeout) {
        HttpUrl baseUrl = resolveBaseUrl(base, internet);
        // A negative timeout is raised to 0, which OkHttp treats as no timeout.
        OkHttpClient.Builder builder = sharedClient.newBuilder()
                .connectTimeout(Math.max(0, connTimeout), TimeUnit.MILLISECONDS)
                .readTimeout(Math.max(0, readTimeout), TimeUnit.MILLISECONDS)
                .writeTimeout(Math.max(0, readTimeout), TimeUnit.MILLISECONDS);
        // A tracked network that is no longer valid is dropped and the default route is used.
        Network network = wrappedNetwork == null || !wrappedNetwork.isValid() ? null : wrappedNetwork.getNetwork();
        // A loopback host (a stand-in on this machine) is reached directly.
        if (network != null && baseUrl != null && !isLoopback(baseUrl.host())) {
            builder.socketFactory(network.getSocketFactory())
                    .dns(hostname -> Arrays.asList(network.getAllByName(hostname)));
        }
        // Backstop for the OkHttp timeouts: connect, plus read and write of the body.
        int timeoutSeconds = (int) ((Math.max(0, connTimeout) + 2 * Math.max(0, readTimeout)) / 1000) + 1;
        return new HttpClient(builder.build(), baseUrl, context, timeoutSeconds);
    }

    /**
     * @return the base URL requests for base go to, or null for an empty or unusable base
     */
    static HttpUrl resolveBaseUrl(String base, boolean internet) {
        // The client then reports isValid() false and fails every request.
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        // Looked up by the exact string the caller passed, so a full URL can be redirected as well
        // as a bare host; setBaseUrl wins over local.properties.
        String configured = baseUrls.get(base);
        if (configured == null) {
            configured = LocalProperties.getProperty(BASE_URL_PROPERTY_PREFIX + base);
        }
        String url = configured != null ? configured : base;
        if (!url.contains("://")) {
            HttpUrl server = HttpUrl.parse(AppVariables.getTrackitUrl() == null ? "" : AppVariables.getTrackitUrl());
            if (server != null && server.host().equalsIgnoreCase(url)) {
                url = server.scheme() + "://" + url + ":" + server.port() + "/";
            } else {
                url = (internet ? "https://" : "http://") + url + (internet ? "/" : EDC_WEB_SERVICES_PATH);
            }
        }
        HttpUrl result = HttpUrl.parse(url);
        if (result == null) {
            Log.e(TAG, "No valid base URL for " + base);
        }
        return result;
    }

    private static boolean isLoopback(String host) {
        // Only these literal host forms count; a name that merely resolves to a loopback address
        // still goes through the bound network.
        return "localhost".equalsIgnoreCase(host) || host.startsWith("127.") || "::1".equals(host)
                || "0:0:0:0:0:0:0:1".equals(host);
    }
}
