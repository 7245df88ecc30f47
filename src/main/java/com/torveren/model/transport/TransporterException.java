/*
 * Checked exception for transport failures, with constructors for a message, a cause, or both, so
 * the underlying error stays in the chain.
 */
package com.torveren.model.transport;

public class TransporterException extends Exception
{
    public TransporterException(String msg)
    {
        super(msg);
    }

    public TransporterException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    public TransporterException(Throwable cause)
    {
        super(cause);
    }
}
