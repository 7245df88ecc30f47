package com.sybetor.deviceservercommunication.aws;

public enum MqttCertificateRenewalState
{
	/**
	 * If this is null/none/ then the local certificate (if installed) is used.
	 */
	NONE,

	/**
	 * If renewal is explicitly requested and this is the first level then the
	 * local certificate (if installed) is deleted, a new one is requested and
	 * this is used.
	 */
	LOCAL,

	/**
	 * If renewal is explicitly request and this is the second level then the
	 * certificate in use is requested to be deleted on the server, then the
	 * local certificate is deleted, a new one is requested and this is used.
	 */
	SERVER;

	/**
	 * Elevates a certificate renewal state. Leaves SERVER where it finds it.
	 */
	public static MqttCertificateRenewalState elevate(MqttCertificateRenewalState renewal)
	{
		// Moves one level up: null→NONE, NONE→LOCAL, LOCAL and SERVER→SERVER. Repeated failures
		// therefore end up at server-side renewal.
		return (renewal == null) ? NONE:
			(renewal == NONE) ? LOCAL:
				SERVER;
	}
}
