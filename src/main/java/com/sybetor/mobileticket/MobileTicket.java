package com.sybetor.mobileticket;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.torveren.model.common.JsonAdditionalAnswer;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.database.StatusChangeToSendDB;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.MeasuredVolume;
import com.sybetor.drs.MeasuredVolumeUnit;
import com.sybetor.drs.SensorEndPourStatusHealth;
import com.sybetor.enums.DrumVolumeDataSource;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;
import com.sybetor.model.SensorType;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.pojo.StatusChange;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.StatusUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

import static com.sybetor.mobileticket.MobileTicketConstants.*;

/**
 * Static holder for the Mobile Ticket broadcast bridge. All state is static and set by initialize;
 * every send checks hasLegacyMobileTicket on its own, so calls made before initialize send
 * nothing.
 */
public class MobileTicket
{
    private static final String TAG = "MobileTicket";

    private static final String SERVER_SEPARATOR = ",";
    /**
     * Guards waterAddedForWork, which initializeWaterAdded and finalizeWaterAdded read and replace
     * as a pair; the check and the write must stay under one lock.
     */
    private static final Object lock = new Object();

    private static String userName;
    private static String truckCode;
    protected static WaterAddedForWork waterAddedForWork;
    private static boolean hasLegacyMobileTicket;
    private static boolean autoSendOnEndPour;

    /**
     * Initialize the Mobile Ticket services
     *
     * @param hasLegacyMobileTicket
     */
    public static void initialize(boolean hasLegacyMobileTicket, String userName, String truckCode, Boolean autoSendOnEndPour)
    {
        Log.i(TAG, (hasLegacyMobileTicket ? "Enabling" : "Disabling") + " LegacyMobileTicket");

        MobileTicket.hasLegacyMobileTicket = hasLegacyMobileTicket;
        MobileTicket.userName = userName;
        MobileTicket.truckCode = truckCode;
        // A null Boolean counts as false, so auto-send on end pour is on only when true is passed.
        MobileTicket.autoSendOnEndPour = autoSendOnEndPour != null && autoSendOnEndPour;
    }

    public static boolean getHasLegacyMobileTicket()
    {
        return hasLegacyMobileTicket;
    }

    /**
     * Sends no server copy and ignores the send results; each inner send checks
     * hasLegacyMobileTicket and catches its own exceptions.
     */
    public static void sendDriverQuantities(String workId, MeasuredVolume waterAddedVolume, MeasuredVolume leftOverVolume, long timeStamp, Context context)
    {
        sendLeftOver(workId, leftOverVolume, timeStamp, DrumVolumeDataSource.DRIVER.name(), context);
        sendWaterAdded(workId, waterAddedVolume, timeStamp, DrumVolumeDataSource.DRIVER.name(), context);
    }

    /**
     * Sends information to Mobile Ticket in the form of amount and UOM separately
     *
     * @param workId the ID of the ticket
     * @param waterAddedAmountText the amount of water content added
     * @param waterAddedUomText the unit of measurement
     * @param leftOverAmount the leftover amount of cement remaining
     * @param leftOverUom unit of measurement for leftOverAmount
     * @param timestamp
     * @param context the context of the lifecycle
     */
    public static boolean sendDriverQuantities(String workId, String waterAddedAmountText, String waterAddedUomText, String leftOverAmount, String leftOverUom, long timestamp, Context context)
    {
        // Returns true only when both broadcasts go out; a negative, blank or unparseable amount
        // on either side sends nothing, not even the other value or the server copy.
        if(MobileTicket.hasLegacyMobileTicket)
        {
            if(validateNotNegative(waterAddedAmountText) && validateNotNegative(leftOverAmount))
            {
                boolean leftOverSent = sendLeftOver(workId, leftOverAmount, leftOverUom, timestamp, DrumVolumeDataSource.DRIVER.name(), context);
                boolean waterAddedSent = sendWaterAdded(workId, waterAddedAmountText, waterAddedUomText, timestamp, DrumVolumeDataSource.DRIVER.name(), context);
                // The server copy is queued whether or not the broadcasts succeeded.
                forwardToServer(context, leftOverAmount, leftOverUom, waterAddedAmountText, waterAddedUomText);
                return leftOverSent && waterAddedSent;
            }
        }
        else
        {
            Log.i(TAG, "Legacy Mobile Ticket not enabled");
        }

        return false;
    }

