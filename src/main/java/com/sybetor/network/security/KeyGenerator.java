package com.sybetor.network.security;

import com.google.common.base.Charsets;

/**
 * Enumeration that contains the possible key variables to generate the hash.
 */
enum KeyGenerator {

    /**
     * Key 1.
     */
    FIXED_1("F1", "YOUR_JWT_SECRET_KEY".getBytes(Charsets.UTF_8));

    private final String tag;
    private final byte[] key;

    /**
     * Instantiates a new key.
     *
     * @param tag the tag that identifies the key
     * @param key the key value
     */
    KeyGenerator(final String tag, final byte[] key) {
        this.tag = tag;
        this.key = key;
    }

    /**
     * Gets the tag.
     *
     * @return JWT Tag
     */
    String getTag() {
        return tag;
    }

    /**
     * Gets the key.
     *
     * @return JWT Key
     */
    byte[] getKey() {
        // A copy is returned so callers cannot change the key held by the enum constant.
        return key.clone();
    }

    /**
     * Get JWT Key corresponding to the given tag.
     *
     * @param tag the tag of the requested JWT Key
     * @return the corresponding JWT Key or null
     */
    static KeyGenerator getByTag(final String tag) {
        for (final KeyGenerator jWTKey : KeyGenerator.values()) {
            // Comparing from the constant side means a null tag returns null rather than throwing.
            if (jWTKey.getTag().equals(tag)) {
                return jWTKey;
            }
        }
        return null;
    }

}
