/*
 * Contract for a flow: segments and managers use it to reach its context, dispatcher and Flow
 * identity, to drive its lifecycle, and to bind listeners to its events.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.IEventListener;

import java.util.List;

public interface IFlow {
    Context getContext();

    FlowManager.Flow getFlow();

    EventDispatcher getEventDispatcher();

    void start();

    void restart();

    void terminate();

    void registerEvent(Event event, IEventListener... listeners);
    void unregisterEvent(Event event, IEventListener... listeners);
    List<Event> getEvents();
}
