/*
 * Builds an axis-aligned box around a gate's two endpoints, widened by a tolerance in feet, and
 * tests whether a location lies strictly inside it. The constructor converts the tolerance to
 * degrees at each endpoint's latitude and shifts each endpoint north-west and south-east by that
 * amount. It then keeps the outermost of the shifted corners.
 */
package com.sybetor.geogates;

public class GeogateBoundary {

	private final static String TAG = "GeogateBoundary";
	/**
	 * Feet per degree of latitude, which is also the feet per degree of longitude at the equator.
	 */
	private final static double FEET_PER_DEGREE_LATITUDE =364000;

	private GeogateCoordinate northWest;
	private GeogateCoordinate southEast;

	public GeogateBoundary(GeogateCoordinate start, GeogateCoordinate end, int feetTolerance) {
		calculateBoundary(start, end, feetTolerance);
	}

	public boolean pointIsInside(GeogateVehicleLocation location) {
		return pointIsInside(location.getLocation());
	}

	private boolean pointIsInside(GeogateCoordinate location) {
		return northWest.isNorthWestOfPoint(location) && southEast.isSouthEastOfPoint(location);
	}

	private void calculateBoundary(GeogateCoordinate start, GeogateCoordinate end, int feetTolerance) {
		// With a missing endpoint the box collapses to a single point, and because pointIsInside
		// compares strictly, no non-null coordinate lies inside it.
		if (start == null && end == null) {
			southEast = northWest = GeogateCoordinate.ZERO_GEOGATE_COORDINATE;
		} else if (start == null) {
			southEast = northWest = end;
		} else if (end == null) {
			southEast = northWest = start;
		} else {
			GeogateCoordinate startTolerance = convertTolerance(start, feetTolerance);
			GeogateCoordinate startNorthWest = start.shiftNorthWestBy(startTolerance);
			GeogateCoordinate startSouthEast = start.shiftSouthEastBy(startTolerance);
			GeogateCoordinate endTolerance = convertTolerance(end, feetTolerance);
			GeogateCoordinate endNorthWest = end.shiftNorthWestBy(endTolerance);
			GeogateCoordinate endSouthEast = end.shiftSouthEastBy(endTolerance);
			northWest = startNorthWest.findNorthWestEnclosure(endNorthWest);
			southEast = startSouthEast.findSouthEastEnclosure(endSouthEast);
		}
	}

	GeogateCoordinate convertTolerance(GeogateCoordinate reference, int feetTolerance) {
		// Note:  degrees of latitude are a fixed distance apart.
		// Degrees of longitude get closer together (down to 0) as you go away from the equator
		double workingFeetTolerance = Math.abs(feetTolerance);
		double workingLatitude = reference == null ? 0 : reference.getLatitudeDegrees();	
		double latitudeTolerance =  workingFeetTolerance / FEET_PER_DEGREE_LATITUDE;
		// Example for 100 feet at latitude 60: the latitude tolerance is 100 / 364000 = 0.000275
		// degrees (27 units after rounding) and the longitude tolerance is 100 / 182000 = 0.000549
		// degrees (55 units). Near the poles the divisor approaches zero, and the coordinate
		// constructor clamps the result to 180 degrees.
		double longitudeTolerance = workingFeetTolerance / feetPerDegreeLongitude(workingLatitude);  
		return new GeogateCoordinate(latitudeTolerance, longitudeTolerance);
	}

	private static double feetPerDegreeLongitude(double latitudeDegrees) {
		return Math.cos(Math.toRadians(Math.abs(latitudeDegrees))) * FEET_PER_DEGREE_LATITUDE;
	}

	GeogateCoordinate getNorthWest() {
		return northWest;
	}

	GeogateCoordinate getSouthEast() {
		return southEast;
	}

	@Override
	public String toString() {
		return "{NorthWest:" + northWest + " SouthEast:" + southEast + "}";
	}

}
