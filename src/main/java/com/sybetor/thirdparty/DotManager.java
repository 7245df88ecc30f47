/*
 * Holds one static DotSolution and forwards app events to it, such as login, logout, shipment
 * updates, activity results, disabling and shutdown; each forwarding call does nothing while no
 * solution is set. The solution is set either by init from an Activity or, at app start, by
 * sendDataBeforeLoginIfConfigured, which reads saved preferences, checks that the companion app is
 * installed and starts the engine data pump. Four SynchronizedCallback holders carry results back
 * to the Cordova JavaScript side, one each for general, DVIR, HOS status and malfunction indicator
 * results. Shipment handling remembers the active ticket so the previous shipment is removed when
 * a different ticket becomes active.
 */
package com.sybetor.thirdparty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.SynchronizedCallback;
import com.sybetor.json.JsonTicket;
import com.sybetor.logger.Log;

import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class DotManager {

    private static final String TAG = "DotManager";

    /**
     * Fallback returned by getSendEngineDataInterval when no solution is set.
     */
    private static final long DEFAULT_ENGINE_DATA_SEND_INTERVAL = 2000;

    public static final String DOT_APP = "DOT_SOLUTION";

    public static final String JSON_DRIVER_ID = "driverId";
    public static final String JSON_VEHICLE_ID = "vehicleId";
    public static final String JSON_HAS_HOS = "hasHOS";
    public static final String JSON_HAS_DVIR = "hasDVIR";
    public static final String JSON_SWAPPING = "swapping";
    public static final String JSON_SOLUTION_NAME = "solutionName";


    static final String PREFERENCES_SOLUTION_NAME = "dot_solution_app_name";
    static final String PREFERENCES_HAS_HOS = "dot_solution_has_hos";
    static final String PREFERENCES_HAS_DVIR = "dot_solution_has_dvir";
    static final String PREFERENCES_SEND_DATA_BEFORE_LOGIN = "dot_solution_send_data_before_login";

    /**
     * Last ticket passed to updateShipment, compared by id so the previous shipment can be removed
     * when another ticket takes its place.
     */
    private static JsonTicket currentActiveShipment = null;

    /**
     * Marker looked for in the third element of a custom message row to find the row that holds
     * the ticket number.
     */
    private static final String CUSTOM_MESSAGE_TICKET_NUMBER_ID = "1";

    private static final SynchronizedCallback generalCallback = new SynchronizedCallback(CallbackType.DOT_SOLUTION.name());
    private static final SynchronizedCallback dvirCallback = new SynchronizedCallback(CallbackType.DOT_SOLUTION_DVIR.name());
    private static final SynchronizedCallback hosStatusCallback = new SynchronizedCallback(CallbackType.DOT_SOLUTION_HOS_STATUS.name());
    private static final SynchronizedCallback malfunctionIndicatorCallback = new SynchronizedCallback(CallbackType.DOT_SOLUTION_MALFUNCTION_INDICATOR.name());

    /**
     * Volatile, so a solution assigned on one thread is seen by isInitialized checks on other
     * threads.
     */
    private volatile static DotSolution dotSolution = null;

    /**
     * Set to true only by initForSendingEngineData; init from an Activity does not clear it.
     */
    private static boolean sendingDataBeforeLogin = false;

    /**
     * Created lazily by startPump or stopPump and reused by later calls.
     */
    private static DotEngineDataPump dotEngineDataPump = null;

    /**
     * The factory returns null when neither hasHos nor hasDvir is set or the name matches no case.
     * That leaves the manager uninitialized, so every forwarding method becomes a no-op. Any
     * earlier solution is replaced.
     */
    public static void init(Activity activity, boolean hasHos, boolean hasDvir, String solutionName) {
        dotSolution = DotSolutionFactory.createDotSolution(activity, hasHos, hasDvir, solutionName);
    }

    /**
     * Pre-login mode: the flag is set even when the factory returned null.
     */
    private static void initForSendingEngineData(Application application, boolean hasHos, boolean hasDvir, String solutionName) {
        dotSolution = DotSolutionFactory.createDotSolution(application, hasHos, hasDvir, solutionName);
        sendingDataBeforeLogin = true;
    }

    public static boolean isSendingDataBeforeLogin() {
        return sendingDataBeforeLogin;
    }

    public static boolean isInitialized() {
        return dotSolution != null;
    }

    public static boolean hasConfiguration() {
        // False when no solution is set, without asking any solution.
        return isInitialized() ? dotSolution.hasConfiguration() : false;
    }

    public static void login(JSONArray data, Activity activity) throws Exception {
        if (isInitialized()) {
            dotSolution.login(data, activity);
        }
    }

    /**
     * Adds the shipment under its custom ticket number, or its id as text, then removes the
     * previously active shipment by id only when it belongs to a different ticket, and finally
     * records this ticket as active.
     */
    private static void updateShipment(JsonTicket ticket) throws Exception {
        String ticketNumber = findTicketNumber(ticket.getCustomMessage(), ticket.getId());

        dotSolution.addShipment(ticketNumber);

        if (currentActiveShipment != null && currentActiveShipment.getId() != ticket.getId()) {
            dotSolution.removeShipment(currentActiveShipment.getId());
        }

        currentActiveShipment = ticket;
    }

    /**
     * Update type 1 always re-adds the ticket, type 2 adds it only when it is not already the
     * active one, and type 3 removes it by id without clearing currentActiveShipment. Example:
     * with ticket 10 active, a type 2 for 10 does nothing, while a type 2 for 11 adds 11, removes
     * 10 and makes 11 active. An exception from the solution stops the loop, so later tickets in
     * the list are not handled.
     */
    public static void handleShipments(List<JsonTicket> tickets) throws Exception {
        //Do not handle shipments if no dot app is installed/configured
        if (!isInitialized()) {
            return;
        }

        for (JsonTicket ticket : tickets) {
            switch (ticket.getUpdateType()) {
                case 1: {
                    updateShipment(ticket);
                    break;
                }
                case 2: {
                    if (currentActiveShipment == null || currentActiveShipment.getId() != ticket.getId()) {
                        updateShipment(ticket);
                    }

                    break;
                }
                case 3: {
                    dotSolution.removeShipment(ticket.getId());
                    break;
                }
                default: {
                    Log.w(TAG, "Unexpected value: " + ticket.getUpdateType());
                    break;
                }
            }
        }
    }

    /**
     * Returns the second element of the first row whose third element equals the marker; each row
     * must have at least three elements. Without such a row the id is used, so ticket 42 gives
     * "42".
     */
    private static String findTicketNumber(String[][] customMessage, long ticketId) {
        for (String[] customMessageElement : customMessage) {
            if (CUSTOM_MESSAGE_TICKET_NUMBER_ID.equals(customMessageElement[2])) {
                return customMessageElement[1];
            }
        }

        return String.valueOf(ticketId);
    }

    public static void logout(JSONArray data, Activity activity) throws Exception {
        if (isInitialized()) {
            dotSolution.logout(data, activity);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isInitialized()) {
            dotSolution.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The pump is stopped before the solution is disabled, and false is passed as the
     * sendingEngineData argument.
     */
    public static void disableSolution(Context context) {
        if (isInitialized()) {
            stopPump(context);
            dotSolution.disable();
            dotSolution.saveHOSVariablesForSendDataBeforeLogin(context, false);
        }
    }

    public static void sendSolutionNotInstalledMessage(Activity activity) {
        if (isInitialized()) {
            dotSolution.sendSolutionNotInstalledMessage(activity);
        }
    }

    /**
     * Stops the pump with the application context before the solution shuts down.
     */
    public static void shutdown(TrackItApplication trackItApplication) {
        if (isInitialized()) {
            stopPump(trackItApplication.getApplicationContext());
            dotSolution.shutdown(trackItApplication);
        }
    }


    /**
     * Uses the solution's own interval when one is set, otherwise 2000.
     */
    static long getSendEngineDataInterval() {
        return isInitialized() ? dotSolution.getSendEngineDataInterval() : DEFAULT_ENGINE_DATA_SEND_INTERVAL;
    }

    public static void setGeneralCallbackContext(CallbackContext callbackContext) {
        generalCallback.setCallbackContext(callbackContext);
    }

    public static void setDvirCallbackContext(CallbackContext callbackContext) {
        dvirCallback.setCallbackContext(callbackContext);
    }

    public static void setHosStatusCallbackContext(CallbackContext callbackContext) {
        hosStatusCallback.setCallbackContext(callbackContext);
    }

    public static void setMalfunctionIndicatorCallbackContext(CallbackContext callbackContext) {
        malfunctionIndicatorCallback.setCallbackContext(callbackContext);
    }

    /**
     * The stored name goes to getFromName as it is, without the upper-casing done in
     * DotSolutionFactory. Only two solutions are checked by package name; every other case reports
     * not installed.
     */
    private static boolean isSolutionInstalled(Context context, String solutionApp) {
        com.torveren.model.common.DotSolution solution = com.torveren.model.common.DotSolution.getFromName(solutionApp);

        switch (solution) {
            case VISTRACKS: {
                return VersionSupport.isAppInstalled("com.vistracks", context.getPackageManager());
            }
            case VENDOR1: {
                return VersionSupport.isAppInstalled("com.trackit.eld", context.getPackageManager());
            }
            default:
                return false;
        }
    }

    /**
     * Reads flags from the private preferences file named by R.string.file_key, which
     * DotSolution.savePreLoginConfiguration writes. It goes on only when the send flag is true and
     * this is not a 3P build. If the companion app is installed, it initializes in pre-login mode
     * and starts the pump. Otherwise it clears the flag, so later starts skip this path.
     */
    public static void sendDataBeforeLoginIfConfigured(TrackItApplication application) {
        SharedPreferences helperPreferences = application.getSharedPreferences(application.getString(R.string.file_key), Context.MODE_PRIVATE);

        boolean sendDataBeforeLogin = helperPreferences.getBoolean(PREFERENCES_SEND_DATA_BEFORE_LOGIN, false);

        Log.i(TAG, "DOT:DEBUG should send data to DOT before login=" + sendDataBeforeLogin);

        if (sendDataBeforeLogin && !application.isTrackIt3PBuild()) {
            // The WVA license is turned on before the install check, so it stays on even when the
            // solution turns out not to be installed.
            application.setWvaLicense(true);

            boolean hasHos = helperPreferences.getBoolean(PREFERENCES_HAS_HOS, false);
            boolean hasDvir = helperPreferences.getBoolean(PREFERENCES_HAS_DVIR, false);
            String solutionApp = helperPreferences.getString(PREFERENCES_SOLUTION_NAME, "");

            Log.i(TAG, "sendDataBeforeLogin hos=" + hasHos + " dvir=" + hasDvir + " solution=" + solutionApp);

            if (isSolutionInstalled(application, solutionApp)) {
                Log.i(TAG, "dot solution " + solutionApp + " is installed");
                initForSendingEngineData(application, hasHos, hasDvir, solutionApp);
                startPump(application);
            } else {
                Log.i(TAG, "dot solution " + solutionApp + " is not installed");
                SharedPreferences.Editor preferencesEditor = helperPreferences.edit();
                preferencesEditor.putBoolean(PREFERENCES_SEND_DATA_BEFORE_LOGIN, false);
                preferencesEditor.apply();
            }
        }
    }

    /**
     * Writes a null name and false for every flag, turning off the pre-login send read at the next
     * start.
     */
    public static void disablePreLoginSend(Context context) {
        DotSolution.savePreLoginConfiguration(context, null, false, false, false);
    }

    public static void populateHosData(Activity activity) {
        if (isInitialized()) {
            dotSolution.populateHosData(activity);
        }
    }

    public static void showSolution(Activity activity) {
        if (isInitialized()) {
            dotSolution.showSolution(activity);
        }
    }

    /**
     * Sends a result whose array holds only the callback id.
     */
    static void sendResultBack(String callbackId, PluginResult.Status status) {
        sendResultBack(callbackId, status, null, null);
    }

    /**
     * Builds the array as callbackId, then msgKey and msgParam when each is non-null. Null entries
     * are omitted rather than kept as placeholders, so a null msgKey with msgParam "x" gives [id,
     * "x"], with "x" at index 1.
     */
    public static void sendResultBack(String callbackId, PluginResult.Status status, String msgKey, String msgParam) {
        Log.i(TAG, "DOTSolution:DEBUG Sending result " + status +
                " to javascript for " + callbackId +
                " msgKey: " + msgKey + ", msgParam:" + msgParam );

        JSONArray successKeyValueArray = new JSONArray();
        successKeyValueArray.put(callbackId);
        if (msgKey != null) {
            successKeyValueArray.put(msgKey);
        }
        if (msgParam != null) {
            successKeyValueArray.put(msgParam);
        }

        sendResultBack(status, successKeyValueArray);
    }

    /**
     * A null status is logged and dropped instead of building a PluginResult. As a synchronized
     * static method it shares the class lock with the other synchronized senders, so sends on all
     * four channels run one at a time.
     */
    private synchronized static void sendResultBack(PluginResult.Status status, JSONArray successKeyValueArray) {
        if (status == null) {
            Log.e(TAG, "Attempted to send result with null status");
            return;
        }

        PluginResult result = new PluginResult(status, successKeyValueArray);
        generalCallback.send(result);
    }

    /**
     * hasResult true is sent as ERROR and false as OK, with the callback id as the only array
     * element.
     */
    public synchronized static void sendDvirResultBack(String callbackId, boolean hasResult) {
        JSONArray successKeyValueArray = new JSONArray();
        successKeyValueArray.put(callbackId);

        // The same status mapping is used by sendHosStatusResultBack.
        PluginResult result = new PluginResult((hasResult ? PluginResult.Status.ERROR : PluginResult.Status.OK), successKeyValueArray);
        dvirCallback.send(result);
    }

    public synchronized static void sendHosStatusResultBack(String callbackId, boolean hasResult) {
        JSONArray successKeyValueArray = new JSONArray();
        successKeyValueArray.put(callbackId);

        PluginResult result = new PluginResult((hasResult ? PluginResult.Status.ERROR : PluginResult.Status.OK), successKeyValueArray);
        hosStatusCallback.send(result);
    }

    /**
     * The payload is the boolean flag itself rather than an array.
     */
    public synchronized static void sendMalfunctionResultBack(PluginResult.Status status, boolean dataContainsMIFlag) {
        PluginResult result = new PluginResult(status, dataContainsMIFlag);
        malfunctionIndicatorCallback.send(result);
    }

    /**
     * Does nothing while uninitialized; the context is used only when the pump is first created,
     * and an existing pump is reused.
     */
    public static void startPump(Context context) {
        if (isInitialized()) {
            if (dotEngineDataPump == null) {
                dotEngineDataPump = new DotEngineDataPump(context);
            }

            dotEngineDataPump.startPump();
        }
    }

    /**
     * Creates a pump if none exists yet, so stopPump always has an instance to call.
     */
    static void stopPump(Context context) {
        if (isInitialized()) {
            if (dotEngineDataPump == null) {
                dotEngineDataPump = new DotEngineDataPump(context);
            }

            dotEngineDataPump.stopPump();
        }
    }

    /**
     * Forwards to the solution only when one is set; nothing is queued otherwise.
     */
    static void sendEngineData(Context context) {
       if (isInitialized()) {
           dotSolution.sendEngineData(context);
       }
    }

}
