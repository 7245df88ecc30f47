package com.sybetor.monitor;

import android.text.TextUtils;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ThreadSleep;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A class to allow monitors to happen and client notified when the monitor
 * periods expire.
 *
 */
public class Monitor {
    private static final String TAG = "Monitor";

    private final MonitorEntryList entries = new MonitorEntryList();

    private final Object threadControl = new Object();

    private final Thread monitorThread;
    private volatile boolean stopping = false;

    private static final String MONITOR_CALLBACK_THREAD_NAME = "Th-MonitorCB";
    private static final String MONITOR_THREAD_NAME = "Th-Monitor";

    public Monitor() {
        Log.i(TAG, "Starting");

        // The thread starts inside the constructor, so entries may be checked before any subclass
        // constructor finishes.
        monitorThread = new Thread(this::monitorList, MONITOR_THREAD_NAME);
        monitorThread.start();
    }

    /**
     * Stop the monitoring thread.
     */
    public synchronized void stop() {
        if (!stopping) {
            Log.i(TAG, "Stopping");

            // Set before the interrupt so the loop sees the flag once it wakes from wait or sleep.
            stopping = true;

            // Interrupt the sleep() or wait()
            monitorThread.interrupt();
        }
    }

    /**
     * Call to register a monitor request and will get a callback after the
     * monitor timer expires.
     *
     * @param timeToExpire          the number of seconds to monitor the entry.
     * @param monitorExpirationCall is the callback interface to implement on
     *                              timout.
     * @return a UUID as the handle of the registration.
     */
    public UUID register(int timeToExpire, IMonitorExpiration monitorExpirationCall) {
        return register(null, timeToExpire, monitorExpirationCall, null);
    }

    /**
     * Call to register a monitor request and will get a callback after the
     * monitor timer expires.
     *
     * @param externalIdentifier    is the internal identifier set by the caller.
     * @param timeToExpire          the number of seconds to monitor the entry.
     * @param monitorExpirationCall is the callback interface to implement on
     *                              timout.
     * @param objectToBeReturned    is the object to be returned when the registered
     *                              monitor expires.
     * @return a UUID as the handle of the registration.
     */
    public UUID register(String externalIdentifier, int timeToExpire,
                         IMonitorExpiration monitorExpirationCall, Object objectToBeReturned) {
        MonitorEntry entry = new MonitorEntry(externalIdentifier, timeToExpire,
                monitorExpirationCall, objectToBeReturned);

        Log.i(TAG, "Register " + externalIdentifier + " to " + entry.identifier);

        // A timeout of zero or less is clamped to zero and expires at once, so the callback runs
        // without ever entering the list.
        if (entry.isExpired()) {
            callback(entry);

            // Return the unique identifier
            return entry.identifier;
        } else {
            // See if this could be entered into the monitor list
            if (entries.add(entry)) {
                // Wakes the monitor thread if it is waiting on an empty list, so the new entry
                // starts being checked.
                threadNotify();

                // Return the unique identifier
                return entry.identifier;
            } else {
                // Unique identifier was not added, so return null.
                return null;
            }
        }
    }

    /**
     * Unregister a monitor by external identifier.
     *
     * @param externalIdentifier is the external identifier to uniquely identify
     *                           the monitor request.
     * @return the unique identifier from a monitor register call which can be
     * used to cross-reference with a monitor request.
     */
    public UUID unregister(String externalIdentifier) {
        Log.i(TAG, "Unregister " + externalIdentifier);

        // See if this identifier may be removed to remove the entry
        MonitorEntry entry = entries.remove(externalIdentifier);

        if (entry == null) {
            return null;
        } else {
            // Return the unique identifier if this was removed
            return entry.identifier;
        }
    }

    /**
     * Unregister a monitor by unique identifier.
     *
     * @param id is the monitor identifier from a register call.
     * @return the external identifier of the monitor request.
     */
    public String unregister(UUID id) {
        Log.i(TAG, "Unregister " + id);

        // See if this identifier may be removed to remove the entry
        MonitorEntry entry = entries.remove(id);

        if (entry == null) {
            return null;
        } else {
            // Return an external identifier if this was removed
            return entry.externalIdentifier;
        }
    }

