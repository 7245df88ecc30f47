/*
 * Abstract base for one step of a flow; it keeps the owning flow and its completion event, and
 * takes the dispatcher and context from the flow, leaving both null when no flow is given.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;

public abstract class FlowSegment {

    private static final String TAG = FlowSegment.class.getSimpleName();

    final IFlow flow;
    final EventDispatcher dispatcher;
    final Context context;
    final Event completionEvent;

    public FlowSegment(IFlow flow, Event completionEvent) {
        this.flow = flow;
        this.completionEvent = completionEvent;
        this.dispatcher = flow == null ? null : flow.getEventDispatcher();
        this.context = flow == null ? null : flow.getContext();
    }

    public abstract void registerEvent(Event event);
    public abstract void unregisterEvent(Event event);
}
