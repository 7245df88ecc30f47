package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "StatusReminderDTODef", generator = "Immutables")
public final class StatusReminderDTO extends StatusReminderDTODef {
  private final int statusReminderId;
  private final int statusIdForYes;
  private final int statusIdForNo;
  private final boolean okButton;
  private final int customWaitTimeFieldId;
  private final int initialDelay;
  private final @Nullable String promptText;
  private final @Nullable ImmutableList<Integer> delayValues;

  private StatusReminderDTO(
      int initialDelay,
      int statusReminderId,
      @Nullable String promptText,
      int statusIdForYes,
      int statusIdForNo,
      boolean okButton,
      @Nullable ImmutableList<Integer> delayValues,
      int customWaitTimeFieldId) {
    this.initialDelay = initialDelay;
    this.statusReminderId = statusReminderId;
    this.promptText = promptText;
    this.statusIdForYes = statusIdForYes;
    this.statusIdForNo = statusIdForNo;
    this.okButton = okButton;
    this.delayValues = delayValues;
    this.customWaitTimeFieldId = customWaitTimeFieldId;
  }

  @Override
  public int getInitialDelay() {
    return initialDelay;
  }

  @Override
  public int getStatusReminderId() {
    return statusReminderId;
  }

  @Nullable
  @Override
  public String getPromptText() {
    return promptText;
  }

  @Override
  public int getStatusIdForYes() {
    return statusIdForYes;
  }

  @Override
  public int getStatusIdForNo() {
    return statusIdForNo;
  }

  @Override
  public boolean isOkButton() {
    return okButton;
  }

  @Nullable
  @Override
  public ImmutableList<Integer> getDelayValues() {
    return delayValues;
  }

  @Override
  public int getCustomWaitTimeFieldId() {
    return customWaitTimeFieldId;
  }

