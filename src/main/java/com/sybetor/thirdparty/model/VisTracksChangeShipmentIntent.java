/*
 * Builds a broadcast that tells the external app to add or remove a shipment entry, then sends it.
 * The constructor fixes the action and fills three extras, and execute hands the intent and the
 * stored application to Utilities.sendBroadcastFromImplicitIntent.
 */
package com.sybetor.thirdparty.model;

import android.app.Application;

import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

public class VisTracksChangeShipmentIntent extends VisTracksIntent {
    private static final String ACTION =
            "com.vistracks.intent.action.HOS_CHANGE_SHIPPING_MANIFEST";

    private static final String ID = "HOS_SHIPMENT_ID";
    private static final String DESCRIPTION = "HOS_SHIPMENT_DESCRIPTION";
    private static final String ACTION_TYPE = "HOS_ACTION_TYPE";

    public static final String TAG = VisTracksChangeShipmentIntent.class.getSimpleName();

    public enum ActionType {ADD, REMOVE}

    public VisTracksChangeShipmentIntent(Application app, ActionType action, Long id, String description) {
        super(app);
        setAction(ACTION);
        // The enum constant's name, ADD or REMOVE, is sent as text, so action must not be null
        // because name() is called on it.
        putExtra(ACTION_TYPE, action.name());
        // The id (none when adding) and the description each go as an array.
        putExtra(ID, id == null ? new String[0] : new String[]{String.valueOf(id)});
        putExtra(DESCRIPTION, new String[]{description});
    }

    public void execute() {
        Log.i(TAG,"Sending change-shipment intent.");
        Utilities.sendBroadcastFromImplicitIntent(application, this);
    }
}
