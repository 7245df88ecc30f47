package com.fc.vts.flow.events;

import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.FaultEventHolder;
import com.fc.vts.model.JSONField;
import com.fc.vts.util.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Subscribes itself to FAILURE and FAILURE_AFTER_RETRY on both flow dispatchers; it either runs
 * registered callbacks or retries the failed event, and after FAULT_THRESHOLD failures it restarts
 * the production flow or fires FAILURE_AFTER_RETRY.
 */
public class FailureManager implements IEventListener {

    /**
     * TAG
     */
    private static final String TAG = FailureManager.class.getSimpleName();

    /**
     * Max number of times we will retry failed event before we end retries and
     * restart the flow or fire FAILURE_AFTER_RETRY
     */
    public static final Integer FAULT_THRESHOLD = 5;

    /**
     * Names failure callback threads "TP-FlowFail-0", "TP-FlowFail-1" and so on.
     */
    private static final String FAILURE_THREAD_POOL_NAME = "TP-FlowFail-%d";

    /**
     * Callbacks registered for event failures
     */
    private final Map<Event, List<IFailureCallback>> callbacks = new EnumMap<Event, List<IFailureCallback>>(
            Event.class);

    /**
     * The device we represent
     */
    private final DigiDevice digiDevice;

    /**
     * Reference to the main application class
     */
    TrackItApplication application;

    /**
     * Dispatcher for configure flow events
     */
    private final EventDispatcher configureFlowDispatcher;

    /**
     * Dispatcher for Production Data flow events
     */
    private final EventDispatcher productionDataFlowDispatcher;

    /**
     * The ExecutorService instance used to execute failure callback - each event runs
     * in an own thread
     */
    private final ExecutorService executorService;

    /**
     * Class constructor
     */
    public FailureManager(TrackItApplication app) {

        digiDevice = Utilities.getDigiDevice(app);
        application = app;

        executorService = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat(FAILURE_THREAD_POOL_NAME).build());

        configureFlowDispatcher = app.getConfigureFlowDispatcher();
        productionDataFlowDispatcher = app.getProductionDataFlowDispatcher();

