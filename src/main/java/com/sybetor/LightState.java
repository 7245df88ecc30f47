/*
 * Shows a status code by blinking the keyboard backlight through a level pattern, using one shared
 * timer that ticks every 150 ms. start takes a pattern only if its ordinal is above the current
 * one, unless stop was called first. stop sets the backlight to level 4 and resets the pattern to
 * CONNECTING. The timer task is scheduled on the first accepted start and never cancelled, so
 * after stop it keeps writing level 4 on each tick.
 */
package com.sybetor;

import android.content.Context;
import android.os.PowerManager;

import java.util.Timer;
import java.util.TimerTask;

import mitavik.hardware.MitavikHardware;

public final class LightState {

    private static final String TAG = LightState.class.getSimpleName();

    /**
     * The counter goes from 0 to 7 before blinking begins, so at 150 ms per tick the pattern
     * starts about 1050 ms after an accepted start.
     */
    private static final long DELAY_THRESHOLD = 6;
    private static final String LIGHT_STATE_TIMER_NAME = "Ti-LightState";
    private static final Timer timer = new Timer(LIGHT_STATE_TIMER_NAME);
    private static final MitavikHardware hardware = new MitavikHardware();
    private static volatile boolean started = false;
    private static volatile boolean stopped = false;
    private static volatile BlinkState currentState = BlinkState.CONNECTING;
    private static volatile long delayCounter = 0;

    /**
     * Declaration order is priority, because start compares ordinals. Each level list is played
     * one entry per tick and then repeats; for example, the six entries of CONNECTING take 900 ms.
     */
    public enum BlinkState {
        CONNECTING(0, 4, 0, 0, 0, 0),
        NO_CONNECTION(0, 4, 0, 4, 0, 0, 0, 0),
        AUTH_ERROR(0, 4, 0, 4, 0, 4, 0, 0, 0, 0),
        LOGIN_ERROR(0, 4, 0, 4, 0, 4, 0, 4, 0, 0, 0, 0),
        SIM_MISSING_ERROR(0, 4, 0, 4, 0, 4, 0, 4, 0, 4, 0, 0, 0, 0),
        MULTIPLE_REALMS(0, 1, 2, 3, 4, 4, 3, 2, 1, 0),
        IMEI_DOES_NOT_MATCH(0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 3, 3, 3, 3, 2, 2, 2, 2, 1, 1, 1, 1, 0, 0, 0);

        final int[] levels;

        BlinkState(int... levels) {
            this.levels = levels;
        }
    }

    private LightState() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static void start(final BlinkState state, final Context context) {
        // Example: after NO_CONNECTION, start(CONNECTING) is ignored and start(AUTH_ERROR) takes
        // over. After stop any state is accepted, and before any stop a CONNECTING request matches
        // the initial state and is ignored.
        if (!stopped && state.compareTo(currentState) <= 0) {
            return;
        }

        currentState = state;
        stopped = false;
        delayCounter = 0;

        if (!started) {
            started = true;
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            timer.schedule(new TimerTask() {
                private int levelIndex = 0;

                @Override
                public void run() {
                    if (stopped) {
                        hardware.setKeyboardBacklight(pm, 4);
                        levelIndex = 0;
                        delayCounter = 0;
                    } else if (delayCounter > DELAY_THRESHOLD) {
                        // The index wraps before it is read rather than after the increment, so
                        // switching to a shorter pattern cannot read past its end.
                        if (levelIndex >= currentState.levels.length) {
                            levelIndex = 0;
                        }

                        hardware.setKeyboardBacklight(pm, currentState.levels[levelIndex]);
                        ++levelIndex;
                    } else {
                        ++delayCounter;
                    }
                }
            }, 0, 150L);
        }
    }

    public static void stop(final Context context) {
        stopped = true;
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        hardware.setKeyboardBacklight(powerManager, 4);
        currentState = BlinkState.CONNECTING;
    }

}
