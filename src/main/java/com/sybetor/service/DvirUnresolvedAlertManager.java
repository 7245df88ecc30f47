/*
 * Turns a submitted DVIR into zero or more unresolved-defect alert objects by testing it against
 * each configured alert rule. For each rule, the request's trip type selects the path: a pre-trip
 * request must first have a safety status matching one of the rule's safety codes, while post-trip
 * and ad hoc requests go straight to the defect-priority check. That check translates the rule's
 * priority codes through the public maps and compares them with a label computed from the
 * request's defect items JSON, and each match builds one alert. All methods are static and keep no
 * state, and AppVariables.trackItServiceClient is only read as a guard.
 */
package com.sybetor.service;

import androidx.annotation.NonNull;

import com.torveren.model.server.CoordinatesDTO;
import com.torveren.model.server.DvirUnresolvedDefectAlertConfigDTO;
import com.torveren.model.server.DvirUnresolvedDefectAlertDTO;
import com.torveren.model.server.DvirUnresolvedDefectConfigDTO;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.model.dvir.request.SubmitDvirRequest;
import com.sybetor.model.dvir.request.TripType;
import com.sybetor.pojo.DvirUnresolvedDefectAlertObj;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point for alert business logic
 */
public final class DvirUnresolvedAlertManager {

    private DvirUnresolvedAlertManager() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    private static final String TAG = DvirUnresolvedAlertManager.class.getSimpleName();

    /**
     * Keys are the codes found in an alert config's safety status list, and values are compared
     * with SubmitDvirRequest.getSafetyStatus().
     */
    public static final Map<String, String> SAFETY_STATUS_ALERT_MAPPING =
            ImmutableMap.of("1", "OK", "2", "NEEDS_REPAIR");

    /**
     * Keys are config priority codes, and values must equal the labels produced by
     * getSubmitDvirRequestCriticalValue.
     */
    public static final Map<String, String> PRIORITY_DEFECT_ALERT_MAPPING =
            ImmutableMap.of("1", "CRITICAL", "2", "NON_CRITICAL", "3", "NO_DEFECTS");

    /**
     * createAlert compares the defect JSON with this text by exact string equality.
     */
    private static final String EMPTY_DEFECT_ITEMS_JSON = "[]";

    /**
     * Returns an immutable empty list when the request, the config or
     * AppVariables.trackItServiceClient is null. Otherwise it returns a new mutable list that
     * gathers the alerts of every alert config in order.
     */
    @NonNull
    public static List<DvirUnresolvedDefectAlertObj> createAlerts(SubmitDvirRequest submitDvirRequest,
                                                                  DvirUnresolvedDefectConfigDTO unresolvedDefectConfig) {
        if (unresolvedDefectConfig == null || submitDvirRequest == null || AppVariables.trackItServiceClient == null) {
            return Collections.emptyList();
        }

        List<DvirUnresolvedDefectAlertObj> alerts = Lists.newArrayList();
        for (DvirUnresolvedDefectAlertConfigDTO alertConfig : unresolvedDefectConfig.getAlertConfigs()) {
            alerts.addAll(createAlerts(alertConfig, submitDvirRequest));
        }
        return alerts;
    }

    /**
     * At most one branch runs, chosen by the request's trip type together with the matching flag
     * on the config. When the flag for that trip type is off, the result is an empty list.
     */
    private static List<DvirUnresolvedDefectAlertObj> createAlerts(DvirUnresolvedDefectAlertConfigDTO alertConfig,
                                                                   SubmitDvirRequest dvirRequest) {
        List<DvirUnresolvedDefectAlertObj> alerts = Lists.newArrayList();
        if (alertConfig.onPreTrip() && TripType.PRE_TRIP.equals(dvirRequest.getTripType())) {
            alerts.addAll(checkSafeStatusAndCreateAlert(alertConfig, dvirRequest));
        } else if (alertConfig.onPostTrip() && TripType.POST_TRIP.equals(dvirRequest.getTripType())) {
            alerts.addAll(checkDefectPriorityAndCreateAlert(alertConfig, dvirRequest));

        } else if (alertConfig.onAdHoc() && TripType.OTHER.equals(dvirRequest.getTripType())) {
            alerts.addAll(checkDefectPriorityAndCreateAlert(alertConfig, dvirRequest));
        }
        return alerts;
    }

    private static List<DvirUnresolvedDefectAlertObj> checkSafeStatusAndCreateAlert(DvirUnresolvedDefectAlertConfigDTO alertConfig,
                                                                                    SubmitDvirRequest dvirRequest) {
        List<DvirUnresolvedDefectAlertObj> alerts = Lists.newArrayList();
        // Codes missing from SAFETY_STATUS_ALERT_MAPPING map to null and are skipped. A code
        // listed twice runs the priority check twice and can produce duplicate alerts.
        for (String alertSafetyStatus : alertConfig.safetyStatusList()) {
            String safetyStatus = SAFETY_STATUS_ALERT_MAPPING.get(alertSafetyStatus);
            if (StringUtils.isNotBlank(safetyStatus) && safetyStatus.equals(dvirRequest.getSafetyStatus())) {
                alerts.addAll(checkDefectPriorityAndCreateAlert(alertConfig, dvirRequest));
            }
        }
        return alerts;
    }

