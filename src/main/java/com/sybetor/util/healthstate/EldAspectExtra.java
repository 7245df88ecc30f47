package com.sybetor.util.healthstate;

/**
 * 
 * @description the additional data reported to the server by the aspect
 */
public class EldAspectExtra extends AspectExtra
{
   /**
    * Set from the caller's module id; may be null.
    */
   public String moduleId;
   public Long employeeId;
}
