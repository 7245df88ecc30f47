/*
 * Runs DrumManager requests one at a time on a dedicated thread that the constructor starts.
 * Callers hand requests to addRequest, which places them on a bounded FIFO queue. handleRequests
 * takes each request, stamps its start time, and dispatches on its type to a handler that applies
 * the request data to the request's DrumManager. It then stamps completion and records the timings
 * in the statistics. Some handlers invoke the request's callback on this same thread, and
 * release() interrupts the thread and empties the queue to end the loop.
 */
package com.sybetor.drs;

import com.torveren.model.server.JsonAutoStatusDTO;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

//****************************************************************************************************
//* Processes drum manager requests
//****************************************************************************************************
class DrumManagerProcessor
{
   //*************************************************************************************************
   //* General
   //*************************************************************************************************

   private static final String TAG                     = DrumManagerProcessor.class.getSimpleName();
   /**
    * Capacity of the queue. Once 20 requests are waiting, addRequest drops further requests
    * instead of blocking the caller.
    */
   private static final int    MAXIMUM_QUEUE_ENTRIES   = 20;

   /**
    * Shared between caller threads, which add requests, and the processor thread, which takes
    * them; LinkedBlockingQueue provides the locking.
    */
   private final BlockingQueue<DrumManagerRequest>  requests;          // Queue of requests
   private final Thread                             processorThread;   // Loop to process the commands
   /**
    * Touched only from the processor thread (update, updateExceptions and the final log line), so
    * its plain counters are used without locking.
    */
   private final DrumManagerProcessorStatistics     statistics;        // Statistics about processing

   //*************************************************************************************************
   //* Constructor
   //*************************************************************************************************

   public DrumManagerProcessor()
   {
      Log.i(TAG, "Constructing");

      // Create the statistics.

      statistics = new DrumManagerProcessorStatistics();

      // Create the queue of requests.

      requests = new LinkedBlockingQueue<>(MAXIMUM_QUEUE_ENTRIES);

      // Create and start the processor.

      processorThread = new Thread(() -> handleRequests());
      // Starting the thread here lets requests be added as soon as the constructor returns; the
      // thread runs until release() interrupts it.
      processorThread.start();
   }

   //*************************************************************************************************
   //* Release
   //*************************************************************************************************

   public void release()
   {
      // Interrupting wakes the thread if it is blocked in take(). A request already being handled
      // is not cut short by this code, and the loop exits after it. Clearing the queue afterwards
      // drops waiting requests, whose callbacks never run.
      Log.i(TAG, "Releasing");

      // Stop the processor.

      processorThread.interrupt();

      // Remove any remaining entries.

      requests.clear();

      Log.i(TAG, "Release complete");
   }

   //*************************************************************************************************
   //* Add request
   //*************************************************************************************************

   public void addRequest(DrumManagerRequest request)
   {
      if (request != null)
      {
         // offer returns false at once when the queue is full, and that result is ignored, so such
         // a request is discarded and its callback never runs. A null request is ignored outright.
         requests.offer(request);
      }
   }

   //*************************************************************************************************
   //* Handle requests
   //*************************************************************************************************

   private void handleRequests()
   {
      Log.i(TAG, "Handle requests starts");

      // Process the commands.

      while (true)
      {
         // Take the request or wait if necessary.

         try
         {
            // Blocks until a request arrives. An interrupt while waiting throws
            // InterruptedException and ends the loop.
            DrumManagerRequest request = requests.take();
            // The start time is stamped right after dequeuing, so the waiting time covers exactly
            // the time spent queued.
            request.start();

            // Each handler checks for its own data class and does nothing when the data is null or
            // of another class. A type with no case here would go straight to complete().
            switch (request.getRequestType())
            {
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
            }

            // Stamped after the handler returns, including any callback it made, so the processing
            // time includes saving state and the caller's callback.
            request.complete();

            // Not reached when a handler or callback throws; such requests are counted only as
            // exceptions.
            statistics.update(request);
         }

         // If the thread was interrupted, stop now.

         catch (InterruptedException e)
         {
            // Ends the loop without recording the interrupted wait; the log line after the loop
            // still runs.
            break;
         }

         // There should be no exceptions but count and log them just in case to help with
         // debugging.

         catch (Exception e)
         {
            // Any other exception, including one thrown by a callback, is counted and logged, and
            // the loop carries on with the next request.
            statistics.updateExceptions();
            Log.i(TAG, "Exception " + e);
         }

         // If the thread was interrupted, stop now.

         if (Thread.interrupted())
         {
            // Thread.interrupted() also clears the flag. Checking after each request stops the
            // loop once release() has interrupted, even when the interrupt arrived while a request
            // was being handled.
            break;
         }
      }

      Log.i(TAG, "Handle requests ends " + statistics);
   }

   //*************************************************************************************************
   //* Handle callback
   //*************************************************************************************************

   private void handleCallback(DrumManagerRequest request)
   {
      IDrumManagerCallback callback = request.getCallback();

      if (callback != null)
      {
         // The callback runs synchronously on this thread, so a slow callback delays every request
         // queued behind it.
         callback.callback(request);
      }
   }

   //*************************************************************************************************
   //* Handle drs data
   //*************************************************************************************************

