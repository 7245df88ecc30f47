/*
 * Runs auto-configuration at login, with completion and failure handled by login-specific
 * listeners that fire TERMINATE_FLOW. Besides the normal path from FLOW_EDC_LOGIN into
 * FLOW_EDC_AUTOCONFIGURE, an outside EXTERNAL_FINISH_CONFIGURE event is turned into
 * AUTOCONFIGURE_FINISH_CONFIGURE. That event reaches the completion listener without running the
 * configuration stages. Subscribers are logged after start and after stop.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.ConfigurationListener;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.IFailureCallback;
import com.fc.vts.flow.events.LoginConfigurationFailureListener;
import com.fc.vts.flow.events.LoginConfigurationListener;
import com.sybetor.logger.Log;

public class EdcLoginConfigurationFlow extends EdcAutoConfigurationFlow {
  private static final String TAG = EdcLoginConfigurationFlow.class.getSimpleName();
  private final FireMultipleEvents startFlow;
  private final FireMultipleEvents externalStartFlow;
  private final ConfigurationListener listener;
  private final IFailureCallback failureCallback;
  private static final Event DEFAULT_START_EVENT=Event.FLOW_EDC_LOGIN;

  public EdcLoginConfigurationFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow) {
    super(dispatcher, context, flow);
    this.startFlow = new FireMultipleEvents(dispatcher, context, Event.FLOW_EDC_AUTOCONFIGURE);
    // Lets an outside event reach the finish listener that the parent's setup helper registers,
    // skipping every stage before it.
    this.externalStartFlow = new FireMultipleEvents(dispatcher, context, Event.AUTOCONFIGURE_FINISH_CONFIGURE);
    this.listener = new LoginConfigurationListener(dispatcher, context, Event.TERMINATE_FLOW);
    this.failureCallback = new LoginConfigurationFailureListener(dispatcher, context, Event.TERMINATE_FLOW);
  }

  @Override
  public void start() {
    startAtEvent(DEFAULT_START_EVENT);
  }

  /**
   * A null event falls back to FLOW_EDC_LOGIN; both own handlers are registered before
   * startInternal fires the start event.
   */
  void startAtEvent(Event event) {
    registerEvent(Event.FLOW_EDC_LOGIN, startFlow);


    registerEvent(Event.EXTERNAL_FINISH_CONFIGURE, externalStartFlow);

    // Both own handlers also listen for the STOP fired by stopInternal.
    registerEvent(Event.STOP, startFlow, externalStartFlow);
    startInternal(event == null ? DEFAULT_START_EVENT : event);

    Log.i(TAG, "startAtEvent complete.  Start logSubscribers");
    logSubscribers();
    Log.i(TAG, "startAtEvent complete.  End logSubscribers");

  }



  @Override
  protected void setupFailureCallbacks() {
    setupFailureCallbacks(listener, failureCallback);
  }
  
    
  public void stop() {
    // stopInternal runs first, so STOP reaches these handlers before they are unregistered.
    stopInternal();
    unregisterEvent(Event.FLOW_EDC_LOGIN, startFlow);
    unregisterEvent(Event.EXTERNAL_FINISH_CONFIGURE, externalStartFlow);
    unregisterEvent(Event.STOP, startFlow, externalStartFlow);
    logSubscribers();
  }
  
  @Override
  protected void teardownFailureCallbacks() {
    teardownFailureCallbacks(listener, failureCallback);
  }

  @Override
  public void terminate() {
    // Restores Wi-Fi through the parent, then asks FlowUtilities to stop this flow.
    super.terminate();
    FlowUtilities.stopFlow(context, getFlow());
  }
}
