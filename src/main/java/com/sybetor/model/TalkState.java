/*
 * Tracks three independent flags for incoming and outgoing talk messages; all start false, each
 * setter changes one, and reset returns the object to that starting state.
 */
package com.sybetor.model;

/**
 * Simple data object for storing the current state of the Talk application module and its
 * associated zello channel.
 *
 */
public class TalkState {

    private boolean msgInStarted;

    private boolean msgOutStarted;

    private boolean msgOutConnecting;

    public boolean isMsgInStarted() {
        return msgInStarted;
    }

    public void setMsgInStarted(boolean msgInStarted) {
        this.msgInStarted = msgInStarted;
    }

    public boolean isMsgOutStarted() {
        return msgOutStarted;
    }

    public void setMsgOutStarted(boolean msgOutStarted) {
        this.msgOutStarted = msgOutStarted;
    }

    public boolean isMsgOutConnecting() {
        return msgOutConnecting;
    }

    public void setMsgOutConnecting(boolean msgOutConnecting) {
        this.msgOutConnecting = msgOutConnecting;
    }

    /**
     * Clears all three flags together, which leaves the object in the same state as a new one;
     * nothing here keeps the flags consistent with each other.
     */
    public void reset() {
        this.msgInStarted = false;
        this.msgOutStarted = false;
        this.msgOutConnecting = false;
    }
}
