/*
 * Keeps one SynchronizedCallback for each CallbackType in a lazily created process-wide instance,
 * so native code can push results to the web layer by channel. Each static method first fetches
 * the singleton, then fetches or creates the channel's callback under a lock, and then delegates
 * to it. A channel exists as soon as anything touches it, so a send may arrive before the web side
 * registers its context. A synchronous send then returns false. An asynchronous send instead holds
 * a pool thread until update or updateIfNull supplies the context or the wait times out.
 */
package com.sybetor.cordova;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

public class PersistentCallbacks {

    private static final String PERSISTENT_CALLBACK_THREAD_POOL_NAME = "TP-PersistCB-%d";
    private static final String TAG = PersistentCallbacks.class.getSimpleName();
    private static final Object instanceLock = new Object();
    private static PersistentCallbacks _instance;

    private final Map<CallbackType, SynchronizedCallback> callbacks = new HashMap<>();
    private final Object callbacksLock = new Object();
    /**
     * This is a cached pool because each asynchronous send may block its thread for up to a minute
     * while waiting for a context. Blocked tasks get new threads instead of queueing behind one
     * another.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat(PERSISTENT_CALLBACK_THREAD_POOL_NAME).build());

    /**
     * Lookup and creation share callbacksLock, so two threads asking for the same type at the same
     * moment get the same object. The waiters and the setters of a channel must share one object
     * to meet.
     */
    private SynchronizedCallback get(CallbackType type) {
        synchronized (callbacksLock) {
            SynchronizedCallback syncCallback = callbacks.get(type);
            if (syncCallback == null) {
                syncCallback = new SynchronizedCallback(type.name());
                callbacks.put(type, syncCallback);
            }
            return syncCallback;
        }
    }

    private boolean internalSend(CallbackType type, PluginResult result) {
        return get(type).send(result);
    }

    private void internalSendAsynchronously(CallbackType type, PluginResult result) {
        get(type).sendAsynchronously(pool, result);
    }

    private void internalUpdate(CallbackType type, CallbackContext context) {
        get(type).setCallbackContext(context);
    }

    private void internalUpdateIfNull(CallbackType type, CallbackContext context) {
        get(type).setCallbackContextIfNull(context);
    }

    private boolean internalHasCallbackContext(CallbackType type) {
        return get(type).hasCallbackContext();
    }

    private static PersistentCallbacks getInstance() {
        synchronized (instanceLock) {
            if (_instance == null) {
                _instance = new PersistentCallbacks();
            }
            return _instance;
        }
    }

    private PersistentCallbacks() {
    }

    public static boolean send(CallbackType type, PluginResult result) {
        return getInstance().internalSend(type, result);
    }

    public static void sendAsynchronously(CallbackType type, PluginResult result) {
        getInstance().internalSendAsynchronously(type, result);
    }

    public static void update(CallbackType type, CallbackContext context) {
        getInstance().internalUpdate(type, context);
    }

    public static void updateIfNull(CallbackType type, CallbackContext context) {
        getInstance().internalUpdateIfNull(type, context);
    }

    public static boolean hasCallbackContext(CallbackType type) {
        return getInstance().internalHasCallbackContext(type);
    }
}
