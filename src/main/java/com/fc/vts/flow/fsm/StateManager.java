/*
 * Connects an ObservableManager bus to an FSM built from a definition stream. It listens on the
 * command, state and next channels and turns updates into FSM transitions. The FSM reports each
 * transition back through transition, which is published on the state channel. If the definition
 * fails to load, the error is logged, fsm stays null and later transitions are ignored.
 */
package com.fc.vts.flow.fsm;

import com.fc.vts.util.JSONObject;
import com.fc.vts.util.JsonUtil;
import com.fc.vts.util.observer.IObserver;
import com.fc.vts.util.observer.ObservableManager;
import com.sybetor.logger.Log;

import java.io.InputStream;

public class StateManager implements IStateAction, IObserver<JSONObject> {
    private static String TAG = StateManager.class.getName();
    private ObservableManager<JSONObject> observer;
    private volatile FSM fsm;

    public StateManager(InputStream stmdIn,
            ObservableManager<JSONObject> observer1) {
        this.observer = observer1;
        observer.subscribe("command", this);
        observer.subscribe("state", this);
        observer.subscribe("next", this);
        try {
            fsm = new FSM(stmdIn, this);
        } catch (IllegalStateMachine e) {
            Log.e(TAG, e.toString(), e);
        }
    }

    /**
     * An IllegalFsmState is logged and swallowed, so callers never see a rejected transition.
     */
    public void transitionTo(String transition) {
        Log.i(TAG, "Transition to " + transition);

        try {
            if (fsm != null) {
                fsm.transitionFSM(transition);
            }
        } catch (IllegalFsmState e) {
            Log.e(TAG, e.toString(), e);
        }

    }

    public void transition(String fromState, String action, String toState) {
        Log.i(TAG, "Action: " + fromState + ":" + action + ":" + toState);
        // The payload's key is next, not nextStep, so when this object receives it on the state
        // channel, updateObserved makes no further transition.
        JSONObject nextAction = JsonUtil.makeJsonObject("next", toState);
        observer.publish("state", nextAction);
    }

    public void updateObserved(String track, JSONObject data) {
        Log.i(TAG, "update Observer: " + track + " data: " + data.toString());
        // Updates on the next channel always cause a transition, even without a nextStep key;
        // updates on other channels need that key.
        if ("next".equalsIgnoreCase(track)) {
            transitionTo(data.optString("nextStep"));
        } else if (data.has("nextStep")) {
            transitionTo(data.optString("nextStep"));
        }
    }
}
