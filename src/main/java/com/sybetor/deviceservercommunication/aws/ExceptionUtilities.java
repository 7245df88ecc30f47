/*
 * Formats a throwable and its direct cause as "<class:message>" pairs, writing "<Null:Null>" for a
 * missing one.
 */
package com.sybetor.deviceservercommunication.aws;

public class ExceptionUtilities
{

	private ExceptionUtilities()
	{
		// Do nothing - this class exists to present static methods
	}

	public static String describeException(Throwable e)
	{
		return e == null? "<Null:Null>": "<" + e.getClass() + ":" + e.getMessage() + ">";
	}

	public static Throwable getExceptionCause(Throwable e)
	{
		return e == null? null: e.getCause();
	}

	public static String describeExceptionWithCause(Throwable e)
	{
		// Only one cause level is shown, so an exception with no cause ends in "<Null:Null>".
		return describeException(e) + describeException(getExceptionCause(e));
	}
}
