package com.fc.vts.flow.events;

import com.sybetor.logger.Log;

/**
 * A base class for all event listeners.
 * 
 */
public abstract class BaseEventListener implements IEventListener {
	private static final String TAG = "BaseEventListener";
	
	// can be accessed in extending class
	protected final EventDispatcher dispatcher;
	
	private volatile boolean running;
	private volatile boolean stopping;
	
	protected BaseEventListener(EventDispatcher dispatcher) {
		// May be null; subscribe, unsubscribe and fireEvent then do nothing.
		this.dispatcher = dispatcher;
	}
	
	@Override
	public final EventDispatcher getEventDispatcher(){
		return this.dispatcher;
	}
		
	@Override
	public final void run(Event event){
		final String eventClass = toString();
		Log.i(TAG, eventClass + " got " + event);
		
		// a stop event interrupts the step instead of running it
		if( event == Event.STOP ){
			// Set before stopEvent so events fired by the interrupted step after this point are
			// dropped.
			stopping = true;
			Log.i(TAG, eventClass + " Stop requested, step is " + (running ? "" : " not ") + " running" );
			stopEvent();
			return;
		}
		
		Log.i(TAG, eventClass + " started");
		// A new run clears an earlier stop, so a listener can be reused after STOP.
		stopping = false;
		running = true;
		runEvent(event);
		running = false;
		Log.i(TAG, eventClass + " finished");
	}

	/**
	 * Subscribe to event
	 */
	public final void subscribe(Event event){
		if (dispatcher != null)
			dispatcher.subscribe(event, this);
	}
	
	/**
	 * Unsubscribe from event
	 * 
	 */
	public final void unsubscribe(Event event){
		if (dispatcher != null)
			dispatcher.unsubscribe(event, this);
	}
	
	/**
	 * This method may be used by extending class to send one event to dispatcher
	 */
	protected final void fireEvent(Event event) {
		// Events are suppressed while stopping so a stopped step cannot advance the flow.
		if (dispatcher != null && !stopping ) {
			dispatcher.fireEvent(event);
		}
	}

	/**
	 *  This method may be used by extending class to send group of events to dispatcher
	 */
	protected final void fireEvents(Event[] events) {
		if (dispatcher != null && !stopping && events != null) {
			for (Event event : events) {
				dispatcher.fireEvent(event);
			}
		}
	}
	
	protected final boolean isStopping(){
		return stopping;
	}
	
	/**
	 * Runs the step for the given event.
	 */
	protected abstract void runEvent(Event event);

	/**
	 * Called when a stop is requested, to interrupt the running step.
	 * 
	 */
	protected abstract void stopEvent();
}
