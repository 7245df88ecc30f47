package com.sybetor.thirdparty.model;

/**
 * Represents the type of Gorilla intent.
 *
 * <p>
 * This enum defines the different types of Gorilla intents that can be used in the system.
 * Each type of intent corresponds to a specific action and filter action.
 *
 */
public enum GorillaIntentType {
    /**
     * Represents the type of Gorilla intent for logging out of the system.
     *
     */
    LOGOUT(GorillaConstants.ACTION_LOGOUT, GorillaConstants.ACTION_LOGOUT_RESPONSE),

    /**
     * Represents the type of Gorilla intent for updating vehicle data.
     * <p>This type of intent contains information related to the vehicle's data.</p>
     *
     */
    VEHICLE_DATA(GorillaConstants.ACTION_VEHICLE_DATA_UPDATED, GorillaConstants.ACTION_ACKNOWLEDGED),

    /**
     * Represents the type of Gorilla intent for DVIR data.
     *
     */
    DVIR_DATA(GorillaConstants.ACTION_DVIR_DATA_RESPONSE, GorillaConstants.ACTION_DVIR_DATA_REQUEST);

    private final String action;
    private final String filterAction;

    /**
     * action is what is sent. filterAction is the matching reply or request action to listen for.
     */
    GorillaIntentType(String action, String filterAction) {
        this.action = action;
        this.filterAction = filterAction;
    }

    public String getAction() {
        return action;
    }

    public String getFilterAction() {
        // For DVIR_DATA the incoming filter action is the request, and the app's own action is the
        // response.
        return filterAction;
    }
}
