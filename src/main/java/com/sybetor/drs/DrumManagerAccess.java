/*
 * Gives the rest of the app one static entry point to a single shared DrumManager and a single
 * DrumManagerProcessor. Both are created lazily only while create-on-demand is on, and release()
 * drops them. Each public process method builds a DrumManagerRequest holding the input, a
 * completion callback and the current DrumManager, queues it on the processor, and returns true;
 * it returns false when no processor or manager exists. The processor runs requests one at a time
 * on its own thread and invokes the callbacks there. Every callback in this class persists the
 * manager through DrumManagerStorage, and the DRS data path also broadcasts the drum volume and
 * notifies the caller. A few getters at the end read the manager directly instead of queuing a
 * request.
 */
package com.sybetor.drs;

import android.content.Context;

import com.torveren.model.server.JsonDrsAutoStatusDTO;
import com.torveren.model.server.LoginRetDTO;
import com.torveren.model.server.PlantDTO;
import com.torveren.model.server.ProbeDrumParametersDTO;
import com.torveren.model.server.ProbeSystemParametersRetDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.sybetor.TrackItApplication;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonTicket;
import com.sybetor.status.StatusChangeManager;
import com.sybetor.util.UnitConversion;

import java.util.ArrayList;
import java.util.List;

//****************************************************************************************************
//* Provides safe access to the Drum Manager
//****************************************************************************************************
public class DrumManagerAccess
{
   //*************************************************************************************************
   //* General
   //*************************************************************************************************

   private static final String TAG = DrumManagerAccess.class.getSimpleName();

   /**
    * Shared by every request submitted from this class and held only while create-on-demand is on.
    * It is written under the class lock, but the direct getters near the end read it without that
    * lock.
    */
   private static DrumManager          _drumManager          = null;
   /**
    * Owns the worker thread and its request queue. release() stops that thread before this
    * reference is dropped.
    */
   private static DrumManagerProcessor _drumManagerProcessor = null;

   //*************************************************************************************************
   //* Constructor/Destructor
   //*************************************************************************************************

   private DrumManagerAccess()
   {
   }

   //*************************************************************************************************
   //* Release
   //*************************************************************************************************
   
   public static synchronized void release()
   {
      // Dropping the reference makes the next initialize() reload state from storage instead of
      // reusing the in-memory object.
      _drumManager = null;
      
      // Release the processor.
      
      if (_drumManagerProcessor != null)
      {
         // Interrupts the worker and discards queued requests that have not started, so their
         // callbacks never run.
         _drumManagerProcessor.release();
      }

      _drumManagerProcessor = null;
   }

   //*************************************************************************************************
   //* Set create on demand
   //*************************************************************************************************

   private static boolean _createOnDemand = false;     // Create manager on demand?

   /**
    * Switching on builds, or reloads, the processor and manager at once. Switching off releases
    * them, after which every process method returns false until this is switched on again.
    */
   public static synchronized void setCreateOnDemand(Context context, boolean createOnDemand)
   {
      // The flag is set before initialize() runs because initialize() does nothing while the flag
      // is false.
      _createOnDemand = createOnDemand;
      
      // The context is only needed on the enabling path, where loadState reads the stored state
      // through it.
      if (createOnDemand)
      {
         // Make ready to receive requests.
         
         initialize(context);
      }
      else
      {
         // Release all managers.
         
         release();
      }
   }

   //*************************************************************************************************
   //* Get drum manager
   //*
   //* Note: You can only use the drum manager inside the callback.
   //*************************************************************************************************

   private static synchronized DrumManager getDrumManager(Context context)
   {
      // Can return null, because initialize() creates missing objects only while create-on-demand
      // is on.
      initialize(context);
      return _drumManager;
   }

   //*************************************************************************************************
   //* Get drum manager processor
   //*************************************************************************************************

   private static synchronized DrumManagerProcessor getDrumManagerProcessor(Context context)
   {
      // Uses the same lazy creation as getDrumManager and is likewise null while create-on-demand
      // is off.
      initialize(context);
      return _drumManagerProcessor;
   }

   //*************************************************************************************************
   //* Private helpers
   //*************************************************************************************************

   private static void initialize(Context context)
   {
      // Not synchronized itself, but every caller shown is a synchronized static method, so the
      // class lock keeps two threads from each creating a processor and its thread.
      if (_createOnDemand)
      {
         // The two checks are independent, so when only one object exists, for example a manager
         // without a processor, only the missing one is created.
         if (_drumManagerProcessor == null)
         {
            // Start up a new processor.

            _drumManagerProcessor = new DrumManagerProcessor();
         }

         // loadState never returns null, so once this branch runs the manager is set whenever
         // create-on-demand is on.
         if (_drumManager == null)
         {
            // Retrieve the state of the drum manager.

            _drumManager = loadState(context);
         }
      }
   }

