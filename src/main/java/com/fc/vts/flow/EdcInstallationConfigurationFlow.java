/*
 * Drives EDC configuration during installation. The start handler fires an internet connection
 * without reconfiguration, and a check web-service call then fires FLOW_EDC_CONFIGURATION to enter
 * the base chain, which finishes with INSTALLER_CLEANUP. Cleanup fires
 * EXTERNAL_FINISH_INSTALLATION together with TERMINATE_FLOW, and a failure after retry also fires
 * TERMINATE_FLOW, so success and final failure both end on the terminate handler.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.CheckConfigureEDCWsCall;
import com.fc.vts.flow.events.ConnectInternet;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.IFailureCallback;
import com.fc.vts.flow.events.TerminateFlow;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;

public class EdcInstallationConfigurationFlow extends EdcConfigurationFlow {
  private static final String TAG = EdcInstallationConfigurationFlow.class.getSimpleName();
  private static final Event DEFAULT_START_EVENT = Event.FLOW_EDC_INSTALLER;
  
  private final FireMultipleEvents startFlow;
  private final ConnectInternet connectInternet;
  private final CheckConfigureEDCWsCall checkConfigureEDCWsCall;

  private final FireMultipleEvents installerCleanup;
  private final TerminateFlow terminateFlow;
  private final IFailureCallback failureCallback;

  EdcInstallationConfigurationFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow) {
    // INSTALLER_CLEANUP becomes the base chain's finish event, which links the end of
    // configuration to installerCleanup.
    super(dispatcher, context, flow, Event.INSTALLER_CLEANUP);
    this.startFlow = new FireMultipleEvents(dispatcher, context, Event.INSTALLER_CONNECT_INTERNET);
    this.connectInternet = new ConnectInternet(dispatcher, context, Event.INSTALLER_CHECK_EDC_CONFIGURATION, /*reconfigure=*/false);
    this.checkConfigureEDCWsCall = new CheckConfigureEDCWsCall(dispatcher, context, Event.FLOW_EDC_CONFIGURATION);

    // Fans one event out to two, so outside listeners learn the installation finished and the flow
    // moves on to termination.
    this.installerCleanup = new FireMultipleEvents(dispatcher, context, Event.EXTERNAL_FINISH_INSTALLATION, Event.TERMINATE_FLOW);

    this.terminateFlow = new TerminateFlow(dispatcher, context, this);
    // Ignores all four arguments and fires TERMINATE_FLOW for any failure it receives.
    this.failureCallback = (origin, event, text, failure) -> fireEvent(Event.TERMINATE_FLOW);
  }

  @Override
  public void start() {
    startAtEvent(DEFAULT_START_EVENT);
  }
  
  /**
   * Registers this stage's handlers before startInternal fires the start event; a null event falls
   * back to FLOW_EDC_INSTALLER.
   */
  void startAtEvent(Event event) {
    registerEvent(Event.FLOW_EDC_INSTALLER, startFlow);

    registerEvent(Event.INSTALLER_CONNECT_INTERNET, connectInternet);
    registerEvent(Event.INSTALLER_CHECK_EDC_CONFIGURATION, checkConfigureEDCWsCall);

    registerEvent(Event.INSTALLER_CLEANUP, installerCleanup);
    registerEvent(Event.TERMINATE_FLOW, terminateFlow);

    // Every installer handler also listens for the STOP fired by stopInternal.
    registerEvent(Event.STOP, startFlow, connectInternet, checkConfigureEDCWsCall, installerCleanup, terminateFlow);
    
    startInternal(event == null ? DEFAULT_START_EVENT : event);
  }

  @Override
  protected void setupFailureCallbacks() {
    if (failureManager != null) {
      // Only FAILURE_AFTER_RETRY is watched here, unlike the auto flows, which also subscribe
      // their callback to the registered events.
      failureManager.register(failureCallback, Event.FAILURE_AFTER_RETRY);
    }
  }


  
  void stop() {
    // stopInternal fires STOP first, while this stage's handlers are still subscribed.
    stopInternal();
    unregisterEvent(Event.FLOW_EDC_INSTALLER, startFlow);
    unregisterEvent(Event.INSTALLER_CONNECT_INTERNET, connectInternet);
    unregisterEvent(Event.INSTALLER_CHECK_EDC_CONFIGURATION, checkConfigureEDCWsCall);

    unregisterEvent(Event.INSTALLER_CLEANUP, installerCleanup);
    unregisterEvent(Event.TERMINATE_FLOW, terminateFlow);

    unregisterEvent(Event.STOP, startFlow, connectInternet, checkConfigureEDCWsCall, installerCleanup, terminateFlow);
    
    logSubscribers();
  }

  @Override
  protected void teardownFailureCallbacks() {
    if (failureManager != null) {
      failureManager.unregister(failureCallback, Event.FAILURE_AFTER_RETRY);
    }
  }
  
  @Override
  public void terminate() {
    // Restores Wi-Fi for internet use and then asks FlowUtilities to stop this flow; stopInternal
    // performs the same Wi-Fi cleanup.
    NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
    FlowUtilities.stopFlow(context, getFlow());
  }


}
