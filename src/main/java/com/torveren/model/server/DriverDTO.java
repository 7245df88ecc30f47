package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DriverDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DriverDTO extends DriverDTODef {
  private final UUID driverId;
  private final String firstName;
  private final String lastName;

  private DriverDTO(UUID driverId, String firstName, String lastName) {
    this.driverId = driverId;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  /**
   * @return The value of the {@code driverId} attribute
   */
  @Override
  public UUID getDriverId() {
    return driverId;
  }

  /**
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public String getFirstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public String getLastName() {
    return lastName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DriverDTODef#getDriverId() driverId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for driverId
   * @return A modified copy of the {@code this} object
   */
  public final DriverDTO withDriverId(UUID value) {
    if (this.driverId == value) return this;
    UUID newValue = Objects.requireNonNull(value, "driverId");
    return new DriverDTO(newValue, this.firstName, this.lastName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DriverDTODef#getFirstName() firstName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName
   * @return A modified copy of the {@code this} object
   */
  public final DriverDTO withFirstName(String value) {
    if (this.firstName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "firstName");
    return new DriverDTO(this.driverId, newValue, this.lastName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DriverDTODef#getLastName() lastName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName
   * @return A modified copy of the {@code this} object
   */
  public final DriverDTO withLastName(String value) {
    if (this.lastName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "lastName");
    return new DriverDTO(this.driverId, this.firstName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DriverDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DriverDTO
        && equalTo((DriverDTO) another);
  }

  private boolean equalTo(DriverDTO another) {
    return driverId.equals(another.driverId)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName);
  }

  /**
   * Computes a hash code from attributes: {@code driverId}, {@code firstName}, {@code lastName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + driverId.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DriverDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DriverDTO")
        .omitNullValues()
        .add("driverId", driverId)
        .add("firstName", firstName)
        .add("lastName", lastName)
        .toString();
  }

  static DriverDTO copyOf(DriverDTODef instance) {
    if (instance instanceof DriverDTO) {
      return (DriverDTO) instance;
    }
    return DriverDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DriverDTO DriverDTO}.
   * @return A new DriverDTO builder
   */
  public static DriverDTO.Builder builder() {
    return new DriverDTO.Builder();
  }

  /**
   * Builds instances of type {@link DriverDTO DriverDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_DRIVER_ID = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private long initBits = 0x7L;

    private @Nullable UUID driverId;
    private @Nullable String firstName;
    private @Nullable String lastName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DriverDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DriverDTO instance) {
      return from((DriverDTODef) instance);
    }

    final Builder from(DriverDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      driverId(instance.getDriverId());
      firstName(instance.getFirstName());
      lastName(instance.getLastName());
      return this;
    }

    /**
     * Initializes the value for the {@link DriverDTODef#getDriverId() driverId} attribute.
     * @param driverId The value for driverId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder driverId(UUID driverId) {
      this.driverId = Objects.requireNonNull(driverId, "driverId");
      initBits &= ~INIT_BIT_DRIVER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DriverDTODef#getFirstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link DriverDTODef#getLastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Builds a new {@link DriverDTO DriverDTO}.
     * @return An immutable instance of DriverDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DriverDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DriverDTO(driverId, firstName, lastName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DRIVER_ID) != 0) attributes.add("driverId");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      return "Cannot build DriverDTO, some of required attributes are not set " + attributes;
    }
  }
}
