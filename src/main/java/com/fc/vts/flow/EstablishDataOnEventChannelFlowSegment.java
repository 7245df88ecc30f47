/*
 * Chains three steps through EDEC_ events: it reads the subscriptions, drops them, subscribes
 * again and finally fires endEvent into the owning flow. Its parts are attached to the flow on
 * startEvent and also under STOP.
 */
package com.fc.vts.flow;

import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.GetSubscriptions;
import com.fc.vts.flow.events.Subscribe;
import com.fc.vts.flow.events.Unsubscribe;

/**
 * Data On Event Channel Flow Segment <br>
 * Gets the current subscriptions, unsubscribes, then subscribes again. <br>
 */
public class EstablishDataOnEventChannelFlowSegment extends FlowSegment {
    private static final String TAG = "EstablishDataOnEventChannelFlowSegment";

    private final FireMultipleEvents startFlowSegment;
    private final GetSubscriptions getSubscriptions;
    private final Unsubscribe unsubscribe;
    private final Subscribe subscribe;

    public EstablishDataOnEventChannelFlowSegment(IFlow flow, Event endEvent) {
        super(flow, endEvent);

        // The entry step fires only EDEC_GET_SUBSCRIPTIONS, so every run starts by reading the
        // current subscriptions.
        startFlowSegment = new FireMultipleEvents(dispatcher, context, Event.EDEC_GET_SUBSCRIPTIONS);
        getSubscriptions = new GetSubscriptions(dispatcher, context, Event.EDEC_UNSUBSCRIBE);
        unsubscribe = new Unsubscribe(dispatcher, context, Event.EDEC_SUBSCRIBE);
        // Only the subscribe step is handed endEvent. In the production flow that event is
        // PRODUCTION_FIRE_DATA_COLLECTION_EVENTS.
        subscribe = new Subscribe(dispatcher, context, endEvent);
    }

    @Override
    public void registerEvent(Event startEvent) {
        // With a null flow the segment registers nothing. unregisterEvent must receive the same
        // startEvent.
        if (flow != null) {
            flow.registerEvent(startEvent, startFlowSegment);
            flow.registerEvent(Event.EDEC_GET_SUBSCRIPTIONS, getSubscriptions);
            flow.registerEvent(Event.EDEC_UNSUBSCRIBE, unsubscribe);
            flow.registerEvent(Event.EDEC_SUBSCRIBE, subscribe);
            flow.registerEvent(Event.STOP, startFlowSegment, getSubscriptions, unsubscribe, subscribe);
        }
    }

    @Override
    public void unregisterEvent(Event startEvent) {
        if (flow != null) {
            flow.unregisterEvent(startEvent, startFlowSegment);
            flow.unregisterEvent(Event.EDEC_GET_SUBSCRIPTIONS, getSubscriptions);
            flow.unregisterEvent(Event.EDEC_UNSUBSCRIBE, unsubscribe);
            flow.unregisterEvent(Event.EDEC_SUBSCRIBE, subscribe);
            flow.unregisterEvent(Event.STOP, startFlowSegment, getSubscriptions, unsubscribe, subscribe);
        }
    }
}