    private static List<DvirUnresolvedDefectAlertObj> checkDefectPriorityAndCreateAlert(DvirUnresolvedDefectAlertConfigDTO alertConfig,
                                                                                        SubmitDvirRequest dvirRequest) {
        List<DvirUnresolvedDefectAlertObj> alerts = Lists.newArrayList();
        // Computed once before the loop, because it depends only on the request.
        String dvirCriticalValue = getSubmitDvirRequestCriticalValue(dvirRequest);

        for (String defectPrority : alertConfig.defectPriorityList()) {
            String alertCriticalValue = PRIORITY_DEFECT_ALERT_MAPPING.get(defectPrority);
            // Example: a rule listing "1" and "3", checked against a request whose items contain a
            // critical entry, gets the label "CRITICAL". Code 1 maps to CRITICAL and matches, code
            // 3 does not, so one alert is attempted.
            if (StringUtils.isNotBlank(alertCriticalValue) && alertCriticalValue.equals(dvirCriticalValue)) {
                // createAlert may return null, and addIgnoreNull drops it instead of storing it.
                CollectionUtils.addIgnoreNull(alerts, createAlert(alertConfig, dvirRequest, alertCriticalValue));
            }
        }

        return alerts;
    }

    /**
     * Null JSON gives NON_CRITICAL and an empty array gives NO_DEFECTS. Otherwise each entry's
     * "items" array is scanned, and the first item holding a "critical" key gives CRITICAL.
     */
    private static String getSubmitDvirRequestCriticalValue(SubmitDvirRequest request) {
        if (request.getDefectItemsJson() == null) {
            return "NON_CRITICAL";
        }
        try {
            JSONArray defectItems = new JSONArray(request.getDefectItemsJson());
            if (defectItems.length() == 0) {
                return "NO_DEFECTS";
            } else {
                for (int i = 0; i < defectItems.length(); i++) {
                    JSONArray items = defectItems.getJSONObject(i).getJSONArray("items");
                    for (int i1 = 0; i1 < items.length(); i1++) {
                        JSONObject item = items.getJSONObject(i1);
                        // Only the presence of the key is tested, so "critical": false also
                        // counts, because opt returns the stored value rather than null.
                        if (item.opt("critical") != null) {
                            return "CRITICAL";
                        }
                    }
                }
                return "NON_CRITICAL";
            }

        } catch (JSONException e) {
            // Unparseable JSON, an entry that is not an object, or an entry without an "items"
            // array all end here and count as NON_CRITICAL.
            Log.e(TAG, "Unexpected JSON exception " + e);
            return "NON_CRITICAL";
        }
    }

    private static DvirUnresolvedDefectAlertObj createAlert(DvirUnresolvedDefectAlertConfigDTO alertConfig,
                                                            SubmitDvirRequest dvirRequest,
                                                            String alertCriticalValue) {

        // Only create alerts with defect items, unless the alert is for no defects
        String defectItemsJson = dvirRequest.getDefectItemsJson();
        // Trace: null defect JSON is labelled NON_CRITICAL upstream, so a rule with code 2
        // matches, but this check returns null and no alert results. "[]" is labelled NO_DEFECTS,
        // so only code 3 matches, and it passes here.
        if ((StringUtils.isEmpty(defectItemsJson) || EMPTY_DEFECT_ITEMS_JSON.equals(defectItemsJson)) && !"NO_DEFECTS".equals(alertCriticalValue)) {
            return null;
        }

        // The request's trip type and location must be non-null, because name() and getLocation()
        // are dereferenced directly.
        DvirUnresolvedDefectAlertDTO alert = DvirUnresolvedDefectAlertDTO.builder()
                .alertId(alertConfig.getAlertId())
                .tripType(dvirRequest.getTripType().name())
                .safeStatus(dvirRequest.getSafetyStatus())
                .location(CoordinatesDTO.builder()
                        .latitude(dvirRequest.getLocation().getLatitude())
                        .longitude(dvirRequest.getLocation().getLongitude())
                        .build())
                .defectItemsJson(defectItemsJson)
                .build();

        // statusChangeId must be a decimal integer string. Otherwise Integer.parseInt throws
        // NumberFormatException, which nothing here catches.
        return new DvirUnresolvedDefectAlertObj(alert, alertConfig.driverMessage(),
                Integer.parseInt(alertConfig.statusChangeId()));
    }

}
