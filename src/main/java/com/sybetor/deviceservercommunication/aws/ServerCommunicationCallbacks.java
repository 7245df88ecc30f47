/*
 * Keeps, for each DeviceMessageType, a list of weakly referenced
 * IServerCommunicationManagerCallback objects. put() appends, clearCallbacksForType() empties one
 * list, and get() returns the earliest registered callback that is still reachable while pruning
 * cleared references. Only weak references are held, so a caller must keep its own strong
 * reference or its callback can vanish. All list changes happen under one lock, and the map itself
 * is only filled in the constructor.
 */
package com.sybetor.deviceservercommunication.aws;

import com.sybetor.deviceservercommunication.IServerCommunicationManagerCallback;
import com.sybetor.logger.Log;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class ServerCommunicationCallbacks {
    
    private final Object lock = new Object();
    private final Map<DeviceMessageType, List<WeakReference<IServerCommunicationManagerCallback>>> serverCommunicationManagerCallbacks
            = new ConcurrentHashMap<>();
    
    private static final String TAG = ServerCommunicationCallbacks.class.getSimpleName();


    /**
     * Creates a list for every enum value up front, so later lookups with a non-null type always
     * find an entry.
     */
    public ServerCommunicationCallbacks() {
        for (DeviceMessageType deviceMessageType : DeviceMessageType.values()) {
            this.serverCommunicationManagerCallbacks.put(deviceMessageType, new LinkedList<>());
        }
    }
    
    /**
     * Duplicates are kept. A null callback is accepted, but its reference reads as cleared and the
     * next get() prunes it. A null type throws NullPointerException before locking.
     */
    public IServerCommunicationManagerCallback put(DeviceMessageType deviceMessageType, IServerCommunicationManagerCallback serverCommunicationCallback) {
        List<WeakReference<IServerCommunicationManagerCallback>> weakReferenceList =
                this.serverCommunicationManagerCallbacks.get(Objects.requireNonNull(deviceMessageType));
        synchronized (this.lock) {
            weakReferenceList.add(new WeakReference<>(serverCommunicationCallback));
            return serverCommunicationCallback;
        }
    }

    public void clearCallbacksForType(DeviceMessageType deviceMessageType) {
        List<WeakReference<IServerCommunicationManagerCallback>> weakReferenceList =
                this.serverCommunicationManagerCallbacks.get(Objects.requireNonNull(deviceMessageType));
        synchronized (this.lock) {
            weakReferenceList.clear();
        }
    }

    /**
     * A null type returns null rather than throwing, unlike put and clearCallbacksForType.
     */
    public IServerCommunicationManagerCallback get(DeviceMessageType deviceMessageType) {
        if (deviceMessageType == null) {
            return null;
        }
        
        List<WeakReference<IServerCommunicationManagerCallback>> weakReferenceList = this.serverCommunicationManagerCallbacks.get(deviceMessageType);
        List<WeakReference<IServerCommunicationManagerCallback>> deadWeakReferenceList = new LinkedList<>();
        
        IServerCommunicationManagerCallback serverCommunicationCallback = null;
        synchronized (this.lock) {
            try {
                // Returns the first live callback and prunes released references
                for (WeakReference<IServerCommunicationManagerCallback> weakServerCommunicationCallback : weakReferenceList) {
                    IServerCommunicationManagerCallback callback = weakServerCommunicationCallback.get();
                    if (callback == null) {
                        deadWeakReferenceList.add(weakServerCommunicationCallback);
                        Log.i(TAG, "Weak reference to callback for " + deviceMessageType + " was released.");
                        continue;
                    }
                    // The loop keeps going after the first live callback so that every cleared
                    // reference in the list is collected for pruning in the same pass.
                    if (serverCommunicationCallback == null) {
                        serverCommunicationCallback = callback;
                    }
                }
            }
            finally {
                // WeakReference uses identity equality, so removeAll drops exactly the cleared
                // entries found above.
                weakReferenceList.removeAll(deadWeakReferenceList);
            }
            return serverCommunicationCallback;
        }
    }
}
