/*
 * Tracks how many drum turns of discharge are still needed before material reaches the discharge
 * end. On first use, turnsToPrimed is set lazily to minus the priming turns for the current
 * volume. Discharge turns raise it, and once it passes zero the excess is returned as turns that
 * actually discharge material. Charge turns lower it, but never below minus the full priming
 * turns. reset returns to the uninitialized state.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.logger.Log;

/**
 * This is a helper class to calculate the turns needed for material to reach the discharge end
 * of the drum.
 */
public class DrumMaterialTurns {
	private static final String TAG = DrumMaterialTurns.class.getSimpleName();

	//  Turns at or below 1/1000 turn are ignored.
	private static final double TURN_IS_REAL_TOLERANCE = 0.001;

	/**
	 * A negative value is the number of turns still owed before priming; zero means primed.
	 */
	@Expose private double turnsToPrimed = 0.0;
	@Expose private boolean needsPrimingInitialized = true;


	public double getTurnsToPrimed() {
		return this.turnsToPrimed;
	}

	public boolean isNeedsPrimingInitialized() {
		return this.needsPrimingInitialized;
	}

	public void reset() {
		turnsToPrimed = 0.0;
		needsPrimingInitialized = true;
	}

	/**
	 * Priming is computed from the volume at the first adjust call after construction or reset,
	 * not at reset time.
	 */
	private void initialize(DrumManager drumManager) {
		if (drumManager != null && needsPrimingInitialized) {
			//  We start the charge required to get the material to discharge.
			double drumRevolutionsToDischarge = -getPrimingTurns(drumManager);
			turnsToPrimed = drumRevolutionsToDischarge;
			needsPrimingInitialized = false;

			Log.d(TAG, "Initializing - Priming requires " + turnsToPrimed);
		}
	}

	private double getPrimingTurns(DrumManager drumManager) {
		DrumParameters drumParameters = drumManager.getDrumParameters();

		MeasuredVolume currentVolumeM3 = drumManager.getConcreteBatch().getCurrentVolume();

		double drumRevolutionsToDischarge = drumParameters.getPrimingTurns(currentVolumeM3);

		return drumRevolutionsToDischarge;
	}

	public double adjustForDischarging(DrumManager drumManager,
									   double dischargeDrumRevolutions) {

		if (drumManager == null) {
			return 0;
		}

		if (needsPrimingInitialized) {
			initialize(drumManager);
		}

		double drumRevolutionsOnDischargeFromPriming = 0;

		// Turns of 0.001 or less are ignored. For example, with turnsToPrimed at -2.0, a discharge
		// of 0.5 gives -1.5 and returns 0. A following 2.0 gives 0.5, which is returned, and the
		// counter is set back to 0.
		if (dischargeDrumRevolutions > TURN_IS_REAL_TOLERANCE) {
			turnsToPrimed += dischargeDrumRevolutions;
			if (turnsToPrimed > 0) {
				drumRevolutionsOnDischargeFromPriming = turnsToPrimed;
				turnsToPrimed = 0.0;

				Log.d(TAG, "Discharging - primed. Material discharge turns " + drumRevolutionsOnDischargeFromPriming);
			}
			else {
				Log.d(TAG, "Discharging - priming requires " + turnsToPrimed);
			}
		}

		return drumRevolutionsOnDischargeFromPriming;
	}

	public void adjustForCharging(DrumManager drumManager,
								  double turns) {

		if (drumManager == null) {
			return;
		}

		if (needsPrimingInitialized) {
			initialize(drumManager);
		}

		if (turns > TURN_IS_REAL_TOLERANCE) {
			//  Charging moves the material back, up to the full priming turns.
			final double primingTurns = getPrimingTurns(drumManager);
			// Priming is re-read from the current volume on each call. With priming 2.0 and the
			// counter at 0, charging 1.5 gives -1.5; charging another 1.0 gives max(-2.0, -2.5) =
			// -2.0.
			turnsToPrimed = Math.max(-primingTurns, turnsToPrimed - turns);

			Log.d(TAG, "Charging - reset priming to " + turnsToPrimed);
		}
	}
}
