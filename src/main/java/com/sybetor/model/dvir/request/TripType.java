/*
 * Trip categories a submission can carry: pre-trip, post-trip or other.
 */
package com.sybetor.model.dvir.request;

public enum TripType {

    PRE_TRIP, POST_TRIP, OTHER;
}
