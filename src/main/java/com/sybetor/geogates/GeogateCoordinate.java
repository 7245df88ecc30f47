/*
 * Holds a latitude and longitude as integers in hundred-thousandths of a degree, clamped to plus
 * or minus 90 and 180, so that equality and ordering are exact integer comparisons. It supplies
 * the shifting, enclosure and strict north-west and south-east tests that the boundary box uses.
 * Instances are never modified after construction.
 */
package com.sybetor.geogates;

import com.torveren.model.server.CoordinatesDTO;

public class GeogateCoordinate {

	private static final String TAG = "GeogateCoordinate";
	/**
	 * One stored unit is 0.00001 degree.
	 */
	private static final int RESOLUTION_FACTOR = 100000;
	private static final int MAXIMUM_LATITUDE_BASE = 90;
	private static final double MAXIMUM_LATITUDE_DOUBLE = MAXIMUM_LATITUDE_BASE;
	private static final int MAXIMUM_LATITUDE_INT = MAXIMUM_LATITUDE_BASE * RESOLUTION_FACTOR;
	private static final int MINIMUM_LATITUDE_BASE = -MAXIMUM_LATITUDE_BASE;
	private static final double MINIMUM_LATITUDE_DOUBLE = MINIMUM_LATITUDE_BASE;
	private static final int MINIMUM_LATITUDE_INT = MINIMUM_LATITUDE_BASE * RESOLUTION_FACTOR;
	private static final int MAXIMUM_LONGITUDE_BASE = 180;
	private static final double MAXIMUM_LONGITUDE_DOUBLE = (double) MAXIMUM_LONGITUDE_BASE;
	private static final int MAXIMUM_LONGITUDE_INT = MAXIMUM_LONGITUDE_BASE * RESOLUTION_FACTOR;
	private static final int MINIMUM_LONGITUDE_BASE = -MAXIMUM_LONGITUDE_BASE;
	/**
	 * This is built through the int constructor. The int limits that constructor reads are
	 * compile-time constants, so declaring this before MINIMUM_LONGITUDE_INT works only as long as
	 * those limits stay constant expressions.
	 */
	public static final GeogateCoordinate ZERO_GEOGATE_COORDINATE = new GeogateCoordinate(0, 0);
	private static final double MINIMUM_LONGITUDE_DOUBLE = MINIMUM_LONGITUDE_BASE;
	private static final int MINIMUM_LONGITUDE_INT = MINIMUM_LONGITUDE_BASE * RESOLUTION_FACTOR;

	private final int latitude;
	private final int longitude;	

	public GeogateCoordinate(CoordinatesDTO geogateStartPoint) {
		this(geogateStartPoint.getLatitude(), geogateStartPoint.getLongitude());
	}

	public GeogateCoordinate(double latitude, double longitude) {
		// Clamps in degrees before rounding, so a latitude of 95.0 stores 9000000 and a longitude
		// of -200.0 stores -18000000.
		this.latitude = latitude > MAXIMUM_LATITUDE_DOUBLE ? resolve(MAXIMUM_LATITUDE_DOUBLE) : latitude < MINIMUM_LATITUDE_DOUBLE ? resolve(MINIMUM_LATITUDE_DOUBLE) : resolve(latitude);
		this.longitude = longitude > MAXIMUM_LONGITUDE_DOUBLE ? resolve(MAXIMUM_LONGITUDE_DOUBLE) : longitude < MINIMUM_LONGITUDE_DOUBLE ? resolve(MINIMUM_LONGITUDE_DOUBLE) : resolve(longitude);			
	}

	private GeogateCoordinate(int latitude, int longitude) {
		// Clamps values that are already scaled, so shifts that run past a pole or the
		// antimeridian stop at the limit instead of wrapping.
		this.latitude = latitude > MAXIMUM_LATITUDE_INT ? MAXIMUM_LATITUDE_INT : Math.max(latitude, MINIMUM_LATITUDE_INT);
		this.longitude = longitude > MAXIMUM_LONGITUDE_INT ? MAXIMUM_LONGITUDE_INT : Math.max(longitude, MINIMUM_LONGITUDE_INT);
	}

	private int resolve(double coordinate) {
		// Rounds to the nearest unit: 45.123456 degrees becomes 4512346.
		return (int) Math.round(coordinate * RESOLUTION_FACTOR);
	}

	@Override
	public String toString() {
		return "{Latitude:" + latitude + " Longitude:" + longitude + "}";
	}

	public GeogateCoordinate shiftNorthWestBy(GeogateCoordinate factor) {
		// North is a larger latitude and west a smaller longitude; a null factor returns this same
		// instance.
		return factor == null ? this : new GeogateCoordinate(latitude + factor.latitude, longitude - factor.longitude);
	}

	public GeogateCoordinate shiftSouthEastBy(GeogateCoordinate factor) {
		return factor == null ? this : new GeogateCoordinate(latitude - factor.latitude, longitude + factor.longitude);
	}

	public GeogateCoordinate findNorthWestEnclosure(GeogateCoordinate that) {
		// Takes the larger latitude and the smaller longitude, which gives the north-west corner
		// of a box that holds both points.
		return that == null ? this : new GeogateCoordinate(Math.max(this.latitude, that.latitude), Math.min(this.longitude, that.longitude));
	}

	public GeogateCoordinate findSouthEastEnclosure(GeogateCoordinate that) {
		return that == null ? this : new GeogateCoordinate(Math.min(this.latitude, that.latitude), Math.max(this.longitude, that.longitude));
	}

	public double getLatitudeDegrees() {
		return latitude / (double) RESOLUTION_FACTOR;
	}

	public double getLongitudeDegrees() {
		return longitude / (double) RESOLUTION_FACTOR;
	}

	public boolean isSouthEastOfPoint(GeogateCoordinate that) {
		// The test is strict on both axes, so a point on the box edge is outside; a null argument
		// passes.
		return that == null || this.latitude < that.latitude && this.longitude > that.longitude;
	}

	public boolean isNorthWestOfPoint(GeogateCoordinate that) {
		return that == null || this.latitude > that.latitude && this.longitude < that.longitude;
	}

	int getLatitude() {
		return latitude;
	}

	int getLongitude() {
		return longitude;
	}

	public boolean isSameLocation(GeogateCoordinate them) {
		// A null argument counts as the same location.
		return them == null || this.latitude == them.latitude && this.longitude == them.longitude;
	}


}
