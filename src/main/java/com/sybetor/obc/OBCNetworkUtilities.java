/*
 * Manages the device's Wi-Fi link to access points whose SSID begins with the FCAP prefix, through
 * static methods over the platform WifiManager and ConnectivityManager. A scan is started by
 * startWifiScanOBC or checkAndScanForHotspotOBC. tryToConnectOBC then takes the queued scan
 * results from the application object and picks an SSID by its usage counter. doConnectOBC derives
 * that SSID's password, disables the other configured networks, finds or adds a configuration and
 * enables it. Scan, connecting and previous-SSID state live in the shared TrackItApplication, so
 * checkAndScanForHotspotOBC has to save an SSID before connectToPreviousOBC can restore it.
 */
package com.sybetor.obc;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.CancelableWifiEnabledWaitOBC;
import com.sybetor.network.UsedSsId;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.obcnetwork.WifiReceiver;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.util.SsIdUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * WiFi connection related utilities, but specific for OBCs
 */
public class OBCNetworkUtilities {
    private static final String TAG = OBCNetworkUtilities.class.getSimpleName();
    /**
     * Prefix for the log lines that report the SSID currently reported by WifiManager.
     */
    private static final String CURRENT_SS_ID = "Current ssId = ";
    /**
     * Single receiver shared by the whole process; a non-null value means registerWifiReceiver has
     * already registered it and unRegisterWifiReceiver has not yet run.
     */
    private static WifiReceiver wifiReceiver;

    /**
     * Private so the class is used only through its static methods.
     */
    private OBCNetworkUtilities() {

    }

