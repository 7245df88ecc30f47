/*
 * Tracks the Android memory state and records it only when it changes. A call that repeats the
 * current state with the same additionalData is dropped. A real change is logged, sent as a debug
 * message, stored as the current state and passed to HealthStateCoordinator.sendAspectState. The
 * timer's periodic report does nothing here.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.Constants;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.network.Utilities;

public class MemoryHealthAspect extends HealthAspect {
	private static final String TAG = MemoryHealthAspect.class.getSimpleName();

	private WrappedState currentState;
	private AspectExtra extra;

	MemoryHealthAspect(Context context) {
		super(Aspect.ANDROID, context);
	}

	@Override
	public void updateState(String newState, AspectExtra newStateInfo) {

		WrappedState newWrappedState = new WrappedState(newState);

		// Only the state and additionalData are compared. A change in module, trim level or memory
		// figures alone, with the same state, is therefore dropped.
		if (newWrappedState.equals(currentState) &&
				sameAdditionalData(extra, newStateInfo))
			return;

		Log.i(TAG, "updateState to " + getFullState(newState, newStateInfo));
		Utilities.sendDebugMessage(context,Constants.DEBUG_MSG_TYPE_UNKNOWN,"Tablet memory state changing to " + newState );
		
		// The new state is stored before it is sent, so the next call is compared against this
		// one.
		currentState = newWrappedState;
		extra = newStateInfo;

		HealthStateCoordinator.sendAspectState(aspect, context, newWrappedState, newStateInfo);
	}

	private static boolean sameAdditionalData(AspectExtra existing, AspectExtra candidate) {
		String existingData = existing == null ? null : existing.additionalData;
		String candidateData = candidate == null ? null : candidate.additionalData;
		// Two nulls count as equal, and text matches ignoring case. For example, "low" equals
		// "LOW", but null differs from "".
		return existingData == null ? candidateData ==null : existingData.equalsIgnoreCase(candidateData);
	}

	private static String getFullState(String state, AspectExtra extra) {
		return state + ((extra != null && extra.additionalData != null) ? " " + extra.additionalData : "");
	}

	@Override
	public void reportState() {
		// Nothing to report periodically.
	}
}