    private static boolean validateNotNegative(String amount)
    {
        try
        {
            // Throws on null or non-numeric text, which the catch turns into false. NaN also fails
            // the check, since NaN >= 0 is false.
            double dblAmount = Double.parseDouble(amount);
            return dblAmount >= 0;
        }
        catch (Exception exception) //parseDouble will cause a null point exception too
        {
            Log.e(TAG, "validateNotNegative " + exception.getMessage());
            return false;
        }
    }

    /**
     * Queues a status change that repeats the latest status with the two quantities attached as
     * extra answers. Nothing is queued when there is no latest status or it can't be found.
     */
    private static void forwardToServer(Context context, String leftOverAmount, String leftOverUom, String waterAddedAmount, String waterAddedUom)
    {
        Integer statusId = StatusUtil.getLatestStatusId(context);
        if(statusId != null)
        {
            StatusDTO status = StatusUtil.getStatusWithStatusId(statusId);
            if(status != null)
            {
                StatusChange statusChange = new StatusChange();
                statusChange.setStatusChangeId(-1);
                statusChange.setStatusId(statusId);
                statusChange.setStatusNum(status.getStatusNum());
                statusChange.setStatusMeaningId(status.getStatusMeaningId());
                statusChange.setStatusMeaning(status.getStatusMeaning());

                List<JsonAdditionalAnswer> answers = new ArrayList<JsonAdditionalAnswer>();
                // Amount and unit travel as one "amount,unit" string, e.g. "1.50,m3"; a comma
                // inside either part would make the pair ambiguous.
                String leftOver = leftOverAmount + SERVER_SEPARATOR + leftOverUom;
                answers.add(JsonAdditionalAnswer.builder().answer(leftOver).questionCode("4").build());
                String water = waterAddedAmount + SERVER_SEPARATOR + waterAddedUom;
                answers.add(JsonAdditionalAnswer.builder().answer(water).questionCode("5").build());
                statusChange.setAdditionalAnswers(answers);

                statusChange.setTimestampSeconds(ClockUtilities.currentTimeMillis() / 1000L);
                statusChange.setStatusChangeOrigination("24");
                TrakitLocation location = AppVariables.trackItServiceClient == null ?
                        null :
                        AppVariables.trackItServiceClient.getCurBestLocation();
                // With no known location the change is stored at 0,0.
                statusChange.setLatitude(location == null ? 0 : location.getLatitude());
                statusChange.setLongitude(location == null ? 0 : location.getLongitude());
                new StatusChangeToSendDB(context).insert(statusChange);
            }
        }
    }

    /**
     * Sends StatusChange information to Mobile Ticket in the form of message and timestamp
     *
     * @param context The context of the lifecycle
     * @param statusMeaningId The value of the StatusMeaning object
     * @param timestamp The timestamp value
     */
    public static void sendStatusChange(Context context, int statusMeaningId, long timestamp)
    {
        if (hasLegacyMobileTicket)
        {
            sendStatusChangeToMobileTicket(context, statusMeaningId, timestamp);
        }
    }

