/*
 * Keeps the engine diagnostics (ED) setup in one private SharedPreferences file: the config DTO as
 * JSON, a raw config string, the protocol and the vehicle configuration as JSON. It also starts ED
 * from those values. An early start reads the saved vehicle and ED config, records the vehicle
 * number and config string in static fields, and runs initializeED at the EARLY level on a
 * background thread. A later normalStartED compares its own arguments with those recorded values
 * and stops the telematic service when they differ or there is no WVA license. It then runs
 * initializeED at the FULL level on another thread and clears the recorded values.
 */
package com.sybetor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fc.vts.TelematicService;
import com.fc.vts.enums.EdcConfigurationVersion;
import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.flow.events.Event;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.EdcConfiguration;
import com.fc.vts.util.SharedPreferencesManager;
import com.torveren.model.server.EDConfigDTO;
import com.torveren.model.transport.JsonTransporter;
import com.torletix.servlets.json.JsonEDConfigSPN;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.EngineSignalCollectors;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.logger.Log;
import com.sybetor.model.EDProtocol;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.service.TrackItServiceClient;
import com.sybetor.thirdparty.ISEDataService;
import com.sybetor.util.healthstate.EDCDeviceState;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;

/**
 * Handles various utilities around the Engine Diagnostics code
 */
public class EDUtilities {

  private static final String TAG = EDUtilities.class.getSimpleName();

  /**
   * Every key below is stored in this single private preferences file, so all readers and writers
   * in this class share one store.
   */
  private static final String ED_CONFIG_SHARED_PREFERENCES_FILE_NAME = "com.fc.vee.ED_CONFIG_FILE";

  private static final String ED_CONFIG_DTO_NAME = "com.fc.vee.ED_CONFIG_DTO";
  private static final String ED_CONFIG_STRING_NAME = "com.fc.vee.ED_CONFIG_STRING";
  private static final String ED_CONFIG_VEHICLE_CONFIG_NAME = "com.fc.vee.ED_CONFIG_VEHICLE_CONFIG";
  private static final String ED_CONFIG_PROTOCOL_KEY = "com.fc.vee.ED_CONFIG_PROTOCOL";
  private static final String ED_CONFIG_RAW_PROTOCOL = "com.fc.vee.ED_RAW_CONFIG_PROTOCOL";
  private static final String EARLY_START_THREAD_NAME = "Th-EDEarlyStart";
  private static final String FULL_START_THREAD_NAME = "Th-EDFullStart";
  /**
   * Event at which the LOGIN_CONFIGURE flow is started once a stored EDC configuration is found
   * whose truck number matches the vehicle.
   */
  private static final Event LOGIN_CONFIGURATION_FLOW_FINISH_EVENT = Event.EXTERNAL_FINISH_CONFIGURE;
  /**
   * Id of NOADAPTER, the same protocol that getProtocol falls back to for unknown text.
   */
  public static final int DEFAULT_PROTOCOL_ID = EDProtocol.NOADAPTER.getId();
  /**
   * Shared zero-length result for null or empty SPN lists, so getSpns never returns null.
   */
  private static final int[] EMPTY_SPNS = new int[0];

  /**
   * Together with the next two fields, records the last early start. normalStartED compares the
   * config string and vehicle number against its own arguments. All three are written together
   * only through setEarlyData.
   */
  private static boolean earlyEDStart;
  private static String earlyEDConfiguration;
  private static String earlyVehicleNumber;

  private EDUtilities() {
  }

