// Stand-in for Apache Cordova's org.apache.cordova.CordovaWebView: the web view that hosts the app's pages and
// carries plugin calls and their results (the JavaScript side is the start harness here).
package org.apache.cordova;

import android.content.Intent;
import android.view.View;

public interface CordovaWebView {

    /** Receives each result on its way to JavaScript (the harness prints it). */
    interface ResultListener {
        void onPluginResult(String callbackId, PluginResult result);
    }

    View getView();

    PluginManager getPluginManager();

    void loadUrl(String url);

    String getUrl();

    void clearCache();

    /** A result for the JavaScript callback {@code callbackId}. */
    void sendPluginResult(PluginResult result, String callbackId);

    void setResultListener(ResultListener listener);

    void handlePause(boolean keepRunning);

    void handleResume(boolean keepRunning);

    void handleStart();

    void handleStop();

    void handleDestroy();

    void onNewIntent(Intent intent);
}
