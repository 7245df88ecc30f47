package com.sybetor.edcdatasimulator.sim2;

/**
 * Command words accepted at the start of a command-file line; matching is case-sensitive.
 */
enum DSCommand
{
   SET, RUN;

   /**
    * Returns DSCommand by name or {@code null} if not found.
    *
    * @param name name of DSCommand
    * @return DSCommand or {@code null}.
    */
   public static DSCommand getByName(final String name)
   {
      try
      {
         // valueOf throws on an unknown or null name; both come back as null so bad lines are
         // skipped.
         return DSCommand.valueOf(name);
      }
      catch (Exception e)
      {
         return null;
      }
   }
}
