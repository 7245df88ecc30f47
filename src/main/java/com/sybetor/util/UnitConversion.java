/*
 * Converts yards to miles: 3520 yards divided by 1760 gives 2.0.
 */
package com.sybetor.util;

public class UnitConversion
{
	private static final double YARDS_TO_MILES_COEFFICIENT  = 1760.0;

	public static double yardsToMiles(double  yards)
	{
		return (yards / YARDS_TO_MILES_COEFFICIENT);
	}
}
