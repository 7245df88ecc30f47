/*
 * Shows and clears end-of-day drum wash notifications for a probe status manager.
 * updateEODWashEvent runs for each probe sample. While the status is EOD_WASHING_DRUM and the JSON
 * or XML diagnostic code is unusable, it shows a no-data dialog and tries to move to
 * EOD_WASHOUT_COMPLETE. When there is no wash event, it drops any active message. processWashEvent
 * turns a DrumWashEvent into a translated message. Every message change goes through
 * setActiveDrumWashEvent, which owns the shared static message and always clears the old
 * notification before showing a new one.
 */
package com.sybetor.drs;

import android.content.Context;

import com.sybetor.enums.ProbeDiagnosticCode;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonProbeData;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.status.AutoStatusResult;
import com.sybetor.status.StatusChangeManager;
import com.sybetor.util.LanguageHolder;
import com.sybetor.util.ProbeXMLUtilities;
import com.sybetor.util.UiUtilities;

import org.apache.commons.lang3.StringUtils;

public class ProbeEODWashEvent {
    private static final String TAG = ProbeEODWashEvent.class.getSimpleName();
    /**
     * Text of the error notification now on screen, or null when there is none. It is kept so the
     * same text can be cleared later, and it is shared by all callers.
     */
    private static String activeDrumWashEventMessage = null;

    public static void updateEODWashEvent(StatusChangeManager statusChangeManager, JsonProbeData jsonProbeData, String probeXml, Context context) {

        // Either unusable diagnostic code is enough to trigger this. Because || short-circuits,
        // the XML diagnostic is only parsed when the JSON code is usable.
        if (isEODWashoutStatus(statusChangeManager) && jsonProbeData != null &&
                (!ProbeDiagnosticCode.probeDiagnosticCodeUsable(jsonProbeData.getDiagnosticCode()) ||
                        !ProbeDiagnosticCode.probeDiagnosticCodeUsable(ProbeXMLUtilities.getProbeDiagnosticCode(probeXml)))) {
            sendWashoutNoDataAvailableMessage(context, statusChangeManager);
            return;
        }

        // When the status leaves EOD_WASHING_DRUM, or the drum params lose their wash events, any
        // lingering wash message is removed.
        if (!isEODWashEvent(statusChangeManager)) {
            if (activeDrumWashEventMessage != null) {
                setActiveDrumWashEvent(null);
            }
            return;
        }
    }

    /**
     * Gives false for any manager that is not a ProbeManager, for null drum params, and for a null
     * or empty wash event list. Otherwise the result depends only on the EOD_WASHING_DRUM status.
     */
    private static boolean isEODWashEvent(StatusChangeManager statusChangeManager)  {
        if (!(statusChangeManager instanceof ProbeManager)) {
            return false;
        }
        ProbeManager probeManager = (ProbeManager) statusChangeManager;
        if (probeManager.getDrumParams() == null ||
                probeManager.getDrumParams().getWashEvents() == null ||
                probeManager.getDrumParams().getWashEvents().isEmpty()) {
            return false;
        }
        return isEODWashoutStatus(probeManager);
    }

