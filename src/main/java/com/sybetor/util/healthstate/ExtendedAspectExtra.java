/*
 * Aspect extra that adds an employee id and accepts nullable Integer ids, widening each to long.
 */
package com.sybetor.util.healthstate;

/**
 * 
 * @description the additional data reported to the server by the aspect
 */
public class ExtendedAspectExtra extends AspectExtra
{
   public Long employeeId;

   public ExtendedAspectExtra()
   {

   }

   /**
    * Each setter ignores a null argument, so a null id leaves that field at its default rather
    * than clearing it. Example: (5, null, 7, "x") sets vehicleId 5 and employeeId 7 and leaves
    * phoneId unset.
    */
   public ExtendedAspectExtra(Integer vehicleId, Integer phoneId, Integer employeeId, String additionalData)
   {
      setVehicleId(vehicleId);
      setPhoneId(phoneId);
      setEmployeeId(employeeId);
      setAdditionalData(additionalData);
   }

   public void setVehicleId(Integer vehicleId)
   {
      if (vehicleId != null)
      {
         super.vehicleId = vehicleId.longValue();
      }
   }

   public void setPhoneId(Integer phoneId)
   {
      if (phoneId != null)
      {
         super.phoneId = phoneId.longValue();
      }
   }

   public void setEmployeeId(Integer employeeId)
   {
      if (employeeId != null)
      {
         this.employeeId = employeeId.longValue();
      }
   }

   public void setAdditionalData(String additionalData)
   {
      this.additionalData = additionalData;
   }

}
