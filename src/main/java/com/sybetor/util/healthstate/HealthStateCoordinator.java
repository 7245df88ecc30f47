/*
 * Keeps one health aspect per Aspect key in a map filled by the constructor, and a background
 * timer calls every aspect's reportState. updateState routes a state code to the aspect registered
 * under its key. When no extra is given, it builds one from the current phone and vehicle ids.
 * Aspects record their changes through sendAspectState, which inserts a JSON record into the
 * aspect-states database. setLoggedIn passes the login change on to each aspect's utilities class.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.AppVariables;
import com.sybetor.database.AspectStatesDB;
import com.sybetor.enums.Aspect;
import com.sybetor.json.JsonAspectState;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HealthStateCoordinator {
	private static final String TAG = HealthStateCoordinator.class.getSimpleName();

	/**
	 * Written only in the constructor, before the timer is scheduled; afterwards it is only read,
	 * both by callers and by the timer thread.
	 */
	private final Map<Aspect, HealthAspect> aspects = new HashMap<>();

	private static final long REPORT_STATE_TIMER_INTERVAL = 5000L;
	private static final String REPORT_TIMER_NAME = "Ti-HSCReport";

	public HealthStateCoordinator(Context context) {
		aspects.put(Aspect.EDC, new EdcHealthAspect(context));
		aspects.put(Aspect.ANDROID, new MemoryHealthAspect(context));
		aspects.put(Aspect.ELD, new EldHealthAspect(context));
		aspects.put(Aspect.GPS, new GpsHealthAspect(context));
		aspects.put(Aspect.CONNECTIVITY, new ConnectivityHealthAspect(context));
		aspects.put(Aspect.DRS, new DrsHealthAspect(context));
		aspects.put(Aspect.PERMISSIONS, new PermissionsHealthAspect(context));		
		aspects.put(Aspect.PROBE_COMMUNICATION, new ProbeCommunicationHealthAspect(context));
		aspects.put(Aspect.THERMAL_STATUS, new ThermalStatusHealthAspect(context));
		aspects.put(Aspect.CPU_STATUS, new CpuStatusHealthAspect(context));

		// Every 5 seconds, asks each aspect to report its state.
		new Timer(REPORT_TIMER_NAME).schedule(new TimerTask() {
			@Override
			public void run() {
				for (HealthAspect aspect : aspects.values())
					aspect.reportState();
			}
		}, 0, REPORT_STATE_TIMER_INTERVAL);
	}
	
	/**
	 * Update the state of a specified aspect.
	 * If no extra is given, one is created with the current phone and vehicle ids.
	 *
	 * @param aspect The aspect to change.
	 * @param code The new state's code.
	 * @param extra Any extra information about the state, may be {@code null}.
	 */
	void updateState(Aspect aspect, String code, AspectExtra extra) {
		HealthAspect healthAspect = aspects.get(aspect);

		// An aspect key with no registered aspect is ignored without any log entry.
		if(healthAspect == null) {
			return;
		}
		
		// A caller's extra is passed on unchanged. The default extra carries only the phone and
		// vehicle ids and not the employee id, so callers that need it must build their own extra,
		// as the memory and GPS utilities do.
		if(extra == null) {
			extra = new AspectExtra();
			if (AppVariables.phoneId != null) {
				extra.phoneId = AppVariables.phoneId;
			}
			if (AppVariables.vehicleId != null) {
				extra.vehicleId = AppVariables.vehicleId.longValue();
			}
		}

		healthAspect.updateState(code, extra);
	}
	
	static void sendAspectState(Aspect aspect, Context context, WrappedState state, AspectExtra extra) {
		// A new AspectStatesDB is created on every call, and each state change becomes one
		// inserted record.
		AspectStatesDB aspectStatesDB = new AspectStatesDB(context);
		JsonAspectState aspectStateObject = new JsonAspectState(aspect, state, extra);
		aspectStatesDB.insert(aspectStateObject);
	}

	public HealthAspect getHealthAspect(Aspect aspect) {
		return aspects.get(aspect);
	}

	public void setLoggedIn(boolean isLoggedIn) {
		Log.i(TAG, "setLoggedIn to " + isLoggedIn);
		ConnectivityHealthUtilities.setLoggedIn(this, isLoggedIn);
		DrsHealthUtilities.setLoggedIn(this, isLoggedIn);
		EDCHealthUtilities.setLoggedIn(this, isLoggedIn);
		EldHealthUtilities.setLoggedIn(this, isLoggedIn);
		GpsHealthUtilities.setLoggedIn(this, isLoggedIn);
		MemoryHealthUtilities.setLoggedIn(this, isLoggedIn);
		ProbeCommunicationHealthUtilities.setLoggedIn(this, isLoggedIn);
		PermissionsHealthUtilities.setLoggedIn(this, isLoggedIn);
		ThermalStatusHealthUtilities.setLoggedIn(this, isLoggedIn);
        CpuStatusHealthUtilities.setLoggedIn(this, isLoggedIn);
	}

	/**
	 * Null-tolerant lookup: a missing coordinator gives null instead of throwing.
	 */
	public static HealthAspect getHealthAspect(HealthStateCoordinator coordinator, Aspect aspect) {
		return coordinator == null ? null : coordinator.getHealthAspect(aspect);
	}

}