    private static boolean isEODWashoutStatus(StatusChangeManager statusChangeManager) {
        SensorStatusType currentStatus = statusChangeManager.getCurrentSensorStatusType();
        if (!SensorStatusType.EOD_WASHING_DRUM.equals(currentStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true on every path. The wash event must be non-null whenever the manager is in a
     * wash event, because its rotation is read.
     */
    public static boolean processWashEvent(StatusChangeManager statusChangeManager, DrumWashEvent eodDrumWashEvent, Context context) {
        if (!isEODWashEvent(statusChangeManager)) {
            return true;
        }

        LanguageHolder languageHolder = Utilities.getLanguageHolder(context);
        if (languageHolder == null) {
            Log.w(TAG, "Unable to find the language holder for this wash event data");
            setActiveDrumWashEvent(null);
            return true;
        }

        String washMessage = "";
        // CHARGING fills the translation with min speed, max speed and turns. DISCHARGING fills it
        // with turns only. Any other rotation leaves the message blank, which clears the
        // notification below.
        switch(eodDrumWashEvent.getRotation()) {
            case CHARGING:
                washMessage = languageHolder.translate("mix_water_at_x_to_y_for_t", eodDrumWashEvent.getMinSpeed(), eodDrumWashEvent.getMaxSpeed(), eodDrumWashEvent.getTurns());
                break;
            case DISCHARGING:
                washMessage = languageHolder.translate("discharge_water_for_x_revolutions", eodDrumWashEvent.getTurns());
                break;
            default:
                Log.w(TAG, "Unknown rotation for wash event data");
                washMessage = "";
                break;
        }
        if (StringUtils.isBlank(washMessage)) {
            Log.w(TAG, "No message provided for the wash event");
            setActiveDrumWashEvent(null);
            return true;
        }

        setActiveDrumWashEvent(washMessage);
        return true;
    }

    /**
     * Synchronized so that clearing the old text and storing the new one happen as one step. A
     * null message only clears; a non-null one is sent as an error notification with false and
     * 30000 as its display arguments.
     */
    private synchronized static void setActiveDrumWashEvent(String message) {
        if (activeDrumWashEventMessage != null) {
            UiUtilities.clearMessageByType(UiUtilities.NotificationType.NOTIFICATION_ERROR, activeDrumWashEventMessage);
        }
        activeDrumWashEventMessage = message;
        if (message != null) {
            UiUtilities.sendEnhancedMessageToUi(message,
                    false,
                    30000,
                    UiUtilities.NotificationType.NOTIFICATION_ERROR);
        }
    }

    /**
     * The active wash message is cleared first. The result is true when no language holder exists;
     * otherwise it is the dialog's result.
     */
    public static boolean sendWashoutCompleteMessage(Context context) {
        setActiveDrumWashEvent(null);
        LanguageHolder languageHolder = Utilities.getLanguageHolder(context);
        if (languageHolder == null) {
            return true;
        }
        return UiUtilities.sendDialogMessage(languageHolder.translate("eod_drum_wash_complete"), languageHolder.translate("washing_complete"));
    }

    /**
     * Without a language holder this returns true and makes no status change. Both the dialog and
     * the transition are always attempted, and the result is true only when both succeed.
     */
    public static boolean sendWashoutNoDataAvailableMessage(Context context, StatusChangeManager statusChangeManager) {
        setActiveDrumWashEvent(null);
        LanguageHolder languageHolder = Utilities.getLanguageHolder(context);
        if (languageHolder == null) {
            return true;
        }
        boolean messageShown =  UiUtilities.sendDialogMessage(languageHolder.translate("eod_washout_no_data_available"), languageHolder.translate("eod_washout_no_data_available_title"));
        boolean transitionedToCompleteStatus = moveToEODWashoutCompleteStatus(statusChangeManager, System.currentTimeMillis());
        return messageShown && transitionedToCompleteStatus;
    }

    public static void clearAllMessages() {
        setActiveDrumWashEvent(null);
    }

    /**
     * Only moves from EOD_WASHING_DRUM. A null manager, any other status, or a non-SUCCESS result
     * gives false.
     */
    public static boolean moveToEODWashoutCompleteStatus(StatusChangeManager statusChangeManager, long timeInUtc) {
        if (statusChangeManager == null) {
            return false;
        }

        if (SensorStatusType.EOD_WASHING_DRUM.equals(statusChangeManager.getCurrentSensorStatusType())) {
            AutoStatusResult autoStatusResult = statusChangeManager.attemptStatusChange(SensorStatusType.EOD_WASHOUT_COMPLETE, timeInUtc);
            return AutoStatusResult.SUCCESS.equals(autoStatusResult);
        }
        return false;
    }
}