  public final StatusReminderDTO withInitialDelay(int value) {
    if (this.initialDelay == value) return this;
    return new StatusReminderDTO(value, this.statusReminderId, this.promptText, this.statusIdForYes, this.statusIdForNo, this.okButton, this.delayValues, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withStatusReminderId(int value) {
    if (this.statusReminderId == value) return this;
    return new StatusReminderDTO(this.initialDelay, value, this.promptText, this.statusIdForYes, this.statusIdForNo, this.okButton, this.delayValues, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withPromptText(@Nullable String value) {
    if (Objects.equals(this.promptText, value)) return this;
    return new StatusReminderDTO(this.initialDelay, this.statusReminderId, value, this.statusIdForYes, this.statusIdForNo, this.okButton, this.delayValues, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withStatusIdForYes(int value) {
    if (this.statusIdForYes == value) return this;
    return new StatusReminderDTO(this.initialDelay, this.statusReminderId, this.promptText, value, this.statusIdForNo, this.okButton, this.delayValues, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withStatusIdForNo(int value) {
    if (this.statusIdForNo == value) return this;
    return new StatusReminderDTO(this.initialDelay, this.statusReminderId, this.promptText, this.statusIdForYes, value, this.okButton, this.delayValues, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withOkButton(boolean value) {
    if (this.okButton == value) return this;
    return new StatusReminderDTO(this.initialDelay, this.statusReminderId, this.promptText, this.statusIdForYes, this.statusIdForNo, value, this.delayValues, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withDelayValues(@Nullable int... elements) {
    if (elements == null) return new StatusReminderDTO(this.initialDelay, this.statusReminderId, this.promptText, this.statusIdForYes, this.statusIdForNo, this.okButton, null, this.customWaitTimeFieldId);
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new StatusReminderDTO(this.initialDelay, this.statusReminderId, this.promptText, this.statusIdForYes, this.statusIdForNo, this.okButton, newValue, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withDelayValues(@Nullable Iterable<Integer> elements) {
    if (this.delayValues == elements) return this;
    ImmutableList<Integer> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new StatusReminderDTO(this.initialDelay, this.statusReminderId, this.promptText, this.statusIdForYes, this.statusIdForNo, this.okButton, newValue, this.customWaitTimeFieldId);
  }

  public final StatusReminderDTO withCustomWaitTimeFieldId(int value) {
    if (this.customWaitTimeFieldId == value) return this;
    return new StatusReminderDTO(this.initialDelay, this.statusReminderId, this.promptText, this.statusIdForYes, this.statusIdForNo, this.okButton, this.delayValues, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof StatusReminderDTO
        && equalTo((StatusReminderDTO) another);
  }

  private boolean equalTo(StatusReminderDTO another) {
    return initialDelay == another.initialDelay
        && statusReminderId == another.statusReminderId
        && Objects.equals(promptText, another.promptText)
        && statusIdForYes == another.statusIdForYes
        && statusIdForNo == another.statusIdForNo
        && okButton == another.okButton
        && Objects.equals(delayValues, another.delayValues)
        && customWaitTimeFieldId == another.customWaitTimeFieldId;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + initialDelay;
    h += (h << 5) + statusReminderId;
    h += (h << 5) + Objects.hashCode(promptText);
    h += (h << 5) + statusIdForYes;
    h += (h << 5) + statusIdForNo;
    h += (h << 5) + Booleans.hashCode(okButton);
    h += (h << 5) + Objects.hashCode(delayValues);
    h += (h << 5) + customWaitTimeFieldId;
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StatusReminderDTO")
        .omitNullValues()
        .add("initialDelay", initialDelay)
        .add("statusReminderId", statusReminderId)
        .add("promptText", promptText)
        .add("statusIdForYes", statusIdForYes)
        .add("statusIdForNo", statusIdForNo)
        .add("okButton", okButton)
        .add("delayValues", delayValues)
        .add("customWaitTimeFieldId", customWaitTimeFieldId)
        .toString();
  }

  static StatusReminderDTO copyOf(StatusReminderDTODef instance) {
    if (instance instanceof StatusReminderDTO) {
      return (StatusReminderDTO) instance;
    }
    return StatusReminderDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_INITIAL_DELAY = 0x1L;
    private static final long INIT_BIT_STATUS_REMINDER_ID = 0x2L;
    private static final long INIT_BIT_STATUS_ID_FOR_YES = 0x4L;
    private static final long INIT_BIT_STATUS_ID_FOR_NO = 0x8L;
    private static final long INIT_BIT_OK_BUTTON = 0x10L;
    private static final long INIT_BIT_CUSTOM_WAIT_TIME_FIELD_ID = 0x20L;
    private long initBits = 0x3fL;

    private int initialDelay;
    private int statusReminderId;
    private @Nullable String promptText;
    private int statusIdForYes;
    private int statusIdForNo;
    private boolean okButton;
    private ImmutableList.Builder<Integer> delayValues = null;
    private int customWaitTimeFieldId;

    private Builder() {
    }

    public final Builder from(StatusReminderDTO instance) {
      return from((StatusReminderDTODef) instance);
    }

    final Builder from(StatusReminderDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      initialDelay(instance.getInitialDelay());
      statusReminderId(instance.getStatusReminderId());
      @Nullable String promptTextValue = instance.getPromptText();
      if (promptTextValue != null) {
        promptText(promptTextValue);
      }
      statusIdForYes(instance.getStatusIdForYes());
      statusIdForNo(instance.getStatusIdForNo());
      okButton(instance.isOkButton());
      @Nullable List<Integer> delayValuesValue = instance.getDelayValues();
      if (delayValuesValue != null) {
        addAllDelayValues(delayValuesValue);
      }
      customWaitTimeFieldId(instance.getCustomWaitTimeFieldId());
      return this;
    }

    public final Builder initialDelay(int initialDelay) {
      this.initialDelay = initialDelay;
      initBits &= ~INIT_BIT_INITIAL_DELAY;
      return this;
    }

    public final Builder statusReminderId(int statusReminderId) {
      this.statusReminderId = statusReminderId;
      initBits &= ~INIT_BIT_STATUS_REMINDER_ID;
      return this;
    }

    public final Builder promptText(@Nullable String promptText) {
      this.promptText = promptText;
      return this;
    }

    public final Builder statusIdForYes(int statusIdForYes) {
      this.statusIdForYes = statusIdForYes;
      initBits &= ~INIT_BIT_STATUS_ID_FOR_YES;
      return this;
    }

    public final Builder statusIdForNo(int statusIdForNo) {
      this.statusIdForNo = statusIdForNo;
      initBits &= ~INIT_BIT_STATUS_ID_FOR_NO;
      return this;
    }

    public final Builder okButton(boolean okButton) {
      this.okButton = okButton;
      initBits &= ~INIT_BIT_OK_BUTTON;
      return this;
    }

    public final Builder addDelayValue(int element) {
      if (this.delayValues == null) {
        this.delayValues = ImmutableList.builder();
      }
      this.delayValues.add(element);
      return this;
    }

    public final Builder addDelayValues(int... elements) {
      if (this.delayValues == null) {
        this.delayValues = ImmutableList.builder();
      }
      this.delayValues.addAll(Ints.asList(elements));
      return this;
    }

    public final Builder delayValues(@Nullable Iterable<Integer> elements) {
      if (elements == null) {
        this.delayValues = null;
        return this;
      }
      this.delayValues = ImmutableList.builder();
      return addAllDelayValues(elements);
    }

    public final Builder addAllDelayValues(Iterable<Integer> elements) {
      Objects.requireNonNull(elements, "delayValues element");
      if (this.delayValues == null) {
        this.delayValues = ImmutableList.builder();
      }
      this.delayValues.addAll(elements);
      return this;
    }

    public final Builder customWaitTimeFieldId(int customWaitTimeFieldId) {
      this.customWaitTimeFieldId = customWaitTimeFieldId;
      initBits &= ~INIT_BIT_CUSTOM_WAIT_TIME_FIELD_ID;
      return this;
    }

    public StatusReminderDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new StatusReminderDTO(initialDelay, statusReminderId, promptText, statusIdForYes, statusIdForNo, okButton, delayValues == null ? null : delayValues.build(), customWaitTimeFieldId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INITIAL_DELAY) != 0) attributes.add("initialDelay");
      if ((initBits & INIT_BIT_STATUS_REMINDER_ID) != 0) attributes.add("statusReminderId");
      if ((initBits & INIT_BIT_STATUS_ID_FOR_YES) != 0) attributes.add("statusIdForYes");
      if ((initBits & INIT_BIT_STATUS_ID_FOR_NO) != 0) attributes.add("statusIdForNo");
      if ((initBits & INIT_BIT_OK_BUTTON) != 0) attributes.add("okButton");
      if ((initBits & INIT_BIT_CUSTOM_WAIT_TIME_FIELD_ID) != 0) attributes.add("customWaitTimeFieldId");
      return "Cannot build StatusReminderDTO, some of required attributes are not set " + attributes;
    }
  }
}
