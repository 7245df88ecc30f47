/*
 * Decides whether a vehicle's move between two sampled locations crosses the segment between the
 * gate's endpoints, and in which direction. Each isCrossing call first confirms the candidate left
 * by the previous call, returning it only if the new move keeps both of its points on one side of
 * the gate line. It then records a new candidate when the move ends inside the tolerance box and
 * its segment cuts the gate. A returned crossing becomes lastGeogateCrossing, which suppresses new
 * candidates for three seconds after that crossing was created.
 */
package com.sybetor.geogates;

import com.torveren.model.server.CoordinatesDTO;
import com.torveren.model.server.GeogateDTO;
import com.sybetor.util.ClockUtilities;

public class Geogate {

	private static final String TAG = "Geogate";
	/**
	 * Margin in feet around each endpoint for the box that a move's current location must fall in
	 * before the move is examined.
	 */
	private static final int BOUNDARY_TOLERANCE_IN_FEET = 100;
	private static final long CROSSING_DEBOUNCE_TIME = 3000;

	private final int id;
	private final boolean permanent;
	private final boolean critical;
	private final long expiresTimestamp;
	private final String driverNorthToSouthMessage;
	private final String driverSouthToNorthMessage;
	private final GeogateCoordinate startPoint;
	private final GeogateCoordinate endPoint;
	private final GeogateBoundary boundary;

	private boolean northDriverMessageEnabled;
	private boolean southDriverMessageEnabled;
	private boolean northDriverMessageAudible;
	private boolean southDriverMessageAudible;


	/**
	 * Its creation time, not its confirmation time, starts the debounce window.
	 */
	private GeogateCrossing lastGeogateCrossing;

	/**
	 * Holds at most one pending candidate; qualifyCrossing clears it on every call, whether or not
	 * it is confirmed.
	 */
	private GeogateCrossing qualifyGeogateCrossing;

	public int getId() {
		return id;
	}

	public Geogate(GeogateDTO geogateWebSvcType) {
		id = geogateWebSvcType.getGeogateId();
		permanent = geogateWebSvcType.getPermanent();
		critical = geogateWebSvcType.getCritical();
		expiresTimestamp = geogateWebSvcType.getExpirationTimeUtc();
		// A direction's message is kept only when that direction is enabled or audible; otherwise
		// crossings in that direction carry null.
		driverNorthToSouthMessage = geogateWebSvcType.getNorthDriverMessageEnabled() || geogateWebSvcType.getNorthDriverMessageAudible() ? geogateWebSvcType.getNorthDriverMessage() : null;
		driverSouthToNorthMessage = geogateWebSvcType.getSouthDriverMessageEnabled() || geogateWebSvcType.getSouthDriverMessageAudible() ? geogateWebSvcType.getSouthDriverMessage() : null;

		northDriverMessageEnabled = geogateWebSvcType.getNorthDriverMessageEnabled();
		southDriverMessageEnabled = geogateWebSvcType.getSouthDriverMessageEnabled();

		CoordinatesDTO geogateStartPoint = geogateWebSvcType.getStartPoint();
		CoordinatesDTO geogateEndPoint = geogateWebSvcType.getEndPoint();
		GeogateCoordinate proposedStartPoint = geogateStartPoint == null ? null : new GeogateCoordinate(geogateStartPoint);
		GeogateCoordinate proposedEndPoint = geogateEndPoint == null ? null : new GeogateCoordinate(geogateEndPoint);
		// Puts the smaller longitude first, or for equal longitudes the larger latitude, which
		// doSegmentsIntersect needs in order to name the direction; with a null point the given
		// order stands.
		boolean reverseDirection = !orderIsCorrect(proposedStartPoint, proposedEndPoint);
		startPoint = reverseDirection ? proposedEndPoint : proposedStartPoint;
		endPoint = reverseDirection ? proposedStartPoint : proposedEndPoint;

		boundary = determineBoundary();
		northDriverMessageAudible = geogateWebSvcType.getNorthDriverMessageAudible();
		southDriverMessageAudible = geogateWebSvcType.getSouthDriverMessageAudible();
	}

	@Override
	public String toString() {
		return "{Id:" + id + " permanent:" + permanent + " Expires:" + expiresTimestamp + " Start:" + startPoint + " End:" + endPoint + " Boundary:" + boundary + "}";
	}

