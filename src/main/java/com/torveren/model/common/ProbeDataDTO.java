package com.torveren.model.common;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "ProbeDataDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ProbeDataDTO
    extends ProbeDataDTODef {
  private final long timestamp;
  private final Integer diagnosticCode;
  private final Double pressure;
  private final Double drumRPM;
  private final Double yield;
  private final Double viscosity;
  private final Double workability;
  private final Integer workPermissive;
  private final Integer workReliability;
  private final Double volume;
  private final Integer volumeReliability;
  private final Double angle;
  private final Integer sleepPosition;
  private final Double ratio;
  private final Double turnNumber;
  private final Double turnCountPositive;
  private final Double turnCountNegative;
  private final Double temperature;
  private final Double waterTemperature;
  private final Double tilt;
  private final String drumState;
  private final Integer measurementIndex;
  private final Double addedWater;
  private final Double extraWater;
  private final Double mixingEnd;
  private final Integer batteryStatus;
  private final Integer solarStatus;
  private final Integer rheoStatus;
  private final String rawData;

  private ProbeDataDTO(
      long timestamp,
      Integer diagnosticCode,
      Double pressure,
      Double drumRPM,
      Double yield,
      Double viscosity,
      Double workability,
      Integer workPermissive,
      Integer workReliability,
      Double volume,
      Integer volumeReliability,
      Double angle,
      Integer sleepPosition,
      Double ratio,
      Double turnNumber,
      Double turnCountPositive,
      Double turnCountNegative,
      Double temperature,
      Double waterTemperature,
      Double tilt,
      String drumState,
      Integer measurementIndex,
      Double addedWater,
      Double extraWater,
      Double mixingEnd,
      Integer batteryStatus,
      Integer solarStatus,
      Integer rheoStatus,
      String rawData) {
    this.timestamp = timestamp;
    this.diagnosticCode = diagnosticCode;
    this.pressure = pressure;
    this.drumRPM = drumRPM;
    this.yield = yield;
    this.viscosity = viscosity;
    this.workability = workability;
    this.workPermissive = workPermissive;
    this.workReliability = workReliability;
    this.volume = volume;
    this.volumeReliability = volumeReliability;
    this.angle = angle;
    this.sleepPosition = sleepPosition;
    this.ratio = ratio;
    this.turnNumber = turnNumber;
    this.turnCountPositive = turnCountPositive;
    this.turnCountNegative = turnCountNegative;
    this.temperature = temperature;
    this.waterTemperature = waterTemperature;
    this.tilt = tilt;
    this.drumState = drumState;
    this.measurementIndex = measurementIndex;
    this.addedWater = addedWater;
    this.extraWater = extraWater;
    this.mixingEnd = mixingEnd;
    this.batteryStatus = batteryStatus;
    this.solarStatus = solarStatus;
    this.rheoStatus = rheoStatus;
    this.rawData = rawData;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @Override
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code diagnosticCode} attribute
   */
  @Override
  public Integer getDiagnosticCode() {
    return diagnosticCode;
  }

  /**
   * @return The value of the {@code pressure} attribute
   */
  @Override
  public Double getPressure() {
    return pressure;
  }

  /**
   * @return The value of the {@code drumRPM} attribute
   */
  @Override
  public Double getDrumRPM() {
    return drumRPM;
  }

  /**
   * @return The value of the {@code yield} attribute
   */
  @Override
  public Double getYield() {
    return yield;
  }

  /**
   * @return The value of the {@code viscosity} attribute
   */
  @Override
  public Double getViscosity() {
    return viscosity;
  }

  /**
   * @return The value of the {@code workability} attribute
   */
  @Override
  public Double getWorkability() {
    return workability;
  }

  /**
   * @return The value of the {@code workPermissive} attribute
   */
  @Override
  public Integer getWorkPermissive() {
    return workPermissive;
  }

  /**
   * @return The value of the {@code workReliability} attribute
   */
  @Override
  public Integer getWorkReliability() {
    return workReliability;
  }

  /**
   * @return The value of the {@code volume} attribute
   */
  @Override
  public Double getVolume() {
    return volume;
  }

  /**
   * @return The value of the {@code volumeReliability} attribute
   */
  @Override
  public Integer getVolumeReliability() {
    return volumeReliability;
  }

  /**
   * @return The value of the {@code angle} attribute
   */
  @Override
  public Double getAngle() {
    return angle;
  }

  /**
   * @return The value of the {@code sleepPosition} attribute
   */
  @Override
  public Integer getSleepPosition() {
    return sleepPosition;
  }

  /**
   * @return The value of the {@code ratio} attribute
   */
  @Override
  public Double getRatio() {
    return ratio;
  }

  /**
   * @return The value of the {@code turnNumber} attribute
   */
  @Override
  public Double getTurnNumber() {
    return turnNumber;
  }

  /**
   * @return The value of the {@code turnCountPositive} attribute
   */
  @Override
  public Double getTurnCountPositive() {
    return turnCountPositive;
  }

  /**
   * @return The value of the {@code turnCountNegative} attribute
   */
  @Override
  public Double getTurnCountNegative() {
    return turnCountNegative;
  }

  /**
   * @return The value of the {@code temperature} attribute
   */
  @Override
  public Double getTemperature() {
    return temperature;
  }

  /**
   * @return The value of the {@code waterTemperature} attribute
   */
  @Override
  public Double getWaterTemperature() {
    return waterTemperature;
  }

  /**
   * @return The value of the {@code tilt} attribute
   */
  @Override
  public Double getTilt() {
    return tilt;
  }

  /**
   * @return The value of the {@code drumState} attribute
   */
  @Override
  public String getDrumState() {
    return drumState;
  }

  /**
   * @return The value of the {@code measurementIndex} attribute
   */
  @Override
  public Integer getMeasurementIndex() {
    return measurementIndex;
  }

  /**
   * @return The value of the {@code addedWater} attribute
   */
  @Override
  public Double getAddedWater() {
    return addedWater;
  }

  /**
   * @return The value of the {@code extraWater} attribute
   */
  @Override
  public Double getExtraWater() {
    return extraWater;
  }

  /**
   * @return The value of the {@code mixingEnd} attribute
   */
  @Override
  public Double getMixingEnd() {
    return mixingEnd;
  }

  /**
   * @return The value of the {@code batteryStatus} attribute
   */
  @Override
  public Integer getBatteryStatus() {
    return batteryStatus;
  }

  /**
   * @return The value of the {@code solarStatus} attribute
   */
  @Override
  public Integer getSolarStatus() {
    return solarStatus;
  }

  /**
   * @return The value of the {@code rheoStatus} attribute
   */
  @Override
  public Integer getRheoStatus() {
    return rheoStatus;
  }

  /**
   * @return The value of the {@code rawData} attribute
   */
  @Override
  public String getRawData() {
    return rawData;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getTimestamp() timestamp} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withTimestamp(long value) {
    if (this.timestamp == value) return this;
    return new ProbeDataDTO(
        value,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getDiagnosticCode() diagnosticCode} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for diagnosticCode
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withDiagnosticCode(Integer value) {
    if (this.diagnosticCode.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "diagnosticCode");
    return new ProbeDataDTO(
        this.timestamp,
        newValue,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getPressure() pressure} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pressure
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withPressure(Double value) {
    if (this.pressure.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "pressure");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        newValue,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getDrumRPM() drumRPM} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for drumRPM
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withDrumRPM(Double value) {
    if (this.drumRPM.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "drumRPM");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        newValue,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getYield() yield} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for yield
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withYield(Double value) {
    if (this.yield.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "yield");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        newValue,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getViscosity() viscosity} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for viscosity
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withViscosity(Double value) {
    if (this.viscosity.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "viscosity");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        newValue,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getWorkability() workability} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workability
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withWorkability(Double value) {
    if (this.workability.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "workability");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        newValue,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getWorkPermissive() workPermissive} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workPermissive
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withWorkPermissive(Integer value) {
    if (this.workPermissive.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "workPermissive");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        newValue,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getWorkReliability() workReliability} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workReliability
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withWorkReliability(Integer value) {
    if (this.workReliability.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "workReliability");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        newValue,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getVolume() volume} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volume
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withVolume(Double value) {
    if (this.volume.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "volume");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        newValue,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getVolumeReliability() volumeReliability} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volumeReliability
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withVolumeReliability(Integer value) {
    if (this.volumeReliability.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "volumeReliability");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        newValue,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getAngle() angle} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for angle
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withAngle(Double value) {
    if (this.angle.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "angle");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        newValue,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getSleepPosition() sleepPosition} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepPosition
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withSleepPosition(Integer value) {
    if (this.sleepPosition.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "sleepPosition");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        newValue,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getRatio() ratio} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ratio
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withRatio(Double value) {
    if (this.ratio.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "ratio");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        newValue,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getTurnNumber() turnNumber} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for turnNumber
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withTurnNumber(Double value) {
    if (this.turnNumber.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "turnNumber");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        newValue,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getTurnCountPositive() turnCountPositive} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for turnCountPositive
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withTurnCountPositive(Double value) {
    if (this.turnCountPositive.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "turnCountPositive");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        newValue,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getTurnCountNegative() turnCountNegative} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for turnCountNegative
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withTurnCountNegative(Double value) {
    if (this.turnCountNegative.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "turnCountNegative");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        newValue,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getTemperature() temperature} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for temperature
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withTemperature(Double value) {
    if (this.temperature.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "temperature");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        newValue,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getWaterTemperature() waterTemperature} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for waterTemperature
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withWaterTemperature(Double value) {
    if (this.waterTemperature.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "waterTemperature");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        newValue,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getTilt() tilt} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tilt
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withTilt(Double value) {
    if (this.tilt.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "tilt");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        newValue,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getDrumState() drumState} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for drumState
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withDrumState(String value) {
    if (this.drumState.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "drumState");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        newValue,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getMeasurementIndex() measurementIndex} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for measurementIndex
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withMeasurementIndex(Integer value) {
    if (this.measurementIndex.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "measurementIndex");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        newValue,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getAddedWater() addedWater} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addedWater
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withAddedWater(Double value) {
    if (this.addedWater.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "addedWater");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        newValue,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getExtraWater() extraWater} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for extraWater
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withExtraWater(Double value) {
    if (this.extraWater.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "extraWater");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        newValue,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getMixingEnd() mixingEnd} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mixingEnd
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withMixingEnd(Double value) {
    if (this.mixingEnd.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "mixingEnd");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        newValue,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getBatteryStatus() batteryStatus} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batteryStatus
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withBatteryStatus(Integer value) {
    if (this.batteryStatus.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "batteryStatus");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        newValue,
        this.solarStatus,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getSolarStatus() solarStatus} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for solarStatus
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withSolarStatus(Integer value) {
    if (this.solarStatus.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "solarStatus");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        newValue,
        this.rheoStatus,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getRheoStatus() rheoStatus} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rheoStatus
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withRheoStatus(Integer value) {
    if (this.rheoStatus.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "rheoStatus");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        newValue,
        this.rawData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDataDTODef#getRawData() rawData} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rawData
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDataDTO withRawData(String value) {
    if (this.rawData.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "rawData");
    return new ProbeDataDTO(
        this.timestamp,
        this.diagnosticCode,
        this.pressure,
        this.drumRPM,
        this.yield,
        this.viscosity,
        this.workability,
        this.workPermissive,
        this.workReliability,
        this.volume,
        this.volumeReliability,
        this.angle,
        this.sleepPosition,
        this.ratio,
        this.turnNumber,
        this.turnCountPositive,
        this.turnCountNegative,
        this.temperature,
        this.waterTemperature,
        this.tilt,
        this.drumState,
        this.measurementIndex,
        this.addedWater,
        this.extraWater,
        this.mixingEnd,
        this.batteryStatus,
        this.solarStatus,
        this.rheoStatus,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ProbeDataDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ProbeDataDTO
        && equalTo((ProbeDataDTO) another);
  }

  private boolean equalTo(ProbeDataDTO another) {
    return timestamp == another.timestamp
        && diagnosticCode.equals(another.diagnosticCode)
        && pressure.equals(another.pressure)
        && drumRPM.equals(another.drumRPM)
        && yield.equals(another.yield)
        && viscosity.equals(another.viscosity)
        && workability.equals(another.workability)
        && workPermissive.equals(another.workPermissive)
        && workReliability.equals(another.workReliability)
        && volume.equals(another.volume)
        && volumeReliability.equals(another.volumeReliability)
        && angle.equals(another.angle)
        && sleepPosition.equals(another.sleepPosition)
        && ratio.equals(another.ratio)
        && turnNumber.equals(another.turnNumber)
        && turnCountPositive.equals(another.turnCountPositive)
        && turnCountNegative.equals(another.turnCountNegative)
        && temperature.equals(another.temperature)
        && waterTemperature.equals(another.waterTemperature)
        && tilt.equals(another.tilt)
        && drumState.equals(another.drumState)
        && measurementIndex.equals(another.measurementIndex)
        && addedWater.equals(another.addedWater)
        && extraWater.equals(another.extraWater)
        && mixingEnd.equals(another.mixingEnd)
        && batteryStatus.equals(another.batteryStatus)
        && solarStatus.equals(another.solarStatus)
        && rheoStatus.equals(another.rheoStatus)
        && rawData.equals(another.rawData);
  }

  /**
   * Computes a hash code from attributes: {@code timestamp}, {@code diagnosticCode}, {@code pressure}, {@code drumRPM}, {@code yield}, {@code viscosity}, {@code workability}, {@code workPermissive}, {@code workReliability}, {@code volume}, {@code volumeReliability}, {@code angle}, {@code sleepPosition}, {@code ratio}, {@code turnNumber}, {@code turnCountPositive}, {@code turnCountNegative}, {@code temperature}, {@code waterTemperature}, {@code tilt}, {@code drumState}, {@code measurementIndex}, {@code addedWater}, {@code extraWater}, {@code mixingEnd}, {@code batteryStatus}, {@code solarStatus}, {@code rheoStatus}, {@code rawData}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(timestamp);
    h += (h << 5) + diagnosticCode.hashCode();
    h += (h << 5) + pressure.hashCode();
    h += (h << 5) + drumRPM.hashCode();
    h += (h << 5) + yield.hashCode();
    h += (h << 5) + viscosity.hashCode();
    h += (h << 5) + workability.hashCode();
    h += (h << 5) + workPermissive.hashCode();
    h += (h << 5) + workReliability.hashCode();
    h += (h << 5) + volume.hashCode();
    h += (h << 5) + volumeReliability.hashCode();
    h += (h << 5) + angle.hashCode();
    h += (h << 5) + sleepPosition.hashCode();
    h += (h << 5) + ratio.hashCode();
    h += (h << 5) + turnNumber.hashCode();
    h += (h << 5) + turnCountPositive.hashCode();
    h += (h << 5) + turnCountNegative.hashCode();
    h += (h << 5) + temperature.hashCode();
    h += (h << 5) + waterTemperature.hashCode();
    h += (h << 5) + tilt.hashCode();
    h += (h << 5) + drumState.hashCode();
    h += (h << 5) + measurementIndex.hashCode();
    h += (h << 5) + addedWater.hashCode();
    h += (h << 5) + extraWater.hashCode();
    h += (h << 5) + mixingEnd.hashCode();
    h += (h << 5) + batteryStatus.hashCode();
    h += (h << 5) + solarStatus.hashCode();
    h += (h << 5) + rheoStatus.hashCode();
    h += (h << 5) + rawData.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProbeDataDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ProbeDataDTO")
        .omitNullValues()
        .add("timestamp", timestamp)
        .add("diagnosticCode", diagnosticCode)
        .add("pressure", pressure)
        .add("drumRPM", drumRPM)
        .add("yield", yield)
        .add("viscosity", viscosity)
        .add("workability", workability)
        .add("workPermissive", workPermissive)
        .add("workReliability", workReliability)
        .add("volume", volume)
        .add("volumeReliability", volumeReliability)
        .add("angle", angle)
        .add("sleepPosition", sleepPosition)
        .add("ratio", ratio)
        .add("turnNumber", turnNumber)
        .add("turnCountPositive", turnCountPositive)
        .add("turnCountNegative", turnCountNegative)
        .add("temperature", temperature)
        .add("waterTemperature", waterTemperature)
        .add("tilt", tilt)
        .add("drumState", drumState)
        .add("measurementIndex", measurementIndex)
        .add("addedWater", addedWater)
        .add("extraWater", extraWater)
        .add("mixingEnd", mixingEnd)
        .add("batteryStatus", batteryStatus)
        .add("solarStatus", solarStatus)
        .add("rheoStatus", rheoStatus)
        .add("rawData", rawData)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ProbeDataDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProbeDataDTO instance
   */
  static ProbeDataDTO copyOf(ProbeDataDTODef instance) {
    if (instance instanceof ProbeDataDTO) {
      return (ProbeDataDTO) instance;
    }
    return ProbeDataDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ProbeDataDTO ProbeDataDTO}.
   * @return A new ProbeDataDTO builder
   */
  public static ProbeDataDTO.Builder builder() {
    return new ProbeDataDTO.Builder();
  }

  /**
   * Builds instances of type {@link ProbeDataDTO ProbeDataDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProbeDataDTODef", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TIMESTAMP = 0x1L;
    private static final long INIT_BIT_DIAGNOSTIC_CODE = 0x2L;
    private static final long INIT_BIT_PRESSURE = 0x4L;
    private static final long INIT_BIT_DRUM_R_P_M = 0x8L;
    private static final long INIT_BIT_YIELD = 0x10L;
    private static final long INIT_BIT_VISCOSITY = 0x20L;
    private static final long INIT_BIT_WORKABILITY = 0x40L;
    private static final long INIT_BIT_WORK_PERMISSIVE = 0x80L;
    private static final long INIT_BIT_WORK_RELIABILITY = 0x100L;
    private static final long INIT_BIT_VOLUME = 0x200L;
    private static final long INIT_BIT_VOLUME_RELIABILITY = 0x400L;
    private static final long INIT_BIT_ANGLE = 0x800L;
    private static final long INIT_BIT_SLEEP_POSITION = 0x1000L;
    private static final long INIT_BIT_RATIO = 0x2000L;
    private static final long INIT_BIT_TURN_NUMBER = 0x4000L;
    private static final long INIT_BIT_TURN_COUNT_POSITIVE = 0x8000L;
    private static final long INIT_BIT_TURN_COUNT_NEGATIVE = 0x10000L;
    private static final long INIT_BIT_TEMPERATURE = 0x20000L;
    private static final long INIT_BIT_WATER_TEMPERATURE = 0x40000L;
    private static final long INIT_BIT_TILT = 0x80000L;
    private static final long INIT_BIT_DRUM_STATE = 0x100000L;
    private static final long INIT_BIT_MEASUREMENT_INDEX = 0x200000L;
    private static final long INIT_BIT_ADDED_WATER = 0x400000L;
    private static final long INIT_BIT_EXTRA_WATER = 0x800000L;
    private static final long INIT_BIT_MIXING_END = 0x1000000L;
    private static final long INIT_BIT_BATTERY_STATUS = 0x2000000L;
    private static final long INIT_BIT_SOLAR_STATUS = 0x4000000L;
    private static final long INIT_BIT_RHEO_STATUS = 0x8000000L;
    private static final long INIT_BIT_RAW_DATA = 0x10000000L;
    private long initBits = 0x1fffffffL;

    private long timestamp;
    private @Nullable Integer diagnosticCode;
    private @Nullable Double pressure;
    private @Nullable Double drumRPM;
    private @Nullable Double yield;
    private @Nullable Double viscosity;
    private @Nullable Double workability;
    private @Nullable Integer workPermissive;
    private @Nullable Integer workReliability;
    private @Nullable Double volume;
    private @Nullable Integer volumeReliability;
    private @Nullable Double angle;
    private @Nullable Integer sleepPosition;
    private @Nullable Double ratio;
    private @Nullable Double turnNumber;
    private @Nullable Double turnCountPositive;
    private @Nullable Double turnCountNegative;
    private @Nullable Double temperature;
    private @Nullable Double waterTemperature;
    private @Nullable Double tilt;
    private @Nullable String drumState;
    private @Nullable Integer measurementIndex;
    private @Nullable Double addedWater;
    private @Nullable Double extraWater;
    private @Nullable Double mixingEnd;
    private @Nullable Integer batteryStatus;
    private @Nullable Integer solarStatus;
    private @Nullable Integer rheoStatus;
    private @Nullable String rawData;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProbeDataDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProbeDataDTO instance) {
      return from((ProbeDataDTODef) instance);
    }

    final Builder from(ProbeDataDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      timestamp(instance.getTimestamp());
      diagnosticCode(instance.getDiagnosticCode());
      pressure(instance.getPressure());
      drumRPM(instance.getDrumRPM());
      this.yield(instance.getYield());
      viscosity(instance.getViscosity());
      workability(instance.getWorkability());
      workPermissive(instance.getWorkPermissive());
      workReliability(instance.getWorkReliability());
      volume(instance.getVolume());
      volumeReliability(instance.getVolumeReliability());
      angle(instance.getAngle());
      sleepPosition(instance.getSleepPosition());
      ratio(instance.getRatio());
      turnNumber(instance.getTurnNumber());
      turnCountPositive(instance.getTurnCountPositive());
      turnCountNegative(instance.getTurnCountNegative());
      temperature(instance.getTemperature());
      waterTemperature(instance.getWaterTemperature());
      tilt(instance.getTilt());
      drumState(instance.getDrumState());
      measurementIndex(instance.getMeasurementIndex());
      addedWater(instance.getAddedWater());
      extraWater(instance.getExtraWater());
      mixingEnd(instance.getMixingEnd());
      batteryStatus(instance.getBatteryStatus());
      solarStatus(instance.getSolarStatus());
      rheoStatus(instance.getRheoStatus());
      rawData(instance.getRawData());
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getDiagnosticCode() diagnosticCode} attribute.
     * @param diagnosticCode The value for diagnosticCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder diagnosticCode(Integer diagnosticCode) {
      this.diagnosticCode = Objects.requireNonNull(diagnosticCode, "diagnosticCode");
      initBits &= ~INIT_BIT_DIAGNOSTIC_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getPressure() pressure} attribute.
     * @param pressure The value for pressure 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pressure(Double pressure) {
      this.pressure = Objects.requireNonNull(pressure, "pressure");
      initBits &= ~INIT_BIT_PRESSURE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getDrumRPM() drumRPM} attribute.
     * @param drumRPM The value for drumRPM 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder drumRPM(Double drumRPM) {
      this.drumRPM = Objects.requireNonNull(drumRPM, "drumRPM");
      initBits &= ~INIT_BIT_DRUM_R_P_M;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getYield() yield} attribute.
     * @param yield The value for yield 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder yield(Double yield) {
      this.yield = Objects.requireNonNull(yield, "yield");
      initBits &= ~INIT_BIT_YIELD;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getViscosity() viscosity} attribute.
     * @param viscosity The value for viscosity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder viscosity(Double viscosity) {
      this.viscosity = Objects.requireNonNull(viscosity, "viscosity");
      initBits &= ~INIT_BIT_VISCOSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getWorkability() workability} attribute.
     * @param workability The value for workability 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workability(Double workability) {
      this.workability = Objects.requireNonNull(workability, "workability");
      initBits &= ~INIT_BIT_WORKABILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getWorkPermissive() workPermissive} attribute.
     * @param workPermissive The value for workPermissive 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workPermissive(Integer workPermissive) {
      this.workPermissive = Objects.requireNonNull(workPermissive, "workPermissive");
      initBits &= ~INIT_BIT_WORK_PERMISSIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getWorkReliability() workReliability} attribute.
     * @param workReliability The value for workReliability 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workReliability(Integer workReliability) {
      this.workReliability = Objects.requireNonNull(workReliability, "workReliability");
      initBits &= ~INIT_BIT_WORK_RELIABILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getVolume() volume} attribute.
     * @param volume The value for volume 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder volume(Double volume) {
      this.volume = Objects.requireNonNull(volume, "volume");
      initBits &= ~INIT_BIT_VOLUME;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getVolumeReliability() volumeReliability} attribute.
     * @param volumeReliability The value for volumeReliability 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder volumeReliability(Integer volumeReliability) {
      this.volumeReliability = Objects.requireNonNull(volumeReliability, "volumeReliability");
      initBits &= ~INIT_BIT_VOLUME_RELIABILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getAngle() angle} attribute.
     * @param angle The value for angle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder angle(Double angle) {
      this.angle = Objects.requireNonNull(angle, "angle");
      initBits &= ~INIT_BIT_ANGLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getSleepPosition() sleepPosition} attribute.
     * @param sleepPosition The value for sleepPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepPosition(Integer sleepPosition) {
      this.sleepPosition = Objects.requireNonNull(sleepPosition, "sleepPosition");
      initBits &= ~INIT_BIT_SLEEP_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getRatio() ratio} attribute.
     * @param ratio The value for ratio 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ratio(Double ratio) {
      this.ratio = Objects.requireNonNull(ratio, "ratio");
      initBits &= ~INIT_BIT_RATIO;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getTurnNumber() turnNumber} attribute.
     * @param turnNumber The value for turnNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder turnNumber(Double turnNumber) {
      this.turnNumber = Objects.requireNonNull(turnNumber, "turnNumber");
      initBits &= ~INIT_BIT_TURN_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getTurnCountPositive() turnCountPositive} attribute.
     * @param turnCountPositive The value for turnCountPositive 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder turnCountPositive(Double turnCountPositive) {
      this.turnCountPositive = Objects.requireNonNull(turnCountPositive, "turnCountPositive");
      initBits &= ~INIT_BIT_TURN_COUNT_POSITIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getTurnCountNegative() turnCountNegative} attribute.
     * @param turnCountNegative The value for turnCountNegative 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder turnCountNegative(Double turnCountNegative) {
      this.turnCountNegative = Objects.requireNonNull(turnCountNegative, "turnCountNegative");
      initBits &= ~INIT_BIT_TURN_COUNT_NEGATIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getTemperature() temperature} attribute.
     * @param temperature The value for temperature 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder temperature(Double temperature) {
      this.temperature = Objects.requireNonNull(temperature, "temperature");
      initBits &= ~INIT_BIT_TEMPERATURE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getWaterTemperature() waterTemperature} attribute.
     * @param waterTemperature The value for waterTemperature 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder waterTemperature(Double waterTemperature) {
      this.waterTemperature = Objects.requireNonNull(waterTemperature, "waterTemperature");
      initBits &= ~INIT_BIT_WATER_TEMPERATURE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getTilt() tilt} attribute.
     * @param tilt The value for tilt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tilt(Double tilt) {
      this.tilt = Objects.requireNonNull(tilt, "tilt");
      initBits &= ~INIT_BIT_TILT;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getDrumState() drumState} attribute.
     * @param drumState The value for drumState 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder drumState(String drumState) {
      this.drumState = Objects.requireNonNull(drumState, "drumState");
      initBits &= ~INIT_BIT_DRUM_STATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getMeasurementIndex() measurementIndex} attribute.
     * @param measurementIndex The value for measurementIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder measurementIndex(Integer measurementIndex) {
      this.measurementIndex = Objects.requireNonNull(measurementIndex, "measurementIndex");
      initBits &= ~INIT_BIT_MEASUREMENT_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getAddedWater() addedWater} attribute.
     * @param addedWater The value for addedWater 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addedWater(Double addedWater) {
      this.addedWater = Objects.requireNonNull(addedWater, "addedWater");
      initBits &= ~INIT_BIT_ADDED_WATER;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getExtraWater() extraWater} attribute.
     * @param extraWater The value for extraWater 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder extraWater(Double extraWater) {
      this.extraWater = Objects.requireNonNull(extraWater, "extraWater");
      initBits &= ~INIT_BIT_EXTRA_WATER;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getMixingEnd() mixingEnd} attribute.
     * @param mixingEnd The value for mixingEnd 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mixingEnd(Double mixingEnd) {
      this.mixingEnd = Objects.requireNonNull(mixingEnd, "mixingEnd");
      initBits &= ~INIT_BIT_MIXING_END;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getBatteryStatus() batteryStatus} attribute.
     * @param batteryStatus The value for batteryStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryStatus(Integer batteryStatus) {
      this.batteryStatus = Objects.requireNonNull(batteryStatus, "batteryStatus");
      initBits &= ~INIT_BIT_BATTERY_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getSolarStatus() solarStatus} attribute.
     * @param solarStatus The value for solarStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder solarStatus(Integer solarStatus) {
      this.solarStatus = Objects.requireNonNull(solarStatus, "solarStatus");
      initBits &= ~INIT_BIT_SOLAR_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getRheoStatus() rheoStatus} attribute.
     * @param rheoStatus The value for rheoStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rheoStatus(Integer rheoStatus) {
      this.rheoStatus = Objects.requireNonNull(rheoStatus, "rheoStatus");
      initBits &= ~INIT_BIT_RHEO_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link ProbeDataDTODef#getRawData() rawData} attribute.
     * @param rawData The value for rawData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rawData(String rawData) {
      this.rawData = Objects.requireNonNull(rawData, "rawData");
      initBits &= ~INIT_BIT_RAW_DATA;
      return this;
    }

    /**
     * Builds a new {@link ProbeDataDTO ProbeDataDTO}.
     * @return An immutable instance of ProbeDataDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ProbeDataDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ProbeDataDTO(
          timestamp,
          diagnosticCode,
          pressure,
          drumRPM,
          yield,
          viscosity,
          workability,
          workPermissive,
          workReliability,
          volume,
          volumeReliability,
          angle,
          sleepPosition,
          ratio,
          turnNumber,
          turnCountPositive,
          turnCountNegative,
          temperature,
          waterTemperature,
          tilt,
          drumState,
          measurementIndex,
          addedWater,
          extraWater,
          mixingEnd,
          batteryStatus,
          solarStatus,
          rheoStatus,
          rawData);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      if ((initBits & INIT_BIT_DIAGNOSTIC_CODE) != 0) attributes.add("diagnosticCode");
      if ((initBits & INIT_BIT_PRESSURE) != 0) attributes.add("pressure");
      if ((initBits & INIT_BIT_DRUM_R_P_M) != 0) attributes.add("drumRPM");
      if ((initBits & INIT_BIT_YIELD) != 0) attributes.add("yield");
      if ((initBits & INIT_BIT_VISCOSITY) != 0) attributes.add("viscosity");
      if ((initBits & INIT_BIT_WORKABILITY) != 0) attributes.add("workability");
      if ((initBits & INIT_BIT_WORK_PERMISSIVE) != 0) attributes.add("workPermissive");
      if ((initBits & INIT_BIT_WORK_RELIABILITY) != 0) attributes.add("workReliability");
      if ((initBits & INIT_BIT_VOLUME) != 0) attributes.add("volume");
      if ((initBits & INIT_BIT_VOLUME_RELIABILITY) != 0) attributes.add("volumeReliability");
      if ((initBits & INIT_BIT_ANGLE) != 0) attributes.add("angle");
      if ((initBits & INIT_BIT_SLEEP_POSITION) != 0) attributes.add("sleepPosition");
      if ((initBits & INIT_BIT_RATIO) != 0) attributes.add("ratio");
      if ((initBits & INIT_BIT_TURN_NUMBER) != 0) attributes.add("turnNumber");
      if ((initBits & INIT_BIT_TURN_COUNT_POSITIVE) != 0) attributes.add("turnCountPositive");
      if ((initBits & INIT_BIT_TURN_COUNT_NEGATIVE) != 0) attributes.add("turnCountNegative");
      if ((initBits & INIT_BIT_TEMPERATURE) != 0) attributes.add("temperature");
      if ((initBits & INIT_BIT_WATER_TEMPERATURE) != 0) attributes.add("waterTemperature");
      if ((initBits & INIT_BIT_TILT) != 0) attributes.add("tilt");
      if ((initBits & INIT_BIT_DRUM_STATE) != 0) attributes.add("drumState");
      if ((initBits & INIT_BIT_MEASUREMENT_INDEX) != 0) attributes.add("measurementIndex");
      if ((initBits & INIT_BIT_ADDED_WATER) != 0) attributes.add("addedWater");
      if ((initBits & INIT_BIT_EXTRA_WATER) != 0) attributes.add("extraWater");
      if ((initBits & INIT_BIT_MIXING_END) != 0) attributes.add("mixingEnd");
      if ((initBits & INIT_BIT_BATTERY_STATUS) != 0) attributes.add("batteryStatus");
      if ((initBits & INIT_BIT_SOLAR_STATUS) != 0) attributes.add("solarStatus");
      if ((initBits & INIT_BIT_RHEO_STATUS) != 0) attributes.add("rheoStatus");
      if ((initBits & INIT_BIT_RAW_DATA) != 0) attributes.add("rawData");
      return "Cannot build ProbeDataDTO, some of required attributes are not set " + attributes;
    }
  }
}
