/*
 * Step that assigns one engine parameter; handleStep applies it and moves on to the next step in
 * the same tick.
 */
package com.sybetor.edcdatasimulator.sim2;

class SetCommand extends Command
{
   private static final String TAG = SetCommand.class.getSimpleName();

   private final EngineParameter parameter;

   public SetCommand(final EngineParameter parameter)
   {
      super(DSCommand.SET);
      this.parameter = parameter;
   }

   /**
    * The parser calls this with a non-negative integer value parsed from NAME=value.
    */
   public SetCommand(final EngineParameterName name, final int value)
   {
      this(new EngineParameter(name, value));
   }

   public EngineParameter getEngineParameter()
   {
      return parameter;
   }

   @Override
   public String toString()
   {
      return getCommand() + " " + parameter;
   }
}
