/*
 * Keeps an in-memory grid index of geofences fetched from the server and checks each incoming
 * location against it. fetchGeofenceData downloads the fences once the new send format is enabled,
 * parses them and buckets each fence into one-degree latitude/longitude cells. didReceiveLocation
 * then hands each fix to the same single worker thread. That thread filters out repeated or
 * insufficient movement, looks up the fences in the current cell, tests which contain the point
 * and lets GeofenceCrossingList decide whether the service client must be told about a crossing.
 */
package com.sybetor.geofences;

import android.content.Context;
import android.location.Location;

import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SharedPreferencesManager;
import com.torveren.model.transport.JsonTransporter;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

import lombok.Data;

@Data
public class GeofenceManager {

    private static String TAG = "GeofenceManager";

    private static final String GEOFENCE_THREAD_POOL_NAME = "TP-GeoFence-%d";

    private static final boolean DEBUG_MODE = false;

    private List<Geofence> geofences;

    private Integer currentAreaId;

    private LatLonObj lastLocation;

    /**
     * Negative arguments make GeofenceThreshold fall back to its defaults: 6 distance units and a
     * speed of 1.
     */
    private GeofenceThreshold geofenceThreshold = new GeofenceThreshold(-1,-1);

    /**
     * Holds the set of fences currently intersected between calls, so the notify decision can
     * compare successive results.
     */
    private GeofenceCrossingList geofenceCrossings = new GeofenceCrossingList();

    /**
     * A single thread runs every fetch and location task one at a time in submission order. So the
     * geofenceMap build and the lastLocation/geofenceCrossings updates never run concurrently with
     * each other.
     */
    private ExecutorService processor = Executors.newSingleThreadExecutor(
            new ThreadFactoryBuilder().setNameFormat(GEOFENCE_THREAD_POOL_NAME).build());

    // latitude key -> longitude key -> geofences having a point in that cell
    private Map<Integer, Map<Integer, List<Geofence>>> geofenceMap = new HashMap<>();

    /**
     * Set by each fetchGeofenceData call. While false, didReceiveLocation ignores every location.
     */
    private boolean isAwsEnabled = false;

