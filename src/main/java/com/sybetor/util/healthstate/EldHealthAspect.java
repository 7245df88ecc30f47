/*
 * Tracks the ELD malfunction code and its additional data. On any change it logs the change, sends
 * a debug message, stores the new values and forwards them to HealthStateCoordinator; the same
 * code with the same data is ignored. Unlike the EDC aspect, sending does not depend on login.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.Constants;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.network.Utilities;

public class EldHealthAspect extends HealthAspect
{
   private static final String TAG = EldHealthAspect.class.getSimpleName();

   private WrappedState currentState;
   private AspectExtra extra;

   EldHealthAspect(Context context)
   {
      super(Aspect.ELD, context);
   }

   @Override
   public void updateState(String code, AspectExtra extra)
   {
      WrappedState state = new WrappedState(code);
      if (!state.equals(currentState) || !sameAdditionalData(this.extra, extra))
      {
         Log.i(TAG, "updateState to " + getFullState(code, extra));
         // The debug message carries only the code, not the additional data.
         Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Eld malfunction state changing to " + code);
         currentState = state;
         this.extra = extra;
         HealthStateCoordinator.sendAspectState(aspect, context, state, extra);
      }
   }

   /**
    * Null additional data equals only null; otherwise values match ignoring case, so "Fault" and
    * "FAULT" count as the same.
    */
   private static boolean sameAdditionalData(AspectExtra oldExtra, AspectExtra newExtra)
   {
      String oldValue = (oldExtra == null) ? null : oldExtra.additionalData;
      String newValue = (newExtra == null) ? null : newExtra.additionalData;
      if (oldValue == null)
      {
         return newValue == null;
      }
      else
      {
         return oldValue.equalsIgnoreCase(newValue);
      }
   }

   private static String getFullState(String state, AspectExtra extra)
   {
      return state + ((extra != null && extra.additionalData != null) ? " " + extra.additionalData : "");
   }

   @Override
   public void reportState()
   {
      //do nothing
   }
}
