/*
 * Carries the DVIR screens' requests to native code: submitting a DVIR, reverse geocoding the last
 * known location, fetching the trailer list, and raising alerts for unresolved defects. Each
 * action runs on Cordova's thread pool, so execute returns true as soon as the action is
 * recognised. Results go back as JSON strings built with a shared Gson instance. Submission and
 * alert requests are parsed from the argument array into a SubmitDvirRequest with ParseUtil.
 * Location and alert work depends on AppVariables.trackItServiceClient being bound.
 */
package com.sybetor.plugin;

import com.fc.vts.util.UIBridgingUtil;
import com.torveren.model.server.DvirUnresolvedDefectAlertDTO;
import com.torveren.model.server.DvirUnresolvedDefectConfigDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.model.dvir.request.DriverData;
import com.sybetor.model.dvir.request.SubmitDvirRequest;
import com.sybetor.model.dvir.response.DefaultDvirResponse;
import com.sybetor.model.dvir.response.GetAddressResponse;
import com.sybetor.model.dvir.response.SubmitDvirResponse;
import com.sybetor.pojo.DvirUnresolvedDefectAlertObj;
import com.sybetor.service.DvirUnresolvedAlertManager;
import com.sybetor.thirdparty.CloudDvirDotSolution;
import com.sybetor.util.ParseUtil;
import com.sybetor.util.StatusUtil;
import com.sybetor.util.UiUtilities;

