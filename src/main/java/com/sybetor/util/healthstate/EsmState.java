/*
 * Holds one ESM condition in a volatile field, so readers on other threads see the latest value;
 * each setter overwrites the previous value. The field starts null, so every is-method returns
 * false until a setter runs, and setDown(false) records UP.
 */
package com.sybetor.util.healthstate;

public class EsmState
{
   private volatile Esm state;

   public boolean isDown()
   {
      return state == Esm.DOWN;
   }

   public boolean isNotInstalled()
   {
      return state == Esm.NOT_INSTALLED;
   }

   public void setDown(boolean isDown)
   {
      state = isDown ? Esm.DOWN : Esm.UP;
   }

   public void setNotInstalled()
   {
      state = Esm.NOT_INSTALLED;
   }

   public boolean isRunningNotResponding()
   {
      return state == Esm.RUNNING_NOT_RESPONDING;
   }

   public void setNotResponding()
   {
      state = Esm.RUNNING_NOT_RESPONDING;
   }

   public boolean isMissingVehicleData()
   {
      return state == Esm.MISSING_VEHICLE_DATA;
   }

   public void setMissingVehicleData()
   {
      state = Esm.MISSING_VEHICLE_DATA;
   }

   public boolean isDataNotRequested()
   {
      return state == Esm.DATA_NOT_REQUESTED;
   }

   public void setDataNotRequested()
   {
      state = Esm.DATA_NOT_REQUESTED;
   }

   static enum Esm
   {
      UP, DOWN, NOT_INSTALLED, MISSING_VEHICLE_DATA, DATA_NOT_REQUESTED, RUNNING_NOT_RESPONDING, UNKNOWN
   }
}
