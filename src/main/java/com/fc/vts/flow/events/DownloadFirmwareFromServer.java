/*
 * Decides whether a newer EDC firmware image must be fetched and, if so, downloads it into local
 * firmware storage before the configuration flow continues. runMe reads the assigned and latest
 * versions from digiDevice, leaves early when either is missing or the assigned EDC already has
 * the latest, then checks the stored images and the download URL. Only then does it bring up
 * internet access and download the file. Every path ends in exactly one fireEvent, either
 * successEvent or Event.FAILURE, and stopMe cancels the two wait objects that the current run
 * blocks on.
 */
package com.fc.vts.flow.events;

import android.content.Context;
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

/**
 * For the latest EDC generation, check the latest EDC firmware version we need, compare with what's local
 * to the system. If we need to download, first find the latest EDC firmware version we need to use for that
 * generation. Then download it from the Device Service server.
 */
public class DownloadFirmwareFromServer extends EventListener
{
    private static final String TAG = DownloadFirmwareFromServer.class.getSimpleName();

    private static final String FIRMWARE_FILE_PREFIX = "firmware_";
    private static final String FIRMWARE_FILE_EXT = ".bin";
    /**
     * Milliseconds passed to connectInternetWait together with both wait objects, so 10000 is ten
     * seconds.
     */
    private static final long CONNECT_INTERNET_WAIT_INTERVAL = 10000L;

    /**
     * Volatile so that stopMe sees the wait objects created by the run currently in progress.
     */
    private volatile SimpleCancelableWifiEnabledWait wifiEnabledWait;
    private final Event successEvent;
    private volatile CancelableConnectWait connectWait;

    public DownloadFirmwareFromServer(EventDispatcher eventDispatcher, Context context, Event success)
    {
        super(eventDispatcher, context);
        successEvent = success;
    }

