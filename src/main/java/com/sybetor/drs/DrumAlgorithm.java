package com.sybetor.drs;

import com.sybetor.json.JsonDRSData;

/**
 * Algorithms that run on the Drum DRS system.
 */
abstract class DrumAlgorithm extends DrsAlgorithm {

	protected DrumAlgorithm(DrsAlgorithmType drsAlgorithmType) {
		super(drsAlgorithmType);
	}

	/**
	 * Called once per DRS sample; the return value reports whether the algorithm acted on this
	 * sample.
	 */
	abstract boolean process(DrumManager drumManager, JsonDRSData jsonDrsData);
}
