package com.torveren.model.common;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link EdcFaultDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code EdcFaultDTO.builder()}.
 */
@Generated(from = "EdcFaultDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class EdcFaultDTO
    extends EdcFaultDTODef {
  private final @Nullable Boolean permanent;
  private final @Nullable Boolean proprietary;
  private final @Nullable Boolean suppressed;
  private final @Nullable Long count;
  private final @Nullable Long channels;
  private final @Nullable Long edcFaultId;
  private final @Nullable Long source;
  private final @Nullable Long timestamp;
  private final @Nullable Long vehicleId;
  private final @Nullable String amberWarningLamp;
  private final @Nullable String code;
  private final @Nullable String codeType;
  private final @Nullable String emissions;
  private final @Nullable String malfunctionIndicatorLamp;
  private final @Nullable String protectLamp;
  private final @Nullable String protocol;
  private final @Nullable String redStopLamp;
  private final @Nullable String status;

  private EdcFaultDTO(
      @Nullable Boolean permanent,
      @Nullable Boolean proprietary,
      @Nullable Boolean suppressed,
      @Nullable Long count,
      @Nullable Long channels,
      @Nullable Long edcFaultId,
      @Nullable Long source,
      @Nullable Long timestamp,
      @Nullable Long vehicleId,
      @Nullable String amberWarningLamp,
      @Nullable String code,
      @Nullable String codeType,
      @Nullable String emissions,
      @Nullable String malfunctionIndicatorLamp,
      @Nullable String protectLamp,
      @Nullable String protocol,
      @Nullable String redStopLamp,
      @Nullable String status) {
    this.permanent = permanent;
    this.proprietary = proprietary;
    this.suppressed = suppressed;
    this.count = count;
    this.channels = channels;
    this.edcFaultId = edcFaultId;
    this.source = source;
    this.timestamp = timestamp;
    this.vehicleId = vehicleId;
    this.amberWarningLamp = amberWarningLamp;
    this.code = code;
    this.codeType = codeType;
    this.emissions = emissions;
    this.malfunctionIndicatorLamp = malfunctionIndicatorLamp;
    this.protectLamp = protectLamp;
    this.protocol = protocol;
    this.redStopLamp = redStopLamp;
    this.status = status;
  }

  /**
   * @return The value of the {@code permanent} attribute
   */
  @Override
  public @Nullable Boolean getPermanent() {
    return permanent;
  }

  /**
   * @return The value of the {@code proprietary} attribute
   */
  @Override
  public @Nullable Boolean getProprietary() {
    return proprietary;
  }

  /**
   * @return The value of the {@code suppressed} attribute
   */
  @Override
  public @Nullable Boolean getSuppressed() {
    return suppressed;
  }

  /**
   * @return The value of the {@code count} attribute
   */
  @Override
  public @Nullable Long getCount() {
    return count;
  }

  /**
   * @return The value of the {@code channels} attribute
   */
  @Override
  public @Nullable Long getChannels() {
    return channels;
  }

  /**
   * @return The value of the {@code edcFaultId} attribute
   */
  @Override
  public @Nullable Long getEdcFaultId() {
    return edcFaultId;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @Override
  public @Nullable Long getSource() {
    return source;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @Override
  public @Nullable Long getTimestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code vehicleId} attribute
   */
  @Override
  public @Nullable Long getVehicleId() {
    return vehicleId;
  }

  /**
   * @return The value of the {@code amberWarningLamp} attribute
   */
  @Override
  public @Nullable String getAmberWarningLamp() {
    return amberWarningLamp;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Override
  public @Nullable String getCode() {
    return code;
  }

  /**
   * @return The value of the {@code codeType} attribute
   */
  @Override
  public @Nullable String getCodeType() {
    return codeType;
  }

  /**
   * @return The value of the {@code emissions} attribute
   */
  @Override
  public @Nullable String getEmissions() {
    return emissions;
  }

  /**
   * @return The value of the {@code malfunctionIndicatorLamp} attribute
   */
  @Override
  public @Nullable String getMalfunctionIndicatorLamp() {
    return malfunctionIndicatorLamp;
  }

  /**
   * @return The value of the {@code protectLamp} attribute
   */
  @Override
  public @Nullable String getProtectLamp() {
    return protectLamp;
  }

  /**
   * @return The value of the {@code protocol} attribute
   */
  @Override
  public @Nullable String getProtocol() {
    return protocol;
  }

  /**
   * @return The value of the {@code redStopLamp} attribute
   */
  @Override
  public @Nullable String getRedStopLamp() {
    return redStopLamp;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public @Nullable String getStatus() {
    return status;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getPermanent() permanent} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for permanent (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withPermanent(@Nullable Boolean value) {
    if (Objects.equals(this.permanent, value)) return this;
    return new EdcFaultDTO(
        value,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getProprietary() proprietary} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for proprietary (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withProprietary(@Nullable Boolean value) {
    if (Objects.equals(this.proprietary, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        value,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getSuppressed() suppressed} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for suppressed (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withSuppressed(@Nullable Boolean value) {
    if (Objects.equals(this.suppressed, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        value,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getCount() count} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for count (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withCount(@Nullable Long value) {
    if (Objects.equals(this.count, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        value,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getChannels() channels} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for channels (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withChannels(@Nullable Long value) {
    if (Objects.equals(this.channels, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        value,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getEdcFaultId() edcFaultId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for edcFaultId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withEdcFaultId(@Nullable Long value) {
    if (Objects.equals(this.edcFaultId, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        value,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getSource() source} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for source (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withSource(@Nullable Long value) {
    if (Objects.equals(this.source, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        value,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getTimestamp() timestamp} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for timestamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withTimestamp(@Nullable Long value) {
    if (Objects.equals(this.timestamp, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        value,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getVehicleId() vehicleId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for vehicleId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withVehicleId(@Nullable Long value) {
    if (Objects.equals(this.vehicleId, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        value,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getAmberWarningLamp() amberWarningLamp} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for amberWarningLamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withAmberWarningLamp(@Nullable String value) {
    if (Objects.equals(this.amberWarningLamp, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        value,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getCode() code} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for code (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withCode(@Nullable String value) {
    if (Objects.equals(this.code, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        value,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getCodeType() codeType} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for codeType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withCodeType(@Nullable String value) {
    if (Objects.equals(this.codeType, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        value,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getEmissions() emissions} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for emissions (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withEmissions(@Nullable String value) {
    if (Objects.equals(this.emissions, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        value,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getMalfunctionIndicatorLamp() malfunctionIndicatorLamp} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for malfunctionIndicatorLamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withMalfunctionIndicatorLamp(@Nullable String value) {
    if (Objects.equals(this.malfunctionIndicatorLamp, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        value,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getProtectLamp() protectLamp} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for protectLamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withProtectLamp(@Nullable String value) {
    if (Objects.equals(this.protectLamp, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        value,
        this.protocol,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getProtocol() protocol} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for protocol (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withProtocol(@Nullable String value) {
    if (Objects.equals(this.protocol, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        value,
        this.redStopLamp,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getRedStopLamp() redStopLamp} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for redStopLamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withRedStopLamp(@Nullable String value) {
    if (Objects.equals(this.redStopLamp, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        value,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EdcFaultDTODef#getStatus() status} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for status (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final EdcFaultDTO withStatus(@Nullable String value) {
    if (Objects.equals(this.status, value)) return this;
    return new EdcFaultDTO(
        this.permanent,
        this.proprietary,
        this.suppressed,
        this.count,
        this.channels,
        this.edcFaultId,
        this.source,
        this.timestamp,
        this.vehicleId,
        this.amberWarningLamp,
        this.code,
        this.codeType,
        this.emissions,
        this.malfunctionIndicatorLamp,
        this.protectLamp,
        this.protocol,
        this.redStopLamp,
        value);
  }

  /**
   * This instance is equal to all instances of {@code EdcFaultDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EdcFaultDTO
        && equalTo((EdcFaultDTO) another);
  }

  private boolean equalTo(EdcFaultDTO another) {
    return Objects.equals(permanent, another.permanent)
        && Objects.equals(proprietary, another.proprietary)
        && Objects.equals(suppressed, another.suppressed)
        && Objects.equals(count, another.count)
        && Objects.equals(channels, another.channels)
        && Objects.equals(edcFaultId, another.edcFaultId)
        && Objects.equals(source, another.source)
        && Objects.equals(timestamp, another.timestamp)
        && Objects.equals(vehicleId, another.vehicleId)
        && Objects.equals(amberWarningLamp, another.amberWarningLamp)
        && Objects.equals(code, another.code)
        && Objects.equals(codeType, another.codeType)
        && Objects.equals(emissions, another.emissions)
        && Objects.equals(malfunctionIndicatorLamp, another.malfunctionIndicatorLamp)
        && Objects.equals(protectLamp, another.protectLamp)
        && Objects.equals(protocol, another.protocol)
        && Objects.equals(redStopLamp, another.redStopLamp)
        && Objects.equals(status, another.status);
  }

  /**
   * Computes a hash code from attributes: {@code permanent}, {@code proprietary}, {@code suppressed}, {@code count}, {@code channels}, {@code edcFaultId}, {@code source}, {@code timestamp}, {@code vehicleId}, {@code amberWarningLamp}, {@code code}, {@code codeType}, {@code emissions}, {@code malfunctionIndicatorLamp}, {@code protectLamp}, {@code protocol}, {@code redStopLamp}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(permanent);
    h += (h << 5) + Objects.hashCode(proprietary);
    h += (h << 5) + Objects.hashCode(suppressed);
    h += (h << 5) + Objects.hashCode(count);
    h += (h << 5) + Objects.hashCode(channels);
    h += (h << 5) + Objects.hashCode(edcFaultId);
    h += (h << 5) + Objects.hashCode(source);
    h += (h << 5) + Objects.hashCode(timestamp);
    h += (h << 5) + Objects.hashCode(vehicleId);
    h += (h << 5) + Objects.hashCode(amberWarningLamp);
    h += (h << 5) + Objects.hashCode(code);
    h += (h << 5) + Objects.hashCode(codeType);
    h += (h << 5) + Objects.hashCode(emissions);
    h += (h << 5) + Objects.hashCode(malfunctionIndicatorLamp);
    h += (h << 5) + Objects.hashCode(protectLamp);
    h += (h << 5) + Objects.hashCode(protocol);
    h += (h << 5) + Objects.hashCode(redStopLamp);
    h += (h << 5) + Objects.hashCode(status);
    return h;
  }

  /**
   * Prints the immutable value {@code EdcFaultDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EdcFaultDTO")
        .omitNullValues()
        .add("permanent", permanent)
        .add("proprietary", proprietary)
        .add("suppressed", suppressed)
        .add("count", count)
        .add("channels", channels)
        .add("edcFaultId", edcFaultId)
        .add("source", source)
        .add("timestamp", timestamp)
        .add("vehicleId", vehicleId)
        .add("amberWarningLamp", amberWarningLamp)
        .add("code", code)
        .add("codeType", codeType)
        .add("emissions", emissions)
        .add("malfunctionIndicatorLamp", malfunctionIndicatorLamp)
        .add("protectLamp", protectLamp)
        .add("protocol", protocol)
        .add("redStopLamp", redStopLamp)
        .add("status", status)
        .toString();
  }

  static EdcFaultDTO copyOf(EdcFaultDTODef instance) {
    if (instance instanceof EdcFaultDTO) {
      return (EdcFaultDTO) instance;
    }
    return EdcFaultDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link EdcFaultDTO EdcFaultDTO}.
   * <pre>
   * EdcFaultDTO.builder()
   *    .permanent(Boolean | null) // nullable {@link EdcFaultDTODef#getPermanent() permanent}
   *    .proprietary(Boolean | null) // nullable {@link EdcFaultDTODef#getProprietary() proprietary}
   *    .suppressed(Boolean | null) // nullable {@link EdcFaultDTODef#getSuppressed() suppressed}
   *    .count(Long | null) // nullable {@link EdcFaultDTODef#getCount() count}
   *    .channels(Long | null) // nullable {@link EdcFaultDTODef#getChannels() channels}
   *    .edcFaultId(Long | null) // nullable {@link EdcFaultDTODef#getEdcFaultId() edcFaultId}
   *    .source(Long | null) // nullable {@link EdcFaultDTODef#getSource() source}
   *    .timestamp(Long | null) // nullable {@link EdcFaultDTODef#getTimestamp() timestamp}
   *    .vehicleId(Long | null) // nullable {@link EdcFaultDTODef#getVehicleId() vehicleId}
   *    .amberWarningLamp(String | null) // nullable {@link EdcFaultDTODef#getAmberWarningLamp() amberWarningLamp}
   *    .code(String | null) // nullable {@link EdcFaultDTODef#getCode() code}
   *    .codeType(String | null) // nullable {@link EdcFaultDTODef#getCodeType() codeType}
   *    .emissions(String | null) // nullable {@link EdcFaultDTODef#getEmissions() emissions}
   *    .malfunctionIndicatorLamp(String | null) // nullable {@link EdcFaultDTODef#getMalfunctionIndicatorLamp() malfunctionIndicatorLamp}
   *    .protectLamp(String | null) // nullable {@link EdcFaultDTODef#getProtectLamp() protectLamp}
   *    .protocol(String | null) // nullable {@link EdcFaultDTODef#getProtocol() protocol}
   *    .redStopLamp(String | null) // nullable {@link EdcFaultDTODef#getRedStopLamp() redStopLamp}
   *    .status(String | null) // nullable {@link EdcFaultDTODef#getStatus() status}
   *    .build();
   * </pre>
   * @return A new EdcFaultDTO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of {@link EdcFaultDTO EdcFaultDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable Boolean permanent;
    private @Nullable Boolean proprietary;
    private @Nullable Boolean suppressed;
    private @Nullable Long count;
    private @Nullable Long channels;
    private @Nullable Long edcFaultId;
    private @Nullable Long source;
    private @Nullable Long timestamp;
    private @Nullable Long vehicleId;
    private @Nullable String amberWarningLamp;
    private @Nullable String code;
    private @Nullable String codeType;
    private @Nullable String emissions;
    private @Nullable String malfunctionIndicatorLamp;
    private @Nullable String protectLamp;
    private @Nullable String protocol;
    private @Nullable String redStopLamp;
    private @Nullable String status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EdcFaultDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EdcFaultDTO instance) {
      return from((EdcFaultDTODef) instance);
    }

    final Builder from(EdcFaultDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable Boolean permanentValue = instance.getPermanent();
      if (permanentValue != null) {
        permanent(permanentValue);
      }
      @Nullable Boolean proprietaryValue = instance.getProprietary();
      if (proprietaryValue != null) {
        proprietary(proprietaryValue);
      }
      @Nullable Boolean suppressedValue = instance.getSuppressed();
      if (suppressedValue != null) {
        suppressed(suppressedValue);
      }
      @Nullable Long countValue = instance.getCount();
      if (countValue != null) {
        count(countValue);
      }
      @Nullable Long channelsValue = instance.getChannels();
      if (channelsValue != null) {
        channels(channelsValue);
      }
      @Nullable Long edcFaultIdValue = instance.getEdcFaultId();
      if (edcFaultIdValue != null) {
        edcFaultId(edcFaultIdValue);
      }
      @Nullable Long sourceValue = instance.getSource();
      if (sourceValue != null) {
        source(sourceValue);
      }
      @Nullable Long timestampValue = instance.getTimestamp();
      if (timestampValue != null) {
        timestamp(timestampValue);
      }
      @Nullable Long vehicleIdValue = instance.getVehicleId();
      if (vehicleIdValue != null) {
        vehicleId(vehicleIdValue);
      }
      @Nullable String amberWarningLampValue = instance.getAmberWarningLamp();
      if (amberWarningLampValue != null) {
        amberWarningLamp(amberWarningLampValue);
      }
      @Nullable String codeValue = instance.getCode();
      if (codeValue != null) {
        code(codeValue);
      }
      @Nullable String codeTypeValue = instance.getCodeType();
      if (codeTypeValue != null) {
        codeType(codeTypeValue);
      }
      @Nullable String emissionsValue = instance.getEmissions();
      if (emissionsValue != null) {
        emissions(emissionsValue);
      }
      @Nullable String malfunctionIndicatorLampValue = instance.getMalfunctionIndicatorLamp();
      if (malfunctionIndicatorLampValue != null) {
        malfunctionIndicatorLamp(malfunctionIndicatorLampValue);
      }
      @Nullable String protectLampValue = instance.getProtectLamp();
      if (protectLampValue != null) {
        protectLamp(protectLampValue);
      }
      @Nullable String protocolValue = instance.getProtocol();
      if (protocolValue != null) {
        protocol(protocolValue);
      }
      @Nullable String redStopLampValue = instance.getRedStopLamp();
      if (redStopLampValue != null) {
        redStopLamp(redStopLampValue);
      }
      @Nullable String statusValue = instance.getStatus();
      if (statusValue != null) {
        status(statusValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getPermanent() permanent} attribute (can be {@code null}).
     * @param permanent The value for permanent (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permanent(@Nullable Boolean permanent) {
      this.permanent = permanent;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getProprietary() proprietary} attribute (can be {@code null}).
     * @param proprietary The value for proprietary (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proprietary(@Nullable Boolean proprietary) {
      this.proprietary = proprietary;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getSuppressed() suppressed} attribute (can be {@code null}).
     * @param suppressed The value for suppressed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder suppressed(@Nullable Boolean suppressed) {
      this.suppressed = suppressed;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getCount() count} attribute (can be {@code null}).
     * @param count The value for count (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder count(@Nullable Long count) {
      this.count = count;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getChannels() channels} attribute (can be {@code null}).
     * @param channels The value for channels (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channels(@Nullable Long channels) {
      this.channels = channels;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getEdcFaultId() edcFaultId} attribute (can be {@code null}).
     * @param edcFaultId The value for edcFaultId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder edcFaultId(@Nullable Long edcFaultId) {
      this.edcFaultId = edcFaultId;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getSource() source} attribute (can be {@code null}).
     * @param source The value for source (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder source(@Nullable Long source) {
      this.source = source;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getTimestamp() timestamp} attribute (can be {@code null}).
     * @param timestamp The value for timestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestamp(@Nullable Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getVehicleId() vehicleId} attribute (can be {@code null}).
     * @param vehicleId The value for vehicleId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vehicleId(@Nullable Long vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getAmberWarningLamp() amberWarningLamp} attribute (can be {@code null}).
     * @param amberWarningLamp The value for amberWarningLamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amberWarningLamp(@Nullable String amberWarningLamp) {
      this.amberWarningLamp = amberWarningLamp;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getCode() code} attribute (can be {@code null}).
     * @param code The value for code (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getCodeType() codeType} attribute (can be {@code null}).
     * @param codeType The value for codeType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder codeType(@Nullable String codeType) {
      this.codeType = codeType;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getEmissions() emissions} attribute (can be {@code null}).
     * @param emissions The value for emissions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emissions(@Nullable String emissions) {
      this.emissions = emissions;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getMalfunctionIndicatorLamp() malfunctionIndicatorLamp} attribute (can be {@code null}).
     * @param malfunctionIndicatorLamp The value for malfunctionIndicatorLamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder malfunctionIndicatorLamp(@Nullable String malfunctionIndicatorLamp) {
      this.malfunctionIndicatorLamp = malfunctionIndicatorLamp;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getProtectLamp() protectLamp} attribute (can be {@code null}).
     * @param protectLamp The value for protectLamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder protectLamp(@Nullable String protectLamp) {
      this.protectLamp = protectLamp;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getProtocol() protocol} attribute (can be {@code null}).
     * @param protocol The value for protocol (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder protocol(@Nullable String protocol) {
      this.protocol = protocol;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getRedStopLamp() redStopLamp} attribute (can be {@code null}).
     * @param redStopLamp The value for redStopLamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder redStopLamp(@Nullable String redStopLamp) {
      this.redStopLamp = redStopLamp;
      return this;
    }

    /**
     * Initializes the value for the {@link EdcFaultDTODef#getStatus() status} attribute (can be {@code null}).
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    /**
     * Builds a new {@link EdcFaultDTO EdcFaultDTO}.
     * @return An immutable instance of EdcFaultDTO
     */
    public EdcFaultDTO build() {
      return new EdcFaultDTO(
          permanent,
          proprietary,
          suppressed,
          count,
          channels,
          edcFaultId,
          source,
          timestamp,
          vehicleId,
          amberWarningLamp,
          code,
          codeType,
          emissions,
          malfunctionIndicatorLamp,
          protectLamp,
          protocol,
          redStopLamp,
          status);
    }
  }
}
