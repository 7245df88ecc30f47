package com.sybetor.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.sybetor.TrackItActivity;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.network.Utilities;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class UiUtilities
{
	private static final String TAG = UiUtilities.class.getSimpleName();

	public enum NotificationType
	{
		/**
		 * The numeric codes are what the UI receives as the type argument, so changing them
		 * changes what the UI sees.
		 */
		NOTIFICATION_BASIC(1),
		NOTIFICATION_ERROR(2);

		private final int code;

		NotificationType(int code)
		{
			this.code = code;
		}

		public int getCode()
		{
			return code;
		}
	}

	/**
	 * Send a message to the Ui to be posted to a user
	 * @param message message text
	 * @param isErrorMessage true if the message is an error message
	 * @return true if the message was sent to the UI
	 */
	public static boolean sendMessageToUi(String message, boolean isErrorMessage)
	{
		// The UI reads arguments by position: message first, then the error flag.
		JSONArray args = new JSONArray();

		args.put(message);
		args.put(isErrorMessage);

		PluginResult rv = new PluginResult(PluginResult.Status.OK, args);

		// Returns whatever PersistentCallbacks reports, so false means no delivery happened.
		return PersistentCallbacks.send(CallbackType.MESSAGE_TO_UI, rv);
	}

	/**
	 * send a message to the UI to be posted to a user with a code
	 * @param message message text
	 * @param isErrorMessage true if the message is an error message
	 * @param code message code
	 * @param type notification type; NOTIFICATION_ERROR when null
	 * @return true if the message was sent to the UI
	 */
	public static boolean sendEnhancedMessageToUi(String message, boolean isErrorMessage, int code, NotificationType type)
	{
		// A null type defaults to the error type, so every message sent carries a type code.
		if (null == type)
		{
			type = NotificationType.NOTIFICATION_ERROR;
		}

		// Argument order is message, error flag, code, then type code. The UI reads them by
		// position.
		JSONArray args = new JSONArray();

		args.put(message);
		args.put(isErrorMessage);
		args.put(code);
		args.put(type.getCode());

		PluginResult rv = new PluginResult(PluginResult.Status.OK, args);

		return PersistentCallbacks.send(CallbackType.MESSAGE_TO_UI, rv);
	}

	/**
	 * Tell trakit UI that a certain abstracted notification is no longer appropriate
	 * @param notificationType trakit ui update type
	 * @param notificationBody the notification text
	 * @return true if the update was sent to the UI or the body is blank - no guarantee that the UI cleared anything
	 */
	public static boolean clearMessageByType(NotificationType notificationType, String notificationBody)
	{
		// A blank body returns true without sending anything, because there is nothing to match
		// against.
		if (StringUtils.isBlank(notificationBody))
			return true;

		if (null == notificationType)
		{
			notificationType = NotificationType.NOTIFICATION_ERROR;
		}

		// Argument order is body, then type code, the reverse of the send methods' leading message
		// text.
		JSONArray args = new JSONArray();

		args.put(notificationBody);
		args.put(notificationType.getCode());

		PluginResult rv = new PluginResult(PluginResult.Status.OK, args);

		return PersistentCallbacks.send(CallbackType.CLEAR_MESSAGE_BY_TYPE, rv);
	}

	/**
	 * Both title and message are sent as given, and nulls are not replaced.
	 */
	public static boolean sendDialogMessage(String title, String message)
	{
		JSONArray args = new JSONArray();

		args.put(title);
		args.put(message);

		PluginResult rv = new PluginResult(PluginResult.Status.OK, args);

		return PersistentCallbacks.send(CallbackType.DIALOG_TO_UI, rv);
	}

	/**
	 * Does nothing when no TrackItActivity can be resolved from the context.
	 */
	public static void displaySetDateTime(Context context)
	{
		TrackItActivity trackItActivity = Utilities.getTrackItActivity(context);
		if (trackItActivity != null)
		{
			trackItActivity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
		}
	}
}
