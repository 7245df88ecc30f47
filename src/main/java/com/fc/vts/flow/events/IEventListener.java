/*
 * Contract for an object that runs an event and exposes its EventDispatcher.
 */
package com.fc.vts.flow.events;

public interface IEventListener {

    public void run(Event event);

    public EventDispatcher getEventDispatcher();

}