    /**
     * Meanings with no entry in MTLegacyMap, and NONE, return false without sending anything.
     */
    private static boolean sendStatusChangeToMobileTicket(Context context, int statusMeaningId, long timestamp)
    {
        try
        {
            String mtLegacyCodeByStatusMeaning = getMTLegacyCodeByStatusMeaning(statusMeaningId);

            if(StringUtils.isNotBlank(mtLegacyCodeByStatusMeaning))
            {
                // Uses the device's local zone with no offset in the text, unlike the other
                // messages, which carry UTC times.
                String timeText = getMessageFormattedTablet(timestamp);

                Intent intent = MobileTicket.getGenericMobileTicketLegacyIntent(context);
                intent.putExtra(EXTRA_MESSAGE_TYPE, MESSAGE_TYPE_STATUS_CHANGE);
                intent.putExtra(EXTRA_STATUS, mtLegacyCodeByStatusMeaning);
                intent.putExtra(EXTRA_STATUS_CHANGE_TIME, timeText);
                intent.putExtra(EXTRA_SOURCE, "Event");

                setLatitudeAndLongitude(intent);

                // sendToMobileTicket sets the same package again, so this line does not change the
                // target.
                intent.setPackage(MOBILE_TICKET_LEGACY_PACKAGE_NAME);
                boolean successful = sendToMobileTicket(intent, context);

                Log.i(TAG, "The StatusChange " + (successful ? "was sent" : "failed to send")
                        + " to Mobile Ticket, status meaning = " + statusMeaningId + " MT status code = "
                        + mtLegacyCodeByStatusMeaning + " with time " + timeText);
                return successful;
            }
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Exception in sending StatusChange to Mobile Ticket", exception);
        }

        return false;
    }

    /**
     * Sends left over volume information to Mobile Ticket as an intent
     *
     * @param workId the ID of the ticket
     * @param leftOverVolume the leftover volume being sent to Mobile Ticket
     * @param timestamp the time to send to Mobile Ticket
     * @param context the context of the lifecycle
     */
    private static void sendLeftOver(String workId, MeasuredVolume leftOverVolume, long timestamp, String dataSource, Context context)
    {
        try
        {
            // Locale.ENGLISH keeps the decimal point a '.', e.g. 2.5 becomes "2.50" and never
            // "2,50". A null volume or unit throws and is only logged.
            String amount = String.format(Locale.ENGLISH, "%.2f", leftOverVolume.getValue());
            sendLeftOver(workId, amount, leftOverVolume.getUnit().getIsoCode(), timestamp, dataSource, context);
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Exception in auto sendLeftOver to Mobile Ticket", exception);
        }
    }

    /**
     * Sends left over volume information to Mobile Ticket as an intent
     *  @param workId the ID of the ticket
     * @param amountText the leftover amount of cement remaining
     * @param uomText unit of measurement for leftOverAmount
     * @param timestamp
     * @param dataSource where the data came from
     * @param context the context of the lifecycle
     * @return true if successful
     */
    private static boolean sendLeftOver(String workId, String amountText, String uomText, long timestamp, String dataSource, Context context)
    {
        try
        {
            if(hasLegacyMobileTicket)
            {
                Intent intent = MobileTicket.getGenericMobileTicketLegacyIntent(context);
                intent.putExtra(EXTRA_MESSAGE_TYPE, MESSAGE_TYPE_LEFT_OVER);
                intent.putExtra(EXTRA_MESSAGE_PACKAGE_VERSION, LEFT_OVER_MESSAGE_VERSION);
                intent.putExtra(EXTRA_TICKETID, workId);
                intent.putExtra(EXTRA_AMOUNT, amountText);
                intent.putExtra(EXTRA_UOM, uomText);
                String measurementTime = getMessageFormattedUTC(timestamp);
                intent.putExtra(EXTRA_MEASUREMENT_TIME, measurementTime);
                intent.putExtra(EXTRA_SOURCE, dataSource);

                boolean successful = sendToMobileTicket(intent, context);
                Log.i(TAG, "The LeftOver " + (successful ? "was sent" : "failed to send")
                        + " to Mobile Ticket, TicketId :" + workId + ",Amount: " + amountText + ",UOM: "
                        + uomText + ",Date: " + measurementTime + ",Source : " + dataSource);
                return successful;
            }
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Exception in sending LeftOver to Mobile Ticket", exception);
        }

        return false;
    }

