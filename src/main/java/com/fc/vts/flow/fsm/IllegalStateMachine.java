/*
 * Throwable whose getMessage joins the stored message and the superclass message with a space.
 */
package com.fc.vts.flow.fsm;

public class IllegalStateMachine extends Throwable {
	final String message;

	public IllegalStateMachine(String message) {
		super();
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message + " " + super.getMessage();
	}

}
