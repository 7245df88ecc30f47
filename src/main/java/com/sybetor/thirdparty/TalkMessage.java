package com.sybetor.thirdparty;

/**
 * This class defines messages sent and received from the Talk engine.
 * 
 * Actions:
 * MESSAGE_IN_BEGIN - A message was received and will be processed.
 * MESSAGE_IN_END - A message was processed and no other messages are waiting.
 * MESSAGE_OUT_CONNECTING - Talk is sending a save message. The connection has not been made yet.
 * MESSAGE_OUT_BEGIN - The connection was made and messages can be sent from the device.
 * MESSAGE_OUT_END - All messages have been sent, the timeout has expired and the connection was closed.
 * MESSAGE_OUT_ERROR - The connection could not be made to the host. The connection will be attempted again after the next timeout period.
 * MESSAGE_NO_MESSAGE - Could not read the message.
 *
 */
public enum TalkMessage
{
    /**
     * Each constant's string is the intent action. Changing one stops receivers filtering on the
     * old string from matching.
     */
    MESSAGE_IN_BEGIN ("com.torveren.android.talk.MSG_IN_BEGIN"),

    MESSAGE_IN_END ("com.torveren.android.talk.MSG_IN_END"),
    
    MESSAGE_OUT_CONNECTING ("com.torveren.android.talk.MSG_OUT_CONNECTING"),
    
    MESSAGE_OUT_BEGIN ("com.torveren.android.talk.MSG_OUT_BEGIN"),
    
    MESSAGE_OUT_END ("com.torveren.android.talk.MSG_OUT_END"),

	MESSAGE_OUT_ERROR ("com.torveren.android.talk.MSG_OUT_ERROR"),

	MESSAGE_NO_MESSAGE ("com.torveren.android.talk.MSG_NO_MESSAGE");
    
    /**
     * Every constant carries exactly one fixed action string, set here.
     */
    private TalkMessage(String action)
    {
    	this.action = action;
    }
    
    public String getAction()
    {
        return action;
    }
    
    private final String action;
}
