package com.fc.vts.flow.fsm;

/**
 * Plain data for one transition: its id, which StateModel.init uses as the map key, the action
 * name and the id of the state it leads to.
 */
public class TransitionModel {
	private String transitionId;
	private String action;
	private String nextState;

	public void setAction(String action) {
		this.action = action;
	}

	public void setNextState(String nextState) {
		this.nextState = nextState;
	}

	public void setTransitionId(String transition_id) {
		this.transitionId = transition_id;
	}

	public String getTransitionId() {
		return transitionId;
	}

	public String getAction() {
		return action;
	}

	public String getNextState() {
		return nextState;
	}
}
