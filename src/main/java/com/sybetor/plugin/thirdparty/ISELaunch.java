/*
 * Connects javascript calls to an external app. execute turns each named action into an outbound
 * intent, and each result that comes back is turned into a JSON reply on a persistent callback
 * channel. Outbound requests go one at a time through actionQue. The head of the queue is the
 * request currently out with the other app: onActivityResult handles its result, then
 * goToNextItemInQueue removes that head and starts the next one. A failed request is retried by
 * duplicating the head before it is removed, counted in retryCount. Provisioning skips the queue,
 * and a Timer repeatedly queues availability requests whose answers go out on a separate HOS
 * channel.
 */
package com.sybetor.plugin.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sybetor.AppVariables;
import com.sybetor.Constants;
import com.sybetor.R;
import com.sybetor.TrackItActivity;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.service.ObserveService;
import com.sybetor.thirdparty.ApiLevel;
import com.sybetor.thirdparty.ISEDataService;
import com.sybetor.thirdparty.ISEField;
import com.sybetor.thirdparty.ISEIntent;
import com.sybetor.thirdparty.ISEIntentActionObj;
import com.sybetor.thirdparty.ISEIntentInbound;
import com.sybetor.thirdparty.ISEIntentOutbound;
import com.sybetor.thirdparty.VersionSupport;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingDeque;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

/**
  Plugin that launches ISE app activities through intents and passes their results back to javascript
*/
public class ISELaunch extends CordovaPlugin
{
    private final static String TAG = "ISELaunch";
    /**
     * Public SharedPreferences key under which saveHOSVariables stores its flag, so other classes
     * can read the same entry through this constant instead of repeating the text.
     */
    public final static String SEND_DATA_TO_ISE_HOS_BEFORE_LOGIN = "send_data_to_hos_before_login";
    /**
     * Pending outbound requests in send order. The head stays in the deque while its activity is
     * running and is removed only when its result has been handled, so an empty deque means
     * nothing is outstanding. Every access below is synchronized on the deque itself, so
     * check-then-add and poll-then-start each happen as one step across the pool, timer and result
     * threads.
     */
    private final LinkedBlockingDeque<ISEIntentActionObj> actionQue = new LinkedBlockingDeque<>();
    /**
     * Non-null only while the availability pump runs. startHOSStatusPump creates it and
     * stopHOSStatusPump cancels it and sets it back to null, so a second start while it runs does
     * nothing.
     */
    private Timer hosStatusTimer = null;
    private static final String HOS_STATUS_TIMER_NAME = "Ti-HOSStatus";
    /**
     * 60 * 1000 = 60000 milliseconds, the fixed period between two availability requests.
     */
    private static final long HOS_STATUS_INTERVAL = 60*1000;
    /**
     * Shared by every retryable request type instead of kept per request. It counts the retries of
     * the current failing head and goes back to 0 whenever the string-keyed sendResultBack sends a
     * reply.
     */
    private int retryCount = 0;
    /**
     * Because the handlers test retryCount < MAX_RETRY_COUNT, a request is sent once and retried
     * up to 15 more times, 16 sends in all, before the error reply goes out.
     */
    private static final int MAX_RETRY_COUNT = 15;

    /**
     * The request codes are also the startActivityForResult request codes and the keys
     * onActivityResult uses to pick a handler, so each value must stay unique. requestToStr turns
     * them into the names sent to javascript.
     */
    private static final int LOGIN_REQUEST = 1;
    private static final int LOGOUT_REQUEST = 2;
    private static final int SHOW_HOURS_REQUEST = 3;
    private static final int CHANGE_STATUS_REQUEST = 4;
    private static final int PERFORM_DVIR = 5;
    private static final int START_REST_BREAK = 6;
    private static final int END_REST_BREAK = 7;
    private static final int ADD_SHIPMENT = 8;
    private static final int REMOVE_SHIPMENT = 9;
    /**
     * Provisioning never enters actionQue, which is why onActivityResult does not advance the
     * queue for this code. The name also labels provisioning errors and the not-installed reply
     * from execute.
     */
    private static final int PROVISION_REQUEST = 10;
    /**
     * Never sent to the other app. It only names replies about bad init data and the reply for
     * successful provisioning, which requestToStr spells "INITIALIZE".
     */
    private static final int INIT = 11;
    private static final int DISASSOCIATE_VEHICLE = 12;
    private static final int REQUEST_AVAILABILITY = 13;
    /**
     * Handled locally by addItemToQueue and goToNextItemInQueue, which stop the timer instead of
     * starting an activity.
     */
    private static final int STOP_PUMP = 14;
    private static final int REMOVE_ALL_SHIPMENTS = 16;

    /**
     * Fixed provisioning endpoint put into the provisioning intent. The host is also returned as
     * the argument of host-related provisioning errors, and the port as the argument of the port
     * error.
     */
    private static final String PROVISION_HOST = "efleet.torveren.com";
    private static final int PROVISION_PORT = 4001;
    /**
     * Boolean extra key added to the sign-out intent only when javascript passes the exact string
     * "true".
     */
    private static final String PERFORM_CHANGE_STATUS_ON_SIGN_OUT = "performChangeStatusOnSignOut";
    /**
     * Uses the same intent action as PERFORM_DVIR. Only the inspection type extra, the result
     * handler and the reply names differ.
     */
    private static final int PERFORM_PRE_TRIP_DVIR = 15;
    /**
     * Sent as the message key of the INIT success reply, so javascript learns that the ELD version
     * was detected during init.
     */
    private static final String USE_ELD_VERSION = "USE_ELD_VERSION";
    /**
     * Set during init when the ELD version is in use and never cleared. While it is null, the INIT
     * success reply carries only the request name.
     */
    private String useELDVersionString = null;