    /**
     * Sends the drum volume left at the detected end of the pour to Mobile Ticket as the leftover.
     * The end pour health is SUCCESS on one record per batch only, so the leftover goes out once.
     * Nothing is sent when auto-send is off, the sensor isn't DRS, or the volume is unknown.
     *
     * @param context the context of the lifecycle
     * @param jsonDrsData drs data object that has the current drum volume
     */
    public static void sendLeftOverToMobileTicket(Context context, JsonDRSData jsonDrsData)
    {
        if (MobileTicket.autoSendOnEndPour)
        {
            try
            {
                if (SensorType.DRS == jsonDrsData.getSensorType()
                        && SensorEndPourStatusHealth.SUCCESS == jsonDrsData.getEndPourHealth())
                {
                    Double volume = jsonDrsData.getVolumeInCubicMeters();

                    if (volume != null && !volume.isNaN() && !volume.isInfinite())
                    {
                        MeasuredVolume leftOverVolume = new MeasuredVolume(volume, MeasuredVolumeUnit.CUBIC_METER);
                        sendLeftOver(jsonDrsData.getWorkId(), leftOverVolume, jsonDrsData.getTimestamp(), DrumVolumeDataSource.DRS.name(), context);
                    }
                }
            }
            catch (Exception exception)
            {
                Log.e(TAG, "Exception in auto sendLeftOverToMobileTicket to Mobile Ticket", exception);
            }
        }
    }



    /**
     * Sends water added information to Mobile Ticket as an intent
     *
     * @param context the context of the lifecycle
     * @param jsonDrsData drs data object that has the water added for this intent
     */
    public static MeasuredVolume sendWaterAddedToMobileTicket(Context context, JsonDRSData jsonDrsData)
    {
        // Returns the volume that was stored or sent, or null when auto-send is off, the sensor
        // isn't DRS, the status doesn't match, or an exception is caught.
        MeasuredVolume addedWater = null;

        if (MobileTicket.autoSendOnEndPour)
        {
            try
            {
                if(SensorType.DRS == jsonDrsData.getSensorType())
                {
                    Double waterAddedReading = jsonDrsData.getCustomerAddedWaterInKilograms();
                    // A missing reading counts as 0. The kilogram reading is taken as liters
                    // unchanged.
                    MeasuredVolume waterAddedVolume = new MeasuredVolume(waterAddedReading == null ? 0.0 : waterAddedReading, MeasuredVolumeUnit.LITER);

                    StatusMeaning curStatus = DrsManagerAccess.getCurrentStatusMeaning();

                    // At job arrival the current reading becomes the baseline; at a successful end
                    // pour the baseline is subtracted and the difference is sent. Any other status
                    // does nothing.
                    if(MobileTicket.INITIALIZE_WATER_ADDED_STATUSES.contains(curStatus))
                    {
                        //remember the water already added when the work starts
                        addedWater = initializeWaterAdded(jsonDrsData.getWorkId(), waterAddedVolume);
                    }
                    else if(SensorEndPourStatusHealth.SUCCESS == jsonDrsData.getEndPourHealth())
                    {
                        //finalize
                        addedWater = finalizeWaterAdded(jsonDrsData.getWorkId(), waterAddedVolume, jsonDrsData.getTimestamp(), DrumVolumeDataSource.DRS.name(), context);
                    }
                }
            }
            catch (Exception exception)
            {
                Log.e(TAG, "Exception in auto sendWaterAddedToMobileTicket to Mobile Ticket", exception);
            }
        }

        return addedWater;
    }

    /**
     * Statuses at which the water-added baseline is recorded for the current work.
     */
    private static final ImmutableList<StatusMeaning> INITIALIZE_WATER_ADDED_STATUSES = ImmutableList.of(StatusMeaning.ARRIVE_JOB);

    /**
     * Keeps the first baseline per work ID; repeat calls for the same work return null and leave
     * it unchanged. An empty work ID stores nothing.
     */
    private static MeasuredVolume initializeWaterAdded(String workId, MeasuredVolume waterAdded)
    {
        MeasuredVolume addedWater = null;

        if(!TextUtils.isEmpty(workId))
        {
            synchronized (lock)
            {
                if(waterAddedForWork == null || !workId.equals(waterAddedForWork.getWorkId()))
                {
                    waterAddedForWork = new WaterAddedForWork(workId, waterAdded);
                    addedWater = waterAdded;
                }
            }
        }

        return addedWater;
    }

