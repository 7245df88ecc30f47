/*
 * Works out the permissions health state and sends it to the coordinator under the PERMISSIONS
 * aspect. Each source of missing permissions yields a PermissionHealthInfo holding a state and the
 * names of the missing groups. In a 3P build only the privilege-based aux result is sent.
 * Otherwise the ESM and load-assurance results are combined with it. The message lists the missing
 * group names, each source led by its prefix and ended by a comma.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.fc.vts.enums.PermissionsState;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.permission.CriticalPermissions;
import com.sybetor.permission.PermissionHelper;
import com.sybetor.permission.PrivilegeGroup;
import com.sybetor.permission.PrivilegeHolder;
import com.sybetor.thirdparty.ApiLevel;

import java.util.ArrayList;
import java.util.List;

public class PermissionsHealthUtilities {

    private static final String TAG = PermissionsHealthUtilities.class.getSimpleName();
    private static final String ESM_LEAD = "device_esm,";
    private static final String LOAD_ASSURANCE_LEAD = "device_ca,";
    protected static final String AUX_LEAD = "device_aux,";
    protected static final String TAIL = ",";
    private static final String SEPARATOR = ",";
    private static final String EMPTY_STRING = "";

    private PermissionsHealthUtilities() {
        // Class to hold static methods, should never be instantiated.
    }

    static void setLoggedIn(HealthStateCoordinator coordinator, boolean isLoggedIn) {
        // No-op for permissions.
    }

    public static void updatePermissionsHealthState(TrackItApplication app) {
        // Any exception from the checks or the update is caught here, and only its message is
        // logged.
        try {
            if (app == null) {
                Log.e(TAG, "updatePermissionsHealthState called with app=null", new Throwable());
                return;
            }
            // Nothing is sent until both phone and vehicle ids are known. The employee id is not
            // required and may still be null.
            if (AppVariables.phoneId == null || AppVariables.vehicleId == null) {
                Log.i(TAG, "updatePermissionsHealthState called with null phoneId or vehicleId", new Throwable());
                return;
            }
            PermissionHealthInfo aucsPHI = getMissingAuxInformationPrivilegeBased(app);
            String missingAuxStringUC = aucsPHI.groupNamesToString(AUX_LEAD);

            // In a 3P build the ESM and load-assurance checks never run, and the aux state and
            // names are sent as they are.
            if (app.isTrackIt3PBuild()) {
                updatePermissionsHealthState(app, aucsPHI.state, missingAuxStringUC);
                return;
            }

            PermissionHealthInfo esmPHI = getMissingEsmInformation(app);
            PermissionHealthInfo lPHI = getMissingLoadAssuranceInformation(app);
            String missingEsmStringUC = esmPHI.groupNamesToString(ESM_LEAD);
            String missingLStringUC = lPHI.groupNamesToString(LOAD_ASSURANCE_LEAD);
            // Every non-empty piece ends in a comma and an empty piece adds nothing, so plain
            // concatenation works. For example, "device_aux,files," + "" + "device_ca,x," gives
            // "device_aux,files,device_ca,x,".
            String missingMultiStringUC = missingAuxStringUC + missingEsmStringUC + missingLStringUC;

            PermissionsState newState;
            String auxStr = EMPTY_STRING;
            // The state is ALL_ACCEPTED only if all three sources are. CRITICAL from any single
            // source wins over SUFFICIENT: aux SUFFICIENT, ESM CRITICAL and load ALL_ACCEPTED give
            // CRITICAL. A SUFFICIENT message can still name groups, because the aux check keeps
            // its names when it is only SUFFICIENT.
            if (aucsPHI.state == PermissionsState.ALL_ACCEPTED
                && esmPHI.state == PermissionsState.ALL_ACCEPTED
                && lPHI.state == PermissionsState.ALL_ACCEPTED) {
                newState = PermissionsState.ALL_ACCEPTED; // All permissions granted, no message.
                auxStr = EMPTY_STRING;
            } else if (aucsPHI.state == PermissionsState.CRITICAL
                       || esmPHI.state  == PermissionsState.CRITICAL
                       || lPHI.state == PermissionsState.CRITICAL) {
                newState = PermissionsState.CRITICAL;
                auxStr = missingMultiStringUC;
            } else {
                newState = PermissionsState.SUFFICIENT;
                auxStr = missingMultiStringUC;
            }

            updatePermissionsHealthState(app, newState, auxStr);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Updates the Permissions Health State.
     *
     * @param app   Reference to the base Application
     * @param state Re-evaluated permissions state
     * @param list  List of string message(s)
     */
    private static void updatePermissionsHealthState(TrackItApplication app, PermissionsState state, String list) {
        HealthStateCoordinator healthStateCoordinator = app.getHealthStateCoordinator();
        // The ids are read from AppVariables at the time of sending. On the paths shown, phone and
        // vehicle ids have been checked for null, but the employee id has not.
        ExtendedAspectExtra extraInfo = // Permissions list message
                new ExtendedAspectExtra(AppVariables.vehicleId, AppVariables.phoneId, AppVariables.employeeId, list);
        healthStateCoordinator.updateState(Aspect.PERMISSIONS, state.getCode(), extraInfo);
    }

    private static PermissionHealthInfo getMissingAuxInformation(Context context) {
        return getMissingInformation(PermissionHelper.missingSelfPermissions(context));
    }

    private static PermissionHealthInfo getMissingEsmInformation(Context context) {
        return getMissingInformation(PermissionHelper.missingPermissions(context, ApiLevel.VEHICLE_ENGINE_SERVICE));
    }

    private static PermissionHealthInfo getMissingLoadAssuranceInformation(Context context) {
        return getMissingInformation(PermissionHelper.missingPermissions(context, ApiLevel.LOAD_ASSURANCE));
    }

    /**
     * There are three outcomes. A null or empty list gives ALL_ACCEPTED. If
     * CriticalPermissions.getGroupNames returns no names for the missing permissions, the result
     * is SUFFICIENT with nothing to list. Otherwise the result is CRITICAL with those names.
     */
    private static PermissionHealthInfo getMissingInformation(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return new PermissionHealthInfo(PermissionsState.ALL_ACCEPTED, null);
        }
        List<String> missingGroups = CriticalPermissions.getGroupNames(permissions);
        if (missingGroups.isEmpty()) {
            return new PermissionHealthInfo(PermissionsState.SUFFICIENT, null);
        }
        return new PermissionHealthInfo(PermissionsState.CRITICAL, missingGroups);
    }

    private static PermissionHealthInfo getMissingAuxInformationPrivilegeBased(TrackItApplication app) {
        PrivilegeHolder privilegeHolder = app.getPrivilegeHolder();
        // With no privilege holder, every privilege is treated as granted.
        if (privilegeHolder == null) {
            return new PermissionHealthInfo(PermissionsState.ALL_ACCEPTED, null);
        }
        privilegeHolder.checkAll();
        List<String> missingGroups = new ArrayList<>();
        for (PrivilegeGroup group: privilegeHolder.getPrivilegeGroups()) {
            if (!group.isGranted()) {
                missingGroups.add(group.getLabel_key());
            }
        }
        // Any ungranted group gives at least SUFFICIENT, and only the four label keys checked
        // below raise it to CRITICAL. For example, missing ["camera"] stays SUFFICIENT, but the
        // name is still reported.
        PermissionsState permissionsState = PermissionsState.SUFFICIENT;
        if (missingGroups.isEmpty()) {
            permissionsState = PermissionsState.ALL_ACCEPTED;
        }
        else if (missingGroups.contains("device_location") ||
            missingGroups.contains("files") ||
            missingGroups.contains("display_over") ||
            missingGroups.contains("phone_calls")) {
            permissionsState = PermissionsState.CRITICAL;
        }
        return new PermissionHealthInfo(permissionsState, missingGroups);
    }

    /**
     * Pairs a state with the missing group names. The names are null whenever a check has nothing
     * to list.
     */
    static class PermissionHealthInfo {
        PermissionsState state;
        List<String> groupNames;

        PermissionHealthInfo(PermissionsState state, List<String> groupNames) {
            this.state = state;
            this.groupNames = groupNames;
        }

        /**
         * Wraps the names as lead, joined names, tail. For example, ["a","b"] with ESM_LEAD gives
         * "device_esm,a,b,".
         */
        public String groupNamesToString(String lead) {
            // Null or empty names give an empty string, so a source with nothing missing drops out
            // of the combined message.
            if (groupNames == null || groupNames.isEmpty()) {
                return EMPTY_STRING;
            }
            return lead + String.join(SEPARATOR, groupNames) + TAIL;
        }
    }
}
