/*
 * Checks the state machine FSM builds from a JSON state list: each transition id moves the current
 * state as the model says and reports from, action and to, to the listener, an id the current
 * state lacks throws IllegalFsmState, and a model whose transition names an undeclared next state
 * is refused while it is built.
 */
package com.fc.vts.flow.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FSMTest {
	/**
	 * Two states in a loop, so go and then stop end where the machine began.
	 */
	private static final String MODEL = "[{\"stateId\":\"idle\",\"transition\":[{\"transitionId\":\"go\",\"action\":\"connect\",\"nextState\":\"connected\"}]},"
			+ "{\"stateId\":\"connected\",\"transition\":[{\"transitionId\":\"stop\",\"action\":\"disconnect\",\"nextState\":\"idle\"}]}]";

	private static InputStream stream(String json) {
		return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void transitionsFollowTheModelAndReportEachStep() throws Throwable {
		List<String> steps = new ArrayList<>();
		FSM fsm = new FSM(stream(MODEL), (from, action, to) -> steps.add(from + ":" + action + ":" + to));
		fsm.transitionFSM("go");
		fsm.transitionFSM("stop");
		// Idle is where the machine starts, as the first recorded step shows, and after stop it is
		// idle again.
		assertEquals(List.of("idle:connect:connected", "connected:disconnect:idle"), steps);
		try {
			// "stop" belongs to the connected state only.
			fsm.transitionFSM("stop");
			fail();
		} catch (IllegalFsmState e) {
			assertEquals("stop", e.getTransitionId());
		}
	}

	@Test(expected = IllegalStateMachine.class)
	public void transitionToAnUndefinedStateIsRejected() throws Throwable {
		new FSM(stream("[{\"stateId\":\"idle\",\"transition\":[{\"transitionId\":\"go\",\"nextState\":\"nowhere\"}]}]"), null);
	}
}
