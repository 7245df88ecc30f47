/*
 * Incoming message envelope for a device: device, message and originating-message IDs, a
 * destination and a nested MessageProcessorMessage payload. fromJson makes one from a received
 * JSON string, and builder() assembles one in code; both leave any missing value null. JSON keys
 * must match the Java field names exactly, because Gson maps them by reflection without renaming.
 * Unlike DevicePublishMessage, it has no routing or DNF field and no toJson.
 */
package com.sybetor.deviceservercommunication.aws.json;

import com.google.gson.Gson;

public class DeviceSubscribeMessage {
    private final String deviceId;
    private final String messageId;
    private final String destination;
    private final String originatingMessageId;
    private final MessageProcessorMessage message;

    DeviceSubscribeMessage(String deviceId, String messageId, String destination, String originatingMessageId, MessageProcessorMessage message) {
        this.deviceId = deviceId;
        this.messageId = messageId;
        this.destination = destination;
        this.originatingMessageId = originatingMessageId;
        this.message = message;
    }

    public static DeviceSubscribeMessageBuilder builder() {
        return new DeviceSubscribeMessageBuilder();
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getDestination() {
        return this.destination;
    }

    public String getOriginatingMessageId() { return this.originatingMessageId; }

    public MessageProcessorMessage getMessage() { return this.message; }

    /**
     * Null input returns null at once. Gson builds the instance without calling the constructor
     * and writes the final fields reflectively; it ignores unknown keys, and a malformed string
     * makes it throw out of this method. For example, {"deviceId":"d1","message":{"encoded":true}}
     * gives deviceId "d1", the other strings null, and a payload whose messageType and message are
     * null.
     */
    public static DeviceSubscribeMessage fromJson(final String json) {
        return json == null ? null : new Gson().fromJson(json, DeviceSubscribeMessage.class);
    }

    /**
     * Not thread-safe. Setters overwrite earlier values, and build() may be called more than once.
     */
    public static class DeviceSubscribeMessageBuilder {
        private String destination;
        private String deviceId;
        private MessageProcessorMessage message;
        private String messageId;
        private String originatingMessageId;

        DeviceSubscribeMessageBuilder() {
        }

        public DeviceSubscribeMessage build() {
            return new DeviceSubscribeMessage(this.deviceId, this.messageId, this.destination, this.originatingMessageId, this.message);
        }

        public DeviceSubscribeMessageBuilder destination(String destination) {
            this.destination = destination;
            return this;
        }

        public DeviceSubscribeMessageBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DeviceSubscribeMessageBuilder message(MessageProcessorMessage message) {
            this.message = message;
            return this;
        }

        public DeviceSubscribeMessageBuilder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public DeviceSubscribeMessageBuilder originatingMessageId(String originatingMessageId) {
            this.originatingMessageId = originatingMessageId;
            return this;
        }

        public String toString() {
            return "DeviceSubscribeMessage.DeviceSubscribeMessageBuilder(deviceId=" + this.deviceId + ", messageId=" + this.messageId + ", destination=" + this.destination + ", originatingMessageId=" + this.originatingMessageId + ", message=" + this.message + ")";
        }
    }

}
