package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "PreLoginDTODef", generator = "Immutables")
public final class PreLoginDTO extends PreLoginDTODef {
  private final @Nullable DriverDTO driver;
  private final String context;
  private final String phoneNum;
  private final String version;
  private final @Nullable DeviceInfoDTO deviceInfo;
  private final @Nullable LanguageCheckDTO languageCheck;

  private PreLoginDTO(
      @Nullable DriverDTO driver,
      String context,
      String phoneNum,
      String version,
      @Nullable DeviceInfoDTO deviceInfo,
      @Nullable LanguageCheckDTO languageCheck) {
    this.driver = driver;
    this.context = context;
    this.phoneNum = phoneNum;
    this.version = version;
    this.deviceInfo = deviceInfo;
    this.languageCheck = languageCheck;
  }

  @Override
  public @Nullable DriverDTO getDriver() {
    return driver;
  }

  @Override
  public String getContext() {
    return context;
  }

  @Override
  public String getPhoneNum() {
    return phoneNum;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public @Nullable DeviceInfoDTO getDeviceInfo() {
    return deviceInfo;
  }

  @Override
  public @Nullable LanguageCheckDTO getLanguageCheck() {
    return languageCheck;
  }

  public final PreLoginDTO withDriver(@Nullable DriverDTO value) {
    if (this.driver == value) return this;
    return new PreLoginDTO(value, this.context, this.phoneNum, this.version, this.deviceInfo, this.languageCheck);
  }

  public final PreLoginDTO withContext(String value) {
    if (this.context.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "context");
    return new PreLoginDTO(this.driver, newValue, this.phoneNum, this.version, this.deviceInfo, this.languageCheck);
  }

  public final PreLoginDTO withPhoneNum(String value) {
    if (this.phoneNum.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "phoneNum");
    return new PreLoginDTO(this.driver, this.context, newValue, this.version, this.deviceInfo, this.languageCheck);
  }

  public final PreLoginDTO withVersion(String value) {
    if (this.version.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "version");
    return new PreLoginDTO(this.driver, this.context, this.phoneNum, newValue, this.deviceInfo, this.languageCheck);
  }

  public final PreLoginDTO withDeviceInfo(@Nullable DeviceInfoDTO value) {
    if (this.deviceInfo == value) return this;
    return new PreLoginDTO(this.driver, this.context, this.phoneNum, this.version, value, this.languageCheck);
  }

  public final PreLoginDTO withLanguageCheck(@Nullable LanguageCheckDTO value) {
    if (this.languageCheck == value) return this;
    return new PreLoginDTO(this.driver, this.context, this.phoneNum, this.version, this.deviceInfo, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PreLoginDTO
        && equalTo((PreLoginDTO) another);
  }

  private boolean equalTo(PreLoginDTO another) {
    return Objects.equals(driver, another.driver)
        && context.equals(another.context)
        && phoneNum.equals(another.phoneNum)
        && version.equals(another.version)
        && Objects.equals(deviceInfo, another.deviceInfo)
        && Objects.equals(languageCheck, another.languageCheck);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(driver);
    h += (h << 5) + context.hashCode();
    h += (h << 5) + phoneNum.hashCode();
    h += (h << 5) + version.hashCode();
    h += (h << 5) + Objects.hashCode(deviceInfo);
    h += (h << 5) + Objects.hashCode(languageCheck);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PreLoginDTO")
        .omitNullValues()
        .add("driver", driver)
        .add("context", context)
        .add("phoneNum", phoneNum)
        .add("version", version)
        .add("deviceInfo", deviceInfo)
        .add("languageCheck", languageCheck)
        .toString();
  }

  static PreLoginDTO copyOf(PreLoginDTODef instance) {
    if (instance instanceof PreLoginDTO) {
      return (PreLoginDTO) instance;
    }
    return PreLoginDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_CONTEXT = 0x1L;
    private static final long INIT_BIT_PHONE_NUM = 0x2L;
    private static final long INIT_BIT_VERSION = 0x4L;
    private long initBits = 0x7L;

    private @Nullable DriverDTO driver;
    private @Nullable String context;
    private @Nullable String phoneNum;
    private @Nullable String version;
    private @Nullable DeviceInfoDTO deviceInfo;
    private @Nullable LanguageCheckDTO languageCheck;

    private Builder() {
    }

    public final Builder from(PreLoginDTO instance) {
      return from((PreLoginDTODef) instance);
    }

    final Builder from(PreLoginDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable DriverDTO driverValue = instance.getDriver();
      if (driverValue != null) {
        driver(driverValue);
      }
      context(instance.getContext());
      phoneNum(instance.getPhoneNum());
      version(instance.getVersion());
      @Nullable DeviceInfoDTO deviceInfoValue = instance.getDeviceInfo();
      if (deviceInfoValue != null) {
        deviceInfo(deviceInfoValue);
      }
      @Nullable LanguageCheckDTO languageCheckValue = instance.getLanguageCheck();
      if (languageCheckValue != null) {
        languageCheck(languageCheckValue);
      }
      return this;
    }

    public final Builder driver(@Nullable DriverDTO driver) {
      this.driver = driver;
      return this;
    }

    public final Builder context(String context) {
      this.context = Objects.requireNonNull(context, "context");
      initBits &= ~INIT_BIT_CONTEXT;
      return this;
    }

    public final Builder phoneNum(String phoneNum) {
      this.phoneNum = Objects.requireNonNull(phoneNum, "phoneNum");
      initBits &= ~INIT_BIT_PHONE_NUM;
      return this;
    }

    public final Builder version(String version) {
      this.version = Objects.requireNonNull(version, "version");
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    public final Builder deviceInfo(@Nullable DeviceInfoDTO deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }

    public final Builder languageCheck(@Nullable LanguageCheckDTO languageCheck) {
      this.languageCheck = languageCheck;
      return this;
    }

    public PreLoginDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PreLoginDTO(driver, context, phoneNum, version, deviceInfo, languageCheck);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONTEXT) != 0) attributes.add("context");
      if ((initBits & INIT_BIT_PHONE_NUM) != 0) attributes.add("phoneNum");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build PreLoginDTO, some of required attributes are not set " + attributes;
    }
  }
}
