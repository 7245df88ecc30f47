/*
 * Builds, parses, signs and checks compact HS256 tokens made of three Base64url segments joined by
 * dots. A token is either built from arguments, which fill the header and payload JSON with times
 * in seconds, or parsed from a received string into header, payload and signature. The encoded
 * header and payload strings are cached and reused by toString, generateSignature and the getters.
 * Adding a payload attribute clears the cached payload and the signature, so sign must follow the
 * last change. Read methods use org.json opt accessors, which return defaults for missing keys.
 */
package com.sybetor.network.security;

import com.sybetor.util.ClockUtilities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JWT Token Implementation.
 */
public class JwtToken {

    /**
     * Constant SECONDS_TO_MILLISECONDS
     */
    public static final long SECONDS_TO_MILLISECONDS = 1000;

    /**
     * Constant CAPABILITIES_ENABLED
     */
    public static final int CAPABILITIES_ENABLED = 1;

    /**
     * "kid" key in the header
     */
    public static final String HEADER_KEY_ID_TAG = "kid";
    /**
     * Three segments: encoded header, encoded payload and signature.
     */
    private static final int JWT_TOKEN_LENGTH = 3;

    private static final String JWT_TOKEN_SEPARATOR = ".";
    /**
     * String.split takes a regex, where a bare "." would match every character, so the dot is
     * quoted.
     */
    private static final String JWT_TOKEN_SEPARATOR_REGEX = Pattern.quote(JWT_TOKEN_SEPARATOR);

    private static final String ALGORITHM_VALUE = "HS256";
    private static final String ALGORITHM_HS256_VALUE = "HS256";
    private static final String TOKEN_TYPE_VALUE = "JWT";
    private static final String TOKEN_TYPE_JWT_VALUE = "JWT";

    /**
     * "alg" key in the header
     */
    private static final String HEADER_ALGORITHM_TAG = "alg";
    /**
     * "typ" key in the header
     */
    private static final String HEADER_TOKEN_TYPE_TAG = "typ";

    /**
     * "iat" key in the payload
     */
    private static final String PAYLOAD_ISSUED_AT_TAG = "iat";
    /**
     * "iss" key in the payload
     */
    private static final String PAYLOAD_ISSUER_TAG = "iss";
    /**
     * "aud" key in the payload
     */
    private static final String PAYLOAD_AUDIENCE_TAG = "aud";
    /**
     * "exp" key in the payload
     */
    private static final String PAYLOAD_EXPIRATION_TAG = "exp";
    /**
     * Device Auth token payload
     */
    private static final String PAYLOAD_CRC_TAG = "crc32";
    private static final String PAYLOAD_CONTEXT_TAG = "context";
    private static final String PAYLOAD_DEVICE_IDENTIFIER_TAG = "did";
    private static final String PAYLOAD_SUBJECT = "device-auth";

    /**
     * Final references, but the JSON content is still changed through addPayloadAttribute.
     */
    private final JSONObject header;
    private final JSONObject payload;

    /**
     * Cached encoded segments; null means the segment is encoded again from the JSON on next use.
     */
    private String encodedHeader;
    private String encodedPayload;
    private String signature;

    /**
     * The type argument is stored in the header under "kid" when it is not null; iat is the
     * current epoch second and exp is iat plus ttlInSeconds.
     */
    public JwtToken(String issuer, String audiences, String type, int ttlInSeconds) throws JSONException {
        header = new JSONObject();
        buildHeader(type);
        payload = new JSONObject();
        buildPayload(issuer, audiences, ttlInSeconds);
    }

    /**
     * crc32 becomes the header "kid", did is written under the payload "crc32" key, and exp is the
     * current second plus expiration.
     */
    public JwtToken(final String audiences, final String crc32, final int expiration,
                    final String issuer, final long did, final String context) throws JSONException {
        header = new JSONObject();
        buildHeader(crc32);
        payload = new JSONObject();
        buildJWTPayload(did, audiences, context, expiration);
    }

    /**
     * The received segments are kept as they are, so signature checks hash the exact bytes that
     * were sent rather than re-serialized JSON. Invalid Base64 makes Android's Base64 throw
     * IllegalArgumentException, and malformed JSON throws JSONException.
     */
    public JwtToken(String jwt) throws JSONException, IllegalArgumentException {
        if (jwt == null) {
            throw new IllegalArgumentException();
        }
        final String[] tokenParts = jwt.split(JWT_TOKEN_SEPARATOR_REGEX);
        // split drops trailing empty strings, so "a.b." gives two parts and is rejected, the same
        // as "a.b.c.d".
        if (tokenParts.length != JWT_TOKEN_LENGTH) {
            throw new IllegalArgumentException();
        }
        encodedHeader = tokenParts[0];
        encodedPayload = tokenParts[1];
        signature = tokenParts[2];
        final String decodedHeader = JwtEncoder.decodeToString(encodedHeader);
        header = decodedHeader == null ? new JSONObject() : new JSONObject(decodedHeader);
        final String decodedPayload = JwtEncoder.decodeToString(encodedPayload);
        payload = decodedPayload == null ? new JSONObject() : new JSONObject(decodedPayload);
    }

    private void buildHeader(String keyId) throws JSONException {
        header.put(HEADER_ALGORITHM_TAG, ALGORITHM_HS256_VALUE);
        header.put(HEADER_TOKEN_TYPE_TAG, TOKEN_TYPE_JWT_VALUE);
        if (keyId != null) {
            header.put(HEADER_KEY_ID_TAG, keyId);
        }
        // Header encoding is cached here because no method changes the header after construction.
        encodedHeader = JwtEncoder.encodeToString(header.toString());
    }

