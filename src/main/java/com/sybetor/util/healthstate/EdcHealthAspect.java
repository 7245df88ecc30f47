/*
 * Tracks the EDC connection state, ignores repeated codes and forwards changes to
 * HealthStateCoordinator. updateState acts only while the driver is logged in or the device
 * reports its engine on. It sends to the server only while logged in, so with the engine on and
 * nobody logged in, changes are recorded locally but not sent. It also keeps the latest
 * CONNECTED_WITH_DATA state for up to 30 minutes, which sendLastGoodStateFromHistory can resend
 * later.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.fc.vts.enums.EdcState;
import com.fc.vts.model.DigiDevice;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.network.Utilities;
import com.sybetor.util.ClockUtilities;

public class EdcHealthAspect extends HealthAspect
{
   private static final String TAG = EdcHealthAspect.class.getSimpleName();

   /**
    * 30 minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
    */
   private static final long EXPIRE_INTERVAL = 30 * 60 * 1000L;

   private WrappedState currentState;
   private AspectExtra extra;
   private boolean loggedIn;

   /**
    * Latest CONNECTED_WITH_DATA state with its extra; null when none was seen or the saved one
    * aged out.
    */
   private EdcStateHistoryObj lastGoodEdcState = null;
   
   EdcHealthAspect(Context context)
   {
      super(Aspect.EDC, context);
   }

   @Override
   public void updateState(String code, AspectExtra extra)
   {
      WrappedState state = new WrappedState(code);
      DigiDevice digiDevice = Utilities.getTrackItApplication(context).getDigiDevice();
      // A missing DigiDevice counts as engine off.
      boolean isMoving = (digiDevice != null) && digiDevice.getEngineOn();
      boolean loggingEnabled = loggedIn || isMoving;
      if (loggingEnabled)
      {
         if (EdcState.CONNECTED_WITH_DATA.getCode().equals(code))
         {
            //if current state is CONNECTED_WITH_DATA then save is as possible last good state
            lastGoodEdcState = new EdcStateHistoryObj(state, extra);
         }
         //remove possible last good state record if it expired
         else if (lastGoodEdcState != null)
         {
            // Example: at now = 2,000,000 ms the cutoff is 200,000 ms, so a saved state stamped
            // 150,000 ms is dropped. Expiry is checked only when a different code arrives, so an
            // old record stays until then.
            long expireTime = ClockUtilities.currentTimeMillis() - EXPIRE_INTERVAL;
            if (lastGoodEdcState.getState().getTimestamp() < expireTime)
            {
               lastGoodEdcState = null;
            }
         }
      
         // Acts only when the code or the additional data changes; the same code with the same
         // data is ignored.
         if (!state.equals(currentState) || !sameAdditionalData(currentState, this.extra, extra))
         {
            Log.i(TAG, "updateState to " + getFullState(code, extra));
            currentState = state;
            this.extra = extra;
            // currentState is updated even when not logged in, so the same code and data arriving
            // after login count as unchanged and are not sent.
            if (loggedIn)
            {
               HealthStateCoordinator.sendAspectState(aspect, context, state, extra);
            }
         }
      }
   }

   /**
    * Set the driver's logged in status.  Impacts data sent to server.  If the driver is not logged in then
    * data is not sent to the server.
    * @param loggedIn
    */
   @Override
   public void setLoggedIn(boolean loggedIn)
   {
      Log.i(TAG, loggedIn ? "Logged In" : "Not Logged In");
      this.loggedIn = loggedIn;
   }

   private static boolean sameAdditionalData(WrappedState wrappedState, AspectExtra oldExtra, AspectExtra newExtra)
   {
      String oldValue = (oldExtra == null) ? null : oldExtra.additionalData;
      String newValue = (newExtra == null) ? null : newExtra.additionalData;
      if (oldValue == null)
      {
         return newValue == null;
      }
      else
      {
         // While the current state is BROADCASTING_NOT_CONNECTED, any non-null old value counts as
         // equal, so a change in additional data alone never triggers a send; otherwise values are
         // compared ignoring case.
         boolean isBroadcastingNotConnected = EdcState.BROADCASTING_NOT_CONNECTED.getCode().equals(wrappedState.getState());
         return isBroadcastingNotConnected || oldValue.equalsIgnoreCase(newValue);
      }
   }

   private static String getFullState(String state, AspectExtra extra)
   {
      return state + ((extra != null && extra.additionalData != null) ? " " + extra.additionalData : "");
   }

   /**
    * Send the last saved good EDC state (if exists) to the server.
    */
   public synchronized void sendLastGoodStateFromHistory()
   {
      if (lastGoodEdcState != null)
      {
         // Builds a new WrappedState from the saved code instead of sending the saved instance;
         // the saved record is kept, so repeated calls resend it.
         WrappedState previousEdcState = new WrappedState(lastGoodEdcState.getState().getState());
         Log.i(TAG, "sending last good saved EDC state");
         HealthStateCoordinator.sendAspectState(aspect, context, previousEdcState, lastGoodEdcState.getExtra());
      }
   }
   
   /**
    * State is pushed from updateState and sendLastGoodStateFromHistory instead.
    */
   @Override
   public void reportState()
   {
      //do nothing
   }
   
   private static class EdcStateHistoryObj
   {
      private final WrappedState state;
      private final AspectExtra extra;
      
      public EdcStateHistoryObj(WrappedState state, AspectExtra extra)
      {
         this.state = state;
         this.extra = extra;
      }

      public WrappedState getState()
      {
         return state;
      }

      public AspectExtra getExtra()
      {
         return extra;
      }
   }
}