    /**
     * Goes through getWifiManagerOBC, so a null context throws rather than returning false.
     */
    public static boolean isWifiAvailableOBC(final Context context) {
        WifiManager wifiManager = getWifiManagerOBC(context);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * Sets the application's scan-started flag to whether a scan really began. If Wi-Fi is off, it
     * clears the flag and blocks while waiting for Wi-Fi to be enabled, but does not retry the
     * scan afterwards. It returns without scanning for the 3P build or when Wi-Fi permission is
     * still required.
     */
    public static void startWifiScanOBC(final Context context) {
        if(context == null) {
            return;
        }
        Log.e(TAG, "startWifiScanNonOBC", new Throwable());

        TrackItApplication app = Utilities.getTrackItApplication(context);
        WifiManager wifiManager = getWifiManagerOBC(context);
        if(app == null || wifiManager == null) {
            return;
        }
        if (app.isTrackIt3PBuild() || WifiUtilities.requiresWifiPermission(context)) {
            return;
        }
        Log.i(TAG, "startWifiScan() started, app.isScanStarted()=" + app.isScanStarted() + ", app.isScanCompleted()=" + app.isScanCompleted() + ", app.isLoginCompleted()=" + app.isLoginCompleted());

        // Marked true before startScan so the flag is already set during the call; the next line
        // replaces it with startScan's actual result.
        app.setScanStarted(true);
        if (wifiManager.isWifiEnabled()) {
            try{
                app.setScanStarted(wifiManager.startScan());
            }catch (Exception e){
                app.setScanStarted(false);
                Log.i(TAG, "exception in wifiScan, e="+e.getMessage());
            }
        } else {
            app.setScanStarted(false);
            enableWifiWaitOBC(context);
        }
    }

    /**
     * Returns true when a connection attempt to a preferred SSID was issued, or when one is
     * already in progress. It returns false when nothing is left to try, or when only a heavily
     * used SSID could be tried. The application's connecting flag guards against running twice and
     * ends up holding the result of the last enableNetwork call.
     */
    public static boolean tryToConnectOBC(final Context context) {
        TrackItApplication app = Utilities.getTrackItApplication(context);

        Log.i(TAG, "Starts connecting...");

        if (app.isConnecting()) {
            Log.i(TAG, "Already is connecting, just return...");
            return true;
        }

        // Set before the availability check so that a concurrent call sees isConnecting and backs
        // off.
        app.setConnecting(true);

        if (!app.areNetworksAvailable()) {
            app.setConnecting(false);
            Log.i(TAG, "No more available networks, just return...");
            return false;
        }

        List<UsedSsId> candidatesConnectable = new LinkedList<>();
        List<UsedSsId> candidatesFromBlackList = new LinkedList<>();
        ScanResult result;

        // Each loop pass removes one result from the application's queue. The loop stops at the
        // first result that is null or not an FCAP SSID, and that non-FCAP result is consumed and
        // lost.
        while(null != (result = app.removeFirstScanResult()) && isTorverenSsIdOBC(result.SSID)) {
            UsedSsId usedSsId = app.getSsId(result.SSID);
            // An SSID with no usage record yet is tried at once, ahead of everything else. The
            // method returns true even when doConnectOBC fails, because the failure is recorded
            // only in the connecting flag.
            if (usedSsId == null) {
                usedSsId = app.getOrCreateSsId(result.SSID);
                if (usedSsId != null) {
                    app.setConnecting(doConnectOBC(context, result.SSID));
                    return true;
                }
                continue;
            }
            // Usage counters 0 and 1 count as connectable; 2 or more go to the fallback list. For
            // example, with counters 0 and 3, the 0 entry is chosen.
            if (usedSsId.getUsageCounter() < 2) {
                candidatesConnectable.add(usedSsId);
            } else {
                candidatesFromBlackList.add(usedSsId);
            }
        }

        if (candidatesConnectable.isEmpty()) {
            if (candidatesFromBlackList.isEmpty()) {
                app.setConnecting(false);
                Log.i(TAG, "No more available networks, just return...");
            } else {
                // Sorts ascending by usage counter so the least-used fallback SSID is tried. For
                // example, counters 5 and 3 sort to 3, 5 and the SSID with counter 3 is used.
                Collections.sort(candidatesFromBlackList, new Comparator<UsedSsId>() {
                    @Override
                    public int compare(UsedSsId lhs, UsedSsId rhs) {
                        return lhs.getUsageCounter() - rhs.getUsageCounter();
                    }
                });
                app.setConnecting(doConnectOBC(context, candidatesFromBlackList.get(0).getSsId()));
            }
            // An attempt on a fallback SSID still yields false, so callers can tell that no
            // preferred network was found.
            return false;
        } else {
            // Connectable entries keep scan-queue order, so the first qualifying result wins.
            app.setConnecting(doConnectOBC(context, candidatesConnectable.get(0).getSsId()));
        }

        return true;
    }

    /**
     * If connecting to the given result fails, the method falls back to the SSID saved earlier by
     * checkAndScanForHotspotOBC. A null result does nothing.
     */
    public static void tryToConnectOBC(final Context context, final ScanResult result) {
        if (result == null) {
            return;
        }
        if (!doConnectOBC(context, result.SSID)) {
            connectToPreviousOBC(context);
        }
    }

    /**
     * The password is derived from the SSID itself; for a non-FCAP SSID it is null, so only an
     * already-saved configuration can be used.
     */
    private static boolean doConnectOBC(final Context context, final String ssId) {
        return doInfrastructureConnectOBC(context, ssId, generatePasswordOBC(ssId));
    }


    /**
     * Returns true early, without touching any configuration, when the active network is already
     * connected and its extra info (quotes stripped) matches ssId. Otherwise it disables the other
     * networks first, then enables the found or added configuration with disableOthers set. It
     * returns false for an empty SSID, a missing WifiManager or a network id of -1.
     */
    private static boolean doInfrastructureConnectOBC(final Context context, final String ssId, final String password) {
        if(TextUtils.isEmpty(ssId)) {
            return false;
        }

        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if(connManager != null) {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected() && SsIdUtil.edcSsidsMatch(ssId, Utils.stripQuotation(networkInfo.getExtraInfo()))) {
                return true;
            }
        }

        disableAllNetworksOBC(context);
        Log.i(TAG, "Started connecting to " + ssId);

        WifiManager wifiManager = getWifiManagerOBC(context);

        if(wifiManager != null) {
            int wifiNetworkId = obtainWifiConfigurationNetworkIdOBC(wifiManager, ssId, password);

            if(wifiNetworkId != -1) {
                Log.i(TAG, "Trying to connect to " + ssId);
                return wifiManager.enableNetwork(wifiNetworkId, true);
            } else {
                Log.e(TAG, "Could not add network " + ssId);
            }
        } else {
            Log.e(TAG, "No WiFi manager...");
        }

        return false;
    }

