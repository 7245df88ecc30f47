package com.torveren.model.server.emptylists;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.torveren.model.server.CardLayoutDTO;
import com.torveren.model.server.QuestionDTO;
import com.torveren.model.server.StatusCardDTO;
import com.torveren.model.server.StatusReminderDTO;
import com.torveren.model.server.StatusRestrictionDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "StatusDTODef", generator = "Immutables")
public final class StatusDTO extends StatusDTODef {
  private final boolean eod;
  private final boolean hideStatusButton;
  private final boolean supportPreviousStatus;
  private final boolean statusChangeTimeAfterQuestions;
  private final @Nullable String descr;
  private final int statusId;
  private final int statusNum;
  private final int statusMeaningId;
  private final @Nullable String statusMeaning;
  private final @Nullable StatusReminderDTO reminder;
  private final @Nullable ImmutableList<QuestionDTO> questions;
  private final @Nullable ImmutableList<StatusRestrictionDTO> nextStatuses;
  private final @Nullable ImmutableList<StatusRestrictionDTO> allNextStatuses;
  private final @Nullable ImmutableList<StatusCardDTO> statusCardList;
  private final boolean allowSwap;
  private final @Nullable ImmutableList<CardLayoutDTO> layouts;

  private StatusDTO(
      boolean eod,
      boolean hideStatusButton,
      boolean supportPreviousStatus,
      @Nullable Boolean statusChangeTimeAfterQuestions,
      @Nullable String descr,
      int statusId,
      int statusNum,
      int statusMeaningId,
      @Nullable String statusMeaning,
      @Nullable StatusReminderDTO reminder,
      @Nullable ImmutableList<QuestionDTO> questions,
      @Nullable ImmutableList<StatusRestrictionDTO> nextStatuses,
      @Nullable ImmutableList<StatusRestrictionDTO> allNextStatuses,
      @Nullable ImmutableList<StatusCardDTO> statusCardList,
      boolean allowSwap,
      @Nullable ImmutableList<CardLayoutDTO> layouts) {
    this.eod = eod;
    this.hideStatusButton = hideStatusButton;
    this.supportPreviousStatus = supportPreviousStatus;
    this.statusChangeTimeAfterQuestions = statusChangeTimeAfterQuestions != null ? statusChangeTimeAfterQuestions : super.getStatusChangeTimeAfterQuestions();
    this.descr = descr;
    this.statusId = statusId;
    this.statusNum = statusNum;
    this.statusMeaningId = statusMeaningId;
    this.statusMeaning = statusMeaning;
    this.reminder = reminder;
    this.questions = questions;
    this.nextStatuses = nextStatuses;
    this.allNextStatuses = allNextStatuses;
    this.statusCardList = statusCardList;
    this.allowSwap = allowSwap;
    this.layouts = layouts;
  }

  @Override
  public boolean getEod() {
    return eod;
  }

  @Override
  public boolean getHideStatusButton() {
    return hideStatusButton;
  }

  @Override
  public boolean getSupportPreviousStatus() {
    return supportPreviousStatus;
  }

  @Override
  public boolean getStatusChangeTimeAfterQuestions() {
    return statusChangeTimeAfterQuestions;
  }

  @Nullable
  @Override
  public String getDescr() {
    return descr;
  }

  @Override
  public int getStatusId() {
    return statusId;
  }

  @Override
  public int getStatusNum() {
    return statusNum;
  }

  @Override
  public int getStatusMeaningId() {
    return statusMeaningId;
  }

  @Nullable
  @Override
  public String getStatusMeaning() {
    return statusMeaning;
  }

  @Nullable
  @Override
  public StatusReminderDTO getReminder() {
    return reminder;
  }

  @Nullable
  @Override
  public ImmutableList<QuestionDTO> getQuestions() {
    return questions;
  }

  @Nullable
  @Override
  public ImmutableList<StatusRestrictionDTO> getNextStatuses() {
    return nextStatuses;
  }

  @Nullable
  @Override
  public ImmutableList<StatusRestrictionDTO> getAllNextStatuses() {
    return allNextStatuses;
  }

  @Nullable
  @Override
  public ImmutableList<StatusCardDTO> getStatusCardList() {
    return statusCardList;
  }

