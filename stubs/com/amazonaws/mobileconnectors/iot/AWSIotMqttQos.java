// Stand-in for the AWS IoT Android SDK (com.amazonaws.mobileconnectors.iot), which no registry serves.
// MQTT quality of service of a subscription or publish.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0,
    QOS1
}