   //*************************************************************************************************
   //* Clear triggered auto statuses.
   //*************************************************************************************************

   public static void clearTriggeredAutoStatuses()
   {
      // Can safely access the drum manager directly.
      
      DrumManager drumManager = _drumManager;

      // The field is copied into a local first so that a concurrent release() cannot null it
      // between this check and the call below. The call runs on the caller's thread, not through
      // the processor queue.
      if (drumManager != null)
      {
         drumManager.clearTriggeredAutoStatuses();
      }
   }

   //*************************************************************************************************
   //* Load state
   //*************************************************************************************************

   static DrumManager loadState(Context context)
   {
      // Returns null when reading or parsing the stored JSON fails; that case falls through to a
      // freshly constructed manager below.
      DrumManager drumManager = DrumManagerStorage.loadFromStorage(context);

      if (drumManager == null)
      {
         // Create a default drum manager, in the case where there isn't a valid stored file.

         drumManager = new DrumManager();
      }

      return drumManager;
   }

   //*************************************************************************************************
   //* Save state
   //*************************************************************************************************

   static void saveState(Context context, DrumManager drumManager)
   {
      // The JSON is null if serialization throws. saveToStorage then passes null to
      // SharedPreferences.Editor.putString, which Android treats as removing the stored entry.
      String stateJson = DrumManagerStorage.getStateJson(drumManager);
      DrumManagerStorage.saveToStorage(context, stateJson);
   }

   //*************************************************************************************************
   //* Request
   //*************************************************************************************************

   private static void saveState(DrumManagerRequest request)
   {
      // A null request is ignored. The context and manager come from the request rather than from
      // the static fields, so the save uses the manager the request was built with even if
      // release() has run since.
      if (request != null)
      {
         Context     context     = request.getContext();
         DrumManager drumManager = request.getDrumManager();

         saveState(context, drumManager);
      }
   }

   //*************************************************************************************************
   //* Process status
   //*************************************************************************************************

   public static boolean processStatus(Context context, int statusId, Long timestampInMilliseconds)
   {
      // Both getters may create the objects on first use. If either is still null because
      // create-on-demand is off, nothing is queued and false tells the caller so.
      DrumManagerProcessor drumManagerProcessor = getDrumManagerProcessor(context);
      DrumManager          drumManager          = getDrumManager(context);

      if ((drumManagerProcessor != null) && (drumManager != null))
      {
         // Submit the request.

         RequestStatusData statusData = new RequestStatusData(statusId, timestampInMilliseconds);
         // This callback only saves state; the status change itself is applied on the processor
         // thread through DrumManager.updateStatus.
         DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.STATUS_UPDATE,
                                                             statusData,
                                                             DrumManagerAccess::processStatusResponse,
                                                             drumManager,
                                                             context);
         drumManagerProcessor.addRequest(request);

         // True means the request was handed to the queue, not that it was processed; processing
         // and saving happen later on the processor thread.
         return true;
      }