    /**
     * Sends the reading minus the stored baseline, e.g. 120 L at end pour with a 100 L baseline
     * sends 20 L. Without a baseline for this work nothing is sent.
     */
    private static MeasuredVolume finalizeWaterAdded(String workId, MeasuredVolume waterAdded, long timestamp, String source, Context context)
    {
        MeasuredVolume addedWater = null;

        if(!TextUtils.isEmpty(workId))
        {
            synchronized (lock)
            {
                // The baseline is cleared even when it belongs to another work, so a later end
                // pour for either work sends nothing until a new baseline is stored.
                if(waterAddedForWork != null && workId.equals(waterAddedForWork.getWorkId()))
                {
                    addedWater = waterAdded.subtract(waterAddedForWork.getWaterAdded());
                }

                //empty it so we don't send it again
                waterAddedForWork = null;
            }

            //diff with previous
            if(addedWater != null)
            {
                sendWaterAdded(workId, addedWater, timestamp, source, context);
            }
        }

        return addedWater;
    }

    /**
     * Sends water added information to Mobile Ticket as an intent
     *
     * @param workId the ID of the ticket
     * @param measuredVolume the water added that is being sent to Mobile Ticket
     * @param timestamp the time to send to Mobile Ticket
     * @param dataSource where the data came from
     * @param context the context of the lifecycle
     */
    private static void sendWaterAdded(String workId, MeasuredVolume measuredVolume, long timestamp, String dataSource, Context context)
    {
        try
        {
            String amount = String.format(Locale.ENGLISH, "%.2f", measuredVolume.getValue());
            sendWaterAdded(workId, amount, measuredVolume.getUnit().getIsoCode(), timestamp, dataSource, context);
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Exception in auto sendWaterAdded to Mobile Ticket", exception);
        }
    }

    /**
     * Sends waterAdded information to Mobile Ticket as an intent
     *
     *  @param workId the ID of the ticket
     * @param amountText the amount of water content added
     * @param uomText the unit of measurement
     * @param timestamp
     * @param dataSource where the data came from
     * @param context the context of the lifecycle
     * @return true if successful
     */
    private static boolean sendWaterAdded(String workId, String amountText, String uomText, long timestamp, String dataSource, Context context)
    {
        try
        {
            if(hasLegacyMobileTicket)
            {
                Intent intent = MobileTicket.getGenericMobileTicketLegacyIntent(context);
                intent.putExtra(EXTRA_MESSAGE_TYPE, MESSAGE_TYPE_WATER_ADDED);
                intent.putExtra(EXTRA_MESSAGE_PACKAGE_VERSION, WATER_ADDED_MESSAGE_VERSION);
                intent.putExtra(EXTRA_TICKETID, workId);
                intent.putExtra(EXTRA_AMOUNT, amountText);
                intent.putExtra(EXTRA_UOM, uomText);
                String measurementTime = getMessageFormattedUTC(timestamp);
                intent.putExtra(EXTRA_MEASUREMENT_TIME, measurementTime);
                intent.putExtra(EXTRA_SOURCE, dataSource);

                boolean successful = sendToMobileTicket(intent, context);
                Log.i(TAG, "The WaterAdded " + (successful ? "was sent" : "failed to send")
                        + " to Mobile Ticket, TicketId: " + workId + ", Amount: " + amountText + ", UOM: "
                        + uomText + ", Date: " + measurementTime + ", Source : " + dataSource);
                return successful;
            }
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Exception in sending WaterAdded to Mobile Ticket", exception);
        }

        return false;
    }

    /**
     * Every message gets a new random message ID and the send time in UTC. Vehicle and driver come
     * from initialize and are null before it is called.
     */
    private static Intent getGenericMobileTicketLegacyIntent(Context context)
    {
        Intent intent = new Intent(MOBILE_TICKET_LEGACY_GENERIC_ACTION);
        intent.putExtra(EXTRA_MESSAGEID, UUID.randomUUID().toString());
        intent.putExtra(EXTRA_TIME_SENT, MobileTicket.getMessageFormattedUTC(ClockUtilities.currentTimeMillis()));
        intent.putExtra(EXTRA_VEHICLE_IDENTIFIER, MobileTicket.truckCode);
        intent.putExtra(EXTRA_DRIVER_IDENTIFIER, MobileTicket.userName);
        intent.putExtra(EXTRA_SENDER, SENDER);
        TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
        String version = trackItApplication == null ? null : trackItApplication.getVersionString();
        intent.putExtra(EXTRA_SENDER_VERSION_NUMBER, version);
        return intent;
    }

