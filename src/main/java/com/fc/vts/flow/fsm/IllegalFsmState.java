/*
 * Throwable carrying the id of the transition it was raised for; it sets no message.
 */
package com.fc.vts.flow.fsm;

public class IllegalFsmState extends Throwable{
	private final String transitionId;
	public IllegalFsmState(String transitionId) {
            this.transitionId = transitionId;
	}
	public String getTransitionId() {
		return transitionId;
	}
}
