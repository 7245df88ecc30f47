package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DeviceInfoDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DeviceInfoDTO extends DeviceInfoDTODef {
  @Nullable
  private final String appVersion;
  @Nullable
  private final String androidVersion;
  @Nullable
  private final String manufacturer;
  @Nullable
  private final String model;
  @Nullable
  private final String provider;
  @Nullable
  private final String androidSerialNumber;
  @Nullable
  private final String androidId;
  @Nullable
  private final String simNumber;
  @Nullable
  private final String wifiMacAddress;
  @Nullable
  private final String bluetoothMacAddress;
  @Nullable
  private final String imei;
  @Nullable
  private final String meid;
  @Nullable
  private final String webviewVersion;
  @Nullable
  private final ImmutableList<DeviceInfoPairDTO> list;
  @Nullable
  private final String phoneNumber;
  @Nullable
  private final String deviceId;
  @Nullable
  private final String deviceType;
  @Nullable
  private final String osVersion;
  @Nullable
  private final String vistracksVersion;

  private DeviceInfoDTO(
      @Nullable String appVersion,
      @Nullable String androidVersion,
      @Nullable String manufacturer,
      @Nullable String model,
      @Nullable String provider,
      @Nullable String androidSerialNumber,
      @Nullable String androidId,
      @Nullable String simNumber,
      @Nullable String wifiMacAddress,
      @Nullable String bluetoothMacAddress,
      @Nullable String imei,
      @Nullable String meid,
      @Nullable String webviewVersion,
      @Nullable ImmutableList<DeviceInfoPairDTO> list,
      @Nullable String phoneNumber,
      @Nullable String deviceId,
      @Nullable String deviceType,
      @Nullable String osVersion,
      @Nullable String vistracksVersion) {
    this.appVersion = appVersion;
    this.androidVersion = androidVersion;
    this.manufacturer = manufacturer;
    this.model = model;
    this.provider = provider;
    this.androidSerialNumber = androidSerialNumber;
    this.androidId = androidId;
    this.simNumber = simNumber;
    this.wifiMacAddress = wifiMacAddress;
    this.bluetoothMacAddress = bluetoothMacAddress;
    this.imei = imei;
    this.meid = meid;
    this.webviewVersion = webviewVersion;
    this.list = list;
    this.phoneNumber = phoneNumber;
    this.deviceId = deviceId;
    this.deviceType = deviceType;
    this.osVersion = osVersion;
    this.vistracksVersion = vistracksVersion;
  }

  /**
   * @return The value of the {@code appVersion} attribute
   */
  @Override
  @Nullable
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * @return The value of the {@code androidVersion} attribute
   */
  @Override
  @Nullable
  public String getAndroidVersion() {
    return androidVersion;
  }

  /**
   * @return The value of the {@code manufacturer} attribute
   */
  @Override
  @Nullable
  public String getManufacturer() {
    return manufacturer;
  }

  /**
   * @return The value of the {@code model} attribute
   */
  @Override
  @Nullable
  public String getModel() {
    return model;
  }

  /**
   * @return The value of the {@code provider} attribute
   */
  @Override
  @Nullable
  public String getProvider() {
    return provider;
  }

  /**
   * @return The value of the {@code androidSerialNumber} attribute
   */
  @Override
  @Nullable
  public String getAndroidSerialNumber() {
    return androidSerialNumber;
  }

  /**
   * @return The value of the {@code androidId} attribute
   */
  @Override
  @Nullable
  public String getAndroidId() {
    return androidId;
  }

  /**
   * @return The value of the {@code simNumber} attribute
   */
  @Override
  @Nullable
  public String getSimNumber() {
    return simNumber;
  }

  /**
   * @return The value of the {@code wifiMacAddress} attribute
   */
  @Override
  @Nullable
  public String getWifiMacAddress() {
    return wifiMacAddress;
  }

  /**
   * @return The value of the {@code bluetoothMacAddress} attribute
   */
  @Override
  @Nullable
  public String getBluetoothMacAddress() {
    return bluetoothMacAddress;
  }

  /**
   * @return The value of the {@code imei} attribute
   */
  @Override
  @Nullable
  public String getImei() {
    return imei;
  }

  /**
   * @return The value of the {@code meid} attribute
   */
  @Override
  @Nullable
  public String getMeid() {
    return meid;
  }

  /**
   * @return The value of the {@code webviewVersion} attribute
   */
  @Override
  @Nullable
  public String getWebviewVersion() {
    return webviewVersion;
  }

  /**
   * @return The value of the {@code list} attribute
   */
  @Override
  @Nullable
  public ImmutableList<DeviceInfoPairDTO> getList() {
    return list;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  @Nullable
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code deviceType} attribute
   */
  @Override
  @Nullable
  public String getDeviceType() {
    return deviceType;
  }

  /**
   * @return The value of the {@code osVersion} attribute
   */
  @Override
  @Nullable
  public String getOsVersion() {
    return osVersion;
  }

  /**
   * @return The value of the {@code vistracksVersion} attribute
   */
  @Override
  @Nullable
  public String getVistracksVersion() {
    return vistracksVersion;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getAppVersion() appVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for appVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withAppVersion(@Nullable String value) {
    if (Objects.equals(this.appVersion, value)) return this;
    return new DeviceInfoDTO(
        value,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getAndroidVersion() androidVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for androidVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withAndroidVersion(@Nullable String value) {
    if (Objects.equals(this.androidVersion, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        value,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getManufacturer() manufacturer} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for manufacturer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withManufacturer(@Nullable String value) {
    if (Objects.equals(this.manufacturer, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        value,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getModel() model} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for model (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withModel(@Nullable String value) {
    if (Objects.equals(this.model, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        value,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getProvider() provider} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for provider (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withProvider(@Nullable String value) {
    if (Objects.equals(this.provider, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        value,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getAndroidSerialNumber() androidSerialNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for androidSerialNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withAndroidSerialNumber(@Nullable String value) {
    if (Objects.equals(this.androidSerialNumber, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        value,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getAndroidId() androidId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for androidId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withAndroidId(@Nullable String value) {
    if (Objects.equals(this.androidId, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        value,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getSimNumber() simNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for simNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withSimNumber(@Nullable String value) {
    if (Objects.equals(this.simNumber, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        value,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getWifiMacAddress() wifiMacAddress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wifiMacAddress (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withWifiMacAddress(@Nullable String value) {
    if (Objects.equals(this.wifiMacAddress, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        value,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getBluetoothMacAddress() bluetoothMacAddress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bluetoothMacAddress (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withBluetoothMacAddress(@Nullable String value) {
    if (Objects.equals(this.bluetoothMacAddress, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        value,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getImei() imei} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imei (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withImei(@Nullable String value) {
    if (Objects.equals(this.imei, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        value,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getMeid() meid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for meid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withMeid(@Nullable String value) {
    if (Objects.equals(this.meid, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        value,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getWebviewVersion() webviewVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for webviewVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withWebviewVersion(@Nullable String value) {
    if (Objects.equals(this.webviewVersion, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        value,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeviceInfoDTODef#getList() list}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DeviceInfoDTO withList(@Nullable DeviceInfoPairDTO... elements) {
    if (elements == null) {
      return new DeviceInfoDTO(
          this.appVersion,
          this.androidVersion,
          this.manufacturer,
          this.model,
          this.provider,
          this.androidSerialNumber,
          this.androidId,
          this.simNumber,
          this.wifiMacAddress,
          this.bluetoothMacAddress,
          this.imei,
          this.meid,
          this.webviewVersion,
          null,
          this.phoneNumber,
          this.deviceId,
          this.deviceType,
          this.osVersion,
          this.vistracksVersion);
    }
    ImmutableList<DeviceInfoPairDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        newValue,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeviceInfoDTODef#getList() list}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of list elements to set
   * @return A modified copy of {@code this} object
   */
  public final DeviceInfoDTO withList(@Nullable Iterable<? extends DeviceInfoPairDTO> elements) {
    if (this.list == elements) return this;
    ImmutableList<DeviceInfoPairDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        newValue,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getPhoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withPhoneNumber(@Nullable String value) {
    if (Objects.equals(this.phoneNumber, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        value,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getDeviceId() deviceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withDeviceId(@Nullable String value) {
    if (Objects.equals(this.deviceId, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        value,
        this.deviceType,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getDeviceType() deviceType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withDeviceType(@Nullable String value) {
    if (Objects.equals(this.deviceType, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        value,
        this.osVersion,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getOsVersion() osVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for osVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withOsVersion(@Nullable String value) {
    if (Objects.equals(this.osVersion, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        value,
        this.vistracksVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoDTODef#getVistracksVersion() vistracksVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vistracksVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoDTO withVistracksVersion(@Nullable String value) {
    if (Objects.equals(this.vistracksVersion, value)) return this;
    return new DeviceInfoDTO(
        this.appVersion,
        this.androidVersion,
        this.manufacturer,
        this.model,
        this.provider,
        this.androidSerialNumber,
        this.androidId,
        this.simNumber,
        this.wifiMacAddress,
        this.bluetoothMacAddress,
        this.imei,
        this.meid,
        this.webviewVersion,
        this.list,
        this.phoneNumber,
        this.deviceId,
        this.deviceType,
        this.osVersion,
        value);
  }

  /**
   * This instance is equal to all instances of {@code DeviceInfoDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceInfoDTO
        && equalTo((DeviceInfoDTO) another);
  }

  private boolean equalTo(DeviceInfoDTO another) {
    return Objects.equals(appVersion, another.appVersion)
        && Objects.equals(androidVersion, another.androidVersion)
        && Objects.equals(manufacturer, another.manufacturer)
        && Objects.equals(model, another.model)
        && Objects.equals(provider, another.provider)
        && Objects.equals(androidSerialNumber, another.androidSerialNumber)
        && Objects.equals(androidId, another.androidId)
        && Objects.equals(simNumber, another.simNumber)
        && Objects.equals(wifiMacAddress, another.wifiMacAddress)
        && Objects.equals(bluetoothMacAddress, another.bluetoothMacAddress)
        && Objects.equals(imei, another.imei)
        && Objects.equals(meid, another.meid)
        && Objects.equals(webviewVersion, another.webviewVersion)
        && Objects.equals(list, another.list)
        && Objects.equals(phoneNumber, another.phoneNumber)
        && Objects.equals(deviceId, another.deviceId)
        && Objects.equals(deviceType, another.deviceType)
        && Objects.equals(osVersion, another.osVersion)
        && Objects.equals(vistracksVersion, another.vistracksVersion);
  }

  /**
   * Computes a hash code from attributes: {@code appVersion}, {@code androidVersion}, {@code manufacturer}, {@code model}, {@code provider}, {@code androidSerialNumber}, {@code androidId}, {@code simNumber}, {@code wifiMacAddress}, {@code bluetoothMacAddress}, {@code imei}, {@code meid}, {@code webviewVersion}, {@code list}, {@code phoneNumber}, {@code deviceId}, {@code deviceType}, {@code osVersion}, {@code vistracksVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(appVersion);
    h += (h << 5) + Objects.hashCode(androidVersion);
    h += (h << 5) + Objects.hashCode(manufacturer);
    h += (h << 5) + Objects.hashCode(model);
    h += (h << 5) + Objects.hashCode(provider);
    h += (h << 5) + Objects.hashCode(androidSerialNumber);
    h += (h << 5) + Objects.hashCode(androidId);
    h += (h << 5) + Objects.hashCode(simNumber);
    h += (h << 5) + Objects.hashCode(wifiMacAddress);
    h += (h << 5) + Objects.hashCode(bluetoothMacAddress);
    h += (h << 5) + Objects.hashCode(imei);
    h += (h << 5) + Objects.hashCode(meid);
    h += (h << 5) + Objects.hashCode(webviewVersion);
    h += (h << 5) + Objects.hashCode(list);
    h += (h << 5) + Objects.hashCode(phoneNumber);
    h += (h << 5) + Objects.hashCode(deviceId);
    h += (h << 5) + Objects.hashCode(deviceType);
    h += (h << 5) + Objects.hashCode(osVersion);
    h += (h << 5) + Objects.hashCode(vistracksVersion);
    return h;
  }

  /**
   * Prints the immutable object with attribute names.
   * Skips all attributes with {@code null} values.
   * @return A string representation
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeviceInfoDTO")
        .omitNullValues()
        .add("appVersion", appVersion)
        .add("androidVersion", androidVersion)
        .add("manufacturer", manufacturer)
        .add("model", model)
        .add("provider", provider)
        .add("androidSerialNumber", androidSerialNumber)
        .add("androidId", androidId)
        .add("simNumber", simNumber)
        .add("wifiMacAddress", wifiMacAddress)
        .add("bluetoothMacAddress", bluetoothMacAddress)
        .add("imei", imei)
        .add("meid", meid)
        .add("webviewVersion", webviewVersion)
        .add("list", list)
        .add("phoneNumber", phoneNumber)
        .add("deviceId", deviceId)
        .add("deviceType", deviceType)
        .add("osVersion", osVersion)
        .add("vistracksVersion", vistracksVersion)
        .toString();
  }

  static DeviceInfoDTO copyOf(DeviceInfoDTODef instance) {
    if (instance instanceof DeviceInfoDTO) {
      return (DeviceInfoDTO) instance;
    }
    return DeviceInfoDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DeviceInfoDTO DeviceInfoDTO}.
   * @return A new DeviceInfoDTO builder
   */
  public static DeviceInfoDTO.Builder builder() {
    return new DeviceInfoDTO.Builder();
  }

  /**
   * Builds instances of type {@link DeviceInfoDTO DeviceInfoDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    @Nullable
    private String appVersion;
    @Nullable
    private String androidVersion;
    @Nullable
    private String manufacturer;
    @Nullable
    private String model;
    @Nullable
    private String provider;
    @Nullable
    private String androidSerialNumber;
    @Nullable
    private String androidId;
    @Nullable
    private String simNumber;
    @Nullable
    private String wifiMacAddress;
    @Nullable
    private String bluetoothMacAddress;
    @Nullable
    private String imei;
    @Nullable
    private String meid;
    @Nullable
    private String webviewVersion;
    private ImmutableList.Builder<DeviceInfoPairDTO> list = null;
    @Nullable
    private String phoneNumber;
    @Nullable
    private String deviceId;
    @Nullable
    private String deviceType;
    @Nullable
    private String osVersion;
    @Nullable
    private String vistracksVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceInfoDTO} instance.
     * Attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceInfoDTO instance) {
      return from((DeviceInfoDTODef) instance);
    }

    final Builder from(DeviceInfoDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      String appVersionValue = instance.getAppVersion();
      if (appVersionValue != null) {
        appVersion(appVersionValue);
      }
      String androidVersionValue = instance.getAndroidVersion();
      if (androidVersionValue != null) {
        androidVersion(androidVersionValue);
      }
      String manufacturerValue = instance.getManufacturer();
      if (manufacturerValue != null) {
        manufacturer(manufacturerValue);
      }
      String modelValue = instance.getModel();
      if (modelValue != null) {
        model(modelValue);
      }
      String providerValue = instance.getProvider();
      if (providerValue != null) {
        provider(providerValue);
      }
      String androidSerialNumberValue = instance.getAndroidSerialNumber();
      if (androidSerialNumberValue != null) {
        androidSerialNumber(androidSerialNumberValue);
      }
      String androidIdValue = instance.getAndroidId();
      if (androidIdValue != null) {
        androidId(androidIdValue);
      }
      String simNumberValue = instance.getSimNumber();
      if (simNumberValue != null) {
        simNumber(simNumberValue);
      }
      String wifiMacAddressValue = instance.getWifiMacAddress();
      if (wifiMacAddressValue != null) {
        wifiMacAddress(wifiMacAddressValue);
      }
      String bluetoothMacAddressValue = instance.getBluetoothMacAddress();
      if (bluetoothMacAddressValue != null) {
        bluetoothMacAddress(bluetoothMacAddressValue);
      }
      String imeiValue = instance.getImei();
      if (imeiValue != null) {
        imei(imeiValue);
      }
      String meidValue = instance.getMeid();
      if (meidValue != null) {
        meid(meidValue);
      }
      String webviewVersionValue = instance.getWebviewVersion();
      if (webviewVersionValue != null) {
        webviewVersion(webviewVersionValue);
      }
      List<DeviceInfoPairDTO> listValue = instance.getList();
      if (listValue != null) {
        addAllList(listValue);
      }
      String phoneNumberValue = instance.getPhoneNumber();
      if (phoneNumberValue != null) {
        phoneNumber(phoneNumberValue);
      }
      String deviceIdValue = instance.getDeviceId();
      if (deviceIdValue != null) {
        deviceId(deviceIdValue);
      }
      String deviceTypeValue = instance.getDeviceType();
      if (deviceTypeValue != null) {
        deviceType(deviceTypeValue);
      }
      String osVersionValue = instance.getOsVersion();
      if (osVersionValue != null) {
        osVersion(osVersionValue);
      }
      String vistracksVersionValue = instance.getVistracksVersion();
      if (vistracksVersionValue != null) {
        vistracksVersion(vistracksVersionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getAppVersion() appVersion} attribute.
     * @param appVersion The value for appVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder appVersion(@Nullable String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getAndroidVersion() androidVersion} attribute.
     * @param androidVersion The value for androidVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder androidVersion(@Nullable String androidVersion) {
      this.androidVersion = androidVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getManufacturer() manufacturer} attribute.
     * @param manufacturer The value for manufacturer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder manufacturer(@Nullable String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getModel() model} attribute.
     * @param model The value for model (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder model(@Nullable String model) {
      this.model = model;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getProvider() provider} attribute.
     * @param provider The value for provider (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(@Nullable String provider) {
      this.provider = provider;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getAndroidSerialNumber() androidSerialNumber} attribute.
     * @param androidSerialNumber The value for androidSerialNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder androidSerialNumber(@Nullable String androidSerialNumber) {
      this.androidSerialNumber = androidSerialNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getAndroidId() androidId} attribute.
     * @param androidId The value for androidId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder androidId(@Nullable String androidId) {
      this.androidId = androidId;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getSimNumber() simNumber} attribute.
     * @param simNumber The value for simNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder simNumber(@Nullable String simNumber) {
      this.simNumber = simNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getWifiMacAddress() wifiMacAddress} attribute.
     * @param wifiMacAddress The value for wifiMacAddress (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wifiMacAddress(@Nullable String wifiMacAddress) {
      this.wifiMacAddress = wifiMacAddress;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getBluetoothMacAddress() bluetoothMacAddress} attribute.
     * @param bluetoothMacAddress The value for bluetoothMacAddress (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bluetoothMacAddress(@Nullable String bluetoothMacAddress) {
      this.bluetoothMacAddress = bluetoothMacAddress;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getImei() imei} attribute.
     * @param imei The value for imei (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder imei(@Nullable String imei) {
      this.imei = imei;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getMeid() meid} attribute.
     * @param meid The value for meid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder meid(@Nullable String meid) {
      this.meid = meid;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getWebviewVersion() webviewVersion} attribute.
     * @param webviewVersion The value for webviewVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder webviewVersion(@Nullable String webviewVersion) {
      this.webviewVersion = webviewVersion;
      return this;
    }

    /**
     * Adds one element to {@link DeviceInfoDTODef#getList() list} list.
     * @param element A list element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addList(DeviceInfoPairDTO element) {
      if (this.list == null) {
        this.list = ImmutableList.builder();
      }
      this.list.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DeviceInfoDTODef#getList() list} list.
     * @param elements An array of list elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addList(DeviceInfoPairDTO... elements) {
      if (this.list == null) {
        this.list = ImmutableList.builder();
      }
      this.list.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DeviceInfoDTODef#getList() list} list.
     * A tri-state is used for clearing, or replacing the entire list ({@code null} value clears the list).
     * @param elements An iterable of list elements to set (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder list(@Nullable Iterable<? extends DeviceInfoPairDTO> elements) {
      if (elements == null) {
        this.list = null;
        return this;
      }
      this.list = ImmutableList.builder();
      return addAllList(elements);
    }

    /**
     * Adds elements to {@link DeviceInfoDTODef#getList() list} list.
     * @param elements An iterable of list elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllList(Iterable<? extends DeviceInfoPairDTO> elements) {
      Objects.requireNonNull(elements, "list element");
      if (this.list == null) {
        this.list = ImmutableList.builder();
      }
      this.list.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getPhoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getDeviceId() deviceId} attribute.
     * @param deviceId The value for deviceId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceId(@Nullable String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getDeviceType() deviceType} attribute.
     * @param deviceType The value for deviceType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceType(@Nullable String deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getOsVersion() osVersion} attribute.
     * @param osVersion The value for osVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder osVersion(@Nullable String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoDTODef#getVistracksVersion() vistracksVersion} attribute.
     * @param vistracksVersion The value for vistracksVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vistracksVersion(@Nullable String vistracksVersion) {
      this.vistracksVersion = vistracksVersion;
      return this;
    }

    /**
     * Builds a new {@link DeviceInfoDTO DeviceInfoDTO}.
     * @return An immutable instance of DeviceInfoDTO
     */
    public DeviceInfoDTO build() {
      return new DeviceInfoDTO(
          appVersion,
          androidVersion,
          manufacturer,
          model,
          provider,
          androidSerialNumber,
          androidId,
          simNumber,
          wifiMacAddress,
          bluetoothMacAddress,
          imei,
          meid,
          webviewVersion,
          list == null ? null : list.build(),
          phoneNumber,
          deviceId,
          deviceType,
          osVersion,
          vistracksVersion);
    }
  }
}
