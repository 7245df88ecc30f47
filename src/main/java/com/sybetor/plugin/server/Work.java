/*
 * Cordova plugin that lets the web layer update shared static state in AppVariables by action
 * name: it sets the work version, activates a dispatch through the service client, and adds or
 * removes work ids. Each recognised action needs exactly one argument. It reports success or error
 * through the callback and returns true, or returns false so Cordova treats the call as unhandled.
 */
package com.sybetor.plugin.server;

import com.sybetor.AppVariables;
import com.sybetor.json.JsonActivateDispatchObj;

import java.util.Date;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class Work extends CordovaPlugin {

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
    if (action.equals("updateVersion")) {
      if (args.length() == 1) {
        int version = 1;
        try {
          version = args.getInt(0);
        } catch (Exception e) {
          callbackContext.error("Couldn't get the int parameter to set the ticket version.");
          return true;
        }
        AppVariables.workVersion = version;
        callbackContext.success();
        return true;
      }
      return false;
    } else if (action.equals("activate")) {
      if (args.length() == 1) {
        try {
          JsonActivateDispatchObj activateDispatchObj = new JsonActivateDispatchObj();
          activateDispatchObj.setDispatchId(args.getInt(0));
          // Stamps the request with the device clock in epoch milliseconds at the time of the
          // call.
          activateDispatchObj.setTimestamp((new Date()).getTime());
          AppVariables.trackItServiceClient.activateDispatch(activateDispatchObj);
        } catch (Exception e) {
          // This also catches exceptions thrown by the service call, not only by argument parsing.
          callbackContext.error("Error activating ");
          return true;
        }
        callbackContext.success();
        return true;
      }
    } else if (action.equals("addWork")) {
      if (args.length() == 1) {
        long newWorkId = -1;
        try {
          newWorkId = args.getLong(0);
        } catch (Exception e) {
          callbackContext.error("Couldn't get the long parameter to add the workId.");
          return true;
        }
        // Non-positive ids and ids already present are skipped but still reported as success, so
        // calling addWork(5) twice leaves a single 5.
        if (newWorkId > 0 && !AppVariables.workIds.contains(newWorkId)) {
          AppVariables.workIds.add(newWorkId);
        }
        callbackContext.success();
        return true;
      }
    } else if (action.equals("removeWork")) {
      if (args.length() == 1) {
        long workId = -1;
        try {
          workId = args.getLong(0);
        } catch (Exception e) {
          callbackContext.error("Couldn't get the long parameter to remove the workId.");
          return true;
        }
        // Absent or non-positive ids are silently ignored, and the call still succeeds.
        if (workId > 0 && AppVariables.workIds.contains(workId)) {
          AppVariables.workIds.remove(workId);
        }
        callbackContext.success();
        return true;
      }
    }
    // Reached for unknown actions and for activate, addWork or removeWork called with an argument
    // count other than one.
    return false;
  }
}
