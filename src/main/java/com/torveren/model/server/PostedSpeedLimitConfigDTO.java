package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "PostedSpeedLimitConfigDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class PostedSpeedLimitConfigDTO
    extends PostedSpeedLimitConfigDTODef {
  private final long onNotificationDelay;
  private final long offNotificationDelay;
  private final long checkPostedSpeedInterval;
  private final long maxNoSpeedDataInterval;
  private final int maxNoNetworkCoverageFailureThreshold;
  private final ImmutableList<PostedSpeedLimitAlertConfigDTO> alertConfigs;

  private PostedSpeedLimitConfigDTO(
      long onNotificationDelay,
      long offNotificationDelay,
      long checkPostedSpeedInterval,
      long maxNoSpeedDataInterval,
      int maxNoNetworkCoverageFailureThreshold,
      ImmutableList<PostedSpeedLimitAlertConfigDTO> alertConfigs) {
    this.onNotificationDelay = onNotificationDelay;
    this.offNotificationDelay = offNotificationDelay;
    this.checkPostedSpeedInterval = checkPostedSpeedInterval;
    this.maxNoSpeedDataInterval = maxNoSpeedDataInterval;
    this.maxNoNetworkCoverageFailureThreshold = maxNoNetworkCoverageFailureThreshold;
    this.alertConfigs = alertConfigs;
  }

  /**
   * @return The value of the {@code onNotificationDelay} attribute
   */
  @Override
  public long getOnNotificationDelay() {
    return onNotificationDelay;
  }

  /**
   * @return The value of the {@code offNotificationDelay} attribute
   */
  @Override
  public long getOffNotificationDelay() {
    return offNotificationDelay;
  }

  /**
   * @return The value of the {@code checkPostedSpeedInterval} attribute
   */
  @Override
  public long getCheckPostedSpeedInterval() {
    return checkPostedSpeedInterval;
  }

  /**
   * @return The value of the {@code maxNoSpeedDataInterval} attribute
   */
  @Override
  public long getMaxNoSpeedDataInterval() {
    return maxNoSpeedDataInterval;
  }

  /**
   * @return The value of the {@code maxNoNetworkCoverageFailureThreshold} attribute
   */
  @Override
  public int getMaxNoNetworkCoverageFailureThreshold() {
    return maxNoNetworkCoverageFailureThreshold;
  }

  /**
   * @return The value of the {@code alertConfigs} attribute
   */
  @Override
  public ImmutableList<PostedSpeedLimitAlertConfigDTO> getAlertConfigs() {
    return alertConfigs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitConfigDTODef#getOnNotificationDelay() onNotificationDelay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onNotificationDelay
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitConfigDTO withOnNotificationDelay(long value) {
    if (this.onNotificationDelay == value) return this;
    return new PostedSpeedLimitConfigDTO(value, this.offNotificationDelay, this.checkPostedSpeedInterval, this.maxNoSpeedDataInterval, this.maxNoNetworkCoverageFailureThreshold, this.alertConfigs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitConfigDTODef#getOffNotificationDelay() offNotificationDelay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offNotificationDelay
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitConfigDTO withOffNotificationDelay(long value) {
    if (this.offNotificationDelay == value) return this;
    return new PostedSpeedLimitConfigDTO(this.onNotificationDelay, value, this.checkPostedSpeedInterval, this.maxNoSpeedDataInterval, this.maxNoNetworkCoverageFailureThreshold, this.alertConfigs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitConfigDTODef#getCheckPostedSpeedInterval() checkPostedSpeedInterval} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for checkPostedSpeedInterval
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitConfigDTO withCheckPostedSpeedInterval(long value) {
    if (this.checkPostedSpeedInterval == value) return this;
    return new PostedSpeedLimitConfigDTO(this.onNotificationDelay, this.offNotificationDelay, value, this.maxNoSpeedDataInterval, this.maxNoNetworkCoverageFailureThreshold, this.alertConfigs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitConfigDTODef#getMaxNoSpeedDataInterval() maxNoSpeedDataInterval} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxNoSpeedDataInterval
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitConfigDTO withMaxNoSpeedDataInterval(long value) {
    if (this.maxNoSpeedDataInterval == value) return this;
    return new PostedSpeedLimitConfigDTO(this.onNotificationDelay, this.offNotificationDelay, this.checkPostedSpeedInterval, value, this.maxNoNetworkCoverageFailureThreshold, this.alertConfigs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitConfigDTODef#getMaxNoNetworkCoverageFailureThreshold() maxNoNetworkCoverageFailureThreshold} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxNoNetworkCoverageFailureThreshold
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitConfigDTO withMaxNoNetworkCoverageFailureThreshold(int value) {
    if (this.maxNoNetworkCoverageFailureThreshold == value) return this;
    return new PostedSpeedLimitConfigDTO(this.onNotificationDelay, this.offNotificationDelay, this.checkPostedSpeedInterval, this.maxNoSpeedDataInterval, value, this.alertConfigs);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PostedSpeedLimitConfigDTODef#getAlertConfigs() alertConfigs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final PostedSpeedLimitConfigDTO withAlertConfigs(PostedSpeedLimitAlertConfigDTO... elements) {
    ImmutableList<PostedSpeedLimitAlertConfigDTO> newValue = ImmutableList.copyOf(elements);
    return new PostedSpeedLimitConfigDTO(this.onNotificationDelay, this.offNotificationDelay, this.checkPostedSpeedInterval, this.maxNoSpeedDataInterval, this.maxNoNetworkCoverageFailureThreshold, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PostedSpeedLimitConfigDTODef#getAlertConfigs() alertConfigs}.
   * A shallow reference equality check is used on unboxed value of {@code alertConfigs} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of alertConfigs elements to set
   * @return A modified copy of {@code this} object
   */
  public final PostedSpeedLimitConfigDTO withAlertConfigs(Iterable<? extends PostedSpeedLimitAlertConfigDTO> elements) {
    if (this.alertConfigs == elements) return this;
    ImmutableList<PostedSpeedLimitAlertConfigDTO> newValue = ImmutableList.copyOf(elements);
    return new PostedSpeedLimitConfigDTO(this.onNotificationDelay, this.offNotificationDelay, this.checkPostedSpeedInterval, this.maxNoSpeedDataInterval, this.maxNoNetworkCoverageFailureThreshold, newValue);
  }

  /**
   * This instance is equal to all instances of {@code PostedSpeedLimitConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PostedSpeedLimitConfigDTO
        && equalTo((PostedSpeedLimitConfigDTO) another);
  }

  private boolean equalTo(PostedSpeedLimitConfigDTO another) {
    return onNotificationDelay == another.onNotificationDelay
        && offNotificationDelay == another.offNotificationDelay
        && checkPostedSpeedInterval == another.checkPostedSpeedInterval
        && maxNoSpeedDataInterval == another.maxNoSpeedDataInterval
        && maxNoNetworkCoverageFailureThreshold == another.maxNoNetworkCoverageFailureThreshold
        && alertConfigs.equals(another.alertConfigs);
  }

  /**
   * Computes a hash code from attributes: {@code onNotificationDelay}, {@code offNotificationDelay}, {@code checkPostedSpeedInterval}, {@code maxNoSpeedDataInterval}, {@code maxNoNetworkCoverageFailureThreshold}, {@code alertConfigs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(onNotificationDelay);
    h += (h << 5) + Longs.hashCode(offNotificationDelay);
    h += (h << 5) + Longs.hashCode(checkPostedSpeedInterval);
    h += (h << 5) + Longs.hashCode(maxNoSpeedDataInterval);
    h += (h << 5) + maxNoNetworkCoverageFailureThreshold;
    h += (h << 5) + alertConfigs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PostedSpeedLimitConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PostedSpeedLimitConfigDTO")
        .omitNullValues()
        .add("onNotificationDelay", onNotificationDelay)
        .add("offNotificationDelay", offNotificationDelay)
        .add("checkPostedSpeedInterval", checkPostedSpeedInterval)
        .add("maxNoSpeedDataInterval", maxNoSpeedDataInterval)
        .add("maxNoNetworkCoverageFailureThreshold", maxNoNetworkCoverageFailureThreshold)
        .add("alertConfigs", alertConfigs)
        .toString();
  }

  static PostedSpeedLimitConfigDTO copyOf(PostedSpeedLimitConfigDTODef instance) {
    if (instance instanceof PostedSpeedLimitConfigDTO) {
      return (PostedSpeedLimitConfigDTO) instance;
    }
    return PostedSpeedLimitConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PostedSpeedLimitConfigDTO PostedSpeedLimitConfigDTO}.
   * @return A new PostedSpeedLimitConfigDTO builder
   */
  public static PostedSpeedLimitConfigDTO.Builder builder() {
    return new PostedSpeedLimitConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link PostedSpeedLimitConfigDTO PostedSpeedLimitConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ON_NOTIFICATION_DELAY = 0x1L;
    private static final long INIT_BIT_OFF_NOTIFICATION_DELAY = 0x2L;
    private static final long INIT_BIT_CHECK_POSTED_SPEED_INTERVAL = 0x4L;
    private static final long INIT_BIT_MAX_NO_SPEED_DATA_INTERVAL = 0x8L;
    private static final long INIT_BIT_MAX_NO_NETWORK_COVERAGE_FAILURE_THRESHOLD = 0x10L;
    private long initBits = 0x1fL;

    private long onNotificationDelay;
    private long offNotificationDelay;
    private long checkPostedSpeedInterval;
    private long maxNoSpeedDataInterval;
    private int maxNoNetworkCoverageFailureThreshold;
    private ImmutableList.Builder<PostedSpeedLimitAlertConfigDTO> alertConfigs = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PostedSpeedLimitConfigDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PostedSpeedLimitConfigDTO instance) {
      return from((PostedSpeedLimitConfigDTODef) instance);
    }

    final Builder from(PostedSpeedLimitConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      onNotificationDelay(instance.getOnNotificationDelay());
      offNotificationDelay(instance.getOffNotificationDelay());
      checkPostedSpeedInterval(instance.getCheckPostedSpeedInterval());
      maxNoSpeedDataInterval(instance.getMaxNoSpeedDataInterval());
      maxNoNetworkCoverageFailureThreshold(instance.getMaxNoNetworkCoverageFailureThreshold());
      addAllAlertConfigs(instance.getAlertConfigs());
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitConfigDTODef#getOnNotificationDelay() onNotificationDelay} attribute.
     * @param onNotificationDelay The value for onNotificationDelay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onNotificationDelay(long onNotificationDelay) {
      this.onNotificationDelay = onNotificationDelay;
      initBits &= ~INIT_BIT_ON_NOTIFICATION_DELAY;
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitConfigDTODef#getOffNotificationDelay() offNotificationDelay} attribute.
     * @param offNotificationDelay The value for offNotificationDelay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offNotificationDelay(long offNotificationDelay) {
      this.offNotificationDelay = offNotificationDelay;
      initBits &= ~INIT_BIT_OFF_NOTIFICATION_DELAY;
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitConfigDTODef#getCheckPostedSpeedInterval() checkPostedSpeedInterval} attribute.
     * @param checkPostedSpeedInterval The value for checkPostedSpeedInterval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder checkPostedSpeedInterval(long checkPostedSpeedInterval) {
      this.checkPostedSpeedInterval = checkPostedSpeedInterval;
      initBits &= ~INIT_BIT_CHECK_POSTED_SPEED_INTERVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitConfigDTODef#getMaxNoSpeedDataInterval() maxNoSpeedDataInterval} attribute.
     * @param maxNoSpeedDataInterval The value for maxNoSpeedDataInterval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxNoSpeedDataInterval(long maxNoSpeedDataInterval) {
      this.maxNoSpeedDataInterval = maxNoSpeedDataInterval;
      initBits &= ~INIT_BIT_MAX_NO_SPEED_DATA_INTERVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitConfigDTODef#getMaxNoNetworkCoverageFailureThreshold() maxNoNetworkCoverageFailureThreshold} attribute.
     * @param maxNoNetworkCoverageFailureThreshold The value for maxNoNetworkCoverageFailureThreshold 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxNoNetworkCoverageFailureThreshold(int maxNoNetworkCoverageFailureThreshold) {
      this.maxNoNetworkCoverageFailureThreshold = maxNoNetworkCoverageFailureThreshold;
      initBits &= ~INIT_BIT_MAX_NO_NETWORK_COVERAGE_FAILURE_THRESHOLD;
      return this;
    }

    /**
     * Adds one element to {@link PostedSpeedLimitConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param element A alertConfigs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlertConfig(PostedSpeedLimitAlertConfigDTO element) {
      this.alertConfigs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link PostedSpeedLimitConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An array of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlertConfigs(PostedSpeedLimitAlertConfigDTO... elements) {
      this.alertConfigs.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PostedSpeedLimitConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An iterable of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertConfigs(Iterable<? extends PostedSpeedLimitAlertConfigDTO> elements) {
      this.alertConfigs = ImmutableList.builder();
      return addAllAlertConfigs(elements);
    }

    /**
     * Adds elements to {@link PostedSpeedLimitConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An iterable of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAlertConfigs(Iterable<? extends PostedSpeedLimitAlertConfigDTO> elements) {
      this.alertConfigs.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link PostedSpeedLimitConfigDTO PostedSpeedLimitConfigDTO}.
     * @return An immutable instance of PostedSpeedLimitConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public PostedSpeedLimitConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PostedSpeedLimitConfigDTO(
          onNotificationDelay,
          offNotificationDelay,
          checkPostedSpeedInterval,
          maxNoSpeedDataInterval,
          maxNoNetworkCoverageFailureThreshold,
          alertConfigs.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ON_NOTIFICATION_DELAY) != 0) attributes.add("onNotificationDelay");
      if ((initBits & INIT_BIT_OFF_NOTIFICATION_DELAY) != 0) attributes.add("offNotificationDelay");
      if ((initBits & INIT_BIT_CHECK_POSTED_SPEED_INTERVAL) != 0) attributes.add("checkPostedSpeedInterval");
      if ((initBits & INIT_BIT_MAX_NO_SPEED_DATA_INTERVAL) != 0) attributes.add("maxNoSpeedDataInterval");
      if ((initBits & INIT_BIT_MAX_NO_NETWORK_COVERAGE_FAILURE_THRESHOLD) != 0) attributes.add("maxNoNetworkCoverageFailureThreshold");
      return "Cannot build PostedSpeedLimitConfigDTO, some of required attributes are not set " + attributes;
    }
  }
}
