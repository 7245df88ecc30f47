/*
 * Base type whose DSCommand tag tells handleStep which subclass to cast to.
 */
package com.sybetor.edcdatasimulator.sim2;

class Command
{
   private final DSCommand command;

   protected Command(final DSCommand command)
   {
      this.command = command;
   }

   public DSCommand getCommand()
   {
      return command;
   }
}
