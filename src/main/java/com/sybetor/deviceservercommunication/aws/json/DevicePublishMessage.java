/*
 * Outgoing message envelope for a device: IDs for the device, for this message and for the message
 * it answers, a destination and a routing string, a DNF flag and a nested MessageProcessorMessage
 * payload. Callers chain builder() setters in any order and call build(), and unset strings stay
 * null while DNF stays false. toJson then turns the whole object, payload included, into JSON
 * keyed by the Java field names, so the flag appears as "DNF". There is no fromJson here, unlike
 * DeviceSubscribeMessage, which has the same fields except routing and DNF.
 */
package com.sybetor.deviceservercommunication.aws.json;

import com.google.gson.Gson;

public class DevicePublishMessage {
    private final String deviceId;
    private final String messageId;
    private final String destination;
    private final String routing;
    private final String originatingMessageId;
    private final boolean DNF;
    private final MessageProcessorMessage message;

    /**
     * Package-private, so code outside this package goes through builder().
     */
    DevicePublishMessage(String deviceId, String messageId, String destination, String routing, String originatingMessageId, boolean DNF, MessageProcessorMessage message) {
        this.deviceId = deviceId;
        this.messageId = messageId;
        this.destination = destination;
        this.routing = routing;
        this.originatingMessageId = originatingMessageId;
        this.DNF = DNF;
        this.message = message;
    }

    public static DevicePublishMessageBuilder builder() {
        return new DevicePublishMessageBuilder();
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

    public String getRouting() {
        return this.routing;
    }

    public String getOriginatingMessageId() {
        return this.originatingMessageId;
    }

    public boolean isDNF() {
        return this.DNF;
    }

    public MessageProcessorMessage getMessage() {
        return this.message;
    }


    /**
     * Each build() copies the current values into a new immutable message. Changing one setter and
     * building again gives a second message that shares the other values, including the same
     * MessageProcessorMessage reference.
     */
    public static class DevicePublishMessageBuilder {
        private boolean DNF;
        private String destination;
        private String deviceId;
        private MessageProcessorMessage message;
        private String messageId;
        private String originatingMessageId;
        private String routing;

        DevicePublishMessageBuilder() {
        }

        public DevicePublishMessageBuilder DNF(boolean DNF) {
            this.DNF = DNF;
            return this;
        }

        public DevicePublishMessage build() {
            return new DevicePublishMessage(this.deviceId, this.messageId, this.destination, this.routing, this.originatingMessageId, this.DNF, this.message);
        }

        public DevicePublishMessageBuilder destination(String destination) {
            this.destination = destination;
            return this;
        }

        public DevicePublishMessageBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DevicePublishMessageBuilder message(MessageProcessorMessage message) {
            this.message = message;
            return this;
        }

        public DevicePublishMessageBuilder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public DevicePublishMessageBuilder originatingMessageId(String originatingMessageId) {
            this.originatingMessageId = originatingMessageId;
            return this;
        }

        public DevicePublishMessageBuilder routing(String routing) {
            this.routing = routing;
            return this;
        }

        public String toString() {
            return "DevicePublishMessage.DevicePublishMessageBuilder(deviceId=" + this.deviceId + ", messageId=" + this.messageId + ", destination=" + this.destination + ", routing=" + this.routing + ", originatingMessageId=" + this.originatingMessageId + ", DNF=" + this.DNF + ", message=" + this.message + ")";
        }
    }

    /**
     * Gson with default settings serializes every instance field by reflection and leaves out
     * nulls. A null message therefore produces no "message" key, while DNF is always written
     * because a boolean cannot be null.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