    /**
     * Returns true once the broadcast is handed off; it doesn't confirm that any receiver got it.
     * It returns false only when there is no intent or no application.
     */
    private static boolean sendToMobileTicket(Intent intent, Context context)
    {
        if (intent != null)
        {
            TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
            if (trackItApplication != null)
            {
                intent.setPackage("com.commandalkon.mobileticket");
                trackItApplication.getApplicationContext().sendBroadcast(intent);
                return true;
            }
        }

        return false;
    }

    private static void setLatitudeAndLongitude(Intent intent)
    {
        if(AppVariables.trackItServiceClient != null)
        {
            TrakitLocation curLocation = AppVariables.trackItServiceClient.getCurBestLocation();

            if (curLocation == null)
            {
                curLocation = AppVariables.trackItServiceClient.getEmptyLocationWithEDInfo();
            }

            // A 0,0 location is treated as having no fix, and the GPS extras are left out.
            if (curLocation != null && !(curLocation.getLatitude() == 0 && curLocation.getLongitude() == 0))
            {
                intent.putExtra(EXTRA_GPS_LATITUDE, curLocation.getLatitude());
                intent.putExtra(EXTRA_GPS_LONGITUDE, curLocation.getLongitude());
                intent.putExtra(EXTRA_GPS_TIMESTAMP, getMessageFormattedUTC(curLocation.getTime()));
            }
        }
    }

    public static String getMessageFormattedUTC(long time)
    {
        Date date = new Date(time);
        return getMessageFormatted(date, "UTC");
    }

    public static String getMessageFormattedTablet(long time)
    {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT_NO_TIME_ZONE);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    private static String getMessageFormatted(Date date, String timeZoneCode)
    {
        String formatUsed;
        // The XXX offset pattern is used only from Android N up; older versions use a fixed 'Z'
        // suffix. That suffix matches only because every caller formats in UTC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            formatUsed = TIME_FORMAT;
        }
        else
        {
            formatUsed = TIME_FORMAT_SUB_VER_23_ZULU;
        }
        return getMessageFormatted(date, formatUsed, timeZoneCode);
    }

    /**
     * Builds a new SimpleDateFormat on each call, because SimpleDateFormat is not thread-safe.
     */
    public static String getMessageFormatted(Date date, String timeFormat, String timeZoneCode)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneCode));
        return sdf.format(date);
    }

    /**
     * Status meanings that Mobile Ticket accepts, mapped to the status text it expects. This map
     * is read-only after the static block.
     */
    private static final Map<StatusMeaning, String> MTLegacyMap = new HashMap<>();

    static
    {
        MTLegacyMap.put(StatusMeaning.LOADED, "Load Time");
        MTLegacyMap.put(StatusMeaning.DEPART_PLANT, "Left Plant");
        MTLegacyMap.put(StatusMeaning.ARRIVE_JOB, "Arrive at Job");
        MTLegacyMap.put(StatusMeaning.BEGIN_WORK, "Begin Unload");
        MTLegacyMap.put(StatusMeaning.END_WORK, "Finish Unload");
        MTLegacyMap.put(StatusMeaning.DEPART_JOB, "Left Job");
        MTLegacyMap.put(StatusMeaning.WASHING, "Washing");
        MTLegacyMap.put(StatusMeaning.DEADHEAD, "DeadHead");
    }

    private static String getMTLegacyCodeByStatusMeaning(int sMeaningId)
    {
        final StatusMeaning status = StatusMeaning.get(sMeaningId);

        // Returns null for NONE and for any meaning missing from the map.
        return (!StatusMeaning.NONE.equals(status)) ? MTLegacyMap.get(status) : null;
    }
}
