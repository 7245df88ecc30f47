package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "LanguageRetDTODef", generator = "Immutables")
public final class LanguageRetDTO extends LanguageRetDTODef {
  private final int languageId;
  private final boolean upToDate;
  private final @Nullable byte[] localPropertiesFile;
  private final @Nullable String localPropertiesFileStr;
  private final @Nullable String encoding;
  private final int crc;

  private LanguageRetDTO(
      int languageId,
      boolean upToDate,
      @Nullable byte[] localPropertiesFile,
      @Nullable String localPropertiesFileStr,
      @Nullable String encoding,
      int crc) {
    this.languageId = languageId;
    this.upToDate = upToDate;
    this.localPropertiesFile = localPropertiesFile;
    this.localPropertiesFileStr = localPropertiesFileStr;
    this.encoding = encoding;
    this.crc = crc;
  }

  /**
   * @return The value of the {@code languageId} attribute
   */
  @Override
  public int getLanguageId() {
    return languageId;
  }

  /**
   * @return The value of the {@code upToDate} attribute
   */
  @Override
  public boolean getUpToDate() {
    return upToDate;
  }

  /**
   * @return The value of the {@code localPropertiesFile} attribute
   */
  @Override
  public @Nullable byte[] getLocalPropertiesFile() {
    return localPropertiesFile;
  }

  /**
   * @return The value of the {@code localPropertiesFileStr} attribute
   */
  @Override
  public @Nullable String getLocalPropertiesFileStr() {
    return localPropertiesFileStr;
  }

  /**
   * @return The value of the {@code encoding} attribute
   */
  @Override
  public @Nullable String getEncoding() {
    return encoding;
  }

