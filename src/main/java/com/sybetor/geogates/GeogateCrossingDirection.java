package com.sybetor.geogates;

/**
 * An enumeration to describe the direction of a geogate crossing.
 */
public enum GeogateCrossingDirection {
	/**
	 * There is no geogate crossing.
	 */
	NONE,

	/**
	 * Reported when the track crosses the west-to-east ordered gate from its north side.
	 */
	NORTH_TO_SOUTH,

	SOUTH_TO_NORTH

}
