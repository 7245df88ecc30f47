package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "DOTConfigDTODef", generator = "Immutables")
public final class DOTConfigDTO extends DOTConfigDTODef {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private transient volatile InitShim initShim = new InitShim();

  private final boolean hasHOS;
  private final boolean hasDVIR;
  @Nullable
  private final String iseDriverId;
  @Nullable
  private final String iseVehicleId;
  @Nullable
  private final String iseAssetType;
  @Nullable
  private final String iseOrganizationId;
  private final boolean hasDotHOS;
  private final boolean hasDotDVIR;
  @Nullable
  private final String dotDriverId;
  @Nullable
  private final String dotVehicleId;
  @Nullable
  private final Integer gpsSpeedThreshold;
  @Nullable
  private final Integer gpsSpeedOnDelay;
  @Nullable
  private final Integer gpsSpeedOffDelay;
  @Nullable
  private final String dotSolutionName;
  @Nullable
  private final String dvirTemplateId;
  @Nullable
  private final String dvirSolutionName;
  private final boolean hasAllowTrailers;

  private DOTConfigDTO(Builder builder) {
    this.hasHOS = builder.hasHOS;
    this.hasDVIR = builder.hasDVIR;
    this.iseDriverId = builder.iseDriverId;
    this.iseVehicleId = builder.iseVehicleId;
    this.iseAssetType = builder.iseAssetType;
    this.iseOrganizationId = builder.iseOrganizationId;
    this.dotDriverId = builder.dotDriverId;
    this.dotVehicleId = builder.dotVehicleId;
    this.gpsSpeedThreshold = builder.gpsSpeedThreshold;
    this.gpsSpeedOnDelay = builder.gpsSpeedOnDelay;
    this.gpsSpeedOffDelay = builder.gpsSpeedOffDelay;
    this.dotSolutionName = builder.dotSolutionName;
    this.dvirTemplateId = builder.dvirTemplateId;
    this.dvirSolutionName = builder.dvirSolutionName;
    if (builder.hasDotHOSIsSet()) {
      initShim.hasDotHOS(builder.hasDotHOS);
    }
    if (builder.hasDotDVIRIsSet()) {
      initShim.hasDotDVIR(builder.hasDotDVIR);
    }
    if (builder.hasAllowTrailersIsSet()) {
      initShim.hasAllowTrailers(builder.hasAllowTrailers);
    }
    this.hasDotHOS = initShim.hasDotHOS();
    this.hasDotDVIR = initShim.hasDotDVIR();
    this.hasAllowTrailers = initShim.hasAllowTrailers();
    this.initShim = null;
  }

  private DOTConfigDTO(
      boolean hasHOS,
      boolean hasDVIR,
      @Nullable String iseDriverId,
      @Nullable String iseVehicleId,
      @Nullable String iseAssetType,
      @Nullable String iseOrganizationId,
      boolean hasDotHOS,
      boolean hasDotDVIR,
      @Nullable String dotDriverId,
      @Nullable String dotVehicleId,
      @Nullable Integer gpsSpeedThreshold,
      @Nullable Integer gpsSpeedOnDelay,
      @Nullable Integer gpsSpeedOffDelay,
      @Nullable String dotSolutionName,
      @Nullable String dvirTemplateId,
      @Nullable String dvirSolutionName,
      boolean hasAllowTrailers) {
    this.hasHOS = hasHOS;
    this.hasDVIR = hasDVIR;
    this.iseDriverId = iseDriverId;
    this.iseVehicleId = iseVehicleId;
    this.iseAssetType = iseAssetType;
    this.iseOrganizationId = iseOrganizationId;
    this.hasDotHOS = hasDotHOS;
    this.hasDotDVIR = hasDotDVIR;
    this.dotDriverId = dotDriverId;
    this.dotVehicleId = dotVehicleId;
    this.gpsSpeedThreshold = gpsSpeedThreshold;
    this.gpsSpeedOnDelay = gpsSpeedOnDelay;
    this.gpsSpeedOffDelay = gpsSpeedOffDelay;
    this.dotSolutionName = dotSolutionName;
    this.dvirTemplateId = dvirTemplateId;
    this.dvirSolutionName = dvirSolutionName;
    this.hasAllowTrailers = hasAllowTrailers;
    this.initShim = null;
  }

