package com.fc.vts.flow.events;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Class to manage event handlers and dispatch events to them.
 *
 * <br><br>
 *
 * Callbacks are run in own threads.
 */
public class EventDispatcher {

    /** Class TAG */
    private static final String TAG = EventDispatcher.class.getSimpleName();

    /** List of listeners organized by event */
    private final Map<Event, List<IEventListener>> listeners =
            new EnumMap<Event, List<IEventListener>>(Event.class);

    /** Whether the dispatcher should run registered listeners when fire is called */
    private volatile boolean enabled = false;

    /**
     * Cached pool: each submitted listener run gets an idle thread or a new one, so one slow
     * listener does not hold back the others and the thread count has no fixed cap.
     */
    private final ExecutorService executorService;

    /**
     * Constructor. Creates a dispatcher.
     *
     * @param name the name of dispatcher, used for logging thread names.
     */
    public EventDispatcher(String name) {
        // A null name falls back to "EvntDisp", so threads are named like "TP-EvntDisp-0".
        name = name == null ? "EvntDisp" : name;

        String poolName = "TP-" + name + "-%d";

        // Worker threads are named from poolName with a rising index, e.g. "TP-Config-0",
        // "TP-Config-1" for the name "Config".
        executorService = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat(poolName).build());
    }

    /**
     * Internal method to subscribe a listener. Use {@link #subscribe(Event, IEventListener...)}
     * to register listeners instead as this method is not thread safe.
     *
     * @param event    Event to register listener for
     * @param listener Listener to run if event is fired
     */
    private void subscribeNoSync(Event event, IEventListener listener) {
        List<IEventListener> listenerList;
        // Each event's list is created on first subscription and kept, even once it is empty
        // again.
        if (listeners.containsKey(event)) {
            listenerList = listeners.get(event);
        } else {
            listenerList = new LinkedList<IEventListener>();
            listeners.put(event, listenerList);
        }

        //Avoid double-registering the same listener...
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    /**
     * Subscribes event listeners to an event.
     *
     * @param event     Event to subscribe listeners for
     * @param listeners Listeners to register to event
     */
    public synchronized void subscribe(Event event, IEventListener... listeners) {

        // A null varargs array is ignored; a null element in it would still be added as a
        // listener.
        if (listeners != null) {
            for (IEventListener listener : listeners) {
                subscribeNoSync(event, listener);
            }
        }
    }

    /**
     * Unsubscribes an event listener. Use {@link #unsubscribe(Event, IEventListener...)} instead.
     *
     * @param event    Event to unsubscribe listener from
     * @param listener Listener to remove for event
     */
    private void unsubscribeNoSync(Event event, IEventListener listener) {
        // Removing from an event with no list, or a listener that is not in the list, does
        // nothing.
        if (listeners.containsKey(event)) {
            listeners.get(event).remove(listener);
        }
    }

    /**
     * Unsubscribes an event listener.
     *
     * @param event    Event to unsubscribe listener from
     * @param listener Listener to remove for event
     */
    public synchronized void unsubscribe(Event event, IEventListener... listener) {
        if (listener != null) {
            for (IEventListener l : listener) {
                unsubscribeNoSync(event, l);
            }
        }
    }

    /**
     * Drops the whole list for the event, so a later fire only logs that no listener is
     * registered.
     */
    public synchronized void unsubscribeAll(Event event) {
        listeners.remove(event);
    }

    /**
     * @return Return a list of all currently active subscribers, presumably, for debugging purposes.
     */
    public synchronized List<String> subscribers() {
        List<String> returnStrings = new ArrayList<String>();

        for (Event key : listeners.keySet()) {
            int size = listeners.get(key).size();

            // Events whose listeners were all unsubscribed keep an empty list; they are left out
            // here.
            if (size == 0) {
                continue;
            }

            returnStrings.add("Dispatcher has " + size + " listener(s) for " + key);
        }

        return returnStrings;
    }

    /**
     * Fire an event immediately in a new thread if dispatcher is enabled.
     *
     * @param event Event to fire
     */
    public synchronized void fireEvent(Event event) {
        // While disabled, the event is dropped without running any listener or logging.
        if (enabled) {
            internalFireEvent(event);
        }
    }


    /**
     * Fire an event immediately in a new thread.
     *
     * @param event Event to fire
     */
    private void internalFireEvent(final Event event) {
        if (listeners.containsKey(event)) {
            // The list is read under the dispatcher lock, and each listener gets its own pool
            // task, so listeners run concurrently in no set order and this returns before they
            // finish.
            for (final IEventListener listener : listeners.get(event)) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.run(event);
                    }
                });
            }
        } else {
            Log.i(TAG, "No listener is registered for " + event);
        }
    }

    public synchronized void shutdown() {
        // Stops accepting work; firing after this makes execute throw from the executor.
        executorService.shutdown();
    }

    /**
     * This method fires an event on a thread via the ExecutorService and returns control
     * to the calling thread only when the method has run to completion in that thread,
     * if the dispatcher is enabled.
     * <br><br>
     * <em>Note: </em> This is a blocking call.
     *
     * @param event Event which will be fired
     */
    public void fireEventUsingOneThread(Event event) {
        if (enabled) {
            internalFireEventUsingOneThread(event);
        }
    }

    /**
     * This method fires an event on a thread via the ExecutorService and returns control
     * to the calling thread only when the method has run to completion in that thread.
     * <br><br>
     * <em>Note: </em> This is a blocking call.
     *
     * @param event Event which will be fired
     */
    private void internalFireEventUsingOneThread(final Event event) {
        // The caller thread waits on this latch, without holding the dispatcher lock, until the
        // pool task has run every listener.
        final List<IEventListener> snapshot;
        synchronized (this) {
            snapshot = listeners.containsKey(event)
                    ? new ArrayList<IEventListener>(listeners.get(event)) : null;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The task runs on another thread over a copy of the listener list taken
                    // under the lock, so listeners may use the dispatcher meanwhile.
                    if (snapshot != null) {
                        for (IEventListener listener : snapshot) {
                            listener.run(event);
                        }
                    }
                } finally {
                    // Counting down in finally means a listener that throws still releases the
                    // waiting caller.
                    latch.countDown();
                }

            }
        });

        try {
            // If interrupted, the wait ends early, the listeners may still be running, and the
            // interrupt flag is not restored.
            latch.await();
        } catch (InterruptedException e) {
            //Silence here...
        }
    }


    /**
     * Enables the dispatcher for future event fires.
     *
     * @see #fireEvent(Event)
     */
    public synchronized void enable() {
        enabled = true;
        Log.i(TAG, "Enable Dispatcher:" + this);
    }

    /**
     * Disables the dispatcher, preventing listeners from being called.
     *
     * @see #fireEvent(Event)
     */
    public synchronized void disable() {
        enabled = false;
        Log.i(TAG, "Disable Dispatcher:" + this);
    }

    /**
     * Fire an event regardless of dispatcher enabled status.
     *
     * @param event   Event to fire
     * @param enabled If the dispatcher should be toggled to non-default enabled state
     */
    public synchronized void fireEvent(Event event, boolean enabled) {
        // The flag set here persists and decides whether later plain fireEvent calls run; the
        // event itself is fired whatever the value.
        this.enabled = enabled;
        internalFireEvent(event);
    }

    /**
     * Fires an event on one of the dispatcher's threads and blocks the calling thread until
     * all listeners have run, regardless of dispatcher enabled status.
     *
     * @param event   Event to fire
     * @param enabled If the dispatcher should be toggled to non-default enabled state
     */
    public void fireEventUsingOneThread(Event event, boolean enabled) {
        // As with fireEvent(Event, boolean), the flag persists, and this event runs even when
        // false.
        this.enabled = enabled;
        internalFireEventUsingOneThread(event);
    }

    /**
     * <strong>Internal Use Only</strong> Fires an event to registered listeners regardless of whether
     * the EventDispatcher is enabled.
     *
     * @param event Event to fire
     */
    public synchronized void forceFireEvent(Event event) {
        internalFireEvent(event);
    }

}
