// Stand-in for Apache Cordova's org.apache.cordova.CordovaInterfaceImpl: the CordovaInterface of a CordovaActivity.
// Activity results go to the plugin that started the activity; permission results to the plugin that asked.
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CordovaInterfaceImpl implements CordovaInterface {

    private static final String TAG = "CordovaInterfaceImpl";

    protected final Activity activity;
    protected final ExecutorService threadPool;
    protected CordovaPlugin activityResultCallback;
    protected int activityResultRequestCode;

    private final Map<Integer, Object[]> permissionCallbacks = new HashMap<>();
    private int nextPermissionCode;

    public CordovaInterfaceImpl(Activity activity) {
        this.activity = activity;
        this.threadPool = Executors.newCachedThreadPool();
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        setActivityResultCallback(command);
        activityResultRequestCode = requestCode;
        // If this call throws, Cordova clears the callback it just set; in this stub the plugin
        // stays registered for a result.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        // A plugin still waiting for a result learns that it will not come.
        if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(activityResultRequestCode, Activity.RESULT_CANCELED, null);
        }
        activityResultCallback = plugin;
    }

    /** Called by CordovaActivity.onActivityResult; returns whether a plugin took the result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // When no callback is set but the activity was recreated while a plugin waited, Cordova
        // holds the result and restores that plugin; this stub simply returns false.
        CordovaPlugin callback = activityResultCallback;
        if (callback == null) {
            return false;
        }
        activityResultCallback = null;
        callback.onActivityResult(requestCode, resultCode, intent);
        return true;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    @Override
    public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
        requestPermissions(plugin, requestCode, new String[]{permission});
    }

    @Override
    public synchronized void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
        int mappedCode = nextPermissionCode++;
        permissionCallbacks.put(mappedCode, new Object[]{plugin, requestCode});
        activity.requestPermissions(permissions, mappedCode);
    }

    /** Called by CordovaActivity.onRequestPermissionsResult. */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        Object[] callback;
        synchronized (this) {
            callback = permissionCallbacks.remove(requestCode);
        }
        if (callback != null) {
            ((CordovaPlugin) callback[0]).onRequestPermissionResult((Integer) callback[1], permissions, grantResults);
        } else {
            LOG.w(TAG, "No plugin waits for permission request " + requestCode);
        }
    }

    @Override
    public boolean hasPermission(String permission) {
        // Cordova answers true below API 23 without asking; this stub always calls
        // checkSelfPermission.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
