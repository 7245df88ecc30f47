/*
 * Holds one outgoing AWS message's id, type and acknowledgement callback, together with the
 * wall-clock time after which it counts as expired. The deadline is fixed once in the constructor
 * from the current time plus the given interval.
 */
package com.sybetor.deviceservercommunication.aws;

import com.sybetor.util.ClockUtilities;

public class AwsMessageTracker {
    private static final String TAG = "AwsMessageTracker";

    /**
     * Used whenever the given interval is zero or negative.
     */
    private static final long DEFAULT_EXPIRATION_INTERVAL_MSEC = 60000L;

    private final String messageId;
    private final DeviceMessageType messageType;
    private final IAwsMessageAcknowledgementCallback callback;
    private final long expirationTime;

    public String getMessageId() {
        return messageId;
    }

    public IAwsMessageAcknowledgementCallback getCallback() {
        return callback;
    }

    public DeviceMessageType getMessageType() {
        return messageType;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public AwsMessageTracker(final String messageId,
                             final DeviceMessageType messageType,
                             final IAwsMessageAcknowledgementCallback callback,
                             final long expirationInterval) {
        this.messageId = messageId;
        this.messageType = messageType;
        this.callback = callback;
        // For example, with now at 1,000,000: an interval of 5000 gives 1,005,000, while 0 or -1
        // gives 1,060,000.
        this.expirationTime = ClockUtilities.currentTimeMillis() + ( expirationInterval <= 0 ? DEFAULT_EXPIRATION_INTERVAL_MSEC : expirationInterval);
    }

    public boolean isExpired(){
        // The comparison is strict, so the message is still live at exactly the expiration time
        // and expires one millisecond later.
        return(ClockUtilities.currentTimeMillis() > this.expirationTime);
    }
}
