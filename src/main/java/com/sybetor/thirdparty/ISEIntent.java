package com.sybetor.thirdparty;

/**
 * The eFleetSuite names that ISELaunch checks: the sign-in failures the ELD answers with, and the
 * watchdog package it launches. The sign-in failures that ISEIntentInbound lists take their action
 * from there, so both enums match the same intents.
 */
public enum ISEIntent
{
	/** Package of the eFleetSuite watchdog app, launched when the ELD version is in use */
	ISE_WATCHDOG_PACKAGE("biz.mideza.iseWatchdog"),

	/**
	 * These copy the action string from ISEIntentInbound, so both enums match the same intent.
	 * Change the string there, not here.
	 */
	SIGN_IN_FAILED_VEHICLE_IN_MOTION(ISEIntentInbound.SIGN_IN_FAILED_VEHICLE_IN_MOTION),
	SIGN_IN_FAILED_USER_CANCELED(ISEIntentInbound.SIGN_IN_FAILED_USER_CANCELED),
	SIGN_IN_FAILED_NO_MORE_DRIVERS_ALLOWED(ISEIntentInbound.SIGN_IN_FAILED_NO_MORE_DRIVERS_ALLOWED),
	SIGN_IN_FAILED_INVALID_DRIVER_ID(ISEIntentInbound.SIGN_IN_FAILED_INVALID_DRIVER_ID),
	/** ELD could not sign a user in, because the driver ID or the password was invalid */
	SIGN_IN_FAILED_INVALID_DRIVER_ID_OR_PASSWORD("biz.mideza.efleetsuite.SIGN_IN_FAILED_INVALID_DRIVER_ID_OR_PASSWORD");

	private final String action;

	ISEIntent(ISEIntentInbound inbound)
	{
		this(inbound.getAction());
	}

	ISEIntent(String action)
	{
		this.action = action;
	}

	/**
	 * The intent action (or, for ISE_WATCHDOG_PACKAGE, the package name).
	 */
	public String getAction()
	{
		return action;
	}
}
