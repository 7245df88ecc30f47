/*
 * Timed wait step: until it expires, handleStep keeps publishing the current engine state on every
 * tick.
 */
package com.sybetor.edcdatasimulator.sim2;

class RunCommand extends Command
{
   private static final String TAG = RunCommand.class.getSimpleName();

   /**
    * Multiplied by 1000L to get the wait in milliseconds, so 5 gives 5000 ms.
    */
   private final int seconds;

   public RunCommand(final int seconds)
   {
      super(DSCommand.RUN);
      this.seconds = seconds;
   }

   public int getSeconds()
   {
      return seconds;
   }

   @Override
   public String toString()
   {
      return getCommand() + " " + seconds;
   }
}