    /**
     * This thread runs and monitors all running timers and performs a callback
     * to the client on the monitor expiration.
     */
    private void monitorList() {
        List<MonitorEntry> expired;

        try {
            Log.i(TAG, "monitorList Thread running");

            // Need to check immediately
            while (true) {
                // Only waits while the list is empty; otherwise the loop polls every 500 ms
                // through threadSleep.
                if (entries.isEmpty()) {
                    threadWait();
                }

                // Check for stop while wait
                if (stopping) {
                    Log.i(TAG, "monitorList Thread stopping");
                    break;
                }

                // See if anything has expired
                expired = entries.expired();

                // Does something exist which needs a callback?
                if (expired == null || expired.size() == 0) {
                    // Nothing has expired yet, so poll again after 500 ms; expiry can therefore
                    // fire up to about half a second late.
                    threadSleep();
                } else {

                    // Perform the callback on the expired entries
                    for (MonitorEntry entry : expired) {
                        // Each callback runs on its own new thread, so a slow client cannot stall
                        // the monitor loop.
                        callback(entry);
                    }
                }

            }
        } catch (Exception ex) {
            // Any exception ends the monitor thread for good; no later entries will expire.
            Log.e(TAG, "monitorList Thread", ex);
        }
    }

    /**
     * Sleeps 500 ms.
     */
    private void threadSleep() {
        Log.i(TAG, "Sleeping");
        ThreadSleep.trySleep(500L);
    }

    /**
     * Waits.
     */
    private void threadWait() {
        try {
            synchronized (threadControl) {
                // Checked again under the lock so a register that notifies between the outer check
                // and this wait is not missed.
                if (entries.isEmpty()) {
                    Log.i(TAG, "Waiting");
                    threadControl.wait();
                }
            }
        } catch (InterruptedException ex) {
            Log.i(TAG, "Interrupted from wait");

            // Note that we do not wake up the thread
        }
    }

    /**
     * We have something so wake-up the sleep/wait.
     */
    private void threadNotify() {
        synchronized (threadControl) {
            threadControl.notify();
        }

        Log.i(TAG, "Notifying");
    }

    /**
     * Performs the callback on the entered monitor entry.
     *
     * @param entry
     */
    private void callback(MonitorEntry entry) {
        if (entry == null) return;

        Log.i(TAG, "Performing callback on " + entry.externalIdentifier + " with " + entry.identifier);

        // A new thread per callback; callbacks may run at the same time as one another and in any
        // order.
        Thread futureThread = new Thread(entry::performCallback, MONITOR_CALLBACK_THREAD_NAME);

        futureThread.start();
    }

    /**
     * Get a list of external identifier strings for all the running monitors.
     * This is thread safe. These are entries that have not yet timed out and we are
     * just returning what is currently being monitored.
     *
     * @return the list of strings currently being monitored. The returned list is
     * a duplicate of the entries so the caller can get all of the
     * running moniors at the point in time of the call - a snapshot.
     */
    public List<String> getMonitorEntries() {
        return entries.getExternalIdentifiers();
    }

    /**
     * A list guarded by its own monitor; every method locks it, so register, unregister and the
     * monitor thread can share it.
     */
    static class MonitorEntryList {
        private final ArrayList<MonitorEntry> list = new ArrayList<>();

        /**
         * Add a monitor entry to the list.
         *
         * @param entry is the monitor entry.
         * @return true on success entering the item or false if a duplicate.
         */
        public boolean add(MonitorEntry entry) {
            if (entry == null) {
                return false;
            }

            synchronized (list) {
                // Every entry's external identifier is non-null, since MonitorEntry puts its UUID
                // string in place of an empty one, so this check always passes.
                if (entry.getExternalIdentifier() != null) {
                    // If we have an id, we only accept when the identifier is unique
                    for (int i = list.size() - 1; i >= 0; i--) {
                /*
                 * See if this is the same unique identifier in which case we
				 * do not enter the duplicate value
				 */
                        if (list.get(i).isMatchExternalIdentifier(entry)) {
                            return false;
                        }
                    }
                    // Still here so it can be entered
                }

                // Entries are kept in insertion order; the backward scans below return the most
                // recent match first.
                list.add(entry);

                return true;
            }
        }

        /**
         * Remove the monitor by external identifier.
         *
         * @param externalIdentifier identifies the monitor by string.
         * @return the entry if removed or null if nothing removed.
         */
        public MonitorEntry remove(String externalIdentifier) {
            MonitorEntry entry;

            if (externalIdentifier != null) {
                // Null identifier's do not exist inthe list
                synchronized (list) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        entry = list.get(i);

                        if (entry.isMatchExternalIdentifier(externalIdentifier)) {
                            // Only the last matching entry is removed, though add() keeps external
                            // identifiers unique anyway.
                            list.remove(i);

                            return entry;
                        }
                    }
                }
            }

