/*
 * Holds the SPN mapping tables and turns SpnModel readings into broadcast Intents. initialize
 * parses spnmap.json from the app assets and fills two concurrent maps, one keyed by SPN number
 * and one by endpoint string. The getSpn lookups and checkExistence read these maps and return
 * null or false until initialize has loaded data. makeIntent routes a reading by its URI: vehicle
 * data becomes an Intent with action com.fc.vt.SUBSCRIPTION that carries the reading's metadata
 * and converted value, while fault, ignition and status readings get the shared NO_INTENT. The
 * ignition, device state and faults getters build fresh mappings that are not stored in the
 * tables.
 */
package com.fc.vts.util;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.fc.vts.model.ConvertType;
import com.fc.vts.model.DataType;
import com.fc.vts.model.SpnMap;
import com.fc.vts.model.SpnModel;
import com.fc.vts.model.SpnModelFactory;
import com.fc.vts.model.SpnModelFactoryImplementation;
import com.fc.vts.model.Unit;
import com.fc.vts.model.UnitDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sybetor.logger.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.mutable.MutableBoolean;

/** Utility functions to handle SPN service. */
public class SpnUtil {
    public static final String ALL_VEHICLE_FAULTS_SHORT_NAME = "all_faults";
    public static final String IGNITION_SWITCH_STATUS_SHORT_NAME = "IgnitionSwitchStatus_Run";
    public static final String IGNITION_SHORT_NAME = "ignition";
    public static final String DEVICESTATE_SHORT_NAME = "devicestate";
    public static final String ENGINE_SPEED_SHORT_NAME = "EngineSpeed";

    /**
     * Shared empty Intent for recognized URIs that need no broadcast. Callers tell it apart from
     * null by identity; null means an invalid value or an unknown URI.
     */
    public static final Intent NO_INTENT = new Intent();
    private static final String VALUE = "value";
    private static final String VEHICLE_DATA_BASE = "vehicle/data/";
    private static final String FAULT_CODE_BASE = "vehicle/faults";
    private static final String TAG = SpnUtil.class.getSimpleName();
    private static final String BROADCAST_TYPE = "com.fc.vt.SUBSCRIPTION";

    /**
     * Both tables are filled only by initialize. Concurrent maps let lookups on other threads read
     * them without extra locking.
     */
    protected static final Map<Integer, SpnMap> spns = new ConcurrentHashMap<>();
    private static final Map<String, SpnMap> endpoints = new ConcurrentHashMap<>();
    private static final SpnModelFactory modelFactory = new SpnModelFactoryImplementation();

    // This is utility class.
    private SpnUtil() {}

