/*
 * Holds the state shared by drum-rotation and PTO managers: a manager type fixed at construction,
 * a bit set of registered algorithms and a data history, all marked @Expose so they travel with
 * the serialized state. It extends StatusChangeManager and uses the inherited autoStatus to switch
 * calculations on the tablet and to turn the status mapping into plain integer maps, keyed either
 * by sensor status code or by status id. Subclasses supply the abstract request-handling methods,
 * such as processDrsData and processXml. The nested DrsManagerType enum maps between the two types
 * and their numeric ids.
 */
package com.sybetor.drs;

import android.content.Context;

import com.torveren.model.server.PlantDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonTicket;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.status.StatusChangeManager;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/******************************************************************************
 * The <code>DrsManager</code> class is an abstract base class
 * which deals with Drum Rotation Sensors (DRS's) and PTO sensors.
 *
 * It keeps the registered algorithms, the DRS data history and the
 * mapping between %SensorStatusType codes and status ids.
 *
 * Instances are created, loaded and saved through the
 * {@link com.sybetor.drs.DrsManagerAccess DrsManagerAccess} class.
 *
 * @see com.sybetor.drs.DrumManager
 * @see com.sybetor.drs.PtoManager
 * @see com.sybetor.drs.DrsManagerAccess
 *
 ******************************************************************************/

public abstract class DrsManager extends StatusChangeManager
{
    /**
     * Log tag taken from the simple class name, so it follows the class if it is renamed.
     */
    private static final String TAG = DrsManager.class.getSimpleName();

    /**
     * Set once in the constructor; DrsManagerAccess compares it with a requested type to decide
     * whether the held manager must be replaced.
     */
    @Expose
    private final DrsManagerType drsManagerType;

    /**
     * Bit set of registered algorithms; each DrsAlgorithmType contributes a registration mask, and
     * processCalculationsOnTablet sets or clears only the STATUS_CHANGE bits without touching the
     * others.
     */
    @Expose
    protected int algorithmsImplemented;

    /**
     * Created with the manager and never reassigned, so every caller of getJsonDrsDataHistory gets
     * this same instance.
     */
    @Expose
    protected final JsonDrsDataHistory jsonDrsDataHistory
        = new JsonDrsDataHistory();

    /**
     * The type cannot change for the life of an instance, so switching between DRS and PTO means
     * replacing the whole manager.
     */
    public DrsManagerType getDrsManagerType()
    {
        return drsManagerType;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getAlgorithmsImplemented()
    ///////////////////////////////////////////////////////////////////////////

    public int getAlgorithmsImplemented()
    {
        // Reflects the bits currently set, including STATUS_CHANGE while tablet calculations are
        // active.
        return algorithmsImplemented;
    }

    ///////////////////////////////////////////////////////////////////////////
    // DrsManager()
    ///////////////////////////////////////////////////////////////////////////

    protected DrsManager()
    {
        // The no-argument constructor yields a DRS-type manager.
        this(DrsManagerType.DRS);
    }

    ///////////////////////////////////////////////////////////////////////////
    // DrsManager(DrsManagerType)
    ///////////////////////////////////////////////////////////////////////////

    protected DrsManager(final DrsManagerType drsManagerType)
    {
        this.drsManagerType = drsManagerType;
        Log.i(TAG, "Constructed instance of type " + drsManagerType);
    }

    ///////////////////////////////////////////////////////////////////////////
    // getJsonDrsDataHistory()
    ///////////////////////////////////////////////////////////////////////////

    JsonDrsDataHistory getJsonDrsDataHistory()
    {
        // Returns the held history object itself, not a copy.
        return jsonDrsDataHistory;
    }

    ///////////////////////////////////////////////////////////////////////////
    // processCalculationsOnTablet(boolean)
    ///////////////////////////////////////////////////////////////////////////

    public void processCalculationsOnTablet(final boolean valueActive)
    {
        // The inherited autoStatus is updated first, and then the algorithm bit is set to match
        // the same flag, so both reflect one setting.
        autoStatus.setCalculationsOnTablet(valueActive);

        if (valueActive)
        {
            // Or-ing adds only the mask's bits: with flags 0b0001 and a mask such as 0b0100 the
            // result is 0b0101, and repeating the call changes nothing.
            algorithmsImplemented
                |= DrsAlgorithmType.STATUS_CHANGE.getRegistration();
        }
        else
        {
            // clear the registration bit:
            //     ~ inverts the registration so only its bit is zero,
            //     and the bitwise and sets that bit to zero

            algorithmsImplemented
                &= ~ DrsAlgorithmType.STATUS_CHANGE.getRegistration();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // hasDCMLicense(Context)
    ///////////////////////////////////////////////////////////////////////////

    public static boolean hasDCMLicense(final Context context)
    {
        TrackItApplication app
            = Utilities.getTrackItApplication(context);

        // Gives false when no TrackItApplication can be obtained from the context, so the license
        // check is never called on null.
        return app != null && app.isDrumRotationSensorLicense();
    }

    ///////////////////////////////////////////////////////////////////////////
    // getSensorStatusTypeCodeToStatusIdMap()
    ///////////////////////////////////////////////////////////////////////////

    public Map<Integer, Integer> getSensorStatusTypeCodeToStatusIdMap()
    {
        // A fresh map is built on every call, so callers may change it freely; it stays empty when
        // autoStatus is null.
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();

        if (autoStatus != null)
        {
            Map<SensorStatusType, Integer> statusMap
                = autoStatus.getAutoStatusMap();

            for (Map.Entry<SensorStatusType, Integer> entry
                : statusMap.entrySet())
            {
                // Each SensorStatusType is replaced by its integer code, so an entry (type with
                // code 3 → status id 12) becomes 3 → 12; if two types shared a code, the one
                // iterated last would overwrite the other.
                map.put(entry.getKey().getCode(), entry.getValue());
            }
        }

        return map;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getStatusIdToSensorStatusTypeCodeMap()
    ///////////////////////////////////////////////////////////////////////////

    public Map<Integer, Integer> getStatusIdToSensorStatusTypeCodeMap()
    {
        // Built from the lookup map keyed by status id rather than by inverting the map above;
        // empty when autoStatus is null.
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();

        if (autoStatus != null)
        {
            Map<Integer, SensorStatusType> statusMap
                = autoStatus.getAutoStatusLookupMap();

            for (Map.Entry<Integer, SensorStatusType> entry
                : statusMap.entrySet())
            {
                // Example: a lookup entry 12 → type with code 3 becomes 12 → 3.
                map.put(entry.getKey(), entry.getValue().getCode());
            }
        }

        return map;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getConcreteBatch()
    ///////////////////////////////////////////////////////////////////////////

    abstract ConcreteBatch getConcreteBatch();

    ///////////////////////////////////////////////////////////////////////////
    // processWashingParameters(RequestWashingParameters)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processWashingParameters(
        final RequestWashingParameters request);

    ///////////////////////////////////////////////////////////////////////////
    // processAdditionalDrsParameters(RequestAdditionalDrsParameters)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processAdditionalDrsParameters(
        final RequestAdditionalDrsParameters request);

    ///////////////////////////////////////////////////////////////////////////
    // processPtoSensorConfigParameters(RequestPtoSensorConfigParameters)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processPtoSensorConfigParameters(
        final RequestPtoSensorConfigParameters request);

    ///////////////////////////////////////////////////////////////////////////
    // processPlantSetup(ImmutableList<PlantDTO>)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processPlantSetup(
        ImmutableList<PlantDTO> plants);

    ///////////////////////////////////////////////////////////////////////////
    // getPlantLoadingZones(String)
    ///////////////////////////////////////////////////////////////////////////

    public abstract List<LoadingZone> getPlantLoadingZones(String plantId);

    ///////////////////////////////////////////////////////////////////////////
    // getDrumParameters()
    ///////////////////////////////////////////////////////////////////////////

    abstract DrumParameters getDrumParameters();

    ///////////////////////////////////////////////////////////////////////////
    // processDrsData(DrsDataWrapper)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processDrsData(
        DrsDataWrapper drsDataWrapper);

