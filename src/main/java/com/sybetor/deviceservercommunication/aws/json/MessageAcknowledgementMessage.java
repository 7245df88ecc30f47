/*
 * Acknowledgement of an earlier message, carrying that message's ID and a status string. Received
 * JSON is parsed with fromJson, and the static isAcknowledgementMessage(String) checks whether
 * text has this shape. isSuccess then counts only the status string "200" as success.
 */
package com.sybetor.deviceservercommunication.aws.json;

import com.google.gson.Gson;

public class MessageAcknowledgementMessage {
    /**
     * Static, so Gson neither reads nor writes it.
     */
    private final static String SUCCESS_CODE = "200";
    private final String messageId;
    private final String status;

    MessageAcknowledgementMessage(String messageId, String status) {
        this.messageId = messageId;
        this.status = status;
    }

    public static MessageAcknowledgementMessageBuilder builder() {
        return new MessageAcknowledgementMessageBuilder();
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * True only when both fields are present; for example, {"messageId":"m1"} parses but is not an
     * acknowledgement.
     */
    public boolean isAcknowledgementMessage() {
        return (messageId != null && status != null);
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(status);
    }

    public static class MessageAcknowledgementMessageBuilder {
        private String messageId;
        private String status;

        MessageAcknowledgementMessageBuilder() {
        }

        public MessageAcknowledgementMessage build() {
            return new MessageAcknowledgementMessage(this.messageId, this.status);
        }

        public MessageAcknowledgementMessageBuilder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public MessageAcknowledgementMessageBuilder status(String status) {
            this.status = status;
            return this;
        }

        public String toString() {
            return "MessageAcknowledgementMessage.MessageAcknowledgementMessageBuilder(messageId=" + this.messageId + ", status=" + this.status + ")";
        }
    }

    public static MessageAcknowledgementMessage fromJson(final String json) {
        return json == null ? null : new Gson().fromJson(json, MessageAcknowledgementMessage.class);
    }

    /**
     * Null input and any exception from parsing, such as one caused by malformed JSON, are both
     * reported as false. Text that parses but lacks messageId or status is also false.
     */
    public static boolean isAcknowledgementMessage(final String json) {
        boolean result = false;

        try {
            MessageAcknowledgementMessage acknowledgementMessage = MessageAcknowledgementMessage.fromJson(json);
            if (acknowledgementMessage != null) {
                result = acknowledgementMessage.isAcknowledgementMessage();
            }
        }
        catch(Exception Discard) {
        }

        return result;
    }
}
