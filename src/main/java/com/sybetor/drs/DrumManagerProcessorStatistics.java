/*
 * Accumulates counts and total times for the requests handled by DrumManagerProcessor. The
 * processor calls update after each request it completes, calls updateExceptions when a handler
 * throws, and logs toString when its loop ends. Each request's waiting and processing times come
 * from DrumManagerRequest and are also compared against two fixed thresholds.
 */
package com.sybetor.drs;

//****************************************************************************************************
//* Gathers statistics about the DrumManagerProcessor
//****************************************************************************************************
class DrumManagerProcessorStatistics
{
   //*************************************************************************************************
   //* General
   //*************************************************************************************************

   private static final String TAG                                = DrumManagerProcessorStatistics.class.getSimpleName();

   /**
    * Thresholds are in the units of the request timestamps taken from
    * ClockUtilities.currentTimeMillis. A count rises when a time reaches or exceeds a threshold,
    * so a wait of exactly 100 counts.
    */
   private static final long REQUEST_WAITING_THRESHOLD    = 100;
   private static final long REQUEST_PROCESSING_THRESHOLD = 200;

   private long numberIncompleteRequests;
   private long numberCompleteRequests;
   private long totalWaitingTime;
   private long totalProcessingTime;
   private long numberExceedWaitingThreshold;
   private long numberExceedProcessingThreshold;
   private long numberExceptions;

   //*************************************************************************************************
   //* Constructor
   //*************************************************************************************************

   public DrumManagerProcessorStatistics()
   {
   }

   //*************************************************************************************************
   //* Update
   //*************************************************************************************************

   public void update(DrumManagerRequest request)
   {
      if (request != null)
      {
         // Only completed requests feed the totals, so the NO_VALUE of -1 never enters the
         // averages.
         if (request.isCompleted())
         {
            long waitingTime    = request.getWaitingTime();
            long processingTime = request.getProcessingTime();

            // Example: a wait of 150 and processing of 50 add one completion, add 150 and 50 to
            // the totals, and raise only the waiting-threshold count.
            numberCompleteRequests++;
            totalWaitingTime    += waitingTime;
            totalProcessingTime += processingTime;

            // If the times exceeded a threshold, increment it.

            if (waitingTime >= REQUEST_WAITING_THRESHOLD)
            {
               numberExceedWaitingThreshold++;
            }

            if (processingTime >= REQUEST_PROCESSING_THRESHOLD)
            {
               numberExceedProcessingThreshold++;
            }
         }
         else
         {
            // The request was never started or never completed.

            numberIncompleteRequests++;
         }
      }
   }

   //*************************************************************************************************
   //* Update exceptions
   //*************************************************************************************************

   public void updateExceptions()
   {
      numberExceptions++;
   }

   //*************************************************************************************************
   //* To string
   //*************************************************************************************************

   @Override
   public String toString()
   {
      // This early return keeps the averages below from dividing by zero.
      if (numberCompleteRequests == 0)
      {
         return "Processing Statistics { IncompleteRequests=" + numberIncompleteRequests +
                " CompletedRequests=0" +
                " }";
      }

      // The averages use long division and truncate: a total waiting time of 251 over 2 requests
      // reports 125.
      return "ProcessingStatistics {" +
             " ProcessingIncompleteRequests=" + numberIncompleteRequests +
             " ProcessingCompleteRequests=" + numberCompleteRequests +
             " AverageWaitingTime=" + (totalWaitingTime / numberCompleteRequests) +
             " AverageProcessingTime=" + (totalProcessingTime / numberCompleteRequests) +
             " ExceedWaitingThreshold=" + numberExceedWaitingThreshold +
             " ExceedProcessingThreshold=" + numberExceedProcessingThreshold +
             " Exceptions=" + numberExceptions +
             " }";
   }
}