	/**
	 * Example in stored units: start longitude 500 and end longitude 400 give false, so the
	 * constructor swaps them; both at longitude 400 with start latitude 10 and end latitude 20
	 * also give false.
	 */
	static boolean orderIsCorrect(GeogateCoordinate proposedStartPoint, GeogateCoordinate proposedEndPoint) {
		if (proposedStartPoint != null && proposedEndPoint != null) {
			// Require start longitude <= end longitude
			// if start longitude = end longitude then require start latitude >= end latitude
			if (proposedStartPoint.getLongitude() < proposedEndPoint.getLongitude()) return true;
			if (proposedEndPoint.getLongitude() < proposedStartPoint.getLongitude()) return false;
			return (proposedStartPoint.getLatitude() >= proposedEndPoint.getLatitude());
		} else {
			return true;
		}
	}

	public boolean isActive() {
		// Non-permanent gates are active only while the expiry is strictly later than
		// ClockUtilities.currentTimeMillis, so both must use the same time base.
		return permanent || expiresTimestamp > ClockUtilities.currentTimeMillis();
	}

	private GeogateBoundary determineBoundary() {
		return new GeogateBoundary(startPoint, endPoint, BOUNDARY_TOLERANCE_IN_FEET);
	}

	public GeogateCrossing isCrossing(GeogateVehicleLocation currentVehicleLocation, GeogateVehicleLocation previousVehicleLocation) {

		GeogateCrossing geogateCrossing;
		if (isActive()) {
			// Qualifying first means a candidate recorded now is judged on the next call; in the
			// reverse order it would be judged on the very pair that crossed and always be
			// dropped. Inactive gates leave the pending candidate as it is.
			geogateCrossing = qualifyCrossing(currentVehicleLocation, previousVehicleLocation);
			detectCrossing(currentVehicleLocation, previousVehicleLocation);
		} else {
			geogateCrossing = null;
		}
		return geogateCrossing;
	}

	private void detectCrossing(GeogateVehicleLocation currentVehicleLocation, GeogateVehicleLocation previousVehicleLocation) {
		if (boundary.pointIsInside(currentVehicleLocation)) {
			switch (internalIsCrossing(currentVehicleLocation, previousVehicleLocation)) {
				case NORTH_TO_SOUTH:
					keepForQualification(new GeogateCrossing(id, GeogateCrossingDirection.NORTH_TO_SOUTH, driverNorthToSouthMessage, currentVehicleLocation, previousVehicleLocation, critical, northDriverMessageAudible, southDriverMessageAudible, northDriverMessageEnabled, southDriverMessageEnabled));
					break;
				case SOUTH_TO_NORTH:
					keepForQualification(new GeogateCrossing(id, GeogateCrossingDirection.SOUTH_TO_NORTH, driverSouthToNorthMessage, currentVehicleLocation, previousVehicleLocation, critical, northDriverMessageAudible, southDriverMessageAudible, northDriverMessageEnabled, southDriverMessageEnabled));
					break;
				case NONE:
				default:
					break;
			}
		}
	}

	private GeogateCrossingDirection internalIsCrossing(GeogateVehicleLocation currentVehicleLocation, GeogateVehicleLocation previousVehicleLocation) {
		return debounced() ? determineDirection(currentVehicleLocation, previousVehicleLocation) : GeogateCrossingDirection.NONE;
	}

	private boolean debounced() {
		// The comparison is strict: after a crossing created at 10000, a call at 13000 is still
		// blocked and one at 13001 is not.
		return lastGeogateCrossing == null || ClockUtilities.currentTimeMillis() > (lastGeogateCrossing.getWhen() + CROSSING_DEBOUNCE_TIME);
	}

	private GeogateCrossingDirection determineDirection(GeogateVehicleLocation currentVehicleLocation, GeogateVehicleLocation previousVehicleLocation) {
		if (previousVehicleLocation != null && currentVehicleLocation != null) {
			if (currentVehicleLocation.isSameLocation(previousVehicleLocation)) {
				return GeogateCrossingDirection.NONE;
			} else {
				return doIntersect(currentVehicleLocation, previousVehicleLocation);
			}
		} else {
			return GeogateCrossingDirection.NONE;
		}
	}

