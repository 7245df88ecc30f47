package com.sybetor.network;

import android.text.TextUtils;

/**
 * The app version the peer reported in the inter-device handshake; empty until it reports one.
 */
public class Version {
    /**
     * Volatile so a version set on the link thread is seen by other threads without a lock.
     */
    private volatile String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return true once the peer has reported a non-empty version
     */
    public boolean hasVersion() {
        // Null and "" both count as not reported.
        return !TextUtils.isEmpty(version);
    }

    @Override
    public String toString() {
        return "Version(" + version + ")";
    }
}
