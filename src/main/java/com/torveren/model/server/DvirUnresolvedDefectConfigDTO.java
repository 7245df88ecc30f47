package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DvirUnresolvedDefectConfigDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DvirUnresolvedDefectConfigDTO.builder()}.
 */
@Generated(from = "DvirUnresolvedDefectConfigDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirUnresolvedDefectConfigDTO
    extends DvirUnresolvedDefectConfigDTODef {
  private final ImmutableList<DvirUnresolvedDefectAlertConfigDTO> alertConfigs;

  private DvirUnresolvedDefectConfigDTO(
      ImmutableList<DvirUnresolvedDefectAlertConfigDTO> alertConfigs) {
    this.alertConfigs = alertConfigs;
  }

  /**
   * @return The value of the {@code alertConfigs} attribute
   */
  @Override
  public ImmutableList<DvirUnresolvedDefectAlertConfigDTO> getAlertConfigs() {
    return alertConfigs;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DvirUnresolvedDefectConfigDTODef#getAlertConfigs() alertConfigs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirUnresolvedDefectConfigDTO withAlertConfigs(DvirUnresolvedDefectAlertConfigDTO... elements) {
    ImmutableList<DvirUnresolvedDefectAlertConfigDTO> newValue = ImmutableList.copyOf(elements);
    return new DvirUnresolvedDefectConfigDTO(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DvirUnresolvedDefectConfigDTODef#getAlertConfigs() alertConfigs}.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param elements An iterable of alertConfigs elements to set
   * @return A modified copy of {@code this} object
   */
  public final DvirUnresolvedDefectConfigDTO withAlertConfigs(Iterable<? extends DvirUnresolvedDefectAlertConfigDTO> elements) {
    if (this.alertConfigs == elements) return this;
    ImmutableList<DvirUnresolvedDefectAlertConfigDTO> newValue = ImmutableList.copyOf(elements);
    return new DvirUnresolvedDefectConfigDTO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code DvirUnresolvedDefectConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirUnresolvedDefectConfigDTO
        && equalTo((DvirUnresolvedDefectConfigDTO) another);
  }

  private boolean equalTo(DvirUnresolvedDefectConfigDTO another) {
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
   * Prints the immutable value {@code DvirUnresolvedDefectConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirUnresolvedDefectConfigDTO")
        .omitNullValues()
        .add("alertConfigs", alertConfigs)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DvirUnresolvedDefectConfigDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DvirUnresolvedDefectConfigDTO instance
   */
  static DvirUnresolvedDefectConfigDTO copyOf(DvirUnresolvedDefectConfigDTODef instance) {
    if (instance instanceof DvirUnresolvedDefectConfigDTO) {
      return (DvirUnresolvedDefectConfigDTO) instance;
    }
    return DvirUnresolvedDefectConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirUnresolvedDefectConfigDTO DvirUnresolvedDefectConfigDTO}.
   * <pre>
   * DvirUnresolvedDefectConfigDTO.builder()
   *    .addAlertConfigs|addAllAlertConfigs(com.torveren.model.server.DvirUnresolvedDefectAlertConfigDTO) // {@link DvirUnresolvedDefectConfigDTODef#getAlertConfigs() alertConfigs} elements
   *    .build();
   * </pre>
   * @return A new DvirUnresolvedDefectConfigDTO builder
   */
  public static DvirUnresolvedDefectConfigDTO.Builder builder() {
    return new DvirUnresolvedDefectConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link DvirUnresolvedDefectConfigDTO DvirUnresolvedDefectConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private ImmutableList.Builder<DvirUnresolvedDefectAlertConfigDTO> alertConfigs = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirUnresolvedDefectConfigDTO} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirUnresolvedDefectConfigDTO instance) {
      return from((DvirUnresolvedDefectConfigDTODef) instance);
    }

    final Builder from(DvirUnresolvedDefectConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      addAllAlertConfigs(instance.getAlertConfigs());
      return this;
    }

    /**
     * Adds one element to {@link DvirUnresolvedDefectConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param element A alertConfigs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlertConfig(DvirUnresolvedDefectAlertConfigDTO element) {
      this.alertConfigs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DvirUnresolvedDefectConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An array of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlertConfigs(DvirUnresolvedDefectAlertConfigDTO... elements) {
      this.alertConfigs.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DvirUnresolvedDefectConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An iterable of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertConfigs(Iterable<? extends DvirUnresolvedDefectAlertConfigDTO> elements) {
      this.alertConfigs = ImmutableList.builder();
      return addAllAlertConfigs(elements);
    }

    /**
     * Adds elements to {@link DvirUnresolvedDefectConfigDTODef#getAlertConfigs() alertConfigs} list.
     * @param elements An iterable of alertConfigs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAlertConfigs(Iterable<? extends DvirUnresolvedDefectAlertConfigDTO> elements) {
      this.alertConfigs.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link DvirUnresolvedDefectConfigDTO DvirUnresolvedDefectConfigDTO}.
     * @return An immutable instance of DvirUnresolvedDefectConfigDTO
     */
    public DvirUnresolvedDefectConfigDTO build() {
      return new DvirUnresolvedDefectConfigDTO(alertConfigs.build());
    }
  }
}
