package com.sybetor.edcdatasimulator.sim2;

/**
 * One engine parameter assignment of a SET command: the parameter name and its non-negative
 * value.
 */
class EngineParameter
{
   /**
    * Both fields are final, so an instance cannot change once built.
    */
   private final EngineParameterName name;
   private final int value;

   public EngineParameter(final EngineParameterName name, final int value)
   {
      this.name = name;
      this.value = value;
   }

   public EngineParameterName getName()
   {
      return name;
   }

   public int getValue()
   {
      return value;
   }

   @Override
   public String toString()
   {
      // Renders the form a SET line uses, e.g. "ODOMETER=1200".
      return name + "=" + value;
   }
}
