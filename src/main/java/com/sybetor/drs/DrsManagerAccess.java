/*
 * Static entry point that owns one shared DrsManager and one DrsManagerProcessor, creating them
 * lazily only while create-on-demand is enabled and otherwise leaving them null, so most calls
 * then return false, null or a default. Each public process method wraps its input in a
 * DrsManagerRequest carrying a request type, a payload, a response callback, the current manager
 * and the context, and adds it to the processor; the response callbacks persist the manager
 * through DrsManagerStorage. processLogin turns a login response into a fixed series of such
 * requests, switching to a PTO manager first when a PTO configuration is present.
 * setCreateOnDemand(context, true) must come before the other calls for anything to be created.
 */
package com.sybetor.drs;

import android.content.Context;

import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.LoginRetDTO;
import com.torveren.model.server.PlantDTO;
import com.torveren.model.server.ProbeDrumParametersDTO;
import com.torveren.model.server.ProbeSystemParametersRetDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.sybetor.TrackItApplication;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonTicket;
import com.sybetor.logger.Log;
import com.sybetor.model.SensorType;
import com.sybetor.status.IProcessStatusCallback;
import com.sybetor.util.UnitConversion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the constructor is private, so the class only serves as the holder of
 * the shared objects.
 */
public class DrsManagerAccess
{
    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////

    private static final String TAG = DrsManagerAccess.class.getSimpleName();

    ///////////////////////////////////////////////////////////////////////////
    // Static Variables
    ///////////////////////////////////////////////////////////////////////////

    private static boolean _createOnDemand = false;

    /**
     * The shared manager; null until initialize loads or creates it, and set back to null by
     * release or when setManagerType needs another type.
     */
    private static DrsManager _drsManager;
    /**
     * The shared request queue; release() releases it before dropping the reference.
     */
    private static DrsManagerProcessor _drsManagerProcessor;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    private DrsManagerAccess()
    {
        super();
    }

    ///////////////////////////////////////////////////////////////////////////
    // release()
    // <ul>
    //   <li>The method is thread-safe</li>
    // </ul>
    ///////////////////////////////////////////////////////////////////////////