    private GeofenceManager() {
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile GeofenceManager instance;
    private static final Object instanceLock = new Object();

    public static GeofenceManager getInstance() {
        // Reads the volatile field once into a local to avoid a second volatile read on the
        // common, already-initialized path.
        GeofenceManager localRef = instance;
        if (localRef == null) {
            synchronized (instanceLock) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new GeofenceManager();
                }
            }
        }
        return localRef;
    }

    public void fetchGeofenceData(Context context) {
        // Re-read on every call, so disabling the preference also stops location processing from
        // then on.
        isAwsEnabled = SharedPreferencesManager.isNewSendFormatEnabled(context);
        if (!isAwsEnabled) {
            return;
        }
        logDebug("fetchGeofenceData start");
        // A non-empty map means a previous fetch already indexed the fences, so no new request is
        // made.
        if (!geofenceMap.isEmpty()) {
            logDebug("fetchGeofenceData returning because we already have geofence data");
            return;
        }
        processor.submit(() -> {
            logDebug("fetchGeofenceData start non UI thread");
            ApiManager apiManager = new ApiManager();
            apiManager.setGetRequest(true);
            JSONObject json = new JSONObject();
            try {
                // If putting the vehicle id fails, the error is only logged and the request is
                // still sent with whatever the object holds.
                json.put("vehicleid", AppVariables.vehicleId);
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            }
            String message = apiManager.sendMessage(ApiEndpoint.GEOFENCE, json.toString(), context);
            logDebug("fetchGeofenceData received response " + message);
            // Parse or indexing failures are caught and logged here, so the worker thread carries
            // on and the map stays without the failed data.
            try {
                processGeofenceResponse(message);
            } catch (Exception e) {
                Log.e(TAG, "error parsing JSON", e);
            }
        });
    }

    void processGeofenceResponse(String response) {
        logDebug("fetchGeofenceData parsing response");
        JsonTransporter transport = JsonTransporter.create();
        GeofenceResponse geofenceResponse = transport.getGson().fromJson(response, GeofenceResponse.class);
        // Replaces the fence list, but initMap only adds into the existing geofenceMap and never
        // clears it.
        geofences = geofenceResponse.getGeofences();
        // Each fence is initialized before initMap reads its points.
        for (Geofence geof : geofences) geof.init();
        initMap();
        logDebug("fetchGeofenceData response parsed successfully, found geofences: " + geofences.size());
    }

    /**
     * Registers a fence only in the cells that contain one of its points, keyed by the points'
     * rounded whole-degree latitude and longitude. A point at 12.6, -3.4 lands in cell 13, -3.
     */
    void initMap() {
        for (Geofence geofence : geofences) {
            for (LatLonObj coordinate : geofence.getPoints()) {
                int latKey = coordinate.getLatitudeKey();
                int lonKey = coordinate.getLongitudeKey();
                Map<Integer, List<Geofence>> longitudesMap = geofenceMap.get(latKey);
                List<Geofence> geofenceList = longitudesMap == null ? null : longitudesMap.get(lonKey);
                if (longitudesMap == null) {
                    longitudesMap = new HashMap<>();
                    longitudesMap.put(lonKey, Lists.newArrayList(geofence));
                    geofenceMap.put(latKey, longitudesMap);
                } else if (geofenceList == null) {
                    longitudesMap.put(lonKey, Lists.newArrayList(geofence));
                    geofenceMap.put(latKey, longitudesMap);
                } else {
                    // A fence with several points in the same cell is listed once in that cell's
                    // list.
                    if (!geofenceList.contains(geofence)) {
                        geofenceList.add(geofence);
                    }
                }
            }
        }
    }

    public void didReceiveLocation(android.location.Location location) {
        if (!isAwsEnabled) {
            logDebug("didReceiveLocation - aws not enabled");
            return;
        }
        // Locations that arrive before the first successful fetch has built the index are dropped,
        // not queued.
        if (geofences == null || geofenceMap.isEmpty()) {
            logDebug("didReceiveLocation - not yet initialized");
            return;
        }
        // Queued behind any pending fetch on the same single thread.
        processor.submit(() -> process(location));
    }

    void process(android.location.Location location) {
        TrakitLocation curLocation = AppVariables.trackItServiceClient.getCurBestLocation();
        if (curLocation == null) {
            logDebug("process returning due to null location");
            return;
        }
        // The position tested comes from the service client's best location. The location argument
        // is only used for the time/speed threshold below.
        LatLonObj obj = new LatLonObj(curLocation.getLatitude(), curLocation.getLongitude());
        // Equality is at 0.00001-degree resolution. Returning here also skips the threshold update
        // for this fix.
        if (lastLocation != null && obj.isSameLocation(lastLocation)) {
            logDebug("process returning due to same location");
            return;
        }
        if (!geofenceThreshold.achievedThreshold(location)) {
            logDebug("process returning due to did not achieve threshold");
            return;
        }
        // Keys and lastLocation are set only after all early returns, so lastLocation is always
        // the last fix that was actually checked.
        obj.createKeys();
        lastLocation = obj;
        Map<Integer, List<Geofence>> longFences = geofenceMap.get(obj.getLatitudeKey());
        if (longFences == null) {
            logDebug("process found no longitude map for latitude " + obj.getLatitudeKey());
            // Missing cells become empty collections rather than returning. An empty candidate
            // list still reaches geofenceCrossings, so it can register that the vehicle is no
            // longer in any fence.
            longFences = new HashMap<>();
        }
        List<Geofence> longitudeFences = longFences.get(obj.getLongitudeKey());
        if (longitudeFences == null || longitudeFences.isEmpty()) {
            logDebug("process found no nearby fences for longitude key " + obj.getLongitudeKey());
            longitudeFences = new ArrayList<>();
        }
        logDebug("process checking geofences for intersecting");
        updateGeofenceCrossings(obj, longitudeFences);
        boolean needToNotify = determineGeofenceCrossingsNotification();
        if (!needToNotify) {
            return;
        }
        logDebug("process notifying server");
        AppVariables.trackItServiceClient.didCrossGeofence();
    }

    private void updateGeofenceCrossings(LatLonObj obj, List<Geofence> nearbyGeofences) {
        List<Geofence> intersecting = new ArrayList<>();
        for (Geofence nearby : nearbyGeofences) {
            if (nearby.intersects(obj)) {
                logDebug("updateGeofenceCrossings found intersecting geofence");
                intersecting.add(nearby);
            }
        }
        // Passes the intersecting fences, possibly none, to the crossing list, which keeps them
        // for the notify decision.
        geofenceCrossings.update(intersecting);
    }

    private boolean determineGeofenceCrossingsNotification() {
        boolean shouldNotify = geofenceCrossings.determineNotify();
        return shouldNotify;
    }

    private void logDebug(String message) {
        // DEBUG_MODE is a compile-time false constant, so every logDebug call is a no-op.
        if (!DEBUG_MODE) {
            return;
        }
        Log.d(TAG, message);
    }




}
