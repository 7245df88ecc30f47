/*
 * Collects network and device facts for a tracking client and offers small I/O and intent helpers.
 * Address lookups walk java.net interfaces (getIPAddress, getWifiMacAddress) or read WifiManager
 * state (gateway, SSID). getDeviceInfo gathers version strings, identifiers and telephony data
 * into a JsonDeviceInfo, dropping empty values through addToListIfNotEmpty and gating most entries
 * on DeviceIdentificationUtilities.isTrackingDisclosureOk(). checkConnectedDevices probes each
 * ARP-table neighbour until one answers. The other helpers close streams quietly, wait on readers,
 * turn implicit intents into one explicit intent per match, and store a debug record through
 * GPSFixDB; every member is static and no state is kept between calls.
 */
package com.sybetor.network;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fc.vts.util.SharedPreferencesManager;
import com.torveren.model.common.CommandAssuranceSystemInfo;
import com.sybetor.database.GPSFixDB;
import com.sybetor.json.JsonDeviceInfo;
import com.sybetor.json.JsonDeviceInfoPair;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.logger.Log;
import com.sybetor.model.PhoneSettingType;
import com.sybetor.service.ServiceUtil;
import com.sybetor.thirdparty.VersionSupport;
import com.sybetor.util.ClockUtilities;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Utils {

    /**
     * Package names of companion apps; all but ED_PACKAGE are passed to getVersion(context,
     * packageName) in getDeviceInfo, where an app that is not installed simply leaves its entry
     * out.
     */
    public static final String ZELLO_PACKAGE_NAME = "com.loudtalks";
    public static final String TALK_PACKAGE_NAME = "com.torveren.android.talk";
    public static final String ISE_PACKAGE_NAME = "biz.mideza.eFleetSuite";
    public static final String EVENT_SERVICE_MANAGER_PACKAGE_NAME = "com.fc.vee.EventServiceManager";
    public static final String WATCHDOG_PACKAGE_NAME = "com.sybetor.watchdog";
    public static final String CALAMP_WATCHDOG_PACKAGE_NAME = "com.torveren.trackitsystem";
    public static final String PROBE_MANAGER_PACKAGE_NAME = "com.fc.cac.ibblink";
    public static final String ED_PACKAGE = "com.fc.vts.vtservice";
    public static final String PROBE_PACKAGE_NAME = "com.fc.ibb.ibbProbeService";
    public static final String VISTRACKS_PACKAGE_NAME = "com.vistracks";
    public static final String SHARED_QB_MANAGER_PACKAGE_NAME = "com.fc.vee.QBridgeSerialManager";
    public static final String EXTERNAL_REQUEST_MANAGER_PACKAGE_NAME = "com.fc.erc.ExternalRequestServiceManager";

    private static final String TAG = Utils.class.getSimpleName();
    /**
     * Milliseconds given to InetAddress.isReachable for each ARP neighbour in
     * checkConnectedDevices.
     */
    private static final int PING_TIMEOUT = 5000;
    private static final String TORVEREN_DEVICE_PREFIX = "FCAP";
    /**
     * Interface names tried in this order by getWifiMacAddress; the first of these names found
     * among the device's interfaces decides the result.
     */
    private static final String[] INTERFACE_NAMES = {
            "wlan0",
            "eth0",
            "wlan1",
            "eth1"
    };

    private Utils() {
    }

    /**
     * Returns the first non-loopback address that getAddress accepts, scanning interfaces and
     * their addresses in enumeration order. It yields "" when nothing qualifies or enumeration
     * throws, so callers never get null.
     */
    public static String getIPAddress(final boolean preferIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addresses = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addresses) {
                    String address = getAddress(addr, preferIPv4);
                    if (!TextUtils.isEmpty(address)) {
                        return address;
                    }
                }
            }
        } catch (Exception ex) {
            Log.w(TAG, "Error getting IP address.");
        }
        return "";
    }

    private static String getAddress(InetAddress addr, boolean preferIPv4) {
        if (!addr.isLoopbackAddress()) {
            String sAddr = addr.getHostAddress().toUpperCase();
            final boolean isIPv4 = addr instanceof Inet4Address;
            if (preferIPv4) {
                if (isIPv4) {
                    if (!TextUtils.isEmpty(sAddr) && !sAddr.startsWith("192.168.")) {
                        return sAddr;
                    }
                }
            } else {
                if (!isIPv4) {
                    int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                    return delim < 0 ? sAddr : sAddr.substring(0, delim);
                }
            }
        }
        return null;
    }


    public static void checkInputStreamReady(final BufferedReader in, final Thread thread) throws IOException {
        checkInputStreamReady(in, thread, 1200);
    }

    public static void checkInputStreamReady(final BufferedReader in, final Thread thread, int timeout) throws IOException {
        // Polls ready() every 50 ms. The loop ends normally once data is buffered or the given
        // thread is interrupted, and throws IOException after timeout attempts, so the default of
        // 1200 waits roughly 60 seconds.
        for (int retryCount = 1; !in.ready() && !thread.isInterrupted(); ++retryCount) {
            if (retryCount > timeout) {
                Log.i(TAG, "Error reading from socket... Try again.");
                throw new IOException("Timeout.");
            }
            try {
                Thread.sleep(50);
            } catch (final InterruptedException e) {
                // Sets the interrupt flag on the passed thread, which the loop condition checks,
                // so waiting stops without an exception.
                thread.interrupt();
            }
        }
    }

    /**
     * Returns the DHCP gateway of the current Wi-Fi link as dotted text, or null when WifiManager
     * or DhcpInfo is unavailable.
     */
    public static String getServerIP(Context context) {
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (null == wifiManager) {
            return null;
        }
        final DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (null == dhcpInfo) {
            return null;
        }
        return Utils.intToIp(dhcpInfo.gateway);
    }

    /**
     * Octets are taken from the low byte upward, matching how DhcpInfo packs addresses: 0x0101A8C0
     * gives 192.168.1.1.
     */
    private static String intToIp(final int address) {
        return (address & 0xFF) + "." + ((address >> 8) & 0xFF) + "." + ((address >> 16) & 0xFF) + "." + ((address >> 24) & 0xFF);
    }

    public static boolean isWifiEnabled(Context context) {
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();

    }

    /**
     * True only when the current SSID, with its quotes removed, starts with
     * TORVEREN_DEVICE_PREFIX.
     */
    public static boolean isConnectedToOBC(Context context) {
        // A missing WifiManager or connection info counts as not connected rather than an error.
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            return false;
        }
        final String wifiName = stripQuotation(connectionInfo.getSSID());
        return (!TextUtils.isEmpty(wifiName) && wifiName.startsWith(TORVEREN_DEVICE_PREFIX));

    }

    /**
     * Drops the first and last characters without checking that they are quotes, matching the
     * quoted form WifiManager reports for SSIDs: "\"FCAP12\"" becomes "FCAP12". Null, empty, or
     * strings of two characters or fewer give null.
     */
    public static String stripQuotation(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        if (string.length() <= 2) {
            return null;
        }

        return string.substring(1, string.length() - 1);
    }

    /**
     * Wraps the value in double quotes; a null argument becomes the text null in quotes, because
     * StringBuilder appends null as "null".
     */
    public static String addQuotation(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\"");
        stringBuilder.append(string);
        stringBuilder.append("\"");
        return stringBuilder.toString();
    }

    /**
     * Returns app version.
     *
     * @param context context
     * @return app version
     */
    public static String getVersion(Context context) {
        // "1.0" survives only when the lookup throws; a package whose versionName is null makes
        // this return null.
        String version = "1.0";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            //ignore
        }
        return version;
    }

    /**
     * Returns null when the package is not installed or the lookup fails, which getDeviceInfo
     * relies on to omit that entry.
     */
    public static String getVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception ex) {
            //ignore
        }
        return null;
    }

    /**
     * Reads the kernel ARP table and pings each listed neighbour in turn, returning true at the
     * first one that answers within PING_TIMEOUT. Each silent host can cost up to 5 seconds, and
     * any read or resolve error ends the check with false.
     */
    public static boolean checkConnectedDevices() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/net/arp");
            bufferedReader = new BufferedReader(fileReader);
            String line;
            Log.i(TAG, "Checking for connected devices...");
            // The first line of /proc/net/arp is a column header, so it is skipped.
            boolean firstLine = true;
            while ((line = bufferedReader.readLine()) != null) {
                // Columns are separated by runs of spaces, and the first column holds the IP
                // address.
                String[] fields = line.split(" +");
                if (fields != null && !firstLine) {
                    Log.i(TAG, "ping " + fields[0]);
                    long pingStartTime = ClockUtilities.currentTimeMillis();
                    InetAddress ia = InetAddress.getByName(fields[0]);
                    boolean reached = ia.isReachable(PING_TIMEOUT);
                    if (reached) {
                        Log.i(TAG, "ping " + fields[0] + " was successful.");
                        return true;
                    } else {
                        long pingEndTime = ClockUtilities.currentTimeMillis();
                        long pingRuntime = pingEndTime - pingStartTime;
                        Log.i(TAG, "unsuccessful ping is done in " + pingRuntime + " ms.");
                    }
                }
                firstLine = false;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error during connectivity check", e);
        } finally {
            // Both readers are closed however the loop ends, including the early return on a
            // successful ping.
            close(fileReader, bufferedReader);
        }

        return false;
    }

    /**
     * Returns the details of the CCD.
     *
     * @return the details of the CCD
     */
    public static JsonDeviceInfo getDeviceInfo(Context context) {
        // App version and SSAID are always reported. Every other pair is added only after the
        // tracking-disclosure check passes, and each null or empty value is dropped instead of
        // being sent blank.
        JsonDeviceInfo jsonDeviceInfo = new JsonDeviceInfo();

        List<JsonDeviceInfoPair> jsonDeviceInfoPairs = new ArrayList<>();
        addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.APP_VERSION, getVersion(context));

        String deviceSsaid = readDeviceSsaid(context);
        addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.SSAID, deviceSsaid);

        if (DeviceIdentificationUtilities.isTrackingDisclosureOk()) {
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.ANDROID_VERSION, Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")");
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.WEBVIEW_VERSION, VersionSupport.getWebViewVersion(context));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.ISE_VERSION, getVersion(context, Utils.ISE_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.EVENT_SERVICE_MANAGER_VERSION, getVersion(context, Utils.EVENT_SERVICE_MANAGER_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.WATCHDOG_VERSION, getVersion(context, Utils.WATCHDOG_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.CALAMP_WATCHDOG_VERSION, getVersion(context, Utils.CALAMP_WATCHDOG_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.TALK_VERSION, getVersion(context, Utils.TALK_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.PROBE_MANAGER_VERSION, getVersion(context, Utils.PROBE_MANAGER_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.ZELLO_VERSION, getVersion(context, Utils.ZELLO_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.PROBE_VERSION, getVersion(context, Utils.PROBE_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.SHARED_QB_MANAGER_VERSION, getVersion(context, Utils.SHARED_QB_MANAGER_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.EXTERNAL_REQUEST_MANAGER_VERSION, getVersion(context, Utils.EXTERNAL_REQUEST_MANAGER_PACKAGE_NAME));
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.VISTRACKS_VERSION, getVersion(context, VISTRACKS_PACKAGE_NAME));

            // Null means no command-assurance info is available, so that entry is omitted.
            CommandAssuranceSystemInfo commandAssuranceSystemInfo = SharedPreferencesManager.getAndResetCommandAssuranceSystemInfo(context);
            if (commandAssuranceSystemInfo != null) {
                addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.COMMAND_ASSURANCE_APP_VERSION, commandAssuranceSystemInfo.getCommandAssuranceAppVersion());
            }

            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.MANUFACTURER, Build.MANUFACTURER);
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.MODEL, Build.MODEL);

            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.ANDROID_SERIAL_NUMBER, Build.SERIAL);
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.ANDROID_ID, Build.ID);
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.WIFI_MAC_ADDR, Utils.getWifiMacAddress());
            addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.BT_MAC_ADDR, Utils.getBluetoothMacAddress());

            // All telephony entries are skipped when getSystemService returns no TelephonyManager.
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telephonyManager) {

                Log.i(TAG, "getPhoneType()=" + telephonyManager.getPhoneType() + ", " +
                        "GSM=" + (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) +
                        ", CDMA=" + (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA));

                addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.PROVIDER, Utils.getProvider(telephonyManager));
                addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.PHONE_NUMBER, DeviceIdentificationUtilities.readDevicePhoneNumber(telephonyManager));
                // The same identifier is also reported under IMEI on GSM phones or under MEID on
                // CDMA phones; other phone types report it only as DEVICE_ID.
                addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.DEVICE_ID, DeviceIdentificationUtilities.readDeviceIdentification(context, telephonyManager));

                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.IMEI, DeviceIdentificationUtilities.readDeviceIdentification(context, telephonyManager));
                } else if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.MEID, DeviceIdentificationUtilities.readDeviceIdentification(context, telephonyManager));
                }

                addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.SIM_NUM, DeviceIdentificationUtilities.readDeviceSimSerialNumber(telephonyManager));
                addToListIfNotEmpty(jsonDeviceInfoPairs, PhoneSettingType.DEVICE_TYPE, Utils.getDeviceType(telephonyManager));
            }
        }

        jsonDeviceInfo.setList(jsonDeviceInfoPairs);

        return jsonDeviceInfo;
    }

    /**
     * TextUtils.isEmpty rejects both null and "", so the list only ever holds non-empty values.
     */
    private static void addToListIfNotEmpty(List<JsonDeviceInfoPair> list, PhoneSettingType type, String value) {
        if (!TextUtils.isEmpty(value)) {
            list.add(new JsonDeviceInfoPair(type, value));
        }
    }

    /**
     * Prefers the SIM operator name and falls back to the registered network operator, which
     * covers phones without a SIM. It returns null rather than an empty string, so the entry is
     * omitted.
     */
    private static String getProvider(final TelephonyManager telephonyManager) {
        String provider = telephonyManager.getSimOperatorName();
        if (TextUtils.isEmpty(provider)) {
            provider = telephonyManager.getNetworkOperatorName();// in case of cdma (as sim is not there)
        }

        return TextUtils.isEmpty(provider) ? null : provider;
    }

    /**
     * Any Throwable from the adapter lookup, such as a SecurityException, yields null, so device
     * info is still built without Bluetooth access.
     */
    private static String getBluetoothMacAddress() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                return bluetoothAdapter.getAddress();
            }
        } catch (Throwable ex) {
            //ignore
        }
        return null;
    }

    /**
     * Walks INTERFACE_NAMES in priority order. The first name that matches an interface ends the
     * search: it returns that interface's MAC as colon-separated hex, or null if the interface has
     * no hardware address, and later names are not tried.
     */
    private static String getWifiMacAddress() {
        Log.i(TAG, "getWifiAddress() called");
        List<NetworkInterface> networkInterfaces = null;
        try {
            networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (Exception ex) {
            Log.e(TAG, "failed to get network interfaces", ex);
        }

        if (networkInterfaces == null) {
            return null;
        }

        for (String interfaceName : INTERFACE_NAMES) {
            try {
                for (NetworkInterface networkInterface : networkInterfaces) {
                    if (!interfaceName.equalsIgnoreCase(networkInterface.getName())) {
                        continue;
                    }
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes != null && macBytes.length > 0) {
                        return Utils.toVMXHex(macBytes, ':');
                    }
                    return null;
                }
            } catch (Exception ex) {
                // An exception while scanning for one name is logged, and the next name is tried.
                Log.e(TAG, "failed to get hardware address", ex);
            }
        }
        return null;
    }

    /**
     * Uppercase hex digits indexed by nibble value, used by toVMXHex.
     */
    final static private char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Formats each byte as two uppercase hex digits, with delim between pairs and none at the end,
     * so n bytes need (n-1)*3+2 chars; six MAC bytes give 17 chars such as "0A:1B:2C:3D:4E:5F".
     * Null or empty input returns "".
     */
    public static String toVMXHex(final byte[] bytes, final char delim) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        final char[] hexChars = new char[(bytes.length - 1) * 3 + 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF undoes sign extension, so byte -1 becomes 255 and prints "FF"
            // instead of indexing out of range.
            final int v = bytes[j] & 0xFF;
            hexChars[j * 3] = HEX_ARRAY[v >>> 4];
            hexChars[j * 3 + 1] = HEX_ARRAY[v & 0x0F];
            if (j != bytes.length - 1) {
                hexChars[j * 3 + 2] = delim;
            }
        }
        return new String(hexChars);
    }

    /**
     * Preparing and sending message to server.
     *
     * @param context    the application context
     * @param error      error
     * @param debugMsg   debug message
     * @param debugType  debug message type
     * @param logMessage debug message text
     */
    public static void sendMessageToServer(Context context, boolean error, boolean debugMsg, int debugType, String logMessage) {
        // Fills a JsonGPSFix with fixed -1 latitude, longitude and heading and the current time,
        // then only inserts it into the local GPSFixDB; nothing in this method transmits it.
        JsonGPSFix jsonGpsFix = new JsonGPSFix();
        jsonGpsFix.setLat(-1.0);
        jsonGpsFix.setLon(-1.0);
        jsonGpsFix.setHeading(-1);
        jsonGpsFix.setError(error);
        jsonGpsFix.setDebugMsg(debugMsg);
        jsonGpsFix.setDebugMsgType(debugType);
        jsonGpsFix.setTimestamp(ClockUtilities.currentTimeMillis());
        jsonGpsFix.setDebugMessage(logMessage);

        new GPSFixDB(context).insert(jsonGpsFix);
    }

    /**
     * Closes each argument in order. A null array or null elements are skipped, and a failing
     * close is only logged, so the remaining ones still close.
     */
    public static void close(Closeable... closeables) {
        if (closeables == null) {
            return;
        }

        for (Closeable closeable : closeables) {
            close(closeable);
        }
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(TAG, "Error in closing");
        }
    }


    /**
     * PHONE_TYPE_NONE, meaning no voice radio, is reported as "tablet"; every other phone type is
     * reported as "phone".
     */
    private static String getDeviceType(TelephonyManager telephonyManager) {
        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            return "tablet";
        } else {
            return "phone";
        }
    }

    /**
     * Resolves the implicit intent to every matching service and starts each one with an explicit
     * copy naming that component, since Android 5.0 and later reject implicit intents for starting
     * services. A null match list starts nothing.
     */
    public static void startServicesFromImplicitIntent(Context context, Intent implicitIntent) {
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentServices(implicitIntent, 0);
        if (matches == null) {
            return;
        }
        for (final ResolveInfo resolveInfo : matches) {
            // A fresh copy per match keeps each component from leaking into the caller's intent or
            // into the next copy.
            final Intent explicitIntent = new Intent(implicitIntent);
            final ComponentName componentName = new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
            explicitIntent.setComponent(componentName);
            ServiceUtil.startService(context, explicitIntent);
        }
    }

    /**
     * Sends one explicit copy of the broadcast per matching receiver, so manifest-declared
     * receivers that Android 8.0 and later exclude from implicit broadcasts still receive it.
     */
    public static void sendBroadcastFromImplicitIntent(Context context, Intent implicitIntent) {
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> matches = pm.queryBroadcastReceivers(implicitIntent, 0);
        for (final ResolveInfo resolveInfo : matches) {
            final Intent explicitIntent = new Intent(implicitIntent);
            final ComponentName componentName = new ComponentName(
                    resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name);
            explicitIntent.setComponent(componentName);
            context.sendBroadcast(explicitIntent);
        }
    }

    /**
     * Returns the Settings.Secure ANDROID_ID, or null when reading it throws, so getDeviceInfo
     * omits the entry.
     */
    private static String readDeviceSsaid(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            Log.i(TAG, "Could not read device SSAID");
            return null;
        }
    }

    /**
     * This reader and the two below turn a SecurityException from missing phone-state permission
     * into null, instead of letting it propagate.
     */
    private static String readLine1Number(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getLine1Number();
        } catch (SecurityException se) {
            Log.i(TAG, "Could not read device Line1Number");
            return null;
        }
    }

    private static String readDeviceId(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getDeviceId();
        } catch (SecurityException se) {
            Log.i(TAG, "Could not read device DeviceID");
            return null;
        }
    }

    private static String readSimSerialNumber(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getSimSerialNumber();
        } catch (SecurityException se) {
            Log.i(TAG, "Could not read device SimSerialNumber");
            return null;
        }
    }

}
