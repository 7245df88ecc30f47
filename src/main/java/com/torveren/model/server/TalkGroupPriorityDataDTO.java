package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "TalkGroupPriorityDataDTODef", generator = "Immutables")
public final class TalkGroupPriorityDataDTO extends TalkGroupPriorityDataDTODef {
  private final long id;
  private final int priority;
  private final @Nullable String groupName;

  private TalkGroupPriorityDataDTO(long id, int priority, @Nullable String groupName) {
    this.id = id;
    this.priority = priority;
    this.groupName = groupName;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Nullable
  @Override
  public String getGroupName() {
    return groupName;
  }

  public final TalkGroupPriorityDataDTO withId(long value) {
    if (this.id == value) return this;
    return new TalkGroupPriorityDataDTO(value, this.priority, this.groupName);
  }

  public final TalkGroupPriorityDataDTO withPriority(int value) {
    if (this.priority == value) return this;
    return new TalkGroupPriorityDataDTO(this.id, value, this.groupName);
  }

  public final TalkGroupPriorityDataDTO withGroupName(@Nullable String value) {
    if (Objects.equals(this.groupName, value)) return this;
    return new TalkGroupPriorityDataDTO(this.id, this.priority, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof TalkGroupPriorityDataDTO
        && equalTo((TalkGroupPriorityDataDTO) another);
  }

  private boolean equalTo(TalkGroupPriorityDataDTO another) {
    return id == another.id
        && priority == another.priority
        && Objects.equals(groupName, another.groupName);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(id);
    h += (h << 5) + priority;
    h += (h << 5) + Objects.hashCode(groupName);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TalkGroupPriorityDataDTO")
        .omitNullValues()
        .add("id", id)
        .add("priority", priority)
        .add("groupName", groupName)
        .toString();
  }

  static TalkGroupPriorityDataDTO copyOf(TalkGroupPriorityDataDTODef instance) {
    if (instance instanceof TalkGroupPriorityDataDTO) {
      return (TalkGroupPriorityDataDTO) instance;
    }
    return TalkGroupPriorityDataDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PRIORITY = 0x2L;
    private long initBits = 0x3L;

    private long id;
    private int priority;
    private @Nullable String groupName;

    private Builder() {
    }

    public final Builder from(TalkGroupPriorityDataDTO instance) {
      return from((TalkGroupPriorityDataDTODef) instance);
    }

    final Builder from(TalkGroupPriorityDataDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      priority(instance.getPriority());
      @Nullable String groupNameValue = instance.getGroupName();
      if (groupNameValue != null) {
        groupName(groupNameValue);
      }
      return this;
    }

    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final Builder priority(int priority) {
      this.priority = priority;
      initBits &= ~INIT_BIT_PRIORITY;
      return this;
    }

    public final Builder groupName(@Nullable String groupName) {
      this.groupName = groupName;
      return this;
    }

    public TalkGroupPriorityDataDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new TalkGroupPriorityDataDTO(id, priority, groupName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PRIORITY) != 0) attributes.add("priority");
      return "Cannot build TalkGroupPriorityDataDTO, some of required attributes are not set " + attributes;
    }
  }
}
