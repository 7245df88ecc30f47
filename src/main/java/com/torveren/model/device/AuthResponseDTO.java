package com.torveren.model.device;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(
    from = "AuthResponseDTODef", 
    generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressWarnings("all")
public final class AuthResponseDTO extends AuthResponseDTODef {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final long serialVersionUID = 1L;
  private final @Nullable String url;
  private final String trackitUrl;
  private final int port;
  private final @Nullable String context;
  private final int errorCode;
  private final @Nullable String errorMessage;
  private final @Nullable String phoneNumber;
  private final @Nullable String companyName;
  private final @Nullable String realmId;
  private AuthResponseDTO(Builder builder) {
    this.url = builder.url;
    this.context = builder.context;
    this.errorMessage = builder.errorMessage;
    this.phoneNumber = builder.phoneNumber;
    this.companyName = builder.companyName;
    this.realmId = builder.realmId;
    if (builder.trackitUrl != null) {
      initShim.trackitUrl(builder.trackitUrl);
    }
    if (builder.portIsSet()) {
      initShim.port(builder.port);
    }
    if (builder.errorCodeIsSet()) {
      initShim.errorCode(builder.errorCode);
    }
    this.trackitUrl = initShim.getTrackitUrl();
    this.port = initShim.getPort();
    this.errorCode = initShim.getErrorCode();
    this.initShim = null;
  }

  private AuthResponseDTO(
      @Nullable String url,
      String trackitUrl,
      int port,
      @Nullable String context,
      int errorCode,
      @Nullable String errorMessage,
      @Nullable String phoneNumber,
      @Nullable String companyName,
      @Nullable String realmId) {
    this.url = url;
    this.trackitUrl = trackitUrl;
    this.port = port;
    this.context = context;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.phoneNumber = phoneNumber;
    this.companyName = companyName;
    this.realmId = realmId;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "AuthResponseDTODef", generator = "Immutables")
  private final class InitShim {
    private byte trackitUrlBuildStage = STAGE_UNINITIALIZED;
    private String trackitUrl;
    String getTrackitUrl() {
      if (trackitUrlBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (trackitUrlBuildStage == STAGE_UNINITIALIZED) {
        trackitUrlBuildStage = STAGE_INITIALIZING;
        this.trackitUrl = Objects.requireNonNull(AuthResponseDTO.super.getTrackitUrl(), "trackitUrl");
        trackitUrlBuildStage = STAGE_INITIALIZED;
      }
      return this.trackitUrl;
    }

    void trackitUrl(String trackitUrl) {
      this.trackitUrl = trackitUrl;
      trackitUrlBuildStage = STAGE_INITIALIZED;
    }

    private byte portBuildStage = STAGE_UNINITIALIZED;
    private int port;
    int getPort() {
      if (portBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (portBuildStage == STAGE_UNINITIALIZED) {
        portBuildStage = STAGE_INITIALIZING;
        this.port = AuthResponseDTO.super.getPort();
        portBuildStage = STAGE_INITIALIZED;
      }
      return this.port;
    }

    void port(int port) {
      this.port = port;
      portBuildStage = STAGE_INITIALIZED;
    }

    private byte errorCodeBuildStage = STAGE_UNINITIALIZED;
    private int errorCode;
    int getErrorCode() {
      if (errorCodeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (errorCodeBuildStage == STAGE_UNINITIALIZED) {
        errorCodeBuildStage = STAGE_INITIALIZING;
        this.errorCode = AuthResponseDTO.super.getErrorCode();
        errorCodeBuildStage = STAGE_INITIALIZED;
      }
      return this.errorCode;
    }

    void errorCode(int errorCode) {
      this.errorCode = errorCode;
      errorCodeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (trackitUrlBuildStage == STAGE_INITIALIZING) attributes.add("trackitUrl");
      if (portBuildStage == STAGE_INITIALIZING) attributes.add("port");
      if (errorCodeBuildStage == STAGE_INITIALIZING) attributes.add("errorCode");
      return "Cannot build AuthResponseDTO, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public @Nullable String getUrl() {
    return url;
  }

  /**
   * @return The value of the {@code trackitUrl} attribute
   */
  @Override
  public String getTrackitUrl() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTrackitUrl()
        : this.trackitUrl;
  }

  /**
   * @return The value of the {@code port} attribute
   */
  @Override
  public int getPort() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPort()
        : this.port;
  }

  /**
   * @return The value of the {@code context} attribute
   */
  @Override
  public @Nullable String getContext() {
    return context;
  }

  /**
   * @return The value of the {@code errorCode} attribute
   */
  @Override
  public int getErrorCode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getErrorCode()
        : this.errorCode;
  }

  /**
   * @return The value of the {@code errorMessage} attribute
   */
  @Override
  public @Nullable String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public @Nullable String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * @return The value of the {@code companyName} attribute
   */
  @Override
  public @Nullable String getCompanyName() {
    return companyName;
  }

  /**
   * @return The value of the {@code realmId} attribute
   */
  @Override
  public @Nullable String getRealmId() {
    return realmId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getUrl() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withUrl(@Nullable String value) {
    if (Objects.equals(this.url, value)) return this;
    return new AuthResponseDTO(
        value,
        this.trackitUrl,
        this.port,
        this.context,
        this.errorCode,
        this.errorMessage,
        this.phoneNumber,
        this.companyName,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getTrackitUrl() trackitUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trackitUrl
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withTrackitUrl(String value) {
    if (this.trackitUrl.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "trackitUrl");
    return new AuthResponseDTO(
        this.url,
        newValue,
        this.port,
        this.context,
        this.errorCode,
        this.errorMessage,
        this.phoneNumber,
        this.companyName,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getPort() port} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for port
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withPort(int value) {
    if (this.port == value) return this;
    return new AuthResponseDTO(
        this.url,
        this.trackitUrl,
        value,
        this.context,
        this.errorCode,
        this.errorMessage,
        this.phoneNumber,
        this.companyName,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getContext() context} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for context (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withContext(@Nullable String value) {
    if (Objects.equals(this.context, value)) return this;
    return new AuthResponseDTO(
        this.url,
        this.trackitUrl,
        this.port,
        value,
        this.errorCode,
        this.errorMessage,
        this.phoneNumber,
        this.companyName,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getErrorCode() errorCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorCode
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withErrorCode(int value) {
    if (this.errorCode == value) return this;
    return new AuthResponseDTO(
        this.url,
        this.trackitUrl,
        this.port,
        this.context,
        value,
        this.errorMessage,
        this.phoneNumber,
        this.companyName,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getErrorMessage() errorMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withErrorMessage(@Nullable String value) {
    if (Objects.equals(this.errorMessage, value)) return this;
    return new AuthResponseDTO(
        this.url,
        this.trackitUrl,
        this.port,
        this.context,
        this.errorCode,
        value,
        this.phoneNumber,
        this.companyName,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getPhoneNumber() phoneNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withPhoneNumber(@Nullable String value) {
    if (Objects.equals(this.phoneNumber, value)) return this;
    return new AuthResponseDTO(
        this.url,
        this.trackitUrl,
        this.port,
        this.context,
        this.errorCode,
        this.errorMessage,
        value,
        this.companyName,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getCompanyName() companyName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for companyName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withCompanyName(@Nullable String value) {
    if (Objects.equals(this.companyName, value)) return this;
    return new AuthResponseDTO(
        this.url,
        this.trackitUrl,
        this.port,
        this.context,
        this.errorCode,
        this.errorMessage,
        this.phoneNumber,
        value,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthResponseDTODef#getRealmId() realmId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realmId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthResponseDTO withRealmId(@Nullable String value) {
    if (Objects.equals(this.realmId, value)) return this;
    return new AuthResponseDTO(
        this.url,
        this.trackitUrl,
        this.port,
        this.context,
        this.errorCode,
        this.errorMessage,
        this.phoneNumber,
        this.companyName,
        value);
  }

  /**
   * This instance is equal to all instances of {@code AuthResponseDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AuthResponseDTO
        && equalTo((AuthResponseDTO) another);
  }

  private boolean equalTo(AuthResponseDTO another) {
    return Objects.equals(url, another.url)
        && trackitUrl.equals(another.trackitUrl)
        && port == another.port
        && Objects.equals(context, another.context)
        && errorCode == another.errorCode
        && Objects.equals(errorMessage, another.errorMessage)
        && Objects.equals(phoneNumber, another.phoneNumber)
        && Objects.equals(companyName, another.companyName)
        && Objects.equals(realmId, another.realmId);
  }

  /**
   * Computes a hash code from attributes: {@code url}, {@code trackitUrl}, {@code port}, {@code context}, {@code errorCode}, {@code errorMessage}, {@code phoneNumber}, {@code companyName}, {@code realmId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(url);
    h += (h << 5) + trackitUrl.hashCode();
    h += (h << 5) + port;
    h += (h << 5) + Objects.hashCode(context);
    h += (h << 5) + errorCode;
    h += (h << 5) + Objects.hashCode(errorMessage);
    h += (h << 5) + Objects.hashCode(phoneNumber);
    h += (h << 5) + Objects.hashCode(companyName);
    h += (h << 5) + Objects.hashCode(realmId);
    return h;
  }

  /**
   * Prints the immutable value {@code AuthResponseDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AuthResponseDTO")
        .omitNullValues()
        .add("url", url)
        .add("trackitUrl", trackitUrl)
        .add("port", port)
        .add("context", context)
        .add("errorCode", errorCode)
        .add("errorMessage", errorMessage)
        .add("phoneNumber", phoneNumber)
        .add("companyName", companyName)
        .add("realmId", realmId)
        .toString();
  }

  static AuthResponseDTO copyOf(AuthResponseDTODef instance) {
    if (instance instanceof AuthResponseDTO) {
      return (AuthResponseDTO) instance;
    }
    return AuthResponseDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AuthResponseDTO AuthResponseDTO}.
   * @return A new AuthResponseDTO builder
   */
  public static AuthResponseDTO.Builder builder() {
    return new AuthResponseDTO.Builder();
  }

  /**
   * Builds instances of type {@link AuthResponseDTO AuthResponseDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthResponseDTODef", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_PORT = 0x1L;
    private static final long OPT_BIT_ERROR_CODE = 0x2L;
    private long optBits;

    private @Nullable String url;
    private @Nullable String trackitUrl;
    private int port;
    private @Nullable String context;
    private int errorCode;
    private @Nullable String errorMessage;
    private @Nullable String phoneNumber;
    private @Nullable String companyName;
    private @Nullable String realmId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthResponseDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthResponseDTO instance) {
      return from((AuthResponseDTODef) instance);
    }

    final Builder from(AuthResponseDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String urlValue = instance.getUrl();
      if (urlValue != null) {
        url(urlValue);
      }
      trackitUrl(instance.getTrackitUrl());
      port(instance.getPort());
      @Nullable String contextValue = instance.getContext();
      if (contextValue != null) {
        context(contextValue);
      }
      errorCode(instance.getErrorCode());
      @Nullable String errorMessageValue = instance.getErrorMessage();
      if (errorMessageValue != null) {
        errorMessage(errorMessageValue);
      }
      @Nullable String phoneNumberValue = instance.getPhoneNumber();
      if (phoneNumberValue != null) {
        phoneNumber(phoneNumberValue);
      }
      @Nullable String companyNameValue = instance.getCompanyName();
      if (companyNameValue != null) {
        companyName(companyNameValue);
      }
      @Nullable String realmIdValue = instance.getRealmId();
      if (realmIdValue != null) {
        realmId(realmIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getUrl() url} attribute (can be {@code null}).
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getTrackitUrl() trackitUrl} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link AuthResponseDTODef#getTrackitUrl() trackitUrl}.
     * @param trackitUrl The value for trackitUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trackitUrl(String trackitUrl) {
      this.trackitUrl = Objects.requireNonNull(trackitUrl, "trackitUrl");
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getPort() port} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link AuthResponseDTODef#getPort() port}.
     * @param port The value for port 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder port(int port) {
      this.port = port;
      optBits |= OPT_BIT_PORT;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getContext() context} attribute (can be {@code null}).
     * @param context The value for context (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder context(@Nullable String context) {
      this.context = context;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getErrorCode() errorCode} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link AuthResponseDTODef#getErrorCode() errorCode}.
     * @param errorCode The value for errorCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      optBits |= OPT_BIT_ERROR_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getErrorMessage() errorMessage} attribute (can be {@code null}).
     * @param errorMessage The value for errorMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorMessage(@Nullable String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getPhoneNumber() phoneNumber} attribute (can be {@code null}).
     * @param phoneNumber The value for phoneNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getCompanyName() companyName} attribute (can be {@code null}).
     * @param companyName The value for companyName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder companyName(@Nullable String companyName) {
      this.companyName = companyName;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthResponseDTODef#getRealmId() realmId} attribute (can be {@code null}).
     * @param realmId The value for realmId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder realmId(@Nullable String realmId) {
      this.realmId = realmId;
      return this;
    }

    /**
     * Builds a new {@link AuthResponseDTO AuthResponseDTO}.
     * @return An immutable instance of AuthResponseDTO
     */
    public AuthResponseDTO build() {
      return new AuthResponseDTO(this);
    }

    private boolean portIsSet() {
      return (optBits & OPT_BIT_PORT) != 0;
    }

    private boolean errorCodeIsSet() {
      return (optBits & OPT_BIT_ERROR_CODE) != 0;
    }
  }
}
