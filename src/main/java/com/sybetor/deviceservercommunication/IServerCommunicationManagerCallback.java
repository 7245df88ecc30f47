/*
 * Callback that ServerCommunicationManager looks up by DeviceMessageType. It is used to hand off
 * GPS fixes sent over the legacy or HTTPS paths, and to deliver received AWS messages.
 */
package com.sybetor.deviceservercommunication;

import com.sybetor.deviceservercommunication.aws.DeviceMessageType;
import com.sybetor.model.TrackitData;

public interface IServerCommunicationManagerCallback {
    /**
     * ServerCommunicationManager passes the GPS fix message text as the first argument.
     */
    void onLegacyMessageSend(final String mailboxId,
                             final TrackitData gpsFix);

    void onHttpsMessageSend(final String messageId,
                            final TrackitData gpsFix);

    /**
     * ServerCommunicationManager passes the received JSON message text as the third argument.
     */
    void onAwsMessageReceived(final String messageId,
                              final DeviceMessageType messageType,
                              final String mailboxId);
}
