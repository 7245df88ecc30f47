/*
 * Lets the web app register long-lived callbacks for named native events. Each action name chooses
 * a slot: most are kept in PersistentCallbacks under a CallbackType, and the DOT solution ones are
 * handed to DotManager or CloudDvirDotSolution. No result is sent here. The stored context is used
 * later by whichever code raises the event.
 */
package com.sybetor.plugin;

import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.thirdparty.CloudDvirDotSolution;
import com.sybetor.thirdparty.DotManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * Cordova plugin to let the web app register callbacks for events.
 */
public class CallbackRegister extends CordovaPlugin {
    private static final String TAG = CallbackRegister.class.getSimpleName();

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // Action names are matched exactly and are case-sensitive. Several names differ from their
        // CallbackType: "hosData" maps to HOS_DVIR, "connect" to DIGI_CONFIGURE, "vlb" to
        // VLB_UPDATE and "bridgeUI" to UI_BRIDGE.
        switch (action) {
            case "edEventStatusChange":
                PersistentCallbacks.update(CallbackType.ED_EVENT_STATUS_CHANGE, callbackContext);
                break;
            case "dotDvir":
                PersistentCallbacks.update(CallbackType.DOT_DVIR, callbackContext);
                break;
            case "dotSolution":
                // The four "dotSolution" variants are not stored in PersistentCallbacks. Each one
                // goes to its own setter on DotManager.
                DotManager.setGeneralCallbackContext(callbackContext);
                break;
            case "dotSolutionDvir":
                DotManager.setDvirCallbackContext(callbackContext);
                break;
            case "dotSolutionHosStatus":
                DotManager.setHosStatusCallbackContext(callbackContext);
                break;
            case "dotSolutionMalfunctionIndicator":
                DotManager.setMalfunctionIndicatorCallbackContext(callbackContext);
                break;
            case "hosData":
                PersistentCallbacks.update(CallbackType.HOS_DVIR, callbackContext);
                break;
            case "dotSolutionCloudDvir":
                // The cloud DVIR callback is kept by CloudDvirDotSolution, the same class
                // CloudDvir uses for submissions.
                CloudDvirDotSolution.setCallbackContext(callbackContext);
                break;
            case "messageToUi":
                PersistentCallbacks.update(CallbackType.MESSAGE_TO_UI, callbackContext);
                break;
            case "devicesList":
                PersistentCallbacks.update(CallbackType.DEVICES_LIST, callbackContext);
                break;
            case "clearMessageByType":
                PersistentCallbacks.update(CallbackType.CLEAR_MESSAGE_BY_TYPE, callbackContext);
                break;
            case "edc":
                PersistentCallbacks.update(CallbackType.EDC, callbackContext);
                break;
            case "vlb":
                PersistentCallbacks.update(CallbackType.VLB_UPDATE, callbackContext);
                break;
            case "talkBroadcast":
                PersistentCallbacks.update(CallbackType.TALK_BROADCAST, callbackContext);
                break;
            case "screenLock":
                PersistentCallbacks.update(CallbackType.SCREEN_LOCK, callbackContext);
                break;
            case "bridgeUI":
                PersistentCallbacks.update(CallbackType.UI_BRIDGE, callbackContext);
                break;
            case "connect":
                PersistentCallbacks.update(CallbackType.DIGI_CONFIGURE, callbackContext);
                break;
            case "dialogToUi":
                PersistentCallbacks.update(CallbackType.DIALOG_TO_UI, callbackContext);
                break;
            case "talkConnectionError":
                PersistentCallbacks.update(CallbackType.TALK_CONNECTION_ERROR, callbackContext);
                break;
            default:
                // An unrecognised action returns false, which Cordova reports back to the web app
                // as an invalid action.
                return false;
        }
        // Returning true without sending a result keeps the JavaScript callback pending, so a
        // later event can still answer it.
        return true;
    }
}
