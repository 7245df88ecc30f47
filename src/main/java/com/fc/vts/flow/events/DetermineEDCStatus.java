/*
 * Asks the EDC at the host address for its vehicle state and firmware update status as two
 * asynchronous GETs. Each callback stores its value and marks it determined. tryToReturn, called
 * by both callbacks, writes the two values into digiDevice's hardware status and fires
 * successEvent only once both are determined, so the event follows whichever reply comes second. A
 * failed request, a reply without the fw_update object, or an invalid client leaves that value
 * Unknown and still ends in successEvent.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.model.EDCHardwareStatus;
import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

import org.json.JSONException;

/*
 * Get the hardware status of the EDC and firmware status.
 * Fires successEvent regardless.
 */
public class DetermineEDCStatus extends HttpEventListener {
    private static final String TAG = DetermineEDCStatus.class.getSimpleName();

    /*
     * Uri to get hardware device status
     */
    private static final String DEVICE_STATE_URI = "vehicle/status";

    /*
     * Uri to get firmware upgrade status
     */
    private static final String UPGRADE_STATUS_URI = "hw/fw_update";

    /**
     * Fired on every path, including failures, so the flow always moves on.
     */
    private final Event successEvent;

    /**
     * Both flags are reset at the start of each runMe and must both be true before tryToReturn
     * acts.
     */
    private boolean deviceStateDetermined;
    private boolean upgradeStatusDetermined;
    /**
     * Both values start as Unknown and are replaced only by a translated reply.
     */
    private EDCHardwareStatus.EDCHardwareDeviceState deviceState;
    private EDCHardwareStatus.EDCHardwareUpgradeStatus upgradeStatus;

    private HttpClient.HttpCallback deviceStateUriHandler = new HttpClient.HttpCallback() {

        @Override
        public void onSuccess(JSONObject json) {
            String state = EDCJsonUtils.extractDeviceState(json);
            Log.i(TAG, "DeviceState " + state);
            deviceState = EDCJsonUtils.translateEDCHardwareDeviceState(state);
            // The flag is set before tryToReturn, so this reply counts whether it arrives first or
            // second.
            deviceStateDetermined = true;
            tryToReturn();
        }

        @Override
        public void onFailure(Throwable t) {
            Log.e(TAG, "Failure during DeviceState", t);
            // A failed request still counts as determined, with Unknown as its value.
            deviceState = EDCHardwareStatus.EDCHardwareDeviceState.Unknown;
            deviceStateDetermined = true;
            tryToReturn();
        }
    };

    private HttpClient.HttpCallback upgradeStatusUriHandler = new HttpClient.HttpCallback() {

        @Override
        public void onSuccess(JSONObject json) {
            try {
                String state = EDCJsonUtils.extractFirmwareUpgradeStatus(json);
                Log.i(TAG, "UpgradeStatus " + state);
                upgradeStatus = EDCJsonUtils.translateEDCHardwareUpgradeStatus(state);
            } catch (JSONException x) {
                // A successful reply lacking the fw_update object is treated like a failed
                // request: Unknown, but still determined.
                Log.i(TAG, "UpgradeStatus response does not contain fw_update object " + json);
                upgradeStatus = EDCHardwareStatus.EDCHardwareUpgradeStatus.Unknown;
            }
            upgradeStatusDetermined = true;
            tryToReturn();
        }

        @Override
        public void onFailure(Throwable t) {
            Log.e(TAG, "Failure during UpgradeStatus", t);
            upgradeStatus = EDCHardwareStatus.EDCHardwareUpgradeStatus.Unknown;
            upgradeStatusDetermined = true;
            tryToReturn();
        }
    };

    /**
     * @param successEvent
     *          event to fire on success
     */
    public DetermineEDCStatus(EventDispatcher eventDispatcher, Context context, Event successEvent) {
        super(eventDispatcher, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(Event lastEvent) {
        // Reset before issuing calls so a previous run's flags cannot satisfy tryToReturn early.
        this.deviceStateDetermined = false;
        this.upgradeStatusDetermined = false;
        this.deviceState = EDCHardwareStatus.EDCHardwareDeviceState.Unknown;
        this.upgradeStatus = EDCHardwareStatus.EDCHardwareUpgradeStatus.Unknown;

        String hostAddress = digiDevice.getHostIPAddress();
        HttpClient client = getHttpClient(hostAddress);

        // Without a valid client no request is made; both values are set to Unknown, stored, and
        // successEvent fires directly.
        if (!isValid(client)) {
            this.deviceState = EDCHardwareStatus.EDCHardwareDeviceState.Unknown;
            this.deviceStateDetermined = true;

            this.upgradeStatus = EDCHardwareStatus.EDCHardwareUpgradeStatus.Unknown;
            this.upgradeStatusDetermined = true;

            digiDevice.getEdcHardwareStatus().update(this.upgradeStatus, this.deviceState);

            // continue none the less
            fireEvent(this.successEvent);
        } else {

            // issue the calls
            addCall(client.get(DEVICE_STATE_URI, this.deviceStateUriHandler));
            // Both GETs are issued without waiting; their results arrive only through the two
            // handlers above.
            addCall(client.get(UPGRADE_STATUS_URI, this.upgradeStatusUriHandler));
        }
    }

    /**
     * Example: the device state reply arrives first and only its flag is true, so nothing happens;
     * the upgrade reply then sets its flag, and this call stores both values and fires
     * successEvent.
     */
    private void tryToReturn() {
        if (upgradeStatusDetermined && deviceStateDetermined) {
            digiDevice.getEdcHardwareStatus().update(this.upgradeStatus, this.deviceState);
            fireEvent(this.successEvent);
        }
    }

}
