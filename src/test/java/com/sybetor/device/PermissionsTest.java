/*
 * Drives the Permissions plugin through the start harness and Robolectric shadows: each test sets
 * the platform state (a denied or granted permission, the overlay setting, a package's requested
 * permissions), calls a plugin action, and checks the JSON it answers. A request that needs the
 * user answers nothing at once, shown by an empty result list. Its answer arrives later through
 * start.results(), after the test hands the activity a permission result or a return from a
 * settings screen. The json helper is the common check: exactly one OK result whose message parses
 * as a JSON object.
 */
package com.sybetor.device;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.provider.Settings;

import com.sybetor.database.AspectStatesDB;
import com.sybetor.enums.Aspect;
import com.sybetor.json.JsonAspectState;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import standin.FleetServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Permissions check/request of runtime permissions and privileges (settings screens). */
public class PermissionsTest extends StartTestBase {

    private static final String CAMERA = Manifest.permission.CAMERA;

    @Test
    public void aMissingPermissionIsRequestedAndTheUsersAnswerReachesThePage() throws Exception {
        // Denying camera in the shadow application makes checkPermission answer hasPermission
        // false before anything is requested.
        shadowOf(start.application()).denyPermissions(CAMERA);
        assertFalse(json(start.exec("Permissions", "checkPermission", "[\"" + CAMERA + "\"]")).getBoolean("hasPermission"));

        // An empty list means the plugin keeps the call open and answers only after the activity
        // receives the user's choice.
        assertTrue(start.exec("Permissions", "requestPermission", "[\"" + CAMERA + "\"]").isEmpty());
        ShadowActivity.PermissionsRequest asked = shadowOf(start.activity()).getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA}, asked.requestedPermissions);

        // The grant is set before the result is delivered, so the platform's permission state
        // agrees with the granted result code passed below.
        shadowOf(start.application()).grantPermissions(CAMERA);
        start.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(json(start.results()).getBoolean("hasPermission"));
    }

    @Test
    public void theOverlayPrivilegeOpensItsSettingsScreenAndIsCheckedOnReturn() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        // allowOverlay answers a plain message rather than JSON; "0" is its answer while drawing
        // over other apps is off.
        assertEquals("0", start.exec("Permissions", "allowOverlay", "[]").get(0).message);

        assertTrue(start.exec("Permissions", "requestPrivilege", "[\"display_over\"]").isEmpty());
        ShadowActivity.IntentForResult screen = shadowOf(start.activity()).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.intent.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // The screen returns RESULT_CANCELED yet the answer is true, so hasPermission comes from
        // checking the overlay setting again on return, not from the result code.
        shadowOf(start.activity()).receiveResult(screen.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(json(start.results()).getBoolean("hasPermission"));
    }

    @Test
    public void anUndeclaredPermissionIsRefusedAtOnceEachTime() throws Exception {
        // Both calls answer at once with false; the second proves no request is left pending from
        // the first.
        assertFalse(json(start.exec("Permissions", "requestPermission", "[\"android.permission.RECORD_AUDIO\"]")).getBoolean("hasPermission"));
        assertFalse(json(start.exec("Permissions", "requestPermission", "[\"android.permission.RECORD_AUDIO\"]")).getBoolean("hasPermission"));
    }

    @Test
    public void backFromTheBatteryOptimisationScreenAnswersThePage() {
        // start.line answers the harness's text log, which names each intent the app sent.
        String opened = start.line("Permissions requestPrivilege [\"ignore_battery_optimization\"]");
        assertTrue(opened, opened.contains("sent " + Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS));
        assertFalse(start.activity().isResumed());   // the settings screen is in front

        // Leaving the settings screen resumes the activity, and the page then gets the pending
        // answer.
        String back = start.line("back");
        assertTrue(back, back.contains("OK {\"hasPermission\":false}"));
        assertTrue(start.activity().isResumed());
    }

    @Test
    public void authPrivilegesListTheMissingCriticalGroups() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        // With overlays off, permissionsInToast names the one missing group; turning overlays on
        // empties the list.
        assertEquals("[\"display_over\"]", json(start.exec("Permissions", "checkAuthPrivileges", "[]")).getString("permissionsInToast"));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals("[]", json(start.exec("Permissions", "checkAuthPrivileges", "[]")).getString("permissionsInToast"));

        // Two permissions in one checkPermission call end in an ERROR result instead of an answer.
        Start.Result two = start.exec("Permissions", "checkPermission", "[\"" + CAMERA + "\",\"" + CAMERA + "\"]").get(0);
        assertEquals(Status.ERROR, two.status);
    }

    @Test
    public void anEsmPermissionOutsideTheCriticalGroupsReportsNoMissingGroup() throws Exception {
        // A dangerous permission that the package below requests but has not been granted.
        PermissionInfo phone = new PermissionInfo();
        phone.name = Manifest.permission.READ_PHONE_STATE;
        phone.packageName = "android";
        phone.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        ShadowPackageManager pm = shadowOf(start.application().getPackageManager());
        pm.addPermissionInfo(phone);
        PackageInfo esm = pm.getInternalMutablePackageInfo("com.fc.vee.EventServiceManager");   // the ESM app the app bound
        esm.requestedPermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        // Flag 0 lacks the granted bit, so the request counts as not granted.
        esm.requestedPermissionsFlags = new int[]{0};   // asked for, not granted
        ServerSessionTest.preLogin(start, FleetServer.current());
        assertEquals(Status.OK, ServerSessionTest.login(start, "4711", "T-42").status);

        assertEquals(Status.OK, start.exec("Permissions", "updateHealthAspect", "[]").get(0).status);

        JsonAspectState permissions = null;
        // Polls up to 1000 aspect-state rows; the last row whose aspect is PERMISSIONS is the one
        // checked.
        for (JsonAspectState row : new AspectStatesDB(start.application()).pollRecords(1000, "test")) {
            if (row.getAspectId() == Aspect.PERMISSIONS.getId()) {
                permissions = row;
            }
        }
        assertNotNull(permissions);
        // The missing READ_PHONE_STATE must not add a device_esm entry to the aspect's additional
        // data.
        assertFalse(permissions.getAdditionalData(), String.valueOf(permissions.getAdditionalData()).contains("device_esm"));
    }

    private static JSONObject json(List<Start.Result> results) throws Exception {
        assertEquals(results.toString(), 1, results.size());
        assertEquals(Status.OK, results.get(0).status);
        return new JSONObject(results.get(0).message);
    }
}
