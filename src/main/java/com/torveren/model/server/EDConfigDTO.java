package com.torveren.model.server;

import com.torletix.servlets.json.JsonEDConfigCustomEvent;
import com.torletix.servlets.json.JsonEDConfigFaultEvent;
import com.torletix.servlets.json.JsonEDConfigSPN;
import com.torletix.servlets.json.JsonEDConfigSpcSrc;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link EDConfigDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code EDConfigDTO.builder()}.
 */
@Generated(from = "EDConfigDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class EDConfigDTO extends EDConfigDTODef {
  
  private final long configId;
  private final String version;
  private final int maxEventCount;
  private final ImmutableList<JsonEDConfigSPN> spns;
  private final ImmutableList<JsonEDConfigCustomEvent> customEvents;
  private final ImmutableList<JsonEDConfigFaultEvent> faultEvents;
  private final ImmutableList<JsonEDConfigSpcSrc> specifiedSources;
  private final String configStr;

  private EDConfigDTO(EDConfigDTO.Builder builder) {
    this.configId = builder.configId;
    this.maxEventCount = builder.maxEventCount;
    this.spns = builder.spns.build();
    this.customEvents = builder.customEvents.build();
    this.faultEvents = builder.faultEvents.build();
    this.specifiedSources = builder.specifiedSources.build();
    this.configStr = builder.configStr;
    if (builder.version != null) {
      this.version = builder.version;
    } else {
      this.version = Objects.requireNonNull(super.getVersion(), "version");
    }
  }

  private EDConfigDTO(
      long configId,
      String version,
      int maxEventCount,
      ImmutableList<JsonEDConfigSPN> spns,
      ImmutableList<JsonEDConfigCustomEvent> customEvents,
      ImmutableList<JsonEDConfigFaultEvent> faultEvents,
      ImmutableList<JsonEDConfigSpcSrc> specifiedSources,
      String configStr) {
    this.configId = configId;
    this.version = version;
    this.maxEventCount = maxEventCount;
    this.spns = spns;
    this.customEvents = customEvents;
    this.faultEvents = faultEvents;
    this.specifiedSources = specifiedSources;
    this.configStr = configStr;
  }

  /**
   * @return The value of the {@code configId} attribute
   */
  @Override
  public long getConfigId() {
    return configId;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * @return The value of the {@code maxEventCount} attribute
   */
  @Override
  public int getMaxEventCount() {
    return maxEventCount;
  }

  /**
   * @return The value of the {@code spns} attribute
   */
  @Override
  public ImmutableList<JsonEDConfigSPN> getSpns() {
    return spns;
  }

  /**
   * @return The value of the {@code customEvents} attribute
   */
  @Override
  public ImmutableList<JsonEDConfigCustomEvent> getCustomEvents() {
    return customEvents;
  }

  /**
   * @return The value of the {@code faultEvents} attribute
   */
  @Override
  public ImmutableList<JsonEDConfigFaultEvent> getFaultEvents() {
    return faultEvents;
  }

  @Override
  public ImmutableList<JsonEDConfigSpcSrc> getSpecifiedSources() {
    return specifiedSources;
  }

  /**
   * @return The value of the {@code configStr} attribute
   */
  @Override
  public String getConfigStr() {
    return configStr;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EDConfigDTODef#getConfigId() configId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for configId
   * @return A modified copy of the {@code this} object
   */
  public final EDConfigDTO withConfigId(long value) {
    if (this.configId == value) return this;
    return new EDConfigDTO(value, this.version, this.maxEventCount, this.spns, this.customEvents, this.faultEvents, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EDConfigDTODef#getVersion() version} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final EDConfigDTO withVersion(String value) {
    if (this.version.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "version");
    return new EDConfigDTO(this.configId, newValue, this.maxEventCount, this.spns, this.customEvents, this.faultEvents, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EDConfigDTODef#getMaxEventCount() maxEventCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxEventCount
   * @return A modified copy of the {@code this} object
   */
  public final EDConfigDTO withMaxEventCount(int value) {
    if (this.maxEventCount == value) return this;
    return new EDConfigDTO(this.configId, this.version, value, this.spns, this.customEvents, this.faultEvents, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getSpns() spns}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withSpns(JsonEDConfigSPN... elements) {
    ImmutableList<JsonEDConfigSPN> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, newValue, this.customEvents, this.faultEvents, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getSpns() spns}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of spns elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withSpns(Iterable<? extends JsonEDConfigSPN> elements) {
    if (this.spns == elements) return this;
    ImmutableList<JsonEDConfigSPN> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, newValue, this.customEvents, this.faultEvents, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getCustomEvents() customEvents}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withCustomEvents(JsonEDConfigCustomEvent... elements) {
    ImmutableList<JsonEDConfigCustomEvent> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, this.spns, newValue, this.faultEvents, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getCustomEvents() customEvents}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of customEvents elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withCustomEvents(Iterable<? extends JsonEDConfigCustomEvent> elements) {
    if (this.customEvents == elements) return this;
    ImmutableList<JsonEDConfigCustomEvent> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, this.spns, newValue, this.faultEvents, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getFaultEvents() faultEvents}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withFaultEvents(JsonEDConfigFaultEvent... elements) {
    ImmutableList<JsonEDConfigFaultEvent> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, this.spns, this.customEvents, newValue, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getFaultEvents() faultEvents}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of faultEvents elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withFaultEvents(Iterable<? extends JsonEDConfigFaultEvent> elements) {
    if (this.faultEvents == elements) return this;
    ImmutableList<JsonEDConfigFaultEvent> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, this.spns, this.customEvents, newValue, this.specifiedSources, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getSpecifiedSources() specifiedSources}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withSpecifiedSources(JsonEDConfigSpcSrc... elements) {
    ImmutableList<JsonEDConfigSpcSrc> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, this.spns, this.customEvents, this.faultEvents, newValue, this.configStr);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EDConfigDTODef#getSpecifiedSources() specifiedSources}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of specifiedSources elements to set
   * @return A modified copy of {@code this} object
   */
  public final EDConfigDTO withSpecifiedSources(Iterable<? extends JsonEDConfigSpcSrc> elements) {
    if (this.specifiedSources == elements) return this;
    ImmutableList<JsonEDConfigSpcSrc> newValue = ImmutableList.copyOf(elements);
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, this.spns, this.customEvents, this.faultEvents, newValue, this.configStr);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EDConfigDTODef#getConfigStr() configStr} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for configStr
   * @return A modified copy of the {@code this} object
   */
  public final EDConfigDTO withConfigStr(String value) {
    if (this.configStr.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "configStr");
    return new EDConfigDTO(this.configId, this.version, this.maxEventCount, this.spns, this.customEvents, this.faultEvents, this.specifiedSources, newValue);
  }

  /**
   * This instance is equal to all instances of {@code EDConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EDConfigDTO
        && equalTo((EDConfigDTO) another);
  }

  private boolean equalTo(EDConfigDTO another) {
    return configId == another.configId
        && version.equals(another.version)
        && maxEventCount == another.maxEventCount
        && spns.equals(another.spns)
        && customEvents.equals(another.customEvents)
        && faultEvents.equals(another.faultEvents)
        && specifiedSources.equals(another.specifiedSources)
        && configStr.equals(another.configStr);
  }

  /**
   * Computes a hash code from attributes: {@code configId}, {@code version}, {@code maxEventCount}, {@code spns}, {@code customEvents}, {@code faultEvents}, {@code specifiedSources}, {@code configStr}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(configId);
    h += (h << 5) + version.hashCode();
    h += (h << 5) + maxEventCount;
    h += (h << 5) + spns.hashCode();
    h += (h << 5) + customEvents.hashCode();
    h += (h << 5) + faultEvents.hashCode();
    h += (h << 5) + specifiedSources.hashCode();
    h += (h << 5) + configStr.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EDConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EDConfigDTO")
        .omitNullValues()
        .add("configId", configId)
        .add("version", version)
        .add("maxEventCount", maxEventCount)
        .add("spns", spns)
        .add("customEvents", customEvents)
        .add("faultEvents", faultEvents)
        .add("specifiedSources", specifiedSources)
        .add("configStr", configStr)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link EDConfigDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EDConfigDTO instance
   */
  static EDConfigDTO copyOf(EDConfigDTODef instance) {
    if (instance instanceof EDConfigDTO) {
      return (EDConfigDTO) instance;
    }
    return EDConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link EDConfigDTO EDConfigDTO}.
   * <pre>
   * EDConfigDTO.builder()
   *    .configId(long) // required {@link EDConfigDTODef#getConfigId() configId}
   *    .version(String) // optional {@link EDConfigDTODef#getVersion() version}
   *    .maxEventCount(int) // required {@link EDConfigDTODef#getMaxEventCount() maxEventCount}
   *    .addSpns|addAllSpns(com.torletix.servlets.json.JsonEDConfigSPN) // {@link EDConfigDTODef#getSpns() spns} elements
   *    .addCustomEvents|addAllCustomEvents(com.torletix.servlets.json.JsonEDConfigCustomEvent) // {@link EDConfigDTODef#getCustomEvents() customEvents} elements
   *    .addFaultEvents|addAllFaultEvents(com.torletix.servlets.json.JsonEDConfigFaultEvent) // {@link EDConfigDTODef#getFaultEvents() faultEvents} elements
   *    .addSpecifiedSources|addAllSpecifiedSources(com.torletix.servlets.json.JsonEDConfigSpcSrc) // {@link EDConfigDTODef#getSpecifiedSources() specifiedSources} elements
   *    .configStr(String) // required {@link EDConfigDTODef#getConfigStr() configStr}
   *    .build();
   * </pre>
   * @return A new EDConfigDTO builder
   */
  public static EDConfigDTO.Builder builder() {
    return new EDConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link EDConfigDTO EDConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CONFIG_ID = 0x1L;
    private static final long INIT_BIT_MAX_EVENT_COUNT = 0x2L;
    private static final long INIT_BIT_CONFIG_STR = 0x4L;
    private long initBits = 0x7L;

    private long configId;
    @Nullable private String version;
    private int maxEventCount;
    private ImmutableList.Builder<JsonEDConfigSPN> spns = ImmutableList.builder();
    private ImmutableList.Builder<JsonEDConfigCustomEvent> customEvents = ImmutableList.builder();
    private ImmutableList.Builder<JsonEDConfigFaultEvent> faultEvents = ImmutableList.builder();
    private ImmutableList.Builder<JsonEDConfigSpcSrc> specifiedSources = ImmutableList.builder();
    @Nullable private String configStr;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EDConfigDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder from(EDConfigDTO instance) {
      return from((EDConfigDTODef) instance);
    }

    final EDConfigDTO.Builder from(EDConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      configId(instance.getConfigId());
      version(instance.getVersion());
      maxEventCount(instance.getMaxEventCount());
      addAllSpns(instance.getSpns());
      addAllCustomEvents(instance.getCustomEvents());
      addAllFaultEvents(instance.getFaultEvents());
      addAllSpecifiedSources(instance.getSpecifiedSources());
      configStr(instance.getConfigStr());
      return this;
    }

    /**
     * Initializes the value for the {@link EDConfigDTODef#getConfigId() configId} attribute.
     * @param configId The value for configId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder configId(long configId) {
      this.configId = configId;
      initBits &= ~INIT_BIT_CONFIG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link EDConfigDTODef#getVersion() version} attribute.
     * @param value The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder version(String value) {
      this.version = Objects.requireNonNull(value, "version");
      return this;
    }

    /**
     * Initializes the value for the {@link EDConfigDTODef#getMaxEventCount() maxEventCount} attribute.
     * @param maxEventCount The value for maxEventCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder maxEventCount(int maxEventCount) {
      this.maxEventCount = maxEventCount;
      initBits &= ~INIT_BIT_MAX_EVENT_COUNT;
      return this;
    }

    /**
     * Adds one element to {@link EDConfigDTODef#getSpns() spns} list.
     * @param element A spns element
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addSpn(JsonEDConfigSPN element) {
      this.spns.add(element);
      return this;
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getSpns() spns} list.
     * @param elements An array of spns elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addSpns(JsonEDConfigSPN... elements) {
      this.spns.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EDConfigDTODef#getSpns() spns} list.
     * @param elements An iterable of spns elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder spns(Iterable<? extends JsonEDConfigSPN> elements) {
      this.spns = ImmutableList.builder();
      return addAllSpns(elements);
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getSpns() spns} list.
     * @param elements An iterable of spns elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addAllSpns(Iterable<? extends JsonEDConfigSPN> elements) {
      this.spns.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link EDConfigDTODef#getCustomEvents() customEvents} list.
     * @param element A customEvents element
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addCustomEvent(JsonEDConfigCustomEvent element) {
      this.customEvents.add(element);
      return this;
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getCustomEvents() customEvents} list.
     * @param elements An array of customEvents elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addCustomEvents(JsonEDConfigCustomEvent... elements) {
      this.customEvents.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EDConfigDTODef#getCustomEvents() customEvents} list.
     * @param elements An iterable of customEvents elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder customEvents(Iterable<? extends JsonEDConfigCustomEvent> elements) {
      this.customEvents = ImmutableList.builder();
      return addAllCustomEvents(elements);
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getCustomEvents() customEvents} list.
     * @param elements An iterable of customEvents elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addAllCustomEvents(Iterable<? extends JsonEDConfigCustomEvent> elements) {
      this.customEvents.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link EDConfigDTODef#getFaultEvents() faultEvents} list.
     * @param element A faultEvents element
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addFaultEvent(JsonEDConfigFaultEvent element) {
      this.faultEvents.add(element);
      return this;
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getFaultEvents() faultEvents} list.
     * @param elements An array of faultEvents elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addFaultEvents(JsonEDConfigFaultEvent... elements) {
      this.faultEvents.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EDConfigDTODef#getFaultEvents() faultEvents} list.
     * @param elements An iterable of faultEvents elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder faultEvents(Iterable<? extends JsonEDConfigFaultEvent> elements) {
      this.faultEvents = ImmutableList.builder();
      return addAllFaultEvents(elements);
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getFaultEvents() faultEvents} list.
     * @param elements An iterable of faultEvents elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addAllFaultEvents(Iterable<? extends JsonEDConfigFaultEvent> elements) {
      this.faultEvents.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link EDConfigDTODef#getSpecifiedSources() specifiedSources} list.
     * @param element A specifiedSources element
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addSpecifiedSource(JsonEDConfigSpcSrc element) {
      this.specifiedSources.add(element);
      return this;
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getSpecifiedSources() specifiedSources} list.
     * @param elements An array of specifiedSources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addSpecifiedSources(JsonEDConfigSpcSrc... elements) {
      this.specifiedSources.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EDConfigDTODef#getSpecifiedSources() specifiedSources} list.
     * @param elements An iterable of specifiedSources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder specifiedSources(Iterable<? extends JsonEDConfigSpcSrc> elements) {
      this.specifiedSources = ImmutableList.builder();
      return addAllSpecifiedSources(elements);
    }

    /**
     * Adds elements to {@link EDConfigDTODef#getSpecifiedSources() specifiedSources} list.
     * @param elements An iterable of specifiedSources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder addAllSpecifiedSources(Iterable<? extends JsonEDConfigSpcSrc> elements) {
      this.specifiedSources.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link EDConfigDTODef#getConfigStr() configStr} attribute.
     * @param configStr The value for configStr 
     * @return {@code this} builder for use in a chained invocation
     */
    public final EDConfigDTO.Builder configStr(String configStr) {
      this.configStr = Objects.requireNonNull(configStr, "configStr");
      initBits &= ~INIT_BIT_CONFIG_STR;
      return this;
    }

    /**
     * Builds a new {@link EDConfigDTO EDConfigDTO}.
     * @return An immutable instance of EDConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public EDConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new EDConfigDTO(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONFIG_ID) != 0) attributes.add("configId");
      if ((initBits & INIT_BIT_MAX_EVENT_COUNT) != 0) attributes.add("maxEventCount");
      if ((initBits & INIT_BIT_CONFIG_STR) != 0) attributes.add("configStr");
      return "Cannot build EDConfigDTO, some of required attributes are not set " + attributes;
    }
  }
}
