/*
 * Waits for a chosen kind of wifi or internet connection to be reported by a ConnectionManager. It
 * polls a connection test once a second through the inherited tryWait until the test passes or the
 * wait ends.
 */
package com.sybetor.revisednetwork;

import com.sybetor.threads.ITestable;
import com.sybetor.threads.TestedWaitBoolean;

/**
 * Cancelable, polling, blocking wait for a wifi connection.
 */
public class CancelableConnectWait extends TestedWaitBoolean {
    private final static String TAG = CancelableConnectWait.class.getSimpleName();

    /**
     * Poll the connection test every CONNECT_TEST_INTERVAL milliseconds.
     */
    private final static long CONNECT_TEST_INTERVAL = 1000;


    public boolean run(
        WifiConnectionType wifiConnectionType,
        long timeoutInMilliSec,
        ConnectionManager manager,
        String connectionName) {

        // A null manager returns false at once without waiting.
        if (manager == null) {
            return false;
        }
        CancelableConnectWaitTest waitTest =
            new CancelableConnectWaitTest(wifiConnectionType, manager, connectionName);
        // The timeout, the 1000 ms poll interval and the test go to the inherited tryWait, and its
        // result is returned unchanged.
        return super.tryWait(timeoutInMilliSec, CONNECT_TEST_INTERVAL, waitTest);
    }

    private static class CancelableConnectWaitTest implements ITestable {
        private final WifiConnectionType wifiConnectionType;
        private final ConnectionManager manager;
        private final String name;

        CancelableConnectWaitTest(WifiConnectionType wifiConnectionType,
                                  ConnectionManager connectionManager, String name) {
            this.wifiConnectionType = wifiConnectionType;
            this.manager = connectionManager;
            this.name = name;
        }

        @Override
        public boolean test() {
            if (manager == null) {
                return false;
            }

            // Infrastructure and WifiDirect match the connection by name, while Internet ignores
            // the name and only asks whether the internet is connected.
            switch (wifiConnectionType) {
                case Infrastructure:
                    return manager.isWifiInfrastructureConnectedTo(name);
                case WifiDirect:
                    return manager.isWifiDirectConnectedTo(name);
                case Internet:
                    return manager.isInternetConnected();
            }

            // Any connection type not listed above counts as not connected.
            return false;
        }
    }
}