    private void buildPayload(String issuer, String audiences, long ttlInSeconds) throws JSONException {
        payload.put(PAYLOAD_ISSUER_TAG, issuer);
        // Integer division truncates: 5,000,999 ms becomes 5,000 s, and a ttl of 60 gives exp
        // 5,060.
        final long currentTime = DateTime.now().getMillis() / SECONDS_TO_MILLISECONDS;
        payload.put(PAYLOAD_ISSUED_AT_TAG, currentTime);
        payload.put(PAYLOAD_AUDIENCE_TAG, audiences);
        payload.put(PAYLOAD_EXPIRATION_TAG, currentTime + ttlInSeconds);
    }


    private void buildJWTPayload(final long dId, final String audiences,
                                 final String context, final long ttlInSeconds) throws JSONException {
        payload.put(PAYLOAD_CRC_TAG, dId);
        payload.put(PAYLOAD_AUDIENCE_TAG, audiences);
        payload.put(PAYLOAD_CONTEXT_TAG, context);
        final long currentTime = DateTime.now().getMillis() / SECONDS_TO_MILLISECONDS;
        payload.put(PAYLOAD_EXPIRATION_TAG, currentTime + ttlInSeconds);
    }

    public void addPayloadAttribute(String key, String value) throws JSONException {
        if (key != null) {
            payload.put(key, value);
            // Clearing both fields makes the next toString or signature use the new payload; until
            // sign is called again, the token string ends in the text "null".
            encodedPayload = null;
            signature = null;
        }
    }

    public void addPayloadAttribute(String key, int value) throws JSONException {
        if (key != null) {
            payload.put(key, value);
            encodedPayload = null;
            signature = null;
        }
    }

    /**
     * Adds the value passed as payload
     * @param key - name of the key
     * @param value - value of the key
     * @throws JSONException
     */
    public void addPayloadAttribute(String key, long value) throws JSONException {
        if (key != null) {
            payload.put(key, value);
            encodedPayload = null;
            signature = null;
        }
    }

    public void addEnabledPayloadAttribute(String key) throws JSONException {
        addPayloadAttribute(key, CAPABILITIES_ENABLED);
    }

    private String headerToEncodedString() {
        String result = encodedHeader;
        if (result == null) {
            result = JwtEncoder.encodeToString(header.toString());
            encodedHeader = result;
        }
        return result;
    }

    private String payloadToEncodedString() {
        String result = encodedPayload;
        if (result == null) {
            result = JwtEncoder.encodeToString(payload.toString());
            encodedPayload = result;
        }
        return result;
    }

    public String sign(String secret) {
        return sign(JwtEncoder.getBytes(secret));
    }

    public String sign(final byte[] bytes) {
        // The signature is stored first so that toString returns the complete signed token.
        signature = generateSignature(bytes);
        return toString();
    }

    public String generateSignature(String secret) {
        return generateSignature(JwtEncoder.getBytes(secret));
    }

    public String generateSignature(byte[] secret) {
        // This is an HMAC-SHA256 over "encodedHeader.encodedPayload", and it is null when the
        // secret is null or the MAC cannot be set up.
        return JwtEncoder.hmacSha256(headerToEncodedString() + '.' + payloadToEncodedString(), secret);
    }

    @Override
    public String toString() {
        return headerToEncodedString() + '.' + payloadToEncodedString() + '.' + signature;
    }


    /**
     * Unencoded header and payload JSON without the signature.
     */
    public String toClearString() {
        return header.toString() + '.' + payload.toString();
    }

    public boolean isValidSignature(String secret) {
        return isValidSignature(JwtEncoder.getBytes(secret));
    }

    public boolean isValidSignature(byte[] secret) {
        // A null signature and a null generated hash count as equal.
        final String expected = generateSignature(secret);
        if (signature == null || expected == null) {
            return signature == expected;
        }
        // MessageDigest.isEqual takes a time that does not depend on the position of the first
        // differing byte.
        return MessageDigest.isEqual(signature.getBytes(StandardCharsets.UTF_8),
                expected.getBytes(StandardCharsets.UTF_8));
    }

    public boolean isExpired() {
        final long currentTime = ClockUtilities.currentTimeMillis() / SECONDS_TO_MILLISECONDS;
        final long expirationTime = payload.optLong(PAYLOAD_EXPIRATION_TAG);
        // The check is strict, so with exp 5,060 the token is still valid at second 5,060 and
        // expired at 5,061. A missing exp reads as 0, which makes the token expired.
        return currentTime > expirationTime;
    }

    public boolean hasValue(String key, String value) {
        // optString returns "" for a missing key, so a missing key matches "" and never matches
        // null.
        return Objects.equals(payload.optString(key), value);
    }

    public boolean hasValue(String key, int value) {
        // optInt returns 0 for a missing or non-numeric key, so hasValue(key, 0) is true in that
        // case.
        return payload.optInt(key) == value;
    }

    public boolean isEnabled(String key) {
        return hasValue(key, CAPABILITIES_ENABLED);
    }

    public String getStringValue(String key) {
        return payload.optString(key);
    }

    public String getHeaderStringValue(String key) {
        return header.optString(key);
    }

    public int getIntValue(String key) {
        return payload.optInt(key);
    }

    public long getLongValue(String key) {
        return payload.optLong(key);
    }

    public String getDecodedHeader() {
        return header.toString();
    }

    public String getDecodedPayload() {
        return payload.toString();
    }

    public String getEncodedHeader() {
        return headerToEncodedString();
    }

    public String getEncodedPayload() {
        return payloadToEncodedString();
    }

    public String getSignature() {
        return signature;
    }

    public String getKeyId() {
        return getHeaderStringValue("kid");
    }
}
