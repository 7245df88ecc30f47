package com.sybetor.notificationevent;

import android.content.Context;

import com.fc.vts.enums.DeviceNotificationSubtype;
import com.fc.vts.util.UIBridgingUtil;
import com.sybetor.AppVariables;
import com.sybetor.database.DeviceNotificationEventDB;
import com.sybetor.geogates.GeogateProcessor;
import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.StatusUtil;

import org.json.JSONObject;

/**
 * Provides helper methods to process Device Notification Events
 */
public class DeviceNotificationEventProcessor {

    private static final String TAG = DeviceNotificationEventProcessor.class.getSimpleName();

    private static final String ACTION_NOTIFICATION_ACKNOWLEDGEMENT = "notification_acknowledgement";
    private static final String ACTION_TICKET_ACKNOWLEDGEMENT = "acknowledgement";
    private static final String ACTION_TICKET_DESTINATION_CHANGE = "destination_change";
    private static final String ACTION_TICKET_RETURN_CHANGE = "return_change";

    private static final String TICKET_IDENTIFIER_KEY = "identifier";
    private static final String TICKET_REFERENCEKEY_KEY = "referenceKey";
    private static final String TICKET_CONTENT_KEY = "content";

    /**
     * Method to validate incoming notification action.
     *
     * @param action Action provided in the notification body.
     * @return true if the action is known or false otherwise
     */
    public static boolean isKnownAction(final String action) {
        // Notification acknowledgement counts as known but processTicketNotificationEvent only
        // logs it as unknown.
        return ACTION_TICKET_ACKNOWLEDGEMENT.equals(action)
                || ACTION_TICKET_DESTINATION_CHANGE.equals(action)
                || ACTION_TICKET_RETURN_CHANGE.equals(action)
                || ACTION_NOTIFICATION_ACKNOWLEDGEMENT.equals(action);
    }

    /**
     * Method to process incoming notification action and save event details to database.
     *
     * @param action     Action provided in the notification body.
     * @param actionBody Response data of the notification.
     */
    public void processTicketNotificationEvent(final Context context,
                                               final String action,
                                               final JSONObject actionBody) {

        Log.i(TAG, "process " + action + " " + actionBody);
        // Process the given event notification.

        if (actionBody != null) {
            // Missing fields become 0 or "" through the opt getters rather than failing the event.
            final long deviceEventId = actionBody.optLong(TICKET_IDENTIFIER_KEY);
            final String referenceKey = actionBody.optString(TICKET_REFERENCEKEY_KEY);
            final String content = actionBody.optString(TICKET_CONTENT_KEY);

            if (ACTION_TICKET_DESTINATION_CHANGE.equals(action)) {
                processDeviceNotificationEvent(context,
                        DeviceNotificationSubtype.DESTINATION_CHANGE,
                        deviceEventId,
                        referenceKey,
                        content);
            } else if (ACTION_TICKET_RETURN_CHANGE.equals(action)) {
                processDeviceNotificationEvent(context,
                        DeviceNotificationSubtype.RETURN_CHANGE,
                        deviceEventId,
                        referenceKey,
                        content);
            } else if (ACTION_TICKET_ACKNOWLEDGEMENT.equals(action)) {
                // Acknowledgements store no content, only the identifier and reference key.
                processDeviceNotificationEvent(context,
                        DeviceNotificationSubtype.TICKET_ACKNOWLEDGEMENT,
                        deviceEventId,
                        referenceKey,
                        null);
            } else {
                Log.i(TAG, "process called with unknown action=" + action);
            }
        }
    }

    /**
     * Method to process incoming notification and save event details to database.
     *
     * @param subtype        Type/Subtype of event to be captured.
     * @param deviceEventId  Identifier of the event.
     * @param content        Message to be show to the user for this event
     * @param referenceKey   Reference/Intent action Key
     */
    public void processDeviceNotificationEvent(Context context, final DeviceNotificationSubtype subtype,
                                               final long deviceEventId,
                                               final String referenceKey,
                                               final String content) {
        // The event's type comes from its subtype, and the timestamp is taken when processed, not
        // when sent.
        final DeviceNotificationEvent event = DeviceNotificationEvent.builder()
                .deviceEventId(deviceEventId)
                .notificationSubtype(subtype.getCode())
                .notificationType(subtype.getSubtypeFor().getCode())
                .timestampUtc(ClockUtilities.currentTimeMillis())
                .referenceKey(referenceKey)
                .content(content)
                .statusId(StatusUtil.getLatestStatusId(context))
                .phoneId(AppVariables.phoneId)
                .employeeId(AppVariables.employeeId)
                .vehicleId(AppVariables.vehicleId)
                .build();
        /**
         * Insert into local database
         */
        processDeviceNotificationEvent(context, event);
    }

    /**
     * Method to process incoming notification and save event details to database.
     *
     * @param event incoming notification event.
     */
    private void processDeviceNotificationEvent(Context context, DeviceNotificationEvent event) {
        // Any failure in opening or inserting is logged and swallowed, so a bad event never
        // reaches the notification caller.
        try {
            final DeviceNotificationEventDB eventsDB = new DeviceNotificationEventDB(context);
            eventsDB.insert(event);
            Log.i(TAG, "Inserted Event " + event);
        } catch (final Exception e) {
            Log.e(TAG, "Insert failed", e);
        }
    }

    /**
     * Method to process incoming event.
     * @param actionBody Body of the incoming notification.
     */
    public static void handleDeviceNotificationEvents(final Context context,
                                                      final String action,
                                                      final JSONObject actionBody) {
        final UIBridgingUtil.NotificationResponseDataType notificationDataType =
                UIBridgingUtil.getEventNotificationType(actionBody);
        // Bodies of an unrecognised type are ignored without logging.
        if (notificationDataType != null) {
            final JSONObject actionResponseBody = UIBridgingUtil.getResponseData(actionBody);
            switch (notificationDataType) {
                case GEOGATE:
                    GeogateProcessor.processNotificationEvent(context, actionResponseBody);
                    break;
                case TICKET:
                    new DeviceNotificationEventProcessor().processTicketNotificationEvent(
                            context,
                            action,
                            actionResponseBody);
                    break;
                default:
                    break;
            }
        }
    }
}
