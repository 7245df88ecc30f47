/*
 * Debounces three boolean vehicle signals (ignition, engine running, ignition switch) and an
 * engine rpm value, and answers whether ignition and engine are on. Each update method drops
 * readings that are not newer than the accepted one and keeps the last two newer readings as
 * history. A value is accepted only when it matches both of those history entries. Readings expire
 * 20 seconds after their own timestamp, so the getters fall back to off or -1 when input stops.
 * Accepted ignition readings push the combined ignition result to EDIntentSender when it changes,
 * and rpm updates feed the engine-on path through the 100 rpm threshold.
 */
package com.sybetor.util;

import android.content.Context;
import android.util.Log;

import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.model.StateDouble;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 *
 * Note, this class is thread safe
 */
public class IgnitionCoordinator
{

  private static final String TAG = IgnitionCoordinator.class.getSimpleName();

  /**
   * The engine counts as running only above this value; exactly 100 rpm is treated as off.
   */
  private static final int ENGINE_SPEED_THRESHOLD = 100; // 100 rpm

  /**
   * Lifetime of every stored reading, measured from the reading's own timestamp rather than from
   * when it arrived, so a reading stamped 25 seconds ago is already expired on arrival.
   */
  private static final long EXPIRATION_INTERVAL_IN_MS = 20000L;

  /**
   * For each signal, current holds the accepted value, while last and previousToLast hold the two
   * most recent readings that were newer than current, whether accepted or not.
   */
  private volatile StateBoolean currentEngineOnState;
  private volatile StateBoolean previousToLastEngineOnState;
  private volatile StateBoolean lastEngineOnState;

  private volatile StateBoolean currentIgnitionState;
  private volatile StateBoolean previousToLastIgnitionState;
  private volatile StateBoolean lastIgnitionState;

  private volatile StateBoolean currentIgnitionSwitchState;
  private volatile StateBoolean previousToLastIgnitionSwitchState;
  private volatile StateBoolean lastIgnitionSwitchState;

  /**
   * Value most recently sent through EDIntentSender; it starts false, so nothing is sent until the
   * combined ignition result first turns true.
   */
  private volatile boolean lastIgnitionOnStateSentToESM;

  /**
   * Latest rpm reading, replaced only by a strictly newer timestamp and never debounced.
   */
  private volatile StateDouble currentEngineRpm;

  private Context context;

  /**
   * A boolean reading paired with its timestamp; the expiry instant is computed once, at
   * construction, from that timestamp.
   */
  private static class StateBoolean
  {
    private final boolean value;
    private DateTime date;
    private long expireTime;

    StateBoolean(boolean value, DateTime date)
    {
      super();
      this.value = value;
      this.date = date;
      this.expireTime = date.getMillis() + EXPIRATION_INTERVAL_IN_MS;
    }

    private boolean hasExpired()
    {
      final long currentTimeMillis = ClockUtilities.currentTimeMillis();
      return currentTimeMillis > expireTime;
    }

  }

  public IgnitionCoordinator(Context context)
  {
    this.context = context;
  }

  public void updateIgnitionState(boolean stateOn)
  {
    // Stamps the reading with the current time in UTC; the zone does not affect the millisecond
    // comparisons below.
    updateIgnitionState(stateOn, new DateTime(DateTimeZone.UTC));
  }

