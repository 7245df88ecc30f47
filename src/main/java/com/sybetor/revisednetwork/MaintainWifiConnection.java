/*
 * Keeps one Wi-Fi connection choice: a connection type (Infrastructure, WifiDirect or None), its
 * credentials and a flag saying whether the connection should be maintained. set replaces all
 * three together. enable changes only the flag, and only while the stored type matches. reset
 * clears everything back to None when the type and connection name match. The query methods
 * combine the flag, the type and, optionally, a name match. Every write runs under the object's
 * monitor, bracketed by SynchronizeUtilities start/end calls in try/finally.
 */
package com.sybetor.revisednetwork;

import com.sybetor.logger.Log;

class MaintainWifiConnection {
    private static final String TAG = "MaintainWifiConnection";

    /**
     * Volatile so the unsynchronized getters see the latest write. Those getters read each field
     * separately, though, so two getter calls may see values from different set calls.
     */
    private volatile boolean maintain;
    private volatile WifiConnectionType wifiConnectionType;
    private volatile ConnectionCredentials credentials;

    /**
     * The log line is built after the finally block but still inside the monitor, so it reports
     * the values this call stored.
     */
    private synchronized void set(WifiConnectionType wifiConnectionType, ConnectionCredentials credentials,
                     boolean maintain) {
        String methodName = "set";

        SynchronizeUtilities.synchronizeStart(TAG, methodName);

        try {
            this.maintain = maintain;
            this.wifiConnectionType = wifiConnectionType;
            this.credentials = credentials;
        } finally {
            SynchronizeUtilities.synchronizeEnd(TAG, methodName);
        }

        // With null credentials the ternary yields null, which string concatenation prints as
        // "null".
        String logMsg = "Set " + wifiConnectionType +
                " credentials=" + (credentials == null ? credentials : credentials.getConnectionName()) +
                (maintain ? " maintain" : " do not maintain");
        Log.i(TAG,logMsg);
    }

    void setWifi(ConnectionCredentials credentials, boolean maintain) {
        set(WifiConnectionType.Infrastructure, credentials, maintain);
    }

    void setWifiDirect(ConnectionCredentials credentials, boolean maintain) {
        set(WifiConnectionType.WifiDirect, credentials, maintain);
    }

    /**
     * A mismatched type makes this a no-op. For example, enableWifi() while WifiDirect is stored
     * changes nothing and logs nothing.
     */
    private synchronized void enable(WifiConnectionType wifiConnectionType, boolean maintain) {
        String methodName = "enable";

        SynchronizeUtilities.synchronizeStart(TAG, methodName);

        try {
            if (this.wifiConnectionType == wifiConnectionType) {
                this.maintain = maintain;
                String logMsg = "Enable " + wifiConnectionType + " " + maintain;
                Log.i(TAG, logMsg);
            }
        } finally {
            SynchronizeUtilities.synchronizeEnd(TAG, methodName);
        }
    }

    void enableWifi() {
        enable(WifiConnectionType.Infrastructure, true);
    }

    void enableWifiDirect() {
        enable(WifiConnectionType.WifiDirect, true);
    }

    /**
     * Copies the volatile field once so the check and the call use the same value; None is
     * skipped. enable re-checks the type under the lock, so a type change in between turns the
     * call into a no-op.
     */
    void enableCurrent() {
        WifiConnectionType wifiConnectionType = this.wifiConnectionType;
        if (wifiConnectionType == WifiConnectionType.Infrastructure
                || wifiConnectionType == WifiConnectionType.WifiDirect) {
            enable(wifiConnectionType, true);
        }
    }

    void disableWifi() {
        enable(WifiConnectionType.Infrastructure, false);
    }

    void disableWifiDirect() {
        enable(WifiConnectionType.WifiDirect, false);
    }

    void disableCurrent() {
        WifiConnectionType wifiConnectionType = this.wifiConnectionType;
        if (wifiConnectionType == WifiConnectionType.Infrastructure
                || wifiConnectionType == WifiConnectionType.WifiDirect) {
            enable(wifiConnectionType, false);
        }
    }

    /**
     * A null connectionName clears whatever credentials are stored for the type. A non-null name
     * clears them only when the stored credentials exist and match it. The nested set call
     * re-enters the monitor, which Java allows, and opens a second SynchronizeUtilities bracket
     * inside this one.
     */
    synchronized void reset(WifiConnectionType wifiConnectionType, String connectionName) {
        String methodName = "reset";

        SynchronizeUtilities.synchronizeStart(TAG, methodName);

        try {
            if (this.wifiConnectionType == wifiConnectionType &&
                    (connectionName == null || (credentials != null && credentials.matchConnectionName(connectionName)))) {
                String logMsg = "Reset " + wifiConnectionType + " removing " + connectionName;
                Log.i(TAG, logMsg);
                set(WifiConnectionType.None,null,false);
            }
        } finally {
            SynchronizeUtilities.synchronizeEnd(TAG, methodName);
        }
    }

    ConnectionCredentials getCredentials() {
        // Read into a local so the null check and the copy() call act on the same object even if
        // set runs concurrently.
        ConnectionCredentials credentials = this.credentials;
        return credentials == null ? null : credentials.copy();
    }

    String getConnectionName() {
        ConnectionCredentials credentials = this.credentials;
        return credentials == null ? null : credentials.getConnectionName();
    }

    boolean isMaintain() {
        return maintain;
    }

    boolean isWifiConnection() {
        return wifiConnectionType == WifiConnectionType.Infrastructure;
    }

    /**
     * Synchronized so the flag and the type are read from the same set call rather than from two
     * different ones.
     */
    synchronized boolean isMaintainWifiConnection() {
        String methodName = "isMaintainWifiConnection";

        SynchronizeUtilities.synchronizeStart(TAG, methodName);

        try {
            return isMaintain() && isWifiConnection();
        } finally {
            SynchronizeUtilities.synchronizeEnd(TAG, methodName);
        }
    }

    /**
     * Also false when no credentials are stored, or when they do not match connectionName.
     */
    synchronized boolean isMaintainWifiConnection(String connectionName) {
        String methodName = "isMaintainWifiConnection(String)";

        SynchronizeUtilities.synchronizeStart(TAG, methodName);

        try {
            return isMaintain() && isWifiConnection() &&
                    credentials != null && credentials.matchConnectionName(connectionName);
        } finally {
            SynchronizeUtilities.synchronizeEnd(TAG, methodName);
        }
    }

    boolean isWifiDirectConnection() {
        return wifiConnectionType == WifiConnectionType.WifiDirect;
    }

    synchronized boolean isMaintainWifiDirectConnection() {
        String methodName = "isMaintainWifiDirectConnection";

        SynchronizeUtilities.synchronizeStart(TAG, methodName);

        try {
            return isMaintain() && isWifiDirectConnection();
        } finally {
            SynchronizeUtilities.synchronizeEnd(TAG, methodName);
        }
    }

    /**
     * Same as the Wi-Fi variant above, but requires the WifiDirect type.
     */
    synchronized boolean isMaintainWifiDirectConnection(String connectionName) {
        String methodName = "isMaintainWifiDirectConnection(String)";

        SynchronizeUtilities.synchronizeStart(TAG, methodName);

        try {
            return isMaintain() && isWifiDirectConnection() &&
                    credentials != null && credentials.matchConnectionName(connectionName);
        } finally {
            SynchronizeUtilities.synchronizeEnd(TAG, methodName);
        }
    }
}