	private GeogateCrossingDirection doIntersect(GeogateVehicleLocation currentVehicleLocation, GeogateVehicleLocation previousVehicleLocation) {
		GeogateCoordinate previousLocation = previousVehicleLocation.getLocation();
		GeogateCoordinate currentLocation = currentVehicleLocation.getLocation();

		return doSegmentsIntersect(startPoint, endPoint, previousLocation, currentLocation);
	}

	// Two segments at angles between -90 and 90 degrees will either intersect or not intersect.
	// No special handling for kissing or collinear cases.  Simply compare the orientations.
	GeogateCrossingDirection doSegmentsIntersect(GeogateCoordinate a, GeogateCoordinate b, GeogateCoordinate c, GeogateCoordinate d) {
		// Find the orientations required
		// No kissing or collinear
		boolean o1 = orient(c, d, a);
		// o1 and o2 place the gate ends relative to the move, and o3 and o4 place the previous and
		// current points relative to the gate; a crossing needs both pairs to differ. Example: for
		// a gate from longitude 0 to 10 at latitude 0, a move at longitude 5 from latitude 5 to -5
		// gives o1 true, o2 false, o3 false and o4 true, so the result is NORTH_TO_SOUTH.
		boolean o2 = orient(c, d, b);
		boolean o3 = orient(a, b, c);
		// Since the start is the western end, o4 true means the move ended south of the gate line;
		// a point lying exactly on a line yields false.
		boolean o4 = orient(a, b, d);

		// Ensure the orientations differ
		// between the first endpoint pair and between 
		// the second endpoint pair of segments
		if (o1 == o2 || o3 == o4) return GeogateCrossingDirection.NONE;

		// Orientations 1 and 4 determine North/South
		return ((o1 || o4)) ? GeogateCrossingDirection.NORTH_TO_SOUTH : GeogateCrossingDirection.SOUTH_TO_NORTH;
	}

	boolean areOnSameSide(GeogateCoordinate a, GeogateCoordinate b, GeogateCoordinate c, GeogateCoordinate d) {
		// A point exactly on line a-b gives false, so it is grouped with points to the left of a
		// toward b.
		return (orient(a, b, c) == orient(a, b, d));
	}

	// looking at longitude as x and latitude as y
	// positive theta is clockwise 
	private boolean orient(GeogateCoordinate a, GeogateCoordinate b, GeogateCoordinate c) {
		long dX = b.getLongitude() - a.getLongitude();
		long dY = b.getLatitude() - a.getLatitude();
		// This is the negated cross product with longitude as x and latitude as y: positive means
		// c is to the right of a toward b, and collinear gives false. The long casts keep products
		// of differences up to 36,000,000 units from overflowing int.
		long val = (long) (c.getLongitude() - a.getLongitude()) * dY - (long) (c.getLatitude() - a.getLatitude()) * dX;
		return (val > 0);
	}

	public boolean isSame(Geogate geogate) {
		return geogate != null && this.id == geogate.getId();
	}

	public boolean isValid() {
		return startPoint != null && endPoint != null;
	}

	public static boolean isValid(Geogate geogate) {
		return geogate != null && geogate.isValid();
	}

	private void keepForQualification(GeogateCrossing crossing) {
		this.qualifyGeogateCrossing = crossing;
	}

	private boolean isCrossingWaitingToBeQualified() {
		return qualifyGeogateCrossing != null;
	}

	// A crossing is when the current vehicle location is on the opposite side from the vehicle location that detected the crossing
	private GeogateCrossing qualifyCrossing(GeogateVehicleLocation currentVehicleLocation, GeogateVehicleLocation previousVehicleLocation) {
		GeogateCrossing crossing = null;
		if (isCrossingWaitingToBeQualified()) {
			// These are dereferenced without a check, so both locations must be non-null whenever
			// a candidate is pending.
			GeogateCoordinate firstPoint = previousVehicleLocation.getLocation();
			GeogateCoordinate secondPoint = currentVehicleLocation.getLocation();
			// This only checks that the new move stays on one side; a move that recrosses the line
			// drops the candidate.
			if (areOnSameSide(startPoint, endPoint, firstPoint, secondPoint)) {
				crossing = qualifyGeogateCrossing;
				lastGeogateCrossing = crossing;
			}
		}
		// The candidate is cleared whether or not it is confirmed, so each candidate gets exactly
		// one chance.
		qualifyGeogateCrossing = null;
		return crossing;
	}

}
