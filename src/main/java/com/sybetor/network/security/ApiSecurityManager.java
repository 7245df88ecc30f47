package com.sybetor.network.security;

import android.content.Context;
import android.util.Base64;

import com.fc.vts.util.HttpHeader;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes the device tokens that authenticate this tablet to the server. A token is
 * "payload.signature": the payload is the URL-safe Base64 of a JSON object naming the device
 * (device id and the tablet's SSAID), the time it was made, and what it is for; the signature is
 * the URL-safe Base64 HMAC-SHA256 of the payload text, keyed with the device's auth key that the
 * server issued. The server checks it with the same key.
 */
public class ApiSecurityManager {
    /**
     * Name of the HTTP header that carries a device token.
     */
    public static final String DEVICE_TOKEN_HEADER = "X-Device-Token";

    private static final String HMAC_ALGORITHM = "HmacSHA256";
    /**
     * URL-safe, unpadded and unwrapped, the text contains no '+', '/', '=', newline or '.'. The
     * single "." therefore always splits payload from signature.
     */
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private final Context context;
    private final String ssaid;

    public ApiSecurityManager(Context context, String ssaid) {
        this.context = context;
        this.ssaid = ssaid;
    }

    /**
     * Token for the given use ("type", e.g. a third-party service name), or null when the device
     * has no id or auth key yet.
     */
    public String getDeviceToken(String deviceId, String authKey, String type) {
        // Claims are copied into the payload in key order.
        Map<String, Object> claims = new TreeMap<>();
        claims.put("type", type);
        return makeToken(deviceId, authKey, claims);
    }

    /**
     * Header with a token bound to the absolute URL of one request, or null when the device has no
     * id or auth key yet.
     */
    public HttpHeader getDeviceTokenHeader(String deviceId, String authKey, String url) {
        String token = getDeviceTokenForUrl(deviceId, authKey, url);
        return token == null ? null : new HttpHeader(DEVICE_TOKEN_HEADER, token);
    }

    /**
     * Token bound to the absolute URL of one request; null when the device has no id or auth key.
     */
    String getDeviceTokenForUrl(String deviceId, String authKey, String url) {
        Map<String, Object> claims = new TreeMap<>();
        claims.put("url", url);
        return makeToken(deviceId, authKey, claims);
    }

    /**
     * Token carrying the given request pairs (request path, method, context and any extras), made
     * with the device id and auth key stored now.
     *
     * @throws JSONException when no device keys are stored.
     */
    public String getNewDeviceToken(Map<String, Serializable> pairs) throws JSONException {
        Map<String, String> keys = ApiManager.getDeviceAuthKey(context);
        // The pairs are copied, so later changes to the caller's map do not reach the token.
        String token = makeToken(keys.get("deviceId"), keys.get("authKey"), new TreeMap<String, Object>(pairs));
        if (token == null) {
            throw new JSONException("No device keys for a new device token");
        }
        return token;
    }

    private String makeToken(String deviceId, String authKey, Map<String, Object> claims) {
        // A null or empty id or key gives null rather than an unsigned token.
        if (deviceId == null || deviceId.isEmpty() || authKey == null || authKey.isEmpty()) {
            return null;
        }
        try {
            JSONObject payload = new JSONObject();
            payload.put("deviceId", deviceId);
            // org.json drops a key whose value is null, so a null SSAID leaves the payload without
            // it.
            payload.put("ssaid", ssaid);
            // Milliseconds since the epoch by the device clock.
            payload.put("issuedAt", System.currentTimeMillis());
            for (Map.Entry<String, Object> claim : claims.entrySet()) {
                // Claims go in after the fixed fields, so a claim named "deviceId", "ssaid" or
                // "issuedAt" replaces that field.
                payload.put(claim.getKey(), claim.getValue());
            }
            String encodedPayload = Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), BASE64_FLAGS);

            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            // The key is the UTF-8 bytes of the auth key text as stored, not a decoded form.
            mac.init(new SecretKeySpec(authKey.getBytes(StandardCharsets.UTF_8), HMAC_ALGORITHM));
            // The signature covers the Base64 text, so the server checks the exact bytes it
            // received without rebuilding the JSON.
            byte[] signature = mac.doFinal(encodedPayload.getBytes(StandardCharsets.UTF_8));
            return encodedPayload + "." + Base64.encodeToString(signature, BASE64_FLAGS);
        } catch (Exception e) {
            // A signing or JSON failure is thrown, never returned as null, so null always means
            // missing keys.
            throw new IllegalStateException("Cannot sign device token", e);
        }
    }
}
