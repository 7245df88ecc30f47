package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "AuthDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class AuthDTO extends AuthDTODef {
  private static final long serialVersionUID = 1L;

  private final String phoneNum;
  private final String version;
  private final @Nullable String imei;
  private final @Nullable String company;
  private final @Nullable String password;
  private final @Nullable String realmId;
  private final boolean isNew;

  private AuthDTO(Builder builder) {
    this.phoneNum = builder.phoneNum;
    this.version = builder.version;
    this.imei = builder.imei;
    this.company = builder.company;
    this.password = builder.password;
    this.realmId = builder.realmId;
    this.isNew = builder.newIsSet()
        ? builder.isNew
        : super.isNew();
  }

  private AuthDTO(
      String phoneNum,
      String version,
      @Nullable String imei,
      @Nullable String company,
      @Nullable String password,
      boolean isNew,
      @Nullable String realmId) {
    this.phoneNum = phoneNum;
    this.version = version;
    this.imei = imei;
    this.company = company;
    this.password = password;
    this.isNew = isNew;
    this.realmId = realmId;
  }

  /**
   * @return The value of the {@code phoneNum} attribute
   */
  @Override
  public String getPhoneNum() {
    return phoneNum;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * @return The value of the {@code imei} attribute
   */
  @Override
  public @Nullable String getImei() {
    return imei;
  }

  /**
   * @return The value of the {@code company} attribute
   */
  @Override
  public @Nullable String getCompany() {
    return company;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public @Nullable String getPassword() {
    return password;
  }

  /**
   * @return The value of the {@code isNew} attribute
   */
  @Override
  public boolean isNew() {
    return isNew;
  }

  /**
   * @return The value of the {@code realmId} attribute
   */
  @Override
  public @Nullable String getRealmId() {
    return realmId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDTODef#getPhoneNum() phoneNum} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNum
   * @return A modified copy of the {@code this} object
   */
  public final AuthDTO withPhoneNum(String value) {
    if (this.phoneNum.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "phoneNum");
    return new AuthDTO(
        newValue,
        this.version,
        this.imei,
        this.company,
        this.password,
        this.isNew,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDTODef#getVersion() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final AuthDTO withVersion(String value) {
    if (this.version.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "version");
    return new AuthDTO(
        this.phoneNum,
        newValue,
        this.imei,
        this.company,
        this.password,
        this.isNew,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDTODef#getImei() imei} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imei (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthDTO withImei(@Nullable String value) {
    if (Objects.equals(this.imei, value)) return this;
    return new AuthDTO(
        this.phoneNum,
        this.version,
        value,
        this.company,
        this.password,
        this.isNew,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDTODef#getCompany() company} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for company (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthDTO withCompany(@Nullable String value) {
    if (Objects.equals(this.company, value)) return this;
    return new AuthDTO(
        this.phoneNum,
        this.version,
        this.imei,
        value,
        this.password,
        this.isNew,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDTODef#getPassword() password} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthDTO withPassword(@Nullable String value) {
    if (Objects.equals(this.password, value)) return this;
    return new AuthDTO(
        this.phoneNum,
        this.version,
        this.imei,
        this.company,
        value,
        this.isNew,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDTODef#isNew() isNew} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isNew
   * @return A modified copy of the {@code this} object
   */
  public final AuthDTO withNew(boolean value) {
    if (this.isNew == value) return this;
    return new AuthDTO(
        this.phoneNum,
        this.version,
        this.imei,
        this.company,
        this.password,
        value,
        this.realmId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDTODef#getRealmId() realmId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realmId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AuthDTO withRealmId(@Nullable String value) {
    if (Objects.equals(this.realmId, value)) return this;
    return new AuthDTO(
        this.phoneNum,
        this.version,
        this.imei,
        this.company,
        this.password,
        this.isNew,
        value);
  }

  /**
   * This instance is equal to all instances of {@code AuthDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AuthDTO
        && equalTo((AuthDTO) another);
  }

  private boolean equalTo(AuthDTO another) {
    return phoneNum.equals(another.phoneNum)
        && version.equals(another.version)
        && Objects.equals(imei, another.imei)
        && Objects.equals(company, another.company)
        && Objects.equals(password, another.password)
        && isNew == another.isNew
        && Objects.equals(realmId, another.realmId);
  }

  /**
   * Computes a hash code from attributes: {@code phoneNum}, {@code version}, {@code imei}, {@code company}, {@code password}, {@code isNew}, {@code realmId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + phoneNum.hashCode();
    h += (h << 5) + version.hashCode();
    h += (h << 5) + Objects.hashCode(imei);
    h += (h << 5) + Objects.hashCode(company);
    h += (h << 5) + Objects.hashCode(password);
    h += (h << 5) + Booleans.hashCode(isNew);
    h += (h << 5) + Objects.hashCode(realmId);
    return h;
  }

  /**
   * Prints the immutable value {@code AuthDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AuthDTO")
        .omitNullValues()
        .add("phoneNum", phoneNum)
        .add("version", version)
        .add("imei", imei)
        .add("company", company)
        .add("password", password)
        .add("new", isNew)
        .add("realmId", realmId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AuthDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthDTO instance
   */
  static AuthDTO copyOf(AuthDTODef instance) {
    if (instance instanceof AuthDTO) {
      return (AuthDTO) instance;
    }
    return AuthDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AuthDTO AuthDTO}.
   * <pre>
   * AuthDTO.builder()
   *    .phoneNum(String) // required {@link AuthDTODef#getPhoneNum() phoneNum}
   *    .version(String) // required {@link AuthDTODef#getVersion() version}
   *    .imei(String | null) // nullable {@link AuthDTODef#getImei() imei}
   *    .company(String | null) // nullable {@link AuthDTODef#getCompany() company}
   *    .password(String | null) // nullable {@link AuthDTODef#getPassword() password}
   *    .isNew(boolean) // optional {@link AuthDTODef#isNew() isNew}
   *    .realmId(String | null) // nullable {@link AuthDTODef#getRealmId() realmId}
   *    .build();
   * </pre>
   * @return A new AuthDTO builder
   */
  public static AuthDTO.Builder builder() {
    return new AuthDTO.Builder();
  }

  /**
   * Builds instances of type {@link AuthDTO AuthDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PHONE_NUM = 0x1L;
    private static final long INIT_BIT_VERSION = 0x2L;
    private static final long OPT_BIT_IS_NEW = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable String phoneNum;
    private @Nullable String version;
    private @Nullable String imei;
    private @Nullable String company;
    private @Nullable String password;
    private boolean isNew;
    private @Nullable String realmId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthDTO instance) {
      return from((AuthDTODef) instance);
    }

    final Builder from(AuthDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      phoneNum(instance.getPhoneNum());
      version(instance.getVersion());
      @Nullable String imeiValue = instance.getImei();
      if (imeiValue != null) {
        imei(imeiValue);
      }
      @Nullable String companyValue = instance.getCompany();
      if (companyValue != null) {
        company(companyValue);
      }
      @Nullable String passwordValue = instance.getPassword();
      if (passwordValue != null) {
        password(passwordValue);
      }
      isNew(instance.isNew());
      @Nullable String realmIdValue = instance.getRealmId();
      if (realmIdValue != null) {
        realmId(realmIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDTODef#getPhoneNum() phoneNum} attribute.
     * @param phoneNum The value for phoneNum
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNum(String phoneNum) {
      this.phoneNum = Objects.requireNonNull(phoneNum, "phoneNum");
      initBits &= ~INIT_BIT_PHONE_NUM;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDTODef#getVersion() version} attribute.
     * @param version The value for version
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(String version) {
      this.version = Objects.requireNonNull(version, "version");
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDTODef#getImei() imei} attribute.
     * @param imei The value for imei (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder imei(@Nullable String imei) {
      this.imei = imei;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDTODef#getCompany() company} attribute.
     * @param company The value for company (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder company(@Nullable String company) {
      this.company = company;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDTODef#getPassword() password} attribute.
     * @param password The value for password (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDTODef#isNew() isNew} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AuthDTODef#isNew() isNew}.</em>
     * @param isNew The value for isNew
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isNew(boolean isNew) {
      this.isNew = isNew;
      optBits |= OPT_BIT_IS_NEW;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDTODef#getRealmId() realmId} attribute.
     * @param realmId The value for realmId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder realmId(@Nullable String realmId) {
      this.realmId = realmId;
      return this;
    }

    /**
     * Builds a new {@link AuthDTO AuthDTO}.
     * @return An immutable instance of AuthDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public AuthDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new AuthDTO(this);
    }

    private boolean newIsSet() {
      return (optBits & OPT_BIT_IS_NEW) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUM) != 0) attributes.add("phoneNum");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build AuthDTO, some of required attributes are not set " + attributes;
    }
  }
}