  @Override
  @Deprecated
  public boolean getHasHOS() {
    return hasHOS;
  }

  @Override
  @Deprecated
  public boolean getHasDVIR() {
    return hasDVIR;
  }

  @Override
  @Deprecated
  @Nullable
  public String getIseDriverId() {
    return iseDriverId;
  }

  @Override
  @Deprecated
  @Nullable
  public String getIseVehicleId() {
    return iseVehicleId;
  }

  @Override
  @Deprecated
  @Nullable
  public String getIseAssetType() {
    return iseAssetType;
  }

  @Override
  @Deprecated
  @Nullable
  public String getIseOrganizationId() {
    return iseOrganizationId;
  }

  @Override
  public boolean hasDotHOS() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasDotHOS()
        : this.hasDotHOS;
  }

  @Override
  public boolean hasDotDVIR() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasDotDVIR()
        : this.hasDotDVIR;
  }

  @Override
  @Nullable
  public String getDotDriverId() {
    return dotDriverId;
  }

  @Override
  @Nullable
  public String getDotVehicleId() {
    return dotVehicleId;
  }

  @Override
  @Nullable
  public Integer getGpsSpeedThreshold() {
    return gpsSpeedThreshold;
  }

  @Override
  @Nullable
  public Integer getGpsSpeedOnDelay() {
    return gpsSpeedOnDelay;
  }

  @Override
  @Nullable
  public Integer getGpsSpeedOffDelay() {
    return gpsSpeedOffDelay;
  }

  @Override
  @Nullable
  public String getDotSolutionName() {
    return dotSolutionName;
  }

  @Override
  @Nullable
  public String getDvirTemplateId() {
    return dvirTemplateId;
  }

  @Override
  @Nullable
  public String getDvirSolutionName() {
    return dvirSolutionName;
  }

  @Override
  public boolean hasAllowTrailers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasAllowTrailers()
        : this.hasAllowTrailers;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getHasHOS() hasHOS} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasHOS
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final DOTConfigDTO withHasHOS(boolean value) {
    if (this.hasHOS == value) return this;
    return new DOTConfigDTO(
        value,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getHasDVIR() hasDVIR} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasDVIR
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final DOTConfigDTO withHasDVIR(boolean value) {
    if (this.hasDVIR == value) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        value,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getIseDriverId() iseDriverId} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iseDriverId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final DOTConfigDTO withIseDriverId(@Nullable String value) {
    if (Objects.equals(this.iseDriverId, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        value,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getIseVehicleId() iseVehicleId} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iseVehicleId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final DOTConfigDTO withIseVehicleId(@Nullable String value) {
    if (Objects.equals(this.iseVehicleId, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        value,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getIseAssetType() iseAssetType} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iseAssetType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final DOTConfigDTO withIseAssetType(@Nullable String value) {
    if (Objects.equals(this.iseAssetType, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        value,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getIseOrganizationId() iseOrganizationId} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iseOrganizationId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final DOTConfigDTO withIseOrganizationId(@Nullable String value) {
    if (Objects.equals(this.iseOrganizationId, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        value,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#hasDotHOS() hasDotHOS} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasDotHOS
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withHasDotHOS(boolean value) {
    if (this.hasDotHOS == value) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        value,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#hasDotDVIR() hasDotDVIR} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasDotDVIR
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withHasDotDVIR(boolean value) {
    if (this.hasDotDVIR == value) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        value,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getDotDriverId() dotDriverId} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dotDriverId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withDotDriverId(@Nullable String value) {
    if (Objects.equals(this.dotDriverId, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        value,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getDotVehicleId() dotVehicleId} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dotVehicleId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withDotVehicleId(@Nullable String value) {
    if (Objects.equals(this.dotVehicleId, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        value,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getGpsSpeedThreshold() gpsSpeedThreshold} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gpsSpeedThreshold (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withGpsSpeedThreshold(@Nullable Integer value) {
    if (Objects.equals(this.gpsSpeedThreshold, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        value,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getGpsSpeedOnDelay() gpsSpeedOnDelay} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gpsSpeedOnDelay (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withGpsSpeedOnDelay(@Nullable Integer value) {
    if (Objects.equals(this.gpsSpeedOnDelay, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        value,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getGpsSpeedOffDelay() gpsSpeedOffDelay} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gpsSpeedOffDelay (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withGpsSpeedOffDelay(@Nullable Integer value) {
    if (Objects.equals(this.gpsSpeedOffDelay, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        value,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getDotSolutionName() dotSolutionName} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dotSolutionName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withDotSolutionName(@Nullable String value) {
    if (Objects.equals(this.dotSolutionName, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        value,
        this.dvirTemplateId,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getDvirTemplateId() dvirTemplateId} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dvirTemplateId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withDvirTemplateId(@Nullable String value) {
    if (Objects.equals(this.dvirTemplateId, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        value,
        this.dvirSolutionName,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#getDvirSolutionName() dvirSolutionName} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dvirSolutionName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withDvirSolutionName(@Nullable String value) {
    if (Objects.equals(this.dvirSolutionName, value)) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        value,
        this.hasAllowTrailers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DOTConfigDTODef#hasAllowTrailers() hasAllowTrailers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasAllowTrailers
   * @return A modified copy of the {@code this} object
   */
  public final DOTConfigDTO withHasAllowTrailers(boolean value) {
    if (this.hasAllowTrailers == value) return this;
    return new DOTConfigDTO(
        this.hasHOS,
        this.hasDVIR,
        this.iseDriverId,
        this.iseVehicleId,
        this.iseAssetType,
        this.iseOrganizationId,
        this.hasDotHOS,
        this.hasDotDVIR,
        this.dotDriverId,
        this.dotVehicleId,
        this.gpsSpeedThreshold,
        this.gpsSpeedOnDelay,
        this.gpsSpeedOffDelay,
        this.dotSolutionName,
        this.dvirTemplateId,
        this.dvirSolutionName,
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DOTConfigDTO
        && equalTo((DOTConfigDTO) another);
  }

  private boolean equalTo(DOTConfigDTO another) {
    return hasHOS == another.hasHOS
        && hasDVIR == another.hasDVIR
        && Objects.equals(iseDriverId, another.iseDriverId)
        && Objects.equals(iseVehicleId, another.iseVehicleId)
        && Objects.equals(iseAssetType, another.iseAssetType)
        && Objects.equals(iseOrganizationId, another.iseOrganizationId)
        && hasDotHOS == another.hasDotHOS
        && hasDotDVIR == another.hasDotDVIR
        && Objects.equals(dotDriverId, another.dotDriverId)
        && Objects.equals(dotVehicleId, another.dotVehicleId)
        && Objects.equals(gpsSpeedThreshold, another.gpsSpeedThreshold)
        && Objects.equals(gpsSpeedOnDelay, another.gpsSpeedOnDelay)
        && Objects.equals(gpsSpeedOffDelay, another.gpsSpeedOffDelay)
        && Objects.equals(dotSolutionName, another.dotSolutionName)
        && Objects.equals(dvirTemplateId, another.dvirTemplateId)
        && Objects.equals(dvirSolutionName, another.dvirSolutionName)
        && hasAllowTrailers == another.hasAllowTrailers;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(hasHOS);
    h += (h << 5) + Booleans.hashCode(hasDVIR);
    h += (h << 5) + Objects.hashCode(iseDriverId);
    h += (h << 5) + Objects.hashCode(iseVehicleId);
    h += (h << 5) + Objects.hashCode(iseAssetType);
    h += (h << 5) + Objects.hashCode(iseOrganizationId);
    h += (h << 5) + Booleans.hashCode(hasDotHOS);
    h += (h << 5) + Booleans.hashCode(hasDotDVIR);
    h += (h << 5) + Objects.hashCode(dotDriverId);
    h += (h << 5) + Objects.hashCode(dotVehicleId);
    h += (h << 5) + Objects.hashCode(gpsSpeedThreshold);
    h += (h << 5) + Objects.hashCode(gpsSpeedOnDelay);
    h += (h << 5) + Objects.hashCode(gpsSpeedOffDelay);
    h += (h << 5) + Objects.hashCode(dotSolutionName);
    h += (h << 5) + Objects.hashCode(dvirTemplateId);
    h += (h << 5) + Objects.hashCode(dvirSolutionName);
    h += (h << 5) + Booleans.hashCode(hasAllowTrailers);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DOTConfigDTO")
        .omitNullValues()
        .add("hasHOS", hasHOS)
        .add("hasDVIR", hasDVIR)
        .add("iseDriverId", iseDriverId)
        .add("iseVehicleId", iseVehicleId)
        .add("iseAssetType", iseAssetType)
        .add("iseOrganizationId", iseOrganizationId)
        .add("hasDotHOS", hasDotHOS)
        .add("hasDotDVIR", hasDotDVIR)
        .add("dotDriverId", dotDriverId)
        .add("dotVehicleId", dotVehicleId)
        .add("gpsSpeedThreshold", gpsSpeedThreshold)
        .add("gpsSpeedOnDelay", gpsSpeedOnDelay)
        .add("gpsSpeedOffDelay", gpsSpeedOffDelay)
        .add("dotSolutionName", dotSolutionName)
        .add("dvirTemplateId", dvirTemplateId)
        .add("dvirSolutionName", dvirSolutionName)
        .add("hasAllowTrailers", hasAllowTrailers)
        .toString();
  }

  /**
   * Returns the given instance if it already is a {@link DOTConfigDTO}, otherwise copies its values
   * into a new immutable instance.
   * @param instance The instance to copy
   * @return An immutable DOTConfigDTO instance
   */
  static DOTConfigDTO copyOf(DOTConfigDTODef instance) {
    if (instance instanceof DOTConfigDTO) {
      return (DOTConfigDTO) instance;
    }
    return DOTConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DOTConfigDTO DOTConfigDTO}.
   * <pre>
   * DOTConfigDTO.builder()
   *    .hasHOS(boolean) // required {@link DOTConfigDTODef#getHasHOS() hasHOS}
   *    .hasDVIR(boolean) // required {@link DOTConfigDTODef#getHasDVIR() hasDVIR}
   *    .iseDriverId(@Nullable String | null) // nullable {@link DOTConfigDTODef#getIseDriverId() iseDriverId}
   *    .iseVehicleId(@Nullable String | null) // nullable {@link DOTConfigDTODef#getIseVehicleId() iseVehicleId}
   *    .iseAssetType(@Nullable String | null) // nullable {@link DOTConfigDTODef#getIseAssetType() iseAssetType}
   *    .iseOrganizationId(@Nullable String | null) // nullable {@link DOTConfigDTODef#getIseOrganizationId() iseOrganizationId}
   *    .hasDotHOS(boolean) // optional {@link DOTConfigDTODef#hasDotHOS() hasDotHOS}
   *    .hasDotDVIR(boolean) // optional {@link DOTConfigDTODef#hasDotDVIR() hasDotDVIR}
   *    .dotDriverId(@Nullable String | null) // nullable {@link DOTConfigDTODef#getDotDriverId() dotDriverId}
   *    .dotVehicleId(@Nullable String | null) // nullable {@link DOTConfigDTODef#getDotVehicleId() dotVehicleId}
   *    .gpsSpeedThreshold(@Nullable Integer | null) // nullable {@link DOTConfigDTODef#getGpsSpeedThreshold() gpsSpeedThreshold}
   *    .gpsSpeedOnDelay(@Nullable Integer | null) // nullable {@link DOTConfigDTODef#getGpsSpeedOnDelay() gpsSpeedOnDelay}
   *    .gpsSpeedOffDelay(@Nullable Integer | null) // nullable {@link DOTConfigDTODef#getGpsSpeedOffDelay() gpsSpeedOffDelay}
   *    .dotSolutionName(@Nullable String | null) // nullable {@link DOTConfigDTODef#getDotSolutionName() dotSolutionName}
   *    .dvirTemplateId(@Nullable String | null) // nullable {@link DOTConfigDTODef#getDvirTemplateId() dvirTemplateId}
   *    .dvirSolutionName(@Nullable String | null) // nullable {@link DOTConfigDTODef#getDvirSolutionName() dvirSolutionName}
   *    .hasAllowTrailers(boolean) // optional {@link DOTConfigDTODef#hasAllowTrailers() hasAllowTrailers}
   *    .build();
   * </pre>
   * @return A new DOTConfigDTO builder
   */
  public static DOTConfigDTO.Builder builder() {
    return new DOTConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link DOTConfigDTO DOTConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HAS_HOS = 0x1L;
    private static final long INIT_BIT_HAS_DVIR = 0x2L;
    private static final long OPT_BIT_HAS_DOT_HOS = 0x1L;
    private static final long OPT_BIT_HAS_DOT_D_V_I_R = 0x2L;
    private static final long OPT_BIT_HAS_ALLOW_TRAILERS = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private boolean hasHOS;
    private boolean hasDVIR;
    @Nullable
    private String iseDriverId;
    @Nullable
    private String iseVehicleId;
    @Nullable
    private String iseAssetType;
    @Nullable
    private String iseOrganizationId;
    private boolean hasDotHOS;
    private boolean hasDotDVIR;
    @Nullable
    private String dotDriverId;
    @Nullable
    private String dotVehicleId;
    @Nullable
    private Integer gpsSpeedThreshold;
    @Nullable
    private Integer gpsSpeedOnDelay;
    @Nullable
    private Integer gpsSpeedOffDelay;
    @Nullable
    private String dotSolutionName;
    @Nullable
    private String dvirTemplateId;
    @Nullable
    private String dvirSolutionName;
    private boolean hasAllowTrailers;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DOTConfigDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(DOTConfigDTO instance) {
      return from((DOTConfigDTODef) instance);
    }

    final Builder from(DOTConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      hasHOS(instance.getHasHOS());
      hasDVIR(instance.getHasDVIR());
      @Nullable String iseDriverIdValue = instance.getIseDriverId();
      if (iseDriverIdValue != null) {
        iseDriverId(iseDriverIdValue);
      }
      @Nullable String iseVehicleIdValue = instance.getIseVehicleId();
      if (iseVehicleIdValue != null) {
        iseVehicleId(iseVehicleIdValue);
      }
      @Nullable String iseAssetTypeValue = instance.getIseAssetType();
      if (iseAssetTypeValue != null) {
        iseAssetType(iseAssetTypeValue);
      }
      @Nullable String iseOrganizationIdValue = instance.getIseOrganizationId();
      if (iseOrganizationIdValue != null) {
        iseOrganizationId(iseOrganizationIdValue);
      }
      hasDotHOS(instance.hasDotHOS());
      hasDotDVIR(instance.hasDotDVIR());
      @Nullable String dotDriverIdValue = instance.getDotDriverId();
      if (dotDriverIdValue != null) {
        dotDriverId(dotDriverIdValue);
      }
      @Nullable String dotVehicleIdValue = instance.getDotVehicleId();
      if (dotVehicleIdValue != null) {
        dotVehicleId(dotVehicleIdValue);
      }
      @Nullable Integer gpsSpeedThresholdValue = instance.getGpsSpeedThreshold();
      if (gpsSpeedThresholdValue != null) {
        gpsSpeedThreshold(gpsSpeedThresholdValue);
      }
      @Nullable Integer gpsSpeedOnDelayValue = instance.getGpsSpeedOnDelay();
      if (gpsSpeedOnDelayValue != null) {
        gpsSpeedOnDelay(gpsSpeedOnDelayValue);
      }
      @Nullable Integer gpsSpeedOffDelayValue = instance.getGpsSpeedOffDelay();
      if (gpsSpeedOffDelayValue != null) {
        gpsSpeedOffDelay(gpsSpeedOffDelayValue);
      }
      @Nullable String dotSolutionNameValue = instance.getDotSolutionName();
      if (dotSolutionNameValue != null) {
        dotSolutionName(dotSolutionNameValue);
      }
      @Nullable String dvirTemplateIdValue = instance.getDvirTemplateId();
      if (dvirTemplateIdValue != null) {
        dvirTemplateId(dvirTemplateIdValue);
      }
      @Nullable String dvirSolutionNameValue = instance.getDvirSolutionName();
      if (dvirSolutionNameValue != null) {
        dvirSolutionName(dvirSolutionNameValue);
      }
      hasAllowTrailers(instance.hasAllowTrailers());
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getHasHOS() hasHOS} attribute.
     * @param hasHOS The value for hasHOS 
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public final Builder hasHOS(boolean hasHOS) {
      this.hasHOS = hasHOS;
      initBits &= ~INIT_BIT_HAS_HOS;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getHasDVIR() hasDVIR} attribute.
     * @param hasDVIR The value for hasDVIR 
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public final Builder hasDVIR(boolean hasDVIR) {
      this.hasDVIR = hasDVIR;
      initBits &= ~INIT_BIT_HAS_DVIR;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getIseDriverId() iseDriverId} attribute (can be {@code null}).
     * @param iseDriverId The value for iseDriverId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public final Builder iseDriverId(@Nullable String iseDriverId) {
      this.iseDriverId = iseDriverId;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getIseVehicleId() iseVehicleId} attribute (can be {@code null}).
     * @param iseVehicleId The value for iseVehicleId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public final Builder iseVehicleId(@Nullable String iseVehicleId) {
      this.iseVehicleId = iseVehicleId;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getIseAssetType() iseAssetType} attribute (can be {@code null}).
     * @param iseAssetType The value for iseAssetType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public final Builder iseAssetType(@Nullable String iseAssetType) {
      this.iseAssetType = iseAssetType;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getIseOrganizationId() iseOrganizationId} attribute (can be {@code null}).
     * @param iseOrganizationId The value for iseOrganizationId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    public final Builder iseOrganizationId(@Nullable String iseOrganizationId) {
      this.iseOrganizationId = iseOrganizationId;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#hasDotHOS() hasDotHOS} attribute.
     * @param hasDotHOS The value for hasDotHOS 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasDotHOS(boolean hasDotHOS) {
      this.hasDotHOS = hasDotHOS;
      optBits |= OPT_BIT_HAS_DOT_HOS;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#hasDotDVIR() hasDotDVIR} attribute.
     * @param hasDotDVIR The value for hasDotDVIR 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasDotDVIR(boolean hasDotDVIR) {
      this.hasDotDVIR = hasDotDVIR;
      optBits |= OPT_BIT_HAS_DOT_D_V_I_R;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getDotDriverId() dotDriverId} attribute (can be {@code null}).
     * @param dotDriverId The value for dotDriverId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dotDriverId(@Nullable String dotDriverId) {
      this.dotDriverId = dotDriverId;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getDotVehicleId() dotVehicleId} attribute (can be {@code null}).
     * @param dotVehicleId The value for dotVehicleId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dotVehicleId(@Nullable String dotVehicleId) {
      this.dotVehicleId = dotVehicleId;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getGpsSpeedThreshold() gpsSpeedThreshold} attribute (can be {@code null}).
     * @param gpsSpeedThreshold The value for gpsSpeedThreshold (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gpsSpeedThreshold(@Nullable Integer gpsSpeedThreshold) {
      this.gpsSpeedThreshold = gpsSpeedThreshold;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getGpsSpeedOnDelay() gpsSpeedOnDelay} attribute (can be {@code null}).
     * @param gpsSpeedOnDelay The value for gpsSpeedOnDelay (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gpsSpeedOnDelay(@Nullable Integer gpsSpeedOnDelay) {
      this.gpsSpeedOnDelay = gpsSpeedOnDelay;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getGpsSpeedOffDelay() gpsSpeedOffDelay} attribute (can be {@code null}).
     * @param gpsSpeedOffDelay The value for gpsSpeedOffDelay (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gpsSpeedOffDelay(@Nullable Integer gpsSpeedOffDelay) {
      this.gpsSpeedOffDelay = gpsSpeedOffDelay;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getDotSolutionName() dotSolutionName} attribute (can be {@code null}).
     * @param dotSolutionName The value for dotSolutionName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dotSolutionName(@Nullable String dotSolutionName) {
      this.dotSolutionName = dotSolutionName;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getDvirTemplateId() dvirTemplateId} attribute (can be {@code null}).
     * @param dvirTemplateId The value for dvirTemplateId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dvirTemplateId(@Nullable String dvirTemplateId) {
      this.dvirTemplateId = dvirTemplateId;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#getDvirSolutionName() dvirSolutionName} attribute (can be {@code null}).
     * @param dvirSolutionName The value for dvirSolutionName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dvirSolutionName(@Nullable String dvirSolutionName) {
      this.dvirSolutionName = dvirSolutionName;
      return this;
    }

    /**
     * Initializes the value for the {@link DOTConfigDTODef#hasAllowTrailers() hasAllowTrailers} attribute.
     * @param hasAllowTrailers The value for hasAllowTrailers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasAllowTrailers(boolean hasAllowTrailers) {
      this.hasAllowTrailers = hasAllowTrailers;
      optBits |= OPT_BIT_HAS_ALLOW_TRAILERS;
      return this;
    }

    /**
     * Builds a new {@link DOTConfigDTO DOTConfigDTO}.
     * @return An immutable instance of DOTConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DOTConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DOTConfigDTO(this);
    }

    private boolean hasDotHOSIsSet() {
      return (optBits & OPT_BIT_HAS_DOT_HOS) != 0;
    }

    private boolean hasDotDVIRIsSet() {
      return (optBits & OPT_BIT_HAS_DOT_D_V_I_R) != 0;
    }

    private boolean hasAllowTrailersIsSet() {
      return (optBits & OPT_BIT_HAS_ALLOW_TRAILERS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAS_HOS) != 0) attributes.add("hasHOS");
      if ((initBits & INIT_BIT_HAS_DVIR) != 0) attributes.add("hasDVIR");
      return "Cannot build DOTConfigDTO, some of required attributes are not set " + attributes;
    }
  }

  private final class InitShim {
    private byte hasDotHOSBuildStage = STAGE_UNINITIALIZED;
    private boolean hasDotHOS;

    boolean hasDotHOS() {
      if (hasDotHOSBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasDotHOSBuildStage == STAGE_UNINITIALIZED) {
        hasDotHOSBuildStage = STAGE_INITIALIZING;
        this.hasDotHOS = DOTConfigDTO.super.hasDotHOS();
        hasDotHOSBuildStage = STAGE_INITIALIZED;
      }
      return this.hasDotHOS;
    }

    void hasDotHOS(boolean hasDotHOS) {
      this.hasDotHOS = hasDotHOS;
      hasDotHOSBuildStage = STAGE_INITIALIZED;
    }

    private byte hasDotDVIRBuildStage = STAGE_UNINITIALIZED;
    private boolean hasDotDVIR;

    boolean hasDotDVIR() {
      if (hasDotDVIRBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasDotDVIRBuildStage == STAGE_UNINITIALIZED) {
        hasDotDVIRBuildStage = STAGE_INITIALIZING;
        this.hasDotDVIR = DOTConfigDTO.super.hasDotDVIR();
        hasDotDVIRBuildStage = STAGE_INITIALIZED;
      }
      return this.hasDotDVIR;
    }

    void hasDotDVIR(boolean hasDotDVIR) {
      this.hasDotDVIR = hasDotDVIR;
      hasDotDVIRBuildStage = STAGE_INITIALIZED;
    }

    private byte hasAllowTrailersBuildStage = STAGE_UNINITIALIZED;
    private boolean hasAllowTrailers;

    boolean hasAllowTrailers() {
      if (hasAllowTrailersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasAllowTrailersBuildStage == STAGE_UNINITIALIZED) {
        hasAllowTrailersBuildStage = STAGE_INITIALIZING;
        this.hasAllowTrailers = DOTConfigDTO.super.hasAllowTrailers();
        hasAllowTrailersBuildStage = STAGE_INITIALIZED;
      }
      return this.hasAllowTrailers;
    }

    void hasAllowTrailers(boolean hasAllowTrailers) {
      this.hasAllowTrailers = hasAllowTrailers;
      hasAllowTrailersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (hasDotHOSBuildStage == STAGE_INITIALIZING) attributes.add("hasDotHOS");
      if (hasDotDVIRBuildStage == STAGE_INITIALIZING) attributes.add("hasDotDVIR");
      if (hasAllowTrailersBuildStage == STAGE_INITIALIZING) attributes.add("hasAllowTrailers");
      return "Cannot build DOTConfigDTO, attribute initializers form cycle " + attributes;
    }
  }
}
