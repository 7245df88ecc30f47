package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.enums.Aspect;

/**
 * Base for one health aspect, which pairs an Aspect key with the context it uses for reporting.
 */
public abstract class HealthAspect {
	protected final Aspect aspect;
	protected final Context context;

	/** This is called by the HealthStateCoordinator every 5 seconds. */
	public abstract void reportState();

	/**
	 * Updates the state of the health aspect.
	 * If needed, the reporting to Server can be started, depending on the specific aspect.
	 *
	 * @param newState The state to which the health sate is set.
	 * @param extra AspectExtra of additional information, may be {@code null}
	 */
	public abstract void updateState(String newState, AspectExtra extra);

	public HealthAspect(Aspect aspect, Context context) {
		this.aspect = aspect;
		this.context = context;
	}

	/**
	 * Sets the login state of the health aspect.
	 *
	 * @param isLoggedIn whether the user is logged in
	 */
	public void setLoggedIn(boolean isLoggedIn) {
		// Default is no-op
	}
}
