// Stand-in for the AWS IoT Android SDK (com.amazonaws.mobileconnectors.iot), which no registry serves.
// Receives the messages published on a subscribed topic.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
