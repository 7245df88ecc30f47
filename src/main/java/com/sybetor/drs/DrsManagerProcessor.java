/*
 * Runs DRS manager requests one at a time on a single background thread, which the constructor
 * starts. Callers pass requests to addRequest, which puts them on a bounded queue. The worker loop
 * takes each request, stamps its start, dispatches it by type to a handler that checks the manager
 * and the payload type before calling into the DrsManager, then stamps completion and records
 * statistics. Some handlers then invoke the request's callback and some do not. release interrupts
 * the worker and drops pending requests, and the thread is never restarted because only the
 * constructor creates it.
 */
package com.sybetor.drs;

import com.sybetor.logger.Log;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class DrsManagerProcessor {

    private static final String TAG = DrsManagerProcessor.class.getSimpleName();

    private static final String DRS_MANAGER_PROCESSOR_THREAD_NAME = "Th-DrsProcessor";

    /**
     * Queue capacity. Once 20 requests are waiting, further requests are dropped by addRequest and
     * the caller is not told.
     */
    private static final int MAXIMUM_QUEUE_ENTRIES = 20;

    private final DrsManagerProcessorStatistics statistics;
    private final BlockingQueue<DrsManagerRequest> requests;
    private final Thread processorThread;

    public DrsManagerProcessor() {
        Log.i(TAG, "Constructing");

        statistics = new DrsManagerProcessorStatistics();
        requests = new LinkedBlockingQueue<>(MAXIMUM_QUEUE_ENTRIES);
        // The worker starts inside the constructor, so requests can be added as soon as
        // construction returns.
        processorThread = new Thread(this::handleRequests, DRS_MANAGER_PROCESSOR_THREAD_NAME);
        processorThread.start();
    }

    public void release() {
        Log.i(TAG, "Releasing");

        // If the worker is blocked in take(), this throws InterruptedException and ends the loop.
        // If it is busy with a request, it finishes that request and then exits when the loop
        // condition sees the interrupt flag.
        processorThread.interrupt();
        // Queued requests are discarded, so their handlers and callbacks never run.
        requests.clear();

        Log.i(TAG, "Release complete");
    }

    public void addRequest(DrsManagerRequest request) {
        if (request != null) {
            // offer does not block. It returns false when the queue is full, and that result is
            // ignored, so the request is lost. Null requests are skipped.
            requests.offer(request);
        }
    }

    private void handleRequests() {
        Log.i(TAG, "Handle requests starts");

        do {
            try {
                // Blocks until a request is available; this is the only call in the loop that can
                // throw InterruptedException.
                DrsManagerRequest request = requests.take();

                Log.i(TAG, "handle request " + request);

                // Stamped before dispatch, so the waiting time covers the span from construction
                // to this point, including time spent in the queue.
                request.start();

                // A type with no case here falls through to complete() without any work. A null
                // type makes the switch throw, which the generic catch counts as an exception.
                switch (request.getRequestType()) {
                    case DRS_DATA:
                        handleDrsData(request);
                        break;

                    case XML_DATA:
                        handleXmlData(request);
                        break;

                    case STATUS_UPDATE:
                        handleStatusUpdate(request);
                        break;

                    case TID_XML_DATA:
                        handleTidXmlData(request);
                        break;

                    case AUTO_STATUS_DATA:
                        handleAutoStatusData(request);
                        break;

                    case WASHING_PARAMETERS:
                        handleWashingParameters(request);
                        break;

                    case ADDITIONAL_DRS_PARAMETERS:
                        handleAdditionalDrsParameters(request);
                        break;

                    case CALCULATIONS_ON_TABLET:
                        handleCalculationsOnTablet(request);
                        break;

                    case STATUSES_SETUP_DATA:
                        handleStatusesSetupData(request);
                        break;

                    case PLANT_SETUP_DATA:
                        handlePlantSetupData(request);
                        break;

                    case TICKET_PLANT_DATA:
                        handleTicketPlantSetupData(request);
                        break;

                    case PTO_SENSOR_CONFIG_PARAMETERS:
                        handlePtoSensorConfigParameters(request);
                        break;
                }

                // Reached only if the handler returns normally. If it throws, neither complete()
                // nor statistics.update() runs for this request.
                request.complete();

                statistics.update(request);
            } catch (InterruptedException interrupt) {
                break;
            } catch (Exception exception) {
                statistics.updateExceptions();

                Log.i(TAG, "Exception " + exception);
            }
        } while (!Thread.interrupted());

        // Logs the accumulated statistics once, when the worker exits.
        Log.i(TAG, "Handle requests ends " + statistics);
    }

    /**
     * The callback runs on the worker thread, so every later request waits until it returns.
     */
    private void handleCallback(DrsManagerRequest request) {
        IDrsManagerCallback callback = request.getCallback();

        if (callback != null) {
            callback.callback(request);
        }
    }

    private void handleDrsData(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        // The instanceof test already rejects null, so the request is handled only when the
        // manager is present and the payload is a DrsDataWrapper. Otherwise it completes with no
        // work and no callback.
        if (manager != null && data != null && data instanceof DrsDataWrapper) {
            manager.processDrsData((DrsDataWrapper) data);
            handleCallback(request);
        }
    }

    private void handleXmlData(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestXmlData) {
            List<String> xmlMessages = ((RequestXmlData) data).getXmlMessages();

            // A null message list processes nothing, but the callback still fires.
            if (xmlMessages != null) {
                for (String xmlMessage : xmlMessages) {
                    manager.processXml(xmlMessage);
                }
            }

            handleCallback(request);
        }
    }

    private void handleStatusUpdate(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null) {
            Log.i("PTOtest", "handleStatusUpdate() called for " + request);
            if (data instanceof RequestStatusData) {
                RequestStatusData statusData = (RequestStatusData) data;

                // The callback fires only when the payload is a RequestStatusData. Any other
                // payload completes silently.
                manager.updateStatus(statusData.getStatusId(), statusData.getTimestampInMilliseconds());
                handleCallback(request);
            }
        }
    }

    private void handleTidXmlData(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestTicketXmlData) {
            RequestTicketXmlData ticketXmlData = ((RequestTicketXmlData) data);
            String ticketIdentifier = ticketXmlData.getTicketIdentifier();
            List<String> xmlMessages = ticketXmlData.getXmlMessages();

            // With a null or empty list the manager is still called once, with a null message, so
            // it sees the ticket identifier. For example, two messages produce two calls with the
            // same identifier, and none produce one call with null.
            if (xmlMessages == null || xmlMessages.size() == 0) {
                manager.processXml(ticketIdentifier, null);
            } else {
                for (String xmlMessage : xmlMessages) {
                    manager.processXml(ticketIdentifier, xmlMessage);
                }
            }

            handleCallback(request);
        }
    }

    private void handleAutoStatusData(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null) {
            // Unlike the other handlers, the callback below fires whenever the manager and data
            // are non-null, even if the payload is not a RequestAutoStatusData and nothing was
            // set.
            if (data instanceof RequestAutoStatusData) {
                manager.setAutoStatusData(((RequestAutoStatusData) data).getAutoStatusData());
            }

            handleCallback(request);
        }
    }

    /**
     * This handler and all the handlers below it never invoke the request's callback. Here the
     * whole payload object is passed on.
     */
    private void handleWashingParameters(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestWashingParameters) {
            manager.processWashingParameters((RequestWashingParameters) data);
        }
    }

    private void handleAdditionalDrsParameters(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestAdditionalDrsParameters) {
            manager.processAdditionalDrsParameters((RequestAdditionalDrsParameters) data);
        }
    }

    private void handlePtoSensorConfigParameters(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestPtoSensorConfigParameters) {
            manager.processPtoSensorConfigParameters((RequestPtoSensorConfigParameters) data);
        }
    }

    private void handleCalculationsOnTablet(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestCalculationsOnTablet) {
            // Only the boolean flag is unwrapped and passed; the same unwrap-and-forward pattern
            // follows for statuses, plant and ticket data.
            manager.processCalculationsOnTablet(((RequestCalculationsOnTablet) data).isCalculationsOnTablet());
        }
    }

    private void handleStatusesSetupData(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestStatusesSetupData) {
            manager.processStatusesSetup(((RequestStatusesSetupData) data).getStatusesData());
        }
    }

    private void handlePlantSetupData(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestPlantSetupData) {
            manager.processPlantSetup(((RequestPlantSetupData) data).getPlantData());
        }
    }

    private void handleTicketPlantSetupData(DrsManagerRequest request) {
        DrsManager manager = request.getDrsManager();
        Object data = request.getData();

        if (manager != null && data != null && data instanceof RequestTicketPlantData) {
            manager.processTicketPlantSetup(((RequestTicketPlantData) data).getTickets());
        }
    }
}