    /**
     * Returns null for any non-FCAP SSID. Otherwise the serial segment is taken from index 4 up to
     * the first underscore and wrapped in fixed literal text. For "FCAP1234_A", the underscore is
     * at index 8, so the segment is "1234"; with no underscore the segment runs to the end. An
     * underscore at index 4 fails the > 4 test, so the segment starts with that underscore.
     */
    private static String generatePasswordOBC(final String ssId) {
        String password = null;
        if(isTorverenSsIdOBC(ssId)) {
            password = "$FC@" + (ssId.indexOf('_') > 4 ? ssId.substring(4, ssId.indexOf('_')) : ssId.substring(4)) + "$AP\"";
        }
        return password;
    }

    /**
     * Only entries not already in DISABLED status are touched, and the configuration is saved
     * after each successful disable. A null configured list is logged and nothing is changed.
     */
    public static void disableAllNetworksOBC(final Context context) {
        WifiManager wifiManager = getWifiManagerOBC(context);
        if(wifiManager != null) {
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if(configuredNetworks != null) {
                Log.i(TAG, "Found " + configuredNetworks.size() + " network(s)");

                for(WifiConfiguration wifiConfiguration : configuredNetworks) {
                    if(wifiConfiguration.status != WifiConfiguration.Status.DISABLED) {
                        boolean success = wifiManager.disableNetwork(wifiConfiguration.networkId);
                        if(success) {
                            wifiManager.saveConfiguration();
                        }
                        Log.i(TAG, "Disable of network (" + wifiConfiguration.networkId + ") for " + wifiConfiguration.SSID + (success ? " Successful" : " Failed"));
                    } else {
                        Log.i(TAG, "Already disabled network (" + wifiConfiguration.networkId + ") for " + wifiConfiguration.SSID);
                    }
                }
            } else {
                Log.i(TAG, "No configured network found");
            }
        }
    }

    /**
     * Turns Wi-Fi on without waiting; compare enableWifiWaitOBC, which blocks.
     */
    public static boolean enableWifiOBC(final Context context) {
        return enableWifiOBC(getWifiManagerOBC(context));
    }

