package com.torveren.model.common;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "InterDeviceHandshakeDTODef", generator = "Immutables")
public final class InterDeviceHandshakeDTO extends InterDeviceHandshakeDTODef {
  private final Long vehicleId;
  private final String context;
  private final String version;

  private InterDeviceHandshakeDTO(
      Long vehicleId,
      String context,
      String version) {
    this.vehicleId = vehicleId;
    this.context = context;
    this.version = version;
  }

  @Override
  public Long getVehicleId() {
    return vehicleId;
  }

  @Override
  public String getContext() {
    return context;
  }

  @Override
  public String getVersion() {
    return version;
  }

  public final InterDeviceHandshakeDTO withVehicleId(Long value) {
    Long newValue = Objects.requireNonNull(value, "vehicleId");
    if (this.vehicleId.equals(newValue)) return this;
    return new InterDeviceHandshakeDTO(newValue, this.context, this.version);
  }

  public final InterDeviceHandshakeDTO withContext(String value) {
    String newValue = Objects.requireNonNull(value, "context");
    if (this.context.equals(newValue)) return this;
    return new InterDeviceHandshakeDTO(this.vehicleId, newValue, this.version);
  }

  public final InterDeviceHandshakeDTO withVersion(String value) {
    String newValue = Objects.requireNonNull(value, "version");
    if (this.version.equals(newValue)) return this;
    return new InterDeviceHandshakeDTO(this.vehicleId, this.context, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof InterDeviceHandshakeDTO
        && equalTo((InterDeviceHandshakeDTO) another);
  }

  private boolean equalTo(InterDeviceHandshakeDTO another) {
    return vehicleId.equals(another.vehicleId)
        && context.equals(another.context)
        && version.equals(another.version);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + vehicleId.hashCode();
    h += (h << 5) + context.hashCode();
    h += (h << 5) + version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("InterDeviceHandshakeDTO")
        .omitNullValues()
        .add("vehicleId", vehicleId)
        .add("context", context)
        .add("version", version)
        .toString();
  }

  static InterDeviceHandshakeDTO copyOf(InterDeviceHandshakeDTODef instance) {
    if (instance instanceof InterDeviceHandshakeDTO) {
      return (InterDeviceHandshakeDTO) instance;
    }
    return InterDeviceHandshakeDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_VEHICLE_ID = 0x1L;
    private static final long INIT_BIT_CONTEXT = 0x2L;
    private static final long INIT_BIT_VERSION = 0x4L;
    private long initBits = 0x7L;

    private @Nullable Long vehicleId;
    private @Nullable String context;
    private @Nullable String version;

    private Builder() {
    }

    public final Builder from(InterDeviceHandshakeDTO instance) {
      return from((InterDeviceHandshakeDTODef) instance);
    }

    final Builder from(InterDeviceHandshakeDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      vehicleId(instance.getVehicleId());
      context(instance.getContext());
      version(instance.getVersion());
      return this;
    }

    public final Builder vehicleId(Long vehicleId) {
      this.vehicleId = Objects.requireNonNull(vehicleId, "vehicleId");
      initBits &= ~INIT_BIT_VEHICLE_ID;
      return this;
    }

    public final Builder context(String context) {
      this.context = Objects.requireNonNull(context, "context");
      initBits &= ~INIT_BIT_CONTEXT;
      return this;
    }

    public final Builder version(String version) {
      this.version = Objects.requireNonNull(version, "version");
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    public InterDeviceHandshakeDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new InterDeviceHandshakeDTO(vehicleId, context, version);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VEHICLE_ID) != 0) attributes.add("vehicleId");
      if ((initBits & INIT_BIT_CONTEXT) != 0) attributes.add("context");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build InterDeviceHandshakeDTO, some of required attributes are not set " + attributes;
    }
  }
}