    /** Initialize SPN service data. */
    public static void initialize(AssetManager assets) {

        // A null AssetManager leaves the current tables untouched.
        if (assets == null) { return; }
        // The custom deserializer handles Unit fields in the mapping file; every other field uses
        // Gson defaults.
        Gson gson = new GsonBuilder().registerTypeAdapter(Unit.class, new UnitDeserializer()).create();
        try (InputStream inputFile = assets.open("spnmap.json")) {
            SpnMap[] maps = gson.fromJson(new InputStreamReader(inputFile), SpnMap[].class);
            // Only a non-empty parse replaces the tables. An empty array, or a failure while
            // opening or parsing the file, keeps the previous mappings.
            if (maps != null && maps.length > 0) {
                spns.clear();
                endpoints.clear();

                for (SpnMap map : maps) {
                    // When two entries share an SPN or an endpoint, the later one in the file
                    // wins.
                    spns.put(map.getSpn(), map);
                    // The null check is needed because ConcurrentHashMap rejects null keys.
                    // Entries without an endpoint can still be found by SPN.
                    if (map.getEndPoint() != null) {
                        endpoints.put(map.getEndPoint(), map);
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Initialization Error", ex);
        }
    }

    public static SpnModelFactory getModelFactory() {
        return modelFactory;
    }

    public static SpnMap getSpn(int spnId) {
        return spns.get(spnId);
    }

    public static SpnMap getSpn(String endPoint) {
        return endpoints.get(endPoint);
    }

    /**
     * Builds a mapping that is not registered in either table. Each call returns a new object.
     */
    private static SpnMap getSpn(String endPoint, DataType type, ConvertType convertType) {
        SpnMap map = new SpnMap();
        map.setEndPoint(endPoint);
        map.setType(type);
        map.setConvert(convertType);
        return map;
    }

    /**
     * Returns a broadcastable Intent for data under vehicle/data/, NO_INTENT for faults, ignition
     * or status, and null for an invalid value or an unknown URI; an unknown URI is also logged as
     * a warning. The prefix checks are case-sensitive, while the ignition and status URIs match in
     * any case.
     */
    public static Intent makeIntent(SpnModel model, MutableBoolean isValueVerified) {
        Intent intent = null;
        String uri = model.getUri();

        if (uri.startsWith(VEHICLE_DATA_BASE)) {
            intent = makeVehicleDataIntent(model, isValueVerified);
        } else if (uri.startsWith(FAULT_CODE_BASE)) {
            intent = NO_INTENT;
        } else if ("vehicle/ignition".equalsIgnoreCase(uri)) {
            intent = NO_INTENT;
        } else if ("vehicle/status".equalsIgnoreCase(uri)) {
            intent = NO_INTENT;
        } else {
            Log.w(TAG, "Unrecognized event type. URI: " + uri);
        }

        return intent;
    }

    /**
     * isValueVerified is only ever set to false here, so the caller must set it to true beforehand
     * for it to carry any information.
     */
    private static Intent makeVehicleDataIntent(SpnModel model, MutableBoolean isValueVerified) {
        Intent intent = new Intent(BROADCAST_TYPE);
        intent.putExtra("endpoint", model.getSpnInfo().getEndPoint());
        intent.putExtra("spn", model.getSpnInfo().getSpn());
        intent.putExtra("forward", model.getForward().getMillis());
        intent.putExtra("acquisition", model.getAcquisition().getMillis());
        // The broadcast time is taken when the Intent is built, alongside the model's forward and
        // acquisition times.
        intent.putExtra("broadcast", new Date().getTime());
        intent.putExtra("id", model.getSequence());
        intent.putExtra("fctype", model.getSpnInfo().getType().getValue());

        if (!model.isValid()) {
            if (model.getSpnInfo().getActivelyLog()) {
                Log.i(TAG, "found a value over max: " + model.toString());
            }
            // If the model is invalid, we can't set intent. Set the validity flag to notify custom code.
            isValueVerified.setFalse();
            // return null here so the Intent won't be broadcasted.
            return null;
        } else {
            // Only Double, String and Byte values are attached. Any other type, or a null value,
            // yields an Intent with no value extra.
            Object value = model.getConvertedValue();
            if (value instanceof Double) {
                intent.putExtra(VALUE, (Double) value);
            } else if (value instanceof String) {
                intent.putExtra(VALUE, (String) value);
            } else if (value instanceof Byte) {
                intent.putExtra(VALUE, (Byte) value);
            }
            return intent;
        }
    }

    /** Check if telematics device can respond to any requests related to parameter group or spn or not. */
    public static boolean checkExistence(int spn) {
        // True only for a mapping with a non-empty endpoint. An SPN that is in the table but has
        // no endpoint counts as unavailable.
        SpnMap endPoint = getSpn(spn);
        if (endPoint != null && !TextUtils.isEmpty(endPoint.getEndPoint())) {
            Log.i(TAG, "Spn endpoint: " + endPoint.getEndPoint());
            return true;
        } else {
            Log.w(TAG, "SPN Not available:" + spn);
            return false;
        }
    }

    /** device based spn map objects for sending data -- idea is to abstract the known instance info */
    public static SpnMap getIgnitionSpn() {
        return getSpn(IGNITION_SHORT_NAME, DataType.BOOLEAN, ConvertType.BOOLEAN);
    }

    public static SpnMap getDeviceStateSpn() {
        return getSpn(DEVICESTATE_SHORT_NAME, DataType.STRING, ConvertType.NONE);
    }

    public static SpnMap getFaultsSpn() {
        return getSpn(ALL_VEHICLE_FAULTS_SHORT_NAME, DataType.STRING, ConvertType.NONE);
    }
}
