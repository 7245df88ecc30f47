/*
 * Implements a Cordova plugin that runs driver login, login completion and logout for the web
 * layer. A sendLogin call with 7 or 9 arguments starts a LoginThread. That thread checks the
 * arguments and pauses the service client. It takes a login response from the LoginProcessDB
 * cache, or posts a new request to the LOGIN endpoint when internet is available. When offline it
 * starts a Wi-Fi scan instead. Its finally block resumes the service client and parses whatever
 * response it has. A success code (0 or 1) pushes the session settings into the static
 * AppVariables and the TrackItApplication flags, then starts ED or the probe before answering OK;
 * every other outcome becomes an ERROR result carrying errorCode and errorMsg. A later
 * loginComplete call uses the shared service client to set the logged-in flag and start the
 * communicator.
 */
package com.sybetor.plugin.server;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fc.vts.enums.ConnectivityState;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.Unit;
import com.fc.vts.util.SharedPreferencesManager;
import com.torveren.model.server.DriverDTO;
import com.torveren.model.server.DvirUnresolvedDefectConfigDTO;
import com.torveren.model.server.EDConfigDTO;
import com.torveren.model.server.HaulerCompanyDTO;
import com.torveren.model.server.LanguageCheckDTO;
import com.torveren.model.server.LoginDTO;
import com.torveren.model.server.LoginRetDTO;
import com.torveren.model.server.MobileTicketConfigDTO;
import com.torveren.model.server.PreLoginRetDTO;
import com.torveren.model.server.ProbeDrumParametersDTO;
import com.torveren.model.server.ProbeSystemParametersRetDTO;
import com.torveren.model.server.PtoSensorConfigDTO;
import com.torveren.model.transport.JsonTransporter;
import com.sybetor.AppVariables;
import com.sybetor.Constants;
import com.sybetor.TrackItApplication;
import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.database.LoginProcessDB;
import com.sybetor.database.SQLUtils;
import com.sybetor.database.StatusChangeDB;
import com.sybetor.deviceservercommunication.ServerCommunicationManager;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorInitializationManager;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.geogates.GeogateProcessor;
import com.sybetor.ibb.IbbProbeCommunicator;
import com.sybetor.logger.Log;
import com.sybetor.mobileticket.MobileTicket;
import com.sybetor.model.EDProtocol;
import com.sybetor.model.TrakitLocation;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.obc.ScreenLock;
import com.sybetor.pojo.StatusChange;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.EDUtilities;
import com.sybetor.util.HTTPMessageUtil;
import com.sybetor.util.LanguageHolder;
import com.sybetor.util.ProbeXMLUtilities;
import com.sybetor.util.TalkConfigurationSettings;
import com.sybetor.util.TrackitWsUtilities;
import com.sybetor.util.healthstate.ConnectivityHealthUtilities;
import com.sybetor.util.healthstate.DrsHealthUtilities;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;
import com.sybetor.util.healthstate.ProbeCommunicationHealthUtilities;
import com.sybetor.watchdog.WatchDogIntentSender;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returning false from execute tells Cordova the action was not handled. This happens for an
 * unknown action string and for sendLogin with an argument count other than 7 or 9.
 */
public class Login extends CordovaPlugin {

    /**
     * Action name for a login request; its argument array must hold exactly 7 or 9 entries,
     * otherwise execute rejects it.
     */
    static final String SEND_LOGIN = "sendLogin";
    private static final String TAG = Login.class.getSimpleName();
    private static final String LOGIN_COMPLETE = "loginComplete";
    private static final String LOGOUT = "logout";

    /**
     * 86,400,000 milliseconds; a cached login older than this triggers the stored-data wipe during
     * an online login.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    @Override
    public boolean execute(final String action, final JSONArray data, final CallbackContext callbackContext) {
        // Logs the services state on every call, before the action is even inspected.
        final TrackItApplication application = Utilities.getTrackItApplication(cordova.getActivity());
        application.logServicesState();

        if (SEND_LOGIN.equals(action)) {
            // In the 7-entry form index 6 is the language id. In the 9-entry form indexes 6 and 7
            // hold driver and hauler JSON and index 8 is the language id. Any other length falls
            // through to return false.
            if (data.length() == 7 || data.length() == 9) {
                // Login does network and database work, so it runs on its own thread. The result
                // arrives later through callbackContext, which is why execute can return true at
                // once.
                new LoginThread(data, callbackContext, cordova.getActivity()).start();
                return true;
            }
        } else if (LOGOUT.equals(action)) {
            // Logout answers the callback itself, so nothing more is sent here.
            new Logout().logout(cordova.getActivity(), data, callbackContext);
            return true;
        } else if (LOGIN_COMPLETE.equals(action)) {
            cordova.getThreadPool().execute(() -> {
                // optBoolean returns false when index 0 is missing or cannot be read as a boolean,
                // so a bare call counts as not logged in.
                boolean skip = data.optBoolean(0);
                AppVariables.trackItServiceClient.setLoggedIn(skip);

                // A successful login clears the flag that says location tracking was started at
                // logout.
                if (skip) {
                    AppVariables.continuousLocationTrackingStartedAtLogout = false;
                }
                // loggedInChanged mirrors skip, so the communicator is told about a change only on
                // login. It is started when logged in or when server communication is already
                // enabled.
                boolean loggedInChanged = skip;
                if (skip || AppVariables.isCommunicateToServer()) {
                    AppVariables.trackItServiceClient.startCommunicator(AppVariables.isCommunicateToServer(), loggedInChanged);
                }
            });

            return true;
        }
        return false;
    }

    /**
     * Matches the ISO code without regard to case. A null or unrecognised code makes both
     * equalsIgnoreCase checks false and selects the configured default unit.
     */
    protected void setPreferredOdometerUOM(String preferredOdometerIsoUnit) {
        if (Unit.KILOMETER.getIsoCode().equalsIgnoreCase(preferredOdometerIsoUnit)) {
            AppVariables.preferredOdometerUOM = Unit.KILOMETER;
        } else if (Unit.MILE.getIsoCode().equalsIgnoreCase(preferredOdometerIsoUnit)) {
            AppVariables.preferredOdometerUOM = Unit.MILE;
        } else {
            AppVariables.preferredOdometerUOM = Constants.DEFAULT_ODOMETER_UOM;
        }
    }

