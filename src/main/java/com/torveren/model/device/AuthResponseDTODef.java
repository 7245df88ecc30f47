/*
 * Abstract definition of an authentication response value: the abstract getters may be null, while
 * the three defaulted getters supply a fallback whenever the builder leaves that attribute unset.
 */
package com.torveren.model.device;

import java.io.Serializable;

import javax.annotation.Nullable;

import org.immutables.value.Value;

abstract class AuthResponseDTODef implements Serializable{
	private static final long serialVersionUID = 1L;
	@Nullable public abstract String getUrl();
	/**
	 * Used only when the builder sets no trackitUrl; a null result here fails construction.
	 */
	@Value.Default
	public String getTrackitUrl() {return "system.fleetservice.example";}
	@Value.Default
	public int getPort() {return 0;}
	@Nullable public abstract String getContext();
	@Value.Default
	public int getErrorCode(){return 0;}
	@Nullable public abstract String getErrorMessage();
	@Nullable public abstract String getPhoneNumber();
	@Nullable public abstract String getCompanyName();
	@Nullable public abstract String getRealmId();
}
