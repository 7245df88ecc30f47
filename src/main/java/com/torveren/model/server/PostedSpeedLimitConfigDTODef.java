/*
 * Declares the speed-limit settings that PostedSpeedLimitConfigDTO holds immutably.
 */
package com.torveren.model.server;

import java.util.List;

abstract class PostedSpeedLimitConfigDTODef {
    public abstract long getOnNotificationDelay();

    public abstract long getOffNotificationDelay();

    public abstract long getCheckPostedSpeedInterval();

    public abstract long getMaxNoSpeedDataInterval();

    public abstract int getMaxNoNetworkCoverageFailureThreshold();

    /**
     * PostedSpeedLimitConfigDTO narrows this to ImmutableList, and its builder defaults it to
     * empty when never set.
     */
    public abstract List<PostedSpeedLimitAlertConfigDTO> getAlertConfigs();

}
