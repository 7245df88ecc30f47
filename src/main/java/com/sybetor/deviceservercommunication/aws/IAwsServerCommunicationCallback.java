package com.sybetor.deviceservercommunication.aws;

/**
 * Receives a message that has already been decoded into an id, a type and a payload.
 */
public interface IAwsServerCommunicationCallback
{
	/**
	 * Defines a callback used when a message has been received from AWS.
	 */
	void onMessageReceived(String messageId, DeviceMessageType messageType, String message);
}