   private void handleDrsData(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof JsonDRSData))
      {
         // Pass the data to the drum manager.

         JsonDRSData drsData = (JsonDRSData)data;

         // The sample is wrapped in a DrsDataWrapper before processing. The callback runs only
         // after processDrsData returns, so it sees the updated manager.
         drumManager.processDrsData(new DrsDataWrapper(drsData));

         // The drum manager has been updated. Complete the request.

         handleCallback(request);
      }
   }

   //*************************************************************************************************
   //* Handle xml data
   //*************************************************************************************************

   private void handleXmlData(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof RequestXmlData))
      {
         // Pass the xml to the drum manager.

         RequestXmlData xmlData     = (RequestXmlData)data;
         List<String>   xmlMessages = xmlData.getXmlMessages();

         // A null message list still triggers the callback, so state is saved even when no XML was
         // applied.
         if (xmlMessages != null)
         {
            for (String xmlMessage : xmlMessages)
            {
               // Messages are applied in list order, with one processXml call each.
               drumManager.processXml(xmlMessage);
            }
         }

         // The drum manager has been updated. Complete the request.

         handleCallback(request);
      }
   }

   //*************************************************************************************************
   //* Handle status update
   //*************************************************************************************************

   private void handleStatusUpdate(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof RequestStatusData))
      {
         // Pass the status to the drum manager.

         RequestStatusData statusData = (RequestStatusData)data;

         drumManager.updateStatus(statusData.getStatusId(), statusData.getTimestampInMilliseconds());

         // The drum manager has been updated, call back.

         handleCallback(request);
      }
   }

   //*************************************************************************************************
   //* Handle tid xml data
   //*************************************************************************************************

   private void handleTidXmlData(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof RequestTicketXmlData))
      {
         // Pass the xml to the drum manager.

         RequestTicketXmlData ticketXmlData = (RequestTicketXmlData)data;
         String               identifier    = ticketXmlData.getTicketIdentifier();
         List<String>         xmlMessages   = ticketXmlData.getXmlMessages();

         // An empty or null list still passes the identifier to the manager, through a single call
         // with a null message.
         if ((xmlMessages == null) || (xmlMessages.size() == 0))
         {
            drumManager.processXml(identifier, null);
         }
         else
         {
            for (String xmlMessage : xmlMessages)
            {
               drumManager.processXml(identifier, xmlMessage);
            }
         }

         // The drum manager has been updated. Complete the request.

         handleCallback(request);
      }
   }

   //*************************************************************************************************
   //* Handle auto status data.
   //*************************************************************************************************

   private void handleAutoStatusData(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      // Unlike the other handlers, this one calls back for any non-null data; when the data is not
      // RequestAutoStatusData, nothing is set.
      if ((drumManager != null) && (data != null))
      {
         // Only care about the actual data while ignoring everything else.

         if (data instanceof RequestAutoStatusData)
         {
            JsonAutoStatusDTO autoStatusData = ((RequestAutoStatusData)data).getAutoStatusData();

            drumManager.setAutoStatusData(autoStatusData);
         }

         // The drum manager has been updated, call back.

         handleCallback(request);
      }
   }

   //*************************************************************************************************
   //* Handle washing parameters
   //*************************************************************************************************

   private void handleWashingParameters(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      // This handler, like the calculations, statuses, plant and ticket plant handlers below,
      // applies its data without calling handleCallback.
      if ((drumManager != null) && (data != null) && (data instanceof RequestWashingParameters))
      {
         // Pass the washing parameters to the drum manager.

         drumManager.processWashingParameters((RequestWashingParameters)data);
      }
   }

   //*************************************************************************************************
   //* Handle calculations on tablet.
   //*************************************************************************************************

   private void handleCalculationsOnTablet(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof RequestCalculationsOnTablet))
      {
         // Pass the calculations on tablet to the drum manager.

         RequestCalculationsOnTablet calculationsOnTablet = (RequestCalculationsOnTablet)data;

         drumManager.processCalculationsOnTablet(calculationsOnTablet.isCalculationsOnTablet());
      }
   }

   //*************************************************************************************************
   //* Handle statuses setup data
   //*************************************************************************************************

   private void handleStatusesSetupData(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof RequestStatusesSetupData))
      {
         // Pass the statuses setup data to the drum manager.

         RequestStatusesSetupData statusesSetupData = (RequestStatusesSetupData)data;

         drumManager.processStatusesSetup(statusesSetupData.getStatusesData());
      }
   }

   //*************************************************************************************************
   //* Handle plant setup data
   //*************************************************************************************************

   private void handlePlantSetupData(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof RequestPlantSetupData))
      {
         // Pass the plant setup data to the drum manager.

         RequestPlantSetupData plantSetupData = (RequestPlantSetupData)data;

         drumManager.processPlantSetup(plantSetupData.getPlantData());
      }
   }

   //*************************************************************************************************
   //* Handle ticket plant setup data
   //*************************************************************************************************

   private void handleTicketPlantSetupData(DrumManagerRequest request)
   {
      DrumManager drumManager = request.getDrumManager();
      Object      data        = request.getData();

      if ((drumManager != null) && (data != null) && (data instanceof RequestTicketPlantData))
      {
         // Pass the ticket plant data to the drum manager.

         RequestTicketPlantData ticketPlantData = (RequestTicketPlantData)data;

         drumManager.processTicketPlantSetup(ticketPlantData.getTickets());
      }
   }
}