  public synchronized void updateIgnitionState(boolean stateOn, DateTime date)
  {
    StateBoolean stateIgnitionState = new StateBoolean(stateOn, date);
    // Readings with the same or an earlier timestamp than the accepted one go to the else branch
    // and are dropped without touching history.
    if (currentIgnitionState == null || stateIgnitionState.date.isAfter(currentIgnitionState.date.toInstant()))
    {
      // Acceptance needs this reading to match both previous history entries. Example: readings
      // true at t1, t2 and t3 with empty history; t1 and t2 are only recorded, and t3 is accepted
      // as the third consecutive true.
      if ((previousToLastIgnitionState != null && lastIgnitionState != null) && (previousToLastIgnitionState.value == stateOn && lastIgnitionState.value == stateOn))
      {
        // Only a change of the accepted value is logged, and a switch to off passes through
        // sendIgnitionOff, which returns at once while the engine is on.
        if (currentIgnitionState == null || currentIgnitionState.value != stateOn)
        {
          com.sybetor.logger.Log.i(TAG, "setting ignitionOn=" + stateOn);
          if (!stateIgnitionState.value)
          {
            sendIgnitionOff(true);
          }
        }
        currentIgnitionState = stateIgnitionState;
        // Runs on every accepted reading, even an unchanged one, but sends only when getIgnitionOn
        // differs from the last value sent.
        sendIgnitionToESMIfNecessary();
      }
    } else {
      // Equal timestamps give zero and are dropped silently; only strictly older readings are
      // logged.
      long millisDiff = currentIgnitionState.date.getMillis() - stateIgnitionState.date.getMillis();
      if (millisDiff > 0)
      {
        Log.i(TAG, "ignitionState is old by " + millisDiff + " milliseconds.");
      }
      return;
    }
    // History advances for every reading newer than the accepted one, so the debounce counts
    // consecutive readings, not consecutive accepted values.
    updateIgnitionHistory(stateIgnitionState);
  }

  /**
   * Same debounce as updateIgnitionState, without sending anything; getEngineOn reads the raw last
   * reading rather than this accepted one.
   */
  public synchronized void updateEngineOnState(boolean stateOn, DateTime date)
  {
    StateBoolean stateEngineOnState = new StateBoolean(stateOn, date);
    if (currentEngineOnState == null || stateEngineOnState.date.isAfter(currentEngineOnState.date.toInstant()))
    {
      if ((previousToLastEngineOnState != null && lastEngineOnState != null) && (previousToLastEngineOnState.value == stateOn && lastEngineOnState.value == stateOn))
      {
        if (currentEngineOnState == null || currentEngineOnState.value != stateOn)
        {
          com.sybetor.logger.Log.i(TAG, "setting engineOn=" + stateOn);
        }
        currentEngineOnState = stateEngineOnState;
      }
    } else {
      long millisDiff = currentEngineOnState.date.getMillis() - stateEngineOnState.date.getMillis();
      if (millisDiff > 0)
      {
        Log.i(TAG, "engineOnState is old by " + millisDiff + " milliseconds.");
      }
      return;
    }
    updateEngineOnHistory(stateEngineOnState);
  }

  /**
   * Same debounce again; an accepted switch reading does not call sendIgnitionToESMIfNecessary, so
   * its effect on the sent state shows up at the next accepted ignition reading.
   */
  public synchronized void updateIgnitionSwitchState(boolean stateOn, DateTime date)
  {
    StateBoolean stateIgnitionSwitchState = new StateBoolean(stateOn, date);
    if (currentIgnitionSwitchState == null || stateIgnitionSwitchState.date.isAfter(currentIgnitionSwitchState.date.toInstant()))
    {
      if ((previousToLastIgnitionSwitchState != null && lastIgnitionSwitchState != null) && (previousToLastIgnitionSwitchState.value == stateOn && lastIgnitionSwitchState.value == stateOn))
      {
        if (currentIgnitionSwitchState == null || currentIgnitionSwitchState.value != stateOn)
        {
          com.sybetor.logger.Log.i(TAG, "setting ignitionSwitchState=" + stateOn);
          if (!stateOn)
          { // ignitionSwitchState is off
        	  // but if around the same time i receive a speed notification, 
        	  // then i dont send ignition off to client side
              if (!getEngineOn())
              {
                sendIgnitionOff(false);
              }
          }
        }
        currentIgnitionSwitchState = stateIgnitionSwitchState;
      }
    } else {
      long millisDiff = currentIgnitionSwitchState.date.getMillis() - stateIgnitionSwitchState.date.getMillis();
      if (millisDiff > 0)
      {
        Log.i(TAG, "ignitionSwitchState is old by " + millisDiff + " milliseconds.");
      }
      return;
    }
    updateIgnitionSwitchStateHistory(stateIgnitionSwitchState);
  }

