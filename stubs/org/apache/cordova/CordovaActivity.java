// Stand-in for Apache Cordova's org.apache.cordova.CordovaActivity: the activity that hosts the web view.
// onCreate reads res/xml/config.xml (plugins, launch page); init() makes the web view, the CordovaInterface and
// the plugin registry; the activity's lifecycle, new intents, activity and permission results go on to the plugins.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.json.JSONException;

import java.util.List;

public class CordovaActivity extends Activity {

    public static final String TAG = "CordovaActivity";

    protected CordovaWebView appView;
    protected boolean keepRunning = true;
    protected String launchUrl;
    protected List<PluginEntry> pluginEntries;
    protected CordovaInterfaceImpl cordovaInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadConfig();
        super.onCreate(savedInstanceState);
        // Saved instance state is not restored here, unlike Cordova, which hands it to the
        // CordovaInterface.
        cordovaInterface = makeCordovaInterface();
    }

    protected void loadConfig() {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        launchUrl = parser.getLaunchUrl();
        pluginEntries = parser.getPluginEntries();
    }

    protected CordovaInterfaceImpl makeCordovaInterface() {
        return new CordovaInterfaceImpl(this);
    }

    protected void init() {
        CordovaWebViewImpl webView = new CordovaWebViewImpl(new WebView(this));
        appView = webView;
        setContentView(appView.getView());
        webView.init(cordovaInterface, pluginEntries);
    }

    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        appView.loadUrl(url);
    }

    /** The web view, through which the start harness plays the JavaScript side. */
    public CordovaWebView getAppView() {
        return appView;
    }

    /** The CordovaInterface handed to the plugins (the start harness watches its thread pool). */
    public CordovaInterface getCordovaInterface() {
        return cordovaInterface;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (appView != null) {
            appView.handleStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (appView != null) {
            appView.handleStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (appView != null) {
            // Passes keepRunning as is, unlike Cordova, which also keeps running while a plugin
            // waits for an activity result.
            appView.handlePause(keepRunning);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appView != null) {
            appView.handleResume(keepRunning);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (appView != null) {
            appView.onNewIntent(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appView != null) {
            appView.handleDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        cordovaInterface.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            cordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults);
        } catch (JSONException e) {
            LOG.e(TAG, "JSONException: Parameters fed into the method are not valid", e);
        }
    }
}