      return false;
   }

   //*************************************************************************************************
   //* Process status response
   //*************************************************************************************************

   private static void processStatusResponse(DrumManagerRequest request)
   {
      // Runs on the processor thread after updateStatus, so the saved JSON already includes the
      // new status.
      saveState(request);
   }

   //*************************************************************************************************
   //* Process drs data
   //*************************************************************************************************

   public static boolean processDrsData(Context                    context,
                                        JsonDRSData                drsData,
                                        IProcessDrsDataCallback    callback)
   {
      DrumManagerProcessor drumManagerProcessor = getDrumManagerProcessor(context);
      DrumManager          drumManager          = getDrumManager(context);

      // Behaves the same as processStatus: without a processor and a manager the sample is not
      // queued and the caller gets false.
      if ((drumManagerProcessor != null) && (drumManager != null))
      {
         // Submit the request.

         DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.DRS_DATA,
                                                             drsData,
                                                             completedRequest -> processDrsDataResponse(completedRequest, callback),
                                                             drumManager,
                                                             context);
         // The caller's callback is captured in the lambda, so it is invoked later from the
         // processor thread, never from within this call.
         drumManagerProcessor.addRequest(request);

         return true;
      }

      return false;
   }

   //*************************************************************************************************
   //* Process drs data response
   //*************************************************************************************************

   private static void processDrsDataResponse(DrumManagerRequest request, IProcessDrsDataCallback callback)
   {
      // State is saved before the broadcast and before the caller's callback, so the stored copy
      // already reflects this sample by the time the caller hears of it.
      saveState(request);

      // A null callback also skips the volume broadcast, not just the notification.
      if ((request != null) && (callback != null))
      {
         Object data = request.getData();

         // The request data is the caller's own JsonDRSData object, which the processor wrapped
         // and fed to the manager before this callback ran.
         if ((data != null) && (data instanceof JsonDRSData))
         {
            // Our caller should now have the latest state.

            JsonDRSData drsData = (JsonDRSData)data;

            // Prevent NaNs and infinities from being sent to the broadcast.

            Double volumeInCubicMeters = drsData.getVolumeInCubicMeters();

            // For example, a null or NaN volume is broadcast as 0.0, while a finite value such as
            // 2.5 passes through unchanged.
            if ((volumeInCubicMeters == null) ||
                volumeInCubicMeters.isNaN() ||
                volumeInCubicMeters.isInfinite())
            {
               // Handle the error cases by sending the default value of zero.

               volumeInCubicMeters = 0.0;
            }

            // Unboxing here cannot throw, because a null volume was replaced above.
            double volumeInCubicMetersDouble = volumeInCubicMeters;

            EDIntentSender.sendDrumVolume(volumeInCubicMetersDouble, request.getContext());

            // This runs on the processor thread, not the caller's thread.
            // DrumManager marks every sample it processes for saving, so the sample is passed on to
            // be saved.
            callback.callback(drsData, true);
         }
      }
   }

   //*************************************************************************************************
   //* Process login
   //*************************************************************************************************

   public static void processLogin(LoginRetDTO loginRet, TrackItApplication application)
   {
      // Nothing is queued without a DRS license. loginRet is dereferenced here, so callers must
      // pass a non-null value.
      if (loginRet.getHasDRSLicense())
      {
         // Messages are collected in a fixed order: system parameters, drum parameters, set link,
         // load settings, then each command. The processor hands them to DrumManager.processXml
         // one by one in that list order.
         List<String> probeDataList = new ArrayList<>();

         ProbeSystemParametersRetDTO probeSystemParameters = loginRet.getProbeSystemParameters();
         // Parameters with a CRC of zero are treated like missing parameters, so their data is not
         // sent.
         String                      probeSystemXml         = ((probeSystemParameters == null) || (probeSystemParameters.getCrc() == 0))
                                                              ? null
                                                              : probeSystemParameters.getData();
         if (probeSystemXml != null)
         {
            probeDataList.add(probeSystemXml);
         }

         ProbeDrumParametersDTO probeDrumParameters = loginRet.getProbeDrumParameters();
         // Uses the same CRC rule as the system parameters above.
         String                 probeDrumXml        = ((probeDrumParameters == null) || (probeDrumParameters.getCrc() == 0))
                                                      ? null
                                                      : probeDrumParameters.getData();
         if (probeDrumXml != null)
         {
            probeDataList.add(probeDrumXml);
         }

         String probeSetLinkXml = loginRet.getProbeSetLinkXml();

         if (probeSetLinkXml != null)
         {
            probeDataList.add(probeSetLinkXml);
         }

         String probeLoadSettings = loginRet.getProbeLoadSettings();

         if (probeLoadSettings != null)
         {
            probeDataList.add(probeLoadSettings);
         }

         List<String> probeCommands = loginRet.getProbeCommands();

         // Null entries inside the command list are skipped one by one; the rest of the list is
         // still used.
         if (probeCommands != null)
         {
            for (String probeCommand : probeCommands)
            {
               if (probeCommand != null)
               {
                  probeDataList.add(probeCommand);
               }
            }
         }
         
         int washingMovementThresholdInYards = loginRet.getWashingMovementThresholdInYards();

         // An empty list is passed as null, so no XML request is queued when the login carried no
         // probe data.
         processLogin(application,
                      probeDataList.size() == 0 ? null : probeDataList,
                      UnitConversion.yardsToMiles(washingMovementThresholdInYards),
                      loginRet.getJsonDrsAutoStatus(),
                      loginRet.getStatuses(),
                      loginRet,
                      loginRet.getPlants());
      }
   }

   //*************************************************************************************************
   //* Process login
   //*************************************************************************************************

   private static boolean processLogin(Context                  context,
                                       List<String>             drsXmlMessages,
                                       double                   washingMovementThresholdInMiles,
                                       JsonDrsAutoStatusDTO     jsonDrsAutoStatus,
                                       ImmutableList<StatusDTO> statuses,
                                       LoginRetDTO              loginRet,
                                       ImmutableList<PlantDTO>  plants)
   {
      DrumManagerProcessor drumManagerProcessor = getDrumManagerProcessor(context);
      DrumManager          drumManager          = getDrumManager(context);

      // When all three are present, the washing parameters request is always queued. The other
      // four requests are queued only for non-null inputs.
      if ((drumManagerProcessor != null) && (drumManager != null) && (loginRet != null))
      {
         // Submit the request.

         RequestWashingParameters washingParameters = new RequestWashingParameters(loginRet);
         // Requests go onto a single FIFO queue served by one thread. The manager therefore
         // receives washing parameters, statuses, plants, auto status and then the XML messages in
         // that order, and one login needs up to five free queue slots.
         DrumManagerRequest washingParametersRequest = new DrumManagerRequest(DrumManagerRequestType.WASHING_PARAMETERS,
                                                                              washingParameters,
                                                                              DrumManagerAccess::processWashingParametersResponse,
                                                                              drumManager,
                                                                              context);
         drumManagerProcessor.addRequest(washingParametersRequest);

         if (statuses != null)
         {
            // Submit the request.

            RequestStatusesSetupData statusesSetupData = new RequestStatusesSetupData(statuses);
            DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.STATUSES_SETUP_DATA,
                                                                statusesSetupData,
                                                                DrumManagerAccess::processStatusesDataResponse,
                                                                drumManager,
                                                                context);
            drumManagerProcessor.addRequest(request);
         }

         if (plants != null)
         {
            // Submit the request.

            RequestPlantSetupData plantsSetupData = new RequestPlantSetupData(plants);
            DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.PLANT_SETUP_DATA,
                                                                plantsSetupData,
                                                                DrumManagerAccess::processPlantDataResponse,
                                                                drumManager,
                                                                context);
            drumManagerProcessor.addRequest(request);
         }

         // The server's DRS auto status is converted by StatusChangeManager here, on the caller's
         // thread. The processor later hands the result to DrumManager.setAutoStatusData.
         if (jsonDrsAutoStatus != null)
         {
            // Submit the request.

            RequestAutoStatusData autoStatus = new RequestAutoStatusData(StatusChangeManager.convertDrsToAutoStatus(jsonDrsAutoStatus));
            DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.AUTO_STATUS_DATA,
                                                                autoStatus,
                                                                DrumManagerAccess::processAutoStatusDataResponse,
                                                                drumManager,
                                                                context);
            drumManagerProcessor.addRequest(request);
         }

         if (drsXmlMessages != null)
         {
            // Submit the request.

            RequestXmlData xmlData = new RequestXmlData(drsXmlMessages);
            DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.XML_DATA,
                                                                xmlData,
                                                                DrumManagerAccess::processLoginResponse,
                                                                drumManager,
                                                                context);
            drumManagerProcessor.addRequest(request);
         }

         // Returns true once the requests have been offered to the queue; any of them may still be
         // pending.
         return true;
      }

      return false;
   }

   //*************************************************************************************************
   //* Process login response
   //*************************************************************************************************

   private static void processLoginResponse(DrumManagerRequest request)
   {
      // Saves the whole manager, so the stored JSON includes every earlier login request already
      // applied to this same DrumManager.
      saveState(request);
   }

   //*************************************************************************************************
   //* Process auto status data response.
   //*************************************************************************************************

   private static void processAutoStatusDataResponse(DrumManagerRequest request)
   {
      saveState(request);
   }

   //*************************************************************************************************
   //* Process washing parameters response
   //*************************************************************************************************

   private static void processWashingParametersResponse(DrumManagerRequest request)
   {
      saveState(request);
   }

   //*************************************************************************************************
   //* Process statuses data response
   //*************************************************************************************************

   private static void processStatusesDataResponse(DrumManagerRequest request)
   {
      saveState(request);
   }

   //*************************************************************************************************
   //* Process plant data response
   //*************************************************************************************************

   private static void processPlantDataResponse(DrumManagerRequest request)
   {
      saveState(request);
   }

   //*************************************************************************************************
   //* Process trackit interface data
   //*************************************************************************************************

   public static boolean processTrackitInterface(Context      context,
                                                  String      identifier,
                                                  List<String> xmlMessages)
   {
      DrumManagerProcessor drumManagerProcessor = getDrumManagerProcessor(context);
      DrumManager          drumManager          = getDrumManager(context);

      // Both objects must exist, as with the other submit methods.
      if ((drumManagerProcessor != null) && (drumManager != null))
      {
         // Submit the request.

         RequestTicketXmlData xmlData = new RequestTicketXmlData(identifier, xmlMessages);

         // An empty or null message list still reaches the manager: the processor then calls
         // processXml once, with the identifier and a null message.
         DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.TID_XML_DATA,
                                                             xmlData,
                                                             DrumManagerAccess::processTrackitInterfaceResponse,
                                                             drumManager,
                                                             context);
         drumManagerProcessor.addRequest(request);

         return true;
      }

      return false;
   }

   //*************************************************************************************************
   //* Process trackit interface response.
   //*************************************************************************************************

   private static void processTrackitInterfaceResponse(DrumManagerRequest request)
   {
      saveState(request);
   }

   //*************************************************************************************************
   //* Set up work plants from the tickets.
   //*************************************************************************************************

   public static boolean processWorkPlants(Context           context,
                                            List<JsonTicket> tickets)
   {
      DrumManagerProcessor drumManagerProcessor = getDrumManagerProcessor(context);
      DrumManager          drumManager          = getDrumManager(context);

      // The ticket list is passed on as given; the processor later hands it to
      // DrumManager.processTicketPlantSetup.
      if ((drumManagerProcessor != null) && (drumManager != null))
      {
         // Submit the request.

         RequestTicketPlantData ticketPlantData = new RequestTicketPlantData(tickets);

         DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.TICKET_PLANT_DATA,
                                                             ticketPlantData,
                                                             DrumManagerAccess::processWorkPlantsResponse,
                                                             drumManager,
                                                             context);
         drumManagerProcessor.addRequest(request);

         return true;
      }

      return false;
   }

   //*************************************************************************************************
   //* Process work plants response.
   //*************************************************************************************************

   private static void processWorkPlantsResponse(DrumManagerRequest request)
   {
      saveState(request);
   }

   //*************************************************************************************************
   //* Process calculations on tablet.
   //*************************************************************************************************

   public static boolean processCalculationsOnTablet(Context context, boolean calculationsOnTablet)
   {
      DrumManagerProcessor drumManagerProcessor = getDrumManagerProcessor(context);
      DrumManager          drumManager          = getDrumManager(context);

      if ((drumManagerProcessor != null) && (drumManager != null))
      {
         // Submit the request.

         RequestCalculationsOnTablet details = new RequestCalculationsOnTablet(calculationsOnTablet);

         // The flag reaches the manager through DrumManager.processCalculationsOnTablet on the
         // processor thread.
         DrumManagerRequest request = new DrumManagerRequest(DrumManagerRequestType.CALCULATIONS_ON_TABLET,
                                                             details,
                                                             DrumManagerAccess::processCalculationsOnTabletResponse,
                                                             drumManager,
                                                             context);
         drumManagerProcessor.addRequest(request);

         return true;
      }

      return false;
   }

   //*************************************************************************************************
   //* Process calculations on tablet response.
   //*************************************************************************************************

   private static void processCalculationsOnTabletResponse(DrumManagerRequest request)
   {
      saveState(request);
   }

   //*************************************************************************************************
   //* Get target water/cement ratio.
   //*************************************************************************************************

   public static double getTargetWaterCementRatio(double defaultTargetWaterCementRatio)
   {
      // Can safely access the drum manager directly.

      DrumManager drumManager = _drumManager;

      // A missing manager and a NaN ratio from the manager both fall back to the default. For
      // example, if the manager reports NaN and the default is 0.45, 0.45 is returned; any other
      // value, including infinity, is returned unchanged.
      double targetWaterCementRatio = (drumManager == null)
                                       ? Double.NaN
                                       : drumManager.getTargetWaterCementRatio();

      if (Double.isNaN(targetWaterCementRatio))
      {
         targetWaterCementRatio = defaultTargetWaterCementRatio;
      }

      return targetWaterCementRatio;
   }

   /**
    * Returns the ticket identifier, if any.
    * @return the TID, or null if there is none
    */
   public static String getTicketIdentifier()
   {
      // Can safely access the drum manager directly.

      DrumManager drumManager = _drumManager;

      // Returns null while create-on-demand is off or after release() has dropped the manager.
      return (drumManager == null) ? null : drumManager.getTicketIdentifier();
   }
}
