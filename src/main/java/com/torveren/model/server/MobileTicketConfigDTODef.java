/*
 * Declares accessors for a configuration value type, package-private so only same-package code can
 * extend it; callers must null-check every string getter.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class MobileTicketConfigDTODef {

  /**
   * A primitive boolean, so unlike the string attributes it can never be absent.
   */
  public abstract boolean getHasMobileTicket();

  @Nullable
  public abstract String getSecret();

  @Nullable
  public abstract String getTruckCode();

  @Nullable
  public abstract String getUserName();

  public abstract boolean getUseHttps();

  @Nullable
  public abstract String getDomain();

  @Nullable
  public abstract String getUser();

  @Nullable
  public abstract String getCompanyCode();

  @Nullable
  public abstract String getIframeUrl();

  @Nullable
  public abstract String getPassword();
}
