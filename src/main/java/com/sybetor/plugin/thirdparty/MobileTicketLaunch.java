package com.sybetor.plugin.thirdparty;

import android.content.Intent;
import android.net.Uri;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WrappedCall;
import com.sybetor.AppVariables;
import com.sybetor.TrackItActivity;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.mobileticket.MobileTicket;
import com.sybetor.network.Utilities;
import com.sybetor.service.ObserveService;
import com.sybetor.util.LocalProperties;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;

public class MobileTicketLaunch extends CordovaPlugin {

    private static final java.lang.String TAG = "MobileTicketLaunch";

    /**
     * Action names the page passes to execute; for any other name execute returns false.
     */
    private static final java.lang.String MT_LAUNCH_ACTION = "mtLaunch";
    private static final java.lang.String MT_SEND_DRUM_FINISHED_ACTION = "mtDrumFinished";
    /**
     * Path posted on the server host; CommandThread.run picks the host.
     */
    private static final java.lang.String MTURI = "/product/ticket/logintoken";

    /**
     * Extra attempts after the first failed post, so one launch makes at most four posts.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * Token read from the server reply and placed in the launch intent; it stays set between
     * launches.
     */
    private java.lang.String authToken = null;

    /**
     * Written by each CommandThread.run and read later by the HTTP callback when it builds the
     * launch intent.
     */
    private java.lang.String companyCode = null;
    private java.lang.String domain = null;

    /**
     * Failed posts in the current retry chain; reset to 0 on a success or once the retries run
     * out.
     */
    private int failureCount = 0;

    /**
     * The pending post; each new request cancels it first, so only the latest call stays active.
     */
    private WrappedCall mtCall = null;

    @Override
    public boolean execute(java.lang.String action, JSONArray data, CallbackContext callbackContext) {
        Log.i(TAG, "action=" + action + " " + data);

        // A VIEW intent for the bare scheme is used only to check that some app handles it. When
        // none does, the call ends with OK rather than an error, and nothing is launched.
        if (MT_LAUNCH_ACTION.equals(action)) {
            Intent mtIntent = new Intent("android.intent.action.VIEW", Uri.parse("mobileticket://"));
            if (!Utilities.isIntentAvailable(cordova.getActivity(), mtIntent)) {
                Log.i(TAG, "Mobile Ticket is not installed.");
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
                return true;
            }
            // The JWT and network work runs on its own thread, so execute returns without waiting
            // and the result is sent from that thread.
            new CommandThread(data, callbackContext).start();
            return true;

        } else if (MT_SEND_DRUM_FINISHED_ACTION.equals(action)) {
            PluginResult result;
            try {
                // Five string arguments in this order; a missing one throws JSONException and the
                // call gets ERROR.
                final java.lang.String truck = data.getString(0);
                final java.lang.String company = data.getString(1);
                final java.lang.String userName = data.getString(2);
                final java.lang.String password = data.getString(3);
                final java.lang.String sequenceNumber = data.getString(4);

                // Current time in epoch milliseconds, sent along with the quantities.
                final long timestamp = DateTime.now().getMillis();

                // Runs on the thread that called execute, and its boolean alone picks OK or ERROR.
                final boolean sentDriverQuantities = MobileTicket.sendDriverQuantities(
                        truck, company, userName, password, sequenceNumber, timestamp, cordova.getActivity()
                );

                result = sentDriverQuantities ? new PluginResult(PluginResult.Status.OK) : new PluginResult(PluginResult.Status.ERROR);
            } catch (JSONException e) {
                Log.e(TAG, MT_SEND_DRUM_FINISHED_ACTION + " triggered " + e.getMessage() + " for data " + data);
                result = new PluginResult(PluginResult.Status.ERROR);
            }
            callbackContext.sendPluginResult(result);
            return true;
        }

        return false;
    }

    /**
     * Reads the launch arguments and then does either the logout or the token request, sending
     * every result through the same callbackContext.
     */
    public class CommandThread extends Thread {

        final JSONArray data;
        final CallbackContext callbackContext;

        public CommandThread(JSONArray data, CallbackContext callbackContext) {
            this.data = data;
            this.callbackContext = callbackContext;
        }

