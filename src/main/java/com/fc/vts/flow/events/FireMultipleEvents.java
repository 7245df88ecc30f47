package com.fc.vts.flow.events;

import android.content.Context;

/**
 * Helper class when we need to fire many events.
 */
public class FireMultipleEvents extends EventListener {

    /**
     * TAG
     */
    private static final String TAG = FireMultipleEvents.class.getSimpleName();

    /**
     * Array of events to fire.
     */
    private Event[] events;

    /**
     * Class constructor. Creates a listener that fires the given events.
     */
    public FireMultipleEvents(EventDispatcher eventDispatcher, Context ctx, Event... evnts) {
        // The events are fixed here and fired every time this listener runs, whatever event
        // triggered it.
        super(eventDispatcher, ctx);
        events = evnts;

    }

    @Override
    protected void runMe(Event event) {
        // The triggering event is ignored.
        fireEvents(events);
    }

}