            return null;
        }

        /**
         * Remove the entry by unique identifier.
         *
         * @param identifier is the unique identifier.
         * @return the found item or null if none found.
         */
        public MonitorEntry remove(UUID identifier) {
            MonitorEntry entry;

            if (identifier == null) {
                return null;
            }

            synchronized (list) {

                for (int i = list.size() - 1; i >= 0; i--) {
                    entry = list.get(i);

                    if (entry.isMatchIdentifier(identifier)) {
                        list.remove(i);

                        return entry;
                    }
                }
            }

            // Not found
            return null;
        }

        /**
         * @return a list of all monitor entries which have expired and removing them
         * from the list.
         */
        public List<MonitorEntry> expired() {
            MonitorEntry entry;
            List<MonitorEntry> thoseExpired = new ArrayList<>();

            synchronized (list) {

                // Scans backwards so that list.remove(i) does not shift the indices still to be
                // visited.
                for (int i = list.size() - 1; i >= 0; i--) {
                    entry = list.get(i);

                    if (entry.isExpired()) {
                        // Remove from the list
                        list.remove(i);

                        // Enter into the expired list
                        thoseExpired.add(entry);
                    }
                }
            }

            // Never null; the list is empty when nothing has expired.
            return thoseExpired;
        }

        /**
         * @return a list containing copies of the current external identifiers (strings)
         * paralleling the list which is currently being monitored.
         * <p>
         * Note:  The external identifiers of the entries may not be unique.  If multiple external
         * identifiers are given for each thread, any of those or all may occur.
         */
        public List<String> getExternalIdentifiers() {
            List<String> currentIdentifiers = new ArrayList<>();

            synchronized (list) {
                for (MonitorEntry entry : list) {
                    currentIdentifiers.add(entry.externalIdentifier);
                }
            }

            return currentIdentifiers;
        }

        /**
         * @return true if the list is now empty; otherwise false.
         */
        public boolean isEmpty() {
            synchronized (list) {
                return list.size() == 0;
            }
        }
    }

    /**
     * Contains each monitored object and its status.
     */
    static class MonitorEntry {
        private final IMonitorExpiration callback;
        private final Object toBeReturned;

        /**
         * A random UUID per entry serves as the handle returned by register.
         */
        private final UUID identifier = UUID.randomUUID();
        private final String externalIdentifier;

        public UUID getIdentifier() {
            return identifier;
        }

        public String getExternalIdentifier() {
            return externalIdentifier;
        }

        private final long startTime;
        private final long expirationTime;

        private final int timeToExpire;

        /**
         * @param externalIdentifier
         * @param timeToExpire       is the seconds until the entry expires.
         * @param callback           is the callback to get when the registered item expires.
         */
        MonitorEntry(String externalIdentifier, int timeToExpire, IMonitorExpiration callback,
                     Object toBeReturned) {
            if (TextUtils.isEmpty(externalIdentifier)) {
                // An empty or null external identifier falls back to the UUID string, so
                // unregistering by either value works.
                this.externalIdentifier = identifier.toString();
            } else {
                this.externalIdentifier = externalIdentifier;
            }

            this.timeToExpire = Math.max(timeToExpire, 0);
            this.callback = callback;
            this.toBeReturned = toBeReturned;

            startTime = ClockUtilities.currentTimeMillis();
            // Seconds are turned into milliseconds in long arithmetic, e.g. 90 s gives startTime +
            // 90000 without int overflow.
            expirationTime = startTime + (this.timeToExpire * 1000L);
        }

        /**
         * @return true if the registration has expired, i.e. more time has
         * passed since this item was started; otherwise false.
         */
        public boolean isExpired() {
            // Uses <=, so a zero timeout counts as expired at once.
            return expirationTime <= ClockUtilities.currentTimeMillis();
        }

        /**
         * Performs the callback registered with the monitor request when the
         * timer expires.
         */
        public void performCallback() {
            // A null callback makes the expiry silent; the entry is still removed.
            if (callback != null) {
                callback.onExpiration(externalIdentifier, toBeReturned);
            }
        }

        /**
         * @param externalIdentifier
         * @return true if the parameter matches the externalIdentifier this monitor
         * contains or is null matching the externalIdentifier; otherwise false.
         */
        public boolean isMatchExternalIdentifier(String externalIdentifier) {
            if (this.externalIdentifier == null) {
                return externalIdentifier == null;
            } else {
                return this.externalIdentifier.equals(externalIdentifier);
            }
        }

        /**
         * @param entry
         * @return true if the parameter monitor entry external identifier we match or
         * both external identifiers are null implying a match.
         */
        public boolean isMatchExternalIdentifier(MonitorEntry entry) {
            if (entry == null) return false;

            return isMatchExternalIdentifier(entry.externalIdentifier);
        }

        /**
         * @param identifier is the potential unique identifier we are to match.
         * @return true if there is a match otherwise false.
         */
        public boolean isMatchIdentifier(UUID identifier) {
            return this.identifier.equals(identifier);
        }

        /**
         * @param entry is the entry to be matched.
         * @return true if there is a match otherwise false.
         */
        public boolean isMatchIdentifier(MonitorEntry entry) {
            if (entry == null) return false;

            return isMatchIdentifier(entry.identifier);
        }
    }
}
