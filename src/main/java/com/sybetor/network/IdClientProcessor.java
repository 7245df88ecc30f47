/*
 * Runs the device side of a line-based JSON exchange with a tablet over a reader and writer that
 * must be set through setReaderWriter before any read or write. After a handshake that checks
 * vehicle id and site context, and an optional ED configuration line, each cycle builds one
 * outgoing packet by chaining the tryToAdd methods and syncAndTryToAddServerCheck, sends it, then
 * reads one reply. The reply's status changes are routed to the probe, DCM or default sensor
 * handler, and its result acknowledges the queued ED event. Ignition and server-check requests set
 * one-shot flags from other threads, guarded by this object's lock.
 */
package com.sybetor.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.sybetor.drs.DrsManager;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorInitializationManager;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonInterDev;
import com.sybetor.json.JsonInterDevED;
import com.sybetor.json.JsonInterDevEDConfig;
import com.sybetor.json.JsonInterDevHandshake;
import com.sybetor.json.JsonInterDevRet;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonProbeData;
import com.sybetor.logger.Log;
import com.sybetor.model.OdometerInfo;
import com.sybetor.model.TrakitLocation;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.pojo.StatusChange;
import com.sybetor.util.ClockUtilities;
import com.sybetor.watchdog.WatchDogIntentSender;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class IdClientProcessor
{
    private static final String TAG = IdClientProcessor.class.getSimpleName();
    private static final String ED_CONFIG_FILE_KEY = "com.fc.vee.ED_CONFIG_FILE";
    private static final String NO_NETWORK_REBOOT_COUNT_KEY = "com.sybetor.model.faultHolder.NO_NETWORK_REBOOT_CNT";
    private static final String TIME_SINCE_LAST_REBOOT_KEY = "com.sybetor.model.faultHolder.NO_NETWORK_LAST_REBOOT";
    private static final String WIFI_BAD_CONNECTION = "WifiBadConnection";

    /**
     * Set by receiveEdConfig and reset to false when the config could not be stored with the
     * network communicator.
     */
    private boolean sentEdConfig = false;
    /**
     * Starts true so the first packet of a session carries the ignition state; cleared once it has
     * been packaged.
     */
    private boolean sendingIgnition = true;
    private boolean ignitionOn = false;
    /**
     * One-shot flag raised by sendServerCheck and cleared when syncAndTryToAddServerCheck puts it
     * on a packet.
     */
    private boolean sendingServerCheck = false;
    private final IdCommunicator communicator;
    /**
     * The event currently in flight: peeked from the queue when packaging and removed only after
     * the tablet acknowledges it in receivePacket.
     */
    private JSONObject edEvent = null;

    private final BlockingQueue<JSONObject> edEventQueue;
    /**
     * 300 * 1000 = 300000 ms; an event whose datetime is 400000 ms old is dropped rather than
     * sent.
     */
    private static final long ED_EVENT_SENDING_THRESHOLD = 300L * 1000L; // 5 minutes

    private PrintWriter writer;
    private BufferedReader br;

    IdClientProcessor(IdCommunicator communicator, BlockingQueue<JSONObject> edEventQueue)
    {
        this.communicator = communicator;
        this.edEventQueue = edEventQueue;
    }
    /**
     * Returns null when no ignition change is pending, so the packet chain may start with null.
     * Reading and clearing sendingIgnition under the same lock as setIgnitionOn keeps a change
     * made meanwhile from being lost.
     */
    protected synchronized JsonInterDev tryToAddIgnition()
    {
        if(sendingIgnition)
        {
            JsonInterDev json = new JsonInterDev();
            json.setIgnitionState(ignitionOn);
            sendingIgnition = false;
            OdometerInfo odometerInfo = communicator.getSavedOdometerInfo();
            if(odometerInfo != null)
            {
                json.setSavedOdometer(odometerInfo.getSavedOdometer());
                json.setSavedOdometerTimestamp(odometerInfo.getSavedOdometerTimestamp());
            }
            return json;
        }
        return null;
    }

    /**
     * Adds a snapshot of the current location only while the ED has not expired. If the location
     * is null the caller's packet, possibly null, comes back unchanged, and the fresh packet made
     * above is discarded.
     */
    protected JsonInterDev tryToAddEdInfo(JsonInterDev json)
    {
        if(!communicator.isEdExpired())
        {
            JsonInterDev result = json;
            if(result == null)
            {
                result = new JsonInterDev();
            }
            TrakitLocation loc = communicator.getCurBestOrEmptyLocation();
            if(loc == null)
            {
                return json;
            }
            else
            {
                JsonInterDevED ed = new JsonInterDevED();
                ed.setOdometer(loc.getOdometer());
                ed.setRoadSpeed(loc.getRoadSpeed());
                ed.setTimeStamp(loc.getTime());
                ed.setLat(loc.getLatitude());
                ed.setLon(loc.getLongitude());
                ed.setEngineHours(loc.getEngineHours());
                ed.setEngineRunning(loc.isEngineRunning());
                ed.setEngineRunTime(loc.getEngineRunTime());
                ed.setVin(loc.getVin());
                result.setEdInfo(ed);
                json = result;
            }
        }
        return json;
    }

    /**
     * Sends the head of the queue without removing it, so the same event is re-sent each cycle
     * until acknowledged or older than the threshold. When the queue is null, the event kept from
     * an earlier call is used again.
     */
    protected JsonInterDev tryToAddEvents(JsonInterDev json) throws JSONException
    {
        if (edEventQueue != null)
        {
            //don't pop the event off the queue until we receive acknowledgement of receipt
            //through the result boolean (see receivePacket)
            edEvent = edEventQueue.peek();
        }
        if (edEvent != null)
        {
           JSONObject innerEdEvent = edEvent.getJSONObject("edEvent");
           if(innerEdEvent == null)
           {
               return json;
           }
           // Age in milliseconds against the event's own datetime, compared with the 300000 ms
           // limit below.
           long sinceLast = ClockUtilities.currentTimeMillis() - innerEdEvent.getLong("datetime");
           if(sinceLast < ED_EVENT_SENDING_THRESHOLD)
           {
               if(json == null)
               {
                   json = new JsonInterDev();
               }
               // The whole event object goes as a string; its status changes are also copied to
               // their own packet field below.
               json.setEdEvent(edEvent.toString());

               // Now add the status changes to json
               if (edEvent.has("statusChanges"))
               {
                   List<StatusChange> statusChanges = (List<StatusChange>) edEvent.get("statusChanges");
                   if (statusChanges != null && !statusChanges.isEmpty())
                   {
                       json.setStatusChanges(statusChanges);
                   }
               }
           }
           else //too old, throw it away
           {
               if(edEventQueue != null)
               {
                   edEventQueue.remove(edEvent);
               }
               edEvent = null;
           }
        }
        return json;
    }
    /**
     * The probe data's timestamp is overwritten with the moment it is packaged, not when it was
     * measured.
     */
    protected JsonInterDev tryToAddProbeData(JsonInterDev json)
    {
        JsonProbeData probeData = communicator.getLatestProbeData();
        if(probeData == null)
        {
            return json;
        }
        if(json == null)
        {
            json = new JsonInterDev();
        }
        long currTime = ClockUtilities.currentTimeMillis();
        probeData.setTimestamp(currTime);
        json.setProbeData(probeData);
        return json;
    }
    protected JsonInterDev tryToAddMcNeilusData(JsonInterDev json)
    {
        JsonMcNeilusData mcNeilusData = communicator.getLatestMcNeilusData();
        if(mcNeilusData == null)
        {
            return json;
        }
        if(json == null)
        {
            json = new JsonInterDev();
        }
        json.setMcNeilusData(mcNeilusData);
        return json;
    }

    /**
     * Always returns a non-null packet, which the caller relies on. The sync date is set on every
     * packet, also on one freshly created here.
     */
    protected synchronized JsonInterDev syncAndTryToAddServerCheck(JsonInterDev json)
    {
        if(json == null)
        {
            json = new JsonInterDev();
        }
        json.setSync(new Date());
        if(sendingServerCheck)
        {
            json.setServerCheck(true);
            sendingServerCheck = false;
        }
        return json;
    }
    public boolean isSentEdConfig()
    {
        return sentEdConfig;
    }

    /**
     * Reads exactly one line right after the handshake. The config is forwarded only when it is
     * present and the vehicle number is known; otherwise sentEdConfig stays as it was.
     */
    protected void receiveEdConfig(Gson gson, IdInfo info, Thread ct) throws IOException
    {
        JsonEDConfig edConfig;
        Utils.checkInputStreamReady(br, ct, 200);
        String s = br.readLine();
        JsonInterDevEDConfig json = gson.fromJson(s, JsonInterDevEDConfig.class);
        edConfig = json.getEdConfig();
        Log.i(TAG, "Got ED Configuration from tablet." + (edConfig == null ? " But it is empty." : ""));
        if (edConfig != null && info.getVehicleNum() != null)
        {
            VehicleConfiguration vc = new VehicleConfiguration();
            vc.setInfo(info);
            Log.i(TAG, "About to send ED Config to ESM. The vehicle config = " + vc);

            // The sent flag reflects the intent delivery; the catch below resets it when the
            // network communicator, or the chain leading to it, is missing.
            sentEdConfig = EDIntentSender.sendConfigString(edConfig, info.getAndroidContext(), vc);
            try
            {
                communicator.getTrackitInterface().getCommunicator().setEDConfig(edConfig);
            }
            catch(NullPointerException e)
            {
                Log.e(TAG,"Couldn't set EDConfig because the communicator is not initialized...");
                sentEdConfig = false;
            }
        }
    }

    /**
     * Flushes so the tablet has the packet before receivePacket blocks on its reply; the JSON text
     * is returned for logging.
     */
    protected String sendPacket(Gson gson, JsonInterDev json)
    {
        String result = gson.toJson(json);
        writer.println(result);
        writer.flush();
        return result;
    }

    protected void setReaderWriter(BufferedReader br, PrintWriter writer)
    {
        this.br = br;
        this.writer = writer;

    }

    /**
     * A null line means the stream has ended, so false is returned with no acknowledgement and no
     * connection update. Any line read marks the connection as up before it is parsed.
     */
    protected boolean receivePacket(Gson gson, Thread ct, IdInfo info, JsonInterDev sentJson) throws IOException
    {
        Utils.checkInputStreamReady(br, ct, 200);
        String str = br.readLine();
        if (str == null)
            return false;
        JsonInterDevRet jsonRet;

        communicator.handleObcConnect(true);

        jsonRet = gson.fromJson(str, JsonInterDevRet.class);
        List<StatusChange> statusChanges = jsonRet.getStatusChanges();
        if(statusChanges != null)
        {
            Iterator<StatusChange> statusChangesIterator = statusChanges.iterator();
            while(statusChangesIterator.hasNext())
            {
                StatusChange statusChange = statusChangesIterator.next();
                int statusNo = statusChange.getStatusId();
                int statusId = statusChange.getStatusMeaningId();
                Log.i(TAG, "About to send the status change to ESM, status Id = "+statusNo);

                Log.i(TAG, "About to send the status change to ESM, status Num = "+statusChange.getStatusNum());
                Log.i(TAG, "About to send the status change to ESM, status Meaning Id = "+statusId);
                Log.i(TAG, "About to send the status change to ESM, status Meaning = "+statusChange.getStatusMeaning());

                // Stays NONE for the default handler, which returns no type. With a probe license
                // the probe manager handles the status, else with a DCM license the DRS manager
                // does; a status timestamp of 120 s becomes 120000 ms.
                SensorStatusType statusType = SensorStatusType.NONE;
                if(ProbeManager.hasProbeLicense(info.getAndroidContext()))
                {
                    statusType = ProbeManager.getInstance().processStatus(statusId, statusNo, statusChange.getTimestampSeconds()*1000L);
                }
                else if(DrsManager.hasDCMLicense(info.getAndroidContext()))
                {
                    DrsManagerAccess.processStatus(info.getAndroidContext(), statusNo, statusChange.getTimestampSeconds()*1000L);
                    statusType = DrsManagerAccess.getSensorStatusType(info.getAndroidContext(), statusNo);
                }
                else
                {
                    SensorInitializationManager.getInstance().processStatus(statusNo, statusChange.getTimestampSeconds()*1000L);
                }
                EDIntentSender.sendStatusChange(statusNo, statusChange.getStatusNum(), statusChange.getStatusMeaningId(),
                        statusChange.getStatusMeaning(), statusType, (statusChange.getTimestampSeconds()*1000L),
                        info.getAndroidContext());
            }
        }

        //pop it only once its receipt has been acknowledged
        if(sentJson.getEdEvent() != null && jsonRet.isResult() && edEvent != null)
        {
            edEventQueue.remove(edEvent);
            edEvent = null;
        }
        checkForNoInternet(jsonRet.getNoInternet());
        // The tablet's result flag is the return value; the caller saves status changes when it is
        // false.
        return jsonRet.isResult();
    }
    /**
     * A null flag means the tablet did not report its network state, so nothing changes; nor does
     * anything while this device's network communicator is not set.
     */
    private void checkForNoInternet(Boolean noInternet)
    {
        if(noInternet == null || communicator.getTrackitInterface().getCommunicator() == null)
        {
            return;
        }
        // The tablet's success flag is the inverse of its no-internet report.
        communicator.getTrackitInterface().getCommunicator().setTabletSuccess(!noInternet);
        // When the tablet has no internet and the communicator says it is time, a reboot is
        // requested and the count is raised, for example a stored 2 becomes 3, with the current
        // time saved alongside.
        if(noInternet && communicator.getTrackitInterface().getCommunicator().isTimeToRebootOBCWithNoNetworkOnTablet())
        {
            WatchDogIntentSender.sendReboot(communicator.getTrackitInterface().getAndroidContext(), WIFI_BAD_CONNECTION);
            SharedPreferences edPreferences = communicator.getTrackitInterface().getAndroidContext().
                    getSharedPreferences(ED_CONFIG_FILE_KEY, Context.MODE_PRIVATE);
            int rebootCnt = edPreferences.getInt(NO_NETWORK_REBOOT_COUNT_KEY, 0);
            rebootCnt++;
            Editor prefsEditor = edPreferences.edit();
            prefsEditor.putInt(NO_NETWORK_REBOOT_COUNT_KEY, rebootCnt);
            prefsEditor.putLong(TIME_SINCE_LAST_REBOOT_KEY, ClockUtilities.currentTimeMillis());
            // commit writes synchronously so the count is stored before the reboot request can
            // take effect.
            prefsEditor.commit();
        }
    }

    /**
     * Reads one handshake line and accepts only when both vehicle id and site context match this
     * device. The reply carrying the result and this app's version is written whether or not it
     * matched. The tablet's version is recorded in either case, and interruption or an I/O error
     * gives false.
     */
    protected boolean doHandshake(Version version, IdInfo info, Thread ct)
    {
        boolean handshake;
        Gson gson;
        try
        {
            gson = new Gson();
            Utils.checkInputStreamReady(br, ct, 200);
            if (ct.isInterrupted())
                return false;
            JsonInterDevHandshake json = gson.fromJson(br.readLine(), JsonInterDevHandshake.class);
            long id = json.getVehicleId();
            String context = json.getContext();
            version.setVersion(json.getVersion());
            handshake = id == info.getVehicleId();
            handshake &= (context != null && context.equals(info.getSiteContext()));

            JsonInterDevRet jsonRet = new JsonInterDevRet();
            jsonRet.setResult(handshake);
            jsonRet.setVersion(info.getAppVersion());
            String result = gson.toJson(jsonRet);
            writer.println(result);
            writer.flush();

            return handshake;

        }
        catch (IOException e)
        {
            Log.e(TAG, "Handshake Error", e);
            return false;
        }
    }

    /**
     * Marks the state as pending so the next packet carries it, even if the value did not change.
     */
    protected synchronized void setIgnitionOn(boolean ignitionOn)
    {
        this.ignitionOn = ignitionOn;
        sendingIgnition = true;
    }
    protected synchronized void sendServerCheck()
    {
        sendingServerCheck = true;
    }
}
