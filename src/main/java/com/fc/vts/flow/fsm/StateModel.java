/*
 * Holds one state: its id, the transition array from the definition, and a map keyed by transition
 * id.
 */
package com.fc.vts.flow.fsm;

import java.util.HashMap;
import java.util.Map;

class StateModel {
	private String stateId;
	private TransitionModel[] transition;
	private Map<String, TransitionModel> transitionModels = new HashMap<String, TransitionModel>();
	private boolean valid = false;

	public StateModel() {
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public void setTransition(TransitionModel[] transitions) {
		this.transition = transitions;
	}
	
	public void setTransitionModels(Map<String, TransitionModel> transitionModels) {
		this.transitionModels = transitionModels;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public TransitionModel[] getTransition() {
		return transition;
	}
	
	public Map<String, TransitionModel> getTransitionModels() {
		return transitionModels;
	}

	public boolean isValid() {
		return valid;
	}

	public String getStateId() {
		return stateId;
	}

	/**
	 * Must run after setTransition, or getTransition(String) finds nothing. Duplicate transition
	 * ids keep the later entry, and a null array leaves the map unchanged.
	 */
	public void init() {
		if (transition == null) {
			return;
		}
		for (TransitionModel transitionModel : transition) {
			transitionModels.put(transitionModel.getTransitionId(),
					transitionModel);
		}
	}

	public TransitionModel getTransition(String transitionId) {
		return transitionModels.get(transitionId);
	}
}
