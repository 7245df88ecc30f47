/*
 * Holds one configured custom event: its id and name, status ids and messages for the on and off
 * transitions, sound and display flags, a display type and a send-state code that isSendNow
 * interprets. It is Serializable so lists of it can be written into an Android Parcel, and
 * JsonEDConfig's converter fills its protected fields directly from within the package.
 */
package com.sybetor.edlibrary.json;

import com.torletix.objects.EventDisplayType;

import java.io.Serializable;

public class JsonEDConfigCustomEvent implements Serializable {
    protected long eventId;
    protected String eventName;

    protected int maxOccurrence;
    protected String onStatusId;
    protected String offStatusId;
    protected String onMessage;
    protected String offMessage;

    protected String sendState;

    protected boolean isDriverPerformance = false;
    protected int driverMessageType = 0;

    protected boolean onAudibleNoise = false;
    protected boolean offAudibleNoise = false;
    protected boolean onVisualDisplay = false;
    protected boolean offVisualDisplay = false;
    /**
     * Stays MODAL whenever the converter does not overwrite it, as happens for fault events.
     */
    protected EventDisplayType displayType = EventDisplayType.MODAL;


    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getMaxOccurrence() {
        return maxOccurrence;
    }

    public String getOnStatusId() { return onStatusId; }

    public String getOffStatusId() { return offStatusId; }

    public String getOnMessage() { return onMessage; }

    public String getOffMessage() { return offMessage; }

    public String getSendState() {
        return sendState;
    }

    public boolean isDriverPerformance() {
        return isDriverPerformance;
    }

    public int getDriverMessageType() {
        return driverMessageType;
    }

    public boolean isOnAudibleNoise() {
        return onAudibleNoise;
    }

    public boolean isOffAudibleNoise() {
        return offAudibleNoise;
    }

    public boolean isOnVisualDisplay() {
        return onVisualDisplay;
    }

    public boolean isOffVisualDisplay() {
        return offVisualDisplay;
    }

    public EventDisplayType getDisplayType() {
        return displayType;
    }

    /**
     * Maps the sendState code to a decision. "1" sends only when alreadyExists is true, "2" only
     * when it is false, "3" always, and "0", null or any other value never. For example, sendState
     * "2" with alreadyExists false returns true.
     */
    public boolean isSendNow(boolean alreadyExists){
        if("1".equals(sendState)){
            return alreadyExists;
        }else if("2".equals(sendState)){
            return !alreadyExists;
        }else if("3".equals(sendState)){
            return true;
        }else if("0".equals(sendState)){
            return false;
        }else {
            return false;
        }
    }
}
