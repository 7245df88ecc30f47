/*
 * Switches the app between its pre-login telematics mode and a validation mode that feeds a fixed
 * DRS configuration to the probe communicator. The static start and stop share one lock and a
 * single instance slot, so at most one validation session exists, and start always stops the
 * previous one first. Starting stops the pre-login service and then applies the configuration.
 * Stopping halts the GPS info timer and then restarts the pre-login service.
 */
package com.sybetor.drs;

import com.fc.vts.TelematicService;
import com.torveren.model.server.ProbeDrumParametersDTO;
import com.torveren.model.server.ProbeSystemParametersRetDTO;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.TrakitInterface;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.ibb.IbbProbeCommunicator;
import com.sybetor.model.EDProtocol;
import com.sybetor.model.GpsData;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.util.EDUtilities;

public class DrsValidation {

    private static final String TAG = DrsValidation.class.getSimpleName();
    /**
     * Guards every read and write of _instance through start and stop.
     */
    private static final Object lock = new Object();

    private static DrsValidation _instance;

    private final GpsData gpsData;

    private DrsValidation() {
        TrakitInterface trakitInterface = AppVariables.trackItServiceClient.getTrakitInterface();
        gpsData = new GpsData(120000L, trakitInterface);  // 2 minutes
    }

    public void internalStart(TrackItApplication application, DrsValidationConfiguration configuration) {
        // The pre-login service is stopped before the validation settings are sent.
        stopPreLoginEd(application);
        startValidationEd(application, configuration);
    }

    public void internalStop(TrackItApplication application) {
        stopValidationEd(application);
        // Reverses internalStart: the validation timer stops first, then the pre-login service
        // starts again.
        startPreLoginEd(application);
    }

    private void startPreLoginEd(TrackItApplication application) {
        EDUtilities.earlyStartED(application);
    }

    private void stopPreLoginEd(TrackItApplication application) {
        TelematicService.stopTelematicService(application);
    }

    private void startValidationEd(TrackItApplication application, DrsValidationConfiguration configuration) {
        VehicleConfiguration vehicleConfiguration = buildVehicleConfiguration(application, configuration);
        // This is false only when the configuration is null. In that case start leaves the
        // pre-login service stopped and nothing configured until stop is called.
        boolean configurationSuccessful = vehicleConfiguration != null;

        if (configurationSuccessful) {
            // These flags come from buildVehicleConfiguration, which sets DRS on and IBB and air
            // sensor off. It never sets PTO, so the PTO flag keeps the VehicleConfiguration
            // default.
            application.setIbbProbeLicensePresent(vehicleConfiguration.isIbbProbeLicensePresent());
            application.setAirSensorLicensePresent(vehicleConfiguration.isAirSensorLicensePresent());
            application.setDrumRotationSensorLicense(vehicleConfiguration.isDrsLicensePresent());
            application.setPtoEnabled(vehicleConfiguration.isPtoEnabled());

            IbbProbeCommunicator ibbProbeCommunicator = IbbProbeCommunicator.getInstance(application);

            ibbProbeCommunicator.setVehicleConfiguration(vehicleConfiguration);

            EDIntentSender.sendToESM(EDIntentSender
                    .createEdConfigIntent(EDProtocol.NOADAPTER, configuration.getEdConfig(), vehicleConfiguration), application, true);

            ibbProbeCommunicator.setProbeSystemParameters(ProbeSystemParametersRetDTO
                    .builder()
                    .data(configuration.getProbeSystemParameters())
                    .crc(1)
                    .hasIoBoxMACAddress(true)
                    .build(), false);

            EDIntentSender.sendIbbProbeSettings(configuration.getProbeSystemParameters(), application);
            ibbProbeCommunicator.setSetLinkSettings(configuration.getProbeSetLinkParameters(), false);

            ibbProbeCommunicator.setProbeDrumParameters(ProbeDrumParametersDTO
                    .builder()
                    .data(configuration.getProbeDrumParameters())
                    .crc(1)
                    .build(), false);

            ibbProbeCommunicator.setLoggedInStatus(true);

            EDIntentSender.sendIgnitionState(true, application);

            ibbProbeCommunicator.addMessage(configuration.getDrsSettings());

            ibbProbeCommunicator.setIbbProbeLicensePresent(true);

            // Started last, once every setting has been pushed; stopValidationEd stops it.
            gpsData.startEdInfoTimer();
        }
    }

    private void stopValidationEd(TrackItApplication application) {
        // Only the timer is stopped. The settings given to the probe communicator are left as they
        // were.
        gpsData.stopEdInfoTimer();
    }

    private VehicleConfiguration buildVehicleConfiguration(TrackItApplication application, DrsValidationConfiguration drsValidationConfiguration) {
        if (drsValidationConfiguration == null) {
            return null;
        }

        VehicleConfiguration vehicleConfiguration = new VehicleConfiguration();
        vehicleConfiguration.setCompanyContext(AppVariables.getContext());
        // Appending an empty string turns the phone id into a String, whatever its type.
        vehicleConfiguration.setPhoneIdentifier(AppVariables.getPhoneId() + "");
        vehicleConfiguration.setTrackitServerUrl(AppVariables.getTrackitUrl());
        vehicleConfiguration.setVehicleNumber(drsValidationConfiguration.getVehicleNumber());
        vehicleConfiguration.setDrsLicensePresent(true);
        vehicleConfiguration.setIbbProbeLicensePresent(false);
        vehicleConfiguration.setAirSensorLicensePresent(false);
        vehicleConfiguration.setEmployeeNumber(AppVariables.getEmployeeNumber());
        vehicleConfiguration.setEmployeeName(AppVariables.getEmployeeName());

        return vehicleConfiguration;
    }

    public static void start(TrackItApplication application, DrsValidationConfiguration configuration) {
        synchronized (lock) {
            // Stopping first restarts the previous session's pre-login service and halts its
            // timer, before the new session stops the pre-login service again.
            stop(application);

            _instance = new DrsValidation();

            _instance.internalStart(application, configuration);
        }
    }

    public static void stop(TrackItApplication application) {
        synchronized (lock) {
            if (_instance != null) {
                _instance.internalStop(application);

                // Cleared so that a second stop does nothing.
                _instance = null;
            }
        }
    }
}
