/*
 * Abstract source of five nullable version strings; CommandAssuranceSystemInfo implements the
 * getters as immutable fields and fills its builder from any instance.
 */
package com.torveren.model.common;

import javax.annotation.Nullable;

abstract class CommandAssuranceSystemInfoDef {
  @Nullable
  public abstract String getCommandAssuranceAppVersion();

  @Nullable
  public abstract String getControlUnitFirmwareVersion();

  @Nullable
  public abstract String getDisplayFirmwareVersion();

  @Nullable
  public abstract String getIoBoxFirmwareVersion();

  @Nullable
  public abstract String getAirSensorFirmwareVersion();
}