  /**
   * @return The value of the {@code crc} attribute
   */
  @Override
  public int getCrc() {
    return crc;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LanguageRetDTODef#getLanguageId() languageId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for languageId
   * @return A modified copy of the {@code this} object
   */
  public final LanguageRetDTO withLanguageId(int value) {
    if (this.languageId == value) return this;
    return new LanguageRetDTO(value, this.upToDate, this.localPropertiesFile, this.localPropertiesFileStr, this.encoding, this.crc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LanguageRetDTODef#getUpToDate() upToDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for upToDate
   * @return A modified copy of the {@code this} object
   */
  public final LanguageRetDTO withUpToDate(boolean value) {
    if (this.upToDate == value) return this;
    return new LanguageRetDTO(this.languageId, value, this.localPropertiesFile, this.localPropertiesFileStr, this.encoding, this.crc);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LanguageRetDTODef#getLocalPropertiesFile() localPropertiesFile}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final LanguageRetDTO withLocalPropertiesFile(@Nullable byte... elements) {
    byte[] newValue = elements == null ? null : elements.clone();
    return new LanguageRetDTO(this.languageId, this.upToDate, newValue, this.localPropertiesFileStr, this.encoding, this.crc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LanguageRetDTODef#getLocalPropertiesFileStr() localPropertiesFileStr} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localPropertiesFileStr (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LanguageRetDTO withLocalPropertiesFileStr(@Nullable String value) {
    if (Objects.equals(this.localPropertiesFileStr, value)) return this;
    return new LanguageRetDTO(this.languageId, this.upToDate, this.localPropertiesFile, value, this.encoding, this.crc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LanguageRetDTODef#getEncoding() encoding} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for encoding (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LanguageRetDTO withEncoding(@Nullable String value) {
    if (Objects.equals(this.encoding, value)) return this;
    return new LanguageRetDTO(this.languageId, this.upToDate, this.localPropertiesFile, this.localPropertiesFileStr, value, this.crc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LanguageRetDTODef#getCrc() crc} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for crc
   * @return A modified copy of the {@code this} object
   */
  public final LanguageRetDTO withCrc(int value) {
    if (this.crc == value) return this;
    return new LanguageRetDTO(this.languageId, this.upToDate, this.localPropertiesFile, this.localPropertiesFileStr, this.encoding, value);
  }

  /**
   * This instance is equal to all instances of {@code LanguageRetDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof LanguageRetDTO
        && equalTo((LanguageRetDTO) another);
  }

  private boolean equalTo(LanguageRetDTO another) {
    return languageId == another.languageId
        && upToDate == another.upToDate
        && Arrays.equals(localPropertiesFile, another.localPropertiesFile)
        && Objects.equals(localPropertiesFileStr, another.localPropertiesFileStr)
        && Objects.equals(encoding, another.encoding)
        && crc == another.crc;
  }

  /**
   * Computes a hash code from attributes: {@code languageId}, {@code upToDate}, {@code localPropertiesFile}, {@code localPropertiesFileStr}, {@code encoding}, {@code crc}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + languageId;
    h += (h << 5) + Booleans.hashCode(upToDate);
    h += (h << 5) + Arrays.hashCode(localPropertiesFile);
    h += (h << 5) + Objects.hashCode(localPropertiesFileStr);
    h += (h << 5) + Objects.hashCode(encoding);
    h += (h << 5) + crc;
    return h;
  }

  /**
   * Prints the immutable value {@code LanguageRetDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LanguageRetDTO")
        .omitNullValues()
        .add("languageId", languageId)
        .add("upToDate", upToDate)
        .add("localPropertiesFile", Arrays.toString(localPropertiesFile))
        .add("localPropertiesFileStr", localPropertiesFileStr)
        .add("encoding", encoding)
        .add("crc", crc)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link LanguageRetDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LanguageRetDTO instance
   */
  static LanguageRetDTO copyOf(LanguageRetDTODef instance) {
    if (instance instanceof LanguageRetDTO) {
      return (LanguageRetDTO) instance;
    }
    return LanguageRetDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link LanguageRetDTO LanguageRetDTO}.
   * <pre>
   * LanguageRetDTO.builder()
   *    .languageId(int) // required {@link LanguageRetDTODef#getLanguageId() languageId}
   *    .upToDate(boolean) // required {@link LanguageRetDTODef#getUpToDate() upToDate}
   *    .localPropertiesFile(byte) // {@link LanguageRetDTODef#getLocalPropertiesFile() localPropertiesFile} elements
   *    .localPropertiesFileStr(String | null) // nullable {@link LanguageRetDTODef#getLocalPropertiesFileStr() localPropertiesFileStr}
   *    .encoding(String | null) // nullable {@link LanguageRetDTODef#getEncoding() encoding}
   *    .crc(int) // required {@link LanguageRetDTODef#getCrc() crc}
   *    .build();
   * </pre>
   * @return A new LanguageRetDTO builder
   */
  public static LanguageRetDTO.Builder builder() {
    return new LanguageRetDTO.Builder();
  }

  /**
   * Builds instances of type {@link LanguageRetDTO LanguageRetDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_LANGUAGE_ID = 0x1L;
    private static final long INIT_BIT_UP_TO_DATE = 0x2L;
    private static final long INIT_BIT_CRC = 0x4L;
    private long initBits = 0x7L;

    private int languageId;
    private boolean upToDate;
    private byte[] localPropertiesFile;
    private @Nullable String localPropertiesFileStr;
    private @Nullable String encoding;
    private int crc;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LanguageRetDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LanguageRetDTO instance) {
      return from((LanguageRetDTODef) instance);
    }

    final Builder from(LanguageRetDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      languageId(instance.getLanguageId());
      upToDate(instance.getUpToDate());
      byte[] localPropertiesFileValue = instance.getLocalPropertiesFile();
      if (localPropertiesFileValue != null) {
        localPropertiesFile(localPropertiesFileValue);
      }
      String localPropertiesFileStrValue = instance.getLocalPropertiesFileStr();
      if (localPropertiesFileStrValue != null) {
        localPropertiesFileStr(localPropertiesFileStrValue);
      }
      String encodingValue = instance.getEncoding();
      if (encodingValue != null) {
        encoding(encodingValue);
      }
      crc(instance.getCrc());
      return this;
    }

    /**
     * Initializes the value for the {@link LanguageRetDTODef#getLanguageId() languageId} attribute.
     * @param languageId The value for languageId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder languageId(int languageId) {
      this.languageId = languageId;
      initBits &= ~INIT_BIT_LANGUAGE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LanguageRetDTODef#getUpToDate() upToDate} attribute.
     * @param upToDate The value for upToDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder upToDate(boolean upToDate) {
      this.upToDate = upToDate;
      initBits &= ~INIT_BIT_UP_TO_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link LanguageRetDTODef#getLocalPropertiesFile() localPropertiesFile} attribute.
     * @param elements The elements to set to localPropertiesFile.
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localPropertiesFile(byte... elements) {
      this.localPropertiesFile = elements;
      return this;
    }

    /**
     * Initializes the value for the {@link LanguageRetDTODef#getLocalPropertiesFileStr() localPropertiesFileStr} attribute.
     * @param localPropertiesFileStr The value for localPropertiesFileStr (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localPropertiesFileStr(@Nullable String localPropertiesFileStr) {
      this.localPropertiesFileStr = localPropertiesFileStr;
      return this;
    }

    /**
     * Initializes the value for the {@link LanguageRetDTODef#getEncoding() encoding} attribute.
     * @param encoding The value for encoding (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder encoding(@Nullable String encoding) {
      this.encoding = encoding;
      return this;
    }

    /**
     * Initializes the value for the {@link LanguageRetDTODef#getCrc() crc} attribute.
     * @param crc The value for crc 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder crc(int crc) {
      this.crc = crc;
      initBits &= ~INIT_BIT_CRC;
      return this;
    }

    /**
     * Builds a new {@link LanguageRetDTO LanguageRetDTO}.
     * @return An immutable instance of LanguageRetDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public LanguageRetDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new LanguageRetDTO(languageId, upToDate, localPropertiesFile, localPropertiesFileStr, encoding, crc);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LANGUAGE_ID) != 0) attributes.add("languageId");
      if ((initBits & INIT_BIT_UP_TO_DATE) != 0) attributes.add("upToDate");
      if ((initBits & INIT_BIT_CRC) != 0) attributes.add("crc");
      return "Cannot build LanguageRetDTO, some of required attributes are not set " + attributes;
    }
  }
}
