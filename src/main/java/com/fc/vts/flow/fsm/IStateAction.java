/*
 * Callback that receives each transition as from-state, action and to-state.
 */
package com.fc.vts.flow.fsm;

public interface IStateAction {
	public void transition(String fromState, String action, String toState);
}
