package com.sybetor.thirdparty;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * List Broadcast actions that other applications may send out, via Context.sendBroadcast(intent), in order
 * to make requests to the ELD.
 */
public enum ISEIntentOutbound
{
	/** Notifies ELD of a GPS position change */
	POSITION_CHANGED("biz.mideza.efleetsuite.POSITION_CHANGED"),

	/** Notifies ELD that device's motion changed */
	MOTION_CHANGED("biz.mideza.efleetsuite.MOTION_CHANGED"),

	/** Notifies ELD that the ignition state changed */
	IGNITION_CHANGED("biz.mideza.efleetsuite.IGNITION_CHANGED"),
	
	/**
	 * Notifies the ELD about the server connection state
	 */
	CONNECTION_CHANGED("biz.mideza.efleetsuite.CONNECTION_CHANGED"),
	
	/**
	 * Notifies the ELD about the OBUD communication state
	 */
	COMMUNICATION_STATE_CHANGED("biz.mideza.efleetsuite.COMMUNICATION_STATE_CHANGED"),

	/**
	 * Sends a request to make sure device is signed in as a user
	 */
	ENSURE_USER_SIGNED_IN("biz.mideza.efleetsuite.ENSURE_USER_SIGNED_IN"),


	/**
	 * Sends a request to make sure the user is signed out
	 */
	ENSURE_USER_SIGNED_OUT("biz.mideza.efleetsuite.ENSURE_USER_SIGNED_OUT"),


	/**
	 * Asks the ELD to display the driver's hours
	 */
	DISPLAY_DRIVER_HOURS("biz.mideza.efleetsuite.DISPLAY_DRIVER_HOURS"),

	/**
	 * Asks the ELD to display the "Change Duty Status" screen.
	 */
	DISPLAY_CHANGE_STATUS("biz.mideza.efleetsuite.DISPLAY_CHANGE_STATUS"),

	/**
	 * Asks the ELD to perform a DVIR.
	 */
	PERFORM_DVIR("biz.mideza.efleetsuite.PERFORM_DVIR"),

	/**
	 * Asks the ELD to start a rest break.
	 */
	START_REST_BREAK("biz.mideza.efleetsuite.START_REST_BREAK"),

	/**
	 * Asks the ELD to end a rest break.
	 */
	END_REST_BREAK("biz.mideza.efleetsuite.END_REST_BREAK"),


	/**
	 * Asks the ELD to add a shipment to the driver's list.
	 */
	ADD_SHIPMENT("biz.mideza.efleetsuite.ADD_SHIPMENT"),

	/**
	 * Asks the ELD to remove a shipment from the driver's list.
	 */
	REMOVE_SHIPMENT("biz.mideza.efleetsuite.REMOVE_SHIPMENT"),


	/**
	 * Sent to make sure the device has been provisioned. The ELD answers with
	 * {@link ISEIntentInbound#ALREADY_PROVISIONED} or {@link ISEIntentInbound#SUCCESSFULLY_PROVISIONED}.
	 */
	ENSURE_PROVISIONED("biz.mideza.efleetsuite.ENSURE_PROVISIONED"),


	/**
	 * Asks the ELD to display the "Add Trailer" screen to the user.
	 */
	DISPLAY_ADD_TRAILER("biz.mideza.efleetsuite.DISPLAY_ADD_TRAILER"),


	/**
	 * Asks the ELD to display the "Remove Trailer" screen to the user.
	 */
	DISPLAY_REMOVE_TRAILER("biz.mideza.efleetsuite.DISPLAY_REMOVE_TRAILER"),


	/**
	 * Asks the ELD to disassociate the vehicle.
	 */
	DISASSOCIATE_VEHICLE("biz.mideza.efleetsuite.DISASSOCIATE_VEHICLE"),

	/**
	 * Asks the ELD for driver availability info.
	 */
	REQUEST_AVAILABILITY("biz.mideza.efleetsuite.REQUEST_AVAILABILITY"),

	/**
	 * Asks the ELD for the current shipments.
	 */
	REQUEST_CURRENT_SHIPMENTS("biz.mideza.efleetsuite.REQUEST_CURRENT_SHIPMENTS"),


	/**
	 * Message sent to ISE. Uses the same action as {@link ISEIntentInbound#MESSAGE_FROM_ISE}.
	 */
	MESSAGE_FROM_ISE("com.sybetor.MSG_FROM_ISE");


	/**
	 * Action string to put on the Intent sent to the ELD. Here every constant name happens to
	 * match the last part of its string, but lookups still go by the string only.
	 */
	private final String action;

	/**
	 * Stores the action string unchanged. No validation is done here.
	 */
	ISEIntentOutbound(String action)
	{
		this.action = action;
	}

	/**
	 * Reverse index from action string to constant. It is declared after the constructor, but Java
	 * still initializes it only after every constant exists, so initializeMapping sees the full
	 * values() array.
	 */
	private static final Map<String, ISEIntentOutbound> actions = Collections.unmodifiableMap(initializeMapping());

	/**
	 * Same scheme as ISEIntentInbound. Action strings must be unique within this enum, or the
	 * later constant replaces the earlier one in the index.
	 */
	private static Map<String, ISEIntentOutbound> initializeMapping()
	{
		Map<String, ISEIntentOutbound> map = new HashMap<String, ISEIntentOutbound>();
		for ( ISEIntentOutbound actionItem : ISEIntentOutbound.values() )
		{
			// MESSAGE_FROM_ISE uses the same action string as ISEIntentInbound.MESSAGE_FROM_ISE.
			// As a result, the same string resolves in both enums' getByAction. The action alone
			// does not tell which direction a message travels.
			map.put( actionItem.getAction(), actionItem );
		}
		return map;
	}

	/**
	 * Pass this to new Intent(...) or setAction(...) before calling Context.sendBroadcast.
	 */
	public String getAction()
	{
		return action;
	}

	/**
	 * Static method to retrieve an ISEIntentOutbound enum item based on action name.
	 * @param actionName the intent action string
	 * @return returns null if no action is associated with the name
	 */
	public static ISEIntentOutbound getByAction(String actionName)
	{
		// Returns null for an unknown or null actionName. Callers must check for null before using
		// the result.
		return actions.get(actionName);
	}
}
