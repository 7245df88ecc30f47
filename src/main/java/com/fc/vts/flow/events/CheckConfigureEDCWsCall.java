/*
 * Asks the server whether this device's EDC configuration is valid and turns the answer into a
 * flow event. The step finishes with completeEvent when the device skips validation, when the
 * server reports no issues, or when it answers 404. It fires FAILURE_AFTER_RETRY when the server
 * reports validation issues or answers 400. It fires FAILURE when the HTTP client is not valid, or
 * when any other error persists after waitForRetry. Both callbacks do nothing once a stop has been
 * requested.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

/**
 * Checks EDC configuration and server settings
 * 
 */
public class CheckConfigureEDCWsCall extends WsCall {
    private static final String TAG = "CheckConfigureEDCWsCall";
    private final Event completeEvent;
    private final Context context;

    public CheckConfigureEDCWsCall(EventDispatcher dispatcher, Context context, Event completeEvent) {
        super(dispatcher, context);
        this.completeEvent = completeEvent;
        this.context = context;
    }

    /**
     * If server configuration is valid, then completeEvent is posted to
     * dispatcher, otherwise, FAILURE_AFTER_RETRY or FAILURE is posted to dispatcher.
     */
    @Override
    protected void runMe(final Event dispatchedEvent) {
        // Clears the failures info before every check so that nothing from an earlier run is
        // carried forward.
        digiDevice.setFailuresInfoJson(null);
        // If it is configured to bypass the edc record validation, proceed with
        // completeEvent.
        if (digiDevice.getSkipEdcRecordValidation()) {
            fireEvent(completeEvent);
            return;
        }

        initHttpClient();

        if (!isValid(httpClient)) {
            FailureManager.makeFailure(dispatchedEvent, digiDevice, FailingMessage.COULDNT_CALL_WEBSERVICE);
            fireEvent(Event.FAILURE);
            return;
        }

        final String uri = makeUri();
        // The device token header is built from this path, which carries only the company context,
        // while the request itself goes to the makeUri path.
        final String requestUri = "/api/2/edc/check?context=" + digiDevice.getCompanyContext();
        addCall(httpClient.get(uri, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Late callbacks after STOP change neither the device's failure fields nor the
                // flow.
                if( isStopping() ){ return; }

                // Checks the server validation issues
                if (EDCJsonUtils.shouldDisplayIssues(processServerValidationIssues(result), false)){
                    digiDevice.setFailureMessageKey(FailingMessage.SERVER_VALIDATION_FAILED.getKey());
                    digiDevice.setFailureMessage("Found validation failures when checking server configuration issues.");
                    fireEvent(Event.FAILURE_AFTER_RETRY);
                    return;
                }
                fireEvent(completeEvent);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if( isStopping() ){ return; }

                // A 404 is treated as the server lacking this check, so the flow continues instead
                // of failing.
                if (HttpEventListener.is404(throwable)) {
                    Log.i(TAG, "Check configuration is not supported yet, proceed...");
                    // If the server does not implement this API yet, proceed.
                    fireEvent(completeEvent);
                } else if (HttpEventListener.is400(throwable)) {
                    String validationFailureMessage = FailureManager.extractMessage(throwable);
                    Log.i(TAG, "Check configuration failed with " + validationFailureMessage);
                    // The COULDNT_CALL_WEBSERVICE key is used only when the server sent no
                    // message; when there is a message, the key is null and that text is stored.
                    digiDevice.setFailureMessageKey(TextUtils.isEmpty(validationFailureMessage) ? FailingMessage.COULDNT_CALL_WEBSERVICE.getKey() : null);
                    digiDevice.setFailureMessage(validationFailureMessage);
                    fireEvent(Event.FAILURE_AFTER_RETRY);
                } else {
                    Log.e(TAG, "Failure!", throwable);
                    // A STOP may arrive during the wait, so it is checked again before reporting
                    // the failure.
                    waitForRetry();
                    if (isStopping()) {
                        return;
                    }
                    FailureManager.makeFailure(dispatchedEvent, digiDevice, FailingMessage.COULDNT_CALL_WEBSERVICE, throwable);
                    fireEvent(Event.FAILURE);
                }
            }
        }, Utilities.getDeviceTokenHeader(context, requestUri, httpClient)));
    }

    private String makeUri() {
        return "/api/2/edc/check?ssid=" + digiDevice.getDeviceSSID() 
                + "&vehicleNumber=" + digiDevice.getTruck()
                + "&context=" + digiDevice.getCompanyContext();
    }
}
