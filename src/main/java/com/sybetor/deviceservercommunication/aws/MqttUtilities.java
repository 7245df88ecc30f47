/*
 * Builds MQTT topic names and device ids by replacing placeholder tokens in fixed templates. Each
 * method rejects null arguments with NullPointerException. For stack "prod" and device "ctx-7",
 * getPublishTopic gives "trackit/prod/ctx-7/inbound" and getSubscribeTopic gives
 * "trackit/prod/ctx-7/outbound".
 */
package com.sybetor.deviceservercommunication.aws;

import java.util.Objects;

public class MqttUtilities {
    
    private static final String STACK_KEY = "<stack>";
    private static final String DEVICEID_KEY = "<deviceId>";
    private static final String CONTEXT_KEY = "<context>";
    private static final String ID_KEY = "<id>";
    private static final String DEVICE_ID_FORMAT = CONTEXT_KEY + "-" + ID_KEY;
    private static final String SUBSCRIBE_MESSAGE_TOPIC_FORMAT = "trackit"
            + "/" + STACK_KEY
            + "/" + DEVICEID_KEY
            + "/" + "outbound";
    private static final String PUBLISH_MESSAGE_TOPIC_FORMAT = "trackit"
            + "/" + STACK_KEY
            + "/" + DEVICEID_KEY
            + "/" + "inbound";
    
    private static final String HOST_NAME_PART_SEPARATOR = "\\.";

    private static final String TAG = MqttUtilities.class.getSimpleName();
    
    /**
     * Uses the same stack and device levels as getSubscribeTopic; only the last level differs,
     * inbound here and outbound there.
     */
    public static String getPublishTopic(String stackName, String deviceId) throws NullPointerException {
        Objects.requireNonNull(stackName);
        Objects.requireNonNull(deviceId);
        return PUBLISH_MESSAGE_TOPIC_FORMAT.replace(STACK_KEY, stackName).replace(DEVICEID_KEY, deviceId);
    }
    
    public static String getSubscribeTopic(String stackName, String deviceId) throws NullPointerException {
        Objects.requireNonNull(stackName);
        Objects.requireNonNull(deviceId);
        return SUBSCRIBE_MESSAGE_TOPIC_FORMAT.replace(STACK_KEY, stackName).replace(DEVICEID_KEY, deviceId);
    }

    /**
     * Joins context and id with a hyphen, inserting both parts unchanged; context "ctx" and id "7"
     * give "ctx-7".
     */
    public static String getDeviceId(String deviceIdContext, String id) throws NullPointerException {
        Objects.requireNonNull(deviceIdContext);
        Objects.requireNonNull(id);
        String safeDeviceId = DEVICE_ID_FORMAT.replace(CONTEXT_KEY, deviceIdContext).replace(ID_KEY, id);
        return safeDeviceId;
    }
}