    /**
     * Decides whether the current Wi-Fi link fits the OBC with the given serial. With no
     * connection info, it only starts a scan. If the serial is empty or the current SSID matches
     * it, it clears the saved SSID and stays connected. Otherwise it saves the current non-FCAP
     * SSID for connectToPreviousOBC, disconnects and scans. The application object is not
     * null-checked here.
     */
    public static void checkAndScanForHotspotOBC(final Context context, final String serialNumber) {
        Log.i(TAG, "checkAndScanForHotspot() started");

        WifiManager wifiManager = getWifiManagerOBC(context);
        if(wifiManager == null) {
            return;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        TrackItApplication app = Utilities.getTrackItApplication(context);
        if(wifiInfo == null) {
            app.setScanStarted(true);
            app.setScanCompleted(false);
            wifiManager.startScan();
            Log.i(TAG, "No network, so scan started...");
        } else {
            String currentSsId = Utils.stripQuotation(wifiInfo.getSSID());
            Log.i(TAG, CURRENT_SS_ID + currentSsId);

            if(TextUtils.isEmpty(serialNumber) || matchOBCSerialNumberOBC(currentSsId, serialNumber)) {
                app.setSsid(null);
            } else {

                // An FCAP or empty SSID is never saved as the previous network, so
                // connectToPreviousOBC will not return to a wrong OBC.
                if(isTorverenSsIdOBC(currentSsId) || TextUtils.isEmpty(currentSsId)) {
                    app.setSsid(null);
                } else {
                    app.setSsid(currentSsId);
                }

                // Flags are reset before disconnecting and scanning, so the state already shows a
                // scan in progress when results arrive.
                app.setScanStarted(true);
                app.setScanCompleted(false);

                wifiManager.disconnect();
                wifiManager.startScan();
                Log.i(TAG, "Current network is not proper, so scan started...");
            }
        }
    }

    /**
     * Reconnects to the SSID that checkAndScanForHotspotOBC saved. It adds quotes because
     * configured SSIDs are stored quoted, and matches case-insensitively. Other networks are
     * disabled only when a matching configuration exists, so a missing entry leaves the current
     * state untouched.
     */
    public static void connectToPreviousOBC(final Context context) {
        TrackItApplication app = Utilities.getTrackItApplication(context);
        if(app.getSsid() == null) {
            return;
        }
        WifiManager wifiManager = getWifiManagerOBC(context);
        if(wifiManager != null) {
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if(configuredNetworks != null) {
                int networkIdFromList = getNetworkIdFromListOBC(configuredNetworks, Utils.addQuotation(app.getSsid()));
                if(networkIdFromList != -1) {
                    disableAllNetworksOBC(context);
                    wifiManager.enableNetwork(networkIdFromList, true);
                }
            }
        }
    }

    /**
     * Passes force false, so there is no disconnect call. Each FCAP configuration whose status is
     * not CURRENT is removed, or disabled if removal fails, while the active OBC link stays up.
     */
    public static void forgetAllObcsExceptCurrentOBC(final Context context) {
        WifiManager wifiManager = getWifiManagerOBC(context);
        if(wifiManager != null) {
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();

            if(configuredNetworks != null) {
                for(WifiConfiguration wifiConfiguration : configuredNetworks) {
                    String ssId = Utils.stripQuotation(wifiConfiguration.SSID);
                    if(isTorverenSsIdOBC(ssId) && wifiConfiguration.status != WifiConfiguration.Status.CURRENT) {
                        disconnectOBC(wifiManager, wifiConfiguration.networkId, ssId, false);
                    }
                }
            }
        }
    }

    /**
     * Uses the same serial segment as generatePasswordOBC, from index 4 to the first underscore.
     * For example, "FCAP1234_A" matches serial "1234". An underscore at index 4 yields an empty
     * segment here. A non-FCAP SSID never matches.
     */
    private static boolean matchOBCSerialNumberOBC(final String ssId, final String serialNumber) {
        if(isTorverenSsIdOBC(ssId)) {
            int idx_ = ssId.indexOf('_');

            if(idx_ == -1) {
                return ssId.substring(4).equals(serialNumber);
            } else {
                return ssId.substring(4, idx_).equals(serialNumber);
            }
        } else {
            return false;
        }
    }

    /**
     * Forces a disconnect and then removes or disables the current network, but only when its SSID
     * has the FCAP prefix.
     */
    public static void disconnectIfOBC(final Context context) {
        Log.i(TAG, "disconnectIfOBC() started");

        WifiManager wifiManager = getWifiManagerOBC(context);
        if(wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if(wifiInfo != null) {
                String currentSsId = Utils.stripQuotation(wifiInfo.getSSID());
                Log.i(TAG, CURRENT_SS_ID + currentSsId);

                if(isTorverenSsIdOBC(currentSsId)) {
                    disconnectOBC(wifiManager, wifiInfo.getNetworkId(), currentSsId);
                }
            }
        }
    }

    /**
     * Same as disconnectIfOBC, but keeps an FCAP link whose serial segment equals serialNumber.
     */
    public static void disconnectIfNoOBCMatchOBC(final Context context, final String serialNumber) {
        Log.i(TAG, "disconnectIfNoMatch() started");

        WifiManager wifiManager = getWifiManagerOBC(context);
        if(wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if(wifiInfo != null) {
                String currentSsId = Utils.stripQuotation(wifiInfo.getSSID());
                Log.i(TAG, CURRENT_SS_ID + currentSsId);

                if(isTorverenSsIdOBC(currentSsId) && !matchOBCSerialNumberOBC(currentSsId, serialNumber)) {
                    disconnectOBC(wifiManager, wifiInfo.getNetworkId(), currentSsId);
                }
            }
        }
    }

    /**
     * False when there is no serial or no WifiManager. True when connection info is missing or the
     * current SSID is not an FCAP one. Being on any FCAP network, even one whose serial does not
     * match, counts as not needing to connect.
     */
    public static boolean isNeedToConnectToOBC(final Context context, final String serialNumber) {
        if(TextUtils.isEmpty(serialNumber)) {
            return false;
        }
        WifiManager wifiManager = getWifiManagerOBC(context);
        if(wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            return wifiInfo != null ? !isTorverenSsIdOBC(Utils.stripQuotation(wifiInfo.getSSID())) : true;
        } else {
            return false;
        }
    }

    /**
     * Uses the application context, so the service is not tied to an activity. A null context
     * throws NullPointerException here, which is why startWifiScanOBC checks first.
     */
    public static WifiManager getWifiManagerOBC(final Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns whether a matching configuration was found and then removed or disabled.
     */
    public static boolean forgetNetworkbySsIdOBC(final Context context, final String ssId) {
        return forgetNetworkbySsIdOBC(getWifiManagerOBC(context), ssId);
    }

    /**
     * Requests Wi-Fi on and waits up to 10000 ms (10 seconds) through the cancelable wait helper.
     */
    private static boolean enableWifiWaitOBC(final Context context) {
        return setWifiEnabledWaitOBC(context, true, 10000L);
    }

    /**
     * Static synchronized, so only one enable-and-wait can run at a time across the class.
     */
    private synchronized static boolean setWifiEnabledWaitOBC(final Context context, final boolean value, final long ms) {
        return new CancelableWifiEnabledWaitOBC().run(context, value, ms);
    }

    /**
     * Case-sensitive prefix test; null and empty SSIDs are rejected first, so later substring(4)
     * calls on a matching SSID never fail.
     */
    public static boolean isTorverenSsIdOBC(final String ssId) {
        return !TextUtils.isEmpty(ssId) && ssId.startsWith("FCAP");
    }

    /**
     * Expects ssId already quoted, since WifiConfiguration.SSID holds the quoted form. Returns the
     * first case-insensitive match, or -1 when the list is null or nothing matches.
     */
    private static int getNetworkIdFromListOBC(final List<WifiConfiguration> configuredNetworks, final String ssId) {
        if(configuredNetworks != null) {
            for(WifiConfiguration wifiConfiguration : configuredNetworks) {
                if(ssId.equalsIgnoreCase(wifiConfiguration.SSID)) {
                    return wifiConfiguration.networkId;
                }
            }
        }

        return -1;
    }

    private static boolean enableWifiOBC(final WifiManager wifiManager) {
        Log.e(TAG, "enableWifi", new Exception());
        return wifiManager != null && wifiManager.setWifiEnabled(true);
    }

    /**
     * Forced variant: drops the current association before altering the configuration.
     */
    private static boolean disconnectOBC(final WifiManager wifiManager, final int networkId, final String ssId) {
        return disconnectOBC(wifiManager, networkId, ssId, true);
    }


    /**
     * Tries removeNetwork first and falls back to disableNetwork, saving the configuration after
     * either succeeds. It returns true only if one of them succeeded. Any exception, including one
     * from a null WifiManager, is logged and yields false.
     */
    private static boolean disconnectOBC(final WifiManager wifiManager, final int networkId, final String ssId, final boolean force) {
        boolean flag = false;

        try {
            if(force) {
                Log.i(TAG, "Disconnecting " + wifiManager.disconnect());
            }

            if(wifiManager.removeNetwork(networkId)) {
                wifiManager.saveConfiguration();
                flag = true;
                Log.i(TAG, "Removed network (" + networkId + ") for " + ssId);
            } else if(wifiManager.disableNetwork(networkId)) {
                wifiManager.saveConfiguration();
                flag = true;
                Log.i(TAG, "Disabled network (" + networkId + ") for " + ssId);
            } else {
                Log.i(TAG, "Unable to alter network (" + networkId + ") for " + ssId);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error Disconnecting from Network: " + ssId, ex);
        }

        return flag;
    }

    /**
     * Looks up the quoted SSID with edcSsidsMatch and forces a disconnect before removal. It
     * returns false when nothing is configured for that SSID.
     */
    private static boolean forgetNetworkbySsIdOBC(final WifiManager wifiManager, final String ssId) {
        if(wifiManager != null) {
            WifiConfiguration wifiConfiguration = getFromNetworksListOBC(Utils.addQuotation(ssId), wifiManager.getConfiguredNetworks());

            if(wifiConfiguration != null) {
                Log.i(TAG, "forgetting the network " + ssId);
                return disconnectOBC(wifiManager, wifiConfiguration.networkId, ssId);
            }
        }

        return false;
    }

    /**
     * Returns the first configuration whose SSID matches by SsIdUtil.edcSsidsMatch, or null for a
     * null list or no match.
     */
    private static WifiConfiguration getFromNetworksListOBC(final String ssId, final List<WifiConfiguration> configurations) {
        if(configurations != null) {
            for(WifiConfiguration wifiConfiguration : configurations) {
                if(SsIdUtil.edcSsidsMatch(ssId, wifiConfiguration.SSID)) {
                    return wifiConfiguration;
                }
            }
        }

        return null;
    }

    /**
     * Returns true if this is currently connected or connecting to an access point
     */
    public static boolean isCurrentlyConnectedOrConnectingOBC(final Context context) {
        NetworkInfo networkInfo = getActiveNetworkOBC(context);
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns true if this is currently connected to an access point
     */
    public static boolean isCurrentlyConnectedOBC(final Context context) {
        NetworkInfo networkInfo = getActiveNetworkOBC(context);
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Null when the connectivity service is unavailable or there is no active network; both
     * callers treat null as not connected.
     */
    private static NetworkInfo getActiveNetworkOBC(final Context context) {
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connManager == null ? null : connManager.getActiveNetworkInfo();
    }

    /**
     * Null unless the active network is connected and reports extra info. The surrounding quotes
     * are removed before returning.
     */
    public static String getCurrentSsIdOBC(final Context context) {
        String currentSsId = null;
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getExtraInfo() ==  null) {
                    return currentSsId;
                }
                currentSsId = NonOBCWifiUtilities.removeStartEndQuotation(networkInfo.getExtraInfo());
            }
        }
        return currentSsId;
    }


    /**
     * Reuses an existing configuration found by WifiUtilities.getFromNetworksList. Otherwise, only
     * when a password is given, it adds a WPA pre-shared-key entry with SSID and key both quoted.
     * addNetwork returns -1 on failure, which callers treat the same as the no-password case.
     */
    public static int obtainWifiConfigurationNetworkIdOBC(final WifiManager wifiManager, final String ssId, final String password) {
        if(wifiManager != null) {
            boolean hasPassword = password != null;
            WifiConfiguration wifiConfiguration = WifiUtilities.getFromNetworksList(ssId, wifiManager.getConfiguredNetworks());
            int networkId;

            if(wifiConfiguration != null) {
                networkId = wifiConfiguration.networkId;
                Log.i(TAG, "Discovered wifi configuration " + networkId + " for " + ssId);
                return networkId;
            } else if(hasPassword) {
                Log.i(TAG, "Creating network " + ssId);
                wifiConfiguration = new WifiConfiguration();
                wifiConfiguration.SSID = Utils.addQuotation(ssId);
                wifiConfiguration.preSharedKey = Utils.addQuotation(password);
                networkId = wifiManager.addNetwork(wifiConfiguration);
                Log.i(TAG, "Created wifi configuration " + networkId + " for " + ssId);
                return networkId;
            } else {
                Log.i(TAG, "Skipped wifi configuration for " + ssId + ", no password provided");
            }
        }

        return -1;
    }

    /**
     * Registers at most once: the static field must be null. The receiver gets platform Wi-Fi and
     * connectivity broadcasts as well as the app's own hotspot, forced-scan and watchdog actions.
     */
    public static void registerWifiReceiver(final Context context) {
        if(wifiReceiver == null && context != null) {
            IntentFilter intentFilter = new IntentFilter();
            // Broadcast action: indicates the configured networks changed
            intentFilter.addAction("android.net.wifi.CONFIGURED_NETWORKS_CHANGE");
            // Broadcast action: indicates a link configuration change has occurred.
            intentFilter.addAction("android.net.wifi.LINK_CONFIGURATION_CHANGED");
            intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
            // Broadcast action: the supplicant has changed the list of configured networks
            intentFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);
            // Broadcast action: indicates that wifi connection state has changed
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            // Broadcast action: indicates that scan results are available
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            // Broadcast action: indicates that the wifi supplicant has connected or disconnected
            intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
            // Broadcast action: indicates a change in the supplicant state
            intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            // Broadcast action: indicates that Wi-Fi has been enabled, disabled, enabling, disabling, or unknown
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction("com.sybetor.CONNECT_TO_HOTSPOT");
            intentFilter.addAction("com.sybetor.FORCE_SCAN_IF_NEEDED");
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction("com.sybetor.watchdog.NO_NETWORK");

            wifiReceiver = new WifiReceiver();
            // On this SDK level and above, the receiver is registered with the not-exported flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(wifiReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(wifiReceiver, intentFilter);
            }
        }
    }

    /**
     * Unregisters through the given context and clears the field, so a later registerWifiReceiver
     * creates and registers a fresh receiver.
     */
    public static void unRegisterWifiReceiver(final Context context) {
        if(wifiReceiver != null && context != null) {
            context.unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
    }
}