    ///////////////////////////////////////////////////////////////////////////
    // getTargetWaterCementRatio()
    ///////////////////////////////////////////////////////////////////////////

    public abstract double getTargetWaterCementRatio();

    ///////////////////////////////////////////////////////////////////////////
    // updateStatus()
    ///////////////////////////////////////////////////////////////////////////

    public abstract void updateStatus(
        final int statusId, final Long timestamp);

    ///////////////////////////////////////////////////////////////////////////
    // processXml(String)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processXml(final String xml);

    ///////////////////////////////////////////////////////////////////////////
    // processXml(String, String)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processXml(final String xml, final String source);

    ///////////////////////////////////////////////////////////////////////////
    // getTicketIdentifier()
    ///////////////////////////////////////////////////////////////////////////

    public abstract String getTicketIdentifier();

    ///////////////////////////////////////////////////////////////////////////
    // processTicketPlantSetup()
    ///////////////////////////////////////////////////////////////////////////

    public abstract void processTicketPlantSetup(final List<JsonTicket> ticketList);

    ///////////////////////////////////////////////////////////////////////////
    // isAlwaysProcess()
    ///////////////////////////////////////////////////////////////////////////

    public boolean isAlwaysProcess()
    {
        // Default is false; subclasses can override it, and DrsManagerAccess.isAlwaysProcess
        // reports false whenever no manager is held.
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //  STRUCTURES
    //
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // enum DrsManagerType
    ///////////////////////////////////////////////////////////////////////////

    public enum DrsManagerType
    {
        @SerializedName("0") DRS(0),
        @SerializedName("1") PTO(1);

        private final int id;
        DrsManagerType(int id) { this.id = id; }
        public int getId() { return id; }

        /**
         * Filled once when the enum class initializes and never changed afterwards.
         */
        private static final Map<Integer, DrsManagerType> lookup
            = new HashMap<Integer, DrsManagerType>();

        static
        {
            // The constants are created before this block runs, so both are registered by the time
            // any lookup happens.
            for (DrsManagerType s : EnumSet.allOf(DrsManagerType.class))
                lookup.put(s.getId(), s);
        }

        public static DrsManagerType getById(int id)
        {
            // Example: getById(1) gives PTO, while an unknown id such as 2 gives null, which
            // callers must handle.
            return lookup.get(id);
        }

    }


}