  /**
   * Feeds the engine-on debounce first, so three consecutive readings above 100 rpm are needed
   * before currentEngineOnState turns on. The nested call reenters the lock this method already
   * holds.
   */
  public synchronized void updateEngineSpeed(double rpm, DateTime date)
  {
    updateEngineOnState((rpm > ENGINE_SPEED_THRESHOLD), date);

    StateDouble stateRpm = new StateDouble(rpm, date);
    if (currentEngineRpm == null || stateRpm.getDate().isAfter(currentEngineRpm.getDate().toInstant()))
    {
      currentEngineRpm = stateRpm;
    } else {
      long millisDiff = currentEngineRpm.getDate().getMillis() - stateRpm.getDate().getMillis();
      if (millisDiff > 0)
      {
        Log.i(TAG, "engineRpm is old by " + millisDiff + " milliseconds.");
      }
    }
  }

  /**
   * Uses the most recent raw reading, not the debounced one. It returns false when there is no
   * reading or the reading is more than 20 seconds past its timestamp.
   */
  public synchronized boolean getEngineOn()
  {
    boolean engineOn = false;
    if (lastEngineOnState != null && !lastEngineOnState.hasExpired())
    {
      engineOn = lastEngineOnState.value;
    }

    return engineOn;
  }

  /**
   * An unexpired switch state wins, otherwise an unexpired ignition state is used, otherwise the
   * result is off; a running engine then forces true. Example: switch expired, ignition off 5 s
   * ago and engine reading true 3 s ago gives true.
   */
  public synchronized boolean getIgnitionOn()
  {
    boolean ignitionOn = false;

    if (currentIgnitionSwitchState != null && !currentIgnitionSwitchState.hasExpired())
    {
      ignitionOn = currentIgnitionSwitchState.value;
    } else if (currentIgnitionState != null && !currentIgnitionState.hasExpired()) {
      ignitionOn = currentIgnitionState.value;
    }

    if (getEngineOn() && !ignitionOn)
    {
      ignitionOn = true;
    }

    return ignitionOn;
  }


  public synchronized StateDouble getEngineRpm()
  {
    // With no unexpired reading, returns a new -1 rpm stamped now instead of null.
    StateDouble rpm = new StateDouble(-1, new DateTime(DateTimeZone.UTC));
    if (currentEngineRpm != null && !currentEngineRpm.hasExpired())
    {
      rpm = currentEngineRpm;
    }
    return rpm;
  }


  /**
   * Shifts the two-entry history; the parameter shadows the field of the same name, hence the
   * explicit this.
   */
  private void updateIgnitionHistory(StateBoolean lastIgnitionState)
  {
    this.previousToLastIgnitionState = this.lastIgnitionState;
    this.lastIgnitionState = lastIgnitionState;
  }

  private void updateEngineOnHistory(StateBoolean lastEngineOnState)
  {
    this.previousToLastEngineOnState = this.lastEngineOnState;
    this.lastEngineOnState = lastEngineOnState;
  }

  private void updateIgnitionSwitchStateHistory(StateBoolean lastIgnitionSwitchState)
  {
    this.previousToLastIgnitionSwitchState = this.lastIgnitionSwitchState;
    this.lastIgnitionSwitchState = lastIgnitionSwitchState;
  }

  private void sendIgnitionToESMIfNecessary()
  {
    boolean ignitionOn = getIgnitionOn();
    if (lastIgnitionOnStateSentToESM != ignitionOn)
    {
      EDIntentSender.sendIgnitionState(ignitionOn, this.context);
      lastIgnitionOnStateSentToESM = ignitionOn;
    }
  }

  private void sendIgnitionOff(boolean checkIgnitionSwitch)
  {
    // Don't send ignition off state if engine is On.
    if (getEngineOn())
    {
      return;
    }

    boolean ignitionOn = false;
    if (checkIgnitionSwitch)
    {
      // The ignition switch state is read here but currently not acted upon.
      if (currentIgnitionSwitchState == null || currentIgnitionSwitchState.hasExpired())
      {
        ignitionOn = false;
      }
      else
      {
        ignitionOn = currentIgnitionSwitchState.value;
      }
    }
  }

}
