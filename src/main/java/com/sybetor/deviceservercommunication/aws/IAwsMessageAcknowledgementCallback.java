package com.sybetor.deviceservercommunication.aws;

/**
 * Each message reports its outcome through one of these methods.
 */
public interface IAwsMessageAcknowledgementCallback
{
	/**
	 * Defines a callback used for acknowledging successful delivery of a
	 * message.
	 */
	void onSuccessAcknowledgement(String messageId, DeviceMessageType messageType);

	/**
	 * Defines a callback used for acknowledging failed delivery of a message.
	 */
	void onFailureAcknowledgement(String messageId, DeviceMessageType messageType);
}
