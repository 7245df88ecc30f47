package com.sybetor.util.healthstate;

/**
 * 
 * @description the additional data reported to the server by the aspect
 */
public class GpsAspectExtra extends AspectExtra
{
   public Long employeeId;
}