    /**
     * Entry point for every javascript call. It always returns true, so Cordova never reports an
     * unknown action. Replies come later through PersistentCallbacks, not through callbackContext;
     * sign_in only hands callbackContext to the callback store. Most actions go to the Cordova
     * thread pool and return at once, while init reads its arguments on the calling thread.
     */
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext)
    {
        Log.i(TAG, "ISE:DEBUG execute called for ISELaunch to call ISE api, action=" + action + " args=" + args);

        // The sign-in action doubles as an installation check: if no activity resolves it, the
        // other app is treated as absent and nothing else runs.
        final Intent intent = new Intent(ISEIntentOutbound.ENSURE_USER_SIGNED_IN.getAction());

        if (!Utilities.isIntentAvailable(cordova.getActivity(), intent))
        {
            Log.i(TAG, "ISE:DEBUG ISE is not installed.");
            // When the app is missing, only init gets a reply. Every other action returns without
            // any answer to javascript.
            if ("init".equals(action))
            {
                sendResultBack(requestToStr(PROVISION_REQUEST), PluginResult.Status.ERROR, "efleetsuite_is_not_installed", null);
            }
            return true;
        }

        // A second check uses the action's own intent, so an installed app that lacks this
        // particular action is detected and the call is dropped without a reply.
        final Intent action_intent = new Intent(actionToIntentName(action));
        // start_pump, stop_pump and send_debug_message skip this check because actionToIntentName
        // maps them to "unknown". They run locally and need no other app.
        if (isAPICall(action) && !Utilities.isIntentAvailable(cordova.getActivity(), action_intent))
        {
            Log.i(TAG, "ISE:DEBUG Upgrade to newer ISE version to support this action, action=" + action + ", usingELD=" + ISEDataService.isUsingELDVersion());
            return true;
        }

        if ("sign_in".equals(action))
        {

            // The callback update and the sign-in run on a pool thread. The sign-in request itself
            // goes through actionQue and is answered later by handleLoginResult.
            cordova.getThreadPool().execute(() ->
            {
                PersistentCallbacks.updateIfNull(CallbackType.ISE_MESSAGE, callbackContext); //replace callback

                ensureLogin(args);

                // Recorded once the sign-in request has been queued, not once the other app has
                // answered it.
                AppVariables.lastLaunched3rdParty = "biz.mideza.eFleetSuite";
            });

        } else if("sign_out".equals(action))
        {
            cordova.getThreadPool().execute(() -> ensureLogout(args));

        } else if("show_hours".equals(action))
        {
            cordova.getThreadPool().execute(() -> showHours(args));

        } else if ("stop_pump".equals(action))
        {
            cordova.getThreadPool().execute(this::stopPump);
        } else if("change_status".equals(action))
        {
            cordova.getThreadPool().execute(() -> changeStatus(args));

        } else if ("init".equals(action))
        {
            //Dvir init
            ISEDataService.setVersion(cordova.getActivity().getPackageManager());

            // With the ELD version, the INIT reply is tagged and the watchdog package's launch
            // activity is started. A missing launch intent or any exception is only logged, and
            // init goes on to read its arguments.
            if (ISEDataService.isUsingELDVersion())
            {
                useELDVersionString = USE_ELD_VERSION;
                try
                {
                    Context context = cordova.getActivity().getApplicationContext();

                    final Intent watchDogIntent = context.getPackageManager().getLaunchIntentForPackage(ISEIntent.ISE_WATCHDOG_PACKAGE.getAction());

                    if (watchDogIntent != null)
                    {
                        context.startActivity(watchDogIntent);
                    }
                    else
                    {
                        Log.e(TAG, "ISE:DEBUG using ELD version and iseWatchdog is not installed");
                    }

                }
                catch (Exception e)
                {
                    Log.e(TAG, "ISE:DEBUG exception starting iseWatchdog e=" + e.getMessage());
                }
            }

            // Positional arguments: 0 driver id, 1 vehicle id, 2 speed threshold in MPH, 3
            // speed-on delay and 4 speed-off delay in seconds, and an optional 5 organization id.
            // Values read before a bad index stay stored. For example, a missing index 3 leaves
            // both ids and the threshold set but still sends the INIT error.
            try
            {
                ISEDataService.setIseDriverId(args.getString(0));
                ISEDataService.setIseVehicleId(args.getString(1));
                AppVariables.gpsSpeedThresholdInMPH = args.getInt(2);
                AppVariables.gpsSpeedOnDelayInSeconds = args.getInt(3);
                AppVariables.gpsSpeedOffDelayInSeconds = args.getInt(4);
                // Provisioning starts only when an organization id is given. With exactly five
                // arguments, init stores the values and sends no reply at all.
                if(args.length() > 5)
                {
                    ISEDataService.setIseOrganizationId(args.getString(5));
                    cordova.getThreadPool().execute(this::ensureProvisioned);
                }
            } catch (Exception e)
            {
                // Any missing argument, or one that cannot be read as the required type, lands
                // here, for example getInt(2) on a non-numeric string.
                sendResultBack(requestToStr(INIT), PluginResult.Status.ERROR, "dvir_init_failed_invalid_data", null);
            }

        } else if("start_rest_break".equals(action))
        {
            cordova.getThreadPool().execute(() -> startRestBreak(args));

        } else if("end_rest_break".equals(action))
        {
            cordova.getThreadPool().execute(() -> endRestBreak(args));

        } else if("perform_dvir".equals(action))
        {
            // When isHasIseDVIR is false, the action is dropped without a reply, and
            // lastLaunched3rdParty keeps its previous value.
            if (ISEDataService.isHasIseDVIR())
            {
                AppVariables.lastLaunched3rdParty = "biz.mideza.eFleetSuite";
                cordova.getThreadPool().execute(() -> performDVIR(args));
            }

        } else if("add_shipment".equals(action))
        {
            cordova.getThreadPool().execute(() -> addShipment(args));

        } else if("remove_shipment".equals(action))
        {
            cordova.getThreadPool().execute(() -> removeShipment(args));

        }
        else if ("request_availability".equals(action))
        {
            // Only the first call starts the timer. Later calls, even with different arguments,
            // leave the running pump and its original arguments as they are.
            cordova.getThreadPool().execute(() -> startHOSStatusPump(args)); //every 60 seconds
        }
        else if("start_pump".equals(action))
        {
            cordova.getThreadPool().execute(this::startPump);
        }
        else if ("pre_trip_dvir".equals(action))
        {
            // Same rule as perform_dvir: without DVIR support nothing is queued and javascript
            // gets no answer.
            if (ISEDataService.isHasIseDVIR())
            {
                AppVariables.lastLaunched3rdParty = "biz.mideza.eFleetSuite";
                cordova.getThreadPool().execute(() -> preTrip(args));
            }
        } else if ("send_debug_message".equals(action))
        {
            // A missing first argument leaves msg null, and the debug message is skipped without
            // any reply.
            String msg = null;
            try
            {
                msg = args.getString(0);
            }
            catch(Exception e)
            {
                //do nothing
            }

            if (msg != null)
            {
                Utilities.sendDebugMessage(Utilities.getTrackItApplication(cordova.getActivity()), Constants.DEBUG_MSG_TYPE_UNKNOWN, msg);
            }
        }
        else if ("remove_all_shipments".equals(action))
        {
            cordova.getThreadPool().execute(() -> removeAllShipments(args));
        }
        return true;
    }

    /**
     * Runs on a pool thread. The timer's own thread then calls requestAvailability at once (delay
     * 0) and again every 60000 ms, with the same args each time.
     */
    private void startHOSStatusPump(JSONArray args)
    {
        if(hosStatusTimer == null)
        {
            hosStatusTimer = new Timer(HOS_STATUS_TIMER_NAME);
            hosStatusTimer.schedule(new HOSStatusTask(args), 0, HOS_STATUS_INTERVAL);
        }
    }

    /**
     * A cancelled java.util.Timer can never schedule again, so the field is reset to null and a
     * later request_availability builds a fresh timer. purge drops the cancelled task from the
     * timer's queue.
     */
    private void stopHOSStatusPump()
    {
        if(hosStatusTimer != null)
        {
            hosStatusTimer.cancel();
            hosStatusTimer.purge();
            hosStatusTimer = null;
        }
    }


    /**
     * stop_pump reaches this directly from execute, not through actionQue, so it takes effect even
     * while a request is outstanding.
     */
    private void stopPump()
    {
        stopHOSStatusPump();
    }

    /**
     * Delegates to ISEDataService with the current activity. Also called after provisioning
     * succeeds, so init starts the pump by itself.
     */
    private void startPump()
    {
        ISEDataService.startPump(cordova.getActivity());
    }

    /**
     * A missing user id is only logged; the intent is still queued with a null user id extra.
     * SHOW_HOURS has no result handler, so javascript never gets a reply; the result only advances
     * the queue.
     */
    private void showHours(JSONArray args)
    {
        String userId = null;

        try
        {
            userId = args.getString(0); //userId
        } catch (Exception e)
        {
            Log.i(TAG, "ISE:DEBUG Exception=" + e.getMessage());
        }

        createAndSendIntent(SHOW_HOURS_REQUEST, userId, null, null);
    }

    /**
     * Needs both a user id and an asset type; if either is missing, the PRE_TRIP_DVIR error is
     * sent and nothing is queued. The DVIR check is repeated because this runs later on a pool
     * thread and the flag may have changed since execute.
     */
    private void preTrip(JSONArray args)
    {
        if (ISEDataService.isHasIseDVIR())
        {
            String userId, assetType = null;

            try
            {
                userId = args.getString(0); //userId
                assetType = args.getString(1);

            } catch (Exception e)
            {
                sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_performdvir_failed_invalid_userid", null);
                return;
            }

            // Called before queueing, so the tracker is moved to the background even when this
            // request has to wait behind others.
            makeBackground();
            createAndSendIntent(PERFORM_PRE_TRIP_DVIR, userId, null, assetType);
        }
    }

    /**
     * The result comes back through handleStartBreakResult. If the user id is missing, the
     * START_REST_BREAK error is sent instead and nothing is queued.
     */
    private void startRestBreak(JSONArray args)
    {
        String userId;

        try
        {
            userId = args.getString(0);

        } catch (Exception e)
        {
            sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.ERROR, "dvir_start_break_failed_invalid_userid", null);
            return;
        }

        createAndSendIntent(START_REST_BREAK, userId, null, null);
    }

    /**
     * createAndSendIntent adds a fixed next status to this request. The result is handled by
     * handleEndBreakResult.
     */
    private void endRestBreak(JSONArray args)
    {
        String userId;

        try
        {
            userId = args.getString(0); //userId

        } catch (Exception e)
        {
            sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_end_break_failed_invalid_userid", null);
            return;
        }

        createAndSendIntent(END_REST_BREAK, userId, null, null);
    }

    /**
     * The hosting activity must be a TrackItActivity, or the cast throws ClassCastException on the
     * calling pool thread before anything is queued.
     */
    private void makeBackground()
    {
        ObserveService.makeBackground(Utilities.getTrackItApplication((TrackItActivity) cordova.getActivity())); //make sure tracker is always in background
    }

    /**
     * Same argument rules as preTrip, but queues PERFORM_DVIR, whose intent asks for a new
     * inspection instead of a review. The result goes to handlePerformDVIRResult.
     */
    private void performDVIR(JSONArray args)
    {
        if (ISEDataService.isHasIseDVIR())
        {
            String userId, assetType = null;

            try
            {
                userId = args.getString(0); //userId
                assetType = args.getString(1);

            } catch (Exception e)
            {
                sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_performdvir_failed_invalid_userid", null);
                return;
            }

            makeBackground();

            createAndSendIntent(PERFORM_DVIR, userId, null, assetType);
        }
    }

    /**
     * Needs a user id and a new status. The status goes in the value1 slot, which no other request
     * uses.
     */
    private void changeStatus(JSONArray args)
    {
        String userId, newStatus = null;

        try
        {
            userId = args.getString(0); //userId
            newStatus = args.getString(1);

        } catch (Exception e)
        {
            sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_changestatus_failed_invalid_data", null);
            return;
        }

        Log.i(TAG, "ISE:DEBUG calling change status with userid=" + userId + ", status=" + newStatus);
        makeBackground();

        createAndSendIntent(CHANGE_STATUS_REQUEST, userId, newStatus, null);
    }

    /**
     * Bad arguments are only logged, with no reply. ADD_SHIPMENT also has no result handler, so a
     * successful add is not reported to javascript either.
     */
    private void addShipment(JSONArray args)
    {
        String userId, shipmentTxt = null;

        try
        {
            userId = args.getString(0); //userId
            shipmentTxt = args.getString(1);
        } catch (Exception e)
        {
            Log.i(TAG, "ISE:DEBUG Invalid driverId or shipmentTxt for adding shipment, exception=" + e.getMessage());
            return;
        }

        createAndSendIntent(ADD_SHIPMENT, userId, null, shipmentTxt);

    }

    /**
     * Uses the driver id stored by init and the literal "-" as the shipment id.
     */
    private void addEmptyShipment()
    {
        createAndSendIntent(ADD_SHIPMENT, ISEDataService.getIseDriverId(), null, "-");
    }

    /**
     * Same rules as addShipment. The result only advances the queue, because onActivityResult has
     * no handler for REMOVE_SHIPMENT.
     */
    private void removeShipment(JSONArray args)
    {
        String userId, shipmentTxt = null;

        try
        {
            userId = args.getString(0); //userId
            shipmentTxt = args.getString(1);
        } catch (Exception e)
        {
            Log.i(TAG, "ISE:DEBUG Invalid driverId or shipmentTxt for removing shipment, exception=" + e.getMessage());
            return;
        }

        createAndSendIntent(REMOVE_SHIPMENT, userId, null, shipmentTxt);
    }

    private void removeAllShipments(JSONArray args)
    {
        // A missing user id is only logged and nothing is queued. javascript gets no reply in that
        // case.
        String userId = null;

        try
        {
            userId = args.getString(0); //userId
        } catch (Exception e)
        {
            Log.i(TAG, "Invalid driverId or shipmentTxt for removing shipment, exception=" + e.getMessage());
            return;
        }

        //request the current shipments first, each one is then removed when the result comes back
        createAndSendIntent(REMOVE_ALL_SHIPMENTS, userId, null, null);

    }

    /**
     * Runs on a pool thread after init has stored the ids. Its result comes back under
     * PROVISION_REQUEST through handleProvisionResult.
     */
    private void ensureProvisioned()
    {
        Log.i(TAG, "ISE:DEBUG encureProvisioned() called");

        // TextUtils.isEmpty treats both null and "" as missing, so either id being unset stops
        // provisioning with the INIT error.
        if (TextUtils.isEmpty(ISEDataService.getIseVehicleId()) || TextUtils.isEmpty(ISEDataService.getIseOrganizationId()))
        {
            sendResultBack(requestToStr(INIT), PluginResult.Status.ERROR, "dvir_init_failed_invalid_data", null);
            Log.i(TAG, "ISE:DEBUG missing ISE Org Id or ISE Vehicle Id for ISE provision request");
            return;
        }

        final Intent intent = new Intent();
        intent.setAction(ISEIntentOutbound.ENSURE_PROVISIONED.getAction());
        intent.putExtra( ISEField.ORGANIZATION_ID.getName(), ISEDataService.getIseOrganizationId());
        // The organization id also fills the provisioning key field; no separate key is stored.
        intent.putExtra( ISEField.PROVISIONING_KEY.getName(), ISEDataService.getIseOrganizationId());
        intent.putExtra( ISEField.PROVISIONING_HOST.getName(), PROVISION_HOST);
        intent.putExtra( ISEField.PROVISIONING_PORT.getName(), PROVISION_PORT);
        intent.putExtra( ISEField.PROVISIONING_AUTO.getName(), true);

        Log.i(TAG, "ISE:DEBUG sending provision request intent to ISE app");

        // The tracker goes to the background before the provisioning activity starts, in the same
        // order as the queued interactive requests.
        makeBackground();
        // This goes straight to startActivityForResult and does not use actionQue, so its result
        // does not advance the queue.
        cordova.startActivityForResult(this, intent, PROVISION_REQUEST);
    }

    /**
     * The user id is optional. With an empty args array the sign-in intent goes out with a null
     * user id extra.
     */
    private void ensureLogin(JSONArray args)
    {
        String userid = null;

        try
        {
            if (args.length() > 0)
            {
                userid = args.getString(0);
            }
        } catch (Exception e)
        {
            sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_signin_failed_invalid_data", null);
            return;
        }

        makeBackground();
        createAndSendIntent(LOGIN_REQUEST, userid, null, null);

        // Runs right after queueing, so the stored flag reflects ISEDataService at request time,
        // not after the other app has answered.
        saveHOSVariables();
    }

    /**
     * The optional second argument must be exactly "true" to add the status-change extra. Any
     * other text, or no second argument, sends a plain sign-out.
     */
    private void ensureLogout(JSONArray args)
    {
        String userId, performStatusChangeOnSignOut = null;

        try
        {
            userId = args.getString(0); //userId

            if (args.length() > 1)
            {
                performStatusChangeOnSignOut = args.getString(1);
            }

        } catch (Exception e)
        {
            sendResultBack(requestToStr(LOGOUT_REQUEST), PluginResult.Status.ERROR, "dvir_signout_failed_invalid_data", null);
            return;
        }

        makeBackground();
        createAndSendIntent(LOGOUT_REQUEST, userId, null, performStatusChangeOnSignOut);
    }

    /**
     * The result goes to handleDisassociateVehicle, which retries while the black box is still
     * connected.
     */
    private void disassociateVehicle(JSONArray args)
    {
        String userId;

        try
        {
            userId = args.getString(0); //userId
        }
        catch(Exception e)
        {
            sendResultBack(requestToStr(DISASSOCIATE_VEHICLE), PluginResult.Status.ERROR, "dvir.disassociate_vehicle_failed_invalid_data", null);
            return;
        }

        createAndSendIntent(DISASSOCIATE_VEHICLE, userId, null, null);
    }

    /**
     * Runs on the timer thread at each tick. While the app is not in the foreground the tick is
     * skipped but the timer keeps running, so requests resume at the first tick after the app
     * comes back.
     */
    private void requestAvailability(JSONArray args)
    {
        if(!AppVariables.inForeground)
        {
            return;
        }

        String userId;

        try
        {
            userId = args.getString(0); //userId
        }
        catch(Exception e)
        {
            // The args never change between ticks, so a missing user id would fail the same way
            // every time. The pump is stopped before the error is sent.
            stopHOSStatusPump();
            sendResultBack(requestToStr(REQUEST_AVAILABILITY), PluginResult.Status.ERROR, "dvir.request_availability_failed_invalid_data", null);
            return;
        }

        createAndSendIntent(REQUEST_AVAILABILITY, userId, null, null);
    }

    /**
     * Maps a request code to an outbound action plus extras. value1 and value2 are
     * request-specific slots: the new status, the asset type, the shipment id or the sign-out
     * flag. Nothing is sent here; addItemToQueue decides whether the intent starts now or waits
     * behind an outstanding request.
     */
    private void createAndSendIntent(int requestReturnCode, String userId, String value1, String value2)
    {
        final Intent intent = new Intent();

        if (requestReturnCode == LOGIN_REQUEST) //login
        {
            intent.setAction(ISEIntentOutbound.ENSURE_USER_SIGNED_IN.getAction());
        } else if (requestReturnCode == LOGOUT_REQUEST) //ensure sign out
        {
            intent.setAction(ISEIntentOutbound.ENSURE_USER_SIGNED_OUT.getAction());
            // The comparison is exact and case-sensitive: "True" or "1" add no extra.
            if ("true".equals(value2))
            {
                intent.putExtra(PERFORM_CHANGE_STATUS_ON_SIGN_OUT, true);
            }

        } else if (requestReturnCode == SHOW_HOURS_REQUEST)
        {
            intent.setAction(ISEIntentOutbound.DISPLAY_DRIVER_HOURS.getAction());

        } else if (requestReturnCode == CHANGE_STATUS_REQUEST) //change user status
        {
            intent.setAction(ISEIntentOutbound.DISPLAY_CHANGE_STATUS.getAction());
            intent.putExtra(ISEField.NEW_STATUS.getName(), value1); //status

        } else if (requestReturnCode == START_REST_BREAK) //start break
        {
            intent.setAction(ISEIntentOutbound.START_REST_BREAK.getAction());

        } else if (requestReturnCode == END_REST_BREAK) //end break
        {
            intent.setAction(ISEIntentOutbound.END_REST_BREAK.getAction());
            // Ending a break always requests this fixed next status, not one chosen by javascript.
            intent.putExtra(ISEField.NEW_STATUS.getName(), "OnDutyPrimaryDriver");

        } else if (requestReturnCode == PERFORM_DVIR) //perform dvir
        {
            intent.setAction(ISEIntentOutbound.PERFORM_DVIR.getAction());
            intent.putExtra(ISEField.ASSET_TYPE.getName(), value2); //asset type
            // CreateDVIR here and ReviewDVIR for the pre-trip request are the only difference
            // between the two intents, which share one action.
            intent.putExtra(ISEField.INSPECTION_TYPE.getName(), "CreateDVIR");

        } else if (requestReturnCode == ADD_SHIPMENT) //add shipment
        {
            intent.setAction(ISEIntentOutbound.ADD_SHIPMENT.getAction());
            intent.putExtra(ISEField.SHIPMENT_ID.getName(), value2); //shipment id

        } else if (requestReturnCode == REMOVE_SHIPMENT) //remove shipment
        {
            intent.setAction(ISEIntentOutbound.REMOVE_SHIPMENT.getAction());
            intent.putExtra(ISEField.SHIPMENT_ID.getName(), value2); //shipment id
        }
        else if (requestReturnCode == DISASSOCIATE_VEHICLE)
        {
            intent.setAction(ISEIntentOutbound.DISASSOCIATE_VEHICLE.getAction());
        }
        else if (requestReturnCode == REQUEST_AVAILABILITY)
        {
            intent.setAction(ISEIntentOutbound.REQUEST_AVAILABILITY.getAction());
        }
        else if (requestReturnCode == PERFORM_PRE_TRIP_DVIR)
        {
            intent.setAction(ISEIntentOutbound.PERFORM_DVIR.getAction());
            intent.putExtra(ISEField.ASSET_TYPE.getName(), value2); //asset type
            intent.putExtra(ISEField.INSPECTION_TYPE.getName(), "ReviewDVIR");

        } else if(requestReturnCode == REMOVE_ALL_SHIPMENTS)
        {
            // No removal is sent yet. handleRemoveAllShipments turns the returned list of ids into
            // separate REMOVE_SHIPMENT requests.
            intent.setAction(ISEIntentOutbound.REQUEST_CURRENT_SHIPMENTS.getAction());
        }

        // Added for every request, even when userId is null, so the other app always finds the
        // field.
        intent.putExtra(ISEField.USER_ID.getName(), userId); //user id

        addItemToQueue(intent, requestReturnCode);
    }

    /**
     * Example: on an empty queue, A is added and started at once. B arrives while A is out, giving
     * [A, B], and B waits. When A's result arrives, goToNextItemInQueue polls A and starts B.
     */
    private void addItemToQueue(Intent intent, int requestCode)
    {
        synchronized(actionQue)
        {
            if (actionQue.isEmpty())
            {

                Log.i(TAG, "ISE:DEBUG ISE sending " + requestToStr(requestCode) + ", action=" + intent.getAction() + ",extras=" + (intent.getExtras() != null ? intent.getExtras().toString() : "null"));
                actionQue.add(new ISEIntentActionObj(requestCode, intent));

                // The item is still added first, so the queue stays non-empty exactly like for an
                // activity request.
                if (requestCode == STOP_PUMP)
                {
                    stopPump();
                }
                else
                {
                    cordova.startActivityForResult(this, intent, requestCode);
                }
            }
            else //queued, sent once the items before it have finished
            {
                actionQue.add(new ISEIntentActionObj(requestCode, intent));
            }
        }
    }

    /**
     * Called only after the result of the current head has been handled. On an empty deque, poll
     * returns null and nothing starts.
     */
    private void goToNextItemInQueue()
    {

        synchronized(actionQue)
        {
            // Removes the request whose result was just handled. After retryAction or
            // handleRemoveAllShipments, the element removed here is the copy or placeholder they
            // put in front.
            actionQue.poll(); //remove finished item, allows another one to be executed

            if (!actionQue.isEmpty())
            {
                ISEIntentActionObj obj = actionQue.peek();
                //Dont remove from queue until sent back result
                Log.i(TAG, "ISE:DEBUG ISE sending " + requestToStr(obj.getRequestCode()));
                if (obj.getRequestCode() == STOP_PUMP)
                {
                    stopPump();
                }
                else
                {
                    cordova.startActivityForResult(this, obj.getIntent(), obj.getRequestCode());
                }
            }
        }
    }

    /**
     * Cordova passes back results for activities this plugin started. Codes without a handler
     * (SHOW_HOURS, ADD_SHIPMENT and REMOVE_SHIPMENT) produce no reply but still advance the queue.
     * The handlers run before the queue advances because retryAction and handleRemoveAllShipments
     * change the head that goToNextItemInQueue then removes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        Log.i(TAG, "ISE:DEBUG requestCode=" + requestCode + "(" + requestToStr(requestCode) + "), resultCode=" + resultCode + "(" + resultToStr(resultCode) + "), intent=" + intent + ")" + (intent ==  null ?  "" : ", action=" + intent.getAction() + ",extras=" +(intent.getExtras() != null ? intent.getExtras().toString() : "null")) );

        //Process given requests
        if (requestCode == LOGIN_REQUEST)
        {
            handleLoginResult(resultCode, intent);
        } else if (requestCode == CHANGE_STATUS_REQUEST)
        {
            handleChangeStatusResult(resultCode, intent);
        } else if (requestCode == PERFORM_DVIR)
        {
            handlePerformDVIRResult(resultCode, intent);
        } else if (requestCode == LOGOUT_REQUEST)
        {
            handleLogoutResult(resultCode, intent);
        } else if (requestCode == PROVISION_REQUEST)
        {
            handleProvisionResult(resultCode, intent);
        } else if (requestCode == START_REST_BREAK)
        {
            handleStartBreakResult(resultCode, intent);
        } else if (requestCode == END_REST_BREAK)
        {
            handleEndBreakResult(resultCode, intent);
        } else if(requestCode == DISASSOCIATE_VEHICLE)
        {
            handleDisassociateVehicle(resultCode, intent);
        } else if(requestCode == REQUEST_AVAILABILITY)
        {
            handleRequestAvailability(resultCode, intent);
        } else if(requestCode == PERFORM_PRE_TRIP_DVIR)
        {
            handlePreTripDVIR(resultCode, intent);
        } else if(requestCode == REMOVE_ALL_SHIPMENTS)
        {
            handleRemoveAllShipments(resultCode, intent);
        }

        //Handling results for each request is independent of the results of any other request
        //therefore a request can be sent back as soon as the results are valid
        if (requestCode != PROVISION_REQUEST)
        {
            // Provisioning was never queued, so polling after its result would remove some other
            // pending request that has not finished yet.
            goToNextItemInQueue();
        }
    }

    /**
     * Each listed failure action sends its own message key. A cancel without data is an error only
     * when DVIR is available. Any other outcome, including RESULT_CANCELED with an unlisted
     * action, is reported as OK under "sign_in", not under a request-code name.
     */
    private void handleLoginResult(final int resultCode, Intent data)
    {
        boolean success = true;

        if (data != null && data.getAction() != null)
        {
            if (data.getAction().equals(ISEIntent.SIGN_IN_FAILED_INVALID_DRIVER_ID.getAction()))
            {
                sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_signin_failed_driver_does_not_exist", null);
                success = false;

            } else if (data.getAction().equals(ISEIntent.SIGN_IN_FAILED_NO_MORE_DRIVERS_ALLOWED.getAction()))
            {
                sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_signin_failed_no_more_drivers_allowed", null);
                success = false;

            } else if (data.getAction().equals(ISEIntent.SIGN_IN_FAILED_VEHICLE_IN_MOTION.getAction()))
            {
                sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_signin_failed_vehicle_in_motion", null);
                success = false;

            } else if (data.getAction().equals(ISEIntent.SIGN_IN_FAILED_USER_CANCELED.getAction()))
            {

                // Without DVIR the cancel is only logged and javascript gets no reply.
                if (ISEDataService.isHasIseDVIR())
                {
                    sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_pre_trip_canceled", null);
                }
                else
                {
                    Log.i(TAG, "LoginResult SIGN_IN_FAILED_USER_CANCELED");
                }

                success = false;

            } else if (data.getAction().equals(ISEIntent.SIGN_IN_FAILED_INVALID_DRIVER_ID_OR_PASSWORD.getAction()))
            {
                sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_eld_signin_failed_invalid_driverid_pw", null);

                success = false;
            }
        }

        if (success)
        {
            // A cancel with no intent at all means the other app's screen was left without an
            // answer. It is reported like a user cancel, again only when DVIR is available.
            if (resultCode == Activity.RESULT_CANCELED && data == null)
            {
                if (ISEDataService.isHasIseDVIR())
                {
                    sendResultBack(requestToStr(LOGIN_REQUEST), PluginResult.Status.ERROR, "dvir_pre_trip_canceled", null);
                }
                else
                {
                    Log.i(TAG, "LoginResult Driver returned to AUX manually");
                }
            }
            else
            {
                //when successful set this so when driver manually sign out we make sure we sign them out if they did not
                ISEDataService.setNeedSignOut(true);
                // The success reply uses the javascript action name "sign_in", not
                // "LOGIN_REQUEST".
                sendResultBack("sign_in", PluginResult.Status.OK);
            }
        }
    }

    /**
     * Two failures, DVIR not enabled and no-vehicle mode, are retried instead of reported.
     * retryAction duplicates the head so the next goToNextItemInQueue sends it again, and no reply
     * is sent while retries remain. With retryCount at 14 the check passes, the count becomes 15
     * and a 16th send goes out. The next such failure sees 15 < 15 as false and sends the error,
     * which resets the count.
     */
    private void handlePreTripDVIR(final int resultCode, Intent data)
    {
        if (ISEDataService.isHasIseDVIR())
        {
            boolean success = true;

            if (data != null && data.getAction() != null)
            {
                if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_CANCELED.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_pre_trip_canceled", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_DRIVER_NOT_SIGNED_IN.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_not_signed_in", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_INVALID_INSPECTION_TYPE.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_inspection", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_processing_prev", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_VEHICLE_IN_MOTION.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_vehicle_in_motion", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_UNKNOWN_ASSET_TYPE.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_unknown_asset_type", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_DVIR_NOT_ENABLED.getAction()))
                {

                    // While retries remain, javascript hears nothing until a later attempt
                    // succeeds or fails in some other way.
                    if (retryCount < MAX_RETRY_COUNT)
                    {
                        retryCount++;
                        if (!retryAction())
                        {
                            Log.i(TAG, "ISE:DEBUG interrupted exception adding pre trip dvir to queue");
                            sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_dvir_not_enabled", null);
                        }
                    } else
                    {
                        Log.i(TAG, "ISE:DEBUG maximum number of retries reached trying to run pre trip dvir");
                        sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_dvir_not_enabled", null);
                    }

                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_IN_NO_VEHICLE_MODE.getAction()))
                {

                    if (retryCount < MAX_RETRY_COUNT)
                    {
                        retryCount++;
                        if (!retryAction())
                        {
                            Log.i(TAG, "ISE:DEBUG interrupted exception adding pre trip dvir to queue");
                            sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_in_no_veh_mode", null);
                        }
                    } else
                    {
                        Log.i(TAG, "ISE:DEBUG maximum number of retries reached trying to run pre trip dvir");
                        sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_in_no_veh_mode", null);
                    }

                    success = false;
                }

            }

            // Reached for OK results and for unlisted actions. Only a cancel that carries no
            // intent is reported as a cancel.
            if (success)
            {
                if (resultCode == Activity.RESULT_CANCELED && data == null)
                {
                    sendResultBack(requestToStr(PERFORM_PRE_TRIP_DVIR), PluginResult.Status.ERROR, "dvir_pre_trip_canceled", null);
                } else
                {
                    sendResultBack("pre_trip_dvir", PluginResult.Status.OK);
                }

            }
        }
    }

    /**
     * Four listed failures each send their own key. A cancel without data is reported as a manual
     * or paper-log cancel. Anything else replies OK under "change_status".
     */
    private void handleChangeStatusResult(final int resultCode, Intent data)
    {
        boolean success = true;

        if (data != null && data.getAction() != null)
        {
            if (data.getAction().equals(ISEIntentInbound.CHANGE_STATUS_CANCELED.getAction()))
            {
                sendResultBack(requestToStr(CHANGE_STATUS_REQUEST), PluginResult.Status.ERROR, "dvir_status_failed_canceled", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.CHANGE_STATUS_FAILED_INVALID_NEXT_DUTY_STATUS.getAction()))
            {
                sendResultBack(requestToStr(CHANGE_STATUS_REQUEST), PluginResult.Status.ERROR, "dvir_status_failed_invalid_next_duty", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.CHANGE_STATUS_FAILED_PRIMARY_DRIVER_EXISTS.getAction()))
            {
                sendResultBack(requestToStr(CHANGE_STATUS_REQUEST), PluginResult.Status.ERROR, "dvir_status_failed_primary_driver_exists", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.CHANGE_STATUS_FAILED_VEHICLE_IN_MOTION.getAction()))
            {
                sendResultBack(requestToStr(CHANGE_STATUS_REQUEST), PluginResult.Status.ERROR, "dvir_status_failed_vehicle_in_motion", null);
                success = false;
            }

        }

        // An intent with an unlisted action counts as success whatever resultCode is.
        if (success)
        {
            if (resultCode == Activity.RESULT_CANCELED && data == null)
            {
                sendResultBack(requestToStr(CHANGE_STATUS_REQUEST), PluginResult.Status.ERROR, "dvir_change_status_canceled_manual_or_paper_logs", null);
            } else
            {
                sendResultBack("change_status", PluginResult.Status.OK);
            }

        }
    }

    /**
     * Unlike the pre-trip handler, not-enabled and no-vehicle-mode failures are reported at once,
     * with no retry. If isHasIseDVIR is false by the time the result arrives, no reply is sent but
     * the queue still advances.
     */
    private void handlePerformDVIRResult(final int resultCode, Intent data)
    {
        if (ISEDataService.isHasIseDVIR())
        {
            boolean success = true;

            if (data != null && data.getAction() != null)
            {
                if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_CANCELED.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_canceled", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_DRIVER_NOT_SIGNED_IN.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_not_signed_in", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_INVALID_INSPECTION_TYPE.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_inspection", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_processing_prev", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_VEHICLE_IN_MOTION.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_vehicle_in_motion", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_UNKNOWN_ASSET_TYPE.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_unknown_asset_type", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_DVIR_NOT_ENABLED.getAction()))
                {
                    // This failure goes straight to javascript here, while the pre-trip path
                    // retries it up to 15 times.
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_dvir_not_enabled", null);
                    success = false;
                } else if (data.getAction().equals(ISEIntentInbound.PERFORM_DVIR_FAILED_IN_NO_VEHICLE_MODE.getAction()))
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_failed_in_no_veh_mode", null);
                    success = false;
                }

            }

            if (success)
            {
                if (resultCode == Activity.RESULT_CANCELED && data == null)
                {
                    sendResultBack(requestToStr(PERFORM_DVIR), PluginResult.Status.ERROR, "dvir_perform_dvir_canceled_manual_or_paper_logs", null);
                } else
                {
                    sendResultBack("perform_dvir", PluginResult.Status.OK);
                }

            }
        }
    }

    /**
     * Two listed failures send their own keys. A cancel without data asks the driver to sign out
     * by hand. Anything else replies OK under "sign_out".
     */
    private void handleLogoutResult(final int resultCode, Intent data)
    {
        boolean success = true;

        if (data != null && data.getAction() != null)
        {
            if (data.getAction().equals(ISEIntentInbound.SIGN_OUT_FAILED_USER_CANCELED.getAction()))
            {
                sendResultBack(requestToStr(LOGOUT_REQUEST), PluginResult.Status.ERROR, "dvir_signout_failed_canceled", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.SIGN_OUT_FAILED_VEHICLE_IN_MOTION.getAction()))
            {
                sendResultBack(requestToStr(LOGOUT_REQUEST), PluginResult.Status.ERROR, "dvir_signout_failed_vehicle_in_motion", null);
                success = false;
            }

        }

        if (success)
        {
            if (resultCode == Activity.RESULT_CANCELED && data == null)
            {
                sendResultBack(requestToStr(LOGOUT_REQUEST), PluginResult.Status.ERROR, "dvir_sign_out_canceled_sign_out_manually", null);
            } else
            {
                sendResultBack("sign_out", PluginResult.Status.OK);
            }

        }
    }

    /**
     * In Java && binds tighter than ||, so the test reads: (OK with data whose action is
     * successfully or already provisioned) or (CANCELED with no data). Both cases start the pump
     * and send the INIT OK reply. Everything else becomes a PROVISION_REQUEST error whose key
     * names the failure and whose argument is the value that was rejected.
     */
    private void handleProvisionResult(int resultCode, Intent data)
    {
        if((resultCode == Activity.RESULT_OK && data != null && data.getAction() != null) && (data.getAction().equals(ISEIntentInbound.SUCCESSFULLY_PROVISIONED.getAction()) ||
                        data.getAction().equals(ISEIntentInbound.ALREADY_PROVISIONED.getAction())) ||
                        resultCode == Activity.RESULT_CANCELED && data == null)
        {
            startPump();
            // The second array entry is USE_ELD_VERSION only when init detected the ELD version;
            // otherwise the message key is null and is left out.
            sendResultBack(requestToStr(INIT), PluginResult.Status.OK, useELDVersionString, null);

        } else //errors and unknown results end up here
        {

            // Example: an invalid port action gives ["PROVISION_REQUEST",
            // "ise_provision_failed_invalid_port_number", "4001"]. A null or unlisted action keeps
            // the unknown key.
            String messageKey = "unknown_ise_provision_error";
            String value = "";
            String action = data != null ? data.getAction() : null;

            if (action != null)
            {
                if (action.equals(ISEIntentInbound.PROVISIONING_FAILED_INVALID_VEHICLE_ID.getAction()))
                {
                    messageKey = "ise_provision_failed_invalid_vehicle_id";
                    value = ISEDataService.getIseVehicleId();
                } else if (action.equals(ISEIntentInbound.PROVISIONING_FAILED_INVALID_ORGANIZATION_ID.getAction()))
                {
                    messageKey = "ise_provision_failed_invalid_organization_id";
                    value = ISEDataService.getIseOrganizationId();
                } else if (action.equals(ISEIntentInbound.PROVISIONING_FAILED_INVALID_PROVISIONING_KEY.getAction()))
                {
                    messageKey = "ise_provision_failed_invalid_provision_key";
                    value = ISEDataService.getIseOrganizationId();
                } else if (action.equals(ISEIntentInbound.PROVISIONING_FAILED_INVALID_HOST_NAME.getAction()))
                {
                    messageKey = "ise_provision_failed_invalid_host_name";
                    value = PROVISION_HOST;

                } else if (action.equals(ISEIntentInbound.PROVISIONING_FAILED_INVALID_PORT_NUMBER.getAction()))
                {
                    messageKey = "ise_provision_failed_invalid_port_number";
                    value = Integer.toString(PROVISION_PORT);
                } else if (action.equals(ISEIntentInbound.PROVISIONING_FAILED_AT_HOST_OR_TIMEOUT.getAction()))
                {
                    messageKey = "ise_provision_failed_at_host_or_time_out_to_reach_host";
                    value = PROVISION_HOST;
                }
            }

            // The argument is never null on this path, so the reply always has three entries.
            sendResultBack(requestToStr(PROVISION_REQUEST), PluginResult.Status.ERROR, messageKey, value);
        }
    }

    /**
     * resultCode is not consulted. A null intent or an unlisted action counts as success and
     * replies OK under "START_REST_BREAK".
     */
    private void handleStartBreakResult(int resultCode, Intent data)
    {
        boolean success = true;

        if (data != null && data.getAction() != null)
        {
            if (data.getAction().equals(ISEIntentInbound.START_REST_BREAK_CANCELED.getAction()))
            {
                sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.ERROR, "dvir_start_break_failed_canceled", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.START_REST_BREAK_FAILED_DEVICE_IN_OBC_FAILURE.getAction()))
            {
                sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.ERROR, "dvir_start_break_failed_obc", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.START_REST_BREAK_FAILED_DRIVER_NOT_SIGNED_IN.getAction()))
            {
                sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.ERROR, "dvir_start_break_failed_driver_not_signed_in", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.START_REST_BREAK_FAILED_HOS_NOT_ENABLED.getAction()))
            {
                sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.ERROR, "dvir_start_break_failed_hos_not_enabled", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.START_REST_BREAK_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST.getAction()))
            {
                sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.ERROR, "dvir_start_break_failed_processing_prev", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.START_REST_BREAK_FAILED_VEHICLE_IN_MOTION.getAction()))
            {
                sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.ERROR, "dvir_start_break_failed_vehicle_in_motion", null);
                success = false;
            }
        }

        // Only the queue's goToNextItemInQueue follows. This handler never retries, so retryCount
        // is reset by whichever reply is sent.
        if (success)
        {
            sendResultBack(requestToStr(START_REST_BREAK), PluginResult.Status.OK);
        }
    }

    /**
     * As with the start handler, resultCode is ignored and anything other than a listed failure
     * replies OK under "END_REST_BREAK".
     */
    private void handleEndBreakResult(int resultCode, Intent data)
    {
        boolean success = true;

        if (data != null && data.getAction() != null)
        {
            if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_OTHER_DRIVERS_SIGNED_IN.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_other_drivers_signed_in", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_CANCELED.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_failed_canceled", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_DEVICE_IN_OBC_FAILURE.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_failed_obc", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_DRIVER_NOT_OFF_DUTY.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_driver_not_off_duty", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_DRIVER_NOT_SIGNED_IN.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_driver_not_signed_in", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_HOS_NOT_ENABLED.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_hos_not_enabled", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_INVALID_NEXT_DUTY_STATUS.getAction()) ||
                    data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_PERSONAL_CONVEYANCE_NOT_ENABLED.getAction()))
            {
                // An invalid next duty status and personal conveyance not being enabled share one
                // message key, so javascript cannot tell them apart.
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_failed_invalid_next_duty", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_failed_processing_prev", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_FAILED_VEHICLE_IN_MOTION.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_failed_vehicle_in_motion", null);
                success = false;
            } else if (data.getAction().equals(ISEIntentInbound.END_REST_BREAK_PRIMARY_DRIVER_EXISTS.getAction()))
            {
                sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.ERROR, "dvir_end_break_failed_primary_driver_exists", null);
                success = false;
            }
        }

        if (success)
        {
            sendResultBack(requestToStr(END_REST_BREAK), PluginResult.Status.OK);
        }
    }

    /**
     * A connected black box is retried the same way as the pre-trip failures, up to 15 times,
     * before the error goes out. The other two failures reply at once. resultCode is ignored, so a
     * null intent replies OK.
     */
    private void handleDisassociateVehicle(int resultCode, Intent data)
    {
        boolean sendOK = true;
        if(data != null && data.getAction() != null)
        {
            if(data.getAction().equals(ISEIntentInbound.DISASSOCIATE_VEHICLE_FAILED_BLACK_BOX_CONNECTED.getAction()))
            {
                // retryCount is shared, so a retry run here starts from whatever count the last
                // reply left, usually 0.
                if (retryCount < MAX_RETRY_COUNT)
                {
                    retryCount++;
                    if (!retryAction())
                    {
                        Log.i(TAG, "ISE:DEBUG interrupted exception adding disassociate vehicle to queue");
                        sendResultBack(requestToStr(DISASSOCIATE_VEHICLE), PluginResult.Status.ERROR, "dvir_disassociate_vehicle_failed_connected_to_obc", null);
                    }
                } else
                {
                    Log.i(TAG, "ISE:DEBUG maximum number of retries reached trying to disassociate vehicle");
                    sendResultBack(requestToStr(DISASSOCIATE_VEHICLE), PluginResult.Status.ERROR, "dvir_disassociate_vehicle_failed_connected_to_obc", null);
                }
                sendOK = false;
            }
            else  if(data.getAction().equals(ISEIntentInbound.DISASSOCIATE_VEHICLE_FAILED_DEVICE_IN_OBC_FAILURE.getAction()))
            {
                sendResultBack(requestToStr(DISASSOCIATE_VEHICLE), PluginResult.Status.ERROR, "dvir_disassociate_vehicle_failed_obc_failure", null);
                sendOK = false;
            }
            else  if(data.getAction().equals(ISEIntentInbound.DISASSOCIATE_VEHICLE_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST.getAction()))
            {
                sendResultBack(requestToStr(DISASSOCIATE_VEHICLE), PluginResult.Status.ERROR, "dvir_disassociate_vehicle_failed_stll_proc_prev", null);
                sendOK = false;
            }

        }

        if(sendOK)
        {
            sendResultBack(requestToStr(DISASSOCIATE_VEHICLE), PluginResult.Status.OK);
        }
    }

    /**
     * A not-signed-in failure sends nothing and keeps the pump running. The other two failures
     * send an error, but the timer keeps ticking. A missing intent or missing extras is retried,
     * and only when retries run out is the pump stopped.
     */
    private void handleRequestAvailability(int resultCode, Intent data)
    {
        boolean sendOK = true;
        if(data != null && data.getAction() != null)
        {
            // These errors go out on the DOT channel through the string-keyed overload, not on the
            // HOS channel used for data.
            if(data.getAction().equals(ISEIntentInbound.REQUEST_AVAILABILITY_FAILED_OTHER.getAction()))
            {
                sendResultBack(requestToStr(REQUEST_AVAILABILITY), PluginResult.Status.ERROR, "dvir_request_availability_failed_other", null);
                sendOK = false;
            }
            else  if(data.getAction().equals(ISEIntentInbound.REQUEST_AVAILABILITY_FAILED_DRIVER_NOT_SIGNED_IN.getAction()))
            {
                //Do nothing this is a recoverable situation no need to stop pump
                sendOK = false;
            }
            else  if(data.getAction().equals(ISEIntentInbound.REQUEST_AVAILABILITY_FAILED_HOS_NOT_ENABLED.getAction()))
            {
                sendResultBack(requestToStr(REQUEST_AVAILABILITY), PluginResult.Status.ERROR, "dvir_request_availability_failed_not_enabled", null);
                sendOK = false;
            }

        }

        //read the fields returned if present, otherwise retry the request

        if(sendOK)
        {
            // No data at all is treated as temporary: the head is duplicated for a resend until 15
            // retries are used, then the pump stops after the error.
            if (data == null || data.getExtras() == null)
            {
                if (retryCount < MAX_RETRY_COUNT) {
                    retryCount++;
                    if (!retryAction()) {
                        Log.i(TAG, "ISE:DEBUG interrupted exception adding request availability to queue");
                        sendResultBack(requestToStr(REQUEST_AVAILABILITY), PluginResult.Status.ERROR, "dvir_request_availability_failed_other", null);
                        stopHOSStatusPump();
                    }
                }
                else {
                    Log.i(TAG, "ISE:DEBUG maximum number of retries reached trying to request availability");
                    sendResultBack(requestToStr(REQUEST_AVAILABILITY), PluginResult.Status.ERROR, "dvir_request_availability_failed_other", null);
                    stopHOSStatusPump();
                }
            }
            else
            {
                // The reply has 14 entries: index 0 the request name, 1 to 5 the string fields
                // (null when absent), and 6 to 13 the integer times. It is sent on the HOS channel
                // through the three-argument sendResultBack.
                JSONArray array = new JSONArray();

                array.put(requestToStr(REQUEST_AVAILABILITY));
                array.put(data.getStringExtra(ISEField.USER_ID.getName()));
                array.put(data.getStringExtra(ISEField.CURRENT_STATUS.getName()));
                array.put(data.getStringExtra(ISEField.STATUS_START_TIME.getName()));
                array.put(data.getStringExtra(ISEField.CALCULATION_TIME.getName()));
                array.put(data.getStringExtra(ISEField.GAIN_TIME.getName()));
                // -3 is the value put in when the extra is missing, so every integer slot is
                // filled and the positions never shift.
                array.put(data.getIntExtra(ISEField.OVERALL_DRIVING_TIME.getName(), -3));
                array.put(data.getIntExtra(ISEField.WORK_SHIFT_DRIVING_TIME.getName(), -3));
                array.put(data.getIntExtra(ISEField.WORK_SHIFT_DUTY_TIME.getName(), -3));
                array.put(data.getIntExtra(ISEField.WORK_SHIFT_REST_BREAK_TIME.getName(), -3));
                array.put(data.getIntExtra(ISEField.DAILY_DRIVING_TIME.getName(), -3));
                array.put(data.getIntExtra(ISEField.DAILY_DUTY_TIME.getName(), -3));
                array.put(data.getIntExtra(ISEField.DAILY_OFF_DUTY_TIME.getName(), -3));
                array.put(data.getIntExtra(ISEField.CYCLE_DUTY_TIME.getName(), -3));

                sendResultBack(PluginResult.Status.OK, array, true /*Send HOSStatus Message*/);
            }
        }
    }

    /**
     * Rewrites the queue so each current shipment is removed before anything else waits. With ids
     * [a, b, c] and [X] waiting: the poll leaves [X], putting a, b, c first gives [c, b, a, X],
     * and putting the polled request back gives [obj, c, b, a, X]. The goToNextItemInQueue that
     * follows in onActivityResult then removes obj and starts c, so removals go out in reverse id
     * order.
     */
    private void handleRemoveAllShipments(int resultCode, Intent data)
    {
        // The other app must report success and send extras. Otherwise the error reply carries
        // only the request name and the queue simply advances.
        if(data != null && data.getAction() != null && data.getAction().equals(ISEIntentInbound.REQUEST_CURRENT_SHIPMENTS_SUCCESSFUL.getAction()) && data.getExtras() != null)
        {
            //queue a remove request for each current shipment
            String[] ids = data.getStringArrayExtra(ISEField.SHIPMENT_IDS.getName());
            // Holds the finished REMOVE_ALL_SHIPMENTS request so it can be put back in front as
            // the item the pending goToNextItemInQueue removes.
            ISEIntentActionObj obj;
            synchronized (actionQue)
            {  //take this finished request off the head of the queue
                obj = actionQue.poll();
            }

            // Each id is put at the front in turn, which is what reverses their order in the
            // queue.
            for(String id : ids)
            {
                Intent intent = new Intent();
                intent.setAction(ISEIntentOutbound.REMOVE_SHIPMENT.getAction());
                // The user id comes from the driver id stored by init, not from the user id sent
                // with the original request.
                intent.putExtra(ISEField.USER_ID.getName(), ISEDataService.getIseDriverId()); //user id
                intent.putExtra(ISEField.SHIPMENT_ID.getName(), id); //shipment id

                if(!putActionFirst(new ISEIntentActionObj(REMOVE_SHIPMENT, intent)))
                {
                    Log.i(TAG, "interrupted exception adding remove shipment to the queue");
                }
            }

            //put callback back into the queue
            if(!putActionFirst(obj))
            {
                // If putting the request back fails, the pending goToNextItemInQueue removes the
                // first queued removal in its place.
                Log.i(TAG, "interrupted exception adding remove all shipments call back into the queue");
            }

            // OK means the removals were queued, not that they finished. Their own results produce
            // no replies, because REMOVE_SHIPMENT has no handler.
            sendResultBack(requestToStr(REMOVE_ALL_SHIPMENTS), PluginResult.Status.OK);
        }
        else
        {
            sendResultBack(requestToStr(REMOVE_ALL_SHIPMENTS), PluginResult.Status.ERROR);
        }
    }

    /**
     * Sends an array holding only the request name, e.g. ["REMOVE_ALL_SHIPMENTS"].
     */
    private void sendResultBack( final String requestCode, final PluginResult.Status status)
    {
        sendResultBack(requestCode, status, null, null);

    }

    //provide arguments as needed intoduced msgKey for Localization
    private void sendResultBack( final String requestCode, final PluginResult.Status status, final String msgKey,  final String argument)
    {
        // Every string-keyed reply resets the shared counter, so the next failing request starts
        // with its full budget of 15 retries.
        retryCount = 0;
        //send a result back to javascript even when plugin is not active/in background
        Log.i(TAG, "ISE:DEBUG Sending result " + status  +" to javascript for " +requestCode + " msgKey: " + msgKey);

        // Null message keys and arguments are left out, so the array has one to three entries,
        // e.g. ["CHANGE_STATUS_REQUEST", "dvir_status_failed_vehicle_in_motion"].
        JSONArray array = new JSONArray();
        array.put(requestCode);
        if(msgKey != null)
        {
            array.put(msgKey);
        }
        if(argument != null)
        {
            array.put(argument);
        }

        sendResultBack(status, array, false);
    }

    /**
     * HOSStatus is true only for the availability data in handleRequestAvailability. Every other
     * reply, errors from availability included, goes to the DOT_DVIR channel.
     */
    private void sendResultBack(PluginResult.Status status, JSONArray array, boolean HOSStatus)
    {
        PluginResult result = new PluginResult(status, array);

        if(HOSStatus)
        {
            PersistentCallbacks.sendAsynchronously(CallbackType.HOS_DVIR, result);
        }
        else
        {
            PersistentCallbacks.sendAsynchronously(CallbackType.DOT_DVIR, result);
        }
    }

    /**
     * Maps request codes to the names used in logs and reply arrays, e.g. 11 gives "INITIALIZE"
     * and 15 gives "PRE_TRIP_DVIR".
     */
    private String requestToStr(final int requestCode)
    {
        if(requestCode == LOGIN_REQUEST)
        {
            return "LOGIN_REQUEST";
        }
        else if(requestCode == LOGOUT_REQUEST)
        {
            return "LOGOUT_REQUEST";
        }
        else if(requestCode == SHOW_HOURS_REQUEST)
        {
            return "SHOW_HOURS_REQUEST";
        }
        else if(requestCode == CHANGE_STATUS_REQUEST)
        {
            return "CHANGE_STATUS_REQUEST";
        }
        else if(requestCode == PERFORM_DVIR)
        {
            return "PERFORM_DVIR";
        }
        else if(requestCode == START_REST_BREAK)
        {
            return "START_REST_BREAK";
        }
        else if(requestCode == END_REST_BREAK)
        {
            return "END_REST_BREAK";
        }
        else if(requestCode == ADD_SHIPMENT)
        {
            return "ADD_SHIPMENT";
        }
         else if(requestCode == REMOVE_SHIPMENT)
        {
            return "REMOVE_SHIPMENT";
        }
        else if(requestCode == PROVISION_REQUEST)
        {
            return "PROVISION_REQUEST";
        }
        else if(requestCode == INIT)
        {
            return "INITIALIZE";
        }
        else if(requestCode == DISASSOCIATE_VEHICLE)
        {
            return "DISASSOCIATE_VEHICLE";
        }
        else if(requestCode == REQUEST_AVAILABILITY)
        {
            return "REQUEST_AVAILABILITY";
        }
        else if(requestCode == STOP_PUMP)
        {
            return "STOP_PUMP";
        }
        else if(requestCode == PERFORM_PRE_TRIP_DVIR)
        {
            return "PRE_TRIP_DVIR";
        }
        else if(requestCode == REMOVE_ALL_SHIPMENTS)
        {
            return "REMOVE_ALL_SHIPMENTS";
        }

        // Unlisted codes still give a readable name, e.g. 99 gives "UNKNOWN(99)".
        return "UNKNOWN" + "(" + requestCode + ")";

    }


    /**
     * Only for logging. Android defines RESULT_OK as -1, RESULT_CANCELED as 0 and
     * RESULT_FIRST_USER as 1, so for example 2 gives "UNKNOWN(2)".
     */
    private String resultToStr(final int resultCode)
    {
        if(resultCode == Activity.RESULT_OK)
        {
            return "Activity.RESULT_OK";
        }
        else if(resultCode == Activity.RESULT_CANCELED)
        {
            return "Activity.RESULT_CANCELED";

        }
        else if(resultCode == Activity.RESULT_FIRST_USER)
        {
            return "Activity.RESULT_FIRST_USER";

        }

        return "UNKNOWN" + "(" + resultCode + ")";
    }

    /**
     * Gives the intent action whose presence execute checks before running an API action. Each
     * entry must match the action that createAndSendIntent or ensureProvisioned actually sends for
     * that request.
     */
    private String actionToIntentName(final String action)
    {
        switch(action)
        {
            case "sign_in":
                return ISEIntentOutbound.ENSURE_USER_SIGNED_IN.getAction();
            case "sign_out":
                return ISEIntentOutbound.ENSURE_USER_SIGNED_OUT.getAction();
            case "show_hours":
                return ISEIntentOutbound.DISPLAY_DRIVER_HOURS.getAction();
            case "change_status":
                return ISEIntentOutbound.DISPLAY_CHANGE_STATUS.getAction();
            case "init":
                return ISEIntentOutbound.ENSURE_PROVISIONED.getAction(); //used for versions of ise app, aka checking if installed
            case "start_rest_break":
                return ISEIntentOutbound.START_REST_BREAK.getAction();
            case "end_rest_break":
                return ISEIntentOutbound.END_REST_BREAK.getAction();
            case "perform_dvir":
            case "pre_trip_dvir":
                // Both DVIR actions are checked against the same intent, because they differ only
                // in the inspection type extra.
                return ISEIntentOutbound.PERFORM_DVIR.getAction();
            case "add_shipment":
                return ISEIntentOutbound.ADD_SHIPMENT.getAction();
            case "remove_shipment":
                return ISEIntentOutbound.REMOVE_SHIPMENT.getAction();
            case "request_availability":
                return ISEIntentOutbound.REQUEST_AVAILABILITY.getAction();
            case "remove_all_shipments":
                // remove_all_shipments first sends a request for the current shipments, so that is
                // the action checked here.
                return ISEIntentOutbound.REQUEST_CURRENT_SHIPMENTS.getAction();
        }

        return "unknown";
    }

    /**
     * Sets the ELD flag from the version text of the other app.
     */
    private void setVersion()
    {
        Activity activity = cordova.getActivity();
        // Only a version that begins with "1." counts, e.g. "1.7" gives true, while "2.0" and
        // "10.0" give false.
        boolean isEld = (VersionSupport.getVersion(ApiLevel.ISE, activity)).startsWith("1.");
        ISEDataService.setUsingELDVersion(isEld);
    }

    /**
     * Returns false for the three actions handled inside this plugin, so execute does not check
     * for an intent for them. Every other name, unknown ones included, counts as an API call.
     */
    private boolean isAPICall(final String action)
    {
        switch(action)
        {
            case "start_pump":
                return false;
            case "stop_pump":
                return false;
            case "send_debug_message":
                return false;
        }

        return true;
    }

    //timer task that requests HOS availability
    private class HOSStatusTask extends TimerTask
    {
        /**
         * The arguments captured when the pump started. Every tick reuses them, so their user id
         * stays fixed until the pump is stopped and started again.
         */
        private JSONArray args;

        HOSStatusTask(JSONArray args)
        {
            this.args = args;
        }

        /**
         * Runs on the Timer's own thread, not on the Cordova pool, so requestAvailability and the
         * queue can be entered from here at the same time as from other threads.
         */
        @Override
        public void run()
        {
            requestAvailability(args);
        }
    }

    //put the head of the queue in front again so it is resent once the current item is removed
    private boolean retryAction()
    {
        // Example: with [A, B] and A failing, this gives [A, A, B]. goToNextItemInQueue then
        // removes one A and sends the remaining A again before B.
        synchronized(actionQue)
        {
            // Reads the head without removing it, so the request being retried is copied, not
            // moved.
            ISEIntentActionObj obj = actionQue.peek();
            boolean itemAdded = true;

            try
            {
                actionQue.putFirst(obj);
            } catch (InterruptedException ex)
            {
                Log.e(TAG, ex.getMessage());
                Thread.currentThread().interrupt();
                itemAdded = false;
            }

            return itemAdded;
        }

    }

    /**
     * Returns true when the item was inserted at the front. On interruption it restores the
     * thread's interrupt flag and returns false, and callers only log that.
     */
    private boolean putActionFirst(ISEIntentActionObj obj)
    {
        boolean added = false;

        synchronized(actionQue)
        {
            try
            {
                actionQue.putFirst(obj);
                added = true;
            } catch (InterruptedException ex)
            {
                Log.e(TAG, ex.getMessage());
                Thread.currentThread().interrupt();
            }

        }

        return added;
    }

    /**
     * Stores whether data should go to HOS before sign-in, using isUsingIseHosOrDvir at the moment
     * sign-in is queued.
     */
    private void saveHOSVariables()
    {
        Context ctx = cordova.getActivity().getApplication().getApplicationContext();

        // The preferences file is named by the R.string.file_key resource and is private to the
        // app.
        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getString(R.string.file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        boolean sendHOSDataBeforeSignIn = ISEDataService.isUsingIseHosOrDvir();

        Log.i(TAG, "saving iseSendDataToHOSBeforeLogin=" + sendHOSDataBeforeSignIn);

        editor.putBoolean(SEND_DATA_TO_ISE_HOS_BEFORE_LOGIN, sendHOSDataBeforeSignIn);

        // apply writes in the background, so the value can be read through prefs at once but may
        // not yet be on disk when this returns.
        editor.apply();

    }
}