        // Subscribing in the constructor ties this instance to both dispatchers for their
        // lifetime; the dispatchers skip a listener already in the list, so calling this twice on
        // one instance adds nothing.
        configureFlowDispatcher.subscribe(Event.FAILURE, this);
        configureFlowDispatcher.subscribe(Event.FAILURE_AFTER_RETRY, this);
        productionDataFlowDispatcher.subscribe(Event.FAILURE, this);
        productionDataFlowDispatcher.subscribe(Event.FAILURE_AFTER_RETRY, this);
    }

    /**
     * Sets global device attributes associated with current failure status
     *
     * @param failureSource Event where the failure occurred
     * @param device        Device this failure is associated with
     * @param message       Descriptive message of the failure
     */
    private static void makeFailureNoSync(Event failureSource, String message, DigiDevice device,
                                          Throwable ex, String failureMessageKey) {
        device.setFailureSource(failureSource);

        // A message taken from the exception's JSON body wins over the given message; the given
        // one is used only when none can be taken out.
        String errorMsg = extractMessage(ex);

        if (!TextUtils.isEmpty(errorMsg)) {
            device.setFailureMessage(errorMsg);
        } else {
            device.setFailureMessage(message);
        }

        // The key is set even when null, which clears any key from an earlier failure.
        device.setFailureMessageKey(failureMessageKey);
    }

    /**
     * Records a failure on the device when an event fails.
     *
     * @param failureSource Event where the failure occurred
     * @param device        Device this failure is associated with
     * @param failMessage   the failure message identifier
     */
    public static void makeFailure(Event failureSource, DigiDevice device,
                                   FailingMessage failMessage) {
        makeFailureNoSync(failureSource, failMessage.getMessage(), device, null, failMessage.getKey());
    }

    /**
     * Records a failure on the device when an event fails.
     *
     * @param failureSource Event where the failure
     * @param device        Device this failure is associated with
     * @param failMessage   the failure message identifier
     * @param ex            Exception causing the failure
     */
    public static void makeFailure(Event failureSource, DigiDevice device,
                                   FailingMessage failMessage, Throwable ex) {
        makeFailureNoSync(failureSource, failMessage.getMessage(), device, ex, failMessage.getKey());
    }

    /**
     * Records a failure on the device when an event fails.
     *
     * @param failureSource Event where the failure occurred
     * @param message       Descriptive message of the failure
     * @param device        Device this failure is associated with
     */
    public static void makeFailure(Event failureSource, String message,
                                   DigiDevice device) {
        makeFailureNoSync(failureSource, message, device, null, null);
    }

    /**
     * Records a failure on the device when an event fails.
     *
     * @param failureSource Event where the failure
     * @param message       Descriptive message of the failure
     * @param device        Device this failure is associated with
     * @param ex            Exception causing the failure
     */
    public static void makeFailure(Event failureSource, String message,
                                   DigiDevice device, Throwable ex) {
        makeFailureNoSync(failureSource, message, device, ex, null);
    }

    /**
     * Records a failure on the device when an event fails.
     *
     * @param failureSource Event where the failure
     * @param message       Descriptive message of the failure
     * @param device        Device this failure is associated with
     * @param ex            Exception causing the failure
     * @param failureKey    the identifier for the failure message
     */
    public static void makeFailure(Event failureSource, String message,
                                   DigiDevice device, Throwable ex, String failureKey) {
        makeFailureNoSync(failureSource, message, device, ex, failureKey);
    }

    /**
     * Returns message that cause the specified exception.
     *
     * @param ex Exception for which message will be fetched
     * @return Message that cause the specified exception
     */
    public static String extractMessage(final Throwable ex) {
        String message = null;
        if (ex != null && !TextUtils.isEmpty(ex.getMessage())) {
            try {
                // Expects an exception message holding JSON shaped like
                // {"body":{"error":{"message":...}}}; a message that is not JSON, or lacks those
                // objects, is logged and gives null.
                JSONObject json = new JSONObject(ex.getMessage());
                JSONObject error = json.getJSONObject(JSONField.BODY.getName()).getJSONObject(JSONField.ERROR.getName());
                // A missing message field also gives null, so the caller keeps its own message.
                message = error.optString(JSONField.MESSAGE.getName(), null);
            } catch (JSONException e) {
                Log.e(TAG, "Unexpected JSON exception", e);
            }
        }
        return message;
    }

    /**
     * Registers a failure callback for specific events. Registering component will
     * be able to do stuff like update UI when specific events occur.
     *
     * @param callback   Callback to execute on registered events.
     * @param eventsList A list of events to run on.
     */
    public synchronized void register(IFailureCallback callback, List<Event> eventsList) {
        List<IFailureCallback> cl;

        if ((eventsList != null) && (callback != null)) {
            for (Event event : eventsList) {
                if (callbacks.containsKey(event)) {
                    cl = callbacks.get(event);
                } else {
                    cl = null;
                }

                // The list is made on first registration for an event and then reused; a callback
                // already present is not added twice.
                if (cl == null) {
                    cl = new LinkedList<IFailureCallback>();
                    callbacks.put(event, cl);
                }

                if (!cl.contains(callback)) {
                    cl.add(callback);
                    Log.i(TAG, "Registering Failure Callback " + callback + " for " + event);
                }
            }
        }
    }

    /**
     * Registers a failure callback for specific events. Registering component will
     * be able to do stuff like update UI when specific events occur.
     *
     * @param callback Callback to execute on registered events.
     * @param events   A list of events to run on.
     */
    public void register(IFailureCallback callback, Event... events) {
        // A null varargs array does nothing; a null callback is skipped inside the list overload.
        if (events != null) {
            register(callback, Arrays.asList(events));
        }
    }

    /**
     * Unlinks a previously registered event callback.
     *
     * @param callback Component callback will be removed
     * @param events   List of events that should be removed
     */
    public synchronized void unregister(IFailureCallback callback, List<Event> events) {
        List<IFailureCallback> cl;

        if ((events != null) && (callback != null)) {
            for (Event event : events) {
                if (callbacks.containsKey(event)) {
                    cl = callbacks.get(event);
                    // Empty lists remain in the map; getCallbacks treats them as none.
                    if (cl != null && cl.remove(callback)) {
                        Log.i(TAG, "Unregistering Failure Callback " + callback + " for " + event);
                    }
                }
            }
        }
    }

    /**
     * Unlinks a previously registered event callback.
     *
     * @param callback Component callback will no longer be part of the registration
     * @param events   List of events that should be removed
     */
    public void unregister(IFailureCallback callback, Event... events) {
        if (events != null) {
            unregister(callback, Arrays.asList(events));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run(Event event) {
        Log.i(TAG, "Got " + event);
        // Only failure events are handled, even though only those are subscribed
        if (event == Event.FAILURE || event == Event.FAILURE_AFTER_RETRY) {
            handleFailures(event);
        }
    }

    /**
     * Manage our failure handling logic
     *
     * @param incomingEvent FAILURE or FAILURE_AFTER_RETRY
     */
    private void handleFailures(Event incomingEvent) {

        Event failureSource = digiDevice.getFailureSource();
        String failureMessage = digiDevice.getFailureMessage();

        Log.i(TAG, "Failed event: " + failureSource + ", message: " + failureMessage);

        // Without a known source, or once retries are over, only FAILURE_AFTER_RETRY callbacks run
        if (failureSource == null || incomingEvent == Event.FAILURE_AFTER_RETRY) {
            handleFailureAfterRetryEvent(failureSource, failureMessage);
        } else {
            List<IFailureCallback> listeners = getCallbacks(failureSource);
            // Registered callbacks for the source replace the built-in retry; when any exist, no
            // retry or threshold counting happens.
            if (listeners != null) {
                handleCallbacks(listeners, incomingEvent, failureSource, failureMessage);
            } else {
                handleFailureEvent(failureSource, failureMessage);
            }
        }
    }

    /**
     * Run callbacks that were registered with callback method.
     *
     * @param listeners     The list of callbacks to run
     * @param event         The current event we are handling
     * @param failureSource The event that lead up to this failure
     * @param failureMessage Description of the failure
     */
    private void handleCallbacks(List<IFailureCallback> listeners, Event event, Event failureSource, String failureMessage) {
        if (listeners != null) {
            for (final IFailureCallback callback : listeners) {
                if (callback != null) {
                    Log.i(TAG, "Callback for " + event + " of " + failureSource + " to " + callback);

                    // Each callback runs on its own pool thread, so this returns at once and
                    // callbacks run concurrently.
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The source and message are those read at the start of
                            // handleFailures, not re-read when the callback runs.
                            callback.run(event, failureSource, failureMessage, digiDevice);
                        }
                    });
                }
            }
        }
    }

    /**
     * Run retry logic for failed event
     *
     * @param event Failed event
     */
    private void handleFailureEvent(Event event, String failureMessage) {

        if (event != null) {
            retryFailedEvent(event);
        }
    }

    /**
     * Mark the current event as failed after manage the retry logic.
     *
     * @param failedEvent Failed event
     */
    private void handleFailureAfterRetryEvent(Event failedEvent, String failureMessage) {
        Event failureEvent = Event.FAILURE_AFTER_RETRY;
        List<IFailureCallback> listeners = getCallbacks(failureEvent);

        if (listeners != null) {
            handleCallbacks(listeners, failureEvent, failedEvent, failureMessage);
        } else {
            Log.i(TAG, "Received " + Event.FAILURE_AFTER_RETRY + " No callbacks");
        }
    }


    /**
     * Get list of callbacks for specified event
     *
     * @param event Event to get list for
     * @return List of callbacks assigned to specified event, or null if there is no list.
     */
    private synchronized List<IFailureCallback> getCallbacks(Event event) {
        List<IFailureCallback> failureEventListeners = null;
        if (callbacks.containsKey(event)) {
            failureEventListeners = callbacks.get(event);

            // An empty list is returned as null, so callers can use one null check for "no
            // callbacks".
            if (failureEventListeners == null || failureEventListeners.isEmpty()) {
                failureEventListeners = null;
            } else {
                // Callers get a copy, so they can iterate outside the lock while register and
                // unregister change the list.
                failureEventListeners = new ArrayList<IFailureCallback>(failureEventListeners);
            }
        }

        return failureEventListeners;
    }


    /**
     * Retry specified event.
     *
     * @param event Failed event
     */
    private void retryFailedEvent(Event event) {
        Log.i(TAG, "Failure of " + event + " msg: " + digiDevice.getFailureMessage());
        // Counts this failure before the check, so with FAULT_THRESHOLD 5 the count is 1 on the
        // first failure and retries stop once the check reports the threshold reached.
        FaultEventHolder.faultEvent(event);

        if (!FaultEventHolder.isFailingThresholdReached(event, FAULT_THRESHOLD)) {
            Log.i(TAG, "Event: " + event + " retry: " + FaultEventHolder.getCount(event));

            // Retry the failed event on the dispatcher of the running flow
            if (digiDevice.isProductionFlowRunning()) {
                // Fires only if that dispatcher is enabled; when it is disabled the retry is
                // dropped.
                productionDataFlowDispatcher.fireEvent(event);
            } else {
                configureFlowDispatcher.fireEvent(event);
            }
        } else {
            digiDevice.incrementFlowRestartCount();
            // we no longer retry, lock that failure down and manage the callback
            FaultEventHolder.resetAll();

            if (digiDevice.isProductionFlowRunning()) {
                Log.i(TAG, "Retries failed, restarting " + FlowManager.Flow.PRODUCTION_DATA);
                FlowUtilities.restartFlow(application, FlowManager.Flow.PRODUCTION_DATA);
            } else {
                Log.i(TAG, "Retries failed ");
                // This FAILURE_AFTER_RETRY reaches run again through the configure dispatcher and
                // goes to the terminal callbacks.
                configureFlowDispatcher.fireEvent(Event.FAILURE_AFTER_RETRY);
            }
        }
    }

    /**
     * Not used by the failure manager.
     *
     * @return always null
     */
    @Override
    public EventDispatcher getEventDispatcher() {
        return null;
    }
}