    /**
     * Gives the raw input only when it is not a number: "1234" gives null, "abc" gives "abc". A
     * null input fails to parse and so gives the null input back.
     */
    private String getEmployeeName(String employeeNum) {
        return parseEmployee(employeeNum) != null ? null : employeeNum;
    }

    /**
     * Gives the parsed value or null, so "0042" becomes 42 and "abc" becomes null.
     */
    private Long getEmployeeNum(String employeeNum) {
        return parseEmployee(employeeNum) != null ? parseEmployee(employeeNum) : null;
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty, non-digit or out-of-range text.
     * All of these become null, so an over-long digit string is handled as a name.
     */
    private Long parseEmployee(String employeeNum) {
        try {
            return Long.parseLong(employeeNum);
        } catch (NumberFormatException ne) {
            return null;
        }
    }

    /**
     * Same test as the needHotspot value computed during login, widened to also count a Bluetooth
     * connection request. The result is passed to ED start.
     */
    private boolean isObc(LoginRetDTO loginRetDTO) {
        return (loginRetDTO.getNeedHotspot() && !TextUtils.isEmpty(loginRetDTO.getSerialNumber())) || loginRetDTO.getNeedBTConnect();
    }

    /**
     * One instance per sendLogin request. It keeps the raw arguments and the callback, which is
     * answered exactly once per run through either the OK or the ERROR path.
     */
    public class LoginThread extends Thread {
        private final JSONArray data;
        private final CallbackContext callbackContext;
        private final TrackItApplication application;
        private final Context context;

        public LoginThread(JSONArray data, CallbackContext callbackContext, Context context) {
            this.data = data;
            this.callbackContext = callbackContext;
            this.context = context;
            this.application = Utilities.getTrackItApplication(context);
        }

        @Override
        public void run() {
            // Both flags are cleared first so background services do not act on the previous
            // session while this login is in progress.
            AppVariables.trackItServiceClient.setCommunicateToServer(false);
            AppVariables.trackItServiceClient.setLoggedIn(false);
            // vehicleNum starts at the "-1" sentinel, so if argument parsing fails before it is
            // read, the validation check rejects the request.
            String loginRetStr = "", employeeNum = null, vehicleNum = "-1", employeePhone = null, password = null;
            // Default message used when no later path replaces it, for example offline while a
            // Wi-Fi scan is already running.
            String errorMsg = "No Internet Connection. Error getting login data.";
            int phoneId = -1, errorCode = 0;
            Integer intLangId = null;
            JSONArray languages = null;
            boolean fromDb = false;
            // Login stays marked incomplete until a success code is processed in the finally
            // block.
            application.setLoginCompleted(false);
            application.setLogout(false);
            // Assignment state is reset to UNKNOWN here; setEdcAssigned is called again once the
            // outcome is known (non-3P builds only).
            DigiDevice.setAssigned(context, null, TrackitWsUtilities.EdcAssignedState.UNKNOWN);

            try {
                // getInt and getString throw JSONException on a missing index or wrong type. That
                // lands in the JSONException handler and reports "Unexpected Error - Login".
                phoneId = data.getInt(0);
                employeeNum = data.getString(1);
                vehicleNum = data.getString(2);

                // Normalises a null vehicle number to empty so the equals calls below never get a
                // null receiver.
                if (vehicleNum == null) {
                    vehicleNum = "";
                }

                languages = data.getJSONArray(3);
                password = data.getString(4);
                employeePhone = data.getString(5);

                // The language id position depends on which argument form was sent, matching the
                // length check in execute.
                if (data.length() == 7) {
                    intLangId = data.getInt(6);
                } else if (data.length() == 9) {
                    intLangId = data.getInt(8);
                }

                // parse the language entries of the JSONArray languages
                LanguageCheckDTO[] languageCheckDTos = new LanguageCheckDTO[languages.length()];

                // Each language entry is converted back to a string and deserialised with Gson
                // into the array sent to the server.
                for (int k = 0; k < languages.length(); ++k) {
                    languageCheckDTos[k] = JsonTransporter.create().getGson().fromJson(languages.getJSONObject(k).toString(), LanguageCheckDTO.class);
                }

                // getJSONObject(0) throws JSONException on an empty array, so a request with no
                // language entries fails as an unexpected error.
                JSONObject languageObj = languages.getJSONObject(0);
                Log.i(TAG, "languages: " + languageObj.toString());

                Log.i(TAG, "phoneId=" + phoneId + " employeeNum=" + employeeNum + " vehicleNum=" + vehicleNum);
                // Tags crash reports with company, server and vehicle before any network work, so
                // a failure during login is attributed.
                TopExceptionHandler.setCompany(AppVariables.getContext());
                TopExceptionHandler.setServerUrl(AppVariables.getSocketUrl());
                TopExceptionHandler.setVehicleNum(vehicleNum);

                // Requires a phone id, an employee that is either non-empty text or a number other
                // than -1, and a vehicle other than "-1". Examples: employee "-1" parses to -1 and
                // is rejected; employee "" has an empty name and no number and is also rejected.
                if (phoneId != -1 && (!TextUtils.isEmpty(getEmployeeName(employeeNum)) || (getEmployeeNum(employeeNum) != null && getEmployeeNum(employeeNum) != -1)) && (!vehicleNum.equals("-1"))) {
                    final LoginProcessDB db = new LoginProcessDB(context);
                    // A non-empty cached login response skips the server entirely and is replayed
                    // in the finally block with fromDb set.
                    loginRetStr = db.getLoginString();
                    final long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    final long lastPolledStringTimestamp = db.getLastPolledStringTimestamp();
                    // Age of the last polled record. It is used only when a timestamp was ever
                    // recorded (greater than 0), so a fresh database never counts as stale.
                    final long timeDifferenceBetween = currentTimeMillis - lastPolledStringTimestamp;

                    AppVariables.setVehicleNum(context, vehicleNum);
                    AppVariables.setEmployeeNumber(String.valueOf(getEmployeeNum(employeeNum)));
                    AppVariables.vehicleId = null;
                    // Paused while login runs; the finally block calls play(), so every path,
                    // including exceptions, resumes the client.
                    AppVariables.trackItServiceClient.pause();

                    if (!TextUtils.isEmpty(loginRetStr)) {
                        fromDb = true;
                    } else {
                        // Both the raw employee text and the derived name are sent; the name is
                        // null for numeric employees.
                        LoginDTO.Builder builder = LoginDTO.builder();
                        builder.context(AppVariables.getContext());
                        builder.employeePhoneNumber(employeePhone);
                        builder.employeeNum(employeeNum);
                        builder.employeeName(getEmployeeName(employeeNum));
                        builder.vehicleNum(vehicleNum);
                        builder.phoneId(phoneId);
                        builder.timestamp(Calendar.getInstance().getTimeInMillis());
                        builder.languages(languageCheckDTos);
                        builder.password(password);
                        builder.currentLanguageId(intLangId);

                        // Driver and hauler are read from indexes 6 and 7, which exist only in the
                        // 9-entry argument form.
                        if (application.isTrackIt3PBuild()) {
                            builder.driver(JsonTransporter.create().getGson().fromJson(data.getString(6), DriverDTO.class));
                            builder.haulerCompany(JsonTransporter.create().getGson().fromJson(data.getString(7), HaulerCompanyDTO.class));
                        }

                        if (WifiUtilities.isInternetConnectedUnified(context)) {
                            long t1 = ClockUtilities.currentTimeMillis(), t2;

                            try {
                                final ApiManager apiManager = new ApiManager();
                                // The serialised DTO is posted; an empty response string means the
                                // request failed and the HTTP error is read below.
                                String requestBody = JsonTransporter.create().serialize(builder.build());
                                loginRetStr = apiManager.sendMessage(ApiEndpoint.LOGIN, requestBody, context);
                                t2 = ClockUtilities.currentTimeMillis();
                                // Elapsed time in seconds, for example t2 - t1 = 2350 ms gives
                                // 2.35.
                                double loginTime = (t2 - t1) / 1000.0;
                                Log.i(TAG, "****************time used to login to server (seconds):" + loginTime + " ********************");
                                // Reports the hotspot network state as false after a completed
                                // request; the exception path below reports true.
                                WatchDogIntentSender.sendHotspotNetworkState(context, false);

                                LanguageHolder holder = Utilities.getLanguageHolder(context);

                                if (!TextUtils.isEmpty(loginRetStr)) {
                                    LoginRetDTO loginRetDto = JsonTransporter.create().getGson().fromJson(loginRetStr, LoginRetDTO.class);

                                    // Also written again in the finally block, which runs for
                                    // cached responses too.
                                    SharedPreferencesManager.setIsNewSendFormatEnabled(context, loginRetDto.isNewSendFormatEnabled());

                                    ServerCommunicationManager.redirect(context);
                                    Log.i(TAG, "login code from server: " + loginRetDto.getLoginCode());
                                    // Only a success code updates the cache and the session. Other
                                    // codes keep loginRetStr, so the finally block still parses
                                    // them and returns the response as an OK result after marking
                                    // logout.
                                    if (loginRetDto.getLoginCode() <= 1) {
                                        // Gson returns null for a null string, so when no
                                        // pre-login record exists preLoginDTO is null and this
                                        // login response is not cached.
                                        String stringLoginLater = db.getPreLoginString();
                                        PreLoginRetDTO preLoginDTO = JsonTransporter.create().getGson().fromJson(stringLoginLater,
                                                PreLoginRetDTO.class);

                                        // Extra languages from server
                                        holder.addExtraTranslations(loginRetDto.getLanguages());

                                        if (preLoginDTO != null) {
                                            PreLoginRetDTO.Builder preLoginDTOBuilder = PreLoginRetDTO.builder().from(preLoginDTO);

                                            // Stored data is cleared when the vehicle or employee
                                            // changed, when the last poll is more than a day old,
                                            // or when the previous session was not logged in.
                                            // Example: a poll 25 hours ago gives 90,000,000 ms,
                                            // which is greater than 86,400,000, so it is cleared.
                                            if (!vehicleNum.equals(preLoginDTO.getVehicleNum()) ||
                                                    (!("" + employeeNum).equals(preLoginDTO.getEmployeeNum())) ||
                                                    (lastPolledStringTimestamp > 0 && (timeDifferenceBetween > ONE_DAY)) ||
                                                    (!preLoginDTO.getLoggedIn())) {
                                                SQLUtils.deleteAll(cordova.getActivity());
                                            }
                                            // The previous auto-start value is carried forward; on
                                            // success the finally block overwrites it from the
                                            // login response.
                                            boolean autoStartNavigationValNow = preLoginDTO.getAutoStartNavigation();
                                            AppVariables.autoStartNavigation = autoStartNavigationValNow;

                                            preLoginDTOBuilder.vehicleNum(vehicleNum);
                                            preLoginDTOBuilder.employeeNum("" + employeeNum);
                                            preLoginDTOBuilder.loggedIn(true);
                                            preLoginDTOBuilder.autoStartNavigation(autoStartNavigationValNow);

                                            preLoginDTO = preLoginDTOBuilder.build();
                                            stringLoginLater = JsonTransporter.create().serialize(preLoginDTO);

                                            // An empty serialisation leaves both the pre-login and
                                            // login strings unsaved.
                                            if (TextUtils.isEmpty(stringLoginLater)) {
                                                Log.e(TAG, "preLoginString parse returned null");
                                            } else {
                                                db.insertPreLoginString(stringLoginLater);

                                                // Caching the response here makes the next sendLogin
                                                // take the fromDb path instead of calling the
                                                // server.
                                                db.insertLoginString(loginRetStr);
                                            }
                                        }

                                        // Session id and status actions are stored only for
                                        // success codes.
                                        AppVariables.setSessionId(loginRetDto.getSessionId());
                                        SharedPreferencesManager.setStatusActions(context, loginRetDto.getStatusActions());
                                    }
                                } else {
                                    // An empty body keeps the HTTP error code and its message for
                                    // the ERROR result.
                                    errorCode = apiManager.getHttpErrorCode();
                                    errorMsg = HTTPMessageUtil.getHttpErrorMessage(apiManager.getHttpErrorCode(), context);
                                }
                            } catch (Exception ex) {
                                Log.e(TAG, "Failed to login to server", ex);
                                // The exception message may be null; addProperty then writes JSON
                                // null for errorMsg.
                                errorMsg = ex.getMessage();
                                WatchDogIntentSender.sendHotspotNetworkState(context, true);
                            }
                        } else if (!application.isScanStarted()) {
                            if (!Constants.NO_INFRASTRUCTURE) {
                                // no scan when running without infrastructure
                                Log.i(TAG, "Starts scan");
                                // Scanning is skipped in the no-infrastructure mode, but the error
                                // handling below still runs.
                                WifiUtilities.startWifiScanUnified(context, WifiEnableClassification.WIFI_SCAN);

                                try {
                                    Log.i(TAG, "Sleeps for 1 seconds");
                                    // Waits one second after starting the scan. On interrupt the
                                    // thread's interrupt flag is restored rather than swallowed.
                                    sleep(1000L);
                                } catch (InterruptedException ie) {
                                    Log.e(TAG, ie.getMessage());
                                    Thread.currentThread().interrupt();
                                }
                            }

                            // loginRetStr is still empty on this path, so the finally block
                            // reports an ERROR with this message.
                            errorMsg = "Network connection lost - Login";

                            // Get latest known vehicle ID from the saved vehicle configuration
                            TrakitLocation location = AppVariables.trackItServiceClient == null ? null : AppVariables.trackItServiceClient.getCurBestLocation();
                            String gpsAwareMsg = null;

                            // A latitude or longitude of exactly 0 is treated as no fix, so no GPS
                            // text is attached.
                            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                                gpsAwareMsg = "GPS=" + location.getLatitude() + ", " + location.getLongitude();
                            }
                            // Bad coverage is reported only when a saved vehicle configuration
                            // supplies a vehicle id, which is also restored into AppVariables.
                            Integer vehicleId = EDUtilities.getVehicleIdFromSavedVehicleConfiguration(application);
                            if (vehicleId != null) {
                                AppVariables.vehicleId = vehicleId;

                                ConnectivityHealthUtilities.updateConnectivityHealth(context, ConnectivityState.BAD_COVERAGE, gpsAwareMsg);
                            }
                        }
                    }
                } else {
                    // Reached when the validation check fails; no server or cache access happens.
                    errorMsg = "Unexpected Error - Login";
                }
            } catch (JSONException e) {
                Log.e(TAG, "JSON error", e);
                errorMsg = "Unexpected Error - Login";
            } catch (Throwable t) {
                Log.e(TAG, "General Error: " + t.getMessage());
                errorMsg = t.getMessage();
            } finally {
                AppVariables.trackItServiceClient.play();
                // The literal "null" is excluded because Gson would turn it into a null DTO and
                // fail on the first getter.
                if (!TextUtils.isEmpty(loginRetStr) && !TextUtils.equals("null", loginRetStr)) {
                    try {
                        LoginRetDTO loginRetDto = JsonTransporter.create().getGson().fromJson(loginRetStr, LoginRetDTO.class);

                        // Falls back to the vehicle number typed at login when the response
                        // carries no AWS vehicle number.
                        if (!TextUtils.isEmpty(loginRetDto.getAwsVehicleNumber())) {
                            AppVariables.setAwsVehicleNum(context, loginRetDto.getAwsVehicleNumber());
                        } else {
                            AppVariables.setAwsVehicleNum(context, vehicleNum);
                        }

                        DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfigDTO = loginRetDto.getDvirUnresolvedDefectConfig();
                        if (dvirUnresolvedDefectConfigDTO != null) {
                            AppVariables.setDvirUnresolvedDefectConfigDTO(dvirUnresolvedDefectConfigDTO);
                        }
                        AppVariables.setEmployeeName(loginRetDto.getEmployeeName());
                        SharedPreferencesManager.setIsNewSendFormatEnabled(context, loginRetDto.isNewSendFormatEnabled());

                        ServerCommunicationManager.tryToReinitialize(context);

                        // A copy of the response that can be extended with the latest status
                        // before it is sent to the UI.
                        final LoginRetDTO.Builder builder = LoginRetDTO.builder().from(loginRetDto);

                        Log.i(TAG, "login code from server or stored db: " + loginRetDto.getLoginCode());

                        // a stored login response gets the latest polled status added
                        if (fromDb) {
                            // A cached response is refreshed with the latest status change. If
                            // there is none it is returned unchanged, without status fields.
                            StatusChangeDB statusChangeDB = new StatusChangeDB(context);
                            StatusChange latestStatusChange = statusChangeDB.getLatestStatusChange();
                            Integer currentStatusNum;
                            long currentStatusTimestamp;
                            if (latestStatusChange != null) {
                                currentStatusNum = latestStatusChange.getStatusNum();
                                currentStatusTimestamp = latestStatusChange.getTimestampSeconds();
                            } else {
                                currentStatusNum = null;
                                currentStatusTimestamp = 0L;
                            }
                            boolean hasQuestionsAnswered = statusChangeDB.latestPolledStatusHasQuestionsAnswered();
                            if (currentStatusNum != null) {
                                builder.currentStatusNum(currentStatusNum);
                                builder.currentStatusTimestamp(currentStatusTimestamp);
                                builder.hasQuestionsAnswered(hasQuestionsAnswered);
                                loginRetStr = JsonTransporter.create().serialize(builder.build());
                            }
                        }

                        // loginRetStr is reassigned above, so the lambda needs this effectively
                        // final copy.
                        final String loginRetStrCopy = loginRetStr;

                        // Sends the OK result. It is either run directly later in this block or
                        // handed to ED start so the UI hears back only after ED is up.
                        Runnable doAfterEDStart = () -> callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, loginRetStrCopy));

                        // login codes 0 and 1 complete the login
                        if (loginRetDto.getLoginCode() <= 1) {
                            // Statuses and geogates from the response replace the shared state
                            // before ED or the probe start.
                            AppVariables.statuses = loginRetDto.getStatuses();
                            GeogateProcessor.geogates(loginRetDto.getGeogates());
                            GeogateProcessor.getProcessor().checkLanguageSupport(context);

                            AppVariables.employeeId = loginRetDto.getEmployeeId();
                            AppVariables.vehicleId = loginRetDto.getVehicleId();

                            // The last logout time is reset to 0 here; the failure branch relies
                            // on 0 to record only the first failure.
                            application.setLoginCompleted(true);
                            application.setLastLogoutTime(0);
                            application.setBatteryStateShownOnBootup(false);

                            TalkConfigurationSettings.getInstance().setDriverToDriverCommunicationEnabled(loginRetDto.isDriverToDriverCommunicationEnabled());
                            application.setDrumRotationSensorLicense(loginRetDto.getHasDRSLicense());
                            String edProtocolStringName = loginRetDto.getEdProtocol();
                            EDProtocol edProtocolValue = EDUtilities.getProtocol(edProtocolStringName);
                            Log.i(TAG, "EDProtocol name=" + edProtocolStringName + " from " + (fromDb ? "DB" : "Server") + " Transforms to " + edProtocolValue);
                            // The WVA license follows the protocol being DIGIWVA. That later
                            // decides whether OK is sent at once or after ED start.
                            application.setWvaLicense(EDProtocol.DIGIWVA.equals(edProtocolValue));
                            application.setLastLogoutTime(0);

                            new Logout().setLogout(context, false);

                            final TrakitLocation location = AppVariables.trackItServiceClient == null ? null : AppVariables.trackItServiceClient.getCurBestLocation();
                            String gpsAwareMsg = null;

                            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                                gpsAwareMsg = "GPS=" + location.getLatitude() + ", " + location.getLongitude();
                            }
                            // A successful login marks connectivity as good coverage, with GPS
                            // text when a non-zero fix exists.
                            ConnectivityHealthUtilities.updateConnectivityHealth(context, ConnectivityState.GOOD_COVERAGE, gpsAwareMsg);

                            // Uses the vehicle and employee values already placed in AppVariables
                            // earlier in this run.
                            VehicleConfiguration vehicleConfiguration = buildVehicleConfiguration(loginRetDto);
                            // The hotspot settings are set before ED starts, whose OBC connect reads
                            // them to choose Wi-Fi over Bluetooth.
                            boolean needHotspot = loginRetDto.getNeedHotspot() && !TextUtils.isEmpty(loginRetDto.getSerialNumber());
                            application.setNeedHotspot(needHotspot);
                            application.setSerialNumber(needHotspot ? loginRetDto.getSerialNumber() : null);
                            // OBC is used only when a hotspot is needed and OBCNetworkUtilities
                            // also confirms a connection for this serial number.
                            application.setUsingObc(needHotspot && OBCNetworkUtilities.isNeedToConnectToOBC(application, loginRetDto.getSerialNumber()));
                            // The 3P build does not start ED; it applies thresholds and sends the
                            // response straight to the UI.
                            if (application.isTrackIt3PBuild()) {
                                preSetKnownValues(loginRetDto);
                                sendResultToUI(loginRetStr);
                            } else {
                                DigiDevice digiDevice = Utilities.getDigiDevice(context);
                                // A missing Digi device passes a null state to the protocol
                                // update.
                                EDCDeviceStateUtilities.updateEdcProtocol(digiDevice == null ? null : digiDevice.getEdcDeviceState(), edProtocolValue);
                                EDUtilities.saveEDProtocol(context, edProtocolValue);

                                EDConfigDTO configDTO = loginRetDto.getEdConfig();
                                // A null ED configuration is flagged as missing but is still saved
                                // and passed on to ED start.
                                if (configDTO == null) {
                                    EDCDeviceStateUtilities.updateEDConfigurationMissing(Utilities.getEdcDeviceState(cordova.getActivity()), true);
                                }

                                preSetKnownValues(loginRetDto);
                                EDUtilities.saveEDConfigDTO(context, configDTO);
                                // ED start receives doAfterEDStart; for WVA-licensed logins that
                                // is the only route to the OK result.
                                EDUtilities.normalStartED(context, configDTO, vehicleConfiguration, doAfterEDStart, fromDb, isObc(loginRetDto));
                            }
                            Log.i("PTOtest", "login() called...needHotspot=" + loginRetDto.getNeedHotspot() + ", S/N=" + loginRetDto.getSerialNumber());
                            // With a hotspot the connect broadcast is sent and probe setup is
                            // skipped. Without one, non-3P builds drop any OBC link and initialise
                            // the probe.
                            if (needHotspot) {
                                sendConnectIntent(application.getSerialNumber());
                            } else {
                                if (!application.isTrackIt3PBuild()) {
                                    OBCNetworkUtilities.disconnectIfOBC(context);
                                }
                                if (!application.isTrackIt3PBuild()) {
                                    initializeProbe(loginRetDto, vehicleConfiguration);
                                }
                            }

                            AppVariables.movingShowMessage = loginRetDto.getMovingShowMessage();
                            AppVariables.movingAllowAlerts = loginRetDto.getMovingAllowAlerts();
                            AppVariables.movingAllowSounds = loginRetDto.getMovingAllowSounds();
                            AppVariables.autoStartNavigation = loginRetDto.getAutoStartNavigation();

                            final MobileTicketConfigDTO mtConfigDto = loginRetDto.getMtConfig();

                            if (mtConfigDto != null) {
                                // Web mobile ticket is used when a mobile ticket exists and no
                                // iframe URL is set. Example: hasMobileTicket true with iframe URL
                                // "" gives true.
                                boolean hasWebMTInterface = mtConfigDto.getHasMobileTicket() && (mtConfigDto.getIframeUrl() == null ||
                                        mtConfigDto.getIframeUrl().isEmpty());
                                MobileTicket.initialize(hasWebMTInterface, mtConfigDto.getUserName(), mtConfigDto.getTruckCode(),
                                        loginRetDto.getDrsUseEndPourVolumeTesting());
                            }

                            AppVariables.ignoreChecker.addGeofences(loginRetDto.getIgnoredGeofencesForUnloading(),
                                    loginRetDto.getActiveWorkId());
                        } else {
                            // Failure codes record the logout time and logout state only once.
                            // Later failures see a non-zero time and change nothing.
                            if (application.getLastLogoutTime() == 0) {
                                application.setLastLogoutTime(ClockUtilities.currentTimeMillis());
                                new Logout().setLogout(context, true);
                            }
                        }
                        // Sends OK now unless ED start will send it, which happens only for
                        // WVA-licensed logins with a success code.
                        if (!application.hasWvaLicense() || loginRetDto.getLoginCode() > 1) {
                            doAfterEDStart.run();
                        }
                        if (!application.isTrackIt3PBuild()) {
                            EDUtilities.setEdcAssigned(context);
                        }

                        application.getHealthStateCoordinator().setLoggedIn(true);
                        // Returning from the finally block skips the ERROR reply below and the
                        // assignment call after the try.
                        return;
                    } catch (Exception e) {
                        Log.e(TAG, "Error during parsing json  response", e);
                        errorMsg = e.getMessage();
                        // A parse failure of a non-empty response falls through to the ERROR reply
                        // with the exception message.
                        application.setLoginCompleted(false);
                    }
                }

