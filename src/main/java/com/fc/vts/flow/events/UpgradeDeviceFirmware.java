/*
 * Upgrades a device's firmware over HTTP as a step/state machine. It picks the highest stored
 * firmware file for the device's generation, reads the running version, loads and uploads the
 * file, asks the device to apply it, and polls the update status until the device reports running,
 * failed or unreachable. processNext dispatches on the current step. Each step method sets step
 * and state and then calls processNext, either directly or from an HTTP callback, so the upgrade
 * moves forward as a chain of calls rather than a loop. Failures go through
 * setRetryCompletedState, which either steps back with state Retry or ends the run. stopMe cancels
 * pending calls and waits, and processNext returns early once isStopping reports true.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.EDCHardwareStatus;
import com.fc.vts.model.SoftwareVersion;
import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.FileUtil;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SoftwareVersionUtil;
import com.fc.vts.util.WrappedCall;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;
import com.sybetor.threads.WaitBoolean;
import com.sybetor.util.FileSystemUtilities;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

/**
 * Runs one upgrade per runMe call. The step and state fields are the only record of progress, and
 * they are read and written from both runMe and the HTTP callbacks.
 */
public class UpgradeDeviceFirmware extends EventListener {
    private static final String TAG = UpgradeDeviceFirmware.class.getSimpleName();
    /**
     * Fired when the status poll saw the device running or lost contact with it, because the
     * device may be rebooting with the new firmware.
     */
    private final Event completionWithRebootEvent;
    /**
     * Fired on a success without a reboot. In a production flow it is also fired after a failure
     * when the current firmware already meets the minimum.
     */
    private final Event completionWithoutRebootEvent;
    /**
     * runMe reads this to decide whether to resume monitoring. monitorUpdateProgress writes each
     * polled status into it.
     */
    private final EDCHardwareStatus edcHardwareStatus;

    /**
     * special retry supported for initiated step, retry gets the current step, here up to
     * three times. If all 3 of those failed then give up.
     */
    private int initiatedRetryAttempts;

    //region Constructor
    public UpgradeDeviceFirmware(EventDispatcher dispatcher, Context context, Event completionWithReboot, Event completionWithoutReboot) {
        super(dispatcher, context);
        completionWithRebootEvent = completionWithReboot;
        completionWithoutRebootEvent = completionWithoutReboot;
        // The status reference is fetched once here, so every later run checks and updates the
        // same reference for the life of this listener.
        edcHardwareStatus = digiDevice.getEdcHardwareStatus();
    }
    //endregion

    @Override
    protected void stopMe() {
        // Cancels every wait and HTTP call this class can have outstanding. A callback that is cut
        // short therefore does not advance the chain, and a reboot wait ends early.
        cancelTriggerCompletionEvent();
        cancelMonitorSleep();
        cancelGetFirmwareVersion();
        cancelPushFirmwareData();
        cancelUpdateFirmware();
        cancelMonitorUpdateProgress();
        // A finished run sets the device's skip flag to true in setCompletedState. Stopping
        // mid-upgrade clears it instead, so the upgrade is not skipped next time.
        if (startedUpgrade) {
            Log.i(TAG, "stopping, set skip = false");
            digiDevice.setSkipCheckingForFirmwareUpgrade(false);
            startedUpgrade = false;
        }
    }

    /**
     * Resets the per-run counters and flags and picks the starting step. It then builds an HTTP
     * client for the device's host and starts the chain with processNext. On an invalid client it
     * goes straight to completion as a failure.
     */
    @Override
    protected synchronized void runMe(Event event) {
        startEvent = event;
        internalStepRetryAttempts = 0;
        initiatedRetryAttempts = 0;
        rebootMightHaveHappened = false;
        failureHappened = false;
        // Resumes at step UpdateFirmware with state InitiateUpdateFirmwareSuccessful.
        // updateFirmwareNextStep then resets the retry count and starts polling status, skipping
        // the version check and the upload. checkForFirmwareUpgradeFile is not run on this path.
        if (edcHardwareStatus.isDeviceUpgrading()) {
            // The device is still busy upgrading, so resume by monitoring the update.
            step = UpgradeStep.UpdateFirmware;
            state = UpgradeState.InitiateUpdateFirmwareSuccessful;
        } else {
            step = UpgradeStep.NotStarted;
            state = UpgradeState.None;
            // Sets upgradeFirmwareVersion and upgradeFirmwareAssetName before any step runs.
            // calculateNextStepBasedOnVersions and validateFirmwareFile depend on both.
            checkForFirmwareUpgradeFile(digiDevice.getFirmwareGeneration());
        }
        startedUpgrade = true;
        Log.i(TAG, "startedUpgrade set to true");
        // One fixed host address selects the wired client. Any other address is treated as a
        // direct Wi-Fi link. Both clients get the same three-minute TIMEOUT values.
        String hostIP = digiDevice.getHostIPAddress();
        NetworkManager networkManager = Utilities.getNetworkManager(context);
        HttpClient httpClient;
        if ("192.168.100.1".equals(hostIP)) {
            // use wired connection
            httpClient = networkManager.getClientForEdc(hostIP, TIMEOUT, TIMEOUT);
        } else {
            // must be using wifi
            httpClient = networkManager.getClientForDirectWifi(hostIP, TIMEOUT, TIMEOUT);
        }

        // With no usable client the upgrade ends at once as a failure, and processNext fires the
        // completion event.
        if (!HttpEventListener.isValid(httpClient)) {
            setCompletedState(UpgradeState.NotExpectedState, true);
            processNext(httpClient);
        } else {
            // The device endpoints are called with basic-auth credentials set on the client before
            // the first request.
            httpClient.useBasicAuth("admin", "admin");
            processNext(httpClient);
        }
    }