  /**
   * Builds the config in a fixed order. A saved DTO JSON is parsed if present. Otherwise a saved
   * raw config string is wrapped in a minimal DTO. With neither saved, the result is null.
   */
  public static EDConfigDTO getEDConfigDTO(Context context) {

    SharedPreferences preferences = context.getSharedPreferences(ED_CONFIG_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);

    final String configStr = preferences.getString(ED_CONFIG_STRING_NAME, null);

    // Load EDConfigDTO from preferences
    SharedPreferences sharedPreferences = context.getSharedPreferences(ED_CONFIG_SHARED_PREFERENCES_FILE_NAME,
                                                                       Context.MODE_PRIVATE);
    String edConfigDTOString = sharedPreferences.getString(ED_CONFIG_DTO_NAME, null);

    // Return the correct EDConfigDTO
    if (edConfigDTOString == null) {
      // EDConfig DTO was not saved yet
      if (configStr != null) {
        // Fallback when only the raw string exists: a DTO with configId 1, maxEventCount 1 and
        // that string, so hasSavedEDConfig still reports true.
        return EDConfigDTO.builder().configId(1L).maxEventCount(1).configStr(configStr).build();
      }

      return null;
    } else {
      try {
        // Malformed JSON returns null through the catch below; it does not fall back to the raw
        // config string even when one is saved.
        return JsonTransporter.create().getGson().fromJson(edConfigDTOString, EDConfigDTO.class);
      } catch (JsonSyntaxException e) {
        Log.e(TAG, "Got JsonSyntaxException", e);
        return null;
      }
    }
  }

  /**
   * @param edConfigDto ed config dto
   *
   * @return  Array with the SPN codes
   */
  public static int[] getSpns(EDConfigDTO edConfigDto) {
    if (edConfigDto == null) {
      return EMPTY_SPNS;
    }

    ImmutableList<JsonEDConfigSPN> jsonEDConfigSPNS = edConfigDto.getSpns();

    if (jsonEDConfigSPNS == null || jsonEDConfigSPNS.isEmpty()) {
      return EMPTY_SPNS;
    }

    int[] spns = new int[jsonEDConfigSPNS.size()];
    int index = 0;

    // Keeps list order; for example, SPN codes "190" and "84" become {190, 84}. parseInt throws
    // NumberFormatException on a non-numeric code, which aborts the whole call.
    for (JsonEDConfigSPN spn : jsonEDConfigSPNS) {
      spns[index++] = Integer.parseInt(spn.getSpnCode());
    }

    return spns;
  }

