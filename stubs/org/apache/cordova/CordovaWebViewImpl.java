// Stand-in for Apache Cordova's org.apache.cordova.CordovaWebViewImpl: an android.webkit.WebView that loads the
// launch page and hands plugin results to the JavaScript side, which is the start harness here (ResultListener).
// Results sent before a listener is set are kept and handed over when it is set.
package org.apache.cordova;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class CordovaWebViewImpl implements CordovaWebView {

    private static final String TAG = "CordovaWebViewImpl";

    private final WebView view;
    private PluginManager pluginManager;
    private ResultListener listener;
    private final List<Object[]> undelivered = new ArrayList<>();

    public CordovaWebViewImpl(WebView view) {
        this.view = view;
    }

    public void init(CordovaInterface cordova, List<PluginEntry> pluginEntries) {
        pluginManager = new PluginManager(this, cordova, pluginEntries);
        pluginManager.init();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void loadUrl(String url) {
        LOG.d(TAG, ">>> loadUrl(" + url + ")");
        view.loadUrl(url);
    }

    @Override
    public String getUrl() {
        return view.getUrl();
    }

    @Override
    public void clearCache() {
        view.clearCache(true);
    }

    @Override
    public void sendPluginResult(PluginResult result, String callbackId) {
        ResultListener l;
        synchronized (undelivered) {
            l = listener;
            if (l == null) {
                undelivered.add(new Object[]{callbackId, result});
                return;
            }
        }
        l.onPluginResult(callbackId, result);
    }

    @Override
    public void setResultListener(ResultListener listener) {
        List<Object[]> pending;
        synchronized (undelivered) {
            this.listener = listener;
            pending = new ArrayList<>(undelivered);
            undelivered.clear();
        }
        if (listener != null) {
            for (Object[] p : pending) {
                listener.onPluginResult((String) p[0], (PluginResult) p[1]);
            }
        }
    }

    @Override
    public void handlePause(boolean keepRunning) {
        // Only the plugins hear of the pause here; Cordova also fires the page's pause event and,
        // when keepRunning is false, pauses the web view's timers.
        pluginManager.onPause(keepRunning);
    }

    @Override
    public void handleResume(boolean keepRunning) {
        pluginManager.onResume(keepRunning);
    }

    @Override
    public void handleStart() {
        pluginManager.onStart();
    }

    @Override
    public void handleStop() {
        pluginManager.onStop();
    }

    @Override
    public void handleDestroy() {
        // Cordova also loads a blank page and destroys the web view here; this stub only tells the
        // plugins.
        pluginManager.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        pluginManager.onNewIntent(intent);
    }
}
