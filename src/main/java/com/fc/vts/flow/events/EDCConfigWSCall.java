/*
 * Queries the web service for configuration data on a caller-supplied list of EDC devices and
 * merges the answers into private copies of those devices. getEDCDevicesData clones the devices
 * into an SSID-keyed map and marks each one not found. It then sends a single GET that lists all
 * SSIDs and returns; the response callback fills in vehicle number, configuration version,
 * password and context mismatch for the SSIDs it matches. The processing flag blocks a second
 * request until the callback clears it, and the listener is told of the outcome. Only after that
 * does getEDCDevices hand out the merged results.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.EDCConfigDevice;
import com.fc.vts.model.JSONField;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SimpleNotification;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.SsIdUtil;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.CaseInsensitiveMap;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class EDCConfigWSCall
{
    private static final String TAG = EDCConfigWSCall.class.getSimpleName();
    private static final boolean TEST_MODE = false;
    private static final String TEST_HOST = "dev-device.example";
    private static final String CONFIGURATION = "configuration";
    private static final String WS_SUCCESS = "Success!";
    private static final String WS_FAILURE = "Failure!";
    /**
     * Thirty seconds, passed as both timeouts when the internet client is created.
     */
    private static final long WS_TIMEOUT = 1000 * 30;

    @NonNull
    private final Context context;
    private final TrackItApplication application;

    /**
     * Case-insensitive and synchronized, so "EDC1" and "edc1" are the same key, and single calls
     * are atomic while the response callback and callers touch the map.
     */
    @NonNull
    private Map<String, EDCConfigDevice> deviceMap;
    private String host;
    private String companyContext;
    private SimpleNotification listener;

    /**
     * True from the start of a request until the success or failure callback, or a failure in
     * execute, clears it.
     */
    private volatile boolean processing;

    public EDCConfigWSCall(@NonNull Context context)
    {
        application = Utilities.getTrackItApplication(context);
        deviceMap = new CaseInsensitiveMap<>();
        deviceMap = Collections.synchronizedMap(deviceMap);
        this.context = context;
    }

    public synchronized boolean getEDCDevicesData(@Nullable String companyContext, @Nullable List<EDCConfigDevice> devices, @NonNull SimpleNotification listener)
    {
        try
        {
            // A null or empty list, or a request already in flight, is rejected without touching
            // the current map contents.
            if (devices == null || devices.size() == 0 || processing)
            {
                return false;
            }
            processing = true;
            String trackit = AppVariables.getTrackitUrl();
            // The web-service host is the host part of the TrackIt URL; a malformed URL throws
            // here and lands in the catch below.
            host = TEST_MODE ? TEST_HOST : (new URL(trackit)).getHost();
            this.companyContext = companyContext;
            this.listener = listener;
            loadDevices(devices);
            // Returning true means a request was attempted. A client failure inside execute is
            // still reported only through listener.notifyFailure.
            execute();
            return true;
        }
        catch (Exception t)
        {
            Log.e(TAG, WS_FAILURE, t);
            processing = false;
            return false;
        }
    }

    public synchronized Collection<EDCConfigDevice> getEDCDevices()
    {
        // Null signals that results are not final yet. Otherwise this is the map's values view,
        // not a copy.
        if (processing)
        {
            return null;
        }
        return deviceMap.values();
    }

    private void execute()
    {
        String host = getWsHost();
        String companyContext = getCompanyContext();
        HttpClient client = application.getNetworkManager().getClientForInternet(host, WS_TIMEOUT, WS_TIMEOUT);
        // Without a usable client, the flag is cleared and the listener is failed at once, so no
        // callback is pending.
        if (!HttpEventListener.isValid(client))
        {
            processing = false;
            listener.notifyFailure();
            return;
        }
        String query = getWsSsidsUri();
        // For example, a query of "x/ssids", context "c1" and devices A and B give
        // "x/ssids?context=c1&ssid=A,B".
        String url = makeUri(query, getDeviceSSIDS(), companyContext);
        // The device token header is computed over the query and context only, without the ssid
        // list.
        client.get(url, new HttpClient.HttpCallback()
        {
            @Override
            public void onSuccess(@NonNull JSONObject data)
            {
                Log.i(TAG, WS_SUCCESS);
                makeData(data);
                // The flag is cleared before notifying, so the listener can call getEDCDevices
                // right away and get the results.
                processing = false;
                listener.notifySuccess();
            }

            @Override
            public void onFailure(@Nullable Throwable cause)
            {
                Log.e(TAG, WS_FAILURE, cause);
                processing = false;
                listener.notifyFailure();
            }
        }, Utilities.getDeviceTokenHeader(context, query + "?context=" + companyContext, client));
    }

    private String getDeviceSSIDS()
    {
        if (deviceMap.size() == 0)
        {
            return null;
        }
        // Iterating a synchronizedMap view needs the map's own lock; otherwise concurrent changes
        // could break the loop.
        synchronized(deviceMap)
        {
            StringBuilder ssidString = new StringBuilder();
            boolean moreDevices = false;

            for (String ssid : deviceMap.keySet())
            {
                if (moreDevices)
                {
                    ssidString.append(",");
                }
                else
                {
                    moreDevices = true;
                }
                ssidString.append(ssid);
            }
            return ssidString.toString();
        }
    }

    private String getWsSsidsUri()
    {
        DigiDevice digiDevice = Utilities.getDigiDevice(application);
        return digiDevice == null ? null : digiDevice.getWsUri();
    }

    private String getWsHost()
    {
        return host;
    }

    private String getCompanyContext()
    {
        return companyContext;
    }

    /**
     * Each item in data.items is handled on its own. A JSON error in one item only skips that
     * item, and its device keeps the notFound mark set by loadDevices.
     */
    private void makeData(@NonNull JSONObject jsonObject)
    {
        JSONArray array = getItems(jsonObject);
        if (array != null)
        {
            int count = array.length();
            for (int i = 0; i < count; i++)
            {
                try
                {
                    org.json.JSONObject deviceJSon = array.getJSONObject(i);
                    // The SSID is sanitized before the case-insensitive lookup in updateDevice, so
                    // it matches the keys loaded from the caller's devices.
                    String ssid = SsIdUtil.sanitizeEdcSsid(deviceJSon.getString(JSONField.SSID.getName()));
                    String context = deviceJSon.optString(JSONField.COMPANY_CONTEXT.getName());
                    String actualContext = AppVariables.getContext();
                    // A mismatch is flagged whenever the app has no context or the item's context
                    // differs; a missing context in the item reads as an empty string.
                    boolean contextDoesntMatch = TextUtils.isEmpty(actualContext) || !actualContext.equals(context);
                    String truckNumber = null;
                    try
                    {
                        // A missing vehicle number is allowed and stored as null.
                        truckNumber = deviceJSon.getString(JSONField.VEHICLE_NUMBER.getName());
                    }
                    catch (JSONException je){}
                    int configurationVersion = getConfigurationVersion(deviceJSon);
                    // Unlike the vehicle number, a missing password throws, so that whole item is
                    // skipped.
                    String password = deviceJSon.getString(JSONField.PASSWORD.getName());
                    updateDevice(ssid, truckNumber, configurationVersion, password, contextDoesntMatch);

                    Log.i(TAG, "ssid=" + ssid + ", context=" + context + ", vehicleNumber=" + truckNumber + ", configurationVersion=" + configurationVersion);
                }
                catch (JSONException jex)
                {
                    Log.e(TAG, "Unexpected JSON exception", jex);
                }
            }
        }
    }

    private void loadDevices(@NonNull List<EDCConfigDevice> devices)
    {
        // Each call starts from an empty map. Devices that are null or have a blank SSID are
        // dropped, and the rest start as not found until the response matches them.
        deviceMap.clear();
        for (EDCConfigDevice device : devices)
        {
            if (device != null)
            {
                // Updates go to these clones in deviceMap, not to the objects in the caller's
                // list.
                EDCConfigDevice newDevice = (EDCConfigDevice)device.clone();
                String ssid = newDevice.getSsid();
                if (StringUtils.isNotBlank(ssid))
                {
                    newDevice.setNotFound(true);
                    // Because the keys ignore case, a later device whose SSID differs only in case
                    // replaces the earlier one.
                    deviceMap.put(ssid, newDevice);
                }
            }
        }
    }

    private void updateDevice(@NonNull String ssid, @Nullable String truckNumber, int configurationVersion, @Nullable String password, boolean contextDoesntMatch)
    {
        // SSIDs in the response that were not requested are ignored, so the map never grows from
        // response data.
        if (StringUtils.isNotBlank(ssid))
        {
            EDCConfigDevice existingDevice = deviceMap.get(ssid);
            if (existingDevice != null)
            {
                existingDevice.setTruckNumber(truckNumber);
                existingDevice.setConfigurationVersion(configurationVersion);
                existingDevice.setPassword(password);
                existingDevice.setContextDoesNotMatch(contextDoesntMatch);
                existingDevice.setNotFound(false);
            }
        }
    }

    private int getConfigurationVersion(@NonNull org.json.JSONObject jdevice)
    {
        // The named field is preferred, then the "configuration" key. If neither is present the
        // result is 0, and optInt also yields 0 for a value that is not numeric.
        if (jdevice.has(JSONField.CONFIGURATION_VERSION.getName()))
        {
            return jdevice.optInt(JSONField.CONFIGURATION_VERSION.getName());
        }
        else if (jdevice.has(CONFIGURATION))
        {
            return jdevice.optInt(CONFIGURATION);
        }
        return 0;
    }

    @Nullable
    private JSONArray getItems(@NonNull JSONObject jsonObject)
    {
        try
        {
            // The expected shape is an object under data holding an array under items; any other
            // shape is logged and yields null, so makeData updates nothing.
            org.json.JSONObject data = jsonObject.getJSONObject(JSONField.DATA.getName());

            return data.getJSONArray(JSONField.ITEMS.getName());
        }
        catch (JSONException je)
        {
            Log.e(TAG, "Couldn't to get items from device-info JSON.", je);
            return null;
        }
    }

    private String makeUri(@Nullable String deviceSSIDsUri, @Nullable String ssids, @Nullable String context)
    {
        // Values are joined without encoding, so SSIDs and the context go into the query string
        // exactly as they are.
        return deviceSSIDsUri + "?context=" + context + "&ssid=" + ssids;
    }
}
