package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DvirPreTripConfigDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirPreTripConfigDTO
    extends DvirPreTripConfigDTODef {
  private final ImmutableList<DvirPreTripAlertConfigDTO> alertConfigs;

  private DvirPreTripConfigDTO(ImmutableList<DvirPreTripAlertConfigDTO> alertConfigs) {
    this.alertConfigs = alertConfigs;
  }

  @Override
  public ImmutableList<DvirPreTripAlertConfigDTO> getAlertConfigs() {
    return alertConfigs;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DvirPreTripConfigDTODef#getAlertConfigs() alertConfigs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirPreTripConfigDTO withAlertConfigs(DvirPreTripAlertConfigDTO... elements) {
    ImmutableList<DvirPreTripAlertConfigDTO> newValue = ImmutableList.copyOf(elements);
    return new DvirPreTripConfigDTO(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DvirPreTripConfigDTODef#getAlertConfigs() alertConfigs}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of alertConfigs elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirPreTripConfigDTO withAlertConfigs(Iterable<? extends DvirPreTripAlertConfigDTO> elements) {
    if (this.alertConfigs == elements) return this;
    ImmutableList<DvirPreTripAlertConfigDTO> newValue = ImmutableList.copyOf(elements);
    return new DvirPreTripConfigDTO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code DvirPreTripConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirPreTripConfigDTO
        && equalTo((DvirPreTripConfigDTO) another);
  }

  private boolean equalTo(DvirPreTripConfigDTO another) {
    return alertConfigs.equals(another.alertConfigs);
  }

  /**
   * Computes a hash code from attributes: {@code alertConfigs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + alertConfigs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DvirPreTripConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirPreTripConfigDTO")
        .omitNullValues()
        .add("alertConfigs", alertConfigs)
        .toString();
  }

  static DvirPreTripConfigDTO copyOf(DvirPreTripConfigDTODef instance) {
    if (instance instanceof DvirPreTripConfigDTO) {
      return (DvirPreTripConfigDTO) instance;
    }
    return DvirPreTripConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirPreTripConfigDTO DvirPreTripConfigDTO}.
   * @return A new DvirPreTripConfigDTO builder
   */
  public static DvirPreTripConfigDTO.Builder builder() {
    return new DvirPreTripConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link DvirPreTripConfigDTO DvirPreTripConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private ImmutableList.Builder<DvirPreTripAlertConfigDTO> alertConfigs = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirPreTripConfigDTO} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirPreTripConfigDTO instance) {
      return from((DvirPreTripConfigDTODef) instance);
    }

    final Builder from(DvirPreTripConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      addAllAlertConfigs(instance.getAlertConfigs());
      return this;
    }

    /**
     * Adds one element to {@link DvirPreTripConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param element A alertConfigs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlertConfig(DvirPreTripAlertConfigDTO element) {
      this.alertConfigs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DvirPreTripConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An array of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlertConfigs(DvirPreTripAlertConfigDTO... elements) {
      this.alertConfigs.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DvirPreTripConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An iterable of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertConfigs(Iterable<? extends DvirPreTripAlertConfigDTO> elements) {
      this.alertConfigs = ImmutableList.builder();
      return addAllAlertConfigs(elements);
    }

    /**
     * Adds elements to {@link DvirPreTripConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An iterable of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAlertConfigs(Iterable<? extends DvirPreTripAlertConfigDTO> elements) {
      this.alertConfigs.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link DvirPreTripConfigDTO DvirPreTripConfigDTO}.
     * @return An immutable instance of DvirPreTripConfigDTO
     */
    public DvirPreTripConfigDTO build() {
      return new DvirPreTripConfigDTO(alertConfigs.build());
    }
  }
}
