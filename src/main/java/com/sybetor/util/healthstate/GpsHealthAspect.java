package com.sybetor.util.healthstate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.sybetor.enums.Aspect;
import com.sybetor.enums.GpsHealthState;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.service.ObserveService;
import com.sybetor.util.timestate.TimeState;

/**
 * Health aspect for GPS. Worse states are reported only after a delay, and nothing is sent until
 * reporting is enabled.
 */
public class GpsHealthAspect extends HealthAspect
{
   private static final String TAG = GpsHealthAspect.class.getSimpleName();

   /**
    * A location update is expected every 15 seconds. Without one, reportState treats the GPS as
    * GPS_NONE.
    */
   private static final long GPS_REQUIRED_UPDATE_INTERVAL = 15 * 1000;
   private static final String ACCESS_BACKGROUND_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

   private boolean reportingEnabled;
   private WrappedState reportingState;
   private AspectExtra extra;
   private boolean locationServicesEnabled;

   private GpsDelayedState delayedState = new GpsDelayedState();
   private TimeState updateReceived = new TimeState(GPS_REQUIRED_UPDATE_INTERVAL);

   GpsHealthAspect(Context context)
   {
      super(Aspect.GPS, context);
      reportingEnabled = false;
   }

   @Override
   public synchronized void reportState()
   {
      if (locationServicesEnabled)
      {
         // Must run before reading the delayed state, so a timeout to GPS_NONE starts its delay in
         // this same pass.
         updateForNoGpsMessages();

         GpsHealthState state = delayedState.getState();
         String additionalData = delayedState.getAdditionalData();
         if (state != null)
         {
            updateReportingState(state, additionalData);
         }
      }
   }

   /**
    * Updates the reporting state for GPS State
    * 
    * @param gpsHealthState GpsHealthState to report
    * @param additionalData additionalData (nullable) to report
    */
   private void updateReportingState(final GpsHealthState gpsHealthState, final String additionalData)
   {
      // Gets a fresh extra carrying the GPS ids, then attaches the additional data to it.
      AspectExtra extra = GpsHealthUtilities.getExtra();
      extra.additionalData = additionalData;
      updateReportingState(gpsHealthState.getCode(), extra);
   }

   /**
    * Update the reporting data for the GPS state
    * 
    * @param code Code to report
    * @param extra AspectExtra (nullable) to report
    */
   private void updateReportingState(final String code, final AspectExtra extra)
   {
      if (reportingEnabled)
      {
         WrappedState state = new WrappedState(code);
         // Unchanged code and data are not resent, and data is compared ignoring case.
         if (!state.equals(reportingState) || !sameAdditionalData(this.extra, extra))
         {
            Log.i(TAG, "updateState to " + getFullState(code, extra));
            reportingState = state;
            this.extra = extra;
            HealthStateCoordinator.sendAspectState(aspect, context, state, extra);
         }
      }
   }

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

   /**
    * Intentionally empty; GPS state is only set through the typed updateState method.
    */
   @Override
   public void updateState(String code, AspectExtra extra)
   {
      //ignored; GPS state is updated through updateState(GpsHealthState)
   }

   /**
    * Resets the update timer and puts the given event into the delayed state.
    * 
    * @param gpsHealthState - the event which is put into delayed state
    */
   public synchronized void updateState(GpsHealthState gpsHealthState)
   {
      resetUpdateReceived();
      updateDelayedState(gpsHealthState);
   }

   /**
    * Puts the given event into the delayed state. For GPS_NONE, notes whether the service runs in the
    * background and whether the background location permission is missing; in the background without
    * that permission the event becomes GPS_NONE_PERMISSION.
    * 
    * @param gpsHealthState - the event which is put into delayed state
    */
   private void updateDelayedState(GpsHealthState gpsHealthState)
   {
      String additionalData = null;
      if (GpsHealthState.GPS_NONE == gpsHealthState)
      {
         // Android API levels above 28 require a separate background-location permission.
         if (ObserveService.isBackground())
         {
            additionalData = "Background";
            // Only in the background does a missing permission change the state itself. In the
            // foreground it is just noted in the data.
            if (Build.VERSION.SDK_INT > 28 && !isPermissionGranted(ACCESS_BACKGROUND_PERMISSION))
            {
               gpsHealthState = GpsHealthState.GPS_NONE_PERMISSION;
            }
         }
         else
         {
            if (Build.VERSION.SDK_INT > 28 && !isPermissionGranted(ACCESS_BACKGROUND_PERMISSION))
            {
               additionalData = "Permission";
            }
         }
      }

      delayedState.updateState(gpsHealthState, additionalData);
   }

   /**
    * Reports on the state of the location service.
    *
    * @param enabled
    */
   public synchronized void setLocationServicesState(boolean enabled)
   {
      // Recorded even when reporting is disabled, so reportState still gates on it.
      locationServicesEnabled = enabled;

      if (enabled)
      {
         updateReportingState(GpsHealthState.GPS_LOCATION_SERVICE_ENABLED, null);
      }
      else
      {
         updateReportingState(GpsHealthState.GPS_LOCATION_SERVICE_DISABLED, null);
      }
   }

   private void resetUpdateReceived()
   {
      updateReceived = new TimeState(GPS_REQUIRED_UPDATE_INTERVAL);
   }

   private void updateForNoGpsMessages()
   {
      boolean expired = updateReceived.hasExpired();
      if (expired && locationServicesEnabled)
      {
         updateDelayedState(GpsHealthState.GPS_NONE);
      }
   }

   public void changeReportingState(boolean enabled)
   {
      if (enabled)
      {
         if (!reportingEnabled)
         {
            Log.i(TAG, "Reporting enabled");
            reportingEnabled = true;

            boolean isLocationEnabled = GpsHealthUtilities.isLocationServicesEnabled(context);
            // Turning reporting on pushes the current location-service status right away.
            setLocationServicesState(isLocationEnabled);
         }
      }
      else
      {
         if (reportingEnabled)
         {
            Log.i(TAG, "Reporting disabled");
            // Turning reporting off keeps the last reported state, so an unchanged state is not
            // resent when it comes back on.
            reportingEnabled = false;
         }
      }
   }

   /**
    * Checks whether the given permission is granted.
    * 
    * @return {@code true} if the permission is granted to the app.
    */
   private boolean isPermissionGranted(String permission)
   {
      return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
   }
}
