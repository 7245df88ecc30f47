package com.sybetor.deviceservercommunication.aws;

/**
 * Low-level events from the MQTT connection, reported before decoding into device messages.
 */
public interface IMqttConnectionCallback
{
	/**
	 * Defines a callback used when a message has been received from AWS.
	 */
	void onMessageReceived(String topic, byte[] message);

	/**
	 * Defines a callback used for acknowledging whether the Mqtt connection is
	 * established or lost.
	 */
	void onConnectionStatus(ConnectionStatus status);

	/**
	 * Defines a callback used for acknowledging whether a subscription has been
	 * established.
	 */
	void onSubscriptionStatus(boolean status);

	/**
	 * Defines a callback used for acknowledging whether a message was
	 * successfully delivered.
	 */
	void onMessageDelivered(boolean success,
		AwsMessageTracker theAwsMessageTracker);
}