    /**
     * Kept so that a failure can be reported against the event that started this run.
     */
    private volatile Event startEvent;
    /**
     * The full path of the chosen firmware file, or null when no suitable file was found. In that
     * case validateFirmwareFile ends the run as FirmwareFileNotFound.
     */
    private String upgradeFirmwareAssetName;
    /**
     * Filled by loadFile and sent as the body of the upload request.
     */
    private byte[] upgradeFirmwareData;

    /**
     * Chooses the final event from the two flags set during the run. rebootMightHaveHappened is
     * checked first, so it wins even when failureHappened is also true. That happens when status
     * retries run out through setRetryCompletedStateRebootMightHaveHappened.
     */
    private void triggerCompletionEvent() {
        if (rebootMightHaveHappened) {
            sendNotification(UpgradeFirmwareSuccessRebootNotificationMessage);
            try {
                // Network cleanup runs before the wait, while the device may be rebooting.
                NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowUtilities.getCurrentFlowWifiEnableClassification(context));
                // wait EDC_REBOOT_SLEEP_TIME or until stopMe is called
                tceWait = new Wait();
                // Blocks for up to EDC_REBOOT_SLEEP_TIME (three minutes) to give the device time
                // to come back. cancelTriggerCompletionEvent can end the wait early from stopMe.
                tceWait.tryWait(EDC_REBOOT_SLEEP_TIME);
            } finally {
                // Cleared in finally so that a later cancel finds nothing to act on, even if the
                // wait threw.
                tceWait = null;
            }
            fireEvent(completionWithRebootEvent);
        } else {
            if (failureHappened) {
                sendNotification(UpgradeFirmwareFailureNotificationMessage);
                // The failure is recorded for every failed run, before the choice of which event
                // to fire.
                FailureManager.makeFailure(startEvent, digiDevice, FailingMessage.EDC_CONFIGURATION_FAILED);
                // Three outcomes for a failure. In a production flow with the minimum version
                // already met, the flow continues without a reboot. In a production flow where the
                // upgrade was required, FAILURE is fired. Outside a production flow,
                // FAILURE_AFTER_RETRY is fired.
                if (digiDevice.isProductionFlowRunning()) {
                    if (!upgradeRequired) {
                        Log.i(TAG, "error upgradingDeviceFirmware, have minimum version, continue on");
                        fireEvent(completionWithoutRebootEvent);
                        return;
                    }
                } else {
                    Log.i(TAG, "firing Failure after retry");
                    fireEvent(Event.FAILURE_AFTER_RETRY);
                    return;
                }
                Log.i(TAG, "firing Failure");
                fireEvent(Event.FAILURE);
            } else {
                sendNotification(UpgradeFirmwareSuccessNoRebootNotificationMessage);
                fireEvent(completionWithoutRebootEvent);
            }
        }
    }

    /**
     * Non-null only while triggerCompletionEvent is waiting for a reboot.
     */
    private Wait tceWait;

    private void cancelTriggerCompletionEvent() {
        ICancelable.cancel(tceWait);
    }

    /**
     * Returns false and logs if reading throws for any reason. upgradeFirmwareData then keeps
     * whatever it held before, because the assignment never happens.
     */
    private boolean loadFile(String file) {
        try {
            upgradeFirmwareData = FileUtil.loadFileBytes(file);
        }
        catch (Exception ex) {
            Log.e(TAG, "loadFile", ex);
            return false;
        }
        return true;
    }

    // the initiated step is retried up to MaximumRetryAttempts times before giving up
    private void initiatedNextStep(HttpClient httpClient) {
        // The first pass from NotStarted also counts here. Example: the first call takes the count
        // from 0 to 1 and fetches the version. Two failed fetches take it to 2 and then 3. A third
        // failure returns here with 3, which is not below 3, so the run ends as
        // UpdateFirmwareFailed. An UpdateFailed status from the monitor also retries at this step
        // and uses the same count.
        if (initiatedRetryAttempts < MaximumRetryAttempts) {
            initiatedRetryAttempts++;
            getFirmwareVersion(httpClient);
        } else {
            setCompletedState(UpgradeState.UpdateFirmwareFailed, true);
            processNext(httpClient);
        }
    }

    /**
     * On Retry or FirmwareIsNotCurrent this moves on to loading the firmware file. Any other state
     * ends the run as NotExpectedState.
     */
    private void getFirmwareVersionNextStep(HttpClient httpClient) {
        switch (state) {
            case Retry:
                validateFirmwareFile(httpClient);
                break;
            case FirmwareIsNotCurrent:
                // update will be attempted, so reset retry number
                internalStepRetryAttempts = 0;
                validateFirmwareFile(httpClient);
                break;
            default:
                // The expected state passed here is used only in the log line.
                UnexpectedState(UpgradeState.FirmwareIsNotCurrent);
                processNext(httpClient);
                break;
        }
    }

    /**
     * On FirmwareFileFound, or on Retry after a failed upload that stepped back to
     * ValidateFirmwareFile, this re-sends the already loaded data without reading the file again.
     */
    private void validateFirmwareFileNextStep(HttpClient httpClient) {
        switch (state) {
            case Retry:
                pushFirmwareData(httpClient);
                break;
            case FirmwareFileFound:
                // update will be attempted, so reset retry number
                internalStepRetryAttempts = 0;
                pushFirmwareData(httpClient);
                break;
            default:
                UnexpectedState(UpgradeState.FirmwareFileFound);
                processNext(httpClient);
                break;
        }
    }

    /**
     * Retry lands here when starting the update failed, because getPreviousStep maps
     * UpdateFirmware back to PushFirmwareData. The update request is then sent again without
     * re-uploading.
     */
    private void pushFirmwareDataNextStep(HttpClient httpClient) {
        switch (state) {
            case Retry:
                updateFirmware(httpClient);
                break;
            case PushFirmwareDataSuccessful:
                // push succeeded, so reset retry number
                internalStepRetryAttempts = 0;
                updateFirmware(httpClient);
                break;
            default:
                UnexpectedState(UpgradeState.PushFirmwareDataSuccessful);
                processNext(httpClient);
                break;
        }

    }

    /**
     * Both accepted states lead to status polling. InitiateUpdateFirmwareSuccessful also covers
     * the resume path set in runMe.
     */
    private void updateFirmwareNextStep(HttpClient httpClient) {
        switch (state) {
            case InitiateUpdateFirmwareSuccessful:
                // initiateUpdate is over, now on to monitor, so reset retry number
                internalStepRetryAttempts = 0;
                monitorUpdateProgress(httpClient);
                break;
            case Retry:
                // repeat monitoring until success or failure
                monitorUpdateProgress(httpClient);
                break;
            default:
                UnexpectedState(UpgradeState.InitiateUpdateFirmwareSuccessful);
                processNext(httpClient);
                break;
        }
    }

    /**
     * Each accepted state waits MonitorSleepInMilliSeconds before the next poll. Updating and
     * Unknown reset the retry count, so a long update never runs out of retries while the device
     * keeps reporting progress.
     */
    private void getUpdateFirmwareStatusNextStep(HttpClient httpClient) {
        switch (state) {

            case UpdateFirmwareStatusUpdating:
                // limit reset during update because update still working
                internalStepRetryAttempts = 0;
                // A cancelled sleep returns false. Nothing further is called, so the run ends
                // without firing any completion event.
                if (monitorSleep()) {
                    monitorUpdateProgress(httpClient);
                }
                break;
            case Retry:
                // retry get status step
                if (monitorSleep()) {
                    monitorUpdateProgress(httpClient);
                }
                break;
            case UpdateFirmwareStatusUnknown:
                // status unknown, keep polling for status
                internalStepRetryAttempts = 0;
                if (monitorSleep()) {
                    monitorUpdateProgress(httpClient);
                }
                break;
            default:
                UnexpectedState(UpgradeState.InitiateUpdateFirmwareSuccessful);
                processNext(httpClient);
                break;
        }

    }

    /**
     * Reached only after setCompletedState has set step to Completed.
     */
    private void completedNextStep(HttpClient httpClient) {
        Log.i(TAG, "UpdateDeviceFirmware completed with exit state " + state);
        triggerCompletionEvent();
    }

    /**
     * The single dispatch point. Every step method ends by calling this, either directly or from
     * its HTTP callback, so the step field alone decides what runs next.
     */
    private void processNext(HttpClient httpClient) {
        // Checked before each dispatch, so a stop takes effect at the next transition even if an
        // in-flight callback still arrives.
        if (isStopping()) {
            return;
        }

        switch (step) {
            case NotStarted:
                notStartedNextStep(httpClient);
                break;
            case Initiated:
                initiatedNextStep(httpClient);
                break;
            case GetFirmwareVersion:
                getFirmwareVersionNextStep(httpClient);
                break;
            case ValidateFirmwareFile:
                validateFirmwareFileNextStep(httpClient);
                break;
            case PushFirmwareData:
                pushFirmwareDataNextStep(httpClient);
                break;
            case UpdateFirmware:
                updateFirmwareNextStep(httpClient);
                break;
            case GetUpdateFirmwareStatus:
                getUpdateFirmwareStatusNextStep(httpClient);
                break;
            case Completed:
                completedNextStep(httpClient);
                break;
            default:
                break;
        }
    }

    /**
     * Non-null only while monitorSleep is waiting, so cancelMonitorSleep can interrupt it.
     */
    private WaitBoolean msWaitBoolean;

    /**
     * @return false if the sleep was cancelled
     */
    private boolean monitorSleep() {
        // Blocks the calling thread, which is the callback thread when called from a status poll,
        // for up to ten seconds between polls.
        boolean cancelled;
        try {
            msWaitBoolean = new WaitBoolean();
            msWaitBoolean.tryWait(MonitorSleepInMilliSeconds);
            cancelled = msWaitBoolean.isCancelled();
        } finally {
            msWaitBoolean = null;
        }
        return !cancelled;
    }

    private void cancelMonitorSleep() {
        ICancelable.cancel(msWaitBoolean);
    }


    /**
     * Ends the run as a failure with NotExpectedState. The caller still has to call processNext to
     * reach completion.
     */
    private void UnexpectedState(UpgradeState expectedState) {
        Log.i(TAG, "processNext step:" + step + " state:" + state + " expected state:" + expectedState);
        setCompletedState(UpgradeState.NotExpectedState, true);
    }

    /**
     * The only place that sets step to Completed. It also sets the device's skip flag and clears
     * startedUpgrade, so stopMe will not reset the flag after a normal finish.
     */
    private void setCompletedState(UpgradeState newState, boolean failed) {
        digiDevice.setSkipCheckingForFirmwareUpgrade(true);
        Log.i(TAG, "finished, setting skip = true");
        startedUpgrade = false;
        step = UpgradeStep.Completed;
        state = newState;
        failureHappened = failed;
    }

    /**
     * Retries at the step before the current one in the getPreviousStep chain. This is used by the
     * callbacks whose retry re-runs the same request through the previous step's Retry branch.
     */
    private boolean setRetryCompletedState(UpgradeState newState) {
        UpgradeStep retryStep = getPreviousStep();
        return setRetryCompletedState(retryStep, newState);
    }

    /**
     * internalStepRetryAttempts counts up from 0. Example: failures at 0, 1 and 2 each step back
     * and return false, leaving the count at 3. The next failure sees 3, which is not below 3, and
     * completes as failed with newState, returning true. A successful transition resets the count
     * to 0.
     */
    private boolean setRetryCompletedState(UpgradeStep retryAtStep, UpgradeState newState) {
        if (internalStepRetryAttempts < MaximumRetryAttempts) {
            step = retryAtStep;
            state = UpgradeState.Retry;
            internalStepRetryAttempts++;
            return false;
        } else {
            setCompletedState(newState, true);
            return true;
        }
    }

    /**
     * A run that ends here goes through the reboot branch of triggerCompletionEvent whatever the
     * value of failed.
     */
    private void setCompletedStateRebootMightHaveHappened(UpgradeState newState, boolean failed) {
        rebootMightHaveHappened = true;
        setCompletedState(newState, failed);
    }

    /**
     * The reboot flag is set only when retries are used up and the run completes. While a retry is
     * still pending, the flag is reset to false.
     */
    private void setRetryCompletedStateRebootMightHaveHappened(UpgradeStep retryStep, UpgradeState newState) {
        rebootMightHaveHappened = setRetryCompletedState(retryStep, newState);
    }

    /**
     * Each step maps to the one before it in the upgrade order. NotStarted, Initiated and
     * Completed map to themselves.
     */
    private UpgradeStep getPreviousStep() {
        switch (step) {
            case GetFirmwareVersion:
                return UpgradeStep.Initiated;
            case ValidateFirmwareFile:
                return UpgradeStep.GetFirmwareVersion;
            case PushFirmwareData:
                return UpgradeStep.ValidateFirmwareFile;
            case UpdateFirmware:
                return UpgradeStep.PushFirmwareData;
            case GetUpdateFirmwareStatus:
                return UpgradeStep.UpdateFirmware;
            default:
                return step;
        }
    }

    private void notStartedNextStep(HttpClient httpClient) {
        checkStartConditions(httpClient);
    }

    /**
     * Parses the update target JSON on every run. A parse failure completes the run before
     * processNext, so processNext goes straight to completion. Otherwise processNext reaches
     * initiatedNextStep.
     */
    private void checkStartConditions(HttpClient httpClient) {
        step = UpgradeStep.Initiated;
        state = UpgradeState.None;
        String firmwareUpdateTarget = FirmwareUpdateTargetJSONString;
        try {
            FirmwareUpdateTarget = new JSONObject(firmwareUpdateTarget);
        } catch (JSONException jsonException) {
            Log.e(TAG, "testStartConditions create FirmwareUpdateTarget JSON Object", jsonException);
            setCompletedState(UpgradeState.BadFirmwareUpdateTargetJSON, true);
        }
        processNext(httpClient);
    }

    /**
     * Decides whether to upgrade from the running version, the minimum for that version's
     * generation, and the stored file version. If the current version is below the minimum, it
     * upgrades only when a file at or above the minimum exists, and fails otherwise. If the
     * current version is at or above the minimum, it upgrades when a newer file exists, and
     * otherwise completes successfully.
     */
    private void calculateNextStepBasedOnVersions( String theCurrentVersion) {
        SoftwareVersion currentFirmwareVersion = new SoftwareVersion(theCurrentVersion);

        SoftwareVersion minimumRequiredFirmwareVersion = new SoftwareVersion(DigiDevice.getMinimumFirmwareVersion(currentFirmwareVersion.getGeneration()));
        // The minimum is looked up from the current version's own generation. A version that does
        // not share a generation with that minimum is treated as current and needs no upgrade.
        boolean gotFirmwareVersion = currentFirmwareVersion.isSameGeneration(minimumRequiredFirmwareVersion);
        if (gotFirmwareVersion) {
            // This sets upgradeRequired. triggerCompletionEvent uses it to decide whether a
            // production flow may continue after a failure.
            if (currentFirmwareVersion.isPriorTo(minimumRequiredFirmwareVersion)) {
                // to even use this device, we have to be on at least the minimum firmware version
                upgradeRequired = true;

                if (upgradeFirmwareVersion != null) {
                    if (upgradeFirmwareVersion.isPriorTo(minimumRequiredFirmwareVersion)) {
                        Log.i(TAG, "getFirmwareVersion current version is " + theCurrentVersion + " upgrade file version is " +
                                        upgradeFirmwareVersion.toString() + " minimum version required is " + minimumRequiredFirmwareVersion.toString());
                        setCompletedState(UpgradeState.FirmwareFileNotFound, true);
                    } else {
                        Log.i(TAG, "getFirmwareVersion current version is " + theCurrentVersion + " upgrading to " +
                                        upgradeFirmwareVersion.toString());
                        state = UpgradeState.FirmwareIsNotCurrent;
                    }
                } else {
                    Log.i(TAG, "getFirmwareVersion current version is " + theCurrentVersion + " minimum version is " + minimumRequiredFirmwareVersion.toString() +
                                    " but no firmware file found");
                    setCompletedState(UpgradeState.FirmwareFileNotFound, true);
                }
            } else if ((upgradeFirmwareVersion != null) && currentFirmwareVersion.isPriorTo(upgradeFirmwareVersion)) {
                state = UpgradeState.FirmwareIsNotCurrent;
                Log.i(TAG, "getFirmwareVersion current version is " + theCurrentVersion + " upgrading to " +
                                upgradeFirmwareVersion.toString());
            } else {
                Log.i(TAG, "getFirmwareVersion current version is " + theCurrentVersion + " minimum version is " + minimumRequiredFirmwareVersion.toString()
                                + " no need to upgrade");
                // Completes successfully without a reboot, because the device already meets the
                // minimum and no newer stored file applies.
                setCompletedState(UpgradeState.FirmwareIsCurrent, false);
            }
        } else {
            Log.i(TAG, "getFirmwareVersion current version is " + theCurrentVersion + " minimum version is " + minimumRequiredFirmwareVersion.toString()
                            + " no need to upgrade");
            // A generation mismatch is also reported as FirmwareIsCurrent and is not treated as a
            // failure.
            setCompletedState(UpgradeState.FirmwareIsCurrent, false);
        }
    }

    /**
     * Sends an asynchronous request for the running firmware version. The callbacks either
     * complete, retry through Initiated, or move to the file step according to
     * calculateNextStepBasedOnVersions.
     */
    private void getFirmwareVersion(final HttpClient httpClient) {
        step = UpgradeStep.GetFirmwareVersion;
        state = UpgradeState.None;
        sendNotification(GetFirmwareVersionNotificationMessage);
        // Cancels any earlier version request before replacing the field, so only one request of
        // this kind is tracked.
        cancelGetFirmwareVersion();
        // request the firmware version currently running on the device
        getFirmwareVersionCall = httpClient.get(FirmwareVersion_URI, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Each callback clears its call field before acting, so a later cancel does not
                // target a finished request.
                getFirmwareVersionCall = null;
                // A missing field yields null, and TextUtils.isEmpty treats null the same as an
                // empty string. Either way it counts as a retryable failure.
                String firmwareVersionString = response.optString(FirmwareVersionJSONFieldName, null);
                if (TextUtils.isEmpty(firmwareVersionString)) {
                    Log.i(TAG, "getFirmwareVersion version returned is empty");
                    // Steps back to Initiated, where initiatedRetryAttempts limits how often the
                    // version is fetched again.
                    setRetryCompletedState(UpgradeState.FirmwareVersionIsNotValid);
                    processNext(httpClient);
                } else {
                    // compare against the minimum and available upgrade firmware
                    calculateNextStepBasedOnVersions(firmwareVersionString);
                    processNext(httpClient);
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                getFirmwareVersionCall = null;
                Log.e(TAG, "Failure", exception);
                setRetryCompletedState(UpgradeState.GetFirmwareVersionFailed);
                processNext(httpClient);
            }
        });
    }

    /**
     * Volatile because the callback thread clears the field and stopMe reads it.
     */
    private volatile WrappedCall getFirmwareVersionCall;

    private void cancelGetFirmwareVersion() {
        WrappedCall.cancel(getFirmwareVersionCall);
        getFirmwareVersionCall = null;
    }

    /**
     * Runs synchronously. It reads the whole chosen file into memory before the upload step.
     */
    private void validateFirmwareFile(HttpClient httpClient) {
        step = UpgradeStep.ValidateFirmwareFile;
        state = UpgradeState.None;
        if (!loadFile(upgradeFirmwareAssetName)) {
            setCompletedState(UpgradeState.FirmwareFileNotFound, true);
        } else {
            state = UpgradeState.FirmwareFileFound;
        }
        processNext(httpClient);
    }

    private void pushFirmwareData(final HttpClient httpClient) {
        step = UpgradeStep.PushFirmwareData;
        state = UpgradeState.None;
        sendNotification(PushFirmwareNotificationMessage);
        cancelPushFirmwareData();
        // Uploads the loaded bytes as an octet-stream PUT to the device path that the update
        // target JSON refers to.
        pushFirmwareDataCall = httpClient.putOctet(FirmwarePush_URI, upgradeFirmwareData, new HttpClient.ExpectEmptyCallback() {
            @Override
            public void onBodyNotEmpty(String responseText) {
                pushFirmwareDataCall = null;
                Log.i(TAG, "pushFirmwareData returned " + responseText);
                setRetryCompletedState(UpgradeState.PushFirmwareDataFailed);
                processNext(httpClient);
            }

            @Override
            public void onSuccess() {
                pushFirmwareDataCall = null;
                Log.i(TAG, "pushFirmwareData successful");
                state = UpgradeState.PushFirmwareDataSuccessful;
                processNext(httpClient);
            }

            @Override
            public void onFailure(Throwable exception) {
                pushFirmwareDataCall = null;
                Log.e(TAG, "pushFirmwareData", exception);
                setRetryCompletedState(UpgradeState.PushFirmwareDataFailed);
                processNext(httpClient);
            }
        });
    }

    private volatile WrappedCall pushFirmwareDataCall;


    private void cancelPushFirmwareData() {
        WrappedCall.cancel(pushFirmwareDataCall);
        pushFirmwareDataCall = null;
    }


    /**
     * Asks the device to apply the uploaded file, using the target JSON built in
     * checkStartConditions.
     */
    private void updateFirmware(final HttpClient httpClient) {
        step = UpgradeStep.UpdateFirmware;
        state = UpgradeState.None;
        sendNotification(UpdateFirmwareNotificationMessage);
        cancelUpdateFirmware();
        updateFirmwareCall = httpClient.put(FirmwareUpdate_URI, FirmwareUpdateTarget, new HttpClient.ExpectEmptyCallback() {
            @Override
            public void onBodyNotEmpty(String responseText) {
                updateFirmwareCall = null;
                Log.i(TAG, "updateFirmware returned " + responseText);
                // Retries through PushFirmwareData, whose Retry branch sends this request again.
                // The file is not re-uploaded.
                setRetryCompletedState(UpgradeState.InitiateUpdateFirmwareFailed);
                processNext(httpClient);
            }

            @Override
            public void onSuccess() {
                updateFirmwareCall = null;
                Log.i(TAG, "updateFirmware successfully initiated");
                state = UpgradeState.InitiateUpdateFirmwareSuccessful;
                processNext(httpClient);
            }

            @Override
            public void onFailure(Throwable exception) {
                updateFirmwareCall = null;
                Log.e(TAG, "updateFirmware", exception);
                setRetryCompletedState(UpgradeState.InitiateUpdateFirmwareFailed);
                processNext(httpClient);
            }

        });
    }


    private volatile WrappedCall updateFirmwareCall;

    private void cancelUpdateFirmware() {
        WrappedCall.cancel(updateFirmwareCall);
        updateFirmwareCall = null;
    }

    /**
     * Polls the update status once. The next poll is scheduled through processNext and
     * monitorSleep, not from here.
     */
    private void monitorUpdateProgress(final HttpClient httpClient) {
        step = UpgradeStep.GetUpdateFirmwareStatus;
        state = UpgradeState.None;
        cancelMonitorUpdateProgress();
        monitorUpdateProgressCall = httpClient.get(FirmwareUpdate_URI, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                monitorUpdateProgressCall = null;
                try {
                    // The whole success path is inside the try, so a response missing the expected
                    // value becomes a retry of this same step.
                    String firmwareUpdateStatus = EDCJsonUtils.extractFirmwareUpgradeStatus(response);
                    Log.i(TAG, "monitorUpdateProgress " + firmwareUpdateStatus);
                    // This status returned is the hardware status
                    EDCHardwareStatus.EDCHardwareUpgradeStatus edcHardwareUpgradeStatus =
                            EDCJsonUtils.translateEDCHardwareUpgradeStatus(firmwareUpdateStatus);
                    // Updating keeps polling. UpdateFailed retries from Initiated, which re-reads
                    // the version and may re-upload. Running completes as a success with a
                    // possible reboot. Any other status retries this poll. The case order does not
                    // matter because every case breaks.
                    switch (edcHardwareUpgradeStatus) {
                        case Updating:
                            state = UpgradeState.UpdateFirmwareStatusUpdating;
                            edcHardwareStatus.update(EDCHardwareStatus.EDCHardwareUpgradeStatus.Updating);
                            break;


                        case UpdateFailed:
                            setRetryCompletedState(UpgradeStep.Initiated, UpgradeState.UpdateFirmwareFailed);
                            edcHardwareStatus.update(EDCHardwareStatus.EDCHardwareUpgradeStatus.UpdateFailed);
                            break;


                        default:
                            setRetryCompletedState(UpgradeStep.GetUpdateFirmwareStatus, UpgradeState.UpdateFirmwareStatusUnknown);
                            edcHardwareStatus.update(EDCHardwareStatus.EDCHardwareUpgradeStatus.Unknown);
                            break;
                        case Running:
                            // Running means the device finished applying the update. The run
                            // completes through the reboot path.
                            setCompletedStateRebootMightHaveHappened(UpgradeState.UpdateFirmwareSuccessful, false);
                            edcHardwareStatus.update(EDCHardwareStatus.EDCHardwareUpgradeStatus.Running);
                            break;
                    }
                } catch (Exception ex) {
                    // Retries this same poll step with state Retry after logging the exception.
                    Log.e(TAG, "monitorUpdateProgress", ex);
                    // we get an exception if the success JSON object doesn't contain
                    // the proper value.
                    setRetryCompletedState(step, UpgradeState.GetUpdateFirmwareStatusReturnedBadJSON);
                }
                processNext(httpClient);
            }

            @Override
            public void onFailure(Throwable exception) {
                monitorUpdateProgressCall = null;
                Log.e(TAG, "monitorUpdateProgress", exception);
                // if device is in the middle of a reboot, we may get both timeouts and connect exceptions
                if ((exception instanceof ConnectException)||(exception instanceof SocketTimeoutException)) {
                    // A connect failure or timeout while polling is read as the device rebooting.
                    // The run completes as not failed and takes the reboot path.
                    setCompletedStateRebootMightHaveHappened(UpgradeState.GetUpdateFirmwareStatusDeviceUnreachable, false);
                } else {
                    // Other HTTP errors retry the poll. If retries are used up, the run still
                    // takes the reboot path.
                    setRetryCompletedStateRebootMightHaveHappened(step, UpgradeState.GetUpdateFirmwareStatusHttpFailed);
                }
                processNext(httpClient);
            }
        });
    }


    private volatile WrappedCall monitorUpdateProgressCall;

    private void cancelMonitorUpdateProgress() {
        WrappedCall.cancel(monitorUpdateProgressCall);
        monitorUpdateProgressCall = null;
    }

    // region variables

    private SoftwareVersion upgradeFirmwareVersion;

    /**
     * Parsed from FirmwareUpdateTargetJSONString in checkStartConditions and sent by
     * updateFirmware.
     */
    private JSONObject FirmwareUpdateTarget;

    /**
     * Together with state, this is what processNext dispatches on. Each step method sets both
     * before doing its work.
     */
    private UpgradeStep step = UpgradeStep.NotStarted;
    private UpgradeState state = UpgradeState.None;

    UpgradeState getState() {
        return state;
    }

    /**
     * Both flags are reset in runMe and read only in triggerCompletionEvent.
     */
    private boolean rebootMightHaveHappened = false;
    private boolean failureHappened = false;

    /**
     * indicates device can't even be tested until firmware is upgraded to minimum version
     */
    private volatile boolean upgradeRequired = false;

    /**
     * True from runMe until setCompletedState or stopMe. stopMe uses it to decide whether to reset
     * the device's skip flag.
     */
    private volatile boolean startedUpgrade = false;

    /**
     * used to check minimum or upgrade file version
     */
    private void checkForFirmwareUpgradeFile(String firmwareGeneration) {
        // look for the highest firmware file in the firmware storage path
        SoftwareVersion theCurrentUpgradeFirmwareVersion = null;
        // Both the version and the name stay null unless a stored file passes the generation and
        // minimum checks below.
        String theCurrentUpgradeFirmwareAssetName = null;

        // The minimum here comes from the generation passed in, not from the device's running
        // version.
        SoftwareVersion theCurrentMinimumFirmwareVersion = new SoftwareVersion(DigiDevice.getMinimumFirmwareVersion(firmwareGeneration));

        String firmwareStoragePath = FileSystemUtilities.getDigiFirmwareStoragePath();
        SoftwareVersion foundFirmwareFileVersion;
        String foundFirmwareFile;
        // With no storage path there is no candidate file, so both found values stay null.
        if (firmwareStoragePath != null) {
            SoftwareVersionUtil.VersionNamePair highestFirmwareFile = SoftwareVersionUtil.getHighestFirmwareVersionInFiles(firmwareStoragePath, firmwareGeneration);
            foundFirmwareFileVersion = highestFirmwareFile.getVersion();
            foundFirmwareFile = highestFirmwareFile.getName();

        } else {
            foundFirmwareFileVersion = null;
            foundFirmwareFile = null;
        }
        // only use upgrade firmware version provided it's in the same generation and not prior to the minimum version
        // however this doesn't check for whether the upgrade firmware can actually run on the hardware
        if ((foundFirmwareFileVersion != null) && foundFirmwareFileVersion.isSameGeneration(theCurrentMinimumFirmwareVersion) &&
                (!foundFirmwareFileVersion.isPriorTo(theCurrentMinimumFirmwareVersion))) {
            theCurrentUpgradeFirmwareVersion = foundFirmwareFileVersion;
            theCurrentUpgradeFirmwareAssetName = foundFirmwareFile;
        }

        // The stored name is joined to the storage path to form the full path that loadFile reads.
        if (theCurrentUpgradeFirmwareAssetName != null) {
            upgradeFirmwareAssetName = firmwareStoragePath + "/" + theCurrentUpgradeFirmwareAssetName;
        } else {
            upgradeFirmwareAssetName = null;
        }
        // When no file qualifies, this is set to null, which calculateNextStepBasedOnVersions
        // treats as no upgrade available.
        upgradeFirmwareVersion = theCurrentUpgradeFirmwareVersion;

    }

    /**
     * Listed in upgrade order. getPreviousStep relies on that order to choose where a retry
     * re-enters.
     */
    enum UpgradeStep {
        NotStarted,
        Initiated,
        GetFirmwareVersion,
        ValidateFirmwareFile,
        PushFirmwareData,
        UpdateFirmware,
        GetUpdateFirmwareStatus,
        Completed,
    }

    /**
     * The outcome or progress of the current step. Completed runs keep their final value here, and
     * getState exposes it.
     */
    enum UpgradeState {
        None,
        BadFirmwareUpdateTargetJSON,
        BadUpgradeFirmwareVersionString,
        BadUpgradeFirmwareAssetName,
        BadUpgradeFirmwareData,
        NotExpectedState,
        FirmwareIsCurrent,
        FirmwareIsNotCurrent,
        FirmwareVersionIsNotValid,
        GetFirmwareVersionFailed,
        FirmwareFileFound,
        FirmwareFileNotFound,
        PushFirmwareDataSuccessful,
        PushFirmwareDataFailed,
        InitiateUpdateFirmwareSuccessful,
        InitiateUpdateFirmwareFailed,
        GetUpdateFirmwareStatusReturnedBadJSON,
        UpdateFirmwareStatusUpdating,
        UpdateFirmwareStatusUnknown,
        GetUpdateFirmwareStatusDeviceUnreachable,
        GetUpdateFirmwareStatusHttpFailed,
        GetUpdateFirmwareStatusFailed,
        UpdateFirmwareFailed,
        UpdateFirmwareSuccessful,
        /**
         * Marks a step that has moved back for another attempt. Each NextStep method treats Retry
         * as permission to run the following step again.
         */
        Retry
    }

    //endregion

    //region private constants
    final static String FirmwarePush_URI = "files/userfs/WEB/python/firmware_update.bin";
    /**
     * Used both for the PUT that starts the update and for the GET that polls its status.
     */
    final static String FirmwareUpdate_URI = "hw/fw_update";
    /**
     * Its filename points at the path written by FirmwarePush_URI, so the update applies the file
     * just uploaded.
     */
    private static final String FirmwareUpdateTargetJSONString = "{\"fw_update\":{\"filename\":\"/WEB/python/firmware_update.bin\"}}";

    final static String FirmwareVersion_URI = "state/device_info/firmwareversion";
    /**
     * The response field read by getFirmwareVersion.
     */
    private static final String FirmwareVersionJSONFieldName = "firmwareversion";

    /**
     * Limits both internalStepRetryAttempts and initiatedRetryAttempts.
     */
    private static final int MaximumRetryAttempts = 3;

    /**
     * Internal retry number. Tracks number of retries since last successful step.
     */
    private int internalStepRetryAttempts = 0;
// endregion

//region Notification messages
    private static final String UpgradeFirmwareFailureNotificationMessage = "digi_upgrade_firmware_failed";
    /**
     * These keys are passed to sendNotification at the start of each step and at completion.
     */
    private static final String UpgradeFirmwareSuccessNoRebootNotificationMessage = "digi_upgrade_firmware_success_noreboot";
    private static final String UpgradeFirmwareSuccessRebootNotificationMessage = "digi_upgrade_firmware_success_reboot";

    private static final String GetFirmwareVersionNotificationMessage = "digi_get_firmware_version";
    private static final String PushFirmwareNotificationMessage = "digi_push_firmware";
    private static final String UpdateFirmwareNotificationMessage = "digi_update_firmware";
    //endregion

//region Timeouts
    /**
     * 3 minute HTTP timeout
     */
    private static final long TIMEOUT = 180000L;
    /**
     * The pause between status polls. A polling run therefore makes about six requests per minute
     * while the device reports Updating.
     */
    private static final long MonitorSleepInMilliSeconds = 10000L;
    /**
     * Time to wait for the EDC to come back after a firmware update that may have rebooted it.
     */
    private static final long EDC_REBOOT_SLEEP_TIME = 180000L;
// endregion
}