import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class CloudDvir extends CordovaPlugin {

    private static final String TAG = CloudDvir.class.getSimpleName();
    /**
     * A single Gson instance is shared by all actions and threads to serialise the response
     * objects.
     */
    private static final Gson GSON = new Gson();

    private static final String SUBMISSION_ACTION = "submission";
    private static final String REVERSE_GEOCODE_ACTION = "reversegeocode";
    private static final String TRAILER_LIST_ACTION = "trailerlist";
    private static final String SEND_ALERT_ACTION = "sendAlert";

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {
        Log.i(TAG, "DOT:DEBUG got action=" + action);

        if (SUBMISSION_ACTION.equals(action)) {
            cordova.getThreadPool().execute(() -> {
                try {
                    // The driver's employee ID is always replaced with AppVariables.employeeId,
                    // whatever the request contained. If there is no driver, one is built with a
                    // null first field, the stored ID and the stored name.
                    SubmitDvirRequest submitDvirRequest = ParseUtil.jsonArrayToObject(args, SubmitDvirRequest.class);
                    if (submitDvirRequest.getDriver() != null) {
                        submitDvirRequest.getDriver().setEmployeeId(AppVariables.employeeId.longValue());
                    } else {
                        submitDvirRequest.setDriver(new DriverData(null, AppVariables.employeeId.longValue(), AppVariables.employeeName));
                    }
                    // handleDvirResult runs before the submission and receives only the trip type.
                    CloudDvirDotSolution.handleDvirResult(submitDvirRequest.getTripType());
                    CloudDvirDotSolution.submitDvir(submitDvirRequest, cordova.getActivity());
                    // On success the response carries an empty message. Any exception, including
                    // one from a null employeeId, is caught below, and its message is sent in the
                    // same response type with ERROR status.
                    SubmitDvirResponse submitDvirResponse = new SubmitDvirResponse("");
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, GSON.toJson(submitDvirResponse)));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                    SubmitDvirResponse submitDvirResponse = new SubmitDvirResponse(e.getMessage());
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, GSON.toJson(submitDvirResponse)));
                }
            });
        } else if (REVERSE_GEOCODE_ACTION.equals(action)) {
            cordova.getThreadPool().execute(() -> {
                // A location is used only when the client is bound, a last location exists, and it
                // is not exactly (0, 0). Latitude 0 with longitude 12.5, for example, is still
                // looked up.
                TrakitLocation last = (AppVariables.trackItServiceClient == null) ? null : AppVariables.trackItServiceClient.getLastLocation();
                if (last != null && (last.getLatitude() != 0 || last.getLongitude() != 0)) {
                    String result = CloudDvirDotSolution.getAddressDescription(String.valueOf(last.getLatitude()),
                            String.valueOf(last.getLongitude()), cordova.getActivity());
                    // The two failure paths return different shapes. A null lookup sends a
                    // GetAddressResponse JSON with "no location", while a missing location sends
                    // the bare string "no location".
                    if (result == null) {
                        Log.i(TAG, "no location");
                        GetAddressResponse getAddressDescription = new GetAddressResponse("no location");
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, GSON.toJson(getAddressDescription)));
                    } else {
                        GetAddressResponse getOrgListResponse = new GetAddressResponse(result);
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, GSON.toJson(getOrgListResponse)));
                    }
                } else {
                    Log.i(TAG, "no location");
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "no location"));
                }
            });
        } else if (TRAILER_LIST_ACTION.equals(action)) {
            cordova.getThreadPool().execute(() -> {
                try {
                    String rawJsonResult = CloudDvirDotSolution.getTrailerList(cordova.getActivity());
                    // The raw JSON from getTrailerList is wrapped as the payload of a
                    // DefaultDvirResponse and serialised again, so the web app receives it nested
                    // inside the response JSON.
                    DefaultDvirResponse trailerListResponse = new DefaultDvirResponse(rawJsonResult);
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, GSON.toJson(trailerListResponse)));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                    DefaultDvirResponse trailerListResponse = new DefaultDvirResponse(e.getMessage());
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, GSON.toJson(trailerListResponse)));
                }
            });
        } else if (SEND_ALERT_ACTION.equals(action)) {
            cordova.getThreadPool().execute(() -> {
                try {
                    SubmitDvirRequest submitDvirRequest = ParseUtil.jsonArrayToObject(args, SubmitDvirRequest.class);
                    DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfigDTO = AppVariables.getDvirUnresolvedDefectConfigDTO();
                    // Without an unresolved-defect configuration, the task returns before building
                    // any alerts and sends no result to the callback.
                    if (dvirUnresolvedDefectConfigDTO == null) {
                        return;
                    }

                    List<DvirUnresolvedDefectAlertObj> dvirUnresolvedDefectAlertObjList =
                            DvirUnresolvedAlertManager.createAlerts(submitDvirRequest, dvirUnresolvedDefectConfigDTO);

                    List<DvirUnresolvedDefectAlertDTO> dvirUnresolvedDefectAlertDTOList = Lists.newArrayList();
                    // Each alert adds its DTO to the outgoing list, shows its driver message as a
                    // dialog, and, when its status change ID resolves to a StatusDTO, sends a
                    // DVIR_UNRESOLVED_DEFECT UI event with that status ID serialised as JSON.
                    for (DvirUnresolvedDefectAlertObj dvirUnresolvedDefectAlertObj : dvirUnresolvedDefectAlertObjList) {
                        dvirUnresolvedDefectAlertDTOList.add(dvirUnresolvedDefectAlertObj.getDvirUnresolvedDefectAlertDTO());

                        String driverMessage = dvirUnresolvedDefectAlertObj.getDriverMessage();
                        UiUtilities.sendDialogMessage(driverMessage, "");

                        StatusDTO unresolvedAlertStatus = StatusUtil.getStatusWithStatusId(dvirUnresolvedDefectAlertObj.getStatusChangeId());
                        if (unresolvedAlertStatus != null) {
                            UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.DVIR_UNRESOLVED_DEFECT, GSON.toJson(unresolvedAlertStatus.getStatusId()));
                        }
                    }

                    // This check comes after the loop, so the dialogs and UI events have already
                    // been sent even when the alerts cannot be delivered to the service client.
                    if (AppVariables.trackItServiceClient == null) {
                        Log.e(TAG, "service client not bound");
                        SubmitDvirResponse submitDvirResponse = new SubmitDvirResponse("service client not bound");
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, GSON.toJson(submitDvirResponse)));
                        return;
                    }
                    AppVariables.trackItServiceClient.sendDvirUnresolvedDefectAlerts(dvirUnresolvedDefectAlertDTOList);

                    SubmitDvirResponse submitDvirResponse = new SubmitDvirResponse("");
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, GSON.toJson(submitDvirResponse)));
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                    SubmitDvirResponse submitDvirResponse = new SubmitDvirResponse(e.getMessage());
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, GSON.toJson(submitDvirResponse)));
                }
            });
        } else {
            return false;
        }

        // True is returned for all four recognised actions before their work finishes. Each result
        // is delivered later from the thread pool.
        return true;
    }

}
