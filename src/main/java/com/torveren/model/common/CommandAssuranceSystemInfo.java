package com.torveren.model.common;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "CommandAssuranceSystemInfoDef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class CommandAssuranceSystemInfo extends CommandAssuranceSystemInfoDef {
  private final @Nullable String commandAssuranceAppVersion;
  private final @Nullable String controlUnitFirmwareVersion;
  private final @Nullable String displayFirmwareVersion;
  private final @Nullable String ioBoxFirmwareVersion;
  private final @Nullable String airSensorFirmwareVersion;

  private CommandAssuranceSystemInfo(
      @Nullable String commandAssuranceAppVersion,
      @Nullable String controlUnitFirmwareVersion,
      @Nullable String displayFirmwareVersion,
      @Nullable String ioBoxFirmwareVersion,
      @Nullable String airSensorFirmwareVersion) {
    this.commandAssuranceAppVersion = commandAssuranceAppVersion;
    this.controlUnitFirmwareVersion = controlUnitFirmwareVersion;
    this.displayFirmwareVersion = displayFirmwareVersion;
    this.ioBoxFirmwareVersion = ioBoxFirmwareVersion;
    this.airSensorFirmwareVersion = airSensorFirmwareVersion;
  }

  /**
   * @return The value of the {@code commandAssuranceAppVersion} attribute
   */
  @Override
  public @Nullable String getCommandAssuranceAppVersion() {
    return commandAssuranceAppVersion;
  }

  /**
   * @return The value of the {@code controlUnitFirmwareVersion} attribute
   */
  @Override
  public @Nullable String getControlUnitFirmwareVersion() {
    return controlUnitFirmwareVersion;
  }

  /**
   * @return The value of the {@code displayFirmwareVersion} attribute
   */
  @Override
  public @Nullable String getDisplayFirmwareVersion() {
    return displayFirmwareVersion;
  }

  /**
   * @return The value of the {@code ioBoxFirmwareVersion} attribute
   */
  @Override
  public @Nullable String getIoBoxFirmwareVersion() {
    return ioBoxFirmwareVersion;
  }

  /**
   * @return The value of the {@code airSensorFirmwareVersion} attribute
   */
  @Override
  public @Nullable String getAirSensorFirmwareVersion() {
    return airSensorFirmwareVersion;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommandAssuranceSystemInfoDef#getCommandAssuranceAppVersion() commandAssuranceAppVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commandAssuranceAppVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final CommandAssuranceSystemInfo withCommandAssuranceAppVersion(@Nullable String value) {
    if (Objects.equals(this.commandAssuranceAppVersion, value)) return this;
    return new CommandAssuranceSystemInfo(value, this.controlUnitFirmwareVersion, this.displayFirmwareVersion, this.ioBoxFirmwareVersion, this.airSensorFirmwareVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommandAssuranceSystemInfoDef#getControlUnitFirmwareVersion() controlUnitFirmwareVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for controlUnitFirmwareVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final CommandAssuranceSystemInfo withControlUnitFirmwareVersion(@Nullable String value) {
    if (Objects.equals(this.controlUnitFirmwareVersion, value)) return this;
    return new CommandAssuranceSystemInfo(this.commandAssuranceAppVersion, value, this.displayFirmwareVersion, this.ioBoxFirmwareVersion, this.airSensorFirmwareVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommandAssuranceSystemInfoDef#getDisplayFirmwareVersion() displayFirmwareVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for displayFirmwareVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final CommandAssuranceSystemInfo withDisplayFirmwareVersion(@Nullable String value) {
    if (Objects.equals(this.displayFirmwareVersion, value)) return this;
    return new CommandAssuranceSystemInfo(this.commandAssuranceAppVersion, this.controlUnitFirmwareVersion, value, this.ioBoxFirmwareVersion, this.airSensorFirmwareVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommandAssuranceSystemInfoDef#getIoBoxFirmwareVersion() ioBoxFirmwareVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ioBoxFirmwareVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final CommandAssuranceSystemInfo withIoBoxFirmwareVersion(@Nullable String value) {
    if (Objects.equals(this.ioBoxFirmwareVersion, value)) return this;
    return new CommandAssuranceSystemInfo(this.commandAssuranceAppVersion, this.controlUnitFirmwareVersion, this.displayFirmwareVersion, value, this.airSensorFirmwareVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommandAssuranceSystemInfoDef#getAirSensorFirmwareVersion() airSensorFirmwareVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for airSensorFirmwareVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final CommandAssuranceSystemInfo withAirSensorFirmwareVersion(@Nullable String value) {
    if (Objects.equals(this.airSensorFirmwareVersion, value)) return this;
    return new CommandAssuranceSystemInfo(this.commandAssuranceAppVersion, this.controlUnitFirmwareVersion, this.displayFirmwareVersion, this.ioBoxFirmwareVersion, value);
  }

  /**
   * This instance is equal to all instances of {@code CommandAssuranceSystemInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CommandAssuranceSystemInfo
        && equalTo((CommandAssuranceSystemInfo) another);
  }

  private boolean equalTo(CommandAssuranceSystemInfo another) {
    return Objects.equals(commandAssuranceAppVersion, another.commandAssuranceAppVersion)
        && Objects.equals(controlUnitFirmwareVersion, another.controlUnitFirmwareVersion)
        && Objects.equals(displayFirmwareVersion, another.displayFirmwareVersion)
        && Objects.equals(ioBoxFirmwareVersion, another.ioBoxFirmwareVersion)
        && Objects.equals(airSensorFirmwareVersion, another.airSensorFirmwareVersion);
  }

  /**
   * Computes a hash code from attributes: {@code commandAssuranceAppVersion}, {@code controlUnitFirmwareVersion}, {@code displayFirmwareVersion}, {@code ioBoxFirmwareVersion}, {@code airSensorFirmwareVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(commandAssuranceAppVersion);
    h += (h << 5) + Objects.hashCode(controlUnitFirmwareVersion);
    h += (h << 5) + Objects.hashCode(displayFirmwareVersion);
    h += (h << 5) + Objects.hashCode(ioBoxFirmwareVersion);
    h += (h << 5) + Objects.hashCode(airSensorFirmwareVersion);
    return h;
  }

  /**
   * Prints the immutable value {@code CommandAssuranceSystemInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CommandAssuranceSystemInfo")
        .omitNullValues()
        .add("commandAssuranceAppVersion", commandAssuranceAppVersion)
        .add("controlUnitFirmwareVersion", controlUnitFirmwareVersion)
        .add("displayFirmwareVersion", displayFirmwareVersion)
        .add("ioBoxFirmwareVersion", ioBoxFirmwareVersion)
        .add("airSensorFirmwareVersion", airSensorFirmwareVersion)
        .toString();
  }

  static CommandAssuranceSystemInfo copyOf(CommandAssuranceSystemInfoDef instance) {
    if (instance instanceof CommandAssuranceSystemInfo) {
      return (CommandAssuranceSystemInfo) instance;
    }
    return CommandAssuranceSystemInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CommandAssuranceSystemInfo CommandAssuranceSystemInfo}.
   * <pre>
   * CommandAssuranceSystemInfo.builder()
   *    .commandAssuranceAppVersion(String | null) // nullable {@link CommandAssuranceSystemInfoDef#getCommandAssuranceAppVersion() commandAssuranceAppVersion}
   *    .controlUnitFirmwareVersion(String | null) // nullable {@link CommandAssuranceSystemInfoDef#getControlUnitFirmwareVersion() controlUnitFirmwareVersion}
   *    .displayFirmwareVersion(String | null) // nullable {@link CommandAssuranceSystemInfoDef#getDisplayFirmwareVersion() displayFirmwareVersion}
   *    .ioBoxFirmwareVersion(String | null) // nullable {@link CommandAssuranceSystemInfoDef#getIoBoxFirmwareVersion() ioBoxFirmwareVersion}
   *    .airSensorFirmwareVersion(String | null) // nullable {@link CommandAssuranceSystemInfoDef#getAirSensorFirmwareVersion() airSensorFirmwareVersion}
   *    .build();
   * </pre>
   * @return A new CommandAssuranceSystemInfo builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link CommandAssuranceSystemInfo CommandAssuranceSystemInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable String commandAssuranceAppVersion;
    private @Nullable String controlUnitFirmwareVersion;
    private @Nullable String displayFirmwareVersion;
    private @Nullable String ioBoxFirmwareVersion;
    private @Nullable String airSensorFirmwareVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommandAssuranceSystemInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CommandAssuranceSystemInfo instance) {
      return from((CommandAssuranceSystemInfoDef) instance);
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommandAssuranceSystemInfoDef} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    final Builder from(CommandAssuranceSystemInfoDef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String commandAssuranceAppVersionValue = instance.getCommandAssuranceAppVersion();
      if (commandAssuranceAppVersionValue != null) {
        commandAssuranceAppVersion(commandAssuranceAppVersionValue);
      }
      @Nullable String controlUnitFirmwareVersionValue = instance.getControlUnitFirmwareVersion();
      if (controlUnitFirmwareVersionValue != null) {
        controlUnitFirmwareVersion(controlUnitFirmwareVersionValue);
      }
      @Nullable String displayFirmwareVersionValue = instance.getDisplayFirmwareVersion();
      if (displayFirmwareVersionValue != null) {
        displayFirmwareVersion(displayFirmwareVersionValue);
      }
      @Nullable String ioBoxFirmwareVersionValue = instance.getIoBoxFirmwareVersion();
      if (ioBoxFirmwareVersionValue != null) {
        ioBoxFirmwareVersion(ioBoxFirmwareVersionValue);
      }
      @Nullable String airSensorFirmwareVersionValue = instance.getAirSensorFirmwareVersion();
      if (airSensorFirmwareVersionValue != null) {
        airSensorFirmwareVersion(airSensorFirmwareVersionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CommandAssuranceSystemInfoDef#getCommandAssuranceAppVersion() commandAssuranceAppVersion} attribute.
     * @param commandAssuranceAppVersion The value for commandAssuranceAppVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commandAssuranceAppVersion(@Nullable String commandAssuranceAppVersion) {
      this.commandAssuranceAppVersion = commandAssuranceAppVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link CommandAssuranceSystemInfoDef#getControlUnitFirmwareVersion() controlUnitFirmwareVersion} attribute.
     * @param controlUnitFirmwareVersion The value for controlUnitFirmwareVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder controlUnitFirmwareVersion(@Nullable String controlUnitFirmwareVersion) {
      this.controlUnitFirmwareVersion = controlUnitFirmwareVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link CommandAssuranceSystemInfoDef#getDisplayFirmwareVersion() displayFirmwareVersion} attribute.
     * @param displayFirmwareVersion The value for displayFirmwareVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder displayFirmwareVersion(@Nullable String displayFirmwareVersion) {
      this.displayFirmwareVersion = displayFirmwareVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link CommandAssuranceSystemInfoDef#getIoBoxFirmwareVersion() ioBoxFirmwareVersion} attribute.
     * @param ioBoxFirmwareVersion The value for ioBoxFirmwareVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ioBoxFirmwareVersion(@Nullable String ioBoxFirmwareVersion) {
      this.ioBoxFirmwareVersion = ioBoxFirmwareVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link CommandAssuranceSystemInfoDef#getAirSensorFirmwareVersion() airSensorFirmwareVersion} attribute.
     * @param airSensorFirmwareVersion The value for airSensorFirmwareVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder airSensorFirmwareVersion(@Nullable String airSensorFirmwareVersion) {
      this.airSensorFirmwareVersion = airSensorFirmwareVersion;
      return this;
    }

    /**
     * Builds a new {@link CommandAssuranceSystemInfo CommandAssuranceSystemInfo}.
     * @return An immutable instance of CommandAssuranceSystemInfo
     */
    public CommandAssuranceSystemInfo build() {
      return new CommandAssuranceSystemInfo(
          commandAssuranceAppVersion,
          controlUnitFirmwareVersion,
          displayFirmwareVersion,
          ioBoxFirmwareVersion,
          airSensorFirmwareVersion);
    }
  }
}
