package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GeogateDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class GeogateDTO extends GeogateDTODef {
  private final Integer geogateId;
  private final String description;
  private final boolean permanent;
  private final long expirationTimeUtc;
  private final boolean critical;
  private final CoordinatesDTO startPoint;
  private final CoordinatesDTO endPoint;
  private final boolean northDriverMessageEnabled;
  private final @Nullable String northDriverMessage;
  private final boolean southDriverMessageEnabled;
  private final @Nullable String southDriverMessage;
  private final boolean northDispatcherMessageEnabled;
  private final @Nullable String northDispatcherMessage;
  private final boolean southDispatcherMessageEnabled;
  private final @Nullable String southDispatcherMessage;
  private final boolean northDriverMessageAudible;
  private final boolean southDriverMessageAudible;

  private GeogateDTO(Builder builder) {
    this.geogateId = builder.geogateId;
    this.description = builder.description;
    this.permanent = builder.permanent;
    this.expirationTimeUtc = builder.expirationTimeUtc;
    this.critical = builder.critical;
    this.startPoint = builder.startPoint;
    this.endPoint = builder.endPoint;
    this.northDriverMessageEnabled = builder.northDriverMessageEnabled;
    this.northDriverMessage = builder.northDriverMessage;
    this.southDriverMessageEnabled = builder.southDriverMessageEnabled;
    this.southDriverMessage = builder.southDriverMessage;
    this.northDispatcherMessageEnabled = builder.northDispatcherMessageEnabled;
    this.northDispatcherMessage = builder.northDispatcherMessage;
    this.southDispatcherMessageEnabled = builder.southDispatcherMessageEnabled;
    this.southDispatcherMessage = builder.southDispatcherMessage;
    if (builder.northDriverMessageAudibleIsSet()) {
      initShim.northDriverMessageAudible(builder.northDriverMessageAudible);
    }
    if (builder.southDriverMessageAudibleIsSet()) {
      initShim.southDriverMessageAudible(builder.southDriverMessageAudible);
    }
    this.northDriverMessageAudible = initShim.getNorthDriverMessageAudible();
    this.southDriverMessageAudible = initShim.getSouthDriverMessageAudible();
    this.initShim = null;
  }

  private GeogateDTO(
      Integer geogateId,
      String description,
      boolean permanent,
      long expirationTimeUtc,
      boolean critical,
      CoordinatesDTO startPoint,
      CoordinatesDTO endPoint,
      boolean northDriverMessageEnabled,
      @Nullable String northDriverMessage,
      boolean southDriverMessageEnabled,
      @Nullable String southDriverMessage,
      boolean northDispatcherMessageEnabled,
      @Nullable String northDispatcherMessage,
      boolean southDispatcherMessageEnabled,
      @Nullable String southDispatcherMessage,
      boolean northDriverMessageAudible,
      boolean southDriverMessageAudible) {
    this.geogateId = geogateId;
    this.description = description;
    this.permanent = permanent;
    this.expirationTimeUtc = expirationTimeUtc;
    this.critical = critical;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.northDriverMessageEnabled = northDriverMessageEnabled;
    this.northDriverMessage = northDriverMessage;
    this.southDriverMessageEnabled = southDriverMessageEnabled;
    this.southDriverMessage = southDriverMessage;
    this.northDispatcherMessageEnabled = northDispatcherMessageEnabled;
    this.northDispatcherMessage = northDispatcherMessage;
    this.southDispatcherMessageEnabled = southDispatcherMessageEnabled;
    this.southDispatcherMessage = southDispatcherMessage;
    this.northDriverMessageAudible = northDriverMessageAudible;
    this.southDriverMessageAudible = southDriverMessageAudible;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte northDriverMessageAudibleBuildStage = STAGE_UNINITIALIZED;
    private boolean northDriverMessageAudible;

    boolean getNorthDriverMessageAudible() {
      if (northDriverMessageAudibleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (northDriverMessageAudibleBuildStage == STAGE_UNINITIALIZED) {
        northDriverMessageAudibleBuildStage = STAGE_INITIALIZING;
        this.northDriverMessageAudible = GeogateDTO.super.getNorthDriverMessageAudible();
        northDriverMessageAudibleBuildStage = STAGE_INITIALIZED;
      }
      return this.northDriverMessageAudible;
    }

    void northDriverMessageAudible(boolean northDriverMessageAudible) {
      this.northDriverMessageAudible = northDriverMessageAudible;
      northDriverMessageAudibleBuildStage = STAGE_INITIALIZED;
    }
    private byte southDriverMessageAudibleBuildStage = STAGE_UNINITIALIZED;
    private boolean southDriverMessageAudible;

    boolean getSouthDriverMessageAudible() {
      if (southDriverMessageAudibleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (southDriverMessageAudibleBuildStage == STAGE_UNINITIALIZED) {
        southDriverMessageAudibleBuildStage = STAGE_INITIALIZING;
        this.southDriverMessageAudible = GeogateDTO.super.getSouthDriverMessageAudible();
        southDriverMessageAudibleBuildStage = STAGE_INITIALIZED;
      }
      return this.southDriverMessageAudible;
    }

    void southDriverMessageAudible(boolean southDriverMessageAudible) {
      this.southDriverMessageAudible = southDriverMessageAudible;
      southDriverMessageAudibleBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (northDriverMessageAudibleBuildStage == STAGE_INITIALIZING) attributes.add("northDriverMessageAudible");
      if (southDriverMessageAudibleBuildStage == STAGE_INITIALIZING) attributes.add("southDriverMessageAudible");
      return "Cannot build GeogateDTO, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code geogateId} attribute
   */
  @Override
  public Integer getGeogateId() {
    return geogateId;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code permanent} attribute
   */
  @Override
  public boolean getPermanent() {
    return permanent;
  }

  /**
   * @return The value of the {@code expirationTimeUtc} attribute
   */
  @Override
  public long getExpirationTimeUtc() {
    return expirationTimeUtc;
  }

  /**
   * @return The value of the {@code critical} attribute
   */
  @Override
  public boolean getCritical() {
    return critical;
  }

  /**
   * @return The value of the {@code startPoint} attribute
   */
  @Override
  public CoordinatesDTO getStartPoint() {
    return startPoint;
  }

  /**
   * @return The value of the {@code endPoint} attribute
   */
  @Override
  public CoordinatesDTO getEndPoint() {
    return endPoint;
  }

  /**
   * @return The value of the {@code northDriverMessageEnabled} attribute
   */
  @Override
  public boolean getNorthDriverMessageEnabled() {
    return northDriverMessageEnabled;
  }

  /**
   * @return The value of the {@code northDriverMessage} attribute
   */
  @Override
  public @Nullable String getNorthDriverMessage() {
    return northDriverMessage;
  }

  /**
   * @return The value of the {@code southDriverMessageEnabled} attribute
   */
  @Override
  public boolean getSouthDriverMessageEnabled() {
    return southDriverMessageEnabled;
  }

  /**
   * @return The value of the {@code southDriverMessage} attribute
   */
  @Override
  public @Nullable String getSouthDriverMessage() {
    return southDriverMessage;
  }

  /**
   * @return The value of the {@code northDispatcherMessageEnabled} attribute
   */
  @Override
  public boolean getNorthDispatcherMessageEnabled() {
    return northDispatcherMessageEnabled;
  }

  /**
   * @return The value of the {@code northDispatcherMessage} attribute
   */
  @Override
  public @Nullable String getNorthDispatcherMessage() {
    return northDispatcherMessage;
  }

  /**
   * @return The value of the {@code southDispatcherMessageEnabled} attribute
   */
  @Override
  public boolean getSouthDispatcherMessageEnabled() {
    return southDispatcherMessageEnabled;
  }

  /**
   * @return The value of the {@code southDispatcherMessage} attribute
   */
  @Override
  public @Nullable String getSouthDispatcherMessage() {
    return southDispatcherMessage;
  }

  /**
   * @return The value of the {@code northDriverMessageAudible} attribute
   */
  @Override
  public boolean getNorthDriverMessageAudible() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getNorthDriverMessageAudible()
        : this.northDriverMessageAudible;
  }

  /**
   * @return The value of the {@code southDriverMessageAudible} attribute
   */
  @Override
  public boolean getSouthDriverMessageAudible() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSouthDriverMessageAudible()
        : this.southDriverMessageAudible;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getGeogateId() geogateId} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for geogateId
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withGeogateId(Integer value) {
    if (this.geogateId.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "geogateId");
    return new GeogateDTO(
        newValue,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getDescription() description} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withDescription(String value) {
    if (this.description.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "description");
    return new GeogateDTO(
        this.geogateId,
        newValue,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getPermanent() permanent} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for permanent
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withPermanent(boolean value) {
    if (this.permanent == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        value,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getExpirationTimeUtc() expirationTimeUtc} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for expirationTimeUtc
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withExpirationTimeUtc(long value) {
    if (this.expirationTimeUtc == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        value,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getCritical() critical} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for critical
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withCritical(boolean value) {
    if (this.critical == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        value,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getStartPoint() startPoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startPoint
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withStartPoint(CoordinatesDTO value) {
    if (this.startPoint == value) return this;
    CoordinatesDTO newValue = Objects.requireNonNull(value, "startPoint");
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        newValue,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getEndPoint() endPoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endPoint
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withEndPoint(CoordinatesDTO value) {
    if (this.endPoint == value) return this;
    CoordinatesDTO newValue = Objects.requireNonNull(value, "endPoint");
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        newValue,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getNorthDriverMessageEnabled() northDriverMessageEnabled} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for northDriverMessageEnabled
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withNorthDriverMessageEnabled(boolean value) {
    if (this.northDriverMessageEnabled == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        value,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getNorthDriverMessage() northDriverMessage} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for northDriverMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withNorthDriverMessage(@Nullable String value) {
    if (Objects.equals(this.northDriverMessage, value)) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        value,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getSouthDriverMessageEnabled() southDriverMessageEnabled} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for southDriverMessageEnabled
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withSouthDriverMessageEnabled(boolean value) {
    if (this.southDriverMessageEnabled == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        value,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getSouthDriverMessage() southDriverMessage} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for southDriverMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withSouthDriverMessage(@Nullable String value) {
    if (Objects.equals(this.southDriverMessage, value)) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        value,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getNorthDispatcherMessageEnabled() northDispatcherMessageEnabled} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for northDispatcherMessageEnabled
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withNorthDispatcherMessageEnabled(boolean value) {
    if (this.northDispatcherMessageEnabled == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        value,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getNorthDispatcherMessage() northDispatcherMessage} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for northDispatcherMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withNorthDispatcherMessage(@Nullable String value) {
    if (Objects.equals(this.northDispatcherMessage, value)) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        value,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getSouthDispatcherMessageEnabled() southDispatcherMessageEnabled} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for southDispatcherMessageEnabled
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withSouthDispatcherMessageEnabled(boolean value) {
    if (this.southDispatcherMessageEnabled == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        value,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getSouthDispatcherMessage() southDispatcherMessage} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for southDispatcherMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withSouthDispatcherMessage(@Nullable String value) {
    if (Objects.equals(this.southDispatcherMessage, value)) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        value,
        this.northDriverMessageAudible,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getNorthDriverMessageAudible() northDriverMessageAudible} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for northDriverMessageAudible
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withNorthDriverMessageAudible(boolean value) {
    if (this.northDriverMessageAudible == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        value,
        this.southDriverMessageAudible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeogateDTODef#getSouthDriverMessageAudible() southDriverMessageAudible} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for southDriverMessageAudible
   * @return A modified copy of the {@code this} object
   */
  public final GeogateDTO withSouthDriverMessageAudible(boolean value) {
    if (this.southDriverMessageAudible == value) return this;
    return new GeogateDTO(
        this.geogateId,
        this.description,
        this.permanent,
        this.expirationTimeUtc,
        this.critical,
        this.startPoint,
        this.endPoint,
        this.northDriverMessageEnabled,
        this.northDriverMessage,
        this.southDriverMessageEnabled,
        this.southDriverMessage,
        this.northDispatcherMessageEnabled,
        this.northDispatcherMessage,
        this.southDispatcherMessageEnabled,
        this.southDispatcherMessage,
        this.northDriverMessageAudible,
        value);
  }

  /**
   * This instance is equal to all instances of {@code GeogateDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof GeogateDTO
        && equalTo((GeogateDTO) another);
  }

  private boolean equalTo(GeogateDTO another) {
    return geogateId.equals(another.geogateId)
        && description.equals(another.description)
        && permanent == another.permanent
        && expirationTimeUtc == another.expirationTimeUtc
        && critical == another.critical
        && startPoint.equals(another.startPoint)
        && endPoint.equals(another.endPoint)
        && northDriverMessageEnabled == another.northDriverMessageEnabled
        && Objects.equals(northDriverMessage, another.northDriverMessage)
        && southDriverMessageEnabled == another.southDriverMessageEnabled
        && Objects.equals(southDriverMessage, another.southDriverMessage)
        && northDispatcherMessageEnabled == another.northDispatcherMessageEnabled
        && Objects.equals(northDispatcherMessage, another.northDispatcherMessage)
        && southDispatcherMessageEnabled == another.southDispatcherMessageEnabled
        && Objects.equals(southDispatcherMessage, another.southDispatcherMessage)
        && northDriverMessageAudible == another.northDriverMessageAudible
        && southDriverMessageAudible == another.southDriverMessageAudible;
  }

  /**
   * Computes a hash code from attributes: {@code geogateId}, {@code description}, {@code permanent}, {@code expirationTimeUtc}, {@code critical}, {@code startPoint}, {@code endPoint}, {@code northDriverMessageEnabled}, {@code northDriverMessage}, {@code southDriverMessageEnabled}, {@code southDriverMessage}, {@code northDispatcherMessageEnabled}, {@code northDispatcherMessage}, {@code southDispatcherMessageEnabled}, {@code southDispatcherMessage}, {@code northDriverMessageAudible}, {@code southDriverMessageAudible}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + geogateId.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + Booleans.hashCode(permanent);
    h += (h << 5) + Longs.hashCode(expirationTimeUtc);
    h += (h << 5) + Booleans.hashCode(critical);
    h += (h << 5) + startPoint.hashCode();
    h += (h << 5) + endPoint.hashCode();
    h += (h << 5) + Booleans.hashCode(northDriverMessageEnabled);
    h += (h << 5) + Objects.hashCode(northDriverMessage);
    h += (h << 5) + Booleans.hashCode(southDriverMessageEnabled);
    h += (h << 5) + Objects.hashCode(southDriverMessage);
    h += (h << 5) + Booleans.hashCode(northDispatcherMessageEnabled);
    h += (h << 5) + Objects.hashCode(northDispatcherMessage);
    h += (h << 5) + Booleans.hashCode(southDispatcherMessageEnabled);
    h += (h << 5) + Objects.hashCode(southDispatcherMessage);
    h += (h << 5) + Booleans.hashCode(northDriverMessageAudible);
    h += (h << 5) + Booleans.hashCode(southDriverMessageAudible);
    return h;
  }

  /**
   * Prints the immutable value {@code GeogateDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GeogateDTO")
        .omitNullValues()
        .add("geogateId", geogateId)
        .add("description", description)
        .add("permanent", permanent)
        .add("expirationTimeUtc", expirationTimeUtc)
        .add("critical", critical)
        .add("startPoint", startPoint)
        .add("endPoint", endPoint)
        .add("northDriverMessageEnabled", northDriverMessageEnabled)
        .add("northDriverMessage", northDriverMessage)
        .add("southDriverMessageEnabled", southDriverMessageEnabled)
        .add("southDriverMessage", southDriverMessage)
        .add("northDispatcherMessageEnabled", northDispatcherMessageEnabled)
        .add("northDispatcherMessage", northDispatcherMessage)
        .add("southDispatcherMessageEnabled", southDispatcherMessageEnabled)
        .add("southDispatcherMessage", southDispatcherMessage)
        .add("northDriverMessageAudible", northDriverMessageAudible)
        .add("southDriverMessageAudible", southDriverMessageAudible)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GeogateDTODef} value, or returns it as is if it already is a {@code GeogateDTO}.
   */
  static GeogateDTO copyOf(GeogateDTODef instance) {
    if (instance instanceof GeogateDTO) {
      return (GeogateDTO) instance;
    }
    return GeogateDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link GeogateDTO GeogateDTO}.
   * <pre>
   * GeogateDTO.builder()
   *    .geogateId(Integer) // required {@link GeogateDTODef#getGeogateId() geogateId}
   *    .description(String) // required {@link GeogateDTODef#getDescription() description}
   *    .permanent(boolean) // required {@link GeogateDTODef#getPermanent() permanent}
   *    .expirationTimeUtc(long) // required {@link GeogateDTODef#getExpirationTimeUtc() expirationTimeUtc}
   *    .critical(boolean) // required {@link GeogateDTODef#getCritical() critical}
   *    .startPoint(com.torveren.model.server.CoordinatesDTO) // required {@link GeogateDTODef#getStartPoint() startPoint}
   *    .endPoint(com.torveren.model.server.CoordinatesDTO) // required {@link GeogateDTODef#getEndPoint() endPoint}
   *    .northDriverMessageEnabled(boolean) // required {@link GeogateDTODef#getNorthDriverMessageEnabled() northDriverMessageEnabled}
   *    .northDriverMessage(String) // nullable {@link GeogateDTODef#getNorthDriverMessage() northDriverMessage}
   *    .southDriverMessageEnabled(boolean) // required {@link GeogateDTODef#getSouthDriverMessageEnabled() southDriverMessageEnabled}
   *    .southDriverMessage(String) // nullable {@link GeogateDTODef#getSouthDriverMessage() southDriverMessage}
   *    .northDispatcherMessageEnabled(boolean) // required {@link GeogateDTODef#getNorthDispatcherMessageEnabled() northDispatcherMessageEnabled}
   *    .northDispatcherMessage(String) // nullable {@link GeogateDTODef#getNorthDispatcherMessage() northDispatcherMessage}
   *    .southDispatcherMessageEnabled(boolean) // required {@link GeogateDTODef#getSouthDispatcherMessageEnabled() southDispatcherMessageEnabled}
   *    .southDispatcherMessage(String) // nullable {@link GeogateDTODef#getSouthDispatcherMessage() southDispatcherMessage}
   *    .northDriverMessageAudible(boolean) // optional {@link GeogateDTODef#getNorthDriverMessageAudible() northDriverMessageAudible}
   *    .southDriverMessageAudible(boolean) // optional {@link GeogateDTODef#getSouthDriverMessageAudible() southDriverMessageAudible}
   *    .build();
   * </pre>
   * @return A new GeogateDTO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link GeogateDTO GeogateDTO}.
   */
  public static final class Builder {
    private static final long INIT_BIT_GEOGATE_ID = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_PERMANENT = 0x4L;
    private static final long INIT_BIT_EXPIRATION_TIME_UTC = 0x8L;
    private static final long INIT_BIT_CRITICAL = 0x10L;
    private static final long INIT_BIT_START_POINT = 0x20L;
    private static final long INIT_BIT_END_POINT = 0x40L;
    private static final long INIT_BIT_NORTH_DRIVER_MESSAGE_ENABLED = 0x80L;
    private static final long INIT_BIT_SOUTH_DRIVER_MESSAGE_ENABLED = 0x100L;
    private static final long INIT_BIT_NORTH_DISPATCHER_MESSAGE_ENABLED = 0x200L;
    private static final long INIT_BIT_SOUTH_DISPATCHER_MESSAGE_ENABLED = 0x400L;
    private static final long OPT_BIT_NORTH_DRIVER_MESSAGE_AUDIBLE = 0x1L;
    private static final long OPT_BIT_SOUTH_DRIVER_MESSAGE_AUDIBLE = 0x2L;
    private long initBits = 0x7ffL;
    private long optBits;

    private @Nullable Integer geogateId;
    private @Nullable String description;
    private boolean permanent;
    private long expirationTimeUtc;
    private boolean critical;
    private @Nullable CoordinatesDTO startPoint;
    private @Nullable CoordinatesDTO endPoint;
    private boolean northDriverMessageEnabled;
    private @Nullable String northDriverMessage;
    private boolean southDriverMessageEnabled;
    private @Nullable String southDriverMessage;
    private boolean northDispatcherMessageEnabled;
    private @Nullable String northDispatcherMessage;
    private boolean southDispatcherMessageEnabled;
    private @Nullable String southDispatcherMessage;
    private boolean northDriverMessageAudible;
    private boolean southDriverMessageAudible;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.torveren.model.server.GeogateDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GeogateDTO instance) {
      return from((GeogateDTODef) instance);
    }

    final Builder from(GeogateDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      geogateId(instance.getGeogateId());
      description(instance.getDescription());
      permanent(instance.getPermanent());
      expirationTimeUtc(instance.getExpirationTimeUtc());
      critical(instance.getCritical());
      startPoint(instance.getStartPoint());
      endPoint(instance.getEndPoint());
      northDriverMessageEnabled(instance.getNorthDriverMessageEnabled());
      @Nullable String northDriverMessageValue = instance.getNorthDriverMessage();
      if (northDriverMessageValue != null) {
        northDriverMessage(northDriverMessageValue);
      }
      southDriverMessageEnabled(instance.getSouthDriverMessageEnabled());
      @Nullable String southDriverMessageValue = instance.getSouthDriverMessage();
      if (southDriverMessageValue != null) {
        southDriverMessage(southDriverMessageValue);
      }
      northDispatcherMessageEnabled(instance.getNorthDispatcherMessageEnabled());
      @Nullable String northDispatcherMessageValue = instance.getNorthDispatcherMessage();
      if (northDispatcherMessageValue != null) {
        northDispatcherMessage(northDispatcherMessageValue);
      }
      southDispatcherMessageEnabled(instance.getSouthDispatcherMessageEnabled());
      @Nullable String southDispatcherMessageValue = instance.getSouthDispatcherMessage();
      if (southDispatcherMessageValue != null) {
        southDispatcherMessage(southDispatcherMessageValue);
      }
      northDriverMessageAudible(instance.getNorthDriverMessageAudible());
      southDriverMessageAudible(instance.getSouthDriverMessageAudible());
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getGeogateId() geogateId} attribute.
     * @param geogateId The value for geogateId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geogateId(Integer geogateId) {
      this.geogateId = Objects.requireNonNull(geogateId, "geogateId");
      initBits &= ~INIT_BIT_GEOGATE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getPermanent() permanent} attribute.
     * @param permanent The value for permanent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permanent(boolean permanent) {
      this.permanent = permanent;
      initBits &= ~INIT_BIT_PERMANENT;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getExpirationTimeUtc() expirationTimeUtc} attribute.
     * @param expirationTimeUtc The value for expirationTimeUtc 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expirationTimeUtc(long expirationTimeUtc) {
      this.expirationTimeUtc = expirationTimeUtc;
      initBits &= ~INIT_BIT_EXPIRATION_TIME_UTC;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getCritical() critical} attribute.
     * @param critical The value for critical 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder critical(boolean critical) {
      this.critical = critical;
      initBits &= ~INIT_BIT_CRITICAL;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getStartPoint() startPoint} attribute.
     * @param startPoint The value for startPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startPoint(CoordinatesDTO startPoint) {
      this.startPoint = Objects.requireNonNull(startPoint, "startPoint");
      initBits &= ~INIT_BIT_START_POINT;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getEndPoint() endPoint} attribute.
     * @param endPoint The value for endPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endPoint(CoordinatesDTO endPoint) {
      this.endPoint = Objects.requireNonNull(endPoint, "endPoint");
      initBits &= ~INIT_BIT_END_POINT;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getNorthDriverMessageEnabled() northDriverMessageEnabled} attribute.
     * @param northDriverMessageEnabled The value for northDriverMessageEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder northDriverMessageEnabled(boolean northDriverMessageEnabled) {
      this.northDriverMessageEnabled = northDriverMessageEnabled;
      initBits &= ~INIT_BIT_NORTH_DRIVER_MESSAGE_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getNorthDriverMessage() northDriverMessage} attribute.
     * @param northDriverMessage The value for northDriverMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder northDriverMessage(@Nullable String northDriverMessage) {
      this.northDriverMessage = northDriverMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getSouthDriverMessageEnabled() southDriverMessageEnabled} attribute.
     * @param southDriverMessageEnabled The value for southDriverMessageEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder southDriverMessageEnabled(boolean southDriverMessageEnabled) {
      this.southDriverMessageEnabled = southDriverMessageEnabled;
      initBits &= ~INIT_BIT_SOUTH_DRIVER_MESSAGE_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getSouthDriverMessage() southDriverMessage} attribute.
     * @param southDriverMessage The value for southDriverMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder southDriverMessage(@Nullable String southDriverMessage) {
      this.southDriverMessage = southDriverMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getNorthDispatcherMessageEnabled() northDispatcherMessageEnabled} attribute.
     * @param northDispatcherMessageEnabled The value for northDispatcherMessageEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder northDispatcherMessageEnabled(boolean northDispatcherMessageEnabled) {
      this.northDispatcherMessageEnabled = northDispatcherMessageEnabled;
      initBits &= ~INIT_BIT_NORTH_DISPATCHER_MESSAGE_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getNorthDispatcherMessage() northDispatcherMessage} attribute.
     * @param northDispatcherMessage The value for northDispatcherMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder northDispatcherMessage(@Nullable String northDispatcherMessage) {
      this.northDispatcherMessage = northDispatcherMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getSouthDispatcherMessageEnabled() southDispatcherMessageEnabled} attribute.
     * @param southDispatcherMessageEnabled The value for southDispatcherMessageEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder southDispatcherMessageEnabled(boolean southDispatcherMessageEnabled) {
      this.southDispatcherMessageEnabled = southDispatcherMessageEnabled;
      initBits &= ~INIT_BIT_SOUTH_DISPATCHER_MESSAGE_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getSouthDispatcherMessage() southDispatcherMessage} attribute.
     * @param southDispatcherMessage The value for southDispatcherMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder southDispatcherMessage(@Nullable String southDispatcherMessage) {
      this.southDispatcherMessage = southDispatcherMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getNorthDriverMessageAudible() northDriverMessageAudible} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GeogateDTODef#getNorthDriverMessageAudible() northDriverMessageAudible}.</em>
     * @param northDriverMessageAudible The value for northDriverMessageAudible 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder northDriverMessageAudible(boolean northDriverMessageAudible) {
      this.northDriverMessageAudible = northDriverMessageAudible;
      optBits |= OPT_BIT_NORTH_DRIVER_MESSAGE_AUDIBLE;
      return this;
    }

    /**
     * Initializes the value for the {@link GeogateDTODef#getSouthDriverMessageAudible() southDriverMessageAudible} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GeogateDTODef#getSouthDriverMessageAudible() southDriverMessageAudible}.</em>
     * @param southDriverMessageAudible The value for southDriverMessageAudible 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder southDriverMessageAudible(boolean southDriverMessageAudible) {
      this.southDriverMessageAudible = southDriverMessageAudible;
      optBits |= OPT_BIT_SOUTH_DRIVER_MESSAGE_AUDIBLE;
      return this;
    }

    /**
     * Builds a new {@link GeogateDTO GeogateDTO}.
     * @return An immutable instance of GeogateDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public GeogateDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new GeogateDTO(this);
    }

    private boolean northDriverMessageAudibleIsSet() {
      return (optBits & OPT_BIT_NORTH_DRIVER_MESSAGE_AUDIBLE) != 0;
    }

    private boolean southDriverMessageAudibleIsSet() {
      return (optBits & OPT_BIT_SOUTH_DRIVER_MESSAGE_AUDIBLE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEOGATE_ID) != 0) attributes.add("geogateId");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_PERMANENT) != 0) attributes.add("permanent");
      if ((initBits & INIT_BIT_EXPIRATION_TIME_UTC) != 0) attributes.add("expirationTimeUtc");
      if ((initBits & INIT_BIT_CRITICAL) != 0) attributes.add("critical");
      if ((initBits & INIT_BIT_START_POINT) != 0) attributes.add("startPoint");
      if ((initBits & INIT_BIT_END_POINT) != 0) attributes.add("endPoint");
      if ((initBits & INIT_BIT_NORTH_DRIVER_MESSAGE_ENABLED) != 0) attributes.add("northDriverMessageEnabled");
      if ((initBits & INIT_BIT_SOUTH_DRIVER_MESSAGE_ENABLED) != 0) attributes.add("southDriverMessageEnabled");
      if ((initBits & INIT_BIT_NORTH_DISPATCHER_MESSAGE_ENABLED) != 0) attributes.add("northDispatcherMessageEnabled");
      if ((initBits & INIT_BIT_SOUTH_DISPATCHER_MESSAGE_ENABLED) != 0) attributes.add("southDispatcherMessageEnabled");
      return "Cannot build GeogateDTO, some of required attributes are not set " + attributes;
    }
  }
}
