package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.model.DigiDevice;

/**
 * Base event listener that forwards event handling to {@link #runMe(Event)} and
 * stopping to {@link #stopMe()}.
 *
 * @see HttpEventListener
 */
public abstract class EventListener extends BaseDigiDeviceEventListener {
    /** TAG */
    private static final String TAG = EventListener.class.getSimpleName();

    /**
     * Creates an event listener for the given device without a dispatcher or context.
     */
    public EventListener(DigiDevice digiDevice) {
        // No dispatcher or context is passed here, so only the device is given to the base class.
        super(null, null, digiDevice);
    }

    public EventListener(EventDispatcher eventDispatcher, Context context) {
        super(eventDispatcher, context);
    }

    /**
     * Forwards runEvent(Event event) of the super class to runMe(Event event).
     *
     * @param event Event listener is running for.
     */
    @Override
    protected final void runEvent(Event event) {
        // Final so subclasses put their handling in runMe only.
        runMe(event);
    }

    /**
     * Forwards stopEvent() of the super class to stopMe().
     */
    @Override
    protected final void stopEvent() {
        // Final; subclasses override stopMe, which does nothing by default.
        stopMe();
    }

    /**
     * Perform your event handling logic here.
     *
     * @param event Event
     */
    protected abstract void runMe(Event event);

    /**
     * Optional method to stop any running events. See runMe(Event event)
     */
    protected void stopMe() {
    }
}
