package com.sybetor.thirdparty.model;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base for commands sent to the HOS app; subclasses set the action and extras, and execute() sends
 * them.
 */
abstract public class VisTracksIntent extends Intent {

    /**
     * Null for the activity-started subclasses, which keep their own Activity.
     */
    protected Application application;

    /**
     * Constructor
     *
     * @param application application used to send the intent, may be null
     */
    protected VisTracksIntent(Application application) {
        this.application = application;
    }

    public abstract void execute();

    /**
     * Readable dump of the extras for logging, or "null" when none were put.
     */
    public String getExtrasStr() {
        Bundle b = getExtras();
        return b != null ? b.toString() : "null";
    }
}
