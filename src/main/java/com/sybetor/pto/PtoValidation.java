/*
 * Switches the device between a pre-login ED mode and a PTO validation mode, with one process-wide
 * instance at a time. start and stop share a static lock and the single instance, so a start first
 * tears down any running instance before it builds a new one. Starting stops the telematic service
 * and builds a vehicle configuration from the given settings and app-wide values. It pushes that
 * configuration to the application flags, the IBB probe communicator and an ED config intent, then
 * starts the GPS data ED info timer. Stopping stops that timer and calls the early ED start.
 */
package com.sybetor.pto;

import com.fc.vts.TelematicService;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.TrakitInterface;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.ibb.IbbProbeCommunicator;
import com.sybetor.model.EDProtocol;
import com.sybetor.model.GpsData;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.util.EDUtilities;

public class PtoValidation {
	private static final String TAG = PtoValidation.class.getSimpleName();

	private final GpsData gpsData;
	/**
	 * Current instance, read and replaced only while holding lock, and null when validation is not
	 * running.
	 */
	private static PtoValidation _instance = null;
	private static final Object lock = new Object();

	private PtoValidation() {
		TrakitInterface trackit = AppVariables.trackItServiceClient.getTrakitInterface();
		// Each instance gets its own GpsData, and its ED info timer is the one this instance
		// starts and stops.
		gpsData = new GpsData(120000L, trackit);
	}
	public static void start(TrackItApplication application, PtoValidationConfiguration ptoValidationConfiguration) {
		synchronized (lock) {
			// A repeated start first stops the old instance's timer and runs the early ED start
			// again before switching back to validation.
			stop(application);
			_instance = new PtoValidation();
			_instance.internalStart(application, ptoValidationConfiguration);
		}
	}

	public static void stop(TrackItApplication application) {
		synchronized (lock) {
			// Calling stop with nothing running does nothing.
			if (_instance != null) {
				_instance.internalStop(application);
				_instance = null;
			}
		}
	}

	public void internalStart(TrackItApplication application, PtoValidationConfiguration ptoValidationConfiguration) {
		stopPreLoginEd(application);
		startValidationEd(application, ptoValidationConfiguration);
	}

	public void internalStop(TrackItApplication application) {
		stopValidationEd(application);
		startPreLoginEd(application);
	}

	private void stopPreLoginEd(TrackItApplication application) {
		TelematicService.stopTelematicService(application);
	}

	private void startValidationEd(TrackItApplication application, PtoValidationConfiguration ptoValidationConfiguration) {
		VehicleConfiguration vehicleConfiguration = buildVehicleConfiguration(application, ptoValidationConfiguration);
		// The configuration is null only when no validation settings were given; then no flag is
		// changed and the timer is not started.
		boolean isValidVehicleNumber = vehicleConfiguration != null;
		if (isValidVehicleNumber) {
			// These flags come from the configuration built below, which always sets IBB probe and
			// air sensor to false and drum rotation to true.
			application.setIbbProbeLicensePresent(vehicleConfiguration.isIbbProbeLicensePresent());
			application.setAirSensorLicensePresent(vehicleConfiguration.isAirSensorLicensePresent());
			application.setDrumRotationSensorLicense(vehicleConfiguration.isDrsLicensePresent());
			application.setPtoEnabled(true);

			IbbProbeCommunicator ibbProbeCommunicator = IbbProbeCommunicator.getInstance(application);
			ibbProbeCommunicator.setVehicleConfiguration(vehicleConfiguration);
			// The ED config string from the settings is sent with the vehicle configuration under
			// the NOADAPTER protocol.
			EDIntentSender.sendToESM(EDIntentSender.createEdConfigIntent(EDProtocol.NOADAPTER, ptoValidationConfiguration.getEdConfig(), vehicleConfiguration), application, true);
			ibbProbeCommunicator.setLoggedInStatus(true);
			EDIntentSender.sendIgnitionState(true, application);
			ibbProbeCommunicator.setIbbProbeLicensePresent(true);

			gpsData.startEdInfoTimer();
		}
	}

	private VehicleConfiguration buildVehicleConfiguration(TrackItApplication application, PtoValidationConfiguration ptoValidationConfiguration) {
		if (ptoValidationConfiguration == null) {
			return null;
		} else {
			VehicleConfiguration vehicleConfiguration = new VehicleConfiguration();
			vehicleConfiguration.setCompanyContext(AppVariables.getContext());
			vehicleConfiguration.setPhoneIdentifier("" + AppVariables.getPhoneId());
			vehicleConfiguration.setTrackitServerUrl(AppVariables.getTrackitUrl());
			vehicleConfiguration.setVehicleNumber(ptoValidationConfiguration.getVehicleNumber());
			vehicleConfiguration.setDrsLicensePresent(true);
			vehicleConfiguration.setPtoEnabled(true);
			vehicleConfiguration.setIbbProbeLicensePresent(false);
			vehicleConfiguration.setAirSensorLicensePresent(false);
			vehicleConfiguration.setEmployeeNumber(AppVariables.getEmployeeNumber());
			vehicleConfiguration.setEmployeeName(AppVariables.getEmployeeName());

			return vehicleConfiguration;
		}
	}

	private void stopValidationEd(TrackItApplication application) {
		gpsData.stopEdInfoTimer();
	}

	private void startPreLoginEd(TrackItApplication application) {
		EDUtilities.earlyStartED(application);
	}
}
