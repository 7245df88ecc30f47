package com.sybetor.edcdatasimulator.sim2;

/**
 * Simulated engine values; engine hours and odometer are doubles so sub-hour increments
 * accumulate.
 */
class EngineState
{
   /** Convert Msec to Engine Hours. */
   private static final double ENGINE_HOURS_PER_MSEC = 1.0D / (60.0D * 60.0D * 1000.0D);

   /** The engine ignition state. */
   private boolean ignition;

   /** The vehicle speed (in khm/hr). */
   private int vehicleSpeed;

   /** The engine RPM. */
   private int engineRpm;

   /** The engine run hours. */
   private double engineHours;

   /** The odometer value. */
   private double odometer;

   public EngineState(final boolean ignition, final int vehicleSpeed, final int engineRpm, final int engineHours,
                      final int odometer)
   {
      this.ignition = ignition;
      this.vehicleSpeed = vehicleSpeed;
      this.engineRpm = engineRpm;
      this.engineHours = engineHours;
      this.odometer = odometer;
   }

   public void update(final EngineParameter parameter)
   {
      final int value = parameter.getValue();
      switch (parameter.getName())
      {
         case IGNITION:
            // Only 1 turns ignition on; any other value turns it off.
            ignition = (value == 1);
            break;
         case ENGINE_HOURS:
            // Assigning engine hours or odometer replaces the accumulated value, which then keeps
            // growing from there.
            engineHours = value;
            break;
         case ENGINE_RPM:
            engineRpm = value;
            break;
         case VEHICLE_SPEED:
            vehicleSpeed = value;
            break;
         case ODOMETER:
            odometer = value;
            break;
      }
   }

   public boolean getIgnition()
   {
      return ignition;
   }

   public int getVehicleSpeed()
   {
      return vehicleSpeed;
   }

   public int getEngineRpm()
   {
      return engineRpm;
   }

   /**
    * Returns the engine hours.
    *
    * @return the engine hours
    */
   public double getEngineHours()
   {
      return engineHours;
   }

   /**
    * Returns the odometer value.
    *
    * @return the odometer value.
    */
   public double getOdometer()
   {
      return odometer;
   }

   /**
    * Update the Engine state and calculated values.
    *
    * @param intervalInMsec update interval in milliseconds.
    */
   public void update(final long intervalInMsec)
   {
      // calculate engine hours
      if (ignition && engineRpm > 0)
      {
         engineHours += (intervalInMsec * ENGINE_HOURS_PER_MSEC);
      }
      // Distance is speed times elapsed hours: at speed 60, a 250 ms step adds 60 * 250/3,600,000
      // = 0.004167. Engine hours grow only while the engine runs; the odometer grows every call.
      odometer += ((intervalInMsec * ENGINE_HOURS_PER_MSEC) * vehicleSpeed);
   }
}
