package com.sybetor.network.security;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility for encoding and decoding the JWT.
 */
public class JwtEncoder {

    /**
     * Constant JWT Default Charset (UTF-8)
     */
    public static final Charset JWT_CHARSET = StandardCharsets.UTF_8;

    /**
     * Base64url without padding or line breaks, as JWT segments require; the same flags are used
     * to decode, so input must be unpadded and unwrapped too.
     */
    private static final int URL_ENCODING_FLAGS = Base64.NO_PADDING | Base64.URL_SAFE |
            Base64.NO_WRAP;

    private static final String JWT_HASH_ALGORITHM = "HmacSHA256";

    /**
     * Private constructor to prevent instantiation.
     */
    private JwtEncoder() {/*Do nothing*/}

    /**
     * Get byte[] for the given @param string using the default JWT charset {@link #JWT_CHARSET}.
     *
     * @param string to be converted
     * @return byte[] for the given @param string
     */
    public static byte[] getBytes(String string) {
        // Null passes through as null rather than throwing, so every encode and decode overload
        // below stays null-tolerant.
        return string == null ? null : string.getBytes(JWT_CHARSET);
    }

    /**
     * Get String representation for the given @param data using the default JWT charset {@link #JWT_CHARSET}.
     *
     * @param data to be converted
     * @return string representation for the given @param data
     */
    public static String getString(byte[] data) {
        return data == null ? null : new String(data, JWT_CHARSET);
    }

    /**
     * Encode the given @param data with the Base64 method which is used in the JWT standard.
     *
     * @param data to be encoded
     * @return encoded byte[] for the given @param data or null if the given @param data was null
     */
    public static byte[] encode(byte[] data) {
        return data == null ? null : Base64.encode(data, URL_ENCODING_FLAGS);
    }

    /**
     * Encode the given @param data with the Base64 method which is used in the JWT standard.
     *
     * @param data to be encoded
     * @return encoded byte[] for the given @param data or null if the given @param data was null
     */
    public static byte[] encode(String data) {
        return encode(getBytes(data));
    }

    /**
     * Encode the given @param data with the Base64 method which is used in the JWT standard and return a string
     * representation of the encoded data.
     *
     * @param data to be encoded
     * @return encoded String for the given @param data or null if the given @param data was null
     */
    public static String encodeToString(byte[] data) {
        return getString(encode(data));
    }

    /**
     * Encode the given @param data with the Base64 method which is used in the JWT standard and return a string
     * representation of the encoded data.
     *
     * @param data to be encoded
     * @return encoded String for the given @param data or null if the given @param data was null
     */
    public static String encodeToString(String data) {
        return encodeToString(getBytes(data));
    }

    public static byte[] decode(byte[] data) {
        // Base64.decode throws IllegalArgumentException on malformed input; only null is caught
        // here.
        return data == null ? null : Base64.decode(data, URL_ENCODING_FLAGS);
    }

    public static byte[] decode(String data) {
        return decode(getBytes(data));
    }

    public static String decodeToString(String data) {
        return decodeToString(getBytes(data));
    }

    public static String decodeToString(byte[] data) {
        return getString(decode(data));
    }

    /**
     * Generate HMAC SHA 256 hash for the given @param data by using the given @param secret.
     *
     * @param data   to build the hash from
     * @param secret key for the hash
     * @return encoded hash or null on failure
     */
    public static String hmacSha256(String data, String secret) {
        return hmacSha256(getBytes(data), getBytes(secret));
    }

    public static String hmacSha256(final String data, final byte[] secret) {
        return hmacSha256(getBytes(data), secret);
    }

    /**
     * A null secret yields null instead of a hash; a null data array is handed to doFinal as is.
     */
    public static String hmacSha256(byte[] data, byte[] secret) {
        if (secret == null) {
            return null;
        }
        String result = null;
        try {
            final Mac mac = Mac.getInstance(JWT_HASH_ALGORITHM);
            // The key spec and the Mac use the same algorithm name, so the key is accepted as an
            // HMAC-SHA256 key of any non-empty length.
            mac.init(new SecretKeySpec(secret, JWT_HASH_ALGORITHM));
            // The raw MAC bytes are base64url-encoded, giving the signature segment in the same
            // form as the header and payload.
            result = encodeToString(mac.doFinal(data));
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
        }
        // Stays null when the algorithm is unavailable or the key is rejected; callers comparing
        // signatures then compare against null.
        return result;
    }

}
