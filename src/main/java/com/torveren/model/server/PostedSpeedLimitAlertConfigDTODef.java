/*
 * Package-private contract for a speed-alert value; its builder needs all four attributes set
 * before build().
 */
package com.torveren.model.server;

abstract class PostedSpeedLimitAlertConfigDTODef {

  public abstract long getAlertId();

  public abstract String getDriverMessage();

  public abstract double getTolerance();

  public abstract String getNotificationType();

}
