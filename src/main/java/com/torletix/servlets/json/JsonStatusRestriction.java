/*
 * Mutable bean for one entry of JsonStatusObj's nextStatuses list, naming the target by toStatusId
 * and toStatusNum, with isDefault and allowManual flags and a sequence value.
 */
package com.torletix.servlets.json;

import lombok.Builder;

public class JsonStatusRestriction {
	int toStatusId;
	int toStatusNum;
	boolean isDefault;
	boolean allowManual;
	int sequence;

	public static JsonStatusRestrictionBuilder builder() {
		return new JsonStatusRestrictionBuilder();
	}

	@Builder
	public JsonStatusRestriction(int toStatusId, int toStatusNum, boolean isDefault, boolean allowManual, int sequence){
		this.toStatusId = toStatusId;
		this.toStatusNum = toStatusNum;
		this.isDefault = isDefault;
		this.allowManual = allowManual;
		this.sequence = sequence;
	}

	/**
	 * Leaves both flags false and all ints zero.
	 */
	public JsonStatusRestriction(){}

	public int getToStatusId() {
		return toStatusId;
	}

	public void setToStatusId(int toStatusId) {
		this.toStatusId = toStatusId;
	}

	/**
	 * Accessors are named isDefault and setDefault, so JavaBeans-style introspection reports the
	 * boolean property as default rather than isDefault.
	 */
	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public boolean isAllowManual() {
		return allowManual;
	}

	public void setAllowManual(boolean allowManual) {
		this.allowManual = allowManual;
	}

	public int getToStatusNum() {
		return toStatusNum;
	}

	public void setToStatusNum(int toStatusNum) {
		this.toStatusNum = toStatusNum;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
}
