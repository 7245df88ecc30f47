/*
 * Logs and forwards every CPU status update to HealthStateCoordinator as received, with no memory
 * of the previous state, so identical repeated updates are each sent again.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.Constants;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.network.Utilities;

/** Health state aspect for CPU status. */
public class CpuStatusHealthAspect extends HealthAspect {

	private static final String TAG = CpuStatusHealthAspect.class.getSimpleName();
	
	CpuStatusHealthAspect(Context context) {
		super(Aspect.CPU_STATUS, context);
	}

	@Override
	public void updateState(String state, AspectExtra extra) {
		Log.i(TAG, "updateState to " + getFullState(state, extra));
		Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN,"Cpu status changing to " + state);
		HealthStateCoordinator.sendAspectState(this.aspect, this.context,
				new WrappedState(state), extra);
	}

	/**
	 * Joins state and additional data with one space, e.g. "HIGH" with "90%" gives "HIGH 90%"; a
	 * missing extra or data gives just the state.
	 */
	private static String getFullState(String state, AspectExtra extra) {
		return state
				+ (extra == null || extra.additionalData == null ? ""
						: " " + extra.additionalData);
	}

	@Override
	public void reportState() {
		// there is no repeat state processing for CPU status
	}

}