  @Override
  public boolean getAllowSwap() {
    return allowSwap;
  }

  @Nullable
  @Override
  public ImmutableList<CardLayoutDTO> getLayouts() {
    return layouts;
  }

  public final StatusDTO withEod(boolean value) {
    if (this.eod == value) return this;
    return new StatusDTO(value, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withHideStatusButton(boolean value) {
    if (this.hideStatusButton == value) return this;
    return new StatusDTO(this.eod, value, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withSupportPreviousStatus(boolean value) {
    if (this.supportPreviousStatus == value) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, value, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withStatusChangeTimeAfterQuestions(boolean value) {
    if (this.statusChangeTimeAfterQuestions == value) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, value, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withDescr(@Nullable String value) {
    if (Objects.equals(this.descr, value)) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, value, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withStatusId(int value) {
    if (this.statusId == value) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, value, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withStatusNum(int value) {
    if (this.statusNum == value) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, value, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withStatusMeaningId(int value) {
    if (this.statusMeaningId == value) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, value, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withStatusMeaning(@Nullable String value) {
    if (Objects.equals(this.statusMeaning, value)) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, value, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withReminder(@Nullable StatusReminderDTO value) {
    if (Objects.equals(this.reminder, value)) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, value, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withQuestions(@Nullable Iterable<? extends QuestionDTO> elements) {
    if (this.questions == elements) return this;
    ImmutableList<QuestionDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, newValue, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withNextStatuses(@Nullable Iterable<? extends StatusRestrictionDTO> elements) {
    if (this.nextStatuses == elements) return this;
    ImmutableList<StatusRestrictionDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, newValue, this.allNextStatuses, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withAllNextStatuses(@Nullable Iterable<? extends StatusRestrictionDTO> elements) {
    if (this.allNextStatuses == elements) return this;
    ImmutableList<StatusRestrictionDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, newValue, this.statusCardList, this.allowSwap, this.layouts);
  }

  public final StatusDTO withStatusCardList(@Nullable Iterable<? extends StatusCardDTO> elements) {
    if (this.statusCardList == elements) return this;
    ImmutableList<StatusCardDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, newValue, this.allowSwap, this.layouts);
  }

  public final StatusDTO withAllowSwap(boolean value) {
    if (this.allowSwap == value) return this;
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, value, this.layouts);
  }

  public final StatusDTO withLayouts(@Nullable Iterable<? extends CardLayoutDTO> elements) {
    if (this.layouts == elements) return this;
    ImmutableList<CardLayoutDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new StatusDTO(this.eod, this.hideStatusButton, this.supportPreviousStatus, this.statusChangeTimeAfterQuestions, this.descr, this.statusId, this.statusNum, this.statusMeaningId, this.statusMeaning, this.reminder, this.questions, this.nextStatuses, this.allNextStatuses, this.statusCardList, this.allowSwap, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof StatusDTO
        && equalTo((StatusDTO) another);
  }

  private boolean equalTo(StatusDTO another) {
    return eod == another.eod
        && hideStatusButton == another.hideStatusButton
        && supportPreviousStatus == another.supportPreviousStatus
        && statusChangeTimeAfterQuestions == another.statusChangeTimeAfterQuestions
        && Objects.equals(descr, another.descr)
        && statusId == another.statusId
        && statusNum == another.statusNum
        && statusMeaningId == another.statusMeaningId
        && Objects.equals(statusMeaning, another.statusMeaning)
        && Objects.equals(reminder, another.reminder)
        && Objects.equals(questions, another.questions)
        && Objects.equals(nextStatuses, another.nextStatuses)
        && Objects.equals(allNextStatuses, another.allNextStatuses)
        && Objects.equals(statusCardList, another.statusCardList)
        && allowSwap == another.allowSwap
        && Objects.equals(layouts, another.layouts);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(eod);
    h += (h << 5) + Booleans.hashCode(hideStatusButton);
    h += (h << 5) + Booleans.hashCode(supportPreviousStatus);
    h += (h << 5) + Booleans.hashCode(statusChangeTimeAfterQuestions);
    h += (h << 5) + Objects.hashCode(descr);
    h += (h << 5) + statusId;
    h += (h << 5) + statusNum;
    h += (h << 5) + statusMeaningId;
    h += (h << 5) + Objects.hashCode(statusMeaning);
    h += (h << 5) + Objects.hashCode(reminder);
    h += (h << 5) + Objects.hashCode(questions);
    h += (h << 5) + Objects.hashCode(nextStatuses);
    h += (h << 5) + Objects.hashCode(allNextStatuses);
    h += (h << 5) + Objects.hashCode(statusCardList);
    h += (h << 5) + Booleans.hashCode(allowSwap);
    h += (h << 5) + Objects.hashCode(layouts);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StatusDTO")
        .omitNullValues()
        .add("eod", eod)
        .add("hideStatusButton", hideStatusButton)
        .add("supportPreviousStatus", supportPreviousStatus)
        .add("statusChangeTimeAfterQuestions", statusChangeTimeAfterQuestions)
        .add("descr", descr)
        .add("statusId", statusId)
        .add("statusNum", statusNum)
        .add("statusMeaningId", statusMeaningId)
        .add("statusMeaning", statusMeaning)
        .add("reminder", reminder)
        .add("questions", questions)
        .add("nextStatuses", nextStatuses)
        .add("allNextStatuses", allNextStatuses)
        .add("statusCardList", statusCardList)
        .add("allowSwap", allowSwap)
        .add("layouts", layouts)
        .toString();
  }

  static StatusDTO copyOf(StatusDTODef instance) {
    if (instance instanceof StatusDTO) {
      return (StatusDTO) instance;
    }
    return StatusDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_EOD = 0x1L;
    private static final long INIT_BIT_HIDE_STATUS_BUTTON = 0x2L;
    private static final long INIT_BIT_SUPPORT_PREVIOUS_STATUS = 0x4L;
    private static final long INIT_BIT_STATUS_ID = 0x8L;
    private static final long INIT_BIT_STATUS_NUM = 0x10L;
    private static final long INIT_BIT_STATUS_MEANING_ID = 0x20L;
    private static final long INIT_BIT_ALLOW_SWAP = 0x40L;
    private static final long OPT_BIT_STATUS_CHANGE_TIME_AFTER_QUESTIONS = 0x1L;
    private long initBits = 0x7fL;
    private long optBits;

    private boolean eod;
    private boolean hideStatusButton;
    private boolean supportPreviousStatus;
    private boolean statusChangeTimeAfterQuestions;
    private @Nullable String descr;
    private int statusId;
    private int statusNum;
    private int statusMeaningId;
    private @Nullable String statusMeaning;
    private @Nullable StatusReminderDTO reminder;
    private ImmutableList.Builder<QuestionDTO> questions = null;
    private ImmutableList.Builder<StatusRestrictionDTO> nextStatuses = null;
    private ImmutableList.Builder<StatusRestrictionDTO> allNextStatuses = null;
    private ImmutableList.Builder<StatusCardDTO> statusCardList = null;
    private boolean allowSwap;
    private ImmutableList.Builder<CardLayoutDTO> layouts = null;

    private Builder() {
    }

    public final Builder from(StatusDTO instance) {
      return from((StatusDTODef) instance);
    }

    final Builder from(StatusDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      eod(instance.getEod());
      hideStatusButton(instance.getHideStatusButton());
      supportPreviousStatus(instance.getSupportPreviousStatus());
      statusChangeTimeAfterQuestions(instance.getStatusChangeTimeAfterQuestions());
      @Nullable String descrValue = instance.getDescr();
      if (descrValue != null) {
        descr(descrValue);
      }
      statusId(instance.getStatusId());
      statusNum(instance.getStatusNum());
      statusMeaningId(instance.getStatusMeaningId());
      @Nullable String statusMeaningValue = instance.getStatusMeaning();
      if (statusMeaningValue != null) {
        statusMeaning(statusMeaningValue);
      }
      @Nullable StatusReminderDTO reminderValue = instance.getReminder();
      if (reminderValue != null) {
        reminder(reminderValue);
      }
      @Nullable List<QuestionDTO> questionsValue = instance.getQuestions();
      if (questionsValue != null) {
        addAllQuestions(questionsValue);
      }
      @Nullable List<StatusRestrictionDTO> nextStatusesValue = instance.getNextStatuses();
      if (nextStatusesValue != null) {
        addAllNextStatuses(nextStatusesValue);
      }
      @Nullable List<StatusRestrictionDTO> allNextStatusesValue = instance.getAllNextStatuses();
      if (allNextStatusesValue != null) {
        addAllAllNextStatuses(allNextStatusesValue);
      }
      @Nullable List<StatusCardDTO> statusCardListValue = instance.getStatusCardList();
      if (statusCardListValue != null) {
        addAllStatusCardList(statusCardListValue);
      }
      allowSwap(instance.getAllowSwap());
      @Nullable List<CardLayoutDTO> layoutsValue = instance.getLayouts();
      if (layoutsValue != null) {
        addAllLayouts(layoutsValue);
      }
      return this;
    }

    public final Builder eod(boolean eod) {
      this.eod = eod;
      initBits &= ~INIT_BIT_EOD;
      return this;
    }

    public final Builder hideStatusButton(boolean hideStatusButton) {
      this.hideStatusButton = hideStatusButton;
      initBits &= ~INIT_BIT_HIDE_STATUS_BUTTON;
      return this;
    }

    public final Builder supportPreviousStatus(boolean supportPreviousStatus) {
      this.supportPreviousStatus = supportPreviousStatus;
      initBits &= ~INIT_BIT_SUPPORT_PREVIOUS_STATUS;
      return this;
    }

    public final Builder statusChangeTimeAfterQuestions(boolean statusChangeTimeAfterQuestions) {
      this.statusChangeTimeAfterQuestions = statusChangeTimeAfterQuestions;
      optBits |= OPT_BIT_STATUS_CHANGE_TIME_AFTER_QUESTIONS;
      return this;
    }

    public final Builder descr(@Nullable String descr) {
      this.descr = descr;
      return this;
    }

    public final Builder statusId(int statusId) {
      this.statusId = statusId;
      initBits &= ~INIT_BIT_STATUS_ID;
      return this;
    }

    public final Builder statusNum(int statusNum) {
      this.statusNum = statusNum;
      initBits &= ~INIT_BIT_STATUS_NUM;
      return this;
    }

    public final Builder statusMeaningId(int statusMeaningId) {
      this.statusMeaningId = statusMeaningId;
      initBits &= ~INIT_BIT_STATUS_MEANING_ID;
      return this;
    }

    public final Builder statusMeaning(@Nullable String statusMeaning) {
      this.statusMeaning = statusMeaning;
      return this;
    }

    public final Builder reminder(@Nullable StatusReminderDTO reminder) {
      this.reminder = reminder;
      return this;
    }

    public final Builder addQuestion(QuestionDTO element) {
      if (this.questions == null) {
        this.questions = ImmutableList.builder();
      }
      this.questions.add(element);
      return this;
    }

    public final Builder questions(@Nullable Iterable<? extends QuestionDTO> elements) {
      if (elements == null) {
        this.questions = null;
        return this;
      }
      this.questions = ImmutableList.builder();
      return addAllQuestions(elements);
    }

    public final Builder addAllQuestions(Iterable<? extends QuestionDTO> elements) {
      Objects.requireNonNull(elements, "questions element");
      if (this.questions == null) {
        this.questions = ImmutableList.builder();
      }
      this.questions.addAll(elements);
      return this;
    }

    public final Builder addNextStatuse(StatusRestrictionDTO element) {
      if (this.nextStatuses == null) {
        this.nextStatuses = ImmutableList.builder();
      }
      this.nextStatuses.add(element);
      return this;
    }

    public final Builder nextStatuses(@Nullable Iterable<? extends StatusRestrictionDTO> elements) {
      if (elements == null) {
        this.nextStatuses = null;
        return this;
      }
      this.nextStatuses = ImmutableList.builder();
      return addAllNextStatuses(elements);
    }

    public final Builder addAllNextStatuses(Iterable<? extends StatusRestrictionDTO> elements) {
      Objects.requireNonNull(elements, "nextStatuses element");
      if (this.nextStatuses == null) {
        this.nextStatuses = ImmutableList.builder();
      }
      this.nextStatuses.addAll(elements);
      return this;
    }

    public final Builder addAllNextStatuse(StatusRestrictionDTO element) {
      if (this.allNextStatuses == null) {
        this.allNextStatuses = ImmutableList.builder();
      }
      this.allNextStatuses.add(element);
      return this;
    }

    public final Builder allNextStatuses(@Nullable Iterable<? extends StatusRestrictionDTO> elements) {
      if (elements == null) {
        this.allNextStatuses = null;
        return this;
      }
      this.allNextStatuses = ImmutableList.builder();
      return addAllAllNextStatuses(elements);
    }

    public final Builder addAllAllNextStatuses(Iterable<? extends StatusRestrictionDTO> elements) {
      Objects.requireNonNull(elements, "allNextStatuses element");
      if (this.allNextStatuses == null) {
        this.allNextStatuses = ImmutableList.builder();
      }
      this.allNextStatuses.addAll(elements);
      return this;
    }

    public final Builder addStatusCardList(StatusCardDTO element) {
      if (this.statusCardList == null) {
        this.statusCardList = ImmutableList.builder();
      }
      this.statusCardList.add(element);
      return this;
    }

    public final Builder statusCardList(@Nullable Iterable<? extends StatusCardDTO> elements) {
      if (elements == null) {
        this.statusCardList = null;
        return this;
      }
      this.statusCardList = ImmutableList.builder();
      return addAllStatusCardList(elements);
    }

    public final Builder addAllStatusCardList(Iterable<? extends StatusCardDTO> elements) {
      Objects.requireNonNull(elements, "statusCardList element");
      if (this.statusCardList == null) {
        this.statusCardList = ImmutableList.builder();
      }
      this.statusCardList.addAll(elements);
      return this;
    }

    public final Builder allowSwap(boolean allowSwap) {
      this.allowSwap = allowSwap;
      initBits &= ~INIT_BIT_ALLOW_SWAP;
      return this;
    }

    public final Builder addLayout(CardLayoutDTO element) {
      if (this.layouts == null) {
        this.layouts = ImmutableList.builder();
      }
      this.layouts.add(element);
      return this;
    }

    public final Builder layouts(@Nullable Iterable<? extends CardLayoutDTO> elements) {
      if (elements == null) {
        this.layouts = null;
        return this;
      }
      this.layouts = ImmutableList.builder();
      return addAllLayouts(elements);
    }

    public final Builder addAllLayouts(Iterable<? extends CardLayoutDTO> elements) {
      Objects.requireNonNull(elements, "layouts element");
      if (this.layouts == null) {
        this.layouts = ImmutableList.builder();
      }
      this.layouts.addAll(elements);
      return this;
    }

    public StatusDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new StatusDTO(eod, hideStatusButton, supportPreviousStatus, (optBits & OPT_BIT_STATUS_CHANGE_TIME_AFTER_QUESTIONS) != 0 ? (Boolean) statusChangeTimeAfterQuestions : null, descr, statusId, statusNum, statusMeaningId, statusMeaning, reminder, questions == null ? null : questions.build(), nextStatuses == null ? null : nextStatuses.build(), allNextStatuses == null ? null : allNextStatuses.build(), statusCardList == null ? null : statusCardList.build(), allowSwap, layouts == null ? null : layouts.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EOD) != 0) attributes.add("eod");
      if ((initBits & INIT_BIT_HIDE_STATUS_BUTTON) != 0) attributes.add("hideStatusButton");
      if ((initBits & INIT_BIT_SUPPORT_PREVIOUS_STATUS) != 0) attributes.add("supportPreviousStatus");
      if ((initBits & INIT_BIT_STATUS_ID) != 0) attributes.add("statusId");
      if ((initBits & INIT_BIT_STATUS_NUM) != 0) attributes.add("statusNum");
      if ((initBits & INIT_BIT_STATUS_MEANING_ID) != 0) attributes.add("statusMeaningId");
      if ((initBits & INIT_BIT_ALLOW_SWAP) != 0) attributes.add("allowSwap");
      return "Cannot build StatusDTO, some of required attributes are not set " + attributes;
    }
  }
}
