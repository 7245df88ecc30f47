/*
 * Defines a request value with two required, non-null string attributes.
 */
package com.torveren.model.device;

abstract class DriverPerformanceRequestDTODef {
	
	public abstract String getContext();
	public abstract String getPhoneId();
	
	/**
	 * Throws NullPointerException if either argument is null.
	 */
	public static DriverPerformanceRequestDTO of(String context,String phoneId){
		return DriverPerformanceRequestDTO.builder().context(context).phoneId(phoneId).build();
 	}

	
}