    public static synchronized void release()
    {
        // The manager reference is simply dropped; the next getter call made while
        // create-on-demand is still enabled loads it again from storage.
        _drsManager = null;

        if (_drsManagerProcessor != null)
        {
            _drsManagerProcessor.release();
        }

        _drsManagerProcessor = null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // setCreateOnDemand(Context, boolean)
    ///////////////////////////////////////////////////////////////////////////

    public static synchronized void setCreateOnDemand(
        final Context context, final boolean enabled)
    {
        // The flag is stored before initialize runs because initialize creates nothing while it is
        // false.
        _createOnDemand = enabled;

        if (_createOnDemand)
        {
            initialize(context);
        }
        else
        {
            // Disabling releases both objects, and since nothing else creates them while the flag
            // is false, every getter then returns null.
            release();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // getDrsManager(Context)
    // <ul>
    //   <li>The method is thread-safe</li>
    // </ul>
    ///////////////////////////////////////////////////////////////////////////

    private static synchronized DrsManager getDrsManager(final Context context)
    {
        // Runs initialize on every call, so a manager dropped by release or setManagerType is
        // reloaded lazily; with create-on-demand off this returns null.
        initialize(context);

        return _drsManager;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getDrsManagerProcessor()
    // <ul>
    //   <li>The method is thread-safe</li>
    // </ul>
    ///////////////////////////////////////////////////////////////////////////

    private static synchronized DrsManagerProcessor getDrsManagerProcessor(
        final Context context)
    {
        // Same lazy path as getDrsManager, so fetching the processor also loads the manager if it
        // is missing.
        initialize(context);

        return _drsManagerProcessor;
    }

    ///////////////////////////////////////////////////////////////////////////
    // initialize(Context)
    ///////////////////////////////////////////////////////////////////////////

    private static void initialize(final Context context)
    {
        // Asks for a DRS manager, but the type only matters when storage holds nothing, because
        // loadState returns any stored manager whatever its type.
        initialize(context, DrsManager.DrsManagerType.DRS);
    }

    ///////////////////////////////////////////////////////////////////////////
    // initialize(Context, DrsManagerType)
    ///////////////////////////////////////////////////////////////////////////

    private static void initialize(
        final Context context, final DrsManager.DrsManagerType managerType)
    {
        // Every caller holds the class lock, which keeps the null checks and assignments from
        // interleaving; each object is created only if missing, so repeated calls keep the
        // existing instances.
        if (_createOnDemand)
        {
            if (_drsManagerProcessor == null)
            {
                _drsManagerProcessor = new DrsManagerProcessor();
            }

            if (_drsManager == null)
            {
                _drsManager = loadState(context, managerType);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // clearTriggeredAutoStatuses()
    ///////////////////////////////////////////////////////////////////////////

    public static void clearTriggeredAutoStatuses()
    {
        // Reads the field once into a local, so the null check and the call use the same instance
        // even if release() clears the field in between; no manager is created here.
        DrsManager drsManager = _drsManager;
        if (drsManager != null)
        {
            drsManager.clearTriggeredAutoStatuses();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // setManagerType(Context, DrsManagerType)
    ///////////////////////////////////////////////////////////////////////////

    public synchronized static void setManagerType(
        final Context context,
        final DrsManager.DrsManagerType managerType)
    {
        // Nothing happens when the held manager already has the requested type; otherwise it is
        // dropped and reloaded. managerType must not be null, since equals is called on it.
        if (_drsManager == null ||
            ! managerType.equals(_drsManager.getDrsManagerType()))
        {
            _drsManager = null;

            // Loads the stored manager or, if storage is empty, creates one of the requested type;
            // with create-on-demand off this leaves the manager null, and the check below then
            // does nothing.
            initialize(context, managerType);

            // A stored manager of another type is replaced by a new manager of the requested type.
            if (_drsManager != null &&
                ! managerType.equals(_drsManager.getDrsManagerType()))
            {
                // Example: storage holds a DRS manager and PTO is requested; initialize loads the
                // DRS one, the types differ, and a fresh PtoManager replaces it, so the loaded
                // state is not carried over. The processor is left as it was.
                _drsManager = DrsManager.DrsManagerType.PTO.equals(managerType)
                    ? new PtoManager()
                    : new DrumManager();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // loadState(Context)
    ///////////////////////////////////////////////////////////////////////////

    public static DrsManager loadState(final Context context)
    {
        // Defaults to DRS, which only decides the type of a new manager when storage is empty.
        return loadState(context, DrsManager.DrsManagerType.DRS);
    }

    ///////////////////////////////////////////////////////////////////////////
    // loadState(Context, DrsManagerType)
    // <ul>
    //   <li>Only used internally</li>
    // </ul>
    ///////////////////////////////////////////////////////////////////////////

    static DrsManager loadState(
        final Context context, final DrsManager.DrsManagerType managerType)
    {
        // A stored manager is returned as is, even if its type differs from managerType;
        // setManagerType deals with that mismatch.
        DrsManager drsManager
            = DrsManagerStorage.loadFromStorage(context);

        if (drsManager == null)
        {
            // Only PTO has a case; DRS falls through with drsManager still null and is served by
            // the DrumManager created below.
            switch (managerType)
            {
                case PTO:
                    drsManager = new PtoManager();
                    break;
            }

            if (drsManager == null)
            {
                drsManager = new DrumManager();
            }
        }

        return drsManager;
    }

    ///////////////////////////////////////////////////////////////////////////
    // saveState(Context, DrsManager)
    ///////////////////////////////////////////////////////////////////////////

    static void saveState(final Context context, final DrsManager drsManager)
    {
        // Converts the manager to its JSON state and hands that to storage.
        DrsManagerStorage.saveToStorage(context, DrsManagerStorage.getStateJson(drsManager));
    }

    ///////////////////////////////////////////////////////////////////////////
    // saveState(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void saveState(final DrsManagerRequest request)
    {
        // A null request is ignored, so response callbacks can pass on whatever they receive.
        if (request != null)
        {
            saveState(request.getContext(), request.getDrsManager());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //  API Methods, grouped by function
    //
    //  1. Accessor Functions
    //  2. Data
    //  3. Login
    //  4. Trackit Interface
    //  5. Work Plants Request
    //  6. Calculations on Tablet
    //
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Accessor Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Accessor Functions:  getSensorStatusType(Context, int)
    ///////////////////////////////////////////////////////////////////////////

    public static SensorStatusType getSensorStatusType(
        Context context, int statusCode)
    {
        // NONE is returned when no manager exists, for example while create-on-demand is off.
        SensorStatusType sensorStatusType = SensorStatusType.NONE;

        DrsManager drsManager = getDrsManager(context);

        if (drsManager != null)
        {
            sensorStatusType
                = drsManager.getSensorStatusType(statusCode);
        }

        return sensorStatusType;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Data Injection Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Data Injection:  processStatus(Context, int, Long)
    ///////////////////////////////////////////////////////////////////////////

    public static boolean processStatus(
        final Context context,
        final int statusCode,
        final Long timestamp)
    {
        // Logs every incoming status code under its own tag before any check.
        Log.i("PTOtest", "processStatus() called for " + statusCode);

        // The processor is fetched first; its initialize call also loads or creates the manager,
        // so the second call finds both already in place.
        DrsManagerProcessor drsManagerProcessor = getDrsManagerProcessor(context);

        DrsManager drsManager = getDrsManager(context);

        boolean rc = false;

        // True means the request was queued, not that the status was applied; its response
        // callback, processStatusResponse, only saves the manager.
        if (drsManagerProcessor != null &&
            drsManager != null)
        {
            final RequestStatusData requestStatusData
                = new RequestStatusData(statusCode, timestamp);

            final DrsManagerRequest request
                = new DrsManagerRequest(
                    DrsManagerRequestType.STATUS_UPDATE,
                    requestStatusData,
                    DrsManagerAccess::processStatusResponse,
                    drsManager,
                    context);

            drsManagerProcessor.addRequest(request);

            // Set return code

            rc = true;
        }

        return rc;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Response Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Response Functions:  processStatusResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processStatusResponse(final DrsManagerRequest request)
    {
        // Saves the manager held by the request, which is the one captured when processStatus
        // queued it and not necessarily the current one.
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // DrsData Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // DrsData Functions:  processDrsData(
    //                         Context, JsonDRSData, IProcessDrsDataCallback,
    //                         IProcessStatusCallback)
    ///////////////////////////////////////////////////////////////////////////

    public static boolean processDrsData(
        final Context context,
        final JsonDRSData jsonDRSData,
        final IProcessDrsDataCallback processDrsDataCallback,
        final IProcessStatusCallback processStatusCallback)
    {
        // Returns false without queuing anything while create-on-demand is off, since both getters
        // then give null.
        DrsManagerProcessor drsManagerProcessor = getDrsManagerProcessor(context);

        DrsManager drsManager = getDrsManager(context);

        boolean rc = false;

        if (drsManagerProcessor != null &&
            drsManager != null)
        {
            // The lambda captures both caller callbacks so the response can pass the processed
            // data and the triggered statuses on to them; the wrapper carries the incoming
            // JsonDRSData as the payload.
            drsManagerProcessor.addRequest(
                new DrsManagerRequest(
                    DrsManagerRequestType.DRS_DATA,
                    new DrsDataWrapper(jsonDRSData),
                    (final DrsManagerRequest request) ->
                        processDrsDataResponse(
                            request,
                            processDrsDataCallback,
                            processStatusCallback),
                    drsManager,
                    context));

            // Set the return code

            rc = true;
        }

        return rc;
    }

    ///////////////////////////////////////////////////////////////////////////
    // DrsData Functions:  processDrsDataResponse(
    //                         DrsManagerRequest;
    //                         IProcessDrsDataCallback,
    //                         IProcessStatusCallback)
    ///////////////////////////////////////////////////////////////////////////

    private static void processDrsDataResponse(
        final DrsManagerRequest request,
        final IProcessDrsDataCallback processDrsDataCallback,
        final IProcessStatusCallback processStatusCallback)
    {
        // State is saved first, even when a callback is missing; if the request or either callback
        // is null, neither callback is called.
        saveState(request);

        if (request != null &&
            processDrsDataCallback != null &&
            processStatusCallback != null)
        {
            Object requestData = request.getData();
            // Only DrsDataWrapper payloads are passed on; any other payload ends the method after
            // the save.
            if (requestData instanceof DrsDataWrapper)
            {
                DrsDataWrapper drsDataWrapper
                    = (DrsDataWrapper) requestData;
                JsonDRSData jsonDRSData = drsDataWrapper.getDrsData();

                if (jsonDRSData != null)
                {
                    // The volume being sent via EDIntent
                    // is never NaN or infinite

                    Double volume = jsonDRSData.getVolumeInCubicMeters();

                    // Example: a volume of null, NaN or infinity is sent as 0.0, while 4.5 is sent
                    // unchanged.
                    EDIntentSender.sendDrumVolume(
                        (volume == null ||
                         Double.isNaN(volume) || Double.isInfinite(volume)) ?
                            0.0 :
                            volume, request.getContext());

                    // The sensor type follows the current manager type, so data processed before a
                    // type switch is tagged with the new type; without a current manager the
                    // request's manager is used.
                    DrsManager typeManager = _drsManager;
                    if (typeManager == null)
                    {
                        typeManager = request.getDrsManager();
                    }

                    // Any manager type other than DRS, which here means PTO, tags the data as a
                    // PTO sensor.
                    if (DrsManager.DrsManagerType.DRS.equals(typeManager.getDrsManagerType()))
                    {
                        jsonDRSData.setSensorType(SensorType.DRS);
                    }
                    else
                    {
                        jsonDRSData.setSensorType(SensorType.PTO);
                    }
                }

                // Invoke the process drs data callback

                processDrsDataCallback.callback(
                    jsonDRSData, drsDataWrapper.isSave());

                // The data callback above runs even when the wrapper held null data, receiving
                // null with the wrapper's save flag. The manager is fetched again here, which may
                // load one, and a null manager sends a null status list to the status callback.
                DrsManager drsManager = getDrsManager(request.getContext());

                // Invoke the process status callback

                processStatusCallback.callback(
                    drsManager == null
                        ? null :
                        drsManager.getTriggeredAutoStatuses());
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // getCurrentStatusMeaning()
    ///////////////////////////////////////////////////////////////////////////

    public static StatusMeaning getCurrentStatusMeaning()
    {
        // Reads the field directly without initializing, so it reports NONE rather than loading a
        // manager.
        StatusMeaning statusMeaning = StatusMeaning.NONE;

        DrsManager drsManager = _drsManager;

        if (drsManager != null)
        {
            statusMeaning = drsManager.getCurrentStatusMeaning();
        }

        return statusMeaning;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processLogin(LoginRetDTO, TrackItApplication)
    // <ul>
    //   <li>Grab the following login response properties and pass them
    //       as a list to the next call:
    //       <ul>
    //           <li>probeSystemParameters data</li>
    //           <li>probeDrumParameters data</li>
    //           <li>probeSetLinkXml</li>
    //           <li>probeLoadSettings</li>
    //           <li>probeCommands</li>
    //       </ul>
    // </ul>
    ///////////////////////////////////////////////////////////////////////////

    public static void processLogin(
        final LoginRetDTO loginResponse,
        final TrackItApplication trackItApplication)
    {
        // loginResponse must not be null; without the DRS license nothing is queued and the
        // manager is not touched.
        if (loginResponse.getHasDRSLicense())
        {
            // Grab the values requires for processing a log-in response
            // that are specifically associated with DRS

            List<String> probeInfoList = new ArrayList<>();

            ProbeSystemParametersRetDTO probeSystemParameters
                = loginResponse.getProbeSystemParameters();

            // A parameter block whose crc is 0 is treated like a missing block and left out of the
            // list.
            String probeSystemParametersData
                = probeSystemParameters == null ||
                  probeSystemParameters.getCrc() == 0
                    ? null :
                    probeSystemParameters.getData();

            if (probeSystemParametersData != null)
            {
                probeInfoList.add(probeSystemParametersData);
            }

            ProbeDrumParametersDTO probeDrumParameters
                = loginResponse.getProbeDrumParameters();

            String probeDrumParametersData
                = probeDrumParameters == null ||
                  probeDrumParameters.getCrc() == 0
                    ? null :
                    probeDrumParameters.getData();

            if (probeDrumParametersData != null)
            {
                probeInfoList.add(probeDrumParametersData);
            }

            String probeSetLinkXml
                = loginResponse.getProbeSetLinkXml();

            if (probeSetLinkXml != null)
            {
                probeInfoList.add(probeSetLinkXml);
            }

            String probeLoadSettings
                = loginResponse.getProbeLoadSettings();

            if (probeLoadSettings != null)
            {
                probeInfoList.add(probeLoadSettings);
            }

            List<String> probeCommandSettings
                = loginResponse.getProbeCommands();

            if (probeCommandSettings != null)
            {
                // The list order is system parameters, drum parameters, set-link XML, load
                // settings, and then each non-null command in its given order.
                for (String probeCommand : probeCommandSettings)
                {
                    if (probeCommand != null)
                    {
                        probeInfoList.add(probeCommand);
                    }
                }
            }

            // The threshold arrives in yards and is passed on in miles through
            // UnitConversion.yardsToMiles.
            int washDownThresholdInYards
                = loginResponse.getWashingMovementThresholdInYards();

            JsonAutoStatusDTO jsonAutoStatus
                = loginResponse.getJsonAutoStatus();

            // An empty list is passed as null, so the XML_DATA request is then skipped; the
            // application object serves as the Context, and the boolean result is not used.
            processLogin(
                trackItApplication,
                probeInfoList.size() == 0 ? null : probeInfoList,
                UnitConversion.yardsToMiles(washDownThresholdInYards),
                jsonAutoStatus,
                loginResponse.getStatuses(),
                loginResponse,
                loginResponse.getPlants());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processLogin(
    //                       Context,
    //                       List<String>, double, JsonAutoStatusDTO,
    //                       ImmutableList<StatusDTO>, LoginRetDTO,
    //                       ImmutableList<PlantDTO>)
    ///////////////////////////////////////////////////////////////////////////

    private static boolean processLogin(
        final Context context,
        final List<String> loginResponseXmlList,
        final double milesPerWashingDirection,
        final JsonAutoStatusDTO jsonAutoStatus,
        final ImmutableList<StatusDTO> statuses,
        final LoginRetDTO loginResponse,
        final ImmutableList<PlantDTO> plants)
    {
        // A PTO configuration in the response switches the shared manager to PTO before it is
        // fetched, so every request below goes to the PTO manager; without one, the current type
        // is kept, whatever it is.
        boolean hasPtoSensorSetup =
            loginResponse != null &&
            loginResponse.getPtoSensorConfig() != null;

        Log.i("loginResponsePTO",
            String.valueOf(loginResponse.getPtoSensorConfig()));

        if (hasPtoSensorSetup)
        {
            DrsManagerAccess.setManagerType(
                context, DrsManager.DrsManagerType.PTO);
        }

        // Both objects are fetched after any type switch, and this one drsManager instance is
        // attached to every request queued below.
        DrsManagerProcessor drsManagerProcessor
            = getDrsManagerProcessor(context);

        DrsManager drsManager = getDrsManager(context);

        boolean rc = false;

        // Requests are added in a fixed order: washing parameters, additional DRS parameters,
        // statuses, plants, auto status, probe XML and PTO sensor configuration; the statuses,
        // plants, auto status and XML steps are skipped when their input is null.
        if (drsManagerProcessor != null &&
            drsManager != null &&
            loginResponse != null)
        {
            DrsManagerRequest request
                = new DrsManagerRequest(
                    DrsManagerRequestType.WASHING_PARAMETERS,
                    new RequestWashingParameters(loginResponse),
                    DrsManagerAccess::processWashingParametersResponse,
                    drsManager,
                    context);

            drsManagerProcessor.addRequest(request);

            // Process the additional drs parameters

            request
                = new DrsManagerRequest(
                    DrsManagerRequestType.ADDITIONAL_DRS_PARAMETERS,
                    new RequestAdditionalDrsParameters(loginResponse),
                    DrsManagerAccess::processAdditionalDrsParametersResponse,
                    drsManager,
                    context);

            drsManagerProcessor.addRequest(request);

            // Process the statuses

            if (statuses != null)
            {
                final RequestStatusesSetupData requestStatusesSetupData
                    = new RequestStatusesSetupData(statuses);

                request =
                    new DrsManagerRequest(
                        DrsManagerRequestType.STATUSES_SETUP_DATA,
                        requestStatusesSetupData,
                        DrsManagerAccess::processStatusesDataResponse,
                        drsManager,
                        context);

                drsManagerProcessor.addRequest(request);
            }

            // Process the plants

            if (plants != null)
            {
                final RequestPlantSetupData requestPlantSetupData
                    = new RequestPlantSetupData(plants);

                request =
                    new DrsManagerRequest(
                        DrsManagerRequestType.PLANT_SETUP_DATA,
                        requestPlantSetupData,
                        DrsManagerAccess::processPlantDataResponse,
                        drsManager,
                        context);

                drsManagerProcessor.addRequest(request);
            }

            // Process the auto status data

            if (jsonAutoStatus != null)
            {
                request
                    = new DrsManagerRequest(
                        DrsManagerRequestType.AUTO_STATUS_DATA,
                        new RequestAutoStatusData(jsonAutoStatus),
                        DrsManagerAccess::processAutoStatusDataResponse,
                        drsManager,
                        context);

                drsManagerProcessor.addRequest(request);
            }

            if (loginResponseXmlList != null)
            {
                // Process the probe data collected from the login response

                request
                    = new DrsManagerRequest(
                        DrsManagerRequestType.XML_DATA,
                        new RequestXmlData(loginResponseXmlList),
                        DrsManagerAccess::processLoginResponse,
                        drsManager,
                        context);

                drsManagerProcessor.addRequest(request);
            }

            // get PTO Details

            request
                = new DrsManagerRequest(
                DrsManagerRequestType.PTO_SENSOR_CONFIG_PARAMETERS,
                new RequestPtoSensorConfigParameters(loginResponse),
                DrsManagerAccess::processPtoSensorConfigResponse,
                drsManager,
                context);

            drsManagerProcessor.addRequest(request);

            // Set the return code

            rc = true;
        }

        return rc;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processLoginResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processLoginResponse(final DrsManagerRequest request)
    {
        // Like every response callback in this class except the DRS data one, it only saves the
        // request's manager to storage.
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processAutoStatusDataResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processAutoStatusDataResponse(final DrsManagerRequest request)
    {
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processWashingParametersResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processWashingParametersResponse(final DrsManagerRequest request)
    {
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processAdditionalDrsParametersResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processAdditionalDrsParametersResponse(final DrsManagerRequest request)
    {
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processPtoSensorConfigResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processPtoSensorConfigResponse(final DrsManagerRequest request)
    {
        // After a type switch at login, this saves the PTO manager that the request carried.
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processStatusesDataResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processStatusesDataResponse(final DrsManagerRequest request)
    {
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Login Functions:  processPlantDataResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processPlantDataResponse(final DrsManagerRequest request)
    {
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Trackit Interface Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Trackit Interface Functions:  processTrackitInterface(
    //                                   Context, String, List<String>)
    ///////////////////////////////////////////////////////////////////////////

    public static boolean processTrackitInterface(
        final Context context,
        final String ticketIdentifier,
        final List<String> plantIdList)
    {
        DrsManagerProcessor drsManagerProcessor = getDrsManagerProcessor(context);

        DrsManager drsManager = getDrsManager(context);

        boolean rc = false;

        if (drsManagerProcessor != null &&
            drsManager != null)
        {
            // The ticket identifier and plant id list go into the payload unchanged; this method
            // does not check either of them for null.
            drsManagerProcessor.addRequest(
                new DrsManagerRequest(
                    DrsManagerRequestType.TID_XML_DATA,
                    new RequestTicketXmlData(ticketIdentifier, plantIdList),
                    DrsManagerAccess::processTrackitInterfaceResponse,
                    drsManager,
                    context));

            rc = true;
        }

        return rc;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Trackit Interface Functions:
    //    processTrackitInterfaceResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processTrackitInterfaceResponse(final DrsManagerRequest request)
    {
        // Saves state after the ticket XML request; nothing is reported back to the caller.
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Work Plants Request Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Work Plants Request Functions:  processWorkPlants(
    //                                     Context, List<JsonTicket>)
    ///////////////////////////////////////////////////////////////////////////

    public static boolean processWorkPlants(
        final Context context,
        final List<JsonTicket> ticketList)
    {
        DrsManagerProcessor drsManagerProcessor = getDrsManagerProcessor(context);

        DrsManager drsManager = getDrsManager(context);

        boolean rc = false;

        if (drsManagerProcessor != null &&
            drsManager != null)
        {
            // The ticket list goes into a TICKET_PLANT_DATA request unchanged; its response only
            // saves state.
            drsManagerProcessor.addRequest(
                new DrsManagerRequest(
                    DrsManagerRequestType.TICKET_PLANT_DATA,
                    new RequestTicketPlantData(ticketList),
                    DrsManagerAccess::processWorkPlantsResponse,
                    drsManager,
                    context));

            rc = true;
        }

        return rc;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Work Plants Request Functions: processWorkPlantsResponse(
    //                                    DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processWorkPlantsResponse(final DrsManagerRequest request)
    {
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Calculations on Tablet Functions
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Calculations on Tablet Functions:
    //     processCalculationsOnTablet(Context, boolean)
    ///////////////////////////////////////////////////////////////////////////

    public static boolean processCalculationsOnTablet(
        final Context context, final boolean valueActive)
    {
        DrsManagerProcessor drsManagerProcessor = getDrsManagerProcessor(context);

        DrsManager drsManager = getDrsManager(context);

        boolean rc = false;

        if (drsManagerProcessor != null &&
            drsManager != null)
        {
            // Only queues the change; this method does not set or clear the STATUS_CHANGE
            // algorithm bit itself.
            drsManagerProcessor.addRequest(
                new DrsManagerRequest(
                    DrsManagerRequestType.CALCULATIONS_ON_TABLET,
                    new RequestCalculationsOnTablet(valueActive),
                    DrsManagerAccess::processCalculationsOnTabletResponse,
                    drsManager,
                    context));

            rc = true;
        }

        return rc;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Calculations on Tablet Functions:
    //     processCalculationsOnTabletResponse(DrsManagerRequest)
    ///////////////////////////////////////////////////////////////////////////

    private static void processCalculationsOnTabletResponse(final DrsManagerRequest request)
    {
        // Only saves; no callback tells the caller how the request turned out.
        saveState(request);
    }

    ///////////////////////////////////////////////////////////////////////////
    // getTargetWaterCementRatio
    ///////////////////////////////////////////////////////////////////////////

    public static double getTargetWaterCementRatio(final double targetWaterCementRatio)
    {
        // Reads the field without initializing, so with no manager the caller's value comes back.
        DrsManager drsManager = _drsManager;

        double drsTargetWaterCementRatio
            = drsManager == null
                ? Double.NaN
                : drsManager.getTargetWaterCementRatio();

        // NaN from the manager means it has no ratio of its own: with a caller value of 0.45, a
        // manager result of NaN returns 0.45, while a result of 0.40 returns 0.40.
        return Double.isNaN(drsTargetWaterCementRatio) ?
               targetWaterCementRatio :
               drsTargetWaterCementRatio;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getTicketIdentifier
    ///////////////////////////////////////////////////////////////////////////

    static String getTicketIdentifier()
    {
        DrsManager drsManager = _drsManager;
        // Null when no manager is held; no manager is loaded here.
        return drsManager == null ? null : drsManager.getTicketIdentifier();
    }

    ///////////////////////////////////////////////////////////////////////////
    // isAlwaysProcess
    ///////////////////////////////////////////////////////////////////////////

    public static boolean isAlwaysProcess()
    {
        DrsManager drsManager = _drsManager;
        // False when no manager is held; otherwise the manager's own answer, which is false unless
        // a subclass overrides it.
        return drsManager != null && drsManager.isAlwaysProcess();
    }

    ///////////////////////////////////////////////////////////////////////////
    // getSensorStatusTypeCodeToStatusIdMap
    ///////////////////////////////////////////////////////////////////////////

    public static Map<Integer, Integer> getSensorStatusTypeCodeToStatusIdMap(
        final Context context)
    {
        DrsManager drsManager = getDrsManager(context);

        // Unlike the readers above, this fetch can load a manager; with none, an empty mutable map
        // comes back, the same as from a manager without autoStatus.
        return drsManager == null
            ? new HashMap<>()
            : drsManager.getSensorStatusTypeCodeToStatusIdMap();
    }

    ///////////////////////////////////////////////////////////////////////////
    // getStatusIdToSensorStatusTypeCodeMap
    ///////////////////////////////////////////////////////////////////////////

    public static Map<Integer, Integer> getStatusIdToSensorStatusTypeCodeMap(
        final Context context)
    {
        DrsManager drsManager = getDrsManager(context);

        // Gives the direction keyed by status id, with the same empty-map result when no manager
        // exists.
        return drsManager == null
            ? new HashMap<>()
            : drsManager.getStatusIdToSensorStatusTypeCodeMap();
    }
}
