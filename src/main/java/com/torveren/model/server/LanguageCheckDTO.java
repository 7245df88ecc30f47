package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "LanguageCheckDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class LanguageCheckDTO
    extends LanguageCheckDTODef
{
  private static final long serialVersionUID = 0x1;
  private final int languageId;
  private final int crc;
  private final @Nullable String abbr;
  private final boolean isActive;

  private LanguageCheckDTO(
      int languageId,
      int crc,
      @Nullable String abbr,
      boolean isActive) {
    this.languageId = languageId;
    this.crc = crc;
    this.abbr = abbr;
    this.isActive = isActive;
  }

  @Override
  public int getLanguageId() {
    return languageId;
  }

  @Override
  public int getCrc() {
    return crc;
  }

  @Override
  public @Nullable String getAbbr() {
    return abbr;
  }

  @Override
  public boolean getIsActive() {
    return isActive;
  }

  public final LanguageCheckDTO withLanguageId(int newLanguageId) {
    if (this.languageId == newLanguageId) return this;
    return new LanguageCheckDTO(newLanguageId, this.crc, this.abbr, this.isActive);
  }

  public final LanguageCheckDTO withCrc(int newCrc) {
    if (this.crc == newCrc) return this;
    return new LanguageCheckDTO(this.languageId, newCrc, this.abbr, this.isActive);
  }

  public final LanguageCheckDTO withAbbr(@Nullable String newAbbr) {
    if (Objects.equals(this.abbr, newAbbr)) return this;
    return new LanguageCheckDTO(this.languageId, this.crc, newAbbr, this.isActive);
  }

  public final LanguageCheckDTO withIsActive(boolean newIsActive) {
    if (this.isActive == newIsActive) return this;
    return new LanguageCheckDTO(this.languageId, this.crc, this.abbr, newIsActive);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof LanguageCheckDTO
        && equalTo((LanguageCheckDTO) another);
  }

  private boolean equalTo(LanguageCheckDTO another) {
    return languageId == another.languageId
        && crc == another.crc
        && Objects.equals(abbr, another.abbr)
        && isActive == another.isActive;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + languageId;
    h += (h << 5) + crc;
    h += (h << 5) + Objects.hashCode(abbr);
    h += (h << 5) + Booleans.hashCode(isActive);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LanguageCheckDTO")
        .omitNullValues()
        .add("languageId", languageId)
        .add("crc", crc)
        .add("abbr", abbr)
        .add("isActive", isActive)
        .toString();
  }

  static LanguageCheckDTO copyOf(LanguageCheckDTODef instance) {
    if (instance instanceof LanguageCheckDTO) {
      return (LanguageCheckDTO) instance;
    }
    return LanguageCheckDTO.builder()
        .from(instance)
        .build();
  }

  public static LanguageCheckDTO.Builder builder() {
    return new LanguageCheckDTO.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_LANGUAGE_ID = 0x1L;
    private static final long INIT_BIT_CRC = 0x2L;
    private static final long INIT_BIT_IS_ACTIVE = 0x4L;
    private long initBits = 0x7L;

    private int languageId;
    private int crc;
    private @Nullable String abbr;
    private boolean isActive;

    private Builder() {
    }

    public final Builder from(LanguageCheckDTO instance) {
      return from((LanguageCheckDTODef) instance);
    }

    final Builder from(LanguageCheckDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      languageId(instance.getLanguageId());
      crc(instance.getCrc());
      @Nullable String abbrValue = instance.getAbbr();
      if (abbrValue != null) {
        abbr(abbrValue);
      }
      isActive(instance.getIsActive());
      return this;
    }

    public final Builder languageId(int languageId) {
      this.languageId = languageId;
      initBits &= ~INIT_BIT_LANGUAGE_ID;
      return this;
    }

    public final Builder crc(int crc) {
      this.crc = crc;
      initBits &= ~INIT_BIT_CRC;
      return this;
    }

    public final Builder abbr(@Nullable String abbr) {
      this.abbr = abbr;
      return this;
    }

    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      initBits &= ~INIT_BIT_IS_ACTIVE;
      return this;
    }

    public LanguageCheckDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new LanguageCheckDTO(languageId, crc, abbr, isActive);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LANGUAGE_ID) != 0) attributes.add("languageId");
      if ((initBits & INIT_BIT_CRC) != 0) attributes.add("crc");
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      return "Cannot build LanguageCheckDTO, some of required attributes are not set " + attributes;
    }
  }
}
