package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "LoginDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class LoginDTO extends LoginDTODef {
  private final String context;
  private final @Nullable HaulerCompanyDTO haulerCompany;
  private final @Nullable DriverDTO driver;
  private final int phoneId;
  private final @Nullable String employeeNum;
  private final @Nullable String employeeName;
  private final @Nullable String employeePhoneNumber;
  private final @Nullable String vehicleNum;
  private final long timestamp;
  private final @Nullable LanguageCheckDTO [] languages;
  private final @Nullable Integer probeDrumParametersCRC;
  private final @Nullable Integer probeSystemParametersCRC;
  private final @Nullable Integer currentLanguageId;
  private final String password;

  private LoginDTO(LoginDTO.Builder builder) {
    this.context = builder.context;
    this.haulerCompany = builder.haulerCompany;
    this.driver = builder.driver;
    this.phoneId = builder.phoneId;
    this.employeeNum = builder.employeeNum;
    this.employeeName = builder.employeeName;
    this.employeePhoneNumber = builder.employeePhoneNumber;
    this.vehicleNum = builder.vehicleNum;
    this.timestamp = builder.timestamp;
    this.languages = builder.languages;
    this.probeDrumParametersCRC = builder.probeDrumParametersCRC;
    this.probeSystemParametersCRC = builder.probeSystemParametersCRC;
    this.currentLanguageId = builder.currentLanguageId;
    // Falls back to the default password declared in LoginDTODef
    this.password = builder.password != null
        ? builder.password
        : Objects.requireNonNull(super.getPassword(), "password");
  }

  private LoginDTO(
      String context,
      @Nullable HaulerCompanyDTO haulerCompany,
      @Nullable DriverDTO driver,
      int phoneId,
      @Nullable String employeeNum,
      @Nullable String employeeName,
      @Nullable String employeePhoneNumber,
      @Nullable String vehicleNum,
      String password,
      long timestamp,
      @Nullable LanguageCheckDTO [] languages,
      @Nullable Integer probeDrumParametersCRC,
      @Nullable Integer probeSystemParametersCRC,
      @Nullable Integer currentLanguageId) {
    this.context = context;
    this.haulerCompany = haulerCompany;
    this.driver = driver;
    this.phoneId = phoneId;
    this.employeeNum = employeeNum;
    this.employeeName = employeeName;
    this.employeePhoneNumber = employeePhoneNumber;
    this.vehicleNum = vehicleNum;
    this.password = password;
    this.timestamp = timestamp;
    this.languages = languages;
    this.probeDrumParametersCRC = probeDrumParametersCRC;
    this.probeSystemParametersCRC = probeSystemParametersCRC;
    this.currentLanguageId = currentLanguageId;
  }

  /**
   * @return The value of the {@code context} attribute
   */
  @Override
  public String getContext() {
    return context;
  }

  /**
   * @return The value of the {@code haulerCompany} attribute
   */
  @Override
  public @Nullable HaulerCompanyDTO getHaulerCompany() {
    return haulerCompany;
  }

  /**
   * @return The value of the {@code driver} attribute
   */
  @Override
  public @Nullable DriverDTO getDriver() {
    return driver;
  }

  /**
   * @return The value of the {@code phoneId} attribute
   */
  @Override
  public int getPhoneId() {
    return phoneId;
  }

  /**
   * @return The value of the {@code employeeNum} attribute
   */
  @Override
  public @Nullable String getEmployeeNum() {
    return employeeNum;
  }

  /**
   * @return The value of the {@code employeeName} attribute
   */
  @Override
  public @Nullable String getEmployeeName() {
    return employeeName;
  }

  /**
   * @return The value of the {@code employeePhoneNumber} attribute
   */
  @Override
  public @Nullable String getEmployeePhoneNumber() {
    return employeePhoneNumber;
  }

  /**
   * @return The value of the {@code vehicleNum} attribute
   */
  @Override
  public @Nullable String getVehicleNum() {
    return vehicleNum;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public String getPassword() {
    return password;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @Override
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code languages} attribute
   */
  @Override
  public @Nullable LanguageCheckDTO [] getLanguages() {
    return languages;
  }

  /**
   * @return The value of the {@code probeDrumParametersCRC} attribute
   */
  @Override
  public @Nullable Integer getProbeDrumParametersCRC() {
    return probeDrumParametersCRC;
  }

  /**
   * @return The value of the {@code probeSystemParametersCRC} attribute
   */
  @Override
  public @Nullable Integer getProbeSystemParametersCRC() {
    return probeSystemParametersCRC;
  }

  /**
   * @return The value of the {@code currentLanguageId} attribute
   */
  @Override
  public @Nullable Integer getCurrentLanguageId() {
    return currentLanguageId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getContext() context} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for context
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withContext(String value) {
    if (this.context.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "context");
    return new LoginDTO(
        newValue,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getHaulerCompany() haulerCompany} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for haulerCompany (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withHaulerCompany(@Nullable HaulerCompanyDTO value) {
    if (this.haulerCompany == value) return this;
    return new LoginDTO(
        this.context,
        value,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getDriver() driver} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for driver (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withDriver(@Nullable DriverDTO value) {
    if (this.driver == value) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        value,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getPhoneId() phoneId} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for phoneId
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withPhoneId(int value) {
    if (this.phoneId == value) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        value,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getEmployeeNum() employeeNum} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for employeeNum (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withEmployeeNum(@Nullable String value) {
    if (Objects.equals(this.employeeNum, value)) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        value,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getEmployeeName() employeeName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for employeeName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withEmployeeName(@Nullable String value) {
    if (Objects.equals(this.employeeName, value)) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        value,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getEmployeePhoneNumber() employeePhoneNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for employeePhoneNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withEmployeePhoneNumber(@Nullable String value) {
    if (Objects.equals(this.employeePhoneNumber, value)) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        value,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getVehicleNum() vehicleNum} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vehicleNum (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withVehicleNum(@Nullable String value) {
    if (Objects.equals(this.vehicleNum, value)) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        value,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getPassword() password} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withPassword(String value) {
    if (this.password.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "password");
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        newValue,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getTimestamp() timestamp} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withTimestamp(long value) {
    if (this.timestamp == value) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        value,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getLanguages() languages} attribute.
   * The given array is cloned; a new copy is always returned.
   * @param elements The elements for languages (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final LoginDTO withLanguages(@Nullable LanguageCheckDTO... elements) {
    LanguageCheckDTO [] newValue = elements == null ? null : elements.clone();
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        newValue,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getProbeDrumParametersCRC() probeDrumParametersCRC} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for probeDrumParametersCRC (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withProbeDrumParametersCRC(@Nullable Integer value) {
    if (Objects.equals(this.probeDrumParametersCRC, value)) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        value,
        this.probeSystemParametersCRC,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getProbeSystemParametersCRC() probeSystemParametersCRC} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for probeSystemParametersCRC (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withProbeSystemParametersCRC(@Nullable Integer value) {
    if (Objects.equals(this.probeSystemParametersCRC, value)) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        value,
        this.currentLanguageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoginDTODef#getCurrentLanguageId() currentLanguageId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentLanguageId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginDTO withCurrentLanguageId(@Nullable Integer value) {
    if (Objects.equals(this.currentLanguageId, value)) return this;
    return new LoginDTO(
        this.context,
        this.haulerCompany,
        this.driver,
        this.phoneId,
        this.employeeNum,
        this.employeeName,
        this.employeePhoneNumber,
        this.vehicleNum,
        this.password,
        this.timestamp,
        this.languages,
        this.probeDrumParametersCRC,
        this.probeSystemParametersCRC,
        value);
  }

  /**
   * This instance is equal to all instances of {@code LoginDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof LoginDTO
        && equalTo((LoginDTO) another);
  }

  private boolean equalTo(LoginDTO another) {
    return context.equals(another.context)
        && Objects.equals(haulerCompany, another.haulerCompany)
        && Objects.equals(driver, another.driver)
        && phoneId == another.phoneId
        && Objects.equals(employeeNum, another.employeeNum)
        && Objects.equals(employeeName, another.employeeName)
        && Objects.equals(employeePhoneNumber, another.employeePhoneNumber)
        && Objects.equals(vehicleNum, another.vehicleNum)
        && password.equals(another.password)
        && timestamp == another.timestamp
        && Arrays.equals(languages, another.languages)
        && Objects.equals(probeDrumParametersCRC, another.probeDrumParametersCRC)
        && Objects.equals(probeSystemParametersCRC, another.probeSystemParametersCRC)
        && Objects.equals(currentLanguageId, another.currentLanguageId);
  }

  /**
   * Computes a hash code from attributes: {@code context}, {@code haulerCompany}, {@code driver}, {@code phoneId}, {@code employeeNum}, {@code employeeName}, {@code employeePhoneNumber}, {@code vehicleNum}, {@code password}, {@code timestamp}, {@code languages}, {@code probeDrumParametersCRC}, {@code probeSystemParametersCRC}, {@code currentLanguageId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + context.hashCode();
    h += (h << 5) + Objects.hashCode(haulerCompany);
    h += (h << 5) + Objects.hashCode(driver);
    h += (h << 5) + phoneId;
    h += (h << 5) + Objects.hashCode(employeeNum);
    h += (h << 5) + Objects.hashCode(employeeName);
    h += (h << 5) + Objects.hashCode(employeePhoneNumber);
    h += (h << 5) + Objects.hashCode(vehicleNum);
    h += (h << 5) + password.hashCode();
    h += (h << 5) + Longs.hashCode(timestamp);
    h += (h << 5) + Arrays.hashCode(languages);
    h += (h << 5) + Objects.hashCode(probeDrumParametersCRC);
    h += (h << 5) + Objects.hashCode(probeSystemParametersCRC);
    h += (h << 5) + Objects.hashCode(currentLanguageId);
    return h;
  }

  /**
   * Prints the immutable value {@code LoginDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LoginDTO")
        .omitNullValues()
        .add("context", context)
        .add("haulerCompany", haulerCompany)
        .add("driver", driver)
        .add("phoneId", phoneId)
        .add("employeeNum", employeeNum)
        .add("employeeName", employeeName)
        .add("employeePhoneNumber", employeePhoneNumber)
        .add("vehicleNum", vehicleNum)
        .add("password", password)
        .add("timestamp", timestamp)
        .add("languages", Arrays.toString(languages))
        .add("probeDrumParametersCRC", probeDrumParametersCRC)
        .add("probeSystemParametersCRC", probeSystemParametersCRC)
        .add("currentLanguageId", currentLanguageId)
        .toString();
  }

  static LoginDTO copyOf(LoginDTODef instance) {
    if (instance instanceof LoginDTO) {
      return (LoginDTO) instance;
    }
    return LoginDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link LoginDTO LoginDTO}.
   * @return A new LoginDTO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link LoginDTO LoginDTO}.
   */
  public static final class Builder {
    private static final long INIT_BIT_CONTEXT = 0x1L;
    private static final long INIT_BIT_PHONE_ID = 0x2L;
    private static final long INIT_BIT_TIMESTAMP = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String context;
    private @Nullable HaulerCompanyDTO haulerCompany;
    private @Nullable DriverDTO driver;
    private int phoneId;
    private @Nullable String employeeNum;
    private @Nullable String employeeName;
    private @Nullable String employeePhoneNumber;
    private @Nullable String vehicleNum;
    private @Nullable String password;
    private long timestamp;
    private @Nullable LanguageCheckDTO[] languages;
    private @Nullable Integer probeDrumParametersCRC;
    private @Nullable Integer probeSystemParametersCRC;
    private @Nullable Integer currentLanguageId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LoginDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LoginDTO instance) {
      return from((LoginDTODef) instance);
    }

    final Builder from(LoginDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      context(instance.getContext());
      @Nullable HaulerCompanyDTO haulerCompanyValue = instance.getHaulerCompany();
      if (haulerCompanyValue != null) {
        haulerCompany(haulerCompanyValue);
      }
      @Nullable DriverDTO driverValue = instance.getDriver();
      if (driverValue != null) {
        driver(driverValue);
      }
      phoneId(instance.getPhoneId());
      @Nullable String employeeNumValue = instance.getEmployeeNum();
      if (employeeNumValue != null) {
        employeeNum(employeeNumValue);
      }
      @Nullable String employeeNameValue = instance.getEmployeeName();
      if (employeeNameValue != null) {
        employeeName(employeeNameValue);
      }
      @Nullable String employeePhoneNumberValue = instance.getEmployeePhoneNumber();
      if (employeePhoneNumberValue != null) {
        employeePhoneNumber(employeePhoneNumberValue);
      }
      @Nullable String vehicleNumValue = instance.getVehicleNum();
      if (vehicleNumValue != null) {
        vehicleNum(vehicleNumValue);
      }
      password(instance.getPassword());
      timestamp(instance.getTimestamp());
      @Nullable LanguageCheckDTO [] languagesValue = instance.getLanguages();
      if (languagesValue != null) {
        languages(languagesValue);
      }
      @Nullable Integer probeDrumParametersCRCValue = instance.getProbeDrumParametersCRC();
      if (probeDrumParametersCRCValue != null) {
        probeDrumParametersCRC(probeDrumParametersCRCValue);
      }
      @Nullable Integer probeSystemParametersCRCValue = instance.getProbeSystemParametersCRC();
      if (probeSystemParametersCRCValue != null) {
        probeSystemParametersCRC(probeSystemParametersCRCValue);
      }
      @Nullable Integer currentLanguageIdValue = instance.getCurrentLanguageId();
      if (currentLanguageIdValue != null) {
        currentLanguageId(currentLanguageIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getContext() context} attribute.
     * @param context The value for context 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder context(String context) {
      this.context = Objects.requireNonNull(context, "context");
      initBits &= ~INIT_BIT_CONTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getHaulerCompany() haulerCompany} attribute.
     * @param haulerCompany The value for haulerCompany (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder haulerCompany(@Nullable HaulerCompanyDTO haulerCompany) {
      this.haulerCompany = haulerCompany;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getDriver() driver} attribute.
     * @param driver The value for driver (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder driver(@Nullable DriverDTO driver) {
      this.driver = driver;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getPhoneId() phoneId} attribute.
     * @param phoneId The value for phoneId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneId(int phoneId) {
      this.phoneId = phoneId;
      initBits &= ~INIT_BIT_PHONE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getEmployeeNum() employeeNum} attribute.
     * @param employeeNum The value for employeeNum (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder employeeNum(@Nullable String employeeNum) {
      this.employeeNum = employeeNum;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getEmployeeName() employeeName} attribute.
     * @param employeeName The value for employeeName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder employeeName(@Nullable String employeeName) {
      this.employeeName = employeeName;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getEmployeePhoneNumber() employeePhoneNumber} attribute.
     * @param employeePhoneNumber The value for employeePhoneNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder employeePhoneNumber(@Nullable String employeePhoneNumber) {
      this.employeePhoneNumber = employeePhoneNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getVehicleNum() vehicleNum} attribute.
     * @param vehicleNum The value for vehicleNum (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vehicleNum(@Nullable String vehicleNum) {
      this.vehicleNum = vehicleNum;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getPassword() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(String password) {
      this.password = Objects.requireNonNull(password, "password");
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getLanguages() languages} attribute.
     * @param languages The elements for languages
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder languages(LanguageCheckDTO... languages) {
      this.languages = languages;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getProbeDrumParametersCRC() probeDrumParametersCRC} attribute.
     * @param probeDrumParametersCRC The value for probeDrumParametersCRC (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder probeDrumParametersCRC(@Nullable Integer probeDrumParametersCRC) {
      this.probeDrumParametersCRC = probeDrumParametersCRC;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getProbeSystemParametersCRC() probeSystemParametersCRC} attribute.
     * @param probeSystemParametersCRC The value for probeSystemParametersCRC (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder probeSystemParametersCRC(@Nullable Integer probeSystemParametersCRC) {
      this.probeSystemParametersCRC = probeSystemParametersCRC;
      return this;
    }

    /**
     * Initializes the value for the {@link LoginDTODef#getCurrentLanguageId() currentLanguageId} attribute.
     * @param currentLanguageId The value for currentLanguageId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currentLanguageId(@Nullable Integer currentLanguageId) {
      this.currentLanguageId = currentLanguageId;
      return this;
    }

    /**
     * Builds a new {@link LoginDTO LoginDTO}.
     * @return An immutable instance of LoginDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public LoginDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new LoginDTO(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONTEXT) != 0) attributes.add("context");
      if ((initBits & INIT_BIT_PHONE_ID) != 0) attributes.add("phoneId");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      return "Cannot build LoginDTO, some of required attributes are not set " + attributes;
    }
  }
}
