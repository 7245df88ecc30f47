/*
 * Names the device message kinds; lookup maps null or any unmatched name to UNKNOWN.
 */
package com.sybetor.deviceservercommunication.aws;

public enum DeviceMessageType
{
	UNKNOWN,
	GPSFIX,
	TRIGGER_GPSFIX,
	KEEP_ALIVE,
	VLB_UPDATE;

	public static DeviceMessageType lookup(String string)
	{
		try
		{
			return valueOf(string);
		}
		catch (Exception e)
		{
			return UNKNOWN;
		}
	}
}
