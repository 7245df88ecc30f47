package com.sybetor.util.healthstate;

import com.sybetor.enums.GpsHealthState;
import com.sybetor.util.ClockUtilities;

/**
 * Utility object for holding state until a timer has expired, and then reporting that same
 * state.  This object allows the GPS code to immediately transition to better states, but impose
 * a delay when transitioning to lesser states.
 */
public class GpsDelayedState
{
   /**
    * 10 minutes in milliseconds.
    */
   private static final long GPS_STATE_DELAY = 10 * 60 * 1000;
   private static final String TAG = GpsDelayedState.class.getSimpleName();

   private GpsHealthState state;
   private long delayedUntil;

   // Optional additional data reported along with the state
   private String additionalData = null;

   /**
    * Get the optional additional data that should be reported along with the GPS State
    * 
    * @return String that was set along with the GPS State if it was not null
    */
   public synchronized String getAdditionalData()
   {
      return this.additionalData;
   }

   /**
    * Updates the delayed state if the given state has changed.  Better state types are reported immediately
    * while lesser states are delayed.
    * @param state
    * @param additionalData
    * @return the current state
    */
   public synchronized GpsHealthState updateState(GpsHealthState state, String additionalData)
   {
      // A repeated state neither restarts the timer nor updates the additional data.
      if (this.state != state)
      {
         long delay = isImmediateState(state) ? 0 : GPS_STATE_DELAY;
         this.delayedUntil = ClockUtilities.currentTimeMillis() + delay;
         this.state = state;
         this.additionalData = additionalData;
      }
      return getState();
   }

   private boolean isImmediateState(GpsHealthState state)
   {
      // No delay only when moving from unknown, none or no-permission to a good or low-accuracy
      // fix. Every other change waits 10 minutes.
      return (this.state == null || this.state == GpsHealthState.GPS_NONE || this.state == GpsHealthState.GPS_NONE_PERMISSION) &&
         (state == GpsHealthState.GPS_GOOD_ACCURACY || state == GpsHealthState.GPS_LOW_ACCURACY);
   }

   /**
    * @return the current state, or null if the state timer has not yet expired.
    */
   public synchronized GpsHealthState getState()
   {
      // Null until the first update, since state starts as null.
      return (ClockUtilities.currentTimeMillis() < delayedUntil) ? null : state;
   }
}
