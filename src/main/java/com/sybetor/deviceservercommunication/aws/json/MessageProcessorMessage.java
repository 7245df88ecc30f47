/*
 * Immutable payload carried inside DevicePublishMessage and DeviceSubscribeMessage: a message type
 * string, a boolean encoded flag and the message text. It has no JSON methods; the enclosing
 * envelopes serialize and parse it through Gson under the keys messageType, encoded and message.
 * When built through builder(), encoded defaults to false and the strings to null.
 */
package com.sybetor.deviceservercommunication.aws.json;

public class MessageProcessorMessage {
    private final String messageType;
    private final boolean encoded;
    private final String message;

    /**
     * Package-private, and Gson does not call it when parsing, so a parsed instance with no
     * "encoded" key gets false.
     */
    MessageProcessorMessage(String messageType, boolean encoded, String message) {
        this.messageType = messageType;
        this.encoded = encoded;
        this.message = message;
    }

    public static MessageProcessorMessageBuilder builder() {
        return new MessageProcessorMessageBuilder();
    }

    public String getMessageType() {
        return this.messageType;
    }

    public boolean isEncoded() {
        return this.encoded;
    }

    public String getMessage() {
        return this.message;
    }

    public static class MessageProcessorMessageBuilder {
        private boolean encoded;
        private String message;
        private String messageType;

        MessageProcessorMessageBuilder() {
        }

        public MessageProcessorMessage build() {
            return new MessageProcessorMessage(this.messageType, this.encoded, this.message);
        }

        public MessageProcessorMessageBuilder encoded(boolean encoded) {
            this.encoded = encoded;
            return this;
        }

        public MessageProcessorMessageBuilder message(String message) {
            this.message = message;
            return this;
        }

        public MessageProcessorMessageBuilder messageType(String messageType) {
            this.messageType = messageType;
            return this;
        }

        public String toString() {
            return "MessageProcessorMessage.MessageProcessorMessageBuilder(messageType=" + this.messageType + ", encoded=" + this.encoded + ", message=" + this.message + ")";
        }
    }
}
