// Stand-in for Apache Cordova's org.apache.cordova.PluginManager: the plugin registry and the bridge's dispatcher.
// Each plugin named in config.xml is created once (at start when onload, else on its first call), then gets the
// activity's CordovaInterface and the web view; exec() hands a call to its execute(), and lifecycle events go to
// every plugin created so far.
package org.apache.cordova;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PluginManager {

    private static final String TAG = "PluginManager";

    private final Map<String, PluginEntry> entries = new LinkedHashMap<>();
    private final Map<String, CordovaPlugin> plugins = new LinkedHashMap<>();
    private final CordovaInterface cordova;
    private final CordovaWebView webView;

    public PluginManager(CordovaWebView webView, CordovaInterface cordova, List<PluginEntry> pluginEntries) {
        this.webView = webView;
        this.cordova = cordova;
        for (PluginEntry entry : pluginEntries) {
            entries.put(entry.service, entry);
        }
    }

    /** Creates the plugins marked onload. */
    public void init() {
        for (PluginEntry entry : entries.values()) {
            if (entry.onload) {
                getPlugin(entry.service);
            }
        }
    }

    /** The plugin for a service, created and initialized on first use; null when config.xml does not name it. */
    public synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = plugins.get(service);
        if (plugin == null) {
            PluginEntry entry = entries.get(service);
            if (entry == null) {
                return null;
            }
            try {
                plugin = (CordovaPlugin) Class.forName(entry.pluginClass).getDeclaredConstructor().newInstance();
            } catch (Exception | LinkageError e) {
                LOG.e(TAG, "Cannot create plugin " + entry.pluginClass + " for " + service, e);
                return null;
            }
            plugins.put(service, plugin);
            // Cordova also passes the web view's preferences to privateInitialize.
            plugin.privateInitialize(service, cordova, webView);
        }
        return plugin;
    }

    /** A call from JavaScript: service and action, the arguments as a JSON array text, and its callback id. */
    public void exec(String service, String action, String callbackId, String rawArgs) {
        CordovaPlugin plugin = getPlugin(service);
        CallbackContext callbackContext = new CallbackContext(callbackId, webView);
        if (plugin == null) {
            LOG.d(TAG, "exec() call to unknown plugin: " + service);
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return;
        }
        try {
            // An empty or null argument text counts as []; Cordova parses rawArgs as given, so an
            // empty one ends in JSON_EXCEPTION.
            JSONArray args = new JSONArray(rawArgs == null || rawArgs.isEmpty() ? "[]" : rawArgs);
            if (!plugin.execute(action, args, callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        } catch (Exception e) {
            LOG.e(TAG, "Uncaught exception from plugin", e);
            callbackContext.error(e.getMessage());
        }
    }

    private synchronized CordovaPlugin[] created() {
        return plugins.values().toArray(new CordovaPlugin[0]);
    }

    public void onPause(boolean multitasking) {
        for (CordovaPlugin plugin : created()) {
            plugin.onPause(multitasking);
        }
    }

    public void onResume(boolean multitasking) {
        for (CordovaPlugin plugin : created()) {
            plugin.onResume(multitasking);
        }
    }

    public void onStart() {
        for (CordovaPlugin plugin : created()) {
            plugin.onStart();
        }
    }

    public void onStop() {
        for (CordovaPlugin plugin : created()) {
            plugin.onStop();
        }
    }

    public void onDestroy() {
        for (CordovaPlugin plugin : created()) {
            plugin.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        for (CordovaPlugin plugin : created()) {
            plugin.onNewIntent(intent);
        }
    }
}
