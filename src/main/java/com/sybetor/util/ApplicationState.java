/*
 * Tracks which of three screens is in front and stores the combined flag through
 * SharedPreferencesManager, so the next process start can tell whether the app ended while
 * visible. The constructor reads that stored flag once, before any setter overwrites it. Each
 * setter then recomputes the OR of the three flags and saves it. shouldStartInBackground combines
 * the earlier value with whether the launching intent carried the com.sybetor.START_APP action.
 */
package com.sybetor.util;

import android.content.Context;
import android.content.Intent;

import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.logger.Log;

public class ApplicationState {
    private static final String TAG = ApplicationState.class.getSimpleName();

    private final Context context;
    /**
     * Read from the last saved value at construction, so it describes the previous run; later
     * saves by saveState never change it.
     */
    private final boolean terminatedWhileInForeground;
    private boolean relaunched;
    private boolean trackitActivityForeground;
    private boolean barcodeCaptureActivityForeground;
    private boolean commandMessageActivityForeground;

    public ApplicationState(Context context) {
        this.context = context;

        final boolean inForeground = SharedPreferencesManager.isApplicationInForeground(context);
        terminatedWhileInForeground = inForeground;
    }

    public void setTrackitActivityForeground(boolean inForeground) {
        this.trackitActivityForeground = inForeground;
        saveState();
    }

    public void setBarcodeCaptureActivityForeground(boolean barcodeCaptureActivityForeground) {
        this.barcodeCaptureActivityForeground = barcodeCaptureActivityForeground;
        saveState();
    }

    public void setCommandMessageActivityForeground(boolean commandMessageActivityForeground) {
        this.commandMessageActivityForeground = commandMessageActivityForeground;
        saveState();
    }

    /**
     * True as soon as any one of the three screens reports being in front.
     */
    public boolean applicationInForeground() {
        return trackitActivityForeground ||
                commandMessageActivityForeground ||
                barcodeCaptureActivityForeground;
    }

    public void setRelaunched(Intent intent) {
        final String action = intent == null ? null : intent.getAction();
        // A null intent, or one with any other action, counts as not relaunched.
        relaunched = "com.sybetor.START_APP".equals(action);
        Log.i(TAG, "Relaunched=" + relaunched + " Intent=" + intent);
    }

    public boolean isRelaunched() {
        return relaunched;
    }

    /**
     * Run after every setter so the stored flag matches applicationInForeground at each change.
     */
    private void saveState() {
        // always save the latest state
        final boolean inForeground = applicationInForeground();
        SharedPreferencesManager.setApplicationInForeground(context, inForeground);
        Log.i(TAG, "inForeground saved as " + inForeground);
    }

    public boolean wasInForeground() {
        return terminatedWhileInForeground;
    }

    /**
     * Also overwrites relaunched from the given intent. Example: a START_APP launch after a run
     * that last saved false gives true; if the last saved flag was true, it gives false.
     */
    public boolean shouldStartInBackground(Intent intent) {
        setRelaunched(intent);
        final boolean result = relaunched && !terminatedWhileInForeground;
        Log.i(TAG, "StartInBackground relaunched=" + relaunched +
                " terminatedWhileInForeground=" + terminatedWhileInForeground +
                " shouldStartInBackground=" + result);
        return result;
    }

}
