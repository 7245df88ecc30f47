/*
 * Holds a process-wide, in-memory driver-to-driver communication flag behind a lazily created
 * singleton; the flag starts false and is lost when the process ends.
 */
package com.sybetor.util;

public class TalkConfigurationSettings {
    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly constructed
     * instance to another thread.
     */
    private volatile static TalkConfigurationSettings sInstance;

    // not stored to db - just keep it for the app
    private boolean driverToDriverCommunicationEnabled;

    public boolean isDriverToDriverCommunicationEnabled() {
        return driverToDriverCommunicationEnabled;
    }

    public void setDriverToDriverCommunicationEnabled(boolean driverToDriverCommunicationEnabled) {
        this.driverToDriverCommunicationEnabled = driverToDriverCommunicationEnabled;
    }

    public static TalkConfigurationSettings getInstance() {
        if( sInstance == null ) {
            synchronized ( TalkConfigurationSettings.class ) {
                if( sInstance == null ) {
                    sInstance = new TalkConfigurationSettings();
                }
            }
        }
        return sInstance;
    }
}
