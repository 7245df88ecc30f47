// Stand-in for the AWS IoT Android SDK (com.amazonaws.mobileconnectors.iot), which no registry serves.
// Told of each change of a client's connection to the broker.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttClientStatusCallback {
    enum AWSIotMqttClientStatus {
        Connecting,
        Connected,
        ConnectionLost,
        Reconnecting
    }

    void onStatusChanged(AWSIotMqttClientStatus status, Throwable throwable);
}
