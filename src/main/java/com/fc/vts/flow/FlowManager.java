/*
 * Runs at most one flow at a time and holds the rest in a queue. A start or restart request
 * creates that flow's instance on first use, then either starts it at once or, if another flow is
 * current, queues it. Stopping the current flow clears it and starts the oldest queued entry.
 * PRODUCTION_DATA never waits behind other flows: any other request displaces it at once, and it
 * comes back when the queue empties. The static overloads ignore a null manager, and the current
 * flow's Wi-Fi classification is exposed for network code.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.Event;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.WifiEnableClassification;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FlowManager {

    private static final String TAG = FlowManager.class.getSimpleName();

    public static WifiEnableClassification getWifiEnableClassification(Flow flow) {
        // no running flow falls back to the generic classification
        if(flow == null) {
            return WifiEnableClassification.GENERIC;
        }
        switch(flow) {
            case PRODUCTION_DATA:
            case LOGIN_CONFIGURE:
            case FROM_CHECK_CONFIGURE:
                return WifiEnableClassification.AUTOMATIC_FLOW;

            case INSTALLATION_CONFIGURE:
            case COLLECT_ENGINE_DATA:
            case INFRASTRUCTURE_FIRMWARE_UPGRADE:
                return WifiEnableClassification.MANUAL_FLOW;
            // Every Flow constant has a case above, so this branch only covers a constant added to
            // Flow without one.
            default:
                return WifiEnableClassification.GENERIC;
        }
    }

    /**
     * Set when PRODUCTION_DATA starts or is displaced by another flow, and cleared when
     * PRODUCTION_DATA itself is stopped; startNextFlow reads it to bring PRODUCTION_DATA back once
     * the queue is empty.
     */
    private boolean wifiDirectStarted;

    public enum Flow {
        PRODUCTION_DATA,
        COLLECT_ENGINE_DATA,
        INSTALLATION_CONFIGURE,
        LOGIN_CONFIGURE,
        FROM_CHECK_CONFIGURE,
        INFRASTRUCTURE_FIRMWARE_UPGRADE
    }

    private final Context context;
    private final TrackItApplication application;
    /**
     * Null while no flow runs; it is changed only through setCurrentFlow.
     */
    private Flow currentFlow;

    /**
     * One instance per flow kind, created lazily by initializeFlowInstance and reused for every
     * later run of that kind.
     */
    private EdcProductionDataFlow productionDataFlow;
    private CollectEngineDataFlow collectEngineDataFlow;
    private EdcInstallationConfigurationFlow installationFlow;
    private EdcLoginConfigurationFlow loginFlow;
    private EdcFromCheckConfigurationFlow fromCheckConfigurationFlow;
    private InfrastructureFirmwareUpgradeFlow infrastructureFirmwareUpgradeFlow;

    /**
     * Flows waiting for the current one to stop, oldest first, each with the event it should start
     * at; a flow appears here at most once.
     */
    private List<FlowEntry> queue;

    public FlowManager(Context context) {
        this.context = context;
        this.application = Utilities.getTrackItApplication(context);
        queue = Collections.synchronizedList(new LinkedList<>());
    }

    public void start(Flow flow) {
        startAtEvent(flow, null);
    }

    /**
     * Static overloads like this one do nothing when no manager is available.
     */
    public static void start(FlowManager manager, Flow flow) {
        if( manager != null ) {
            manager.start(flow);
        }
    }

    public static void start(FlowManager manager, Flow flow, Event startEvent) {
        if( manager != null ) {
            manager.startAtEvent(flow, startEvent);
        }
    }

    public void startAtEvent(Flow flow, Event startAtEvent) {
        initFlow(flow, startAtEvent, false);
    }

    public void restart(Flow flow) {
        restartAtEvent(flow, null);
    }

    public static void restart(FlowManager manager, Flow flow) {
        if( manager != null ) {
            manager.restart(flow);
        }
    }

    public static void restart(FlowManager manager, Flow flow, Event startEvent) {
        if( manager != null ) {
            manager.restartAtEvent(flow, startEvent);
        }
    }

    public void restartAtEvent(Flow flow, Event startAtEvent) {
        initFlow(flow, startAtEvent, true);
    }

    /**
     * Shared by start and restart; the restart flag only matters when the requested flow is
     * already current. The instance is created before the current-flow check so that startFlow,
     * which uses it without a null check, finds it whether the flow runs now or later from the
     * queue.
     */
    private synchronized void initFlow(Flow flow, Event startAtEvent, boolean restart) {
        if(flow == null) {
            return;
        }

        initializeFlowInstance(flow);

        if (currentFlow == null) {
            startFlow(flow, startAtEvent);
        } else {
            Log.e(TAG, "Request to start " + flow + " flow while " + currentFlow + " flow is still running, restart flag=" + restart);
            tryToEnqueueFlow(flow, startAtEvent, restart);
        }
    }

    /**
     * With nothing running this is stop(null), which returns true.
     */
    public synchronized boolean stop() {
        return stop(currentFlow);
    }

    public static void stop(FlowManager manager, Flow flow) {
        if( manager != null ) {
            manager.stop(flow);
        }
    }

    /**
     * Returns false and changes nothing when flow is not current; otherwise stops its instance,
     * clears currentFlow and hands over to the next queued flow. A null flow counts as nothing to
     * stop and returns true.
     */
    public synchronized boolean stop(Flow flow) {
        if(flow == null) {
            return true;
        }

        if(!isCurrent(flow)) {
            Log.i(TAG, "Request to stop " + flow + " while " + currentFlow + " is running.  No action taken");
            return false;
        }

        Log.i(TAG, "Request to stop " + flow + ". Stopping flow");

        switch(flow) {
            case PRODUCTION_DATA:
                // Cleared first so that startNextFlow does not bring back the very flow being
                // stopped.
                wifiDirectStarted = false;
                if(productionDataFlow != null) {
                    productionDataFlow.stop();
                }
                break;

            case COLLECT_ENGINE_DATA:
                if(collectEngineDataFlow != null) {
                    collectEngineDataFlow.stop();
                }
                break;

            case INSTALLATION_CONFIGURE:
                if(installationFlow != null) {
                    installationFlow.stop();
                }
                break;

            case LOGIN_CONFIGURE:
                if(loginFlow != null) {
                    loginFlow.stop();
                }
                break;

            case FROM_CHECK_CONFIGURE:
                if(fromCheckConfigurationFlow != null) {
                    fromCheckConfigurationFlow.stop();
                }
                break;

            case INFRASTRUCTURE_FIRMWARE_UPGRADE:
                if(infrastructureFirmwareUpgradeFlow != null) {
                    infrastructureFirmwareUpgradeFlow.stop();
                }
                break;
        }

        Log.i(TAG, flow + " stopped.");
        // Cleared before startNextFlow so that, with an empty queue and no restart due, no flow is
        // left marked as running.
        setCurrentFlow(null);
        startNextFlow();
        return true;
    }

    public WifiEnableClassification getCurrentFlowWifiEnableClassification() {
        return getWifiEnableClassification(currentFlow);
    }

    public boolean isCurrent(Flow flow) {
        return currentFlow == flow;
    }

    private void initializeFlowInstance(Flow flow) {
        switch(flow) {
            case PRODUCTION_DATA:
                if(productionDataFlow == null) {
                    productionDataFlow = new EdcProductionDataFlow(application.getProductionDataFlowDispatcher(), context, flow);
                }
                break;
            case COLLECT_ENGINE_DATA:
                if(collectEngineDataFlow == null) {
                    collectEngineDataFlow = new CollectEngineDataFlow(application.getCollectEngineDataFlowDispatcher(), context, flow);
                }
                break;
            case INSTALLATION_CONFIGURE:
                if(installationFlow == null) {
                    installationFlow = new EdcInstallationConfigurationFlow(application.getConfigureFlowDispatcher(), context, flow);
                }
                break;
            case LOGIN_CONFIGURE:
                if(loginFlow == null) {
                    loginFlow = new EdcLoginConfigurationFlow(application.getConfigureFlowDispatcher(), context, flow);
                }
                break;
            case FROM_CHECK_CONFIGURE:
                if(fromCheckConfigurationFlow == null) {
                    fromCheckConfigurationFlow = new EdcFromCheckConfigurationFlow(application.getConfigureFlowDispatcher(), context, flow);
                }
                break;
            case INFRASTRUCTURE_FIRMWARE_UPGRADE:
                if(infrastructureFirmwareUpgradeFlow == null) {
                    infrastructureFirmwareUpgradeFlow = new InfrastructureFirmwareUpgradeFlow(application.getConfigureFlowDispatcher(), context, flow);
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid flow: " + flow);
        }
    }

    /**
     * Example: PRODUCTION_DATA was displaced by LOGIN_CONFIGURE, which then stops with an empty
     * queue; wifiDirectStarted is still true, so PRODUCTION_DATA becomes current again and its
     * existing instance is started. That instance exists because wifiDirectStarted only becomes
     * true after PRODUCTION_DATA has run.
     */
    private void startNextFlow() {
        if(queue.isEmpty()) {
            Log.i(TAG, "Reached end of flow queue.");
            if(wifiDirectStarted) {
                Log.i(TAG, "Restarting " + Flow.PRODUCTION_DATA + " flow.");
                setCurrentFlow(Flow.PRODUCTION_DATA);
                productionDataFlow.start();
            }
        } else {
            // The oldest request runs first, with the start event it was queued with.
            FlowEntry nextFlow = queue.remove(0);
            startFlow(nextFlow.flow, nextFlow.startEvent);
        }
    }

    /**
     * Expects initializeFlowInstance to have run for this flow. Only the three configure flows
     * receive startEvent; the others call start() and ignore it.
     */
    private void startFlow(Flow flow, Event startEvent) {
        Log.i(TAG, flow + " started");
        setCurrentFlow(flow);

        switch (flow) {

            case PRODUCTION_DATA:
                wifiDirectStarted = true;
                Log.i(TAG, "Production Data flow started.  ignored start event " + startEvent);
                productionDataFlow.start();
                break;

            case COLLECT_ENGINE_DATA:
                collectEngineDataFlow.start();
                break;

            case INSTALLATION_CONFIGURE:
                installationFlow.startAtEvent(startEvent);
                break;

            case LOGIN_CONFIGURE:
                loginFlow.startAtEvent(startEvent);
                break;

            case FROM_CHECK_CONFIGURE:
                fromCheckConfigurationFlow.startAtEvent(startEvent);
                break;
            case INFRASTRUCTURE_FIRMWARE_UPGRADE:
                infrastructureFirmwareUpgradeFlow.start();
                break;
        }
    }

    /**
     * Reached only while another flow is current.
     */
    private void tryToEnqueueFlow(Flow flow, Event startEvent, boolean restart) {
        // Same flow asked for again: a plain start is ignored, and a restart is honoured only for
        // PRODUCTION_DATA, which is stopped and started anew; other flows keep running.
        if(flow == currentFlow) {
            if(restart) {
                Log.w(TAG,"The flow is already started "+flow);
                if(currentFlow == Flow.PRODUCTION_DATA) {
                    stop(currentFlow);
                    start(flow);
                }
            }
            return;
        }

        // PRODUCTION_DATA yields to any other flow instead of queuing it. Stopping it clears
        // wifiDirectStarted, so the flag is set back to true here so that startNextFlow brings
        // PRODUCTION_DATA back after the new flow and any queued ones have finished.
        if(currentFlow == Flow.PRODUCTION_DATA) {
            stop(currentFlow);
            wifiDirectStarted = true;
            startFlow(flow, startEvent);
            return;
        }

        // A flow already waiting is not queued twice, and the first request's start event is kept.
        for(FlowEntry entry : queue) {
            if(entry.flow == flow) {
                return;
            }
        }

        queue.add(new FlowEntry(flow, startEvent));
    }

    private void setCurrentFlow(Flow flow) {
        Log.i(TAG, "Setting Current Flow to " + flow);
        this.currentFlow = flow;
    }

    /**
     * Queue record pairing a flow with the event it should start at, which may be null.
     */
    private static class FlowEntry {
        final Flow flow;
        final Event startEvent;

        FlowEntry(Flow flow, Event startEvent) {
            this.flow = flow;
            this.startEvent = startEvent;
        }
    }
}
