/*
 * Static helpers that turn an ELD malfunction report into an EldAspectExtra and pass it to the
 * application's HealthStateCoordinator under the ELD aspect. The public update method wraps the
 * additional data. The private one then fills in phone, vehicle and employee ids from AppVariables
 * and the module id before forwarding. getEldMalfunctionState maps single-letter codes to
 * malfunction states.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.fc.vts.enums.EldMalfunctionState;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

/**
 * 
 * @description Utilities for reporting on the health of ELDs.
 */
public class EldHealthUtilities
{
   private static final String TAG = EldHealthUtilities.class.getSimpleName();

   private EldHealthUtilities()
   {
   }

   static void setLoggedIn(HealthStateCoordinator context, boolean loggedIn)
   {
   }

   /**
    * 
    * @param context
    * @param state The current malfunction state of the ELD
    * @param additionalData
    * @param moduleId
    */
   public static void updateEldMalfunctionState(Context context, EldMalfunctionState state, String additionalData, String moduleId)
   {
      EldAspectExtra extra = new EldAspectExtra();
      extra.additionalData = additionalData;
      updateEldMalfunctionState(Utilities.getTrackItApplication(context), state, extra, moduleId);
   }

   /**
    * Ids that are null in AppVariables are not copied, so the extra keeps its default values for
    * them.
    */
   private static void updateEldMalfunctionState(TrackItApplication app, EldMalfunctionState state, EldAspectExtra extra, String moduleId)
   {
      if (app != null)
      {
         if (AppVariables.phoneId != null)
         {
            extra.phoneId = AppVariables.phoneId.intValue();
         }
         if (AppVariables.vehicleId != null)
         {
            extra.vehicleId = AppVariables.vehicleId.longValue();
         }
         if (AppVariables.employeeId != null)
         {
            extra.employeeId = AppVariables.employeeId.longValue();
         }
         extra.moduleId = moduleId;
         // Passes the state's string code rather than the enum, matching the code-based
         // updateState path.
         app.getHealthStateCoordinator().updateState(Aspect.ELD, state.getCode(), extra);
      }
      else
      {
         Log.e(TAG, "updateEldMalfunctionState called with " + ((app == null) ? "app=null" : ""), new Throwable());
      }
   }

   /**
    * Unknown letters, including lowercase ones, return null, and a null code throws
    * NullPointerException from the string switch. Example: "P" gives POWER and "X" gives null.
    */
   public static EldMalfunctionState getEldMalfunctionState(String code)
   {
      EldMalfunctionState status = null;

      switch (code)
      {
         case "E":
         {
            status = EldMalfunctionState.ENGINE;
            break;
         }
         case "L":
         {
            status = EldMalfunctionState.POSITION;
            break;
         }
         case "O":
         {
            status = EldMalfunctionState.OTHER;
            break;
         }
         case "P":
         {
            status = EldMalfunctionState.POWER;
            break;
         }
         case "R":
         {
            status = EldMalfunctionState.RECORDING;
            break;
         }

         case "S":
         {
            status = EldMalfunctionState.TRANSFER;
            break;
         }

         case "T":
         {
            status = EldMalfunctionState.TIMING;
            break;
         }
      }

      return status;
   }
}
