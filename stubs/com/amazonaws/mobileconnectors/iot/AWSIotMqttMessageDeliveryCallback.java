// Stand-in for the AWS IoT Android SDK (com.amazonaws.mobileconnectors.iot), which no registry serves.
// Told whether a published message reached the broker; userData is what the publisher passed.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttMessageDeliveryCallback {
    enum MessageDeliveryStatus {
        Success,
        Fail
    }

    void statusChanged(MessageDeliveryStatus status, Object userData);
}
