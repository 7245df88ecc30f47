/*
 * Static helpers for talking to a device over an HTTP channel: parsing ISO timestamps, pulling
 * segments out of URI paths, deriving an eight-digit password, and finding a reachable IP address.
 * getHttpChannelAnyIP drives the address search. It tries the address already recorded on the
 * DigiDevice first, then, once Wi-Fi is enabled, a new Wi-Fi Direct connection, then an
 * infrastructure connection. Each attempt ends in canHttpChannelBeOpened, which probes port 80 on
 * a chosen Network with a 20-second timeout and a pretest wait of zero for existing links or ten
 * seconds for new ones. A failed new connection is undone before the next step runs.
 */
package com.fc.vts.util;

import android.content.Context;
import android.net.Network;
import android.text.TextUtils;

import com.fc.vts.model.DigiDevice;
import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.network.CancelableHostReachableWait;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.revisednetwork.SynchronousWifiP2pManager;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class WvaUtil {

    private static final String TAG = WvaUtil.class.getSimpleName();

    /**
     * Fallback parser that accepts fractional seconds; dateTimeFromString uses it only after the
     * no-millis format below rejects the string.
     */
    private static final DateTimeFormatter formatMillis = ISODateTimeFormat.dateTime();
    private static final DateTimeFormatter format = ISODateTimeFormat.dateTimeNoMillis();

    /**
     * Overall timeout, in milliseconds, given to every reachability probe in this class.
     */
    private static final int EDC_OPEN_SOCKET_WAIT_TIME = 20000;
    /**
     * No pretest wait when the link is already up, so probing an existing connection starts at
     * once.
     */
    private static final int ALREADY_CONNECTED_PRETEST_WAIT_TIME = 0;
    /**
     * Ten-second pretest wait used right after this class has just made a new connection.
     */
    private static final int NEEDED_CONNECT_PRETEST_WAIT_TIME = 10000;

    public static final int HTTP_PORT = 80;
    public static final int HTTPS_PORT = 443;

    private static final int DEFAULT_EVENT_CHANNEL_PORT = 5000;

    private WvaUtil() {
    }

    /**
     * Parses with the no-millis format first; on IllegalArgumentException it retries with the
     * millis format, and if that also fails the exception reaches the caller.
     */
    public static DateTime dateTimeFromString(String timeString) {
        DateTime ret = null;
        try {
            ret = format.parseDateTime(timeString);
        } catch (IllegalArgumentException e) {
            ret = formatMillis.parseDateTime(timeString);
        }
        return ret;
    }

    /**
     * Returns the text after the last slash, e.g. "a/b/c" gives "c". With no slash, lastIndexOf is
     * -1 and the whole string comes back; a trailing slash gives an empty string; null or empty
     * input gives null.
     */
    public static String getEndpointFromUri(final String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        final int lastSlash = uri.lastIndexOf('/');
        return uri.substring(lastSlash + 1, uri.length());
    }

    /**
     * Returns the segment right after "config", e.g. "/vehicle/config/speed/" strips to
     * "/vehicle/config/speed" and splits to ["", "vehicle", "config", "speed"], giving "speed".
     * "x/config" gives null. Without any "config" segment it returns the first split, which is ""
     * when the path starts with a slash.
     */
    public static String getConfigKeyFromUri(final String uri) {
        String path = uri;
        if (path.endsWith("/")) {
            // remove trailing slash
            path = path.substring(0, path.length() - 1);
        }
        final String[] splits = path.split("/");
        int configIdx = -1;
        for (int i = 0; i < splits.length; i++) {
            if ("config".equals(splits[i])) {
                configIdx = i;
                break;
            }
        }
        if (configIdx != -1) {
            // get next segment only if it exists.
            return configIdx != (splits.length - 1)
                    ? splits[configIdx + 1]
                    : null;
        } else {
            return splits[0];
        }
    }

    /**
     * Builds a new CancelableHostReachableWait for each call and always probes HTTP_PORT.
     */
    public static boolean canHttpChannelBeOpened(Network network, String ipValue, int timeoutMillisecs, int pretestTimeoutMillisecs ) {
        return new CancelableHostReachableWait().run(network, timeoutMillisecs, pretestTimeoutMillisecs, ipValue, HTTP_PORT);
    }

    /**
     * Returns the first address that answers, or null when digiDevice is null or every step fails;
     * the "not reachable" log is written once, whichever step failed.
     */
    public static String getHttpChannelAnyIP(Context context, DigiDevice digiDevice, WifiEnableClassification wifiEnableClassification) {
        String ret = null;

        if (digiDevice != null) {
            String ip = getHttpChannelCurrentIP(context, digiDevice);
            if (ip != null) {
                ret = ip;
            } else {
                // If Wi-Fi cannot be enabled, neither new connection is attempted and the result
                // stays null.
                if (NonOBCWifiUtilities.enableWifiWaitNonOBC(context, wifiEnableClassification)) {
                    ip = getHttpChannelDirectIP(context, digiDevice);
                    if (ip != null) {
                        ret = ip;
                    } else if (!Constants.NO_INFRASTRUCTURE) {
                        ip = getHttpChannelInfrastructureIP(context, digiDevice, wifiEnableClassification);
                        if (ip != null) {
                            ret = ip;
                        }
                    }
                }
            }
        }
        if (ret == null) {
            Log.i(TAG, "Http channel not reachable");
        }
        return ret;
    }

    /**
     * Probes the host IP already stored on the device without connecting anything, so the zero
     * pretest wait applies.
     */
    static String getHttpChannelCurrentIP(Context context, DigiDevice digiDevice) {
        String ret = null;
        if (digiDevice != null) {
            String ipValue = digiDevice.getHostIPAddress();
            if (!TextUtils.isEmpty(ipValue)) {
                String ip = ipValue;
                ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
                Network network = null;
                // The network stays null when no ConnectionManager is available, and the probe
                // still runs with that null network.
                if (connectionManager != null) {
                    if (DigiDevice.isUsingInfrastructure(ip)) {
                        network = connectionManager.getInfrastructureNetwork();
                    } else {
                        network = connectionManager.getWifiDirectNetwork();
                    }
                }
                if (!canHttpChannelBeOpened(network, ip, EDC_OPEN_SOCKET_WAIT_TIME, ALREADY_CONNECTED_PRETEST_WAIT_TIME)) {
                    // ret is still null here, so a failed probe makes the method return null.
                    ip = ret;
                } else {
                    Log.i(TAG, "Http channel using current connection");
                }
                ret = ip;
            }
        }
        return ret;
    }

    /**
     * Joins the device by its address and PIN, then probes a fixed address on the Wi-Fi Direct
     * network; returns that address or null.
     */
    static String getHttpChannelDirectIP(Context context, DigiDevice digiDevice) {
        String ret = null;
        if (digiDevice != null) {
            String address = digiDevice.getDeviceAddress();
            if (!TextUtils.isEmpty(address)) {
                ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
                if (connectionManager != null) {
                    SynchronousWifiP2pManager synchronousWifiP2pManager = connectionManager.getSynchronousWifiP2pManager();
                    int status = synchronousWifiP2pManager.connect(address, digiDevice.getDigiPin());
                    // Only status 2 continues; any other status leaves the result null.
                    if (status == 2) {
                        if (synchronousWifiP2pManager.isConnected()) {
                            // The probe runs only when the manager reports a connection and the
                            // device's address is in the current group.
                            if (synchronousWifiP2pManager.isPartOfCurrentGroup(address)) {
                                // try a network
                                String ip = "192.168.43.1";
                                if (canHttpChannelBeOpened(connectionManager.getWifiDirectNetwork(), ip, EDC_OPEN_SOCKET_WAIT_TIME, NEEDED_CONNECT_PRETEST_WAIT_TIME)) {
                                    ret = ip;
                                    Log.i(TAG, "Http channel using new wifi direct connection");
                                } else {
                                    // Leaves the group joined above so a failed attempt does not
                                    // stay connected before the infrastructure step.
                                    synchronousWifiP2pManager.disconnectCurrentGroup();
                                }
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Needs both a non-empty SSID and password; after a successful connect it probes a fixed
     * address on the infrastructure network.
     */
    static String getHttpChannelInfrastructureIP(Context context, DigiDevice digiDevice, WifiEnableClassification wifiEnableClassification) {
        String ret = null;
        if (digiDevice != null) {
            String ssid = digiDevice.getDeviceSSID();
            if (!TextUtils.isEmpty(ssid)) {
                String pswd = digiDevice.getPassword();
                if (!TextUtils.isEmpty(pswd)) {
                    if (NonOBCWifiUtilities.doInfrastructureConnectNonOBC(context, ssid, pswd)) {
                        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
                        // try a network
                        String ip = "192.168.100.1";
                        Network network = null;
                        if (connectionManager != null) {
                            network = connectionManager.getInfrastructureNetwork();
                        }
                        if (canHttpChannelBeOpened(network, ip, EDC_OPEN_SOCKET_WAIT_TIME, NEEDED_CONNECT_PRETEST_WAIT_TIME)) {
                            ret = ip;
                            Log.i(TAG, "Http channel using new infrastructure connection");
                        } else {
                            // Undoes the infrastructure connection made above when the HTTP port
                            // does not answer.
                            NonOBCWifiUtilities.cleanupForInternet(context, ssid, wifiEnableClassification);
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * If the argument is less than 8 characters long, or is null, return null. Else tranform characters 0 - 7.
     */
    public static String generatePassword(String vrn2Alpha2FromBits) {
        String ret = null;

        // Length 7 or less, including empty, logs an error with a Throwable for a stack trace and
        // returns null.
        if (vrn2Alpha2FromBits == null || vrn2Alpha2FromBits.length() <= 7) {
            Log.e(TAG,"generatePassword did not pass null or length test",new Throwable());
        } else {
            // Each of the first eight characters becomes one digit, its char code mod 10, and
            // later characters are ignored; e.g. "ABCDEFGH" (codes 65 to 72) gives "56789012".
            for (int i = 0; i < 8; ++i) {
                char c = vrn2Alpha2FromBits.charAt(i);
                int cI = (int) c;
                int c10 = cI % 10;
                if (ret == null) {
                    // Adding the code of '0' turns the 0 to 9 remainder into its digit character.
                    c10 += (int) '0';
                    ret = "" + (char) c10;
                } else {
                    c10 += (int) '0';
                    ret = ret + (char) c10;
                }
            }
        }

        return ret;
    }
}
