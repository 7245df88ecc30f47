package com.sybetor.thirdparty;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * List the Broadcast actions sent by ELD, for which other applications may create
 * BroadcastReceivers to receive, in order to be notified of ELD events
 */
public enum ISEIntentInbound
{
	/** ELD binding intent */
	HOS_BINDING("biz.mideza.efleetsuite.HOS_BINDING"),

	/** ELD successfully signed a user in */
	USER_SIGNED_IN("biz.mideza.efleetsuite.USER_SIGNED_IN"),
	/** ELD could not sign a user in, because the vehicle is moving */
	SIGN_IN_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.SIGN_IN_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not sign a user in, because the user cancelled the sign in operation */
	SIGN_IN_FAILED_USER_CANCELED("biz.mideza.efleetsuite.SIGN_IN_FAILED_USER_CANCELLED"),
	/** ELD could not sign a user in, because no more drivers are allowed */
	SIGN_IN_FAILED_NO_MORE_DRIVERS_ALLOWED("biz.mideza.efleetsuite.SIGN_IN_FAILED_NO_MORE_DRIVERS_ALLOWED"),
	/** ELD could not sign a user in, because the driver ID was invalid */
	SIGN_IN_FAILED_INVALID_DRIVER_ID("biz.mideza.efleetsuite.SIGN_IN_FAILED_INVALID_DRIVER_ID"),
	/** ELD has authenticated a user */
	USER_AUTHENTICATED("biz.mideza.efleetsuite.USER_AUTHENTICATED"),
	/** ELD could not sign a user in, because the device is still processing a previous request */
	SIGN_IN_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.SIGN_IN_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),


	/** ELD signed out a user */
	USER_SIGNED_OUT("biz.mideza.efleetsuite.USER_SIGNED_OUT"),
	/** ELD could not sign a user out, because the vehicle is moving */
	SIGN_OUT_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.SIGN_OUT_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not sign a user out, because the user cancelled the sign out operation */
	SIGN_OUT_FAILED_USER_CANCELED("biz.mideza.efleetsuite.SIGN_OUT_FAILED_USER_CANCELLED"),
	/** ELD could not sign a user out, because the device is still processing a previous request */
	SIGN_OUT_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.SIGN_OUT_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),


	/** ELD successfully changed the driver's duty status */
	CHANGE_STATUS_SUCCESSFUL("biz.mideza.efleetsuite.CHANGE_STATUS_SUCCESSFUL"),
	/** ELD could not change the driver's duty status, because it was cancelled by the user */
	CHANGE_STATUS_CANCELED("biz.mideza.efleetsuite.CHANGE_STATUS_CANCELLED"),
	/** ELD could not change the driver's duty status, because the user is not signed in */
	CHANGE_STATUS_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.CHANGE_STATUS_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not change the driver's duty status, because vehicle is in motion */
	CHANGE_STATUS_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.CHANGE_STATUS_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not change the driver's duty status, because the OBUD is in OBC Failure mode */
	CHANGE_STATUS_FAILED_DEVICE_IN_OBC_FAILURE("biz.mideza.efleetsuite.CHANGE_STATUS_FAILED_DEVICE_IN_OBC_FAILURE"),
	/** ELD could not change the driver's duty status, because a primary driver exists */
	CHANGE_STATUS_FAILED_PRIMARY_DRIVER_EXISTS("biz.mideza.efleetsuite.CHANGE_STATUS_FAILED_PRIMARY_DRIVER_EXISTS"),
	/** ELD could not change the driver's duty status, because the next duty status specified is invalid */
	CHANGE_STATUS_FAILED_INVALID_NEXT_DUTY_STATUS("biz.mideza.efleetsuite.CHANGE_STATUS_FAILED_INVALID_NEXT_DUTY_STATUS"),
	/** ELD could not change the driver's duty status, because it is still processing a previous request */
	CHANGE_STATUS_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.CHANGE_STATUS_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),


	/** ELD has notified that a driver's duty status has changed */
	STATUS_CHANGED("biz.mideza.efleetsuite.STATUS_CHANGED"),


	/** ELD has notified of a driver rule alert */
	RULE_ALERT("biz.mideza.efleetsuite.RULE_ALERT"),

	/** ELD has notified that there was an error */
	ERROR("biz.mideza.efleetsuite.ERROR"),

	/** ELD has notified that the OBUD has been successfully provisioned */
	SUCCESSFULLY_PROVISIONED("biz.mideza.efleetsuite.SUCCESSFULLY_PROVISIONED"),
	/** ELD has notified that the OBUD has already been provisioned */
	ALREADY_PROVISIONED("biz.mideza.efleetsuite.ALREADY_PROVISIONED"),

	// Provisioning failure results
	/** Provisioning failed because of an invalid vehicle ID */
	PROVISIONING_FAILED_INVALID_VEHICLE_ID("biz.mideza.efleetsuite.PROVISIONING_FAILED_INVALID_VEHICLE_ID"),
	/** Provisioning failed because of an invalid organization ID */
	PROVISIONING_FAILED_INVALID_ORGANIZATION_ID("biz.mideza.efleetsuite.PROVISIONING_FAILED_INVALID_ORGANIZATION_ID"),
	/** Provisioning failed because of an invalid provisioning key */
	PROVISIONING_FAILED_INVALID_PROVISIONING_KEY("biz.mideza.efleetsuite.PROVISIONING_FAILED_INVALID_PROVISIONING_KEY"),
	/** Provisioning failed because of an invalid hostname */
	PROVISIONING_FAILED_INVALID_HOST_NAME("biz.mideza.efleetsuite.PROVISIONING_FAILED_INVALID_HOST_NAME"),
	/** Provisioning failed because of an invalid port number */
	PROVISIONING_FAILED_INVALID_PORT_NUMBER("biz.mideza.efleetsuite.PROVISIONING_FAILED_INVALID_PORT_NUMBER"),
	/** Provisioning failed at the host (or the connection timed out) */
	PROVISIONING_FAILED_AT_HOST_OR_TIMEOUT("biz.mideza.efleetsuite.PROVISIONING_FAILED_AT_HOST_OR_TIMEOUT"),

	/** ELD notified us of a vehicle ID assigned to this OBUD */
	VEHICLE_ID_ASSIGNED("biz.mideza.efleetsuite.VEHICLE_ID_ASSIGNED"),

	// Add trailer results
	/** ELD successfully added the trailer */
	ADD_TRAILER_SUCCESSFUL("biz.mideza.efleetsuite.ADD_TRAILER_SUCCESSFUL"),
	/** ELD could not add the trailer to the vehicle, because the operation was cancelled by the user */
	ADD_TRAILER_CANCELED("biz.mideza.efleetsuite.ADD_TRAILER_CANCELLED"),
	/** ELD could not add the trailer to the vehicle, because still processing previous request */
	ADD_TRAILER_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),
	/** ELD could not add the trailer to the vehicle, because the driver is not signed in */
	ADD_TRAILER_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not add the trailer to the vehicle, because the trailer number provided was invalid */
	ADD_TRAILER_FAILED_INVALID_TRAILER_ID("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_INVALID_TRAILER_ID"),
	/** ELD could not add the trailer to the vehicle, because the vehicle was in motion */
	ADD_TRAILER_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not add the trailer to the vehicle, because the OBUD is in OBC Failure mode */
	ADD_TRAILER_FAILED_DEVICE_IN_OBC_FAILURE("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_DEVICE_IN_OBC_FAILURE"),
	/** ELD could not add the trailer to the vehicle, because the trailer is already added in the trailer list */
	ADD_TRAILER_FAILED_ALREADY_IN_LIST("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_ALREADY_IN_LIST"),
	/** ELD could not add the trailer to the vehicle, because no more trailers are allowed */
	ADD_TRAILER_FAILED_NO_MORE_TRAILERS_ALLOWED("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_NO_MORE_TRAILERS_ALLOWED"),
	/** ELD could not add the trailer to the vehicle, for some other reason */
	ADD_TRAILER_FAILED_OTHER("biz.mideza.efleetsuite.ADD_TRAILER_FAILED_OTHER"),

	// Remove trailer results
	/** ELD successfully removed the trailer */
	REMOVE_TRAILER_SUCCESSFUL("biz.mideza.efleetsuite.REMOVE_TRAILER_SUCCESSFUL"),
	/** ELD could not remove the trailer from the vehicle, because the operation was cancelled by the user */
	REMOVE_TRAILER_CANCELED("biz.mideza.efleetsuite.REMOVE_TRAILER_CANCELLED"),
	/** ELD could not remove the trailer from the vehicle, because still processing previous request */
	REMOVE_TRAILER_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.REMOVE_TRAILER_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),
	/** ELD could not remove the trailer from the vehicle, because the driver is not signed in */
	REMOVE_TRAILER_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.REMOVE_TRAILER_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not remove the trailer from the vehicle, because the vehicle is moving */
	REMOVE_TRAILER_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.REMOVE_TRAILER_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not remove the trailer from the vehicle, because the OBUD is in OBC Failure mode */
	REMOVE_TRAILER_FAILED_DEVICE_IN_OBC_FAILURE("biz.mideza.efleetsuite.REMOVE_TRAILER_FAILED_DEVICE_IN_OBC_FAILURE"),
	/** ELD could not remove the trailer from the vehicle, because the trailer is not in the trailer list */
	REMOVE_TRAILER_FAILED_NOT_IN_LIST("biz.mideza.efleetsuite.REMOVE_TRAILER_FAILED_NOT_IN_LIST"),
	/** ELD could not remove the trailer from the vehicle, for some other reason */
	REMOVE_TRAILER_FAILED_OTHER("biz.mideza.efleetsuite.REMOVE_TRAILER_FAILED_OTHER"),

	/** ELD has notified that the trailer list has changed */
	TRAILERS_CHANGED("biz.mideza.efleetsuite.TRAILERS_CHANGED"),


	/** ELD successfully added the shipment to the driver's shipment list */
	ADD_SHIPMENT_SUCCESSFUL("biz.mideza.efleetsuite.ADD_SHIPMENT_SUCCESSFUL"),
	/** ELD could not add the shipment to the driver's shipment list, because the device is not signed in as a driver */
	ADD_SHIPMENT_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.ADD_SHIPMENT_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not add the shipment to the driver's shipment list, because the provided shipment ID is invalid */
	ADD_SHIPMENT_FAILED_INVALID_SHIPMENT_ID("biz.mideza.efleetsuite.ADD_SHIPMENT_FAILED_INVALID_SHIPMENT_ID"),
	/** ELD could not add the shipment to the driver's shipment list, because the vehicle is in motion */
	ADD_SHIPMENT_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.ADD_SHIPMENT_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not add the shipment to the driver's shipment list, because the OBUD is in OBC Failure mode */
	ADD_SHIPMENT_FAILED_DEVICE_IN_OBCFAILURE("biz.mideza.efleetsuite.ADD_SHIPMENT_FAILED_DEVICE_IN_OBCFAILURE"),
	/** ELD could not add the shipment to the driver's shipment list, because the shipment is already in the driver's shipment list */
	ADD_SHIPMENT_FAILED_ALREADY_IN_LIST("biz.mideza.efleetsuite.ADD_SHIPMENT_FAILED_ALREADY_IN_LIST"),
	/** ELD could not add the shipment to the driver's shipment list, because HOS is not enabled */
	ADD_SHIPMENT_FAILED_HOS_NOT_ENABLED("biz.mideza.efleetsuite.ADD_SHIPMENT_FAILED_HOS_NOT_ENABLED"),
	/** ELD could not add the shipment to the driver's shipment list, for some other reason */
	ADD_SHIPMENT_FAILED_OTHER("biz.mideza.efleetsuite.ADD_SHIPMENT_FAILED_OTHER"),

	// Remove Shipment results
	/** ELD successfully removed the shipment from the driver's shipment list */
	REMOVE_SHIPMENT_SUCCESSFUL("biz.mideza.efleetsuite.REMOVE_SHIPMENT_SUCCESSFUL"),
	/** ELD could not remove the shipment from the driver's shipment list, because the device is not signed in as a driver */
	REMOVE_SHIPMENT_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.REMOVE_SHIPMENT_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not remove the shipment from the driver's shipment list, because the vehicle is in motion */
	REMOVE_SHIPMENT_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.REMOVE_SHIPMENT_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not remove the shipment from the driver's shipment list, because the OBUD is in OBC Failure mode */
	REMOVE_SHIPMENT_FAILED_DEVICE_IN_OBC_FAILURE("biz.mideza.efleetsuite.REMOVE_SHIPMENT_FAILED_DEVICE_IN_OBC_FAILURE"),
	/** ELD could not remove the shipment from the driver's shipment list, because no matching shipment 
	 * was found in the driver's shipment list */
	REMOVE_SHIPMENT_FAILED_NOT_IN_LIST("biz.mideza.efleetsuite.REMOVE_SHIPMENT_FAILED_NOT_IN_LIST"),
	/** ELD could not remove the shipment from the driver's shipment list, because HOS is not enabled */
	REMOVE_SHIPMENT_FAILED_HOS_NOT_ENABLED("biz.mideza.efleetsuite.REMOVE_SHIPMENT_FAILED_HOS_NOT_ENABLED"),
	/** ELD could not remove the shipment from the driver's shipment list, for some other reason */
	REMOVE_SHIPMENT_FAILED_OTHER("biz.mideza.efleetsuite.REMOVE_SHIPMENT_FAILED_OTHER"),

	/** ELD has notified that the shipment list has changed */
	SHIPMENTS_CHANGED("biz.mideza.efleetsuite.SHIPMENTS_CHANGED"),


	/** ELD has notified us of a message */
	MESSAGE_FROM_ISE("com.sybetor.MSG_FROM_ISE"),


	// PERFORM DVIR results
	/** ELD successfully submitted the DVIR */
	PERFORM_DVIR_SUCCESSFUL("biz.mideza.efleetsuite.PERFORM_DVIR_SUCCESSFUL"),
	/** ELD could not submit the DVIR, because the request was cancelled */
	PERFORM_DVIR_FAILED_CANCELED("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_CANCELLED"),
	/** ELD could not submit the DVIR, because the driver is not signed in */
	PERFORM_DVIR_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not submit the DVIR, because the vehicle is in motion */
	PERFORM_DVIR_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not submit the DVIR, because the inspection type was invalid */
	PERFORM_DVIR_FAILED_INVALID_INSPECTION_TYPE("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_INVALID_INSPECTION_TYPE"),
	/** ELD could not submit the DVIR, because the asset type was unknown */
	PERFORM_DVIR_FAILED_UNKNOWN_ASSET_TYPE("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_UNKNOWN_ASSET_TYPE"),
	/** ELD could not submit the DVIR, because the ELD was still processing a previous request */
	PERFORM_DVIR_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),
	/** ELD could not submit the DVIR, because DVIR is not enabled */
	PERFORM_DVIR_FAILED_DVIR_NOT_ENABLED("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_DVIR_NOT_ENABLED"),
	/** ELD could not submit the DVIR, because it's in No Vehicle Mode */
	PERFORM_DVIR_FAILED_IN_NO_VEHICLE_MODE("biz.mideza.efleetsuite.PERFORM_DVIR_FAILED_IN_NO_VEHICLE_MODE"),



	/** ELD has notified us that the rest break has been started successfully */
	START_REST_BREAK_SUCCESSFUL("biz.mideza.efleetsuite.START_REST_BREAK_SUCCESSFUL"),
	/** ELD could not start a rest break, because the operation was cancelled by the user */
	START_REST_BREAK_CANCELED("biz.mideza.efleetsuite.START_REST_BREAK_CANCELLED"),
	/** ELD could not start a rest break, because the driver was not signed in */
	START_REST_BREAK_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.START_REST_BREAK_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not start a rest break, because the vehicle was in motion */
	START_REST_BREAK_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.START_REST_BREAK_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not start a rest break, because it was still processing the driver's previous request */
	START_REST_BREAK_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.START_REST_BREAK_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),
	/** ELD could not start a rest break, because the OBUD was in OBC Failure mode */
	START_REST_BREAK_FAILED_DEVICE_IN_OBC_FAILURE("biz.mideza.efleetsuite.START_REST_BREAK_FAILED_DEVICE_IN_OBC_FAILURE"),
	/** ELD could not start a rest break, because HOS is not enabled */
	START_REST_BREAK_FAILED_HOS_NOT_ENABLED("biz.mideza.efleetsuite.START_REST_BREAK_FAILED_HOS_NOT_ENABLED"),

	/** ELD has notified us that the rest break has been ended successfully */
	END_REST_BREAK_SUCCESSFUL("biz.mideza.efleetsuite.END_REST_BREAK_SUCCESSFUL"),
	/** ELD could not end the rest break, because it was cancelled by the user */
	END_REST_BREAK_CANCELED("biz.mideza.efleetsuite.END_REST_BREAK_CANCELLED"),
	/** ELD could not end the rest break, because the driver was not signed in */
	END_REST_BREAK_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not end the rest break, because the vehicle was in motion */
	END_REST_BREAK_FAILED_VEHICLE_IN_MOTION("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_VEHICLE_IN_MOTION"),
	/** ELD could not end the rest break, because it was still processing a previous request */
	END_REST_BREAK_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),
	/** ELD could not end the rest break, because the OBUD was in OBC Failure mode */
	END_REST_BREAK_FAILED_DEVICE_IN_OBC_FAILURE("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_DEVICE_IN_OBC_FAILURE"),
	/** ELD could not end the rest break, because HOS is not enabled */
	END_REST_BREAK_FAILED_HOS_NOT_ENABLED("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_HOS_NOT_ENABLED"),
	/** ELD could not end the rest break, because there is a primary driver */
	END_REST_BREAK_PRIMARY_DRIVER_EXISTS("biz.mideza.efleetsuite.END_REST_BREAK_PRIMARY_DRIVER_EXISTS"),
	/** ELD could not end the rest break, because the driver was not off duty */
	END_REST_BREAK_FAILED_DRIVER_NOT_OFF_DUTY("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_DRIVER_NOT_OFF_DUTY"),
	/** ELD could not end the rest break, because the next duty status requested was invalid */
	END_REST_BREAK_FAILED_INVALID_NEXT_DUTY_STATUS("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_INVALID_NEXT_DUTY_STATUS"),
	/** ELD could not end the rest break, because personal conveyance is not enabled */
	END_REST_BREAK_FAILED_PERSONAL_CONVEYANCE_NOT_ENABLED("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_PERSONAL_CONVEYANCE_NOT_ENABLED"),
	/** ELD could not end the rest break, because other drivers are signed in */
	END_REST_BREAK_FAILED_OTHER_DRIVERS_SIGNED_IN("biz.mideza.efleetsuite.END_REST_BREAK_FAILED_OTHER_DRIVERS_SIGNED_IN"),

	/** ELD could not disassociate vehicle, because device is in OBC Failure mode */
	DISASSOCIATE_VEHICLE_FAILED_DEVICE_IN_OBC_FAILURE("biz.mideza.efleetsuite.DISASSOCIATE_VEHICLE_FAILED_DEVICE_IN_OBC_FAILURE"),
	/** ELD could not disassociate vehicle, because the black box was still connected */
	DISASSOCIATE_VEHICLE_FAILED_BLACK_BOX_CONNECTED("biz.mideza.efleetsuite.DISASSOCIATE_VEHICLE_FAILED_BLACK_BOX_CONNECTED"),
	/** ELD could not disassociate vehicle, because it is still processing a previous request */
	DISASSOCIATE_VEHICLE_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST("biz.mideza.efleetsuite.DISASSOCIATE_VEHICLE_FAILED_STILL_PROCESSING_PREVIOUS_REQUEST"),

	/** ELD could not request availability info, because driver was not signed in */
	REQUEST_AVAILABILITY_FAILED_DRIVER_NOT_SIGNED_IN("biz.mideza.efleetsuite.REQUEST_AVAILABILITY_FAILED_DRIVER_NOT_SIGNED_IN"),
	/** ELD could not request availability info, because HOS is not enabled */
	REQUEST_AVAILABILITY_FAILED_HOS_NOT_ENABLED("biz.mideza.efleetsuite.REQUEST_AVAILABILITY_FAILED_HOS_NOT_ENABLED"),
	/** ELD could not request availability info, for some other reason */
	REQUEST_AVAILABILITY_FAILED_OTHER("biz.mideza.efleetsuite.REQUEST_AVAILABILITY_FAILED_OTHER"),

	/** ELD successfully handled the request for current shipments */
	REQUEST_CURRENT_SHIPMENTS_SUCCESSFUL("biz.mideza.efleetsuite.REQUEST_CURRENT_SHIPMENTS_SUCCESSFUL"),


	/** ELD sent a continue driving prompt */
	CONTINUE_DRIVING_PROMPT("biz.mideza.efleetsuite.CONTINUE_DRIVING_PROMPT"),


	/** ELD malfunction and diagnostic heartbeat */
	MALFUNCTION_DIAGNOSTIC_HEARTBEAT("biz.mideza.efleetsuite.MALFUNCTION_DIAGNOSTIC_HEARTBEAT");


	/**
	 * Action string the ELD broadcasts for this event, as given to the constructor. Lookups go by
	 * this string and not by the constant name. The two differ in spelling for the cancel results:
	 * SIGN_IN_FAILED_USER_CANCELED maps to "...SIGN_IN_FAILED_USER_CANCELLED". So name() or
	 * valueOf() must never be used to match an incoming intent.
	 */
	private final String action;
	/**
	 * Reverse index from action string to constant, used by getByAction. Java runs enum static
	 * initializers only after every constant has been built, so values() is complete when
	 * initializeMapping runs here. The map is wrapped unmodifiable and never handed out, so it
	 * stays fixed for the life of the class.
	 */
	private static final Map<String, ISEIntentInbound> actions = Collections.unmodifiableMap(initializeMapping());

	/**
	 * Builds the action-to-constant index in declaration order. Each action string must be unique
	 * within this enum. If two constants shared one, put would keep only the later one, and the
	 * earlier one could never come back from getByAction.
	 */
	private static Map<String, ISEIntentInbound> initializeMapping()
	{
		// A plain HashMap is enough here. It is written once during class initialization and only
		// read afterwards.
		Map<String, ISEIntentInbound> map = new HashMap<String, ISEIntentInbound>();
		// values() returns a fresh array on each call. Running it once here means lookups never
		// pay that cost.
		for ( ISEIntentInbound actionItem : ISEIntentInbound.values() )
		{
			// Keyed by the action string so an incoming Intent's getAction() can be resolved in
			// one lookup. MESSAGE_FROM_ISE is keyed by "com.sybetor.MSG_FROM_ISE", which is
			// outside the "biz.mideza.efleetsuite." prefix the other actions share. A filter that
			// matches only on that prefix would miss it.
			map.put( actionItem.getAction(), actionItem);
		}
		// Returned raw here and made unmodifiable by the caller in the field initializer.
		return map;
	}

	/**
	 * Stores the action string as given. Nothing checks it for null or for duplicates.
	 */
	ISEIntentInbound(String action)
	{
		this.action = action;
	}

	/**
	 * Returns the exact string to register in an IntentFilter for this event. Receivers must
	 * register this value; the constant's name will not match.
	 */
	public String getAction()
	{
		return action;
	}

	/**
	 * Static method to retrieve an ISEIntentInbound enum item based on action name.
	 * @param actionName the intent action string
	 * @return returns null if no action is associated with the name
	 */
	public static ISEIntentInbound getByAction(String actionName)
	{
		// Unknown action strings return null, and so does a null actionName, because HashMap
		// accepts a null key and none is stored. Callers must null-check before switching on the
		// result. A switch on a null enum throws NullPointerException.
		return actions.get(actionName);
	}
}
