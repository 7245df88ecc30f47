/*
 * Makes sure an image of the latest EDC firmware is stored locally before configuration goes on.
 * runMe fires successEvent at once when there is no download URL, when the assigned EDC is not
 * older than the latest version, or when a stored image is already that new. Otherwise it waits
 * for an internet connection through ConnectionManager and downloads over the network reported for
 * internet into the firmware storage path. It then fires successEvent, or records
 * COULDNT_DOWNLOAD_EDC_FIRMWARE and fires FAILURE. stopMe cancels the two waits that
 * connectInternetWait blocks on.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.net.Network;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.model.FirmwareVersions;
import com.fc.vts.model.SoftwareVersion;
import com.fc.vts.util.SoftwareVersionUtil;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.WrappedNetwork;
import com.sybetor.revisednetwork.CancelableConnectWait;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.SimpleCancelableWifiEnabledWait;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.util.DownloadUtility;
import com.sybetor.util.FileSystemUtilities;

import java.util.concurrent.TimeUnit;

public class DownloadFirmwareAndRestart extends EventListener {

	private final static String TAG = DownloadFirmwareAndRestart.class
			.getSimpleName();
	/**
	 * Interval given to connectInternetWait.
	 */
	private static final long CONNECT_INTERNET_WAIT_INTERVAL = TimeUnit.SECONDS
			.toMillis(10);
	/**
	 * With the extension below, a version whose toString gives 2.0.1 is saved as
	 * firmware_2.0.1.bin.
	 */
	private static final String FIRMWARE_FILE_PREFIX = "firmware_";
	private static final String FIRMWARE_FILE_EXT = ".bin";
	private final Event successEvent;
	/**
	 * Volatile, like wifiEnabledWait, because stopMe reads them from another thread while runMe
	 * replaces them.
	 */
	private volatile CancelableConnectWait connectWait;
	private volatile SimpleCancelableWifiEnabledWait wifiEnabledWait;

	public DownloadFirmwareAndRestart(EventDispatcher eventDispatcher, Context context,
			Event successEvent) {
		super(eventDispatcher, context);
		this.successEvent = successEvent;
		
	}

	@Override
	protected void runMe(Event event) {
		// New waits on each run, so a stop of an earlier run does not cancel this one.
		this.connectWait = new CancelableConnectWait();
		this.wifiEnabledWait = new SimpleCancelableWifiEnabledWait();
		final FirmwareVersions firmwareVersions = digiDevice
				.getFirmwareVersions();
		final SoftwareVersion assignedEdc = firmwareVersions.getAssignedEdc();
		final SoftwareVersion latestFirmwareVersion = firmwareVersions
				.getLatest();
		// A missing latest version yields a null URL, which takes the skip branch.
		final String downloadUrl = latestFirmwareVersion == null ? null
				: latestFirmwareVersion.getDownloadUrl();
		if (TextUtils.isEmpty(downloadUrl)) {
            Log.i(TAG,
                    "No download URL for latest firmware. Skipping firmware-image download.");
			fireEvent(successEvent);
        } else if (assignedEdc == null || latestFirmwareVersion == null
                || assignedEdc.isPriorTo(latestFirmwareVersion)) {
			// Reached when there is no assigned EDC, or when it is older than the latest version.
			if (localFileDoesNotNeedsUpdating(firmwareVersions)) {
                Log.i(TAG,
						"System has the latest firmware image continuing with configuration.");
				fireEvent(successEvent);
			} else {
				final ConnectionManager cm = WifiUtilities.getConnectionManager(context);
                final WifiEnableClassification flowClassification = FlowUtilities.getCurrentFlowWifiEnableClassification(context);
				// A missing ConnectionManager counts as a failed connect.
				final boolean connectResult = cm == null ? false :
					cm.connectInternetWait(connectWait, wifiEnabledWait, CONNECT_INTERNET_WAIT_INTERVAL, false, flowClassification);
				if (connectResult) {
					// Downloads go over the network reported for internet, not the process
					// default.
					final WrappedNetwork wrapNetwork = Utilities.getNetworkManager(context).getNetworkForInternet();
					if(wrapNetwork!=null && wrapNetwork.isValid()){
						final String firmwareStoragePath = FileSystemUtilities
								.getDigiFirmwareStoragePath();
						final Network network = wrapNetwork.getNetwork();
						// A missing storage path counts as a failed download.
						final boolean downloadResult = latestFirmwareVersion == null 
								|| firmwareStoragePath == null ? false 
								: downloadFile(network,
								getFirmwareFilename(latestFirmwareVersion),
								downloadUrl, firmwareStoragePath);
						if (downloadResult) {
	                        Log.i(TAG,
									"Successfully downloaded firmware file for version "
											+ latestFirmwareVersion);
							fireEvent(successEvent);
						} else {
	                        Log.e(TAG,
									"Couldn't download EDC firmware image. Latest firmware version: "
											+ latestFirmwareVersion);
							FailureManager.makeFailure(event, digiDevice,
									FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
							fireEvent(Event.FAILURE);
						}
						// Runs after the download finishes, whether it succeeded or failed.
						cm.releaseInternetWifiBlock();
					}else{
						FailureManager.makeFailure(event, digiDevice,
								FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
						fireEvent(Event.FAILURE);
					}
				}else{
					FailureManager.makeFailure(event, digiDevice,
							FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
					fireEvent(Event.FAILURE);
				}
				
			}
		} else {
            // Here both versions are non-null and the assigned one is not prior to the latest.
            Log.i(TAG, "Assigned/current EDC's got the latest firmware: "
					+ assignedEdc.toString() + " >= "
					+ latestFirmwareVersion.toString()
					+ " continuing with configuration.");
			fireEvent(successEvent);
		}
	}
	@Override
	protected void stopMe() {
		ICancelable.cancel(connectWait);
		ICancelable.cancel(wifiEnabledWait);
		// The waits are cancelled before the base stop runs.
		super.stopMe();
	}

	/**
	 * Returns true only when both versions are known and the highest stored version is not older.
	 * For example, stored 2.1 against latest 2.0 gives true, while a null storage path gives false
	 * and forces a download.
	 */
	private boolean localFileDoesNotNeedsUpdating(FirmwareVersions firmwareVersions) {
		final SoftwareVersion latestFirmwareVersion = firmwareVersions
				.getLatest();
		final String firmwareStoragePath = FileSystemUtilities
				.getDigiFirmwareStoragePath();
		final SoftwareVersion localFileVersion = firmwareStoragePath == null ? null
				: SoftwareVersionUtil
						.getHighestFirmwareVersionInFiles(firmwareStoragePath)
						.getVersion();
		return latestFirmwareVersion == null || localFileVersion == null ? false
				: !localFileVersion.isPriorTo(latestFirmwareVersion);
	}

    private String getFirmwareFilename(SoftwareVersion latestFirmwareVersion) {
        return FIRMWARE_FILE_PREFIX + latestFirmwareVersion.toString()
                + FIRMWARE_FILE_EXT;
	}

	private boolean downloadFile(Network network, String fileName,
			String firmwareUrlStr, String firmwareStoragePath) {
        return DownloadUtility.downloadFile(network, fileName,
                firmwareUrlStr, firmwareStoragePath);
	}
}
