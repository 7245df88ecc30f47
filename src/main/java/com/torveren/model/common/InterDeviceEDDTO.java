package com.torveren.model.common;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "InterDeviceEDDTODef", generator = "Immutables")
public final class InterDeviceEDDTO extends InterDeviceEDDTODef {
  private final long timestamp;
  private final Double lat;
  private final Double lon;
  private final Double odometer;
  private final Integer roadSpeed;

  private InterDeviceEDDTO(
      long timestamp,
      Double lat,
      Double lon,
      Double odometer,
      Integer roadSpeed) {
    this.timestamp = timestamp;
    this.lat = lat;
    this.lon = lon;
    this.odometer = odometer;
    this.roadSpeed = roadSpeed;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public Double getLat() {
    return lat;
  }

  @Override
  public Double getLon() {
    return lon;
  }

  @Override
  public Double getOdometer() {
    return odometer;
  }

  @Override
  public Integer getRoadSpeed() {
    return roadSpeed;
  }

  public final InterDeviceEDDTO withTimestamp(long value) {
    if (this.timestamp == value) return this;
    return new InterDeviceEDDTO(value, this.lat, this.lon, this.odometer, this.roadSpeed);
  }

  public final InterDeviceEDDTO withLat(Double value) {
    Double newValue = Objects.requireNonNull(value, "lat");
    if (this.lat.equals(newValue)) return this;
    return new InterDeviceEDDTO(this.timestamp, newValue, this.lon, this.odometer, this.roadSpeed);
  }

  public final InterDeviceEDDTO withLon(Double value) {
    Double newValue = Objects.requireNonNull(value, "lon");
    if (this.lon.equals(newValue)) return this;
    return new InterDeviceEDDTO(this.timestamp, this.lat, newValue, this.odometer, this.roadSpeed);
  }

  public final InterDeviceEDDTO withOdometer(Double value) {
    Double newValue = Objects.requireNonNull(value, "odometer");
    if (this.odometer.equals(newValue)) return this;
    return new InterDeviceEDDTO(this.timestamp, this.lat, this.lon, newValue, this.roadSpeed);
  }

  public final InterDeviceEDDTO withRoadSpeed(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "roadSpeed");
    if (this.roadSpeed.equals(newValue)) return this;
    return new InterDeviceEDDTO(this.timestamp, this.lat, this.lon, this.odometer, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof InterDeviceEDDTO
        && equalTo((InterDeviceEDDTO) another);
  }

  private boolean equalTo(InterDeviceEDDTO another) {
    return timestamp == another.timestamp
        && lat.equals(another.lat)
        && lon.equals(another.lon)
        && odometer.equals(another.odometer)
        && roadSpeed.equals(another.roadSpeed);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(timestamp);
    h += (h << 5) + lat.hashCode();
    h += (h << 5) + lon.hashCode();
    h += (h << 5) + odometer.hashCode();
    h += (h << 5) + roadSpeed.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("InterDeviceEDDTO")
        .omitNullValues()
        .add("timestamp", timestamp)
        .add("lat", lat)
        .add("lon", lon)
        .add("odometer", odometer)
        .add("roadSpeed", roadSpeed)
        .toString();
  }

  static InterDeviceEDDTO copyOf(InterDeviceEDDTODef instance) {
    if (instance instanceof InterDeviceEDDTO) {
      return (InterDeviceEDDTO) instance;
    }
    return InterDeviceEDDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_TIMESTAMP = 0x1L;
    private static final long INIT_BIT_LAT = 0x2L;
    private static final long INIT_BIT_LON = 0x4L;
    private static final long INIT_BIT_ODOMETER = 0x8L;
    private static final long INIT_BIT_ROAD_SPEED = 0x10L;
    private long initBits = 0x1fL;

    private long timestamp;
    private @Nullable Double lat;
    private @Nullable Double lon;
    private @Nullable Double odometer;
    private @Nullable Integer roadSpeed;

    private Builder() {
    }

    public final Builder from(InterDeviceEDDTO instance) {
      return from((InterDeviceEDDTODef) instance);
    }

    final Builder from(InterDeviceEDDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      timestamp(instance.getTimestamp());
      lat(instance.getLat());
      lon(instance.getLon());
      odometer(instance.getOdometer());
      roadSpeed(instance.getRoadSpeed());
      return this;
    }

    public final Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    public final Builder lat(Double lat) {
      this.lat = Objects.requireNonNull(lat, "lat");
      initBits &= ~INIT_BIT_LAT;
      return this;
    }

    public final Builder lon(Double lon) {
      this.lon = Objects.requireNonNull(lon, "lon");
      initBits &= ~INIT_BIT_LON;
      return this;
    }

    public final Builder odometer(Double odometer) {
      this.odometer = Objects.requireNonNull(odometer, "odometer");
      initBits &= ~INIT_BIT_ODOMETER;
      return this;
    }

    public final Builder roadSpeed(Integer roadSpeed) {
      this.roadSpeed = Objects.requireNonNull(roadSpeed, "roadSpeed");
      initBits &= ~INIT_BIT_ROAD_SPEED;
      return this;
    }

    public InterDeviceEDDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new InterDeviceEDDTO(timestamp, lat, lon, odometer, roadSpeed);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      if ((initBits & INIT_BIT_LAT) != 0) attributes.add("lat");
      if ((initBits & INIT_BIT_LON) != 0) attributes.add("lon");
      if ((initBits & INIT_BIT_ODOMETER) != 0) attributes.add("odometer");
      if ((initBits & INIT_BIT_ROAD_SPEED) != 0) attributes.add("roadSpeed");
      return "Cannot build InterDeviceEDDTO, some of required attributes are not set " + attributes;
    }
  }
}
