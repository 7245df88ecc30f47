package com.fc.vts.flow.fsm;

import com.fc.vts.util.JsonReader;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sybetor.logger.Log;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Finite state machine read from a JSON state model: an array of states, each
 * {"stateId": ..., "transition": [{"transitionId": ..., "action": ..., "nextState": ...}]}.
 * The first state is the initial state. Each applied transition is reported to the IStateAction.
 */
public class FSM {
	private static final String TAG = FSM.class.getSimpleName();

	private final Map<String, StateModel> states = new HashMap<String, StateModel>();
	private final IStateAction stateAction;
	private volatile String currentState;

	/**
	 * Throws when the model cannot be read, is empty, or names a next state that is not defined.
	 */
	public FSM(InputStream stateModel, IStateAction stateAction) throws IllegalStateMachine {
		this.stateAction = stateAction;
		if (stateModel == null) {
			throw new IllegalStateMachine("No state model");
		}
		String json = JsonReader.readFileToString(stateModel);
		StateModel[] models;
		try {
			// A stream that yields no text leaves models null, which is reported below as an empty
			// model rather than a parse error.
			models = json == null ? null : new Gson().fromJson(json, StateModel[].class);
		} catch (JsonParseException e) {
			throw new IllegalStateMachine("Invalid state model: " + e.getMessage());
		}
		if (models == null || models.length == 0) {
			throw new IllegalStateMachine("Empty state model");
		}
		for (StateModel model : models) {
			// A JSON null in the array, or a state with no stateId, aborts construction before
			// anything is checked.
			if (model == null || model.getStateId() == null) {
				throw new IllegalStateMachine("State without an id");
			}
			// init runs for every state before the check below, which reads each state's
			// transition map.
			model.init();
			// A repeated stateId replaces the earlier entry in the map, while models[0] still
			// decides the initial state.
			states.put(model.getStateId(), model);
		}
		// Every transition must lead to a defined state; only then is a state marked valid.
		for (StateModel model : models) {
			for (TransitionModel transition : model.getTransitionModels().values()) {
				if (!states.containsKey(transition.getNextState())) {
					throw new IllegalStateMachine("State " + model.getStateId() + " transition "
							+ transition.getTransitionId() + " leads to unknown state " + transition.getNextState());
				}
			}
			model.setValid(true);
		}
		// The first array entry, not the first map entry, becomes the initial state, because the
		// HashMap keeps no order.
		currentState = models[0].getStateId();
	}

	/**
	 * Applies the transition of the current state with this id, or throws when the current state
	 * has none.
	 */
	public synchronized void transitionFSM(String transitionId) throws IllegalFsmState {
		// currentState is always a key of states: it starts at a defined state and only moves to
		// next states checked in the constructor.
		StateModel state = states.get(currentState);
		TransitionModel transition = state == null ? null : state.getTransition(transitionId);
		if (transition == null) {
			throw new IllegalFsmState(transitionId);
		}
		String fromState = currentState;
		// The state changes before stateAction is told, so an exception from the callback leaves
		// the machine in the new state.
		currentState = transition.getNextState();
		Log.i(TAG, fromState + " --" + transitionId + "--> " + currentState);
		if (stateAction != null) {
			stateAction.transition(fromState, transition.getAction(), currentState);
		}
	}
}
