/*
 * Records one detected gate crossing: the gate id, direction and message, the two vehicle
 * locations that produced it, criticality and the driver-message flags. It also holds a random
 * UUID and the clock time taken at construction, which Geogate uses as the start of its debounce
 * window. The nested builder collects the same values through setters that return the builder. Its
 * build method passes them to the public constructor, so each build yields a crossing with its own
 * UUID and timestamp.
 */
package com.sybetor.geogates;

import com.sybetor.util.ClockUtilities;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.ToString;

public class GeogateCrossing {

	private static final String TAG = "GeogateCrossing";

	/**
	 * Random per instance, so two crossings with identical data still have different ids.
	 */
	private final UUID id;
	/**
	 * Holds the gate's int id, widened to long.
	 */
	private final long geogateId;
	private final GeogateCrossingDirection direction;
	private final String message;
	private final GeogateVehicleLocation location;
	private final GeogateVehicleLocation previousLocation;
	/**
	 * The clock reading at construction, not at confirmation.
	 */
	private final long when;
	private final boolean critical;
	/**
	 * The four message flags are copied unchanged from the gate.
	 */
	private boolean northDriverMessageAudible;
	private boolean southDriverMessageAudible;
	private boolean northDriverMessageEnabled;
	private boolean southDriverMessageEnabled;

	public UUID getId() {
		return id;
	}

	public long getGeogateId() {
		return geogateId;
	}

	public GeogateCrossingDirection getDirection() {
		return direction;
	}

	public String getMessage() {
		return message;
	}

	public GeogateVehicleLocation getLocation() {
		return location;
	}

	public GeogateVehicleLocation getPreviousLocation() {
		return previousLocation;
	}

	public long getWhen() {
		return when;
	}

	public boolean isNorthDriverMessageAudible() {
		return northDriverMessageAudible;
	}

	public boolean isSouthDriverMessageAudible() {
		return southDriverMessageAudible;
	}

	public boolean isNorthDriverMessageEnabled() {
		return northDriverMessageEnabled;
	}

	public boolean isSouthDriverMessageEnabled() {
		return southDriverMessageEnabled;
	}

	/**
	 * Lombok makes the builder's constructor package-private, so code outside the package must use
	 * this method to obtain a builder.
	 */
	public static GeogateCrossingBuilder builder() {
		return new GeogateCrossingBuilder();
	}

	public GeogateCrossing(long geogateId, GeogateCrossingDirection direction, String message, GeogateVehicleLocation location, GeogateVehicleLocation previousLocation, boolean critical, boolean northDriverMessageAudible, boolean southDriverMessageAudible, boolean northDriverMessageEnabled, boolean southDriverMessageEnabled) {
		this.id = buildId();
		this.geogateId = geogateId;
		this.direction = direction;
		this.message = message;
		this.location = location;
		this.previousLocation = previousLocation;
		// Read from the same clock that Geogate uses for debouncing and expiry, so those times
		// compare consistently.
		this.when = ClockUtilities.currentTimeMillis();
		this.critical = critical;
		this.northDriverMessageAudible = northDriverMessageAudible;
		this.southDriverMessageAudible = southDriverMessageAudible;
		this.northDriverMessageEnabled = northDriverMessageEnabled;
		this.southDriverMessageEnabled = southDriverMessageEnabled;
	}

	private UUID buildId() {
		return UUID.randomUUID();
	}

	public boolean getCritical() {
		return critical;
	}


	@Override
	public String toString() {
		// Prints the gate id under the label Id; the crossing's UUID is not included.
		return "{Id:" + geogateId + " Direction:" + direction + " Location:" + location + " PreviousLocation:" + previousLocation + "}";
	}

	/**
	 * Lombok generates the package-private no-argument constructor and a toString that lists the
	 * builder fields.
	 */
	@NoArgsConstructor(access = AccessLevel.PACKAGE)
	@ToString
	public static class GeogateCrossingBuilder {
		/**
		 * Fields left unset keep Java defaults: 0, null or false.
		 */
		private long geogateId;
		private GeogateCrossingDirection direction;
		private String message;
		private GeogateVehicleLocation location;
		private GeogateVehicleLocation previousLocation;
		private boolean critical;
		private boolean northDriverMessageAudible;
		private boolean southDriverMessageAudible;
		private boolean northDriverMessageEnabled;
		private boolean southDriverMessageEnabled;

		public GeogateCrossing build() {
            // Each call constructs a new crossing with a fresh UUID and timestamp, so one builder
            // can produce several distinct crossings.
            return new GeogateCrossing(geogateId, direction, message, location, previousLocation, critical, northDriverMessageAudible, southDriverMessageAudible, northDriverMessageEnabled, southDriverMessageEnabled);
        }


		/**
		 * Each setter stores its value and returns this builder for chaining; a later call to the
		 * same setter overwrites the earlier value.
		 */
		public GeogateCrossingBuilder critical(boolean critical) {
            this.critical = critical;
            return this;
        }

		public GeogateCrossingBuilder direction(GeogateCrossingDirection direction) {
            this.direction = direction;
            return this;
        }

		public GeogateCrossingBuilder geogateId(long geogateId) {
            this.geogateId = geogateId;
            return this;
        }

		public GeogateCrossingBuilder location(GeogateVehicleLocation location) {
            this.location = location;
            return this;
        }

		public GeogateCrossingBuilder message(String message) {
            this.message = message;
            return this;
        }

		public GeogateCrossingBuilder northDriverMessageAudible(boolean northDriverMessageAudible) {
            this.northDriverMessageAudible = northDriverMessageAudible;
            return this;
        }

		public GeogateCrossingBuilder northDriverMessageEnabled(boolean northDriverMessageEnabled) {
            this.northDriverMessageEnabled = northDriverMessageEnabled;
            return this;
        }

		public GeogateCrossingBuilder previousLocation(GeogateVehicleLocation previousLocation) {
            this.previousLocation = previousLocation;
            return this;
        }

		public GeogateCrossingBuilder southDriverMessageAudible(boolean southDriverMessageAudible) {
            this.southDriverMessageAudible = southDriverMessageAudible;
            return this;
        }

		public GeogateCrossingBuilder southDriverMessageEnabled(boolean southDriverMessageEnabled) {
            this.southDriverMessageEnabled = southDriverMessageEnabled;
            return this;
        }
	}
}
