package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "AuthPhoneDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class AuthPhoneDTO extends AuthPhoneDTODef {
  private static final long serialVersionUID = 1L;

  private final int errorCode;
  private final @Nullable String errorMessage;
  private final @Nullable String deviceUUID;

  private AuthPhoneDTO(
      int errorCode,
      @Nullable String errorMessage,
      @Nullable String deviceUUID) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.deviceUUID = deviceUUID;
  }

  /**
   * @return The value of the {@code errorCode} attribute
   */
  @Override
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * @return The value of the {@code errorMessage} attribute
   */
  @Override
  public @Nullable String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @return The value of the {@code deviceUUID} attribute
   */
  @Override
  public @Nullable String getDeviceUUID() {
    return deviceUUID;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthPhoneDTODef#getErrorCode() errorCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorCode
   * @return A modified copy of the {@code this} object
   */
  public final AuthPhoneDTO withErrorCode(int value) {
    if (this.errorCode == value) return this;
    return new AuthPhoneDTO(value, this.errorMessage, this.deviceUUID);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthPhoneDTODef#getErrorMessage() errorMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthPhoneDTO withErrorMessage(@Nullable String value) {
    if (Objects.equals(this.errorMessage, value)) return this;
    return new AuthPhoneDTO(this.errorCode, value, this.deviceUUID);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthPhoneDTODef#getDeviceUUID() deviceUUID} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceUUID (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthPhoneDTO withDeviceUUID(@Nullable String value) {
    if (Objects.equals(this.deviceUUID, value)) return this;
    return new AuthPhoneDTO(this.errorCode, this.errorMessage, value);
  }

  /**
   * This instance is equal to all instances of {@code AuthPhoneDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AuthPhoneDTO
        && equalTo((AuthPhoneDTO) another);
  }

  private boolean equalTo(AuthPhoneDTO another) {
    return errorCode == another.errorCode
        && Objects.equals(errorMessage, another.errorMessage)
        && Objects.equals(deviceUUID, another.deviceUUID);
  }

  /**
   * Computes a hash code from attributes: {@code errorCode}, {@code errorMessage}, {@code deviceUUID}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + errorCode;
    h += (h << 5) + Objects.hashCode(errorMessage);
    h += (h << 5) + Objects.hashCode(deviceUUID);
    return h;
  }

  /**
   * Prints the immutable value {@code AuthPhoneDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AuthPhoneDTO")
        .omitNullValues()
        .add("errorCode", errorCode)
        .add("errorMessage", errorMessage)
        .add("deviceUUID", deviceUUID)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AuthPhoneDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthPhoneDTO instance
   */
  static AuthPhoneDTO copyOf(AuthPhoneDTODef instance) {
    if (instance instanceof AuthPhoneDTO) {
      return (AuthPhoneDTO) instance;
    }
    return AuthPhoneDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AuthPhoneDTO AuthPhoneDTO}.
   * <pre>
   * AuthPhoneDTO.builder()
   *    .errorCode(int) // required {@link AuthPhoneDTODef#getErrorCode() errorCode}
   *    .errorMessage(String | null) // nullable {@link AuthPhoneDTODef#getErrorMessage() errorMessage}
   *    .deviceUUID(String | null) // nullable {@link AuthPhoneDTODef#getDeviceUUID() deviceUUID}
   *    .build();
   * </pre>
   * @return A new AuthPhoneDTO builder
   */
  public static AuthPhoneDTO.Builder builder() {
    return new AuthPhoneDTO.Builder();
  }

  /**
   * Builds instances of type {@link AuthPhoneDTO AuthPhoneDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ERROR_CODE = 0x1L;
    private long initBits = 0x1L;

    private int errorCode;
    private @Nullable String errorMessage;
    private @Nullable String deviceUUID;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthPhoneDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthPhoneDTO instance) {
      return from((AuthPhoneDTODef) instance);
    }

    final Builder from(AuthPhoneDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      errorCode(instance.getErrorCode());
      @Nullable String errorMessageValue = instance.getErrorMessage();
      if (errorMessageValue != null) {
        errorMessage(errorMessageValue);
      }
      @Nullable String deviceUUIDValue = instance.getDeviceUUID();
      if (deviceUUIDValue != null) {
        deviceUUID(deviceUUIDValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AuthPhoneDTODef#getErrorCode() errorCode} attribute.
     * @param errorCode The value for errorCode
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      initBits &= ~INIT_BIT_ERROR_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthPhoneDTODef#getErrorMessage() errorMessage} attribute.
     * @param errorMessage The value for errorMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorMessage(@Nullable String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthPhoneDTODef#getDeviceUUID() deviceUUID} attribute.
     * @param deviceUUID The value for deviceUUID (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceUUID(@Nullable String deviceUUID) {
      this.deviceUUID = deviceUUID;
      return this;
    }

    /**
     * Builds a new {@link AuthPhoneDTO AuthPhoneDTO}.
     * @return An immutable instance of AuthPhoneDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public AuthPhoneDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new AuthPhoneDTO(errorCode, errorMessage, deviceUUID);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ERROR_CODE) != 0) attributes.add("errorCode");
      return "Cannot build AuthPhoneDTO, some of required attributes are not set " + attributes;
    }
  }
}
