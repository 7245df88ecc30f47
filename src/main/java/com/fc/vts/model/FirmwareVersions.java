/*
 * Keeps the newest known firmware version for each of two generations, the version assigned to
 * this EDC and the version last reported to the server. getLatest picks the newest version
 * matching the assigned EDC's generation. updateServerRecord posts the SSID and version to a web
 * service only when the version differs from serverRecord, and stores it as serverRecord only
 * after the post succeeds, so after a failure the next call with the same version posts again.
 */
package com.fc.vts.model;

import android.content.Context;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WrappedCall;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;

import org.json.JSONException;

import javax.annotation.Nullable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

public class FirmwareVersions {

    public static final String TAG = FirmwareVersions.class.getSimpleName();
    /**
     * Passed as both timeout arguments to getClientForInternet, 30000 ms each.
     */
    private static final long WS_TIMEOUT = 30000L;

    private final NetworkManager networkManager;
    private final Context context;

    /**
     * Version fields are volatile so a write on one thread is seen by readers on others.
     */
    private volatile SoftwareVersion latestGen1;

    private volatile SoftwareVersion latestGen2;

    @Getter
    @Setter
    private volatile SoftwareVersion assignedEdc;

    @Getter
    @Setter(AccessLevel.PACKAGE)
    private volatile SoftwareVersion serverRecord;

    private WrappedCall updateCall = null;

    public FirmwareVersions(Context context) {
        this.networkManager = Utilities.getTrackItApplication(context).getNetworkManager();
        this.context = context;
    }

    public void setLatest(SoftwareVersion version) {
        if (version != null) {
            final String generation = version.getGeneration();
            if ("3.2".equals(generation)) {
                latestGen1 = version;
            } else if ("3.5".equals(generation)) {
                latestGen2 = version;
            }
        }
    }

    void updateServerRecord(final SoftwareVersion version, final String ssid, String hostName, final String path) {
        Log.i(TAG, "input data <" + version + "><" + ssid + "><" + hostName + "><" + path + ">");
        // equals compares only the four numbers, so a version with a different download URL counts
        // as already reported; a null serverRecord never equals, so the first call always posts.
        if (!version.equals(serverRecord)) {
            HttpClient client = networkManager.getClientForInternet(hostName, WS_TIMEOUT, WS_TIMEOUT);
            if (client != null && client.isValid()) {
                // Cancels a post still pending before starting the new one, so at most one call is
                // tracked in updateCall.
                if (updateCall != null) {
                    updateCall.cancel();
                }
                JSONObject device = makeDeviceJson(ssid, version.toString());
                updateCall = client.post(path
                        , device
                        , new HttpClient.HttpCallback() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                // serverRecord advances only here, on success.
                                serverRecord = version;
                                updateCall = null;
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                Log.e(TAG, "Failed to update firmware version!", throwable);
                                updateCall = null;
                            }
                        }
                        , Utilities.getDeviceTokenHeader(context, device)
                );
            } else {
                Log.e(TAG, "No client available!");
            }
        }
    }

    /**
     * Produces {"items": [{"ssid": ..., "firmwareVersion": ...}]}; returns null if the formatted
     * text fails to parse.
     */
    private JSONObject makeDeviceJson(String ssid, String version) {
        // values are quoted and escaped so that they cannot break the JSON structure
        String template = "{\"items\": [{\"ssid\": %s, \"firmwareVersion\": %s}]}";
        String json = String.format(template, com.fc.vts.util.JSONObject.quote(ssid), com.fc.vts.util.JSONObject.quote(version));
        JSONObject jso;
        try {
            jso = new JSONObject(json);
        } catch (JSONException ex) {
            jso = null;
            Log.e(TAG, "Unexpected JSON exception", ex);
        }
        return jso;
    }

    /**
     * Returns null when no EDC is assigned, its generation is neither "3.2" nor "3.5", or no
     * latest version of that generation has been set.
     */
    @Nullable
    public SoftwareVersion getLatest() {
        SoftwareVersion latest = null;
        if (assignedEdc != null) {
            final String generation = assignedEdc.getGeneration();
            if ("3.2".equals(generation)) {
                latest = latestGen1;
            } else if ("3.5".equals(generation)) {
                latest = latestGen2;
            }
        }
        return latest;
    }
}
