/*
 * Turns each result code from the probe service into instructions for the IBBSender that sent the
 * message. Through gotResponse it says whether to resend the same message and after what delay.
 * Through sendMessageIfNecessary it says whether the server should be told that the probe
 * connection was lost or restored. Each instance belongs to one queued message, whose own counters
 * decide when retries stop.
 */
package com.sybetor.ibb;

import android.os.Bundle;

import com.sybetor.logger.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Result callback that tells the IBBSender how to go on after a result from the IBBService.
 *
 */

public class IBBCallbackImpl implements IBBCallBack{
    private static final String TAG = IBBCallbackImpl.class.getSimpleName();
    /**
     * Matches an answer element whose text ends in NACK before a closing tag; find searches
     * anywhere in the data, and without DOTALL the match must lie on one line.
     */
    private final Pattern pattern = Pattern.compile("<Answer>.*NACK<");
    private final IbbProbeCommunicator.MessageWrapper message;
    private final IBBSender sender;

    IBBCallbackImpl(IbbProbeCommunicator.MessageWrapper message, IBBSender sender) {
        this.message = message;
        this.sender = sender;
    }

    public void processResult(int resultCode, Bundle resultData, IBBServiceHandler handler) {
        // A code not listed here calls nothing, so the sender keeps waiting until its own timeout.
        switch (resultCode) {
            case ResultOK:
                // The sender is released first, which ends work on this message whether or not the
                // answer turns out to be a NACK; a NACK is only logged and not resent.
                sender.gotResponse(false, 0L);
                String data = resultData.getString(IBBServiceHandler.IBB_INTENT_DATA_KEY);
                if (data != null) {
                    Matcher matcher = pattern.matcher(data);
                    if (!matcher.find()) {
                        sender.sendMessageIfNecessary(true);
                    } else {
                        Log.e(TAG, "NACK received from probe.");
                    }
                } else {
                    Log.e(TAG, "Got result from probe but no message...");
                }
                break;

            case ResultMaximumQueueSizeExceeded:
                // While the message's queue-full counter allows, resend after 5000 ms; once it is
                // used up, drop the message and report the connection as lost.
                if (!message.checkQueueFullCounter())
                {
                    Log.i(TAG, "Queue is full received. Will try again.");
                    sender.gotResponse(true, 5000L);
                }
                else
                {
                    Log.i(TAG, "Queue is full received. No more tries.");
                    sender.gotResponse(false, 0);
                    sender.sendMessageIfNecessary(false);
                }
                break;

            case ResultMaximumWaitTimeExceeded:
                Log.i(TAG, "Message Timeout, retry...");
                // No counter is checked here, so the message is resent at once each time this code
                // arrives.
                sender.gotResponse(true, 0L);
                break;

            case ResultMaximumResendExceeded:
                // While checkRetryCounter returns false, resend after 300000 ms (five minutes) and
                // report the connection lost; once it returns true, the message is dropped.
                if (!message.checkRetryCounter())
                {
                    Log.i(TAG, "Maximum count of retries exceeded. Will try again.");
                    sender.gotResponse(true, 300000L);
                    sender.sendMessageIfNecessary(false);
                }
                else
                {
                    Log.i(TAG, "Maximum count of retries exceeded. No more tries.");
                    sender.gotResponse(false, 0);
                }
                break;

        }
    }
}
