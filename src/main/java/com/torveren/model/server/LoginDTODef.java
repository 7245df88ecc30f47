/*
 * Declares the login attributes that LoginDTO implements as an immutable value with a builder.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class LoginDTODef {
	
	/**
	 * The only concrete accessor: LoginDTO's builder takes this result as the password when none
	 * was set, and requireNonNull there fails if it returns null.
	 */
	public String getPassword() {
		return "";
	}
		
	public abstract String getContext();
	
	public @Nullable abstract HaulerCompanyDTO getHaulerCompany();

	public @Nullable abstract DriverDTO getDriver();

	public abstract int getPhoneId();

	public @Nullable	abstract String getEmployeeNum();
	
	public @Nullable	abstract String getEmployeeName();
	
	public @Nullable	abstract String getEmployeePhoneNumber();
	
	public @Nullable	abstract String getVehicleNum();
		
	public abstract long getTimestamp();
	
	public @Nullable abstract LanguageCheckDTO[] getLanguages();
	
	public @Nullable abstract Integer getProbeDrumParametersCRC();
	
	public @Nullable abstract Integer getProbeSystemParametersCRC();

	public @Nullable abstract Integer getCurrentLanguageId();
	    
}