  public static void saveEDConfigDTO(Context context,
                                     EDConfigDTO edConfigDTO) {
    SharedPreferences preferences = context.getSharedPreferences(ED_CONFIG_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();

    // Only the DTO key is removed here; a saved raw config string stays, so getEDConfigDTO can
    // still build its fallback DTO afterwards.
    if (edConfigDTO == null) {
      Log.i(TAG, "Removing EDConfigDTO");
      editor.remove(ED_CONFIG_DTO_NAME);
      editor.apply();
    } else {
      try {
        String edConfigDTOString = JsonTransporter.create().getGson().toJson(edConfigDTO);
        Log.i(TAG, "Saving EDConfigDTO " + edConfigDTOString);
        editor.putString(ED_CONFIG_DTO_NAME, edConfigDTOString);
        // apply updates the in-memory preferences at once and writes to disk asynchronously; a
        // serialization failure in the catch below leaves the old value in place.
        editor.apply();
      } catch (JsonIOException e) {
        Log.e(TAG, "Got JsonIOException", e);
      }
    }
  }

  /**
   * edProtocol must be non-null. The text is the value getEDProtocol reads back; this class itself
   * never reads the id key.
   */
  public static void saveEDProtocol(Context context, EDProtocol edProtocol) {
    Log.i(TAG, "Saving Raw Protocol " + edProtocol);
    SharedPreferences preferences = context.getSharedPreferences(ED_CONFIG_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(ED_CONFIG_RAW_PROTOCOL, edProtocol.getText());
    editor.putInt(ED_CONFIG_PROTOCOL_KEY, edProtocol.getId());
    editor.apply();
  }

  public static EDProtocol getEDProtocol(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(ED_CONFIG_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    String rawProtocol = preferences.getString(ED_CONFIG_RAW_PROTOCOL, null);
    Log.i(TAG, "Retrieving Raw Protocol <" + rawProtocol + ">");
    // A missing key passes null to getProtocol, which yields NOADAPTER whenever getByText finds no
    // match.
    return getProtocol(rawProtocol);
  }

  public static void clearVehicleConfiguration(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(ED_CONFIG_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // Storing null removes the key, so getVehicleConfiguration then returns null and the private
    // earlyStartED stops early.
    editor.putString(ED_CONFIG_VEHICLE_CONFIG_NAME, null);
    editor.apply();
  }

  private static VehicleConfiguration getVehicleConfiguration(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(ED_CONFIG_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);

    // Gson returns null for a null JSON string, so a missing key gives null; malformed stored JSON
    // throws here uncaught.
    return new Gson().fromJson(preferences.getString(ED_CONFIG_VEHICLE_CONFIG_NAME, null), VehicleConfiguration.class);
  }

  /**
   * Runs on a worker thread started by earlyStartED (EARLY) or normalStartED (FULL). It branches
   * three ways: WVA license, OBC device, or other.
   */
  private static void initializeED(Context context,
                                   EDConfigDTO edConfig,
                                   VehicleConfiguration vehicleConfiguration,
                                   Runnable runNext,
                                   boolean fullStart,
                                   boolean obcDevice,
                                   TelematicRestartLevel restartLevel) {

    TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
    DigiDevice digiDevice = trackItApplication.getDigiDevice();
    // True only when a config exists on disk but the one passed in is null or has an empty string;
    // with nothing saved it stays false even for a null edConfig.
    final boolean edConfigurationMissing = EDUtilities.hasSavedEDConfig(context) &&
                                           (edConfig == null || TextUtils.isEmpty(edConfig.getConfigStr()));

    EDCDeviceStateUtilities.updateEDConfigurationMissing(digiDevice.getEdcDeviceState(),
                                                         edConfigurationMissing);

    // Incomplete input ends the method before setEdConfig. With a WVA license, runNext is still
    // run so the caller's follow-up work happens anyway.
    if (edConfig == null || TextUtils.isEmpty(edConfig.getConfigStr()) || vehicleConfiguration == null) {
      Log.w(TAG,
                  "ED Configuration or ED Configuration: "
                  + edConfig
                  + " is empty or vehicle-configuration is null: "
                  + vehicleConfiguration);

      //Have to run something for the wvaAdapter.
      if (trackItApplication.hasWvaLicense() && runNext != null) {
        runNext.run();
      }

      return;
    }

    // Handle normal and obd devices
    if (trackItApplication.hasWvaLicense()) {
      Log.i(TAG, "initializeED for WVA with restart level " + restartLevel);

      // Pushes the converted config to the signal collectors before any EDC connection details are
      // set up.
      final JsonEDConfig jsonEDConfig = JsonEDConfig.convertDTOToLegacyObj(edConfig);
      EngineSignalCollectors.updateConfig(jsonEDConfig);

      // Defaults kept when no matching EDC configuration is found: null SSID and password,
      // NO_CONFIGURATION version and a null flow event.
      String ssId = null;
      String password = null;
      int edcConfigVersion = EdcConfigurationVersion.NO_CONFIGURATION.getVersion();
      Event loginConfigurationEvent = null;

      switch (restartLevel) {
        // The EARLY case does work only when fullStart is set and the last stored EDC
        // configuration matches the vehicle. It then fills the device, marks assignment UNKNOWN
        // and starts the login flow. handleED is not called here.
        case EARLY:
          if (fullStart) {
            EdcConfiguration edcConfiguration = SharedPreferencesManager.getLastEdcConfiguration(context);

            if (edcConfiguration != null) {
              Log.i(TAG,
                  "EdcConfiguration: " + edcConfiguration.getEdcWifiSsId() +
                      ", wifiDirectSsid=" + edcConfiguration.getWifiDirectSsId() +
                      ", configurationVersion=" + edcConfiguration.getConfigurationVersion() +
                      ", truckNumber=" + edcConfiguration.getTruckNumber() +
                      " VehicleConfiguration: " + vehicleConfiguration);
            }

            if (isEdcConfigured(edcConfiguration, vehicleConfiguration)) {
              ssId = SsIdUtil.sanitizeEdcSsid(edcConfiguration.getEdcWifiSsId());
              password = edcConfiguration.getPassword();
              edcConfigVersion = edcConfiguration.getConfigurationVersion();
              loginConfigurationEvent = LOGIN_CONFIGURATION_FLOW_FINISH_EVENT;
              initDigiDevice(context, ssId, password, edcConfigVersion, vehicleConfiguration, jsonEDConfig);
              DigiDevice.setAssigned(context, ssId, TrackitWsUtilities.EdcAssignedState.UNKNOWN);

              Log.i(TAG, "start EDCLoginConfigurationFlow with " + loginConfigurationEvent);
              FlowManager flowManager = FlowUtilities.getFlowManager(context);
              if (flowManager != null) {
                flowManager.startAtEvent(FlowManager.Flow.LOGIN_CONFIGURE, loginConfigurationEvent);
              }
            }
          }
          break;
        // FULL looks up the EDC configuration for the device's current SSID. Whether or not it
        // matches, the device is filled (possibly with null SSID and password) and ED is started
        // with DIGIWVA. That happens before the login flow is started with
        // loginConfigurationEvent, which is null when nothing matched.
        case FULL:
          if (fullStart) {
            DigiDevice digiDevice1 = Utilities.getDigiDevice(context);
            String deviceSsId = digiDevice1 == null ? null : digiDevice1.getDeviceSSID();
            EdcConfiguration edcConfiguration = SharedPreferencesManager.getEdcConfiguration(context, deviceSsId);
            if (isEdcConfigured(edcConfiguration, vehicleConfiguration)) {
              ssId = SsIdUtil.sanitizeEdcSsid(edcConfiguration.getEdcWifiSsId());
              password = edcConfiguration.getPassword();
              edcConfigVersion = edcConfiguration.getConfigurationVersion();
              loginConfigurationEvent = LOGIN_CONFIGURATION_FLOW_FINISH_EVENT;
              DigiDevice.setAssigned(context, ssId, TrackitWsUtilities.EdcAssignedState.UNKNOWN);
            }
          }

          Log.i(TAG, "start EDCLoginConfigurationFlow with " + loginConfigurationEvent);

          initDigiDevice(context, ssId, password, edcConfigVersion, vehicleConfiguration, jsonEDConfig);
          Log.i(TAG, "initializeED Full start ED - Change to start prior to flow completion");
          EDUtilities.handleED(context, EDProtocol.DIGIWVA, edConfig.getConfigStr(), vehicleConfiguration);

          FlowManager flowManager = FlowUtilities.getFlowManager(context);

          if (flowManager != null) {
            // Force EDCLoginConfigurationFlow to run
            flowManager.startAtEvent(FlowManager.Flow.LOGIN_CONFIGURE, loginConfigurationEvent);
          }
          break;
        default:
          break;
      }

      // For WVA, runNext runs here on the worker thread after the switch, so it follows any device
      // setup above.
      if (runNext != null) {
        runNext.run();
      }
    } else {
      // Without WVA, OBC devices only receive the config with a null protocol. Other devices get
      // the full handleED sequence with NOADAPTER. runNext is not run in either case.
      if (obcDevice) {
        Log.i(TAG, "initializeED for OBC");
        EDIntentSender.sendConfigToED(context, null, edConfig.getConfigStr(), vehicleConfiguration);
      } else {
        Log.i(TAG, "initializeED for other");
        EDUtilities.handleED(context, EDProtocol.NOADAPTER, edConfig.getConfigStr(), vehicleConfiguration);
      }
    }

    // Reached by every path except the early return above.
    AppVariables.trackItServiceClient.setEdConfig(edConfig);
  }

  public static boolean hasSavedEDConfig(Context context) {
    // True also when only the raw string is saved, and false when the stored DTO JSON is
    // malformed.
    return getEDConfigDTO(context) != null;
  }

  /**
   * Needs a saved vehicle configuration; the ED config may be null, and initializeED then handles
   * that case.
   */
  private static void earlyStartED(Context context,
                                   Runnable runNext,
                                   boolean fullStart,
                                   boolean obcDevice) {

    VehicleConfiguration vehicleConfiguration = getVehicleConfiguration(context);
    if (vehicleConfiguration == null) {
      Log.w(TAG, "Attempted to do earlyStartED without vehicle-configuration.");
      return;
    }

    EDConfigDTO config = getEDConfigDTO(context);

    Log.i(TAG, "earlyStartED " + config);

    // Recorded before the thread starts, so a normalStartED arriving before initializeED runs
    // still compares against this early start.
    setEarlyData(true, getEDConfigurationString(config), getVehicleNumber(vehicleConfiguration));

    if (Utilities.getTrackItApplication(context).hasWvaLicense()) {
      // Only WVA builds copy the saved vehicle id into AppVariables here; a missing id leaves the
      // current value unchanged.
      setVehicleId(vehicleConfiguration);
    }

    new Thread(() -> initializeED(context,
                                  config,
                                  vehicleConfiguration,
                                  runNext,
                                  fullStart,
                                  obcDevice,
                                  TelematicRestartLevel.EARLY),
        EARLY_START_THREAD_NAME)
              .start();
  }

  private static void setVehicleId(VehicleConfiguration vehicleConfiguration) {

    if (vehicleConfiguration != null && vehicleConfiguration.getVehicleId() != null) {
      AppVariables.vehicleId = vehicleConfiguration.getVehicleId().intValue();
    }
  }

  /**
   * @return  Vehicle ID if VehicleConfiguration had one. Null otherwise.
   */
  public static Integer getVehicleIdFromSavedVehicleConfiguration(Context context) {

    VehicleConfiguration vc = getVehicleConfiguration(context);

    // Narrows the stored vehicle id with intValue; returns null when no configuration or no id is
    // saved.
    return vc != null && vc.getVehicleId() != null ? vc.getVehicleId().intValue() : null;
  }

  /**
   * @return  Vehicle Number if VehicleConfiguration had one. Null otherwise.
   */
  public static String getVehicleNumberFromSavedVehicleConfiguration(Context context) {

    VehicleConfiguration vc = getVehicleConfiguration(context);

    return vc != null && vc.getVehicleNumber() != null ? vc.getVehicleNumber() : null;
  }

  /**
   * Requests an early ED start when ISE data should be sent before login or the application has a WVA license.
   *
   * @param context
   */
  public static void earlyStartED(Context context) {

    TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
    if (ISEDataService.isIseShouldSendDataBeforeLogin() || trackItApplication.hasWvaLicense()) {
      Log.i(TAG, "Requesting early ED startup");
      // A no-op follow-up, with fullStart true so the EARLY branch consults the stored EDC
      // configuration, and obcDevice false.
      earlyStartED(context, () -> { /* Nothing to run next*/ }, true, false);
    }
  }

  /**
   * initializeED acts only on EARLY and FULL; the other values take the switch's default branch
   * and do nothing there.
   */
  enum TelematicRestartLevel {
    NONE,
    PARTIAL,
    FULL,
    EARLY
  }

  /**
   * Returns FULL after stopping the telematic service when the vehicle number differs, there is no
   * WVA license, or the config string differs; otherwise it returns NONE. For example, an early
   * start recorded for "T1" and a normal start for "T2" triggers the stop. With no early start
   * recorded, both stored values are null, so any non-null vehicle number counts as different.
   */
  private static TelematicRestartLevel stopEarlyED(Context context,
                                                   boolean sameConfig,
                                                   boolean ruvKeyVerified,
                                                   boolean hasWva) {
    TelematicRestartLevel telematicRestartLevel;

    boolean vehicleConfigurationSame = sameConfig;
    boolean edKeyVerified = ruvKeyVerified;

    // Verify if the telematic service has to be restarted
    if (!vehicleConfigurationSame || !hasWva || !edKeyVerified) {
      // Full restart. Stop the telematic service
      Log.i(TAG, "Stopping ED due to vehicle or WVA License change");
      TelematicService.stopTelematicService(context);
      // Blocks the calling thread for one second after the stop request before normalStartED
      // continues.
      ThreadSleep.trySleep(1000L);
      telematicRestartLevel = TelematicRestartLevel.FULL;
    } else {
      telematicRestartLevel = TelematicRestartLevel.NONE;
    }

    return telematicRestartLevel;
  }

  /**
   * Always performs the stop check first. A 3P build returns right after it, without clearing the
   * early record. An OBC device only starts the OBC connection and does not run runNext. Any other
   * device starts initializeED at FULL on a new thread.
   */
  public static void normalStartED(Context context,
                                   EDConfigDTO edConfig,
                                   VehicleConfiguration vehicleConfig,
                                   Runnable runNext,
                                   boolean fullStart,
                                   boolean obcDevice) {

    TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);

    Log.i(TAG, "Requesting normal ED startup & shutdown of early ED if necessary.");

    stopEarlyED(context, isVehicleConfigurationSame(vehicleConfig), EDUtilities.isEDConfigurationSame(edConfig),
                trackItApplication.hasWvaLicense());

    if (trackItApplication.isTrackIt3PBuild()) {
      return;
    } else if (obcDevice) {
      AppVariables.trackItServiceClient.startObcConnect();
    } else {
      Log.i(TAG, "normalStartED " + edConfig);
      new Thread(() -> initializeED(context,
                                    edConfig,
                                    vehicleConfig,
                                    runNext,
                                    fullStart,
                                    obcDevice,
                                    TelematicRestartLevel.FULL),
          FULL_START_THREAD_NAME).start();

      // Without WVA, runNext runs immediately on the caller's thread and may finish before
      // initializeED does. With WVA, initializeED runs it after setup.
      if (!trackItApplication.hasWvaLicense() && runNext != null) {
        Log.i(TAG, "Calling back after normal ED startup.");
        runNext.run();
      }
    }

    // Clears the early record, so a later normalStartED compares against null values.
    setEarlyData(false, null, null);
  }

  /**
   * Synchronized on the class, so the three fields are always replaced together.
   */
  private static synchronized void setEarlyData(boolean start,
                                                String configuration,
                                                String vehicleNumber) {
    earlyEDStart = start;
    earlyEDConfiguration = configuration;
    earlyVehicleNumber = vehicleNumber;
  }

  private static boolean isVehicleConfigurationSame(VehicleConfiguration vehicleConfiguration) {
    return isStringSame(earlyVehicleNumber, getVehicleNumber(vehicleConfiguration));
  }

  private static String getVehicleNumber(VehicleConfiguration vehicleConfiguration) {
    return vehicleConfiguration == null ? null : vehicleConfiguration.getVehicleNumber();
  }

  private static boolean isEDConfigurationSame(EDConfigDTO config) {
    return isStringSame(earlyEDConfiguration, getEDConfigurationString(config));
  }

  private static String getEDConfigurationString(EDConfigDTO config) {
    return config == null ? null : config.getConfigStr();
  }

  private static boolean isStringSame(String one, String two) {
    // Null-safe equality: two nulls are equal, and null against "T1" is not.
    return one == null ? two == null : one.equals(two);
  }

  private static boolean isEdcConfigured(EdcConfiguration edcConfiguration,
                                         VehicleConfiguration vehicleConfiguration) {

    // Matches only on a non-null truck number equal to the vehicle number; for example, "T1" and
    // "T1" give true, and a null vehicle number gives false.
    return edcConfiguration != null && edcConfiguration.getTruckNumber() != null
           && vehicleConfiguration != null &&
           edcConfiguration.getTruckNumber().equals(vehicleConfiguration.getVehicleNumber());

  }

  /**
   * vc must be non-null, which the callers ensure through their earlier checks. ssId and password
   * may be null on the FULL path when no EDC configuration matched.
   */
  private static void initDigiDevice(Context context,
                                     String ssId,
                                     String password,
                                     int edcConfigVersion,
                                     VehicleConfiguration vc,
                                     JsonEDConfig jsonEDConfig) {
    //  Prepare digidevice for ED's use
    DigiDevice digiDevice = Utilities.getDigiDevice(context);
    digiDevice.setDeviceSSID(ssId);
    digiDevice.setPassword(password);
    digiDevice.setConfigurationVersion(edcConfigVersion);
    digiDevice.setTruck(vc.getVehicleNumber());
    digiDevice.setCompanyContext(vc.getCompanyContext());
    digiDevice.setVehicleConfiguration(vc);
    digiDevice.setEdConfig(jsonEDConfig);
    // Also points the plugin device class at the current Trackit URL.
    com.sybetor.plugin.thirdparty.DigiDevice.setUrl(AppVariables.getTrackitUrl(), context);
  }

  /**
   * Sets the ignition on, sends the configuration to ED, registers the signal collectors and starts the ED timers.
   *
   * @param context
   */
  public static void handleED(Context context,
                              EDProtocol edProtocol,
                              String configurationString,
                              VehicleConfiguration vehicleConfiguration) {
    //Set Ignition true
    EDIntentSender.sendIgnitionState(true, context);

    //load ed processor
    EDIntentSender.sendConfigToED(context, edProtocol, configurationString, vehicleConfiguration);

    //Register for collection
    EngineSignalCollectors.registerWithED(context);

    //Start timer for status updates
    TrackItServiceClient trackItServiceClient = AppVariables.trackItServiceClient;
    // The timers, polling and GPS listener start only when the service client exists; the three ED
    // intents above are sent regardless.
    if (trackItServiceClient != null) {
      trackItServiceClient.setStartEdTimer(true);
      trackItServiceClient.setPollEdInfo(true);
      trackItServiceClient.initGPSListener();
    }
  }

  public static void setEdcAssigned(Context context) {
    boolean online = WifiUtilities.isInternetConnectedUnified(context);
    // Offline, nothing is queried and the device keeps its previous assignment state.
    if (online) {
      TrackitWsUtilities.EdcAssignedState assigned = TrackitWsUtilities.isEdcAssigned(context);
      Log.i(TAG, "setEdcAssigned " + assigned);
      TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
      if (trackItApplication != null) {
        DigiDevice digiDevice = trackItApplication.getDigiDevice();
        if (digiDevice != null) {
          // Only YES counts as assigned; the raw state, including UNKNOWN, is kept separately as
          // the server assignment.
          digiDevice.setAssigned(assigned == TrackitWsUtilities.EdcAssignedState.YES);
          digiDevice.setServerAssigned(assigned);
        }
      }
    }
  }

  public static void updateHasDataFromEventChannel(Context context, boolean hasData) {
    EDCDeviceState deviceState = Utilities.getEdcDeviceState(context);

    // Silently skipped when no device state exists yet.
    if (deviceState != null) {
      deviceState.setDataFromEventChannel(hasData);
    }
  }

  public static boolean hasDataFromEventChannel(Context context) {
    EDCDeviceState deviceState = Utilities.getEdcDeviceState(context);
    // Reports false when no device state exists.
    return deviceState != null ? deviceState.hasDataFromEventChannel() : false;
  }

  /**
   * Converts the protocol text to its EDProtocol, NOADAPTER when the text is unknown.
   */
  public static EDProtocol getProtocol(String protocol) {
    EDProtocol edProtocol = EDProtocol.getByText(protocol);
    return edProtocol == null ? EDProtocol.NOADAPTER : edProtocol;
  }
}
