package com.sybetor.edcdatasimulator.sim2;

/**
 * Parameter names a SET line may assign; the text left of '=' must match one exactly.
 */
enum EngineParameterName
{
   IGNITION, ENGINE_HOURS, ENGINE_RPM, VEHICLE_SPEED, ODOMETER;

   /**
    * Returns EngineParameterName by name or {@code null} if not found.
    *
    * @param name name of parameter.
    * @return EngineParameterName or {@code null}.
    */
   public static EngineParameterName getByName(final String name)
   {
      try
      {
         // An unknown or null name yields null, which the SET parser rejects.
         return EngineParameterName.valueOf(name);
      }
      catch (Exception e)
      {
         return null;
      }
   }
}