                Log.e(TAG, "failed in login: " + errorMsg);
                JSONObject o = new JSONObject();
                // errorCode stays 0 unless the server call returned an empty body with an HTTP
                // error code.
                addProperty(o, "errorCode", errorCode);
                addProperty(o, "errorMsg", errorMsg);
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, o));
            }

            // Reached only after the ERROR path, since every success path returns earlier.
            if (!application.isTrackIt3PBuild()) {
                EDUtilities.setEdcAssigned(context);
            }
        }

        /**
         * A null value is stored as JSONObject.NULL so the key still appears in the error object.
         */
        private void addProperty(JSONObject o, String key, Object value) {
            try {
                if (value == null) {
                    o.put(key, JSONObject.NULL);
                } else {
                    o.put(key, value);
                }
            } catch (JSONException e) {
            }
        }

        private void sendResultToUI(final String loginRetStr) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, loginRetStr));
        }

        /**
         * Records license flags and configures the IBB communicator. It then starts sensor, probe
         * or DRS handling and ends by passing the login to DrsManagerAccess.
         */
        private void initializeProbe(LoginRetDTO loginRetDTO, VehicleConfiguration vehicleConfiguration) {
            application.setIbbProbeLicensePresent(loginRetDTO.getHasProbeLicense());
            application.setAirSensorLicensePresent(loginRetDTO.getHasAirSensorLicense());
            boolean hasDrsLicense = loginRetDTO.getHasDRSLicense();
            application.setDrumRotationSensorLicense(hasDrsLicense);
            Log.i("PTOtest", "initializeProbe() called...hasDrsLicense=" + hasDrsLicense + ", config=" + loginRetDTO.getPtoSensorConfig());
            // PTO needs both the DRS license and a PTO sensor configuration.
            application.setPtoEnabled(hasDrsLicense && loginRetDTO.getPtoSensorConfig() != null);

            IbbProbeCommunicator ibbProbeCommunicator = IbbProbeCommunicator.getInstance(context);
            ibbProbeCommunicator.setVehicleConfiguration(vehicleConfiguration);
            ibbProbeCommunicator.setConnexEID(loginRetDTO.getConnexEID());
            ibbProbeCommunicator.setConnexXApiKey(loginRetDTO.getConnexXApiKey());
            boolean baseLicensePresent = false;

            // A probe license takes precedence over DRS as the base license. With only an
            // air-sensor license this block logs and returns, so none of the later setup in this
            // method runs.
            if (loginRetDTO.getHasProbeLicense() || loginRetDTO.getHasDRSLicense() || loginRetDTO.getHasAirSensorLicense()) {
                if (loginRetDTO.getHasProbeLicense()) {
                    baseLicensePresent = true;

                    ibbProbeCommunicator.setAssuranceVehicleType(IbbProbeCommunicator.AssuranceVehicleType.PROBE);
                } else if (loginRetDTO.getHasDRSLicense()) {
                    baseLicensePresent = true;
                    ibbProbeCommunicator.setAssuranceVehicleType(IbbProbeCommunicator.AssuranceVehicleType.DCM);
                }

                if (!baseLicensePresent) {
                    Log.e(TAG, "No base license found, cannot start either DCM or Probe");
                    return;
                }

                // Server-provided commands are queued in their list order.
                List<String> probeCommands = loginRetDTO.getProbeCommands();

                if (probeCommands != null) {
                    for (String command : probeCommands) {
                        ibbProbeCommunicator.addMessage(command);
                    }
                }

                ProbeSystemParametersRetDTO probeSystemParameters = loginRetDTO.getProbeSystemParameters();
                boolean probeSystemParametersAvailable = false;

                // A CRC of 0 is treated as no parameters, and the object is dropped.
                if (probeSystemParameters != null && probeSystemParameters.getCrc() != 0) {
                    probeSystemParametersAvailable = true;
                } else {
                    probeSystemParameters = null;
                }

                // Link and drum settings, logged-in status and ignition are sent only when valid
                // system parameters include an IO box MAC address.
                if (probeSystemParameters != null && probeSystemParameters.hasIoBoxMACAddress()) {
                    ibbProbeCommunicator.setProbeSystemParameters(probeSystemParameters, probeSystemParametersAvailable);
                    EDIntentSender.sendIbbProbeSettings(probeSystemParameters.getData(), application);

                    String setLinkXml = loginRetDTO.getProbeSetLinkXml();
                    ProbeDrumParametersDTO probeDrumParameters = loginRetDTO.getProbeDrumParameters();
                    boolean setLinkAvailable = false;
                    if (setLinkXml != null) {
                        setLinkAvailable = true;
                    } else {
                        setLinkXml = null;
                    }
                    if (setLinkXml != null) {
                        ibbProbeCommunicator.setSetLinkSettings(setLinkXml, setLinkAvailable);
                    }

                    boolean probeDrumParametersAvailable = false;

                    // Drum parameters with a CRC of 0 are dropped the same way as the system
                    // parameters.
                    if (probeDrumParameters != null && probeDrumParameters.getCrc() != 0) {
                        probeDrumParametersAvailable = true;
                    } else {
                        probeDrumParameters = null;
                    }
                    if (probeDrumParameters != null) {
                        ibbProbeCommunicator.setProbeDrumParameters(probeDrumParameters, probeDrumParametersAvailable);
                    }

                    ibbProbeCommunicator.setLoggedInStatus(true);
                    EDIntentSender.sendIgnitionState(true, context);
                }

                // Load settings are applied for any base license, even when the MAC-address block
                // above was skipped.
                String probeLoadSettings = loginRetDTO.getProbeLoadSettings();

                if (StringUtils.isNotBlank(probeLoadSettings)) {
                    ibbProbeCommunicator.setProbeLoadSettings(probeLoadSettings);
                }
            }

            // Sensor initialization runs only without a probe license and when the auto-status map
            // has a DIAGNOSTIC_CHECK entry. A map without that entry runs neither branch.
            if (!loginRetDTO.getHasProbeLicense() && loginRetDTO.getJsonAutoStatus() != null &&
                    loginRetDTO.getJsonAutoStatus().getSensorStatusIdToStatusIdMap() != null) {
                if (loginRetDTO.getJsonAutoStatus().getSensorStatusIdToStatusIdMap().get(SensorStatusType.DIAGNOSTIC_CHECK.getCode()) != null) {
                    SensorInitializationManager.initialize(loginRetDTO.getJsonAutoStatus(), loginRetDTO.getStatuses(),
                            loginRetDTO.getHasProbeLicense(), loginRetDTO.getHasAirSensorLicense(), application);
                }
            } else {
                SensorInitializationManager.setInitializationStatusId(null);
            }

            // A probe license starts probe health checks and ProbeManager; a DRS license without a
            // probe license starts only the DRS health check.
            if (loginRetDTO.getHasProbeLicense()) {
                ProbeCommunicationHealthUtilities.startHealthCheck(context);

                String setLinkXml = loginRetDTO.getProbeSetLinkXml();
                ProbeCommunicationHealthUtilities.setHasIoBoxMacAddr(ProbeXMLUtilities.hasIoBoxMacAddress(setLinkXml));
                ProbeCommunicationHealthUtilities.setHasProbeMacAddr(ProbeXMLUtilities.hasProbeMacAddress(setLinkXml));

                ProbeDrumParametersDTO probeDrumParameters = loginRetDTO.getProbeDrumParameters();
                // Blank drum data is passed to ProbeManager as null.
                String probeDrumParametersCopy = (probeDrumParameters != null && StringUtils.isNotBlank(probeDrumParameters.getData()))
                        ? probeDrumParameters.getData() : null;
                ProbeManager.initialize(loginRetDTO.getJsonAutoStatus(), loginRetDTO.getStatuses(), probeDrumParametersCopy);
            } else if (loginRetDTO.getHasDRSLicense()) {
                DrsHealthUtilities.startDrsHealthCheck(context);
                DrsHealthUtilities.setHasIoBoxMacAddr(ProbeXMLUtilities.hasIoBoxMacAddress(loginRetDTO.getProbeSetLinkXml()));
            }

            ibbProbeCommunicator.setIbbProbeLicensePresent(loginRetDTO.getHasProbeLicense() || loginRetDTO.getHasDRSLicense()
                    || loginRetDTO.getHasAirSensorLicense() || baseLicensePresent);

            DrsManagerAccess.processLogin(loginRetDTO, application);
        }

        /**
         * Broadcasts the hotspot connect action with the serial number as an extra; whichever
         * receiver handles it is outside this class.
         */
        private void sendConnectIntent(String serialNumber) {
            Intent obcIntent = new Intent("com.sybetor.CONNECT_TO_HOTSPOT");
            obcIntent.putExtra("serial_number", serialNumber);

            context.sendBroadcast(obcIntent);
        }

        /**
         * Null delay, offset and engine-hours values reset to 0. A null speed threshold instead
         * leaves the previous ScreenLock value in place.
         */
        private void preSetKnownValues(LoginRetDTO loginRetDto) {
            Log.i(TAG, "speed threshold: " + loginRetDto.getMovingSpeedThreshold());
            if (loginRetDto.getMovingSpeedThreshold() != null) {
                // Converts miles per hour to metres per second: 36 × 1609.344 / 3600 = 16.09344.
                ScreenLock.movingThresholdMeterPerSecond = loginRetDto.getMovingSpeedThreshold() * 1609.344 / 3600.0;
            }
            if (loginRetDto.getMovingDelayThreshold() != null) {
                ScreenLock.movingDelayThresholdInSecond = loginRetDto.getMovingDelayThreshold();
            } else {
                ScreenLock.movingDelayThresholdInSecond = 0;
            }
            if (loginRetDto.getStopDelayThreshold() != null) {
                ScreenLock.stopDelayThresholdInSecond = loginRetDto.getStopDelayThreshold();
            } else {
                ScreenLock.stopDelayThresholdInSecond = 0;
            }
            if (loginRetDto.getOdometerOffset() != null) {
                AppVariables.odometerOffset = loginRetDto.getOdometerOffset();
            } else {
                AppVariables.odometerOffset = 0.0;
            }
            Log.i(TAG, "Odometer Offset: " + AppVariables.odometerOffset);

            setPreferredOdometerUOM(loginRetDto.getPreferredOdometerIsoUnit());

            if (loginRetDto.getEngineHoursOffset() != null) {
                AppVariables.engineHoursOffset = loginRetDto.getEngineHoursOffset();
            } else {
                AppVariables.engineHoursOffset = 0.0;
            }
            Log.i(TAG, "Engine Hours Offset: " + AppVariables.engineHoursOffset);

            // Crash tags are refreshed now that the server's vehicle id is known.
            TopExceptionHandler.setCompany(AppVariables.getContext());
            TopExceptionHandler.setVehicleId("" + loginRetDto.getVehicleId());
            TopExceptionHandler.setVehicleNum(AppVariables.getVehicleNum());
            TopExceptionHandler.setServerUrl(AppVariables.getSocketUrl());
        }

        /**
         * Builds the configuration from AppVariables values set earlier in this login, plus the
         * license flags from the response.
         */
        private VehicleConfiguration buildVehicleConfiguration(final LoginRetDTO loginRetDto) {
            VehicleConfiguration vehicleConfiguration = new VehicleConfiguration();
            vehicleConfiguration.setVehicleId((long) loginRetDto.getVehicleId());
            vehicleConfiguration.setVehicleNumber(AppVariables.getVehicleNum());
            vehicleConfiguration.setCompanyContext(AppVariables.getContext());
            vehicleConfiguration.setPhoneIdentifier("" + AppVariables.getPhoneId());
            vehicleConfiguration.setTrackitServerUrl(AppVariables.getTrackitUrl());
            vehicleConfiguration.setIbbProbeLicensePresent(loginRetDto.getHasProbeLicense());
            vehicleConfiguration.setAirSensorLicensePresent(loginRetDto.getHasAirSensorLicense());
            vehicleConfiguration.setDrsLicensePresent(loginRetDto.getHasDRSLicense());

            // PTO counts as enabled whenever a PTO configuration exists. Reverse polarity is on
            // only for Boolean.TRUE, so a null polarity gives false.
            boolean presetPtoEnabled = loginRetDto.getPtoSensorConfig() != null;
            PtoSensorConfigDTO ptoSensorConfig = loginRetDto.getPtoSensorConfig();
            boolean presetPtoReverseState = ptoSensorConfig != null ?
                    Boolean.TRUE.equals(ptoSensorConfig.isPolarityReversed()) : false;

            vehicleConfiguration.setPtoEnabled(presetPtoEnabled);
            vehicleConfiguration.setPtoReverseState(presetPtoReverseState);

            // The employee name was stored from the response in the finally block, before this
            // method is called.
            vehicleConfiguration.setEmployeeNumber(AppVariables.getEmployeeNumber());
            vehicleConfiguration.setEmployeeName(AppVariables.getEmployeeName());

            return vehicleConfiguration;
        }
    }
}
