package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DvirUnresolvedDefectAlertConfigDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirUnresolvedDefectAlertConfigDTO
  extends DvirUnresolvedDefectAlertConfigDTODef {

  private final long alertId;
  private final String driverMessage;
  private final boolean onPreTrip;
  private final boolean onPostTrip;
  private final boolean onAdHoc;
  private final ImmutableList<String> defectPriorityList;
  private final ImmutableList<String> safetyStatusList;
  private final String statusChangeId;

  private DvirUnresolvedDefectAlertConfigDTO(
      long alertId,
      String driverMessage,
      boolean onPreTrip,
      boolean onPostTrip,
      boolean onAdHoc,
      ImmutableList<String> defectPriorityList,
      ImmutableList<String> safetyStatusList,
      String statusChangeId) {
    this.alertId = alertId;
    this.driverMessage = driverMessage;
    this.onPreTrip = onPreTrip;
    this.onPostTrip = onPostTrip;
    this.onAdHoc = onAdHoc;
    this.defectPriorityList = defectPriorityList;
    this.safetyStatusList = safetyStatusList;
    this.statusChangeId = statusChangeId;
  }

  /**
   * Access: alertId
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#getAlertId()
   */
  @Override
  public long getAlertId() {
    return alertId;
  }

  /**
   * Access: driverMessage
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#driverMessage()
   */
  @Override
  public String driverMessage() {
    return driverMessage;
  }

  /**
   * Access: onPreTrip
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#onPreTrip()
   */
  @Override
  public boolean onPreTrip() {
    return onPreTrip;
  }

  /**
   * Access: onPostTrip
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#onPostTrip()
   */
  @Override
  public boolean onPostTrip() {
    return onPostTrip;
  }

  /**
   * Access: onAdHoc
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#onAdHoc()
   */
  @Override
  public boolean onAdHoc() {
    return onAdHoc;
  }

  /**
   * Access: defectPriorityList
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList()
   */
  @Override
  public ImmutableList<String> defectPriorityList() {
    return defectPriorityList;
  }

  /**
   * Access: safetyStatusList
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList()
   */
  @Override
  public ImmutableList<String> safetyStatusList() {
    return safetyStatusList;
  }

  /**
   * Access: statusChangeId
   *
   * @see DvirUnresolvedDefectAlertConfigDTODef#statusChangeId()
   */
  @Override
  public String statusChangeId() {
    return statusChangeId;
  }

  /**
   * Copy current immutable object by setting a value for the alertId attribute.
   * A copy with the same attribute value is returned if the value is equal to the
   * previous attribute value.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withAlertId(long value) {
    if (this.alertId == value) return this;
    return new DvirUnresolvedDefectAlertConfigDTO(
        value,
        this.driverMessage,
        this.onPreTrip,
        this.onPostTrip,
        this.onAdHoc,
        this.defectPriorityList,
        this.safetyStatusList,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object by setting a value for the driverMessage attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for driverMessage
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withDriverMessage(String value) {
    if (this.driverMessage.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "driverMessage");
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        newValue,
        this.onPreTrip,
        this.onPostTrip,
        this.onAdHoc,
        this.defectPriorityList,
        this.safetyStatusList,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object by setting a value for the onPreTrip attribute.
   * A copy with the same attribute value is returned if the value is equal to the
   * previous attribute value.
   * @param value A new value for onPreTrip
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withOnPreTrip(boolean value) {
    if (this.onPreTrip == value) return this;
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        value,
        this.onPostTrip,
        this.onAdHoc,
        this.defectPriorityList,
        this.safetyStatusList,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object by setting a value for the onPostTrip attribute.
   * A copy with the same attribute value is returned if the value is equal to the
   * previous attribute value.
   * @param value A new value for onPostTrip
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withOnPostTrip(boolean value) {
    if (this.onPostTrip == value) return this;
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        this.onPreTrip,
        value,
        this.onAdHoc,
        this.defectPriorityList,
        this.safetyStatusList,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object by setting a value for the onAdHoc attribute.
   * A copy with the same attribute value is returned if the value is equal to the
   * previous attribute value.
   * @param value A new value for onAdHoc
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withOnAdHoc(boolean value) {
    if (this.onAdHoc == value) return this;
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        this.onPreTrip,
        this.onPostTrip,
        value,
        this.defectPriorityList,
        this.safetyStatusList,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList() defectPriorityList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withDefectPriorityList(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        this.onPreTrip,
        this.onPostTrip,
        this.onAdHoc,
        newValue,
        this.safetyStatusList,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList() defectPriorityList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of defectPriorityList elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withDefectPriorityList(Iterable<String> elements) {
    if (this.defectPriorityList == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        this.onPreTrip,
        this.onPostTrip,
        this.onAdHoc,
        newValue,
        this.safetyStatusList,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList() safetyStatusList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withSafetyStatusList(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        this.onPreTrip,
        this.onPostTrip,
        this.onAdHoc,
        this.defectPriorityList,
        newValue,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList() safetyStatusList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of safetyStatusList elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withSafetyStatusList(Iterable<String> elements) {
    if (this.safetyStatusList == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        this.onPreTrip,
        this.onPostTrip,
        this.onAdHoc,
        this.defectPriorityList,
        newValue,
        this.statusChangeId);
  }

  /**
   * Copy current immutable object by setting a value for the statusChangeId attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusChangeId
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertConfigDTO withStatusChangeId(String value) {
    if (this.statusChangeId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "statusChangeId");
    return new DvirUnresolvedDefectAlertConfigDTO(
        this.alertId,
        this.driverMessage,
        this.onPreTrip,
        this.onPostTrip,
        this.onAdHoc,
        this.defectPriorityList,
        this.safetyStatusList,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code DvirUnresolvedDefectAlertConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirUnresolvedDefectAlertConfigDTO
        && equalTo((DvirUnresolvedDefectAlertConfigDTO) another);
  }

  private boolean equalTo(DvirUnresolvedDefectAlertConfigDTO another) {
    return alertId == another.alertId
        && driverMessage.equals(another.driverMessage)
        && onPreTrip == another.onPreTrip
        && onPostTrip == another.onPostTrip
        && onAdHoc == another.onAdHoc
        && defectPriorityList.equals(another.defectPriorityList)
        && safetyStatusList.equals(another.safetyStatusList)
        && statusChangeId.equals(another.statusChangeId);
  }

  /**
   * Computes a hash code from attributes: {@code alertId}, {@code driverMessage}, {@code onPreTrip}, {@code onPostTrip}, {@code onAdHoc}, {@code defectPriorityList}, {@code safetyStatusList}, {@code statusChangeId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(alertId);
    h += (h << 5) + driverMessage.hashCode();
    h += (h << 5) + Booleans.hashCode(onPreTrip);
    h += (h << 5) + Booleans.hashCode(onPostTrip);
    h += (h << 5) + Booleans.hashCode(onAdHoc);
    h += (h << 5) + defectPriorityList.hashCode();
    h += (h << 5) + safetyStatusList.hashCode();
    h += (h << 5) + statusChangeId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DvirUnresolvedDefectAlertConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirUnresolvedDefectAlertConfigDTO")
        .omitNullValues()
        .add("alertId", alertId)
        .add("driverMessage", driverMessage)
        .add("onPreTrip", onPreTrip)
        .add("onPostTrip", onPostTrip)
        .add("onAdHoc", onAdHoc)
        .add("defectPriorityList", defectPriorityList)
        .add("safetyStatusList", safetyStatusList)
        .add("statusChangeId", statusChangeId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DvirUnresolvedDefectAlertConfigDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DvirUnresolvedDefectAlertConfigDTO instance
   */
  static DvirUnresolvedDefectAlertConfigDTO copyOf(DvirUnresolvedDefectAlertConfigDTODef instance) {
    if (instance instanceof DvirUnresolvedDefectAlertConfigDTO) {
      return (DvirUnresolvedDefectAlertConfigDTO) instance;
    }
    return DvirUnresolvedDefectAlertConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirUnresolvedDefectAlertConfigDTO DvirUnresolvedDefectAlertConfigDTO}.
   * <pre>
   * DvirUnresolvedDefectAlertConfigDTO.builder()
   *    .alertId(long) // required {@link DvirUnresolvedDefectAlertConfigDTODef#getAlertId() alertId}
   *    .driverMessage(String) // required {@link DvirUnresolvedDefectAlertConfigDTODef#driverMessage() driverMessage}
   *    .onPreTrip(boolean) // required {@link DvirUnresolvedDefectAlertConfigDTODef#onPreTrip() onPreTrip}
   *    .onPostTrip(boolean) // required {@link DvirUnresolvedDefectAlertConfigDTODef#onPostTrip() onPostTrip}
   *    .onAdHoc(boolean) // required {@link DvirUnresolvedDefectAlertConfigDTODef#onAdHoc() onAdHoc}
   *    .addDefectPriorityList|addAllDefectPriorityList(String) // {@link DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList() defectPriorityList} elements
   *    .addSafetyStatusList|addAllSafetyStatusList(String) // {@link DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList() safetyStatusList} elements
   *    .statusChangeId(String) // required {@link DvirUnresolvedDefectAlertConfigDTODef#statusChangeId() statusChangeId}
   *    .build();
   * </pre>
   * @return A new DvirUnresolvedDefectAlertConfigDTO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link DvirUnresolvedDefectAlertConfigDTO DvirUnresolvedDefectAlertConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ALERT_ID = 0x1L;
    private static final long INIT_BIT_DRIVER_MESSAGE = 0x2L;
    private static final long INIT_BIT_ON_PRE_TRIP = 0x4L;
    private static final long INIT_BIT_ON_POST_TRIP = 0x8L;
    private static final long INIT_BIT_ON_AD_HOC = 0x10L;
    private static final long INIT_BIT_STATUS_CHANGE_ID = 0x20L;
    private long initBits = 0x3fL;

    private long alertId;
    @Nullable
    private String driverMessage;
    private boolean onPreTrip;
    private boolean onPostTrip;
    private boolean onAdHoc;
    private ImmutableList.Builder<String> defectPriorityList = ImmutableList.builder();
    private ImmutableList.Builder<String> safetyStatusList = ImmutableList.builder();
    @Nullable
    private String statusChangeId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirUnresolvedDefectAlertConfigDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirUnresolvedDefectAlertConfigDTO instance) {
      return from((DvirUnresolvedDefectAlertConfigDTODef) instance);
    }

    final Builder from(DvirUnresolvedDefectAlertConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      alertId(instance.getAlertId());
      driverMessage(instance.driverMessage());
      onPreTrip(instance.onPreTrip());
      onPostTrip(instance.onPostTrip());
      onAdHoc(instance.onAdHoc());
      addAllDefectPriorityList(instance.defectPriorityList());
      addAllSafetyStatusList(instance.safetyStatusList());
      statusChangeId(instance.statusChangeId());
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertConfigDTODef#getAlertId() alertId} attribute.
     * @param alertId The value for alertId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertId(long alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertConfigDTODef#driverMessage() driverMessage} attribute.
     * @param driverMessage The value for driverMessage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder driverMessage(String driverMessage) {
      this.driverMessage = Objects.requireNonNull(driverMessage, "driverMessage");
      initBits &= ~INIT_BIT_DRIVER_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertConfigDTODef#onPreTrip() onPreTrip} attribute.
     * @param onPreTrip The value for onPreTrip
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onPreTrip(boolean onPreTrip) {
      this.onPreTrip = onPreTrip;
      initBits &= ~INIT_BIT_ON_PRE_TRIP;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertConfigDTODef#onPostTrip() onPostTrip} attribute.
     * @param onPostTrip The value for onPostTrip
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onPostTrip(boolean onPostTrip) {
      this.onPostTrip = onPostTrip;
      initBits &= ~INIT_BIT_ON_POST_TRIP;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertConfigDTODef#onAdHoc() onAdHoc} attribute.
     * @param onAdHoc The value for onAdHoc
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onAdHoc(boolean onAdHoc) {
      this.onAdHoc = onAdHoc;
      initBits &= ~INIT_BIT_ON_AD_HOC;
      return this;
    }

    /**
     * Adds one element to {@link DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList() defectPriorityList} list.
     * @param element A defectPriorityList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDefectPriorityList(String element) {
      defectPriorityList.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList() defectPriorityList} list.
     * @param elements An array of defectPriorityList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDefectPriorityList(String... elements) {
      defectPriorityList.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList() defectPriorityList} list.
     * @param elements An iterable of defectPriorityList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder defectPriorityList(Iterable<String> elements) {
      defectPriorityList = ImmutableList.builder();
      return addAllDefectPriorityList(elements);
    }

    /**
     * Adds elements to {@link DvirUnresolvedDefectAlertConfigDTODef#defectPriorityList() defectPriorityList} list.
     * @param elements An iterable of defectPriorityList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllDefectPriorityList(Iterable<String> elements) {
      defectPriorityList.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList() safetyStatusList} list.
     * @param element A safetyStatusList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSafetyStatusList(String element) {
      safetyStatusList.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList() safetyStatusList} list.
     * @param elements An array of safetyStatusList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSafetyStatusList(String... elements) {
      safetyStatusList.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList() safetyStatusList} list.
     * @param elements An iterable of safetyStatusList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder safetyStatusList(Iterable<String> elements) {
      safetyStatusList = ImmutableList.builder();
      return addAllSafetyStatusList(elements);
    }

    /**
     * Adds elements to {@link DvirUnresolvedDefectAlertConfigDTODef#safetyStatusList() safetyStatusList} list.
     * @param elements An iterable of safetyStatusList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSafetyStatusList(Iterable<String> elements) {
      safetyStatusList.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertConfigDTODef#statusChangeId() statusChangeId} attribute.
     * @param statusChangeId The value for statusChangeId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusChangeId(String statusChangeId) {
      this.statusChangeId = Objects.requireNonNull(statusChangeId, "statusChangeId");
      initBits &= ~INIT_BIT_STATUS_CHANGE_ID;
      return this;
    }

    /**
     * Builds a new {@link DvirUnresolvedDefectAlertConfigDTO DvirUnresolvedDefectAlertConfigDTO}.
     * @return An immutable instance of DvirUnresolvedDefectAlertConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DvirUnresolvedDefectAlertConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DvirUnresolvedDefectAlertConfigDTO(
          alertId,
          driverMessage,
          onPreTrip,
          onPostTrip,
          onAdHoc,
          defectPriorityList.build(),
          safetyStatusList.build(),
          statusChangeId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      if ((initBits & INIT_BIT_DRIVER_MESSAGE) != 0) attributes.add("driverMessage");
      if ((initBits & INIT_BIT_ON_PRE_TRIP) != 0) attributes.add("onPreTrip");
      if ((initBits & INIT_BIT_ON_POST_TRIP) != 0) attributes.add("onPostTrip");
      if ((initBits & INIT_BIT_ON_AD_HOC) != 0) attributes.add("onAdHoc");
      if ((initBits & INIT_BIT_STATUS_CHANGE_ID) != 0) attributes.add("statusChangeId");
      return "Cannot build DvirUnresolvedDefectAlertConfigDTO, some of required attributes are not set " + attributes;
    }
  }
}
