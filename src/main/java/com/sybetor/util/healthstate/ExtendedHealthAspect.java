/*
 * Base class for aspects that ignore repeats of their code and additional data, can be muted from
 * the server, and can be saved to and restored from JSON. updateState stores a change and calls
 * sendAspectState, which forwards only while reportable is true, so the stored state still updates
 * while muted. serialize copies the aspect, state, extra and flag into the nested
 * JsonExtendedHealthAspect and writes it with Gson. parse reads that object back and restores the
 * saved state and extra only when its aspect matches this one.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.google.gson.Gson;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;

/**
 * 
 * @description A specialized extension of HealthAspect, that adds the ability
 * to suppress (not report) health aspect information to the server, and
 * the ability to serialize and restore the aspect state.
 */
public abstract class ExtendedHealthAspect extends HealthAspect
{
   private WrappedState currentState;
   private AspectExtra extra;

   protected boolean reportable = true;

   ExtendedHealthAspect(Aspect aspect, Context context)
   {
      super(aspect, context);
   }

   protected abstract String getTag();

   public boolean isReportable()
   {
      return this.reportable;
   }

   @Override
   public void updateState(String code, AspectExtra extra)
   {
      WrappedState state = new WrappedState(code);

      // Example: if the code is unchanged and additionalData goes from "a" to "A", nothing is
      // logged or sent.
      if (!state.equals(currentState) || !sameAdditionalData(this.extra, extra))
      {
         Log.i(getTag(), "updateState to " + getFullState(code, extra));
         currentState = state;
         this.extra = extra;
         sendAspectState();
      }
   }

   /**
    * Sends the stored state and extra, not any arguments, so subclasses can call it to resend the
    * current values.
    */
   protected void sendAspectState()
   {
      if (reportable)
      {
         HealthStateCoordinator.sendAspectState(aspect, context, currentState, extra);
      }
   }

   protected void restoreAspectState(WrappedState currentState, ExtendedAspectExtra extra, boolean isReportable)
   {
      this.currentState = currentState;
      this.extra = extra;
   }

   @Override
   public void reportState()
   {
      //do nothing
   }

   /**
    * Compares codes as strings ignoring case, so the result can differ from the
    * WrappedState.equals check that updateState uses.
    */
   protected boolean isNotSameAspect(String code, AspectExtra extra)
   {
      String currentCode = (currentState == null) ? null : currentState.getState();
      return !sameStringValue(currentCode, code) || !sameAdditionalData(this.extra, extra);
   }

   protected boolean sameAdditionalData(AspectExtra extra)
   {
      return sameAdditionalData(this.extra, extra);
   }

   protected static boolean sameAdditionalData(AspectExtra oldExtra, AspectExtra newExtra)
   {
      String oldValue = (oldExtra == null) ? null : oldExtra.additionalData;
      String newValue = (newExtra == null) ? null : newExtra.additionalData;
      return sameStringValue(oldValue, newValue);
   }

   /**
    * Null equals only null; otherwise case is ignored, e.g. ("ok", "OK") is true and (null, "ok")
    * is false.
    */
   public static boolean sameStringValue(String oldValue, String newValue)
   {
      if (oldValue == null)
      {
         return newValue == null;
      }
      else
      {
         return oldValue.equalsIgnoreCase(newValue);
      }
   }

   protected static String getFullState(String code, AspectExtra extra)
   {
      // Always appends the data in angle brackets, e.g. "X <null>" when there is none.
      return code + ((extra != null && extra.additionalData != null) ? " <" + extra.additionalData + ">" : " <null>");
   }

   protected WrappedState getCurrentState()
   {
      return this.currentState;
   }
   
   protected AspectExtra getExtra()
   {
      return this.extra;
   }

   protected String serialize()
   {
      return JsonExtendedHealthAspect.serialize(this);
   }

   protected boolean parse(String serialized)
   {
      return JsonExtendedHealthAspect.parse(serialized, this);
   }

   /**
    * Changing the flag sends nothing by itself, so a state stored while muted goes out only on the
    * next change or an explicit sendAspectState call.
    */
   void setReportable(boolean reportable)
   {
      this.reportable = reportable;
      Log.i(getTag(), "Set report for " + aspect + " to " + reportable);
   }

   static class JsonExtendedHealthAspect
   {
      protected Aspect aspect;
      protected WrappedState currentState;
      protected ExtendedAspectExtra extra;

      protected boolean reportable = true;

      public static String serialize(ExtendedHealthAspect aspect)
      {
         String serialized = null;

         try
         {
            JsonExtendedHealthAspect jsonAspect = new JsonExtendedHealthAspect();
            jsonAspect.aspect = aspect.aspect;
            jsonAspect.currentState = aspect.getCurrentState();
            // If the stored extra is not an ExtendedAspectExtra, the cast throws, the exception is
            // swallowed and serialize returns null.
            jsonAspect.extra = (ExtendedAspectExtra) aspect.getExtra();
            jsonAspect.reportable = aspect.reportable;

            Gson gson = new Gson();
            serialized = gson.toJson(jsonAspect);
         }
         catch (Exception exception)
         {
         }

         return serialized;
      }

      public static boolean parse(String serialized, ExtendedHealthAspect aspect)
      {
         boolean result;
         try
         {
            Gson gson = new Gson();
            Log.i(aspect.getTag(), "Saved " + serialized);
            JsonExtendedHealthAspect jsonAspect = gson.fromJson(serialized, JsonExtendedHealthAspect.class);
            // JSON saved for a different aspect is rejected, leaving this aspect's state
            // untouched.
            if (aspect.aspect == jsonAspect.aspect)
            {
               aspect.restoreAspectState(jsonAspect.currentState, jsonAspect.extra, jsonAspect.reportable);
               result = true;
               Log.i(aspect.getTag(), "Restored " + serialize(aspect));
            }
            else
            {
               result = false;
               Log.i(aspect.getTag(), "Restore Failed aspects do not match <" + aspect.aspect + "><" + jsonAspect.aspect + ">");
            }
         }
         catch (Exception exception)
         {
            // Malformed JSON, or a null object from Gson that fails on the aspect check, ends up
            // here and yields false.
            result = false;
            Log.i(aspect.getTag(), "Restore Failed " + exception.getMessage());
         }

         return result;
      }
   }
}
