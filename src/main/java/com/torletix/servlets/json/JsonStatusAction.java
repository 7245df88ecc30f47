/*
 * Plain data holder for a status id, enter and exit flags and a type code; it declares no getters
 * or setters.
 */
package com.torletix.servlets.json;

import lombok.Builder;

public class JsonStatusAction {
	int statusId;
	boolean onEnter;
	boolean onExit;
	int type;

	/**
	 * Shared instance built once at class load with fixed values.
	 */
	public static final JsonStatusAction JSON_STATUS_ACTION = JsonStatusAction.builder().statusId(45).onEnter(true).onExit(true).type(33).build();

	public static JsonStatusActionBuilder builder() {
		return new JsonStatusActionBuilder();
	}

	@Builder
	public JsonStatusAction(int statusId, boolean onEnter, boolean onExit, int type){
		this.statusId = statusId;
		this.onEnter = onEnter;
		this.onExit = onExit;
		this.type = type;
	}

	public JsonStatusAction(){}




}