    @Override
    protected void runMe(Event priorEvent)
    {
        // New waits on each run, so a stop of an earlier run does not cancel this one.
        connectWait = new CancelableConnectWait();
        wifiEnabledWait = new SimpleCancelableWifiEnabledWait();
        // Both the assigned and the latest version come from this one object, and
        // localFileNeedsUpdating reads the same pair again.
        FirmwareVersions versions = digiDevice.getFirmwareVersions();

        //
        // Check the assigned EDC version.
        //
        SoftwareVersion assignedEdcFirmwareVersion = versions.getAssignedEdc();
        if (assignedEdcFirmwareVersion == null)
        {
            Log.e(TAG, "Couldn't determine current EDC firmware version.");
            FailureManager.makeFailure(priorEvent, digiDevice, FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
            fireEvent(Event.FAILURE);
            return;
        }

        //
        // Check the latest EDC version.
        //
        SoftwareVersion latestVersion = versions.getLatest();
        if (latestVersion == null)
        {
            Log.e(TAG, "Couldn't determine latest EDC firmware version.");
            FailureManager.makeFailure(priorEvent, digiDevice, FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
            fireEvent(Event.FAILURE);
            return;
        }

        // The download path continues only when the assigned firmware is in the same generation as
        // latest and older than it. A newer assigned version, an equal one or a different
        // generation all count as already up to date.
        if (assignedEdcFirmwareVersion.isSameGeneration(latestVersion) && assignedEdcFirmwareVersion.isPriorTo(latestVersion))
        {
        }
        else
        {
            Log.i(TAG, "Assigned/current EDC's got the latest firmware: " + assignedEdcFirmwareVersion + " >= " + latestVersion + " continuing with configuration.");
            // This is the only path that sets the skip flag to true; every path that reaches the
            // local-file check leaves it false, because the EDC is still behind latest.
            digiDevice.setSkipCheckingForFirmwareUpgrade(true);
            fireEvent(successEvent);
            return;
        }

        //
        // Check the local storage of the system for the latest version of the firmware.
        //
        if (!localFileNeedsUpdating(versions))
        {
            Log.i(TAG, "System has the latest firmware image continuing with configuration.");
            digiDevice.setSkipCheckingForFirmwareUpgrade(false);
            fireEvent(successEvent);
            return;
        }

        // A missing URL is not treated as a failure: the flow carries on with whatever image is
        // already stored.
        String fileUrl = latestVersion.getDownloadUrl();
        if (TextUtils.isEmpty(fileUrl))
        {
            Log.i(TAG, "No download URL for latest firmware. Skipping firmware-image download.");
            digiDevice.setSkipCheckingForFirmwareUpgrade(false);
            fireEvent(successEvent);
            return;
        }

        ConnectionManager cm = WifiUtilities.getConnectionManager(context);
        WifiEnableClassification flowClass = FlowUtilities.getCurrentFlowWifiEnableClassification(context);
        // Short-circuit evaluation means a null manager fails immediately, before any connection
        // attempt is made.
        if (cm == null || !cm.connectInternetWait(connectWait, wifiEnabledWait, CONNECT_INTERNET_WAIT_INTERVAL, false, flowClass))
        {
            FailureManager.makeFailure(priorEvent, digiDevice, FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
            fireEvent(Event.FAILURE);
            return;
        }

	    // The network is looked up only after connectInternetWait succeeds, and the download is
	    // bound to it.
	    WrappedNetwork wn = Utilities.getNetworkManager(context).getNetworkForInternet();
        if (wn == null || !wn.isValid())
        {
            FailureManager.makeFailure(priorEvent, digiDevice, FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
            fireEvent(Event.FAILURE);
        }
        else
        {
            String downloadPath = FileSystemUtilities.getDigiFirmwareStoragePath();
            // The stored name is the prefix, latestVersion's toString and ".bin", so a version
            // printing as 2.1.0 gives firmware_2.1.0.bin. A null storage path is handled like a
            // failed download.
            if (downloadPath != null && DownloadUtility.downloadFile(wn.getNetwork(), FIRMWARE_FILE_PREFIX + latestVersion.toString() + FIRMWARE_FILE_EXT, latestVersion.getDownloadUrl(), downloadPath))
            {
                Log.i(TAG, "Successfully downloaded firmware file for version " + latestVersion);
                digiDevice.setSkipCheckingForFirmwareUpgrade(false);
                fireEvent(successEvent);
            }
            else
            {
                Log.e(TAG, "Couldn't download EDC firmware image. Latest firmware version: " + latestVersion);
                FailureManager.makeFailure(priorEvent, digiDevice, FailingMessage.COULDNT_DOWNLOAD_EDC_FIRMWARE);
                fireEvent(Event.FAILURE);
            }
            // Runs after either download outcome, so the block is released whether the file
            // arrived or not.
            cm.releaseInternetWifiBlock();
        }
    }

    @Override
    protected void stopMe()
    {
        // Cancelling both waits lets a connectInternetWait that is still blocked in runMe return.
        ICancelable.cancel(connectWait);
        ICancelable.cancel(wifiEnabledWait);
        super.stopMe();
    }

    /**
     * Returns true when no stored image of the assigned generation exists, or when the highest
     * stored one is older than latest. It relies on runMe having already checked that the assigned
     * version is not null.
     */
    private boolean localFileNeedsUpdating(FirmwareVersions versions)
    {
        SoftwareVersion assignedEdcFirmwareVersion = versions.getAssignedEdc();
        SoftwareVersion latestVersion = versions.getLatest();
        if (latestVersion == null)
        {
            return false;
        }
        String firmwarePath = FileSystemUtilities.getDigiFirmwareStoragePath();
        SoftwareVersion localVersion = null;
        if (firmwarePath != null)
        {
	        // Only files of the assigned EDC's generation are compared, so images of other
	        // generations never satisfy the check.
	        localVersion = SoftwareVersionUtil.getHighestFirmwareVersionInFiles(firmwarePath, assignedEdcFirmwareVersion.getGeneration()).getVersion();
        }
        if (localVersion == null)
        {
            // A null storage path also ends up here, so the answer is "needs updating".
            return true;
        }
        // For example, stored 2.3 against latest 2.5 gives true, while stored 2.5 against latest
        // 2.5 gives false.
        return localVersion.isPriorTo(latestVersion);
    }
}
