package com.torveren.model.device;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "ApplicationDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ApplicationDTO extends ApplicationDTODef {
  private static final long serialVersionUID = 1L;
  private final int id;
  private final String name;
  private final String version;
  private final String url;
  private final @Nullable String configUrl;

  private ApplicationDTO(
      int id,
      String name,
      String version,
      String url,
      @Nullable String configUrl) {
    this.id = id;
    this.name = name;
    this.version = version;
    this.url = url;
    this.configUrl = configUrl;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int getId() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String getUrl() {
    return url;
  }

  /**
   * @return The value of the {@code configUrl} attribute
   */
  @Override
  public @Nullable String getConfigUrl() {
    return configUrl;
  }

  /**
   * Copy the current immutable object with a value for the {@link ApplicationDTODef#getId() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ApplicationDTO withId(int value) {
    if (this.id == value) return this;
    return new ApplicationDTO(value, this.name, this.version, this.url, this.configUrl);
  }

  /**
   * Copy the current immutable object with a value for the {@link ApplicationDTODef#getName() name} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ApplicationDTO withName(String value) {
    if (this.name.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "name");
    return new ApplicationDTO(this.id, newValue, this.version, this.url, this.configUrl);
  }

  /**
   * Copy the current immutable object with a value for the {@link ApplicationDTODef#getVersion() version} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ApplicationDTO withVersion(String value) {
    if (this.version.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "version");
    return new ApplicationDTO(this.id, this.name, newValue, this.url, this.configUrl);
  }

  /**
   * Copy the current immutable object with a value for the {@link ApplicationDTODef#getUrl() url} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ApplicationDTO withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "url");
    return new ApplicationDTO(this.id, this.name, this.version, newValue, this.configUrl);
  }

  /**
   * Copy the current immutable object with a value for the {@link ApplicationDTODef#getConfigUrl() configUrl} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for configUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ApplicationDTO withConfigUrl(@Nullable String value) {
    if (Objects.equals(this.configUrl, value)) return this;
    return new ApplicationDTO(this.id, this.name, this.version, this.url, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ApplicationDTO
        && equalTo((ApplicationDTO) another);
  }

  private boolean equalTo(ApplicationDTO another) {
    return id == another.id
        && name.equals(another.name)
        && version.equals(another.version)
        && url.equals(another.url)
        && Objects.equals(configUrl, another.configUrl);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code version}, {@code url}, {@code configUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + version.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + Objects.hashCode(configUrl);
    return h;
  }

  /**
   * Prints the immutable value {@code ApplicationDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ApplicationDTO")
        .omitNullValues()
        .add("id", id)
        .add("name", name)
        .add("version", version)
        .add("url", url)
        .add("configUrl", configUrl)
        .toString();
  }

  static ApplicationDTO copyOf(ApplicationDTODef instance) {
    if (instance instanceof ApplicationDTO) {
      return (ApplicationDTO) instance;
    }
    return ApplicationDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ApplicationDTO ApplicationDTO}.
   * <pre>
   * ApplicationDTO.builder()
   *    .id(int) // required {@link ApplicationDTODef#getId() id}
   *    .name(String) // required {@link ApplicationDTODef#getName() name}
   *    .version(String) // required {@link ApplicationDTODef#getVersion() version}
   *    .url(String) // required {@link ApplicationDTODef#getUrl() url}
   *    .configUrl(String) // nullable {@link ApplicationDTODef#getConfigUrl() configUrl}
   *    .build();
   * </pre>
   * @return A new ApplicationDTO builder
   */
  public static ApplicationDTO.Builder builder() {
    return new ApplicationDTO.Builder();
  }

  /**
   * Builds instances of type {@link ApplicationDTO ApplicationDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_VERSION = 0x4L;
    private static final long INIT_BIT_URL = 0x8L;
    private long initBits = 0xfL;

    private int id;
    private @Nullable String name;
    private @Nullable String version;
    private @Nullable String url;
    private @Nullable String configUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.torveren.model.device.ApplicationDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ApplicationDTO instance) {
      return from((ApplicationDTODef) instance);
    }

    final Builder from(ApplicationDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      name(instance.getName());
      version(instance.getVersion());
      url(instance.getUrl());
      @Nullable String configUrlValue = instance.getConfigUrl();
      if (configUrlValue != null) {
        configUrl(configUrlValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationDTODef#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationDTODef#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationDTODef#getVersion() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(String version) {
      this.version = Objects.requireNonNull(version, "version");
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationDTODef#getUrl() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationDTODef#getConfigUrl() configUrl} attribute.
     * @param configUrl The value for configUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder configUrl(@Nullable String configUrl) {
      this.configUrl = configUrl;
      return this;
    }

    /**
     * Builds a new {@link ApplicationDTO ApplicationDTO}.
     * @return An immutable instance of ApplicationDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ApplicationDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ApplicationDTO(id, name, version, url, configUrl);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build ApplicationDTO, some of required attributes are not set " + attributes;
    }
  }
}
