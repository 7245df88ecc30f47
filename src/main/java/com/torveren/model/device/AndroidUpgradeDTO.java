package com.torveren.model.device;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "AndroidUpgradeDTODef", generator = "Immutables")
public final class AndroidUpgradeDTO extends AndroidUpgradeDTODef {
  private static final long serialVersionUID = 1L;
  private final boolean newerVersion;
  private final ImmutableList<ApplicationDTODef> infoObjs;
  private final String error;

  private AndroidUpgradeDTO(
      boolean newerVersion,
      ImmutableList<ApplicationDTODef> infoObjs,
      String error) {
    this.newerVersion = newerVersion;
    this.infoObjs = infoObjs;
    this.error = error;
  }

  /**
   * @return The value of the {@code newerVersion} attribute
   */
  @Override
  public boolean getNewerVersion() {
    return newerVersion;
  }

  /**
   * @return The value of the {@code infoObjs} attribute
   */
  @Override
  public ImmutableList<ApplicationDTODef> getInfoObjs() {
    return infoObjs;
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @Override
  public String getError() {
    return error;
  }

  /**
   * Copy the current immutable object with a value for the {@link AndroidUpgradeDTODef#getNewerVersion() newerVersion} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newerVersion
   * @return A modified copy of the {@code this} object
   */
  public final AndroidUpgradeDTO withNewerVersion(boolean value) {
    if (this.newerVersion == value) return this;
    return new AndroidUpgradeDTO(value, this.infoObjs, this.error);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AndroidUpgradeDTODef#getInfoObjs() infoObjs}.
   * Nulls are not allowed as elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final AndroidUpgradeDTO withInfoObjs(ApplicationDTODef... elements) {
    ImmutableList<ApplicationDTODef> newValue = ImmutableList.copyOf(elements);
    return new AndroidUpgradeDTO(this.newerVersion, newValue, this.error);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AndroidUpgradeDTODef#getInfoObjs() infoObjs}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of infoObjs elements to set
   * @return A modified copy of {@code this} object
   */
  public final AndroidUpgradeDTO withInfoObjs(Iterable<? extends ApplicationDTODef> elements) {
    if (this.infoObjs == elements) return this;
    ImmutableList<ApplicationDTODef> newValue = ImmutableList.copyOf(elements);
    return new AndroidUpgradeDTO(this.newerVersion, newValue, this.error);
  }

  /**
   * Copy the current immutable object with a value for the {@link AndroidUpgradeDTODef#getError() error} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for error
   * @return A modified copy of the {@code this} object
   */
  public final AndroidUpgradeDTO withError(String value) {
    if (this.error.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "error");
    return new AndroidUpgradeDTO(this.newerVersion, this.infoObjs, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AndroidUpgradeDTO
        && equalTo((AndroidUpgradeDTO) another);
  }

  private boolean equalTo(AndroidUpgradeDTO another) {
    return newerVersion == another.newerVersion
        && infoObjs.equals(another.infoObjs)
        && error.equals(another.error);
  }

  /**
   * Computes a hash code from attributes: {@code newerVersion}, {@code infoObjs}, {@code error}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(newerVersion);
    h += (h << 5) + infoObjs.hashCode();
    h += (h << 5) + error.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AndroidUpgradeDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AndroidUpgradeDTO")
        .omitNullValues()
        .add("newerVersion", newerVersion)
        .add("infoObjs", infoObjs)
        .add("error", error)
        .toString();
  }

  static AndroidUpgradeDTO copyOf(AndroidUpgradeDTODef instance) {
    if (instance instanceof AndroidUpgradeDTO) {
      return (AndroidUpgradeDTO) instance;
    }
    return AndroidUpgradeDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AndroidUpgradeDTO AndroidUpgradeDTO}.
   * <pre>
   * AndroidUpgradeDTO.builder()
   *    .newerVersion(boolean) // required {@link AndroidUpgradeDTODef#getNewerVersion() newerVersion}
   *    .addInfoObj|addAllInfoObjs(com.torveren.model.device.ApplicationDTODef) // {@link AndroidUpgradeDTODef#getInfoObjs() infoObjs} elements
   *    .error(String) // required {@link AndroidUpgradeDTODef#getError() error}
   *    .build();
   * </pre>
   * @return A new AndroidUpgradeDTO builder
   */
  public static AndroidUpgradeDTO.Builder builder() {
    return new AndroidUpgradeDTO.Builder();
  }

  /**
   * Builds instances of type {@link AndroidUpgradeDTO AndroidUpgradeDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NEWER_VERSION = 0x1L;
    private static final long INIT_BIT_ERROR = 0x2L;
    private long initBits = 0x3L;

    private boolean newerVersion;
    private ImmutableList.Builder<ApplicationDTODef> infoObjs = ImmutableList.builder();
    private @Nullable String error;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.torveren.model.device.AndroidUpgradeDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AndroidUpgradeDTO instance) {
      return from((AndroidUpgradeDTODef) instance);
    }

    final Builder from(AndroidUpgradeDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      newerVersion(instance.getNewerVersion());
      addAllInfoObjs(instance.getInfoObjs());
      error(instance.getError());
      return this;
    }

    /**
     * Initializes the value for the {@link AndroidUpgradeDTODef#getNewerVersion() newerVersion} attribute.
     * @param newerVersion The value for newerVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newerVersion(boolean newerVersion) {
      this.newerVersion = newerVersion;
      initBits &= ~INIT_BIT_NEWER_VERSION;
      return this;
    }

    /**
     * Adds one element to {@link AndroidUpgradeDTODef#getInfoObjs() infoObjs} list.
     * @param element A infoObjs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInfoObj(ApplicationDTODef element) {
      this.infoObjs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AndroidUpgradeDTODef#getInfoObjs() infoObjs} list.
     * @param elements An array of infoObjs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInfoObjs(ApplicationDTODef... elements) {
      this.infoObjs.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AndroidUpgradeDTODef#getInfoObjs() infoObjs} list.
     * @param elements An iterable of infoObjs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder infoObjs(Iterable<? extends ApplicationDTODef> elements) {
      this.infoObjs = ImmutableList.builder();
      return addAllInfoObjs(elements);
    }

    /**
     * Adds elements to {@link AndroidUpgradeDTODef#getInfoObjs() infoObjs} list.
     * @param elements An iterable of infoObjs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllInfoObjs(Iterable<? extends ApplicationDTODef> elements) {
      this.infoObjs.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link AndroidUpgradeDTODef#getError() error} attribute.
     * @param error The value for error 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder error(String error) {
      this.error = Objects.requireNonNull(error, "error");
      initBits &= ~INIT_BIT_ERROR;
      return this;
    }

    /**
     * Builds a new {@link AndroidUpgradeDTO AndroidUpgradeDTO}.
     * @return An immutable instance of AndroidUpgradeDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public AndroidUpgradeDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new AndroidUpgradeDTO(newerVersion, infoObjs.build(), error);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NEWER_VERSION) != 0) attributes.add("newerVersion");
      if ((initBits & INIT_BIT_ERROR) != 0) attributes.add("error");
      return "Cannot build AndroidUpgradeDTO, some of required attributes are not set " + attributes;
    }
  }
}
