/*
 * Carries status-change actions from the JavaScript layer into native storage, sensor processing,
 * broadcasts and the shared tracking service client. execute dispatches on the action string, and
 * each branch reads positional values from args. When reading them fails, the branch logs the
 * error and returns false. sendStatusChange and saveStatusReminderAck write to local databases and
 * the client, while saveLatestStatusChange and sendLogoutStatusToEDIntentSender pick a sensor
 * manager by license before broadcasting through EDIntentSender. getCurrentFix and the
 * pending-status actions do their work on the Cordova thread pool and resolve the callback there
 * or before it runs.
 */
package com.sybetor.plugin.server;

import android.app.Activity;

import com.torveren.model.common.JsonAdditionalAnswer;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.database.StatusChangeDB;
import com.sybetor.database.StatusReminderAckDB;
import com.sybetor.drs.DrsManager;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorInitializationManager;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonStatusReminderAck;
import com.sybetor.logger.Log;
import com.sybetor.mobileticket.MobileTicket;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.pojo.StatusChange;

import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusChangeSender extends CordovaPlugin {
    private static final String TAG = StatusChangeSender.class.getSimpleName();

    /**
     * Returning false makes Cordova report the action as invalid to the JavaScript caller, so
     * every failure path below that returns false looks like an unknown action on that side.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)  {
        if (action.equals("sendStatusChange")) {
            // reading arguments
            ArrayList<String> answers = new ArrayList<String>(0);
            ArrayList<JsonAdditionalAnswer> additionalAnswers = new ArrayList<JsonAdditionalAnswer>(0);

            // Nine values are required, but indices 9 to 11 are optional: optJSONArray and isNull
            // treat an index past the end as missing, so with ten values the location stays null.
            if (args.length() < 9)    return false;
            try {
                // Argument layout: 0 statusChangeId, 1 statusId, 2 answer strings, 3 timestamp in
                // milliseconds, 4 origin, 5 statusNum, 6 meaning id, 7 meaning text, 8
                // questions-answered flag, 9 additional answers, 10 and 11 latitude and longitude.
                final int statusChangeId = args.getInt(0);
                final int statusId = args.getInt(1);
                final int statusNum = args.getInt(5);
                final int statusMeaningId = args.getInt(6);
                final String statusMeaning = args.getString(7);
                // The flag at index 8 is honoured whenever it is not null. A null flag counts as
                // false.
                boolean questionsAnswered = !args.isNull(8) ? args.getBoolean(8) : false;
                Double latitude = null, longitude = null;
                // Both coordinates must be present; if only one is given, neither is kept.
                if (!args.isNull(10) && !args.isNull(11)) {
                    latitude = args.getDouble(10);
                    longitude = args.getDouble(11);
                }

                Log.i(TAG, "SendStatusChange, StatusId: " + statusId + ", StatusNum: " + statusNum);

                // A value at index 2 that is not an array gives null and leaves answers empty, and
                // null entries inside it are skipped.
                JSONArray array = args.optJSONArray(2);
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        if (!array.isNull(i)) {
                            answers.add(array.getString(i));
                        }
                    }
                }

                JSONArray additionalAnsArray = args.optJSONArray(9);
                if (additionalAnsArray != null && additionalAnsArray.length() > 0) {
                    for (int i = 0; i < additionalAnsArray.length(); i++) {
                        if (!additionalAnsArray.isNull(i) && additionalAnsArray.optJSONObject(i) != null) {
                            // Each entry that is a JSON object is serialised back to text and
                            // parsed by Gson into JsonAdditionalAnswer, and entries of any other
                            // type are skipped.
                            JsonAdditionalAnswer additionalAnswerFromJson = new Gson().fromJson(additionalAnsArray.optJSONObject(i).toString(),JsonAdditionalAnswer.class);
                            additionalAnswers.add(additionalAnswerFromJson);
                        }
                    }
                }

                final long timeStampUTC = args.getLong(3);
                final String origin = args.getString(4);

                // A statusId of -1 returns false after all parsing, before MobileTicket is told
                // and before any success callback, so nothing is stored or queued.
                if (statusId != -1) {
                    // This runs whatever the questions-answered flag says, because the flag is
                    // only checked afterwards.
                    MobileTicket.sendStatusChange(cordova.getActivity(),statusMeaningId,timeStampUTC);
                }
                else {
                    return false;
                }

                // Only when the flag is false or null is the database row updated and a
                // StatusChange queued on the client.
                if(!questionsAnswered) {
                    StatusChangeDB statechangedb = new StatusChangeDB(cordova.getActivity());
                    statechangedb.updateStatusChangeWithQuestionsAnswered(statusId, timeStampUTC);

                    StatusChange statusChange = new StatusChange();
                    statusChange.setStatusChangeId(statusChangeId);
                    statusChange.setStatusId(statusId);
                    statusChange.setStatusNum(statusNum);
                    statusChange.setStatusMeaningId(statusMeaningId);
                    statusChange.setStatusMeaning(statusMeaning);
                    statusChange.setAnswers(answers);
                    statusChange.setAdditionalAnswers(additionalAnswers);
                    // The millisecond timestamp is cut to whole seconds, for example 90500 becomes
                    // 90.
                    statusChange.setTimestampSeconds(timeStampUTC / 1000);
                    statusChange.setStatusChangeOrigination(origin);
                    statusChange.setLatitude(latitude);
                    statusChange.setLongitude(longitude);

                    AppVariables.trackItServiceClient.addStatusChanges(statusChange);
                }

            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
                return false;
            }

            // Reached only when every step above completed without a JSONException, so the caller
            // sees success only after the change was handed to the client or the flag skipped that
            // step.
            callbackContext.success();
            return true;
        }
        else if (action.equals("saveLatestStatusChange")) {
            final StatusChangeDB statechangedb = new StatusChangeDB(cordova.getActivity());

            try {
                // The values are read as int and widened to long, then narrowed back with (int)
                // casts for the sensor managers.
                final long statusId = args.getInt(0);
                final long statusNum = args.getInt(1);
                final long statusMeaningId = args.getInt(2);
                final String statusMeaning = args.getString(3);

                Log.d(TAG, "saveLatestStatusChange statusId=" + statusId + ", statusNum=" + statusNum);
                final long ts = args.getLong(4);
                String origin = args.getString(5);

                // An optional seventh value; when it is absent, null or false, the latest status
                // row is inserted.
                boolean bQuestionAnswered = args.length() >= 7 && !args.isNull(6) && args.getBoolean(6);
                if(!bQuestionAnswered) {
                    statechangedb.insertLatestStatusChange(statusId, statusNum, statusMeaningId, statusMeaning, ts, true, origin);
                }

                SensorStatusType statusType;
                // The probe license is checked first, so a device holding both licenses takes only
                // the probe path, and one with neither reports SensorStatusType.NONE.
                if(ProbeManager.hasProbeLicense(cordova.getActivity())) {
                    statusType = ProbeManager.getInstance().processStatus((int)statusMeaningId, (int)statusId, ts);
                } else if (DrsManager.hasDCMLicense(cordova.getActivity())) {
                    DrsManagerAccess.processStatus(cordova.getActivity(), (int)statusId, ts);
                    // In this action the DCM path also feeds SensorInitializationManager, unlike
                    // the logout action below.
                    SensorInitializationManager.getInstance().processStatus((int)statusId, ts);
                    statusType = DrsManagerAccess.getSensorStatusType(cordova.getActivity(), (int)statusId);
                } else {
                    SensorInitializationManager.getInstance().processStatus((int)statusId, ts);
                    statusType = SensorStatusType.NONE;
                }
                // The broadcast happens whether or not the row was inserted, using the status type
                // chosen above.
                EDIntentSender.sendStatusChange(statusId, (int) statusNum, (int)statusMeaningId, statusMeaning, statusType, ts, cordova.getActivity());
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return false;
            }

            return true;
        }
        else if (action.equals("saveStatusReminderAck")) {

            // Exactly five values are accepted: statusChangeId, statusId, button index, reminder
            // and a UTC time.
            if(args.length() != 5) return false;
            try {
                StatusReminderAckDB statusReminderAckDB = new StatusReminderAckDB(cordova.getActivity());
                int statusChangeId = args.getInt(0);
                int statusId = args.getInt(1);
                int buttonClicked = args.getInt(2);
                int reminder = args.getInt(3);
                long timeUTC = args.getLong(4);

                // buttonClicked is used as an ordinal into ReminderButtonClicked.values(), so 0
                // picks the first constant, and an index out of range throws and ends in the catch
                // returning false.
                JsonStatusReminderAck json = new JsonStatusReminderAck(statusChangeId, statusId, JsonStatusReminderAck.ReminderButtonClicked.values()[buttonClicked], reminder, timeUTC);
                statusReminderAckDB.insert(json);
                // After the acknowledgement is stored, the client is asked to run its communicator
                // at once, and this step is skipped when the client is not yet set.
                if(AppVariables.trackItServiceClient != null) {
                    AppVariables.trackItServiceClient.runCommunicatorNow();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return false;
            }

            return true;
        }
        else if (action.equals("sendLogoutStatusToEDIntentSender")) {
    		try {
                // Uses the same first five values as saveLatestStatusChange but stores nothing and
                // only runs the sensor processing and broadcast.
                final long statusId = args.getInt(0);
                final long statusNum = args.getInt(1);
                final long statusMeaningId = args.getInt(2);
                final String statusMeaning = args.getString(3);
                final long ts = args.getLong(4);
                Log.i(TAG, "sendLogoutStatusToEDIntentSender statusId=" + statusId + ", statusNum=" + statusNum);
                
                SensorStatusType statusType;
                if(ProbeManager.hasProbeLicense(cordova.getActivity())) {
                    statusType = ProbeManager.getInstance().processStatus((int)statusMeaningId, (int)statusId, ts);
                } else if (DrsManager.hasDCMLicense(cordova.getActivity())) {
                    DrsManagerAccess.processStatus(cordova.getActivity(), (int)statusId, ts);
                    statusType = DrsManagerAccess.getSensorStatusType(cordova.getActivity(), (int)statusId);
                } else {
                    SensorInitializationManager.getInstance().processStatus((int)statusId, ts);
                    statusType = SensorStatusType.NONE;
                }
                EDIntentSender.sendStatusChange(statusId, (int) statusNum, (int)statusMeaningId, statusMeaning, statusType, ts, cordova.getActivity());

            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return false;
            }      
        	return true;
        }
        else if(action.equals("getCurrentFix")) {
            // The location lookup runs on the thread pool; when no location exists the callback
            // gets an empty object, so the JavaScript side must check for missing keys.
            cordova.getThreadPool().execute(() -> {
                TrakitLocation loc = AppVariables.trackItServiceClient.getCurBestLocation();
                JSONObject res = new JSONObject();
                if(loc != null) {
                    try {
                        // put throws only for NaN or infinite doubles, and that exception is
                        // dropped, which can leave latitude without longitude.
                        res.put("latitude", loc.getLatitude());
                        res.put("longitude", loc.getLongitude());
                    }
                    catch(JSONException e) {
                    }
                }
                Log.i(TAG, "getCurrentFix(), loc="+(loc != null ? loc : "NONE"));
                callbackContext.success(res);
            });
            return true;
        }
        else if(action.equals("pendingStatusChange")) {
            try {
                final int statusId = args.getInt(0);
                final long timeStampUTC = args.getLong(1);
                Log.i(TAG, "pendingStatusChange(), statusId="+statusId+", timestamp="+timeStampUTC);
                // The location is read when the task runs, not when the action arrives.
                cordova.getThreadPool().execute(() -> {
                    TrakitLocation loc = AppVariables.trackItServiceClient.getCurBestLocation();
                    Utilities.getTrackItApplication(cordova.getActivity()).getPendingStatusChange().insert(statusId, timeStampUTC, loc);
                });
                // Success is sent before the background insert runs, so a failing insert is never
                // reported to the caller.
                callbackContext.success();
                return true;
            }
            catch (Exception e) {
                // After an exception this branch falls through to the final return false.
                Log.e(TAG, e.getMessage());
            }
        }
        else if(action.equals("cancelPendingStatusChange")) {
            try {
                // The id and timestamp are only read and logged; cancel() takes no arguments, but
                // a failed read still ends in return false.
                final int statusId = args.getInt(0);
                final long timeStampUTC = args.getLong(1);
                Log.i(TAG, "cancelPendingStatusChange(), statusId="+statusId+", timestamp="+timeStampUTC);
                cordova.getThreadPool().execute(() -> {
                    Utilities.getTrackItApplication(cordova.getActivity()).getPendingStatusChange().cancel();
                });
                callbackContext.success();
                return true;
            }
            catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        // Reached for unknown actions and for the two pending-status actions after an exception.
        return false;
    }
}
