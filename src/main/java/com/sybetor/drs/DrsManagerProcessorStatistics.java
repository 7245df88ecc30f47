/*
 * Accumulates counts and time totals for the requests the processor handles, and formats them with
 * whole-number averages for its final log line. In the shown code every call, including toString,
 * comes from the processor's worker thread, and the fields are plain longs with no
 * synchronization. Requests that report completion add to the totals and threshold counters; the
 * rest only increase the incomplete count.
 */
package com.sybetor.drs;

class DrsManagerProcessorStatistics {

    private static final String TAG = DrsManagerProcessorStatistics.class.getSimpleName();

    /**
     * The comparisons below use >=, so a wait of exactly 100 ms counts as exceeding the threshold.
     */
    private static final long REQUEST_WAITING_THRESHOLD = 100;  // 100 milliseconds
    private static final long REQUEST_PROCESSING_THRESHOLD = 200;  // 200 milliseconds

    private long numberCompleteRequests;
    private long numberIncompleteRequests;
    private long numberExceedWaitingThreshold;
    private long numberExceedProcessingThreshold;
    private long totalWaitingTime;
    private long totalProcessingTime;
    private long numberExceptions;

    public DrsManagerProcessorStatistics() {
    }

    public void update(DrsManagerRequest request) {
        if (request != null) {
            // Incomplete requests are counted but add nothing to the time totals or averages.
            if (request.isCompleted()) {
                long waitingTime = request.getWaitingTime();
                long processingTime = request.getProcessingTime();

                numberCompleteRequests++;
                totalWaitingTime += waitingTime;
                totalProcessingTime += processingTime;

                if (waitingTime >= REQUEST_WAITING_THRESHOLD) {
                    numberExceedWaitingThreshold++;
                }

                if (processingTime >= REQUEST_PROCESSING_THRESHOLD) {
                    numberExceedProcessingThreshold++;
                }
            } else {
                numberIncompleteRequests++;
            }
        }
    }

    public void updateExceptions() {
        numberExceptions++;
    }

    @Override
    public String toString() {
        // This guard prevents division by zero in the averages. The zero branch also leaves out
        // the threshold and exception counts.
        if (numberCompleteRequests == 0) {
            return "Processing Statistics { IncompleteRequests=" + numberIncompleteRequests + " CompletedRequests=0 }";
        } else {
            // Integer division truncates. For example, 250 ms of total waiting over 3 requests
            // reports an average of 83.
            return "ProcessingStatistics { ProcessingIncompleteRequests=" + numberIncompleteRequests + " ProcessingCompleteRequests=" + numberCompleteRequests + " AverageWaitingTime=" + (totalWaitingTime / numberCompleteRequests) +
                    " AverageProcessingTime=" + (totalProcessingTime / numberCompleteRequests) + " ExceedWaitingThreshold=" + numberExceedWaitingThreshold + " ExceedProcessingThreshold=" + numberExceedProcessingThreshold + " Exceptions=" + numberExceptions + " }";
        }
    }
}
