package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "MessageTextDTODef", generator = "Immutables")
public final class MessageTextDTO extends MessageTextDTODef {

    private final @Nullable String message_text_id;
    private final @Nullable String message_num;
    private final @Nullable String text;
    private final boolean fromDispatch;
    private final boolean toDispatch;

    private MessageTextDTO(@Nullable String message_text_id, @Nullable String message_num, @Nullable String text,
            boolean fromDispatch, boolean toDispatch) {
        this.message_text_id = message_text_id;
        this.message_num = message_num;
        this.text = text;
        this.fromDispatch = fromDispatch;
        this.toDispatch = toDispatch;
    }

    @Override
    public @Nullable String getMessage_text_id() {
        return message_text_id;
    }

    @Override
    public @Nullable String getMessage_num() {
        return message_num;
    }

    @Override
    public @Nullable String getText() {
        return text;
    }

    @Override
    public boolean isFromDispatch() {
        return fromDispatch;
    }

    @Override
    public boolean isToDispatch() {
        return toDispatch;
    }

    public final MessageTextDTO withMessage_text_id(@Nullable String value) {
        if (Objects.equals(this.message_text_id, value)) {
            return this;
        }
        return new MessageTextDTO(value, this.message_num, this.text, this.fromDispatch, this.toDispatch);
    }

    public final MessageTextDTO withMessage_num(@Nullable String value) {
        if (Objects.equals(this.message_num, value)) {
            return this;
        }
        return new MessageTextDTO(this.message_text_id, value, this.text, this.fromDispatch, this.toDispatch);
    }

    public final MessageTextDTO withText(@Nullable String value) {
        if (Objects.equals(this.text, value)) {
            return this;
        }
        return new MessageTextDTO(this.message_text_id, this.message_num, value, this.fromDispatch, this.toDispatch);
    }

    public final MessageTextDTO withFromDispatch(boolean value) {
        if (this.fromDispatch == value) {
            return this;
        }
        return new MessageTextDTO(this.message_text_id, this.message_num, this.text, value, this.toDispatch);
    }

    public final MessageTextDTO withToDispatch(boolean value) {
        if (this.toDispatch == value) {
            return this;
        }
        return new MessageTextDTO(this.message_text_id, this.message_num, this.text, this.fromDispatch, value);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof MessageTextDTO && equalTo((MessageTextDTO) another);
    }

    private boolean equalTo(MessageTextDTO another) {
        return Objects.equals(message_text_id, another.message_text_id)
                && Objects.equals(message_num, another.message_num)
                && Objects.equals(text, another.text)
                && fromDispatch == another.fromDispatch
                && toDispatch == another.toDispatch;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(message_text_id);
        h += (h << 5) + Objects.hashCode(message_num);
        h += (h << 5) + Objects.hashCode(text);
        h += (h << 5) + Booleans.hashCode(fromDispatch);
        h += (h << 5) + Booleans.hashCode(toDispatch);
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("MessageTextDTO")
                .omitNullValues()
                .add("message_text_id", message_text_id)
                .add("message_num", message_num)
                .add("text", text)
                .add("fromDispatch", fromDispatch)
                .add("toDispatch", toDispatch)
                .toString();
    }

    static MessageTextDTO copyOf(MessageTextDTODef instance) {
        if (instance instanceof MessageTextDTO) {
            return (MessageTextDTO) instance;
        }
        return builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private static final long INIT_BIT_FROM_DISPATCH = 0x1L;
        private static final long INIT_BIT_TO_DISPATCH = 0x2L;

        private boolean fromDispatch;
        private @Nullable String message_num;
        private @Nullable String message_text_id;
        private @Nullable String text;
        private boolean toDispatch;
        private long initBits = 0x3L;

        private Builder() {
        }

        public final Builder from(MessageTextDTO instance) {
            return from((MessageTextDTODef) instance);
        }

        final Builder from(MessageTextDTODef instance) {
            Objects.requireNonNull(instance, "instance");
            String message_text_idValue = instance.getMessage_text_id();
            if (message_text_idValue != null) {
                message_text_id(message_text_idValue);
            }
            String message_numValue = instance.getMessage_num();
            if (message_numValue != null) {
                message_num(message_numValue);
            }
            String textValue = instance.getText();
            if (textValue != null) {
                text(textValue);
            }
            fromDispatch(instance.isFromDispatch());
            toDispatch(instance.isToDispatch());
            return this;
        }

        public final Builder message_text_id(@Nullable String message_text_id) {
            this.message_text_id = message_text_id;
            return this;
        }

        public final Builder message_num(@Nullable String message_num) {
            this.message_num = message_num;
            return this;
        }

        public final Builder text(@Nullable String text) {
            this.text = text;
            return this;
        }

        public final Builder fromDispatch(boolean fromDispatch) {
            this.fromDispatch = fromDispatch;
            initBits &= ~INIT_BIT_FROM_DISPATCH;
            return this;
        }

        public final Builder toDispatch(boolean toDispatch) {
            this.toDispatch = toDispatch;
            initBits &= ~INIT_BIT_TO_DISPATCH;
            return this;
        }

        public MessageTextDTO build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new MessageTextDTO(message_text_id, message_num, text, fromDispatch, toDispatch);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_FROM_DISPATCH) != 0) {
                attributes.add("fromDispatch");
            }
            if ((initBits & INIT_BIT_TO_DISPATCH) != 0) {
                attributes.add("toDispatch");
            }
            return "Cannot build MessageTextDTO, some of required attributes are not set " + attributes;
        }
    }
}
