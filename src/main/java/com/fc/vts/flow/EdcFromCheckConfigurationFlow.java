/*
 * Starts auto-configuration from a check: its start event fires FLOW_EDC_AUTOCONFIGURE. Both
 * completion and failure are routed to TERMINATE_FLOW, which the parent's terminate handler
 * receives. The start wiring happens before the inherited chain, and stop unwinds the inherited
 * chain before this class's own handler.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.ConfigurationFailureListener;
import com.fc.vts.flow.events.ConfigurationListener;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.IFailureCallback;

public class EdcFromCheckConfigurationFlow extends EdcAutoConfigurationFlow {
  private static final String TAG = EdcFromCheckConfigurationFlow.class.getSimpleName();
  private final FireMultipleEvents startFlow;
  private final ConfigurationListener listener;
  private final IFailureCallback failureCallback;
  private static final Event DEFAULT_START_EVENT=Event.FLOW_EDC_FROMCHECK;

  public EdcFromCheckConfigurationFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow) {
    super(dispatcher, context, flow);
    this.startFlow = new FireMultipleEvents(dispatcher, context, Event.FLOW_EDC_AUTOCONFIGURE);
    this.listener = new ConfigurationListener(dispatcher, context, Event.TERMINATE_FLOW);
    this.failureCallback = new ConfigurationFailureListener(dispatcher, context, Event.TERMINATE_FLOW);
  }

  @Override
  public void start() {
    startAtEvent(DEFAULT_START_EVENT);
  }

  /**
   * A null event falls back to FLOW_EDC_FROMCHECK; any other event enters the chain at that step.
   */
  void startAtEvent(Event event) {
    registerEvent(Event.FLOW_EDC_FROMCHECK, startFlow);
    registerEvent(Event.STOP, startFlow);
    startInternal(event == null ? DEFAULT_START_EVENT : event);
  }


  @Override
  protected void setupFailureCallbacks() {
    // Passes the completion listener and failure callback to the parent helper, which clears held
    // faults and subscribes both.
    setupFailureCallbacks(listener, failureCallback);
  }
  
    
  public void stop() {
    // stopInternal runs first so STOP still reaches startFlow before that handler is unregistered.
    stopInternal();
    unregisterEvent(Event.FLOW_EDC_FROMCHECK, startFlow);
    unregisterEvent(Event.STOP, startFlow);
    
    logSubscribers();
  }
  
  @Override
  protected void teardownFailureCallbacks() {
    teardownFailureCallbacks(listener, failureCallback);
  }

  @Override
  public void terminate() {
    // Restores Wi-Fi through the parent first, then asks FlowUtilities to stop this flow.
    super.terminate();
    FlowUtilities.stopFlow(context, getFlow());
  }
}
