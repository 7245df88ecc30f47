/*
 * Connects to the event manager's fixed service component and mirrors the connection in the shared
 * EsmState health record. A successful bind marks the manager down until onServiceConnected()
 * marks it up, and any failed bind marks it not installed. unbind() and a disconnect mark it down
 * again. Once connected, the class starts the binding protocol by sending a start-request intent
 * carrying protocol 34.
 */
package com.sybetor.boundservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.healthstate.EsmState;

public class ESMServiceConnection extends IntentServiceConnection {
    private static final String TAG = ESMServiceConnection.class.getSimpleName();
    public static final String ESM_PACKAGE_NAME = "com.fc.vee.EventServiceManager";
    private static final String ESM_SERVICE_NAME = "com.fc.vee.eventmanager.EventService";

    public boolean bind(Context context, ComponentName targetInfo) {
        ComponentName esmService = new ComponentName(ESM_PACKAGE_NAME, ESM_SERVICE_NAME);
        boolean bound = bind(context, esmService, targetInfo);
        if (bound) {
            setEsmDown(context, true);
        } else {
            setEsmNotInstalled(context);
        }
        Log.i(TAG, "Binding " + (bound ? "Successful" : "Failed"));
        return bound;
    }

    @Override
    public void unbind() {
        Log.i(TAG, "Unbinding");
        // Must run before super.unbind(), which clears the binding context that this call reads.
        setEsmDown(true);
        super.unbind();
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder iservice) {
        setEsmDown(false);
        // The superclass must run first because it sets the Messenger that send() with queue false
        // needs; otherwise the start request would be dropped.
        super.onServiceConnected(className, iservice);
        startBindingProtocol();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        setEsmDown(true);
        super.onServiceDisconnected(className);
    }

    private void setEsmDown(boolean value) {
        setEsmDown(getBindingContext(), value);
    }

    private void setEsmDown(Context context, boolean value) {
        // When no EsmState is available, nothing is recorded.
        EsmState state = Utilities.getEsmState(context);
        if (state != null) {
            state.setDown(value);
        }
    }

    private void setEsmNotInstalled(Context context) {
        EsmState state = Utilities.getEsmState(context);
        if (state != null) {
            state.setNotInstalled();
        }
    }

    private void startBindingProtocol() {
        Intent intent = new Intent(ESMResponseService.BINDING_PROTOCOL_START_REQUEST);
        intent.putExtra(ESMResponseService.PROTOCOL_KEY, ESMResponseService.SDK_34_PROTOCOL);
        send(intent, false);
    }
}