        @Override
        public void run() {
            // params - [0]=CompanyCode, [1]=Domain, [2]=EmpNum, [3]=TruckNum, [4]=secretKey, [6]=Logout

            java.lang.String truck;
            java.lang.String userName;
            java.lang.String secretKey;
            boolean logout;

            // Index 5 is never read. A parse error ends the call with ERROR before any request or
            // intent is made. The user name is lowercased here and the truck is uppercased in the
            // JWT, so the case of these arguments does not change the claims.
            try {
                companyCode = data.getString(0);
                domain = data.getString(1);
                userName = data.getString(2);
                if (userName != null) {
                    userName = userName.toLowerCase();
                }
                truck = data.getString(3);
                secretKey = data.getString(4);
                logout = data.getBoolean(6);
            } catch (Exception e) {
                PluginResult result = new PluginResult(PluginResult.Status.ERROR, e.toString());
                Log.i(TAG, "Error with mobile ticket settings, error=" + e.toString());
                callbackContext.sendPluginResult(result);
                return;
            }

            try {
                if (!logout) {
                    java.lang.String jwtToken;
                    // HS256 signature keyed by the UTF-8 bytes of the given key, over the company,
                    // product "ticket", userName and truck claims; the server's reply to this
                    // token is expected to hold authToken.
                    jwtToken = Jwts.builder()
                            .setHeaderParam("typ","JWT")
                            .claim("company", companyCode)
                            .claim("product", "ticket")
                            .claim("userName", userName)
                            .claim("truck", truck.toUpperCase())
                            .signWith(SignatureAlgorithm.HS256, secretKey.getBytes("UTF-8"))
                            .compact();
                    Log.i(TAG, "jwtToken created");
                    // Host is built as company code then domain, e.g. "acme" and "example.com"
                    // give "acme.example.com".
                    // A setting mobileTicketUrl.<domain> (a URL) takes the place of that host for
                    // every company of the domain.
                    java.lang.String serverName = StringUtils.defaultIfEmpty(
                            LocalProperties.getProperty("mobileTicketUrl." + domain), companyCode + "." + domain);
                    JSONObject json = new JSONObject();
                    json.put("loginToken", jwtToken);
                    requestAuthToken(serverName, json);

                } else {
                    // Logout needs no server call: the app is opened with action=logout and no
                    // token.
                    java.lang.String intentString = "mobileticket://?launchedBy=TrackIt&companyCode="+companyCode+"&domain="+domain+"&action=logout&https=true";
                    sendIntent(intentString);
                }
            } catch (Exception e) {
                PluginResult result = new PluginResult(PluginResult.Status.ERROR, e.toString());
                Log.i(TAG, "Error launching mobile ticket, error=" + e.toString());
                callbackContext.sendPluginResult(result);
                return;
            }

            // OK is sent as soon as the request is queued; on the login path the call stays open,
            // so the HTTP callback's error reaches the page later for the same call.
            PluginResult result = new PluginResult(PluginResult.Status.OK);
            result.setKeepCallback(!logout);
            callbackContext.sendPluginResult(result);
        }

        private void sendIntent(java.lang.String intentString) {
            // The activity is cast to TrackItActivity, so the plugin must run inside that
            // activity. ObserveService is moved to the background before the other app comes to
            // the front.
            ObserveService.makeBackground(Utilities.getTrackItApplication((TrackItActivity) cordova.getActivity()));

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(intentString));

            cordova.getActivity().startActivity(intent);
            // Records which outside app was opened last.
            AppVariables.lastLaunched3rdParty = "mobile_ticket";
        }

        /**
         * Posts the login token and chains retries. onFailure calls this method again with the
         * same server and body, which cancels the failed call and posts anew.
         */
        private void requestAuthToken(final java.lang.String serverName, JSONObject jsonRequest) {
            try {
                TrackItApplication trackItApplication = (TrackItApplication) cordova.getActivity().getApplication();

                HttpClient client = trackItApplication.getNetworkManager().getClientForInternet(
                        serverName,
                        10000L,
                        10000L
                );

                // Cancels any post still pending, including one left over from an earlier launch.
                if (mtCall != null)
                    mtCall.cancel();

                mtCall = client.post(MTURI, jsonRequest, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A success resets the counter, so a later failure chain again gets all
                        // its retries.
                        failureCount = 0;
                        try {
                            // If "authToken" is absent this throws, and authToken keeps its
                            // earlier value, possibly from a previous launch. The error is then
                            // sent and nothing further runs.
                            authToken = json.getString("authToken");

                        } catch (Exception e) {
                            PluginResult result = new PluginResult(PluginResult.Status.ERROR, e.getMessage());
                            Log.e(TAG, "Error launching mobile ticket", e);
                            callbackContext.sendPluginResult(result);
                            return;
                        }

                        Log.i(TAG, "authToken received=" + (authToken != null));
                        if (authToken == null) {
                            PluginResult result = new PluginResult(PluginResult.Status.ERROR, "Error getting authorization, authToken is null, verify Emp Num is correct MT username");
                            Log.i(TAG, "Error launching mobile ticket, error=Error getting authorization, authToken is null, verify Emp Num is correct MT username");
                            callbackContext.sendPluginResult(result);
                        } else {
                            // The token goes into the query exactly as received, with no URL
                            // encoding.
                            java.lang.String intent = "mobileticket://?launchedBy=TrackIt&companyCode=" + companyCode + "&domain=" + domain + "&authToken=" + authToken + "&https=true";
                            sendIntent(intent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Worked case: the first three failures raise failureCount to 1, 2 and 3,
                        // and each one retries. The fourth finds 3, which is not below
                        // MAX_RETRIES, so it resets the count to 0 and sends ERROR.
                        if (failureCount < MAX_RETRIES) {
                            failureCount++;
                            requestAuthToken(serverName, jsonRequest);
                        } else {
                            failureCount = 0;
                            PluginResult result = new PluginResult(PluginResult.Status.ERROR, e.getMessage());
                            Log.e(TAG, "Error launching mobile ticket", e);
                            callbackContext.sendPluginResult(result);
                        }
                    }
                });

            } catch (Exception e) {
                // Errors while getting the client or starting the post end the call here, with no
                // retry.
                PluginResult result = new PluginResult(PluginResult.Status.ERROR, e.getMessage());
                Log.e(TAG, "Error launching mobile ticket", e);
                callbackContext.sendPluginResult(result);
            }
        }
    }
}
